/*
 * Boxes a FactoryAlreadyExists value so it can be returned through a parameter; any attempt to
 * read it from or write it to a stream fails with MARSHAL, and _type fails with BAD_OPERATION.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class FactoryAlreadyExistsHolder implements Streamable {

    public FactoryAlreadyExists value;

    public FactoryAlreadyExistsHolder() {}

    public FactoryAlreadyExistsHolder(final FactoryAlreadyExists _value) {
        value = _value;
    }

    public void _read(final InputStream in) {
        throw new MARSHAL();
    }

    public void _write(final OutputStream out) {
        // Nothing is written to out before the exception, so the stream is left as it was.
        throw new MARSHAL();
    }

    public TypeCode _type() {
        throw new BAD_OPERATION();
    }
}
