/*
 * Carries one GIOP Version in a public field and hands stream reading, writing and type lookup to
 * VersionHelper in the same package.
 */
package com.dranetor.thirdparty.org.omg.GIOP;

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
      // Resolves to the GIOP VersionHelper because of the package, not the IIOP class with the
      // same name.
      this.value = VersionHelper.read(input);
   }

   public void _write(OutputStream output) {
      VersionHelper.write(output, this.value);
   }

   public TypeCode _type() {
      return VersionHelper.type();
   }
}
