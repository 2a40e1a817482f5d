/*
 * Client-side proxy for the IRObject interface, offering def_kind() and destroy(). Both loop until
 * done: remotely they send a request and read any reply, and when colocated they fetch the servant
 * with _servant_preinvoke, call IRObjectOperations and finish with _servant_postinvoke. The static
 * initializer loads the operations class those local calls pass as the expected servant type.
 */
package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _IRObjectStub extends ObjectImpl implements IRObject {
   /**
    * Only IRObject's own id is reported by _ids().
    */
   private static final String[] repositoryIds = new String[]{"IDL:omg.org/CORBA/IRObject:1.0"};
   public static final Class _ob_opsClass;
   static Class cachedIRObjectOperationsClass;

   public String[] _ids() {
      return repositoryIds;
   }

   public DefinitionKind def_kind() {
      // Repeat the call until it completes; a remarshal request restarts it.
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               // The true flag requests a reply, which carries the DefinitionKind.
               out = this._request("_get_def_kind", true);
               in = this._invoke(out);
               return DefinitionKindHelper.read(in);
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               String exceptionId = appEx.getId();
               // Any user exception is reported as UNKNOWN, keeping its repository id in the
               // message.
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               // Releases each attempt's reply, including when a remarshal sends control back into
               // the loop.
               this._releaseReply(in);
            }
         } else {
            // A null servant skips the call, and the loop repeats and checks _is_local() again.
            ServantObject servantObject = this._servant_preinvoke("def_kind", _ob_opsClass);
            if (servantObject != null) {
               IRObjectOperations self = (IRObjectOperations)servantObject.servant;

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
               out = this._request("destroy", true);
               in = this._invoke(out);
               return;
            } catch (RemarshalException remarshalEx) {
            } catch (ApplicationException appEx) {
               // Before throwing, in takes the exception's stream so the finally block releases
               // it.
               String exceptionId = appEx.getId();
               in = appEx.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject servantObject = this._servant_preinvoke("destroy", _ob_opsClass);
            if (servantObject != null) {
               IRObjectOperations self = (IRObjectOperations)servantObject.servant;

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
    * ClassNotFoundException becomes NoClassDefFoundError, so class initialization fails with an
    * Error.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   static {
      // Runs once at class initialization while the cache is still null, so the class is always
      // loaded here.
      _ob_opsClass = cachedIRObjectOperationsClass == null ? (cachedIRObjectOperationsClass = classForName("com.dranetor.thirdparty.org.omg.CORBA.IRObjectOperations")) : cachedIRObjectOperationsClass;
   }
}
