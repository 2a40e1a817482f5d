/*
 * Cipher id 16, the last entry of FSSL.get_DSS_ciphers.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DHE_DSS_WITH_3DES_EDE_CBC_SHA
{

    public static final int value = 16;
}
