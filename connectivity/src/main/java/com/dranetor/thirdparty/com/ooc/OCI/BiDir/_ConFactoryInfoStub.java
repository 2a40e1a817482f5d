/*
 * Client-side CORBA stub for the BiDir connection-factory information object. Each call either
 * sends a request to a remote object or, when the object is colocated, calls the servant directly.
 * Every method runs the same endless loop, which leaves only by returning or throwing. On the
 * remote branch it builds a request that expects a reply, writes any argument, invokes it and
 * decodes the result. A RemarshalException restarts the loop, and an ApplicationException is
 * rethrown as UNKNOWN. On the local branch _servant_preinvoke must come before the servant call,
 * and _servant_postinvoke must follow it in a finally block.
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

public class _ConFactoryInfoStub extends ObjectImpl implements ConFactoryInfo {
  /**
   * Repository ids reported through _ids(): the BiDir interface first, then the OCI interface it
   * is listed with.
   */
  private static final String[] ids = new String[] {
    "IDL:ooc.com/OCI/BiDir/ConFactoryInfo:1.0",
    "IDL:ooc.com/OCI/ConFactoryInfo:1.0"
  };

  /**
   * Returns the shared static array, not a copy, so every stub instance reports the same ids.
   */
  @Override
  public String[] _ids() {
    return ids;
  }

  /**
   * Type passed to _servant_preinvoke on the local path; the servant it hands back is then cast to
   * ConFactoryInfoOperations.
   */
  public static final Class _ob_opsClass
    = ConFactoryInfoOperations.class;

  /**
   * Reads the id attribute. The remote operation name is the accessor form _get_id, while the
   * local path passes the plain name id.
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
	  // ProtocolIdHelper decodes the reply body into the int result.
	  return ProtocolIdHelper.read(in);
	}
        catch(RemarshalException remarshalEx) {
          // The ORB needs the request built and sent again. Looping also re-checks _is_local, so
          // the retry can take the direct servant path instead.
          continue;
	}
	catch(ApplicationException appEx) {
          String exId = appEx.getId();
	  // A user exception in the reply becomes the UNKNOWN system exception, and only its
	  // repository id survives, in the message.
	  throw new UNKNOWN("Unexpected User Exception: " + exId);
	}
        finally {
          // Runs on success and on every exception, so any reply stream is handed back to the ORB;
          // in is still null if _invoke never returned.
          this._releaseReply(in);
	}
      }

      // Null means the servant cannot be called directly this time, so the loop starts over and
      // may go remote.
      ServantObject so = this._servant_preinvoke("id", _ob_opsClass);
      if(so == null)
        continue;
      ConFactoryInfoOperations self
        = (ConFactoryInfoOperations)so.servant;
      try {
        return self.id();
      }
      finally {
        // Paired with every non-null preinvoke, even when the servant method throws.
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Same flow as id, for the tag attribute; the remote name is _get_tag and ProfileIdHelper
   * decodes the reply.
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
      ConFactoryInfoOperations self
        = (ConFactoryInfoOperations)so.servant;
      try {
        return self.tag();
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Takes no arguments; on the remote path the reply body is a single CORBA string.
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
          // The following line also stores the exception's own reply stream in in, so the finally
          // block releases that stream.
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
      ConFactoryInfoOperations self
        = (ConFactoryInfoOperations)so.servant;
      try {
        return self.describe();
      }
      finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Passes cb to the target's add_connect_cb; nothing is read back because the operation is void.
   */
  public void add_connect_cb(ConnectCB cb) {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("add_connect_cb", true);
          // The argument has to be written into out after _request creates it and before _invoke
          // sends it.
          ConnectCBHelper.write(out, cb);
          in =
	    this._invoke(out);
	  // Once _invoke returns without an exception, the void reply holds nothing to decode.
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
      if(so == null)
        continue;
      ConFactoryInfoOperations self
        = (ConFactoryInfoOperations)so.servant;
      try {
        self.add_connect_cb(cb);
      }
      finally {
        _servant_postinvoke(so);
      }
      // Without this return the loop would run again and register cb a second time.
      return;
    }
  }

  /**
   * Mirror of add_connect_cb under the operation name remove_connect_cb, with the same marshalling
   * order and retry rules.
   */
  public void remove_connect_cb(ConnectCB cb) {
    while(true) {
      if(!this._is_local()) {
        OutputStream out = null;
        InputStream in = null;
        try {
          out =
	    this._request("remove_connect_cb", true);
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
      ConFactoryInfoOperations self
        = (ConFactoryInfoOperations)so.servant;
      try {
        self.remove_connect_cb(cb);
      }
      finally {
        _servant_postinvoke(so);
      }
      // Ends the loop after one direct call, as in add_connect_cb.
      return;
    }
  }
}
