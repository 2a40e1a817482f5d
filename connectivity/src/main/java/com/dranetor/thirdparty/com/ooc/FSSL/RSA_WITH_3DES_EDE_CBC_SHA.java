/*
 * Holds the int code 10 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_WITH_3DES_EDE_CBC_SHA
{
    int value = 10;

} // interface RSA_WITH_3DES_EDE_CBC_SHA
