/*
 * Builds FSSLIOP acceptors for the ORB from endpoint settings, and rewrites object keys inside
 * FSSLIOP profiles. The string form of create_acceptor turns command-line style arguments into
 * typed Param values and hands them to the Param form. The Param form checks each value's type,
 * fills in defaults, looks up the FSSL context data from the manager given at construction, and
 * returns an Acceptor_impl bound either to all addresses or to one bind address. id, tag and
 * get_info report a fixed identity and the info object made in the constructor. orb_ serves only
 * to create the Any values that hold parsed parameters.
 */
package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.ContextData;
import com.dranetor.thirdparty.com.ooc.FSSL.Manager;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.NoContext;
import com.dranetor.thirdparty.com.ooc.FSSL.Manager_impl;
import com.dranetor.thirdparty.com.ooc.OB.Net;
import com.dranetor.thirdparty.com.ooc.FSSLIOP.ProfileBody;
import com.dranetor.thirdparty.com.ooc.FSSLIOP.ProfileBodyHelper;
import com.dranetor.thirdparty.com.ooc.OCI.AccFactory;
import com.dranetor.thirdparty.com.ooc.OCI.Buffer;
import com.dranetor.thirdparty.com.ooc.OCI.Acceptor;
import com.dranetor.thirdparty.com.ooc.OCI.InvalidParam;
import com.dranetor.thirdparty.com.ooc.OCI.Param;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.StringSeqHelper;

final public class AccFactory_impl
    extends LocalObject
    implements AccFactory
{
    /**
     * Reports the same id and tag as the acceptors this factory creates.
     */
    public String id()
    {
        return "fssliop";
    }

    public int tag()
    {
        return 20;
    }

    public com.dranetor.thirdparty.com.ooc.OCI.AccFactoryInfo get_info()
    {
        return info_;
    }

    //
    // The ORB's form: the endpoint's parameters as strings, "--name value" ("--numeric" alone);
    // they are read into the named parameters below.
    //
    public Acceptor create_acceptor(String[] params)
        throws InvalidParam
    {
        // Params are collected in argument order, except host values, which go into hosts and are
        // appended once at the end as a single sequence.
        java.util.Vector extra = new java.util.Vector();
        String[] hosts = new String[0];
        for(int i = 0; i < params.length; i++)
        {
            if(!params[i].startsWith("--"))
                throw new InvalidParam("unknown parameter: " + params[i]);
            // Strips the leading dashes, so "--port" gives the name "port".
            Param p = new Param(params[i].substring(2), orb_.create_any());
            // numeric is the only flag that takes no value, and it is stored as true.
            if(p.name.equals("numeric"))
            {
                p.value.insert_boolean(true);
                extra.addElement(p);
                continue;
            }
            // Every other name needs a following argument, which the next line consumes by
            // advancing i past it.
            if(i + 1 >= params.length)
                throw new InvalidParam("missing value: " + params[i]);
            String v = params[++i];
            try
            {
                if(p.name.equals("host"))
                {
                    // Grows hosts by one for each --host, so "--host a --host b" gives {"a","b"}.
                    String[] h = new String[hosts.length + 1];
                    System.arraycopy(hosts, 0, h, 0, hosts.length);
                    h[hosts.length] = v;
                    hosts = h;
                    continue;
                }
                else if(p.name.equals("port") || p.name.equals("backlog"))
                    p.value.insert_ushort((short)Integer.parseInt(v));
                else if(p.name.equals("context"))
                    p.value.insert_long(Integer.parseInt(v));
                else
                    p.value.insert_string(v);
            }
            catch(NumberFormatException ex)
            {
                // i already points at the value, so params[i - 1] is the parameter's own name.
                throw new InvalidParam("not a number: " + params[i - 1] + " " + v);
            }
            extra.addElement(p);
        }
        // Added only when at least one --host was given, so that the Param form can otherwise fall
        // back to a default host.
        if(hosts.length > 0)
        {
            Param p = new Param("host", orb_.create_any());
            StringSeqHelper.insert(p.value, hosts);
            extra.addElement(p);
        }
        Param[] result = new Param[extra.size()];
        extra.copyInto(result);
        return create_acceptor(result);
    }

    //
    // The object key of each FSSLIOP profile of ior becomes key (the ORB's object reference
    // templates make their references so)
    //
    public void change_key(com.dranetor.thirdparty.org.omg.IOP.IORHolder ior, byte[] key)
    {
        for(int i = 0; i < ior.value.profiles.length; i++)
        {
            // Profiles with any other tag are left as they are.
            if(ior.value.profiles[i].tag != tag())
                continue;
            byte[] data = ior.value.profiles[i].profile_data;
            com.dranetor.thirdparty.com.ooc.CORBA.InputStream in =
                new com.dranetor.thirdparty.com.ooc.CORBA.InputStream(new Buffer(data, data.length), 0, false);
            // profile_data is an encapsulation whose first byte gives the byte order, so it must
            // be read before the body.
            in._OB_readEndian();
            ProfileBody body = ProfileBodyHelper.read(in);
            body.object_key = key;

            Buffer buf = new Buffer();
            com.dranetor.thirdparty.com.ooc.CORBA.OutputStream out =
                new com.dranetor.thirdparty.com.ooc.CORBA.OutputStream(buf);
            // Writes a fresh byte order marker so the new data is again a complete encapsulation.
            out._OB_writeEndian();
            ProfileBodyHelper.write(out, body);
            ior.value.profiles[i].profile_data = new byte[buf.length()];
            System.arraycopy(buf.data(), 0, ior.value.profiles[i].profile_data, 0, buf.length());
        }
    }

    public Acceptor create_acceptor(Param[] extra)
        throws InvalidParam
    {
        // Defaults: no bind address, no hosts, port 0 (the socket then picks one), backlog 0 (the
        // acceptor turns it into 50), context id 0, and names that are not numeric.
        String bind = null;
        String[] hosts = null;
        int port = 0;
        int backlog = 0;
        int context = 0;
        boolean numeric = false;

        // A name may appear more than once and the last value wins; any name outside these six
        // fails.
        for(int i = 0; i < extra.length; i++)
        {
            if(extra[i].name.equals("bind"))
            {
                try
                {
                    bind = extra[i].value.extract_string();
                    // A blank address such as " " is rejected before anything is bound.
                    if(bind.trim().length() == 0)
                        throw new InvalidParam(extra[i].name, "address cannot be empty");
                }
                catch(BAD_OPERATION ex)
                {
                    throw new InvalidParam(extra[i].name, "wrong type");
                }
            }
            else if(extra[i].name.equals("host"))
            {
                try
                {
                    hosts = StringSeqHelper.extract(extra[i].value);
                    // An empty host sequence is refused rather than falling back to the default
                    // host.
                    if(hosts.length == 0)
                        throw new InvalidParam(extra[i].name, "no host");
                }
                catch(BAD_OPERATION ex)
                {
                    throw new InvalidParam(extra[i].name, "wrong type");
                }
            }
            else if(extra[i].name.equals("port"))
            {
                try
                {
                    short p = extra[i].value.extract_ushort();
                    // Undoes the unsigned short mapping: -15536 becomes 0xffff - 15536 + 1 =
                    // 50000.
                    if(p < 0)
                        port = 0xffff + p + 1;
                    else
                        port = p;
                }
                catch(BAD_OPERATION ex)
                {
                    throw new InvalidParam(extra[i].name, "wrong type");
                }
            }
            else if(extra[i].name.equals("backlog"))
            {
                try
                {
                    short p = extra[i].value.extract_ushort();
                    if(p < 0)
                        backlog = 0xffff + p + 1;
                    else
                        backlog = p;
                }
                catch(BAD_OPERATION ex)
                {
                    throw new InvalidParam(extra[i].name, "wrong type");
                }
            }
            else if(extra[i].name.equals("numeric"))
            {
                try
                {
                    numeric = extra[i].value.extract_boolean();
                }
                catch(BAD_OPERATION ex)
                {
                    throw new InvalidParam(extra[i].name, "wrong type");
                }
            }
            else if(extra[i].name.equals("context"))
            {
                try
                {
                    context = extra[i].value.extract_long();
                }
                catch(BAD_OPERATION ex)
                {
                    throw new InvalidParam(extra[i].name, "wrong type");
                }
            }
            else
                throw new InvalidParam(extra[i].name, "unknown parameter");
        }

        // Without any host, the advertised host is this machine's canonical name, in numeric form
        // when numeric was set.
        if(hosts == null) 
        {
            hosts = new String[1];
            hosts[0] = Net.getCanonicalHostname(numeric);
        }

        //
        // Get the ContextData
        //
        ContextData context_data = null;
        try
        {
            // The cast requires the manager to be a Manager_impl; the context id selects its
            // ContextData.
            Manager_impl fssl_impl = (Manager_impl) manager_;
            context_data = fssl_impl._FSSL_getContextData(context);
        }
        catch(NoContext ex)
        {
            // An unknown context id ends in InternalError, not InvalidParam.
            throw new InternalError();
        }

        // Create the Acceptor
        if(bind == null)
            return new Acceptor_impl(hosts, port, backlog, context_data); 
        else
            return new Acceptor_impl(bind, hosts, port, backlog, context_data); 
    }

    /**
     * ORB.init() with no arguments gives an ORB that is used only to create Any values for parsed
     * parameters.
     */
    public AccFactory_impl(Manager manager)
    {
        manager_ = manager;
        info_ = new AccFactoryInfo_impl();
        orb_ = com.dranetor.thirdparty.org.omg.CORBA.ORB.init();
    }

    private AccFactoryInfo_impl info_;
    /**
     * Supplies the ContextData looked up by context id in create_acceptor.
     */
    private Manager manager_;
    private com.dranetor.thirdparty.org.omg.CORBA.ORB orb_;
}
