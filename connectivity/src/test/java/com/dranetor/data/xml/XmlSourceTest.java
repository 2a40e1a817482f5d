/*
 * Exercises XmlConnectionInfo. Connections are opened from an XSD path, a local XML file, or raw
 * XML and XSD bytes, and the tests check the tables, columns, root names and foreign-key links
 * built from the schema. conn() records every connection it creates in open, and closeAll() closes
 * them after each test, so a test that builds connections directly must close them itself.
 * ensureLoaded is checked on its own: it marks tables and columns selected, converts first values
 * to Java types and records a conversion error on the column that failed. Bad inputs are expected
 * to surface as XmlDriverException with a short message code such as NoOutputTable.
 */
package com.dranetor.data.xml;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import OCA.OCAdbdll.DbForeignKeyInfo;

/** XML source from a schema, a local XML file or bytes; ensureLoaded. */
@Timeout(30)
class XmlSourceTest {
	/**
	 * Every connection made through conn(); closeAll() walks this list after each test.
	 */
	private final List<XmlConnectionInfo> open = new ArrayList<>();

	static String res(String name) {
		// Resolves against the working directory, so the tests assume they run from the module
		// root; res("orders.xsd") gives the absolute path of src/test/resources/xml/orders.xsd.
		return new File("src/test/resources/xml/" + name).getAbsolutePath();
	}

	/** A local XML file in dir: a root element (its start tag's name) referring to a schema. */
	private static Path xml(Path dir, String name, String root, String schema) throws Exception {
		// root holds the whole start-tag content, so the tag name ends at the first space, e.g.
		// "l:orders xmlns:l=..." gives l:orders for the closing tag; a root without a space makes
		// indexOf return -1 and substring throw.
		String tag = root.substring(0, root.indexOf(' '));
		// schemaLocation pairs the namespace urn:test:orders with the schema name, which is
		// resolved relative to the written file, so the schema must sit in the same dir.
		return Files.writeString(dir.resolve(name), "<" + root + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
				+ " xsi:schemaLocation=\"urn:test:orders " + schema + "\"><title>t</title></" + tag + ">");
	}

	private XmlConnectionInfo conn() {
		// Each connection is registered for closeAll, so a test using conn() never closes it by
		// hand.
		XmlConnectionInfo c = new XmlConnectionInfo(5000);
		open.add(c);
		return c;
	}

	@AfterEach
	void closeAll() {
		for (XmlConnectionInfo c : open) c.close();
	}

	/**
	 * Keeps the table's column order, so assertArrayEquals checks order as well as content.
	 */
	private static String[] columnNames(TableInfo t) {
		ColumnInfo[] cs = t.getColumns();
		String[] n = new String[cs.length];
		for (int i = 0; i < cs.length; i++) n[i] = cs[i].getName();
		return n;
	}

	private static ColumnInfo column(TableInfo t, String name) {
		// Matches by exact name; an unknown name fails the test with an AssertionError carrying
		// that name instead of returning null.
		for (ColumnInfo c : t.getColumns()) if (c.getName().equals(name)) return c;
		throw new AssertionError(name);
	}

	@Test
	void tablesRootNamesAndLinksFromSchemaLocalXmlAndBytes(@TempDir Path dir) throws Exception {
		XmlConnectionInfo s = conn();
		s.getConnectionFromSchema(res("orders.xsd"), null, null, "FromLocal", 1);
		assertEquals(3, s.getTableCount(null));
		// The count is 3 both for null (all roots) and for orders, so this schema has no tables
		// outside the orders root.
		assertEquals(3, s.getTableCount("orders"));
		// A root the schema doesn't declare gives an empty array, not null or an exception.
		assertEquals(0, s.getTableListForRoot("note").length);
		TableInfo item = s.getTableInfo("orders/order/item");
		// Attributes come first with an @ prefix, then child elements.
		assertArrayEquals(new String[] {"@line", "sku", "qty", "price"}, columnNames(item));
		assertArrayEquals(new String[] {"@id", "customer", "date", "paid"}, columnNames(s.getTableInfo("orders/order")));
		DbForeignKeyInfo[] links = s.getTableLinkInfo("orders/order/item");
		assertEquals(1, links.length);
		// Link table names are qualified with the root and a dot, while lookups take the bare
		// path.
		assertEquals("orders.orders/order/item", links[0].tableLink.fromTableName);
		assertEquals("orders.orders/order", links[0].tableLink.toTableName);
		// A table without a parent link gives null rather than an empty array.
		assertNull(s.getTableLinkInfo("orders"));

		XmlConnectionInfo x = conn();
		x.getConnectionFromXml(res("orders.xml"), null, null, "FromLocal");
		assertArrayEquals(new String[] {"orders"}, x.getRootNames());
		assertEquals(3, x.getTableCount("orders"));
		try (BufferedReader r = new BufferedReader(x.getXmlReader())) {
			assertTrue(r.lines().anyMatch(l -> l.contains("<title>Spring orders</title>")));
		}
		// a root with a prefix is named with it
		Files.copy(new File(res("orders.xsd")).toPath(), dir.resolve("orders.xsd"));
		XmlConnectionInfo p = conn();
		// The tag written is l:orders, and getRootNames keeps that prefix; the copy of orders.xsd
		// above lets schemaLocation resolve.
		p.getConnectionFromXml(xml(dir, "l.xml", "l:orders xmlns:l=\"urn:test:orders\"", "orders.xsd").toString(), null, null, "FromLocal");
		assertArrayEquals(new String[] {"l:orders"}, p.getRootNames());

		XmlConnectionInfo b = conn();
		b.getConnectionFromStream(Files.readAllBytes(new File(res("orders.xml")).toPath()),
				Files.readAllBytes(new File(res("orders.xsd")).toPath()), "FromStream");
		assertArrayEquals(new String[] {"orders"}, b.getRootNames());
		assertNotNull(b.getTableInfo("orders/order/item"));

		// no schema referenced: one is inferred from the instance (type 3)
		XmlConnectionInfo i = conn();
		// Neither a schema argument nor a schemaLocation: both n values (3 and 4) are integer
		// text, and the inferred column type has XSD local name int.
		i.getConnectionFromStream("<shop><item code=\"a\"><n>3</n></item><item code=\"b\"><n>4</n></item></shop>"
				.getBytes(StandardCharsets.UTF_8), null, "FromStream");
		assertArrayEquals(new String[] {"@code", "n"}, columnNames(i.getTableInfo("shop/item")));
		assertEquals("int", column(i.getTableInfo("shop/item"), "n").getType().getName().getLocalPart());
	}

	@Test
	void ensureLoadedMarksTablesAndColumnsAndConvertsFirstValues() throws Exception {
		XmlConnectionInfo x = conn();
		x.getConnectionFromXml(res("orders.xml"), null, null, "FromLocal");
		// A connection made from XML is not loaded until ensureLoaded runs.
		assertFalse(x.isLoaded());
		x.ensureLoaded(1);
		assertTrue(x.isLoaded());
		TableInfo order = x.getTableInfo("orders/order");
		TableInfo item = x.getTableInfo("orders/order/item");
		assertTrue(order.isSelected() && item.isSelected());
		// Values are converted by column type: text stays String, paid becomes Boolean, date a
		// Calendar, qty an Integer and price a BigDecimal.
		assertEquals("Ann", column(order, "customer").getValue());
		assertEquals(Boolean.TRUE, column(order, "paid").getValue());
		Calendar date = (Calendar) column(order, "date").getValue();
		assertEquals(2024, date.get(Calendar.YEAR));
		assertEquals(Integer.valueOf(2), column(item, "qty").getValue());
		// compareTo is used because BigDecimal.equals also compares scale, so 9.5 and 9.50 would
		// differ.
		assertEquals(0, new BigDecimal("9.5").compareTo((BigDecimal) column(item, "price").getValue()));
		assertTrue(column(item, "sku").isSelected());
		// After ensureLoaded the element column sku is selected but the attribute column @line is
		// not.
		assertFalse(column(item, "@line").isSelected());
	}

	@Test
	void typeMismatchRecordsTheColumnsErrorAndTheParseGoesOn() throws Exception {
		XmlConnectionInfo x = conn();
		x.getConnectionFromXml(res("orders-bad.xml"), null, null, "FromLocal");
		x.ensureLoaded(1);
		TableInfo item = x.getTableInfo("orders/order/item");
		ColumnInfo qty = column(item, "qty");
		// The error names the tag and the expected type; the message itself is the failure text.
		assertTrue(qty.getErrorMessage().contains("Tag: qty") && qty.getErrorMessage().contains("Type: int"), qty.getErrorMessage());
		// the next occurrence gives the first value that fits
		assertEquals(Integer.valueOf(1), qty.getValue());
		// A mismatch in one column leaves the other columns' error messages null.
		assertNull(column(item, "price").getErrorMessage());
	}

	@Test
	void twoConnectionsShareOneSchemaUntilBothClose() throws Exception {
		// Made without conn() because the test closes both itself, in a set order.
		XmlConnectionInfo a = new XmlConnectionInfo(5000);
		XmlConnectionInfo b = new XmlConnectionInfo(5000);
		a.getConnectionFromSchema(res("orders.xsd"), null, null, "FromLocal", 1);
		b.getConnectionFromSchema(res("orders.xsd"), null, null, "FromLocal", 1);
		// The same schema path gives the very same TableInfo instance, so the two connections
		// share one schema.
		assertSame(a.getTableInfo("orders/order"), b.getTableInfo("orders/order"));
		a.close();
		// After a closes, b still has its tables.
		assertNotNull(b.getTableList());
		b.close();
		// Once the last sharer closes, both connections answer table lookups with null.
		assertNull(b.getTableList());
		assertNull(a.getTableInfo("orders/order"));
	}

	@Test
	void rootNamesWithoutTablesAndBlankSchemaLocationAreRejected(@TempDir Path dir) throws Exception {
		XmlConnectionInfo n = conn();
		n.getConnectionFromXml(res("note.xml"), null, null, "FromLocal");
		// getConnectionFromXml accepted note.xml, but its root has no tables, so getRootNames
		// throws instead of returning an empty array.
		XmlDriverException e = assertThrows(XmlDriverException.class, n::getRootNames);
		assertEquals("NoOutputTable", e.getMessage());

		XmlConnectionInfo blank = conn();
		// A whitespace-only path is SchemaNotFound, unlike a path to a missing file, which is
		// RefSchemaError.
		e = assertThrows(XmlDriverException.class, () -> blank.getConnectionFromSchema("  ", null, null, "FromLocal", 1));
		assertEquals("SchemaNotFound", e.getMessage());

		XmlConnectionInfo missing = conn();
		e = assertThrows(XmlDriverException.class, () -> missing.getConnectionFromSchema(res("none.xsd"), null, null, "FromLocal", 1));
		assertEquals("RefSchemaError", e.getMessage());

		XmlConnectionInfo gone = conn();
		// The XML file exists but its schemaLocation names gone.xsd, which is not in dir, so the
		// schema error comes from getConnectionFromXml.
		Path xml = xml(dir, "gone.xml", "orders xmlns=\"urn:test:orders\"", "gone.xsd");
		e = assertThrows(XmlDriverException.class, () -> gone.getConnectionFromXml(xml.toString(), null, null, "FromLocal"));
		assertEquals("RefSchemaError", e.getMessage());
	}
}
