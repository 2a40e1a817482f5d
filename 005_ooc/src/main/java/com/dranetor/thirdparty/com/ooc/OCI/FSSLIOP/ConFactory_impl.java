package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactory;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactoryInfo;
import com.dranetor.thirdparty.com.ooc.OCI.Connector;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.IOP.IOR;
import com.dranetor.thirdparty.org.omg.IOP.TaggedProfile;

/**
 * The FSSLIOP connector factory that FSSL.init registers with the ORB.
 * Written only as far as registering needs: it makes no connectors yet (the FSSLIOP transport
 * issue writes Connector_impl and create_connectors).
 */
public final class ConFactory_impl
    extends LocalObject
    implements ConFactory
{
    public String id()
    {
        return "fssliop";
    }

    public int tag()
    {
        return 20;
    }

    public String describe_profile(TaggedProfile prof)
    {
        return "id: TAG_FSSLIOP";
    }

    public Connector[] create_connectors(IOR ior, Policy[] policies)
    {
        return new Connector[0];
    }

    public boolean equivalent(IOR ior1, IOR ior2)
    {
        return Util.equivalent(ior1, ior2);
    }

    public int hash(IOR ior, int maximum)
    {
        return (ior.type_id.hashCode() & 0x7fffffff) % (maximum + 1);
    }

    public ConFactoryInfo get_info()
    {
        return null;
    }

    public ConFactory_impl()
    {
    }
}
