/*
 * Holds the int code 5 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_WITH_RC4_128_SHA
{
    int value = 5;

} // interface RSA_WITH_RC4_128_SHA
