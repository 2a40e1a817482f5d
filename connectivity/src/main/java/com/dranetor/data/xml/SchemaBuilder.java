/*
 * Reads the instance once with a namespace-aware pull parser and builds a tree of Node summaries
 * keyed by local name, then writes that tree as schema text. A stack of open Nodes gives the
 * current parent. A parallel stack holds, for each open element, a map of the child names it has
 * held so far, which is how repeats are found. Attribute values and text pass through widen, which
 * merges each new value's type into the type seen so far. build closes the Reader given to the
 * constructor and returns the schema as UTF-8 bytes.
 */
package com.dranetor.data.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.gjt.xpp.XmlPullParser;
import org.gjt.xpp.XmlPullParserFactory;
import org.gjt.xpp.XmlStartTag;

import OCA.OCAdbdll.DbError;

/**
 * Infers an XML Schema from an XML instance: each element's attributes and children (repeated
 * when one parent holds it more than once), and for each value the narrowest of xs:int,
 * xs:decimal, xs:boolean, xs:date, xs:dateTime that fits every value seen, else xs:string. The
 * schema's target namespace is the root's; elements of other namespaces are taken by local name.
 */
public class SchemaBuilder {
	private final Reader xml;

	public SchemaBuilder(Reader xml) {
		this.xml = xml;
	}

	/**
	 * Stands for one element name under one parent. children and attributes keep first-seen order,
	 * repeated marks child names seen twice inside one parent element, and textType is the widened
	 * type of the element's non-blank text, or null when it has none.
	 */
	static class Node {
		final String name;
		final Map children = new LinkedHashMap();
		final Map repeated = new HashMap();
		final Map attributes = new LinkedHashMap();
		String textType;

		Node(String name) {
			this.name = name;
		}
	}

	public InputStream build() throws XmlDriverException {
		Node root = null;
		String ns = null;
		try (Reader in = xml) {
			XmlPullParser xp = XmlPullParserFactory.newInstance().newPullParser();
			xp.setNamespaceAware(true);
			xp.setInput(in);
			// A single start-tag object is refilled by readStartTag for every element.
			XmlStartTag st = XmlPullParserFactory.newInstance().newStartTag();
			List stack = new ArrayList();
			List counts = new ArrayList();
			byte type;
			while ((type = xp.next()) != XmlPullParser.END_DOCUMENT) {
				if (type == XmlPullParser.START_TAG) {
					xp.readStartTag(st);
					String local = st.getLocalName();
					Node n;
					// The first start tag is the root, and its namespace becomes the schema's
					// target namespace.
					if (stack.isEmpty()) {
						root = n = new Node(local);
						ns = st.getNamespaceUri();
					} else {
						Node parent = (Node) stack.get(stack.size() - 1);
						// Children merge by local name, so every occurrence of a name under this
						// parent shares one Node, and their attributes and text widen together.
						n = (Node) parent.children.get(local);
						if (n == null) parent.children.put(local, n = new Node(local));
						// The top map belongs to the current instance of the parent:
						// <a><b/><b/></a> marks b repeated, but <a><b/></a><a><b/></a> does not,
						// because each <a> gets a fresh map.
						Map seen = (Map) counts.get(counts.size() - 1);
						if (seen.containsKey(local)) parent.repeated.put(local, Boolean.TRUE);
						seen.put(local, Boolean.TRUE);
					}
					for (int i = 0; i < st.getAttributeCount(); i++) {
						String ans = st.getAttributeNamespaceUri(i);
						if (ans != null && ans.length() > 0) continue; // xsi:, xmlns and foreign attributes
						String an = st.getAttributeLocalName(i);
						n.attributes.put(an, widen((String) n.attributes.get(an), st.getAttributeValue(i)));
					}
					stack.add(n);
					// A fresh map is opened with each element so that repeats are counted per
					// parent instance.
					counts.add(new HashMap());
				} else if (type == XmlPullParser.CONTENT) {
					if (!xp.isWhitespaceContent() && !stack.isEmpty()) {
						Node n = (Node) stack.get(stack.size() - 1);
						n.textType = widen(n.textType, xp.readContent());
					}
				} else if (type == XmlPullParser.END_TAG) {
					// END_TAG pops both stacks together, which keeps them the same depth.
					stack.remove(stack.size() - 1);
					counts.remove(counts.size() - 1);
				}
			}
		} catch (IOException | org.gjt.xpp.XmlPullParserException e) {
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "ParseFileFailed", e);
		}
		// A document with no start tag leaves root null.
		if (root == null) throw new XmlDriverException(DbError.DbErr_InvalidArgument, "ParseFileFailed");
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		sb.append("<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"");
		// Qualified form puts local elements in the target namespace, as children that inherit the
		// root's default namespace are.
		if (ns != null && ns.length() > 0) sb.append(" targetNamespace=\"").append(escape(ns)).append("\" elementFormDefault=\"qualified\"");
		sb.append(">\n");
		element(sb, root, false);
		sb.append("</xs:schema>\n");
		return new ByteArrayInputStream(sb.toString().getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Writes one declaration and recurses into the children. An element with neither children nor
	 * attributes gets a plain simple type, which is xs:string when no text was seen.
	 */
	private static void element(StringBuilder sb, Node n, boolean many) {
		sb.append("<xs:element name=\"").append(n.name).append('"');
		if (many) sb.append(" minOccurs=\"0\" maxOccurs=\"unbounded\"");
		if (n.children.isEmpty() && n.attributes.isEmpty()) {
			sb.append(" type=\"xs:").append(n.textType == null ? "string" : n.textType).append("\"/>\n");
			return;
		}
		sb.append("><xs:complexType");
		if (!n.children.isEmpty() && n.textType != null) sb.append(" mixed=\"true\"");
		sb.append('>');
		// When an element has attributes and text but no children, the text type becomes the base
		// of a simpleContent extension that carries the attributes. With neither children nor
		// text, only the attributes are written.
		boolean simpleContent = n.children.isEmpty() && n.textType != null;
		if (simpleContent) sb.append("<xs:simpleContent><xs:extension base=\"xs:").append(n.textType).append("\">");
		if (!n.children.isEmpty()) {
			sb.append("<xs:sequence>\n");
			for (Iterator it = n.children.values().iterator(); it.hasNext();) {
				Node c = (Node) it.next();
				// Every child is declared with minOccurs 0 and maxOccurs unbounded, so a child
				// that is missing or repeated under any parent still fits.
				element(sb, c, true);
			}
			sb.append("</xs:sequence>");
		}
		for (Iterator it = n.attributes.entrySet().iterator(); it.hasNext();) {
			Map.Entry a = (Map.Entry) it.next();
			sb.append("<xs:attribute name=\"").append(a.getKey()).append("\" type=\"xs:").append(a.getValue()).append("\"/>");
		}
		if (simpleContent) sb.append("</xs:extension></xs:simpleContent>");
		sb.append("</xs:complexType></xs:element>\n");
	}

	/** The narrowest type that fits both the type so far and the value. */
	static String widen(String sofar, String value) {
		String v = value.trim();
		String t;
		if (v.matches("[+-]?\\d{1,9}")) t = "int";
		else if (v.matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)")) t = "decimal";
		else if (v.matches("true|false")) t = "boolean";
		else if (v.matches("\\d{4}-\\d{2}-\\d{2}(Z|[+-]\\d{2}:\\d{2})?")) t = "date";
		else if (v.matches("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}(\\.\\d+)?(Z|[+-]\\d{2}:\\d{2})?")) t = "dateTime";
		else t = "string";
		if (sofar == null || sofar.equals(t)) return t;
		// int and decimal together give decimal. Any other mismatch falls to string, for example
		// int followed by a date value.
		if (sofar.equals("int") && t.equals("decimal") || sofar.equals("decimal") && t.equals("int")) return "decimal";
		return "string";
	}

	private static String escape(String s) {
		// & is replaced first so that the entities added next are not escaped a second time.
		return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}
}
