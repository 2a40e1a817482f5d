/*
 * Client-side proxy for objects whose repository ids are Messaging/ReplyPriorityPolicy and
 * CORBA/Policy. It provides the priority_range attribute and the policy_type, copy and destroy
 * operations. Each method loops until it returns or throws, choosing on every pass between a
 * marshalled remote request and a direct call on a colocated ReplyPriorityPolicyOperations
 * servant. The remote path always frees the reply in finally. The local path brackets the servant
 * call with _servant_preinvoke and _servant_postinvoke.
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

public class _ReplyPriorityPolicyStub extends ObjectImpl implements ReplyPriorityPolicy {

    /**
     * The repository ids reported by _ids, interface id first and base Policy id second. The array
     * is shared, so callers must not write to it.
     */
    private static final String[] _ob_ids_ = { "IDL:omg.org/Messaging/ReplyPriorityPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0" };

    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * The operations interface checked by _servant_preinvoke and used for the cast that yields the
     * colocated servant.
     */
    public static final Class _ob_opsClass = com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations.class;

    /**
     * Fetches the priority_range attribute. Remotely, the getter request is named
     * _get_priority_range.
     */
    public com.dranetor.thirdparty.org.omg.Messaging.PriorityRange priority_range() {
        while (true) {
            // Evaluated again on each loop pass, so remarshalling or a refused preinvoke may move
            // the call to the other path.
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_priority_range", true);
                    in = _invoke(out);
                    // PriorityRangeHelper reads the PriorityRange structure field by field from
                    // the reply.
                    PriorityRange _ob_r = com.dranetor.thirdparty.org.omg.Messaging.PriorityRangeHelper.read(in);
                    return _ob_r;
                } catch (RemarshalException _ob_ex) {
                } catch (ApplicationException _ob_aex) {
                    String _ob_id = _ob_aex.getId();
                    // Any ApplicationException is converted to the system exception UNKNOWN,
                    // keeping only its repository id in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
                } finally {
                    // Releases the reply whether the read succeeded, a remarshal was requested or
                    // UNKNOWN is being thrown. On a remarshal, in is still null.
                    _releaseReply(in);
                }
                // Remarshal requested: retry the request
                continue;
            }
            // A null ServantObject means the local servant cannot serve the call now. The loop
            // retries instead of failing.
            ServantObject _ob_so = _servant_preinvoke("priority_range", _ob_opsClass);
            if (_ob_so == null) {
                continue;
            }
            com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations) _ob_so.servant;
            try {
                return _ob_self.priority_range();
            } finally {
                // Runs even if the servant throws, so every successful preinvoke gets its
                // postinvoke.
                _servant_postinvoke(_ob_so);
            }
        }
    }

    /**
     * Same retry pattern as priority_range. The _get_policy_type reply is decoded as a PolicyType
     * int.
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
            com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations) _ob_so.servant;
            try {
                return _ob_self.policy_type();
            } finally {
                _servant_postinvoke(_ob_so);
            }
        }
    }

    /**
     * Remotely, returns a Policy reference read by PolicyHelper. Locally, returns what the
     * servant's copy yields.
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
            com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations) _ob_so.servant;
            try {
                return _ob_self.copy();
            } finally {
                _servant_postinvoke(_ob_so);
            }
        }
    }

    /**
     * With no return value, the remote path ends right after _invoke and decodes nothing from the
     * reply.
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
            com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations) _ob_so.servant;
            try {
                // The method ends only after the servant's destroy returns. _servant_postinvoke
                // still runs if it throws.
                _ob_self.destroy();
                return;
            } finally {
                _servant_postinvoke(_ob_so);
            }
        }
    }
}
