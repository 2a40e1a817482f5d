/*
 * Holder for the NoSuchOAD exception, so it can be streamed as a CORBA out or inout value.
 * NoSuchOADHelper handles the encoding and its TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class NoSuchOADHolder
  implements Streamable
{
  public NoSuchOAD value;
  public NoSuchOADHolder() {}
  public NoSuchOADHolder(NoSuchOAD _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=NoSuchOADHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    // Writes the current value through the same helper _read uses, so the two stay in step.
    NoSuchOADHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return NoSuchOADHelper.type();
  }
}
