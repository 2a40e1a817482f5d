/*
 * Holds the version string that Util.parse_args logs for the version option.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

public final class Version
{
    public static String version = "2.0.1";
}
