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

/**
 * Client stub for ReplyEndTimePolicy, dispatching either remotely or to a colocated servant.
 */
public class _ReplyEndTimePolicyStub extends ObjectImpl implements ReplyEndTimePolicy {
    public String[] _ids() {
        return ids;
    }

    public UtcT end_time() {
        OutputStream localOutputStream = null;
        InputStream localInputStream = null;
        // The loop exits through a return or a throw; it iterates again only on remarshal or a
        // null servant.
        while (true) {
            if (!(_is_local())) {
                try {
                    localOutputStream = _request("_get_end_time",
                            true);
                    localInputStream = _invoke(localOutputStream);
                    // The end time is read as a TimeBase UtcT structure through its helper.
                    UtcT r = UtcTHelper.read(localInputStream);
                    return r;
                } catch (RemarshalException e) {
                } catch (ApplicationException localApplicationException) {
                    String s = localApplicationException.getId();
                    // The attribute declares no user exceptions, so any arrival is reported as
                    // UNKNOWN with its id.
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    // Runs on retry as well; null when _invoke threw before a reply existed.
                    _releaseReply(localInputStream);
                }
            } else {
                ServantObject localServantObject = _servant_preinvoke(
                        "end_time", _ob_opsClass);
                if (localServantObject == null) {
                    // Without a servant the call cannot go local, so the loop re-checks and may go
                    // remote.
                    continue;
                }
                ReplyEndTimePolicyOperations localObject = (ReplyEndTimePolicyOperations) localServantObject.servant;
                try {
                    return localObject.end_time();
                } finally {
                    // Pairs with preinvoke on every exit path.
                    _servant_postinvoke(localServantObject);
                }
            }
        }
    }

    public int policy_type() {
        OutputStream localOutputStream = null;
        InputStream localInputStream = null;
        while (true) {
            if (!(_is_local())) {
                try {
                    localOutputStream = _request("_get_policy_type",
                            true);
                    localInputStream = _invoke(localOutputStream);
                    int r = PolicyTypeHelper.read(localInputStream);
                    return r;
                } catch (RemarshalException e) {
                } catch (ApplicationException localApplicationException) {
                    String s = localApplicationException.getId();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    _releaseReply(localInputStream);
                }
            } else {
                ServantObject localServantObject = _servant_preinvoke(
                        "policy_type",
                        _ob_opsClass);
                if (localServantObject == null) {
                    continue;
                }
                ReplyEndTimePolicyOperations localObject = (ReplyEndTimePolicyOperations) localServantObject.servant;
                try {
                    return localObject.policy_type();
                } finally {
                    _servant_postinvoke(localServantObject);
                }
            }
        }
    }

    public Policy copy() {
        OutputStream localOutputStream = null;
        InputStream localInputStream = null;
        while (true) {
            if (!(_is_local())) {
                try {
                    localOutputStream = _request("copy",
                            true);
                    localInputStream = _invoke(localOutputStream);
                    Policy r = PolicyHelper.read(localInputStream);
                    return r;
                } catch (RemarshalException e) {
                } catch (ApplicationException localApplicationException) {
                    String s = localApplicationException.getId();
                    // Holds the exception's reply stream so the finally block releases it.
                    localInputStream = localApplicationException.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    _releaseReply(localInputStream);
                }
            } else {
                ServantObject localServantObject = _servant_preinvoke("copy",
                        _ob_opsClass);
                if (localServantObject == null) {
                    continue;
                }
                ReplyEndTimePolicyOperations localObject = (ReplyEndTimePolicyOperations) localServantObject.servant;
                try {
                    return localObject.copy();
                } finally {
                    _servant_postinvoke(localServantObject);
                }
            }
        }
    }

    public void destroy() {
        OutputStream localOutputStream = null;
        InputStream localInputStream = null;
        while (true) {
            if (!(_is_local())) {
                try {
                    localOutputStream = _request("destroy",
                            true);
                    localInputStream = _invoke(localOutputStream);
                    // No return value, so a normal reply completes the call.
                    return;
                } catch (RemarshalException e) {
                } catch (ApplicationException localApplicationException) {
                    String s = localApplicationException.getId();
                    localInputStream = localApplicationException.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + s);
                } finally {
                    _releaseReply(localInputStream);
                }
            } else {
                ServantObject localServantObject = _servant_preinvoke("destroy",
                        _ob_opsClass);
                if (localServantObject == null) {
                    continue;
                }
                ReplyEndTimePolicyOperations localObject = (ReplyEndTimePolicyOperations) localServantObject.servant;
                try {
                    localObject.destroy();
                    return;
                } finally {
                    _servant_postinvoke(localServantObject);
                }
            }
        }
    }

    /**
     * Most derived id first, then the inherited Policy id.
     */
    private static final String[] ids = {
            "IDL:omg.org/Messaging/ReplyEndTimePolicy:1.0",
            "IDL:omg.org/CORBA/Policy:1.0"
    };

    /**
     * Loaded once at class initialisation; colocated servants are matched against this interface.
     */
    public static final Class _ob_opsClass = (_ReplyEndTimePolicyStub.operationsClassCache == null ? (operationsClassCache = loadClass("com.dranetor.thirdparty.org.omg.Messaging.ReplyEndTimePolicyOperations"))
            : _ReplyEndTimePolicyStub.operationsClassCache);
    static Class operationsClassCache;

    static Class loadClass(java.lang.String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // A missing operations class is turned into NoClassDefFoundError, so class
            // initialisation fails.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
