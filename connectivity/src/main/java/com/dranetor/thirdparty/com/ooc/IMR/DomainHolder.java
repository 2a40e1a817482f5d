/*
 * Lets a Domain value travel as a CORBA out or inout parameter, with DomainHelper doing all
 * reading, writing and TypeCode lookup.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class DomainHolder
  implements Streamable
{
  public Domain value;
  public DomainHolder() {}
  public DomainHolder(Domain _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // The earlier value is dropped, not merged, when a new one is read.
    value=DomainHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    DomainHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return DomainHelper.type();
  }
}
