/*
 * Holder that passes a ServerFactory reference as a CORBA out or inout parameter. The marshalling
 * and TypeCode both come from ServerFactoryHelper.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ServerFactoryHolder
  implements Streamable
{
  /**
   * Null until set by the one-argument constructor, by assignment or by _read.
   */
  public ServerFactory value;
  public ServerFactoryHolder() {}
  public ServerFactoryHolder(ServerFactory _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=ServerFactoryHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    ServerFactoryHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return ServerFactoryHelper.type();
  }
}
