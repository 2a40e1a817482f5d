/*
 * Cipher id 11, found in both the RSA and export lists.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface DHE_RSA_EXPORT_WITH_DES40_CBC_SHA
{

    public static final int value = 11;
}
