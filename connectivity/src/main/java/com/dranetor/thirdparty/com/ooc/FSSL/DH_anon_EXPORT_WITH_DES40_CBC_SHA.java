/*
 * Cipher id 19, the third entry of FSSL.get_ADH_ciphers.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DH_anon_EXPORT_WITH_DES40_CBC_SHA
{

    public static final int value = 19;
}
