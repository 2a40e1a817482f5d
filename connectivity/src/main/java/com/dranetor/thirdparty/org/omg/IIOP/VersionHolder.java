/*
 * Carries one IIOP Version in a public field, with reading, writing and type lookup handed to the
 * IIOP package's VersionHelper.
 */
package com.dranetor.thirdparty.org.omg.IIOP;

import com.dranetor.thirdparty.org.omg.CORBA.TypeCode;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.Streamable;

public final class VersionHolder implements Streamable {
   public Version value;

   public VersionHolder() {
   }

   public VersionHolder(Version initialValue) {
      this.value = initialValue;
   }

   public void _read(InputStream input) {
      // Resolves to the IIOP VersionHelper, so it is not interchangeable with the GIOP holder of
      // the same name.
      this.value = VersionHelper.read(input);
   }

   public void _write(OutputStream output) {
      VersionHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return VersionHelper.type();
   }
}
