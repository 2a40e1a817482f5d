/*
 * Splits the URL at the first '#', opens the part before it and parses it with a namespace-aware
 * DOM parser. It picks an xs:schema element and writes a deep copy of it as UTF-8 bytes. Namespace
 * declarations from the element's ancestors are copied onto the copy, so prefixes used inside it
 * keep their bindings once the copy stands alone.
 */
package com.dranetor.data.xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import OCA.OCAdbdll.DbError;

/**
 * Fetches the schema a URL refers to: the document itself when it is an XML Schema, or, for a
 * reference with a fragment ("doc.xml#id"), the XML Schema with that id inside the document.
 */
public class SchemaFetcher {
	static final String XSD = "http://www.w3.org/2001/XMLSchema";

	public InputStream fetch(String url) throws XmlDriverException {
		if (url == null) throw new XmlDriverException(DbError.DbErr_InvalidArgument, "SchemaNotFound");
		int hash = url.indexOf('#');
		String doc = hash < 0 ? url : url.substring(0, hash);
		String id = hash < 0 ? null : url.substring(hash + 1);
		Document d;
		try (InputStream in = SchemaStreamOpener.open(doc)) {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			d = f.newDocumentBuilder().parse(in);
		} catch (XmlDriverException e) {
			throw e;
		} catch (Exception e) {
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidSchema", e);
		}
		Element schema = null;
		NodeList all = d.getElementsByTagNameNS(XSD, "schema");
		for (int i = 0; i < all.getLength() && schema == null; i++) {
			Element e = (Element) all.item(i);
			// With no fragment, only the document element qualifies, so a nested xs:schema is
			// ignored. With a fragment, the first xs:schema whose id matches is taken, wherever it
			// sits.
			if (id == null ? e == d.getDocumentElement() : id.equals(e.getAttribute("id"))) schema = e;
		}
		if (schema == null) throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidSchema");
		try {
			Element copy = (Element) schema.cloneNode(true);
			// Walks outward from the parent. Inner declarations are copied first and
			// hasAttributeNS skips any prefix already present, so the nearest binding wins and the
			// schema's own declarations stay untouched.
			for (Node n = schema.getParentNode(); n instanceof Element; n = n.getParentNode()) {
				org.w3c.dom.NamedNodeMap attrs = n.getAttributes();
				for (int i = 0; i < attrs.getLength(); i++) {
					org.w3c.dom.Attr a = (org.w3c.dom.Attr) attrs.item(i);
					if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI()) && !copy.hasAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, a.getLocalName()))
						copy.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, a.getName(), a.getValue());
				}
			}
			StringWriter w = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(copy), new StreamResult(w));
			return new ByteArrayInputStream(w.toString().getBytes("UTF-8"));
		} catch (Exception e) {
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidSchema", e);
		}
	}
}
