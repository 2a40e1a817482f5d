/*
 * Wraps a LocateRequestHeader_1_2 for Streamable use, with reading, writing and the type query
 * each handed to LocateRequestHeader_1_2Helper while the holder only stores the value.
 */
package com.dranetor.thirdparty.org.omg.GIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class LocateRequestHeader_1_2Holder implements Streamable {
    public LocateRequestHeader_1_2 value = null;

    public LocateRequestHeader_1_2Holder() {
    }

    public LocateRequestHeader_1_2Holder(final LocateRequestHeader_1_2 initial) {
        value = initial;
    }

    @Override
    public TypeCode _type() {
        return LocateRequestHeader_1_2Helper.type();
    }

    @Override
    public void _read(final InputStream i) {
        // Assigns the decoded header to value, so after a read the holder holds a new object from
        // the stream.
        value = LocateRequestHeader_1_2Helper.read(i);
    }

    @Override
    public void _write(final OutputStream o) {
        LocateRequestHeader_1_2Helper.write(o, value);
    }
}
