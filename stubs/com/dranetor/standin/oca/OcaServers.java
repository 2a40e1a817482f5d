/*
 * STAND-IN servers for crlov, DbDLL and JavaServer (other programs of the product): one ORB on
 * 127.0.0.1 with the three stand-in servants on the generated POA skeletons (the ...POATie
 * classes). An operation the stand-in class does not have answers NO_IMPLEMENT.
 */
package com.dranetor.standin.oca;

import OCA.OCAcrlov.crlovOperations;
import OCA.OCAcrlov.crlovPOATie;
import OCA.OCAdbdll.DbDLLOperations;
import OCA.OCAdbdll.DbDLLPOATie;
import OCA.OCAjavaserver.JavaServerOperations;
import OCA.OCAjavaserver.JavaServerPOATie;
import com.dranetor.thirdparty.org.omg.CORBA.NO_IMPLEMENT;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.POAHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.Servant;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Properties;

public final class OcaServers
{
  public final ORB orb;
  public final String crlovIor, dbDllIor, javaServerIor;

  /** An ORB whose POA managers listen on 127.0.0.1 only. */
  public static ORB initOrb(String[] args)
  {
    Properties props = new Properties();
    props.setProperty("yoko.orb.oa.endpoint", "iiop --host 127.0.0.1");
    return ORB.init(args, props);
  }

  public static OcaServers start(String[] args) throws Exception
  {
    return new OcaServers(initOrb(args));
  }

  private OcaServers(ORB orb) throws Exception
  {
    this.orb = orb;
    POA root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
    root.the_POAManager().activate();
    CrlovStandIn crlov = new CrlovStandIn();
    DbDLLStandIn dbDll = new DbDLLStandIn();
    crlovIor = ior(root, new crlovPOATie(operations(crlovOperations.class, crlov)));
    dbDllIor = ior(root, new DbDLLPOATie(operations(DbDLLOperations.class, dbDll)));
    javaServerIor = ior(root, new JavaServerPOATie(operations(JavaServerOperations.class,
        new JavaServerStandIn(), new CrlovStandIn(), new DbDLLStandIn())));
  }

  private String ior(POA poa, Servant servant) throws Exception
  {
    return orb.object_to_string(poa.servant_to_reference(servant));
  }

  /** The operations interface ops, each call going to the first of impls with that method. */
  static <T> T operations(Class<T> ops, Object... impls)
  {
    return ops.cast(Proxy.newProxyInstance(ops.getClassLoader(), new Class<?>[] {ops}, (proxy, m, args) -> {
      for (Object impl : impls)
      {
        Method method;
        try
        {
          method = impl.getClass().getMethod(m.getName(), m.getParameterTypes());
        }
        catch (NoSuchMethodException notThere)
        {
          continue;
        }
        try
        {
          return method.invoke(impl, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
      }
      throw new NO_IMPLEMENT(ops.getSimpleName() + "." + m.getName() + " is not in the stand-in");
    }));
  }

  public void stop()
  {
    orb.shutdown(true);
    orb.destroy();
  }
}
