/*
 * Lets a NoSuchFactory value be passed in and out through one shared object; marshaling is
 * unsupported, with _read and _write throwing MARSHAL and _type throwing BAD_OPERATION.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class NoSuchFactoryHolder implements Streamable {

    public NoSuchFactory value;

    public NoSuchFactoryHolder() {}

    public NoSuchFactoryHolder(final NoSuchFactory _value) {
        value = _value;
    }

    public void _read(final InputStream in) {
        // The stream is left unread, so in is positioned as it was before the call.
        throw new MARSHAL();
    }

    public void _write(final OutputStream out) {
        throw new MARSHAL();
    }

    public TypeCode _type() {
        throw new BAD_OPERATION();
    }
}
