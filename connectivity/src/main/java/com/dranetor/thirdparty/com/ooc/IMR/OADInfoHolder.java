/*
 * Holder that lets an OADInfo value be returned through a CORBA out or inout parameter.
 * OADInfoHelper handles the stream format and the TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class OADInfoHolder
  implements Streamable
{
  public OADInfo value;
  public OADInfoHolder() {}
  public OADInfoHolder(OADInfo _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=OADInfoHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    // Writes whatever value holds now, so the caller sets it before marshalling.
    OADInfoHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return OADInfoHelper.type();
  }
}
