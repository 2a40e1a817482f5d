/*
 * Wraps an ActiveStateFactory reference so it can be passed as a CORBA out or inout parameter.
 * Reading, writing and the TypeCode lookup all go through ActiveStateFactoryHelper.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ActiveStateFactoryHolder
  implements Streamable
{
  public ActiveStateFactory value;
  public ActiveStateFactoryHolder() {}
  public ActiveStateFactoryHolder(ActiveStateFactory _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Replaces value with the reference read from the stream and discards whatever it held before.
    value=ActiveStateFactoryHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    ActiveStateFactoryHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return ActiveStateFactoryHelper.type();
  }
}
