package com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManagerFactoryPackage;

import com.dranetor.thirdparty.com.ooc.OCI.Param;
import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

//
// IDL:ooc.com/OBPortableServer/POAManagerFactory/AcceptorConfig:1.0
//
/**
 * The acceptor of one protocol (by its plug-in id) and its parameters.
 */
public final class AcceptorConfig implements IDLEntity
{
    /**
     * Leaves id at 0 and params at null until the fields are assigned.
     */
    public AcceptorConfig()
    {
    }

    public AcceptorConfig(int id, Param[] params)
    {
        this.id = id;
        // Keeps the caller's array itself, so later changes to it show through here.
        this.params = params;
    }

    public int id;
    public Param[] params;
}
