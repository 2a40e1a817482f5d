/*
 * Client-side proxy for a messaging policy that limits hops: each call goes to a servant in the
 * same process when _is_local() allows, or else travels as a remote request. The local path
 * brackets the servant call between _servant_preinvoke, which checks the servant against
 * _ob_opsClass, and _servant_postinvoke in a finally block. The remote path builds a request,
 * sends it with _invoke, decodes the reply and always hands the reply stream back with
 * _releaseReply. A RemarshalException reruns the same method, and an unexpected user exception
 * becomes UNKNOWN with its repository ID.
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

public class _MaxHopsPolicyStub extends ObjectImpl implements
        MaxHopsPolicy
{

    /**
     * Reads the hop limit. An IDL unsigned short arrives in a Java short, so a limit of 65535
     * comes back as -1.
     */
    public short max_hops() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "max_hops",
                    _ob_opsClass);
            // Without a servant the method calls itself again, so _is_local() is asked afresh and
            // the remote path can be taken.
            if(so == null)
                return max_hops();
            MaxHopsPolicyOperations maxhopspolicyoperations = (MaxHopsPolicyOperations)so.servant;
            try
            {
                return maxhopspolicyoperations.max_hops();
            }
            finally
            {
                // Pairs the preinvoke above even when the servant throws.
                _servant_postinvoke(so);
            }
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            // Attribute reads use the _get_ form of the attribute name as the operation.
            outputstream = _request("_get_max_hops", true);
            inputstream = _invoke(outputstream);
            return inputstream.read_ushort();
        }
        catch(RemarshalException _x)
        {
            // Remarshalling restarts the whole call, including the local check, instead of reusing
            // this request.
            return max_hops();
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            // Only the exception's repository ID survives into the UNKNOWN message.
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            // Receives null when no reply was obtained, because the stream is assigned only after
            // _invoke returns.
            _releaseReply(inputstream);
        }
    }

    /**
     * Policy type number, decoded from the reply by its helper as an IDL unsigned long in a Java
     * int.
     */
    public int policy_type() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "policy_type",
                    _ob_opsClass);
            if(so == null)
                return policy_type();
            MaxHopsPolicyOperations maxhopspolicyoperations = (MaxHopsPolicyOperations)so.servant;
            try
            {
                return maxhopspolicyoperations.policy_type();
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
     * Returns a new Policy reference. On the remote path it is built from the object reference
     * carried in the reply by PolicyHelper.
     */
    public Policy copy() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "copy",
                    _ob_opsClass);
            if(so == null)
                return copy();
            MaxHopsPolicyOperations maxhopspolicyoperations = (MaxHopsPolicyOperations)so.servant;
            try
            {
                return maxhopspolicyoperations.copy();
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
            // Replacing inputstream with the exception's reply stream makes the finally block
            // release the stream that was actually received.
            inputstream = _ex.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * Remote destroy sends no arguments and reads nothing back; the reply is only released.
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
            MaxHopsPolicyOperations maxhopspolicyoperations = (MaxHopsPolicyOperations)so.servant;
            try
            {
                maxhopspolicyoperations.destroy();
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
            // Once the retry returns, execution falls out of the catch to the final return.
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
     * Repository IDs this proxy reports through _ids, most derived first.
     */
    private static final String __ids[] = {
        "IDL:omg.org/Messaging/MaxHopsPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"
    };
    /**
     * Class the local servant must implement. The cache field is declared below, so it is still
     * null during this initializer and the class is always loaded by name here.
     */
    public static final Class _ob_opsClass = _MaxHopsPolicyStub.cachedOperationsClass != null ? _MaxHopsPolicyStub.cachedOperationsClass : (_MaxHopsPolicyStub.cachedOperationsClass = classForName("com.dranetor.thirdparty.org.omg.Messaging.MaxHopsPolicyOperations"));
    static Class cachedOperationsClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so a missing class fails static
     * initialization with an Error.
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
