/*
 * Maps the integer cipher codes 18 through 23 to cipher-suite names, and holds a list of GCM suite
 * names. FSSLImpl.getPeerCipher scans cipherToString over that range to turn a negotiated suite
 * name back into its code.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.sapjce;

public class CipherUtil {
	
	public static final String[] cipherList={"TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
		"TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
		"TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
	 	"TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
	 	"TLS_DHE_RSA_WITH_AES_128_GCM_SHA256",
	 	"TLS_DHE_RSA_WITH_AES_256_GCM_SHA384",
	 	"TLS_AES_128_GCM_SHA256",
	 	"TLS_AES_256_GCM_SHA384",};
	
	/**
	 * Any code outside 18–23 yields "UNKNOWN!", which equals no real suite name, so a caller
	 * comparing names never matches it.
	 */
	public static String cipherToString(int cipher)
	{
        if (cipher == 20) 
        {
            return "TLS_ECDHE_RSA_WITH_AES128_GCM_SHA256"; 
        }
        
        else if (cipher == 19)
        {
        	 return "TLS_ECDHE_RSA_WITH_AES128_CBC_SHA";
        }
        
        else if (cipher ==18)
        {
        	return "TLS_ECDHE_RSA_WITH_AES256_CBC_SHA";
        }
        else if (cipher == 23) 
		{ 
			return "TLS_RSA_WITH_AES256_CBC_SHA"; 
		}
        else if (cipher == 21)
        {
        	return "TLS_RSA_WITH_AES128_GCM_SHA256";
        }
        else if (cipher == 22)
        {
        	return "TLS_RSA_WITH_AES128_CBC_SHA";
        }
		  else return "UNKNOWN!";
	}

}
