package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;

import java.net.Socket;

/**
 * Pluggable SSL back end behind the FSSL manager; it builds contexts and certificates and inspects
 * sockets.
 */
public interface FSSLImpl
{
    //
    // Create a context data
    //
    ContextData
    createContextData(int method, int [] ciphers, String cipherFile, String certFile, Logger logger)
        throws BadCertificate, BadKey, BadCipher;
    
    //
    // Create a context data for anonymous client connections
    //
    ContextData
    createAnonContextData(int method, int[] ciphers, Logger logger)
        throws BadCipher;

    //
    // Create a FSSL Certificate
    //
    Certificate createCertificate(byte[] data, Logger logger);

    //
    // Get the peer's certificate chain
    //
    Certificate[] getPeerCertificateChain(Socket socket, Logger logger);
    
    //
    // Get the negotiated cipher
    // 
    int getPeerCipher(Socket socket);
}
