/*
 * Serves as the client-side proxy for an interface-repository struct definition: each operation
 * method either sends a CORBA request to a remote object or, when the target is in this process,
 * calls the servant directly. The remote path opens a request under an operation name, marshals
 * the arguments with type helpers in signature order, invokes, and then unmarshals the result from
 * the reply. The local path obtains the servant through _servant_preinvoke with _ob_opsClass,
 * casts it to StructDefOperations, and pairs every successful preinvoke with _servant_postinvoke
 * in a finally block. Every operation method wraps both paths in an endless loop that ends only by
 * return or by an escaping exception, so a remarshal request or a lost local servant simply
 * restarts the call. The only shared state is the static ID list and the operations class; each
 * call builds its own streams.
 */
package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.Description;
import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.DescriptionHelper;
import com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.DescriptionSeqHelper;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so the ORB delegate supplies _request, _invoke, _is_local, _releaseReply and
 * the servant hooks used below. Implementing StructDef lets callers use this proxy wherever that
 * interface is expected, including the inherited attribute, lookup and create operations that
 * follow.
 */
public class _StructDefStub extends ObjectImpl implements StructDef
{
    /**
     * Repository IDs the proxy reports through _ids. The StructDef ID comes first, and the other
     * five name the interfaces whose operations this stub also carries.
     */
    private static final String[] ids = {"IDL:omg.org/CORBA/StructDef:1.0","IDL:omg.org/CORBA/TypedefDef:1.0","IDL:omg.org/CORBA/Contained:1.0","IDL:omg.org/CORBA/IRObject:1.0","IDL:omg.org/CORBA/IDLType:1.0","IDL:omg.org/CORBA/Container:1.0"};
    /**
     * Returns the static array itself rather than building one per call, so every instance of this
     * stub reports the same IDs.
     */
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Expected servant type passed to every _servant_preinvoke call. The servant that comes back
     * is cast to StructDefOperations, so this class and those casts must stay in step.
     */
    public static final Class _ob_opsClass = StructDefOperations.class;

    // type members
    public StructMember[] members()
    {
        // Repeats until a result is returned or an exception escapes. A remarshal on the remote
        // path or a null servant on the local path restarts from the _is_local check, so one call
        // may switch between remote and local dispatch between attempts.
        while(true) {
          // The remote path is taken whenever the ORB reports that the target does not live in
          // this process.
          if(!_is_local()){
               // Both streams start as null, so the finally block can run even when _request or
               // _invoke fails before a reply exists; in that case _releaseReply receives null.
               OutputStream out = null;
               InputStream in = null;
               try{
                   // Attribute reads travel on the wire as _get_ followed by the attribute name,
                   // and true asks for a reply because the value must come back.
                   out = _request("_get_members",true);
                   in = _invoke(out);
                   // The reply body holds only the member sequence, which the sequence helper
                   // decodes into a StructMember array.
                   StructMember[] result = StructMemberSeqHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   // The ORB asked for the request to be rebuilt, so the loop starts over and
                   // marshals a fresh request; the finally block has already run for this attempt.
                   continue;
               } catch (ApplicationException aex){
                   // The code expects no user exception from this read, so any that arrives is
                   // reported as the system exception UNKNOWN, which keeps only its repository ID
                   // in the message.
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   // Runs on success, retry and failure alike, so each attempt's reply stream is
                   // handed back to the ORB before the method returns or loops.
                   _releaseReply(in);
               }
           } else {
              // Locally the operation is named by the plain attribute name, not the _get_ form
              // used on the wire, and the ops class tells the ORB which servant type is needed.
              ServantObject servantObject = _servant_preinvoke("members", _ob_opsClass);
              // A null means there is no usable local servant at this moment, so the loop goes
              // round and checks _is_local again instead of failing.
              if(servantObject == null) continue;
              // The cast relies on the ORB returning a servant of the type given by _ob_opsClass.
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              // The call sits in try so that _servant_postinvoke follows every successful
              // preinvoke, even when the servant throws.
              try{
                  return self.members();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Replaces the member sequence. The remote path sends _set_members with the array as its only
     * argument and reads no value back, and the local path passes the array to the servant's
     * setter.
     */
    public void members(StructMember[] value)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   // The request is opened first and the argument is written into it before
                   // _invoke. On a retry the whole request, argument included, is written again
                   // from the start.
                   out = _request("_set_members",true);
                   StructMemberSeqHelper.write(out,value);
                   in = _invoke(out);
                   // The reply carries no value, but it is still stored in in so that the finally
                   // block releases it.
                   return;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              // Uses the same local operation name as the getter; which accessor runs depends on
              // the overload called on the servant below.
              ServantObject servantObject = _servant_preinvoke("members", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  // The return after the setter call ends the loop; without it the while would
                  // invoke the setter again.
                  self.members(value);
                  return;
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    // operations inherited
    public String id()
    {
        // Reads the repository ID attribute with the same dispatch as members(); the reply is
        // decoded by the RepositoryId alias helper into a Java String.
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   // _get_id is the wire name, and the request carries no arguments, only the
                   // operation name.
                   out = _request("_get_id",true);
                   in = _invoke(out);
                   // The helper is named by its fully qualified name, which points into this
                   // class's own package.
                   String result = com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              // Locally this is dispatched under the name id, the same name the setter below uses.
              ServantObject servantObject = _servant_preinvoke("id", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.id();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Sets the repository ID. The remote path sends _set_id with one String argument, and the
     * local path calls the servant's id(String).
     */
    public void id(String value)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   // Opens the set request, and the next line marshals the new ID with the same
                   // alias helper the getter uses to read it.
                   out = _request("_set_id",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,value);
                   in = _invoke(out);
                   return;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("id", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  // The servant's setter runs inside try, so _servant_postinvoke is reached even
                  // when it throws, and the return that follows stops the retry loop.
                  self.id(value);
                  return;
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Reads the name attribute; the remote reply holds one Identifier, which is a String in Java.
     */
    public String name()
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("_get_name",true);
                   in = _invoke(out);
                   // Decoded with IdentifierHelper, the counterpart of the write in the name
                   // setter below.
                   String result = com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              // Returns the servant's value directly, with no marshaling on the local path.
              ServantObject servantObject = _servant_preinvoke("name", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.name();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Sets the name. A remarshal restarts the loop and writes the value into a new request, and a
     * user exception becomes UNKNOWN.
     */
    public void name(String value)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   // Sends _set_name with the identifier as its single argument.
                   out = _request("_set_name",true);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,value);
                   in = _invoke(out);
                   return;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("name", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  // The value is passed as given to the servant's setter, and the return that
                  // follows ends the loop.
                  self.name(value);
                  return;
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Reads the version attribute, which is carried as a VersionSpec String.
     */
    public String version()
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("_get_version",true);
                   in = _invoke(out);
                   // The VersionSpec alias helper decodes the String result from the reply.
                   String result = com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("version", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.version();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Sets the version. The pattern matches the id and name setters; only the wire name and helper
     * differ.
     */
    public void version(String value)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   // Sends _set_version, with the VersionSpec-encoded value following in the
                   // request body.
                   out = _request("_set_version",true);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,value);
                   in = _invoke(out);
                   return;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("version", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  self.version(value);
                  return;
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Reads the enclosing container. Only a getter exists in this class, and the reply is an
     * object reference rather than a plain value.
     */
    public Container defined_in()
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("_get_defined_in",true);
                   in = _invoke(out);
                   // ContainerHelper reads the object reference from the reply and returns it as a
                   // Container.
                   Container result = ContainerHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              // On the local path the servant's own Container result is returned as is.
              ServantObject servantObject = _servant_preinvoke("defined_in", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.defined_in();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Reads the absolute name, which is carried as a ScopedName String; this class has no setter
     * for it.
     */
    public String absolute_name()
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("_get_absolute_name",true);
                   in = _invoke(out);
                   // Decoded with ScopedNameHelper, the same alias that lookup uses to write its
                   // argument.
                   String result = com.dranetor.thirdparty.org.omg.CORBA.ScopedNameHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("absolute_name", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.absolute_name();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Reads the repository that holds this definition as an object reference; this class has no
     * setter for it.
     */
    public Repository containing_repository()
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("_get_containing_repository",true);
                   in = _invoke(out);
                   // RepositoryHelper turns the reference in the reply into a Repository.
                   Repository result = RepositoryHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("containing_repository", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.containing_repository();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Reads which kind of definition this is; the reply holds one DefinitionKind enum value.
     */
    public DefinitionKind def_kind()
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("_get_def_kind",true);
                   in = _invoke(out);
                   // The enum helper reads the value from the stream and returns the matching
                   // DefinitionKind.
                   DefinitionKind result = com.dranetor.thirdparty.org.omg.CORBA.DefinitionKindHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("def_kind", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.def_kind();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Reads the TypeCode that describes the struct this definition represents.
     */
    public TypeCode type()
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("_get_type",true);
                   in = _invoke(out);
                   // TypeCode is read straight off the stream with read_TypeCode rather than
                   // through a helper.
                   TypeCode result = in.read_TypeCode();
                   return result;
               }catch(RemarshalException ex){
                   continue;
               } catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("type", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.type();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * The first true operation rather than an attribute: its wire name is plain describe, with no
     * _get_ prefix, and it returns the ContainedPackage Description imported at the top, not the
     * ContainerPackage one that describe_contents returns.
     */
    public Description describe()
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   // Operations use their own names on the wire, so only attributes carry the
                   // _get_ and _set_ prefixes.
                   out = _request("describe",true);
                   in = _invoke(out);
                   Description result = DescriptionHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   // The next step stores the exception's own reply stream in in, so the finally
                   // block releases that stream rather than a null one.
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("describe", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.describe();
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Moves this definition into another container under a new name and version. The three
     * arguments are written in signature order: container reference, identifier, version.
     */
    public void move(Container container, String name, String version)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   // The server reads the arguments in the order they follow here, so swapping two
                   // of these writes, which all take Strings except the first, would scramble the
                   // request without any compile error.
                   out = _request("move",true);
                   ContainerHelper.write(out,container);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   in = _invoke(out);
                   return;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("move", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  // All three arguments pass straight to the servant, and the return after the
                  // call stops the loop.
                  self.move(container, name, version);
                  return;
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Destroys the definition. The request has no arguments and the reply has no result, and the
     * remote reply is kept only so it can be released.
     */
    public void destroy()
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   // Opens the request under the name destroy; nothing is marshaled before
                   // _invoke.
                   out = _request("destroy",true);
                   in = _invoke(out);
                   return;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("destroy", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  // Locally the servant's destroy runs inside try, so _servant_postinvoke still
                  // follows if it throws.
                  self.destroy();
                  return;
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    // operations inherited
    public Contained lookup(String searchName)
    {
        // Looks up a contained definition by scoped name and returns it as one Contained
        // reference.
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("lookup",true);
                   // The search name is written as a ScopedName, while lookup_name below writes
                   // its name with the Identifier helper. Both are Strings in Java, so the
                   // compiler cannot catch a swapped helper.
                   com.dranetor.thirdparty.org.omg.CORBA.ScopedNameHelper.write(out,searchName);
                   in = _invoke(out);
                   // ContainedHelper reads the single object reference in the reply.
                   Contained result = ContainedHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("lookup", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.lookup(searchName);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Lists the contained definitions, filtered by kind and by whether inherited ones are left
     * out; the reply is a sequence of Contained references.
     */
    public Contained[] contents(DefinitionKind limitType, boolean excludeInherited)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("contents",true);
                   // The enum goes first and the boolean second, matching the signature order the
                   // server reads.
                   com.dranetor.thirdparty.org.omg.CORBA.DefinitionKindHelper.write(out,limitType);
                   out.write_boolean(excludeInherited);
                   in = _invoke(out);
                   // ContainedSeqHelper decodes the reference sequence into a Contained array.
                   Contained[] result = ContainedSeqHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("contents", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.contents(limitType, excludeInherited);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Searches by identifier through a given number of levels, with the same kind and inheritance
     * filters as contents.
     */
    public Contained[] lookup_name(String searchName, int levelsToSearch, DefinitionKind limitType, boolean excludeInherited)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("lookup_name",true);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,searchName);
                   // The Java int is sent as a 32-bit IDL long; for example, levelsToSearch = 1
                   // goes out as the four-byte value 1, between the identifier and the kind enum.
                   out.write_long(levelsToSearch);
                   com.dranetor.thirdparty.org.omg.CORBA.DefinitionKindHelper.write(out,limitType);
                   out.write_boolean(excludeInherited);
                   in = _invoke(out);
                   // The result uses the same sequence helper as contents, so both return a
                   // Contained array.
                   Contained[] result = ContainedSeqHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("lookup_name", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.lookup_name(searchName, levelsToSearch, limitType, excludeInherited);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * The return type is spelled out in full because the simple name Description is already bound
     * to ContainedPackage.Description by the imports.
     */
    public com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.Description[] describe_contents(DefinitionKind limitType, boolean excludeInherited, int maxReturnObjs)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("describe_contents",true);
                   com.dranetor.thirdparty.org.omg.CORBA.DefinitionKindHelper.write(out,limitType);
                   out.write_boolean(excludeInherited);
                   // maxReturnObjs is written last, as a 32-bit long after the kind enum and the
                   // boolean.
                   out.write_long(maxReturnObjs);
                   in = _invoke(out);
                   // DescriptionSeqHelper is the ContainerPackage helper imported at the top, so
                   // it yields ContainerPackage descriptions, not the type describe returns.
                   com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.Description[] result = DescriptionSeqHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("describe_contents", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.describe_contents(limitType, excludeInherited, maxReturnObjs);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Starts the creation operations, which all begin with the same three arguments: repository
     * ID, identifier and version, written in that order.
     */
    public ModuleDef create_module(String id, String name, String version)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_module",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   in = _invoke(out);
                   // The reply is a reference to the new module, decoded by ModuleDefHelper.
                   ModuleDef result = ModuleDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_module", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_module(id, name, version);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates a constant. After the common three strings it writes the type reference and then the
     * value as an Any.
     */
    public ConstantDef create_constant(String id, String name, String version, IDLType type, Any value)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_constant",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   IDLTypeHelper.write(out,type);
                   // write_any marshals the Any together with the TypeCode it holds, so the server
                   // can decode a value of any type.
                   out.write_any(value);
                   in = _invoke(out);
                   // ConstantDefHelper reads the new constant's reference from the reply.
                   ConstantDef result = ConstantDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_constant", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_constant(id, name, version, type, value);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates a nested struct definition. The member array is marshaled with the same sequence
     * helper as the members attribute.
     */
    public StructDef create_struct(String id, String name, String version, StructMember[] members)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_struct",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   StructMemberSeqHelper.write(out,members);
                   in = _invoke(out);
                   // The result is itself a StructDef reference, decoded by StructDefHelper.
                   StructDef result = StructDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_struct", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_struct(id, name, version, members);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates a union. The discriminator type reference goes before the member sequence, after the
     * common three strings.
     */
    public UnionDef create_union(String id, String name, String version, IDLType discriminatorType, UnionMember[] members)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_union",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   IDLTypeHelper.write(out,discriminatorType);
                   // Union members have their own sequence helper, distinct from the one for
                   // StructMember.
                   UnionMemberSeqHelper.write(out,members);
                   in = _invoke(out);
                   UnionDef result = UnionDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_union", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_union(id, name, version, discriminatorType, members);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates an enum. Its members are plain Strings, marshaled as one sequence by
     * EnumMemberSeqHelper.
     */
    public EnumDef create_enum(String id, String name, String version, String[] members)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_enum",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   // The String array goes through the enum-member sequence helper, not a generic
                   // string writer, so it matches the declared parameter type.
                   EnumMemberSeqHelper.write(out,members);
                   in = _invoke(out);
                   EnumDef result = EnumDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_enum", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_enum(id, name, version, members);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates an alias. Only the original type reference follows the common three strings.
     */
    public AliasDef create_alias(String id, String name, String version, IDLType originalType)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_alias",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   // The aliased type is written as an IDLType reference with IDLTypeHelper.
                   IDLTypeHelper.write(out,originalType);
                   in = _invoke(out);
                   AliasDef result = AliasDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_alias", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_alias(id, name, version, originalType);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates an interface. The base interfaces go out as a sequence of references after the
     * common three strings.
     */
    public InterfaceDef create_interface(String id, String name, String version, InterfaceDef[] baseInterfaces)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_interface",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   // InterfaceDefSeqHelper writes the array length and then each reference.
                   InterfaceDefSeqHelper.write(out,baseInterfaces);
                   in = _invoke(out);
                   InterfaceDef result = InterfaceDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_interface", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_interface(id, name, version, baseInterfaces);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates an abstract interface. The shape matches create_interface, but with abstract base
     * references and their own helpers.
     */
    public AbstractInterfaceDef create_abstract_interface(String id, String name, String version, AbstractInterfaceDef[] baseInterfaces)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_abstract_interface",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   // The abstract base array uses AbstractInterfaceDefSeqHelper, so it cannot be
                   // passed through the plain interface helper.
                   AbstractInterfaceDefSeqHelper.write(out,baseInterfaces);
                   in = _invoke(out);
                   AbstractInterfaceDef result = AbstractInterfaceDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_abstract_interface", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_abstract_interface(id, name, version, baseInterfaces);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates an exception definition. Its members reuse the StructMember sequence type used for
     * structs.
     */
    public ExceptionDef create_exception(String id, String name, String version, StructMember[] members)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_exception",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   StructMemberSeqHelper.write(out,members);
                   in = _invoke(out);
                   // ExceptionDefHelper reads the new definition's reference from the reply.
                   ExceptionDef result = ExceptionDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_exception", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_exception(id, name, version, members);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates a value type definition from ten arguments, all of which are marshaled in signature
     * order on the remote path and passed as given on the local path.
     */
    public ValueDef create_value(String id, String name, String version, boolean isCustom, boolean isAbstract, ValueDef baseValue, boolean isTruncatable, ValueDef[] abstractBaseValues, InterfaceDef[] supportedInterfaces, Initializer[] initializers)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_value",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   // Three booleans are spread through the argument list. isCustom and isAbstract
                   // come first, baseValue sits between them and isTruncatable, so swapping two
                   // write_boolean lines would silently exchange the flags.
                   out.write_boolean(isCustom);
                   out.write_boolean(isAbstract);
                   // The single base value goes out as one reference, before the truncatable flag
                   // and the three sequences.
                   ValueDefHelper.write(out,baseValue);
                   out.write_boolean(isTruncatable);
                   // The three sequences follow in a fixed order: abstract base values, supported
                   // interfaces, then initializers.
                   ValueDefSeqHelper.write(out,abstractBaseValues);
                   InterfaceDefSeqHelper.write(out,supportedInterfaces);
                   InitializerSeqHelper.write(out,initializers);
                   in = _invoke(out);
                   // The reply is decoded with the same ValueDefHelper used above to write
                   // baseValue.
                   ValueDef result = ValueDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_value", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  // The local call hands over all ten arguments in the same order as the remote
                  // writes.
                  return self.create_value(id, name, version, isCustom, isAbstract, baseValue, isTruncatable, abstractBaseValues, supportedInterfaces, initializers);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates a value box. Its boxed type goes out as an IDLType reference after the common three
     * strings.
     */
    public ValueBoxDef create_value_box(String id, String name, String version, IDLType originalTypeDef)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_value_box",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   // The original type reference is the only argument beyond id, name and version.
                   IDLTypeHelper.write(out,originalTypeDef);
                   in = _invoke(out);
                   ValueBoxDef result = ValueBoxDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_value_box", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  return self.create_value_box(id, name, version, originalTypeDef);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
    /**
     * Creates a native type definition from only the common three arguments.
     */
    public NativeDef create_native(String id, String name, String version)
    {
        while(true) {
          if(!_is_local()){
               OutputStream out = null;
               InputStream in = null;
               try{
                   out = _request("create_native",true);
                   com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write(out,id);
                   com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write(out,name);
                   com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write(out,version);
                   in = _invoke(out);
                   // NativeDefHelper reads the new definition's reference from the reply.
                   NativeDef result = NativeDefHelper.read(in);
                   return result;
               }catch(RemarshalException ex){
                   continue;
               }catch (ApplicationException aex){
                   String exceptionId = aex.getId();
                    in = aex.getInputStream();
                   throw new UNKNOWN("Unexpected User Exception: "+ exceptionId);
               }finally{
                   _releaseReply(in);
               }
           } else {
              ServantObject servantObject = _servant_preinvoke("create_native", _ob_opsClass);
              if(servantObject == null) continue;
              StructDefOperations self = (StructDefOperations) servantObject.servant;
              try{
                  // As in every local branch, the servant's result is returned inside try, so
                  // _servant_postinvoke runs before the value reaches the caller.
                  return self.create_native(id, name, version);
               }finally{
                  _servant_postinvoke(servantObject);
               }
          }
        }
    }
}
