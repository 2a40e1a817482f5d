package com.dranetor.thirdparty.com.ooc.OCI.BiDir;

//
// IDL:ooc.com/OCI/BiDir/ConFactoryInfo:1.0
//
public interface ConFactoryInfo extends ConFactoryInfoOperations,
                            com.dranetor.thirdparty.org.omg.CORBA.Object,
                            com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity
{
}
