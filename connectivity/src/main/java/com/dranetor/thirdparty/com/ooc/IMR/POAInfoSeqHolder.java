/*
 * Holds a POAInfo array as a CORBA sequence for out or inout parameters, with POAInfoSeqHelper
 * doing the marshalling and supplying the TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class POAInfoSeqHolder
  implements Streamable
{
  public POAInfo value[];
  public POAInfoSeqHolder() {}
  public POAInfoSeqHolder(POAInfo[] _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Replaces the array reference with the one the helper returns, so any earlier array is no
    // longer referenced here.
    value=POAInfoSeqHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    POAInfoSeqHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return POAInfoSeqHelper.type();
  }
}
