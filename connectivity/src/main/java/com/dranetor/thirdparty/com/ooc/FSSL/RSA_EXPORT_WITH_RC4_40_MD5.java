/*
 * Holds the int code 3 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_EXPORT_WITH_RC4_40_MD5
{
    int value = 3;

} // interface RSA_EXPORT_WITH_RC4_40_MD5
