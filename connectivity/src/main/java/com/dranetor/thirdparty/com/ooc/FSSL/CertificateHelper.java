package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * <code>CertificateHelper</code> helper class for certificates
 * of the SSL openSSL wrapper.
 * Only narrowing and the repository id are supported.
 *
 */
public final class CertificateHelper
{
    /**
     * Inserting into a CORBA.Any is not supported.
     * @param any any to use to fill in with the value
     * @param val value to insert in the any
     * @throws MARSHAL always
     */
    public static void insert( Any any, Certificate val )
    {
        // Every marshalling entry point of this helper throws, so a Certificate can only be passed
        // around as a local reference, never sent over the wire or stored in an Any.
        throw new MARSHAL();
    }

    /**
     * Extracting from a CORBA.Any is not supported.
     * @param any any from which to extract the value
     * @throws MARSHAL always
     */
    public static Certificate extract( Any any )
    {
        throw new MARSHAL();
    }

    /**
     * Type code of the certificate; not supported.
     * @throws BAD_OPERATION always
     */
    public static TypeCode type()
    {
        // No TypeCode exists for this local interface, so callers asking for one get BAD_OPERATION
        // rather than MARSHAL.
        throw new BAD_OPERATION();
    }

    /**
     * repo id of the certificate
     * @return String id string
     */
    public static String id()
    {
        // Repository id string; the narrow below checks the Java type only and never compares this
        // id.
        return  "IDL:ooc.com/FSSL/Certificate:1.0";
    }

    /**
     * Reading from an InputStream is not supported.
     * @param in InputStream to extract this object from
     * @throws MARSHAL always
     */
    public static Certificate read( InputStream in )
    {
        throw new MARSHAL();
    }

    /**
     * Writing to an OutputStream is not supported.
     * @param out OutputStream to write the object to
     * @param val value to write out
     * @throws MARSHAL always
     */
    public static void write( OutputStream out, Certificate val )
    {
        throw new MARSHAL();
    }

/**
 * Narrow the passed reference to this interface.
 * @return the narrowed reference, null if argument was null.
 * @param obj reference to be narrowed.
 */
     public static Certificate narrow (com.dranetor.thirdparty.org.omg.CORBA.Object obj)
     {
        // A null reference narrows to null instead of failing, so callers must check the result
        // themselves.
        if (obj != null)
        {
            try {
                // A plain Java cast is enough because Certificate objects are local; no remote
                // is_a check is made.
                return (Certificate) obj;
            }
            catch (ClassCastException ex)
            {
                // A reference of the wrong type is reported as BAD_PARAM instead of leaking
                // ClassCastException.
                throw new BAD_PARAM();
            }
        }
        else
        {
            return null;
        }
     }
}
