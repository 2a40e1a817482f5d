/*
 * Client-side proxy for a RelativeRequestTimeoutPolicy object, offering its relative expiry and
 * the policy_type, copy and destroy operations. Every method loops until it returns or throws. The
 * remote branch marshals a request, invokes it, decodes the reply, releases it in a finally block
 * and starts over after a RemarshalException. The local branch borrows the servant through
 * _servant_preinvoke and always returns it through _servant_postinvoke. The repository IDs and the
 * operations class used for local dispatch are static and fixed when the class initializes.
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
import com.dranetor.thirdparty.org.omg.TimeBase.TimeTHelper;

public class _RelativeRequestTimeoutPolicyStub extends ObjectImpl implements RelativeRequestTimeoutPolicy {
    /**
     * The returned array is the static field, not a copy, so it must be treated as read-only.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Fetches the relative_expiry attribute. TimeTHelper decodes the TimeBase TimeT type, which
     * counts 100-nanosecond units, so 50,000,000 means five seconds.
     */
    public long relative_expiry() {
        OutputStream _output = null;
        InputStream _input = null;
        // Control leaves only by returning a value or throwing; a remarshal or a null servant
        // sends it around for another pass.
        while (true) {
            if (!(_is_local())) {
                try {
                    // The _get_ prefix marks an attribute read, and true asks for a reply.
                    _output = _request("_get_relative_expiry",
                            true);
                    // If _invoke throws RemarshalException, nothing is done in the catch, the
                    // finally block releases the reply, and the while loop issues a fresh request.
                    _input = _invoke(_output);
                    return TimeTHelper.read(_input);
                } catch (RemarshalException e) {
                } catch (ApplicationException _exception) {
                    // A user exception is not expected for an attribute read, so it surfaces only
                    // as its repository ID in the UNKNOWN message.
                    String s = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke(
                        "relative_expiry",
                        _ob_opsClass);
                // Without a usable local servant the loop re-tests _is_local rather than failing,
                // possibly switching to the remote branch.
                if (_so == null) {
                    continue;
                }
                // The servant is assumed to implement the operations interface loaded into
                // _ob_opsClass.
                RelativeRequestTimeoutPolicyOperations _self = (RelativeRequestTimeoutPolicyOperations) _so.servant;
                try {
                    return _self.relative_expiry();
                } finally {
                    // Placed in finally so that even a throwing servant call is matched with
                    // postinvoke.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same loop as relative_expiry, reading the policy_type attribute as an int through
     * PolicyTypeHelper.
     */
    public int policy_type() {
        OutputStream _output = null;
        InputStream _input = null;
        while (true) {
            if (!(_is_local())) {
                try {
                    _output = _request("_get_policy_type",
                            true);
                    _input = _invoke(_output);
                    return PolicyTypeHelper.read(_input);
                } catch (RemarshalException e) {
                } catch (ApplicationException _exception) {
                    String s = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke(
                        "policy_type",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                RelativeRequestTimeoutPolicyOperations _self = (RelativeRequestTimeoutPolicyOperations) _so.servant;
                try {
                    return _self.policy_type();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Returns a Policy copy; the remote reply holds an object reference that PolicyHelper decodes.
     */
    public Policy copy() {
        OutputStream _output = null;
        InputStream _input = null;
        while (true) {
            if (!(_is_local())) {
                try {
                    _output = _request("copy",
                            true);
                    _input = _invoke(_output);
                    return PolicyHelper.read(_input);
                } catch (RemarshalException e) {
                } catch (ApplicationException _exception) {
                    String s = _exception.getId();
                    // Storing the exception's input stream in _input means the finally block
                    // releases that reply as well.
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("copy",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                RelativeRequestTimeoutPolicyOperations _self = (RelativeRequestTimeoutPolicyOperations) _so.servant;
                try {
                    return _self.copy();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * A void operation: once _invoke returns a normal reply there is nothing to read, and the
     * finally block releases the reply.
     */
    public void destroy() {
        OutputStream _output = null;
        InputStream _input = null;
        while (true) {
            if (!(_is_local())) {
                try {
                    _output = _request("destroy",
                            true);
                    _input = _invoke(_output);
                    return;
                } catch (RemarshalException e) {
                } catch (ApplicationException _exception) {
                    String s = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke("destroy",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                RelativeRequestTimeoutPolicyOperations _self = (RelativeRequestTimeoutPolicyOperations) _so.servant;
                try {
                    _self.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Reported by _ids(), most specific first and then the CORBA Policy ID.
     */
    private static final String[] ids = {
            "IDL:omg.org/Messaging/RelativeRequestTimeoutPolicy:1.0",
            "IDL:omg.org/CORBA/Policy:1.0"
    };

    /**
     * operationsClassCache is read before any value is assigned, because fields initialize in
     * declaration order, so this always loads the operations interface by name at class
     * initialization.
     */
    public static final Class _ob_opsClass = (_RelativeRequestTimeoutPolicyStub.operationsClassCache == null ? (operationsClassCache = loadClass("com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations"))
            : _RelativeRequestTimeoutPolicyStub.operationsClassCache);
    static Class operationsClassCache;

    /**
     * Any ClassNotFoundException is rethrown as NoClassDefFoundError with the same message, an
     * unchecked error legal in a static initializer, and class initialization fails.
     */
    static Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
