/*
 * Holder that carries an ActiveState value as a CORBA out or inout parameter. Marshalling and its
 * TypeCode are left to ActiveStateHelper.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ActiveStateHolder
  implements Streamable
{
  /**
   * Public and mutable: callers set it before _write and read it after _read, which overwrites it.
   */
  public ActiveState value;
  public ActiveStateHolder() {}
  public ActiveStateHolder(ActiveState _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=ActiveStateHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    ActiveStateHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return ActiveStateHelper.type();
  }
}
