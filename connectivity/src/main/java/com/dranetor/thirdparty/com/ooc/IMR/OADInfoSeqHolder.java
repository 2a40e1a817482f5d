/*
 * Holds an array of OADInfo as a CORBA sequence out or inout parameter. OADInfoSeqHelper reads,
 * writes and describes the sequence.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class OADInfoSeqHolder
  implements Streamable
{
  public OADInfo value[];
  public OADInfoSeqHolder() {}
  public OADInfoSeqHolder(OADInfo[] _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Replaces the array reference with the one the helper returns, so any earlier array is no
    // longer referenced here.
    value=OADInfoSeqHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    OADInfoSeqHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return OADInfoSeqHelper.type();
  }
}
