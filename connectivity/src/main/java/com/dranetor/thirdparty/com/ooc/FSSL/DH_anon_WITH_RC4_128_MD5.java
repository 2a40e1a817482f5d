/*
 * Cipher id 18, the second entry of FSSL.get_ADH_ciphers.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DH_anon_WITH_RC4_128_MD5
{

    public static final int value = 18;
}
