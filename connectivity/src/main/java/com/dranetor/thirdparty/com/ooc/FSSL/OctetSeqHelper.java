/*
 * Static helpers for byte sequences under the OctetSeq repository id. insert, extract, read and
 * write each throw MARSHAL and type throws BAD_OPERATION, so only id returns a value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class OctetSeqHelper
{
    public static void insert( Any any, byte[] val )
    {
        throw new MARSHAL();
    }


    public static byte[] extract( Any any )
    {
        throw new MARSHAL();
    }


    public static TypeCode type()
    {
        throw new BAD_OPERATION();
    }


    public static String id()
    {
        return "IDL:ooc.com/FSSL/OctetSeq:1.0";
    }


    /**
     * Throws MARSHAL on every call, whatever stream is given, before anything is read.
     */
    public static byte[] read( InputStream in )
    {
        throw new MARSHAL();
    }


    public static void write( OutputStream out, byte[] val )
    {
        throw new MARSHAL();
    }

} // class OctetSeqHelper
