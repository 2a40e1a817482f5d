/*
 * Client-side proxy for a RelativeRoundTripTimeoutPolicy object that exposes only the
 * relative_expiry attribute. The method loops. Remotely it sends a _get_relative_expiry request,
 * decodes the TimeT reply, retries after a RemarshalException and reports any user exception as
 * UNKNOWN. Locally it calls the servant between _servant_preinvoke and _servant_postinvoke.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;
import com.dranetor.thirdparty.org.omg.TimeBase.TimeTHelper;

public class _RelativeRoundTripTimeoutPolicyStub extends ObjectImpl implements RelativeRoundTripTimeoutPolicy {
    public String[] _ids() {
        return ids;
    }

    /**
     * The long is a TimeT counted in 100-nanosecond units under the TimeBase standard, so
     * 10,000,000 stands for one second.
     */
    public long relative_expiry() {
        OutputStream _output = null;
        InputStream _input = null;
        while (true) {
            if (!(_is_local())) {
                try {
                    _output = _request("_get_relative_expiry",
                            true);
                    _input = _invoke(_output);
                    return TimeTHelper.read(_input);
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
                        "relative_expiry",
                        _ob_opsClass);
                // A null ServantObject sends control back to the _is_local test instead of failing
                // the call.
                if (_so == null) {
                    continue;
                }
                RelativeRoundTripTimeoutPolicyOperations _self = (RelativeRoundTripTimeoutPolicyOperations) _so.servant;
                try {
                    return _self.relative_expiry();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Holds a single repository ID, so _ids() reports no other type for this stub.
     */
    private static final String[] ids = {
            "IDL:omg.org/Messaging/RelativeRoundTripTimeoutPolicy:1.0"
    };

    /**
     * Evaluated once at class initialization, while operationsClassCache is still null, so the
     * operations interface is loaded here.
     */
    public static final Class _ob_opsClass = (_RelativeRoundTripTimeoutPolicyStub.operationsClassCache == null ? (operationsClassCache = loadClass("com.dranetor.thirdparty.org.omg.Messaging.RelativeRoundTripTimeoutPolicyOperations"))
            : _RelativeRoundTripTimeoutPolicyStub.operationsClassCache);
    static Class operationsClassCache;

    static Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
