/*
 * Lets a client query a request priority policy, remotely or through a colocated servant, while
 * also handling it as a generic Policy. Each of priority_range, policy_type, copy and destroy
 * repeats one loop that ends only by return or throw. A remote pass creates a request, invokes it,
 * unmarshals the reply and releases the stream in finally. A local pass borrows the servant via
 * _servant_preinvoke, calls it directly and gives it back in finally. RemarshalException and a
 * null ServantObject both lead to another pass, and the static ids and _ob_opsClass are shared
 * across all instances.
 */
package com.dranetor.thirdparty.org.omg.Messaging;

/**
 * Client-side stub for RequestPriorityPolicy.
 */
public class _RequestPriorityPolicyStub extends com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl implements com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicy
{

  // Constructors
  public _RequestPriorityPolicyStub() {
  }

  /**
   * Supported repository IDs, RequestPriorityPolicy first and the Policy base second.
   */
  private static final String[] ids = {"IDL:omg.org/Messaging/RequestPriorityPolicy:1.0", "IDL:omg.org/CORBA/Policy:1.0"};
  /**
   * ObjectImpl calls this to learn the supported IDs; it returns the shared array, not a new one.
   */
  public String[] _ids ()
  {
    return ids;
  }

  /**
   * Expected type for local dispatch; a colocated servant must implement
   * RequestPriorityPolicyOperations for the later cast to succeed.
   */
  public static final Class _ob_opsClass = com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations.class;

    /*
     * Retrieves the allowable range for request priorities for this object.
     */

  public com.dranetor.thirdparty.org.omg.Messaging.PriorityRange priority_range ()
  {
         // Loops until a return or throw; retries after remarshal or a null servant have no upper
         // bound.
         while (true)
         {
              // Locality is decided anew on each pass, so a retry may take the other branch.
              if (!_is_local())
              {
                  com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream $in = null;
                  try 
                  {
                      // The priority_range attribute is read through the _get_priority_range
                      // accessor operation; true makes it two-way with no arguments.
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("_get_priority_range", true);
                      // $in remains null if the invocation throws, so the finally block then has
                      // no reply to release.
                      $in = _invoke ($out);
                      // PriorityRangeHelper.read unmarshals the whole PriorityRange struct from
                      // the reply.
                      com.dranetor.thirdparty.org.omg.Messaging.PriorityRange $result = com.dranetor.thirdparty.org.omg.Messaging.PriorityRangeHelper.read ($in);
                      return $result;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      // The attribute declares no user exceptions, so any received is reported as
                      // CORBA UNKNOWN with its repository ID in the message.
                      String $_id = $ex.getId ();
                      throw new com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN ("Unexpected User Exception: "+ $_id);
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException $rm)
                  {
                      // The ORB asks for the request to be re-sent, such as after a location
                      // forward; finally runs first, then the loop restarts.
                      continue;
                  }
                  finally 
                  {
                      // Executes on every way out of the try block, including continue.
                      _releaseReply ($in);
                  }
              } // end if
              else 
              {
                  // Requests the colocated servant, typed by _ob_opsClass, so no marshaling takes
                  // place.
                  com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("priority_range", _ob_opsClass);
                  // Without a usable local servant, the next pass re-tests _is_local and may
                  // switch to the remote path.
                  if ($so == null)
                      // Handle rebind situation
                      continue;
                  com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations) $so.servant;
                  try 
                  {
                      // The servant's PriorityRange object is handed back directly; the stub makes
                      // no copy.
                      return $self.priority_range ();
                  }
                  finally 
                  {
                      // Closes the local dispatch opened by _servant_preinvoke, even if the
                      // servant throws.
                      _servant_postinvoke ($so);
                  }
              } // end else
         } // end while
   } // priority_range


  /**
   * Returns the inherited policy kind through the same remote-or-local loop as priority_range.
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
                      // The policy type arrives as a plain int.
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
                  com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations) $so.servant;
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
                      // A plain operation name, since copy is not an attribute accessor.
                      com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream $out = _request ("copy", true);
                      $in = _invoke ($out);
                      com.dranetor.thirdparty.org.omg.CORBA.Policy $result = com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper.read ($in);
                      return $result;
                  }
                  catch (com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException $ex) 
                  {
                      // Storing the exception's input stream in $in ensures the finally block
                      // releases that reply.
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
                   // A null servant means no local call is possible this time; the loop starts
                   // again.
                   if ($so == null)
                       // Handle rebind situation
                       continue;
                   com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations) $so.servant;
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
   * Returns no value, but the remote call is two-way, so completion or failure still reaches the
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
                  com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations $self = (com.dranetor.thirdparty.org.omg.Messaging.RequestPriorityPolicyOperations) $so.servant;
                  try 
                  {
                      // A servant exception passes to the caller once _servant_postinvoke has run.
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


} // _RequestPriorityPolicyStub
