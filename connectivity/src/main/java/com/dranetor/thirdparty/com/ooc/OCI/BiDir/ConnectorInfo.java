package com.dranetor.thirdparty.com.ooc.OCI.BiDir;

//
// IDL:ooc.com/OCI/BiDir/ConnectorInfo:1.0
//
public interface ConnectorInfo extends ConnectorInfoOperations,
                            com.dranetor.thirdparty.org.omg.CORBA.Object,
                            com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity
{
}
