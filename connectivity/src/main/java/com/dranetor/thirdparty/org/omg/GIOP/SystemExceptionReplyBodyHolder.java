/*
 * Wraps one SystemExceptionReplyBody in a public, mutable field so it can be passed and filled by
 * reference. Reading, writing and type lookup all go through SystemExceptionReplyBodyHelper.
 */
package com.dranetor.thirdparty.org.omg.GIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class SystemExceptionReplyBodyHolder implements Streamable {
   /**
    * Starts as null under the no-argument constructor, and each _read overwrites it.
    */
   public SystemExceptionReplyBody value;

   public SystemExceptionReplyBodyHolder() {
   }

   public SystemExceptionReplyBodyHolder(SystemExceptionReplyBody initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      // Replaces the held object with whatever the helper returns, so anything held before the
      // read is dropped.
      this.value = SystemExceptionReplyBodyHelper.read(input);
   }

   public void _write(OutputStream output) {
      SystemExceptionReplyBodyHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return SystemExceptionReplyBodyHelper.type();
   }
}
