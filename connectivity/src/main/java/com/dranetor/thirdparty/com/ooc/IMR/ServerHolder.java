/*
 * Lets a Server value travel as a CORBA out or inout parameter, with ServerHelper reading, writing
 * and describing it.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ServerHolder
  implements Streamable
{
  public Server value;
  public ServerHolder() {}
  public ServerHolder(Server _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=ServerHelper.read(i);
  }
  /**
   * Marshals the value currently held through the same helper _read uses.
   */
  public void _write(OutputStream o)
  {
    ServerHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return ServerHelper.type();
  }
}
