/*
 * Implements the FSSL factory interface on top of the RSA SSL library. It builds context data for
 * certificate-based or anonymous use, and wraps encoded or peer certificates in Certificate_impl.
 * It also reads the negotiated cipher from a live connection and formats cipher codes through
 * CipherUtil. Each context object is handed this instance along with the caller's arguments.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.rsa;

import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;
import com.dranetor.thirdparty.com.ooc.FSSL.TrustDecider;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.ssl.SSLSocket;

import java.net.Socket;

public class FSSLImpl
    implements com.dranetor.thirdparty.com.ooc.FSSL.FSSLImpl
{

  //=======================================================================
  // FSSL API implementation
  //=======================================================================

    public
    com.dranetor.thirdparty.com.ooc.FSSL.ContextData createContextData(
        int contextType, Certificate[] certChain,
        byte[] encKey,
        byte[] password,
        TrustDecider decider,
        int[] cipherSuites,
        Logger logger)
        throws BadCertificate, BadKey, BadCipher
    {
        return new ContextData(contextType, certChain, encKey, password,
                               decider, cipherSuites, logger, this );
    }

    public 
    com.dranetor.thirdparty.com.ooc.FSSL.ContextData createAnonContextData(
        int contextType,
        int[] cipherSuites,
        Logger logger)
        throws BadCipher
    {
        // The anonymous form takes no certificate chain, key, password or decider, only the cipher
        // suites and logger.
        return new ContextData(contextType, cipherSuites, logger, this);
    }
  
  public
  Certificate createCertificate(byte[] octets, Logger logger) {
    return new Certificate_impl(octets, logger);
  }

  public
  Certificate[] getPeerCertificateChain(Socket socket, Logger logger) {
    // The socket must be the RSA library's SSLSocket; any other Socket subclass makes this cast
    // throw ClassCastException.
    SSLSocket sock = (SSLSocket)socket;
    
    X509Certificate[] x509Chain = sock.getPeerCertificateChain();
    if(x509Chain != null) {
        Certificate[] chain = new Certificate[x509Chain.length];
        
        for(int i = 0; i < x509Chain.length; i++) {
          // Each peer certificate is wrapped with the caller's logger, keeping the library's
          // order.
          chain[i] = new Certificate_impl(x509Chain[i], logger);
        }
        
        return chain; 
    }

    // Null, not an empty array, when the peer presented no chain.
    return null;
  }

  public
  int getPeerCipher(Socket socket) {
    SSLSocket sock = (SSLSocket)socket;
    
    // Maps the library's CipherSuite object to the integer FSSL cipher code that cipherToString
    // formats.
    return CipherUtil.cipherSuiteToCipher(sock.getCipherSuite());
  }
  
  public
  String cipherToString(int cipher) {
    return CipherUtil.cipherToString(cipher);
  }
}
