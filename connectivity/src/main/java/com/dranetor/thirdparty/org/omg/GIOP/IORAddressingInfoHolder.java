/*
 * Gives an IORAddressingInfo a mutable slot that can be filled from an InputStream or written to
 * an OutputStream, with the TypeCode and encoding taken from IORAddressingInfoHelper.
 */
package com.dranetor.thirdparty.org.omg.GIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class IORAddressingInfoHolder implements Streamable {
    public IORAddressingInfo value = null;

    public IORAddressingInfoHolder() {
    }

    public IORAddressingInfoHolder(final IORAddressingInfo initial) {
        value = initial;
    }

    @Override
    public TypeCode _type() {
        // Returns the helper's TypeCode, so this holder and IORAddressingInfoHelper report the
        // same type.
        return IORAddressingInfoHelper.type();
    }

    @Override
    public void _read(final InputStream i) {
        value = IORAddressingInfoHelper.read(i);
    }

    @Override
    public void _write(final OutputStream o) {
        IORAddressingInfoHelper.write(o, value);
    }
}
