/*
 * Cipher id 20, the fourth entry of FSSL.get_ADH_ciphers.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DH_anon_WITH_DES_CBC_SHA
{

    public static final int value = 20;
}
