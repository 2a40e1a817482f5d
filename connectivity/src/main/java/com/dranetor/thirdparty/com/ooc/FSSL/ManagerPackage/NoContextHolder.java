/*
 * Holder for the ManagerPackage NoContext, not the CurrentPackage one, storing the given reference
 * in a public field. _read and _write throw MARSHAL and _type throws BAD_OPERATION, so it never
 * streams its value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL exception <code>NoContext</code>.
 * 
 */

public final class NoContextHolder implements Streamable {
    /**
     * Null after the no-argument constructor until assigned.
     */
    public NoContext value;

    public NoContextHolder() {
    }

    public NoContextHolder(NoContext initial) {
        value = initial;
    }

    public void _read(InputStream in) {
        throw new MARSHAL();
    }

    public void _write(OutputStream out) {
        throw new MARSHAL();
    }

    public TypeCode _type() {
        throw new BAD_OPERATION();
    }
}
