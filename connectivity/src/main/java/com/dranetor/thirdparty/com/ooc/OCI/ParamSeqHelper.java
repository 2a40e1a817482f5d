/*
 * Marshals a sequence of Param as a count followed by each element through ParamHelper. Its type
 * code is an alias of an unbounded sequence of the Param struct.
 */
package com.dranetor.thirdparty.com.ooc.OCI;

import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;

//
// IDL:ooc.com/OCI/ParamSeq:1.0
//
public final class ParamSeqHelper
{
    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, and the alias keeps the ParamSeq
            // repository id.
            typeCode_ = orb.create_alias_tc(id(), "ParamSeq", orb.create_sequence_tc(0, ParamHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ooc.com/OCI/ParamSeq:1.0";
    }

    public static Param[] read(InputStream in)
    {
        // For example, a count of 2 gives a two-element array filled by two ParamHelper.read calls
        // in order.
        int len0 = in.read_ulong();
        Param[] _ob_v = new Param[len0];
        for(int i0 = 0; i0 < len0; i0++)
            _ob_v[i0] = ParamHelper.read(in);
        return _ob_v;
    }

    public static void write(OutputStream out, Param[] val)
    {
        out.write_ulong(val.length);
        for(int i0 = 0; i0 < val.length; i0++)
            ParamHelper.write(out, val[i0]);
    }
}
