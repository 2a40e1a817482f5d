/*
 * Holds the connect callbacks of the FSSLIOP connector factory under the object's lock, along with
 * its constant id, tag and description.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactoryInfo;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectCB;

import java.util.Vector;

//
// The connect cb's added here are handed to each connector the factory makes
//
final class ConFactoryInfo_impl
    extends LocalObject
    implements ConFactoryInfo
{
    public String id()
    {
        return "fssliop";
    }

    public int tag()
    {
        return 20;
    }

    public String describe()
    {
        return "id: TAG_FSSLIOP";
    }

    public synchronized void add_connect_cb(ConnectCB cb)
    {
        // Adding a callback that is already present does nothing, so each one appears only once.
        if(!connectCBVec_.contains(cb))
            connectCBVec_.addElement(cb);
    }

    public synchronized void remove_connect_cb(ConnectCB cb)
    {
        connectCBVec_.removeElement(cb);
    }

    synchronized ConnectCB[] _OB_getConnectCBSeq()
    {
        // A copy is returned, so callbacks added or removed later do not reach connectors already
        // made.
        ConnectCB[] cbs = new ConnectCB[connectCBVec_.size()];
        connectCBVec_.copyInto(cbs);
        return cbs;
    }

    private Vector connectCBVec_ = new Vector();
}
