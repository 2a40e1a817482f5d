package com.dranetor.data.xml;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaLocalAttribute;
import org.apache.xmlbeans.SchemaParticle;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import OCA.OCAdbdll.DbError;

/**
 * Compiles XML Schemas with XmlBeans and turns them into tables: every element of complex type
 * that has columns (attributes, "@name", and child elements of simple content) is a table; its
 * foreign-key table is the nearest enclosing table. Element names get the prefixes the instance
 * uses for their namespaces.
 */
public class SchemaParser {
	private final int connectionType;
	/**
	 * Maps namespace URI to the prefix that table and column names get. An empty prefix means the
	 * name stays unprefixed.
	 */
	private final Map prefixes = new HashMap();
	private final List added = new ArrayList();
	private String location;
	private SchemaTypeSystem typeSystem;

	public SchemaParser(int connectionType) {
		this.connectionType = connectionType;
	}

	/** The instance's default namespace (elements in it carry no prefix). */
	public void setXmlNamespace(String namespace) {
		// Prefixes from these setters are never overridden by the instance's root declarations in
		// parseSchema.
		prefixes.put(namespace, "");
	}

	public void setRsNamespace(String namespace) {
		prefixes.put(namespace, "rs");
	}

	public void setZNamespace(String namespace) {
		prefixes.put(namespace, "z");
	}

	/**
	 * Takes the schema's location (the base of its includes and imports) and the prefixes the
	 * instance declares on its root.
	 */
	public void parseSchema(String location, String userName, String password, String localOrHttp, XmlHandle xmlHandle) throws XmlDriverException {
		// Kept for parseStreams, where it becomes the source name that relative includes and
		// imports resolve against.
		this.location = location;
		if (xmlHandle != null) {
			Map m = xmlHandle.getRootPrefixes();
			for (Iterator it = m.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				// Only namespaces that are not mapped yet take the root's prefix, so setter-given
				// prefixes win.
				if (!prefixes.containsKey(e.getKey())) prefixes.put(e.getKey(), e.getValue());
			}
		}
	}

	/** Schemas compiled together with the next ones given to parseSchemas (e.g. a WSDL's imports). */
	public void addSchemas(XmlObject[] schemas) {
		if (schemas != null) {
			// The added schemas are never cleared, so every later parseSchemas call compiles them
			// again.
			for (int i = 0; i < schemas.length; i++) added.add(schemas[i]);
		}
	}

	/** The tables of the schemas in the streams, null when they hold no table. */
	public TableInfo[] parseStreams(InputStream[] streams, boolean shared) throws XmlDriverException {
		List docs = new ArrayList();
		XmlOptions opts = new XmlOptions().setLoadLineNumbers();
		// Relative includes resolve against the source name, so a bare path becomes an absolute
		// file URI; "a.xsd" becomes a file: URI under the working folder.
		if (location != null) opts.setDocumentSourceName(absolute(location));
		try {
			for (int i = 0; i < streams.length; i++) {
				// Null streams are skipped. Each stream is closed after it is read, so it cannot
				// be read again.
				if (streams[i] == null) continue;
				try (InputStream in = streams[i]) {
					docs.add(XmlObject.Factory.parse(in, opts));
				}
			}
		} catch (Exception e) {
			LogHelper.logger.info("Schema not readable: " + e.getMessage());
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidSchema", e);
		}
		TableInfo[] tables = parseSchemas((XmlObject[]) docs.toArray(new XmlObject[0]), shared);
		// An empty result becomes null here, unlike parseSchemas, which returns an empty array.
		return tables.length == 0 ? null : tables;
	}

	/** The tables of the given schema documents (and those added before). */
	public TableInfo[] parseSchemas(XmlObject[] schemas, boolean shared) throws XmlDriverException {
		List all = new ArrayList(added);
		if (schemas != null) {
			for (int i = 0; i < schemas.length; i++) all.add(schemas[i]);
		}
		Collection errors = new ArrayList();
		// Imports and includes may be downloaded by URL. The unique particle attribution check is
		// off, and compile errors are gathered into errors for the log.
		XmlOptions opts = new XmlOptions().setCompileDownloadUrls().setCompileNoUpaRule().setErrorListener(errors);
		try {
			typeSystem = XmlBeans.compileXsd((XmlObject[]) all.toArray(new XmlObject[0]), XmlBeans.getBuiltinTypeSystem(), opts);
		} catch (XmlException e) {
			LogHelper.logger.info("Schema not compiled: " + errors);
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidSchema", e);
		}
		List tables = new ArrayList();
		SchemaGlobalElement[] roots = typeSystem.globalElements();
		for (int i = 0; i < roots.length; i++) {
			// Each global element starts with an empty path and an empty recursion set. Its parent
			// is null, so top-level tables have no foreign-key table.
			walk(roots[i].getType(), roots[i].getName(), new ArrayList(), null, new IdentityHashMap(), tables);
		}
		return (TableInfo[]) tables.toArray(new TableInfo[0]);
	}

	public SchemaTypeSystem getTypeSystem() {
		return typeSystem;
	}

	private static String absolute(String location) {
		return SchemaStreamOpener.hasScheme(location) ? location : new File(location).getAbsoluteFile().toURI().toString();
	}

	private QName prefixed(QName name) {
		String ns = name.getNamespaceURI();
		// Names with no namespace, or with an unmapped one, get no prefix.
		String prefix = ns.length() == 0 || !prefixes.containsKey(ns) ? "" : (String) prefixes.get(ns);
		return new QName(ns, name.getLocalPart(), prefix);
	}

	private static String rawName(QName q) {
		// Uses ":" as in the XML, while TableInfo.stepOf uses "/". A column gets both forms:
		// "z/row" as its name and "z:row" as its tag.
		return q.getPrefix().length() > 0 ? q.getPrefix() + ":" + q.getLocalPart() : q.getLocalPart();
	}

	private static boolean isSimple(SchemaType t) {
		// An element of simple content (text plus attributes) counts as a column, not a table, so
		// its own attributes become no columns.
		return t.isSimpleType() || t.getContentType() == SchemaType.SIMPLE_CONTENT;
	}

	/** The named simple type a value of t is read as. */
	private static SchemaType valueType(SchemaType t) {
		// An anonymous type walks up to its first named base, and complex types with simple
		// content start from their content type. With no named type found, the value is read as
		// xs:string.
		if (!t.isSimpleType()) t = t.getContentBasedOnType();
		while (t != null && t.getName() == null) t = t.getBaseType();
		return t == null ? XmlBeans.getBuiltinTypeSystem().findType(new QName("http://www.w3.org/2001/XMLSchema", "string")) : t;
	}

	private void walk(SchemaType type, QName name, List path, TableInfo parent, Map onPath, List out) {
		// onPath holds the types on the current recursion chain, compared by identity. A recursive
		// type therefore stops at its second occurrence, while the same type may still appear
		// again in sibling branches.
		if (isSimple(type) || onPath.containsKey(type)) return;
		QName q = prefixed(name);
		List myPath = new ArrayList(path);
		myPath.add(q);
		List columns = new ArrayList();
		// Attribute columns are "@" plus the local name, with the namespace dropped.
		SchemaLocalAttribute[] attrs = type.getAttributeModel() == null ? new SchemaLocalAttribute[0] : type.getAttributeModel().getAttributes();
		for (int i = 0; i < attrs.length; i++) {
			String n = "@" + attrs[i].getName().getLocalPart();
			columns.add(new ColumnInfo(n, n, valueType(attrs[i].getType())));
		}
		Map children = new LinkedHashMap();
		collect(type.getContentModel(), children);
		List complex = new ArrayList();
		for (Iterator it = children.values().iterator(); it.hasNext();) {
			SchemaParticle p = (SchemaParticle) it.next();
			if (isSimple(p.getType())) {
				QName c = prefixed(p.getName());
				columns.add(new ColumnInfo(TableInfo.stepOf(c), rawName(c), valueType(p.getType())));
			} else {
				complex.add(p);
			}
		}
		TableInfo table = null;
		// An element without columns makes no table; its complex children link to the nearest
		// enclosing table through parent.
		if (!columns.isEmpty()) {
			table = new TableInfo((QName[]) myPath.toArray(new QName[0]), (ColumnInfo[]) columns.toArray(new ColumnInfo[0]), parent);
			out.add(table);
		}
		// Registered after this element's columns but before its children, so only descendants see
		// it as on the path.
		onPath.put(type, type);
		for (Iterator it = complex.iterator(); it.hasNext();) {
			SchemaParticle p = (SchemaParticle) it.next();
			walk(p.getType(), p.getName(), myPath, table != null ? table : parent, onPath, out);
		}
		onPath.remove(type);
	}

	/** The element particles of a content model, once per name, in document order. */
	private static void collect(SchemaParticle p, Map into) {
		if (p == null) return;
		if (p.getParticleType() == SchemaParticle.ELEMENT) {
			// A name repeated in the content model keeps its first particle, and wildcards add
			// nothing.
			if (!into.containsKey(p.getName())) into.put(p.getName(), p);
		} else if (p.getParticleType() != SchemaParticle.WILDCARD) {
			SchemaParticle[] c = p.getParticleChildren();
			for (int i = 0; c != null && i < c.length; i++) collect(c[i], into);
		}
	}
}
