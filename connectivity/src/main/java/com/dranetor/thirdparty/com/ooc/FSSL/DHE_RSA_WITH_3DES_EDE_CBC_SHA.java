/*
 * Cipher id 13, found in both the RSA and non-export lists.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DHE_RSA_WITH_3DES_EDE_CBC_SHA
{

    public static final int value = 13;
}
