/*
 * Client-side proxy for a request priority policy object. Each of its four operations either sends
 * a request through the ORB and decodes the reply, or calls the servant's operations interface
 * directly when the servant lives in the same process. Both paths sit inside a loop that starts
 * over on a remarshal, or when a collocated servant cannot be obtained. The shared static
 * _ob_opsClass names the operations interface that a local servant is reached through.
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

public class _RequestPriorityPolicyStub extends ObjectImpl implements RequestPriorityPolicy
{

	/**
	 * Returns the repository IDs of this policy's own interface first and its CORBA Policy base
	 * second, so the stub answers to either type.
	 */
	public String[] _ids() { return _ob_ids_; }

	private static final String _ob_ids_[] = {"IDL:omg.org/Messaging/RequestPriorityPolicy:1.0","IDL:omg.org/CORBA/Policy:1.0"};

	public PriorityRange priority_range()
	{
		// Retries after a remarshal; calls the servant directly when it is collocated.
		while (true) {
		if (!_is_local()) {
			OutputStream _os = null;
			InputStream _is = null;
				try {
					// Attribute reads travel as "_get_" plus the attribute name, and true asks the
					// ORB to wait for a reply.
					_os = this
					._request("_get_priority_range", true);
					_is = this._invoke(_os);
					return PriorityRangeHelper.read(_is);
				}
				catch (RemarshalException _ob_ex) {
				}
				catch (ApplicationException _ob_aex) {
					// The operation declares no user exceptions, so any that is reported becomes a
					// CORBA UNKNOWN system exception whose message carries its repository ID.
					String _ob_id = _ob_aex.getId();
					throw new UNKNOWN(("Unexpected User Exception: " + _ob_id));
				}
				finally {
					// Runs on every exit, including the empty remarshal handler that falls through
					// to the next loop pass, so any reply stream is handed back before returning,
					// throwing or retrying.
					this._releaseReply(_is);
				}
		}
		else {
			ServantObject _ob_so = _servant_preinvoke(
					"priority_range", _ob_opsClass);
			// Null means the local call cannot go ahead now; the loop re-checks _is_local() and
			// may take the remote path instead.
			if (_ob_so == null)
				continue;
			RequestPriorityPolicyOperations _ob_self = (RequestPriorityPolicyOperations) _ob_so.servant;
			try {
				return _ob_self.priority_range();
			}
			finally {
				// Pairs with the successful _servant_preinvoke even when the servant throws.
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
			RequestPriorityPolicyOperations _ob_self = (RequestPriorityPolicyOperations) _ob_so.servant;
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
					// Keeps the exception's stream in _is so the finally block releases it as
					// well.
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
			RequestPriorityPolicyOperations _ob_self = (RequestPriorityPolicyOperations) _ob_so.servant;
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
					// destroy has no result, so nothing is read from the reply; reaching this line
					// means the call completed.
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
			RequestPriorityPolicyOperations _ob_self = (RequestPriorityPolicyOperations) _ob_so.servant;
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
	 * Computed once when the class loads. cachedOpsClass is declared below with no initializer, so
	 * it is still null at this point and the lookup branch runs.
	 */
	public static final Class _ob_opsClass = ((_RequestPriorityPolicyStub.cachedOpsClass == null) ? (_RequestPriorityPolicyStub.cachedOpsClass = classForName("com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations"))
			: _RequestPriorityPolicyStub.cachedOpsClass);
	static Class cachedOpsClass;

	/**
	 * Turns a missing class into an unchecked error, so a failed lookup stops class initialization
	 * instead of leaving _ob_opsClass null.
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
