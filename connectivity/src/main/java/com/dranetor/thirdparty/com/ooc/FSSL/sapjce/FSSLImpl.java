/*
 * Implements the FSSL provider interface on javax.net.ssl sockets. Its factory methods build
 * ContextData and Certificate_impl objects, and its query methods read the socket's negotiated SSL
 * session. getPeerCipher turns the session's suite name into an integer code through CipherUtil.
 * getPeerCertificateChain wraps the encoded bytes of each peer certificate.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.sapjce;

import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public class FSSLImpl
	implements
		com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl {

	//
	// Public stuff
	//
	public com.dranetor.thirdparty.com.ooc.FSSL.ContextData createContextData(
			int id, int[] ciphers, String p12FilePath, String cclSecureDir,
			Logger logger)
			throws BadCipher, BadCertificate, BadKey {
		return new ContextData(id, ciphers, p12FilePath, cclSecureDir, logger,
			this);
	}

	public com.dranetor.thirdparty.com.ooc.FSSL.ContextData createAnonContextData(
		int id,
		int[] ciphers,
		Logger logger)
		throws BadCipher {
		// Anonymous variant: no certificate file or secure directory is passed, only the id,
		// ciphers and logger.
		return new ContextData(id, ciphers, logger, this);
	}

	public int getPeerCipher(Socket socket) {

		// The cast throws ClassCastException if the socket is not an SSLSocket.
		SSLSocket sock = (SSLSocket) socket;
		String cipherSuite = null;

		// getSession starts the handshake if it has not yet completed.
		cipherSuite = sock.getSession().getCipherSuite();

		// CipherUtil writes the AES key size without its underscore: AES_128 is AES128.
		for (int cipher = 18; cipher <= 23; cipher++)
			if (CipherUtil.cipherToString(cipher).equals(cipherSuite.replace("_AES_", "_AES")))
				return cipher;
		// Example: TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 becomes
		// TLS_ECDHE_RSA_WITH_AES128_GCM_SHA256 and returns 20, while TLS_AES_128_GCM_SHA256
		// matches no code and falls through to 0.
		return 0;
	}

	public Certificate createCertificate(byte[] oct, Logger logger) {
		return new Certificate_impl(oct, logger);
	}

	public Certificate[] getPeerCertificateChain(Socket socket, Logger logger) {
		// When the peer presented no chain, null is returned.
		try {
			java.security.cert.Certificate[] peer = ((SSLSocket) socket).getSession().getPeerCertificates();
			// The array keeps the session's order, with index 0 holding the peer's own
			// certificate.
			Certificate[] chain = new Certificate[peer.length];
			for (int i = 0; i < peer.length; i++)
				chain[i] = new Certificate_impl(peer[i].getEncoded(), logger);
			return chain;
		} catch (javax.net.ssl.SSLPeerUnverifiedException e) {
			return null;
		} catch (java.security.cert.CertificateEncodingException e) {
			// One certificate that cannot be encoded discards the whole chain rather than leaving
			// a null entry in it.
			return null;
		}
	}

}
