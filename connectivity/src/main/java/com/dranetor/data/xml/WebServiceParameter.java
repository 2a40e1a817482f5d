package com.dranetor.data.xml;

import javax.xml.namespace.QName;

/** One input parameter of a web-service operation: its name and its schema type. */
public class WebServiceParameter {
	private final String name;
	private final QName type;

	/**
	 * Both values are stored as given, without checks.
	 */
	public WebServiceParameter(String name, QName type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public QName getType() {
		return type;
	}
}
