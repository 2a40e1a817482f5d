/*
 * Holds an Encoding that can only be set through the constructor or the public field, because
 * _read, _write and _type all throw.
 */
package com.dranetor.thirdparty.org.omg.IOP;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class EncodingHolder implements Streamable {
   public Encoding value;

   /**
    * The value is stored as given, with no copy and no null check.
    */
   public EncodingHolder(Encoding initialValue) {
      this.value = initialValue;
   }

   public EncodingHolder() {
   }

   public void _read(InputStream input) {
      // Throws MARSHAL before touching the input, so value keeps whatever it held before the call.
      throw new MARSHAL();
   }

   public void _write(OutputStream output) {
      throw new MARSHAL();
   }

   public TypeCode _type() {
      // Throws BAD_OPERATION instead of returning a TypeCode.
      throw new BAD_OPERATION();
   }
}
