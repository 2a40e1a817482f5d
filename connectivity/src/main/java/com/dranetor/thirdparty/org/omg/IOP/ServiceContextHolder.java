/*
 * Wraps one ServiceContext by reference and hands reading, writing and type lookup to
 * ServiceContextHelper.
 */
package com.dranetor.thirdparty.org.omg.IOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ServiceContextHolder implements Streamable {
   /**
    * Null under the no-argument constructor until it is assigned or read.
    */
   public ServiceContext value;

   public ServiceContextHolder() {
   }

   public ServiceContextHolder(ServiceContext initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      // Overwrites the held reference with the helper's result, so anything held before the read
      // is dropped.
      this.value = ServiceContextHelper.read(input);
   }

   public void _write(OutputStream output) {
      ServiceContextHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return ServiceContextHelper.type();
   }
}
