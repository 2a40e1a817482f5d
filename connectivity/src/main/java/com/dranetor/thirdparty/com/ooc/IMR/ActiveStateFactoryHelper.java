/*
 * Converts between object references and ActiveStateFactory. read takes a reference off a stream
 * and narrows it, and write puts one on. narrow returns the object itself when it already has the
 * type; otherwise, once the object confirms the id, it returns a new stub that shares the
 * reference's delegate.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Delegate;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

//
// IDL:ooc.com/IMR/ActiveStateFactory:1.0
//
public final class ActiveStateFactoryHelper
{
    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if(typeCode_ == null)
            typeCode_ = ORB.init().create_interface_tc(id(), "ActiveStateFactory");
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ooc.com/IMR/ActiveStateFactory:1.0";
    }

    public static ActiveStateFactory read(InputStream in)
    {
        com.dranetor.thirdparty.org.omg.CORBA.Object _ob_v = in.read_Object();
        return narrow(_ob_v);
    }

    public static void write(OutputStream out, ActiveStateFactory val)
    {
        out.write_Object(val);
    }

    public static ActiveStateFactory narrow(com.dranetor.thirdparty.org.omg.CORBA.Object val)
    {
        // A null reference narrows to null, so read also yields null for a nil reference.
        if(val != null)
        {
            if(val instanceof ActiveStateFactory)
                return (ActiveStateFactory)val;

            // _is_a may have to ask the object itself; an object that answers no leads to
            // BAD_PARAM.
            if(val._is_a(id()))
            {
                Delegate _ob_delegate = ((ObjectImpl)val)._get_delegate();
                _ActiveStateFactoryStub _ob_stub = new _ActiveStateFactoryStub();
                _ob_stub._set_delegate(_ob_delegate);
                return _ob_stub;
            }

            throw new BAD_PARAM();
        }

        return null;
    }
}
