/*
 * Wraps a CancelRequestHeader so it can travel as a Streamable; _type, _read and _write each
 * delegate to CancelRequestHeaderHelper, which supplies the TypeCode and the stream encoding.
 */
package com.dranetor.thirdparty.org.omg.GIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class CancelRequestHeaderHolder implements Streamable {
    public CancelRequestHeader value = null;

    public CancelRequestHeaderHolder() {
    }

    public CancelRequestHeaderHolder(final CancelRequestHeader initial) {
        value = initial;
    }

    @Override
    public TypeCode _type() {
        return CancelRequestHeaderHelper.type();
    }

    @Override
    public void _read(final InputStream i) {
        // Replaces value with the object the helper decodes, discarding whatever was held before
        // rather than filling it in.
        value = CancelRequestHeaderHelper.read(i);
    }

    @Override
    public void _write(final OutputStream o) {
        CancelRequestHeaderHelper.write(o, value);
    }
}
