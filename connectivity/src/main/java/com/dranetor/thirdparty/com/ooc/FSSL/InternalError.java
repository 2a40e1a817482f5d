/*
 * An Error, not an exception, raised on broken invariants; it shadows java.lang.InternalError
 * inside this package.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public final class InternalError extends Error {
	public InternalError() {
		super(
				"FreeSSL internal error. (please send bug-report to support@vendor.example)");
	}
}
