package com.dranetor.thirdparty.com.ooc.FSSL;

/**
 * The value of the policy is the id of its context.
 */
public interface ContextPolicyOperations
    extends com.dranetor.thirdparty.org.omg.CORBA.PolicyOperations
{
    /**
     * The id returned by create_context or create_anon_context of Manager_impl.
     */
    int value();
} // interface ContextPolicyOperations
