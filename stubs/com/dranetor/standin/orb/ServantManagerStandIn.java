/*
 * STAND-IN for the application's servant managers on the far side of the PortableServer client
 * stubs: one object that is an AdapterActivator (unknown_adapter creates the child POA asked
 * for under the parent it is given) and a ServantLocator / ServantActivator (preinvoke and
 * incarnate hand out the servant registered under the object id, preinvoke's cookie names the
 * call, postinvoke and etherealize record what they are given). Each operation takes a POA,
 * a local object that cannot travel over IIOP, so they are served colocated only.
 */
package com.dranetor.standin.orb;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.OBJECT_NOT_EXIST;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.dranetor.thirdparty.org.omg.PortableServer.AdapterActivatorHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.AdapterActivatorOperations;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.Servant;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantActivatorHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantActivatorOperations;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantLocatorHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantLocatorOperations;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantLocatorPackage.CookieHolder;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantManagerHelper;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServantManagerStandIn extends Servant
    implements InvokeHandler, AdapterActivatorOperations, ServantLocatorOperations, ServantActivatorOperations
{
  private final Map<String, Servant> servants = new HashMap<>();
  /** What postinvoke and etherealize were given, one line each. */
  public final List<String> finished = new ArrayList<>();

  public void serve(String oid, Servant servant) { servants.put(oid, servant); }

  public String[] _all_interfaces(POA poa, byte[] oid)
  {
    return new String[] {AdapterActivatorHelper.id(), ServantLocatorHelper.id(), ServantActivatorHelper.id(), ServantManagerHelper.id()};
  }

  public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
  {
    throw new BAD_OPERATION(op);
  }

  public boolean unknown_adapter(POA parent, String name)
  {
    try
    {
      parent.create_POA(name, parent.the_POAManager(), new Policy[0]);
      return true;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  private Servant servant(byte[] oid)
  {
    Servant servant = servants.get(new String(oid, StandardCharsets.UTF_8));
    if (servant == null)
      throw new OBJECT_NOT_EXIST(new String(oid, StandardCharsets.UTF_8));
    return servant;
  }

  public Servant preinvoke(byte[] oid, POA adapter, String operation, CookieHolder cookie)
  {
    cookie.value = operation + "@" + adapter.the_name() + "/" + new String(oid, StandardCharsets.UTF_8);
    return servant(oid);
  }

  public void postinvoke(byte[] oid, POA adapter, String operation, Object cookie, Servant servant)
  {
    finished.add(cookie + " " + (servant == servants.get(new String(oid, StandardCharsets.UTF_8))));
  }

  public Servant incarnate(byte[] oid, POA adapter)
  {
    return servant(oid);
  }

  public void etherealize(byte[] oid, POA adapter, Servant servant, boolean cleanup, boolean remaining)
  {
    finished.add(adapter.the_name() + "/" + new String(oid, StandardCharsets.UTF_8) + " " + cleanup + " " + remaining);
  }
}
