/*
 * Defines cipher code 23, which CipherUtil.cipherToString names TLS_RSA_WITH_AES256_CBC_SHA.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_WITH_AES_256_CBC_SHA
{
    int value = 0x00000017;
}
