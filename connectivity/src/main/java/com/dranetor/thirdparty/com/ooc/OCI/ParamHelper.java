/*
 * Marshals Param as an IDL struct, writing the name string and then the any value and reading them
 * in the same order. It builds the struct's type code once, on first demand.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.StructMember;
import com.dranetor.thirdparty.org.omg.CORBA.TCKind;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

//
// IDL:ooc.com/OCI/Param:1.0
//
public final class ParamHelper
{
    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        // The type code is built on the first call from the singleton ORB and kept afterwards; its
        // two members follow the field order that read and write use.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember("name", orb.get_primitive_tc(TCKind.tk_string), null);
            members[1] = new StructMember("value", orb.get_primitive_tc(TCKind.tk_any), null);
            typeCode_ = orb.create_struct_tc(id(), "Param", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ooc.com/OCI/Param:1.0";
    }

    public static Param read(InputStream in)
    {
        Param _ob_v = new Param();
        _ob_v.name = in.read_string();
        _ob_v.value = in.read_any();
        return _ob_v;
    }

    public static void write(OutputStream out, Param val)
    {
        // The order name then value must match read and the struct type code.
        out.write_string(val.name);
        out.write_any(val.value);
    }
}
