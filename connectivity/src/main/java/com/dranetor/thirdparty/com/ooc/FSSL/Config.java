/*
 * Collects FSSL transport settings from a Properties object, checks each value and stores it as a
 * named Param whose Any carries the typed value. findParam keeps one entry per name, creating it
 * on first use, so a later parse of the same setting replaces the value in place instead of adding
 * a second entry. parseAll reads the global keys first, then the root-manager defaults, then the
 * per-acceptor keys, so acceptor values win. A bad value is logged and raised as INITIALIZE, and
 * getParams hands out the collected list.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.OB.Logger;
import com.dranetor.thirdparty.com.ooc.OCI.Param;
import com.dranetor.thirdparty.org.omg.CORBA.INITIALIZE;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.StringSeqHelper;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A helper class for building the FSSL transport parameters
 * from the configuration properties.
 **/
public final class Config {

    /**
     * Source of every setting; a key that is absent leaves the matching Param untouched, or never
     * creates it.
     */
    private Properties      props_;
    private Logger          logger_;
    private ORB             orb_;
    /**
     * Ordered list of Param entries, at most one per name, kept in the order each name was first
     * set.
     */
    private Vector          params_;

    /**
     * Linear search by name; on a miss a new Param with an empty Any is appended, so callers
     * always get an entry to insert into.
     */
    private Param
    findParam(String name) {

        for(int i = 0; i < params_.size(); i++) {
            Param p = (Param)params_.elementAt(i);
            if(p.name.equals(name))
                return p;
        }

        Param param = new Param(name, orb_.create_any());
        params_.addElement(param);
        return param;
    }

    private void
    parseHost(String prop) {

        String value = props_.getProperty(prop);
        if(value != null) {
            // Hosts may be split by spaces, commas or both: "a, b" gives two hosts, while a value
            // made only of separators gives none and fails.
            StringTokenizer tokenizer = new StringTokenizer(value, " ,");
            int count = tokenizer.countTokens();
            if(count == 0) {
                String err = prop + ": no hosts specified";
                logger_.error(err);
                throw new INITIALIZE(err);
            }
            String hosts[] = new String[count];
            for(int i = 0; tokenizer.hasMoreTokens(); i++)
                hosts[i] = tokenizer.nextToken();

            Param param = findParam("host");
            StringSeqHelper.insert(param.value, hosts);
        }
    }

    private void
    parsePort(String prop) {

        String value = props_.getProperty(prop);
        if(value != null) {
            // A non-numeric value makes parseInt throw NumberFormatException, which escapes
            // without the log entry.
            int po = Integer.parseInt(value);
            if(po < 1 || po > 65535) {
                String err = prop + ": port must be between 1 and 65535";
                logger_.error(err);
                throw new INITIALIZE(err);
            }

            short port;

            // Maps 1..65535 onto the signed short that carries an unsigned 16-bit value: 40000
            // becomes 40000 - 65536 = -25536, whose bit pattern reads back as 40000.
            if(po >= 32768) {
                port = (short)(po - 65535 - 1);
            } else {
                port = (short)po;
            }

            Param param = findParam("port");
            param.value.insert_ushort(port);
        }
    }

    private void
    parseBacklog(String prop) {

        String value = props_.getProperty(prop);
        if(value != null) {
            int b = Integer.parseInt(value);
            // Unlike the port, zero is accepted here.
            if(b < 0 || b > 65535) {
                String err = prop + ": backlog must be between 0 and 65535";
                logger_.error(err);
                throw new INITIALIZE(err);
            }

            short backlog;

            if(b >= 32768) {
                backlog = (short)(b - 65535 - 1);
            } else {
                backlog = (short)b;
            }

            Param param = findParam("backlog");
            param.value.insert_ushort(backlog);
        }
    }

    private void
    parseBind(String prop) {

        String value = props_.getProperty(prop);
        if(value != null) {
            String addr = value.trim();
            if(addr.length() == 0) {
                String err = prop + ": no address specified";
                logger_.error(err);
                throw new INITIALIZE(err);
            }
            Param param = findParam("bind");
            param.value.insert_string(addr);
        }
    }

    private void
    parseNumeric(String prop) {

        String value = props_.getProperty(prop);
        if(value != null) {
            // Only the exact string "true" turns the flag on; "TRUE", "yes" or an empty value all
            // store false.
            boolean numeric = value.equals("true");
            Param param = findParam("numeric");
            param.value.insert_boolean(numeric);
        }
    }

    public
    Config(Properties props, Logger logger) {
        props_          = props;
        logger_         = logger;
        // The ORB is used only to create the Any values in findParam.
        orb_            = ORB.init();
        params_         = new Vector();
    }

    public Param[]
    getParams() {
        // The array is new, but its Param objects are the ones held here.
        Param[] result = new Param[params_.size()];
        params_.copyInto(result);
        return result;
    }

    public void
    parseDefaultPort() {
        parsePort("ooc.fssl.port");
    }

    public void
    parseDefaultBind() {
        parseBind("ooc.fssl.bind");
    }

    public void
    parseDefaults() {
        parseHost("ooc.fssl.host");
        parseNumeric("ooc.fssl.numeric");
        parseBacklog("ooc.fssl.backlog");
    }

    public void
    parseForName(String name) {

        String rootKey = "ooc.fssl.acceptor." + name + ".";
        String prop;

        prop = rootKey + "host";
        parseHost(prop);

        prop = rootKey + "numeric";
        parseNumeric(prop);

        prop = rootKey + "port";
        parsePort(prop);

        prop = rootKey + "backlog";
        parseBacklog(prop);

        prop = rootKey + "bind";
        parseBind(prop);
    }

    public void
    parseAll(String name) {
        parseDefaults();
        // Only the acceptor named RootPOAManager also reads the plain port and bind keys; other
        // acceptors get those only from their own keys.
        if(name.equals("RootPOAManager")) {
            parseDefaultPort();
            parseDefaultBind();
        }
        parseForName(name);
    }
}
