package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * ContextPolicyHelper helper class for the openSSL ContextPolicy.
 * Only narrowing and the repository id are supported.
 *
 */
public final class ContextPolicyHelper
{

    public static void insert( Any any, ContextPolicy val )
    {
        // Marshalling is unsupported: insert, extract, read and write all throw MARSHAL, so a
        // ContextPolicy never leaves the process.
        throw new MARSHAL();
    }

    public static ContextPolicy extract( Any any )
    {
        throw new MARSHAL();
    }

    public static TypeCode type()
    {
        // No TypeCode is provided for this local policy type.
        throw new BAD_OPERATION();
    }

    public static String id()
    {
        return  "IDL:ooc.com/FSSL/ContextPolicy:1.0";
    }

    public static ContextPolicy read( InputStream in )
    {
        throw new MARSHAL();
    }

    public static void write( OutputStream out, ContextPolicy val )
    {
        throw new MARSHAL();
    }

/**
 * Narrow the passed reference to this interface.
 * @return the narrowed reference, null if argument was null.
 * @param obj reference to be narrowed.
 */

     public static ContextPolicy narrow (com.dranetor.thirdparty.org.omg.CORBA.Object obj)
     {
        // Null passes through as null; only a non-null object of another type raises BAD_PARAM.
        if (obj != null)
        {
            try {
                    // Narrowing is a local Java cast, so only in-process ContextPolicy objects
                    // succeed.
                    return (ContextPolicy) obj;
            }
            catch (ClassCastException ex)
            {
                throw new BAD_PARAM();
            }
        }
        else
        {
            return null;
        }
     }
}
