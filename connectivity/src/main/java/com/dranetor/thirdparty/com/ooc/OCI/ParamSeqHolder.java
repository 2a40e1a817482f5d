/*
 * Holds a Param array whose marshaling is handled by ParamSeqHelper; reading overwrites the field
 * with the decoded array, writing hands the current array to the helper, and _type forwards to
 * ParamSeqHelper.type.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ParamSeqHolder implements Streamable {

    /**
     * Public so callers read the result directly after _read.
     */
    public Param[] value;

    public ParamSeqHolder() {}

    public ParamSeqHolder(final Param[] _value) {
        value = _value;
    }

    public void _read(final InputStream in) {
        value = ParamSeqHelper.read(in);
    }

    public void _write(final OutputStream out) {
        ParamSeqHelper.write(out, value);
    }

    public TypeCode _type() {
        return ParamSeqHelper.type();
    }
}
