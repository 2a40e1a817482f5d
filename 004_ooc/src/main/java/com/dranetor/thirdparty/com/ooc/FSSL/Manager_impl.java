/*
 * Keeps a map of ContextData objects keyed by int ids drawn from a counter that starts at 0. The
 * FSSLImpl given to the constructor builds each ContextData and every certificate, while this
 * manager numbers, stores, looks up and destroys them. set_context wraps a stored context in a
 * ContextPolicy_impl and adds it as an override on the ORB policy manager resolved at
 * construction. Every method that reads or changes the map or the counter is synchronized on this
 * instance.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.NoContext;
import com.dranetor.thirdparty.org.omg.CORBA.INITIALIZE;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.ORBPackage.InvalidName;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyManager;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyManagerHelper;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyManagerPackage.InvalidPolicies;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class Manager_impl extends LocalObject implements Manager
{

    public synchronized Policy create_context_policy( int ctx )
        throws NoContext
    {
        // The id is boxed as an Integer so map lookups compare by value. An id never issued, or
        // already destroyed, raises NoContext.
        java.lang.Object key = getContextKey( ctx );
        if( !contexts_.containsKey( key ) )
        {
            throw new NoContext();
        }
        return new ContextPolicy_impl( (ContextData)contexts_.get( key ) );
    }

    private int newContextID()
    {
        // This is a post-increment, so the first context gets 0 and the next 1. The counter only
        // grows, so ids are not handed out again after destroy.
        int ctx = count_++;
        return ctx;
    }

    private java.lang.Object getContextKey( int ctx )
    {
        return new Integer( ctx );
    }


    public synchronized int create_context( Certificate[] aclCerts, 
                                 byte[] aclKey, 
                                 byte[] aclKeyPassPhrase, 
                                 TrustDecider decider, 
                                 int[] cipherSuites)
            throws BadCertificate, BadKey, BadCipher
    {
        // The id is taken before the data is built, so if createContextData throws, that id is
        // spent and the map is left unchanged.
        int ctx = newContextID();
        ContextData data = impl_.createContextData( ctx, aclCerts, aclKey, 
                                aclKeyPassPhrase, decider, cipherSuites, 
                                logger_ );
        java.lang.Object key = getContextKey( ctx );
        contexts_.put( key, data );
        return ctx;
    }


    public synchronized int create_anon_context( int[] cipherSuites )
        throws BadCipher
    {
        int ctx = newContextID();
        ContextData data = impl_.createAnonContextData( ctx, cipherSuites, logger_ );
        contexts_.put( getContextKey( ctx ), data );
        return ctx;
    }


    public synchronized void destroy_context( int ctx )
        throws NoContext
    {
        java.lang.Object key = getContextKey( ctx );
        // remove returns null for an unknown id, so an absent context is skipped without error. A
        // found context is destroyed after it has left the map.
        ContextData data = (ContextData) contexts_.remove( key );
        if( data != null )
        {
            data.destroy();
        }
    }


    public synchronized void set_context( int ctx )
        throws NoContext
    {
        java.lang.Object key = getContextKey( ctx );
        if( !contexts_.containsKey( key ) )
        {
            throw new NoContext();
        }
        try
        {
            // The nested create_context_policy call is also synchronized, but Java monitors are
            // reentrant, so the lock this thread already holds does not block it.
            Policy policies[] = new Policy[1];
            policies[0] = create_context_policy( ctx );
            policyManager_.add_policy_overrides( policies );
        }
        catch( InvalidPolicies e )
        {
            // Shouldn't happen
            throw new InternalError();
        }
    }


    /**
     * Touches neither the map nor the counter, only impl_ and logger_, which the constructor sets.
     */
    public Certificate create_certificate( byte[] data )
    {
        return impl_.createCertificate( data, logger_ );
    }


    public Manager_impl( ORB orb, FSSLImpl impl,
                         com.dranetor.thirdparty.com.ooc.OB.Logger l, Properties props )
    {
        // A null impl fails with INITIALIZE before any field is set. A policy manager that cannot
        // be resolved ends in InternalError.
        if( impl != null )
        {
            impl_ = impl;
            contexts_ = new HashMap();
            try
            {
                com.dranetor.thirdparty.org.omg.CORBA.Object obj = 
                        orb.resolve_initial_references( "ORBPolicyManager" );
                policyManager_ = PolicyManagerHelper.narrow( obj );
            }
            catch( InvalidName e )
            {
                // Ignore
            }
            if( policyManager_ == null )
            {
                // Shouldn't happen.
                throw new InternalError();
            }
            logger_ = new Logger( l, props );
        }
        else
        {
            throw new INITIALIZE();
        }
    }


    public synchronized ContextData _FSSL_getContextData( int ctx )
        throws NoContext
    {
        java.lang.Object key = getContextKey( ctx );
        if( !contexts_.containsKey( key ) )
        {
            throw new NoContext();
        }
        return (ContextData) contexts_.get( key );
    }


    private FSSLImpl impl_;
    private PolicyManager policyManager_;
    /**
     * Maps an Integer id to its ContextData. It is read and changed only inside synchronized
     * methods.
     */
    private Map contexts_;
    private int count_;
    private Logger logger_;
}
