/*
 * Boxes one Param and delegates all stream work to ParamHelper: _read replaces value with what
 * ParamHelper.read decodes, _write passes value to ParamHelper.write, and _type returns
 * ParamHelper's TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ParamHolder implements Streamable {

    public Param value;

    public ParamHolder() {}

    public ParamHolder(final Param _value) {
        value = _value;
    }

    public void _read(final InputStream in) {
        // Replaces value with the decoded result; the previous reference is no longer held.
        value = ParamHelper.read(in);
    }

    public void _write(final OutputStream out) {
        ParamHelper.write(out, value);
    }

    public TypeCode _type() {
        return ParamHelper.type();
    }
}
