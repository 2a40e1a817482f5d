/*
 * Holds an array of NameValuePair behind the Streamable interface, and every stream method throws,
 * so the array is reached only through the public field.
 */
package com.dranetor.thirdparty.org.omg.DynamicAny;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class NameValuePairSeqHolder implements Streamable {
    /**
     * Has no initializer, so it is null after the no-arg constructor until a caller assigns it.
     */
    public NameValuePair value[];

    public NameValuePairSeqHolder() {
    }

    public NameValuePairSeqHolder(final NameValuePair[] initial) {
        // Stores the caller's array reference itself, so later element changes made through either
        // reference are seen by both.
        value = initial;
    }

    @Override
    public TypeCode _type() {
        throw new BAD_OPERATION();
    }

    @Override
    public void _read(final InputStream i) {
        throw new MARSHAL();
    }

    @Override
    public void _write(final OutputStream o) {
        throw new MARSHAL();
    }
}
