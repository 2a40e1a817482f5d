package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.Description;
import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.DescriptionHelper;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for TypedefDef. Each operation either sends a request through ObjectImpl, or
 * calls the servant's TypedefDefOperations directly when the target is in the same process.
 */
public class _TypedefDefStub extends ObjectImpl implements TypedefDef
{
    /**
     * The first entry is this interface's own repository id, and the ids of the interfaces it
     * inherits follow it.
     */
    private static final String[] ids = {
        "IDL:omg.org/CORBA/TypedefDef:1.0",
		"IDL:omg.org/CORBA/Contained:1.0",		
		"IDL:omg.org/CORBA/IRObject:1.0",
		"IDL:omg.org/CORBA/IDLType:1.0"
    };
    
    /**
     * Returns the shared static array itself, so changing an element changes it for every instance
     * of this stub.
     */
    public String[] _ids()
    { return ids; }
    
    /**
     * typedefDefOperationsClass is declared below with no initializer, so it is still null when
     * this runs and loadClass always executes. Java accepts this forward reference only because
     * the field is qualified with the class name.
     */
    public static final Class _ob_opsClass = 
      (_TypedefDefStub.typedefDefOperationsClass == null)?
      	(_TypedefDefStub.typedefDefOperationsClass = 
      	 loadClass("com.dranetor.thirdparty.org.omg.CORBA.TypedefDefOperations")):
        _TypedefDefStub.typedefDefOperationsClass;

    /**
     * After class initialization this holds the same Class as _ob_opsClass. In this class it is
     * read only by the initializer above.
     */
    static Class typedefDefOperationsClass;
        
    /**
     * Reads the id attribute. "_get_id" is the wire name for an attribute getter. The loop ends
     * only when done is set or an exception leaves the method. A RemarshalException retries with
     * no limit.
     */
    public String id() 
	{
		TypedefDefOperations                     $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		String result = null;
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			// _is_local is checked again on every pass, so a retry after a RemarshalException or a
			// null servant can take the other branch.
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _in_stream = null;
		                 // The true argument asks for a reply. RepositoryIdHelper must read the
		                 // same type the receiving side writes.
		                 try {
		                     // Create the request.
		                     _os = _request(
		                                           "_get_id",true);
		                     // marshal any parameters to the call.
		                     _in_stream = _invoke(_os);
		                     // unmarshal any result.
		                     result = RepositoryIdHelper.read(_in_stream);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	// This attribute declares no user exceptions, so any user exception that
                     	// arrives is reported as UNKNOWN with its repository id in the message.
                     	String _exClName = _exception.getId();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     // This runs on success, on the retry continue, and on the UNKNOWN throw.
                     // _in_stream is still null if _invoke did not return.
                     _releaseReply(_in_stream);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("id", _ob_opsClass);
				// A null ServantObject means the call cannot be dispatched locally right now. The
				// next pass checks _is_local again.
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					// This cast relies on _servant_preinvoke having been given _ob_opsClass as the
					// expected servant type.
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						result = $self_o.id();
					} finally // let an actual user's exception get through.
					{
						// Once a servant has been obtained, postinvoke always follows preinvoke,
						// even when the servant throws. The servant's exception then propagates
						// unchanged.
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
        return result;
    } // function 'id'
               
	/**
	 * Writes the id attribute under the wire name "_set_id". The local branch passes "id" as the
	 * operation name for both the getter and this setter.
	 */
	public void id(String value)
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _is = null;
		                 try {
		                     // Create the request.
		                     _os = _request("_set_id", true);
		                     // marshal any parameters to the call.
		                     RepositoryIdHelper.write(_os, value);
		                     // The reply has no body to read, but it is still released in the
		                     // finally block.
		                     _is = _invoke(_os);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_is);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("id", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						$self_o.id(value);
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
	
	
    } // function 'id'
               
    /**
     * Reads the name attribute ("_get_name"). The value is decoded with IdentifierHelper, and the
     * retry and exception rules are the same as in id().
     */
    public String name() 
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		String result = null;
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _in_stream = null;
		                 try {
		                     // Create the request.
		                     _os = _request(
		                                           "_get_name",true);
		                     // marshal any parameters to the call.
		                     _in_stream = _invoke(_os);
		                     // unmarshal any result.
		                     result = IdentifierHelper.read(_in_stream);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_in_stream);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("name", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						result = $self_o.name();
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
        return result;
    } // function 'name'
               
	/**
	 * Writes the name attribute ("_set_name"). The argument is encoded with IdentifierHelper
	 * before the request is invoked.
	 */
	public void name(String value)
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _is = null;
		                 try {
		                     // Create the request.
		                     _os = _request("_set_name", true);
		                     // marshal any parameters to the call.
		                     IdentifierHelper.write(_os, value);
		                     _is = _invoke(_os);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_is);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("name", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						$self_o.name(value);
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
	
	
    } // function 'name'
               
	/**
	 * Reads the version attribute ("_get_version") through VersionSpecHelper. The retry rules are
	 * the same as in id().
	 */
	public String version()
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		String result = null;
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _in_stream = null;
		                 try {
		                     // Create the request.
		                     _os = _request(
		                                           "_get_version",true);
		                     // marshal any parameters to the call.
		                     _in_stream = _invoke(_os);
		                     // unmarshal any result.
		                     result = VersionSpecHelper.read(_in_stream);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_in_stream);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("version", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						result = $self_o.version();
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
		return result;
	
	
    } // function 'version'
               
	/**
	 * Writes the version attribute ("_set_version"). The value is encoded with VersionSpecHelper,
	 * and no result is read.
	 */
	public void version(String value)
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _is = null;
		                 try {
		                     // Create the request.
		                     _os = _request("_set_version", true);
		                     // marshal any parameters to the call.
		                     VersionSpecHelper.write(_os, value);
		                     _is = _invoke(_os);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_is);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("version", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						$self_o.version(value);
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
	
	
    } // function 'version'
               
	/**
	 * Reads the defined_in attribute. Remotely, the result is an object reference unmarshalled by
	 * ContainerHelper. Locally, it is whatever the servant returns.
	 */
	public Container defined_in()
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		Container result = null;
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _in_stream = null;
		                 try {
		                     // Create the request.
		                     _os = _request(
		                                           "_get_defined_in",true);
		                     // marshal any parameters to the call.
		                     _in_stream = _invoke(_os);
		                     // unmarshal any result.
		                     result = ContainerHelper.read(_in_stream);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_in_stream);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("defined_in", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						result = $self_o.defined_in();
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
        return result;
    } // function 'defined_in'
               
	/**
	 * Reads absolute_name ("_get_absolute_name"), which is decoded with ScopedNameHelper.
	 */
	public String absolute_name()
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		String result = null;
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _in_stream = null;
		                 try {
		                     // Create the request.
		                     _os = _request(
		                                           "_get_absolute_name",true);
		                     // marshal any parameters to the call.
		                     _in_stream = _invoke(_os);
		                     // unmarshal any result.
		                     result = ScopedNameHelper.read(_in_stream);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_in_stream);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("absolute_name", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						result = $self_o.absolute_name();
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
        return result;
    } // function 'absolute_name'
               
	/**
	 * Reads containing_repository. Remotely, the result is a Repository reference unmarshalled by
	 * RepositoryHelper.
	 */
	public Repository containing_repository() 
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		Repository result = null;
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _in_stream = null;
		                 try {
		                     // Create the request.
		                     _os = _request(
		                                           "_get_containing_repository",true);
		                     // marshal any parameters to the call.
		                     _in_stream = _invoke(_os);
		                     // unmarshal any result.
		                     result = RepositoryHelper.read(_in_stream);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_in_stream);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("containing_repository", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						result = $self_o.containing_repository();
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
        return result;
   } // function 'containing_repository'
               
   /**
    * Reads def_kind ("_get_def_kind"), which is decoded with DefinitionKindHelper. The retry rules
    * are the same as in id().
    */
   public DefinitionKind def_kind()
   {
   	TypedefDefOperations                      $self_o;    // true object
	ServantObject  $self_so;	// ServantObject from
														// servant container.
	DefinitionKind result = null;
	// Used to track whether we should retry the 
	// invocation.
	boolean done = false;
	/*
	   Function gets invoked either locally or remotely,
	   but only once per invocation. Any associated exceptions 
	   are relayed back to the caller.
	 */
	while (!done)
	{
		if (!_is_local()) {
		 OutputStream _os = null;
      		InputStream _in_stream = null;
       		try {
             // Create the request.
             _os = _request(
                                                "_get_def_kind",true);
             // marshal any parameters to the call.
             _in_stream = _invoke(_os);
             // unmarshal any result.
             result = DefinitionKindHelper.read(_in_stream);
             // Processing successful!
             done = true;
         } catch (RemarshalException _exception) {	
				// Retry the invocation.
				continue;
		} catch (ApplicationException _exception) {
			String _exClName = _exception.getId();
				 throw new UNKNOWN("Unexpected User Exception: " + _exClName);
		} finally {
		     _releaseReply(_in_stream);
		}
		} //endif: remote invocation
		else {
			// local invocation code.
			// Get the servant...
			$self_so = _servant_preinvoke("def_kind", _ob_opsClass);
			if ($self_so == null)
			{
					// The servant is not available locally; retry the loop.
								continue;
			 }
			else {
				$self_o = (TypedefDefOperations)$self_so.servant;
				try 
				{
					result = $self_o.def_kind();
				} finally // let an actual user's exception get through.
				{
					_servant_postinvoke($self_so);
				}
				// Processed, no need to retry
				done = true;  
             }
 
		}
 
	}
	// Finished processing first try or retry.
	return result;
} // function 'def_kind'
               
/**
 * Reads the type attribute. The TypeCode is read straight from the stream with read_TypeCode, not
 * through a helper.
 */
public TypeCode type()
{
   	TypedefDefOperations                      $self_o;    // true object
	ServantObject  $self_so;	// ServantObject from
														// servant container.
	TypeCode result = null;
	// Used to track whether we should retry the 
	// invocation.
	boolean done = false;
	/*
	   Function gets invoked either locally or remotely,
	   but only once per invocation. Any associated exceptions 
	   are relayed back to the caller.
	 */
	while (!done)
	{
		if (!_is_local()) {
		 OutputStream _os = null;
      		InputStream _in_stream = null;
       		try {
             // Create the request.
             _os = _request(
                                                "_get_type",true);
             // marshal any parameters to the call.
             _in_stream = _invoke(_os);
             // unmarshal any result.
             result = _in_stream.read_TypeCode();
             // Processing successful!
             done = true;
         } catch (RemarshalException _exception) {	
				// Retry the invocation.
				continue;
		} catch (ApplicationException _exception) {
			String _exClName = _exception.getId();
				 throw new UNKNOWN("Unexpected User Exception: " + _exClName);
		} finally {
		     _releaseReply(_in_stream);
		}
		} //endif: remote invocation
		else {
			// local invocation code.
			// Get the servant...
			$self_so = _servant_preinvoke("type", _ob_opsClass);
			if ($self_so == null)
			{
					// The servant is not available locally; retry the loop.
								continue;
			 }
			else {
				$self_o = (TypedefDefOperations)$self_so.servant;
				try 
				{
					result = $self_o.type();
				} finally // let an actual user's exception get through.
				{
					_servant_postinvoke($self_so);
				}
				// Processed, no need to retry
				done = true;  
            }
 
		}
 
	}
	// Finished processing first try or retry.
	return result;
}
			
	/**
	 * describe is an operation, not an attribute, so its wire name has no "_get_" prefix. The
	 * result is decoded with DescriptionHelper.
	 */
	public Description describe()
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		Description result = null;
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _in_stream = null;
		                 try {
		                     // Create the request.
		                     _os = _request(
		                                           "describe",true);
		                     // marshal any parameters to the call.
		                     _in_stream = _invoke(_os);
		                     // unmarshal any result.
		                     result = DescriptionHelper.read(_in_stream);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                     	// Keeping the exception's reply stream lets the finally block release it
                     	// before UNKNOWN leaves the method.
                     	_in_stream = _exception.getInputStream();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_in_stream);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("describe", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						result = $self_o.describe();
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
		return result;
	} // function 'describe'
               
	/**
	 * Sends move with three arguments. They are written in the order container, name, version, and
	 * the receiving side reads them in that same order.
	 */
	public void move(Container new_container,  String new_name,  String new_version)
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _is = null;
		                 try {
		                     // Create the request.
		                     _os = _request("move", true);
		                     // marshal any parameters to the call.
		                     ContainerHelper.write(_os, new_container);
		                     IdentifierHelper.write(_os, new_name);
		                     VersionSpecHelper.write(_os, new_version);
		                     _is = _invoke(_os);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                     	// Keeping the exception's reply stream lets the finally block release it
                     	// before UNKNOWN leaves the method.
                     	_is = _exception.getInputStream();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_is);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("move", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						$self_o.move(new_container, new_name, new_version);
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
	} // function 'move'
               
	/**
	 * destroy takes no arguments and returns nothing. A remote call still waits for the reply
	 * because true is passed to _request.
	 */
	public void destroy() 
	{
		TypedefDefOperations                      $self_o;    // true object
		ServantObject  $self_so;	// ServantObject from
														// servant container.
		// Used to track whether we should retry the 
		// invocation.
		boolean done = false;
		/*
		   Function gets invoked either locally or remotely,
		   but only once per invocation. Any associated exceptions 
		   are relayed back to the caller.
		 */
		while (!done)
		{
			if (!_is_local()) {
		 		OutputStream _os = null;
		              InputStream _is = null;
		                 try {
		                     // Create the request.
		                     _os = _request("destroy",true);
		                     _is = _invoke(_os);
		                     // Processing successful!
		                     done = true;
		                 } catch (RemarshalException _exception) {	
					// Retry the invocation.
					continue;
				} catch (ApplicationException _exception) {
                     	String _exClName = _exception.getId();
                     	// Keeping the exception's reply stream lets the finally block release it
                     	// before UNKNOWN leaves the method.
                     	_is = _exception.getInputStream();
                         throw new UNKNOWN("Unexpected User Exception: " + _exClName);
                 } finally {
                     _releaseReply(_is);
                 }
			} //endif: remote invocation
			else {
				// local invocation code.
				// Get the servant...
				$self_so = _servant_preinvoke("destroy", _ob_opsClass);
				if ($self_so == null)
				{
					// The servant is not available locally; retry the loop.
					continue;
				}
				else {
					$self_o = (TypedefDefOperations)$self_so.servant;
					try 
					{
						$self_o.destroy();
					} finally // let an actual user's exception get through.
					{
						_servant_postinvoke($self_so);
					}
					// Processed, no need to retry
					done = true;  
                 }
 
			}
 
		}
		// Finished processing first try or retry.
	} // function 'destroy'
               
	/**
	 * Turns the checked ClassNotFoundException into an Error so the static initializer can throw
	 * it. Because it is an Error, it leaves class initialization as is, not wrapped in
	 * ExceptionInInitializerError. Later uses of the class then fail with NoClassDefFoundError.
	 */
	static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
} // class _TypedefDefStub
