/*
 * Holds the int code 6 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_EXPORT_WITH_RC2_CBC_40_MD5
{
    int value = 6;

} // interface RSA_EXPORT_WITH_RC2_CBC_40_MD5
