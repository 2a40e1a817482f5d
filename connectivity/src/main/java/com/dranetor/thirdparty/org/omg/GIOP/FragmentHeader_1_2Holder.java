/*
 * Adapts a FragmentHeader_1_2 to Streamable by forwarding the type query and both directions of
 * marshalling to FragmentHeader_1_2Helper, while the holder itself only keeps the current value.
 */
package com.dranetor.thirdparty.org.omg.GIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class FragmentHeader_1_2Holder implements Streamable {
    public FragmentHeader_1_2 value = null;

    public FragmentHeader_1_2Holder() {
    }

    public FragmentHeader_1_2Holder(final FragmentHeader_1_2 initial) {
        value = initial;
    }

    @Override
    public TypeCode _type() {
        return FragmentHeader_1_2Helper.type();
    }

    @Override
    public void _read(final InputStream i) {
        value = FragmentHeader_1_2Helper.read(i);
    }

    @Override
    public void _write(final OutputStream o) {
        // Passes value to the helper exactly as held, including null when the no-arg constructor
        // was used and nothing was assigned since.
        FragmentHeader_1_2Helper.write(o, value);
    }
}
