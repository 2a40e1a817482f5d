/*
 * Runs XmlConnectionInfo against an HTTP server started once over the test resources. The tests
 * read the server's recorded query strings and request headers to see what was actually sent. Each
 * test gets its connections through conn(), which registers them so that closeAll closes every one
 * after the test. The tests cover loading over HTTP with query strings, a web service described by
 * WSDL, saving local copies, and the errors for a missing service element or an unreachable file.
 */
package com.dranetor.data.xml;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.namespace.QName;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import com.dranetor.standin.xml.XmlHttpStandIn;

/**
 * XML over HTTP with query parameters, the web-service source, local copies. The far
 * side is the stand-in XmlHttpStandIn (com.sun.net.httpserver on 127.0.0.1).
 */
@Timeout(30)
class XmlRemoteTest {
	static XmlHttpStandIn far;
	static String base;
	static List<String> queries;
	static Map<String, String> headers;
	/**
	 * The list is per instance, so after each test closeAll closes only the connections that test
	 * opened.
	 */
	private final List<XmlConnectionInfo> open = new ArrayList<>();

	@BeforeAll
	static void start() throws Exception {
		far = new XmlHttpStandIn(new File(XmlSourceTest.res("")).toPath());
		base = far.base();
		// queries and headers are the server's own collections, so they show requests as they
		// arrive, and a test that counts requests clears queries first.
		queries = far.queries;
		headers = far.headers;
	}

	@AfterAll
	static void stop() {
		far.stop();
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
	void httpSourceLoadsOncePerChangedQueryString(@TempDir Path tmp) throws Exception {
		queries.clear();
		XmlConnectionInfo c = conn();
		// A maxSize of 64 is small enough that the answer is kept in the temporary path, which the
		// file count below checks.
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

		// A changed query string loads again, and it shows up as the second entry in queries.
		c.setParameters("?a=Bob&b=3");
		assertTrue(text(c).contains("<customer>Bob</customer>"));
		// The same parameters in another order cause no request, since queries still holds two
		// entries afterwards.
		c.setParameters("?b=3&a=Bob");
		c.refreshXml("?b=3&a=Bob");
		assertEquals(List.of("a=Ann&b=2", "a=Bob&b=3"), queries);
		// A changed value does reach the server and adds a third entry.
		c.refreshXml("?a=Cy&b=3");
		assertEquals(List.of("a=Ann&b=2", "a=Bob&b=3", "a=Cy&b=3"), queries);
	}

	@Test
	void webServiceGivesParametersCallsTheServiceAndReadsTheAnswer() throws Exception {
		XmlConnectionInfo c = conn();
		c.getConnectionFromWsdl(null, base + "/shop.wsdl", null, null, "FromHttp");
		assertArrayEquals(new String[] {"getOrdersResponse"}, c.getRootNames());
		// The proxy is the same server, addressed by the port after the last colon of base, and
		// the via header checked below shows that the request passed through it.
		c.setProxy("127.0.0.1", base.substring(base.lastIndexOf(':') + 1));
		c.setWebServiceParameter("ShopService", "ShopPort", "getOrders", null);
		WebServiceParameter[] p = c.getWebServiceParameter();
		assertEquals("customer", p[0].getName());
		assertEquals("count", p[1].getName());
		assertEquals("int", p[1].getType().getLocalPart());

		// The values after '?' fill the parameters in the order the WSDL lists them, customer then
		// count, and setting them sends the call with the SOAPAction header checked next.
		c.setParameters("?Zoe&2");
		assertEquals("\"urn:test:shop#getOrders\"", headers.get("SOAPAction"));
		assertEquals("proxy", headers.get("via"));
		c.setQualifier(new QName("urn:test:shop", "getOrdersResponse"));
		c.ensureLoaded(1);
		TableInfo order = c.getTableInfo("getOrdersResponse/order");
		assertTrue(order.isSelected());
		assertEquals("Zoe", order.getColumns()[0].getValue());
		// The second column's value is compared as an Integer, not a string.
		assertEquals(Integer.valueOf(1), order.getColumns()[1].getValue());
	}

	@Test
	void saveLocalPreparesLocalCopiesThatOpenOnTheirOwn(@TempDir Path dir) throws Exception {
		String tmp = System.getProperty("java.io.tmpdir");
		// java.io.tmpdir points at the test directory so that the xml-local copies land there, and
		// the finally block restores it for later tests.
		System.setProperty("java.io.tmpdir", dir.toString());
		try {
			XmlConnectionInfo c = conn();
			c.setSaveLocal(true);
			c.getConnectionFromXml(base + "/data.xml?a=Lou", null, null, "FromHttp");
			assertEquals(3, c.getTableCount(null));
			List<Path> copies;
			try (var files = Files.list(dir.resolve("xml-local"))) {
				copies = files.sorted().collect(Collectors.toList());
			}
			assertEquals(2, copies.size());
			Path xml = copies.stream().filter(f -> f.toString().endsWith(".xml")).findFirst().get();
			Path xsd = copies.stream().filter(f -> f.toString().endsWith(".xsd")).findFirst().get();
			// The saved XML names the saved schema by its file name, which lets the copy open
			// below without the server.
			assertTrue(Files.readString(xml).contains(xsd.getFileName().toString()));
			assertTrue(Files.readString(xml).contains("<customer>Lou</customer>"), "the copy is the XML read with its query");
			XmlConnectionInfo local = conn();
			local.getConnectionFromXml(xml.toString(), null, null, "FromLocal");
			assertArrayEquals(new String[] {"orders"}, local.getRootNames());
			assertNotNull(local.getTableInfo("orders/order/item"));
		} finally {
			System.setProperty("java.io.tmpdir", tmp);
		}
	}

	@Test
	void missingServicePortOrMethodAndUnreachableXmlAreRejected() throws Exception {
		XmlConnectionInfo c = conn();
		c.getConnectionFromWsdl(null, base + "/shop.wsdl", null, null, "FromHttp");
		// Before setWebServiceParameter picks a service, port and method, both reading and setting
		// the parameters fail.
		assertEquals("WebServiceLackElement", assertThrows(XmlDriverException.class, c::getWebServiceParameter).getMessage());
		assertEquals("WebServiceLackElement", assertThrows(XmlDriverException.class, () -> c.setParameters("?x&1")).getMessage());
		// Each row replaces one of service, port or method with a name the WSDL lacks.
		for (String[] spm : new String[][] {{"Nope", "ShopPort", "getOrders"}, {"ShopService", "Nope", "getOrders"}, {"ShopService", "ShopPort", "nope"}}) {
			XmlDriverException e = assertThrows(XmlDriverException.class, () -> c.setWebServiceParameter(spm[0], spm[1], spm[2], null));
			assertEquals("WebServiceLackElement", e.getMessage());
		}
		XmlConnectionInfo x = conn();
		// A path the server does not have fails when the stream is opened, with OpenStreamFailed.
		assertEquals("OpenStreamFailed", assertThrows(XmlDriverException.class,
				() -> x.getConnectionFromXml(base + "/missing.xml", null, null, "FromHttp")).getMessage());
	}
}
