package com.dranetor.thirdparty.com.ooc.FSSL;

/**
 * <code>ECDHE_RSA_WITH_AES_128_CBC_SHA</code> cipher value for OpenSSL wrapper
 *
 */
public interface ECDHE_RSA_WITH_AES_128_CBC_SHA {
    /**
     * Cipher used
     */
    static final int value = 19;
}
