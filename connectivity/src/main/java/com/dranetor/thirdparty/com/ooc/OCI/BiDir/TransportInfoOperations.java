/*
 * Describes a bidirectional transport by id, tag and text, gives its connector and acceptor
 * information, and adds or removes close callbacks.
 */
package com.dranetor.thirdparty.com.ooc.OCI.BiDir;

//
// IDL:ooc.com/OCI/BiDir/TransportInfo:1.0
//
/**
 * Information on a bidirectional transport.
 */
public interface TransportInfoOperations
{
    int id();

    int tag();

    String describe();

    com.dranetor.thirdparty.com.ooc.OCI.ConnectorInfo connector_info();

    com.dranetor.thirdparty.com.ooc.OCI.AcceptorInfo acceptor_info();

    void add_close_cb(com.dranetor.thirdparty.com.ooc.OCI.CloseCB cb);

    void remove_close_cb(com.dranetor.thirdparty.com.ooc.OCI.CloseCB cb);
}
