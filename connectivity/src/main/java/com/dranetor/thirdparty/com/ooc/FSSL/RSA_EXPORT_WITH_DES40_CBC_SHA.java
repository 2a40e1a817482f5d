/*
 * Holds the int code 8 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_EXPORT_WITH_DES40_CBC_SHA
{
    int value = 8;

} // interface RSA_EXPORT_WITH_DES40_CBC_SHA
