/*
 * Holds the int code 7 in the constant named value.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface RSA_WITH_IDEA_CBC_SHA
{
    int value = 7;

} // interface RSA_WITH_IDEA_CBC_SHA
