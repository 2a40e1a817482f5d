/*
 * Lets a client read a request end time policy and manage it as a Policy, either remotely through
 * the ORB or by direct calls on a colocated servant. Each of end_time, policy_type, copy and
 * destroy loops until it returns or throws. On each pass it checks _is_local, then either builds a
 * request, invokes it and unmarshals the reply, or borrows the servant through _servant_preinvoke
 * and returns it with _servant_postinvoke. A RemarshalException or a null ServantObject starts the
 * next pass. The static ids and _ob_opsClass are shared by every instance and describe the
 * interface this proxy stands for.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

/**
 * Client-side stub for RequestEndTimePolicy.
 */
public class _RequestEndTimePolicyStub extends com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl implements com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicy
{

  // Constructors
  public _RequestEndTimePolicyStub() {
  }

  /**
   * Two repository IDs: the RequestEndTimePolicy interface first, then the Policy interface it
   * extends.
   */
  private static final String[] ids = {"IDL:omg.org/Messaging/RequestEndTimePolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};
  /**
   * Supplies ObjectImpl with the supported repository IDs; the same static array is returned each
   * time.
   */
  public String[] _ids ()
  {
    return ids;
  }

  /**
   * Type handed to _servant_preinvoke for the local path; the servant obtained there is cast to
   * this interface.
   */
  public static final Class _ob_opsClass = com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations.class;

  /*
   * Retrieves the request end time of a CORBA object.
   */
  public com.dranetor.thirdparty.org.omg.TimeBase.UtcT end_time ()
  {
         // The loop ends only by return or throw; remarshal and rebind cases loop without a retry
         // limit.
         while (true)
         {
              // Re-evaluated on each pass, because a retry can move the call between the remote
              // and local paths.
              if (!_is_local())
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream $in = null;
                  try 
                  {
                      // Attribute getters use the wire name _get_<attribute>; true requests a
                      // reply, so the call waits for the answer.
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("_get_end_time", true);
                      // If _invoke throws, $in is still null when the finally block releases it.
                      $in = _invoke ($out);
                      // The UtcT end time is unmarshaled from the reply stream in full before it
                      // is returned.
                      com.dranetor.thirdparty.org.omg.TimeBase.UtcT $result = com.dranetor.thirdparty.org.omg.TimeBase.UtcTHelper.read ($in);
                      return $result;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      // No user exception is declared for end_time, so any one received becomes
                      // CORBA UNKNOWN, naming its repository ID.
                      String $_id = $ex.getId ();
                      throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id);
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException $rm)
                  {
                      // Remarshal is requested by the ORB, for example after a location forward;
                      // control loops back after the finally block runs.
                      continue;
                  }
                  finally 
                  {
                      // Returns the reply stream to the ORB on return, throw or continue alike.
                      _releaseReply ($in);
                  }
              } // end if
              else 
              { 
                  // The name and _ob_opsClass let the ORB hand over the colocated servant,
                  // avoiding any marshaling.
                  com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("end_time", _ob_opsClass);
                  // With no usable local servant, the next pass re-checks locality and may go
                  // remote instead.
                  if ($so == null)
                      // Handle rebind situation
                      continue;
                  // Valid because _ob_opsClass was the expected type given to _servant_preinvoke.
                  com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations) $so.servant;
                  try 
                  {
                      return $self.end_time ();
                  }
                  finally 
                  {
                      // Always paired with the successful preinvoke above, so the ORB can close
                      // the local dispatch even if the servant throws.
                      _servant_postinvoke ($so);
                  }
              } // end else
         } // end while
   } // end_time


  /**
   * Reads the policy kind inherited from Policy, using the same loop as end_time.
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
                      // The PolicyType value travels as an int.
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
                  com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations) $so.servant;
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
   * Returns a copy of this Policy object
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
                      // copy is an operation, so it is requested by its plain name, unlike the
                      // _get_ attribute accessors.
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("copy", true);
                      $in = _invoke ($out);
                      // PolicyHelper.read unmarshals an object reference, so the caller receives a
                      // Policy reference.
                      com.dranetor.thirdparty.org.omg.CORBA.Policy $result = com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper.read ($in);
                      return $result;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      // Keeping the exception's stream in $in makes the finally block release that
                      // reply too.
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
                  // Null means local dispatch is not possible now; the loop tries again from the
                  // locality check.
                  if ($so == null)
                      // Handle rebind situation
                      continue;
                  com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations) $so.servant;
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
    * Returns nothing, yet the remote call waits for a reply so the caller sees completion or
    * failure.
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
                      // The reply body holds no data, so nothing is read before returning.
                      $in = _invoke ($out);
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
                  com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestEndTimePolicyOperations) $so.servant;
                  try 
                  {
                      // Any exception from the servant leaves only after _servant_postinvoke has
                      // run.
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

} // _RequestEndTimePolicyStub
