/*
 * Wraps one ContextData as a local policy object: value() gives the wrapped context's id,
 * policy_type() a fixed 100, and _FSSL_getContext() returns the ContextData itself.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.CORBA.NotImplementedError;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;

public final class ContextPolicy_impl
    extends LocalObject
    implements ContextPolicy
{
    // Public delegate operations
    //
    public int value()
    {
        return context_.id();
    }

    // ContextPolicy operations
    //
    public int policy_type()
    {
        return 100;
    }

    public Policy copy()
    {
        // The same instance is returned, so a copy shares the wrapped ContextData with the
        // original.
        return this;
    }

    public void destroy()
    {
        throw new NotImplementedError();
    }

    // Package operations
    //
    public ContextPolicy_impl( ContextData context )
    {
        context_ = context;
    }

    public ContextData _FSSL_getContext()
    {
        return context_;
    }

    // Private implementation
    //
    ContextData context_;
}
