/*
 * Client-side proxy for a NativeDef interface-repository object. Each accessor and operation
 * either builds a named request, invokes it through the ORB and decodes the reply with the
 * matching helper, or, when the object is co-located, calls the servant's NativeDefOperations
 * method directly. Every method loops until it returns or throws, so a RemarshalException or a
 * refused local preinvoke sends it round again to re-check locality. The static _ob_opsClass is
 * handed to each local preinvoke as the expected servant type, and _ids reports the five
 * repository ids this stub answers to.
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

public class _NativeDefStub extends ObjectImpl implements NativeDef {
	/**
	 * The interface's own id comes first, followed by the ids of the interfaces it inherits. _ids
	 * hands out this same array, not a copy, so changing an element changes what every instance
	 * reports.
	 */
	private static final String[] repositoryIds = new String[] {
		"IDL:omg.org/CORBA/NativeDef:1.0", "IDL:omg.org/CORBA/TypedefDef:1.0", "IDL:omg.org/CORBA/Contained:1.0", "IDL:omg.org/CORBA/IRObject:1.0", "IDL:omg.org/CORBA/IDLType:1.0"
	};
	/**
	 * Resolved once, at class initialisation. If the operations interface is absent, loading this
	 * class fails with the NoClassDefFoundError raised in classForName, rather than the failure
	 * appearing later on a call.
	 */
	public static final Class _ob_opsClass = classForName("com.dranetor.thirdparty.org.omg.CORBA.NativeDefOperations");

	public String[] _ids() {
		return repositoryIds;
	}

	/**
	 * Reads the id attribute. Remotely it sends _get_id and decodes the reply with
	 * RepositoryIdHelper; locally it calls the servant's id().
	 */
	public String id() {
		InputStream in;
		do {
			// Locality is evaluated again on each pass of the loop, so a retry can take the other
			// path.
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					// The true argument requests a reply. The _get_ prefix is the wire name for
					// reading an attribute.
					out = _request("_get_id", true);
					in = _invoke(out);
					return RepositoryIdHelper.read(in);
				}
				catch (RemarshalException ex) {
					// A RemarshalException means the request must be sent again. Swallowing it
					// lets the do-while rebuild and reissue the request from the start.
					;
				}
				catch (ApplicationException aex) {
					// No user exception is expected here, so any that arrives becomes the UNKNOWN
					// system exception: an exception with id X produces the message "Unexpected
					// User Exception: X".
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					// Runs on every exit path, including a retry, so each reply stream is released
					// before a new request is built.
					_releaseReply(in);
				}
			} else {
				// A null result means the servant cannot be used in-process, for example because
				// it is not of _ob_opsClass. The if then falls through and the loop tries again.
				ServantObject _so = _servant_preinvoke("id", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					String value;
					try {
						String result = _self.id();
						value = result;
					}
					finally {
						// Every preinvoke that returned a servant object must be paired with this
						// call, even when the servant throws, which is why it sits in finally.
						_servant_postinvoke(_so);
					}

					// The value is returned only after postinvoke, so the servant is released
					// before control leaves the stub.
					return value;
				}
			}
		}
		while (true);
	}

	/**
	 * Writes the id attribute. The value is marshalled after the request header and before
	 * _invoke, and nothing is read from the reply.
	 */
	public void id(String newValue) {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_set_id", true);
					RepositoryIdHelper.write(out, newValue);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				// The setter uses the same local operation name, "id", as the getter. The Java
				// overload called on the servant is chosen by the argument.
				ServantObject _so = _servant_preinvoke("id", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					try {
						_self.id(newValue);
						return;
					}
					finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
		while (true);
	}

	/**
	 * Follows the same pattern as id(), but IdentifierHelper decodes the name from the reply.
	 */
	public String name() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_get_name", true);
					in = _invoke(out);
					return IdentifierHelper.read(in);
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					String value;
					try {
						String result = _self.name();
						value = result;
					}
					finally {
						_servant_postinvoke(_so);
					}

					return value;
				}
			}
		}
		while (true);
	}

	/**
	 * Setter for name. The new value is encoded into the _set_name request with IdentifierHelper.
	 */
	public void name(String newValue) {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_set_name", true);
					IdentifierHelper.write(out, newValue);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("name", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					try {
						_self.name(newValue);
						return;
					}
					finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
		while (true);
	}

	/**
	 * Reads the version attribute, which VersionSpecHelper decodes from the reply.
	 */
	public String version() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_get_version", true);
					in = _invoke(out);
					return VersionSpecHelper.read(in);
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("version", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					String value;
					try {
						String result = _self.version();
						value = result;
					}
					finally {
						_servant_postinvoke(_so);
					}

					return value;
				}
			}
		}
		while (true);
	}

	/**
	 * Sends _set_version with the value encoded by VersionSpecHelper.
	 */
	public void version(String newValue) {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_set_version", true);
					VersionSpecHelper.write(out, newValue);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("version", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					try {
						_self.version(newValue);
						return;
					}
					finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
		while (true);
	}

	/**
	 * Reads the enclosing container. On the remote path, ContainerHelper turns the reply into a
	 * Container object reference.
	 */
	public Container defined_in() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_get_defined_in", true);
					in = _invoke(out);
					return ContainerHelper.read(in);
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("defined_in", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					Container value;
					try {
						Container result = _self.defined_in();
						value = result;
					}
					finally {
						_servant_postinvoke(_so);
					}

					return value;
				}
			}
		}
		while (true);
	}

	/**
	 * This attribute has no setter overload here. It is only read, through _get_absolute_name, and
	 * ScopedNameHelper decodes the reply.
	 */
	public String absolute_name() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_get_absolute_name", true);
					in = _invoke(out);
					return ScopedNameHelper.read(in);
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("absolute_name", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					String value;
					try {
						String result = _self.absolute_name();
						value = result;
					}
					finally {
						_servant_postinvoke(_so);
					}

					return value;
				}
			}
		}
		while (true);
	}

	/**
	 * Reads the reference to the owning repository, which RepositoryHelper decodes.
	 */
	public Repository containing_repository() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_get_containing_repository", true);
					in = _invoke(out);
					return RepositoryHelper.read(in);
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("containing_repository", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					Repository value;
					try {
						Repository result = _self.containing_repository();
						value = result;
					}
					finally {
						_servant_postinvoke(_so);
					}

					return value;
				}
			}
		}
		while (true);
	}

	/**
	 * Returns the definition-kind value, which DefinitionKindHelper decodes from the reply.
	 */
	public DefinitionKind def_kind() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_get_def_kind", true);
					in = _invoke(out);
					return DefinitionKindHelper.read(in);
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("def_kind", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					DefinitionKind value;
					try {
						DefinitionKind result = _self.def_kind();
						value = result;
					}
					finally {
						_servant_postinvoke(_so);
					}

					return value;
				}
			}
		}
		while (true);
	}

	/**
	 * The TypeCode is read directly from the stream with read_TypeCode instead of through a helper
	 * class.
	 */
	public TypeCode type() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_get_type", true);
					in = _invoke(out);
					return in.read_TypeCode();
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("type", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					TypeCode value;
					try {
						TypeCode result = _self.type();
						value = result;
					}
					finally {
						_servant_postinvoke(_so);
					}

					return value;
				}
			}
		}
		while (true);
	}

	/**
	 * describe is a plain operation rather than an attribute read, so its wire name has no _get_
	 * prefix.
	 */
	public Description describe() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("describe", true);
					in = _invoke(out);
					return DescriptionHelper.read(in);
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					// The next step moves the exception's reply stream into in, so the finally
					// block releases that stream before UNKNOWN propagates.
					String _id0 = aex.getId();
					in = aex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("describe", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					Description value;
					try {
						Description result = _self.describe();
						value = result;
					}
					finally {
						_servant_postinvoke(_so);
					}

					return value;
				}
			}
		}
		while (true);
	}

	/**
	 * The arguments are marshalled in declaration order: container, name, version. The receiver
	 * decodes them in the same order, so reordering these writes would misalign the request body.
	 */
	public void move(Container newContainer, String newName, String newVersion) {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("move", true);
					ContainerHelper.write(out, newContainer);
					IdentifierHelper.write(out, newName);
					VersionSpecHelper.write(out, newVersion);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					in = aex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("move", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					try {
						_self.move(newContainer, newName, newVersion);
						return;
					}
					finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
		while (true);
	}

	/**
	 * Destroys the referenced object. Nothing is read from the reply, but because the request is
	 * sent with a response expected, _invoke still waits for it.
	 */
	public void destroy() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("destroy", true);
					in = _invoke(out);
					return;
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					String _id0 = aex.getId();
					in = aex.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
				if (_so != null) {
					NativeDefOperations _self = (NativeDefOperations)_so.servant;

					try {
						_self.destroy();
						return;
					}
					finally {
						_servant_postinvoke(_so);
					}
				}
			}
		}
		while (true);
	}

	/**
	 * Turns the checked ClassNotFoundException into an error so this method can run in a static
	 * field initialiser. Only the exception's message is carried over.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
