/*
 * Holds an array of ServiceContext by reference, with reading, writing and type lookup done by
 * ServiceContextListHelper.
 */
package com.dranetor.thirdparty.org.omg.IOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ServiceContextListHolder implements Streamable {
   /**
    * Shares the array handed to the constructor, so later changes by the caller show up here too.
    */
   public ServiceContext[] value;

   public ServiceContextListHolder() {
   }

   public ServiceContextListHolder(ServiceContext[] initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      // Swaps in the array the helper returns instead of filling the existing one, so its length
      // can differ from before.
      this.value = ServiceContextListHelper.read(input);
   }

   public void _write(OutputStream output) {
      ServiceContextListHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return ServiceContextListHelper.type();
   }
}
