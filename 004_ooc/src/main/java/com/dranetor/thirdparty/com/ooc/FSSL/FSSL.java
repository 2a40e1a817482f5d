/*
 * Static entry points that wire the FSSL transport into an ORB. init registers a client-side
 * connector factory and an optional protocol policy, then returns a Manager. create_poa_manager
 * registers the acceptor factory and builds a POA manager whose acceptors are configured from
 * properties. It takes the Manager that init produced, so init must run first. The class also has
 * helpers for reading files, and fixed cipher id lists whose values match the cipher constant
 * interfaces in this package.
 */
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

public final class FSSL {
	/**
	 * Same key that init looks up as a literal: unset, "client" or "both" (any case) enable the
	 * connector factory.
	 */
	public static final String OOC_FSSL_INIT_OCI = "ooc.fssl.init_oci";

	private FSSL() {
	}

	/**
	 * Casts orb to the ORB-specific subclass, so any other ORB implementation fails with
	 * ClassCastException. A null properties argument falls back to the ORB's own properties, which
	 * args are then parsed into before validation.
	 */
	public static Manager init(ORB orb, String args[], FSSLImpl impl,
			Properties properties) {
		com.dranetor.thirdparty.com.ooc.CORBA.ORB oborb = (com.dranetor.thirdparty.com.ooc.CORBA.ORB) orb;
		if (properties == null)
			properties = oborb.properties();
		Util.parse_args(orb, args, properties);
		Util.validate_properties(orb, properties);
		com.dranetor.thirdparty.com.ooc.OB.Logger logger = oborb
				.logger();
		// Defaults to true. Boolean.valueOf treats any value other than "true" (case-insensitive)
		// as false.
		Boolean add_protocol_policy = Boolean.valueOf(properties.getProperty(
				"ooc.fssl.add_protocol_policy", "true"));
		if (add_protocol_policy.booleanValue())
			try {
				// Installs an ORB-wide protocol policy override carrying the same id that
				// create_poa_manager gives its first acceptor config. Every failure, including a
				// missing policy manager, becomes INITIALIZE.
				Any any = orb.create_any();
				any.insert_ulong(0x4f4f0003);
				Policy policies[] = new Policy[1];
				policies[0] = orb.create_policy(PROTOCOL_POLICY_ID.value, any);
				PolicyManager pm = PolicyManagerHelper.narrow(orb
						.resolve_initial_references("ORBPolicyManager"));
				if (pm == null)
					throw new INITIALIZE();
				pm.add_policy_overrides(policies);
			} catch (PolicyError ex) {
				throw new INITIALIZE();
			} catch (InvalidPolicies ex) {
				throw new INITIALIZE();
			} catch (InvalidName ex) {
				throw new INITIALIZE();
			}
		String initFSSL = properties.getProperty("ooc.fssl.init_oci");
		// The client factory is skipped only when the property holds some other value, e.g.
		// "server".
		if (initFSSL == null || initFSSL.equalsIgnoreCase("client")
				|| initFSSL.equalsIgnoreCase("both")) {
			ConFactoryRegistry conFactoryRegistry = null;
			try {
				com.dranetor.thirdparty.org.omg.CORBA.Object obj = orb
						.resolve_initial_references("OCIConFactoryRegistry");
				conFactoryRegistry = ConFactoryRegistryHelper.narrow(obj);
			} catch (InvalidName ex) {
				throw new INITIALIZE("Cannot resolve OCIConFactoryRegistry");
			}
			try {
				// A factory that is already registered is left in place, so calling init twice
				// does not fail.
				conFactoryRegistry.add_factory(new ConFactory_impl());
			} catch (FactoryAlreadyExists ex) {
			}
		}
		// The returned manager holds the implementation, logger and properties; pass it to
		// create_poa_manager.
		return new Manager_impl(orb, impl, logger, properties);
	}

	/**
	 * Registers an acceptor factory bound to fsslManager, then builds one acceptor config for FSSL
	 * and, when createIIOPAcceptor is true, a second one for plain IIOP. It then asks the
	 * POAManagerFactory for a manager under name; a name that already exists is logged and raised
	 * as INITIALIZE.
	 */
	public static POAManager create_poa_manager(String name, ORB orb,
			Manager fsslManager, int context, boolean createIIOPAcceptor,
			Properties properties) {
		com.dranetor.thirdparty.com.ooc.CORBA.ORB oborb = (com.dranetor.thirdparty.com.ooc.CORBA.ORB) orb;
		if (properties == null)
			properties = oborb.properties();
		com.dranetor.thirdparty.com.ooc.OB.Logger logger = oborb
				.logger();
		AccFactoryRegistry accFactoryRegistry = null;
		try {
			com.dranetor.thirdparty.org.omg.CORBA.Object obj = orb
					.resolve_initial_references("OCIAccFactoryRegistry");
			accFactoryRegistry = AccFactoryRegistryHelper.narrow(obj);
		} catch (InvalidName ex) {
			throw new INITIALIZE("Cannot resolve OCIAccFactoryRegistry");
		}
		try {
			// If a factory is already present, it keeps its original Manager and the one passed
			// here is ignored.
			accFactoryRegistry.add_factory(new AccFactory_impl(fsslManager));
		} catch (FactoryAlreadyExists ex) {
		}
		AcceptorConfig config[];
		if (createIIOPAcceptor)
			config = new AcceptorConfig[2];
		else
			config = new AcceptorConfig[1];
		// Parses settings scoped by the POA manager name. The parsed params fill the first len
		// slots and one extra slot holds the context, e.g. three parsed params give an array of
		// four with "context" at index 3.
		Config fssliopConfig = new Config(properties, logger);
		fssliopConfig.parseAll(name);
		Param fssliopParams[] = fssliopConfig.getParams();
		int len = fssliopParams.length;
		config[0] = new AcceptorConfig();
		config[0].id = 0x4f4f0003;
		config[0].params = new Param[len + 1];
		for (int i = 0; i < len; i++)
			config[0].params[i] = fssliopParams[i];

		config[0].params[len] = new Param();
		config[0].params[len].name = "context";
		config[0].params[len].value = orb.create_any();
		// The context id is stored as a CORBA long inside an Any.
		config[0].params[len].value.insert_long(context);
		if (createIIOPAcceptor) {
			IIOPConfig iiopConfig = new IIOPConfig(properties, logger);
			iiopConfig.parseAll(name);
			Param iiopParams[] = iiopConfig.getParams();
			len = iiopParams.length;
			config[1] = new AcceptorConfig();
			// The IIOP config carries only its parsed params, with no context entry.
			config[1].id = 0x4f4f0001;
			config[1].params = new Param[len];
			for (int i = 0; i < len; i++) {
				config[1].params[i] = new Param();
				config[1].params[i] = iiopParams[i];
			}

		}
		POAManagerFactory factory = null;
		try {
			factory = POAManagerFactoryHelper.narrow(orb
					.resolve_initial_references("POAManagerFactory"));
		} catch (InvalidName ex) {
			// A missing factory, or a factory error that should not occur, is trapped by Assert
			// instead of being declared.
			Assert.assertTrue(false);
		}
		POAManager poaManager = null;
		try {
			poaManager = factory.create_poa_manager_with_config(name, config);
		} catch (POAManagerAlreadyExists ex) {
			String err = (new StringBuffer())
					.append("POAManager `")
					.append(name)
					.append("': already exists")
					.toString();
			logger.error(err);
			throw new INITIALIZE(err);
		} catch (NoSuchFactory ex) {
			Assert.assertTrue(false);
		} catch (InvalidParam ex) {
			Assert.assertTrue(false);
		}
		// The FSSLCurrent initial reference is created and registered only when it cannot yet be
		// resolved; later calls find it and leave it as is.
		Current current = null;
		try {
			current = CurrentHelper.narrow(orb
					.resolve_initial_references("FSSLCurrent"));
		} catch (InvalidName ex) {
			try {
				POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
			} catch (InvalidName ex1) {
				Assert.assertTrue(false);
			}
			try {
				current = new Current_impl(orb);
				oborb.register_initial_reference("FSSLCurrent", current);
			} catch (InvalidName ex1) {
				Assert.assertTrue(false);
			}
		}
		return poaManager;
	}

	/**
	 * Reads the whole file into memory, and the length is cast to int, so the file must fit in one
	 * array. Any IOException, such as a missing file, becomes BAD_PARAM with its message.
	 */
	public static byte[] load_file(String filename) throws BAD_PARAM {
		byte data[] = null;
		try {
			RandomAccessFile file = new RandomAccessFile(filename, "r");
			data = new byte[(int) file.length()];
			file.readFully(data);
			file.close();
		} catch (IOException ex) {
			throw new BAD_PARAM(ex.getMessage());
		}
		return data;
	}

	/**
	 * Strips only trailing CR (13) and LF (10) bytes, e.g. bytes A B 13 10 give j=1 and a two-byte
	 * copy. With no trailing newline the loaded array itself is returned; an all-newline file
	 * yields an empty array.
	 */
	public static byte[] load_file_trim(String filename) throws BAD_PARAM {
		byte temp[] = load_file(filename);
		int j;
		for (j = temp.length - 1; j >= 0 && (temp[j] == 13 || temp[j] == 10); j--)
			;
		if (j == temp.length - 1)
			return temp;
		else {
			byte data[] = new byte[j + 1];
			System.arraycopy(temp, 0, data, 0, j + 1);
			return data;
		}
	}

	/**
	 * Every call returns a fresh array, so callers may change it. The list includes the DHE_RSA
	 * ids 11 to 13 defined in this package.
	 */
	public static int[] get_RSA_ciphers() {
		int cipherArray[] = { 4, 5, 3, 6, 8, 9, 10, 11, 12, 13, 1, 2 };
		return cipherArray;
	}

	/**
	 * Values 14 to 16 are the DHE_DSS constants of this package.
	 */
	public static int[] get_DSS_ciphers() {
		int cipherArray[] = { 14, 15, 16 };
		return cipherArray;
	}

	/**
	 * The export and non-export lists split the RSA list: together they hold exactly its twelve
	 * ids.
	 */
	public static int[] get_export_ciphers() {
		int cipherArray[] = { 3, 6, 8, 11, 1, 2 };
		return cipherArray;
	}

	public static int[] get_non_export_ciphers() {
		int cipherArray[] = { 4, 5, 9, 10, 12, 13 };
		return cipherArray;
	}

	/**
	 * Values 17 to 21 are the DH_anon constants of this package.
	 */
	public static int[] get_ADH_ciphers() {
		int cipherArray[] = { 17, 18, 19, 20, 21 };
		return cipherArray;
	}

	/**
	 * Encodes with the platform default charset, so the same pass phrase can give different bytes
	 * on systems with different defaults. A null string throws NullPointerException.
	 */
	public static byte[] string_to_PassPhrase(String s) {
		return s.getBytes();
	}
}
