/*
 * Integer constant, 21, identifying this cipher suite among the FSSL cipher codes.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_WITH_AES_128_GCM_SHA256
{
    int value = 21;
}
