/*
 * Client-side proxy for a repository value box definition: each method forwards one attribute
 * read, attribute write or operation either through the ORB or straight to a colocated servant.
 * Every method loops: when _is_local() is false it creates a request with _request, marshals any
 * arguments with the matching helper, sends it with _invoke and unmarshals the reply, and a
 * RemarshalException sends it round the loop to build the request again. When local, it obtains
 * the servant through _servant_preinvoke, calls the operations interface directly and matches each
 * successful preinvoke with _servant_postinvoke in a finally block. A user exception on the remote
 * path is turned into UNKNOWN carrying its repository id. Besides the operations class constant,
 * the only state declared here is the static repositoryIds array that _ids returns.
 */
package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.Description;
import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.DescriptionHelper;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

/**
 * Extending ObjectImpl gives the stub the delegate-backed _request, _invoke, _is_local and servant
 * pre/post hooks that every method below is built from.
 */
public class _ValueBoxDefStub extends ObjectImpl implements ValueBoxDef {
   /**
    * Filled once by the static initializer at the end of the class and shared by all instances;
    * _ids returns this same array rather than a copy, so it must not be modified by callers.
    */
   private static final String[] repositoryIds;

   /**
    * Returns the shared id array; its first entry is the ValueBoxDef id, followed by the other
    * interface ids the stub answers for.
    */
   public String[] _ids() {
      return repositoryIds;
   }

   /**
    * Passed to every _servant_preinvoke call as the expected servant type; the local branches cast
    * so.servant to ValueBoxDefOperations on that basis.
    */
   public static final Class _ob_opsClass = ValueBoxDefOperations.class;

   /**
    * Reads the original_type_def attribute; on the remote path the reply is decoded with
    * IDLTypeHelper into an IDLType reference.
    */
   public IDLType original_type_def() {
      // This loop exits only by return or by an exception; it repeats after a remarshal or when no
      // local servant is handed out.
      while(true) {
         // Re-evaluated on every pass, so a retry may move a call from the local path to the
         // remote one or back.
         if (!this._is_local()) {
            // Both streams start as null so the finally block has a value to pass even when the
            // request fails before any reply exists.
            OutputStream out = null;
            InputStream in = null;

            IDLType result;
            try {
               // The true argument marks the request as expecting a reply; attribute reads go on
               // the wire under the IDL-mapped _get_ name.
               out = this._request("_get_original_type_def", true);
               in = this._invoke(out);
               // The value is returned from inside try, but finally still runs, so the reply is
               // released before the caller sees the result.
               result = IDLTypeHelper.read(in);
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               // No user exception is declared for this attribute, so only its repository id
               // survives, embedded in the UNKNOWN message.
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               // Runs after success, remarshal and exception alike, handing the reply stream back
               // to the ORB before the next pass or exit.
               this._releaseReply(in);
            }
         } else {
            // Locally the plain attribute name is used, without the _get_ prefix that the remote
            // request carries.
            ServantObject so = this._servant_preinvoke("original_type_def", _ob_opsClass);
            // A null result means no local servant was made available for this call; the loop then
            // goes round again and re-checks _is_local().
            if (so != null) {
               // The cast depends on _ob_opsClass having been given to _servant_preinvoke as the
               // expected type.
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.original_type_def();
               } finally {
                  // Runs even when the servant throws, so every successful preinvoke is matched by
                  // exactly one postinvoke.
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * Writes the original_type_def attribute; the value is marshalled with IDLTypeHelper under the
    * _set_ operation name, and the reply carries no data.
    */
   public void original_type_def(IDLType val) {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_set_original_type_def", true);
               // Arguments must be written after _request creates the stream and before _invoke
               // sends it; after a remarshal they are written again into a fresh request.
               IDLTypeHelper.write(out, val);
               in = this._invoke(out);
               // Once _invoke completes there is nothing to decode, so success returns at once and
               // finally releases the reply.
               return;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // The local setter uses the same name as the getter; only the Java overload chosen on
            // the servant tells a write from a read.
            ServantObject so = this._servant_preinvoke("original_type_def", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  servant.original_type_def(val);
                  // break leaves the retry loop after a local write and falls to the end of the
                  // method, while finally still calls postinvoke.
                  break;
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }

   }

   /**
    * Reads the repository id attribute through the same remote-or-local loop as the other getters.
    */
   public String id() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            String result;
            try {
               out = this._request("_get_id", true);
               in = this._invoke(out);
               // The reply string is decoded with RepositoryIdHelper, the helper for the
               // repository id type.
               result = RepositoryIdHelper.read(in);
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("id", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.id();
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * Writes the repository id attribute; remote calls send it under _set_id, local calls hand it
    * straight to the servant.
    */
   public void id(String val) {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_set_id", true);
               // Written with the same helper the getter reads with, so both directions agree on
               // the encoding.
               RepositoryIdHelper.write(out, val);
               in = this._invoke(out);
               return;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("id", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  servant.id(val);
                  break;
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }

   }

   /**
    * Reads the simple name attribute of this definition.
    */
   public String name() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            String result;
            try {
               out = this._request("_get_name", true);
               in = this._invoke(out);
               // Decoded with IdentifierHelper, the helper for the identifier type.
               result = IdentifierHelper.read(in);
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("name", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.name();
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * Writes the simple name attribute; like the other setters it reads nothing back from the
    * reply.
    */
   public void name(String val) {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_set_name", true);
               // Marshalled with IdentifierHelper between _request and _invoke.
               IdentifierHelper.write(out, val);
               in = this._invoke(out);
               return;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("name", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  servant.name(val);
                  break;
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }

   }

   /**
    * Reads the version attribute of this definition.
    */
   public String version() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            String result;
            try {
               out = this._request("_get_version", true);
               in = this._invoke(out);
               // Decoded with VersionSpecHelper, the helper for the version type.
               result = VersionSpecHelper.read(in);
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("version", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.version();
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * Writes the version attribute under _set_version remotely or via the servant's setter locally.
    */
   public void version(String val) {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("_set_version", true);
               // Marshalled with VersionSpecHelper, matching the getter's decoding.
               VersionSpecHelper.write(out, val);
               in = this._invoke(out);
               return;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("version", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  servant.version(val);
                  break;
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }

   }

   /**
    * Read-only attribute: there is no setter for defined_in, so only a _get_ request is ever built
    * for it.
    */
   public Container defined_in() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            Container result;
            try {
               out = this._request("_get_defined_in", true);
               in = this._invoke(out);
               // ContainerHelper reads an object reference for the enclosing container from the
               // reply.
               result = ContainerHelper.read(in);
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("defined_in", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.defined_in();
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * Read-only attribute returning the scoped name; no matching setter exists in this stub.
    */
   public String absolute_name() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            String result;
            try {
               out = this._request("_get_absolute_name", true);
               in = this._invoke(out);
               // Decoded with ScopedNameHelper, the helper for the scoped name type.
               result = ScopedNameHelper.read(in);
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("absolute_name", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.absolute_name();
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * Read-only attribute returning the repository that holds this definition.
    */
   public Repository containing_repository() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            Repository result;
            try {
               out = this._request("_get_containing_repository", true);
               in = this._invoke(out);
               // RepositoryHelper reads a Repository object reference from the reply.
               result = RepositoryHelper.read(in);
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("containing_repository", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.containing_repository();
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * Read-only attribute reporting which kind of definition this object is.
    */
   public DefinitionKind def_kind() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            DefinitionKind result;
            try {
               out = this._request("_get_def_kind", true);
               in = this._invoke(out);
               // DefinitionKindHelper decodes the enumeration value from the reply stream.
               result = DefinitionKindHelper.read(in);
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("def_kind", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.def_kind();
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * Read-only attribute returning the TypeCode of the defined type.
    */
   public TypeCode type() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            TypeCode result;
            try {
               out = this._request("_get_type", true);
               in = this._invoke(out);
               // No helper is involved here; the TypeCode is read directly from the reply stream
               // with read_TypeCode.
               result = in.read_TypeCode();
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("type", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.type();
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * describe is an IDL operation, not an attribute, so the request name carries no _get_ prefix.
    */
   public Description describe() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            Description result;
            try {
               out = this._request("describe", true);
               in = this._invoke(out);
               // DescriptionHelper unmarshals the whole Description structure from the reply.
               result = DescriptionHelper.read(in);
               return result;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               // The exception's reply stream is then stored in in before the throw, so the
               // finally block releases that stream instead of null.
               String _exception_id = aex.getId();
               in = aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("describe", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  return servant.describe();
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }
   }

   /**
    * Moves this definition into another container under a new name and version; no value comes
    * back.
    */
   public void move(Container new_container, String new_name, String new_version) {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               out = this._request("move", true);
               // Arguments are marshalled in the order of the method signature, container, name,
               // then version, and the receiving side reads them in that order.
               ContainerHelper.write(out, new_container);
               IdentifierHelper.write(out, new_name);
               VersionSpecHelper.write(out, new_version);
               in = this._invoke(out);
               return;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               // As in describe, the exception's reply stream is kept in in so that finally
               // releases it.
               String _exception_id = aex.getId();
               in = aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            // The local path passes the three arguments straight to the servant with no
            // marshalling.
            ServantObject so = this._servant_preinvoke("move", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  servant.move(new_container, new_name, new_version);
                  break;
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }

   }

   /**
    * Destroys this definition; the request has no arguments and no result, so only completion or
    * an exception comes back.
    */
   public void destroy() {
      while(true) {
         if (!this._is_local()) {
            OutputStream out = null;
            InputStream in = null;

            try {
               // Sent under the plain operation name, with a reply expected so that failures reach
               // the caller.
               out = this._request("destroy", true);
               in = this._invoke(out);
               return;
            } catch (RemarshalException ex) {
               // remarshal requested: retry the request
               ;
            } catch (ApplicationException aex) {
               String _exception_id = aex.getId();
               in = aex.getInputStream();
               throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
            } finally {
               this._releaseReply(in);
            }
         } else {
            ServantObject so = this._servant_preinvoke("destroy", _ob_opsClass);
            if (so != null) {
               ValueBoxDefOperations servant = (ValueBoxDefOperations)so.servant;

               try {
                  // After a local destroy, break ends the loop and finally still calls postinvoke.
                  servant.destroy();
                  break;
               } finally {
                  this._servant_postinvoke(so);
               }
            }
         }
      }

   }

   static {
      // Ids are listed with ValueBoxDef first, followed by the other interface ids this stub
      // answers for.
      String[] ids = new String[]{"IDL:omg.org/CORBA/ValueBoxDef:1.0", "IDL:omg.org/CORBA/TypedefDef:1.0", "IDL:omg.org/CORBA/Contained:1.0", "IDL:omg.org/CORBA/IRObject:1.0", "IDL:omg.org/CORBA/IDLType:1.0"};
      // Assigned once at class initialization, before any instance can call _ids.
      repositoryIds = ids;
   }
}
