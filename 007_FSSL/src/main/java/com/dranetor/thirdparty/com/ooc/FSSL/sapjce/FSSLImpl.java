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
		return new ContextData(id, ciphers, logger, this);
	}

	public int getPeerCipher(Socket socket) {

		SSLSocket sock = (SSLSocket) socket;
		String cipherSuite = null;

		cipherSuite = sock.getSession().getCipherSuite();

		return 0;
	}

	public Certificate createCertificate(byte[] oct, Logger logger) {
		return null;
	}

	public Certificate[] getPeerCertificateChain(Socket socket, Logger logger) {
		return null;
	}

}
