/*
 * Carries a ServerDomain reference as a CORBA out or inout parameter. ServerDomainHelper handles
 * the stream encoding and the TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ServerDomainHolder
  implements Streamable
{
  public ServerDomain value;
  public ServerDomainHolder() {}
  public ServerDomainHolder(ServerDomain _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Replaces value with the reference read from the stream, discarding the previous one.
    value=ServerDomainHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    ServerDomainHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return ServerDomainHelper.type();
  }
}
