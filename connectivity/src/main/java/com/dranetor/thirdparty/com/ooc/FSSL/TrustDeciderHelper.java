/*
 * Static helper for the local TrustDecider type. Only id and narrow do real work: inserting into
 * or extracting from an Any, reading and writing streams all throw MARSHAL, and type throws
 * BAD_OPERATION, so a TrustDecider can never be marshalled.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

public final class TrustDeciderHelper
{
    public static void insert(Any any, com.dranetor.thirdparty.com.ooc.FSSL.TrustDecider val)
    {
        throw new MARSHAL();
    }

    public static com.dranetor.thirdparty.com.ooc.FSSL.TrustDecider extract(Any any)
    {
        throw new MARSHAL();
    }

    public static TypeCode type()
    {
        throw new BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:ooc.com/FSSL/TrustDecider:1.0";
    }

    public static TrustDecider read(InputStream in)
    {
        throw new MARSHAL();
    }

    public static void write(OutputStream out, com.dranetor.thirdparty.com.ooc.FSSL.TrustDecider val)
    {
        throw new MARSHAL();
    }

    public static TrustDecider narrow(com.dranetor.thirdparty.org.omg.CORBA.Object val)
    {
        // A plain Java cast: null passes through as null, and any object that is not a
        // TrustDecider raises BAD_PARAM instead of a ClassCastException.
        if(val != null)
        {
            try
            {
                return (TrustDecider) val;
            }
            catch(ClassCastException ex)
            {
                throw new BAD_PARAM();
            }
        }

        return null;
    }

}
