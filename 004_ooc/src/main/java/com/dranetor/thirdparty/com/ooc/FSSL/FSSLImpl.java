/*
 * Pluggable SSL back end that FSSL.init hands to the manager. It builds context data with or
 * without a certificate and key, parses certificates, reads the peer chain and cipher from a
 * connected socket, and names cipher ids.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;

import java.net.Socket;

public interface FSSLImpl {
    public abstract ContextData createContextData(int id, Certificate chain[], byte privateKey[],
	    byte passPhrase[], TrustDecider decider, int ciphers[], Logger logger)
	    throws BadCertificate, BadKey, BadCipher;

    /**
     * Takes no certificate or key, so BadCipher is the only error it can raise.
     */
    public abstract ContextData createAnonContextData(int id, int ciphers[], Logger logger)
	    throws BadCipher;

    public abstract Certificate createCertificate(byte data[], Logger logger);

    public abstract Certificate[] getPeerCertificateChain(Socket socket, Logger logger);

    public abstract int getPeerCipher(Socket socket);

    public abstract String cipherToString(int cipher);
}
