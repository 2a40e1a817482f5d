/*
 * Static helpers for the NoContext exception in CurrentPackage, where only id yields a value.
 * Inserting into or extracting from an Any, and reading or writing on a stream, each throw MARSHAL
 * without touching their arguments, and type throws BAD_OPERATION.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL exception <code>NoContext</code>.
 * 
 */

public final class NoContextHelper {

    public static void insert(
        Any any,
        com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoContext val) {
        throw new MARSHAL();
    }

    public static com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoContext extract(
        Any any) {
        throw new MARSHAL();
    }

    public static TypeCode type() {
        throw new BAD_OPERATION();
    }

    /**
     * Both NoContext constructors open their message with this ID, so a reason of "x" gives the
     * message "IDL:ooc.com/FSSL/Current/NoContext:1.0 x".
     */
    public static String id() {
        return "IDL:ooc.com/FSSL/Current/NoContext:1.0";
    }

    public static com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoContext read(
        InputStream in) {
        throw new MARSHAL();
    }

    public static void write(
        OutputStream out,
        com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoContext val) {
        throw new MARSHAL();
    }
}
