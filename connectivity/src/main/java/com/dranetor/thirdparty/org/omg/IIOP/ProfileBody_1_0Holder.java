/*
 * Holds one ProfileBody_1_0 by reference and routes reading, writing and type lookup through
 * ProfileBody_1_0Helper.
 */
package com.dranetor.thirdparty.org.omg.IIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class ProfileBody_1_0Holder implements Streamable {
   /**
    * Null until a constructor argument, a direct assignment or _read sets it.
    */
   public ProfileBody_1_0 value;

   public ProfileBody_1_0Holder() {
   }

   public ProfileBody_1_0Holder(ProfileBody_1_0 initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      // Replaces the reference rather than updating the old object in place, so code holding the
      // previous object will not see the new data.
      this.value = ProfileBody_1_0Helper.read(input);
   }

   public void _write(OutputStream output) {
      ProfileBody_1_0Helper.write(output, this.value);
   }

   public TypeCode _type() {
      return ProfileBody_1_0Helper.type();
   }
}
