/*
 * Holds an InvalidValue in a public field behind the Streamable interface, but none of the three
 * stream methods does any work, since each of them throws.
 */
package com.dranetor.thirdparty.org.omg.DynamicAny.DynAnyPackage;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class InvalidValueHolder implements Streamable {
    public InvalidValue value = null;

    public InvalidValueHolder() {
    }

    public InvalidValueHolder(final InvalidValue initial) {
        value = initial;
    }

    @Override
    public TypeCode _type() {
        throw new BAD_OPERATION();
    }

    @Override
    public void _read(final InputStream i) {
        // Throws MARSHAL without touching the stream, so value keeps whatever the constructor or a
        // caller last assigned to it.
        throw new MARSHAL();
    }

    @Override
    public void _write(final OutputStream o) {
        throw new MARSHAL();
    }
}
