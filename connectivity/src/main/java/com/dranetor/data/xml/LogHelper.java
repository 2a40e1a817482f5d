/*
 * Gives the package's classes one shared static Log4j logger; the class is never instantiated.
 */
package com.dranetor.data.xml;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The XML data source's logger. */
public class LogHelper {
	public static final Logger logger = LogManager.getLogger("com.dranetor.data.xml");

	private LogHelper() {
	}
}
