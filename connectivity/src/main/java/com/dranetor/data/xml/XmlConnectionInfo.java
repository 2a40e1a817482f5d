/*
 * Connects to an XML data source (a local file, an HTTP location, raw bytes or a WSDL web
 * service), turns its schema into TableInfo tables, and then fills column values from the XML
 * content. The getConnectionFrom* methods record the location and create or locate an XmlHandle,
 * then call parseSchema or parse the WSDL schemas. Parsed tables go into a static cache keyed by
 * schema location plus the shared flag. Each connect that finds an entry raises its reference
 * count, and close lowers it and drops the entry at zero. Table lookups read that cache;
 * ensureLoaded indexes tables and columns by path once and then streams the XML, marking matches
 * selected and storing converted values. setParameters re-fetches the XML for a new query string,
 * or invokes the web service with '&'-separated values.
 */
package com.dranetor.data.xml;

import OCA.OCAdbdll.DbError;
import OCA.OCAdbdll.DbForeignKeyInfo;
import OCA.OCAdbdll.DbTableLinkInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.logging.log4j.Level;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.gjt.xpp.XmlPullParser;
import org.gjt.xpp.XmlPullParserException;
import org.gjt.xpp.XmlPullParserFactory;
import org.gjt.xpp.XmlStartTag;

import com.dranetor.data.xml.wsdl.WsdlHandle;

/**
 * getConnectionFrom*, the table lookups, getRootNames and close are synchronized on the instance.
 * The static schema cache is locked separately inside getConnectionFromWsdl, close and
 * parseSchema, which are the only places that change its entries or their counters.
 */
public class XmlConnectionInfo{
	/**
	 * Maps the string from getSchemaKey() to a SchemaInfo and is shared by every instance. Two
	 * connections with the same schema location and shared flag therefore reuse one parsed table
	 * list.
	 */
	private static java.util.Hashtable schemaHandles = new java.util.Hashtable();
	private XmlHandle xmlHandle = null;
	/**
	 * Holds the part of the XML location from the first '?' onward, with spaces replaced by %20,
	 * or "" when there is none. For "a.xml?id=x y" this is "?id=x%20y" and xmlLocation is "a.xml".
	 */
	private String queryString = "";
	private String schemaLocation = null;
	private String xmlLocation = null;
	private WsdlHandle wsdlInfo = null;
	private String userName = null;
	private String tmpPath = null;
	/**
	 * Compared as a string against "FromLocal" and "FromHttp". createXmlHandle treats any value
	 * other than "FromLocal" as remote.
	 */
	private String localOrHttp = "FromLocal";
	private List rootNames = null;
	private InputStream schemaStream = null;
	/**
	 * Chooses how the schema is obtained. parseSchema opens schemaStream itself only for type 1,
	 * and it passes namespaces taken from the XML handle for types 3 and 4.
	 */
	private int connectionType = 0;
	private String targetNamespace = null;
	private String soapAction = null;
	private String serviceName = null;
	private String portName = null;
	private String methodName = null;
	private List parameters = null;
	/**
	 * Stays "HTTP" until getConnectionFromWsdl sets it to "WEBSERVICE". setParameters and
	 * setQualifier branch on this value.
	 */
	private String transport = "HTTP";
	/**
	 * Static, so every constructor call replaces the timeout that all instances pass to new
	 * XmlHandles.
	 */
	public static long timeout = 5000;
	private String proxyHost = null;
	private String proxyPort = null;
	private boolean shared = false;
	private String wsdlName = null;
	private List entries = new ArrayList();
	/**
	 * Stays null until indexComponents builds it, which is what isLoaded reports. Keys are table
	 * names and "table/column" paths.
	 */
	private Hashtable componentsByPath = null;
	private boolean saveLocal = false;
	/**
	 * 150 * 1024 = 153600. The value is passed to XmlHandle only for non-local locations, through
	 * createXmlHandle.
	 */
	private long maxSize = 150 * 1024;

	public XmlConnectionInfo(long timeout) {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.XmlConnectionInfo()");
		// Writes the static field, not a per-instance copy.
		this.timeout = timeout;
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.XmlConnectionInfo()");
	}

	/**
	 * Becomes true as soon as indexComponents creates the map, which happens before the table list
	 * is checked or the XML content is scanned.
	 */
	public boolean isLoaded() {
		return this.componentsByPath != null;
	}

	/**
	 * Records the schema type and location, rejects a location that is blank after trimming, and
	 * lets parseSchema reuse or build the cached tables. The password is passed as parseSchema's
	 * third argument, and userName is not stored in the field.
	 */
	public synchronized void getConnectionFromSchema(String schemaLocation, String userName, String password, String localOrHttp, int schemaType) throws com.dranetor.data.xml.XmlDriverException {
		LogHelper.logger.debug("Entering XmlConnectionInfo.getConnectionFromSchema(String schemaLocation, InputStream schemaStream)");
		this.connectionType = schemaType;
		this.schemaLocation = schemaLocation;
		if(schemaLocation.trim().equals("")) {
			LogHelper.logger.debug("Exiting XmlConnectionInfo.XmlConnectionInfo(String schemaLocation, InputStream schemaStream)");
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "SchemaNotFound");
		}
		parseSchema(localOrHttp, userName, password);
		LogHelper.logger.debug("Exiting XmlConnectionInfo.XmlConnectionInfo(String schemaLocation, InputStream schemaStream)");
	}

	public synchronized void getConnectionFromXml(String xmlLocation, String userName, String tmpPath, String localOrHttp) throws com.dranetor.data.xml.XmlDriverException {
		LogHelper.logger.debug("Entering XmlConnectionInfo.getConnectionFromXml(String xmlLocation, String userName, String password, String tmpPath, String localOrHttp)");
		this.userName = userName;
		this.tmpPath = tmpPath;
		this.localOrHttp = localOrHttp;
		// Splits at the first '?', so "x.xml?a=1?b" gives xmlLocation "x.xml" and queryString
		// "?a=1?b". setXmlHandleFromLocation repeats the same split on the unmodified location.
		if(xmlLocation.indexOf("?") < 0)  {
			this.xmlLocation = xmlLocation;
			this.queryString = "";
		} else {
			this.xmlLocation = xmlLocation.substring(0,xmlLocation.indexOf("?"));
			this.queryString = xmlLocation.substring(xmlLocation.indexOf("?")).replaceAll(" ", "%20");
		}
		setXmlHandleFromLocation(xmlLocation, userName, tmpPath, localOrHttp);
		// When saving locally, a schema stream and the XML stream are opened again and handed to
		// SchemaPreparer before parseSchema runs.
		if(this.saveLocal) {
			InputStream sStream = null;
			// Types 1 and 2 reopen schemaLocation, type 3 builds a schema from the XML reader, and
			// type 4 fetches the URL reported by the handle. Any other type leaves sStream null.
			if(this.connectionType == 1 || this.connectionType == 2) {
				sStream = SchemaStreamOpener.open(this.schemaLocation);
			} else if(this.connectionType == 3) {
				sStream = new SchemaBuilder(this.xmlHandle.getReader()).build();
			} else if(this.connectionType == 4) {
				sStream = new SchemaFetcher().fetch(this.xmlHandle.getSchemaUrl());
			}
			InputStream xStream = null;
			if(localOrHttp.equals("FromLocal")) {
				xStream = SchemaStreamOpener.open(this.xmlLocation);
			} else if (localOrHttp.equals("FromHttp")) {
				// For HTTP sources the query string is appended, so the saved copy matches the
				// parameterized request.
				xStream = SchemaStreamOpener.open(this.xmlLocation + this.queryString,userName,tmpPath);
			}
			new SchemaPreparer(xStream,sStream).prepare();
		}
		// tmpPath is passed in parseSchema's password position here.
		parseSchema(localOrHttp, userName, tmpPath);
		LogHelper.logger.debug("Exiting XmlConnectionInfo.getConnectionFromXml(String xmlLocation, String userName, String password, String tmpPath, String localOrHttp)");
	}

	public synchronized void getConnectionFromStream(byte [] xmlStreamBytes, byte [] schemaStreamBytes, String localOrHttp) throws XmlDriverException {
		LogHelper.logger.debug("Entering XmlConnectionInfo.getConnectionFromStream(byte [] xmlStreamBytes)");
		// Sets the handle, schema stream, type and location from the bytes before parseSchema
		// looks up the cache key built from that location.
		setXmlHandleFromBytes(xmlStreamBytes, schemaStreamBytes, localOrHttp);
		parseSchema(localOrHttp, null, null);
		LogHelper.logger.debug("Exiting XmlConnectionInfo.getConnectionFromStream(byte [] xmlStreamBytes)");
	}

	public synchronized void getConnectionFromWsdl(WsdlHandle wsdlInfo, String schemaLocation, String userName, String password, String localOrHttp) throws XmlDriverException {
		LogHelper.logger.debug("Entering XmlConnectionInfo.getConnectionFromWsdl(String wsdlLocation, String userName, String password, String localOrHttp)");
		this.schemaLocation = schemaLocation;
		transport = "WEBSERVICE";
		LogHelper.logger.log(Level.INFO, "Begin to parse wsdl...");
		// A supplied WsdlHandle is reused only if its location matches, and its user name and
		// password also match whenever those arguments are non-null. In every other case a new
		// handle is built.
		if(wsdlInfo == null || !schemaLocation.equals(wsdlInfo.getLocation()) || (userName != null && !userName.equals(wsdlInfo.getUserName())) || (password != null && !password.equals(wsdlInfo.getPassword()))) {
			wsdlInfo = new WsdlHandle(schemaLocation, userName, password, localOrHttp);
		}
		wsdlInfo.setWsdlName(wsdlName);
		this.wsdlInfo = wsdlInfo;
		// The cache check and the insert happen under one lock on schemaHandles, so two
		// connections to the same WSDL cannot both parse and insert at once.
		synchronized(schemaHandles) {
		SchemaInfo tmpScmInfo = (SchemaInfo)schemaHandles.get(getSchemaKey());
		// On a cache hit the counter is raised and the stored type system reused, and the method
		// returns without recomputing rootNames.
		if(tmpScmInfo != null) {
			LogHelper.logger.log(Level.INFO, "the schema is already in schema handle hastable.");
			tmpScmInfo.incrementCounter();
			wsdlInfo.setTypeSystem(tmpScmInfo.getTypeSystem());
			LogHelper.logger.debug("Exiting XmlConnectionInfo.getConnectionFromWsdl(String wsdlLocation, String userName, String password, String localOrHttp)");
			return;
		}
		LogHelper.logger.log(Level.INFO, "Filter the root element...");
		LogHelper.logger.log(Level.INFO, "Begin to parse schema...");
		SchemaParser sp = new SchemaParser(1);
		sp.addSchemas(wsdlInfo.getSchemas());
		// SchemaParser is built with type 1 and is fed both the schema list and the schema array
		// from the WSDL.
		TableInfo [] tableList = sp.parseSchemas(wsdlInfo.getSchemaArray(), isShared());
		wsdlInfo.setTypeSystem(sp.getTypeSystem());
		List scmTables = new ArrayList();
		scmTables.addAll(Arrays.asList(tableList));
		// The entry is stored before setRootNames runs, so if that call throws, the schema stays
		// cached with a count of 1.
		schemaHandles.put(getSchemaKey(), new SchemaInfo(scmTables, sp.getTypeSystem()));
		try	{
			// Null service, port and method ask the WSDL for parameters across all operations.
			// setRootNames keeps only the names that have tables in the entry just stored.
			setRootNames(wsdlInfo.getOperationParameters(null, null, null));
		} catch(XmlDriverException xde) {
			LogHelper.logger.log(Level.FATAL, "XmlDriverException happened in the function XmlConnectionInfo.getConnectionFromWsdl()");
			LogHelper.logger.debug("Exiting XmlConnectionInfo.getConnectionFromWsdl(String wsdlLocation, String userName, String password, String localOrHttp)");
			throw xde;
		}
		}
		LogHelper.logger.debug("Exiting XmlConnectionInfo.getConnectionFromWsdl(String wsdlLocation, String userName, String password, String localOrHttp)");
	}

	public void setWebServiceParameter(String serviceName, String portName, String methodName, List parameters) throws XmlDriverException {
		LogHelper.logger.debug("Entering XmlConnectionInfo.setWebServiceParameter(String service, String port, String method, List parameter)");
		// With a null parameter list, the names are stored before root names are recomputed, so a
		// failure leaves the new names in place. The proxy is applied only if the recomputation
		// succeeds.
		if(parameters == null) {
			this.parameters = parameters;
			this.serviceName = serviceName;
			this.portName = portName;
			this.methodName = methodName;

			LogHelper.logger.log(Level.INFO, "Filter the root element...");
			try {
				setRootNames(wsdlInfo.getOperationParameters(serviceName, portName, methodName));
				wsdlInfo.setProxy(serviceName, portName, proxyHost, proxyPort);
			} catch(XmlDriverException xde) {
				LogHelper.logger.log(Level.FATAL, "XmlDriverException happened in the function XmlConnectionInfo.setWebServiceParameter()");
				LogHelper.logger.debug("Exiting XmlConnectionInfo.setWebServiceParameter(String service, String port, String method, List parameter)");
				throw xde;
			}
			LogHelper.logger.debug("Exiting XmlConnectionInfo.setWebServiceParameter(String service, String port, String method, List parameter)");
			return;
		}
		// With a non-null list, work is done only if a saved name is missing or any name or the
		// list differs. The new values are stored only after setRootNames succeeds, so a failure
		// keeps the previous selection.
		if(this.serviceName == null || this.portName == null || this.methodName == null || !serviceName.equals(this.serviceName) || !portName.equals(this.portName) || !methodName.equals(this.methodName) || this.parameters == null || !parameters.equals(this.parameters)) {
			LogHelper.logger.log(Level.INFO, "Filter the root element...");
			try {
				setRootNames(wsdlInfo.getOperationParameters(serviceName, portName, methodName));
			} catch(XmlDriverException xde) {

				LogHelper.logger.log(Level.FATAL, "XmlDriverException happened in the function XmlConnectionInfo.setWebServiceParameter()");
				LogHelper.logger.debug("Exiting XmlConnectionInfo.setWebServiceParameter(String service, String port, String method, List parameter)");
				throw xde;
			}
				this.parameters = parameters;
				this.serviceName = serviceName;
				this.portName = portName;
				this.methodName = methodName;
				wsdlInfo.setProxy(serviceName, portName, proxyHost, proxyPort);
				LogHelper.logger.debug("Exiting XmlConnectionInfo.setWebServiceParameter(String service, String port, String method, List parameter)");
		} else {
			LogHelper.logger.log(Level.INFO, "The parameter is same with the saved parameter...");
			LogHelper.logger.debug("Exiting XmlConnectionInfo.setWebServiceParameter(String service, String port, String method, List parameter)");
			return;
		}
	}
	public WebServiceParameter [] getWebServiceParameter() throws XmlDriverException {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.getWebServiceParameter()");
		// Requires a prior getConnectionFromWsdl and setWebServiceParameter. Otherwise there is no
		// service, port and method to describe.
		if(wsdlInfo == null || serviceName == null || portName == null || methodName == null) {
			LogHelper.logger.log(Level.WARN, "Service name, port name and method name can't be null.");
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.getWebServiceParameter()");
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "WebServiceLackElement");
		}
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.getWebServiceParameter()");
		return wsdlInfo.getWebServiceParameters(serviceName, portName, methodName);
	}

	public void setSoapAction(String soapAction)
	{
		this.soapAction = soapAction;
	}

	public void setTargetNamespace(String targetNamespace)
	{
		this.targetNamespace = targetNamespace;
	}

	/**
	 * Invokes the selected operation using the stored proxy, SOAP action and target namespace. The
	 * argument list is saved only after invokeService returns.
	 */
	private void accessWebService(List parameters) throws XmlDriverException {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.setWebServiceParameter(List parameters)");
		if(serviceName != null && portName != null && methodName != null) {
			LogHelper.logger.log(Level.INFO, "Begin to access web service...");
			wsdlInfo.invokeService(serviceName, portName, methodName, proxyHost, proxyPort, parameters, soapAction, targetNamespace);
			LogHelper.logger.log(Level.INFO, "Access web service OK, begin to save the result to memory.");
		} else {
			LogHelper.logger.log(Level.WARN, "Must specify service name, port name and method name.");
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.setWebServiceParameter(List parameters)");
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "WebServiceLackElement");
		}
		this.parameters = parameters;
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.setWebServiceParameter(List parameters)");
	}

	public void setQualifier(QName qName) throws XmlDriverException {
		LogHelper.logger.debug("Entering XmlConnectionInfo.setQualifier()");
		// Only in web-service mode is the handle replaced by one that reads the service result for
		// qName. In HTTP mode the existing handle is kept.
		if(transport.equals("WEBSERVICE")) {
			xmlHandle = new XmlHandle(wsdlInfo, qName, timeout);
		}
		LogHelper.logger.debug("Exiting XmlConnectionInfo.setQualifier()");
	}

	/**
	 * Rebuilds rootNames from scratch, keeping only names that have at least one cached table. For
	 * ["a","b"] where only "b" has tables, the result is ["b"]. If nothing is kept, it throws
	 * NoOutputTable and leaves an empty list rather than null.
	 */
	private void setRootNames(String [] rootnames) throws com.dranetor.data.xml.XmlDriverException {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.setRootNames(String[] rootNames)");
		rootNames = new ArrayList();
		TableInfo [] tmptl = null;
		for(int i = 0; i < rootnames.length; i++) {
			tmptl = getTableListForRoot(rootnames[i]);
			// getTableListForRoot returns null when the schema is not cached, and empty when no
			// table matches; both cases skip the name.
			if(tmptl == null || tmptl.length <= 0)  continue;
			rootNames.add(rootnames[i]);
		}
		if(rootNames.size() != 0) {
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.setRootNames(String[] rootNames)");
		} else {
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.setRootNames(String[] rootNames)");
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "NoOutputTable");
		}
	}

	public void setParameters(String parameters) throws XmlDriverException {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.SetParameters(String parameters)");
		if(transport.equals("HTTP")) {
			String temParas = parameters.replaceAll(" ", "%20");
			LogHelper.logger.log(Level.INFO, "Set parameter for HTTP/s");
			// Re-fetches only for a new query. With queryString "?id=1", an argument "?id=2"
			// reloads, while "?id=1" or a bare "?" returns without any change.
			if(temParas != null && !temParas.equals("?") && (queryString == null || !queryString.equals(temParas))) {
				String httpLocation = xmlLocation + temParas;
				try {
					refreshXml(temParas);
				} catch(XmlDriverException xde) {
					LogHelper.logger.log(Level.FATAL, "XmlDriverException happened in the function XmlConnectionInfo.SetParameters()");
					LogHelper.logger.debug("Exiting  XmlConnectionInfo.SetParameters(String parameters)");
					throw xde;
				}
				// refreshXml already stores the query when it reloads. This line also covers the
				// case where refreshXml judged the parameters equivalent and did not reload.
				queryString = temParas;
				LogHelper.logger.log(Level.INFO, "Set parameter for https OK");
			}  else {
				if (temParas == null || temParas.equals("?"))
					LogHelper.logger.log(Level.WARN, "Parameter is null.");
				else
				LogHelper.logger.log(Level.INFO, "Parameter is same with the saved parameter.");
				LogHelper.logger.debug("Exiting  XmlConnectionInfo.SetParameters(String parameters)");
				return;
			}
		} else {
			LogHelper.logger.log(Level.INFO, "Set parameter for web service.");
			List tmpParas = new ArrayList();
			String sep = "&";
			// Drops the first character, normally '?', then splits on '&', so "?a&b" becomes
			// ["a","b"] for accessWebService.
			String inParas = parameters.substring(1);
			String [] value = inParas.split(sep);
			for(int i = 0; i < value.length; i++) {
				tmpParas.add(value[i]);
			}
			accessWebService(tmpParas);
			LogHelper.logger.log(Level.INFO, "Set parameters for web service OK");
		}
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.SetParameters(String parameters)");
	}

	public synchronized TableInfo [] getTableList() {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.GetTableList()");
		List tmpTabs = new ArrayList();
		// Returns a new array over the same TableInfo objects held in the shared cache. Callers
		// that change a table therefore change it for every connection using that schema.
		SchemaInfo tmpSchemaInfo = (SchemaInfo)schemaHandles.get(getSchemaKey());
		if(tmpSchemaInfo == null) { 
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetTableList()");
			return null;
		}
		List tl = tmpSchemaInfo.getTables();
		if(tl == null) {
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetTableList()");
			return null;
		}
		TableInfo [] tabs = new TableInfo[tl.size()];
		for(int i = 0; i < tl.size(); i++) {
			tabs[i] = (TableInfo)tl.get(i);
		}
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetTableList()");
		return tabs;
	}

	/**
	 * Matches each table's first path element, rendered as "prefix:local" or just "local" when the
	 * prefix is empty. A table whose first element is ns:Order matches "ns:Order" but not "Order".
	 * It returns an empty array when nothing matches and null when the schema is not cached.
	 */
	public synchronized TableInfo [] getTableListForRoot(String rootName) {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.GetTableList(String rootName)");
		List tmptl = new ArrayList();
		TableInfo tabInfo = null;
		List tmpPath = new ArrayList();
		SchemaInfo tmpSchemaInfo = (SchemaInfo)schemaHandles.get(getSchemaKey());
		if(tmpSchemaInfo == null) {
			LogHelper.logger.log(Level.WARN, "Schema Information was removed from SchemaHashTable.");
			LogHelper.logger.debug("Exiting XmlConnectionInfo.GetTableList(String rootName)");
			return null;
		}
		List tl = tmpSchemaInfo.getTables();
		if(tl == null) {
			LogHelper.logger.log(Level.INFO, "No table find in schema.");
			LogHelper.logger.debug("Exiting XmlConnectionInfo.GetTableList(String rootName)");
			return null;
		}
		for(int i = 0; i < tl.size(); i++) {
			tabInfo = (TableInfo)tl.get(i);
			QName qualifier = tabInfo.getPathNames()[0];
			String prefix = qualifier.getPrefix();
			if(!prefix.equals(""))
				prefix = prefix + ":";
			if((prefix + qualifier.getLocalPart()).equals(rootName))
			tmptl.add(tabInfo);
		}
		TableInfo [] tabs = new TableInfo[tmptl.size()];
		for(int i = 0; i < tmptl.size(); i++) {
			tabs[i] = (TableInfo)tmptl.get(i);
		}
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetTableList(String rootName)");
		return tabs;
	}

	/**
	 * A linear scan by name that returns the first match, or null if the schema is uncached or no
	 * table has that name.
	 */
	public synchronized TableInfo getTableInfo(String tabName) {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.GetTableInfo(String tabName)");
		TableInfo tabInfo = null;
		List tmpPath = new ArrayList();
		SchemaInfo tmpSchemaInfo = (SchemaInfo)schemaHandles.get(getSchemaKey());
		if(tmpSchemaInfo == null) {
			LogHelper.logger.log(Level.WARN, "Schema information was removed from SchemaHandleHashtable.");
			LogHelper.logger.debug("Exiting XmlConnectionInfo.GetTableInfo(String tabName)");
			return null;
		}
		List tl = tmpSchemaInfo.getTables();
		if(tl == null) {
			LogHelper.logger.log(Level.WARN, "The specified table not found in schema.");
			LogHelper.logger.debug("Exiting XmlConnectionInfo.GetTableInfo(String tabName)");
			return null;
		}
		for(int i = 0; i < tl.size(); i++) {
			tabInfo = (TableInfo)tl.get(i);
			if(tabInfo.getName().equals(tabName)) {
				LogHelper.logger.log(Level.INFO, "Found table: " + tabName + " in schema.");
				LogHelper.logger.debug("Exiting GetTableInfo(String tabName)");
				return tabInfo;
			}
		}
		LogHelper.logger.log(Level.WARN, "The specified table not found in schema.");
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetTableInfo(String tabName)");
		return null;
	}

	public int getTableNumber() {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.GetTableNumber()");
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetTableNumber()");
		return getTableCount(null);
	}

	/**
	 * A null or empty root name counts all cached tables. A missing cache entry counts as 0.
	 */
	public int getTableCount(String rootName) {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.GetTableNumber()");
		TableInfo [] tl = null;
		if(rootName != null && !rootName.equals("")) {
			tl = getTableListForRoot(rootName);
		} else {
			tl = getTableList();
		}
		if(tl == null) {
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetTableNumber()");
			return 0;
		}
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetTableNumber()");
		return tl.length;
	}

	public synchronized String[] getRootNames() throws com.dranetor.data.xml.XmlDriverException {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.GetRootNames()");
		List tmpRootNames = new ArrayList();
		List tmpTableList = new ArrayList();
		// When no root names were set yet (the file, bytes and schema paths), the first start tag
		// of the document becomes the only candidate root.
		if(rootNames == null) {
			try {
				setRootNames(new String[]{getRootName()});
			} catch(XmlDriverException xde) {
				LogHelper.logger.log(Level.FATAL, "XmlDriverException happened in the function XmlConnectionInfo.SetParameters()");
				LogHelper.logger.debug("Exiting  XmlConnectionInfo.SetXmlHandle(InputStream xmlStream)");
				throw xde;
			}
		}
		if(rootNames == null || rootNames.size() <= 0) throw new XmlDriverException(DbError.DbErr_InvalidArgument, "NoOutputTable");
		else {
			String [] temRootNames = new String[rootNames.size()];
			TableInfo [] temTables = null;
			boolean flag = false;
			for(int i = 0; i < temRootNames.length; i++) {
				temRootNames[i] = (String)rootNames.get(i);
				temTables = getTableListForRoot(temRootNames[i]);
				// A set of root names is rejected unless at least one of them currently has tables
				// in the cache.
				if(temTables.length > 0) flag = true;
			}
			if(flag == false) throw new XmlDriverException(DbError.DbErr_InvalidArgument, "NoOutputTable");
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetRootNames()");
			return temRootNames;
		}
	}

	/**
	 * Each successful connect either creates a cache entry with count 1 or raises an existing one,
	 * so one close per connect balances the counter. The key includes the shared flag, so changing
	 * it between connect and close makes close look up a different entry.
	 */
	public synchronized void close() {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.Close()");
		if(schemaLocation == null) {
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.Close()");
			return;
		}
		synchronized(schemaHandles) {
			SchemaInfo tmpSchemaInfo = (SchemaInfo)schemaHandles.get(getSchemaKey());
			if(tmpSchemaInfo == null) {
				LogHelper.logger.log(Level.INFO, "Schema information was removed from SchemaHandleHashtable.");
				LogHelper.logger.debug("Exiting  XmlConnectionInfo.Close()");
				return;
			}
			tmpSchemaInfo.decrementCounter();
			// The entry is removed at zero or below, so the next connect to the same schema parses
			// it again.
			if(tmpSchemaInfo.getCounter() <= 0) {
				LogHelper.logger.log(Level.INFO, "The schema reference counter is 0, remove it from SchemaHandleHashtable.");
				schemaHandles.remove(getSchemaKey());
			} else {
				LogHelper.logger.log(Level.INFO, "The schema in SchemaHandleHashtable is in use. Remove it when reference counter becomes 0.");
			}
		}
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.Close()");
	}

	public void setXmlHandleFromBytes(byte [] xmlStreamBytes, byte [] schemaStreamBytes, String localOrHttp) throws XmlDriverException {
		LogHelper.logger.debug("Entering XmlConnectionInfo.SetXmlHandle(byte [] xmlStreamBytes,  byte [] schemaStreamBytes,  String localOrHttp)");
		// With schema bytes, the type is forced to 1 and the location becomes the stream object's
		// toString(). That string is tied to that object, so equal bytes from separate calls
		// normally get separate cache entries.
		if(schemaStreamBytes != null) {
			InputStream schemaInputStream = new ByteArrayInputStream(schemaStreamBytes);
			this.schemaStream = schemaInputStream;
			this.schemaLocation = schemaInputStream.toString();
			this.connectionType = 1;
			xmlHandle = new XmlHandle(xmlStreamBytes);
		} else {
			xmlHandle = new XmlHandle(xmlStreamBytes);
			// Without schema bytes, SchemaReader derives the schema stream, type and location from
			// the XML content.
			SchemaReader sr = new SchemaReader(xmlHandle, localOrHttp, this.connectionType);
			this.schemaStream = sr.getStream();
			this.connectionType = sr.getType();
			this.schemaLocation = sr.getLocation();
		}
		LogHelper.logger.debug("Exiting XmlConnectionInfo.SetXmlHandle(byte [] xmlStreamBytes, String localOrHttp)");
	}

	public void setXmlHandleFromLocation(String xmlLocation, String userName, String tmpPath, String localOrHttp) throws XmlDriverException {
		LogHelper.logger.debug("Entering XmlConnectionInfo.SetXmlHandle(InputStream xmlStream)");
		this.userName = userName;
		this.tmpPath = tmpPath;
		this.localOrHttp = localOrHttp;
		// A null location keeps the previously recorded location and query string.
		if(xmlLocation != null)	{
			int pos = xmlLocation.indexOf("?");
			if(pos < 0)  {
				this.xmlLocation = xmlLocation;
				this.queryString = "";
			} else {
				this.xmlLocation = xmlLocation.substring(0,xmlLocation.indexOf("?"));
				this.queryString = xmlLocation.substring(xmlLocation.indexOf("?")).replaceAll(" ", "%20");
			}
		}
		this.localOrHttp = localOrHttp;
		// The XML is loaded here only when the schema location is still unknown, because it is
		// needed to discover the schema. Otherwise the handle is created lazily by refreshXml from
		// getXmlReader or getRootName.
		if(schemaLocation == null) {
			// Passing the current queryString never takes refreshXml's reload branch, so this only
			// creates a handle if none exists yet.
			refreshXml(queryString);
			SchemaReader sr = new SchemaReader(xmlHandle, localOrHttp, this.connectionType);
			this.schemaStream = sr.getStream();
			this.connectionType = sr.getType();
			this.schemaLocation = sr.getLocation();
		}
		LogHelper.logger.debug("Exiting XmlConnectionInfo.SetXmlHandle(InputStream xmlStream)");
	}

	/**
	 * Returns the first start tag of the document, as "prefix:local" when the tag has a prefix, or
	 * its local name alone when it has none.
	 */
	private String getRootName() throws com.dranetor.data.xml.XmlDriverException {
		// With "" the reload branch is never taken, so this only guarantees a handle exists before
		// its reader is opened.
		refreshXml("");
		LogHelper.logger.debug("Entering XmlConnectionInfo.getRootName()");

		try {
			XmlStartTag st = XmlPullParserFactory.newInstance().newStartTag();
			XmlPullParser xp = XmlPullParserFactory.newInstance().newPullParser();
			xp.setNamespaceAware(true);
			xp.setNamespaceAttributesReporting(true);
			xp.setAllowedMixedContent(false);
			xp.setInput(xmlHandle.getReader());
			byte type;
			// Returns on the first start tag. If the parse reaches the end of the document without
			// any start tag, it throws SetParserFailed.
			while ((type = xp.next()) != XmlPullParser.END_DOCUMENT) {
				switch (type) {
					case XmlPullParser.START_TAG	:
						String rootName = "";
						xp.readStartTag(st);
						QName qName = new QName(st.getNamespaceUri(),st.getLocalName(),st.getPrefix() == null ? "" : st.getPrefix());
						String prefix = qName.getPrefix();
						if(!prefix.equals(""))
							prefix = prefix + ":";
						rootName = prefix+qName.getLocalPart();
						LogHelper.logger.debug("Exiting XmlConnectionInfo.getRootName()");
						return rootName;
				}
			}
		} catch (IOException ioe) {
			LogHelper.logger.debug("Exiting XmlConnectionInfo.getRootName()");
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "OpenStreamFailed",ioe);
		} catch (org.gjt.xpp.XmlPullParserException pe) {
			LogHelper.logger.debug("Exiting XmlConnectionInfo.getRootName()");
			throw new XmlDriverException(DbError.DbErr_InvalidArgument, "PreReadValue", pe);
		}
		LogHelper.logger.debug("Exiting XmlConnectionInfo.getRootName()");
		throw new XmlDriverException(DbError.DbErr_InvalidArgument, "SetParserFailed");
	}

	public Reader getXmlReader() throws com.dranetor.data.xml.XmlDriverException {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.GetXmlHandle()");
		LogHelper.logger.debug("Exiting  XmlConnectionInfo.GetXmlHandle()");
		// Creates the handle if it is missing, but does not change the query string or reload
		// existing content.
		refreshXml("");
		return xmlHandle.getReader();
	}

	/**
	 * Reports at most one link: from the named table to its foreign-key table, both qualified by
	 * the table's root element. Root "ns:Orders", table "Order" and foreign-key table "Customer"
	 * give "ns:Orders.Order" to "ns:Orders.Customer". It returns null when the table is unknown or
	 * has no foreign-key table.
	 */
	public DbForeignKeyInfo [] getTableLinkInfo(	String tableName) {
		LogHelper.logger.debug("Entering  XmlConnectionInfo.getTableLinkInfo(String fullQualifiedtableName)");
		List fkis = new ArrayList();
		TableInfo tabInfo = getTableInfo(tableName);
		if(tabInfo == null) {
			LogHelper.logger.debug("Exiting XmlConnectionInfo.getTableLinkInfo()");
			return null;
		}
		TableInfo cTabInfo = tabInfo.getForeignKeyTable();
		String prefix = tabInfo.getPathNames()[0].getPrefix();
		if(!prefix.equals(""))
			prefix = prefix + ":";
		String rootName = prefix + tabInfo.getPathNames()[0].getLocalPart();
		if(cTabInfo != null) {
			DbTableLinkInfo tempTLI = new DbTableLinkInfo(0, rootName + "." + tabInfo.getName(), rootName + "." + cTabInfo.getName(), 0, "","");
			fkis.add(new DbForeignKeyInfo(0, "", "", tempTLI, 0, 0));
		}
		if(fkis.size() == 0) {
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.getTableLinkInfo(String fullQualifiedtableName)");
			return null;
		} else {
			DbForeignKeyInfo [] tabFK = new DbForeignKeyInfo[fkis.size()];
			for(int i = 0; i < fkis.size(); i++) {
				tabFK[i] = (DbForeignKeyInfo)fkis.get(i);
			}
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.getTableLinkInfo(String fullQualifiedtableName)");
			return tabFK;
		}
	}

	public void refreshXml(String parameters) throws XmlDriverException 	{
		String location = xmlLocation;
		// Reloads only for a non-empty query that differs from the current one both textually and
		// as name-value pairs. With queryString "?a=1&b=2", the argument "?b=2&a=1" does not
		// reload. In every other case it only creates a handle if none exists.
		if (!parameters.equals(this.queryString) && !parameters.equals("") && !hasSameParameters(parameters, this.queryString))  	{
				String temLocation = location + parameters;
				// A new handle is created for the combined location and then asked to reload it,
				// before the query is recorded.
				createXmlHandle(temLocation);
				xmlHandle.reload(temLocation);
				this.queryString = parameters;
		} else if (xmlHandle == null) {
			createXmlHandle(location + this.queryString);
		}
	}

	/**
	 * Local sources need only the location and timeout. Remote ones also carry the user name,
	 * temporary path and maxSize.
	 */
	private void createXmlHandle(String location) throws XmlDriverException 	{
		if(localOrHttp.equals("FromLocal")) {
			xmlHandle = new XmlHandle(location,timeout);
		} else {
			xmlHandle = new XmlHandle(location,userName,tmpPath,timeout,maxSize);
		}
	}

	/**
	 * Equal length is checked first, and two empty strings are equal. Otherwise the leading
	 * character is dropped from both, the first string's pairs go into a map, and every
	 * "name=value" pair of the second must have the same value there. "?a=1&b=2" against
	 * "?b=2&a=1" is true, and against "?a=1&c=2" it is false because c is absent.
	 */
	private boolean hasSameParameters(String paras1, String paras2) {
		if(paras1.length() != paras2.length()) {
			return false;
		}
		if(paras1.equals("")) {
			return true;
		}
		String sep = "&";
		String value1 = paras1.substring(1);
		String value2 = paras2.substring(1);
		String [] parameters = value1.split(sep);
		Hashtable nvp = new Hashtable();
		for(int i = 0; i < parameters.length; i++) {
			// The split limit of 2 keeps '=' inside values, so "a=b=c" maps "a" to "b=c". Tokens
			// without '=' are ignored on both sides, and a repeated name keeps its last value.
			String [] value = parameters[i].split("=",2);
			if(value.length == 2) {
				nvp.put(value[0], value[1]);
			}
		}
		parameters = value2.split(sep);
		boolean flag = true;
		for(int i = 0; i < parameters.length; i++) {
			String [] value = parameters[i].split("=",2);
			if(value.length == 2 && !value[1].equals(nvp.get(value[0]))) {
				flag = false;
				break;
			}
		}
		return flag;
	}

	public void parseSchema(String localOrHttp, String userName, String password) throws XmlDriverException {
		synchronized(schemaHandles) {
		// On a cache hit only the counter changes. No schema stream is opened and nothing is
		// parsed.
		SchemaInfo tmpSchemaInfo = (SchemaInfo)schemaHandles.get(getSchemaKey());
		if(tmpSchemaInfo != null) {
			tmpSchemaInfo.incrementCounter();
			return;
		}
		LogHelper.logger.debug("Entering XmlConnectionInfo.parseSchema(String localOrHttp, String userName, String password)");
		LogHelper.logger.log(Level.INFO, "Read referenced schema location from xml instance successfully.");
		try {
			// Only type 1 opens the schema here. Other types rely on the schemaStream set earlier
			// by SchemaReader or the bytes path.
			if (localOrHttp.equals("FromLocal") && this.connectionType == 1) {
				this.schemaStream = SchemaStreamOpener.open(this.schemaLocation);
			} else if (localOrHttp.equals("FromHttp") && this.connectionType == 1) {
				this.schemaStream = SchemaStreamOpener.open(this.schemaLocation, userName, password);
			}
		} catch(XmlDriverException xde) {
			LogHelper.logger.log(Level.INFO, "Access the referenced schema faild.");
			LogHelper.logger.debug("Exiting XmlConnectionInfo.parseSchema(String localOrHttp, String userName, String password)");
			// Any failure to open the referenced schema is reported as a logon failure with
			// RefSchemaError.
			throw new XmlDriverException(DbError.DbErr_LogonFailed, "RefSchemaError");
		}
		LogHelper.logger.log(Level.INFO, this.schemaLocation + "not in SchemaHandleHashtable, parse it.");
		SchemaParser sp = new SchemaParser(this.connectionType);
		// Types 3 and 4 read namespaces from xmlHandle, so for those types a handle must already
		// exist when this runs.
		if(this.connectionType == 3) {
			String namespace = this.xmlHandle.getNamespace();
			if(namespace != null)
				sp.setXmlNamespace(namespace);
		} else if (this.connectionType == 4) {
			String rs = this.xmlHandle.getAttribute("xmlns:rs");
			String z = this.xmlHandle.getAttribute("xmlns:z");
			if(rs != null) sp.setRsNamespace(rs);
			if(z != null) sp.setZNamespace(z);
		}
		LogHelper.logger.log(Level.INFO, "Begin parsing the specified schema: " + this.schemaLocation);
		sp.parseSchema(this.schemaLocation, userName, password, localOrHttp,this.xmlHandle);
		TableInfo [] tableList = sp.parseStreams(new InputStream[] {this.schemaStream}, isShared());
		LogHelper.logger.log(Level.INFO, "End parsing the specified schema: " + this.schemaLocation);
		// A null table list caches nothing. Later lookups then return null or 0, and close finds
		// no entry to release.
		if(tableList != null) {
			LogHelper.logger.log(Level.INFO, "Found tables found in schema: " + this.schemaLocation);
			List tableInfo = new ArrayList();
			tableInfo.addAll(Arrays.asList(tableList));
	       	schemaHandles.put(getSchemaKey(), new SchemaInfo(tableInfo));
		} else {
			LogHelper.logger.log(Level.INFO, "No table found in schema: " + this.schemaLocation);
		}
		LogHelper.logger.debug("Exiting XmlConnectionInfo.parseSchema(String localOrHttp, String userName, String password)");
		}
	}

    private boolean indexComponents(TableInfo [] tables) throws XmlDriverException {
        // Returns false once the map exists, which makes ensureLoaded scan the XML content only
        // once per instance.
        if (componentsByPath != null) {
            return false;
        }

        // The map is created before the null check, so a failed first call still stops later calls
        // from indexing.
        componentsByPath = new Hashtable();

        if (tables == null) {
             throw new XmlDriverException(DbError.DbErr_InvalidArgument, "InvalidSchema");
        }

        int tableCount = tables.length;
        int columnCount=0;
        String tablePath = null;
        String columnPath = null;

        for (int i=0; i<tableCount; i++) {
            // index the table itself
            tablePath = tables[i].getName();

            componentsByPath.put(tablePath, tables[i]);

            ColumnInfo[] ci = tables[i].getColumns();

            if (ci != null) {
                columnCount = ci.length;

                for (int j=0; j<columnCount; j++) {

                    if (tablePath != null && tablePath.length() != 0) {
                        // A column key joins the table name and column name with '/', for example
                        // "Orders/Order/Id". Parsed paths must produce the same strings to match.
                        // A later entry with the same key replaces an earlier one.
                        columnPath = tablePath + "/" + ci[j].getName();
                    } else {
                        columnPath = ci[j].getName();
                    }

                    componentsByPath.put(columnPath, ci[j]);
                }
            }
        }
		return true; //Some new elements was indexed
    }

	/**
	 * Joins the elements with '/', so ["ns/Orders","Order"] becomes "ns/Orders/Order", and an
	 * empty list becomes "".
	 */
	private String buildPath(ArrayList qualifiers) {
		int size = qualifiers.size();
		String path = "";
		for(int i = 0; i < size; i++) {
			switch(i) {
				case 0 :
					path = (String)qualifiers.get(i);
					break;
				default :
					path = path + "/" + (String)qualifiers.get(i);
					break;
			}
		}
		return path;
	}

    private boolean parseXmlContent() throws com.dranetor.data.xml.XmlDriverException {
        Reader in= null;
        try{
            in = xmlHandle.getReader();
            XmlPullParser xp = XmlPullParserFactory.newInstance().newPullParser();
            xp.setNamespaceAware(true);
            xp.setNamespaceAttributesReporting(true);
            xp.setAllowedMixedContent(false);
            xp.setInput(in);
            XmlStartTag startTag = XmlPullParserFactory.newInstance().newStartTag();
            XmlPullParserFactory.newInstance().newEndTag();
            QName qName = null;
            String nameSpace = null;
			ArrayList pathNames = new ArrayList();
			ArrayList parentName = new ArrayList();
			ColumnInfo column = null;
            boolean readValue = false;
            byte type;
            while ((type = xp.next()) != XmlPullParser.END_DOCUMENT) {
                switch (type) {
					case XmlPullParser.START_TAG    :
						xp.readStartTag(startTag);
						nameSpace = startTag.getPrefix();
						if(nameSpace == null) nameSpace = "";
						String tagName = startTag.getLocalName();
						if(tagName == null) tagName = "";
						String tempName;
						// Prefix and local name are joined with '/' rather than ':'.
						// <ns:Orders><ns:Order> therefore builds the path "ns/Orders/ns/Order",
						// which is what the componentsByPath keys must hold.
						if(nameSpace.length() > 0) tempName = nameSpace + "/" + tagName;
						else tempName = tagName;
						qName = new QName(startTag.getNamespaceUri(),tagName,nameSpace);
						pathNames.add(tagName);
						parentName.add(tempName);
						String fullPath = buildPath(parentName);
						Object element = componentsByPath.get(fullPath);
						// A table match disarms value reading. A column match marks it selected
						// and arms reading only while it has no value, so only its first text is
						// kept.
						if(element != null) {
							if(element instanceof TableInfo) {
								TableInfo tab = (TableInfo)element;
								tab.setSelected(true);
								readValue = false;
							} else if(element instanceof ColumnInfo) {
								column = (ColumnInfo)element;
								column.setSelected(true);
								if(column.getValue() == null) readValue = true;
							}
						}
						break;
					case XmlPullParser.END_TAG    :
						// Closing any tag drops the current column and pops one path level,
						// keeping the path in step with the nesting.
						column = null;
						element = null;
						pathNames.remove(pathNames.size() - 1);
						parentName.remove(parentName.size() - 1);
						break;
					case XmlPullParser.CONTENT    :
						if(readValue && column != null) {
							// The raw text is converted on a copy, and the column keeps it only if
							// ValueConverter.assign succeeds. On failure the column records an
							// error naming the line, tag and type.
							ColumnInfo tmpColumn = column.copy();
							tmpColumn.setValue(xp.readContent());
							try {
								ValueConverter.assign(column.getType(), tmpColumn);
								column.setValue(tmpColumn.getValue());
							} catch(Exception e) {
								int line = xp.getLineNumber();
								int col = xp.getColumnNumber();
								String err = "The tag value is miss-matched with its type at line: " + line + "\nTag: " + column.getTagName()
								+ "\nType: " + column.getType().getName().getLocalPart();
								column.setErrorMessage(err);
							}
						}
						// Any content event disarms reading, so at most one text event is read per
						// armed start tag.
						readValue = false;
						break;
				}
            }
        } catch(IOException ioe) {
            LogHelper.logger.log(Level.INFO, ioe.getMessage());
            throw new XmlDriverException(DbError.DbErr_InvalidArgument, "ParseFileFailed", ioe);
        } catch(org.gjt.xpp.XmlPullParserException pe) {
			LogHelper.logger.log(Level.INFO, pe.getMessage());
            throw new XmlDriverException(DbError.DbErr_InvalidArgument, "ParseFileFailed", pe);
        }
		// Every path that does not throw returns false, and ensureLoaded ignores the result.
		return false;
    }

    public void ensureLoaded(int loadType) throws com.dranetor.data.xml.XmlDriverException {

        // Load type 2 skips indexing and content scanning entirely.
        if (loadType == 2) {
            return;
        }

        // The first call indexes the cached table list and scans the XML. Later calls do nothing
        // because the index already exists.
        if (indexComponents(getTableList())) {
            parseXmlContent();
        }

        return;

    }

    public void setWsdlName(String wsdlName) {
    	this.wsdlName = wsdlName;
    }

    public void setSaveLocal(boolean saveLocal) {
	this.saveLocal = saveLocal;
    }

	public void setProxy(String host, String port) {
		// A null or blank host leaves any previous proxy unchanged. The port is stored as given.
		if(host != null && host.trim().length() > 0) {
			this.proxyHost = host;
			this.proxyPort = port;
		}
	}

	public boolean isShared() {
		return this.shared;
	}

	public void setShared(boolean shared) {
		this.shared = shared;
	}

	/**
	 * Location, system path separator and shared flag, for example "/data/a.xsd:false" where the
	 * separator is ':'. A null location yields a key starting with "null".
	 */
	private String getSchemaKey() {
		return schemaLocation + System.getProperty("path.separator") + isShared();
	}

    public void setMaxSize(long maxSize) {
    	this.maxSize = maxSize;
    }

    public void setConnectionLimit(Integer limit) {
        // Has no effect until a WSDL connection has set wsdlInfo.
        if (null != wsdlInfo) {
            wsdlInfo.setLimit(limit);
        }
    }

	/**
	 * One shared cache entry: the parsed tables, an optional type system and a reference count
	 * that starts at 1. The counter has no lock of its own; every change to it happens while
	 * schemaHandles is locked.
	 */
	class SchemaInfo {
		private int counter = 0;
		private List tables = null;
		private SchemaTypeSystem typeSystem = null;

		/**
		 * Used by parseSchema. The type system stays null, and only the WSDL path supplies one.
		 */
		public SchemaInfo(List tableInfo)
		{
			LogHelper.logger.debug("Entering  XmlConnectionInfo.SchemaInfo.SchemaInfo()");
			counter = 1;
			tables = tableInfo;
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.SchemaInfo.SchemaInfo()");
		}

		public SchemaInfo(List tableInfo, SchemaTypeSystem schemaSystem)
		{
			LogHelper.logger.debug("Entering  XmlConnectionInfo.SchemaInfo.SchemaInfo()");
			counter = 1;
			tables = tableInfo;
			typeSystem = schemaSystem;
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.SchemaInfo.SchemaInfo()");
		}

		public void incrementCounter() {
			LogHelper.logger.debug("Entering  XmlConnectionInfo.SchemaInfo.Up()");
			this.counter++;
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.SchemaInfo.Up()");
		}

		public void decrementCounter() {
			LogHelper.logger.debug("Entering  XmlConnectionInfo.SchemaInfo.Down()");
			this.counter--;
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.SchemaInfo.Down()");
		}
		public int getCounter() {
			LogHelper.logger.debug("Entering  XmlConnectionInfo.SchemaInfo.GetCounter()");
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.SchemaInfo.GetCounter()");
			return this.counter;
		}

		public List getTables() {
			LogHelper.logger.debug("Entering  XmlConnectionInfo.SchemaInfo.GetTableList()");
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.SchemaInfo.GetTableList()");
			return this.tables;
		}

		public SchemaTypeSystem getTypeSystem() {
			LogHelper.logger.debug("Entering  XmlConnectionInfo.SchemaInfo.GetTableList()");
			LogHelper.logger.debug("Exiting  XmlConnectionInfo.SchemaInfo.GetTableList()");
			return this.typeSystem;
		}
	}
}
