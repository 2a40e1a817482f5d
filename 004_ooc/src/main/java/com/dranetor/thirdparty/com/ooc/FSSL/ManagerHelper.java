/*
 * Helper for the Manager interface. Only id and narrow work: every marshalling and Any operation
 * throws MARSHAL, and type throws BAD_OPERATION. A Manager therefore can never be written to a
 * stream or stored in an Any through this helper.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class ManagerHelper {
	public static void insert(Any a,
			com.dranetor.thirdparty.com.ooc.FSSL.Manager that) {
		throw new MARSHAL();
	}

	public static com.dranetor.thirdparty.com.ooc.FSSL.Manager extract(
			Any a) {
		throw new MARSHAL();
	}

	public static TypeCode type() {
		throw new BAD_OPERATION();
	}

	public static String id() {
		return "IDL:ooc.com/FSSL/Manager:1.0";
	}

	public static com.dranetor.thirdparty.com.ooc.FSSL.Manager read(
			InputStream in) {
		throw new MARSHAL();
	}

	public static void write(OutputStream out,
			com.dranetor.thirdparty.com.ooc.FSSL.Manager that) {
		throw new MARSHAL();
	}

	public static com.dranetor.thirdparty.com.ooc.FSSL.Manager narrow(
			com.dranetor.thirdparty.org.omg.CORBA.Object val) {
		// Narrowing is a plain Java cast: null passes through as null, and an object that does not
		// implement Manager becomes BAD_PARAM.
		if (val != null) {
			try {
				return (com.dranetor.thirdparty.com.ooc.FSSL.Manager) val;
			} catch (ClassCastException ex) {
				throw new BAD_PARAM();
			}
		} else {
			return null;
		}
	}
}
