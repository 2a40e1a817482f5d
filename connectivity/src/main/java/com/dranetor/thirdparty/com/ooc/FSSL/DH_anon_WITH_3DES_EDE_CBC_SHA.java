/*
 * Cipher id 21, the last entry of FSSL.get_ADH_ciphers.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DH_anon_WITH_3DES_EDE_CBC_SHA
{

    public static final int value = 21;
}
