/*
 * Reads and writes a protocol id as an IDL unsigned long held in a Java int, under its repository
 * id.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

//
// IDL:ooc.com/OCI/ProtocolId:1.0
//
public final class ProtocolIdHelper
{
    public static String id()
    {
        return "IDL:ooc.com/OCI/ProtocolId:1.0";
    }

    public static int read(InputStream in)
    {
        return in.read_ulong();
    }

    public static void write(OutputStream out, int val)
    {
        out.write_ulong(val);
    }
}
