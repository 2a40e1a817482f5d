/*
 * Adds FSSLIOP acceptor details to the generic info: the advertised hosts, the listening port and
 * the local address bytes.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

public abstract interface AcceptorInfoOperations extends com.dranetor.thirdparty.com.ooc.OCI.AcceptorInfoOperations
{
    public abstract String[] hosts();

    public abstract short port();

    public abstract byte[] addr();
}
