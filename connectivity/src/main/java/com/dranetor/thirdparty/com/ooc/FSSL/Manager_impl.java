/*
 * Keeps a table of security contexts keyed by integer id, each built by the FSSLImpl and stored as
 * ContextData. create_context and create_anon_context take the next id from a counter, build the
 * data and store it, and destroy_context removes and destroys the entry. set_context wraps a
 * stored context in a ContextPolicy and adds it as an override on the ORB policy manager, so a
 * context must be created before it can be set or turned into a policy. Every public method that
 * reads or changes the table is synchronized on the manager, which guards contexts_ and count_.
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
import com.dranetor.thirdparty.org.omg.CORBA.InvalidPolicies;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

// Defines context-generator and holder.
public class Manager_impl
    extends LocalObject
    implements com.dranetor.thirdparty.com.ooc.FSSL.Manager
{
    //
    // Public stuff
    //
    public synchronized Policy
    create_context_policy(int context)
        throws NoContext
    {
        // The key is the id boxed as an Integer, so lookups match by value and not by identity.
        Object key = getContextKey(context);

        if (!contexts_.containsKey(key))
            throw new NoContext();

        return new ContextPolicy_impl((ContextData)contexts_.get(key));
    }

    public synchronized int
    create_context(
        int[] ciphers, String p12FilePath, String cclSecureDir)
        throws BadCipher
    {
        int id = newContextID();

        // Create context.
        ContextData e = null;
        try
        {
            e = impl_.createContextData(id, ciphers, p12FilePath, cclSecureDir, logger_);
        }
        catch(BadCertificate ex)
        {
            // Certificate and key failures are both reported as BadCipher, the only exception this
            // operation declares.
            throw new BadCipher();
        }
        catch(BadKey ex)
        {
            throw new BadCipher();
        }

        // Insert context into map.
        Object key = getContextKey(id);
        // The entry is stored only after creation succeeds, so a failed creation uses up an id but
        // leaves nothing in the table.
        contexts_.put(key, e);

        // Return id.
        return id;
    }

    public synchronized int
    create_anon_context(int[] ciphers)
        throws BadCipher
    {
        int id = newContextID();
        ContextData e = impl_.createAnonContextData(id, ciphers, logger_);
        Object key = getContextKey(id);
        contexts_.put(key, e);
        return id;
    }

    public synchronized void
    destroy_context(int context)
        throws NoContext
    {
        // Removing an unknown id yields null, so destroying a missing or already destroyed context
        // has no effect.
        ContextData e =
            (ContextData)contexts_.remove(getContextKey(context));

        if (e != null)
            e.destroy();
    }

    public synchronized void
    set_context(int context)
        throws NoContext
    {
        Object key = getContextKey(context);

        if (!contexts_.containsKey(key))
            throw new NoContext();

        try
        {
            Policy[] policies = new Policy[1];
            // This nested call re-enters the monitor already held by this thread, which Java
            // allows; the id was checked just above, so it finds the entry.
            policies[0] = create_context_policy(context);
            // ADD_OVERRIDE adds this policy to the current overrides instead of replacing them
            // all.
            policyManager_.set_policy_overrides(policies, com.dranetor.thirdparty.org.omg.CORBA.SetOverrideType.ADD_OVERRIDE);
        }
        catch (InvalidPolicies ex)
        {
            // This should never happen!
            throw new InternalError();
        }
    }

    public void set_server_context(int context) throws NoContext {
    }

    public com.dranetor.thirdparty.com.ooc.FSSL.Certificate
    create_certificate(byte[] oct)
    {
        return impl_.createCertificate(oct, logger_);
    }

    // 
    // Non-CORBA interface
    // 

    public
    Manager_impl(
        ORB orb,
        FSSLImpl impl,
        com.dranetor.thirdparty.com.ooc.OB.Logger logger,
        Properties props)
    {
        if (impl == null)
            throw new INITIALIZE();

        impl_ = impl;
        contexts_ = new HashMap();

        try
        {
            // If resolving fails, policyManager_ stays null and the check below turns that into an
            // InternalError.
            policyManager_ = PolicyManagerHelper.narrow(orb.resolve_initial_references("ORBPolicyManager"));
        }
        catch(InvalidName e)
        {}

        if (policyManager_ == null)
            throw new InternalError();

        // Instantiate security logger with the ORB's properties.
        logger_ = new Logger(logger, props);
    }

    public synchronized ContextData
    _FSSL_getContextData(int context)
        throws NoContext
    {
        Object key = getContextKey(context);

        if (!contexts_.containsKey(key))
            throw new NoContext();

        return (ContextData)contexts_.get(key);
    }

    //
    // Private stuff
    //
    private int newContextID()
    {
        // Post-increment, so the first id is 0, then 1, 2 and so on; after Integer.MAX_VALUE ids
        // the counter wraps to negative values.
        return count_++;
    }

    private Object getContextKey(int context)
    {
        return new Integer(context);
    }

    //
    // Members
    //
    private FSSLImpl impl_;
    private PolicyManager policyManager_;
    /**
     * Maps Integer ids to their ContextData.
     */
    private Map contexts_;
    private int count_;
    private Logger logger_;

} // Manager_impl
