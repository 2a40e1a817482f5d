/*
 * Client-side proxy for a policy object that exposes a request end time. Every method picks
 * between a remote invocation through request and reply streams and a direct call on a colocated
 * servant, deciding again on each pass of an endless loop. A pass repeats when the ORB raises
 * RemarshalException or when no local servant is available, and returns as soon as a call
 * completes. Reply streams and servant handles are released in finally blocks. The operations
 * interface used for local dispatch is loaded once when the class is initialized.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

public class _RequestEndTimePolicyStub extends com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl implements com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicy
{
  /**
   * Ids returned from _ids: the end-time policy interface, followed by the base CORBA Policy.
   */
  private static final java.lang.String[] ids = { "IDL:omg.org/Messaging/RequestEndTimePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0" };
  
  public String[] _ids() { return ids; }
  
  public int policy_type() {
    for (;;) {
      if (!_is_local()) {
        com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
        com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
        try 
        {
          // The attribute read travels as "_get_policy_type"; the locally dispatched name is plain
          // "policy_type".
          _output = _request("_get_policy_type", true);
          _input = _invoke(_output);
          return com.dranetor.thirdparty.org.omg.CORBA.PolicyTypeHelper.read(_input);
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException _exception) {
          // Restarts the loop so the request is rebuilt and sent again after the ORB signals a
          // remarshal.
          continue;
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          // Since no user exceptions are declared, the received repository id is folded into a
          // CORBA UNKNOWN.
          throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          _releaseReply(_input);
        }
      }
      else {
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("policy_type", _ob_opsClass);
        if (_so == null) {
          // No servant object is available for local dispatch, so the loop tries again.
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations)_so.servant;
        
        try {
          return _self.policy_type();
        }
        finally {
          // Releases the servant handle even if the servant's policy_type throws.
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
          // The returned policy reference is decoded from the reply by PolicyHelper.
          return com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper.read(_input);
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException _exception) {
          continue;
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          // Stores the exception's reply stream so the finally block releases it as well.
          _input = _exception.getInputStream();
          throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          // Executes on return, retry and throw; _input is null when _invoke never returned.
          _releaseReply(_input);
        }
      }
      else {
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("copy", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations)_so.servant;
        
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
          // No result to decode for a void call, so return right after invoking.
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
        com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations)_so.servant;
        
        try {
          // Calls destroy on the colocated servant, then returns before postinvoke runs in
          // finally.
          _self.destroy();
          return;
        }
        finally {
          _servant_postinvoke(_so);
        } }
    }
  }
  
  /**
   * Returns the end_time attribute as a UtcT, decoded with UtcTHelper on the remote path or taken
   * straight from the servant on the local one.
   */
  public com.dranetor.thirdparty.org.omg.TimeBase.UtcT end_time()
  {
    for (;;) {
      if (!_is_local())
      {
        com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
        com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
        try 
        {
          // Remote getter name for the end_time attribute.
          _output = _request("_get_end_time", true);
          _input = _invoke(_output);
          return com.dranetor.thirdparty.org.omg.TimeBase.UtcTHelper.read(_input);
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
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("end_time", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations)_so.servant;
        
        try {
          return _self.end_time();
        }
        finally {
          _servant_postinvoke(_so);
        } }
    }
  }
  
  /**
   * Consulted only by the static initializer of _ob_opsClass.
   */
  static Class opsClassCache;
  
  /**
   * Loaded once per class initialization and reused by every _servant_preinvoke in this proxy.
   */
  public static final Class _ob_opsClass = opsClassCache == null ? 
    (opsClassCache = loadClass("com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations")) : opsClassCache;
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Turns a missing interface into an Error, which lets it escape the static field
      // initializer.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
