/*
 * Cipher id 12, found in both the RSA and non-export lists.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DHE_RSA_WITH_DES_CBC_SHA
{

    public static final int value = 12;
}
