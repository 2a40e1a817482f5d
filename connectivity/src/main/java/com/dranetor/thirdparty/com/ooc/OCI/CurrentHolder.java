/*
 * Carries one Current reference by assignment to its public field; no stream or TypeCode support
 * exists, since _read and _write throw MARSHAL and _type throws BAD_OPERATION.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class CurrentHolder implements Streamable {

    /**
     * Starts as null with the no-argument constructor; assignment is the only way it changes,
     * because _read never completes.
     */
    public Current value;

    public CurrentHolder() {}

    public CurrentHolder(final Current _value) {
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
