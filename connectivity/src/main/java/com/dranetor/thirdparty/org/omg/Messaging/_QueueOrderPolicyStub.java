/*
 * Client-side proxy for a messaging policy that states which queue orderings are allowed: every
 * call goes either to a servant in the same process or across the wire. Each method checks
 * _is_local() first. When a servant is granted by _servant_preinvoke, it is cast to the class in
 * _ob_opsClass and released through _servant_postinvoke in finally. Otherwise a request is built,
 * sent and its reply decoded and released. RemarshalException repeats the call from the top, and
 * an undeclared user exception is turned into UNKNOWN naming its repository ID.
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

public class _QueueOrderPolicyStub extends ObjectImpl
        implements QueueOrderPolicy
{

    /**
     * Reads the allowed orderings as a short. The remote reply is decoded through OrderingHelper
     * rather than by a direct read_ushort.
     */
    public short allowed_orders() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "allowed_orders",
                    _ob_opsClass);
            // No servant was granted, so the call repeats and _is_local() decides again whether to
            // go remote.
            if(so == null)
                return allowed_orders();
            QueueOrderPolicyOperations queueorderpolicyoperations = (QueueOrderPolicyOperations)so.servant;
            try
            {
                return queueorderpolicyoperations.allowed_orders();
            }
            finally
            {
                // Always runs after the servant call so the preinvoke grant is given back.
                _servant_postinvoke(so);
            }
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            // The attribute getter is sent as _get_allowed_orders, and true requests a reply to
            // decode.
            outputstream = _request("_get_allowed_orders", true);
            inputstream = _invoke(outputstream);
            return OrderingHelper.read(inputstream);
        }
        catch(RemarshalException _x)
        {
            // The entire call is reissued, so a fresh request is built rather than resending the
            // old buffer.
            return allowed_orders();
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            // User exceptions are not expected from this attribute, so any such exception becomes
            // UNKNOWN with its ID in the text.
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            // inputstream stays null if sending failed, and the release runs on every exit path.
            _releaseReply(inputstream);
        }
    }

    /**
     * Policy type number, read through its helper; an IDL unsigned long over 2147483647 shows up
     * negative in the Java int.
     */
    public int policy_type() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "policy_type",
                    _ob_opsClass);
            if(so == null)
                return policy_type();
            QueueOrderPolicyOperations queueorderpolicyoperations = (QueueOrderPolicyOperations)so.servant;
            try
            {
                return queueorderpolicyoperations.policy_type();
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            outputstream = _request("_get_policy_type", true);
            inputstream = _invoke(outputstream);
            return PolicyTypeHelper.read(inputstream);
        }
        catch(RemarshalException _x)
        {
            return policy_type();
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * Returns another Policy reference, unmarshalled from the reply by PolicyHelper on the remote
     * path.
     */
    public Policy copy() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "copy",
                    _ob_opsClass);
            if(so == null)
                return copy();
            QueueOrderPolicyOperations queueorderpolicyoperations = (QueueOrderPolicyOperations)so.servant;
            try
            {
                return queueorderpolicyoperations.copy();
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            outputstream = _request("copy", true);
            inputstream = _invoke(outputstream);
            return PolicyHelper.read(inputstream);
        }
        catch(RemarshalException _x)
        {
            return copy();
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            // The finally block releases whichever stream inputstream holds, so pointing it at the
            // exception's stream frees that reply.
            inputstream = _ex.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * Destroy takes no arguments and returns nothing; remotely only the reply stream has to be
     * released.
     */
    public void destroy() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "destroy",
                    _ob_opsClass);
            if(so == null)
            {
                destroy();
                return;
            }
            QueueOrderPolicyOperations queueorderpolicyoperations = (QueueOrderPolicyOperations)so.servant;
            try
            {
                queueorderpolicyoperations.destroy();
            }
            finally
            {
                _servant_postinvoke(so);
            }
            return;
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            outputstream = _request("destroy", true);
            inputstream = _invoke(outputstream);
            return;
        }
        catch(RemarshalException _x)
        {
            // A successful retry leaves the catch and reaches the return at the end of the method.
            destroy();
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            inputstream = _ex.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return;
    }

    /**
     * Repository IDs returned by _ids, from this policy interface down to its base.
     */
    private static final String __ids[] = {
        "IDL:omg.org/Messaging/QueueOrderPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"
    };
    /**
     * Class the local servant must implement. cachedOperationsClass is declared after this line,
     * so it is null while this initializer runs and the class is loaded by name.
     */
    public static final Class _ob_opsClass = _QueueOrderPolicyStub.cachedOperationsClass != null ? _QueueOrderPolicyStub.cachedOperationsClass : (_QueueOrderPolicyStub.cachedOperationsClass = classForName("com.dranetor.thirdparty.org.omg.Messaging.QueueOrderPolicyOperations"));
    static Class cachedOperationsClass;

    /**
     * Rethrows a missing class as NoClassDefFoundError so the failure can escape a static field
     * initializer.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException _ex)
        {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    public String[] _ids()
    {
        return __ids;
    }
}
