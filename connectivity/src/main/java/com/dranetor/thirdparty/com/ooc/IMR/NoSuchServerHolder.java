/*
 * Holder for a NoSuchServer exception so it can be read from or written to a CORBA stream.
 * NoSuchServerHelper does both and also supplies the TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class NoSuchServerHolder
  implements Streamable
{
  /**
   * Null after the no-argument constructor until _read or a direct assignment fills it.
   */
  public NoSuchServer value;
  public NoSuchServerHolder() {}
  public NoSuchServerHolder(NoSuchServer _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=NoSuchServerHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    NoSuchServerHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return NoSuchServerHelper.type();
  }
}
