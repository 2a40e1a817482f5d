/*
 * Sets up the FSSLIOP transport on an ORB and builds POA managers whose acceptors use it. init can
 * add an "fssliop" protocol policy override, registers a connector factory and returns a
 * Manager_impl. create_poa_manager registers an acceptor factory that holds a Manager and turns
 * the FSSLIOP and optional IIOP acceptor settings into an endpoint string. It then creates a named
 * POAManager and registers FSSLCurrent the first time. The remaining helpers load files as bytes,
 * list cipher codes and encode pass phrases.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.OB.Assert;
import com.dranetor.thirdparty.com.ooc.OB.IIOPConfig;
import com.dranetor.thirdparty.com.ooc.OB.PROTOCOL_POLICY_ID;
import com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManagerFactory;
import com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManagerFactoryHelper;
import com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManagerFactoryPackage.AcceptorConfig;
import com.dranetor.thirdparty.org.omg.PortableServer.POAManagerFactoryPackage.ManagerAlreadyExists;
import com.dranetor.thirdparty.com.ooc.OCI.AccFactoryRegistry;
import com.dranetor.thirdparty.com.ooc.OCI.AccFactoryRegistryHelper;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactoryRegistry;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactoryRegistryHelper;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.AccFactory_impl;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.ConFactory_impl;
import com.dranetor.thirdparty.com.ooc.OCI.FactoryAlreadyExists;
import com.dranetor.thirdparty.com.ooc.OCI.Param;
import com.dranetor.thirdparty.org.omg.CORBA.Any;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_PARAM;
import com.dranetor.thirdparty.org.omg.CORBA.INITIALIZE;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.ORBPackage.InvalidName;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyError;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyManager;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyManagerHelper;
import com.dranetor.thirdparty.org.omg.CORBA.StringSeqHelper;
import com.dranetor.thirdparty.org.omg.CORBA.InvalidPolicies;
import com.dranetor.thirdparty.org.omg.PortableServer.POAHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.POAManager;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;

public final class FSSL
{
    /**
     * Property key read by init: when it is unset, or equals "client" or "both" ignoring case, the
     * FSSLIOP connector factory is registered; any other value skips that step.
     */
    public static final java.lang.String OOC_FSSL_INIT_OCI = "ooc.fssl.init_oci";

    //
    // Private constructor
    //
    private FSSL()
    {
    }

    /**
     * The cast below throws ClassCastException for an ORB that is not the ooc ORB class.
     * Util.parse_args and Util.validate_properties run on the chosen properties before the policy
     * and factory steps.
     */
    public static Manager
    init(ORB orb, String[] args, FSSLImpl impl, Properties properties)
    {
        //
        // Cast to ooc.CORBA.ORB
        //
        com.dranetor.thirdparty.com.ooc.CORBA.ORB ooc_orb = (com.dranetor.thirdparty.com.ooc.CORBA.ORB)orb;

        //
        // Get properties
        //
        if(properties == null)
        {
            // A null argument means the ORB's own properties object is used for every later lookup
            // in this call.
            properties = ooc_orb.properties();
        }

        //
        // Parse args
        //
        Util.parse_args(orb, args, properties);

        //
        // Validate properties
        //
        Util.validate_properties(orb, properties);

        //
        // Get logger
        //
        com.dranetor.thirdparty.com.ooc.OB.Logger logger    = ooc_orb.logger();

        //
        // Add protocol policy, if the corresponding config key is set
        //
        if(Boolean.valueOf(properties.getProperty("ooc.fssl.add_protocol_policy", "true")).booleanValue())
        {
            // The key defaults to "true", and Boolean.valueOf treats any other value (ignoring
            // case) as false, which skips this block. PolicyError, InvalidPolicies and InvalidName
            // all set this flag and end as a single INITIALIZE.
            boolean error = false;

            try
            {
                //
                // Create policy (FSSLIOP protocol tag)
                //
                Any protocols = orb.create_any();
                // The ORB's protocol policy names its plug-ins by id: FSSLIOP's is "fssliop".
                StringSeqHelper.insert(protocols, new String[] { "fssliop" });

                Policy[] policies = new Policy[1];
                policies[0] = orb.create_policy(PROTOCOL_POLICY_ID.value, protocols);

                //
                // Add it to the policy-manager's overrides
                //
                PolicyManager pm = PolicyManagerHelper.narrow(
                    orb.resolve_initial_references("ORBPolicyManager"));
                if(pm == null)
                {
                    throw new INITIALIZE();
                }
                // ADD_OVERRIDE merges this policy with overrides already set on the ORB policy
                // manager instead of replacing them.
                pm.set_policy_overrides(policies, com.dranetor.thirdparty.org.omg.CORBA.SetOverrideType.ADD_OVERRIDE);
            }
            catch(PolicyError ex)
            {
                error = true;
            }
            catch(InvalidPolicies ex)
            {
                error = true;
            }
            catch(InvalidName ex)
            {
                error = true;
            }

            if(error)
            {
                throw new INITIALIZE();
            }
        }

        //
        // Initialize OCI
        //
        String initFSSL    = properties.getProperty(OOC_FSSL_INIT_OCI);
        // Example: "server" fails both tests, so no connector factory is added here.
        if(initFSSL == null || initFSSL.equalsIgnoreCase("client") || initFSSL.equalsIgnoreCase("both"))
        {
            //
            // Initialize ConFactoryRegistry
            //
            ConFactoryRegistry conFactoryRegistry = null;

            try
            {
                com.dranetor.thirdparty.org.omg.CORBA.Object obj = orb.resolve_initial_references("OCIConFactoryRegistry");
                conFactoryRegistry = ConFactoryRegistryHelper.narrow(obj);
            }
            catch(InvalidName ex)
            {
                throw new INITIALIZE("Cannot resolve OCIConFactoryRegistry");
            }

            try
            {
                // FactoryAlreadyExists is ignored, so a repeated init on the same ORB keeps the
                // earlier factory instead of failing.
                conFactoryRegistry.add_factory(new ConFactory_impl());
            }
            catch(FactoryAlreadyExists exists)
            {}
        }

        //
        // Create manager implementation
        //
        Manager manager = new Manager_impl(orb, impl, logger, properties);

        //
        // Done
        //
        return manager;
    }

    /**
     * The Manager passed in, such as the one init returns, goes to the acceptor factory. id
     * becomes the FSSLIOP acceptor's "context" parameter, and iiop adds a second, IIOP acceptor.
     */
    public static POAManager
    create_poa_manager(String name, ORB orb,
                      Manager fsslManager, int id, boolean iiop, Properties properties)
    {
        //
        // Cast to ooc.CORBA.ORB
        //
        com.dranetor.thirdparty.com.ooc.CORBA.ORB ooc_orb = (com.dranetor.thirdparty.com.ooc.CORBA.ORB)orb;

        //
        // Get properties
        //
        if(properties == null)
        {
            properties = ooc_orb.properties();
        }

        //
        // Get logger
        //
        com.dranetor.thirdparty.com.ooc.OB.Logger logger    = ooc_orb.logger();

        //
        // Initialize AccFactoryRegistry
        //
        AccFactoryRegistry accFactoryRegistry = null;

        try
        {
            com.dranetor.thirdparty.org.omg.CORBA.Object obj = orb.resolve_initial_references("OCIAccFactoryRegistry");
            accFactoryRegistry = AccFactoryRegistryHelper.narrow(obj);
        }
        catch(InvalidName ex)
        {
            throw new INITIALIZE("Cannot resolve OCIAccFactoryRegistry");
        }

        try
        {
            // An acceptor factory that is already registered is kept, so the new AccFactory_impl
            // and its fsslManager are dropped in that case.
            accFactoryRegistry.add_factory(new AccFactory_impl(fsslManager));
        }
        catch(FactoryAlreadyExists exists)
        {}

        // Slot 0 always holds the FSSLIOP acceptor; slot 1 exists only when iiop is true and holds
        // the IIOP one.
        AcceptorConfig[] config;
        if (iiop)
            config = new AcceptorConfig[2];
        else
            config = new AcceptorConfig[1];

        Config fssliopConfig = new Config(properties, logger);
        fssliopConfig.parseAll(name);

        Param[] fssliopParams = fssliopConfig.getParams();
        int len = fssliopParams.length;

        config[0] = new AcceptorConfig();
        // FSSLIOP protocol tag
        config[0].id = 1330577411;
        // One extra slot holds the context id: with 3 parsed parameters the array has 4 entries,
        // and "context" sits at index 3.
        config[0].params = new Param[len + 1];

        for (int i = 0; i < len; i++)
        {
            config[0].params[i] = fssliopParams[i];
        }

        config[0].params[len] = new Param();
        config[0].params[len].name = "context";
        config[0].params[len].value = orb.create_any();
        // Stored as a CORBA long, which endpoints() writes as " --context <id>".
        config[0].params[len].value.insert_long(id);

        if (iiop) {
            IIOPConfig iiopConfig = new IIOPConfig(properties, logger);
            iiopConfig.parseAll(name);
            Param[] iiopParams = iiopConfig.getParams();
            len = iiopParams.length;

            config[1] = new AcceptorConfig();
            // IIOP protocol tag
            config[1].id = 1330577409;
            config[1].params = new Param[len];

            for (int i = 0; i < len; i++)
            {
                config[1].params[i] = new Param();
                config[1].params[i] = iiopParams[i];
            }
        }

        POAManagerFactory factory = null;
        try
        {
            factory = POAManagerFactoryHelper.narrow(
                orb.resolve_initial_references("POAManagerFactory"));
        }
        catch(InvalidName ex)
        {
            Assert._OB_assert(false);
        }

        com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManager manager = null;
        // PolicyError from building the endpoint policy is treated as an assertion failure, not
        // reported to the caller.
        try
        {
            // Manager names must be unique; a duplicate name is logged and turned into INITIALIZE.
            // The ORB takes the acceptors as an endpoint configuration policy.
            manager = (com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManager)factory.create_POAManager(name,
                new Policy[] { factory.create_endpoint_configuration_policy(endpoints(config)) });
        }
        catch(ManagerAlreadyExists ex)
        {
            String err = "POAManager `" + name + "': already exists";
            logger.error(err);
            throw new INITIALIZE(err);
        }
        catch(PolicyError ex)
        {
            Assert._OB_assert(false);
        }

        //
        // Register initial objects
        //
        Current current = null;
        // FSSLCurrent is shared per ORB: the first call finds no such reference, builds a
        // Current_impl and registers it, and later calls narrow the registered object.
        try
        {
            current = CurrentHelper.narrow(orb.resolve_initial_references("FSSLCurrent"));
        }
        catch(InvalidName ex)
        {
            //
            // Resolve RootPOA
            //
            try
            {
                POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
            }
            catch(InvalidName e)
            {
                Assert._OB_assert(false);
            }

            //
            // Create Current_impl
            //
            try
            {
                current = new Current_impl(orb);
                ooc_orb.register_initial_reference("FSSLCurrent",
                    (com.dranetor.thirdparty.org.omg.CORBA.Object)current);
            }
            catch(InvalidName e)
            {
                Assert._OB_assert(false);
            }
        }

        //
        // Done
        //
        return (POAManager)manager;
    }

    //
    // The acceptor configurations in the ORB's endpoint form: "fssliop --port 4000 --context 0, iiop ..."
    //
    private static String
    endpoints(AcceptorConfig[] config)
    {
        // Each acceptor becomes its protocol name followed by " --name value" pairs, and acceptors
        // are joined with ", ". A true boolean named x adds " --x"; a false one adds nothing.
        StringBuffer s = new StringBuffer();
        for(int i = 0; i < config.length; i++)
        {
            // Only the FSSLIOP tag is checked; every other id is written as "iiop".
            s.append(i > 0 ? ", " : "").append(config[i].id == 1330577411 ? "fssliop" : "iiop");
            for(int j = 0; j < config[i].params.length; j++)
            {
                Any v = config[i].params[j].value;
                // Each case ends with continue, which moves on to the next parameter, so only the
                // default case reaches the end of the switch.
                switch(v.type().kind().value())
                {
                case com.dranetor.thirdparty.org.omg.CORBA.TCKind._tk_boolean:
                    if(v.extract_boolean())
                        s.append(" --").append(config[i].params[j].name);
                    continue;
                case com.dranetor.thirdparty.org.omg.CORBA.TCKind._tk_ushort:
                    // extract_ushort returns a signed Java short; masking with 0xffff keeps values
                    // above 32767 positive, so a stored 65535 prints as 65535 instead of -1.
                    s.append(" --").append(config[i].params[j].name).append(' ').append(v.extract_ushort() & 0xffff);
                    continue;
                case com.dranetor.thirdparty.org.omg.CORBA.TCKind._tk_long:
                    s.append(" --").append(config[i].params[j].name).append(' ').append(v.extract_long());
                    continue;
                case com.dranetor.thirdparty.org.omg.CORBA.TCKind._tk_string:
                    s.append(" --").append(config[i].params[j].name).append(' ').append(v.extract_string());
                    continue;
                default:
                    // Any other kind is taken as a string sequence, and each element repeats the
                    // option: elements {"a", "b"} under name h give " --h a --h b".
                    String[] hosts = StringSeqHelper.extract(v);
                    for(int h = 0; h < hosts.length; h++)
                        s.append(" --").append(config[i].params[j].name).append(' ').append(hosts[h]);
                }
            }
        }
        return s.toString();
    }

    /**
     * Reads the whole file into a new array sized from its length. Any IOException, including a
     * missing file, becomes BAD_PARAM carrying the exception message.
     */
    public static byte[]
    load_file(String filename)
        throws BAD_PARAM
    {
        byte[] data = null;
        try
        {
            RandomAccessFile file = new RandomAccessFile(filename, "r");
            data = new byte[(int)file.length()];
            file.readFully(data);
            file.close();
        }
        catch(IOException ex)
        {
            throw new BAD_PARAM(ex.getMessage());
        }
        return data;
    }


    public static byte[]
    load_file_trim(String filename)
        throws BAD_PARAM
    {
        byte[] temp = load_file(filename);
        int j;
        // j stops at the last byte that is neither CR (13) nor LF (10). For "abc\r\n", which has
        // length 5, j steps through 4 and 3 and stops at 2, so 3 bytes are copied below.
        for(j = temp.length - 1; j >= 0 && (temp[j] == 13 || temp[j] == 10); --j)
        {
        }
        // Nothing was trimmed, so the loaded array is returned as is; this also covers an empty
        // file, where j and length - 1 are both -1. A file of only CR and LF bytes yields an empty
        // array.
        if(j == temp.length - 1)
        {
            return temp;
        }
        else
        {
            byte[] data = new byte[j + 1];
            System.arraycopy(temp, 0, data, 0, j + 1);
            return data;
        }
    }

    /**
     * A new array is built on each call, so callers may change it freely.
     */
    public static int[] get_RSA_ciphers()
    {
        // Holds the three ECDHE_RSA constants (20, 18, 19) followed by 21, 22 and 23: six codes in
        // this fixed order.
        int cipherArray[] = {ECDHE_RSA_WITH_AES_128_GCM_SHA256.value,
                ECDHE_RSA_WITH_AES_256_CBC_SHA.value, ECDHE_RSA_WITH_AES_128_CBC_SHA.value,
                21, 22,
                23};
        return cipherArray;
    }


    public static byte[]
    string_to_PassPhrase(String s)
    {
        // getBytes() uses the platform default charset, so a non-ASCII pass phrase can encode to
        // different bytes on different platforms.
        return s.getBytes();
    }

}
