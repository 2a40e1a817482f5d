package com.dranetor.data.xml;

import OCA.OCAdbdll.DbError;

/**
 * An error of the XML data source: the database error class it maps to and a message key
 * (for example "SchemaNotFound"), optionally with the cause.
 */
public class XmlDriverException extends Exception {
	private final DbError error;
	private final String key;

	public XmlDriverException(DbError error, String key) {
		super(key);
		this.error = error;
		this.key = key;
	}

	/**
	 * Keeps the cause, so the underlying I/O or parse failure stays reachable behind the key.
	 */
	public XmlDriverException(DbError error, String key, Throwable cause) {
		super(key, cause);
		this.error = error;
		this.key = key;
	}

	public DbError getError() {
		return error;
	}

	public String getKey() {
		return key;
	}
}
