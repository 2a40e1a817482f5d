/*
 * Acts as a client-side proxy for a request start time policy: it reads the start time and policy
 * type, and copies or destroys the policy. Each method runs the same loop, sending a request
 * through the ORB when the servant is remote or calling it directly when it is colocated. Remote
 * passes always release the reply stream in finally, and local passes always return the servant
 * with _servant_postinvoke. A RemarshalException or a null ServantObject triggers another pass, so
 * each call ends only with a return or an exception. The shared static ids and _ob_opsClass
 * describe the interface for type checks and local dispatch.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

/**
 * Client-side stub for RequestStartTimePolicy.
 */
public class _RequestStartTimePolicyStub extends com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl implements com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicy
{

  // Constructors
  public _RequestStartTimePolicyStub() {
  }

  /**
   * Repository IDs for RequestStartTimePolicy and its Policy base, most derived first.
   */
  private static final String[] ids = {"IDL:omg.org/Messaging/RequestStartTimePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};
  /**
   * ObjectImpl relies on this override; the one static array serves every call and every instance.
   */
  public String[] _ids ()
  {
    return ids;
  }

  /**
   * Passed to _servant_preinvoke as the expected servant type; the local branch's cast depends on
   * it.
   */
  public static final Class _ob_opsClass = com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations.class;

  /*
   * Retrieves the request start time of a CORBA object.
   */
  public com.dranetor.thirdparty.org.omg.TimeBase.UtcT start_time ()
  {
         // Only return or throw leave the loop; retries are not counted or limited.
         while (true)
         {
              // Checked again on each pass, since a retry may change whether the servant is local.
              if (!_is_local())
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream $in = null;
                  try 
                  {
                      // Reading an IDL attribute uses the _get_<name> operation; true requests a
                      // reply, so the call waits for one.
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("_get_start_time", true);
                      // If sending fails, $in stays null when the finally block releases it.
                      $in = _invoke ($out);
                      // UtcTHelper.read rebuilds the complete UtcT start time from the reply
                      // stream.
                      com.dranetor.thirdparty.org.omg.TimeBase.UtcT $result = com.dranetor.thirdparty.org.omg.TimeBase.UtcTHelper.read ($in);
                      return $result;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      // start_time declares no user exceptions, so any that arrives is raised as
                      // CORBA UNKNOWN naming its repository ID.
                      String $_id = $ex.getId ();
                      throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id);
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException $rm)
                  {
                      // A remarshal request, such as after a location forward, re-sends the call
                      // after finally has released any reply.
                      continue;
                  }
                  finally 
                  {
                      // Runs whether the try returns, throws or continues.
                      _releaseReply ($in);
                  }
              } // end if
              else 
              {
                  // Gets the colocated servant for a direct call, using _ob_opsClass as the type
                  // the ORB must supply.
                  com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("start_time", _ob_opsClass);
                  // A null result sends the call round the loop, where it may go remote instead.
                  if ($so == null)
                      // Handle rebind situation
                      continue;
                  com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations) $so.servant;
                  try 
                  {
                      // The servant's UtcT value is returned as is.
                      return $self.start_time ();
                  }
                  finally 
                  {
                      // Ends the local dispatch begun by _servant_preinvoke, whether or not the
                      // servant throws.
                      _servant_postinvoke ($so);
                  }
              } // end else
         } // end while
   } // start_time



  /**
   * Exposes the inherited Policy type attribute through the same loop as start_time.
   */
  public int policy_type ()
  {
         while (true)
         {
              if (!_is_local())
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream $in = null;
                  try 
                  {
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("_get_policy_type", true);
                      $in = _invoke ($out);
                      // The PolicyType is unmarshaled as an int.
                      int $result = com.dranetor.thirdparty.org.omg.CORBA.PolicyTypeHelper.read ($in);
                      return $result;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      String $_id = $ex.getId ();
                      throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id);
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException $rm)
                  {
                      continue;
                  }
                  finally 
                  {
                      _releaseReply ($in);
                  }
              } // end if
              else 
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("policy_type", _ob_opsClass);
                  if ($so == null)
                      // Handle rebind situation
                      continue;
                  com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations) $so.servant;
                  try 
                  {
                      return $self.policy_type ();
                  }
                  finally 
                  {
                      _servant_postinvoke ($so);
                  }
              } // end else
         } // end while
  }  // policy_type


/*
   * Returns a reference to a copy of this Policy object
   */ 
   public com.dranetor.thirdparty.org.omg.CORBA.Policy copy ()
   {
         while (true)
         {
              if (!_is_local())
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream $in = null;
                  try 
                  {
                      // An operation rather than an attribute, so it has no _get_ prefix.
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("copy", true);
                      $in = _invoke ($out);
                      // PolicyHelper.read yields an object reference for the returned Policy.
                      com.dranetor.thirdparty.org.omg.CORBA.Policy $result = com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper.read ($in);
                      return $result;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      // Placing the exception's stream in $in lets the finally block release the
                      // error reply.
                      $in = $ex.getInputStream ();
                      String $_id = $ex.getId ();
                      throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id);
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException $rm)
                  {
                      continue;
                  }
                  finally 
                  {
                      _releaseReply ($in);
                  }
              } // end if
              else 
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("copy", _ob_opsClass);
                  if ($so == null)
                      // Handle rebind situation
                      continue;
                  com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations) $so.servant;
                  try 
                  {
                      return $self.copy ();
                  }
                  finally 
                  {
                      _servant_postinvoke ($so);
                  }
              } //end else
         } // end while
    } // copy



   /**
    * Returns no value, but the remote call still waits for a reply so errors reach the caller.
    */
   public void destroy ()
   {
         while (true)
         {
              if (!_is_local()) 
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream $in = null;
                  try 
                  {
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("destroy", true);
                      $in = _invoke ($out);
                      // The reply has no body to read.
                      return;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      $in = $ex.getInputStream ();
                      String $_id = $ex.getId ();
                      throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id);
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException $rm)
                  {
                      continue;
                  }
                  finally 
                  {
                      _releaseReply ($in);
                  }
              } // end if
              else 
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("destroy", _ob_opsClass);
                  if ($so == null)
                      // Handle rebind situation
                      continue;
                  com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestStartTimePolicyOperations) $so.servant;
                  try 
                  {
                      // If the servant throws, the exception surfaces after _servant_postinvoke
                      // has run.
                      $self.destroy ();
                      return;
                  }
                  finally 
                  {
                      _servant_postinvoke ($so);
                  }
              } // end else
         } // end while
    } // destroy

} // _RequestStartTimePolicyStub
