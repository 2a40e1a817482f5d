/*
 * Client-side proxy for objects whose repository ids are Messaging/ReplyEndTimePolicy and
 * CORBA/Policy. It provides the end_time attribute and the policy_type, copy and destroy
 * operations. Every method retries in an endless loop until it returns or throws. Remote calls go
 * through _request, _invoke and a typed helper read, and the reply is released in a finally block.
 * Colocated calls go through _servant_preinvoke and the ReplyEndTimePolicyOperations servant,
 * paired with _servant_postinvoke.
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

public class _ReplyEndTimePolicyStub extends ObjectImpl implements ReplyEndTimePolicy {

    /**
     * The Messaging id is followed by the base Policy id. The array is shared by every caller of
     * _ids, so it must be treated as read-only.
     */
    private static final String[] _ob_ids_ = { "IDL:omg.org/Messaging/ReplyEndTimePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0" };

    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Class given to _servant_preinvoke. A colocated servant must implement this interface for the
     * cast in each method to succeed.
     */
    public static final Class _ob_opsClass = com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations.class;

    /**
     * Returns the end_time attribute as a TimeBase UtcT. Remotely it is fetched through the getter
     * name _get_end_time.
     */
    public com.dranetor.thirdparty.org.omg.TimeBase.UtcT end_time() {
        while (true) {
            // Re-checked after every remarshal or null preinvoke, so a retry can land on either
            // path.
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_end_time", true);
                    in = _invoke(out);
                    // UtcTHelper decodes the whole UtcT structure from the reply stream.
                    com.dranetor.thirdparty.org.omg.TimeBase.UtcT _ob_r = com.dranetor.thirdparty.org.omg.TimeBase.UtcTHelper.read(in);
                    return _ob_r;
                } catch (RemarshalException _ob_ex) {
                } catch (ApplicationException _ob_aex) {
                    String _ob_id = _ob_aex.getId();
                    // Any user exception reaching an attribute read is turned into UNKNOWN, with
                    // the repository id in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
                } finally {
                    // When _invoke throws, in is still null here. The reply is released on every
                    // exit from the try block.
                    _releaseReply(in);
                }
                // Remarshal requested: retry the request
                continue;
            }
            // If this returns null, nothing is invoked and the loop starts over from the _is_local
            // check.
            ServantObject _ob_so = _servant_preinvoke("end_time", _ob_opsClass);
            if (_ob_so == null) {
                continue;
            }
            com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations) _ob_so.servant;
            try {
                return _ob_self.end_time();
            } finally {
                // Always paired with the successful preinvoke above, even if end_time throws.
                _servant_postinvoke(_ob_so);
            }
        }
    }

    /**
     * Same loop for policy_type. The remote reply to _get_policy_type is read as a PolicyType int.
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
            com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations) _ob_so.servant;
            try {
                return _ob_self.policy_type();
            } finally {
                _servant_postinvoke(_ob_so);
            }
        }
    }

    /**
     * Remotely, copy returns a Policy reference decoded by PolicyHelper. Locally, it returns the
     * servant's own copy result.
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
            com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations) _ob_so.servant;
            try {
                return _ob_self.copy();
            } finally {
                _servant_postinvoke(_ob_so);
            }
        }
    }

    /**
     * destroy reads nothing back. The remote path returns once _invoke completes, and the reply is
     * still released in the finally block.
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
            com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations) _ob_so.servant;
            try {
                // The return happens only after the servant's destroy finishes. Postinvoke runs on
                // both normal and exceptional exit.
                _ob_self.destroy();
                return;
            } finally {
                _servant_postinvoke(_ob_so);
            }
        }
    }
}
