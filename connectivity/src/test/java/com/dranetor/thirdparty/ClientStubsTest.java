/*
 * Runs the client stubs of the IR, Messaging, PortableServer and BiDir interfaces, and the IMR
 * ActiveStateFactory, against servants activated on the root POA of one shared server ORB. start()
 * creates the server and client ORBs once for the class and stop() tears them down. serve()
 * activates a servant and returns its stringified IOR, and resolve() turns that IOR back into a
 * reference through the client ORB for a remote call or the server ORB for a collocated one.
 * project() and narrow() check that each reference has the expected stub class, loaded from the
 * same code source as the project's Helpers, and the expected locality. Parameterized tests run
 * both ways; operations whose arguments are local objects must fail with MARSHAL when remote.
 */
package com.dranetor.thirdparty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranetor.standin.oca.OcaServers;
import com.dranetor.standin.orb.ActiveStateFactoryStandIn;
import com.dranetor.standin.orb.BiDirInfoStandIn;
import com.dranetor.standin.orb.IrEntryStandIn;
import com.dranetor.standin.orb.ReplyPriorityPolicyStandIn;
import com.dranetor.standin.orb.ServantManagerStandIn;
import com.dranetor.thirdparty.com.ooc.IMR.ActiveState;
import com.dranetor.thirdparty.com.ooc.IMR.ActiveStateFactory;
import com.dranetor.thirdparty.com.ooc.IMR.ActiveStateFactoryHelper;
import com.dranetor.thirdparty.com.ooc.IMR.NoSuchServer;
import com.dranetor.thirdparty.com.ooc.IMR.NoSuchServerHelper;
import com.dranetor.thirdparty.com.ooc.IMR.ServerStatus;
import com.dranetor.thirdparty.com.ooc.IMR._ActiveStateFactoryStub;
import com.dranetor.thirdparty.com.ooc.OCI.BiDir.ConFactoryInfo;
import com.dranetor.thirdparty.com.ooc.OCI.BiDir.ConnectorInfo;
import com.dranetor.thirdparty.com.ooc.OCI.BiDir.TransportInfo;
import com.dranetor.thirdparty.com.ooc.OCI.BiDir._ConFactoryInfoStub;
import com.dranetor.thirdparty.com.ooc.OCI.BiDir._ConnectorInfoStub;
import com.dranetor.thirdparty.com.ooc.OCI.BiDir._TransportInfoStub;
import com.dranetor.thirdparty.com.ooc.OCI.CloseCB;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectCB;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.Contained;
import com.dranetor.thirdparty.org.omg.CORBA.ContainedHelper;
import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.Description;
import com.dranetor.thirdparty.org.omg.CORBA.DefinitionKind;
import com.dranetor.thirdparty.org.omg.CORBA.IDLType;
import com.dranetor.thirdparty.org.omg.CORBA.IDLTypeHelper;
import com.dranetor.thirdparty.org.omg.CORBA.IRObject;
import com.dranetor.thirdparty.org.omg.CORBA.IRObjectHelper;
import com.dranetor.thirdparty.org.omg.CORBA.LocalObject;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.OBJECT_NOT_EXIST;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper;
import com.dranetor.thirdparty.org.omg.CORBA.TCKind;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.TypeDescription;
import com.dranetor.thirdparty.org.omg.CORBA.TypeDescriptionHelper;
import com.dranetor.thirdparty.org.omg.CORBA.TypedefDef;
import com.dranetor.thirdparty.org.omg.CORBA.TypedefDefHelper;
import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA._ContainedStub;
import com.dranetor.thirdparty.org.omg.CORBA._IDLTypeStub;
import com.dranetor.thirdparty.org.omg.CORBA._IRObjectStub;
import com.dranetor.thirdparty.org.omg.CORBA._TypedefDefStub;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.dranetor.thirdparty.org.omg.Messaging.PriorityRange;
import com.dranetor.thirdparty.org.omg.Messaging.REPLY_PRIORITY_POLICY_TYPE;
import com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicy;
import com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyHelper;
import com.dranetor.thirdparty.org.omg.Messaging._ReplyPriorityPolicyStub;
import com.dranetor.thirdparty.org.omg.PortableServer.AdapterActivator;
import com.dranetor.thirdparty.org.omg.PortableServer.AdapterActivatorHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.POAHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.Servant;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantActivator;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantActivatorHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantLocator;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantLocatorHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantLocatorPackage.CookieHolder;
import com.dranetor.thirdparty.org.omg.PortableServer._AdapterActivatorStub;
import com.dranetor.thirdparty.org.omg.PortableServer._ServantActivatorStub;
import com.dranetor.thirdparty.org.omg.PortableServer._ServantLocatorStub;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * The ORB's client stubs (IR, Messaging, PortableServer, BiDir) and the IMR skeleton, each
 * against a stand-in servant in one ORB on 127.0.0.1, called over IIOP from a second ORB
 * (remote=true) and on a reference from the servant's own ORB, which goes through
 * _servant_preinvoke (remote=false).
 */
@Timeout(60)
class ClientStubsTest
{
  /**
   * Both ORBs live for the whole class, and every test activates its servants on root of server.
   */
  private static ORB server, client;
  private static POA root;

  @BeforeAll
  static void start() throws Exception
  {
    server = OcaServers.initOrb(new String[0]);
    root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
    // The POA manager must be active before any request is dispatched; the client ORB only sends
    // requests and needs no POA.
    root.the_POAManager().activate();
    client = OcaServers.initOrb(new String[0]);
  }

  @AfterAll
  static void stop()
  {
    client.destroy();
    // The client goes first; shutdown(true) waits for pending requests to complete before the
    // server is destroyed.
    server.shutdown(true);
    server.destroy();
  }

  private static String serve(Servant servant) throws Exception
  {
    // servant_to_reference activates the servant implicitly on the root POA, so each new servant
    // gives a new object.
    return server.object_to_string(root.servant_to_reference(servant));
  }

  private static com.dranetor.thirdparty.org.omg.CORBA.Object resolve(String ior, boolean remote)
  {
    // The same IOR string gives, in the client ORB, a reference called over IIOP and, in the
    // server ORB, a collocated reference whose calls go through _servant_preinvoke.
    return (remote ? client : server).string_to_object(ior);
  }

  /** ref is the project's stub (not Yoko's), remote or local as asked. */
  private static <T> T project(T ref, Class<?> stub, boolean remote)
  {
    // The exact class is required, not a subclass or another implementation of the interface.
    assertSame(stub, ref.getClass());
    // Equal code-source locations show the stub was loaded from the same jar or directory as the
    // project's Helper classes.
    assertEquals(ActiveStateFactoryHelper.class.getProtectionDomain().getCodeSource().getLocation(),
        stub.getProtectionDomain().getCodeSource().getLocation());
    // _is_local is true for a collocated reference, so remote expects it false.
    assertEquals(remote, !((ObjectImpl) ref)._is_local());
    return ref;
  }

  /**
   * What a generated Helper's narrow does: Yoko's Helpers of these interfaces (local in its IDL)
   * only cast, and OCI.BiDir has none, so the stub is put on the checked object's delegate.
   */
  private static <T extends ObjectImpl> T narrow(T stub, com.dranetor.thirdparty.org.omg.CORBA.Object obj, boolean remote)
  {
    // The target must support the stub's first repository ID before the stub takes over its
    // delegate.
    assertTrue(obj._is_a(stub._ids()[0]));
    // Sharing the delegate makes the new stub address the same object and connection as obj.
    stub._set_delegate(((ObjectImpl) obj)._get_delegate());
    return project(stub, stub.getClass(), remote);
  }

  @ParameterizedTest(name = "remote={0}")
  @ValueSource(booleans = {true, false})
  void interfaceRepositoryStubs(boolean remote) throws Exception
  {
    // The entry is a typedef with ID IDL:test/Amount:1.0, name Amount and version 1.0, aliasing
    // the primitive long TypeCode.
    String ior = serve(new IrEntryStandIn(server, root, "IDL:test/Amount:1.0", "Amount", "1.0",
        server.get_primitive_tc(TCKind.tk_long)));
    TypedefDef def = project(TypedefDefHelper.narrow(resolve(ior, remote)), _TypedefDefStub.class, remote);
    assertEquals("IDL:test/Amount:1.0", def.id());
    def.name("Money");
    assertEquals("Money", def.name());
    // The rename shows up in absolute_name as ::Money, with no enclosing scope before it
    // (defined_in is empty below).
    assertEquals("::Money", def.absolute_name());
    TypeCode type = def.type();
    // type() follows the current name: after the rename the alias TypeCode is named Money and
    // still wraps tk_long.
    assertEquals(TCKind.tk_alias, type.kind());
    assertEquals("Money", type.name());
    assertEquals(TCKind.tk_long, type.content_type().kind());

    Contained contained = project(ContainedHelper.narrow(resolve(ior, remote)), _ContainedStub.class, remote);
    // move with a null container renames the same servant to Sum at version 2.0, so every later
    // reference from this IOR sees the change.
    contained.move(null, "Sum", "2.0");
    assertEquals("2.0", contained.version());
    contained.id("IDL:test/Sum:2.0");
    Description description = contained.describe();
    assertEquals(DefinitionKind.dk_Alias, description.kind);
    TypeDescription td = TypeDescriptionHelper.extract(description.value);
    // describe returns an Any holding a TypeDescription whose fields reflect the move and the new
    // id, with an empty defined_in.
    assertEquals(List.of("Sum", "IDL:test/Sum:2.0", "", "2.0", "Sum"),
        List.of(td.name, td.id, td.defined_in, td.version, td.type.name()));

    IDLType idlType = project(IDLTypeHelper.narrow(resolve(ior, remote)), _IDLTypeStub.class, remote);
    // The IDLType view of the same object reports the new id and name through type().
    assertEquals(List.of("IDL:test/Sum:2.0", "Sum"), List.of(idlType.type().id(), idlType.type().name()));
    IRObject irObject = project(IRObjectHelper.narrow(resolve(ior, remote)), _IRObjectStub.class, remote);
    assertEquals(DefinitionKind.dk_Alias, irObject.def_kind());
    irObject.destroy();
    // destroy makes the object unusable: the next call on the same reference must raise
    // OBJECT_NOT_EXIST through the stub.
    assertThrows(OBJECT_NOT_EXIST.class, irObject::def_kind);
  }

  @ParameterizedTest(name = "remote={0}")
  @ValueSource(booleans = {true, false})
  void messagingPolicyStub(boolean remote) throws Exception
  {
    // The policy's priority range is 2 to 9.
    String ior = serve(new ReplyPriorityPolicyStandIn(root, (short) 2, (short) 9));
    // The local narrow() is used for this interface; see its comment for why the Helper cannot be
    // used.
    ReplyPriorityPolicy policy = narrow(new _ReplyPriorityPolicyStub(), resolve(ior, remote), remote);
    assertEquals(REPLY_PRIORITY_POLICY_TYPE.value, policy.policy_type());
    PriorityRange range = policy.priority_range();
    assertEquals(List.of((short) 2, (short) 9), List.of(range.min, range.max));
    // copy() returns a separate reference, narrowed on its own, that must keep the same range.
    ReplyPriorityPolicy copy = narrow(new _ReplyPriorityPolicyStub(), policy.copy(), remote);
    assertEquals(9, copy.priority_range().max);
    copy.destroy();
    assertThrows(OBJECT_NOT_EXIST.class, copy::priority_range);
    // Destroying the copy leaves the original working: it still reports min 2.
    assertEquals(2, policy.priority_range().min);
  }

  @ParameterizedTest(name = "remote={0}")
  @ValueSource(booleans = {true, false})
  void portableServerServantManagerStubs(boolean remote) throws Exception
  {
    ServantManagerStandIn managers = new ServantManagerStandIn();
    Servant target = new ServantManagerStandIn();
    // managers hands out target for object id obj-1; only managers is activated on the root POA,
    // target stays unactivated.
    managers.serve("obj-1", target);
    byte[] oid = "obj-1".getBytes(StandardCharsets.UTF_8);
    String ior = serve(managers);
    AdapterActivator activator = narrow(new _AdapterActivatorStub(), resolve(ior, remote), remote);
    ServantLocator locator = narrow(new _ServantLocatorStub(), resolve(ior, remote), remote);
    // One servant is narrowed to three stub types, so it must support all three repository IDs.
    ServantActivator incarnator = narrow(new _ServantActivatorStub(), resolve(ior, remote), remote);
    CookieHolder cookie = new CookieHolder();
    if (remote)
    {
      // a POA is a local object: the activator's call cannot be marshalled, the managers are local only
      assertThrows(MARSHAL.class, () -> activator.unknown_adapter(root, "child"));
      assertThrows(MARSHAL.class, () -> locator.preinvoke(oid, root, "run", cookie));
      assertThrows(MARSHAL.class, () -> incarnator.incarnate(oid, root));
      // finished stays empty, so none of the three calls reached the servant.
      assertEquals(List.of(), managers.finished);
      return;
    }
    assertTrue(activator.unknown_adapter(root, "child"));
    // find_POA with false calls no adapter activator, so it finds child only because
    // unknown_adapter created it.
    assertEquals("child", root.find_POA("child", false).the_name());
    assertSame(target, locator.preinvoke(oid, root, "run", cookie));
    // The cookie records operation, POA name and object id, e.g. run@RootPOA/obj-1 when the root
    // is named RootPOA.
    assertEquals("run@" + root.the_name() + "/obj-1", cookie.value);
    locator.postinvoke(oid, root, "run", cookie.value, target);
    assertSame(target, incarnator.incarnate(oid, root));
    incarnator.etherealize(oid, root, target, true, false);
    // postinvoke and etherealize each append one entry to finished, in call order: the cookie with
    // true, then the POA name, object id and both etherealize flags.
    assertEquals(List.of(cookie.value + " true", root.the_name() + "/obj-1 true false"), managers.finished);
  }

  /**
   * Does nothing when called; it exists only as a local-object argument to register on the BiDir
   * objects.
   */
  private static class Callback extends LocalObject implements CloseCB, ConnectCB
  {
    public void close_cb(com.dranetor.thirdparty.com.ooc.OCI.TransportInfo info) {}
    public void connect_cb(com.dranetor.thirdparty.com.ooc.OCI.TransportInfo info) {}
  }

  @ParameterizedTest(name = "remote={0}")
  @ValueSource(booleans = {true, false})
  void biDirInfoStubs(boolean remote) throws Exception
  {
    // The second and third constructor arguments come back from id() and tag(), as the next
    // assertion checks.
    ConFactoryInfo factory = narrow(new _ConFactoryInfoStub(),
        resolve(serve(new BiDirInfoStandIn("ConFactoryInfo", 3, 0, "factory")), remote), remote);
    ConnectorInfo connector = narrow(new _ConnectorInfoStub(),
        resolve(serve(new BiDirInfoStandIn("ConnectorInfo", 4, 1, "to 127.0.0.1:7000")), remote), remote);
    TransportInfo transport = narrow(new _TransportInfoStub(),
        resolve(serve(new BiDirInfoStandIn("TransportInfo", 5, 2, "127.0.0.1:7000")), remote), remote);
    assertEquals(List.of(3, 0, 4, 1, 5, 2),
        List.of(factory.id(), factory.tag(), connector.id(), connector.tag(), transport.id(), transport.tag()));
    // describe joins the repository ID, the text given to the servant, the protocol id, the tag
    // and the number of registered callbacks.
    assertEquals("IDL:ooc.com/OCI/BiDir/ConnectorInfo:1.0 to 127.0.0.1:7000 (protocol 4, tag 1, 0 callbacks)",
        connector.describe());
    Callback cb = new Callback();
    if (remote)
    {
      // the callbacks are local objects, which do not travel over IIOP
      assertThrows(MARSHAL.class, () -> transport.add_close_cb(cb));
      return;
    }
    factory.add_connect_cb(cb);
    connector.add_connect_cb(cb);
    transport.add_close_cb(cb);
    // Each object counts only its own callbacks: after one add_close_cb the transport reports 1.
    assertTrue(transport.describe().endsWith("(protocol 5, tag 2, 1 callbacks)"));
    transport.remove_close_cb(cb);
    connector.remove_connect_cb(cb);
    assertTrue(transport.describe().endsWith("0 callbacks)"));
    assertTrue(connector.describe().endsWith("0 callbacks)"));
    // After removal from transport and connector, the factory still holds the one callback it was
    // given.
    assertTrue(factory.describe().endsWith("1 callbacks)"));
  }

  @ParameterizedTest(name = "remote={0}")
  @ValueSource(booleans = {true, false})
  void imrActiveStateFactory(boolean remote) throws Exception
  {
    // The factory knows the servers reports and billing; payroll is not among them.
    ActiveStateFactoryStandIn factoryServant = new ActiveStateFactoryStandIn(root, "reports", "billing");
    String ior = serve(factoryServant);
    ActiveStateFactory factory = project(ActiveStateFactoryHelper.narrow(resolve(ior, remote)),
        _ActiveStateFactoryStub.class, remote);
    ActiveState state = factory.get_active_state("billing");
    state.set_status("billing", ServerStatus.RUNNING);
    // set_status on the returned state reaches factoryServant, which records the name and status
    // value, here billing 2.
    assertEquals(List.of("billing 2"), factoryServant.statuses);
    // Asking twice for the same server gives equivalent references.
    assertTrue(state._is_equivalent(factory.get_active_state("billing")));
    NoSuchServer noSuchServer = assertThrows(NoSuchServer.class, () -> factory.get_active_state("payroll"));
    // The user exception crosses the stub with its name field intact.
    assertEquals("payroll", noSuchServer.name);

    ObjectImpl raw = (ObjectImpl) resolve(ior, remote);
    OutputStream out = raw._request("get_passive_state", true);
    out.write_string("billing");
    // The raw request bypasses the stub; the skeleton must answer an operation it does not
    // dispatch with BAD_OPERATION.
    assertThrows(BAD_OPERATION.class, () -> raw._invoke(out));
  }

  /** Answers every request with a user exception (NoSuchServer) that no operation called declares. */
  private static class Refusing extends Servant implements InvokeHandler
  {
    /**
     * Counts requests that reached _invoke, so the test can check that each call is sent exactly
     * once.
     */
    final AtomicInteger calls = new AtomicInteger();

    public String[] _all_interfaces(POA poa, byte[] oid)
    {
      // Lists every interface the test narrows to, so the _is_a checks in narrow() and
      // ContainedHelper.narrow pass.
      return new String[] {ContainedHelper.id(), IRObjectHelper.id(), ReplyPriorityPolicyHelper.id(),
          PolicyHelper.id(), AdapterActivatorHelper.id(), "IDL:ooc.com/OCI/BiDir/TransportInfo:1.0"};
    }

    public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
    {
      calls.incrementAndGet();
      // The exception reply carries NoSuchServer named after the operation, which none of the
      // called operations declares.
      OutputStream out = rh.createExceptionReply();
      NoSuchServerHelper.write(out, new NoSuchServer(op));
      return out;
    }
  }

  @Test
  void undeclaredUserExceptionSurfacesAsUnknownOnce() throws Exception
  {
    Refusing refusing = new Refusing();
    // Always remote, so each stub must read the exception reply back from IIOP.
    com.dranetor.thirdparty.org.omg.CORBA.Object obj = resolve(serve(refusing), true);
    Contained contained = ContainedHelper.narrow(obj);
    ReplyPriorityPolicy policy = narrow(new _ReplyPriorityPolicyStub(), obj, true);
    TransportInfo transport = narrow(new _TransportInfoStub(), obj, true);
    // The calls cover three stub families: IR Contained, Messaging policy and BiDir TransportInfo.
    for (Executable call : List.<Executable>of(contained::describe, () -> contained.name("x"),
        policy::priority_range, policy::destroy, transport::describe))
    {
      int before = refusing.calls.get();
      UNKNOWN unknown = assertThrows(UNKNOWN.class, call);
      assertEquals("Unexpected User Exception: " + NoSuchServerHelper.id(), unknown.getMessage());
      // The stub turns the undeclared user exception into UNKNOWN with this message and does not
      // resend: the servant's counter grows by exactly one per call.
      assertEquals(before + 1, refusing.calls.get());
    }
  }
}
