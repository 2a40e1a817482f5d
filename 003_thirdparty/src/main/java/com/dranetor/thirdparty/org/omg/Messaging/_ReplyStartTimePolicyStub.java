/*
 * Gives a client a typed proxy for a reply start time policy object. Each of the four policy
 * methods either marshals a request through the ORB or, when the target servant is colocated,
 * calls it directly. Every method runs the same loop: test _is_local, take the remote or local
 * branch, and restart on a RemarshalException or a null ServantObject, so a call ends only by
 * returning or throwing. The remote branch pairs _invoke with _releaseReply in a finally block,
 * and the local branch pairs _servant_preinvoke with _servant_postinvoke. The static ids array and
 * _ob_opsClass are shared by all instances.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

/**
 * Client-side stub for ReplyStartTimePolicy.
 */
public class _ReplyStartTimePolicyStub extends com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl implements com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicy
{

  // Constructors
  public _ReplyStartTimePolicyStub() {
  }

  /**
   * Repository IDs for this interface and for its inherited Policy base, most derived first, so
   * that both are reported as supported.
   */
  private static final String[] ids = {"IDL:omg.org/Messaging/ReplyStartTimePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};
  /**
   * ObjectImpl requires this override; it hands back the shared static array itself on every call.
   */
  public String[] _ids ()
  {
    return ids;
  }

  /**
   * Expected operations type passed to _servant_preinvoke; the local branch casts the servant to
   * it, so a colocated servant must implement ReplyStartTimePolicyOperations.
   */
  public static final Class _ob_opsClass = com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations.class;

  /*
   * Retrieves the reply start time of a CORBA object.
   */
  public com.dranetor.thirdparty.org.omg.TimeBase.UtcT start_time ()
  {
         // The loop exits only through return or throw; both retry paths below come back here with
         // no limit on attempts.
         while (true)
         {
              // Locality is tested again on every pass, so a retry may switch between the remote
              // and local branches.
              if (!_is_local())
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream $in = null;
                  try 
                  {
                      // An IDL attribute read travels as the operation _get_<name>; true asks for
                      // a reply, making this a two-way call with no arguments to write.
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("_get_start_time", true);
                      // Sends the request and blocks for the reply; if this throws, $in stays null
                      // when the finally block runs.
                      $in = _invoke ($out);
                      // UtcTHelper.read unmarshals the whole UtcT struct from the reply body.
                      com.dranetor.thirdparty.org.omg.TimeBase.UtcT $result = com.dranetor.thirdparty.org.omg.TimeBase.UtcTHelper.read ($in);
                      return $result;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      // The attribute declares no user exceptions, so any that arrives is reported
                      // as a CORBA UNKNOWN system exception carrying its repository ID in the
                      // message.
                      String $_id = $ex.getId ();
                      throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id);
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException $rm)
                  {
                      // The ORB wants the request sent again, for example after a location
                      // forward; the finally block still runs before the loop restarts.
                      continue;
                  }
                  finally 
                  {
                      // Runs on every exit from the try, including return, throw and continue.
                      _releaseReply ($in);
                  }
              } // end if
              else 
              {
                  // Asks the ORB for the colocated servant, checked against _ob_opsClass, so the
                  // call skips marshaling entirely.
                  com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("start_time", _ob_opsClass);
                  // Null means the servant cannot be used locally right now; looping re-tests
                  // _is_local and may fall back to the remote branch.
                  if ($so == null)
                      // Handle rebind situation
                      continue;
                  com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations) $so.servant;
                  try 
                  {
                      // The servant's UtcT object is returned as is; the stub makes no copy of it.
                      return $self.start_time ();
                  }
                  finally 
                  {
                      // Must follow every non-null _servant_preinvoke so the ORB can end the local
                      // dispatch, even when the servant throws.
                      _servant_postinvoke ($so);
                  }
              } // end else
         } // end while
  }  // start_time

  /**
   * Reads the inherited Policy attribute that identifies the policy kind, using the same
   * remote-or-local loop as start_time.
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
                      // PolicyTypeHelper.read reads the policy type as a plain int.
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
                  com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations) $so.servant;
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
                      // copy is an IDL operation rather than an attribute, so it is requested
                      // under its bare name.
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("copy", true);
                      $in = _invoke ($out);
                      com.dranetor.thirdparty.org.omg.CORBA.Policy $result = com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper.read ($in);
                      return $result;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      // Taking the exception's stream into $in lets the finally block release the
                      // error reply as well.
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
                  com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations) $so.servant;
                  try 
                  {
                      return $self.copy ();
                  }
                  finally 
                  {
                      _servant_postinvoke ($so);
                  }
              } // end else
         } // end while
   } // copy



  /**
   * Has no result, but the remote call is still two-way, so completion or failure reaches the
   * caller.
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
                      // The reply carries no data, so nothing is read before returning.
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
                  com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.ReplyStartTimePolicyOperations) $so.servant;
                  try 
                  {
                      // If the servant throws, the exception propagates after _servant_postinvoke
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


} // _ReplyStartTimePolicyStub
