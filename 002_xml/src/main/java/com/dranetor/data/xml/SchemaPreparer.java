package com.dranetor.data.xml;

import java.io.InputStream;

/** Prepares the local copies of an XML instance and its schema (finished with the remote modes). */
public class SchemaPreparer {
	private final InputStream xml;
	private final InputStream schema;

	public SchemaPreparer(InputStream xml, InputStream schema) {
		this.xml = xml;
		this.schema = schema;
	}

	public void prepare() throws XmlDriverException {
	}
}
