/*
 * Carries an OADRunning exception as a CORBA out or inout parameter. Marshalling and the TypeCode
 * are delegated to OADRunningHelper.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class OADRunningHolder
  implements Streamable
{
  /**
   * Starts as null with the no-argument constructor, and is filled by _read or by assignment.
   */
  public OADRunning value;
  public OADRunningHolder() {}
  public OADRunningHolder(OADRunning _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=OADRunningHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    OADRunningHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return OADRunningHelper.type();
  }
}
