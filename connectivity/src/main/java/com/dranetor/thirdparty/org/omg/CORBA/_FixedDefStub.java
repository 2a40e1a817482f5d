/*
 * Client-side proxy for a fixed-point type definition object: each attribute read or write and
 * destroy() either sends a request through the inherited ObjectImpl machinery or, when the target
 * is colocated, calls the servant directly. Every method runs the same loop: if _is_local() is
 * false it marshals an operation named after the IDL member ("_get_digits", "_set_scale",
 * "destroy"), invokes it and unmarshals the reply. Otherwise it asks _servant_preinvoke for the
 * servant, casts it to FixedDefOperations and pairs that call with _servant_postinvoke. The static
 * initializer loads _ob_opsClass once, and every local path passes it as the expected servant
 * type.
 */
package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _FixedDefStub extends ObjectImpl implements FixedDef {
   /**
    * Interface ids reported through _ids(), ordered from FixedDef down to its base interfaces
    * IDLType and IRObject.
    */
   private static final String[] repositoryIds = new String[]{"IDL:omg.org/CORBA/FixedDef:1.0", "IDL:omg.org/CORBA/IDLType:1.0", "IDL:omg.org/CORBA/IRObject:1.0"};
   /**
    * Operations interface class handed to _servant_preinvoke on every local call; it is set once
    * by the static initializer.
    */
   public static final Class _ob_opsClass;
   /**
    * Holds the loaded operations class; it has no initializer, so it is still null when the static
    * initializer reads it.
    */
   static Class cachedFixedDefOperationsClass;

   /**
    * Returns the same static array on every call rather than a new one.
    */
   public String[] _ids() {
      return repositoryIds;
   }

   /**
    * Reads the digits attribute. Remotely the value travels as an IDL unsigned short but lands in
    * a Java short, so a wire value of 40000 reads back as 40000 - 65536 = -25536.
    */
   public short digits() {
      // Repeat the call until it completes; a remarshal request restarts it.
      while(true) {
         // Remote path; when the target is colocated the else branch calls the servant in-process
         // instead.
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               // The true flag asks for a reply, so _invoke waits for the returned value.
               out = this._request("_get_digits", true);
               in = this._invoke(out);
               return in.read_ushort();
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               String exceptionId = appEx.getId();
               // Any user exception reaching this attribute is reported as the system exception
               // UNKNOWN, keeping the exception's repository id in the message.
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               // Runs on every exit, including the empty RemarshalException catch that falls back
               // into the loop, so each attempt releases its own reply stream before the next one
               // begins.
               this._releaseReply(in);
            }
         } else {
            // When this returns null the if below is skipped and the loop starts over, checking
            // _is_local() again.
            ServantObject servantObject = this._servant_preinvoke("digits", _ob_opsClass);
            if (servantObject != null) {
               FixedDefOperations self = (FixedDefOperations)servantObject.servant;

               short result;
               try {
                  result = self.digits();
               } finally {
                  // Runs even if the servant throws, so every successful preinvoke is matched by a
                  // postinvoke before the result is returned.
                  this._servant_postinvoke(servantObject);
               }

               return result;
            }
         }
      }
   }

   /**
    * Writes digits with write_ushort, so the 16 bits of the short go out unsigned: a Java value of
    * -1 is sent as 65535.
    */
   public void digits(short value) {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_set_digits", true);
               out.write_ushort(value);
               in = this._invoke(out);
               // The reply carries no data, so the call succeeds as soon as _invoke completes.
               return;
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               String exceptionId = appEx.getId();
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // Same fallback as the getter: a null servant sends control around the loop again.
            ServantObject servantObject = this._servant_preinvoke("digits", _ob_opsClass);
            if (servantObject != null) {
               FixedDefOperations self = (FixedDefOperations)servantObject.servant;

               try {
                  self.digits(value);
                  return;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Reads scale as a signed IDL short, so a scale of -2 comes back as -2, unlike the unsigned
    * digits attribute.
    */
   public short scale() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_get_scale", true);
               in = this._invoke(out);
               return in.read_short();
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               String exceptionId = appEx.getId();
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("scale", _ob_opsClass);
            if (servantObject != null) {
               FixedDefOperations self = (FixedDefOperations)servantObject.servant;

               short result;
               try {
                  result = self.scale();
               } finally {
                  this._servant_postinvoke(servantObject);
               }

               return result;
            }
         }
      }
   }

   /**
    * Setter counterpart of scale(); it marshals with write_short, keeping the sign, and otherwise
    * follows the digits setter step for step.
    */
   public void scale(short value) {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_set_scale", true);
               out.write_short(value);
               in = this._invoke(out);
               return;
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               String exceptionId = appEx.getId();
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("scale", _ob_opsClass);
            if (servantObject != null) {
               FixedDefOperations self = (FixedDefOperations)servantObject.servant;

               try {
                  self.scale(value);
                  return;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * The type attribute comes from IDLType; the TypeCode is unmarshalled straight from the reply
    * with read_TypeCode.
    */
   public TypeCode type() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_get_type", true);
               in = this._invoke(out);
               return in.read_TypeCode();
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               String exceptionId = appEx.getId();
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("type", _ob_opsClass);
            if (servantObject != null) {
               FixedDefOperations self = (FixedDefOperations)servantObject.servant;

               TypeCode result;
               try {
                  result = self.type();
               } finally {
                  this._servant_postinvoke(servantObject);
               }

               return result;
            }
         }
      }
   }

   /**
    * def_kind comes from IRObject; DefinitionKindHelper reads the enum value from the reply and
    * turns it into a DefinitionKind.
    */
   public DefinitionKind def_kind() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_get_def_kind", true);
               in = this._invoke(out);
               return DefinitionKindHelper.read(in);
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               String exceptionId = appEx.getId();
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("def_kind", _ob_opsClass);
            if (servantObject != null) {
               FixedDefOperations self = (FixedDefOperations)servantObject.servant;

               DefinitionKind result;
               try {
                  result = self.def_kind();
               } finally {
                  this._servant_postinvoke(servantObject);
               }

               return result;
            }
         }
      }
   }

   /**
    * destroy is an operation rather than an attribute, so its request name carries no _get_ or
    * _set_ prefix.
    */
   public void destroy() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("destroy", true);
               in = this._invoke(out);
               return;
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               // Before UNKNOWN is thrown, in takes the exception's input stream, so the finally
               // block releases that reply too.
               String exceptionId = appEx.getId();
               in = appEx.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("destroy", _ob_opsClass);
            if (servantObject != null) {
               FixedDefOperations self = (FixedDefOperations)servantObject.servant;

               try {
                  self.destroy();
                  return;
               } finally {
                  this._servant_postinvoke(servantObject);
               }
            }
         }
      }
   }

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, an Error the static initializer may
    * throw without a throws clause; a missing operations class then makes initializing this stub
    * fail.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // Runs once when the class is initialized; the cached field is still null here, so the
      // operations class is always looked up by name.
      _ob_opsClass = cachedFixedDefOperationsClass == null ? (cachedFixedDefOperationsClass = classForName("com.dranetor.thirdparty.org.omg.CORBA.FixedDefOperations")) : cachedFixedDefOperationsClass;
   }
}
