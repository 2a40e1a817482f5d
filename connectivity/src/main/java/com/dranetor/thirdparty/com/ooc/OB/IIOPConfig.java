/*
 * Collects acceptor parameters as named Param entries, each holding an Any, and reads them from
 * the properties in the order parseAll sets. findParam reuses a Param of the same name, so a later
 * property overwrites an earlier value. The per-manager keys are read last, so they win over the
 * general ones. getParams returns the entries in the order they were first created.
 */
package com.dranetor.thirdparty.com.ooc.OB;

import com.dranetor.thirdparty.com.ooc.OCI.Param;
import com.dranetor.thirdparty.org.omg.CORBA.INITIALIZE;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.StringSeqHelper;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Builds the parameters of an IIOP acceptor from the configuration properties ("ooc.iiop.host",
 * and for the root POA manager "ooc.iiop.port" / "ooc.iiop.bind"; "ooc.iiop.acceptor.NAME.host|port|bind"
 * for the POA manager NAME), in the form FSSL's Config gives them for FSSLIOP.
 */
public final class IIOPConfig
{
    private Properties props_;
    private Logger logger_;
    private ORB orb_;
    private Vector params_;

    private Param
    findParam(String name)
    {
        for(int i = 0; i < params_.size(); i++)
        {
            Param p = (Param)params_.elementAt(i);
            if(p.name.equals(name))
                return p;
        }

        // A name not seen before gets a new Param with an empty Any, added at the end.
        Param param = new Param(name, orb_.create_any());
        params_.addElement(param);
        return param;
    }

    private void
    parseHost(String prop)
    {
        String value = props_.getProperty(prop);
        if(value != null)
        {
            // Hosts are split on spaces and commas: "a, b" gives the two hosts a and b. A value
            // made only of separators gives no token and fails.
            StringTokenizer tokenizer = new StringTokenizer(value, " ,");
            int count = tokenizer.countTokens();
            if(count == 0)
            {
                String err = prop + ": no hosts specified";
                logger_.error(err);
                throw new INITIALIZE(err);
            }
            String hosts[] = new String[count];
            for(int i = 0; tokenizer.hasMoreTokens(); i++)
                hosts[i] = tokenizer.nextToken();

            StringSeqHelper.insert(findParam("host").value, hosts);
        }
    }

    private void
    parsePort(String prop)
    {
        String value = props_.getProperty(prop);
        if(value != null)
        {
            // A non-numeric value makes Integer.parseInt throw NumberFormatException rather than
            // INITIALIZE.
            int port = Integer.parseInt(value);
            if(port < 1 || port > 65535)
            {
                String err = prop + ": port must be between 1 and 65535";
                logger_.error(err);
                throw new INITIALIZE(err);
            }
            // The cast keeps the low 16 bits for the unsigned short: 8080 stays 8080, while 65535
            // is stored as the short -1.
            findParam("port").value.insert_ushort((short)port);
        }
    }

    private void
    parseBind(String prop)
    {
        String value = props_.getProperty(prop);
        if(value != null)
        {
            // Surrounding blanks are dropped, so a value of only spaces counts as no address.
            String addr = value.trim();
            if(addr.length() == 0)
            {
                String err = prop + ": no address specified";
                logger_.error(err);
                throw new INITIALIZE(err);
            }
            findParam("bind").value.insert_string(addr);
        }
    }

    public
    IIOPConfig(Properties props, Logger logger)
    {
        props_ = props;
        logger_ = logger;
        orb_ = ORB.init();
        params_ = new Vector();
    }

    public Param[]
    getParams()
    {
        Param[] result = new Param[params_.size()];
        params_.copyInto(result);
        return result;
    }

    public void
    parseAll(String name)
    {
        // ooc.iiop.host applies to every manager; the plain port and bind keys apply only to
        // RootPOAManager.
        parseHost("ooc.iiop.host");
        if(name.equals("RootPOAManager"))
        {
            parsePort("ooc.iiop.port");
            parseBind("ooc.iiop.bind");
        }
        String rootKey = "ooc.iiop.acceptor." + name + ".";
        parseHost(rootKey + "host");
        parsePort(rootKey + "port");
        parseBind(rootKey + "bind");
    }
}
