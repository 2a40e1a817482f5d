/*
 * Client-side proxy for a reply-priority policy object. Each operation either marshals a request
 * through the delegate or, when the object is colocated, calls the servant directly. Every method
 * loops until it has a result, retrying when the ORB asks for remarshalling or when no local
 * servant is handed out. Remote calls release their reply stream in a finally block, and local
 * calls wrap the servant call between _servant_preinvoke and _servant_postinvoke. The operations
 * interface class is loaded once at class initialization and passed to each local dispatch.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

public class _ReplyPriorityPolicyStub extends com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl implements com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicy
{
  /**
   * Repository ids reported by _ids: this interface first, then the base CORBA Policy it inherits.
   */
  private static final java.lang.String[] ids = { "IDL:omg.org/Messaging/ReplyPriorityPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0" };
  
  public String[] _ids() { return ids; }
  
  /**
   * Reads the policy_type attribute. The remote request uses the "_get_" prefix that IDL attribute
   * getters carry on the wire, while the local path calls the Java accessor by its plain name.
   */
  public int policy_type() {
    for (;;) {
      if (!_is_local()) {
        com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
        com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
        try 
        {
          _output = _request("_get_policy_type", true);
          _input = _invoke(_output);
          return com.dranetor.thirdparty.org.omg.CORBA.PolicyTypeHelper.read(_input);
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException _exception) {
          // RemarshalException means the ORB wants the request sent again, so the loop starts over
          // and re-checks _is_local before resending.
          continue;
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          // No user exceptions are declared here, so any application exception becomes CORBA
          // UNKNOWN carrying the repository id that was received.
          throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          // Runs on every exit, including the retry and the throw; _input is still null if _invoke
          // did not return.
          _releaseReply(_input);
        }
      }
      else {
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("policy_type", _ob_opsClass);
        // A null servant object means local dispatch is not available at the moment; looping
        // re-checks _is_local and can fall back to a remote request.
        if (_so == null) {
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations)_so.servant;
        
        try {
          return _self.policy_type();
        }
        finally {
          // Placed in finally so it pairs with the successful preinvoke even when the servant
          // throws.
          _servant_postinvoke(_so);
        } }
    }
  }
  
  public com.dranetor.thirdparty.org.omg.CORBA.Policy copy() {
    for (;;) {
      if (!_is_local())
      {
        com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
        com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
        try 
        {
          _output = _request("copy", true);
          _input = _invoke(_output);
          return com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper.read(_input);
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          // Takes the reply stream carried by the exception so the finally block releases it
          // before UNKNOWN propagates.
          _input = _exception.getInputStream();
          throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          _releaseReply(_input);
        }
      }
      else {
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("copy", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations)_so.servant;
        
        try {
          return _self.copy();
        }
        finally {
          _servant_postinvoke(_so);
        } }
    }
  }
  
  public void destroy() {
    for (;;) {
      if (!_is_local())
      {
        com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
        com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
        try 
        {
          _output = _request("destroy", true);
          _input = _invoke(_output);
          // destroy has a void result, so once _invoke returns there is no reply body to decode.
          return;
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();
          throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          _releaseReply(_input);
        }
      }
      else {
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations)_so.servant;
        
        try {
          _self.destroy();
          return;
        }
        finally {
          _servant_postinvoke(_so);
        } }
    }
  }
  
  public com.dranetor.thirdparty.org.omg.Messaging.PriorityRange priority_range()
  {
    for (;;) {
      if (!_is_local())
      {
        com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
        com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
        try 
        {
          // priority_range is an attribute, so its getter goes out as "_get_priority_range" and
          // the reply is decoded with PriorityRangeHelper.
          _output = _request("_get_priority_range", true);
          _input = _invoke(_output);
          return com.dranetor.thirdparty.org.omg.Messaging.PriorityRangeHelper.read(_input);
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          _releaseReply(_input);
        }
      }
      else {
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("priority_range", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations)_so.servant;
        
        try {
          return _self.priority_range();
        }
        finally {
          _servant_postinvoke(_so);
        } }
    }
  }
  
  /**
   * Holds the loaded operations class; it is consulted only while _ob_opsClass is initialized.
   */
  static Class opsClassCache;
  
  /**
   * Resolved once during static initialization; if the interface cannot be found, class
   * initialization fails through loadClass.
   */
  public static final Class _ob_opsClass = opsClassCache == null ? 
    (opsClassCache = loadClass("com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations")) : opsClassCache;
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Converts the checked ClassNotFoundException into an Error so it can propagate from a
      // static initializer.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
