/*
 * Cipher id 14, the first entry of FSSL.get_DSS_ciphers.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DHE_DSS_EXPORT_WITH_DES40_CBC_SHA
{

    public static final int value = 14;
}
