package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCertificate;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadKey;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.NoContext;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;

/**
 * Local contexts are identified by int handles; the handle returned by create_context or
 * create_anon_context is the one every other call expects.
 */
public interface ManagerOperations
{
    Policy create_context_policy(int arg0) throws NoContext;

    int create_context( com.dranetor.thirdparty.com.ooc.FSSL.Certificate[] arg0,
                         byte[] arg1, 
                         byte[] arg2, 
                         TrustDecider arg3, 
                         int[] arg4 )
        throws BadCertificate, BadKey, BadCipher;

    int create_anon_context( int[] arg0 )
        throws BadCipher;

    void destroy_context( int arg0 )
        throws NoContext;

    void set_context( int arg0 )
        throws NoContext;

    Certificate create_certificate( byte[] arg0 );
} // interface ManagerOperations
