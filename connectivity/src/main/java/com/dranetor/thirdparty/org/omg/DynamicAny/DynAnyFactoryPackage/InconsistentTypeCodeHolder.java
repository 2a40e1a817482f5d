/*
 * Wraps an InconsistentTypeCode in a public, mutable field so it can be passed wherever a
 * Streamable is expected; all three Streamable methods throw, so the value moves only by direct
 * field access.
 */
package com.dranetor.thirdparty.org.omg.DynamicAny.DynAnyFactoryPackage;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class InconsistentTypeCodeHolder implements Streamable {
    public InconsistentTypeCode value = null;

    public InconsistentTypeCodeHolder() {
    }

    public InconsistentTypeCodeHolder(final InconsistentTypeCode initial) {
        value = initial;
    }

    @Override
    public TypeCode _type() {
        // Throws BAD_OPERATION instead of returning a TypeCode, so no caller can learn the held
        // type through this holder.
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
