/*
 * Builds one SSLParams context from a cipher list and, optionally, a certificate chain and private
 * key, then wraps plain sockets in client- or server-side SSLSockets that use it. The first
 * constructor accepts any available suites, installs either an own chain and key or CA
 * certificates, and sets a trust callback; the second accepts only anonymous suites. connect and
 * accept read ctx_ under the object lock, so after destroy they throw NO_RESOURCES. An IOException
 * while wrapping becomes NO_PERMISSION.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.rsa;

import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;
import com.dranetor.thirdparty.com.ooc.FSSL.TrustDecider;
import com.dranetor.thirdparty.com.ooc.OB.Assert;
import com.dranetor.thirdparty.org.omg.CORBA.NO_PERMISSION;
import com.dranetor.thirdparty.org.omg.CORBA.NO_RESOURCES;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.ssl.CipherSuite;
import com.rsa.ssl.SSLParams;
import com.rsa.ssl.SSLSocket;

import java.io.IOException;
import java.net.Socket;

public final class ContextData implements com.dranetor.thirdparty.com.ooc.FSSL.ContextData
{

    //--------------------------------------------------------------------------
    // Implementation of FSSL::ContextData
    //--------------------------------------------------------------------------

    public int id()
    {
        return id_;
    }

    public Socket connect(Socket socket)
    {
        SSLSocket ssl = null;

        try {

            SSLParams ctx;
            // Copying ctx_ under the lock gives a snapshot consistent with a concurrent destroy,
            // while the SSLSocket itself is built outside the lock.
            synchronized(this) {
                ctx = ctx_;
            }
            // ctx_ is null after destroy or when the first constructor hit an SSLException.
            if(ctx == null)
                throw new NO_RESOURCES();
            // false makes this the client side of the handshake; accept passes true for the server
            // side.
            ssl = new SSLSocket(socket, ctx, false);

        } catch(IOException ex) {
            throw new NO_PERMISSION();
        }

        return ssl;
    }

    public Socket accept(Socket socket)
    {

        SSLSocket ssl = null;

        try {

            SSLParams ctx;
            synchronized(this) {
                ctx = ctx_;
            }
            if(ctx == null)
                throw new NO_RESOURCES();
            ssl = new SSLSocket(socket, ctx, true);

        } catch(IOException ex) {
            throw new NO_PERMISSION();
        }

        return ssl;
    }

        //---------------------------------------------------------------------
        // Local interface methods
        //---------------------------------------------------------------------

    public synchronized Logger logger()
    {
        // Both constructors set logger_ from their argument, so this only fails if a caller passed
        // null.
        Assert.assertTrue(logger_ != null);
        return logger_;
    }

    public synchronized void destroy()
    {
        // Clearing the context is the whole teardown: later connect or accept calls see null and
        // throw NO_RESOURCES.
        ctx_ = null;
    }

    public synchronized boolean destroyed()
    {
        return ctx_ == null;
    }

    public ContextData(int                                id,
                       Certificate[]                      chain,
                       byte[]                             privateKey,
                       byte[]                             passphrase,
                       final TrustDecider decider,
                       int[]                              ciphers,
                       Logger                             logger,
                       final FSSLImpl                     fsslImpl)
        throws BadCertificate, BadKey, BadCipher
    {
        try {

            id_     = id;
            logger_ = logger;
            fsslImpl_ = fsslImpl;
            // Records whether any requested cipher is anonymous; the flag is handed to the trust
            // verifier below.
            boolean anonCipher = false;

            ctx_ = new SSLParams();
            ctx_.setVersions(VERSIONS);
            
            CipherSuite[] cipandsuite = new CipherSuite[ciphers.length];

            // Each cipher maps to the suite at the same index; one unavailable cipher aborts
            // construction with BadCipher, and it is logged only when the trace level is at least
            // 1.
            for(int i=0; i<ciphers.length; i++) {
                CipherSuite suite = CipherUtil.cipherToCipherSuite(ciphers[i]);
                if(suite == null) {
                    if(logger_.trace() >= 1)
                        logger_.error(CipherUtil.cipherToString(ciphers[i]) +
                                      ": not available");
                    throw new BadCipher();
                }
                if( CipherUtil.isAnonCipher(ciphers[i]) )
                {
                    anonCipher = true;
                }
                cipandsuite[i] = suite;
            }

            ctx_.setCipherSuites(cipandsuite);

            X509Certificate[] xchain = null;

            // Every chain element must be a Certificate_impl, otherwise the cast throws
            // ClassCastException.
            xchain = new X509Certificate[chain.length];
            for(int i=0; i<chain.length; i++)
                xchain[i] = ((Certificate_impl)chain[i])._FSSL_getX509();

            // Without both a key and a passphrase the chain is installed only as CA certificates,
            // so this context has no identity of its own to present.
            if(privateKey == null || passphrase == null) {

                ctx_.setCACertificates(xchain);

            } else {
                try{

                    // First tries to turn the key bytes, read as a String, into a JSAFE key using
                    // the whole passphrase.
                    JSAFE_PrivateKey key =
                        KeyConverter.convertPKCS10ToPKCS8(new String(privateKey),
                                                          passphrase, 0, passphrase.length);

                    ctx_.addCertificateChainAndKey(xchain, key);
                }catch (Exception e)
                {
		  logger.info(e.getMessage());
                    // If that conversion throws anything, its message is logged and the raw key
                    // bytes plus the passphrase as chars are given to SSLParams instead.
                    ctx_.addCertificateChainAndKey(xchain, privateKey,
                                               new String(passphrase).toCharArray());
                }
            }

            ctx_.setTruster(new FSSLCallBackVerifier(decider, anonCipher, logger_));

        } catch(com.rsa.ssl.SSLException e) {
            // The constructor swallows SSLException; clearing ctx_ makes destroyed() return true
            // and makes connect and accept fail with NO_RESOURCES.
            e.printStackTrace();
            ctx_ = null;
        }

    }


    public ContextData(int id, int[] ciphers, Logger logger, com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl fsslImpl)
        throws BadCipher
    {

        try {

            id_ = id;

            ctx_ = new SSLParams();
            ctx_.setVersions(VERSIONS);

            logger_ = logger;
            fsslImpl_ = fsslImpl;

            CipherSuite[] cipandsuite = new CipherSuite[ciphers.length];

            for(int i=0; i<ciphers.length; i++) {
                CipherSuite suite = CipherUtil.cipherToCipherSuite(ciphers[i]);
                // Only anonymous suites pass here, because this context has no certificate or key;
                // for example, a certificate-based suite throws BadCipher.
                if(suite != null && CipherUtil.isAnonCipher(ciphers[i])) {
                    cipandsuite[i] = suite;
                } else {
                    if(logger_.trace() >= 1)
                        logger_.error(CipherUtil.cipherToString(ciphers[i]) +
                                      ": not available");
                    throw new BadCipher();
                }
            }

            ctx_.setCipherSuites(cipandsuite);

        } catch(com.rsa.ssl.SSLException e) {
            // Unlike the other constructor, ctx_ stays set after an SSLException, so destroyed()
            // still returns false.
            e.printStackTrace();
        }

    }


    public com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl getFSSLImpl()
    {
    	return fsslImpl_;
    }

        //---------------------------------------------------------------------
        // Private and protected member data
        //---------------------------------------------------------------------

    private static final int[] VERSIONS    = new int[] { 0x303, 0x302 }; // TLS 1.2, TLS 1.1
    /**
     * Null means unusable; every read and write of it happens while holding this object's lock.
     */
    private SSLParams ctx_;
    private int id_;
    private Logger logger_;
    private com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl fsslImpl_;

}
