/*
 * open chooses by the location's form. http or https, in any case, goes to openHttp with
 * XmlConnectionInfo.timeout. Any other URL scheme goes to URL.openStream, and anything else is
 * read as a file path. An IOException is logged and rethrown as DbErr_LogonFailed. The caller owns
 * the returned stream and must close it.
 */
package com.dranetor.data.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import OCA.OCAdbdll.DbError;

/**
 * Opens a schema or XML location: a file path, a file/jar URL, or an HTTP(S) URL (with Basic
 * authentication when a user is given).
 */
public class SchemaStreamOpener {
	private SchemaStreamOpener() {
	}

	public static InputStream open(String location) throws XmlDriverException {
		return open(location, null, null);
	}

	public static InputStream open(String location, String user, String password) throws XmlDriverException {
		if (location == null) throw new XmlDriverException(DbError.DbErr_InvalidArgument, "OpenStreamFailed");
		try {
			if (isHttp(location)) {
				return openHttp(location, user, password, XmlConnectionInfo.timeout);
			}
			if (hasScheme(location)) {
				return new URL(location).openStream();
			}
			return new FileInputStream(new File(location));
		} catch (IOException e) {
			LogHelper.logger.info("Cannot open " + location + ": " + e.getMessage());
			throw new XmlDriverException(DbError.DbErr_LogonFailed, "OpenStreamFailed", e);
		}
	}

	public static boolean isHttp(String location) {
		String l = location.toLowerCase();
		return l.startsWith("http://") || l.startsWith("https://");
	}

	/** A URL scheme of two letters or more (so "C:\..." stays a path). */
	public static boolean isUrl(String location) {
		return hasScheme(location);
	}

	static boolean hasScheme(String location) {
		return location.matches("^[A-Za-z][A-Za-z0-9+.-]+:.*");
	}

	static InputStream openHttp(String location, String user, String password, long timeout) throws IOException {
		URLConnection c = new URL(location).openConnection();
		// The same value, in milliseconds, limits both connecting and reading, and 0 means waiting
		// without limit.
		c.setConnectTimeout((int) timeout);
		c.setReadTimeout((int) timeout);
		authorize(c, user, password);
		if (c instanceof HttpURLConnection) {
			// getResponseCode sends the request, and a status of 400 or more becomes an
			// IOException naming the code and the location.
			int code = ((HttpURLConnection) c).getResponseCode();
			if (code >= 400) throw new IOException("HTTP " + code + " from " + location);
		}
		return c.getInputStream();
	}

	static void authorize(URLConnection c, String user, String password) {
		// A null or empty user adds no header. A null password is sent as empty, so user "u"
		// encodes "u:".
		if (user != null && user.length() > 0) {
			String pair = user + ":" + (password == null ? "" : password);
			c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8)));
		}
	}
}
