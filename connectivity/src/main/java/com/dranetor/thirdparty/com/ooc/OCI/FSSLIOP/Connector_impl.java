/*
 * Opens a TCP socket to the stored host and port, wraps it with the SSL context and runs the
 * handshake. It returns a Transport_impl once every connect callback accepts it. connect and
 * connect_timeout both go through the private connect(int). A timeout that runs out gives a null
 * result; other failures close the socket and throw CORBA system exceptions. Connectors count as
 * equal by endpoint and SSL context, which ConFactory_impl uses to drop duplicates.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.ContextData;
import com.dranetor.thirdparty.com.ooc.OB.MinorCodes;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectCB;
import com.dranetor.thirdparty.com.ooc.OCI.Connector;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileInfo;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileInfoSeqHolder;
import com.dranetor.thirdparty.com.ooc.OCI.Transport;
import com.dranetor.thirdparty.org.omg.CORBA.COMM_FAILURE;
import com.dranetor.thirdparty.org.omg.CORBA.CompletionStatus;
import com.dranetor.thirdparty.org.omg.CORBA.NO_PERMISSION;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.SystemException;
import com.dranetor.thirdparty.org.omg.CORBA.TRANSIENT;
import com.dranetor.thirdparty.org.omg.IOP.IOR;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

/**
 * Connects to the host and port of an FSSLIOP profile through the client side of an SSL context.
 */
final class Connector_impl
    extends LocalObject
    implements Connector
{
    public String id()
    {
        return "fssliop";
    }

    public int tag()
    {
        return 20;
    }

    public Transport connect()
    {
        return connect(0);
    }

    //
    // Returns null when the connection, with its SSL handshake, is not made within timeout ms
    //
    public Transport connect_timeout(int timeout)
    {
        // Zero and negative timeouts become 1 ms, so connect_timeout(0) fails fast instead of
        // waiting without limit as connect() does.
        return connect(timeout > 0 ? timeout : 1);
    }

    public ProfileInfo[] get_usable_profiles(IOR ior, Policy[] policies)
    {
        ProfileInfoSeqHolder seq = new ProfileInfoSeqHolder();
        // Starting from an empty array means the result is never null, even if Util adds nothing.
        seq.value = new ProfileInfo[0];
        Util.extractAllProfileInfos(ior, seq, true, host_, port_, false);
        return seq.value;
    }

    //
    // Connectors are equal when they reach the same endpoint through the same SSL context
    //
    public boolean equal(Connector con)
    {
        if(!(con instanceof Connector_impl))
            return false;
        Connector_impl impl = (Connector_impl)con;
        // Host names are compared through Util.hostMatch, while the context must be the very same
        // object.
        return port_ == impl.port_ && context_ == impl.context_ && Util.hostMatch(host_, impl.host_, false);
    }

    public com.dranetor.thirdparty.com.ooc.OCI.ConnectorInfo get_info()
    {
        return info_;
    }

    Connector_impl(String host, int port, ContextData context, ConnectCB[] cbs)
    {
        host_ = host;
        port_ = port;
        context_ = context;
        info_ = new ConnectorInfo_impl(this, cbs);
    }

    //
    // Private implementation: timeout 0 waits without end
    //
    private Transport connect(int timeout)
    {
        Socket socket = new Socket();
        try
        {
            // The host is resolved when the address is made; a name that cannot be resolved makes
            // connect throw UnknownHostException.
            socket.connect(new InetSocketAddress(host_, port_), timeout);
            socket.setTcpNoDelay(true);
        }
        catch(InterruptedIOException ex)
        {
            // A timed-out connect throws SocketTimeoutException, an InterruptedIOException, so it
            // gives null instead of an exception.
            close(socket);
            return null;
        }
        catch(ConnectException ex)
        {
            close(socket);
            // A refused connection maps to TRANSIENT. This catch and the UnknownHostException one
            // must stay before the IOException catch, which would otherwise take both.
            throw new TRANSIENT(MinorCodes.describeTransient(MinorCodes.MinorConnectFailed) + ": " + ex,
                MinorCodes.MinorConnectFailed, CompletionStatus.COMPLETED_NO);
        }
        catch(UnknownHostException ex)
        {
            close(socket);
            throw new COMM_FAILURE(MinorCodes.describeCommFailure(MinorCodes.MinorGethostbyname) + ": " + ex,
                MinorCodes.MinorGethostbyname, CompletionStatus.COMPLETED_NO);
        }
        catch(IOException ex)
        {
            close(socket);
            throw new COMM_FAILURE(MinorCodes.describeCommFailure(MinorCodes.MinorConnect) + ": " + ex,
                MinorCodes.MinorConnect, CompletionStatus.COMPLETED_NO);
        }

        Socket ssl;
        try
        {
            // On a SystemException from the context, the plain socket is closed before the
            // exception is passed on.
            ssl = context_.connect(socket);
        }
        catch(SystemException ex)
        {
            close(socket);
            throw ex;
        }

        //
        // The handshake is made here, within the time asked for: a server whose chain this
        // context does not trust is refused before any request is sent
        //
        try
        {
            // The timeout applies to each blocking read during the handshake and is then cleared,
            // so later reads on the transport block without limit.
            ssl.setSoTimeout(timeout);
            ((SSLSocket)ssl).startHandshake();
            ssl.setSoTimeout(0);
        }
        catch(InterruptedIOException ex)
        {
            close(ssl);
            return null;
        }
        catch(IOException ex)
        {
            close(ssl);
            // Any handshake failure other than a timeout becomes NO_PERMISSION with minor code 0.
            throw new NO_PERMISSION("SSL handshake with " + host_ + ":" + port_ + " failed: " + ex,
                0, CompletionStatus.COMPLETED_NO);
        }

        Transport_impl tr = new Transport_impl(this, ssl, context_.logger(), context_.getFSSLImpl());
        try
        {
            // A callback that throws a SystemException closes the new transport, and the exception
            // goes to the caller, so no transport is returned.
            info_._OB_callConnectCB(tr.get_info());
        }
        catch(SystemException ex)
        {
            tr.close();
            throw ex;
        }
        return tr;
    }

    /**
     * Errors from close are ignored, since the socket is being given up either way.
     */
    private static void close(Socket socket)
    {
        try
        {
            socket.close();
        }
        catch(IOException ex)
        {
        }
    }

    /**
     * ConnectorInfo_impl reads these directly for its description; ConFactory_impl masks the port,
     * so port_ is in 0 to 65535.
     */
    String host_;
    int port_;
    private ContextData context_;
    private ConnectorInfo_impl info_;
}
