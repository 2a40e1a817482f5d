/*
 * Wraps one TaggedProfile by reference and hands reading, writing and type lookup to
 * TaggedProfileHelper.
 */
package com.dranetor.thirdparty.org.omg.IOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class TaggedProfileHolder implements Streamable {
   /**
    * Null under the no-argument constructor until it is assigned or read.
    */
   public TaggedProfile value;

   public TaggedProfileHolder() {
   }

   public TaggedProfileHolder(TaggedProfile initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      // Overwrites the held reference with the helper's result, so anything held before the read
      // is dropped.
      this.value = TaggedProfileHelper.read(input);
   }

   public void _write(OutputStream output) {
      TaggedProfileHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return TaggedProfileHelper.type();
   }
}
