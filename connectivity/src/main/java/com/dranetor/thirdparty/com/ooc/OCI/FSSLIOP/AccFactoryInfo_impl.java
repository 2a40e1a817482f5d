/*
 * Fixed information on the FSSLIOP acceptor factory: each call returns the same constant id, tag
 * or description, and no state is kept.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.OCI.AccFactoryInfo;

final class AccFactoryInfo_impl
    extends LocalObject
    implements AccFactoryInfo
{
    public String id()
    {
        return "fssliop";
    }

    public int tag()
    {
        return 20;
    }

    public String describe()
    {
        return "id: TAG_FSSLIOP";
    }
}
