/*
 * Boxes one Transport reference so a callee can swap it; the holder is not streamable, and each of
 * _read, _write and _type throws, MARSHAL for the first two and BAD_OPERATION for the last.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class TransportHolder implements Streamable {

    public Transport value;

    /**
     * Leaves value null until it is assigned or set by the other constructor.
     */
    public TransportHolder() {}

    public TransportHolder(final Transport _value) {
        value = _value;
    }

    public void _read(final InputStream in) {
        throw new MARSHAL();
    }

    public void _write(final OutputStream out) {
        throw new MARSHAL();
    }

    public TypeCode _type() {
        throw new BAD_OPERATION();
    }
}
