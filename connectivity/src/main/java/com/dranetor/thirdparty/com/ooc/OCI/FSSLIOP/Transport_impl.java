package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl;
import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.com.ooc.OB.MinorCodes;
import com.dranetor.thirdparty.com.ooc.OCI.Buffer;
import com.dranetor.thirdparty.com.ooc.OCI.SendReceiveMode;
import com.dranetor.thirdparty.com.ooc.OCI.Transport;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.COMM_FAILURE;
import com.dranetor.thirdparty.org.omg.CORBA.CompletionStatus;
import com.dranetor.thirdparty.org.omg.CORBA.NO_IMPLEMENT;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

/**
 * An FSSLIOP transport over the SSL socket a ContextData gives: it sends and receives the ORB's
 * buffers, blocking, polling or with the timeout (in milliseconds) the ORB asks for.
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
        // This transport exposes no handle, so asking for one always throws NO_IMPLEMENT.
        throw new NO_IMPLEMENT();
    }

    public void close()
    {
        // socket_ is taken and cleared under the lock, so only the first close closes the socket
        // and runs the close callbacks; later calls return at once.
        Socket socket;
        synchronized(this)
        {
            if(socket_ == null)
                return;
            socket = socket_;
            socket_ = null;
        }

        //
        // Closing the socket also ends a receive blocked in another thread
        //
        try
        {
            socket.close();
        }
        catch(IOException ex)
        {
        }

        // Close callbacks run after the socket is closed and outside the lock.
        info_._OB_callCloseCB();
    }

    public void shutdown()
    {
        // Shutdown has no separate half-close; it closes the connection fully.
        close();
    }

    //
    // Receive until buf is full; without block only what has already arrived
    //
    public void receive(Buffer buf, boolean block)
    {
        read(buf, block ? -1 : 0, false);
    }

    public boolean receive_detect(Buffer buf, boolean block)
    {
        // Like receive, but a closed or failed connection gives false instead of COMM_FAILURE.
        return read(buf, block ? -1 : 0, true);
    }

    //
    // Receive until buf is full or until no data came in for timeout ms (0: what has already
    // arrived); buf is then left not full
    //
    public void receive_timeout(Buffer buf, int timeout)
    {
        // Negative values are refused because read uses -1 internally to mean "block without
        // limit".
        if(timeout < 0)
            throw new BAD_PARAM("timeout: " + timeout);
        read(buf, timeout, false);
    }

    public boolean receive_timeout_detect(Buffer buf, int timeout)
    {
        if(timeout < 0)
            throw new BAD_PARAM("timeout: " + timeout);
        return read(buf, timeout, true);
    }

    //
    // A socket write blocks until the SSL layer has taken all of buf: sends are always complete
    //
    public void send(Buffer buf, boolean block)
    {
        // The block flag has no effect: every send writes the whole rest of buf.
        write(buf, false);
    }

    public boolean send_detect(Buffer buf, boolean block)
    {
        // Like send, but a failed write gives false instead of COMM_FAILURE.
        return write(buf, true);
    }

    public void send_timeout(Buffer buf, int timeout)
    {
        // A negative timeout is refused, as in receive_timeout.
        if(timeout < 0)
            throw new BAD_PARAM("timeout: " + timeout);
        write(buf, false);
    }

    public boolean send_timeout_detect(Buffer buf, int timeout)
    {
        if(timeout < 0)
            throw new BAD_PARAM("timeout: " + timeout);
        return write(buf, true);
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
        // The null connector makes origin() report the server side.
        this(acceptor, null, socket, logger, impl);
    }

    //
    // Client side: the transport of a connection the connector made
    //
    Transport_impl(Connector_impl connector, Socket socket, Logger logger, FSSLImpl impl)
    {
        // The null acceptor makes origin() report the client side.
        this(null, connector, socket, logger, impl);
    }

    private Transport_impl(Acceptor_impl acceptor, Connector_impl connector, Socket socket,
                           Logger logger, FSSLImpl impl)
    {
        socket_ = socket;
        try
        {
            // Both streams are fetched once here and reused for every read and write.
            in_ = socket.getInputStream();
            out_ = socket.getOutputStream();
        }
        catch(IOException ex)
        {
            // Failure to get a stream becomes COMM_FAILURE with the socket minor code, and no
            // transport is created.
            throw new COMM_FAILURE(MinorCodes.describeCommFailure(MinorCodes.MinorSocket) + ": " + ex,
                MinorCodes.MinorSocket, CompletionStatus.COMPLETED_NO);
        }
        // The info shares this socket, so describe and the peer queries keep working through it
        // after close.
        info_ = new TransportInfo_impl(this, acceptor, connector, socket, logger, impl);
    }

    //
    // Private implementation
    //

    //
    // Reads into buf until it is full; timeout -1 blocks, 0 polls (1 ms), > 0 waits that long
    // for data. A closed connection gives false with detect, else COMM_FAILURE.
    //
    private boolean read(Buffer buf, int timeout, boolean detect)
    {
        try
        {
            // A socket timeout of 0 means no limit, so blocking (-1) maps to 0 and a poll (0) maps
            // to 1 ms. For example, receive(buf, false) reads with a 1 ms timeout.
            setTimeout(timeout < 0 ? 0 : (timeout == 0 ? 1 : timeout));
            // A time-out leaves this loop through InterruptedIOException, with buf filled only as
            // far as it got. Callers tell the two outcomes apart with is_full.
            while(!buf.is_full())
            {
                int n = in_.read(buf.data(), buf.pos(), buf.rest_length());
                // -1 means the peer closed the connection. The status is COMPLETED_MAYBE because a
                // request may already have been processed.
                if(n < 0)
                {
                    if(detect)
                        return false;
                    throw new COMM_FAILURE(MinorCodes.describeCommFailure(MinorCodes.MinorRecvZero),
                        MinorCodes.MinorRecvZero, CompletionStatus.COMPLETED_MAYBE);
                }
                buf.advance(n);
            }
        }
        catch(InterruptedIOException ex)
        {
            // The time ran out: buf stays as far as it was filled
        }
        catch(IOException ex)
        {
            // This includes the "transport closed" SocketException from setTimeout and the failure
            // of a read ended by another thread's close.
            if(detect)
                return false;
            throw new COMM_FAILURE(MinorCodes.describeCommFailure(MinorCodes.MinorRecv) + ": " + ex,
                MinorCodes.MinorRecv, CompletionStatus.COMPLETED_MAYBE);
        }
        // True also after a time-out with buf only partly filled.
        return true;
    }

    private boolean write(Buffer buf, boolean detect)
    {
        try
        {
            // Writes from pos to the end in one call, so a send is never split across calls here.
            out_.write(buf.data(), buf.pos(), buf.rest_length());
            // Flushes, so the data is handed to the SSL layer before the buffer is marked as sent.
            out_.flush();
            // Marks buf fully consumed only after write and flush succeed. On failure pos is left
            // where it was.
            buf.pos(buf.length());
        }
        catch(IOException ex)
        {
            if(detect)
                return false;
            throw new COMM_FAILURE(MinorCodes.describeCommFailure(MinorCodes.MinorSend) + ": " + ex,
                MinorCodes.MinorSend, CompletionStatus.COMPLETED_MAYBE);
        }
        return true;
    }

    private void setTimeout(int timeout)
        throws SocketException
    {
        // A local copy is used because close() may set socket_ to null from another thread between
        // the check and the call.
        Socket socket = socket_;
        if(socket == null)
            throw new SocketException("transport closed");
        // Skips the system call when the timeout is unchanged. This relies on the socket's timeout
        // really being soTimeout_, whose initial 0 matches what Connector_impl leaves after the
        // handshake.
        if(timeout != soTimeout_)
        {
            socket.setSoTimeout(timeout);
            // Updated only after setSoTimeout succeeds, so a failed call does not record a timeout
            // the socket does not have.
            soTimeout_ = timeout;
        }
    }

    private Socket socket_;
    private InputStream in_;
    private OutputStream out_;
    private int soTimeout_;
    private TransportInfo_impl info_;
}
