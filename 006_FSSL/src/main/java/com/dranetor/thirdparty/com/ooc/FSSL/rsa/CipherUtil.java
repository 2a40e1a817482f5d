/*
 * Maps the six integer cipher ids that FSSL.get_RSA_ciphers returns (18 to 23) to cipher suite
 * objects from the com.rsa.ssl library, back again, and to display names. Each suite is created
 * once as a shared static instance, so the forward mapping always hands out the same object for
 * the same id. The reverse mapping relies on those instances, or on matching suite names.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.rsa;

import com.rsa.ssl.CipherSuite;
import com.rsa.ssl.ciphers.ECDHE_RSA_With_AES_128_CBC_SHA;
import com.rsa.ssl.ciphers.ECDHE_RSA_With_AES_128_GCM_SHA256;
import com.rsa.ssl.ciphers.ECDHE_RSA_With_AES_256_CBC_SHA;
import com.rsa.ssl.ciphers.RSA_With_AES_128_CBC_SHA;
import com.rsa.ssl.ciphers.RSA_With_AES_128_GCM_SHA256;
import com.rsa.ssl.ciphers.RSA_With_AES_256_CBC_SHA;

public class CipherUtil
{
    /**
     * Shared singletons built at class load. cipherToCipherSuite returns these exact objects,
     * which lets cipherSuiteToCipher match them by reference before comparing names.
     */
    public final static CipherSuite SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA = 
                     new ECDHE_RSA_With_AES_128_CBC_SHA();
    
    public final static CipherSuite SSL_ECDHE_RSA_WITH_AES_256_CBC_SHA = 
                     new ECDHE_RSA_With_AES_256_CBC_SHA();
    
    public final static CipherSuite SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256 = 
                     new ECDHE_RSA_With_AES_128_GCM_SHA256();
    
    public final static CipherSuite SSL_RSA_WITH_AES_128_CBC_SHA = 
                     new RSA_With_AES_128_CBC_SHA();
    
    public final static CipherSuite SSL_RSA_WITH_AES_128_GCM_SHA256 = 
                     new RSA_With_AES_128_GCM_SHA256();
    
    public final static CipherSuite SSL_RSA_WITH_AES_256_CBC_SHA = 
                     new RSA_With_AES_256_CBC_SHA();    

    /**
     * Converts the given cipher into the CipherSuite
     * @param cipher The cipher to be converted.
     */
    public static CipherSuite cipherToCipherSuite(int cipher)
    {
        // Each known id selects one singleton, for example 19 gives
        // SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA. Any other id, including 0, returns null, so callers
        // must check before using the result.
        if(cipher == 19) 
            return SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA;
        else if(cipher == 18) 
            return SSL_ECDHE_RSA_WITH_AES_256_CBC_SHA;
        else if(cipher == 20) 
            return SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256;
        else if(cipher == 22) 
            return SSL_RSA_WITH_AES_128_CBC_SHA;
        else if(cipher == 21) 
            return SSL_RSA_WITH_AES_128_GCM_SHA256;
        else if(cipher == 23) 
            return SSL_RSA_WITH_AES_256_CBC_SHA;
        else 
            return null;
    }
    
    /**
     * Converts the CipherSuite into the given cipher.
     * @param cipherSuite The cipherSuite to be converted.
     */
    public static int cipherSuiteToCipher(CipherSuite cipherSuite)
    {
        // Each branch first tests identity with a singleton and only then compares
        // getCipherSuiteName, so a separately constructed suite of the same kind still maps to its
        // id. cipherSuite must be non-null, because the name comparison calls a method on it. No
        // match returns 0, which is outside the 18 to 23 range.
        if((cipherSuite == SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA) 
            || (SSL_ECDHE_RSA_WITH_AES_128_CBC_SHA.getCipherSuiteName()).equals(cipherSuite.getCipherSuiteName()))
            return 19;
        else if((cipherSuite == SSL_ECDHE_RSA_WITH_AES_256_CBC_SHA) 
            || (SSL_ECDHE_RSA_WITH_AES_256_CBC_SHA.getCipherSuiteName()).equals(cipherSuite.getCipherSuiteName()))
            return 18;
        else if((cipherSuite == SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256) 
            || (SSL_ECDHE_RSA_WITH_AES_128_GCM_SHA256.getCipherSuiteName()).equals(cipherSuite.getCipherSuiteName()))
            return 20;
        else if((cipherSuite == SSL_RSA_WITH_AES_128_CBC_SHA) 
            || (SSL_RSA_WITH_AES_128_CBC_SHA.getCipherSuiteName()).equals(cipherSuite.getCipherSuiteName()))
            return 22;
        else if((cipherSuite == SSL_RSA_WITH_AES_128_GCM_SHA256)
            || (SSL_RSA_WITH_AES_128_GCM_SHA256.getCipherSuiteName()).equals(cipherSuite.getCipherSuiteName()))
            return 21;
        else if((cipherSuite == SSL_RSA_WITH_AES_256_CBC_SHA)
            || (SSL_RSA_WITH_AES_256_CBC_SHA.getCipherSuiteName()).equals(cipherSuite.getCipherSuiteName()))
            return 23;
        else
            return 0;
    }
    
    /**
     * Converts the given cipher into the String.
     * @param cipher The cipher to be converted.
     */
    public static String cipherToString(int cipher)
    {
        // The names drop the SSL_ prefix that the field names use. Unknown ids, such as the 0 that
        // cipherSuiteToCipher returns for no match, give "UNKNOWN!".
        if(cipher == 20)
            return "ECDHE_RSA_WITH_AES_128_GCM_SHA256";
        else if(cipher == 19)
            return "ECDHE_RSA_WITH_AES_128_CBC_SHA";
        else if(cipher == 18) 
            return "ECDHE_RSA_WITH_AES_256_CBC_SHA";
        else if(cipher == 23) 
            return "RSA_WITH_AES_256_CBC_SHA";
        else if(cipher == 21) 
            return "RSA_WITH_AES_128_GCM_SHA256";
        else if(cipher == 22) 
            return "RSA_WITH_AES_128_CBC_SHA";
        else 
            return "UNKNOWN!";        
    }
}
