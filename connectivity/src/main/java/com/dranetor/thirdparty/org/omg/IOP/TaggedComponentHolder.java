/*
 * Wraps one TaggedComponent by reference and hands reading, writing and type lookup to
 * TaggedComponentHelper.
 */
package com.dranetor.thirdparty.org.omg.IOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class TaggedComponentHolder implements Streamable {
   /**
    * Null under the no-argument constructor until it is assigned or read.
    */
   public TaggedComponent value;

   public TaggedComponentHolder() {
   }

   public TaggedComponentHolder(TaggedComponent initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      // Overwrites the held reference with the helper's result, so code holding the previous
      // object will not see the new data.
      this.value = TaggedComponentHelper.read(input);
   }

   public void _write(OutputStream output) {
      TaggedComponentHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return TaggedComponentHelper.type();
   }
}
