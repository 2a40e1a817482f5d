/*
 * Static helpers for the TrustDecider type. insert, extract, read and write all throw MARSHAL and
 * type throws BAD_OPERATION, so a TrustDecider cannot pass through an Any or a stream here. id
 * returns the fixed repository id string.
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
    public static void insert( Any any, TrustDecider val )
    {
        throw new MARSHAL();
    }


    public static TrustDecider extract( Any any )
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


    public static TrustDecider read( InputStream in )
    {
        throw new MARSHAL();
    }


    public static void write( OutputStream out, TrustDecider val )
    {
        throw new MARSHAL();
    }

    /**
     * A null reference returns null. An object that is not a TrustDecider fails the cast, which is
     * reported as BAD_PARAM.
     */
    public static TrustDecider narrow( com.dranetor.thirdparty.org.omg.CORBA.Object val )
    {
        if( val != null )
        {
            try
            {
                return (TrustDecider) val;
            }
            catch( ClassCastException c )
            {
                throw new BAD_PARAM();
            }
        }
        return null;
    }

} // class TrustDeciderHelper
