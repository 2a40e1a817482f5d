/*
 * Declares how security contexts are managed by int id. A context is created either from
 * certificates, a key, its pass phrase, a trust decider and cipher suites, or anonymously from
 * cipher suites alone. The returned id is later used to build a policy, install it, or destroy the
 * context. Certificates are built from raw bytes.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.NoContext;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;

public interface ManagerOperations
{
    Policy create_context_policy(int ctx) throws NoContext;

    int create_context( com.dranetor.thirdparty.com.ooc.FSSL.Certificate[] aclCerts,
                         byte[] aclKey, 
                         byte[] aclKeyPassPhrase, 
                         TrustDecider decider, 
                         int[] cipherSuites )
        throws BadCertificate, BadKey, BadCipher;

    int create_anon_context( int[] cipherSuites )
        throws BadCipher;

    void destroy_context( int ctx )
        throws NoContext;

    void set_context( int ctx )
        throws NoContext;

    Certificate create_certificate( byte[] data );
} // interface ManagerOperations
