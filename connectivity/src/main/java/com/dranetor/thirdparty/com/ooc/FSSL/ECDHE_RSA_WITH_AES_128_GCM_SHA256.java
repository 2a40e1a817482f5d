package com.dranetor.thirdparty.com.ooc.FSSL;

/**
 * <code>ECDHE_RSA_WITH_AES_128_GCM_SHA256</code> cipher value for openSSL wrapper
 *
 */
public interface ECDHE_RSA_WITH_AES_128_GCM_SHA256 {
    /**
     * Cipher used
     */
    static final int value = 20;
}
