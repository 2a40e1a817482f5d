/*
 * Client proxy that exposes one attribute, relative_expiry, for objects with the Messaging
 * RelativeRoundTripTimeoutPolicy repository id. Its accessor loops, and on each pass it chooses
 * between a remote _get_relative_expiry request and a direct call on a colocated servant obtained
 * through _servant_preinvoke.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _RelativeRoundTripTimeoutPolicyStub extends ObjectImpl implements RelativeRoundTripTimeoutPolicy {

    /**
     * Holds only this one id, so _ids reports no separate Policy id for this stub. Callers share
     * the array and must not modify it.
     */
    private static final String[] _ob_ids_ = { "IDL:omg.org/Messaging/RelativeRoundTripTimeoutPolicy:1.0" };

    public String[] _ids() {
        return _ob_ids_;
    }

    public static final Class _ob_opsClass = com.dranetor.thirdparty.org.omg.Messaging.RelativeRoundTripTimeoutPolicyOperations.class;

    public long relative_expiry() {
        while (true) {
            if (!_is_local()) {
                OutputStream out = null;
                InputStream in = null;
                try {
                    out = _request("_get_relative_expiry", true);
                    in = _invoke(out);
                    // The reply is decoded as a TimeBase TimeT, which arrives as a Java long.
                    long _ob_r = com.dranetor.thirdparty.org.omg.TimeBase.TimeTHelper.read(in);
                    return _ob_r;
                } catch (RemarshalException _ob_ex) {
                } catch (ApplicationException _ob_aex) {
                    // Any ApplicationException is reported as UNKNOWN, carrying its repository id.
                    String _ob_id = _ob_aex.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
                } finally {
                    _releaseReply(in);
                }
                // Remarshal requested: retry the request
                continue;
            }
            // A null result restarts the loop, which checks _is_local again before choosing a
            // path.
            ServantObject _ob_so = _servant_preinvoke("relative_expiry", _ob_opsClass);
            if (_ob_so == null) {
                continue;
            }
            com.dranetor.thirdparty.org.omg.Messaging.RelativeRoundTripTimeoutPolicyOperations _ob_self = (com.dranetor.thirdparty.org.omg.Messaging.RelativeRoundTripTimeoutPolicyOperations) _ob_so.servant;
            try {
                return _ob_self.relative_expiry();
            } finally {
                // Runs whether the servant returns or throws, balancing the preinvoke above.
                _servant_postinvoke(_ob_so);
            }
        }
    }
}
