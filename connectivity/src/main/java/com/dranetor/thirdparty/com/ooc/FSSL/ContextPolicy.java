package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * Policy that chooses the SSL context of a connection; a local object.
 */
public interface ContextPolicy extends ContextPolicyOperations,
        com.dranetor.thirdparty.org.omg.CORBA.Policy, IDLEntity
{
} // interface ContextPolicy
