/*
 * Operations of the per-call security current: the peer's certificate chain and its negotiated
 * cipher id, each failing with NoContext or NoPeer.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoContext;
import com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoPeer;

public interface CurrentOperations
    extends com.dranetor.thirdparty.org.omg.CORBA.CurrentOperations
{

    public abstract Certificate[] get_peer_certificate_chain()
        throws NoContext, NoPeer;

    public abstract int get_peer_cipher()
        throws NoContext, NoPeer;
}
