package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * <code>CurrentHelper</code> helper class for the object giving connection-specific
 * information for SSL connections.
 * Only narrowing and the repository id are supported.
 *
 */
public final class CurrentHelper
{
     public static void insert (Any any , Current val)
     {
        // Marshalling is unsupported: insert, extract, read and write all throw MARSHAL, so
        // Current stays a local reference.
        throw new MARSHAL();
     }

     public static Current extract (Any any)
     {
        throw new MARSHAL();
     }

     public static TypeCode type ()
     {
        // No TypeCode is provided, so type() fails with BAD_OPERATION.
        throw new BAD_OPERATION();
     }

     public static String id()
     {
        return  "IDL:ooc.com/FSSL/Current:1.0";
     }

     public static Current read( InputStream in )
     {
        throw new MARSHAL();
     }

     public static void write(OutputStream _out, Current val)
     {
        throw new MARSHAL();
     }

/**
 * Narrow the passed reference to this interface.
 * @return the narrowed reference, null if argument was null.
 * @param obj reference to be narrowed.
 */

     public static Current narrow(com.dranetor.thirdparty.org.omg.CORBA.Object obj)
     {
        if (obj != null)
        {
            try {
                    // A plain cast: the instance must be a local Java object implementing Current.
                    return (Current)obj;
            }
            catch (ClassCastException ex)
            {
                // A reference of the wrong type becomes BAD_PARAM; null instead returns null
                // below.
                throw new BAD_PARAM();
            }
        }
        else
        {
            // Callers must handle a null result when given a null reference.
            return null;
        }
     }
}
