/*
 * Client-side proxy for a RebindPolicy object, exposing its rebind mode and the policy_type, copy
 * and destroy operations. Each method runs the same loop. When _is_local() is false it builds a
 * request with _request, sends it with _invoke, decodes the reply with a helper and retries after
 * a RemarshalException. When _is_local() is true it gets the servant from _servant_preinvoke and
 * calls it directly, closing with _servant_postinvoke. The static ids and _ob_opsClass are shared
 * by every instance and set once at class initialization.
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

public class _RebindPolicyStub extends ObjectImpl implements RebindPolicy {
    /**
     * Hands back the shared static array itself, so callers must not modify it.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Reads the rebind_mode attribute: remotely as a short decoded by RebindModeHelper, locally
     * straight from the servant.
     */
    public short rebind_mode() {
        OutputStream _output = null;
        InputStream _input = null;
        // Each pass chooses a path afresh, and the loop exits only through a return or a thrown
        // exception, so a retry or an unusable local servant simply goes around again.
        while (true) {
            if (!(_is_local())) {
                try {
                    // An attribute read travels as an operation named with the _get_ prefix, and
                    // true tells the ORB a reply is expected.
                    _output = _request("_get_rebind_mode",
                            true);
                    // A RemarshalException here falls into the empty catch below; the finally
                    // block then releases any reply and the loop builds and sends the request
                    // again.
                    _input = _invoke(_output);
                    return RebindModeHelper.read(_input);
                } catch (RemarshalException e) {
                } catch (ApplicationException _exception) {
                    // An ApplicationException carries a user exception, which this attribute does
                    // not declare, so only its repository ID survives, inside the UNKNOWN system
                    // exception.
                    String s = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    // Runs on every exit, including the retry path; _input may still be
                    // null when _invoke threw before returning a reply.
                    _releaseReply(_input);
                }
            } else {
                // A null result means the servant cannot serve this call in-process, so the loop
                // goes back to the _is_local test and may take the remote path.
                ServantObject _so = _servant_preinvoke(
                        "rebind_mode",
                        _ob_opsClass);
                if (_so == null) {
                    continue;
                }
                // The cast depends on the servant implementing RebindPolicyOperations, the class
                // handed to _servant_preinvoke.
                RebindPolicyOperations _self = (RebindPolicyOperations) _so.servant;
                try {
                    return _self.rebind_mode();
                } finally {
                    // Runs after every non-null preinvoke, even when the servant throws, to close
                    // the local invocation that preinvoke opened.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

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
                RebindPolicyOperations _self = (RebindPolicyOperations) _so.servant;
                try {
                    return _self.policy_type();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Remotely the copy comes back as an object reference that PolicyHelper reads from the reply.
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
                    // Keeping the user-exception reply stream in _input lets the finally block
                    // release it too.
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
                RebindPolicyOperations _self = (RebindPolicyOperations) _so.servant;
                try {
                    return _self.copy();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * There is no result to decode, so a normal reply just returns, and the finally block still
     * releases it.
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
                RebindPolicyOperations _self = (RebindPolicyOperations) _so.servant;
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
     * Repository IDs reported by _ids(): this interface first, then the CORBA Policy ID.
     */
    private static final String[] ids = {
            "IDL:omg.org/Messaging/RebindPolicy:1.0",
            "IDL:omg.org/CORBA/Policy:1.0"
    };

    /**
     * Static fields initialize in textual order and operationsClassCache has no initializer, so it
     * is still null here. The operations interface is therefore loaded by name during class
     * initialization, and the result is what _servant_preinvoke receives.
     */
    public static final Class _ob_opsClass = (_RebindPolicyStub.operationsClassCache == null ? (operationsClassCache = loadClass("com.dranetor.thirdparty.org.omg.Messaging.RebindPolicyOperations"))
            : _RebindPolicyStub.operationsClassCache);
    static Class operationsClassCache;

    /**
     * Converts the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, which a static field initializer is allowed to throw; a missing class then
     * fails initialization of the stub.
     */
    static Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
