package com.dranetor.data.xml;

import java.io.InputStream;

/**
 * Fetches the schema a rowset refers to.
 */
public class SchemaFetcher {
	public InputStream fetch(String url) throws XmlDriverException {
		return SchemaStreamOpener.open(url);
	}
}
