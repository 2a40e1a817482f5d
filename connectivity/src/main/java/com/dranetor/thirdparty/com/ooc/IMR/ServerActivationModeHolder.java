/*
 * Wraps a ServerActivationMode value so it can serve as a CORBA out or inout parameter.
 * ServerActivationModeHelper performs the marshalling and returns its TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ServerActivationModeHolder
  implements Streamable
{
  /**
   * Public field that callers set before _write and read back after _read replaces it.
   */
  public ServerActivationMode value;
  public ServerActivationModeHolder() {}
  public ServerActivationModeHolder(ServerActivationMode _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=ServerActivationModeHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    ServerActivationModeHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return ServerActivationModeHelper.type();
  }
}
