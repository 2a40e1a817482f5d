/*
 * Holds the int code 2 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_EXPORT_WITH_NULL_SHA
{
    int value = 2;

} // interface RSA_EXPORT_WITH_NULL_SHA
