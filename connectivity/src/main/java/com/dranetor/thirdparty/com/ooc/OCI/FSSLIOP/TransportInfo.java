package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

//
// IDL:ooc.com/OCI/FSSLIOP/TransportInfo:1.0
//
/**
 * Information on an FSSLIOP transport: the peer's certificate chain and the negotiated cipher.
 */
public interface TransportInfo extends TransportInfoOperations,
        com.dranetor.thirdparty.com.ooc.OCI.TransportInfo, IDLEntity
{
}
