package com.dranetor.data.xml;

import java.io.InputStream;

/**
 * Finds the schema of an XML instance. Connection types:
 * 1 - a W3C XML Schema the instance refers to (xsi:schemaLocation / noNamespaceSchemaLocation);
 * 3 - no schema: one is inferred from the instance itself (also when type 3 is asked for);
 * 4 - a rowset (xmlns:rs and xmlns:z on the root) whose z namespace refers to its XDR schema.
 * Read locally or over HTTP, the type 1 stream is left to the caller (XmlConnectionInfo.parseSchema),
 * which opens it, over HTTP with the credentials.
 */
public class SchemaReader {
	private InputStream stream;
	private int type;
	private String location;

	public SchemaReader(XmlHandle xmlHandle, String localOrHttp, int connectionType) throws XmlDriverException {
		// When type 3 is asked for, detection is skipped and the schema is always inferred.
		if (connectionType != 3) {
			// A rowset is detected before any xsi reference, so a rowset root never yields type 1.
			if (xmlHandle.getAttribute("xmlns:rs") != null && xmlHandle.getAttribute("xmlns:z") != null) {
				type = 4;
				location = xmlHandle.getSchemaUrl();
				// SchemaFetcher resolves a "doc#id" reference to the schema inside that document.
				stream = new SchemaFetcher().fetch(location);
				return;
			}
			String url = xmlHandle.getSchemaUrl();
			if (url != null) {
				type = 1;
				location = url;
				// Only for a mode other than these two is the stream opened here, without
				// credentials.
				if (!"FromHttp".equals(localOrHttp) && !"FromLocal".equals(localOrHttp)) stream = SchemaStreamOpener.open(url);
				return;
			}
		}
		type = 3;
		// The "#inferred" suffix keeps the inferred schema's cache key apart from a schema stored
		// at the instance location itself.
		location = (xmlHandle.getLocation() != null ? xmlHandle.getLocation() : xmlHandle.toString()) + "#inferred";
		stream = new SchemaBuilder(xmlHandle.getReader()).build();
	}

	public InputStream getStream() {
		return stream;
	}

	public int getType() {
		return type;
	}

	public String getLocation() {
		return location;
	}
}
