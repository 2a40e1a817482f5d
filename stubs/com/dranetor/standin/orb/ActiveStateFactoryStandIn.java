/*
 * STAND-IN for the IMR's ActiveStateFactory (the far side of IMR._ActiveStateFactoryStub): on the
 * project's ActiveStateFactoryPOA skeleton, it hands out one ActiveState object per registered
 * server name (made on first request); ActiveState records the statuses it is told. An unknown
 * server name raises NoSuchServer.
 */
package com.dranetor.standin.orb;

import com.dranetor.thirdparty.com.ooc.IMR.ActiveState;
import com.dranetor.thirdparty.com.ooc.IMR.ActiveStateFactoryPOA;
import com.dranetor.thirdparty.com.ooc.IMR.ActiveStateHelper;
import com.dranetor.thirdparty.com.ooc.IMR.ActiveStatePOA;
import com.dranetor.thirdparty.com.ooc.IMR.NoSuchServer;
import com.dranetor.thirdparty.com.ooc.IMR.POAStatus;
import com.dranetor.thirdparty.com.ooc.IMR.ServerStatus;
import com.dranetor.thirdparty.com.ooc.IMR._NoSuchPOA;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_INV_ORDER;
import com.dranetor.thirdparty.org.omg.CORBA.NO_IMPLEMENT;
import com.dranetor.thirdparty.org.omg.PortableInterceptor.ObjectReferenceTemplate;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveStateFactoryStandIn extends ActiveStateFactoryPOA
{
  private final POA poa;
  private final List<String> servers;
  private final Map<String, ActiveState> states = new HashMap<>();
  /** "server status" for each set_status an ActiveState was told. */
  public final List<String> statuses = new ArrayList<>();

  public ActiveStateFactoryStandIn(POA poa, String... servers)
  {
    this.poa = poa;
    this.servers = Arrays.asList(servers);
  }

  public synchronized ActiveState get_active_state(String server) throws NoSuchServer
  {
    if (!servers.contains(server))
      throw new NoSuchServer(server);
    ActiveState state = states.get(server);
    if (state == null)
    {
      try
      {
        state = ActiveStateHelper.narrow(poa.servant_to_reference(new State()));
      }
      catch (Exception e)
      {
        throw new BAD_INV_ORDER(e.toString());
      }
      states.put(server, state);
    }
    return state;
  }

  private class State extends ActiveStatePOA
  {
    public void set_status(String server, ServerStatus status)
    {
      synchronized (ActiveStateFactoryStandIn.this)
      {
        statuses.add(server + " " + status.value());
      }
    }

    public ObjectReferenceTemplate poa_create(POAStatus status, ObjectReferenceTemplate template) throws _NoSuchPOA
    {
      throw new NO_IMPLEMENT("poa_create");
    }

    public void poa_status_update(String[][] names, POAStatus status)
    {
      throw new NO_IMPLEMENT("poa_status_update");
    }
  }
}
