/*
 * Client-side CORBA stub for the BiDir connector information object, with the same
 * remote-or-colocated dispatch as the other stubs in this package. Each method loops until it
 * returns or throws. When _is_local() is false it marshals a request, sends it with _invoke and
 * reads the reply through a helper. A remarshal request repeats the whole attempt, and a user
 * exception reply is reported as UNKNOWN. When the object is colocated, the servant from
 * _servant_preinvoke is called directly and then released with _servant_postinvoke.
 */
package com.dranetor.thirdparty.com.ooc.OCI.BiDir;

import com.dranetor.thirdparty.com.ooc.OCI.ConnectCB;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectCBHelper;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileIdHelper;
import com.dranetor.thirdparty.com.ooc.OCI.ProtocolIdHelper;
import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _ConnectorInfoStub extends ObjectImpl implements ConnectorInfo {
  /**
   * Repository ids returned by _ids(), the BiDir ConnectorInfo id first, followed by the OCI
   * ConnectorInfo id.
   */
  private static final String[] ids = new String[] {
    "IDL:ooc.com/OCI/BiDir/ConnectorInfo:1.0",
    "IDL:ooc.com/OCI/ConnectorInfo:1.0"
  };

  /**
   * Hands out the single static array shared by all instances.
   */
  @Override
  public String[] _ids() {
    return ids;
  }

  /**
   * Operations interface that _servant_preinvoke is asked for; the local path casts the returned
   * servant to it.
   */
  public static final Class _ob_opsClass
    = ConnectorInfoOperations.class;

  /**
   * Gets the id attribute, sent remotely as _get_id with an empty request body.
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
	  // The reply body holds only the protocol id, read as an int.
	  return ProtocolIdHelper.read(in);
	}
        catch(RemarshalException remarshalEx) {
          // Starting the loop again rebuilds the request from scratch and re-checks whether the
          // object is now local.
          continue;
	}
	catch(ApplicationException appEx) {
          String exId = appEx.getId();
	  // No user exceptions are handled here, so any such reply is reported as UNKNOWN with its
	  // repository id.
	  throw new UNKNOWN("Unexpected User Exception: " + exId);
	}
        finally {
          // Releases the reply whether the call returned or threw.
          this._releaseReply(in);
	}
      }

      // A null ServantObject sends control back to the top of the loop rather than failing.
      ServantObject so = this._servant_preinvoke("id", _ob_opsClass);
      if(so == null)
        continue;
      ConnectorInfoOperations self
        = (ConnectorInfoOperations)so.servant;
      try {
        return self.id();
      }
      finally {
        // Always runs after a successful preinvoke, so the servant is released even if id()
        // throws.
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Gets the tag attribute via _get_tag; ProfileIdHelper reads the int from the reply.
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
      ConnectorInfoOperations self
        = (ConnectorInfoOperations)so.servant;
      try {
        return self.tag();
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Asks the target for its description, returned as one CORBA string.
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
          // The exception's reply stream is assigned to in on the next line, so the finally block
          // releases it.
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
      ConnectorInfoOperations self
        = (ConnectorInfoOperations)so.servant;
      try {
        return self.describe();
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Registers cb with the connector; the void reply carries no data.
   */
  public void add_connect_cb(ConnectCB cb) {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("add_connect_cb", true);
	  // Arguments go into the request stream between _request and _invoke; writing after _invoke
	  // would not reach the target.
	  ConnectCBHelper.write(out, cb);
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

      ServantObject so = this._servant_preinvoke("add_connect_cb", _ob_opsClass);
      // Retry on null, as in the other methods.
      if(so == null)
        continue;
      ConnectorInfoOperations self
        = (ConnectorInfoOperations)so.servant;
      try {
        self.add_connect_cb(cb);
      }
      finally {
        _servant_postinvoke(so);
      }
      // Leaves the loop after the single local call; falling through would call add_connect_cb
      // again.
      return;
    }
  }

  /**
   * Same pattern as add_connect_cb, under the operation name remove_connect_cb.
   */
  public void remove_connect_cb(ConnectCB cb) {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("remove_connect_cb", true);
	  // cb is marshalled with ConnectCBHelper before the request is sent.
	  ConnectCBHelper.write(out, cb);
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

      ServantObject so = this._servant_preinvoke("remove_connect_cb", _ob_opsClass);
      if(so == null)
        continue;
      ConnectorInfoOperations self
        = (ConnectorInfoOperations)so.servant;
      try {
        self.remove_connect_cb(cb);
      }
      finally {
        _servant_postinvoke(so);
      }
      // Stops after one direct removal instead of repeating the loop body.
      return;
    }
  }
}
