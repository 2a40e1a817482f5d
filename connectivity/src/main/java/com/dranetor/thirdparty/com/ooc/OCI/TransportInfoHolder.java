/*
 * Mutable holder for one TransportInfo reference, shared between caller and callee; it offers no
 * marshaling, as _read and _write throw MARSHAL and _type throws BAD_OPERATION instead of
 * describing a type.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class TransportInfoHolder implements Streamable {

    public TransportInfo value;

    public TransportInfoHolder() {}

    public TransportInfoHolder(final TransportInfo _value) {
        value = _value;
    }

    public void _read(final InputStream in) {
        // The exception is raised before value is touched, so a failed read keeps the previous
        // reference.
        throw new MARSHAL();
    }

    public void _write(final OutputStream out) {
        throw new MARSHAL();
    }

    public TypeCode _type() {
        throw new BAD_OPERATION();
    }
}
