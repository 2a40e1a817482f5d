/*
 * Holder that streams an OADNotRunning exception through OADNotRunningHelper for CORBA out or
 * inout parameters. The same helper provides its TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class OADNotRunningHolder
  implements Streamable
{
  public OADNotRunning value;
  public OADNotRunningHolder() {}
  public OADNotRunningHolder(OADNotRunning _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Overwrites value with the exception read from the stream, whatever was there before.
    value=OADNotRunningHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    OADNotRunningHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return OADNotRunningHelper.type();
  }
}
