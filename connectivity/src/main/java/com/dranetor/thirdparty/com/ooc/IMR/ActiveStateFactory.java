package com.dranetor.thirdparty.com.ooc.IMR;

//
// IDL:ooc.com/IMR/ActiveStateFactory:1.0
//
public interface ActiveStateFactory extends ActiveStateFactoryOperations,
                                            com.dranetor.thirdparty.org.omg.CORBA.Object,
                                            com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity
{
}
