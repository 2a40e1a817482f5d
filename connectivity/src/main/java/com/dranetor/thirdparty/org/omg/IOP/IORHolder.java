/*
 * Wraps one IOR by reference, handing stream reading, writing and type lookup to IORHelper.
 */
package com.dranetor.thirdparty.org.omg.IOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class IORHolder implements Streamable {
   /**
    * Null under the no-argument constructor until it is assigned or read.
    */
   public IOR value;

   public IORHolder() {
   }

   public IORHolder(IOR initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      this.value = IORHelper.read(input);
   }

   public void _write(OutputStream output) {
      // Writes whatever is held, including null, without any check here.
      IORHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return IORHelper.type();
   }
}
