/*
 * Implements the client side of the IDL Contained interface over the ORB. Each accessor and
 * operation loops while the target is remote: it opens a request named after the IDL member,
 * writes any arguments with the matching Helper, invokes it, reads the reply with a Helper and
 * releases it. Once the object reports itself local, the call goes straight to a
 * ContainedOperations servant obtained from _servant_preinvoke and is always paired with
 * _servant_postinvoke. Attribute accessors travel as "_get_x" and "_set_x" requests, while
 * describe, move and destroy use their plain names.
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
 * A stub that inherits its delegate, request and local-dispatch plumbing from ObjectImpl; every
 * public method below follows the same remote-then-local pattern.
 */
public class _ContainedStub extends ObjectImpl implements Contained
{
  /**
   * Repository ids this stub answers for, the most derived type first. _ids hands back this same
   * array rather than a copy, so it must not be modified by callers.
   */
  private static final String[] ids = new String[] { "IDL:omg.org/CORBA/Contained:1.0", "IDL:omg.org/CORBA/IRObject:1.0" };
  /**
   * The type passed to _servant_preinvoke so the ORB can check the local servant. Static fields
   * initialise in textual order and the cache below has no initializer, so it is still null here:
   * loadClass runs exactly once during class initialisation and its result is stored in both
   * fields.
   */
  public static final Class _ob_opsClass = _ContainedStub.containedOperationsClass != null ? _ContainedStub.containedOperationsClass : (_ContainedStub.containedOperationsClass = loadClass("com.dranetor.thirdparty.org.omg.CORBA.ContainedOperations"));
  /**
   * Cache filled as a side effect of initialising _ob_opsClass above.
   */
  static Class containedOperationsClass;

  /**
   * The ORB uses these ids for type checks such as _is_a on this reference.
   */
  public String[] _ids()
  {
    return ids;
  }

  public String id()
  {
    // Remote calls are retried after a remarshal until the object turns out to be local
    while (!_is_local())
    {
      // Both streams start null so the finally block can call _releaseReply even when _request or
      // _invoke throws before any reply exists.
      InputStream in = null;
      OutputStream out = null;
      try
      {
        // The second argument asks for a response, so _invoke blocks until the reply arrives or an
        // exception is raised.
        out = _request("_get_id", true);
        in = _invoke(out);
        // Returning from inside try still runs finally, so the reply is read fully before it is
        // released.
        return RepositoryIdHelper.read(in);
      }
      catch (RemarshalException _rx)
      {
        // A remarshal goes back to the loop test, so a reference that has become colocated after a
        // forward takes the local path below.
        continue;
      }
      catch (ApplicationException _ax)
      {
        // No user exceptions are read for this attribute, so any that arrive are reported as the
        // UNKNOWN system exception carrying the exception's repository id.
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    // Reached only when the object is local; a null result means no servant could be handed out
    // for this call.
    ServantObject servantObject = _servant_preinvoke("id", _ob_opsClass);
    // Retrying through the public method re-evaluates _is_local, so the call can still fall back
    // to the remote path.
    if (servantObject == null)
      return id();
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      return _self.id();
    }
    finally
    {
      // Runs even when the servant throws, so every successful preinvoke is matched by exactly one
      // postinvoke.
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Sets the id attribute; the new value travels as a RepositoryId after the request header.
   */
  public void id(String value)
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("_set_id", true);
        // Arguments must be written after _request and before _invoke, since the stream is sent
        // when invoked.
        RepositoryIdHelper.write(out, value);
        in = _invoke(out);
        // A setter reads nothing from the reply; finally still releases it.
        return;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("id", _ob_opsClass);
    if (servantObject == null)
    {
      // Local call without a servant: retry through the public setter, which may now go remote
      // again.
      id(value);
      return;
    }
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      _self.id(value);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Reads the name attribute as an Identifier, following the same remote/local steps as id().
   */
  public String name()
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("_get_name", true);
        in = _invoke(out);
        return IdentifierHelper.read(in);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("name", _ob_opsClass);
    if (servantObject == null)
      return name();
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      return _self.name();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Writes the name attribute; only the request name and Helper differ from the id setter.
   */
  public void name(String value)
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("_set_name", true);
        IdentifierHelper.write(out, value);
        in = _invoke(out);
        return;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("name", _ob_opsClass);
    if (servantObject == null)
    {
      name(value);
      return;
    }
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      _self.name(value);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Reads the version attribute, unmarshalled through VersionSpecHelper.
   */
  public String version()
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("_get_version", true);
        in = _invoke(out);
        return VersionSpecHelper.read(in);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("version", _ob_opsClass);
    if (servantObject == null)
      return version();
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      return _self.version();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Writes the version attribute in VersionSpec form.
   */
  public void version(String value)
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("_set_version", true);
        VersionSpecHelper.write(out, value);
        in = _invoke(out);
        return;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("version", _ob_opsClass);
    if (servantObject == null)
    {
      version(value);
      return;
    }
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      _self.version(value);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  public Container defined_in()
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("_get_defined_in", true);
        in = _invoke(out);
        // The reply holds an object reference, which ContainerHelper turns into a Container.
        return ContainerHelper.read(in);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("defined_in", _ob_opsClass);
    if (servantObject == null)
      return defined_in();
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      return _self.defined_in();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  public String absolute_name()
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("_get_absolute_name", true);
        in = _invoke(out);
        // The absolute name arrives as a ScopedName string.
        return ScopedNameHelper.read(in);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("absolute_name", _ob_opsClass);
    if (servantObject == null)
      return absolute_name();
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      return _self.absolute_name();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  public Repository containing_repository()
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("_get_containing_repository", true);
        in = _invoke(out);
        // The reply carries a Repository object reference read by RepositoryHelper.
        return RepositoryHelper.read(in);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("containing_repository", _ob_opsClass);
    if (servantObject == null)
      return containing_repository();
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      return _self.containing_repository();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  public DefinitionKind def_kind()
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("_get_def_kind", true);
        in = _invoke(out);
        // The definition kind is unmarshalled as the DefinitionKind enum value.
        return DefinitionKindHelper.read(in);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("def_kind", _ob_opsClass);
    if (servantObject == null)
      return def_kind();
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      return _self.def_kind();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  public Description describe()
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        // describe is an IDL operation rather than an attribute, so the request name has no
        // "_get_" prefix.
        out = _request("describe", true);
        in = _invoke(out);
        // The reply is decoded into a ContainedPackage.Description structure.
        return DescriptionHelper.read(in);
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        in = _ax.getInputStream();
        // Here the exception's own reply stream has been stored in in, so the finally block
        // releases that stream, unlike the accessors, where in stays null on this path.
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("describe", _ob_opsClass);
    if (servantObject == null)
      return describe();
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      return _self.describe();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Relocates this definition into another container under a new name and version.
   */
  public void move(Container newContainer, String newName, String newVersion)
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        out = _request("move", true);
        // Arguments are written in the IDL parameter order (container, name, version), which the
        // receiving side reads back in the same sequence.
        ContainerHelper.write(out, newContainer);
        IdentifierHelper.write(out, newName);
        VersionSpecHelper.write(out, newVersion);
        in = _invoke(out);
        return;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        in = _ax.getInputStream();
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("move", _ob_opsClass);
    if (servantObject == null)
    {
      // No servant was available locally, so the whole move is retried with the same three
      // arguments.
      move(newContainer, newName, newVersion);
      return;
    }
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      _self.move(newContainer, newName, newVersion);
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  public void destroy()
  {
    while (!_is_local())
    {
      InputStream in = null;
      OutputStream out = null;
      try
      {
        // destroy takes no arguments and returns nothing, so only the request name is sent.
        out = _request("destroy", true);
        in = _invoke(out);
        return;
      }
      catch (RemarshalException _rx)
      {
        continue;
      }
      catch (ApplicationException _ax)
      {
        in = _ax.getInputStream();
        String exceptionId = _ax.getId();
        throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
      }
      finally
      {
        _releaseReply(in);
      }
    }
    ServantObject servantObject = _servant_preinvoke("destroy", _ob_opsClass);
    if (servantObject == null)
    {
      destroy();
      return;
    }
    ContainedOperations _self = 
      (ContainedOperations)servantObject.servant;
    try
    {
      _self.destroy();
    }
    finally
    {
      _servant_postinvoke(servantObject);
    }
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so a missing
   * operations class fails class initialisation of this stub instead of leaving _ob_opsClass null.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
    	throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
