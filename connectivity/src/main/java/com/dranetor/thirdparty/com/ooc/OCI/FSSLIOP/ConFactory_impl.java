/*
 * Reads FSSLIOP profile bodies from IORs and turns them into Connector_impl objects.
 * create_connectors first finds the SSL context among the given policies. It then makes one
 * connector per distinct endpoint of the profiles that carry this factory's tag. Each connector
 * gets the callbacks held in the factory's info at that moment. IOR comparison and hashing are
 * handed to Util.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.InputStream;
import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.ContextData;
import com.dranetor.thirdparty.com.ooc.FSSL.ContextPolicy_impl;
import com.dranetor.thirdparty.com.ooc.FSSLIOP.ProfileBody;
import com.dranetor.thirdparty.com.ooc.FSSLIOP.ProfileBodyHelper;
import com.dranetor.thirdparty.com.ooc.OCI.Buffer;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactory;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactoryInfo;
import com.dranetor.thirdparty.com.ooc.OCI.Connector;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.IOP.IOR;
import com.dranetor.thirdparty.org.omg.IOP.TaggedProfile;

import java.util.Vector;

/**
 * The FSSLIOP connector factory that FSSL.init registers with the ORB. Its connectors use the SSL
 * context of the ContextPolicy (Manager.set_context) among the policies the ORB hands on; without
 * one, FSSLIOP makes no connectors.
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
        ProfileBody body = body(prof);
        // The port is read as a signed short, so masking with 0xffff gives its unsigned value: a
        // stored -1 prints as 65535.
        return "id: TAG_FSSLIOP\nhost: " + body.host + "\nport: " + (body.port & 0xffff);
    }

    //
    // One connector for each endpoint (host and port) of the IOR's FSSLIOP profiles
    //
    public Connector[] create_connectors(IOR ior, Policy[] policies)
    {
        ContextData context = null;
        for(int i = 0; i < policies.length; i++)
        {
            // The loop does not stop at a match, so when several policies qualify, the last one's
            // context is used.
            if(policies[i].policy_type() == 100 && policies[i] instanceof ContextPolicy_impl)
                context = ((ContextPolicy_impl)policies[i])._FSSL_getContext();
        }
        // With no context, or one already destroyed, the result is an empty array, not null.
        if(context == null || context.destroyed())
            return new Connector[0];

        Vector connectors = new Vector();
        for(int i = 0; i < ior.profiles.length; i++)
        {
            // Profiles with any other tag are skipped.
            if(ior.profiles[i].tag != tag())
                continue;
            ProfileBody body = body(ior.profiles[i]);
            Connector_impl con = new Connector_impl(body.host, body.port & 0xffff, context,
                info_._OB_getConnectCBSeq());
            boolean known = false;
            // A connector equal to one already kept is dropped; equal means a host match, the same
            // port and the same context object.
            for(int j = 0; j < connectors.size() && !known; j++)
                known = con.equal((Connector)connectors.elementAt(j));
            if(!known)
                connectors.addElement(con);
        }
        Connector[] result = new Connector[connectors.size()];
        connectors.copyInto(result);
        return result;
    }

    public boolean equivalent(IOR ior1, IOR ior2)
    {
        return Util.equivalent(ior1, ior2);
    }

    public int hash(IOR ior, int maximum)
    {
        return Util.hash(ior, maximum);
    }

    public ConFactoryInfo get_info()
    {
        return info_;
    }

    public ConFactory_impl()
    {
        info_ = new ConFactoryInfo_impl();
    }

    private static ProfileBody body(TaggedProfile prof)
    {
        // The profile data is an encapsulation whose first octet sets the byte order;
        // _OB_readEndian reads it before the body.
        Buffer buf = new Buffer(prof.profile_data, prof.profile_data.length);
        InputStream in = new InputStream(buf, 0, false);
        in._OB_readEndian();
        return ProfileBodyHelper.read(in);
    }

    private ConFactoryInfo_impl info_;
}
