/*
 * Example of the XML data source against the stand-in web server XmlHttpStandIn on
 * 127.0.0.1: a local XML file with its schema, the same over HTTP with query parameters, and the
 * web-service source. Files: connectivity/src/test/resources/xml (or the folder given as argument).
 */
package com.dranetor.standin.xml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.xml.namespace.QName;

import com.dranetor.data.xml.ColumnInfo;
import com.dranetor.data.xml.TableInfo;
import com.dranetor.data.xml.XmlConnectionInfo;

public class XmlExample {
	public static void main(String[] args) throws Exception {
		Path folder = Paths.get(args.length > 0 ? args[0] : "connectivity/src/test/resources/xml");
		if (!Files.isDirectory(folder)) folder = Paths.get("src/test/resources/xml");
		folder = folder.toAbsolutePath().normalize();
		XmlHttpStandIn far = new XmlHttpStandIn(folder);
		try {
			XmlConnectionInfo local = new XmlConnectionInfo(5000);
			local.getConnectionFromXml(folder.resolve("orders.xml").toString(), null, null, "FromLocal");
			System.out.println("local root names: " + Arrays.toString(local.getRootNames()));
			local.ensureLoaded(1);
			print(local);
			local.close();

			XmlConnectionInfo http = new XmlConnectionInfo(5000);
			http.getConnectionFromXml(far.base() + "/data.xml?a=Ann&b=1", null, null, "FromHttp");
			http.setParameters("?a=Bob&b=2");
			http.setParameters("?b=2&a=Bob");
			System.out.println("HTTP loads: " + far.queries);
			http.close();

			XmlConnectionInfo ws = new XmlConnectionInfo(5000);
			ws.getConnectionFromWsdl(null, far.base() + "/shop.wsdl", null, null, "FromHttp");
			ws.setWebServiceParameter("ShopService", "ShopPort", "getOrders", null);
			System.out.println("web service root names: " + Arrays.toString(ws.getRootNames()));
			ws.setParameters("?Zoe&3");
			ws.setQualifier(new QName("urn:test:shop", "getOrdersResponse"));
			ws.ensureLoaded(1);
			print(ws);
			ws.close();
		} finally {
			far.stop();
		}
	}

	static void print(XmlConnectionInfo c) {
		for (TableInfo t : c.getTableList()) {
			StringBuilder sb = new StringBuilder("  table " + t.getName() + (t.isSelected() ? " (in the XML):" : ":"));
			for (ColumnInfo col : t.getColumns()) sb.append(' ').append(col.getName()).append('=').append(col.getValue());
			System.out.println(sb);
		}
	}
}
