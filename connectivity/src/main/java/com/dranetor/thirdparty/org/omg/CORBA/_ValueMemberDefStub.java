/*
 * A client-side proxy for one member of a value type in the interface repository, reached through
 * the CORBA portable ObjectImpl API. Each public method runs inside an endless loop: if
 * _is_local() is false, it builds a two-way request, marshals any arguments with the matching
 * helper, invokes the request and decodes the reply. Otherwise it gets the in-process servant from
 * _servant_preinvoke, calls it directly and then calls _servant_postinvoke. A RemarshalException
 * or a null servant sends control back to the top of the loop. A user exception from the remote
 * side reaches the caller as UNKNOWN, carrying only its repository ID.
 */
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
 * The class holds no instance state of its own; all connection handling comes from the delegate
 * behind ObjectImpl, which provides _request, _invoke, _releaseReply, _is_local and the servant
 * hooks used below.
 */
public class _ValueMemberDefStub
	extends ObjectImpl
	implements com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDef
{
	/**
	 * The repository IDs this stub reports, ordered from the most derived interface to its bases;
	 * _ids() hands out this shared array directly, so callers must not change it.
	 */
	private static final String[] ids = {"IDL:omg.org/CORBA/ValueMemberDef:1.0","IDL:omg.org/CORBA/Contained:1.0","IDL:omg.org/CORBA/IRObject:1.0",};
	public String[] _ids() { return ids; }

	/**
	 * Passed as the expected servant type to every _servant_preinvoke call, because each local
	 * branch casts the returned servant to ValueMemberDefOperations; the two must name the same
	 * interface.
	 */
	public final static Class _ob_opsClass = com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations.class;
	/**
	 *	Generated from IDL attribute "type"
	 */
	public com.dranetor.thirdparty.org.omg.CORBA.TypeCode type ()
	{
// This is filled only on the local path, and each pass of the loop assigns it again.
ServantObject _so = null;
		// The loop repeats until the call returns or throws. _is_local() is tested again on every
		// pass, so a retried call can move between the remote path and the local path.
		while(true)
		{
			// On the remote path, an attribute read travels as the operation "_get_" plus the
			// attribute name, which is the CORBA naming rule for attribute accessors.
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The true flag asks for a two-way request, so _invoke blocks and returns the
					// reply stream rather than null.
					_output = _request("_get_type",true);
					_input = _invoke(_output);
					// The result is decoded before the finally block releases the stream, so the
					// value is complete when the stream is handed back.
					return _input.read_TypeCode();
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					// A user exception is not declared for this attribute, so the caller gets the
					// system exception UNKNOWN, with the exception's repository ID appended to the
					// message.
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					// This runs on success, on failure and on retry. After the empty
					// RemarshalException catch, control comes here and then falls to the end of
					// the loop body, so the getter retries without an explicit continue; _input is
					// still null if _invoke threw.
					_releaseReply(_input);
				}
			}
			else
			{
				// The local path uses the bare attribute name, not the "_get_" form. A null result
				// means no usable in-process servant remains, so the loop starts again and
				// re-tests _is_local().
				_so = _servant_preinvoke("type",_ob_opsClass);
				if(_so==null)
					continue;
				// This cast is valid only because _ob_opsClass was given as the expected type.
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					com.dranetor.thirdparty.org.omg.CORBA.TypeCode _result;
					_result = _localServant.type();
					return _result;
				}
				finally
				{
					// This is always paired with a non-null preinvoke, even when the servant
					// throws, so the delegate can end its use of the servant.
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL attribute "type_def"
	 */
	public com.dranetor.thirdparty.org.omg.CORBA.IDLType type_def ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The steps follow type(), except that the reply holds a reference, which
					// IDLTypeHelper decodes instead of read_TypeCode.
					_output = _request("_get_type_def",true);
					_input = _invoke(_output);
					return com.dranetor.thirdparty.org.omg.CORBA.IDLTypeHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// The local getter and the setter both pass "type_def" here, so only the argument
				// list tells them apart on this path.
				_so = _servant_preinvoke("type_def",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					com.dranetor.thirdparty.org.omg.CORBA.IDLType _result;
					_result = _localServant.type_def();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL attribute "type_def"
	 */
	public void type_def (com.dranetor.thirdparty.org.omg.CORBA.IDLType arg)
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// A write is sent as "_set_type_def" with the new value as its only argument,
					// marshalled before _invoke; the reply carries no body to read.
					_output = _request("_set_type_def",true);
					com.dranetor.thirdparty.org.omg.CORBA.IDLTypeHelper.write(_output,arg);
					_input = _invoke(_output);
				}
				
				catch(RemarshalException _rx )
				{
					// An explicit continue is required here, because otherwise control would reach
					// the return after the if/else and the setter would end without the value
					// having been sent.
					continue;
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("type_def",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					// A null servant never reaches this point, because the continue above restarts
					// the loop first.
					_localServant.type_def(arg);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			// This is reached only after a remote invoke or a local call completed without an
			// exception, so each successful write is performed exactly once.
			return;
		}
	}


	/**
	 *	Generated from IDL attribute "access"
	 */
	public short access ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The access value is a short in Java but is decoded through VisibilityHelper,
					// the helper for its IDL type.
					_output = _request("_get_access",true);
					_input = _invoke(_output);
					return com.dranetor.thirdparty.org.omg.CORBA.VisibilityHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				// The steps match the other getters; the short result is returned as the servant
				// produced it.
				_so = _servant_preinvoke("access",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					short _result;
					_result = _localServant.access();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL attribute "access"
	 */
	public void access (short arg)
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("_set_access",true);
					// The short argument is encoded with VisibilityHelper, so sender and receiver
					// agree on the IDL type.
					com.dranetor.thirdparty.org.omg.CORBA.VisibilityHelper.write(_output,arg);
					_input = _invoke(_output);
				}
				
				catch(RemarshalException _rx )
				{
					// This continue restarts the whole write, including building a new request.
					continue;
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("access",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					_localServant.access(arg);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			return;
		}
	}


	/**
	 *	Generated from IDL attribute "id"
	 */
	public String id ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The id travels as a RepositoryId, so RepositoryIdHelper, not plain string
					// reading, decodes it.
					_output = _request("_get_id",true);
					_input = _invoke(_output);
					return com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("id",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					String _result;
					_result = _localServant.id();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL attribute "id"
	 */
	public void id (String arg)
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("_set_id",true);
					// The new id is marshalled with RepositoryIdHelper, which matches the decoding
					// in the getter above.
					com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(_output,arg);
					_input = _invoke(_output);
				}
				
				catch(RemarshalException _rx )
				{
					continue;
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("id",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					_localServant.id(arg);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			return;
		}
	}


	/**
	 *	Generated from IDL attribute "name"
	 */
	public String name ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The name is decoded with IdentifierHelper, the same helper move uses when it
					// writes a new name.
					_output = _request("_get_name",true);
					_input = _invoke(_output);
					return com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("name",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					String _result;
					_result = _localServant.name();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL attribute "name"
	 */
	public void name (String arg)
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("_set_name",true);
					// The name is written with IdentifierHelper before invoking; a remarshal
					// restarts from _request, so the argument is written again into a new stream.
					com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(_output,arg);
					_input = _invoke(_output);
				}
				
				catch(RemarshalException _rx )
				{
					continue;
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("name",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					_localServant.name(arg);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			return;
		}
	}


	/**
	 *	Generated from IDL attribute "version"
	 */
	public String version ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The version is decoded with VersionSpecHelper, the same helper move uses
					// when it writes a new version.
					_output = _request("_get_version",true);
					_input = _invoke(_output);
					return com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("version",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					String _result;
					_result = _localServant.version();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL attribute "version"
	 */
	public void version (String arg)
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("_set_version",true);
					// The version is encoded with VersionSpecHelper before the request is sent.
					com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(_output,arg);
					_input = _invoke(_output);
				}
				
				catch(RemarshalException _rx )
				{
					continue;
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("version",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					_localServant.version(arg);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			return;
		}
	}


	/**
	 *	Generated from IDL attribute "defined_in"
	 */
	public com.dranetor.thirdparty.org.omg.CORBA.Container defined_in ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The reply holds a reference to the enclosing container, decoded by
					// ContainerHelper.
					_output = _request("_get_defined_in",true);
					_input = _invoke(_output);
					return com.dranetor.thirdparty.org.omg.CORBA.ContainerHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("defined_in",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					com.dranetor.thirdparty.org.omg.CORBA.Container _result;
					_result = _localServant.defined_in();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL attribute "absolute_name"
	 */
	public String absolute_name ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The absolute name is decoded as a ScopedName through its helper.
					_output = _request("_get_absolute_name",true);
					_input = _invoke(_output);
					return com.dranetor.thirdparty.org.omg.CORBA.ScopedNameHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("absolute_name",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					String _result;
					_result = _localServant.absolute_name();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL attribute "containing_repository"
	 */
	public com.dranetor.thirdparty.org.omg.CORBA.Repository containing_repository ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The reply holds a reference to the owning repository, decoded by
					// RepositoryHelper.
					_output = _request("_get_containing_repository",true);
					_input = _invoke(_output);
					return com.dranetor.thirdparty.org.omg.CORBA.RepositoryHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("containing_repository",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					com.dranetor.thirdparty.org.omg.CORBA.Repository _result;
					_result = _localServant.containing_repository();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL attribute "def_kind"
	 */
	public com.dranetor.thirdparty.org.omg.CORBA.DefinitionKind def_kind ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// The kind of definition comes back as an enum value, decoded by
					// DefinitionKindHelper.
					_output = _request("_get_def_kind",true);
					_input = _invoke(_output);
					return com.dranetor.thirdparty.org.omg.CORBA.DefinitionKindHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("def_kind",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					com.dranetor.thirdparty.org.omg.CORBA.DefinitionKind _result;
					_result = _localServant.def_kind();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL method "describe"
	 */
	public Description describe ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// IDL operations, unlike attributes, travel under their plain name with no
					// "_get_" or "_set_" prefix.
					_output = _request("describe",true);
					_input = _invoke(_output);
					// DescriptionHelper decodes the whole Description structure from the reply in
					// one call.
					return DescriptionHelper.read(_input);
				}
				
				catch(RemarshalException _rx )
				{
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					// The stream holding the user exception is taken from the exception, so the
					// finally block releases that stream before UNKNOWN propagates.
					_input = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("describe",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					Description _result;
					// The local servant builds the Description itself; no marshalling happens on
					// this path.
					_result = _localServant.describe();
					return _result;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}


	/**
	 *	Generated from IDL method "move"
	 */
	public void move (com.dranetor.thirdparty.org.omg.CORBA.Container new_container, String new_name, String new_version)
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					_output = _request("move",true);
					// The arguments are written in IDL parameter order: container first, then
					// name, then version. The receiver decodes them by position, so reordering
					// these three lines would change the meaning of the request.
					com.dranetor.thirdparty.org.omg.CORBA.ContainerHelper.write(_output,new_container);
					com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(_output,new_name);
					com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(_output,new_version);
					_input = _invoke(_output);
				}
				
				catch(RemarshalException _rx )
				{
					// A retry rebuilds the request and writes all three arguments again from the
					// same Java values.
					continue;
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					// As in describe, the exception's stream is kept so the finally block can
					// release it.
					_input = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("move",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					// The same three values are passed straight to the servant, in the same order.
					_localServant.move(new_container,new_name,new_version);
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			// This is reached only after one completed move, remote or local.
			return;
		}
	}


	/**
	 *	Generated from IDL method "destroy"
	 */
	public void destroy ()
	{
ServantObject _so = null;
		while(true)
		{
			if(!_is_local())
			{
				OutputStream _output = null;
				InputStream _input = null;
				try
				{
					// destroy sends no arguments; the two-way flag still makes _invoke wait for
					// the reply before the method returns.
					_output = _request("destroy",true);
					_input = _invoke(_output);
				}
				
				catch(RemarshalException _rx )
				{
					continue;
				}
				catch( ApplicationException _ax )
				{
					String _id = _ax.getId();
					// The stream carrying the exception is captured so the finally block releases
					// it before UNKNOWN is thrown.
					_input = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					_releaseReply(_input);
				}
			}
			else
			{
				_so = _servant_preinvoke("destroy",_ob_opsClass);
				if(_so==null)
					continue;
				com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations _localServant = (com.dranetor.thirdparty.org.omg.CORBA.ValueMemberDefOperations)_so.servant;
				try
				{
					// The servant performs the destruction in-process, and _servant_postinvoke
					// still runs afterward.
					_localServant.destroy();
				}
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			// The method returns once one destroy call has finished without an exception.
			return;
		}
	}


}
