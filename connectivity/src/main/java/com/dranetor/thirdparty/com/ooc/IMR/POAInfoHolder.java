/*
 * Lets a POAInfo value be passed as a CORBA out or inout parameter. POAInfoHelper handles reading,
 * writing and the TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class POAInfoHolder
  implements Streamable
{
  public POAInfo value;
  public POAInfoHolder() {}
  public POAInfoHolder(POAInfo _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    value=POAInfoHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    // Writes the value currently held, so the caller assigns it before marshalling.
    POAInfoHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return POAInfoHelper.type();
  }
}
