/*
 * Wraps one set of SSL parameters (protocol versions, cipher suites, certificates and key) and
 * turns plain sockets into SSL sockets for outgoing and incoming connections. Each constructor
 * builds ctx_ first, choosing FIPS or non-FIPS mode and the version list from system properties,
 * then installs the cipher suites; the second constructor also loads the certificate chain,
 * private key and trusted certificates. connect and accept copy ctx_ under the object lock and
 * wrap the socket with it, while destroy clears ctx_. Once ctx_ is null, whether through destroy
 * or a failed constructor, destroyed() returns true and both socket methods throw NO_RESOURCES.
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
import com.rsa.ssl.FIPS140Mode;
import com.rsa.ssl.SSLException;
import com.rsa.ssl.SSLParams;
import com.rsa.ssl.SSLSocket;

import java.io.IOException;
import java.net.Socket;

final public class ContextData
    implements com.dranetor.thirdparty.com.ooc.FSSL.ContextData
{
    //---------------------------------------------------------------------
    // Instance Members
    //---------------------------------------------------------------------

    private SSLParams ctx_;

    /**
     * Set once in the constructor and never changed afterwards, which is why id() reads it without
     * locking.
     */
    private int id_;

    /**
     * Must be non-null for logger(); the constructors also use it to report unavailable cipher ids
     * when the trace level is at least 1.
     */
    private Logger logger_;
    
    //---------------------------------------------------------------------
    // Instance Methods
    //---------------------------------------------------------------------
    private final static int[] VERSIONS = {771, 770}; // TLS 1.2, TLS 1.1
    /**
     * Used by non-FIPS contexts outside migration; it holds the same values as VERSIONS, so both
     * modes offer the same versions.
     */
    private final static int[] OLD_VERSIONS = {771, 770}; // TLS 1.2, TLS 1.1
    // Migration
    private final static int[] MIGRATION = {769}; // TLS 1.0
    
    public int id()
    {
        return id_;
    }
    


    //---------------------------------------------------------------------

    public Socket connect(Socket socket)
    {
        SSLSocket sslsock = null;
        try
        {
            SSLParams ctx;
            // The reference is copied under the lock so a concurrent destroy() cannot null it
            // between the check and socket creation; the copy stays usable for this call even if
            // destroy runs afterwards.
            synchronized(this)
            {
                ctx = ctx_;
            }
            
            if(ctx == null)
                throw new NO_RESOURCES();

            // The flag is false here and true in accept(), marking this socket as the connecting
            // side of the handshake.
            sslsock = new SSLSocket(socket, ctx, false);
        }
        catch(IOException ex)
        {
            // An I/O failure while wrapping the socket reaches the caller as NO_PERMISSION rather
            // than as a checked exception.
            throw new NO_PERMISSION();
        }
        
        return sslsock;
    }

    //---------------------------------------------------------------------

    public Socket accept(Socket socket)
    {
        SSLSocket sslsock = null;
        try
        {
            SSLParams ctx;
            synchronized(this)
            {
                ctx = ctx_;
            }
            
            if(ctx == null)
                throw new NO_RESOURCES();
            
            sslsock = new SSLSocket(socket, ctx, true);

	      }
        catch(IOException ex)
        {
            throw new NO_PERMISSION();
        }
        
        return sslsock;
    }

    //---------------------------------------------------------------------

    public synchronized Logger logger()
    {
        // Both constructors assign logger_ before any other use, so a null here means a null
        // logger was passed in.
        Assert.assertTrue(logger_ != null);
        return logger_;
    }

    //---------------------------------------------------------------------

    public synchronized void destroy()
    {
        // Only the SSL parameters are released; id(), logger() and getFSSLImpl() keep working
        // afterwards.
        ctx_ = null;
    }

    //---------------------------------------------------------------------

    public synchronized boolean destroyed()
    {
        return ctx_ == null;
    }

    //---------------------------------------------------------------------
    // Constructors
    //---------------------------------------------------------------------

    public ContextData(int id,                        // The id of the ContextData
                  int[] ciphers,                // The supported cipher suites
                  Logger logger,             // The logger
                  com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl fsslImpl)
        throws BadCipher
    {
        try
        {
            id_ = id;
            // FIPS mode is the default; it is off when migration is set or when ooc.fssl.fips.mode
            // holds any value other than true in any case.
            if(isFIPSMode() == true) {
                ctx_ = new SSLParams(FIPS140Mode.FIPS140_SSL_MODE);
                ctx_.setVersions(VERSIONS);
            } else {
    		    ctx_ = new SSLParams(FIPS140Mode.NON_FIPS140_MODE);
                if(!isMigration())
                    ctx_.setVersions(OLD_VERSIONS);
                else
                    ctx_.setVersions(MIGRATION);
            }	
            
            logger_ = logger;
	          fsslImpl_=fsslImpl;
            CipherSuite[] cipherList = new CipherSuite[ciphers.length];
	    
            // Each numeric id is translated through CipherUtil; one unmapped id aborts
            // construction with BadCipher, e.g. with two ids where the second has no mapping, the
            // first converts and the second throws.
            for(int i = 0; i < ciphers.length; i++)
            {
                CipherSuite ci = CipherUtil.cipherToCipherSuite(ciphers[i]);
                if(ci == null)
                {
                    if(logger_.trace() >= 1)
                        logger_.error(CipherUtil.cipherToString(ciphers[i]) + ": not available");
                    throw new BadCipher();
                } 
                cipherList[i] = ci;
            }
            ctx_.setCipherSuites(cipherList);
        }
        catch(BadCipher e)
        {
            // Clearing ctx_ means a partly configured context is never kept.
            ctx_ = null;
            throw e;
        }
        catch(SSLException e)
        {
            // Unlike BadCipher, these failures are only printed: the object is still created with
            // ctx_ null, so it reports destroyed() and refuses connections.
            ctx_ = null;
            e.printStackTrace();
        }
        catch(Exception e)
        {
            ctx_ = null;
	          e.printStackTrace();
        }
    }        

    //---------------------------------------------------------------------

    public ContextData(int id,                           // The id of the ContextData
                  Certificate[] chain,           // The certificate chain
                  byte[] private_key,               // The private key or null if one doesn't exist
                  byte[] key_passphrase,            // The private key passphrase or null if one doesn't exist
                  TrustDecider trust_decider, // The trust decider
                  int[] ciphers,                // The supported cipher suites
                  Logger logger,                // The logger
		              FSSLImpl fsslImpl)
        throws BadCertificate,
            BadKey,
            BadCipher
    {
        try
        {
            id_ = id;
            logger_ = logger;
            fsslImpl_=fsslImpl;
            
            //
            // Create the SSL parameters
            //
        
            boolean useAnonCiphers = false;
            
            if(isFIPSMode() == true) {
                ctx_ = new SSLParams(FIPS140Mode.FIPS140_SSL_MODE);
                ctx_.setVersions(VERSIONS);
            } else {
                ctx_ = new SSLParams(FIPS140Mode.NON_FIPS140_MODE);
                if(!isMigration())
                    ctx_.setVersions(OLD_VERSIONS);
                else
                    ctx_.setVersions(MIGRATION);
            }
            
            // Set the cipher suites available
            //
            CipherSuite[] cipherList = new CipherSuite[ciphers.length];
       
            for(int i = 0; i < ciphers.length; i++)
            {
                CipherSuite ci = CipherUtil.cipherToCipherSuite(ciphers[i]);
                if(ci == null)
                {
                    if(logger_.trace() >= 1)
                        logger_.error(CipherUtil.cipherToString(ciphers[i]) + ": not available");
                    throw new BadCipher();
                } 
                cipherList[i] = ci;
            }
            ctx_.setCipherSuites(cipherList);

       
            //
            // Convert the certificate chain
            //
            X509Certificate[] xchain = new X509Certificate[chain.length];
            // Each certificate must be a Certificate_impl; any other implementation raises
            // ClassCastException, which the last handler turns into BadCertificate.
            for(int i = 0; i < chain.length; i++)
            {
                xchain[i] = ((Certificate_impl)chain[i])._FSSL_getX509();
            }
            //
            // Put the certificate and private key into the SSL parameters
            //
            if (private_key != null && key_passphrase != null) 
            {
                try {
                    JSAFE_PrivateKey key = null;
                    // The encoded key bytes are read as text in the platform default charset,
                    // while the passphrase bytes are passed as-is with offset 0 and their full
                    // length.
                    key = KeyConverter.convertPKCS10ToPKCS8(new String(private_key), key_passphrase, 0, key_passphrase.length);
                    ctx_.addCertificateChainAndKey(xchain, key);
                } catch (Exception e) {
                    // Fall back to passing the encoded key and passphrase directly
                    logger.info(e.getMessage());
                    // If this second attempt also throws, the exception leaves the inner block and
                    // the outer handlers report BadCertificate.
                    ctx_.addCertificateChainAndKey(xchain, private_key, new String(key_passphrase).toCharArray());                    
                }
            }
            else
            {
                // No private key, use the chain as CA certificates

                ctx_.setCACertificates(xchain);

            }
            //
            // Get the trusted certificates from the trust decider and
            // put them into the SSL parameters.
            //
            {
                // This runs whether or not a key was supplied and requires a non-null
                // trust_decider; a null one ends in BadCertificate through the last handler.
                Certificate[] trusted_certs =
                    trust_decider.getCertificates();

                X509Certificate[] _509trusted_certs = new X509Certificate[trusted_certs.length];
                for(int i = 0; i < trusted_certs.length; i++)
                {
                    _509trusted_certs[i] = ((Certificate_impl)trusted_certs[i])._FSSL_getX509();
                }
                
                ctx_.setCACertificates(_509trusted_certs);

            }
        }
        catch(BadCipher e)
        {
            ctx_ = null;
            throw e;
        }
        catch(SSLException e)
        {
            ctx_ = null;
            e.printStackTrace();
            // Any SSL library failure here, including ones from version or cipher setup, is
            // reported as BadCertificate rather than BadCipher.
            throw new BadCertificate();
        }
       catch(Exception e)
        {
            ctx_ = null;
            e.printStackTrace();
            throw new BadCertificate();
        }
    }

    /**
     * Returns the implementation object passed to whichever constructor built this context.
     */
    public com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl getFSSLImpl() {
        return fsslImpl_;
    }

    /**
     * System properties are read on every call, so each constructor sees the values current at its
     * own construction time. For example, unset gives true, "TRUE" gives true and "yes" gives
     * false.
     */
    private boolean isFIPSMode() {
        if(isMigration() )
            return false;
        
        boolean fips = true;

        String strFIPS =  System.getProperty("ooc.fssl.fips.mode");

        if(strFIPS !=null){
             fips = strFIPS.equalsIgnoreCase("true");
        }

        return fips;
    }


    /**
     * Only the presence of the property counts: any value, even "false", enables migration and
     * with it the single older protocol version.
     */
    private boolean isMigration() {
        boolean bMigration = false;

        String strMigration =  System.getProperty("businessobjects.migration");
        if( strMigration !=null ) {
             bMigration = true;
        }
        return bMigration;
    }


    /**
     * Assigned in both constructors before cipher setup, so it is set even when construction later
     * fails.
     */
    private com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl fsslImpl_;
}
