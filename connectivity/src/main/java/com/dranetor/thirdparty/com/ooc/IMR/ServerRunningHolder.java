/*
 * Wraps a ServerRunning exception as a CORBA out or inout parameter. ServerRunningHelper does all
 * reading, writing and TypeCode lookup.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ServerRunningHolder
  implements Streamable
{
  /**
   * Public and mutable: set before _write, and read after _read has replaced it.
   */
  public ServerRunning value;
  public ServerRunningHolder() {}
  public ServerRunningHolder(ServerRunning _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=ServerRunningHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    ServerRunningHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return ServerRunningHelper.type();
  }
}
