package com.dranetor.data.xml;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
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
import java.util.stream.Collectors;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Jobs 13-15: XML over HTTP with query parameters, the web-service source, local copies. The far
 * side is a com.sun.net.httpserver on 127.0.0.1 that answers from the requests it gets.
 */
@Timeout(30)
class XmlRemoteTest {
	static HttpServer server;
	static String base;
	static final List<String> queries = Collections.synchronizedList(new ArrayList<>());
	static final Map<String, String> headers = Collections.synchronizedMap(new HashMap<>());
	private final List<XmlConnectionInfo> open = new ArrayList<>();

	@BeforeAll
	static void start() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		server.createContext("/orders.xsd", ex -> reply(ex, 200, Files.readAllBytes(new File(XmlSourceTest.res("orders.xsd")).toPath())));
		server.createContext("/shop.wsdl", ex -> reply(ex, 200, Files.readString(new File(XmlSourceTest.res("shop.wsdl")).toPath())
				.replace("PORT", String.valueOf(server.getAddress().getPort())).getBytes(StandardCharsets.UTF_8)));
		// an orders document made from the query: customer = a, title = the whole query
		server.createContext("/data.xml", ex -> {
			String q = ex.getRequestURI().getRawQuery();
			queries.add(String.valueOf(q));
			headers.put("Authorization", String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
			Map<String, String> p = new HashMap<>();
			if (q != null) for (String kv : q.split("&")) p.put(kv.split("=", 2)[0], kv.contains("=") ? kv.split("=", 2)[1] : "");
			String xml = "<?xml version=\"1.0\"?><orders xmlns=\"urn:test:orders\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
					+ " xsi:schemaLocation=\"urn:test:orders orders.xsd\"><title>" + q + "</title><order id=\"1\"><customer>"
					+ p.getOrDefault("a", "nobody") + "</customer><date>2024-01-01</date><paid>true</paid>"
					+ "<item line=\"1\"><sku>S</sku><qty>1</qty><price>1</price></item></order></orders>";
			reply(ex, 200, xml.getBytes(StandardCharsets.UTF_8));
		});
		// SOAP endpoint: count orders for the customer of the request
		server.createContext("/shop", ex -> {
			headers.put("SOAPAction", ex.getRequestHeaders().getFirst("SOAPAction"));
			// a request through a proxy names the whole URL (this server plays the proxy too)
			headers.put("via", ex.getRequestURI().isAbsolute() ? "proxy" : "direct");
			try (InputStream in = ex.getRequestBody()) {
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setNamespaceAware(true);
				Document d = f.newDocumentBuilder().parse(in);
				String customer = d.getElementsByTagNameNS("urn:test:shop", "customer").item(0).getTextContent();
				int count = Integer.parseInt(d.getElementsByTagNameNS("urn:test:shop", "count").item(0).getTextContent());
				StringBuilder sb = new StringBuilder("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
						+ "<t:getOrdersResponse xmlns:t=\"urn:test:shop\">");
				for (int i = 1; i <= count; i++) sb.append("<t:order><t:customer>").append(customer).append("</t:customer><t:number>").append(i).append("</t:number></t:order>");
				sb.append("</t:getOrdersResponse></s:Body></s:Envelope>");
				reply(ex, 200, sb.toString().getBytes(StandardCharsets.UTF_8));
			} catch (Exception e) {
				reply(ex, 500, ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault><faultstring>" + e
						+ "</faultstring></s:Fault></s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8));
			}
		});
		server.start();
	}

	static void reply(HttpExchange ex, int code, byte[] body) throws java.io.IOException {
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	private XmlConnectionInfo conn() {
		XmlConnectionInfo c = new XmlConnectionInfo(5000);
		open.add(c);
		return c;
	}

	@AfterEach
	void closeAll() {
		for (XmlConnectionInfo c : open) c.close();
	}

	private static String text(XmlConnectionInfo c) throws Exception {
		try (BufferedReader r = new BufferedReader(c.getXmlReader())) {
			return r.lines().collect(Collectors.joining("\n"));
		}
	}

	@Test
	void job13_httpSourceLoadsOncePerChangedQueryString(@TempDir Path tmp) throws Exception {
		queries.clear();
		XmlConnectionInfo c = conn();
		c.setMaxSize(64);
		c.getConnectionFromXml(base + "/data.xml?a=Ann&b=2", "joe", tmp.toString(), "FromHttp");
		assertArrayEquals(new String[] {"orders"}, c.getRootNames());
		assertEquals(3, c.getTableCount("orders"));
		assertEquals(List.of("a=Ann&b=2"), queries);
		assertTrue(headers.get("Authorization").startsWith("Basic "));
		assertTrue(text(c).contains("<customer>Ann</customer>"));
		try (var files = Files.list(tmp)) {
			assertEquals(1, files.count(), "an answer over maxSize is kept in the temporary path");
		}

		c.setParameters("?a=Bob&b=3");
		assertTrue(text(c).contains("<customer>Bob</customer>"));
		c.setParameters("?b=3&a=Bob");
		c.refreshXml("?b=3&a=Bob");
		assertEquals(List.of("a=Ann&b=2", "a=Bob&b=3"), queries);
		c.refreshXml("?a=Cy&b=3");
		assertEquals(List.of("a=Ann&b=2", "a=Bob&b=3", "a=Cy&b=3"), queries);
	}

	@Test
	void job14_webServiceGivesParametersCallsTheServiceAndReadsTheAnswer() throws Exception {
		XmlConnectionInfo c = conn();
		c.getConnectionFromWsdl(null, base + "/shop.wsdl", null, null, "FromHttp");
		assertArrayEquals(new String[] {"getOrdersResponse"}, c.getRootNames());
		c.setProxy("127.0.0.1", String.valueOf(server.getAddress().getPort()));
		c.setWebServiceParameter("ShopService", "ShopPort", "getOrders", null);
		WebServiceParameter[] p = c.getWebServiceParameter();
		assertEquals("customer", p[0].getName());
		assertEquals("count", p[1].getName());
		assertEquals("int", p[1].getType().getLocalPart());

		c.setParameters("?Zoe&2");
		assertEquals("\"urn:test:shop#getOrders\"", headers.get("SOAPAction"));
		assertEquals("proxy", headers.get("via"));
		c.setQualifier(new QName("urn:test:shop", "getOrdersResponse"));
		c.ensureLoaded(1);
		TableInfo order = c.getTableInfo("getOrdersResponse/order");
		assertTrue(order.isSelected());
		assertEquals("Zoe", order.getColumns()[0].getValue());
		assertEquals(Integer.valueOf(1), order.getColumns()[1].getValue());
	}

	@Test
	void job15_saveLocalPreparesLocalCopiesThatOpenOnTheirOwn(@TempDir Path dir) throws Exception {
		System.setProperty("com.dranetor.data.xml.localDir", dir.toString());
		try {
			XmlConnectionInfo c = conn();
			c.setSaveLocal(true);
			c.getConnectionFromXml(base + "/data.xml?a=Lou", null, null, "FromHttp");
			assertEquals(3, c.getTableCount(null));
			List<Path> copies;
			try (var files = Files.list(dir)) {
				copies = files.sorted().collect(Collectors.toList());
			}
			assertEquals(2, copies.size());
			Path xml = copies.stream().filter(f -> f.toString().endsWith(".xml")).findFirst().get();
			Path xsd = copies.stream().filter(f -> f.toString().endsWith(".xsd")).findFirst().get();
			assertTrue(Files.readString(xml).contains(xsd.getFileName().toString()));
			XmlConnectionInfo local = conn();
			local.getConnectionFromXml(xml.toString(), null, null, "FromLocal");
			assertArrayEquals(new String[] {"orders"}, local.getRootNames());
			assertNotNull(local.getTableInfo("orders/order/item"));
		} finally {
			System.clearProperty("com.dranetor.data.xml.localDir");
		}
	}

	@Test
	void missingServicePortOrMethodAndUnreachableXmlAreRejected() throws Exception {
		XmlConnectionInfo c = conn();
		c.getConnectionFromWsdl(null, base + "/shop.wsdl", null, null, "FromHttp");
		assertEquals("WebServiceLackElement", assertThrows(XmlDriverException.class, c::getWebServiceParameter).getMessage());
		assertEquals("WebServiceLackElement", assertThrows(XmlDriverException.class, () -> c.setParameters("?x&1")).getMessage());
		for (String[] spm : new String[][] {{"Nope", "ShopPort", "getOrders"}, {"ShopService", "Nope", "getOrders"}, {"ShopService", "ShopPort", "nope"}}) {
			XmlDriverException e = assertThrows(XmlDriverException.class, () -> c.setWebServiceParameter(spm[0], spm[1], spm[2], null));
			assertEquals("WebServiceLackElement", e.getMessage());
		}
		XmlConnectionInfo x = conn();
		assertEquals("OpenStreamFailed", assertThrows(XmlDriverException.class,
				() -> x.getConnectionFromXml(base + "/missing.xml", null, null, "FromHttp")).getMessage());
	}
}
