/*
 * Exposes the state of one Acceptor_impl and notifies registered callbacks of each accepted
 * connection. The acceptor creates this object with a reference to itself. hosts, addr, port and
 * describe read that acceptor's fields and socket, and they throw NO_RESOURCES once _OB_destroy
 * has cleared the reference at close. Callbacks are kept in registration order without duplicates,
 * and each method synchronizes on this object.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.OCI.AcceptCB;
import com.dranetor.thirdparty.org.omg.CORBA.NO_RESOURCES;

import java.util.Vector;

final class AcceptorInfo_impl
    extends LocalObject
    implements AcceptorInfo
{
    //
    // Get oci impl id
    //
    public String id()
    {
        return "fssliop";
    }

    //
    // Get oci impl tag
    //
    public int tag()
    {
        return 20;
    }

    //
    // Get a native string describing the class, public
    //
    public synchronized String describe()
    {
        String s;

        s = "id: TAG_FSSLIOP";

        byte[] addr = addr();
        short port = port();

        s += "\nlocal address: ";
        // Java bytes are signed, so -64 becomes 0xff - 64 + 1 = 192, which gives dotted decimal
        // form.
        s += addr[0] < 0 ? (0xff + addr[0] + 1) : addr[0];
        s += ".";
        s += addr[1] < 0 ? (0xff + addr[1] + 1) : addr[1];
        s += ".";
        s += addr[2] < 0 ? (0xff + addr[2] + 1) : addr[2];
        s += ".";
        s += addr[3] < 0 ? (0xff + addr[3] + 1) : addr[3];
        s += ":";
        // The port gets the same unsigned treatment: -15536 prints as 50000.
        s += port < 0 ? (0xffff + port + 1) : port;

        s += "\nhosts: ";
        String[] hosts = hosts();
        for(int i = 0; i < hosts.length; i++)
        {
            if(i > 0)
                s += ", ";
            s += hosts[i];
        }

        return s;
    }

    //
    // Add accept cb, public
    //
    public synchronized void add_accept_cb(AcceptCB acb)
    {
        int size = acceptCBVec_.size();
        // Duplicates are found by identity, not by equals, so the same callback object is
        // registered at most once.
        for(int i = 0; i < size; i++)
            if(acceptCBVec_.elementAt(i) == acb)
                return; // Already added
        acceptCBVec_.addElement(acb);
    }

    //
    // Remove accept cb, public
    //
    public synchronized void remove_accept_cb(AcceptCB acb)
    {
        int size = acceptCBVec_.size();
        // Removes only the first identical entry; a callback that was never added is ignored.
        for(int i = 0; i < size; i++)
            if(acceptCBVec_.elementAt(i) == acb)
            {
                acceptCBVec_.removeElementAt(i);
                return;
            }
    }

    //
    // Get hosts, public
    //
    public synchronized String[] hosts()
    {
        if(acceptor_ == null)
            throw new NO_RESOURCES();

        return acceptor_.hosts_;
    }

    //
    // Get addr, public
    //
    public synchronized byte[] addr()
    {
        if(acceptor_ == null)
            throw new NO_RESOURCES();

        return acceptor_.socket_.getInetAddress().getAddress();
    }

    //
    // Get port, public
    //
    public synchronized short port()
    {
        if(acceptor_ == null)
            throw new NO_RESOURCES();

        int port = acceptor_.socket_.getLocalPort();
        // Maps ports above 32767 into a signed short: 50000 - 0xffff - 1 = -15536.
        if(port >= 32768)
            return (short)(port - 0xffff - 1);
        else
            return (short)port;
    }

    //
    // Constructor
    //
    AcceptorInfo_impl(Acceptor_impl acceptor)
    {
        acceptor_ = acceptor;
    }

    //
    // Call all accept cb's, OB internal
    //
    synchronized void _OB_callAcceptCB(com.dranetor.thirdparty.com.ooc.OCI.TransportInfo info)
    {
        // Called by Acceptor_impl.accept; an exception from one callback skips the remaining ones
        // and reaches accept, which then closes the new transport.
        int size = acceptCBVec_.size();
        for(int i = 0; i < size; i++)
        {
            AcceptCB acb = (AcceptCB)acceptCBVec_.elementAt(i);
            acb.accept_cb(info);
        }
    }

    //
    // Destroy, OB internal
    //
    synchronized void _OB_destroy()
    {
        // After this, hosts, addr and port, and so describe, throw NO_RESOURCES.
        acceptor_ = null;
    }

    //
    // Data members
    //
    private Acceptor_impl acceptor_;
    private Vector acceptCBVec_ = new Vector();
}
