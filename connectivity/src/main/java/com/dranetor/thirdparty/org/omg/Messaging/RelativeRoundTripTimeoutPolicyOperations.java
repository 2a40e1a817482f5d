package com.dranetor.thirdparty.org.omg.Messaging;

//
// IDL:omg.org/Messaging/RelativeRoundTripTimeoutPolicy:1.0
//
/**
 * Time limit of a request and its reply, relative to when the request is sent.
 */
public interface RelativeRoundTripTimeoutPolicyOperations
{
    /**
     * Only a getter is declared, so the value is read-only through this interface.
     */
    long relative_expiry();
}
