/*
 * Answers SSL questions about the connection behind the current call. Each query fetches the OCI
 * transport info from the ORB's OCICurrent, which the constructor resolves once. It narrows that
 * info to FSSLIOP TransportInfo and reads the peer certificate chain or the negotiated cipher from
 * it.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoContext;
import com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoPeer;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.TransportInfo;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.TransportInfoHelper;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.INITIALIZE;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.ORBPackage.InvalidName;

public final class Current_impl
    extends LocalObject
    implements Current
{
    //
    // Certificate chain of the peer
    //
    public Certificate[] get_peer_certificate_chain()
        throws NoPeer, NoContext
    {
        TransportInfo sslInfo = getTransportInfo();
        return sslInfo.certificate_chain();
    }

    //
    // Cipher used
    //
    public int get_peer_cipher()
        throws NoPeer, NoContext
    {
        TransportInfo sslInfo = getTransportInfo();
        return sslInfo.negotiated_cipher();
    }

    //
    // Package operations
    //
    public Current_impl(ORB orb)
    {
        try
        {
            // An ORB with no OCICurrent reference makes construction fail with INITIALIZE; a null
            // narrow result fails with InternalError.
            current_ = com.dranetor.thirdparty.com.ooc.OCI.CurrentHelper.narrow(
                orb.resolve_initial_references("OCICurrent"));
        }
        catch(InvalidName ex)
        {
            throw new INITIALIZE();
        }
        
        if (current_ == null)
        {
            throw new InternalError();
        }
    }

    //
    // Private implementation
    //
    private TransportInfo getTransportInfo()
        throws NoPeer, NoContext
    {
        com.dranetor.thirdparty.com.ooc.OCI.TransportInfo info
            = current_.get_oci_transport_info();

        // A null transport info is reported as NoContext, before any narrowing is tried.
        if(info == null)
        {
            throw new NoContext();
        }

        TransportInfo sslInfo = null;
        try
        {
            // Transport info that is not FSSLIOP fails the narrow with BAD_PARAM and is reported
            // as NoPeer, not NoContext.
            sslInfo = TransportInfoHelper.narrow(info);
        }
        catch(BAD_PARAM ex)
        {
            throw new NoPeer();
        }

        // An FSSLIOP info whose tag is anything but 20 is treated as an internal error, not a
        // checked exception.
        if(sslInfo.tag() != 20) {
            throw new InternalError();
        }

        return sslInfo;
    }

    private com.dranetor.thirdparty.com.ooc.OCI.Current current_;
}
