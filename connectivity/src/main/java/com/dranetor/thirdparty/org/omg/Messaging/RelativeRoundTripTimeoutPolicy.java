package com.dranetor.thirdparty.org.omg.Messaging;

//
// IDL:omg.org/Messaging/RelativeRoundTripTimeoutPolicy:1.0
//
public interface RelativeRoundTripTimeoutPolicy extends RelativeRoundTripTimeoutPolicyOperations,
                                                        com.dranetor.thirdparty.org.omg.CORBA.Object,
                                                        com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity
{
}
