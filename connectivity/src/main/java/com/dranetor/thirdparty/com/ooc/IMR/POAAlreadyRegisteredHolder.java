/*
 * Holder for a POAAlreadyRegistered exception, so it can move through CORBA streams as an out or
 * inout parameter. POAAlreadyRegisteredHelper does the encoding and provides the TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class POAAlreadyRegisteredHolder
  implements Streamable
{
  public POAAlreadyRegistered value;
  public POAAlreadyRegisteredHolder() {}
  public POAAlreadyRegisteredHolder(POAAlreadyRegistered _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Replaces value with the exception read from the stream instead of modifying the existing
    // one.
    value=POAAlreadyRegisteredHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    POAAlreadyRegisteredHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return POAAlreadyRegisteredHelper.type();
  }
}
