/*
 * Proxies a routing policy to its implementation. routing_range is read as a RoutingTypeRange, and
 * the policy_type, copy and destroy operations of a CORBA Policy are also provided. Every method
 * loops. On a remote target it marshals a request, invokes it and decodes the reply. On a
 * collocated target it calls the servant between _servant_preinvoke and _servant_postinvoke. A
 * remarshal or a null servant object restarts the loop, and any user exception is rethrown as
 * UNKNOWN.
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

public class _RoutingPolicyStub extends ObjectImpl implements RoutingPolicy
{

	/**
	 * Returns this policy's repository ID followed by that of its CORBA Policy base.
	 */
	public String[] _ids() { return _ob_ids_; }

	private static final String[] _ob_ids_ = {"IDL:omg.org/Messaging/RoutingPolicy:1.0","IDL:omg.org/CORBA/Policy:1.0"};

	/**
	 * Return the routing range of this policy.
	 */
	public RoutingTypeRange routing_range()
	{
		// Retries after a remarshal; calls the servant directly when it is collocated.
		while (true) {
		if (!_is_local()) {
			OutputStream _os = null;
			InputStream _is = null;
				try {
					// Reading an attribute sends an operation named "_get_" plus the attribute
					// name, and true means a reply is awaited.
					_os = this
					._request("_get_routing_range", true);
					_is = this._invoke(_os);
					return RoutingTypeRangeHelper.read(_is);
				}
				catch (RemarshalException _ob_ex) {
				}
				catch (ApplicationException _ob_aex) {
					// routing_range declares no user exceptions, so any reported one becomes
					// UNKNOWN carrying its repository ID.
					String _ob_id = _ob_aex.getId();
					throw new UNKNOWN(("Unexpected User Exception: " + _ob_id));
				}
				finally {
					// Frees the reply stream whether the call returned, threw, or hit the
					// remarshal handler and is about to loop.
					this._releaseReply(_is);
				}
		}
		else {
			ServantObject _ob_so = _servant_preinvoke(
					"routing_range", _ob_opsClass);
			// A null result means the servant cannot be used locally at this moment; the next pass
			// re-checks _is_local().
			if (_ob_so == null)
				continue;
			RoutingPolicyOperations _ob_self = (RoutingPolicyOperations) _ob_so.servant;
			try {
				return _ob_self.routing_range();
			}
			finally {
				// Balances the _servant_preinvoke above even if the servant throws.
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
					// The policy type arrives as an IDL unsigned long held in a Java int, so large
					// values read as negative.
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
			RoutingPolicyOperations _ob_self = (RoutingPolicyOperations) _ob_so.servant;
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
					// Placing the exception's stream in _is lets the finally block release it.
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
			RoutingPolicyOperations _ob_self = (RoutingPolicyOperations) _ob_so.servant;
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
					// A successful invoke ends the void call without reading the reply.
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
			RoutingPolicyOperations _ob_self = (RoutingPolicyOperations) _ob_so.servant;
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
	 * Evaluated once at class load. cachedOpsClass, declared below without an initializer, is null
	 * at that moment, so the class is looked up and cached.
	 */
	public static final Class _ob_opsClass = ((_RoutingPolicyStub.cachedOpsClass == null) ? (_RoutingPolicyStub.cachedOpsClass = classForName("com.dranetor.thirdparty.org.omg.Messaging.RoutingPolicyOperations"))
			: _RoutingPolicyStub.cachedOpsClass);
	static Class cachedOpsClass;

	/**
	 * Maps ClassNotFoundException to NoClassDefFoundError so a missing operations interface fails
	 * class initialization outright.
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
