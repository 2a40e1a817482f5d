/*
 * A mutable pair of byte fields, major and minor; the no-argument constructor leaves both zero
 * until they are set directly.
 */
package com.dranetor.thirdparty.com.ooc.FSSLIOP;

import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

//
// IDL:ooc.com/FSSLIOP/Version:1.0
//
/**
 * Version of an FSSLIOP profile.
 */
public final class Version implements IDLEntity
{
    public Version()
    {
    }

    public Version(byte major, byte minor)
    {
        this.major = major;
        this.minor = minor;
    }

    public byte major;
    public byte minor;
}
