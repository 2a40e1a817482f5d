/*
 * Holder for a ServerNotRunning exception, so it can be streamed as a CORBA out or inout
 * parameter. ServerNotRunningHelper encodes it and supplies the TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ServerNotRunningHolder
  implements Streamable
{
  public ServerNotRunning value;
  public ServerNotRunningHolder() {}
  public ServerNotRunningHolder(ServerNotRunning _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Overwrites value with the exception read from the stream, dropping any earlier one.
    value=ServerNotRunningHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    ServerNotRunningHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return ServerNotRunningHelper.type();
  }
}
