/*
 * Client-side proxy for a ReplyEndTimePolicy object, giving access to its end time and the
 * policy_type, copy and destroy operations. Each method repeats one loop. In the remote branch,
 * _request and _invoke carry the call, a helper decodes the reply, a finally block releases it,
 * and a RemarshalException triggers another attempt. In the local branch, the servant obtained
 * from _servant_preinvoke is called directly and handed back through _servant_postinvoke. Static
 * ids and the operations class for local dispatch are set once when the class initializes.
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
import com.dranetor.thirdparty.org.omg.TimeBase.UtcT;
import com.dranetor.thirdparty.org.omg.TimeBase.UtcTHelper;

public class _ReplyEndTimePolicyStub extends ObjectImpl implements ReplyEndTimePolicy {
    /**
     * Exposes the static array directly; changing its contents would change the IDs every instance
     * reports.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Reads the end_time attribute as a TimeBase UtcT structure, decoded remotely by UtcTHelper
     * and returned as is by a local servant.
     */
    public UtcT end_time() {
        OutputStream _output = null;
        InputStream _input = null;
        // Every pass re-decides between remote and local; only a return or an exception ends the
        // loop.
        while (true) {
            if (!(_is_local())) {
                try {
                    _output = _request("_get_end_time",
                            true);
                    _input = _invoke(_output);
                    // Returning from inside the try still runs the finally block, so the reply is
                    // released after the UtcT has been read from it.
                    return UtcTHelper.read(_input);
                } catch (RemarshalException e) {
                } catch (ApplicationException _exception) {
                    // The attribute declares no user exceptions, so any that arrive are reported
                    // through UNKNOWN carrying only the repository ID.
                    String s = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    _releaseReply(_input);
                }
            } else {
                ServantObject _so = _servant_preinvoke(
                        "end_time", _ob_opsClass);
                // A null here means local dispatch is not possible right now, so the loop tries
                // again from the _is_local test.
                if (_so == null) {
                    continue;
                }
                // Valid only because _servant_preinvoke was given ReplyEndTimePolicyOperations as
                // the expected class.
                ReplyEndTimePolicyOperations _self = (ReplyEndTimePolicyOperations) _so.servant;
                try {
                    return _self.end_time();
                } finally {
                    // Always paired with the successful preinvoke above, even if end_time throws.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same loop as end_time, decoding the policy_type attribute as an int with PolicyTypeHelper.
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
                ReplyEndTimePolicyOperations _self = (ReplyEndTimePolicyOperations) _so.servant;
                try {
                    return _self.policy_type();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The remote reply carries an object reference for the new Policy, which PolicyHelper reads.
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
                    // Saving the exception's reply stream lets the finally block release it before
                    // UNKNOWN propagates.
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
                ReplyEndTimePolicyOperations _self = (ReplyEndTimePolicyOperations) _so.servant;
                try {
                    return _self.copy();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Nothing is returned; the loop ends at the first call that completes without a remarshal or a
     * null servant.
     */
    public void destroy() {
        OutputStream _output = null;
        InputStream _input = null;
        while (true) {
            if (!(_is_local())) {
                try {
                    _output = _request("destroy",
                            true);
                    // No result is read, but the reply obtained here is still released by the
                    // finally block.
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
                ReplyEndTimePolicyOperations _self = (ReplyEndTimePolicyOperations) _so.servant;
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
     * Repository IDs returned by _ids(): the ReplyEndTimePolicy ID, then the CORBA Policy ID.
     */
    private static final String[] ids = {
            "IDL:omg.org/Messaging/ReplyEndTimePolicy:1.0",
            "IDL:omg.org/CORBA/Policy:1.0"
    };

    /**
     * Because fields initialize in textual order, operationsClassCache is null at this point and
     * the operations interface is loaded by name during class initialization.
     */
    public static final Class _ob_opsClass = (_ReplyEndTimePolicyStub.operationsClassCache == null ? (operationsClassCache = loadClass("com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations"))
            : _ReplyEndTimePolicyStub.operationsClassCache);
    static Class operationsClassCache;

    /**
     * A class that cannot be found surfaces as NoClassDefFoundError with the original message, an
     * unchecked error that a static initializer may throw, so initializing the stub fails.
     */
    static Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
