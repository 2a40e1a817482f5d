/*
 * Client-side proxy for an IDLType object, carrying the type attribute plus the def_kind and
 * destroy members inherited from IRObject. Each method loops: remotely it sends a named request
 * and reads the reply, and when colocated it obtains the servant through _servant_preinvoke with
 * _ob_opsClass, calls IDLTypeOperations directly and releases it with _servant_postinvoke. A
 * RemarshalException or a null servant sends control around the loop again.
 */
package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _IDLTypeStub extends ObjectImpl implements IDLType {
   /**
    * Interface ids reported by _ids(), IDLType first and then its base IRObject.
    */
   private static final String[] repositoryIds = new String[]{"IDL:omg.org/CORBA/IDLType:1.0", "IDL:omg.org/CORBA/IRObject:1.0"};
   /**
    * Operations class used as the expected servant type on local calls; loaded once in the static
    * initializer.
    */
   public static final Class _ob_opsClass;
   static Class cachedIDLTypeOperationsClass;

   public String[] _ids() {
      return repositoryIds;
   }

   public TypeCode type() {
      // Repeat the call until it completes; a remarshal request restarts it.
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
               // Any user exception is reported as UNKNOWN, with its repository id kept in the
               // message.
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               // Releases this attempt's reply on every exit, including a remarshal retry.
               this._releaseReply(in);
            }
         } else {
            // A null result skips the servant call, and the loop starts over by checking
            // _is_local() again.
            ServantObject servantObject = this._servant_preinvoke("type", _ob_opsClass);
            if (servantObject != null) {
               IDLTypeOperations self = (IDLTypeOperations)servantObject.servant;

               TypeCode result;
               try {
                  result = self.type();
               } finally {
                  // Runs even if the servant throws, so every successful preinvoke is matched.
                  this._servant_postinvoke(servantObject);
               }

               return result;
            }
         }
      }
   }

   public DefinitionKind def_kind() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_get_def_kind", true);
               in = this._invoke(out);
               // DefinitionKindHelper reads the enum value from the reply.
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
               IDLTypeOperations self = (IDLTypeOperations)servantObject.servant;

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

   public void destroy() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               // destroy is an operation, so its request name carries no _get_ prefix.
               out = this._request("destroy", true);
               in = this._invoke(out);
               return;
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               // Before throwing, in is set to the exception's stream so the finally block
               // releases that reply too.
               String exceptionId = appEx.getId();
               in = appEx.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("destroy", _ob_opsClass);
            if (servantObject != null) {
               IDLTypeOperations self = (IDLTypeOperations)servantObject.servant;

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
    * Converts ClassNotFoundException to NoClassDefFoundError, letting the static initializer fail
    * without a checked exception.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // Executed once at class initialization; the cache is still null then, so the lookup by name
      // always happens.
      _ob_opsClass = cachedIDLTypeOperationsClass == null ? (cachedIDLTypeOperationsClass = classForName("com.dranetor.thirdparty.org.omg.CORBA.IDLTypeOperations")) : cachedIDLTypeOperationsClass;
   }
}
