/*
 * Carries a ReplyHeader_1_0 as a Streamable; the holder stores the value while
 * ReplyHeader_1_0Helper supplies its TypeCode and performs both reading and writing.
 */
package com.dranetor.thirdparty.org.omg.GIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ReplyHeader_1_0Holder implements Streamable {
    public ReplyHeader_1_0 value = null;

    public ReplyHeader_1_0Holder() {
    }

    public ReplyHeader_1_0Holder(final ReplyHeader_1_0 initial) {
        value = initial;
    }

    @Override
    public TypeCode _type() {
        // Delegates to the helper, so the reported type matches the one the helper uses for
        // encoding.
        return ReplyHeader_1_0Helper.type();
    }

    @Override
    public void _read(final InputStream i) {
        value = ReplyHeader_1_0Helper.read(i);
    }

    @Override
    public void _write(final OutputStream o) {
        ReplyHeader_1_0Helper.write(o, value);
    }
}
