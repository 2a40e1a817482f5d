/*
 * Information on one FSSLIOP connector: its constant id and tag, a description built from the
 * connector's host and port, and the connect callbacks that Connector_impl runs on each new
 * transport. The callback list starts with the ones handed in. It is changed and walked under the
 * object's lock.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectCB;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectorInfo;

import java.util.Vector;

final class ConnectorInfo_impl
    extends LocalObject
    implements ConnectorInfo
{
    public String id()
    {
        return "fssliop";
    }

    public int tag()
    {
        return 20;
    }

    public synchronized String describe()
    {
        return "id: TAG_FSSLIOP\nremote address: " + connector_.host_ + ":" + connector_.port_;
    }

    //
    // Add connect cb, public; callbacks are matched by identity
    //
    public synchronized void add_connect_cb(ConnectCB cb)
    {
        if(!connectCBVec_.contains(cb))
            connectCBVec_.addElement(cb);
    }

    public synchronized void remove_connect_cb(ConnectCB cb)
    {
        connectCBVec_.removeElement(cb);
    }

    ConnectorInfo_impl(Connector_impl connector, ConnectCB[] cbs)
    {
        connector_ = connector;
        // The given callbacks are copied in without a duplicate check.
        for(int i = 0; i < cbs.length; i++)
            connectCBVec_.addElement(cbs[i]);
    }

    //
    // Call all connect cb's, OB internal; an exception from one rejects the connection
    //
    synchronized void _OB_callConnectCB(com.dranetor.thirdparty.com.ooc.OCI.TransportInfo info)
    {
        // Callbacks run in the order they were added; one that throws stops the rest.
        for(int i = 0; i < connectCBVec_.size(); i++)
            ((ConnectCB)connectCBVec_.elementAt(i)).connect_cb(info);
    }

    private Connector_impl connector_;
    private Vector connectCBVec_ = new Vector();
}
