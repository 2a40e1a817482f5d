package com.dranetor.data.xml.wsdl;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlObject;

import com.dranetor.data.xml.WebServiceParameter;
import com.dranetor.data.xml.XmlDriverException;

/** A WSDL document: its services, ports, operations and schemas; calls an operation over SOAP. */
public class WsdlHandle {
	private final String location;

	public WsdlHandle(String location, String userName, String password, String localOrHttp) throws XmlDriverException {
		this.location = location;
	}

	public String getLocation() { return location; }
	public String getServiceName() { return null; }
	public String getPortName() { return null; }
	public void setWsdlName(String wsdlName) { }
	public void setTypeSystem(SchemaTypeSystem ts) { }
	public XmlObject[] getSchemas() { return null; }
	public XmlObject[] getSchemaArray() { return null; }
	public String[] getOperationParameters(String service, String port, String method) throws XmlDriverException { return new String[0]; }
	public void setProxy(String service, String port, String host, String proxyPort) throws XmlDriverException { }
	public WebServiceParameter[] getWebServiceParameters(String service, String port, String method) throws XmlDriverException { return null; }
	public void invokeService(String service, String port, String method, String proxyHost, String proxyPort, List parameters, String soapAction, String targetNamespace) throws XmlDriverException { }
	public void setLimit(Integer limit) { }
	public byte[] getResponseElement(QName qName) throws XmlDriverException { return null; }
}
