/*
 * prepare reads and closes the schema stream first, because the instance copy has to name the
 * schema copy's file. The instance is parsed into a DOM, its xsi schema references are swapped for
 * the bare file name of the schema copy, and it is written beside that copy, so the relative
 * reference resolves inside the same folder. Each file is named from a digest of its input bytes,
 * so the same input always maps to the same file and is overwritten.
 */
package com.dranetor.data.xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import OCA.OCAdbdll.DbError;

/**
 * Saves local copies of an XML instance and its schema in the folder "xml-local" of the
 * system's temporary folder: the schema as "&lt;digest&gt;.xsd", the instance as "&lt;digest&gt;.xml" with its schema
 * reference turned to the schema copy, so that the pair opens without the original locations.
 */
public class SchemaPreparer {
	static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	private final InputStream xml;
	private final InputStream schema;
	private File xmlCopy;
	private File schemaCopy;

	public SchemaPreparer(InputStream xml, InputStream schema) {
		this.xml = xml;
		this.schema = schema;
	}

	static File folder() {
		return new File(System.getProperty("java.io.tmpdir"), "xml-local");
	}

	public void prepare() throws XmlDriverException {
		File dir = folder();
		// The result of mkdirs is ignored, so a folder that cannot be made shows up later as a
		// write error caught below.
		dir.mkdirs();
		try {
			if (schema != null) {
				byte[] s = read(schema);
				schemaCopy = new File(dir, digest(s) + ".xsd");
				write(schemaCopy, s);
			}
			if (xml != null) {
				byte[] x = read(xml);
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setNamespaceAware(true);
				f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
				Document d = f.newDocumentBuilder().parse(new java.io.ByteArrayInputStream(x));
				Element root = d.getDocumentElement();
				// Without a schema stream, the instance's existing references are kept.
				if (schemaCopy != null) {
					String ns = root.getNamespaceURI();
					root.removeAttributeNS(XSI, "schemaLocation");
					root.removeAttributeNS(XSI, "noNamespaceSchemaLocation");
					// A root in namespace "urn:x" gets schemaLocation "urn:x <digest>.xsd". A root
					// with no namespace gets noNamespaceSchemaLocation instead.
					if (ns == null || ns.length() == 0) root.setAttributeNS(XSI, "xsi:noNamespaceSchemaLocation", schemaCopy.getName());
					else root.setAttributeNS(XSI, "xsi:schemaLocation", ns + " " + schemaCopy.getName());
				}
				// The name comes from the bytes as read, not from the rewritten document.
				xmlCopy = new File(dir, digest(x) + ".xml");
				try (OutputStream out = new FileOutputStream(xmlCopy)) {
					TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(out));
				}
			}
		} catch (Exception e) {
			LogHelper.logger.info("Local copies not saved: " + e);
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "SaveLocalFailed", e);
		}
		// A copy that was not made is logged as null.
		LogHelper.logger.info("Local copies: " + xmlCopy + ", " + schemaCopy);
	}

	private static byte[] read(InputStream in) throws java.io.IOException {
		try (InputStream is = in) {
			return is.readAllBytes();
		}
	}

	private static void write(File f, byte[] b) throws java.io.IOException {
		try (OutputStream out = new FileOutputStream(f)) {
			out.write(b);
		}
	}

	/**
	 * Hex of the first 8 bytes of the SHA-256 digest gives 16 lowercase characters. The & 0xff
	 * turns each byte into 0 to 255, so -1 becomes "ff".
	 */
	private static String digest(byte[] b) throws Exception {
		byte[] d = MessageDigest.getInstance("SHA-256").digest(b);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 8; i++) sb.append(String.format("%02x", d[i] & 0xff));
		return sb.toString();
	}
}
