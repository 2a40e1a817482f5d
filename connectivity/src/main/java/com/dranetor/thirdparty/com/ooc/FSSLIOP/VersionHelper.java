/*
 * Marshals the two-octet Version struct, major then minor, and builds its TypeCode once on demand
 * from the repository id and the same two octet members.
 */
package com.dranetor.thirdparty.com.ooc.FSSLIOP;

import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.StructMember;
import com.dranetor.thirdparty.org.omg.CORBA.TCKind;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

//
// IDL:ooc.com/FSSLIOP/Version:1.0
//
public final class VersionHelper
{
    private static TypeCode typeCode_;

    public static TypeCode
    type()
    {
        // The TypeCode is made on the first call and kept in the static field, so later calls
        // return that same object.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember("major", orb.get_primitive_tc(TCKind.tk_octet), null);
            members[1] = new StructMember("minor", orb.get_primitive_tc(TCKind.tk_octet), null);
            typeCode_ = orb.create_struct_tc(id(), "Version", members);
        }
        return typeCode_;
    }

    public static String
    id()
    {
        return "IDL:ooc.com/FSSLIOP/Version:1.0";
    }

    public static Version
    read(InputStream in)
    {
        Version _ob_v = new Version();
        // read and write must keep this order, major before minor, because the stream carries the
        // two octets with no names.
        _ob_v.major = in.read_octet();
        _ob_v.minor = in.read_octet();
        return _ob_v;
    }

    public static void
    write(OutputStream out, Version val)
    {
        out.write_octet(val.major);
        out.write_octet(val.minor);
    }
}
