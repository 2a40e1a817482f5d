/*
 * Holder for the ServerAlreadyRegistered exception as a CORBA out or inout parameter. All stream
 * reading, writing and TypeCode lookup go through ServerAlreadyRegisteredHelper.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ServerAlreadyRegisteredHolder
  implements Streamable
{
  public ServerAlreadyRegistered value;
  public ServerAlreadyRegisteredHolder() {}
  public ServerAlreadyRegisteredHolder(ServerAlreadyRegistered _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Each call replaces value with a newly read exception rather than updating the old one.
    value=ServerAlreadyRegisteredHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    ServerAlreadyRegisteredHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return ServerAlreadyRegisteredHelper.type();
  }
}
