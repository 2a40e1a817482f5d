/*
 * Bridges command-line options and FSSL properties: parse_args turns each -FSSL option into the
 * matching ooc.fssl.* property and returns what the option filter leaves of the arguments, while
 * validate_properties warns about ooc.fssl.* keys it does not know. Both cast the ORB to the ooc
 * ORB class to reach its logger, so any other ORB type raises ClassCastException.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.OB.Assert;
import com.dranetor.thirdparty.com.ooc.OB.Logger;
import com.dranetor.thirdparty.com.ooc.OB.OptionFilter;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;

import java.util.Enumeration;
import java.util.Properties;

public final
class Util {

    private Util() {
    }

    public static String[]
    parse_args(ORB orb, String[] args, Properties properties) {

        // Options are written into this object, so it must exist before parsing starts.
        Assert._OB_assert(properties != null);

        com.dranetor.thirdparty.com.ooc.CORBA.ORB oborb = (com.dranetor.thirdparty.com.ooc.CORBA.ORB)orb;

        Logger logger = oborb.logger();

        OptionFilter optionFilter
            = new OptionFilter("com.dranetor.thirdparty.com.ooc.FSSL.init", "-FSSL");

        // "seed" is not registered, so its branch runs only if the filter yields that name some
        // other way.
        optionFilter.add("port", 1);
        optionFilter.add("host", 1);
        optionFilter.add("numeric", 0);
        optionFilter.add("bind", 1);
        optionFilter.add("backlog", 1);
        optionFilter.add("version", 0);

        // Options added with a count of 1 carry one value, read as value[0]; numeric and version,
        // added with 0, carry none.
        OptionFilter.Option[] options
            = optionFilter.parse(logger, args);

        for(int i = 0; i < options.length; i++) {

            String name     = options[i].name;
            String value[]  = options[i].value;

            if(name.equals("port")) {
                properties.put("ooc.fssl.port", value[0]);
            } else  if(name.equals("host")) {
                properties.put("ooc.fssl.host", value[0]);
            } else if(name.equals("numeric")) {
                // A bare numeric flag is stored as "true", the one string Config.parseNumeric
                // treats as on.
                properties.put("ooc.fssl.numeric", "true");
            } else if(name.equals("seed")) {
                // the seed option is accepted and ignored
                ;
            } else if(name.equals("bind")) {
                properties.put("ooc.fssl.bind", value[0]);
            } else if(name.equals("backlog")) {
                properties.put("ooc.fssl.backlog", value[0]);
            } else if(name.equals("version")) {
                // Asking for the version only logs it; nothing is stored.
                logger.info(Version.version);
            }
        }

        return optionFilter.filter(args);
    }

    public static void
    validate_properties(ORB orb, Properties properties) {

        com.dranetor.thirdparty.com.ooc.CORBA.ORB oborb = (com.dranetor.thirdparty.com.ooc.CORBA.ORB)orb;

        Logger logger = oborb.logger();

        Enumeration keys = properties.propertyNames();
        while(keys.hasMoreElements()) {
            String key = (String)keys.nextElement();
            if(!key.startsWith("ooc.fssl."))
                continue;

            String value = properties.getProperty(key);
            Assert._OB_assert(value != null);

            // Unknown keys only produce a warning and stay in the properties. Any key under
            // ooc.fssl.acceptor. passes on its prefix alone, so a misspelt acceptor setting such
            // as ooc.fssl.acceptor.x.prot is not reported.
            if(!(key.equals("ooc.fssl.port") ||
                 key.equals("ooc.fssl.host") ||
                 key.equals("ooc.fssl.numeric") ||
                 key.equals("ooc.fssl.seed") ||
                 key.equals("ooc.fssl.bind") ||
                 key.equals("ooc.fssl.backlog") ||
                 key.equals("ooc.fssl.trace") ||
                 key.startsWith("ooc.fssl.acceptor.") ||
                 key.equals("ooc.fssl.add_protocol_policy") ||
                 key.equals("ooc.fssl.init_oci"))) {

                logger.warning("FSSL: unknown property `" + key + "'");
            }
        }
    }
}
