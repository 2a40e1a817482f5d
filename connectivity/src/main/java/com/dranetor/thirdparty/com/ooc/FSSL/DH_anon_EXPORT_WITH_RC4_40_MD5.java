/*
 * Cipher id 17, the first entry of FSSL.get_ADH_ciphers.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DH_anon_EXPORT_WITH_RC4_40_MD5
{

    public static final int value = 17;
}
