/*
 * Holds the int code 4 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_WITH_RC4_128_MD5
{
    int value = 4;

} // interface RSA_WITH_RC4_128_MD5
