/*
 * Boxes one ProfileInfo and relies on ProfileInfoHelper for everything stream-related, so _read,
 * _write and _type each make one call to it and add no logic of their own.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ProfileInfoHolder implements Streamable {

    public ProfileInfo value;

    public ProfileInfoHolder() {}

    public ProfileInfoHolder(final ProfileInfo _value) {
        value = _value;
    }

    public void _read(final InputStream in) {
        // Overwrites value, so the holder reflects only the latest read.
        value = ProfileInfoHelper.read(in);
    }

    public void _write(final OutputStream out) {
        ProfileInfoHelper.write(out, value);
    }

    public TypeCode _type() {
        return ProfileInfoHelper.type();
    }
}
