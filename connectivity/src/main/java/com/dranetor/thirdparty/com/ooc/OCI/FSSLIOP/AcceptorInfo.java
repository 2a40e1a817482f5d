package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

//
// IDL:ooc.com/OCI/FSSLIOP/AcceptorInfo:1.0
//
/**
 * Information on an FSSLIOP acceptor; a local object.
 */
public interface AcceptorInfo extends AcceptorInfoOperations,
        com.dranetor.thirdparty.com.ooc.OCI.AcceptorInfo, IDLEntity
{
}
