/*
 * Holds a MessageHeader_1_0 so it can be read from or written to a CORBA stream, delegating the
 * TypeCode and the encoding to MessageHeader_1_0Helper.
 */
package com.dranetor.thirdparty.org.omg.GIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class MessageHeader_1_0Holder implements Streamable {
    public MessageHeader_1_0 value = null;

    public MessageHeader_1_0Holder() {
    }

    public MessageHeader_1_0Holder(final MessageHeader_1_0 initial) {
        value = initial;
    }

    @Override
    public TypeCode _type() {
        return MessageHeader_1_0Helper.type();
    }

    @Override
    public void _read(final InputStream i) {
        // Takes the helper's decoded result as the new value, replacing the previous reference.
        value = MessageHeader_1_0Helper.read(i);
    }

    @Override
    public void _write(final OutputStream o) {
        MessageHeader_1_0Helper.write(o, value);
    }
}
