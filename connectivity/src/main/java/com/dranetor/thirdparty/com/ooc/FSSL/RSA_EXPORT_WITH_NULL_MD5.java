/*
 * Holds the int code 1 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_EXPORT_WITH_NULL_MD5
{
    int value = 1;

} // interface RSA_EXPORT_WITH_NULL_MD5
