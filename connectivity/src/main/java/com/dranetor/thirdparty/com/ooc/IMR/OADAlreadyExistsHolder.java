/*
 * Wraps an OADAlreadyExists exception for passing as a CORBA out or inout parameter.
 * OADAlreadyExistsHelper does the marshalling and reports the TypeCode.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class OADAlreadyExistsHolder
  implements Streamable
{
  public OADAlreadyExists value;
  public OADAlreadyExistsHolder() {}
  public OADAlreadyExistsHolder(OADAlreadyExists _Orig)
  {
    value=_Orig;
  }
  public void _read(InputStream i)
  {
    // Each call takes a freshly read value from the stream and puts it in place of the old one
    // rather than updating it.
    value=OADAlreadyExistsHelper.read(i);
  }
  public void _write(OutputStream o)
  {
    OADAlreadyExistsHelper.write(o,value);
  }
  public TypeCode _type()
  {
    return OADAlreadyExistsHelper.type();
  }
}
