/*
 * Boxes one Connector reference so a callee can replace it, as an out or inout argument does;
 * streaming is refused, because both marshaling methods throw MARSHAL and the type query throws
 * BAD_OPERATION.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ConnectorHolder implements Streamable {

    /**
     * Null after the no-argument constructor until someone assigns it.
     */
    public Connector value;

    public ConnectorHolder() {}

    public ConnectorHolder(final Connector _value) {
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
