/*
 * Carries a ProfileInfo array for by-reference passing, encoding and decoding it through
 * ProfileInfoSeqHelper; _read assigns the decoded array to value and _write sends value out
 * unchanged.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ProfileInfoSeqHolder implements Streamable {

    public ProfileInfo[] value;

    public ProfileInfoSeqHolder() {}

    public ProfileInfoSeqHolder(final ProfileInfo[] _value) {
        value = _value;
    }

    public void _read(final InputStream in) {
        value = ProfileInfoSeqHelper.read(in);
    }

    public void _write(final OutputStream out) {
        ProfileInfoSeqHelper.write(out, value);
    }

    public TypeCode _type() {
        // Returns the helper's TypeCode so the holder describes the same type it marshals.
        return ProfileInfoSeqHelper.type();
    }
}
