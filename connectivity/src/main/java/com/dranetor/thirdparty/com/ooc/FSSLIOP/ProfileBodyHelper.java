/*
 * Converts ProfileBody values to and from CDR streams and CORBA Any values. write and read handle
 * the fields in one fixed order (version, host, port, then the length-prefixed key bytes and
 * components), and each must mirror the other. type() builds the struct TypeCode once and caches
 * it; insert tags an Any with it and extract checks against it before reading.
 */
package com.dranetor.thirdparty.com.ooc.FSSLIOP;

import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.StructMember;
import com.dranetor.thirdparty.org.omg.CORBA.TCKind;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.IOP.TaggedComponent;
import com.dranetor.thirdparty.org.omg.IOP.TaggedComponentHelper;

public final
class ProfileBodyHelper {

    /**
     * Built on the first type() call and reused afterwards.
     */
    private static TypeCode typeCode_ = null;

    public static void
    insert(Any any, ProfileBody val) {
        OutputStream out = any.create_output_stream();
        ProfileBodyHelper.write(out, val);
        // Writing to a stream and reading it back with the type code is how the Any takes on both
        // the value and its type.
        any.read_value(out.create_input_stream(), ProfileBodyHelper.type());
    }

    public static ProfileBody
    extract(Any any) {
        // An Any holding any other type is refused with BAD_OPERATION instead of being read as raw
        // bytes.
        if(any.type().equivalent(ProfileBodyHelper.type())) {
            return ProfileBodyHelper.read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode
    type() {

        if(typeCode_ == null) {

            ORB orb = ORB.init();

            // Members must be listed in the same order that read and write use.
            StructMember[] members = new StructMember[5];

            members[0] = new StructMember();
            {
                members[0].name = "fssliop_version";
                members[0].type = VersionHelper.type();
            }

            members[1] = new StructMember();
            {
                members[1].name = "host";
                members[1].type = orb.get_primitive_tc(TCKind.tk_string);
            }

            members[2] = new StructMember();
            {
                members[2].name = "port";
                members[2].type = orb.get_primitive_tc(TCKind.tk_ushort);
            }

            members[3] = new StructMember();
            {
                members[3].name = "object_key";
                // A bound of 0 makes this an unbounded sequence.
                members[3].type = orb.create_sequence_tc(
                        0, orb.get_primitive_tc(TCKind.tk_octet));
            }

            members[4] = new StructMember();
            {
                members[4].name = "components";
                members[4].type = orb.create_sequence_tc(
                        0, TaggedComponentHelper.type());
            }

            typeCode_ = orb.create_struct_tc(
                    ProfileBodyHelper.id(), "ProfileBody", members);
        }

        return typeCode_;
    }

    public static String
    id() {
        return "IDL:ooc.com/FSSLIOP/ProfileBody:1.0";
    }

    public static ProfileBody
    read(InputStream in) {

        ProfileBody _ob_v = new ProfileBody();
        _ob_v.fssliop_version = VersionHelper.read(in);
        _ob_v.host = in.read_string();
        _ob_v.port = in.read_ushort();

        // Each sequence is a ulong count followed by its elements; an empty key reads back as a
        // zero-length array, not null.
        int len0 = in.read_ulong();
        _ob_v.object_key = new byte[len0];
        in.read_octet_array(_ob_v.object_key, 0, len0);

        int len1 = in.read_ulong();
        _ob_v.components = new TaggedComponent[len1];
        for(int i1 = 0; i1 < len1; i1++) {
            _ob_v.components[i1] = TaggedComponentHelper.read(in);
        }

        return _ob_v;
    }

    public static void
    write(OutputStream out, ProfileBody val) {

        VersionHelper.write(out, val.fssliop_version);
        out.write_string(val.host);
        out.write_ushort(val.port);

        // object_key and components must be non-null; an empty array writes just a zero count.
        int len0 = val.object_key.length;
        out.write_ulong(len0);
        out.write_octet_array(val.object_key, 0, len0);

        int len1 = val.components.length;
        out.write_ulong(len1);
        for(int i1 = 0; i1 < len1; i1++) {
            TaggedComponentHelper.write(out, val.components[i1]);
        }
    }

} // ProfileBodyHelper
