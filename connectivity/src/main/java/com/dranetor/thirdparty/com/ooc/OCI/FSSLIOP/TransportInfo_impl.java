/*
 * Holds the per-connection details of an FSSLIOP transport: which side opened it, the acceptor or
 * connector info, the peer address, and the peer's certificate chain and cipher. The chain and
 * cipher are fetched from the FSSLImpl with the socket on every call. Transport_impl creates one
 * for each transport and passes null for whichever of acceptor or connector does not apply. It
 * calls _OB_callCloseCB from its close, and the close callbacks sit in a Vector that add, remove
 * and that call share under the object's lock.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl;
import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.com.ooc.OCI.CloseCB;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectorInfo;
import com.dranetor.thirdparty.com.ooc.OCI.SERVER_SIDE;
import com.dranetor.thirdparty.com.ooc.OCI.CLIENT_SIDE;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.IOP.ServiceContext;

import java.net.Socket;
import java.util.Vector;

/**
 * Information on an FSSLIOP transport; the peer's chain and cipher come from the FSSL back end.
 */
final class TransportInfo_impl
    extends LocalObject
    implements TransportInfo
{
    public String id()
    {
        return "fssliop";
    }

    public int tag()
    {
        return 20;
    }

    public ConnectorInfo connector_info()
    {
        return connector_ == null ? null : connector_.get_info();
    }

    public com.dranetor.thirdparty.com.ooc.OCI.AcceptorInfo acceptor_info()
    {
        return acceptor_ == null ? null : acceptor_.get_info();
    }

    /**
     * A null acceptor marks the client side, because the client-side constructor of Transport_impl
     * passes a null acceptor and the server-side one a null connector.
     */
    public short origin()
    {
        return acceptor_ == null ? CLIENT_SIDE.value : SERVER_SIDE.value;
    }

    public String describe()
    {
        return "id: TAG_FSSLIOP\nremote address: " + socket_.getRemoteSocketAddress();
    }

    public synchronized void add_close_cb(CloseCB cb)
    {
        // Adding the same callback twice keeps a single entry, so it runs once per close.
        if(!closeCBVec_.contains(cb))
            closeCBVec_.addElement(cb);
    }

    public synchronized void remove_close_cb(CloseCB cb)
    {
        closeCBVec_.removeElement(cb);
    }

    //
    // Call all close cb's, OB internal
    //
    void _OB_callCloseCB()
    {
        CloseCB[] cbs;
        // The callbacks are copied under the lock and called outside it, so a callback that calls
        // add_close_cb or remove_close_cb does not change the list being iterated.
        synchronized(this)
        {
            cbs = new CloseCB[closeCBVec_.size()];
            closeCBVec_.copyInto(cbs);
        }
        for(int i = 0; i < cbs.length; i++)
            cbs[i].close_cb(this);
    }

    public ServiceContext[] get_service_contexts(Policy[] policies)
    {
        return new ServiceContext[0];
    }

    public void handle_service_contexts(ServiceContext[] contexts)
    {
    }

    public boolean received_bidir_SCL()
    {
        return false;
    }

    public boolean endpoint_alias_match(ConnectorInfo info)
    {
        return false;
    }

    public Certificate[] certificate_chain()
    {
        // Each call asks the FSSL back end again on the live socket, and nothing is cached here.
        return impl_.getPeerCertificateChain(socket_, logger_);
    }

    public int negotiated_cipher()
    {
        return impl_.getPeerCipher(socket_);
    }

    TransportInfo_impl(Transport_impl transport, Acceptor_impl acceptor, Connector_impl connector,
                       Socket socket, Logger logger, FSSLImpl impl)
    {
        transport_ = transport;
        acceptor_ = acceptor;
        connector_ = connector;
        socket_ = socket;
        logger_ = logger;
        impl_ = impl;
    }

    private Transport_impl transport_;
    private Acceptor_impl acceptor_;
    private Connector_impl connector_;
    private Socket socket_;
    private Logger logger_;
    private FSSLImpl impl_;
    private Vector closeCBVec_ = new Vector();
}
