/*
 * Holder for a POAStatus value used as a CORBA out or inout parameter. POAStatusHelper does the
 * reading and writing and gives the TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class POAStatusHolder
  implements Streamable
{
  public POAStatus value;
  public POAStatusHolder() {}
  public POAStatusHolder(POAStatus _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Overwrites value with the one read from the stream.
    value=POAStatusHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    POAStatusHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return POAStatusHelper.type();
  }
}
