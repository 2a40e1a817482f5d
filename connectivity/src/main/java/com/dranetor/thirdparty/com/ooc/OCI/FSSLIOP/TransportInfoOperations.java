package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;

//
// IDL:ooc.com/OCI/FSSLIOP/TransportInfo:1.0
//
public interface TransportInfoOperations
    extends com.dranetor.thirdparty.com.ooc.OCI.TransportInfoOperations
{
    /**
     * The peer's certificate chain, peer first.
     */
    Certificate[] certificate_chain();

    /**
     * The cipher negotiated with the peer.
     */
    int negotiated_cipher();
}
