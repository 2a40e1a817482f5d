/*
 * Holds a Connector array that a callee may swap for another; like the single-element holder, it
 * refuses marshaling with MARSHAL and type lookup with BAD_OPERATION.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ConnectorSeqHolder implements Streamable {

    public Connector[] value;

    public ConnectorSeqHolder() {}

    public ConnectorSeqHolder(final Connector[] _value) {
        // Stores the caller's array reference itself, not a copy, so later changes to the elements
        // are seen through both references.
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
