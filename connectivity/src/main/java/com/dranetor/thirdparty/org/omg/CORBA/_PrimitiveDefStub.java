/*
 * Client-side proxy for a PrimitiveDef repository object. Each method either sends a named request
 * through the ORB and decodes the reply, or, when the object is co-located, calls the
 * PrimitiveDefOperations servant between preinvoke and postinvoke. Every method loops until it
 * returns or throws, retrying after a RemarshalException or a refused preinvoke. _ob_opsClass is
 * loaded once at class initialisation and passed to each local preinvoke, and _ids reports three
 * repository ids.
 */
package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _PrimitiveDefStub extends ObjectImpl implements PrimitiveDef {
	/**
	 * This interface's id comes first, then the inherited ones. _ids returns this shared array
	 * itself.
	 */
	private static final String[] repositoryIds = new String[] {"IDL:omg.org/CORBA/PrimitiveDef:1.0", "IDL:omg.org/CORBA/IDLType:1.0", "IDL:omg.org/CORBA/IRObject:1.0"};
	public static final Class _ob_opsClass = classForName("com.dranetor.thirdparty.org.omg.CORBA.PrimitiveDefOperations");

	public String[] _ids() {
		return repositoryIds;
	}

	/**
	 * Reads the kind attribute through _get_kind, which PrimitiveKindHelper decodes. A
	 * RemarshalException at any point restarts the loop with a fresh request.
	 */
	public PrimitiveKind kind() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_get_kind", true);
					in = _invoke(out);
					return PrimitiveKindHelper.read(in);
				}
				catch (RemarshalException ex) {
					;
				}
				catch (ApplicationException aex) {
					// No user exception is expected for this read, so its repository id is wrapped
					// in an UNKNOWN system exception.
					String _id0 = aex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id0);
				}
				finally {
					_releaseReply(in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("kind", _ob_opsClass);
				// A null servant object means the local call cannot proceed, so the loop checks
				// locality again.
				if (_so != null) {
					PrimitiveDefOperations _self = (PrimitiveDefOperations)_so.servant;

					PrimitiveKind value;
					try {
						PrimitiveKind result = _self.kind();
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

	public TypeCode type() {
		InputStream in;
		do {
			if (!_is_local()) {
				OutputStream out = null;
				in = null;

				try {
					out = _request("_get_type", true);
					in = _invoke(out);
					// TypeCode is a built-in type, so the stream decodes it directly.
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
					PrimitiveDefOperations _self = (PrimitiveDefOperations)_so.servant;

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
					PrimitiveDefOperations _self = (PrimitiveDefOperations)_so.servant;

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
	 * Sends the destroy request and waits for its empty reply.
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
					// The exception's reply stream is moved into in next, so the finally block
					// releases it.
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
					PrimitiveDefOperations _self = (PrimitiveDefOperations)_so.servant;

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
	 * Converts ClassNotFoundException into NoClassDefFoundError so the static initialiser of
	 * _ob_opsClass can call it without a try block.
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
