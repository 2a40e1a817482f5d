/*
 * JUnit 5 tests for FSSL on the relocated ORB with the sapjce back end. setUp runs the JDK keytool
 * to make RSA keys in a temporary directory, copies the entries into PKCS12 files named .pse, and
 * creates one ORB and one Manager. Every test shares that ORB and Manager, so the contexts made by
 * the tests accumulate in the same Manager. Tests fetch ContextData through _FSSL_getContextData
 * and drive connect and accept over loopback sockets. One side runs on a CompletableFuture thread
 * because both ends must take part in a handshake at the same time.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import static org.junit.jupiter.api.Assertions.*;

import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.NoContext;
import com.dranetor.thirdparty.com.ooc.FSSL.sapjce.FSSLCallBackVerifier;
import com.dranetor.thirdparty.com.ooc.OB.ProtocolPolicyHelper;
import com.dranetor.thirdparty.com.ooc.OB.PROTOCOL_POLICY_ID;
import com.dranetor.thirdparty.com.ooc.OCI.ConFactoryRegistryHelper;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.AccFactory_impl;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.ConFactory_impl;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.TransportInfo;
import com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.TransportInfoHelper;
import com.dranetor.thirdparty.org.omg.CORBA.DATA_CONVERSION;
import com.dranetor.thirdparty.org.omg.CORBA.NO_PERMISSION;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyManager;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyManagerHelper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Key;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * FSSL in the program's version: init on the relocated ORB, the Manager's contexts
 * (PSE key stores made here with keytool), certificates, ContextPolicy, TrustDecider, and a TLS
 * handshake on 127.0.0.1 through two contexts.
 */
@Timeout(value = 60, unit = TimeUnit.SECONDS)
class FsslManagerTest
{
    /**
     * Appends to the current value rather than replacing it, so the JVM's own disabled algorithms
     * stay disabled.
     */
    static
    {
        // TLS 1.2 and no AES-256: the suite negotiated from the back end's list is then
        // ECDHE_RSA_WITH_AES_128_GCM_SHA256, which has an FSSL cipher number (20); TLS 1.3 suites
        // have none. Set before JSSE is first used in this JVM.
        Security.setProperty("jdk.tls.disabledAlgorithms",
            Security.getProperty("jdk.tls.disabledAlgorithms") + ", TLSv1.3, TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
    }

    /**
     * Static, so JUnit makes one directory for the whole class; every key store path below is
     * resolved against it.
     */
    @TempDir
    static Path dir;

    static ORB orb;
    static Properties props;
    static Manager manager;
    /**
     * The DER encodings that the certificate and handshake assertions compare against.
     */
    static byte[] serverDer;
    static byte[] strangerDer;

    @BeforeAll
    static void setUp() throws Exception
    {
        // server.pse: key and certificate of "CN=fssl-server"; client.pse: that certificate as
        // trusted; stranger: another key the client does not trust; all without PIN.
        keytool("server", "CN=fssl-server");
        keytool("stranger", "CN=fssl-stranger");
        // The .src stores are the PKCS12 files keytool wrote, with the store and key password
        // "changeit".
        KeyStore server = load("server.src", "changeit");
        KeyStore stranger = load("stranger.src", "changeit");
        Key key = server.getKey("server", "changeit".toCharArray());
        serverDer = server.getCertificate("server").getEncoded();
        strangerDer = stranger.getCertificate("stranger").getEncoded();

        // Each .pse store starts as a fresh in-memory PKCS12 store and is written with an empty
        // password, except the one below.
        KeyStore pse = empty();
        pse.setKeyEntry("server", key, new char[0], server.getCertificateChain("server"));
        store(pse, "server.pse", new char[0]);

        pse = empty();
        pse.setKeyEntry("stranger", stranger.getKey("stranger", "changeit".toCharArray()), new char[0],
            stranger.getCertificateChain("stranger"));
        store(pse, "stranger.pse", new char[0]);

        pse = empty();
        pse.setCertificateEntry("server", server.getCertificate("server"));
        store(pse, "client.pse", new char[0]);

        // key under another PIN than the PSE's: the store reads, the key does not
        pse = empty();
        pse.setKeyEntry("server", key, "other".toCharArray(), server.getCertificateChain("server"));
        // badKeyStoreKeyOrCipher expects BadKey from this store, because the key managers are
        // initialized without its "other" password.
        store(pse, "otherpin.pse", null);

        // Five bytes that no key store format can parse, used to provoke BadCertificate.
        Files.write(dir.resolve("garbage.pse"), new byte[] { 1, 2, 3, 4, 5 });

        orb = ORB.init(new String[0], new Properties());
        props = new Properties();
        // The -FSSLport and -FSSLhost values land in props as ooc.fssl.port and ooc.fssl.host,
        // which the init test checks.
        manager = FSSL.init(orb, new String[] { "-FSSLport", "4433", "-FSSLhost", "127.0.0.1", "-FSSLversion" },
            new com.dranetor.thirdparty.com.ooc.FSSL.sapjce.FSSLImpl(), props);
    }

    @AfterAll
    static void tearDown()
    {
        // orb stays null if setUp failed before ORB.init.
        if(orb != null)
            orb.destroy();
    }

    // FSSL.init: a Manager, the -FSSL options in the properties, the FSSLIOP protocol policy
    // among the ORB's overrides and the FSSLIOP connector factory registered.
    @Test
    void initAddsPolicyRegistersConFactoryAndParsesOptions() throws Exception
    {
        assertTrue(manager instanceof Manager_impl);
        assertEquals("4433", props.getProperty("ooc.fssl.port"));
        assertEquals("127.0.0.1", props.getProperty("ooc.fssl.host"));

        // Exactly one protocol override is expected, naming "fssliop" alone.
        Policy[] overrides = policyManager().get_policy_overrides(new int[] { PROTOCOL_POLICY_ID.value });
        assertEquals(1, overrides.length);
        assertArrayEquals(new String[] { "fssliop" }, ProtocolPolicyHelper.narrow(overrides[0]).value());

        assertTrue(ConFactoryRegistryHelper.narrow(orb.resolve_initial_references("OCIConFactoryRegistry"))
            .get_factory("fssliop") instanceof ConFactory_impl);
    }

    // Manager: a context from a PSE key store; its ContextData has that id and the back end.
    @Test
    void createsContextFromKeyStore() throws Exception
    {
        int id = serverContext();
        ContextData data = ((Manager_impl)manager)._FSSL_getContextData(id);
        assertEquals(id, data.id());
        assertFalse(data.destroyed());
        assertTrue(data.getFSSLImpl() instanceof com.dranetor.thirdparty.com.ooc.FSSL.sapjce.FSSLImpl);

        // Destroying the context marks the same ContextData as destroyed and removes its id from
        // the Manager.
        manager.destroy_context(id);
        assertTrue(data.destroyed());
        assertThrows(NoContext.class, () -> ((Manager_impl)manager)._FSSL_getContextData(id));
    }

    // Manager: an anonymous context gets its own id, is not destroyed and connects.
    @Test
    void createsAnonymousContext() throws Exception
    {
        int anon = manager.create_anon_context(FSSL.get_RSA_ciphers());
        // Two calls with the same ciphers must still give distinct ids.
        int other = manager.create_anon_context(FSSL.get_RSA_ciphers());
        assertNotEquals(anon, other);
        ContextData data = ((Manager_impl)manager)._FSSL_getContextData(anon);
        assertEquals(anon, data.id());
        assertFalse(data.destroyed());
        // Port 0 picks a free port; connect only wraps the socket and starts no handshake, so no
        // server side is needed to accept.
        try(ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
            Socket c = data.connect(new Socket("127.0.0.1", listener.getLocalPort())))
        {
            assertTrue(c instanceof SSLSocket);
        }
    }

    // The RSA cipher list names each suite once.
    @Test
    void rsaCipherListNamesEachSuiteOnce()
    {
        int[] ciphers = FSSL.get_RSA_ciphers();
        // The counts match only if no two cipher numbers map to the same name.
        assertEquals(ciphers.length, Arrays.stream(ciphers)
            .mapToObj(com.dranetor.thirdparty.com.ooc.FSSL.sapjce.CipherUtil::cipherToString).distinct().count());
    }

    // Manager: certificates from DER bytes.
    @Test
    void createsCertificatesFromDer()
    {
        Certificate server = manager.create_certificate(serverDer);
        Certificate stranger = manager.create_certificate(strangerDer);
        assertTrue(server.subject_DN().contains("CN=fssl-server"));
        assertTrue(server.issuer_DN().contains("CN=fssl-server"));
        assertArrayEquals(serverDer, server.cert_data());
        assertTrue(server.is_signed_by(server));
        assertFalse(server.is_signed_by(stranger));

        // Three bytes are not a DER certificate, so DATA_CONVERSION is expected.
        assertThrows(DATA_CONVERSION.class, () -> manager.create_certificate(new byte[] { 1, 2, 3 }));
    }

    // set_context: the ORB's policy overrides carry a ContextPolicy of that context; unknown ids
    // give NoContext.
    @Test
    void setContextOverridesWithContextPolicy() throws Exception
    {
        int id = serverContext();
        manager.set_context(id);

        // The ContextPolicy override is read back under policy type 100.
        Policy[] overrides = policyManager().get_policy_overrides(new int[] { 100 });
        assertEquals(1, overrides.length);
        ContextPolicy_impl policy = (ContextPolicy_impl)ContextPolicyHelper.narrow(overrides[0]);
        assertEquals(id, policy.value());
        // The policy holds the very ContextData object the Manager keeps for that id.
        assertSame(((Manager_impl)manager)._FSSL_getContextData(id), policy._FSSL_getContext());
        assertEquals(id, ((ContextPolicy)manager.create_context_policy(id)).value());

        // 9999 is an id that no test creates.
        assertThrows(NoContext.class, () -> manager.set_context(9999));
        assertThrows(NoContext.class, () -> manager.create_context_policy(9999));
    }

    // A TLS handshake on 127.0.0.1 through two contexts: the server's (accept) and the client's
    // (connect); each side reports the other's chain and the negotiated cipher.
    @Test
    void handshakeThroughTwoContexts() throws Exception
    {
        ContextData server = ((Manager_impl)manager)._FSSL_getContextData(serverContext());
        ContextData client = ((Manager_impl)manager)._FSSL_getContextData(clientContext());
        FSSLImpl impl = server.getFSSLImpl();

        try(ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
        {
            // accept blocks until the client connects, and the handshake needs both ends, so the
            // server side runs off the test thread.
            CompletableFuture<Socket> accepted = CompletableFuture.supplyAsync(() -> {
                try
                {
                    Socket s = server.accept(listener.accept());
                    ((SSLSocket)s).startHandshake();
                    return s;
                }
                catch(Exception e)
                {
                    throw new RuntimeException(e);
                }
            });
            SSLSocket c = (SSLSocket)client.connect(new Socket("127.0.0.1", listener.getLocalPort()));
            c.startHandshake();
            // Waits up to 30 seconds; a failure on the server thread arrives wrapped in
            // RuntimeException inside an ExecutionException.
            Socket s = accepted.get(30, TimeUnit.SECONDS);

            // A chain of one certificate: the server's self-signed certificate.
            Certificate[] chain = impl.getPeerCertificateChain(c, client.logger());
            assertEquals(1, chain.length);
            assertArrayEquals(serverDer, chain[0].cert_data());
            // Both sides report the suite that the static block leaves as the negotiated one.
            assertEquals(ECDHE_RSA_WITH_AES_128_GCM_SHA256.value, impl.getPeerCipher(c));
            assertEquals(ECDHE_RSA_WITH_AES_128_GCM_SHA256.value, impl.getPeerCipher(s));
            // the client shows no certificate
            assertNull(impl.getPeerCertificateChain(s, server.logger()));

            // One byte, 42, sent by the client and read by the server shows that the channel
            // carries data.
            c.getOutputStream().write(42);
            c.getOutputStream().flush();
            assertEquals(42, s.getInputStream().read());
            c.close();
            s.close();
        }
    }

    // The context an FSSLIOP acceptor is given ("context" parameter, as create_poa_manager
    // passes it) is the one its transports are made with: the client sees that context's chain.
    @Test
    void acceptorUsesTheChosenServerContext() throws Exception
    {
        int id = serverContext();
        ContextData client = ((Manager_impl)manager)._FSSL_getContextData(clientContext());
        com.dranetor.thirdparty.com.ooc.OCI.Acceptor acceptor = new AccFactory_impl(manager).create_acceptor(
            new String[] { "--bind", "127.0.0.1", "--host", "127.0.0.1", "--context", Integer.toString(id) });
        try
        {
            // The mask reads the port as unsigned 16 bits; a stored value of -15536 gives 50000.
            int port = ((com.dranetor.thirdparty.com.ooc.OCI.FSSLIOP.AcceptorInfo)acceptor.get_info()).port() & 0xffff;
            // acceptor.accept blocks the test thread, so the client connects and handshakes on
            // another thread.
            CompletableFuture<SSLSocket> connected = CompletableFuture.supplyAsync(() -> {
                try
                {
                    SSLSocket c = (SSLSocket)client.connect(new Socket("127.0.0.1", port));
                    c.startHandshake();
                    return c;
                }
                catch(Exception e)
                {
                    throw new RuntimeException(e);
                }
            });
            com.dranetor.thirdparty.com.ooc.OCI.Transport tr = acceptor.accept(true);
            TransportInfo info = TransportInfoHelper.narrow(tr.get_info());
            assertEquals(20, info.tag());
            assertEquals(ECDHE_RSA_WITH_AES_128_GCM_SHA256.value, info.negotiated_cipher());
            SSLSocket c = connected.get(30, TimeUnit.SECONDS);
            assertArrayEquals(serverDer,
                client.getFSSLImpl().getPeerCertificateChain(c, client.logger())[0].cert_data());
            c.close();
            tr.close();
        }
        finally
        {
            // Closes the acceptor even when an assertion fails.
            acceptor.close();
        }
    }

    // The TrustDecider is given the peer's chain from a handshake and decides; no chain is taken
    // only where anonymous ciphers are allowed.
    @Test
    void trustDeciderIsConsultedOnPeerChain() throws Exception
    {
        // seen records the subject DN of each certificate the decider is given; the array lets the
        // test change the decider's answer between calls.
        List<String> seen = new ArrayList<>();
        boolean[] answer = { true };
        TrustDecider decider = new Decider(chain -> {
            for(Certificate c : chain)
                seen.add(c.subject_DN());
            return answer[0];
        });
        java.security.cert.X509Certificate[] peer = { (java.security.cert.X509Certificate)java.security.cert.CertificateFactory
            .getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(serverDer)) };

        // With the decider saying true the result is 1, with false it is -1; a null chain gives -1
        // with false as the second argument and 0 with true.
        FSSLCallBackVerifier verifier = new FSSLCallBackVerifier(decider, false, null);
        assertEquals(1, verifier.verifyCertificate(new SSLParameters(), peer, "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"));
        assertEquals(List.of("CN=fssl-server"), seen);
        answer[0] = false;
        assertEquals(-1, verifier.verifyCertificate(new SSLParameters(), peer, "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256"));

        assertEquals(-1, verifier.verifyCertificate(new SSLParameters(), null, null));
        assertEquals(0, new FSSLCallBackVerifier(decider, true, null).verifyCertificate(new SSLParameters(), null, null));
    }

    // A client whose PSE does not trust the server's certificate does not complete the handshake;
    // a client socket closed before its handshake is refused.
    @Test
    void untrustedServerIsRefused() throws Exception
    {
        // stranger.pse holds a key whose certificate client.pse does not contain.
        ContextData server = ((Manager_impl)manager)._FSSL_getContextData(
            manager.create_context(FSSL.get_RSA_ciphers(), "stranger.pse", dir.toString()));
        ContextData client = ((Manager_impl)manager)._FSSL_getContextData(clientContext());
        try(ServerSocket listener = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
        {
            // The server side is expected to fail, so its errors are swallowed; the try closes the
            // socket.
            CompletableFuture.runAsync(() -> {
                try(Socket s = server.accept(listener.accept()))
                {
                    ((SSLSocket)s).startHandshake();
                }
                catch(Exception e)
                {
                }
            });
            SSLSocket c = (SSLSocket)client.connect(new Socket("127.0.0.1", listener.getLocalPort()));
            assertThrows(javax.net.ssl.SSLException.class, c::startHandshake);
            c.close();

            // a socket closed before its handshake: refused, not handed back as null
            Socket closed = new Socket("127.0.0.1", listener.getLocalPort());
            closed.close();
            // Wrapping a closed socket fails, and connect reports it as NO_PERMISSION.
            assertThrows(NO_PERMISSION.class, () -> client.connect(closed));
        }
    }

    // A key store that cannot be read gives BadCertificate, a key that cannot be recovered
    // BadKey, an unknown cipher BadCipher; the Manager reports each as BadCipher.
    @Test
    void badKeyStoreKeyOrCipher() throws Exception
    {
        // The back end is called directly to see the exact exception; the Manager checks below
        // show that it reports each of these as BadCipher.
        FSSLImpl impl = new com.dranetor.thirdparty.com.ooc.FSSL.sapjce.FSSLImpl();
        Logger logger = new Logger(((com.dranetor.thirdparty.com.ooc.CORBA.ORB)orb).logger(), props);
        int[] ciphers = FSSL.get_RSA_ciphers();
        String d = dir.toString();

        // Unparseable bytes and a missing file both fail while loading the store, so
        // BadCertificate is expected.
        assertThrows(BadCertificate.class, () -> impl.createContextData(50, ciphers, "garbage.pse", d, logger));
        assertThrows(BadCertificate.class, () -> impl.createContextData(51, ciphers, "missing.pse", d, logger));
        assertThrows(BadKey.class, () -> impl.createContextData(52, ciphers, "otherpin.pse", d, logger));
        // 20 passes the check and 4711 does not, so the list is refused.
        assertThrows(BadCipher.class, () -> impl.createContextData(53, new int[] { 20, 4711 }, "server.pse", d, logger));
        assertThrows(BadCipher.class, () -> impl.createAnonContextData(54, new int[] { 4711 }, logger));

        assertThrows(BadCipher.class, () -> manager.create_context(ciphers, "garbage.pse", d));
        assertThrows(BadCipher.class, () -> manager.create_context(ciphers, "otherpin.pse", d));
        assertThrows(BadCipher.class, () -> manager.create_anon_context(new int[] { 4711 }));
    }

    //
    // Helpers
    //
    static int serverContext() throws Exception
    {
        // Each call makes a new context with a new id; only createsContextFromKeyStore destroys
        // one.
        return manager.create_context(FSSL.get_RSA_ciphers(), "server.pse", dir.toString());
    }

    static int clientContext() throws Exception
    {
        return manager.create_context(FSSL.get_RSA_ciphers(), "client.pse", dir.toString());
    }

    static PolicyManager policyManager() throws Exception
    {
        return PolicyManagerHelper.narrow(orb.resolve_initial_references("ORBPolicyManager"));
    }

    static void keytool(String alias, String dname) throws Exception
    {
        // Uses the keytool of the running JDK; the certificate is valid for 2 days and stderr is
        // merged into stdout.
        Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
            "-genkeypair", "-alias", alias, "-keyalg", "RSA", "-keysize", "2048", "-dname", dname,
            "-validity", "2", "-storetype", "PKCS12", "-keystore", dir.resolve(alias + ".src").toString(),
            "-storepass", "changeit", "-keypass", "changeit")
            .redirectErrorStream(true).start();
        // The output is drained so that the process cannot block on a full pipe before waitFor.
        p.getInputStream().readAllBytes();
        assertTrue(p.waitFor(30, TimeUnit.SECONDS));
        // A nonzero exit means no key store was written.
        assertEquals(0, p.exitValue());
    }

    static KeyStore load(String file, String password) throws Exception
    {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try(FileInputStream in = new FileInputStream(dir.resolve(file).toFile()))
        {
            ks.load(in, password.toCharArray());
        }
        return ks;
    }

    static KeyStore empty() throws Exception
    {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        // load(null, null) initializes an empty store, which is required before entries can be
        // set.
        ks.load(null, null);
        return ks;
    }

    static void store(KeyStore ks, String file, char[] password) throws Exception
    {
        try(OutputStream out = new FileOutputStream(dir.resolve(file).toFile()))
        {
            ks.store(out, password);
        }
    }

    /**
     * A LocalObject, so it can stand where a TrustDecider is expected; is_trusted passes the chain
     * to the predicate.
     */
    static final class Decider extends com.dranetor.thirdparty.org.omg.CORBA.LocalObject implements TrustDecider
    {
        private final java.util.function.Predicate<Certificate[]> decide_;

        Decider(java.util.function.Predicate<Certificate[]> decide)
        {
            decide_ = decide;
        }

        public boolean is_trusted(Certificate[] chain)
        {
            return decide_.test(chain);
        }
    }
}
