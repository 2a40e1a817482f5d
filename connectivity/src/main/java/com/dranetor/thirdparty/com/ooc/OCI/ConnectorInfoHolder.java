/*
 * Mutable box for one ConnectorInfo reference, letting a callee hand back a new value through the
 * shared holder; it cannot travel over a stream, as reading and writing raise MARSHAL and asking
 * for its TypeCode raises BAD_OPERATION.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ConnectorInfoHolder implements Streamable {

    public ConnectorInfo value;

    public ConnectorInfoHolder() {}

    public ConnectorInfoHolder(final ConnectorInfo _value) {
        // Null is accepted and stored like any other reference.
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
