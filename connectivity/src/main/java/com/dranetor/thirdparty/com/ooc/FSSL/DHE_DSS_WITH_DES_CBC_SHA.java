/*
 * Cipher id 15, the middle entry of FSSL.get_DSS_ciphers.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DHE_DSS_WITH_DES_CBC_SHA
{

    public static final int value = 15;
}
