package com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP;

import static org.junit.jupiter.api.Assertions.*;

import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.Current;
import com.dranetor.thirdparty.com.ooc.FSSL.CurrentHelper;
import com.dranetor.thirdparty.com.ooc.FSSL.CurrentPackage.NoContext;
import com.dranetor.thirdparty.com.ooc.FSSL.ECDHE_RSA_WITH_AES_128_GCM_SHA256;
import com.dranetor.thirdparty.com.ooc.FSSL.FSSL;
import com.dranetor.thirdparty.com.ooc.FSSL.Manager;
import com.dranetor.thirdparty.com.ooc.FSSL.Manager_impl;
import com.dranetor.thirdparty.com.ooc.OCI.Acceptor;
import com.dranetor.thirdparty.com.ooc.OCI.Buffer;
import com.dranetor.thirdparty.com.ooc.OCI.CLIENT_SIDE;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactory;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactoryRegistryHelper;
import com.dranetor.thirdparty.com.ooc.OCI.ConnectCB;
import com.dranetor.thirdparty.com.ooc.OCI.Connector;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileInfo;
import com.dranetor.thirdparty.com.ooc.OCI.ProfileInfoSeqHolder;
import com.dranetor.thirdparty.com.ooc.OCI.Transport;
import com.dranetor.thirdparty.org.omg.CORBA.COMM_FAILURE;
import com.dranetor.thirdparty.org.omg.CORBA.NO_PERMISSION;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.TRANSIENT;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.IOP.IOR;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.POAHelper;
import com.dranetor.thirdparty.org.omg.PortableServer.POAManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Security;
import java.util.Arrays;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * FSSLIOP joins the ORB: a server ORB's POA manager from FSSL.create_poa_manager
 * listens on FSSLIOP on 127.0.0.1; clients initialised with FSSL.init reach its servant over TLS.
 */
@Timeout(value = 60, unit = TimeUnit.SECONDS)
class FssliopOrbTest
{
    /**
     * It is set in the static initialiser so the limits are in place before setUp creates any TLS
     * context.
     */
    static
    {
        // As in FsslManagerTest: TLS 1.2 without AES-256, so the negotiated suite has an FSSL
        // cipher number (ECDHE_RSA_WITH_AES_128_GCM_SHA256, 20).
        Security.setProperty("jdk.tls.disabledAlgorithms",
            Security.getProperty("jdk.tls.disabledAlgorithms") + ", TLSv1.3, TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
    }

    /**
     * Static so the static setUp can write the PSE files once; create_context is given this
     * directory to find them in.
     */
    @TempDir
    static Path dir;

    static ORB server;
    static Manager serverManager;
    static POAManager sslManager;
    static POA sslPoa;
    static byte[] oid;
    static String ior;

    static ORB client;
    static Manager clientManager;
    static int clientContext;

    /**
     * Runs once: every test shares the server ORB, its POA and IOR, and the client ORB with its
     * default context.
     */
    @BeforeAll
    static void setUp() throws Exception
    {
        // server.pse: key and certificate of CN=fssl-server; client.pse trusts that certificate;
        // stranger.pse holds another key and trusts only its own certificate.
        KeyStore serverKey = keyPair("server", "CN=fssl-server");
        KeyStore strangerKey = keyPair("stranger", "CN=fssl-stranger");
        store(pse("server", serverKey), "server.pse");
        store(pse("stranger", strangerKey), "stranger.pse");
        // The client's store holds only the server's certificate and no key, stored under the
        // empty password like the PSEs.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("server", serverKey.getCertificate("server"));
        store(trust, "client.pse");

        // The server ORB: its own endpoints (RootPOAManager) on 127.0.0.1 only; the FSSLIOP POA
        // manager "SSL" binds and advertises 127.0.0.1.
        Properties props = new Properties();
        props.setProperty("yoko.orb.oa.endpoint", "iiop --host 127.0.0.1 --bind 127.0.0.1");
        server = ORB.init(new String[0], props);
        Properties fssl = new Properties();
        fssl.setProperty("ooc.fssl.host", "127.0.0.1");
        fssl.setProperty("ooc.fssl.acceptor.SSL.bind", "127.0.0.1");
        fssl.setProperty("ooc.fssl.acceptor.Both.bind", "127.0.0.1");
        fssl.setProperty("ooc.iiop.host", "127.0.0.1");
        fssl.setProperty("ooc.iiop.acceptor.Both.bind", "127.0.0.1");
        serverManager = FSSL.init(server, new String[0], new com.dranetor.thirdparty.com.ooc.FSSL.sapjce.FSSLImpl(), fssl);
        int serverContext = serverManager.create_context(FSSL.get_RSA_ciphers(), "server.pse", dir.toString());
        // false gives a manager with only the FSSLIOP acceptor (the first test expects one);
        // "Both" below, made with true, gets IIOP as well.
        sslManager = FSSL.create_poa_manager("SSL", server, serverManager, serverContext, false, fssl);

        POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
        sslPoa = root.create_POA("ssl", sslManager, new Policy[0]);
        oid = sslPoa.activate_object(new Echo(server));
        // Until activation the manager holds requests, so no test can reach the servant before
        // this line.
        sslManager.activate();
        ior = server.object_to_string(sslPoa.id_to_reference(oid));

        client = ORB.init(new String[0], new Properties());
        clientManager = FSSL.init(client, new String[0], new com.dranetor.thirdparty.com.ooc.FSSL.sapjce.FSSLImpl(), new Properties());
        clientContext = clientManager.create_context(FSSL.get_RSA_ciphers(), "client.pse", dir.toString());
        // Without a default context this ORB's FSSLIOP factory makes no connector, as
        // untrustingClientGetsSystemException shows with TRANSIENT.
        clientManager.set_context(clientContext);
    }

    @AfterAll
    static void tearDown()
    {
        // Client first, then server; the null check covers a setUp that failed before both ORBs
        // existed.
        for(ORB orb : new ORB[] { client, server })
            if(orb != null)
                orb.destroy();
    }

    // The POA manager's FSSLIOP acceptor wrote the servant's profile (tag 20, the
    // acceptor's host and port, the object key) into its IOR and finds it there again; the
    // FSSLIOP connector for that IOR connects over TLS, and its transport sends a GIOP
    // LocateRequest and receives the LocateReply (within the timeout asked for, and a receive
    // on a quiet connection returns when its time runs out).
    @Test
    void acceptorConnectorAndTransportOverTls() throws Exception
    {
        IOR ref = ior(client.string_to_object(ior));
        assertEquals(1, ref.profiles.length);
        // Only one profile: sslPoa uses sslManager, so the RootPOAManager's IIOP endpoint is not
        // in this IOR.
        assertEquals(20, ref.profiles[0].tag);

        Acceptor[] acceptors = ((com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManager)sslManager).get_acceptors();
        assertEquals(1, acceptors.length);
        AcceptorInfo info = (AcceptorInfo)acceptors[0].get_info();
        assertArrayEquals(new String[] { "127.0.0.1" }, info.hosts());
        // The port is kept as a signed 16-bit value; the mask brings it back to 0..65535, e.g.
        // -15536 & 0xffff = 50000.
        int port = info.port() & 0xffff;

        ProfileInfo[] local = acceptors[0].get_local_profiles(ref);
        assertEquals(1, local.length);
        ProfileInfoSeqHolder all = new ProfileInfoSeqHolder(new ProfileInfo[0]);
        Util.extractAllProfileInfos(ref, all, true, "127.0.0.1", port, false);
        assertEquals(1, all.value.length);
        byte[] key = all.value[0].key;
        assertArrayEquals(key, local[0].key);
        assertTrue(contains(key, oid), "the object key holds the object id");

        ConFactory factory = ConFactoryRegistryHelper.narrow(
            client.resolve_initial_references("OCIConFactoryRegistry")).get_factory("fssliop");
        // This policy chooses clientContext for the connectors built here, whatever the ORB's
        // default is.
        Policy[] policies = { clientManager.create_context_policy(clientContext) };
        Connector[] connectors = factory.create_connectors(ref, policies);
        assertEquals(1, connectors.length);
        assertEquals(1, connectors[0].get_usable_profiles(ref, policies).length);
        // without an SSL context the factory makes no connectors
        assertEquals(0, factory.create_connectors(ref, new Policy[0]).length);

        Transport tr = connectors[0].connect_timeout(20000);
        try
        {
            TransportInfo trInfo = TransportInfoHelper.narrow(tr.get_info());
            assertEquals(CLIENT_SIDE.value, trInfo.origin());
            assertTrue(trInfo.certificate_chain()[0].subject_DN().contains("CN=fssl-server"));
            assertEquals(ECDHE_RSA_WITH_AES_128_GCM_SHA256.value, trInfo.negotiated_cipher());

            // GIOP 1.0 LocateRequest, big-endian: request id 7, the object key
            ByteBuffer msg = ByteBuffer.allocate(12 + 8 + key.length);
            msg.put("GIOP".getBytes()).put((byte)1).put((byte)0).put((byte)0).put((byte)3)
               .putInt(8 + key.length).putInt(7).putInt(key.length).put(key);
            Buffer out = new Buffer(msg.array(), msg.capacity());
            // The is_full check shows that send with true wrote the whole message.
            tr.send(out, true);
            assertTrue(out.is_full());

            // Exactly 20 bytes: the 12-byte header, request id and locate status, which is all an
            // OBJECT_HERE reply carries.
            Buffer reply = new Buffer(20);
            tr.receive_timeout(reply, 20000);
            assertTrue(reply.is_full());
            // Reading with big-endian order assumes the reply's flag byte says big-endian.
            ByteBuffer r = ByteBuffer.wrap(reply.data());
            assertEquals("GIOP", new String(reply.data(), 0, 4));
            assertEquals(4, reply.data()[7], "LocateReply");
            r.position(12);
            assertEquals(7, r.getInt(), "request id");
            assertEquals(1, r.getInt(), "OBJECT_HERE");

            Buffer quiet = new Buffer(12);
            long start = System.nanoTime();
            // Nothing is sent on the connection now; pos() 0 means nothing was read, and the 250
            // ms floor leaves 50 ms for timer granularity.
            tr.receive_timeout(quiet, 300);
            assertEquals(0, quiet.pos());
            assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(250));

            // a closed transport: receive_detect says so, receive raises COMM_FAILURE
            tr.close();
            assertFalse(tr.receive_detect(new Buffer(1), true));
            assertThrows(COMM_FAILURE.class, () -> tr.receive(new Buffer(1), true));
        }
        finally
        {
            // On the normal path the transport is already closed, so a second close must not
            // throw.
            tr.close();
        }

        // a server that takes the connection but never answers the handshake: connect_timeout
        // gives no transport once the time asked for has run out
        try(ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
        {
            // Built directly from the context data, without the factory, so the address can be the
            // silent socket.
            Connector con = new Connector_impl("127.0.0.1", silent.getLocalPort(),
                ((Manager_impl)clientManager)._FSSL_getContextData(clientContext), new ConnectCB[0]);
            long start = System.nanoTime();
            assertNull(con.connect_timeout(300));
            // Only an upper bound: the connect must end close to its 300 ms rather than hang until
            // the test timeout.
            assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(10));
        }
    }

    // Inside the upcall FSSLCurrent gives the peer's certificate chain (this version's
    // client contexts show none) and the negotiated cipher; outside a request it has no context.
    @Test
    void currentGivesPeerChainAndCipherInsideTheRequest() throws Exception
    {
        // "none" because client contexts show no chain; the number is the cipher the static block
        // forces.
        assertEquals("none " + ECDHE_RSA_WITH_AES_128_GCM_SHA256.value, echo(client.string_to_object(ior), "peer"));

        Current current = CurrentHelper.narrow(server.resolve_initial_references("FSSLCurrent"));
        // Outside an upcall there is no connection to report on.
        assertThrows(NoContext.class, current::get_peer_cipher);
        assertThrows(NoContext.class, current::get_peer_certificate_chain);
    }

    // A client ORB initialised with FSSL.init calls the servant; the call goes over the
    // FSSLIOP connection (the server saw TLS). A POA manager asked for IIOP as well listens on both.
    @Test
    void requestOverSslEndToEnd() throws Exception
    {
        assertEquals("HELLO OVER TLS", echo(client.string_to_object(ior), "hello over tls"));
        assertEquals("AGAIN", echo(client.string_to_object(ior), "again"));

        // A context of its own and null properties; true adds an IIOP acceptor after the FSSLIOP
        // one, which the order assertion relies on.
        POAManager both = FSSL.create_poa_manager("Both", server, serverManager,
            serverManager.create_context(FSSL.get_RSA_ciphers(), "server.pse", dir.toString()), true, null);
        Acceptor[] acceptors = ((com.dranetor.thirdparty.com.ooc.OBPortableServer.POAManager)both).get_acceptors();
        assertEquals(Arrays.asList("fssliop", "iiop"), Arrays.asList(acceptors[0].id(), acceptors[1].id()));
    }

    // A client whose context does not trust the server's chain gets a system exception, not a
    // reply; so does a client that set no SSL context (FSSLIOP makes it no connector).
    @Test
    void untrustingClientGetsSystemException() throws Exception
    {
        ORB untrusting = ORB.init(new String[0], new Properties());
        ORB noContext = ORB.init(new String[0], new Properties());
        try
        {
            Manager m = FSSL.init(untrusting, new String[0], new com.dranetor.thirdparty.com.ooc.FSSL.sapjce.FSSLImpl(), new Properties());
            m.set_context(m.create_context(FSSL.get_RSA_ciphers(), "stranger.pse", dir.toString()));
            // stranger.pse does not trust the server's certificate, so the handshake fails.
            assertThrows(NO_PERMISSION.class, () -> echo(untrusting.string_to_object(ior), "refused"));

            FSSL.init(noContext, new String[0], new com.dranetor.thirdparty.com.ooc.FSSL.sapjce.FSSLImpl(), new Properties());
            // No context is set, so no connector is made and the call cannot get a connection.
            assertThrows(TRANSIENT.class, () -> echo(noContext.string_to_object(ior), "no context"));
        }
        finally
        {
            // Both ORBs are destroyed even when an assertion fails.
            untrusting.destroy();
            noContext.destroy();
        }
    }

    //
    // Helpers
    //
    static String echo(com.dranetor.thirdparty.org.omg.CORBA.Object obj, String s) throws Exception
    {
        ObjectImpl o = (ObjectImpl)obj;
        // true asks for a response, so _invoke waits for the reply.
        com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream out = o._request("echo", true);
        out.write_string(s);
        com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream in = o._invoke(out);
        try
        {
            return in.read_string();
        }
        finally
        {
            // The reply stream is released even when reading the string fails.
            o._releaseReply(in);
        }
    }

    static IOR ior(com.dranetor.thirdparty.org.omg.CORBA.Object obj)
    {
        // This works only for references made by this ORB, whose delegates are
        // com.ooc.CORBA.Delegate.
        return ((com.dranetor.thirdparty.com.ooc.CORBA.Delegate)((ObjectImpl)obj)._get_delegate())._OB_IOR();
    }

    static boolean contains(byte[] a, byte[] b)
    {
        // An empty b matches at index 0, so it is always found.
        for(int i = 0; i + b.length <= a.length; i++)
            if(Arrays.equals(Arrays.copyOfRange(a, i, i + b.length), b))
                return true;
        return false;
    }

    /**
     * Each call writes a new 2048-bit RSA pair valid for 2 days to <alias>.src under the password
     * changeit.
     */
    static KeyStore keyPair(String alias, String dname) throws Exception
    {
        Path file = dir.resolve(alias + ".src");
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", alias, "-keyalg", "RSA", "-keysize", "2048", "-dname", dname,
            "-validity", "2", "-storetype", "PKCS12", "-keystore", file.toString(),
            "-storepass", "changeit", "-keypass", "changeit")
            .redirectErrorStream(true).start();
        // The merged output is drained before waitFor so keytool cannot block on a full pipe.
        p.getInputStream().readAllBytes();
        assertTrue(p.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try(FileInputStream in = new FileInputStream(file.toFile()))
        {
            ks.load(in, "changeit".toCharArray());
        }
        return ks;
    }

    // A PSE without PIN: the key under the empty password
    static KeyStore pse(String alias, KeyStore src) throws Exception
    {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        // The key moves to a new store under the empty password, with its chain, so FSSL can read
        // it without a PIN.
        ks.setKeyEntry(alias, src.getKey(alias, "changeit".toCharArray()), new char[0], src.getCertificateChain(alias));
        return ks;
    }

    static void store(KeyStore ks, String file) throws Exception
    {
        try(OutputStream out = new FileOutputStream(dir.resolve(file).toFile()))
        {
            // The store password is empty too, matching how the PSEs are read.
            ks.store(out, new char[0]);
        }
    }

    // A DSI servant: echo(string) answers the string in upper case; "peer" answers what
    // FSSLCurrent tells of the connection: the peer's first certificate (or none) and the cipher.
    static final class Echo extends com.dranetor.thirdparty.org.omg.PortableServer.DynamicImplementation
    {
        private final ORB orb_;

        Echo(ORB orb)
        {
            orb_ = orb;
        }

        public void invoke(com.dranetor.thirdparty.org.omg.CORBA.ServerRequest request)
        {
            com.dranetor.thirdparty.org.omg.CORBA.NVList args = orb_.create_list(1);
            com.dranetor.thirdparty.org.omg.CORBA.Any arg = orb_.create_any();
            arg.type(orb_.get_primitive_tc(com.dranetor.thirdparty.org.omg.CORBA.TCKind.tk_string));
            args.add_value("s", arg, com.dranetor.thirdparty.org.omg.CORBA.ARG_IN.value);
            // The NVList must name the in-argument's type before the request fills it; only then
            // can the string be extracted.
            request.arguments(args);
            String s = arg.extract_string();
            String answer;
            try
            {
                Current current = CurrentHelper.narrow(orb_.resolve_initial_references("FSSLCurrent"));
                // Called on every request, so a plain echo also fails if FSSLCurrent has no
                // context inside the upcall.
                Certificate[] chain = current.get_peer_certificate_chain();
                int cipher = current.get_peer_cipher();
                answer = s.equals("peer") ? (chain == null ? "none" : chain[0].subject_DN()) + " " + cipher
                    : s.toUpperCase();
            }
            catch(Exception ex)
            {
                // An exception's text becomes the answer instead of a system exception, so the
                // caller's string comparison shows it.
                answer = ex.toString();
            }
            com.dranetor.thirdparty.org.omg.CORBA.Any result = orb_.create_any();
            result.insert_string(answer);
            request.set_result(result);
        }

        public String[] _all_interfaces(POA poa, byte[] oid)
        {
            // The repository id the servant reports; no IDL stubs are needed because invoke
            // handles "echo" dynamically.
            return new String[] { "IDL:fssliop/Echo:1.0" };
        }
    }
}
