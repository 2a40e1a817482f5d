package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

/**
 * <code>ManagerHelper</code> helper class for manager objects of
 * the openSSL wrapper.
 * Only narrowing and the repository id are supported.
 *
 */
public final class ManagerHelper
{
    /**
     * Inserting into a CORBA any is not supported.
     * @param  any,    an uninitialized Any object for insertion of the value
     * @param val the instance of the object being inserted into any
     * @throws MARSHAL always
     */
    public static void insert( Any any, Manager val )
    {
        // Marshalling is unsupported: insert, extract, read and write all throw MARSHAL, so a
        // Manager never leaves the process.
        throw new MARSHAL();
    }

    /**
     * Extracting from a CORBA Any is not supported.
     * @param  any,    the object from which the value should be obtained
     * @throws MARSHAL always
     */
    public static Manager extract( Any any )
    {
        throw new MARSHAL();
    }

    public static TypeCode type()
    {
        // No TypeCode exists for Manager, so type() always fails with BAD_OPERATION.
        throw new BAD_OPERATION();
    }

    public static String id()
    {
        // Repository id for reference only; narrow below never compares against it.
        return  "IDL:ooc.com/FSSL/Manager:1.0";
    }
    
    /**
     * Reading from a CORBA inputstream is not supported.
     * @param in, an InputStream to read the object from
     * @throws MARSHAL always
     */
    public static Manager read( InputStream in )
    {
        throw new MARSHAL();
    }
    /**
     * Writing to an OutputStream is not supported.
     * @param out, an OutputStream to write the object to
     * @param val, the value to write
     * @throws MARSHAL always
     */
    public static void write( OutputStream out, Manager val )
    {
        throw new MARSHAL();
    }

    /**
     * Narrow the passed reference to this interface.
     * @param obj object to be narrowed
     * @return the narrowed reference, null if argument was null.
     */
    public static Manager narrow (com.dranetor.thirdparty.org.omg.CORBA.Object obj)
    {
        // Null narrows to null; a non-null object of the wrong type raises BAD_PARAM.
        if (obj != null)
        {
            try {
                // Only in-process Java objects implementing Manager can be narrowed; there is no
                // remote lookup.
                return (Manager)obj;
            }
            catch (ClassCastException ex)
            {
                // ClassCastException is mapped to the CORBA system exception BAD_PARAM.
                throw new BAD_PARAM();
            }
        }
        else
        {
            return null;
        }
    }
}
