package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.DescriptionHelper;
import com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.Description;
import com.dranetor.thirdparty.org.omg.CORBA.ContainerPackage.DescriptionSeqHelper;
import com.dranetor.thirdparty.org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescription;
import com.dranetor.thirdparty.org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescriptionHelper;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

/**
 * Client-side stub for the AbstractInterfaceDef interface. Every operation follows one pattern: if
 * the target is collocated, it calls the servant directly through AbstractInterfaceDefOperations;
 * otherwise it marshals a request, invokes it, and unmarshals the reply. Each operation loops
 * until it returns or throws.
 */
public class _AbstractInterfaceDefStub extends ObjectImpl implements AbstractInterfaceDef
  {

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the ids every instance reports. The first entry is the most derived type and the rest are
     * its bases.
     */
    public String[] _ids()
    {
      return ids;
    }

    /**
     * Returns the base_interfaces attribute.
     */
  public InterfaceDef[] base_interfaces()
    {
      // The loop repeats in two cases: no servant could be obtained, or _invoke threw
      // RemarshalException. Each pass tests _is_local() again, so a retry can take the other path.
      // Only a return or a thrown exception ends it.
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "base_interfaces", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The servant call sits inside try so that _servant_postinvoke runs even when the
              // cast fails or the servant throws.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // On the collocated path nothing is marshaled, and this stub hands back the
                  // servant's result unchanged.
                  return servant.base_interfaces();
                }
              finally
                {
                  // Every non-null _servant_preinvoke must be matched by this call. Placing it in
                  // finally keeps the pairing when the servant throws.
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // input stays null until _invoke returns. If _request or _invoke throws, the finally
          // block receives null.
          InputStream input = null;

          // An attribute read travels as the operation "_get_" plus the attribute name, and true
          // asks for a reply.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_get_base_interfaces", true );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read info from stream and return object
              return
                com.dranetor.thirdparty.org.omg.CORBA.InterfaceDefSeqHelper.read( input );
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // This attribute declares no user exceptions, so any ApplicationException becomes
              // the system exception UNKNOWN carrying the reported repository id. input is not
              // taken from appEx here, so the finally block releases null.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This runs on a normal return, on a thrown exception, and before each retry, so a
              // reply stream is never carried into the next pass.
              _releaseReply( input );
            }
        } // while
    } // end method


    /**
     * Sets the base_interfaces attribute.
     */
  public void base_interfaces(InterfaceDef[] val)
    {
      // This follows the same loop as the getter. A retry after RemarshalException builds a fresh
      // request and marshals val again from the start.
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "base_interfaces", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The return inside try still passes through finally, so the servant is released
              // before the setter returns.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // invoke operation
                  servant.base_interfaces(val);
                  // The collocated setter is done once the servant call completes; there is no
                  // reply to read.
                  return;
                }
              finally
                {
                  // This pairs with the _servant_preinvoke above, including when
                  // servant.base_interfaces(val) throws.
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // The reply stream is kept only so that finally can release it; a setter reads nothing
          // from it.
          InputStream input = null;

          // An attribute write travels as "_set_" plus the attribute name. The single argument is
          // the sequence written by InterfaceDefSeqHelper.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_set_base_interfaces", true );
              // add types to stream object
              com.dranetor.thirdparty.org.omg.CORBA.InterfaceDefSeqHelper.write( output, val );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // The reply to a setter carries no body. Returning here still runs finally, which
              // releases it.
              return;
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // No user exceptions are declared for the setter, so UNKNOWN is thrown. input is
              // still null at this point because _invoke did not return.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This receives null when _request or _invoke threw before input was assigned.
              _releaseReply( input );
            }
        } // while
    } // end method


    /**
     * Returns the def_kind attribute.
     */
  public com.dranetor.thirdparty.org.omg.CORBA.DefinitionKind def_kind()
    {
      // This accessor is read-only: there is no setter for def_kind in this stub.
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "def_kind", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The cast target matches the operations class passed to _servant_preinvoke.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // The DefinitionKind value comes straight from the servant, with no marshaling.
                  return servant.def_kind();
                }
              finally
                {
                  // This releases the servant whether def_kind() returned or threw.
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // This stays null if the request cannot be sent.
          InputStream input = null;

          // The reply holds a single enum value, which DefinitionKindHelper decodes.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_get_def_kind", true );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read info from stream and return object
              return
                com.dranetor.thirdparty.org.omg.CORBA.DefinitionKindHelper.read( input );
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // Any user exception id is folded into an UNKNOWN message; input is left unassigned
              // here.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This is the same release on every exit as in the other accessors.
              _releaseReply( input );
            }
        } // while
    } // end method

    /**
     * Returns the id attribute.
     */
  public String id()
    {
      // The getter for the id attribute, whose wire operation is "_get_id".
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "id", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The servant is released in finally even if id() throws.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // The repository id string is returned directly from the collocated servant.
                  return servant.id();
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "id".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // input is null unless _invoke returned a reply.
          InputStream input = null;

          // RepositoryIdHelper reads the string reply, and the Java type stays String.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_get_id", true );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read info from stream and return object
              return
                com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.read( input );
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // Without declared user exceptions, the id is reported inside UNKNOWN.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases the reply, or null if none arrived.
              _releaseReply( input );
            }
        } // while
    } // end method


    /**
     * Sets the id attribute.
     */
  public void id(String val)
    {
      // The setter for id, retried the same way as the getter.
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "id", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // A thrown servant exception still reaches finally before it propagates.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // invoke operation
                  servant.id(val);
                  // Nothing is marshaled on the collocated path, so val reaches the servant as the
                  // same reference.
                  return;
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "id".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // The reply stream is only released, never read.
          InputStream input = null;

          // val is written with RepositoryIdHelper under the operation "_set_id".
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_set_id", true );
              // add types to stream object
              com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, val );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // There is no return value to unmarshal for a setter.
              return;
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // Any user exception becomes UNKNOWN, and input is still null here.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This runs before a retry as well as on exit.
              _releaseReply( input );
            }
        } // while
    } // end method


    /**
     * Returns the name attribute.
     */
  public String name()
    {
      // The getter for name, sent as "_get_name".
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "name", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The servant call is guarded so that postinvoke always runs.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // The identifier is returned directly from the collocated servant.
                  return servant.name();
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "name".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // input stays null if the request fails before a reply.
          InputStream input = null;

          // The reply string is decoded by IdentifierHelper.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_get_name", true );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read info from stream and return object
              return
                com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.read( input );
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // The user exception id is carried in the UNKNOWN message.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases the reply stream, or null.
              _releaseReply( input );
            }
        } // while
    } // end method


    /**
     * Sets the name attribute.
     */
  public void name(String val)
    {
      // The setter for name; a retry re-marshals val.
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "name", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // finally still releases the servant when servant.name(val) throws.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // invoke operation
                  servant.name(val);
                  // The collocated setter has nothing further to do.
                  return;
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "name".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // This is held only for release in finally.
          InputStream input = null;

          // val is written with IdentifierHelper under "_set_name".
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_set_name", true );
              // add types to stream object
              com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, val );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // The empty reply needs no reading.
              return;
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // Any user exception becomes UNKNOWN, and input is null here.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases the reply before returning, throwing or retrying.
              _releaseReply( input );
            }
        } // while
    } // end method


    /**
     * Returns the version attribute.
     */
  public String version()
    {
      // The getter for version, sent as "_get_version".
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "version", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The servant call is guarded so that postinvoke runs on every exit.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // The version string is returned directly from the servant.
                  return servant.version();
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "version".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // input stays null until a reply arrives.
          InputStream input = null;

          // VersionSpecHelper decodes the reply string.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_get_version", true );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read info from stream and return object
              return
                com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.read( input );
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // The user exception id is reported inside UNKNOWN.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases the reply stream, or null.
              _releaseReply( input );
            }
        } // while
    } // end method


    /**
     * Sets the version attribute.
     */
  public void version(String val)
    {
      // The setter for version; a retry builds a new request.
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "version", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // finally runs even when servant.version(val) throws.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // invoke operation
                  servant.version(val);
                  // The collocated write is complete.
                  return;
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "version".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // This is released in finally and never read.
          InputStream input = null;

          // val is written with VersionSpecHelper under "_set_version".
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_set_version", true );
              // add types to stream object
              com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, val );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // A setter reply carries no data.
              return;
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // Any user exception becomes UNKNOWN, and input is null here.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases the reply on every exit.
              _releaseReply( input );
            }
        } // while
    } // end method


    /**
     * Returns the defined_in attribute.
     */
  public Container defined_in()
    {
      // Read-only attribute: the enclosing container, sent as "_get_defined_in".
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "defined_in", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The servant is released in finally whatever defined_in() does.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // The Container reference is returned as the servant gives it.
                  return servant.defined_in();
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "defined_in".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // input stays null if no reply arrives.
          InputStream input = null;

          // ContainerHelper reads an object reference from the reply.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_get_defined_in", true );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read info from stream and return object
              return
                com.dranetor.thirdparty.org.omg.CORBA.ContainerHelper.read( input );
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // The user exception id is reported inside UNKNOWN.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases the reply, or null.
              _releaseReply( input );
            }
        } // while
    } // end method

    /**
     * Returns the absolute_name attribute.
     */
  public String absolute_name()
    {
      // Read-only attribute, sent as "_get_absolute_name".
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "absolute_name", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The servant call is guarded for postinvoke.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // The scoped name is returned directly from the servant.
                  return servant.absolute_name();
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "absolute_name".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // input is null until _invoke returns.
          InputStream input = null;

          // The reply is a scoped name string, decoded by ScopedNameHelper.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_get_absolute_name", true );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read info from stream and return object
              return
                com.dranetor.thirdparty.org.omg.CORBA.ScopedNameHelper.read( input );
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // Any user exception becomes UNKNOWN.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases the reply on every exit.
              _releaseReply( input );
            }
        } // while
    } // end method

    /**
     * Returns the containing_repository attribute.
     */
  public Repository containing_repository()
    {
      // Read-only attribute, sent as "_get_containing_repository".
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "containing_repository", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // finally releases the servant even if the call throws.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // The Repository reference is returned as the servant gives it.
                  return servant.containing_repository();
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "containing_repository".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // input stays null if the request fails.
          InputStream input = null;

          // RepositoryHelper reads an object reference from the reply.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_get_containing_repository", true );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read info from stream and return object
              return
                com.dranetor.thirdparty.org.omg.CORBA.RepositoryHelper.read( input );
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // The user exception id is reported inside UNKNOWN.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases the reply stream, or null.
              _releaseReply( input );
            }
        } // while
    } // end method

    /**
     * Returns the type attribute.
     */
  public TypeCode type()
    {
      // Read-only attribute, sent as "_get_type".
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "type", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The servant call is guarded for postinvoke.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // The TypeCode is returned directly from the servant.
                  return servant.type();
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "type".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // input stays null until a reply arrives.
          InputStream input = null;

          // The TypeCode is read with the stream's own read_TypeCode rather than a helper.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "_get_type", true );

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read info from stream and return object
              return
                input.read_TypeCode();
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing has to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // Any user exception becomes UNKNOWN.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases the reply on every exit.
              _releaseReply( input );
            }
        } // while
    } // end method


    /**
     * Checks whether this object is of the given repository id.
     */
    public boolean is_a(String repositoryId)
  {
    // This is an IDL operation, not an attribute, so its wire name has no "_get_" prefix.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "is_a", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant whether is_a returns or throws.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The repository id is checked by the servant in process.
                return servant.is_a(repositoryId);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "is_a".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // From this operation onward, the ApplicationException handler assigns input.
        InputStream input = null;

        // The one argument is the repository id; the reply is a single boolean.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "is_a", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, repositoryId );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read boolean from stream
            return input.read_boolean();
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // input now holds the exception's reply stream, so finally releases that stream
            // instead of null.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases either the normal reply, the exception reply, or null.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Returns the full description of this interface.
     */
    public FullInterfaceDescription describe_interface()
  {
    // This operation takes no arguments and returns the full interface description structure.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "describe_interface", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The description structure is returned directly, with no marshaling.
                return servant.describe_interface();
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "describe_interface".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This may be replaced by the exception reply below.
        InputStream input = null;

        // Only the operation header is written; FullInterfaceDescriptionHelper decodes the reply.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "describe_interface", true );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return FullInterfaceDescriptionHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception's stream was taken above so that finally can release it.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases whichever stream input holds.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates an attribute definition.
     */
    public AttributeDef create_attribute(String id, String name, String version,
		com.dranetor.thirdparty.org.omg.CORBA.IDLType type, com.dranetor.thirdparty.org.omg.CORBA.AttributeMode mode)
  {
    // Five arguments are sent. A retry marshals all of them again into a fresh request.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_attribute", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant even if create_attribute throws.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed to the servant in the same order as the parameters.
                return servant.create_attribute(id, name, version, type, mode);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_attribute".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is later set from either _invoke or the ApplicationException.
        InputStream input = null;

        // The receiver reads the arguments by position, so the writes below must keep the IDL
        // parameter order: id, name, version, type, mode.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_attribute", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // type is written as an IDLType object reference.
            com.dranetor.thirdparty.org.omg.CORBA.IDLTypeHelper.write( output, type );
            // mode is an enum and is written last.
            com.dranetor.thirdparty.org.omg.CORBA.AttributeModeHelper.write( output, mode );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.AttributeDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception reply stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method


    /**
     * Creates an operation definition.
     */
    public OperationDef create_operation(String id, String name, String version,
		com.dranetor.thirdparty.org.omg.CORBA.IDLType result, com.dranetor.thirdparty.org.omg.CORBA.OperationMode mode,
            com.dranetor.thirdparty.org.omg.CORBA.ParameterDescription[] params,
            com.dranetor.thirdparty.org.omg.CORBA.ExceptionDef[] exceptions,
            String[] contexts)
  {
    // Eight arguments, including three sequences; all are re-marshaled on a retry.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_operation", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The argument order matches the parameter list.
                return servant.create_operation(id, name, version, result, mode,
                        params, exceptions, contexts);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_operation".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is set from _invoke or from the ApplicationException.
        InputStream input = null;

        // The writes follow the parameter order exactly; the receiver decodes them by position.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_operation", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // The result type is written as an IDLType reference.
            com.dranetor.thirdparty.org.omg.CORBA.IDLTypeHelper.write( output, result );
            // The operation mode is an enum.
            com.dranetor.thirdparty.org.omg.CORBA.OperationModeHelper.write( output, mode );
            // The parameter descriptions go out as one sequence.
            com.dranetor.thirdparty.org.omg.CORBA.ParDescriptionSeqHelper.write( output, params );
            // The raised exceptions are a sequence of ExceptionDef references.
            com.dranetor.thirdparty.org.omg.CORBA.ExceptionDefSeqHelper.write( output, exceptions );
            // The context names are written last, as a string sequence.
            com.dranetor.thirdparty.org.omg.CORBA.ContextIdSeqHelper.write( output, contexts );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.OperationDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Looks up a contained object by its scoped name.
     */
    public Contained lookup(String scoped_name)
  {
    // A single scoped-name argument; the reply is one Contained reference.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "lookup", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant on every exit.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The lookup runs in process for a collocated object.
                return servant.lookup(scoped_name);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "lookup".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This may be replaced by the exception reply.
        InputStream input = null;

        // The name is written with ScopedNameHelper.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "lookup", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.ScopedNameHelper.write( output, scoped_name );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.ContainedHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases whichever stream input holds.
            _releaseReply( input );
          }
      } // while
    } // method


    /**
     * Returns the contained objects of the given kind.
     */
    public Contained[] contents(com.dranetor.thirdparty.org.omg.CORBA.DefinitionKind limit_type, boolean exclude_inherited)
  {
    // Two arguments, written kind first, then the flag.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "contents", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed through unchanged.
                return servant.contents(limit_type, exclude_inherited);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "contents".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is set from _invoke or the ApplicationException.
        InputStream input = null;

        // The kind enum is written before the boolean; swapping them would misalign the receiver.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "contents", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.DefinitionKindHelper.write( output, limit_type );
            // This flag is the second and last argument.
            output.write_boolean(exclude_inherited);

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.ContainedSeqHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Looks up contained objects by name.
     */
    public Contained[] lookup_name(String search_name, int levels_to_search,
		com.dranetor.thirdparty.org.omg.CORBA.DefinitionKind limit_type, boolean exclude_inherited)
  {
    // Four arguments in a fixed order: name, level count, kind, flag.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "lookup_name", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant on every exit.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The argument order matches the parameter list.
                return servant.lookup_name(search_name, levels_to_search,
                    limit_type, exclude_inherited);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "lookup_name".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This may be replaced by the exception reply.
        InputStream input = null;

        // The search name is written first.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "lookup_name", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, search_name );
            // A Java int is written as a 32-bit CDR long, so the full int range passes unchanged.
            output.write_long(levels_to_search);
            // The kind follows the level count.
            com.dranetor.thirdparty.org.omg.CORBA.DefinitionKindHelper.write( output, limit_type );
            // The flag is written last.
            output.write_boolean(exclude_inherited);

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.ContainedSeqHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases whichever stream input holds.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Returns descriptions of the contained objects.
     */
    public Description[] describe_contents (com.dranetor.thirdparty.org.omg.CORBA.DefinitionKind limit_type, boolean exclude_inherited, int max_returned_objs)
  {
    // Description here is the ContainerPackage type imported above. describe() returns the
    // ContainedPackage type, which is why it is fully qualified there.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "describe_contents", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The three arguments are passed in parameter order.
                return servant.describe_contents(limit_type, exclude_inherited, max_returned_objs);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "describe_contents".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is set from _invoke or the ApplicationException.
        InputStream input = null;

        // Order on the wire: kind, flag, then the count.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "describe_contents", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.DefinitionKindHelper.write( output, limit_type );
            // The flag comes second.
            output.write_boolean(exclude_inherited);
            // The count is a 32-bit CDR long, matching Java int.
            output.write_long(max_returned_objs);

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return DescriptionSeqHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates a module definition.
     */
    public ModuleDef create_module(String id, String name, String version)
  {
    // Three string arguments; the reply is a ModuleDef reference.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_module", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant on every exit.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_module(id, name, version);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_module".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This may be replaced by the exception reply.
        InputStream input = null;

        // id, name and version go out in that order.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_module", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.ModuleDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases whichever stream input holds.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates a constant definition.
     */
    public ConstantDef create_constant(String id, String name, String version,
		com.dranetor.thirdparty.org.omg.CORBA.IDLType type, Any value)
  {
    // Five arguments, ending with an Any.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_constant", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The Any is handed over directly on the collocated path.
                return servant.create_constant(id, name, version, type, value);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_constant".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is set from _invoke or the ApplicationException.
        InputStream input = null;

        // The three strings come first, then the type, then the value.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_constant", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // The IDLType reference precedes the value.
            com.dranetor.thirdparty.org.omg.CORBA.IDLTypeHelper.write( output, type );
            // An Any is written with its own TypeCode followed by the value.
            output.write_any(value);

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.ConstantDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates a struct definition.
     */
    public StructDef create_struct(String id, String name, String version,
		com.dranetor.thirdparty.org.omg.CORBA.StructMember[] members)
  {
    // Four arguments; members is a sequence.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_struct", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant on every exit.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_struct(id, name, version, members);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_struct".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This may be replaced by the exception reply.
        InputStream input = null;

        // The strings come first, then the member sequence.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_struct", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // The members are written as one StructMember sequence.
            com.dranetor.thirdparty.org.omg.CORBA.StructMemberSeqHelper.write( output, members );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.StructDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases whichever stream input holds.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates a union definition.
     */
    public UnionDef create_union(String id, String name, String version,
		com.dranetor.thirdparty.org.omg.CORBA.IDLType discriminator_type,
                com.dranetor.thirdparty.org.omg.CORBA.UnionMember[] members)
  {
    // Five arguments; the discriminator type precedes the members.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_union", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_union(id, name, version, discriminator_type, members);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_union".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is set from _invoke or the ApplicationException.
        InputStream input = null;

        // The writes keep the parameter order.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_union", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // The discriminator type must be written before the members.
            com.dranetor.thirdparty.org.omg.CORBA.IDLTypeHelper.write( output, discriminator_type );
            // The members go out as a UnionMember sequence.
            com.dranetor.thirdparty.org.omg.CORBA.UnionMemberSeqHelper.write( output, members );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.UnionDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates an enum definition.
     */
    public EnumDef create_enum(String id, String name, String version,
		String members[])
  {
    // members is a plain string array of enumerator names.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_enum", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant on every exit.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_enum(id, name, version, members);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_enum".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This may be replaced by the exception reply.
        InputStream input = null;

        // The strings come first, then the enumerator sequence.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_enum", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // The String array is written as an EnumMember sequence.
            com.dranetor.thirdparty.org.omg.CORBA.EnumMemberSeqHelper.write( output, members );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.EnumDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases whichever stream input holds.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates an alias definition.
     */
    public AliasDef create_alias(String id, String name, String version,
		com.dranetor.thirdparty.org.omg.CORBA.IDLType original_type)
  {
    // Four arguments; the last is the aliased type.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_alias", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_alias(id, name, version, original_type);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_alias".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is set from _invoke or the ApplicationException.
        InputStream input = null;

        // The strings come first, then the IDLType reference.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_alias", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // The aliased type is written last.
            com.dranetor.thirdparty.org.omg.CORBA.IDLTypeHelper.write( output, original_type );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.AliasDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method


    /**
     * Creates an interface definition.
     */
    public InterfaceDef create_interface(String id, String name, String version,
		InterfaceDef[] base_interfaces)
  {
    // The base_interfaces parameter is the argument for the new definition, not this object's
    // attribute.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_interface", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant on every exit.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_interface(id, name, version, base_interfaces);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_interface".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This may be replaced by the exception reply.
        InputStream input = null;

        // The strings come first, then the base sequence.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_interface", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // The bases are written as an InterfaceDef sequence.
            com.dranetor.thirdparty.org.omg.CORBA.InterfaceDefSeqHelper.write( output, base_interfaces );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.InterfaceDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases whichever stream input holds.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates an abstract interface definition.
     */
    public AbstractInterfaceDef create_abstract_interface(String id, String name, String version,
		AbstractInterfaceDef[] base_interfaces)
  {
    // Like create_interface, except the bases are AbstractInterfaceDef references.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_abstract_interface", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_abstract_interface(id, name, version, base_interfaces);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_abstract_interface".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is set from _invoke or the ApplicationException.
        InputStream input = null;

        // The strings come first, then the base sequence.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_abstract_interface", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // This uses the AbstractInterfaceDef sequence helper, not the InterfaceDef one.
            com.dranetor.thirdparty.org.omg.CORBA.AbstractInterfaceDefSeqHelper.write( output, base_interfaces );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.AbstractInterfaceDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates an exception definition.
     */
    public ExceptionDef create_exception(String id, String name, String version,
		com.dranetor.thirdparty.org.omg.CORBA.StructMember[] members)
  {
    // The members use the same StructMember sequence type as create_struct.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_exception", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant on every exit.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_exception(id, name, version, members);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_exception".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This may be replaced by the exception reply.
        InputStream input = null;

        // The strings come first, then the members.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_exception", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // The members are written as a StructMember sequence.
            com.dranetor.thirdparty.org.omg.CORBA.StructMemberSeqHelper.write( output, members );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.ExceptionDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases whichever stream input holds.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates a value type definition.
     */
    public ValueDef create_value(String id, String name, String version,
		boolean is_custom, boolean is_abstract, ValueDef base_value,
        boolean is_truncatable, ValueDef[] abstract_base_values,
        InterfaceDef[] supported_interfaces, Initializer[] initializers)
  {
    // Ten arguments; booleans and references are interleaved, so their order is easy to break.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_value", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // All ten arguments are passed in parameter order.
                return servant.create_value(id, name, version, is_custom,
                    is_abstract, base_value, is_truncatable, abstract_base_values,
                    supported_interfaces, initializers);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_value".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is set from _invoke or the ApplicationException.
        InputStream input = null;

        // The receiver decodes by position, so every write below keeps the parameter order.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_value", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // is_custom is the first of the two leading flags.
            output.write_boolean(is_custom);
            // is_abstract comes before the base value.
            output.write_boolean(is_abstract);
            // The single base value is written as a ValueDef reference.
            com.dranetor.thirdparty.org.omg.CORBA.ValueDefHelper.write( output, base_value );
            // is_truncatable sits between the base value and the sequences.
            output.write_boolean(is_truncatable);
            // The abstract bases go out as a ValueDef sequence.
            com.dranetor.thirdparty.org.omg.CORBA.ValueDefSeqHelper.write( output, abstract_base_values );
            // The supported interfaces go out as an InterfaceDef sequence.
            com.dranetor.thirdparty.org.omg.CORBA.InterfaceDefSeqHelper.write( output, supported_interfaces );
            // The initializers are written last.
            com.dranetor.thirdparty.org.omg.CORBA.InitializerSeqHelper.write( output, initializers );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.ValueDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates a value box definition.
     */
    public ValueBoxDef create_value_box(String id, String name, String version,
		com.dranetor.thirdparty.org.omg.CORBA.IDLType original_type)
  {
    // Four arguments; the boxed type is written last.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_value_box", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // finally releases the servant on every exit.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_value_box(id, name, version, original_type);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_value_box".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This may be replaced by the exception reply.
        InputStream input = null;

        // The strings come first, then the IDLType reference.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_value_box", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );
            // The boxed type is written last.
            com.dranetor.thirdparty.org.omg.CORBA.IDLTypeHelper.write( output, original_type );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.ValueBoxDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases whichever stream input holds.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * Creates a native type definition.
     */
    public NativeDef create_native(String id, String name, String version)
  {
    // Three string arguments, the same shape as create_module.
    while( true )
      {
        // is object collocated?
        if( _is_local() )
          {
            // try to get a reference to servant
            ServantObject servRef =
              _servant_preinvoke( "create_native", _ob_opsClass );

            // retry if no servant could be obtained
            if( servRef == null )
              continue;

            // The servant call is guarded for postinvoke.
            try
              {
                // type cast servant to correct server type
                AbstractInterfaceDefOperations servant
                  = (AbstractInterfaceDefOperations)servRef.servant;
                // The arguments are passed in parameter order.
                return servant.create_native(id, name, version);
              }
            finally
              {
                // This pairs with the _servant_preinvoke for "create_native".
                _servant_postinvoke(servRef);
              }
          }

        // object is remote
        OutputStream output = null;
        // This is set from _invoke or the ApplicationException.
        InputStream input = null;

        // id, name and version go out in that order.
        try
          {
            // create OutputStream and write info to stream
            output = _request( "create_native", true );

            // add types to stream object
            com.dranetor.thirdparty.org.omg.CORBA.RepositoryIdHelper.write( output, id );
            // name follows id.
            com.dranetor.thirdparty.org.omg.CORBA.IdentifierHelper.write( output, name );
            // version follows name.
            com.dranetor.thirdparty.org.omg.CORBA.VersionSpecHelper.write( output, version );

            // invoke remote method and return InputStream
            input = _invoke(output);

            // read return value from stream
            return
              com.dranetor.thirdparty.org.omg.CORBA.NativeDefHelper.read( input );
          }
        // thrown by _invoke when the request has to be sent again
        catch( RemarshalException remarshalEx )
          {
            // empty block as nothing needs to be done here
          }
        // exception raised by operation
        catch( ApplicationException appEx )
          {
            // read exception id from stream
            String exceptionId = appEx.getId();
            // assign input stream
            input = appEx.getInputStream();

            // The exception stream is released in finally.
            throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
          }
        // ensures that method _releaseReply is always invoked.
        finally
          {
            // This releases the reply or exception stream.
            _releaseReply( input );
          }
      } // while
    } // method

    /**
     * This method destroys the object in the repository.
     */
 public void destroy()
   {
     // No arguments and no result. A retry after RemarshalException sends destroy again.
     while ( true )
       {
         // is object collocated?
         if ( _is_local() )
           {
             // try to get reference to server object
             ServantObject servRef =
               _servant_preinvoke( "destroy", _ob_opsClass );

             // retry if servant could not be located
             if( servRef == null )
               continue;

             // finally releases the servant whether destroy() returns or throws.
             try
               {
                 // type cast servant to correct server type
                 AbstractInterfaceDefOperations servant
                   = (AbstractInterfaceDefOperations)servRef.servant;
                 // invoke method
                 servant.destroy();
                 // The collocated destroy is complete.
                 return;
               }
             finally
               {
                 // ensure that server reference is closed.
                 _servant_postinvoke( servRef );
               } // finally
           }

         // object is remote
         OutputStream output = null;
         // This is set from _invoke or the ApplicationException.
         InputStream input = null;

         // Only the operation header is sent.
         try
           {
             // create OutputStream and write info to stream
             output = _request( "destroy", true );

             // no types need to be sent

             // invoke remote method and return InputStream
             input = _invoke(output);

             // The reply carries no data; finally still releases it.
             return;
           }
         // thrown by _invoke when the request has to be sent again
         catch( RemarshalException remarshalEx )
           {
             // empty block as nothing has to be done here
           }
         // exception raised by operation
         catch( ApplicationException appEx )
           {
             // read exception id from stream
             String exceptionId = appEx.getId();

             // assign input stream
             input = appEx.getInputStream();

             // The exception stream taken above is released in finally.
             throw new UNKNOWN(
               "Unexpected User Exception: " + exceptionId);
           }
         // ensures that method _releaseReply is always invoked.
         finally
           {
             // This releases the reply or exception stream.
             _releaseReply( input );
           }
       } // while
   } // end method destroy


    /**
     * Returns the description of this contained object.
     */
  public com.dranetor.thirdparty.org.omg.CORBA.ContainedPackage.Description describe()
    {
      // The return type is spelled out because the imported Description names the ContainerPackage
      // type, not the ContainedPackage one.
      while( true )
        {
          // is object collocated?
          if( _is_local() )
            {
              // try to get a reference to servant
              ServantObject servRef =
                _servant_preinvoke( "describe", _ob_opsClass );

              // retry if no servant could be obtained
              if( servRef == null )
                continue;

              // The servant call is guarded for postinvoke.
              try
                {
                  // type cast servant to correct server type
                  AbstractInterfaceDefOperations servant
                    = (AbstractInterfaceDefOperations)servRef.servant;
                  // The description is returned directly from the servant.
                  return servant.describe();
                }
              finally
                {
                  // This pairs with the _servant_preinvoke for "describe".
                  _servant_postinvoke(servRef);
                }
            }

          // object is remote
          OutputStream output = null;
          // This may be replaced by the exception reply.
          InputStream input = null;

          // DescriptionHelper here is the ContainedPackage helper imported above.
          try
            {
              // create OutputStream and write info to stream
              output = _request( "describe", true );

              // no additional info needs to be added to the stream

              // invoke remote method and return InputStream
              input = _invoke(output);

              // read return value from stream
              return DescriptionHelper.read( input );
            }
          // thrown by _invoke when the request has to be sent again
          catch( RemarshalException remarshalEx )
            {
              // empty block as nothing needs to be done here
            }
          // exception raised by operation
          catch( ApplicationException appEx )
            {
              // read exception id from stream
              String exceptionId = appEx.getId();

              // assign input stream
              input = appEx.getInputStream();

              // The exception stream is released in finally.
              throw new UNKNOWN("Unexpected User Exception: " + exceptionId);
            }
          // ensures that method _releaseReply is always invoked.
          finally
            {
              // This releases whichever stream input holds.
              _releaseReply( input );
            }
        } // while
    } // end method

    /**
     * This method moves the object to another container.
     */
 public void move(Container new_container, String new_name, String new_version)
   {
     // Three arguments and no result; a retry re-marshals all of them.
     while ( true )
       {
         // is object collocated?
         if ( _is_local() )
           {
             // try to get reference to server object
             ServantObject servRef =
               _servant_preinvoke( "move", _ob_opsClass );

             // retry if servant could not be located
             if( servRef == null )
               continue;

             // finally releases the servant whether move() returns or throws.
             try
               {
                 // type cast servant to correct server type
                 AbstractInterfaceDefOperations servant
                   = (AbstractInterfaceDefOperations)servRef.servant;
                 // invoke method
                 servant.move(new_container, new_name, new_version);
                 // The collocated move is complete.
                 return;
               }
             finally
               {
                 // ensure that server reference is closed.
                 _servant_postinvoke( servRef );
               } // finally
           }

         // object is remote
         OutputStream output = null;
         // This is set from _invoke or the ApplicationException.
         InputStream input = null;

         // The unqualified helpers below resolve to the same package as the fully qualified ones
         // used elsewhere.
         try
           {
             // create OutputStream and write info to stream
             output = _request( "move", true );

             // add types to stream object
             ContainerHelper.write(output, new_container);
             // The new name follows the container reference.
             IdentifierHelper.write(output, new_name);
             // The new version is written last.
             VersionSpecHelper.write(output, new_version);

             // invoke remote method and return InputStream
             input = _invoke(output);

             // The reply carries no data; finally still releases it.
             return;
           }
         // thrown by _invoke when the request has to be sent again
         catch( RemarshalException remarshalEx )
           {
             // empty block as nothing has to be done here
           }
         // exception raised by operation
         catch( ApplicationException appEx )
           {
             // read exception id from stream
             String exceptionId = appEx.getId();

             // assign input stream
             input = appEx.getInputStream();

             // The exception stream taken above is released in finally.
             throw new UNKNOWN(
               "Unexpected User Exception: " + exceptionId);
           }
         // ensures that method _releaseReply is always invoked.
         finally
           {
             // This releases the reply or exception stream.
             _releaseReply( input );
           }
       } // while
   } // end method move


    // private static variables
	private final static String[] ids =
	{
	         "IDL:omg.org/CORBA/AbstractInterfaceDef:1.0",
	         "IDL:omg.org/CORBA/InterfaceDef:1.0",
                                "IDL:omg.org/CORBA/Container:1.0",
                                "IDL:omg.org/CORBA/IRObject:1.0",
                                "IDL:omg.org/CORBA/Contained:1.0",
                                "IDL:omg.org/CORBA/IDLType:1.0"
	};


                                /**
                                 * When the initializer below runs, this field still holds its
                                 * default null, so the operations class is always loaded there and
                                 * then cached here. The loaded class is what _servant_preinvoke
                                 * receives as the expected servant type.
                                 */
                                static Class abstractInterfaceDefOperationsClass;

                                // load the operations class
                                public static final Class _ob_opsClass =
                                        (abstractInterfaceDefOperationsClass==null ?
                                         (abstractInterfaceDefOperationsClass =
                                          loadClass("com.dranetor.thirdparty.org.omg.CORBA.AbstractInterfaceDefOperations"))
                                         : abstractInterfaceDefOperationsClass);


	// class methods
        static Class loadClass(String className)
	{
	    // This is called during static initialization, so a failure here fails initialization of
	    // this class.
	    try
	      {
		// Class.forName with one argument uses the class loader that defined this class.
		return Class.forName(className);
	      }
            catch (ClassNotFoundException e)
	      {
                // The checked exception becomes an Error, and an Error thrown from a static
                // initializer propagates as is. Later uses of the class then fail with
                // NoClassDefFoundError.
                throw new NoClassDefFoundError(e.getMessage());
              }
        } // end method

    public LocalInterfaceDef create_local_interface(String id, String name, String version, InterfaceDef[] base_interfaces) {
        while (true) {
            if (!this._is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = this._request("create_local_interface", true);
                    RepositoryIdHelper.write(_output, id);
                    IdentifierHelper.write(_output, name);
                    VersionSpecHelper.write(_output, version);
                    InterfaceDefSeqHelper.write(_output, base_interfaces);
                    _input = this._invoke(_output);
                    return LocalInterfaceDefHelper.read(_input);
                }
                catch (RemarshalException _exception) {
                    continue;
                }
                catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                }
                finally {
                    this._releaseReply(_input);
                }
            }
            ServantObject _so = this._servant_preinvoke("create_local_interface", _ob_opsClass);
            if (_so == null) continue;
            AbstractInterfaceDefOperations _self = (AbstractInterfaceDefOperations)_so.servant;
            try {
                return _self.create_local_interface(id, name, version, base_interfaces);
            }
            finally {
                this._servant_postinvoke(_so);
            }
        }
    }
} // Stub implementation
