/*
 * Holds a CodecFactory reference that can only be set through the constructor or the public field.
 * Every stream and type operation throws instead of touching the stream.
 */
package com.dranetor.thirdparty.org.omg.IOP;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class CodecFactoryHolder implements Streamable {
   public CodecFactory value;

   /**
    * The value is stored as given, with no copy and no null check.
    */
   public CodecFactoryHolder(CodecFactory initialValue) {
      this.value = initialValue;
   }

   public CodecFactoryHolder() {
   }

   public void _read(InputStream input) {
      // Throws MARSHAL on every call, so a CodecFactory held here can never be read from a stream.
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
