/*
 * STAND-IN for an Interface Repository entry (the far side of the IR client stubs): one alias
 * definition, served as a TypedefDef (so also Contained, IDLType and IRObject). It keeps its id,
 * name, version and container, builds its TypeCode and description from them, and answers over
 * IIOP (InvokeHandler) and colocated (TypedefDefOperations). Operations the tests do not call
 * answer NO_IMPLEMENT.
 */
package com.dranetor.standin.orb;

import com.dranetor.thirdparty.org.omg.CORBA.*;
import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.Description;
import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.DescriptionHelper;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.Servant;

/**
 * Keeps one alias's id, name, version and container in fields and builds its TypeCode and
 * Description from them on every call, so a set or move shows in the next type() or describe().
 */
public class IrEntryStandIn extends Servant implements InvokeHandler, TypedefDefOperations
{
  private static final String[] IDS = {TypedefDefHelper.id(), ContainedHelper.id(), IDLTypeHelper.id(), IRObjectHelper.id()};
  private final ORB orb;
  private final POA poa;
  private final TypeCode original;
  private String id, name, version;
  private Container container;

  public IrEntryStandIn(ORB orb, POA poa, String id, String name, String version, TypeCode original)
  {
    this.orb = orb;
    this.poa = poa;
    this.id = id;
    this.name = name;
    this.version = version;
    this.original = original;
  }

  public String[] _all_interfaces(POA poa, byte[] oid) { return IDS; }

  public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
  {
    OutputStream out;
    switch (op)
    {
      case "_get_id": out = rh.createReply(); RepositoryIdHelper.write(out, id()); return out;
      case "_set_id": id(RepositoryIdHelper.read(in)); return rh.createReply();
      case "_get_name": out = rh.createReply(); IdentifierHelper.write(out, name()); return out;
      case "_set_name": name(IdentifierHelper.read(in)); return rh.createReply();
      case "_get_version": out = rh.createReply(); VersionSpecHelper.write(out, version()); return out;
      case "_get_absolute_name": out = rh.createReply(); ScopedNameHelper.write(out, absolute_name()); return out;
      case "_get_def_kind": out = rh.createReply(); DefinitionKindHelper.write(out, def_kind()); return out;
      case "_get_type": out = rh.createReply(); out.write_TypeCode(type()); return out;
      case "describe": out = rh.createReply(); DescriptionHelper.write(out, describe()); return out;
      case "move":
        move(ContainerHelper.read(in), IdentifierHelper.read(in), VersionSpecHelper.read(in));
        return rh.createReply();
      case "destroy": destroy(); return rh.createReply();
      default: throw new BAD_OPERATION(op);
    }
  }

  public String id() { return id; }
  public void id(String value) { id = value; }
  public String name() { return name; }
  public void name(String value) { name = value; }
  public String version() { return version; }
  public void version(String value) { version = value; }
  /**
   * Here these throw NO_IMPLEMENT, while an Interface Repository returns the defining container
   * and the repository.
   */
  public Container defined_in() { throw new NO_IMPLEMENT("defined_in"); }
  public String absolute_name() { return (container == null ? "" : ContainedHelper.narrow(container).absolute_name()) + "::" + name; }
  public Repository containing_repository() { throw new NO_IMPLEMENT("containing_repository"); }
  public DefinitionKind def_kind() { return DefinitionKind.dk_Alias; }
  public TypeCode type() { return orb.create_alias_tc(id, name, original); }

  public Description describe()
  {
    Any value = orb.create_any();
    String in = container == null ? "" : ContainedHelper.narrow(container).id();
    TypeDescriptionHelper.insert(value, new TypeDescription(name, id, in, version, type()));
    return new Description(def_kind(), value);
  }

  /**
   * An Interface Repository raises BAD_PARAM when the new container already holds the name or lies
   * in another repository, but this class assigns all three values without any check.
   */
  public void move(Container newContainer, String newName, String newVersion)
  {
    container = newContainer;
    name = newName;
    version = newVersion;
  }

  public void destroy()
  {
    try
    {
      poa.deactivate_object(poa.servant_to_id(this));
    }
    catch (Exception e)
    {
      throw new BAD_INV_ORDER(e.toString());
    }
  }
}
