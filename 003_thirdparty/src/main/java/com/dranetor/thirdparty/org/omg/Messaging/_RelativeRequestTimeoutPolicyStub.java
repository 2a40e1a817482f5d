/*
 * Client-side proxy for objects whose repository ids are Messaging/RelativeRequestTimeoutPolicy
 * and CORBA/Policy. Each of its four operations runs a loop that stops only when it returns or
 * throws. On each pass the loop picks one of two paths. The remote path builds a request, invokes
 * it, decodes the typed result from the reply and releases the reply in a finally block. The
 * colocated path gets a ServantObject from _servant_preinvoke, casts its servant to the class in
 * _ob_opsClass, and pairs that call with _servant_postinvoke. A RemarshalException or a null
 * ServantObject sends the loop round again.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper;
import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _RelativeRequestTimeoutPolicyStub extends ObjectImpl implements RelativeRequestTimeoutPolicy {

    /**
     * The Messaging interface id comes first, then the base Policy id. _ids hands out this same
     * static array to every caller, so callers must not change its contents.
     */
    private static final String[] _ob_ids_ = { "IDL:omg.org/Messaging/RelativeRequestTimeoutPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0" };

    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke on every colocated call. The returned servant is cast to this
     * operations interface, so a colocated servant has to implement it or the cast fails.
     */
    public static final Class _ob_opsClass = com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations.class;

    /**
     * Reads the relative_expiry attribute. Remotely, the request uses the getter name
     * _get_relative_expiry and the reply is decoded as a TimeBase TimeT, which is a Java long.
     */
    public long relative_expiry() {
        while (true) {
            // This is checked again on every pass. After a remarshal or a null preinvoke, the same
            // call may therefore switch between the remote path and the colocated path.
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    // The true argument asks for a reply, which the read below needs.
                    out = _request("_get_relative_expiry", true);
                    in = _invoke(out);
                    long _ob_r = com.dranetor.thirdparty.org.omg.TimeBase.TimeTHelper.read(in);
                    return _ob_r;
                } catch (RemarshalException _ob_ex) {
                } catch (ApplicationException _ob_aex) {
                    // No user exception is handled here, so any ApplicationException is rethrown
                    // as the system exception UNKNOWN, carrying the exception's repository id in
                    // its message.
                    String _ob_id = _ob_aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
                } finally {
                    // Runs on success, remarshal and exception alike. For example, if _invoke
                    // throws RemarshalException, in is still null, that null is released here, and
                    // the continue below then builds a fresh request.
                    _releaseReply(in);
                }
                // Remarshal requested: retry the request
                continue;
            }
            // A null result means the servant cannot be used locally right now. The loop starts
            // over instead of failing.
            ServantObject _ob_so = _servant_preinvoke("relative_expiry", _ob_opsClass);
            if (_ob_so == null) {
                continue;
            }
            com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations) _ob_so.servant;
            try {
                return _ob_self.relative_expiry();
            } finally {
                // Runs even when the servant throws, so every successful preinvoke is balanced.
                _servant_postinvoke(_ob_so);
            }
        }
    }

    /**
     * Works the same way as relative_expiry, but the remote reply to _get_policy_type is decoded
     * as a CORBA PolicyType, which is an int.
     */
    public int policy_type() {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_policy_type", true);
                    in = _invoke(out);
                    int _ob_r = com.dranetor.thirdparty.org.omg.CORBA.PolicyTypeHelper.read(in);
                    return _ob_r;
                } catch (RemarshalException _ob_ex) {
                } catch (ApplicationException _ob_aex) {
                    String _ob_id = _ob_aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
                } finally {
                    _releaseReply(in);
                }
                // Remarshal requested: retry the request
                continue;
            }
            ServantObject _ob_so = _servant_preinvoke("policy_type", _ob_opsClass);
            if (_ob_so == null) {
                continue;
            }
            com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations) _ob_so.servant;
            try {
                return _ob_self.policy_type();
            } finally {
                _servant_postinvoke(_ob_so);
            }
        }
    }

    /**
     * Remotely, returns a Policy reference that PolicyHelper decodes from the reply. Locally,
     * returns whatever the servant's copy produces.
     */
    public com.dranetor.thirdparty.org.omg.CORBA.Policy copy() {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("copy", true);
                    in = _invoke(out);
                    Policy _ob_r = PolicyHelper.read(in);
                    return _ob_r;
                } catch (RemarshalException _ob_ex) {
                } catch (ApplicationException _ob_aex) {
                    String _ob_id = _ob_aex.getId();
                    in = _ob_aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
                } finally {
                    _releaseReply(in);
                }
                // Remarshal requested: retry the request
                continue;
            }
            ServantObject _ob_so = _servant_preinvoke("copy", _ob_opsClass);
            if (_ob_so == null) {
                continue;
            }
            com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations) _ob_so.servant;
            try {
                return _ob_self.copy();
            } finally {
                _servant_postinvoke(_ob_so);
            }
        }
    }

    /**
     * There is no result, so the remote path returns as soon as _invoke completes and never reads
     * the reply body.
     */
    public void destroy() {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("destroy", true);
                    in = _invoke(out);
                    return;
                } catch (RemarshalException _ob_ex) {
                } catch (ApplicationException _ob_aex) {
                    String _ob_id = _ob_aex.getId();
                    in = _ob_aex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
                } finally {
                    _releaseReply(in);
                }
                // Remarshal requested: retry the request
                continue;
            }
            ServantObject _ob_so = _servant_preinvoke("destroy", _ob_opsClass);
            if (_ob_so == null) {
                continue;
            }
            com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.RelativeRequestTimeoutPolicyOperations) _ob_so.servant;
            try {
                // Returns only after the servant finishes. If the servant throws, the finally
                // block still posts the invoke.
                _ob_self.destroy();
                return;
            } finally {
                _servant_postinvoke(_ob_so);
            }
        }
    }
}
