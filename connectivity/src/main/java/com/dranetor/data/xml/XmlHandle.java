package com.dranetor.data.xml;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.gjt.xpp.XmlPullParser;
import org.gjt.xpp.XmlPullParserFactory;
import org.gjt.xpp.XmlStartTag;

import OCA.OCAdbdll.DbError;

import com.dranetor.data.xml.wsdl.WsdlHandle;

/**
 * One XML instance: a local file, bytes, an HTTP(S) location, or the answer of a web service.
 * The content is read when first used (again on reload); a remote answer larger than maxSize is kept in a
 * temporary file (in tmpPath, or the system's temporary folder) instead of in memory.
 */
public class XmlHandle {
	static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private String location;
	private String userName;
	private String tmpPath;
	private long timeout;
	/**
	 * Local files and byte arrays never exceed this, so only remote answers given a smaller
	 * maxSize are ever spooled to a file.
	 */
	private long maxSize = Long.MAX_VALUE;
	private boolean remote;
	private byte[] content;
	private File spool;
	private boolean loaded;
	/**
	 * Null means the root element has not been scanned yet. scanRoot fills it once, and load
	 * clears it.
	 */
	private Map rootAttributes;
	private String rootNamespace;

	/** A local file (a path or a file URL); a query string is not part of a file's name. */
	public XmlHandle(String location, long timeout) throws XmlDriverException {
		this.timeout = timeout;
		this.location = location;
	}

	/** An HTTP(S) location, read as the given user. */
	public XmlHandle(String location, String userName, String tmpPath, long timeout, long maxSize) throws XmlDriverException {
		this.userName = userName;
		this.tmpPath = tmpPath;
		this.timeout = timeout;
		this.maxSize = maxSize;
		this.remote = true;
		this.location = location;
	}

	public XmlHandle(byte[] xmlBytes) {
		this.content = xmlBytes;
		this.loaded = true;
	}

	/** The element named qName in the last answer of the web service. */
	public XmlHandle(WsdlHandle wsdl, QName qName, long timeout) throws XmlDriverException {
		this.timeout = timeout;
		this.content = wsdl.getResponseElement(qName);
		this.location = wsdl.getLocation();
		this.loaded = true;
	}

	public String getLocation() {
		return location;
	}

	/** Reads the location again (for HTTP, with its new query string). */
	public void reload(String location) throws XmlDriverException {
		load(location);
	}

	private void load(String location) throws XmlDriverException {
		this.location = location;
		// These are cleared before reading. A failed load then leaves loaded false and no stale
		// root data, so the next getInputStream tries again.
		this.rootAttributes = null;
		this.loaded = false;
		this.rootNamespace = null;
		// The earlier spool file goes before reading again, so a handle holds at most one
		// temporary file.
		if (spool != null) {
			spool.delete();
			spool = null;
		}
		content = null;
		InputStream in;
		// An http(s) location goes over HTTP even on a handle built as a local file.
		if (remote || SchemaStreamOpener.isHttp(location)) {
			try {
				in = SchemaStreamOpener.openHttp(location, userName, null, timeout);
			} catch (IOException e) {
				LogHelper.logger.info("Cannot read " + location + ": " + e.getMessage());
				// A failure to open maps to LogonFailed; a failure while reading (below) maps to
				// InvalidArgument.
				throw new XmlDriverException(DbError.DbErr_LogonFailed, "OpenStreamFailed", e);
			}
		} else {
			// The query string is dropped for files: "data.xml?a=1" opens "data.xml".
			int q = location.indexOf('?');
			in = SchemaStreamOpener.open(q < 0 ? location : location.substring(0, q));
		}
		try (InputStream is = in) {
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			int n;
			OutputStream out = buf;
			long total = 0;
			while ((n = is.read(b)) > 0) {
				total += n;
				// The switch happens once, at the first chunk that pushes total past maxSize. With
				// maxSize 10000 and 8192-byte reads, it happens on the second chunk (total 16384).
				// The 8192 buffered bytes are copied to the file first, then the current chunk, so
				// the order is kept.
				if (spool == null && total > maxSize) {
					File dir = tmpPath == null || tmpPath.length() == 0 ? null : new File(tmpPath);
					spool = File.createTempFile("xmlsource", ".xml", dir);
					// This is a backstop only; load deletes the file itself on reload.
					spool.deleteOnExit();
					out = new FileOutputStream(spool);
					buf.writeTo(out);
				}
				out.write(b, 0, n);
			}
			// Closing makes the whole file readable by getInputStream. While spooled, content
			// stays null.
			if (spool != null) out.close();
			else content = buf.toByteArray();
			// Set only after the whole stream has been read; an exception leaves it false.
			loaded = true;
		} catch (IOException e) {
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "OpenStreamFailed", e);
		}
	}

	public InputStream getInputStream() throws XmlDriverException {
		if (!loaded) load(location);
		if (spool != null) {
			try {
				return new FileInputStream(spool);
			} catch (IOException e) {
				throw new XmlDriverException(DbError.DbErr_InvalidArgument, "OpenStreamFailed", e);
			}
		}
		// Null content reads as an empty stream.
		return new ByteArrayInputStream(content == null ? new byte[0] : content);
	}

	/** A reader in the document's encoding (byte-order mark or XML declaration; UTF-8 else). */
	public Reader getReader() throws XmlDriverException {
		InputStream in = getInputStream();
		try {
			in = new java.io.BufferedInputStream(in);
			// Mark and reset keep the sniffed bytes for the reader. n may be below 512, or -1 on
			// empty input.
			in.mark(512);
			byte[] head = new byte[512];
			int n = in.read(head);
			in.reset();
			Charset cs = StandardCharsets.UTF_8;
			// FE FF marks UTF-16 big-endian and FF FE little-endian.
			if (n >= 2 && (head[0] & 0xff) == 0xfe && (head[1] & 0xff) == 0xff) cs = StandardCharsets.UTF_16BE;
			else if (n >= 2 && (head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xfe) cs = StandardCharsets.UTF_16LE;
			else if (n > 0) {
				// The head is decoded as ISO-8859-1 so each byte becomes one char and an ASCII
				// declaration matches. An unknown encoding name throws IllegalArgumentException,
				// which becomes OpenStreamFailed.
				Matcher m = Pattern.compile("^\\s*<\\?xml[^>]*encoding\\s*=\\s*[\"']([A-Za-z0-9._-]+)[\"']")
						.matcher(new String(head, 0, n, StandardCharsets.ISO_8859_1));
				if (m.find()) cs = Charset.forName(m.group(1));
			}
			Reader r = new InputStreamReader(in, cs);
			// A leading 0xEF is taken as the UTF-8 byte-order mark. The decoder yields it as one
			// U+FEFF char, so a single read drops all three bytes.
			if (cs == StandardCharsets.UTF_8 && n >= 3 && (head[0] & 0xff) == 0xef) r.read(); // the BOM
			return r;
		} catch (IOException | IllegalArgumentException e) {
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "OpenStreamFailed", e);
		}
	}

	/** The namespace of the document's root element, null when it has none. */
	public String getNamespace() throws XmlDriverException {
		scanRoot();
		return rootNamespace;
	}

	/** An attribute of the root element by its name as written, e.g. "xmlns:rs". */
	public String getAttribute(String rawName) throws XmlDriverException {
		scanRoot();
		// Namespaced attributes are also stored as "{uri}local"; see scanRoot.
		return (String) rootAttributes.get(rawName);
	}

	/**
	 * The schema the instance refers to, resolved against the instance's location: the
	 * xsi:schemaLocation for the root's namespace (or the first one), xsi:noNamespaceSchemaLocation,
	 * or for a rowset the reference in its xmlns:z. Null when there is none.
	 */
	public String getSchemaUrl() throws XmlDriverException {
		scanRoot();
		String ref = null;
		String pairs = (String) rootAttributes.get("{" + XSI + "}schemaLocation");
		if (pairs != null) {
			// The value holds whitespace-separated namespace/location pairs, and a trailing odd
			// token is ignored. The first pair is taken unless a later namespace equals the
			// root's. With "urn:a a.xsd urn:b b.xsd" and root namespace urn:b, the result is
			// b.xsd.
			String[] p = pairs.trim().split("\\s+");
			for (int i = 0; i + 1 < p.length; i += 2) {
				if (ref == null || p[i].equals(rootNamespace)) ref = p[i + 1];
			}
		}
		if (ref == null) ref = (String) rootAttributes.get("{" + XSI + "}noNamespaceSchemaLocation");
		if (ref == null) ref = (String) rootAttributes.get("xmlns:z");
		return ref == null ? null : resolve(ref);
	}

	String resolve(String ref) {
		try {
			URI base;
			// Without a location (bytes or a web service answer with none), refs resolve against
			// the working directory.
			if (location == null) base = new File(".").getAbsoluteFile().toURI();
			else if (SchemaStreamOpener.hasScheme(location)) base = new URI(location.replace(" ", "%20"));
			else base = new File(location).getAbsoluteFile().toURI();
			URI r = base.resolve(new URI(ref.replace(" ", "%20")));
			return r.toString();
		} catch (Exception e) {
			return ref;
		}
	}

	/** Prefix (as written on the root, "" for the default) of each namespace declared there. */
	Map getRootPrefixes() throws XmlDriverException {
		scanRoot();
		Map m = new HashMap();
		for (Object k : rootAttributes.keySet()) {
			String name = (String) k;
			// The map is keyed by namespace URI. A URI declared under two prefixes keeps whichever
			// HashMap iteration visits last.
			if (name.equals("xmlns")) m.put(rootAttributes.get(k), "");
			else if (name.startsWith("xmlns:")) m.put(rootAttributes.get(k), name.substring(6));
		}
		return m;
	}

	private void scanRoot() throws XmlDriverException {
		// Cached until load clears it.
		if (rootAttributes != null) return;
		Map attrs = new HashMap();
		try (Reader r = getReader()) {
			XmlPullParser xp = XmlPullParserFactory.newInstance().newPullParser();
			xp.setNamespaceAware(true);
			// Needed so xmlns declarations show up among the attributes, for getRootPrefixes and
			// xmlns:z.
			xp.setNamespaceAttributesReporting(true);
			xp.setInput(r);
			byte type;
			while ((type = xp.next()) != XmlPullParser.END_DOCUMENT) {
				if (type == XmlPullParser.START_TAG) {
					XmlStartTag st = XmlPullParserFactory.newInstance().newStartTag();
					xp.readStartTag(st);
					String ns = st.getNamespaceUri();
					rootNamespace = ns == null || ns.length() == 0 ? null : ns;
					for (int i = 0; i < st.getAttributeCount(); i++) {
						// Each attribute is stored under its raw name, and namespaced ones also
						// under "{uri}local", so the xsi lookups work whatever prefix the document
						// uses.
						attrs.put(st.getAttributeRawName(i), st.getAttributeValue(i));
						String ans = st.getAttributeNamespaceUri(i);
						if (ans != null && ans.length() > 0)
							attrs.put("{" + ans + "}" + st.getAttributeLocalName(i), st.getAttributeValue(i));
					}
					// Only the root element is read.
					break;
				}
			}
		} catch (IOException | org.gjt.xpp.XmlPullParserException e) {
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "ParseFileFailed", e);
		}
		// Assigned only after success, so a failed scan is retried on the next call.
		rootAttributes = attrs;
	}
}
