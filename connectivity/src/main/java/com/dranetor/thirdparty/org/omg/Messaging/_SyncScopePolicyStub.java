/*
 * Client-side proxy for a sync-scope policy object. Each method either sends a request to a remote
 * servant or calls a servant in the same process directly. Every method runs the same retry loop,
 * choosing the remote or local path again after a RemarshalException or when _servant_preinvoke
 * refuses the local call. Remote replies are decoded with the matching helper. User exceptions
 * that no operation declares are reported as CORBA UNKNOWN.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyTypeHelper;
import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _SyncScopePolicyStub extends ObjectImpl implements SyncScopePolicy
{
    /**
     * Repository IDs this stub answers to: the most derived interface first, then the inherited
     * CORBA Policy interface. _ids returns this same array.
     */
    private static final String[] ids = {
        "IDL:omg.org/Messaging/SyncScopePolicy:1.0","IDL:omg.org/CORBA/Policy:1.0"
    };
    public String[] _ids()
    {
        return ids;
    }
    /**
     * Reads the synchronization attribute. A remote read goes out as the _get_synchronization
     * request, and the short in the reply is decoded by SyncScopeHelper.
     */
    public short synchronization()
    {
        // Each pass checks _is_local again, so a retry can switch between the remote and local
        // paths.
        while(true)   // used for retries
        {
        if(!_is_local())    // servant is remote
            {
            InputStream _input = null;
            // A RemarshalException from _request or _invoke restarts the loop and builds a fresh
            // request. The finally clause runs on every exit, whether the method returns, throws
            // or continues.
            try
                {
                OutputStream _output = _request("_get_synchronization", true);
                // If _invoke throws, _input stays null and the finally clause releases null.
                _input = _invoke(_output);
                short $result = SyncScopeHelper.read(_input);
                return $result;
                }
            catch(ApplicationException _ex)
                {
                String _id = _ex.getId();
                // No user exception is declared for this attribute, so any that arrives is
                // reported as UNKNOWN with its repository ID appended to the message.
                throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            catch(RemarshalException _rm)
                { continue; }
            finally
                { _releaseReply(_input); }
            }
        else    // servant is local
            {
            // A null result means the servant cannot be called locally after all, so the loop goes
            // round again.
            ServantObject _so = _servant_preinvoke("synchronization",_ob_opsClass);
            if(null == _so) { continue; }   // servant is non-local after all
            // The finally clause below must pair this preinvoke with _servant_postinvoke, even
            // when the servant throws.
            SyncScopePolicyOperations _self = (SyncScopePolicyOperations) _so.servant;
            try { return _self.synchronization(); }
            finally { _servant_postinvoke(_so); }
            }
        }
        }
    /**
     * Same pattern as synchronization, reading the inherited policy_type attribute as an int
     * through PolicyTypeHelper.
     */
    public int policy_type()
    {
        while(true)   // used for retries
        {
        if(!_is_local())    // servant is remote
            {
            InputStream _input = null;
            try
                {
                OutputStream _output = _request("_get_policy_type", true);
                _input = _invoke(_output);
                int $result = PolicyTypeHelper.read(_input);
                return $result;
                }
            catch(ApplicationException _ex)
                {
                String _id = _ex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            catch(RemarshalException _rm)
                { continue; }
            finally
                { _releaseReply(_input); }
            }
        else    // servant is local
            {
            ServantObject _so = _servant_preinvoke("policy_type",_ob_opsClass);
            if(null == _so) { continue; }   // servant is non-local after all
            SyncScopePolicyOperations _self = (SyncScopePolicyOperations) _so.servant;
            try { return _self.policy_type(); }
            finally { _servant_postinvoke(_so); }
            }
        }
        }
    /**
     * A remote reply is decoded as a Policy reference through PolicyHelper. Locally, whatever the
     * servant's copy returns is passed back.
     */
    public Policy copy()
    {
        while(true)   // used for retries
        {
        if(!_is_local())    // servant is remote
            {
            InputStream _input = null;
            try
                {
                OutputStream _output = _request("copy", true);
                _input = _invoke(_output);
                Policy $result = PolicyHelper.read(_input);
                return $result;
                }
            catch(ApplicationException _ex)
                {
                String _id = _ex.getId();
                // Taking the exception's stream lets the finally clause release that reply before
                // UNKNOWN is thrown.
                _input = _ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            catch(RemarshalException _rm)
                { continue; }
            finally
                { _releaseReply(_input); }
            }
        else    // servant is local
            {
            ServantObject _so = _servant_preinvoke("copy",_ob_opsClass);
            if(null == _so) { continue; }   // servant is non-local after all
            SyncScopePolicyOperations _self = (SyncScopePolicyOperations) _so.servant;
            try { return _self.copy(); }
            finally { _servant_postinvoke(_so); }
            }
        }
        }
    public void destroy()
    {
        while(true)   // used for retries
        {
        if(!_is_local())    // servant is remote
            {
            InputStream _input = null;
            try
                {
                OutputStream _output = _request("destroy", true);
                _input = _invoke(_output);
                // Nothing is read back, so the call succeeds once _invoke returns without
                // throwing.
                return;
                }
            catch(ApplicationException _ex)
                {
                String _id = _ex.getId();
                _input = _ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            catch(RemarshalException _rm)
                { continue; }
            finally
                { _releaseReply(_input); }
            }
        else    // servant is local
            {
            ServantObject _so = _servant_preinvoke("destroy",_ob_opsClass);
            if(null == _so) { continue; }   // servant is non-local after all
            SyncScopePolicyOperations _self = (SyncScopePolicyOperations) _so.servant;
            try { _self.destroy(); }
            finally { _servant_postinvoke(_so); }
            // This return comes after postinvoke has run. An exception from destroy skips it and
            // propagates.
            return;
            }
        }
        }
    /**
     * Set once during class initialization. opsClassCache is declared later with no initializer,
     * so the value stored here is kept.
     */
    public static final Class _ob_opsClass = _SyncScopePolicyStub.opsClassCache == null ? (_SyncScopePolicyStub.opsClassCache = _SyncScopePolicyStub.classForName("com.dranetor.thirdparty.org.omg.Messaging.SyncScopePolicyOperations")) : _SyncScopePolicyStub.opsClassCache ;
    static Class opsClassCache;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so it can be
     * raised from a static field initializer.
     */
    static Class classForName(String className)
    {
        try
        {
        return Class.forName(className);
        }
        catch(ClassNotFoundException e)
            { throw new NoClassDefFoundError(e.getMessage()); }
    }
}
