/*
 * Wraps a JSSE SSLContext for one FSSL context id and turns already connected plain sockets into
 * TLS sockets. A constructor first validates the cipher numbers through checkCiphers and then
 * fills the trust and key manager factories. The anonymous constructor takes them from the JVM
 * defaults. The other loads a PSE key store from a file under a directory. connect initializes the
 * shared context with the trust managers only and wraps a socket in client mode; accept
 * initializes it with the key managers only and wraps in server mode. Both limit protocols to
 * tlsVersions_ and suites to CipherUtil.cipherList, and report failures as NO_PERMISSION.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.sapjce;

import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;
import com.dranetor.thirdparty.com.ooc.OB.Assert;
import com.dranetor.thirdparty.org.omg.CORBA.NO_PERMISSION;
import com.sap.commoncryptolib.provider.SAPJCE;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

// Defines the client- and server-side context.
public final class ContextData implements com.dranetor.thirdparty.com.ooc.FSSL.ContextData {
	/**
	 * Created by each constructor and initialized again on every connect or accept call, so the
	 * factory taken right after init carries that call's managers; destroy sets it to null.
	 */
	private SSLContext context_;

	private String tlsVersion_;

	/**
	 * Read only by connect, which hands its trust managers to the context.
	 */
	private TrustManagerFactory tmf = null;

/**
 * Read only by accept, which hands its key managers to the context.
 */
KeyManagerFactory kmf = null;

	Provider tls = null;

	/**
	 * Each wrapped socket enables exactly these versions, whatever protocol name the context was
	 * obtained with.
	 */
	private static final String[] tlsVersions_ = { "TLSv1.2", "TLSv1.3" };

	/**
	 * Provider name used to look up the PSE key store type.
	 */
	static final String CRYPTO_PROVIDER = "SAPJCE";

	//
	// Public stuff
	//
	public int id() {
		return id_;
	}

	public Socket connect(Socket socket) {

		SSLSocket sslSocket = null;
		String host = socket.getInetAddress().toString();
		Integer port = socket.getPort();
		try {
			// The empty key manager array means the client presents no certificate, and the server
			// is judged by tmf; a null SecureRandom lets JSSE choose its default.
			context_.init(new KeyManager[0], tmf.getTrustManagers(), null);
		  

		} catch (KeyManagementException e) {

			e.printStackTrace();
			// A failure is reported as NO_PERMISSION, so callers never receive a null socket.
			throw new NO_PERMISSION();
		}

		SSLSocketFactory factory = context_
				.getSocketFactory();
		try {
			// autoClose is true, so closing the TLS socket also closes the wrapped one; no
			// handshake starts here, it begins on startHandshake or the first read or write.
			sslSocket = (SSLSocket) factory.createSocket(socket, host, port,
					true);
			sslSocket.setUseClientMode(true);
			sslSocket.setEnabledProtocols(tlsVersions_);
			sslSocket.setEnabledProtocols(tlsVersions_);
			sslSocket.setEnabledCipherSuites(CipherUtil.cipherList);
		} catch (IOException e) {
			e.printStackTrace();
			throw new NO_PERMISSION();
		}

		return sslSocket;

	}

	public Socket accept(Socket socket) {

		SSLSocket sslSocket = null;
		
		try {
			String host = socket.getInetAddress().toString();
			Integer port = socket.getPort();
			
			// The server presents the key store's key; null trust managers means the installed
			// defaults, and since client authentication is not requested the client need not send
			// a certificate.
			context_.init(kmf.getKeyManagers(), null, null);
			SSLSocketFactory factory = context_.getSocketFactory();
			
			sslSocket = (SSLSocket) factory.createSocket(socket, host, port,
					true);
			sslSocket.setUseClientMode(false);
			
			
			sslSocket.setEnabledProtocols(tlsVersions_);
			sslSocket.setEnabledCipherSuites(CipherUtil.cipherList);
		

		}

		catch (IOException ex) {

			// Failures while wrapping are reported without a stack trace, unlike key management
			// failures.
			throw new NO_PERMISSION();
		
			

		} catch (KeyManagementException e) {
			e.printStackTrace();
			throw new NO_PERMISSION();
		}

		return sslSocket;
		
	

	}

	public synchronized Logger logger() {
		// Both constructors set logger_, so the assertion only fails if one of them did not run to
		// that point.
		Assert._OB_assert(logger_ != null);
		return logger_;
	}

	public synchronized void destroy() {
		// Only the context is dropped; connect and accept dereference it, so callers must check
		// destroyed() first.
		context_ = null;
	}

	public synchronized boolean destroyed() {
		return context_ == null;
	}

	//
	// Non-IDL interface
	//
	// This constructor creates an anonymous context (no authentication).
	public ContextData(int id, int[] ciphers, Logger logger,
			com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl fsslImpl)
			throws BadCipher {

		// Runs before any field is set, so an unknown cipher leaves nothing half built.
		checkCiphers(ciphers, logger);
		try {
			
			id_ = id;
			logger_ = logger;
			fsslImpl_ = fsslImpl;

			// No key of its own; the peer is checked against the JDK's default trust store.
			context_ = SSLContext.getInstance("TLSv1");
			tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(null, null);
		}

		catch (Exception e) {

			// Errors from the JSSE lookups are printed and not rethrown, so checkCiphers is the
			// only source of a BadCipher from this constructor.
			e.printStackTrace();

		}
	}

	// This construction actually handles NON-anonymous contexts!
	public ContextData(
			int id, int[] ciphers, String p12FilePath, String cclSecureDir,
			Logger logger, FSSLImpl fsslImpl)
			throws BadCipher, BadCertificate, BadKey
	{
		checkCiphers(ciphers, logger);
		try {

			// An already installed provider instance is reused; otherwise it is created with the
			// FIPS choice from isFIPSMode, and any provider registered under that name is removed
			// so the insert below adds this instance.
			Provider crypto = SAPJCE.getInstance();
			
			if (crypto == null) {
				
				SAPJCE.initProviderWithFIPS(isFIPSMode()); 
				Security.removeProvider("SAPJCE");
			}

			
			// Position 1 makes the provider the most preferred; if it is already installed,
			// insertProviderAt returns -1 and the order stays as it was.
			Security.insertProviderAt(SAPJCE.getInstance(), 1);

			id_ = id;
			logger_ = logger;
			fsslImpl_ = fsslImpl;

			// Specify protocol version.
			context_ = SSLContext.getInstance("TLSv1");

            
			String keyPasswd = null;

			char[] passphrase = null;
			KeyStore ks = null;
			String sKeyStore_type = "PSE";

			ks = KeyStore.getInstance(sKeyStore_type, CRYPTO_PROVIDER);
			File keyPath = new File(cclSecureDir);
			// The store path is p12FilePath resolved against cclSecureDir, for example
			// "server.pse" under a directory d gives d/server.pse; a missing file throws
			// FileNotFoundException, which the outer catch turns into BadCertificate.
			keyPath = new File(keyPath, p12FilePath);

		

	
			InputStream fis = new FileInputStream(keyPath);
			// keyPasswd is not assigned in this method, so the store is loaded, and the key
			// managers initialized, with a null passphrase.
			if (keyPasswd == null) {
				passphrase = null;
			} else {
				passphrase = keyPasswd.toCharArray();
			}
			ks.load(fis, passphrase);
			 
	            
	            
		
           
		try{
			// The key manager algorithm name follows the name of the context's JSSE provider;
			// every other provider gets SunX509.
			if ("IBMJSSE2".equals(context_.getProvider().getName())){
                 
			kmf = KeyManagerFactory.getInstance("IbmX509");
		} else
			kmf = KeyManagerFactory.getInstance("SunX509");
            
       
			// Any failure here, such as a key stored under another password than the store's,
			// becomes BadKey.
			kmf.init(ks, passphrase);}
             
		catch (Exception e){
			throw new BadKey(e.toString());
		}
		
			
      
		try{
      
			if ("IBMJSSE2".equals(context_.getProvider().getName())){
			    
				tmf = TrustManagerFactory.getInstance("IbmX509");
			} else
				tmf = TrustManagerFactory.getInstance("SunX509");
			
			// Trust anchors come from the same store, so a client store holding only the server's
			// certificate trusts exactly that server.
			tmf.init(ks);
		
		}
		catch (Exception e){
			System.out.println("tmf failed error in context init function call ");
			throw new BadCertificate(e.toString());
		}	
			
		} catch (BadKey e) {
			// Rethrown as is, because the next clause would otherwise turn BadKey into
			// BadCertificate.
			throw e;
		} catch (Exception e) {
			// Everything else, such as a missing provider, an unknown store type, or an unreadable
			// or missing file, becomes BadCertificate.
			throw new BadCertificate(e.toString());
		}
		
		
	}

	// Each cipher must be one CipherUtil knows.
	private static void checkCiphers(int[] ciphers, Logger logger) throws BadCipher {
		// The numbers are checked in order and the first unknown one throws; an empty array
		// passes. For {20, 4711}, 20 passes and 4711 maps to "UNKNOWN!", so BadCipher is thrown.
		for (int i = 0; i < ciphers.length; i++) {
			if ("UNKNOWN!".equals(CipherUtil.cipherToString(ciphers[i]))) {
				// The error is logged only at trace level 1 or higher; BadCipher is thrown either
				// way.
				if (logger.trace() >= 1)
					logger.error(ciphers[i] + ": not available");
				throw new BadCipher();
			}
		}
	}
		

	public com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl getFSSLImpl() {
		return fsslImpl_;
	}

	/**
	 * Migration forces false; otherwise an absent ooc.fssl.fips.mode gives true, "TRUE" gives true
	 * and "yes" gives false.
	 */
	private boolean isFIPSMode() {

		/*
		 * If migrating, FIPS mode is off.
		 */

		if (isMigration())
			return false;

		boolean fips = true;
		String strFIPS = System.getProperty("ooc.fssl.fips.mode");

		if (strFIPS != null) {
			fips = strFIPS.equalsIgnoreCase("true");
		}

		return fips;
	}

	/**
	 * The property counts as set whatever its value.
	 */
	private boolean isMigration() {
		boolean bMigration = false;
		String strMigration = System.getProperty("businessobjects.migration");

		if (strMigration != null) {
			bMigration = true;

		}
		return bMigration;
	}

	public String getVersion() {
		return tlsVersion_;
	}

	//
	// Members
	//
	private int id_;

	private Logger logger_;

	private com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl fsslImpl_;

}
