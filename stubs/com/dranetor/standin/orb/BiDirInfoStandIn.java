/*
 * STAND-IN for the BiDir OCI info objects (ConFactoryInfo, ConnectorInfo, TransportInfo) on the
 * far side of their client stubs: one object per info, playing the interface it is made for,
 * with the protocol id, profile tag and name it is given. describe() tells these and how many
 * callbacks are registered; add_/remove_ callbacks keep the list (the callbacks are local
 * objects, so they are registered colocated only). Answers id, tag and describe over IIOP.
 */
package com.dranetor.standin.orb;

import com.dranetor.thirdparty.com.ooc.OCI.AcceptorInfo;
import com.dranetor.thirdparty.com.ooc.OCI.BiDir.ConFactoryInfoOperations;
import com.dranetor.thirdparty.com.ooc.OCI.BiDir.ConnectorInfoOperations;
import com.dranetor.thirdparty.com.ooc.OCI.BiDir.TransportInfoOperations;
import com.dranetor.thirdparty.com.ooc.OCI.CloseCB;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectCB;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectorInfo;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileIdHelper;
import com.dranetor.thirdparty.com.ooc.OCI.ProtocolIdHelper;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.NO_IMPLEMENT;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.Servant;
import java.util.ArrayList;
import java.util.List;

public class BiDirInfoStandIn extends Servant
    implements InvokeHandler, ConFactoryInfoOperations, ConnectorInfoOperations, TransportInfoOperations
{
  private final String[] ids;
  private final int id, tag;
  private final String name;
  private final List<Object> callbacks = new ArrayList<>();

  /** interfaceName: ConFactoryInfo, ConnectorInfo or TransportInfo. */
  public BiDirInfoStandIn(String interfaceName, int id, int tag, String name)
  {
    this.ids = new String[] {"IDL:ooc.com/OCI/BiDir/" + interfaceName + ":1.0", "IDL:ooc.com/OCI/" + interfaceName + ":1.0"};
    this.id = id;
    this.tag = tag;
    this.name = name;
  }

  public String[] _all_interfaces(POA poa, byte[] oid) { return ids; }

  public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
  {
    OutputStream out = rh.createReply();
    switch (op)
    {
      case "_get_id": ProtocolIdHelper.write(out, id()); break;
      case "_get_tag": ProfileIdHelper.write(out, tag()); break;
      case "describe": out.write_string(describe()); break;
      default: throw new BAD_OPERATION(op);
    }
    return out;
  }

  public int id() { return id; }
  public int tag() { return tag; }

  public String describe()
  {
    return ids[0] + " " + name + " (protocol " + id + ", tag " + tag + ", " + callbacks.size() + " callbacks)";
  }

  /**
   * Here the callbacks are only kept and counted, never called; in the ORB, connect and close
   * callbacks are called as connections open and close.
   */
  public void add_connect_cb(ConnectCB cb) { callbacks.add(cb); }
  public void remove_connect_cb(ConnectCB cb) { callbacks.remove(cb); }
  public void add_close_cb(CloseCB cb) { callbacks.add(cb); }
  public void remove_close_cb(CloseCB cb) { callbacks.remove(cb); }
  public ConnectorInfo connector_info() { throw new NO_IMPLEMENT("connector_info"); }
  public AcceptorInfo acceptor_info() { throw new NO_IMPLEMENT("acceptor_info"); }
}
