package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.OB.Assert;
import com.dranetor.thirdparty.com.ooc.OB.IIOPConfig;
import com.dranetor.thirdparty.com.ooc.OB.PROTOCOL_POLICY_ID;
import com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManagerFactory;
import com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManagerFactoryHelper;
import com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManagerFactoryPackage.AcceptorConfig;
import com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManagerFactoryPackage.POAManagerAlreadyExists;
import com.dranetor.thirdparty.com.ooc.OCI.AccFactoryRegistry;
import com.dranetor.thirdparty.com.ooc.OCI.AccFactoryRegistryHelper;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactoryRegistry;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactoryRegistryHelper;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.AccFactory_impl;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.ConFactory_impl;
import com.dranetor.thirdparty.com.ooc.OCI.FactoryAlreadyExists;
import com.dranetor.thirdparty.com.ooc.OCI.InvalidParam;
import com.dranetor.thirdparty.com.ooc.OCI.NoSuchFactory;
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
import com.dranetor.thirdparty.org.omg.CORBA.PolicyManagerPackage.InvalidPolicies;
import com.dranetor.thirdparty.org.omg.PortableServer.POAHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.POAManager;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;

public final class FSSL
{
    //---------------------------------------------------------------------
    // Constructors
    //---------------------------------------------------------------------

    /**
     * A private constructor prohibits instantiation of this class.
     **/
    private FSSL() {
    }

    //---------------------------------------------------------------------

    /**
     * Name of the property that controls whether {@link #init init}
     * registers the FSSL connector factory.
     *
     *  <p/>The factory is registered if the property is not set or has the
     *  value "client" or "both" (case insensitive).
     **/
    public static final String OOC_FSSL_INIT_OCI = "ooc.fssl.init_oci";

    //---------------------------------------------------------------------

    /**
     * Initializes the FSSL package.
     *
     *  <p/>Parses the FSSL arguments into the properties, adds the FSSL
     *  protocol policy override unless disabled and registers the FSSL
     *  connector factory if configured.
     *
     *  <p/>Returns a newly created {@link Manager}.
     *
     * @param orb
     *      The ORB
     * @param args
     *      The command line arguments
     * @param impl
     *      The FSSL implementation
     * @param props
     *      The properties, or <code>null</code> to use the ORB's properties
     *
     * @return the newly created {@link Manager}.
     **/
    public static Manager init(ORB orb, String[] args, FSSLImpl impl, Properties props)
    {
        com.dranetor.thirdparty.com.ooc.CORBA.ORB orb_impl =
            (com.dranetor.thirdparty.com.ooc.CORBA.ORB)orb;
        
        if(props == null)
            props = orb_impl.properties();
        
        Util.parse_args(orb, args, props);
        
        Util.validate_properties(orb, props);

        com.dranetor.thirdparty.com.ooc.OB.Logger logger = orb_impl.logger();
        
        //
        // Add policy overrides. 
        //
        boolean addProtocolPolicy =
            Boolean.valueOf(props.getProperty("ooc.fssl.add_protocol_policy", "true")).booleanValue();
        if(addProtocolPolicy)
        {
            try
            {
                Any any = orb.create_any();
                any.insert_ulong(1330577411); // FSSL encoded 
                Policy[] policies = new Policy[1];
                policies[0] = orb.create_policy(PROTOCOL_POLICY_ID.value, any); // protocol policy, FSSL encoded
        
                PolicyManager pm =
                    PolicyManagerHelper.narrow(orb.resolve_initial_references("ORBPolicyManager"));
                if(pm == null)
                    throw new INITIALIZE();
        
                pm.add_policy_overrides(policies);
            }
            catch(PolicyError ex)
            {
                throw new INITIALIZE();
            }
            catch(InvalidPolicies ex)
            {
                throw new INITIALIZE();
            }
            catch(InvalidName ex)
            {
                throw new INITIALIZE();
            }
        }
        
        //
        // Register the FSSL connector factory unless the client side is
        // not to be initialized.
        //
        String initFSSL = props.getProperty(OOC_FSSL_INIT_OCI);
        if (initFSSL == null || 
            initFSSL.equalsIgnoreCase("client") || 
            initFSSL.equalsIgnoreCase("both"))
        {
            ConFactoryRegistry regy = null;
            try
            {
                com.dranetor.thirdparty.org.omg.CORBA.Object obj =
                    orb.resolve_initial_references("OCIConFactoryRegistry");
                regy = ConFactoryRegistryHelper.narrow(obj);
            }
            catch(InvalidName ex)
            {
                throw new INITIALIZE("Cannot resolve OCIConFactoryRegistry");
            }
    
            try
            {
                regy.add_factory(new ConFactory_impl());
            }
            catch(FactoryAlreadyExists ex)
            {
                // Ignore
            }
        }
        
        return new Manager_impl(orb, impl, logger, props);
    }

    //---------------------------------------------------------------------

    /**
     * This is <em>the</em> function used by servers to create FSSL-secured
     *  {@link POAManager}s.
     *
     * <p/>This function registers the FSSL acceptor factory, configures an
     * FSSL acceptor (and an IIOP acceptor if requested) and returns the
     * newly created POAManager.
     *
     * @param name
     *      The name of the POAManager
     * @param orb
     *      The ORB
     * @param mgr
     *      The {@link Manager} used by the FSSL acceptor factory
     * @param id
     *      The context id passed to the FSSL acceptor
     * @param iiop
     *      If <code>true</code>, enable non-FSSL IIOP
     * @param props
     *      A {@link Properties} object used to configure the POAManager
     *
     * @return
     *      The newly created POAManager
     **/
    public static POAManager create_poa_manager(String name,
                                                ORB orb,
                                                Manager mgr,
                                                int id,
                                                boolean iiop,
                                                Properties props)
    {
        com.dranetor.thirdparty.com.ooc.CORBA.ORB orb_impl =
            (com.dranetor.thirdparty.com.ooc.CORBA.ORB)orb;
        if(props == null)
            props = orb_impl.properties();
        com.dranetor.thirdparty.com.ooc.OB.Logger logger = orb_impl.logger();
        
        //
        // Add FSSL OCI if necessary
        //
        AccFactoryRegistry regy = null;
        try
        {
            com.dranetor.thirdparty.org.omg.CORBA.Object obj =
                orb.resolve_initial_references("OCIAccFactoryRegistry");
            regy = AccFactoryRegistryHelper.narrow(obj);
        }
        catch(InvalidName ex)
        {
            throw new INITIALIZE("Cannot resolve OCIAccFactoryRegistry");
        }

        try
        {
            regy.add_factory(new AccFactory_impl(mgr));
        }
        catch(FactoryAlreadyExists ex)
        {
            // Ignore
        }
        
        //
        // Configure POAManager
        //
        AcceptorConfig[] config;
        if(iiop)
            config = new AcceptorConfig[2];
        else
            config = new AcceptorConfig[1];

        Config fssl_config = new Config(props, logger);
        fssl_config.parseAll(name);
        Param[] fssl_params = fssl_config.getParams();
        
        int len = fssl_params.length;
        
        config[0] = new AcceptorConfig();
        config[0].id = 1330577411;
        config[0].params = new Param[len + 1];
        for(int i = 0; i < len; i++)
            config[0].params[i] = fssl_params[i];

        config[0].params[len] = new Param();
        config[0].params[len].name = "context";
        config[0].params[len].value = orb.create_any();
        config[0].params[len].value.insert_long(id);
        
        if(iiop)
        {
            IIOPConfig iiop_config = new IIOPConfig(props, logger);
            iiop_config.parseAll(name);
            Param[] iiop_params = iiop_config.getParams();
        
            len = iiop_params.length;
        
            config[1] = new AcceptorConfig();
            config[1].id = 1330577409; // OBConstants::GIOP_IIOP
            config[1].params = new Param[len];
            for(int i = 0; i < len; i++)
            {
                config[1].params[i] = new Param();
                config[1].params[i] = iiop_params[i];
            }
        }

        //
        // Create POAManager
        //
        POAManagerFactory factory = null;
        try
        {
            factory = 
                POAManagerFactoryHelper.narrow(orb.resolve_initial_references("POAManagerFactory"));
        }
        catch(InvalidName ex)
        {
	          Assert.assertTrue(false);
        }

        POAManager poa_mgr = null;
        try
        {
	          poa_mgr = factory.create_poa_manager_with_config(name, config);
        }
        catch(POAManagerAlreadyExists ex)
        { 
            String outputMessage = "POAManager `" + name + "': already exists";

            logger.error(outputMessage);
            
            throw new INITIALIZE(outputMessage);
        }
        catch(NoSuchFactory ex)
        {
	          Assert.assertTrue(false);
        }
        catch(InvalidParam ex)
        {
	          Assert.assertTrue(false);
        }
        
        //
        // Initialize Current
        //
        Current current = null;
        try
        {
            current = CurrentHelper.narrow(orb.resolve_initial_references("FSSLCurrent"));
        }
        catch(InvalidName ex)
        {
	          //
	          // The user didn't initialize a FSSLCurrent, use our own.
	          //
	          try
	          {
	              POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
	          }
	          catch(InvalidName e2)
	          {
		            Assert.assertTrue(false);
	          }
	    
	          try
	          {
                current = new Current_impl(orb);
                orb_impl.register_initial_reference("FSSLCurrent",
                    (com.dranetor.thirdparty.org.omg.CORBA.Object)current);
            }
            catch(InvalidName e2)
            {
	              //
	              // Impossible.
	              //
	              Assert.assertTrue(false);
	        }
        }
                                                
        return poa_mgr;
    }

    //---------------------------------------------------------------------

    /**
     * Reads a file from the file system and returns a byte array
     *  containing its contents.
     *
     * <p>This method, if successful, always returns a byte array
     * containing the contents of the file specified by
     * <code>filename</code>.  If there was any problem in reading
     * <code>filename</code>, then a {@link BAD_PARAM } exception is
     * thrown.
     *
     * <p>Note that if this method is successful then it will return all
     * of the contents of the specified file.  This includes any trailing
     * carriage returns or line feeds.
     *
     * @param     filename String
     *
     * @return    byte[]
     *
     * @exception BAD_PARAM
     **/
    public static byte[] load_file(String filename)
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

    //---------------------------------------------------------------------

    /**
     * Reads a file from the file system and returns a byte array
     *  containing its contents with trailing carriage returns and line
     *  feeds trimmed off of the end of the file (if they exist).
     *
     * <p>This method will return the contents of the file <code>filename</code>
     * or raise a {@link BAD_PARAM } exception if a problem occurs while
     * reading the file.  Upon successful completion the returned
     * byte array will contain the contents of the file with trailing
     * carriage returns and line feeds trimmed.  Note that only cr's and
     * lf's at the end of the file are trimmed.
     *
     * @param  filename String
     *
     * @return byte[] 
     *
     * @exception BAD_PARAM
     **/
    public static byte[] load_file_trim(String filename)
        throws BAD_PARAM
    {
        byte[] temp = load_file(filename);
        int j;
        for(j = temp.length - 1; j >= 0; j--)
            if(temp[j] != 13 && temp[j] != 10)
                break;
        
        if(j == temp.length - 1)
            return temp;
        
        byte[] data = new byte[j + 1];
        System.arraycopy(temp, 0, data, 0, j + 1);
        
        return data;
    }

    //---------------------------------------------------------------------

    /**
     * Returns the ids of the RSA cipher suites.
     *
     * @return An array of cipher suite ids as understood by
     *         {@link com.dranetor.thirdparty.com.ooc.FSSL.rsa.CipherUtil}.
     */
    public static int[] get_RSA_ciphers() {
        int[] cipher_array = {
            20, // ECDHE_RSA_WITH_AES_128_GCM_SHA256
                18, // ECDHE_RSA_WITH_AES_256_CBC_SHA
                19, // ECDHE_RSA_WITH_AES_128_CBC_SHA
                21, // RSA_WITH_AES_128_GCM_SHA256
                22, // RSA_WITH_AES_128_CBC_SHA
                23, // RSA_WITH_AES_256_CBC_SHA
                };
        return cipher_array;
    }

    //
    // Converts a passphrase to bytes using the platform's default charset
    //
    public static byte[] string_to_PassPhrase(String pass)
    {
	return pass.getBytes();
    }
}
