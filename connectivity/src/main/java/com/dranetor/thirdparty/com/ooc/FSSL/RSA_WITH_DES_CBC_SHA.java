/*
 * Holds the int code 9 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_WITH_DES_CBC_SHA
{
    int value = 9;

} // interface RSA_WITH_DES_CBC_SHA
