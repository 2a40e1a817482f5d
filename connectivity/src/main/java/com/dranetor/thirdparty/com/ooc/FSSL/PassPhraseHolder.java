/*
 * Streamable holder for a byte array that is set through the constructor or the public value
 * field. _read and _write throw MARSHAL and _type throws BAD_OPERATION, so the holder cannot move
 * through streams.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class PassPhraseHolder implements Streamable
{
    public byte value[];

    public PassPhraseHolder ()
    {
    }
    public PassPhraseHolder (byte[] initial)
    {
        // Stores the reference as given; the array is not copied.
        value = initial;
    }

    public void _read (InputStream in)
    {
        throw new MARSHAL();
    }

    public void _write (OutputStream out)
    {
        throw new MARSHAL();
    }

    public TypeCode _type ()
    {
        throw new BAD_OPERATION();
    }

} // class PassPhraseHolder
