package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl;
import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.com.ooc.OCI.Buffer;
import com.dranetor.thirdparty.com.ooc.OCI.SendReceiveMode;
import com.dranetor.thirdparty.com.ooc.OCI.Transport;
import com.dranetor.thirdparty.org.omg.CORBA.NO_IMPLEMENT;

import java.io.IOException;
import java.net.Socket;

/**
 * An FSSLIOP transport over the SSL socket a ContextData gives.
 * Written only as far as the acceptor needs it to compile: sending and receiving are not written
 * yet (the FSSLIOP transport issue writes them).
 */
public final class Transport_impl
    extends LocalObject
    implements Transport
{
    public String id()
    {
        return "fssliop";
    }

    public int tag()
    {
        return 20;
    }

    public SendReceiveMode mode()
    {
        return SendReceiveMode.SendReceive;
    }

    public int handle()
    {
        throw new NO_IMPLEMENT();
    }

    public synchronized void close()
    {
        if(socket_ == null)
            return;
        try
        {
            socket_.close();
        }
        catch(IOException ex)
        {
        }
        socket_ = null;
    }

    public void shutdown()
    {
        close();
    }

    public void receive(Buffer buf, boolean block)
    {
        throw new NO_IMPLEMENT();
    }

    public boolean receive_detect(Buffer buf, boolean block)
    {
        throw new NO_IMPLEMENT();
    }

    public void receive_timeout(Buffer buf, int timeout)
    {
        throw new NO_IMPLEMENT();
    }

    public boolean receive_timeout_detect(Buffer buf, int timeout)
    {
        throw new NO_IMPLEMENT();
    }

    public void send(Buffer buf, boolean block)
    {
        throw new NO_IMPLEMENT();
    }

    public boolean send_detect(Buffer buf, boolean block)
    {
        throw new NO_IMPLEMENT();
    }

    public void send_timeout(Buffer buf, int timeout)
    {
        throw new NO_IMPLEMENT();
    }

    public boolean send_timeout_detect(Buffer buf, int timeout)
    {
        throw new NO_IMPLEMENT();
    }

    public com.dranetor.thirdparty.com.ooc.OCI.TransportInfo get_info()
    {
        return info_;
    }

    //
    // Server side: the transport of a connection the acceptor accepted
    //
    Transport_impl(Acceptor_impl acceptor, Socket socket, Logger logger, FSSLImpl impl)
    {
        socket_ = socket;
        info_ = new TransportInfo_impl(this, acceptor, socket, logger, impl);
    }

    private Socket socket_;
    private TransportInfo_impl info_;
}
