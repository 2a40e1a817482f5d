package com.dranetor.thirdparty.com.ooc.OCI.BiDir;

//
// IDL:ooc.com/OCI/BiDir/TransportInfo:1.0
//
public interface TransportInfo extends TransportInfoOperations,
                            com.dranetor.thirdparty.org.omg.CORBA.Object,
                            com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity
{
}
