/*
 * Parses a WSDL into a namespace-aware DOM once, in the constructor, and answers every later
 * question by walking the direct children of its root element. Bindings, port types and messages
 * are matched by the local part of a prefixed reference only. A call runs through operation
 * lookup, the input parameter list, a hand-built envelope string, an HTTP POST, and then a check
 * for a SOAP Fault. The parsed answer stays in a field that getResponseElement reads, so reading
 * it needs an earlier successful call. Document-style parameters come from the schema type system,
 * so setTypeSystem has to come first.
 */
package com.dranetor.data.xml.wsdl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaParticle;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import OCA.OCAdbdll.DbError;

import com.dranetor.data.xml.LogHelper;
import com.dranetor.data.xml.SchemaStreamOpener;
import com.dranetor.data.xml.WebServiceParameter;
import com.dranetor.data.xml.XmlConnectionInfo;
import com.dranetor.data.xml.XmlDriverException;

/**
 * A WSDL 1.1 document: its services, ports (SOAP address), bindings (style, SOAP action), port
 * types, operations and messages, and the schemas in its types. Calls an operation with a SOAP
 * 1.1 request over HTTP (document/literal wrapped, or rpc) and keeps the answer.
 */
public class WsdlHandle {
	/**
	 * Namespace URIs that every lookup matches on: WSDL 1.1, its SOAP binding extension, XML
	 * Schema and the SOAP 1.1 envelope.
	 */
	static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
	static final String SOAP = "http://schemas.xmlsoap.org/wsdl/soap/";
	static final String XSD = "http://www.w3.org/2001/XMLSchema";
	static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	private final String location;
	private final String userName;
	private final String password;
	/**
	 * Root wsdl:definitions element; lookups only read its direct children, so the definitions of
	 * a wsdl:import are not searched for services or bindings.
	 */
	private final Element definitions;
	private String wsdlName;
	private SchemaTypeSystem typeSystem;
	private Semaphore limit;
	/**
	 * Keys are service + "/" + port, e.g. "Quotes/QuotesPort"; values are HTTP proxies stored by
	 * setProxy and read by invokeService.
	 */
	private final Map proxies = new HashMap();
	/**
	 * Parsed answer of the last call that reached the service; a SOAP Fault clears it, while a
	 * failed HTTP call leaves the previous answer in place.
	 */
	private Document response;

	public WsdlHandle(String location, String userName, String password, String localOrHttp) throws XmlDriverException {
		this.location = location;
		this.userName = userName;
		this.password = password;
		// "FromLocal" opens the location without credentials; any other value, null included,
		// passes the user name and password.
		InputStream in = "FromLocal".equals(localOrHttp) ? SchemaStreamOpener.open(location) : SchemaStreamOpener.open(location, userName, password);
		try (InputStream is = in) {
			definitions = parse(is).getDocumentElement();
		} catch (Exception e) {
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidWsdl", e);
		}
		// Well-formed XML that is not a WSDL 1.1 definitions element is rejected here, after
		// parsing.
		if (!WSDL.equals(definitions.getNamespaceURI()) || !"definitions".equals(definitions.getLocalName())) {
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidWsdl");
		}
	}

	static Document parse(InputStream in) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		// A document carrying any DOCTYPE fails to parse instead of having its DTD or entities
		// processed.
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return f.newDocumentBuilder().parse(in);
	}

	public String getLocation() {
		return location;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		return password;
	}

	/** The name the WSDL's schemas are known by (their base for relative imports); its location else. */
	public void setWsdlName(String wsdlName) {
		this.wsdlName = wsdlName;
	}

	public void setTypeSystem(SchemaTypeSystem typeSystem) {
		this.typeSystem = typeSystem;
	}

	/** At most this many calls of the service at a time (null or 0: no limit). */
	public void setLimit(Integer limit) {
		// E.g. setLimit(3) lets three posts run at once; a fourth waits in invokeService for at
		// most the connection timeout.
		this.limit = limit == null || limit.intValue() <= 0 ? null : new Semaphore(limit.intValue());
	}

	// ---- the WSDL's parts

	private static List children(Element parent, String ns, String local) {
		List l = new ArrayList();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Matches direct children only; text and comment nodes are skipped, and a null local
			// name accepts any element in the namespace.
			if (n instanceof Element && ns.equals(n.getNamespaceURI()) && (local == null || local.equals(n.getLocalName()))) l.add(n);
		}
		return l;
	}

	private static Element named(List elements, String name) {
		for (int i = 0; i < elements.size(); i++) {
			Element e = (Element) elements.get(i);
			if (name.equals(e.getAttribute("name"))) return e;
		}
		return null;
	}

	/**
	 * Resolves a prefixed value against the namespaces in scope at context, e.g. "tns:GetQuote"
	 * with tns bound to urn:q gives {urn:q}GetQuote. Without a colon, c is -1, so the whole value
	 * is the local part and the default namespace is used. An unbound prefix gives an empty
	 * namespace instead of an error.
	 */
	private static QName qname(Element context, String value) {
		if (value == null || value.length() == 0) return null;
		int c = value.indexOf(':');
		String prefix = c < 0 ? null : value.substring(0, c);
		String ns = context.lookupNamespaceURI(prefix);
		return new QName(ns == null ? "" : ns, value.substring(c + 1));
	}

	private static XmlDriverException lack() {
		return new XmlDriverException(DbError.DbErr_InvalidArgument, "WebServiceLackElement");
	}

	/** The named ones, or all when name is null; a name that is not there throws. */
	private static List select(List all, String name) throws XmlDriverException {
		if (name == null) return all;
		Element e = named(all, name);
		if (e == null) throw lack();
		List l = new ArrayList();
		l.add(e);
		return l;
	}

	private Element binding(Element port) throws XmlDriverException {
		QName b = qname(port, port.getAttribute("binding"));
		// Only the local part is compared, so the reference's namespace is ignored and the first
		// binding with that name wins.
		Element binding = b == null ? null : named(children(definitions, WSDL, "binding"), b.getLocalPart());
		if (binding == null) throw lack();
		return binding;
	}

	private Element portType(Element binding) throws XmlDriverException {
		QName t = qname(binding, binding.getAttribute("type"));
		Element pt = t == null ? null : named(children(definitions, WSDL, "portType"), t.getLocalPart());
		if (pt == null) throw lack();
		return pt;
	}

	/**
	 * Only the first input or output child counts; a missing or unknown message gives an empty
	 * list rather than an error.
	 */
	private List parts(Element op, String direction) {
		List io = children(op, WSDL, direction);
		if (io.isEmpty()) return new ArrayList();
		Element io0 = (Element) io.get(0);
		QName m = qname(io0, io0.getAttribute("message"));
		Element msg = m == null ? null : named(children(definitions, WSDL, "message"), m.getLocalPart());
		return msg == null ? new ArrayList() : children(msg, WSDL, "part");
	}

	/**
	 * Starts from "document"; a style on soap:binding overrides it, and a style on the matching
	 * binding operation's soap:operation overrides that. E.g. binding rpc with the operation unset
	 * gives rpc.
	 */
	private String style(Element binding, String method) {
		String style = "document";
		List sb = children(binding, SOAP, "binding");
		if (!sb.isEmpty() && ((Element) sb.get(0)).hasAttribute("style")) style = ((Element) sb.get(0)).getAttribute("style");
		Element bop = named(children(binding, WSDL, "operation"), method);
		List so = bop == null ? new ArrayList() : children(bop, SOAP, "operation");
		if (!so.isEmpty() && ((Element) so.get(0)).hasAttribute("style")) style = ((Element) so.get(0)).getAttribute("style");
		return style;
	}

	/** One port: [port, binding, operation] of the named service, port and method. */
	private Element[] operation(String service, String port, String method) throws XmlDriverException {
		// All three names are required here, unlike getOperationParameters, where null means all.
		if (service == null || port == null || method == null) throw lack();
		Element s = (Element) select(children(definitions, WSDL, "service"), service).get(0);
		Element p = (Element) select(children(s, WSDL, "port"), port).get(0);
		Element b = binding(p);
		// The operation is taken from the port type; the binding operation of the same name is
		// read separately for style and SOAP action.
		Element op = (Element) select(children(portType(b), WSDL, "operation"), method).get(0);
		return new Element[] {p, b, op};
	}

	/**
	 * The root element names of the operations' answers (the output parts' elements; for rpc the
	 * method name + "Response"), of the named service, port and method or of all where null.
	 */
	public String[] getOperationParameters(String service, String port, String method) throws XmlDriverException {
		List names = new ArrayList();
		List services = select(children(definitions, WSDL, "service"), service);
		for (int i = 0; i < services.size(); i++) {
			List ports = select(children((Element) services.get(i), WSDL, "port"), port);
			for (int j = 0; j < ports.size(); j++) {
				Element b = binding((Element) ports.get(j));
				List ops = select(children(portType(b), WSDL, "operation"), method);
				for (int k = 0; k < ops.size(); k++) {
					Element op = (Element) ops.get(k);
					List out = new ArrayList();
					// For rpc the name is derived, e.g. "GetQuote" gives "GetQuoteResponse",
					// whatever the output message says.
					if ("rpc".equals(style(b, op.getAttribute("name")))) {
						out.add(op.getAttribute("name") + "Response");
					} else {
						List parts = parts(op, "output");
						for (int n = 0; n < parts.size(); n++) {
							Element part = (Element) parts.get(n);
							QName e = qname(part, part.getAttribute("element"));
							// Parts declared by type rather than element add no name.
							if (e != null) out.add(e.getLocalPart());
						}
					}
					// Duplicates across ports and operations are dropped, and first-seen order is
					// kept.
					for (int n = 0; n < out.size(); n++) if (!names.contains(out.get(n))) names.add(out.get(n));
				}
			}
		}
		return (String[]) names.toArray(new String[0]);
	}

	/** The input parameters as [element name QName, type QName] pairs. */
	private List inputs(Element binding, Element op) {
		List l = new ArrayList();
		List parts = parts(op, "input");
		boolean rpc = "rpc".equals(style(binding, op.getAttribute("name")));
		for (int i = 0; i < parts.size(); i++) {
			Element part = (Element) parts.get(i);
			QName el = qname(part, part.getAttribute("element"));
			// For a document-style part with an element, the element's content model is flattened
			// into its child elements, each one a parameter. Rpc parts and type-declared parts
			// become one parameter named after the part.
			if (!rpc && el != null) {
				SchemaGlobalElement ge = typeSystem == null ? null : typeSystem.findElement(el);
				// Without a type system, or with an element missing from it, the part contributes
				// no parameters at all.
				if (ge == null) continue;
				List particles = new ArrayList();
				collect(ge.getType().getContentModel(), particles);
				for (int j = 0; j < particles.size(); j++) {
					SchemaParticle p = (SchemaParticle) particles.get(j);
					SchemaType t = p.getType();
					while (t != null && t.getName() == null) t = t.getBaseType();
					l.add(new QName[] {p.getName(), t == null ? null : t.getName()});
				}
			} else {
				// The name is in the empty namespace, which invokeService writes unprefixed; the
				// type is the element QName when present, else the type attribute.
				l.add(new QName[] {new QName("", part.getAttribute("name")), el != null ? el : qname(part, part.getAttribute("type"))});
			}
		}
		return l;
	}

	/**
	 * Depth-first, keeping element particles in schema order, dropping wildcards and descending
	 * into sequence, choice and all groups.
	 */
	private static void collect(SchemaParticle p, List into) {
		if (p == null) return;
		if (p.getParticleType() == SchemaParticle.ELEMENT) into.add(p);
		else if (p.getParticleType() != SchemaParticle.WILDCARD) {
			SchemaParticle[] c = p.getParticleChildren();
			for (int i = 0; c != null && i < c.length; i++) collect(c[i], into);
		}
	}

	public WebServiceParameter[] getWebServiceParameters(String service, String port, String method) throws XmlDriverException {
		Element[] pbo = operation(service, port, method);
		List in = inputs(pbo[1], pbo[2]);
		WebServiceParameter[] w = new WebServiceParameter[in.size()];
		for (int i = 0; i < w.length; i++) {
			QName[] q = (QName[]) in.get(i);
			// q[1] can be null when no named type was found.
			w[i] = new WebServiceParameter(q[0].getLocalPart(), q[1]);
		}
		return w;
	}

	/** The proxy for calls through this service's port (a blank host: none). */
	public void setProxy(String service, String port, String host, String proxyPort) throws XmlDriverException {
		Element s = (Element) select(children(definitions, WSDL, "service"), service).get(0);
		// Called only for its check: an unknown port name throws before anything is stored or
		// removed.
		select(children(s, WSDL, "port"), port);
		if (host == null || host.trim().length() == 0) proxies.remove(service + "/" + port);
		else proxies.put(service + "/" + port, proxy(host, proxyPort));
	}

	private static Proxy proxy(String host, String port) {
		// A blank port means 80; a non-numeric one throws NumberFormatException.
		int p = port == null || port.trim().length() == 0 ? 80 : Integer.parseInt(port.trim());
		return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, p));
	}

	private static String esc(String s) {
		// & is replaced first so the entities added afterwards are not escaped again, e.g. a<b&c
		// gives a&lt;b&amp;c; apostrophes are left as they are.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * Calls the operation with the parameters in their order; the SOAP action and the request's
	 * namespace replace the WSDL's where given. The answer is kept for getResponseElement.
	 */
	public void invokeService(String service, String port, String method, String proxyHost, String proxyPort, List parameters, String soapAction, String targetNamespace) throws XmlDriverException {
		Element[] pbo = operation(service, port, method);
		List sa = children(pbo[0], SOAP, "address");
		if (sa.isEmpty()) throw lack();
		// The endpoint is the first soap:address of the port; a port without one throws.
		String address = ((Element) sa.get(0)).getAttribute("location");
		String style = style(pbo[1], method);
		List in = inputs(pbo[1], pbo[2]);
		QName wrapper = null;
		if ("rpc".equals(style)) {
			// The rpc wrapper is the WSDL targetNamespace plus the method name; document style
			// uses the first input part's element.
			wrapper = new QName(definitions.getAttribute("targetNamespace"), method);
		} else {
			List parts = parts(pbo[2], "input");
			if (!parts.isEmpty()) wrapper = qname((Element) parts.get(0), ((Element) parts.get(0)).getAttribute("element"));
		}
		if (wrapper == null) throw lack();
		// Only the namespace is replaced; the local name stays the WSDL's.
		if (targetNamespace != null && targetNamespace.length() > 0) wrapper = new QName(targetNamespace, wrapper.getLocalPart());
		StringBuilder body = new StringBuilder();
		// The envelope is built as text, and the ns prefix is bound to the wrapper's namespace.
		body.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<soapenv:Envelope xmlns:soapenv=\"").append(ENV).append("\"><soapenv:Body>");
		body.append("<ns:").append(wrapper.getLocalPart()).append(" xmlns:ns=\"").append(esc(wrapper.getNamespaceURI())).append("\">");
		// Values pair with inputs by position, and surplus on either side is dropped, e.g. three
		// values for two inputs sends two. A null value is sent as the text "null".
		for (int i = 0; parameters != null && i < parameters.size() && i < in.size(); i++) {
			QName n = ((QName[]) in.get(i))[0];
			String v = esc(String.valueOf(parameters.get(i)));
			// Unqualified names are written without a prefix; qualified ones use ns, which is
			// bound to the wrapper's namespace rather than each element's own.
			if (n.getNamespaceURI().length() == 0) body.append('<').append(n.getLocalPart()).append('>').append(v).append("</").append(n.getLocalPart()).append('>');
			else body.append("<ns:").append(n.getLocalPart()).append('>').append(v).append("</ns:").append(n.getLocalPart()).append('>');
		}
		body.append("</ns:").append(wrapper.getLocalPart()).append("></soapenv:Body></soapenv:Envelope>");
		String action = soapAction;
		if (action == null || action.length() == 0) {
			Element bop = named(children(pbo[1], WSDL, "operation"), method);
			List so = bop == null ? new ArrayList() : children(bop, SOAP, "operation");
			// Falls back to the binding operation's soapAction; without one the action is "".
			action = so.isEmpty() ? "" : ((Element) so.get(0)).getAttribute("soapAction");
		}
		// A proxy host given for this call wins over the one stored for the port; neither means a
		// direct connection.
		Proxy proxy = proxyHost != null && proxyHost.trim().length() > 0 ? proxy(proxyHost, proxyPort) : (Proxy) proxies.get(service + "/" + port);
		// Taken into a local so the permit is released on the same semaphore it came from, even if
		// setLimit replaces the field meanwhile.
		Semaphore l = limit;
		Document answer;
		try {
			// Gives up after the connection timeout in milliseconds, without posting.
			if (l != null && !l.tryAcquire(XmlConnectionInfo.timeout, TimeUnit.MILLISECONDS)) {
				throw new XmlDriverException(DbError.DbErr_LogonFailed, "AccessWebServiceFailed");
			}
			try {
				answer = post(address, proxy, action, body.toString());
			} finally {
				if (l != null) l.release();
			}
		} catch (XmlDriverException e) {
			// Rethrown as it is so driver errors are not wrapped a second time.
			throw e;
		} catch (Exception e) {
			LogHelper.logger.info("Web service call failed: " + e);
			throw new XmlDriverException(DbError.DbErr_LogonFailed, "AccessWebServiceFailed", e);
		}
		Element bodyEl = first(answer.getDocumentElement(), ENV, "Body");
		// A reply whose root has no SOAP Body, or whose Body holds a Fault, clears the kept answer
		// before throwing.
		if (bodyEl == null || first(bodyEl, ENV, "Fault") != null) {
			response = null;
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "WebServiceFault");
		}
		response = answer;
	}

	private Document post(String address, Proxy proxy, String action, String body) throws Exception {
		URL url = new URL(address);
		HttpURLConnection c = (HttpURLConnection) (proxy == null ? url.openConnection() : url.openConnection(proxy));
		// The same timeout, cast to int, bounds both connecting and each read.
		c.setConnectTimeout((int) XmlConnectionInfo.timeout);
		c.setReadTimeout((int) XmlConnectionInfo.timeout);
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
		// The action is sent in double quotes, as SOAP 1.1 expects, e.g. urn:get becomes
		// "urn:get".
		c.setRequestProperty("SOAPAction", "\"" + action + "\"");
		// Basic authentication only with a non-empty user name; a null password is sent as empty,
		// e.g. user "a" encodes "a:".
		if (userName != null && userName.length() > 0) {
			String pair = userName + ":" + (password == null ? "" : password);
			c.setRequestProperty("Authorization", "Basic " + java.util.Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
		}
		try (OutputStream os = c.getOutputStream()) {
			os.write(body.getBytes(StandardCharsets.UTF_8));
		}
		int code = c.getResponseCode();
		// Status 400 or more reads the error stream, so a 500 reply carrying a SOAP Fault is
		// parsed and reported as a fault by invokeService.
		InputStream is = code >= 400 ? c.getErrorStream() : c.getInputStream();
		// No stream at all becomes an IOException, which invokeService wraps as
		// AccessWebServiceFailed.
		if (is == null) throw new java.io.IOException("HTTP " + code);
		try (InputStream in = is) {
			return parse(in);
		}
	}

	private static Element first(Element parent, String ns, String local) {
		List l = children(parent, ns, local);
		return l.isEmpty() ? null : (Element) l.get(0);
	}

	/**
	 * The first element named qName (by local name alone when it has no namespace) in the last
	 * answer's body, written without prefixes (each namespace as the default one), as the
	 * tables of a WSDL name their elements.
	 */
	public byte[] getResponseElement(QName qName) throws XmlDriverException {
		if (response == null) throw new XmlDriverException(DbError.DbErr_InvalidArgument, "NoWebServiceResponse");
		Element found = find(first(response.getDocumentElement(), ENV, "Body"), qName);
		if (found == null) throw new XmlDriverException(DbError.DbErr_InvalidArgument, "QualifierNotFound");
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		// A null parent namespace makes the root declare its namespace whenever it has one.
		write(found, null, sb);
		return sb.toString().getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Searches depth-first in document order, so a match inside one child beats its next sibling;
	 * the Body element itself is never matched.
	 */
	private static Element find(Element e, QName q) {
		if (e == null) return null;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element)) continue;
			String ns = n.getNamespaceURI() == null ? "" : n.getNamespaceURI();
			// A query with an empty namespace matches that local name in any namespace.
			if (q.getLocalPart().equals(n.getLocalName()) && (q.getNamespaceURI().length() == 0 || q.getNamespaceURI().equals(ns))) return (Element) n;
			Element d = find((Element) n, q);
			if (d != null) return d;
		}
		return null;
	}

	private static void write(Element e, String parentNs, StringBuilder sb) {
		String ns = e.getNamespaceURI() == null ? "" : e.getNamespaceURI();
		sb.append('<').append(e.getLocalName());
		// A declaration is written only when the namespace changes, or at the root when non-empty.
		// E.g. a child with no namespace under urn:a gets xmlns="" to reset the default.
		if (!ns.equals(parentNs == null ? "" : parentNs) || parentNs == null && ns.length() > 0) sb.append(" xmlns=\"").append(esc(ns)).append('"');
		NamedNodeMap attrs = e.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr a = (Attr) attrs.item(i);
			// Namespaced attributes are dropped, which covers every xmlns declaration and every
			// prefixed attribute.
			if (a.getNamespaceURI() != null) continue; // namespace declarations and qualified attributes
			sb.append(' ').append(a.getLocalName() != null ? a.getLocalName() : a.getName()).append("=\"").append(esc(a.getValue())).append('"');
		}
		sb.append('>');
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) write((Element) n, ns, sb);
			else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) sb.append(esc(n.getNodeValue()));
		}
		sb.append("</").append(e.getLocalName()).append('>');
	}

	// ---- schemas

	/** The schemas in the WSDL's types, each with the namespaces declared around it. */
	public XmlObject[] getSchemaArray() throws XmlDriverException {
		List l = new ArrayList();
		List types = children(definitions, WSDL, "types");
		for (int i = 0; i < types.size(); i++) {
			// Only xsd:schema elements directly inside wsdl:types are taken.
			List schemas = children((Element) types.get(i), XSD, "schema");
			for (int j = 0; j < schemas.size(); j++) l.add(schemaObject((Element) schemas.get(j)));
		}
		return (XmlObject[]) l.toArray(new XmlObject[0]);
	}

	/** The schemas the WSDL imports from other documents (wsdl:import of a schema). */
	public XmlObject[] getSchemas() throws XmlDriverException {
		List l = new ArrayList();
		List imports = children(definitions, WSDL, "import");
		for (int i = 0; i < imports.size(); i++) {
			String loc = ((Element) imports.get(i)).getAttribute("location");
			// An import without a location is skipped.
			if (loc.length() == 0) continue;
			String abs = resolve(loc);
			// Opened with the credentials whatever way the WSDL itself was read.
			try (InputStream in = SchemaStreamOpener.open(abs, userName, password)) {
				XmlObject o = XmlObject.Factory.parse(in, new XmlOptions().setLoadLineNumbers().setDocumentSourceName(abs));
				Node root = o.getDomNode().getFirstChild();
				while (root != null && !(root instanceof Element)) root = root.getNextSibling();
				// Only documents whose first element is in the XML Schema namespace are kept, so
				// imported WSDLs are skipped.
				if (root != null && XSD.equals(root.getNamespaceURI())) l.add(o);
			} catch (XmlDriverException e) {
				throw e;
			} catch (Exception e) {
				throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidSchema", e);
			}
		}
		return (XmlObject[]) l.toArray(new XmlObject[0]);
	}

	private String resolve(String ref) {
		try {
			URI base = SchemaStreamOpener.isUrl(location) ? new URI(location) : new java.io.File(location).getAbsoluteFile().toURI();
			return base.resolve(ref).toString();
		} catch (Exception e) {
			return ref;
		}
	}

	private XmlObject schemaObject(Element schema) throws XmlDriverException {
		try {
			// Declarations are added to a copy, so the WSDL's own DOM is left as it was.
			Element copy = (Element) schema.cloneNode(true);
			// Walks outward through types and definitions; the nearest ancestor's declaration of a
			// prefix wins, because later ones find it already present.
			for (Node n = schema.getParentNode(); n instanceof Element; n = n.getParentNode()) {
				NamedNodeMap attrs = n.getAttributes();
				for (int i = 0; i < attrs.getLength(); i++) {
					Attr a = (Attr) attrs.item(i);
					if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(a.getNamespaceURI()) && !copy.hasAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, a.getLocalName())) {
						copy.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, a.getName(), a.getValue());
					}
				}
			}
			StringWriter w = new StringWriter();
			javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
			// The schema is serialized standalone, so the copied declarations keep prefixed values
			// such as type="tns:Quote" resolvable.
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.transform(new DOMSource(copy), new StreamResult(w));
			// This source name is the base that relative schema imports resolve against.
			String source = wsdlName != null ? wsdlName : resolve("");
			return XmlObject.Factory.parse(w.toString(), new XmlOptions().setLoadLineNumbers().setDocumentSourceName(source));
		} catch (Exception e) {
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidSchema", e);
		}
	}
}
