/*
 * Holds an array of TaggedComponent by reference, with reading, writing and type lookup done by
 * MultipleComponentProfileHelper.
 */
package com.dranetor.thirdparty.org.omg.IOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class MultipleComponentProfileHolder implements Streamable {
   /**
    * Shares the array handed to the constructor, so changes made by the caller show up here too.
    */
   public TaggedComponent[] value;

   public MultipleComponentProfileHolder() {
   }

   public MultipleComponentProfileHolder(TaggedComponent[] initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      // Swaps in the array the helper returns instead of filling the existing one, so its length
      // can differ from before.
      this.value = MultipleComponentProfileHelper.read(input);
   }

   public void _write(OutputStream output) {
      MultipleComponentProfileHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return MultipleComponentProfileHelper.type();
   }
}
