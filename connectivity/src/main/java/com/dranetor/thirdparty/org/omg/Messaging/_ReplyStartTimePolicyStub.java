/*
 * Client-side proxy for a policy object that exposes a reply start time. Each call checks whether
 * the target is colocated: if not, it builds a request, invokes it and decodes the reply with a
 * helper; if so, it obtains the servant and calls the operations interface directly. Both paths
 * sit inside an endless loop that restarts on remarshal requests and on a missing local servant.
 * The reply stream or the servant handle is released in finally blocks, so the cleanup runs on
 * success, retry and failure alike.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

public class _ReplyStartTimePolicyStub extends com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl implements com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicy
{
  /**
   * Type ids reported by this proxy, with the most derived interface listed ahead of the CORBA
   * Policy base.
   */
  private static final java.lang.String[] ids = { "IDL:omg.org/Messaging/ReplyStartTimePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0" };
  
  public String[] _ids() { return ids; }
  
  public int policy_type() {
    for (;;) {
      if (!_is_local()) {
        com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
        com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
        try 
        {
          // Attribute getters are sent under their "_get_" operation name; PolicyTypeHelper
          // decodes the reply.
          _output = _request("_get_policy_type", true);
          _input = _invoke(_output);
          return com.dranetor.thirdparty.org.omg.CORBA.PolicyTypeHelper.read(_input);
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException _exception) {
          // The ORB asked for the request to be marshalled again, so the next pass repeats the
          // whole remote or local choice.
          continue;
        } catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          // The reply stream of the application exception is not read; only its id is kept in the
          // UNKNOWN message.
          throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          _releaseReply(_input);
        }
      }
      else {
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("policy_type", _ob_opsClass);
        if (_so == null) {
          // No servant was handed out, so the loop retries, possibly taking the remote path.
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations)_so.servant;
        
        try {
          return _self.policy_type();
        }
        finally {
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
          // Keeping the exception's stream in _input lets the finally block release that reply
          // too.
          _input = _exception.getInputStream();
          throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } finally {
          // Releases whatever reply stream _input holds; it stays null when _invoke threw before
          // returning one.
          _releaseReply(_input);
        }
      }
      else {
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("copy", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations)_so.servant;
        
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
          // Nothing to read back for a void operation once the invoke succeeds.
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
        com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations)_so.servant;
        
        try {
          _self.destroy();
          return;
        }
        finally {
          // Always paired with the preinvoke above, whether destroy returns or throws.
          _servant_postinvoke(_so);
        } }
    }
  }
  
  /**
   * Returns the start_time attribute as a UtcT; remotely it is read with UtcTHelper, locally the
   * servant value is returned as is.
   */
  public com.dranetor.thirdparty.org.omg.TimeBase.UtcT start_time()
  {
    for (;;) {
      if (!_is_local())
      {
        com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream _output = null;
        com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream _input = null;
        try 
        {
          // The attribute getter's wire name differs from the "start_time" name used for local
          // dispatch below.
          _output = _request("_get_start_time", true);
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
        com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("start_time", _ob_opsClass);
        if (_so == null) {
          continue;
        }
        com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations _self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations)_so.servant;
        
        try {
          return _self.start_time();
        }
        finally {
          _servant_postinvoke(_so);
        } }
    }
  }
  
  /**
   * Cache checked only during static initialization of _ob_opsClass.
   */
  static Class opsClassCache;
  
  /**
   * The operations interface is looked up by name once; the same Class object is passed to every
   * _servant_preinvoke.
   */
  public static final Class _ob_opsClass = opsClassCache == null ? 
    (opsClassCache = loadClass("com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations")) : opsClassCache;
  
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Wraps the checked lookup failure as NoClassDefFoundError, which static initialization is
      // allowed to throw.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
