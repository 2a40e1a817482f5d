/*
 * Wraps the ORB logger and forwards every message unchanged. It reads a trace level once, at
 * construction, from the ooc.fssl.trace property.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.OB.Assert;

import java.util.Enumeration;
import java.util.Properties;

public final class Logger {
	public int trace() {
		return trace_;
	}

	public Logger(com.dranetor.thirdparty.com.ooc.OB.Logger logger,
			Properties properties) {
		trace_ = 0;
		logger_ = logger;
		String propRoot = "ooc.fssl.";
		Enumeration keys = properties.propertyNames();
		// Scans every property name but acts only on ooc.fssl.trace. A non-numeric value logs a
		// warning and leaves the level at 0.
		do {
			if (!keys.hasMoreElements())
				break;
			String key = (String) keys.nextElement();
			if (key.startsWith(propRoot)) {
				String value = properties.getProperty(key);
				Assert._OB_assert(value != null);
				if (key.equals("ooc.fssl.trace"))
					try {
						trace_ = Integer.parseInt(value);
					} catch (NumberFormatException ex) {
						logger_.warning("Invalid value for ooc.fssl.trace");
					}
			}
		} while (true);
	}

	public void info(String msg) {
		logger_.info(msg);
	}

	public void error(String msg) {
		logger_.error(msg);
	}

	public void warning(String msg) {
		logger_.warning(msg);
	}

	public void trace(String category, String msg) {
		logger_.trace(category, msg);
	}

	private com.dranetor.thirdparty.com.ooc.OB.Logger logger_;

	private int trace_;
}
