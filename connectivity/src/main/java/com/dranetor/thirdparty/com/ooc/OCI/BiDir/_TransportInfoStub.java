/*
 * Client-side CORBA stub for the BiDir transport information object. It reads the transport's id,
 * tag, connector and acceptor information and description, and adds or removes close callbacks.
 * Every method loops until it returns or throws. The remote branch creates a request with
 * _request, marshals any argument, calls _invoke, decodes the reply and always releases it. A
 * RemarshalException repeats the attempt, while an ApplicationException is rethrown as UNKNOWN.
 * The colocated branch brackets one direct servant call between _servant_preinvoke and
 * _servant_postinvoke, and retries when preinvoke yields null.
 */
package com.dranetor.thirdparty.com.ooc.OCI.BiDir;

import com.dranetor.thirdparty.com.ooc.OCI.CloseCB;
import com.dranetor.thirdparty.com.ooc.OCI.CloseCBHelper;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileIdHelper;
import com.dranetor.thirdparty.com.ooc.OCI.ProtocolIdHelper;
import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _TransportInfoStub extends ObjectImpl implements TransportInfo {
  /**
   * Repository ids for _ids(): the BiDir TransportInfo id, then the OCI TransportInfo id.
   */
  private static final String[] ids = new String[] {
    "IDL:ooc.com/OCI/BiDir/TransportInfo:1.0",
    "IDL:ooc.com/OCI/TransportInfo:1.0"
  };

  /**
   * Returns the one static array held by the class.
   */
  @Override
  public String[] _ids() {
    return ids;
  }

  /**
   * Passed to _servant_preinvoke; the returned servant is cast to TransportInfoOperations.
   */
  public static final Class _ob_opsClass
    = TransportInfoOperations.class;

  /**
   * Reads the id attribute through the accessor operation _get_id; locally the plain name id is
   * used.
   */
  public int id() {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("_get_id", true);
          in =
	    this._invoke(out);
	  // The reply carries only the protocol id, decoded by ProtocolIdHelper.
	  return ProtocolIdHelper.read(in);
	}
        catch(RemarshalException remarshalEx) {
          // Restarting rebuilds the request and re-checks _is_local, so a retry may end up on the
          // direct servant path.
          continue;
	}
	catch(ApplicationException appEx) {
          String exId = appEx.getId();
	  // A user exception reply becomes UNKNOWN, with its repository id in the message.
	  throw new UNKNOWN("Unexpected User Exception: " + exId);
	}
        finally {
          // Always returns the reply stream to the ORB; in is null if _invoke threw before
          // assigning it.
          this._releaseReply(in);
	}
      }

      // Null from preinvoke restarts the loop instead of calling a servant.
      ServantObject so = this._servant_preinvoke("id", _ob_opsClass);
      if(so == null)
        continue;
      TransportInfoOperations self
        = (TransportInfoOperations)so.servant;
      try {
        return self.id();
      }
      finally {
        // Releases the servant even when id() throws.
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Reads the tag attribute as _get_tag; the int is decoded with ProfileIdHelper.
   */
  public int tag() {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("_get_tag", true);
          in =
	    this._invoke(out);
	  return ProfileIdHelper.read(in);
	}
        catch(RemarshalException remarshalEx) {
          continue;
	}
	catch(ApplicationException appEx) {
          String exId = appEx.getId();
	  throw new UNKNOWN("Unexpected User Exception: " + exId);
	}
        finally {
          this._releaseReply(in);
	}
      }

      ServantObject so = this._servant_preinvoke("tag", _ob_opsClass);
      if(so == null)
        continue;
      TransportInfoOperations self
        = (TransportInfoOperations)so.servant;
      try {
        return self.tag();
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Reads the connector_info attribute, whose remote operation is _get_connector_info. The result
   * is typed as the OCI ConnectorInfo, not the BiDir one.
   */
  public com.dranetor.thirdparty.com.ooc.OCI.ConnectorInfo connector_info() {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("_get_connector_info", true);
          in =
	    this._invoke(out);
	  // ConnectorInfoHelper reads the reply into a ConnectorInfo value.
	  return com.dranetor.thirdparty.com.ooc.OCI.ConnectorInfoHelper.read(in);
	}
        catch(RemarshalException remarshalEx) {
          continue;
	}
	catch(ApplicationException appEx) {
          String exId = appEx.getId();
	  throw new UNKNOWN("Unexpected User Exception: " + exId);
	}
        finally {
          this._releaseReply(in);
	}
      }

      ServantObject so = this._servant_preinvoke("connector_info", _ob_opsClass);
      if(so == null)
        continue;
      TransportInfoOperations self
        = (TransportInfoOperations)so.servant;
      try {
        // Locally the servant's own connector_info result is returned without any marshalling.
        return self.connector_info();
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Reads the acceptor_info attribute through _get_acceptor_info, typed as the OCI AcceptorInfo.
   */
  public com.dranetor.thirdparty.com.ooc.OCI.AcceptorInfo acceptor_info() {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("_get_acceptor_info", true);
          in =
	    this._invoke(out);
	  // AcceptorInfoHelper decodes the reply into the returned AcceptorInfo.
	  return com.dranetor.thirdparty.com.ooc.OCI.AcceptorInfoHelper.read(in);
	}
        catch(RemarshalException remarshalEx) {
          continue;
	}
	catch(ApplicationException appEx) {
          String exId = appEx.getId();
	  throw new UNKNOWN("Unexpected User Exception: " + exId);
	}
        finally {
          this._releaseReply(in);
	}
      }

      ServantObject so = this._servant_preinvoke("acceptor_info", _ob_opsClass);
      if(so == null)
        continue;
      TransportInfoOperations self
        = (TransportInfoOperations)so.servant;
      try {
        return self.acceptor_info();
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Returns the target's description; remotely the reply is one CORBA string.
   */
  public String describe() {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("describe", true);
          in =
	    this._invoke(out);
	  return in.read_string();
	}
        catch(RemarshalException remarshalEx) {
          continue;
	}
	catch(ApplicationException appEx) {
          // The exception's reply stream is placed in in on the next line, so the finally block
          // releases it before UNKNOWN propagates.
          String exId = appEx.getId();
	  in = appEx.getInputStream();
	  throw new UNKNOWN("Unexpected User Exception: " + exId);
	}
        finally {
          this._releaseReply(in);
	}
      }

      ServantObject so = this._servant_preinvoke("describe", _ob_opsClass);
      if(so == null)
        continue;
      TransportInfoOperations self
        = (TransportInfoOperations)so.servant;
      try {
        return self.describe();
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Registers a close callback on the transport. The operation is void, so the reply is invoked
   * but never read.
   */
  public void add_close_cb(CloseCB cb) {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("add_close_cb", true);
          // cb must be written after _request creates out and before _invoke sends it.
          CloseCBHelper.write(out, cb);
          in =
	    this._invoke(out);
	  // Returning from inside try still runs the finally block that releases the reply.
	  return;
	}
        catch(RemarshalException remarshalEx) {
          continue;
	}
	catch(ApplicationException appEx) {
          String exId = appEx.getId();
	  in = appEx.getInputStream();
	  throw new UNKNOWN("Unexpected User Exception: " + exId);
	}
        finally {
          this._releaseReply(in);
	}
      }

      ServantObject so = this._servant_preinvoke("add_close_cb", _ob_opsClass);
      if(so == null)
        continue;
      TransportInfoOperations self
        = (TransportInfoOperations)so.servant;
      try {
        self.add_close_cb(cb);
      }
      finally {
        _servant_postinvoke(so);
      }
      // Ends the loop after the single direct call; otherwise add_close_cb would run again.
      return;
    }
  }

  /**
   * Counterpart of add_close_cb with the operation name remove_close_cb and the same argument
   * marshalling.
   */
  public void remove_close_cb(CloseCB cb) {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("remove_close_cb", true);
          // CloseCBHelper writes the callback into the request before it is sent.
          CloseCBHelper.write(out, cb);
          in =
	    this._invoke(out);
	  return;
	}
        catch(RemarshalException remarshalEx) {
          continue;
	}
	catch(ApplicationException appEx) {
          String exId = appEx.getId();
	  in = appEx.getInputStream();
	  throw new UNKNOWN("Unexpected User Exception: " + exId);
	}
        finally {
          this._releaseReply(in);
	}
      }

      ServantObject so = this._servant_preinvoke("remove_close_cb", _ob_opsClass);
      // Same retry-on-null rule as the other methods.
      if(so == null)
        continue;
      TransportInfoOperations self
        = (TransportInfoOperations)so.servant;
      try {
        self.remove_close_cb(cb);
      }
      finally {
        _servant_postinvoke(so);
      }
      // Exits after one local removal instead of looping back.
      return;
    }
  }
}
