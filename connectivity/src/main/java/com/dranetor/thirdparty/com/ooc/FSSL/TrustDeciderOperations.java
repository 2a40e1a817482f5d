/*
 * Declares one test, is_trusted, which returns a boolean for a Certificate chain.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public interface TrustDeciderOperations
{
    boolean is_trusted( Certificate[] chain );

} // interface TrustDeciderOperations
