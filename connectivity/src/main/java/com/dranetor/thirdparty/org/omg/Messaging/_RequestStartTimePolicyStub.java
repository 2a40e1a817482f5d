/*
 * Gives clients access to a request start time policy, whose start_time attribute is a UtcT read
 * with UtcTHelper, along with the policy_type, copy and destroy operations of a CORBA Policy. Each
 * method chooses its path on every call. A remote call is marshalled with _request, sent with
 * _invoke and decoded from the reply. A local call on a collocated servant is bracketed by
 * _servant_preinvoke and _servant_postinvoke. A remarshal and an unavailable local servant both
 * loop back to that choice, and any user exception becomes UNKNOWN.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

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
 * Client stub for the RequestStartTimePolicy, whose value is a
 * com::dranetor::thirdparty::org::omg::TimeBase::UtcT.
 */
public class _RequestStartTimePolicyStub extends ObjectImpl implements RequestStartTimePolicy
{

	/**
	 * Return the repository IDs this stub supports.
	 */
	public String[] _ids() { return _ob_ids_; }

	/**
	 * The first ID names this policy's own interface and the second its CORBA Policy base.
	 */
	private static final String[] _ob_ids_ = {"IDL:omg.org/Messaging/RequestStartTimePolicy:1.0","IDL:omg.org/CORBA/Policy:1.0"};

	public UtcT start_time()
	{
		// Retries after a remarshal; calls the servant directly when it is collocated.
		while (true) {
		if (!_is_local()) {
			OutputStream _os = null;
			InputStream _is = null;
				// When the ORB throws RemarshalException, the empty handler below lets the loop
				// build and send the request again from scratch.
				try {
					// The "_get_" prefix marks a read of the start_time attribute, and true
					// requests a reply.
					_os = this
					._request("_get_start_time", true);
					_is = this._invoke(_os);
					return UtcTHelper.read(_is);
				}
				catch (RemarshalException _ob_ex) {
				}
				catch (ApplicationException _ob_aex) {
					// No user exceptions are declared for this attribute, so whatever arrives is
					// reported as UNKNOWN with its repository ID.
					String _ob_id = _ob_aex.getId();
					throw new UNKNOWN(("Unexpected User Exception: " + _ob_id));
				}
				finally {
					// Releases the reply stream on success, on a thrown exception and before a
					// remarshal retry alike.
					this._releaseReply(_is);
				}
		}
		else {
			ServantObject _ob_so = _servant_preinvoke(
					"start_time", _ob_opsClass);
			// No servant is usable locally right now, so the loop re-evaluates _is_local() before
			// trying again.
			if (_ob_so == null)
				continue;
			// The servant is used through its operations interface, the same one named by
			// _ob_opsClass.
			RequestStartTimePolicyOperations _ob_self = (RequestStartTimePolicyOperations) _ob_so.servant;
			try {
				return _ob_self.start_time();
			}
			finally {
				// Must follow every successful _servant_preinvoke, including when start_time
				// throws.
				_servant_postinvoke(_ob_so);
			}
		}
		}
	}

	public int policy_type()
	{
		while (true) {
		if (!_is_local()) {
			OutputStream _os = null;
			InputStream _is = null;
				try {
					_os = this
					._request("_get_policy_type", true);
					_is = this._invoke(_os);
					// PolicyTypeHelper decodes the IDL unsigned long type code into a Java int, so
					// values above 2147483647 come out negative.
					return PolicyTypeHelper.read(_is);
				}
				catch (RemarshalException _ob_ex) {
				}
				catch (ApplicationException _ob_aex) {
					String _ob_id = _ob_aex.getId();
					throw new UNKNOWN(("Unexpected User Exception: " + _ob_id));
				}
				finally {
					this._releaseReply(_is);
				}
		}
		else {
			ServantObject _ob_so = _servant_preinvoke(
					"policy_type", _ob_opsClass);
			if (_ob_so == null)
				continue;
			RequestStartTimePolicyOperations _ob_self = (RequestStartTimePolicyOperations) _ob_so.servant;
			try {
				return _ob_self.policy_type();
			}
			finally {
				_servant_postinvoke(_ob_so);
			}
		}
		}
	}

	public com.dranetor.thirdparty.org.omg.CORBA.Policy copy()
	{
		while (true) {
		if (!_is_local()) {
			OutputStream _os = null;
			InputStream _is = null;
				try {
					_os = this
					._request("copy", true);
					_is = this._invoke(_os);
					com.dranetor.thirdparty.org.omg.CORBA.Policy _ob_r = PolicyHelper
					.read(_is);
					return _ob_r;
				}
				catch (RemarshalException _ob_ex) {
				}
				catch (ApplicationException _ob_aex) {
					String _ob_id = _ob_aex.getId();
					// Stores the exception's stream in _is so the finally block releases it along
					// with any reply.
					_is = _ob_aex.getInputStream();
					throw new UNKNOWN(("Unexpected User Exception: " + _ob_id));
				}
				finally {
					this._releaseReply(_is);
				}
		}
		else {
			ServantObject _ob_so = _servant_preinvoke(
					"copy", _ob_opsClass);
			if (_ob_so == null)
				continue;
			RequestStartTimePolicyOperations _ob_self = (RequestStartTimePolicyOperations) _ob_so.servant;
			try {
				return _ob_self.copy();
			}
			finally {
				_servant_postinvoke(_ob_so);
			}
		}
		}
	}

	public void destroy()
	{
		while (true) {
		if (!_is_local()) {
			OutputStream _os = null;
			InputStream _is = null;
				try {
					_os = _request(
					"destroy", true);
					_is = _invoke(_os);
					// destroy returns nothing, so the reply is released without being read.
					return;
				}
				catch (RemarshalException _ob_ex) {
				}
				catch (ApplicationException _ob_aex) {
					String _ob_id = _ob_aex.getId();
					_is = _ob_aex.getInputStream();
					throw new UNKNOWN(("Unexpected User Exception: " + _ob_id));
				}
				finally {
					_releaseReply(_is);
				}
		}
		else {
			ServantObject _ob_so = _servant_preinvoke(
					"destroy", _ob_opsClass);
			if (_ob_so == null)
				continue;
			RequestStartTimePolicyOperations _ob_self = (RequestStartTimePolicyOperations) _ob_so.servant;
			try {
				_ob_self.destroy();
				return;
			}
			finally {
				_servant_postinvoke(_ob_so);
			}
		}
		}
	}

	/**
	 * Resolved once during class initialization. cachedOpsClass has no initializer and is declared
	 * later, so it is null here and classForName is called.
	 */
	public static final Class _ob_opsClass = ((_RequestStartTimePolicyStub.cachedOpsClass == null) ? (_RequestStartTimePolicyStub.cachedOpsClass = classForName("com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations"))
			: _RequestStartTimePolicyStub.cachedOpsClass);
	static Class cachedOpsClass;

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error that aborts
	 * loading the stub class.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
