/*
 * Holds an int array and routes its encoding through ProfileIdSeqHelper: _read stores the helper's
 * decoded array in value, _write gives value to the helper, and _type returns the helper's
 * TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ProfileIdSeqHolder implements Streamable {

    public int[] value;

    public ProfileIdSeqHolder() {}

    public ProfileIdSeqHolder(final int[] _value) {
        // The array is shared with the caller, not copied.
        value = _value;
    }

    public void _read(final InputStream in) {
        value = ProfileIdSeqHelper.read(in);
    }

    public void _write(final OutputStream out) {
        ProfileIdSeqHelper.write(out, value);
    }

    public TypeCode _type() {
        return ProfileIdSeqHelper.type();
    }
}
