/*
 * Client-side proxy for a union-definition object. Each call is either marshalled to a remote
 * object or handed straight to a servant in the same process. Every method runs one loop. When
 * _is_local() is false, it opens a request with _request, writes the arguments in declared order,
 * sends with _invoke, reads the typed result from the reply and releases the reply in finally.
 * When it is true, it asks _servant_preinvoke for a ServantObject, casts its servant to
 * UnionDefOperations, calls it and runs _servant_postinvoke in finally. A RemarshalException or a
 * null ServantObject restarts the loop. The static Class cache is shared by every local call.
 */
package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.Description;
import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.DescriptionHelper;
import com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.DescriptionSeqHelper;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

/**
 * Inherits transport plumbing from ObjectImpl: _request, _invoke, _releaseReply, _is_local and the
 * servant pre/post hooks all come from there. Only argument marshalling and result unmarshalling
 * are written out here, once per UnionDef operation.
 */
public class _UnionDefStub extends ObjectImpl implements UnionDef {
  /**
   * Repository ids this proxy reports as supported, most derived first; the other five are the
   * types UnionDef inherits from. The array is static, so every instance of the class reports the
   * same six ids.
   */
  private static final String[] objectIds = { "IDL:omg.org/CORBA/UnionDef:1.0", "IDL:omg.org/CORBA/TypedefDef:1.0", "IDL:omg.org/CORBA/Contained:1.0", "IDL:omg.org/CORBA/IRObject:1.0", "IDL:omg.org/CORBA/IDLType:1.0", "IDL:omg.org/CORBA/Container:1.0" };
  
  /**
   * Hands back the same static array on every call rather than a copy, so callers must not write
   * into it or they change the answer for every proxy.
   */
  public String[] _ids() {
    return objectIds;
  }
  
  /**
   * Cache for the UnionDefOperations Class that every _servant_preinvoke call passes in. It has no
   * initializer, so it holds null until the first lookup stores a value. If two threads both see
   * null, each runs class$ and stores the Class that Class.forName returns for that name.
   */
  static Class unionDefOperationsClass;
  
  /**
   * Static fields initialize in textual order and the cache above has no initializer, so at class
   * load the ternary always takes the class$ branch. That fills both this field and the cache. The
   * identical ternaries inside each method therefore normally find the cache already set.
   */
  public static final Class _ob_opsClass = (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass;
  
  /**
   * Resolves a class by name for the cache. The checked ClassNotFoundException becomes a
   * NoClassDefFoundError, an Error, which lets the lookup sit inside static initializers and
   * expressions that declare no exceptions. Only the message is carried over, not the cause
   * object.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Because an Error thrown during static initialization fails class loading, a missing
      // operations interface surfaces the first time this class is used, not at a later call.
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
  
  /**
   * Reads the discriminator TypeCode attribute. The wire operation is "_get_discriminator_type",
   * while the local path passes the bare name "discriminator_type" to _servant_preinvoke. The
   * result is read with read_TypeCode directly rather than through a helper.
   */
  public TypeCode discriminator_type() {
    // The loop ends only by return or throw; both retry paths reach the next pass through
    // continue.
    while (true) {
      // Evaluated on every pass, so a retry after a remarshal or a null ServantObject may take the
      // other path than the first attempt.
      if (!_is_local()) {
        // Starts as null so the finally block has a defined value to release even when _request or
        // _invoke throws before a reply exists.
        InputStream _input = null;
        OutputStream _output = null;
        try {
          // The true flag asks for a reply, making this a two-way call; the stream returned is
          // where any arguments are written.
          _output = _request("_get_discriminator_type", true);
          // Sends the request and blocks for the reply stream, or throws RemarshalException or
          // ApplicationException.
          _input = _invoke(_output);
          // The return value is computed before finally releases the reply, so the TypeCode is
          // fully read off the stream first.
          return _input.read_TypeCode();
        } catch (RemarshalException remarshalException) {
          // Trace of a retry: _invoke throws, finally releases the still-null _input, and continue
          // starts a new pass that builds a fresh request from scratch.
          continue;
        } catch (ApplicationException applicationException) {
          // The attribute declares no user exceptions, so any user exception reply is reported to
          // the caller as the system exception UNKNOWN, with its repository id in the message.
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          // Runs on return, on continue and on throw alike, so every exit path hands the reply, or
          // null, back to the transport.
          _releaseReply(_input);
        } 
      } 
      // Passes the expected operations type so the servant handed back can be used through
      // UnionDefOperations. The cache ternary re-resolves the Class only if the cache is still
      // null.
      ServantObject servantObject = _servant_preinvoke("discriminator_type", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      // A null result means the servant cannot be used directly for this call; the loop retries,
      // and _is_local() is asked again.
      if (servantObject == null)
        continue; 
      // The cast throws ClassCastException if the servant does not implement UnionDefOperations.
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant's own exceptions propagate unchanged here, unlike the remote path, which
        // maps user exceptions to UNKNOWN.
        return unionDefOperations.discriminator_type();
      } finally {
        // Pairs with _servant_preinvoke; the finally ensures the pairing holds even when the
        // servant throws.
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Getter for the discriminator's IDLType definition, sent as "_get_discriminator_type_def". The
   * setter below shares the local name "discriminator_type_def"; Java tells the two apart by
   * signature.
   */
  public IDLType discriminator_type_def() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          // No arguments follow _request for an attribute read, so _invoke is called on the bare
          // request.
          _output = _request("_get_discriminator_type_def", true);
          _input = _invoke(_output);
          // IDLTypeHelper reads an object reference from the reply and returns it typed as
          // IDLType.
          return IDLTypeHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // The local operation name carries no _get_ prefix; only the wire name does.
      ServantObject servantObject = _servant_preinvoke("discriminator_type_def", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.discriminator_type_def();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Setter for the discriminator's IDLType definition, sent as "_set_discriminator_type_def" with
   * the new value as the only argument.
   */
  public void discriminator_type_def(IDLType discriminatorTypeDef) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          // The value has to be written after _request creates the stream and before _invoke sends
          // it, or the receiver gets an empty body.
          _output = _request("_set_discriminator_type_def", true);
          // The value is marshalled as an object reference through IDLTypeHelper, the same helper
          // the getter reads with.
          IDLTypeHelper.write(_output, discriminatorTypeDef);
          // The reply carries no body, but it is still kept in _input so finally releases it.
          _input = _invoke(_output);
          return;
        } catch (RemarshalException remarshalException) {
          // On remarshal the argument is written again into the new request on the next pass.
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("discriminator_type_def", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The value goes to the servant as a plain Java reference, not through a marshalled copy.
        unionDefOperations.discriminator_type_def(discriminatorTypeDef);
      } finally {
        _servant_postinvoke(servantObject);
      } 
      // Reached only after postinvoke has run; the void local path needs an explicit return to
      // leave the while loop.
      return;
    }
  }
  
  /**
   * Reads the union's member list through "_get_members". The sequence is decoded by
   * UnionMemberSeqHelper into an array whose length comes from the count in the reply.
   */
  public UnionMember[] members() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          // Wire names of attribute reads are the attribute name with a _get_ prefix, here
          // "_get_members".
          _output = _request("_get_members", true);
          _input = _invoke(_output);
          // The array is read whole before finally releases the reply stream it came from.
          return UnionMemberSeqHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // Local path for the getter; the setter below uses the same name "members".
      ServantObject servantObject = _servant_preinvoke("members", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // On the local path the array comes from the servant as is, not through a marshalled copy.
        return unionDefOperations.members();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Replaces the union's members through "_set_members", written as one sequence argument.
   */
  public void members(UnionMember[] members) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_set_members", true);
          // UnionMemberSeqHelper writes the sequence length first, then each element, so the
          // receiver can size its array before reading.
          UnionMemberSeqHelper.write(_output, members);
          _input = _invoke(_output);
          return;
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("members", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant gets the caller's array reference directly; no copy is made before the call.
        unionDefOperations.members(members);
      } finally {
        _servant_postinvoke(servantObject);
      } 
      // Leaves the loop after postinvoke; without it the local setter would loop and call the
      // servant again.
      return;
    }
  }
  
  /**
   * Reads the repository id attribute through "_get_id"; RepositoryIdHelper decodes it as a Java
   * String.
   */
  public String id() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_get_id", true);
          _input = _invoke(_output);
          // The helper reads the id as a string from the reply.
          return RepositoryIdHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // Local-path name is "id", shared with the setter below.
      ServantObject servantObject = _servant_preinvoke("id", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.id();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Writes a new repository id through "_set_id"; the value is marshalled with RepositoryIdHelper,
   * matching the getter.
   */
  public void id(String id) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_set_id", true);
          // The single argument goes between _request and _invoke, as with every setter here.
          RepositoryIdHelper.write(_output, id);
          _input = _invoke(_output);
          return;
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("id", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant receives the String as passed.
        unionDefOperations.id(id);
      } finally {
        _servant_postinvoke(servantObject);
      } 
      return;
    }
  }
  
  /**
   * Reads the simple name through "_get_name", decoded by IdentifierHelper.
   */
  public String name() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_get_name", true);
          _input = _invoke(_output);
          // The reply is decoded as an identifier string.
          return IdentifierHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // Local name "name" serves both this getter and the setter.
      ServantObject servantObject = _servant_preinvoke("name", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.name();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Sets the simple name through "_set_name"; the argument is written with IdentifierHelper.
   */
  public void name(String name) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_set_name", true);
          // One argument, so its order cannot differ from what the receiver reads.
          IdentifierHelper.write(_output, name);
          _input = _invoke(_output);
          return;
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("name", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Local setter path; the loop ends by the return after postinvoke.
        unionDefOperations.name(name);
      } finally {
        _servant_postinvoke(servantObject);
      } 
      return;
    }
  }
  
  /**
   * Reads the version attribute through "_get_version", decoded by VersionSpecHelper into a
   * String.
   */
  public String version() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_get_version", true);
          _input = _invoke(_output);
          // Read through VersionSpecHelper, the helper the setter writes with.
          return VersionSpecHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // Local name "version" is shared with the setter.
      ServantObject servantObject = _servant_preinvoke("version", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.version();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Writes a new version through "_set_version" as one VersionSpecHelper argument.
   */
  public void version(String version) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_set_version", true);
          // Marshalled after the request is opened and before it is sent.
          VersionSpecHelper.write(_output, version);
          _input = _invoke(_output);
          return;
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("version", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant sees the same String reference the caller passed.
        unionDefOperations.version(version);
      } finally {
        _servant_postinvoke(servantObject);
      } 
      return;
    }
  }
  
  /**
   * Reads the enclosing container reference through "_get_defined_in"; there is no setter in this
   * class.
   */
  public Container defined_in() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_get_defined_in", true);
          _input = _invoke(_output);
          // ContainerHelper turns the reference in the reply into a Container.
          return ContainerHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // The local path returns whatever Container the servant holds, with no marshalling.
      ServantObject servantObject = _servant_preinvoke("defined_in", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.defined_in();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Reads the fully scoped name through "_get_absolute_name"; ScopedNameHelper decodes it as a
   * String.
   */
  public String absolute_name() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_get_absolute_name", true);
          _input = _invoke(_output);
          // Scoped names use their own helper here, unlike the simple name, which uses
          // IdentifierHelper.
          return ScopedNameHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // Read-only attribute: only the getter form exists for the local path.
      ServantObject servantObject = _servant_preinvoke("absolute_name", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.absolute_name();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Reads the owning repository reference through "_get_containing_repository".
   */
  public Repository containing_repository() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_get_containing_repository", true);
          _input = _invoke(_output);
          // RepositoryHelper reads the reply as a Repository reference.
          return RepositoryHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // Local path hands back the servant's Repository reference directly.
      ServantObject servantObject = _servant_preinvoke("containing_repository", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.containing_repository();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Reads the definition kind through "_get_def_kind"; DefinitionKindHelper decodes the enum
   * value.
   */
  public DefinitionKind def_kind() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_get_def_kind", true);
          _input = _invoke(_output);
          // The enum comes back as one value decoded by its helper.
          return DefinitionKindHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // The servant returns the DefinitionKind object itself.
      ServantObject servantObject = _servant_preinvoke("def_kind", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.def_kind();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Reads the type attribute through "_get_type"; like discriminator_type, the TypeCode is read
   * straight off the reply.
   */
  public TypeCode type() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("_get_type", true);
          _input = _invoke(_output);
          // No helper class is involved; InputStream itself knows how to decode a TypeCode.
          return _input.read_TypeCode();
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // Local name "type" matches the attribute name without the _get_ prefix.
      ServantObject servantObject = _servant_preinvoke("type", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.type();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * An operation rather than an attribute, so the wire name "describe" has no _get_ prefix. Its
   * Description type comes from ContainedPackage, through the import, not the ContainerPackage one
   * used by describe_contents.
   */
  public Description describe() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("describe", true);
          _input = _invoke(_output);
          // DescriptionHelper decodes the whole struct before finally releases the reply.
          return DescriptionHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          // From describe onward, the operations pass the exception's reply stream to
          // _input. The finally block then releases that reply before UNKNOWN propagates
          // to the caller.
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      // Same flow as the attribute getters; the local name matches the wire name.
      ServantObject servantObject = _servant_preinvoke("describe", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        return unionDefOperations.describe();
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Moves this definition into newContainer under newName and newVersion. Arguments go out in
   * parameter order: with move(c, "Foo", "1.0") the body holds c's reference, then "Foo", then
   * "1.0".
   */
  public void move(Container newContainer, String newName, String newVersion) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          // The wire name is the plain operation name; only attribute accessors carry _get_ and
          // _set_ prefixes.
          _output = _request("move", true);
          // Order matters: the receiver reads the container, then the name, then the version, so
          // reordering these writes would mismatch every field.
          ContainerHelper.write(_output, newContainer);
          IdentifierHelper.write(_output, newName);
          VersionSpecHelper.write(_output, newVersion);
          // The reply has no result, but it is still assigned so finally releases it.
          _input = _invoke(_output);
          return;
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("move", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Locally the three arguments are passed as Java references with no marshalling.
        unionDefOperations.move(newContainer, newName, newVersion);
      } finally {
        _servant_postinvoke(servantObject);
      } 
      // Ends the loop after postinvoke for this void operation.
      return;
    }
  }
  
  /**
   * Sends "destroy" with no arguments and no result; on the local path it calls the servant's
   * destroy.
   */
  public void destroy() {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("destroy", true);
          // The reply is taken only to confirm completion and to be released.
          _input = _invoke(_output);
          return;
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("destroy", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Postinvoke runs even if the servant's destroy throws.
        unionDefOperations.destroy();
      } finally {
        _servant_postinvoke(servantObject);
      } 
      // Explicit return leaves the loop; without it destroy would run on the servant again.
      return;
    }
  }
  
  /**
   * Looks up a contained definition by scoped name and returns it as a Contained reference.
   */
  public Contained lookup(String searchName) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("lookup", true);
          // The search name is marshalled as a scoped name, not as a simple identifier.
          ScopedNameHelper.write(_output, searchName);
          _input = _invoke(_output);
          // ContainedHelper reads the reference returned for the name.
          return ContainedHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("lookup", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant's lookup result is returned directly.
        return unionDefOperations.lookup(searchName);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Lists contained definitions filtered by kind, with a flag for inherited ones, as a Contained
   * array.
   */
  public Contained[] contents(DefinitionKind limitType, boolean excludeInherited) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("contents", true);
          // The kind comes first, then the boolean, matching the parameter order the receiver
          // reads.
          DefinitionKindHelper.write(_output, limitType);
          // A Java boolean maps directly to the wire boolean.
          _output.write_boolean(excludeInherited);
          _input = _invoke(_output);
          // ContainedSeqHelper returns an array sized by the sequence count in the reply; a zero
          // count gives an empty array.
          return ContainedSeqHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("contents", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Local path passes both filters straight to the servant.
        return unionDefOperations.contents(limitType, excludeInherited);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Searches by simple name across a number of levels, filtered by kind and the inherited flag,
   * and returns matching Contained references.
   */
  public Contained[] lookup_name(String searchName, int levelsToSearch, DefinitionKind limitType, boolean excludeInherited) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("lookup_name", true);
          // The name is written with IdentifierHelper, unlike lookup, which writes a scoped name.
          IdentifierHelper.write(_output, searchName);
          // write_long is used for the Java int because an IDL long is 32 bits, the same width as
          // int.
          _output.write_long(levelsToSearch);
          // The four arguments must stay in this order: name, level count, kind, inherited flag.
          DefinitionKindHelper.write(_output, limitType);
          _output.write_boolean(excludeInherited);
          _input = _invoke(_output);
          // Results come back as a sequence decoded into a Contained array.
          return ContainedSeqHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("lookup_name", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant receives the same four values unchanged.
        return unionDefOperations.lookup_name(searchName, levelsToSearch, limitType, excludeInherited);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * The return type is fully qualified because the imported Description belongs to
   * ContainedPackage, while this operation returns the ContainerPackage one.
   */
  public com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.Description[] describe_contents(DefinitionKind limitType, boolean excludeInherited, int maxReturnedObjs) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          // Arguments follow in declared order: kind, inherited flag, then the result limit.
          _output = _request("describe_contents", true);
          DefinitionKindHelper.write(_output, limitType);
          _output.write_boolean(excludeInherited);
          // The limit is written as a 32-bit IDL long, matching the Java int.
          _output.write_long(maxReturnedObjs);
          _input = _invoke(_output);
          // DescriptionSeqHelper from ContainerPackage decodes the returned sequence.
          return DescriptionSeqHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("describe_contents", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Local path forwards all three filters to the servant.
        return unionDefOperations.describe_contents(limitType, excludeInherited, maxReturnedObjs);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates a module definition; like every create_ operation below, it starts with id, name and
   * version in that order.
   */
  public ModuleDef create_module(String id, String name, String version) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_module", true);
          // Shared prefix of the create_ operations: repository id, then identifier, then version,
          // each through its own helper.
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          _input = _invoke(_output);
          // ModuleDefHelper reads the new definition's reference from the reply.
          return ModuleDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_module", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant creates the module directly and returns its reference.
        return unionDefOperations.create_module(id, name, version);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates a constant definition from the common three strings plus its type and value.
   */
  public ConstantDef create_constant(String id, String name, String version, IDLType type, Any value) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_constant", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // The type goes as an IDLType reference, ahead of the value it describes.
          IDLTypeHelper.write(_output, type);
          // The value is written as an Any, which carries its own TypeCode along with the data.
          _output.write_any(value);
          _input = _invoke(_output);
          // ConstantDefHelper decodes the returned reference.
          return ConstantDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_constant", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The Any and the type reference reach the servant as passed.
        return unionDefOperations.create_constant(id, name, version, type, value);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates a struct definition whose members follow the common three strings as a StructMember
   * sequence.
   */
  public StructDef create_struct(String id, String name, String version, StructMember[] members) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_struct", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // The member array is written as a sequence, length first; create_exception uses the
          // same helper.
          StructMemberSeqHelper.write(_output, members);
          _input = _invoke(_output);
          // The reply is decoded as a StructDef reference.
          return StructDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_struct", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Local creation passes the caller's member array directly.
        return unionDefOperations.create_struct(id, name, version, members);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates a nested union definition; the discriminator type is written before the member
   * sequence, as the receiver expects.
   */
  public UnionDef create_union(String id, String name, String version, IDLType discriminatorType, UnionMember[] members) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_union", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // The discriminator type must precede the members, matching the parameter order.
          IDLTypeHelper.write(_output, discriminatorType);
          UnionMemberSeqHelper.write(_output, members);
          _input = _invoke(_output);
          // UnionDefHelper reads the new union's reference, so this call yields another UnionDef.
          return UnionDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_union", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Locally the servant builds and returns the UnionDef itself.
        return unionDefOperations.create_union(id, name, version, discriminatorType, members);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates an enum definition; its members are plain Strings, written through
   * EnumMemberSeqHelper.
   */
  public EnumDef create_enum(String id, String name, String version, String[] members) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_enum", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // An empty array writes a zero-length sequence.
          EnumMemberSeqHelper.write(_output, members);
          _input = _invoke(_output);
          // EnumDefHelper decodes the reference in the reply.
          return EnumDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_enum", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant receives the caller's String array.
        return unionDefOperations.create_enum(id, name, version, members);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates an alias naming originalType, which is written after the common three strings.
   */
  public AliasDef create_alias(String id, String name, String version, IDLType originalType) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_alias", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // The aliased type goes as an IDLType reference.
          IDLTypeHelper.write(_output, originalType);
          _input = _invoke(_output);
          // The result is read as an AliasDef reference.
          return AliasDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_alias", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Local path forwards the original type reference unchanged.
        return unionDefOperations.create_alias(id, name, version, originalType);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates an interface definition with a list of base interfaces written as an InterfaceDef
   * sequence.
   */
  public InterfaceDef create_interface(String id, String name, String version, InterfaceDef[] baseInterfaces) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_interface", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // Bases go last, after the common three strings.
          InterfaceDefSeqHelper.write(_output, baseInterfaces);
          _input = _invoke(_output);
          // InterfaceDefHelper decodes the returned reference.
          return InterfaceDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_interface", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant receives the base array as passed.
        return unionDefOperations.create_interface(id, name, version, baseInterfaces);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates an abstract interface definition; it mirrors create_interface but uses the
   * abstract-interface helpers for both the bases and the result.
   */
  public AbstractInterfaceDef create_abstract_interface(String id, String name, String version, AbstractInterfaceDef[] baseInterfaces) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_abstract_interface", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // The bases are written with the abstract-interface sequence helper, not
          // InterfaceDefSeqHelper.
          AbstractInterfaceDefSeqHelper.write(_output, baseInterfaces);
          _input = _invoke(_output);
          // The reply is decoded as an AbstractInterfaceDef reference.
          return AbstractInterfaceDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_abstract_interface", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Local path forwards all four arguments.
        return unionDefOperations.create_abstract_interface(id, name, version, baseInterfaces);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates an exception definition; its member list uses the same StructMember sequence as
   * create_struct.
   */
  public ExceptionDef create_exception(String id, String name, String version, StructMember[] members) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_exception", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // Written with StructMemberSeqHelper, like the struct members.
          StructMemberSeqHelper.write(_output, members);
          _input = _invoke(_output);
          // ExceptionDefHelper reads the new reference.
          return ExceptionDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_exception", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // The servant gets the caller's member array.
        return unionDefOperations.create_exception(id, name, version, members);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates a value type definition from ten arguments. After the common three strings the write
   * order is: custom flag, abstract flag, base value, truncatable flag, abstract bases, supported
   * interfaces, initializers.
   */
  public ValueDef create_value(String id, String name, String version, boolean isCustom, boolean isAbstract, ValueDef baseValue, boolean isTruncatable, ValueDef[] abstractBaseValues, InterfaceDef[] supportedInterfaces, Initializer[] initializers) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_value", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // The booleans sit between other fields, so their position in the body is fixed by this
          // sequence of writes.
          _output.write_boolean(isCustom);
          _output.write_boolean(isAbstract);
          // The single base value goes as one ValueDef reference, between the abstract flag and
          // the truncatable flag.
          ValueDefHelper.write(_output, baseValue);
          _output.write_boolean(isTruncatable);
          // The abstract bases, supported interfaces and initializers follow as three separate
          // sequences, in that order.
          ValueDefSeqHelper.write(_output, abstractBaseValues);
          InterfaceDefSeqHelper.write(_output, supportedInterfaces);
          InitializerSeqHelper.write(_output, initializers);
          _input = _invoke(_output);
          // ValueDefHelper both writes the base value above and reads the new definition here.
          return ValueDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_value", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Locally all ten arguments reach the servant in the same order.
        return unionDefOperations.create_value(id, name, version, isCustom, isAbstract, baseValue, isTruncatable, abstractBaseValues, supportedInterfaces, initializers);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates a value box definition around originalTypeDef, written after the common three strings.
   */
  public ValueBoxDef create_value_box(String id, String name, String version, IDLType originalTypeDef) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_value_box", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // The boxed type is sent as an IDLType reference.
          IDLTypeHelper.write(_output, originalTypeDef);
          _input = _invoke(_output);
          // ValueBoxDefHelper decodes the result.
          return ValueBoxDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_value_box", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Local path forwards the boxed type reference.
        return unionDefOperations.create_value_box(id, name, version, originalTypeDef);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }
  
  /**
   * Creates a native definition from just the common id, name and version.
   */
  public NativeDef create_native(String id, String name, String version) {
    while (true) {
      if (!_is_local()) {
        InputStream _input = null;
        OutputStream _output = null;
        try {
          _output = _request("create_native", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          // Only the three strings make up the body, so _invoke follows directly.
          _input = _invoke(_output);
          // NativeDefHelper decodes the returned reference.
          return NativeDefHelper.read(_input);
        } catch (RemarshalException remarshalException) {
          continue;
        } catch (ApplicationException applicationException) {
          String str = applicationException.getId();
          _input = applicationException.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + str);
        } finally {
          _releaseReply(_input);
        } 
      } 
      ServantObject servantObject = _servant_preinvoke("create_native", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (servantObject == null)
        continue; 
      UnionDefOperations unionDefOperations = (UnionDefOperations)servantObject.servant;
      try {
        // Local path passes the three strings straight through.
        return unionDefOperations.create_native(id, name, version);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    }
  }

  /**
   * Creates a local interface definition. The flow matches create_interface: bases go as an
   * InterfaceDef sequence and the result is decoded by LocalInterfaceDefHelper. The explicit this.
   * prefixes call the same inherited methods as elsewhere.
   */
  public LocalInterfaceDef create_local_interface(String id, String name, String version, InterfaceDef[] base_interfaces) {
    while (true) {
      if (!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          // Declaration order of _output and _input does not matter; only _input is used in
          // finally.
          _output = this._request("create_local_interface", true);
          RepositoryIdHelper.write(_output, id);
          IdentifierHelper.write(_output, name);
          VersionSpecHelper.write(_output, version);
          InterfaceDefSeqHelper.write(_output, base_interfaces);
          _input = this._invoke(_output);
          // The reply is decoded as a LocalInterfaceDef reference.
          return LocalInterfaceDefHelper.read(_input);
        }
        catch (RemarshalException _exception) {
          continue;
        }
        catch (ApplicationException _exception) {
          String _exception_id = _exception.getId();
          // The exception's reply stream is kept in _input so the finally block releases it before
          // UNKNOWN propagates.
          _input = _exception.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally {
          this._releaseReply(_input);
        }
      }
      ServantObject _so = this._servant_preinvoke("create_local_interface", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      // A null ServantObject restarts the loop, as in the other methods.
      if (_so == null) continue;
      UnionDefOperations _self = (UnionDefOperations)_so.servant;
      try {
        // Postinvoke still runs if the servant throws.
        return _self.create_local_interface(id, name, version, base_interfaces);
      }
      finally {
        this._servant_postinvoke(_so);
      }
    }
  }

  /**
   * Queries the _OB_isForwardDcl flag; the result comes back as a single wire boolean with no
   * helper.
   */
  public boolean _OB_isForwardDcl() {
    while (true) {
      if (!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          // The wire name is the method name itself, with no _get_ prefix.
          _output = this._request("_OB_isForwardDcl", true);
          _input = this._invoke(_output);
          // read_boolean decodes the one-byte flag from the reply.
          return _input.read_boolean();
        }
        catch (RemarshalException _exception) {
          continue;
        }
        catch (ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally {
          this._releaseReply(_input);
        }
      }
      ServantObject _so = this._servant_preinvoke("_OB_isForwardDcl", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (_so == null) continue;
      UnionDefOperations _self = (UnionDefOperations)_so.servant;
      try {
        // Locally the servant's boolean is returned as is.
        return _self._OB_isForwardDcl();
      }
      finally {
        this._servant_postinvoke(_so);
      }
    }
  }

  /**
   * Sends the _OB_setForwardDcl operation with one boolean argument and no result.
   */
  public void _OB_setForwardDcl(boolean forward) {
    while (true) {
      if (!this._is_local()) {
        OutputStream _output = null;
        InputStream _input = null;
        try {
          _output = this._request("_OB_setForwardDcl", true);
          // The flag is the only body field.
          _output.write_boolean(forward);
          // The empty reply is kept so finally can release it.
          _input = this._invoke(_output);
          return;
        }
        catch (RemarshalException _exception) {
          continue;
        }
        catch (ApplicationException _exception) {
          String _exception_id = _exception.getId();
          _input = _exception.getInputStream();
          throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
        }
        finally {
          this._releaseReply(_input);
        }
      }
      ServantObject _so = this._servant_preinvoke("_OB_setForwardDcl", (unionDefOperationsClass == null) ? (unionDefOperationsClass = class$("com.dranetor.thirdparty.org.omg.CORBA.UnionDefOperations")) : unionDefOperationsClass);
      if (_so == null) continue;
      UnionDefOperations _self = (UnionDefOperations)_so.servant;
      try {
        // The return sits inside the try, yet the finally still runs postinvoke before the method
        // exits.
        _self._OB_setForwardDcl(forward);
        return;
      }
      finally {
        this._servant_postinvoke(_so);
      }
    }
  }
}
