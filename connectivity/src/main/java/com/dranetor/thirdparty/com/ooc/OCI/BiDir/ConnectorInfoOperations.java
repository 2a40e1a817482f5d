/*
 * The same operations for a bidirectional connector: id, tag, description, and connect callbacks
 * to add or remove.
 */
package com.dranetor.thirdparty.com.ooc.OCI.BiDir;

//
// IDL:ooc.com/OCI/BiDir/ConnectorInfo:1.0
//
/**
 * Information on a bidirectional connector.
 */
public interface ConnectorInfoOperations
{
    int id();

    int tag();

    String describe();

    void add_connect_cb(com.dranetor.thirdparty.com.ooc.OCI.ConnectCB cb);

    void remove_connect_cb(com.dranetor.thirdparty.com.ooc.OCI.ConnectCB cb);
}
