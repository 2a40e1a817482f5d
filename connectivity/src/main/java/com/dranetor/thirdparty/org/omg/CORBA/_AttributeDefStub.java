/*
 * A client-side proxy for an attribute definition: each operation runs either on a servant in the
 * same process or as a request sent to a remote object. Every operation method runs the same loop.
 * When `_is_local()` is true, it gets the servant from `_servant_preinvoke`, casts it to
 * `AttributeDefOperations`, calls it, and pairs the call with `_servant_postinvoke`. Otherwise it
 * builds a request named after the operation, writes the arguments with helper classes, sends it
 * with `_invoke`, and reads the result with the matching helper. A `RemarshalException` starts the
 * loop again, an `ApplicationException` is rethrown as `UNKNOWN`, and `_releaseReply` runs after
 * every remote attempt.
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

public class _AttributeDefStub extends ObjectImpl implements AttributeDef {
  /**
   * The repository ids this proxy reports through `_ids`. The array is static and returned without
   * copying, so every instance shares it, and a caller that writes into the returned array changes
   * it for all of them.
   */
  private static final String[] ids = new String[]{"IDL:omg.org/CORBA/AttributeDef:1.0",
                                                   "IDL:omg.org/CORBA/Contained:1.0",
                                                   "IDL:omg.org/CORBA/IRObject:1.0"};
  /**
   * The field has package access and no initializer, so it is still null when the next static
   * initializer runs. That means `loadClass` is called exactly once, during class initialization.
   */
  static Class opsClassCache;
  /**
   * The assignment inside the conditional stores the loaded class in both fields. Every
   * `_servant_preinvoke` call passes this class, which is the type the servant is then cast to. If
   * the class cannot be found, `loadClass` throws an Error here and class initialization fails.
   */
  public static final Class _ob_opsClass = opsClassCache == null ? (opsClassCache = loadClass("com.dranetor.thirdparty.org.omg.CORBA.AttributeDefOperations")) : opsClassCache;
  
  public String[] _ids() {
    return ids;
  }
  
  /**
   * Reads the attribute's `TypeCode`, either from the local servant or by a remote `_get_type`
   * call.
   */
  public TypeCode type() {
    // The loop exists so that a null servant or a remarshal request can start the whole call
    // again. The only ways out are a return or a thrown exception.
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("type", _ob_opsClass);
        // A null servant means the local object could not be used for this attempt. The `continue`
        // runs `_is_local()` again, so the next pass may take the remote path instead.
        if (servantObject == null) {
          continue;
        }
        // The cast holds because `_ob_opsClass`, which names this same interface, was passed to
        // `_servant_preinvoke`.
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        TypeCode result;
        try {
          result = self.type();
        } finally {
          // Placed in `finally` so the preinvoke/postinvoke pair stays balanced even when the
          // servant throws.
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        // Attribute reads travel as operations named `_get_` plus the attribute name. The `true`
        // asks for a reply, which `_invoke` then returns as the input stream.
        out = this._request("_get_type", true);
        in = this._invoke(out);
        // The value is read from the reply stream before `finally` releases that stream.
        return in.read_TypeCode();
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        // This attribute declares no user exceptions, so any one that arrives is reported as the
        // system exception `UNKNOWN`, with its repository id in the message.
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        // Runs on every exit, including the remarshal path, so each attempt's reply is released
        // before the loop tries again. `in` is still null if `_request` or `_invoke` threw.
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Reads the `IDLType` object describing the attribute's type, decoded from the reply through
   * `IDLTypeHelper`.
   */
  public IDLType type_def() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("type_def", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        IDLType result;
        try {
          result = self.type_def();
        } finally {
          // Same balancing as the other local paths: postinvoke runs whether `type_def()` returns
          // or throws.
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_get_type_def", true);
        in = this._invoke(out);
        // `IDLTypeHelper` turns the object reference in the reply into an `IDLType` proxy.
        return IDLTypeHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Setter overload of `type_def`. It uses the same operation name "type_def" for the local
   * preinvoke as the getter, and is told apart from the getter only by its arguments on the
   * servant call.
   */
  public void type_def(IDLType value) {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("type_def", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        try {
          self.type_def(value);
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        // Attribute writes go as `_set_` operations and still ask for a reply, so a failure on the
        // server side surfaces to the caller.
        out = this._request("_set_type_def", true);
        // The argument is written after `_request` creates the stream and before `_invoke` sends
        // it. Writing it in any other order would leave it out of the request.
        IDLTypeHelper.write(out, value);
        in = this._invoke(out);
        // A setter's reply carries no value, so nothing is read before returning.
        return;
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Reads the attribute mode, decoded by `AttributeModeHelper` on the remote path.
   */
  public AttributeMode mode() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("mode", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        AttributeMode result;
        try {
          result = self.mode();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_get_mode", true);
        in = this._invoke(out);
        return AttributeModeHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Writes the attribute mode. Locally this delegates to the servant; remotely it sends
   * `_set_mode` with the value encoded by `AttributeModeHelper`.
   */
  public void mode(AttributeMode value) {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("mode", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        try {
          self.mode(value);
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_set_mode", true);
        // The mode is encoded by its helper into the request body, the only argument of
        // `_set_mode`.
        AttributeModeHelper.write(out, value);
        in = this._invoke(out);
        return;
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Reads the repository id. Remotely it is decoded by `RepositoryIdHelper`, which yields a plain
   * `String`.
   */
  public String id() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("id", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        String result;
        try {
          result = self.id();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_get_id", true);
        in = this._invoke(out);
        return RepositoryIdHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Writes the repository id. The string goes through `RepositoryIdHelper` on the remote path and
   * straight to the servant on the local one.
   */
  public void id(String value) {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("id", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        try {
          self.id(value);
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_set_id", true);
        RepositoryIdHelper.write(out, value);
        in = this._invoke(out);
        return;
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Reads the simple name, decoded as an identifier string.
   */
  public String name() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("name", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        String result;
        try {
          result = self.name();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_get_name", true);
        in = this._invoke(out);
        return IdentifierHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Writes the simple name. The value is encoded by `IdentifierHelper` for `_set_name`.
   */
  public void name(String value) {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("name", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        try {
          self.name(value);
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_set_name", true);
        IdentifierHelper.write(out, value);
        in = this._invoke(out);
        return;
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Reads the version string, decoded by `VersionSpecHelper`.
   */
  public String version() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("version", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        String result;
        try {
          result = self.version();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_get_version", true);
        in = this._invoke(out);
        return VersionSpecHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Writes the version string, encoded with `VersionSpecHelper` for `_set_version`.
   */
  public void version(String value) {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("version", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        try {
          self.version(value);
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_set_version", true);
        VersionSpecHelper.write(out, value);
        in = this._invoke(out);
        return;
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Reads the container that holds this definition. Remotely the reply holds an object reference
   * that `ContainerHelper` turns into a `Container`.
   */
  public Container defined_in() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("defined_in", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        Container result;
        try {
          result = self.defined_in();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_get_defined_in", true);
        in = this._invoke(out);
        return ContainerHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Reads the scoped absolute name, decoded by `ScopedNameHelper` into a `String`.
   */
  public String absolute_name() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("absolute_name", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        String result;
        try {
          result = self.absolute_name();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_get_absolute_name", true);
        in = this._invoke(out);
        return ScopedNameHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Reads the repository that holds this definition. Remotely it is built from the reply reference
   * by `RepositoryHelper`.
   */
  public Repository containing_repository() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("containing_repository", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        Repository result;
        try {
          result = self.containing_repository();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_get_containing_repository", true);
        in = this._invoke(out);
        return RepositoryHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Reads the definition kind, decoded by `DefinitionKindHelper`.
   */
  public DefinitionKind def_kind() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("def_kind", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        DefinitionKind result;
        try {
          result = self.def_kind();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("_get_def_kind", true);
        in = this._invoke(out);
        return DefinitionKindHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * `describe` is an operation rather than an attribute, so its request name carries no `_get_`
   * prefix. The result is a `ContainedPackage.Description` decoded by `DescriptionHelper`.
   */
  public Description describe() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("describe", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        Description result;
        try {
          result = self.describe();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return result;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("describe", true);
        in = this._invoke(out);
        return DescriptionHelper.read(in);
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        in = appEx.getInputStream();
        // The preceding line points `in` at the exception's own input stream, so the `finally`
        // releases that stream rather than a reply that was never assigned.
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Moves this definition into `newContainer` under `newName` and `newVersion`, either through the
   * servant or as a remote "move" request with no return value.
   */
  public void move(Container newContainer, String newName, String newVersion) {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("move", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        try {
          self.move(newContainer, newName, newVersion);
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("move", true);
        // The three arguments are written in the same order as the method's parameters (container,
        // name, version). The receiver reads them in that order, so reordering these writes would
        // corrupt the request.
        ContainerHelper.write(out, newContainer);
        IdentifierHelper.write(out, newName);
        VersionSpecHelper.write(out, newVersion);
        in = this._invoke(out);
        return;
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        in = appEx.getInputStream();
        // As in `describe`, `in` now holds the exception's stream, which the `finally` releases
        // before `UNKNOWN` reaches the caller.
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Destroys the definition. The remote request has no arguments and reads nothing from the reply;
   * it returns once `_invoke` completes.
   */
  public void destroy() {
    while(true) {
      if (this._is_local()) {
        ServantObject servantObject = this._servant_preinvoke("destroy", _ob_opsClass);
        if (servantObject == null) {
          continue;
        }
        AttributeDefOperations self = (AttributeDefOperations)servantObject.servant;
        
        try {
          self.destroy();
        } finally {
          this._servant_postinvoke(servantObject);
        }
        
        return;
      }
      
      OutputStream out = null;
      InputStream in = null;
      
      try {
        out = this._request("destroy", true);
        in = this._invoke(out);
        return;
      } catch (RemarshalException remarshal) {
        // retry the request
      } catch (ApplicationException appEx) {
        String exceptionId = appEx.getId();
        in = appEx.getInputStream();
        // The exception's stream, assigned on the preceding line, is released by the `finally`
        // before `UNKNOWN` propagates.
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      } finally {
        this._releaseReply(in);
      }
    }
  }
  
  /**
   * Loads a class by name for the static initializer. The checked `ClassNotFoundException` is
   * turned into `NoClassDefFoundError`, an unchecked Error that a field initializer can throw.
   * Only the message carries over; the original exception is not attached as a cause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
