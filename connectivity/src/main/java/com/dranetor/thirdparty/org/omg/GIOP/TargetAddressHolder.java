/*
 * Holds one TargetAddress by reference, with stream reading, writing and type lookup all handed to
 * TargetAddressHelper.
 */
package com.dranetor.thirdparty.org.omg.GIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class TargetAddressHolder implements Streamable {
   /**
    * Stays null until a constructor argument, a direct assignment or _read supplies it.
    */
   public TargetAddress value;

   public TargetAddressHolder() {
   }

   public TargetAddressHolder(TargetAddress initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      this.value = TargetAddressHelper.read(input);
   }

   public void _write(OutputStream output) {
      // Whatever is currently held, including null, is passed to the helper unchanged.
      TargetAddressHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return TargetAddressHelper.type();
   }
}
