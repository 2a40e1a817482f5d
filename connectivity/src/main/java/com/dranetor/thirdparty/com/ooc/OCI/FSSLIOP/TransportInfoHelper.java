/*
 * Gives the repository id of TransportInfo and narrows a plain CORBA object to it with a Java
 * cast.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;

//
// IDL:ooc.com/OCI/FSSLIOP/TransportInfo:1.0
//
/**
 * Only narrowing and the repository id: TransportInfo is a local object.
 */
public final class TransportInfoHelper
{
    public static String id()
    {
        return "IDL:ooc.com/OCI/FSSLIOP/TransportInfo:1.0";
    }

    public static TransportInfo narrow(com.dranetor.thirdparty.org.omg.CORBA.Object val)
    {
        if(val != null)
        {
            try
            {
                // A reference that does not implement TransportInfo fails this cast and is
                // reported as BAD_PARAM, while null passes through as null.
                return (TransportInfo)val;
            }
            catch(ClassCastException ex)
            {
                throw new BAD_PARAM();
            }
        }

        return null;
    }
}
