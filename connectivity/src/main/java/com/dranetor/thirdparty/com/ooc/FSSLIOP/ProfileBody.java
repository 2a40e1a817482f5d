/*
 * Plain data holder for an FSSLIOP profile, whose public fields ProfileBodyHelper reads and writes
 * in declaration order; the no-argument constructor leaves every reference null.
 */
package com.dranetor.thirdparty.com.ooc.FSSLIOP;

import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;
import com.dranetor.thirdparty.org.omg.IOP.TaggedComponent;

public final
class ProfileBody implements IDLEntity {

    /* constructors */

    public
    ProfileBody() {
    }

    public
    ProfileBody(Version fssliop_version, String host,
          short port, byte[] object_key, TaggedComponent[] components) {
        this.fssliop_version = fssliop_version;
        this.host = host;
        this.port = port;
        this.object_key = object_key;
        this.components = components;
    }

    /* public fields */

    public Version fssliop_version;
    public String host;
    /**
     * Marshalled as an unsigned short, so ports above 32767 appear here as negative.
     */
    public short port;
    public byte[] object_key;
    public TaggedComponent[] components;

} // ProfileBody
