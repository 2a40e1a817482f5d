/*
 * Stand-in: the far side of the XML data source's remote modes, i.e. the web server that serves
 * XML, XML Schema and WSDL documents and a SOAP endpoint. Runs the JDK's com.sun.net.httpserver
 * on 127.0.0.1 and answers from the requests it gets.
 */
package com.dranetor.standin.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class XmlHttpStandIn {
	static final String SHOP = "urn:test:shop";
	private final HttpServer server;
	private final Path folder;
	/** The query strings /data.xml was asked with, in order. */
	public final List<String> queries = Collections.synchronizedList(new ArrayList<>());
	/** The last Authorization and SOAPAction headers, and "via" (proxy or direct) of the last SOAP call. */
	public final Map<String, String> headers = Collections.synchronizedMap(new HashMap<>());

	/**
	 * Serves the .xsd files of the folder, its .wsdl files (with PORT set to this server's port),
	 * /data.xml (an orders document made from the query: customer = a, title = the query) and the
	 * SOAP endpoint /ws/shop (getOrders: count orders of the customer).
	 */
	public XmlHttpStandIn(Path folder) throws IOException {
		this.folder = folder;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::file);
		server.createContext("/data.xml", this::data);
		server.createContext("/ws/", this::soap);
		server.start();
	}

	public String base() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private void file(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring(1);
		Path f = folder.resolve(name).normalize();
		if (!f.startsWith(folder) || !(name.endsWith(".xsd") || name.endsWith(".wsdl")) || !Files.isRegularFile(f)) {
			reply(ex, 404, new byte[0]);
			return;
		}
		String text = Files.readString(f);
		if (name.endsWith(".wsdl")) text = text.replace("PORT", String.valueOf(server.getAddress().getPort()));
		reply(ex, 200, text.getBytes(StandardCharsets.UTF_8));
	}

	private void data(HttpExchange ex) throws IOException {
		String q = ex.getRequestURI().getRawQuery();
		queries.add(String.valueOf(q));
		headers.put("Authorization", String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
		Map<String, String> p = new HashMap<>();
		if (q != null) for (String kv : q.split("&")) p.put(kv.split("=", 2)[0], kv.contains("=") ? kv.split("=", 2)[1] : "");
		String xml = "<?xml version=\"1.0\"?><orders xmlns=\"urn:test:orders\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xsi:schemaLocation=\"urn:test:orders orders.xsd\"><title>" + esc(String.valueOf(q)) + "</title><order id=\"1\"><customer>"
				+ esc(p.getOrDefault("a", "nobody")) + "</customer><date>2024-01-01</date><paid>true</paid>"
				+ "<item line=\"1\"><sku>S</sku><qty>1</qty><price>1</price></item></order></orders>";
		reply(ex, 200, xml.getBytes(StandardCharsets.UTF_8));
	}

	private void soap(HttpExchange ex) throws IOException {
		headers.put("SOAPAction", String.valueOf(ex.getRequestHeaders().getFirst("SOAPAction")));
		// a request through a proxy names the whole URL (this server plays the proxy too)
		headers.put("via", ex.getRequestURI().isAbsolute() ? "proxy" : "direct");
		try (InputStream in = ex.getRequestBody()) {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			Document d = f.newDocumentBuilder().parse(in);
			String customer = d.getElementsByTagNameNS(SHOP, "customer").item(0).getTextContent();
			int count = Integer.parseInt(d.getElementsByTagNameNS(SHOP, "count").item(0).getTextContent().trim());
			StringBuilder sb = new StringBuilder("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
					+ "<t:getOrdersResponse xmlns:t=\"" + SHOP + "\">");
			for (int i = 1; i <= count; i++) {
				sb.append("<t:order><t:customer>").append(esc(customer)).append("</t:customer><t:number>").append(i).append("</t:number></t:order>");
			}
			sb.append("</t:getOrdersResponse></s:Body></s:Envelope>");
			reply(ex, 200, sb.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			reply(ex, 500, ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault><faultcode>s:Client</faultcode><faultstring>"
					+ esc(String.valueOf(e)) + "</faultstring></s:Fault></s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8));
		}
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
