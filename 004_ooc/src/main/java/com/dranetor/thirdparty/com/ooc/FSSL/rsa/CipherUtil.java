/*
 * Translates between FSSL's integer cipher codes 1 to 21, the RSA toolkit's CipherSuite objects
 * and display names, and tests whether a code is in the list FSSL.get_ADH_ciphers returns. Each
 * suite is one shared static instance created at class load, so cipherToCipherSuite returns the
 * same object for a code every time and cipherSuiteToCipher can try a reference match before
 * comparing suite names. The code-to-suite and suite-to-code tables list the same pairs, except
 * that code 7 has no suite object and is never returned, while cipherToString still names it.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.rsa;

import com.dranetor.thirdparty.com.ooc.FSSL.FSSL;
import com.rsa.ssl.CipherSuite;
import com.rsa.ssl.ciphers.DHE_DSS_Export_With_DES_40_CBC_SHA;
import com.rsa.ssl.ciphers.DHE_DSS_With_3DES_EDE_CBC_SHA;
import com.rsa.ssl.ciphers.DHE_DSS_With_DES_CBC_SHA;
import com.rsa.ssl.ciphers.DHE_RSA_Export_With_DES_40_CBC_SHA;
import com.rsa.ssl.ciphers.DHE_RSA_With_3DES_EDE_CBC_SHA;
import com.rsa.ssl.ciphers.DHE_RSA_With_DES_CBC_SHA;
import com.rsa.ssl.ciphers.DH_Anon_Export_With_DES_40_CBC_SHA;
import com.rsa.ssl.ciphers.DH_Anon_Export_With_RC4_40_MD5;
import com.rsa.ssl.ciphers.DH_Anon_With_3DES_EDE_CBC_SHA;
import com.rsa.ssl.ciphers.DH_Anon_With_DES_CBC_SHA;
import com.rsa.ssl.ciphers.DH_Anon_With_RC4_MD5;
import com.rsa.ssl.ciphers.RSA_Export_With_DES_40_CBC_SHA;
import com.rsa.ssl.ciphers.RSA_Export_With_RC2_40_CBC_MD5;
import com.rsa.ssl.ciphers.RSA_Export_With_RC4_40_MD5;
import com.rsa.ssl.ciphers.RSA_With_3DES_EDE_CBC_SHA;
import com.rsa.ssl.ciphers.RSA_With_DES_CBC_SHA;
import com.rsa.ssl.ciphers.RSA_With_Null_MD5;
import com.rsa.ssl.ciphers.RSA_With_Null_SHA;
import com.rsa.ssl.ciphers.RSA_With_RC4_MD5;
import com.rsa.ssl.ciphers.RSA_With_RC4_SHA;

public class CipherUtil
{

    /**
     * Plain RSA key exchange suites, codes 1 to 10 without 7; each is built once and reused, which
     * lets the reference tests in cipherSuiteToCipher match without reading names.
     */
    static public final CipherSuite SSL_RSA_WITH_NULL_MD5               = new RSA_With_Null_MD5();
    static public final CipherSuite SSL_RSA_WITH_NULL_SHA               = new RSA_With_Null_SHA();
    static public final CipherSuite SSL_RSA_EXPORT_WITH_RC4_40_MD5      = new RSA_Export_With_RC4_40_MD5();
    static public final CipherSuite SSL_RSA_WITH_RC4_MD5                = new RSA_With_RC4_MD5();
    static public final CipherSuite SSL_RSA_WITH_RC4_SHA                = new RSA_With_RC4_SHA();
    static public final CipherSuite SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5  = new RSA_Export_With_RC2_40_CBC_MD5();
    static public final CipherSuite SSL_RSA_EXPORT_WITH_DES40_CBC_SHA   = new RSA_Export_With_DES_40_CBC_SHA();
    static public final CipherSuite SSL_RSA_WITH_DES_CBC_SHA            = new RSA_With_DES_CBC_SHA();
    static public final CipherSuite SSL_RSA_WITH_3DES_EDE_CBC_SHA       = new RSA_With_3DES_EDE_CBC_SHA();

    /**
     * Ephemeral Diffie-Hellman suites with RSA, codes 11 to 13.
     */
    static public final CipherSuite SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA       = new DHE_RSA_Export_With_DES_40_CBC_SHA();
    static public final CipherSuite SSL_DHE_RSA_WITH_DES_CBC_SHA            = new DHE_RSA_With_DES_CBC_SHA();
    static public final CipherSuite SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA       = new DHE_RSA_With_3DES_EDE_CBC_SHA();

    /**
     * DSS counterparts of the group above, codes 14 to 16.
     */
    static public final CipherSuite SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA       = new DHE_DSS_Export_With_DES_40_CBC_SHA();
    static public final CipherSuite SSL_DHE_DSS_WITH_DES_CBC_SHA            = new DHE_DSS_With_DES_CBC_SHA();
    static public final CipherSuite SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA       = new DHE_DSS_With_3DES_EDE_CBC_SHA();

    /**
     * Anonymous Diffie-Hellman suites, codes 17 to 21, spread over the next five constants.
     */
    static public final CipherSuite SSL_DH_anon_EXPORT_WITH_RC4_40_MD5       = new DH_Anon_Export_With_RC4_40_MD5();

    static public final CipherSuite SSL_DH_anon_WITH_RC4_MD5       = new DH_Anon_With_RC4_MD5();

    static public final CipherSuite SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA       = new DH_Anon_Export_With_DES_40_CBC_SHA();
    static public final CipherSuite SSL_DH_anon_WITH_DES_CBC_SHA	    = new DH_Anon_With_DES_CBC_SHA();
    static public final CipherSuite SSL_DH_anon_WITH_3DES_EDE_CBC_SHA	    = new DH_Anon_With_3DES_EDE_CBC_SHA();


    /**
     * Maps a code to its shared suite by testing each value in turn; codes below 1 or above 21
     * fall through to null, so callers must check the result before use.
     */
    static public CipherSuite cipherToCipherSuite(int cipher)
    {
        if(cipher == 1)
            return SSL_RSA_WITH_NULL_MD5;
        if(cipher == 2)
            return SSL_RSA_WITH_NULL_SHA;
        if(cipher == 3)
            return SSL_RSA_EXPORT_WITH_RC4_40_MD5;
        if(cipher == 4)
            return SSL_RSA_WITH_RC4_MD5;
        if(cipher == 5)
            return SSL_RSA_WITH_RC4_SHA;
        if(cipher == 6)
            return SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5;
        // Code 7 keeps its place in the numbering and has a name in cipherToString, but no suite
        // is created for it, so it yields null like an unknown code.
        if(cipher == 7)
            return null;
        if(cipher == 8)
            return SSL_RSA_EXPORT_WITH_DES40_CBC_SHA;
        if(cipher == 9)
            return SSL_RSA_WITH_DES_CBC_SHA;
        if(cipher == 10)
            return SSL_RSA_WITH_3DES_EDE_CBC_SHA;
        if(cipher == 11)
            return SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA;
        if(cipher == 12)
            return SSL_DHE_RSA_WITH_DES_CBC_SHA;
        if(cipher == 13)
            return SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA;
        if(cipher == 14)
            return SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA;
        if(cipher == 15)
            return SSL_DHE_DSS_WITH_DES_CBC_SHA;
        if(cipher == 16)
            return SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA;
        if(cipher == 17)
            return SSL_DH_anon_EXPORT_WITH_RC4_40_MD5;
        if(cipher == 18)
            return SSL_DH_anon_WITH_RC4_MD5;
        if(cipher == 19)
            return SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA;
        if(cipher == 20)
            return SSL_DH_anon_WITH_DES_CBC_SHA;
        if(cipher == 21)
            return SSL_DH_anon_WITH_3DES_EDE_CBC_SHA;

        return null;
    }

    /**
     * Returns the code for a suite, or 0 when no constant matches; 0 lies outside 1 to 21, so
     * passing it back to cipherToCipherSuite gives null. Each test compares references first, then
     * falls back to getCipherSuiteName, so any other CipherSuite object whose name equals that of
     * SSL_RSA_WITH_RC4_SHA still yields 5. The suite must not be null: the first reference test
     * fails and its name is then read.
     */
    static public int cipherSuiteToCipher(CipherSuite suite)
    {
        if(suite == SSL_RSA_WITH_NULL_MD5 ||
           SSL_RSA_WITH_NULL_MD5.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 1;
        if(suite == SSL_RSA_WITH_NULL_SHA ||
           SSL_RSA_WITH_NULL_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 2;
        if(suite == SSL_RSA_EXPORT_WITH_RC4_40_MD5 ||
           SSL_RSA_EXPORT_WITH_RC4_40_MD5.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 3;
        if(suite == SSL_RSA_WITH_RC4_MD5 ||
           SSL_RSA_WITH_RC4_MD5.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 4;
        if(suite == SSL_RSA_WITH_RC4_SHA ||
           SSL_RSA_WITH_RC4_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 5;
        if(suite == SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5 ||
           SSL_RSA_EXPORT_WITH_RC2_CBC_40_MD5.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 6;
        // No test yields 7, matching the null that cipherToCipherSuite gives for that code.
        if(suite == SSL_RSA_EXPORT_WITH_DES40_CBC_SHA ||
           SSL_RSA_EXPORT_WITH_DES40_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 8;
        if(suite == SSL_RSA_WITH_DES_CBC_SHA ||
           SSL_RSA_WITH_DES_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 9;
        if(suite == SSL_RSA_WITH_3DES_EDE_CBC_SHA ||
           SSL_RSA_WITH_3DES_EDE_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 10;
        if(suite == SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA ||
           SSL_DHE_RSA_EXPORT_WITH_DES40_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 11;
        if(suite == SSL_DHE_RSA_WITH_DES_CBC_SHA ||
           SSL_DHE_RSA_WITH_DES_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 12;
        if(suite == SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA ||
           SSL_DHE_RSA_WITH_3DES_EDE_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 13;
        if(suite == SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA ||
           SSL_DHE_DSS_EXPORT_WITH_DES40_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 14;
        if(suite == SSL_DHE_DSS_WITH_DES_CBC_SHA ||
           SSL_DHE_DSS_WITH_DES_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 15;
        if(suite == SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA ||
           SSL_DHE_DSS_WITH_3DES_EDE_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 16;
        if(suite == SSL_DH_anon_EXPORT_WITH_RC4_40_MD5 ||
           SSL_DH_anon_EXPORT_WITH_RC4_40_MD5.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 17;
        if(suite == SSL_DH_anon_WITH_RC4_MD5 ||
           SSL_DH_anon_WITH_RC4_MD5.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 18;
        if(suite == SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA ||
           SSL_DH_anon_EXPORT_WITH_DES40_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 19;
        if(suite == SSL_DH_anon_WITH_DES_CBC_SHA ||
           SSL_DH_anon_WITH_DES_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 20;
        if(suite == SSL_DH_anon_WITH_3DES_EDE_CBC_SHA ||
           SSL_DH_anon_WITH_3DES_EDE_CBC_SHA.getCipherSuiteName().equals(
              suite.getCipherSuiteName()))
            return 21;
        
        // Reached only when every reference and name test has failed.
        return 0;
    }

    /**
     * Gives a display name for a code, including 7; anything outside 1 to 21 gives "UNKNOWN!"
     * rather than null, so the result can always be printed. These strings are written out here,
     * not read from the suite objects.
     */
    static public String cipherToString(int cipher)
    {
        if(cipher == 1)
            return "RSA_EXPORT_WITH_NULL_MD5";
        if(cipher == 2)
            return "RSA_EXPORT_WITH_NULL_SHA";
        if(cipher == 3)
            return "RSA_EXPORT_WITH_RC4_40_MD5";
        if(cipher == 4)
            return "RSA_WITH_RC4_128_MD5";
        if(cipher == 5)
            return "RSA_WITH_RC4_128_SHA";
        if(cipher == 6)
            return "RSA_EXPORT_WITH_RC2_CBC_40_MD5";
        if(cipher == 7)
            return "RSA_WITH_IDEA_CBC_SHA";
        if(cipher == 8)
            return "RSA_EXPORT_WITH_DES40_CBC_SHA";
        if(cipher == 9)
            return "RSA_WITH_DES_CBC_SHA";
        if(cipher == 10)
            return "RSA_WITH_3DES_EDE_CBC_SHA";
        if(cipher == 11)
            return "DHE_RSA_EXPORT_WITH_DES40_CBC_SHA";
        if(cipher == 12)
            return "DHE_RSA_WITH_DES_CBC_SHA";
        if(cipher == 13)
            return "DHE_RSA_WITH_3DES_EDE_CBC_SHA";
        if(cipher == 14)
            return "DHE_DSS_EXPORT_WITH_DES40_CBC_SHA";
        if(cipher == 15)
            return "DHE_DSS_WITH_DES_CBC_SHA";
        if(cipher == 16)
            return "DHE_DSS_WITH_3DES_EDE_CBC_SHA";
        if(cipher == 17)
            return "DH_anon_EXPORT_WITH_RC4_40_MD5";
        if(cipher == 18)
            return "DH_anon_WITH_RC4_128_MD5";
        if(cipher == 19)
            return "DH_anon_EXPORT_WITH_DES40_CBC_SHA";
        if(cipher == 20)
            return "DH_anon_WITH_DES_CBC_SHA";
        if(cipher == 21)
            return "DH_anon_WITH_3DES_EDE_CBC_SHA";
        return "UNKNOWN!";
    }


    /**
     * Reports whether the code appears in the array from FSSL.get_ADH_ciphers, by a linear scan
     * that stops at the first match; an empty array gives false. Membership depends only on that
     * array, not on the code tables above, so a code listed there counts here even if
     * cipherToCipherSuite has no suite for it.
     */
    static public boolean isAnonCipher(int cipher)
    {
        // The list is requested on every call; nothing is cached in this class.
        int[] ciphers = FSSL.get_ADH_ciphers();
        for( int i=0; i<ciphers.length; i++ )
            if(ciphers[i] == cipher)
                return true;
        return false;
    }

}
