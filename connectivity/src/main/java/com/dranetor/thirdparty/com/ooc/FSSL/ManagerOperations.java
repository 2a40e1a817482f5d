/*
 * Declares the manager's context operations. Contexts are named by int handles, which
 * create_context and create_anon_context return. The policy, destroy and set operations take such
 * a handle, and each of them can raise NoContext.
 */
package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.BadCipher;
import com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage.NoContext;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;

public interface ManagerOperations
{
    Policy create_context_policy(int context)
        throws NoContext;

    int create_context(int[] ciphers, String cipherFile, String certChainFile)
        throws BadCipher;

    int create_anon_context(int[] ciphers)
        throws BadCipher;

    void destroy_context(int context)
        throws NoContext;

    void set_server_context(int context)
        throws NoContext;

    void set_context(int context)
        throws NoContext;

    Certificate create_certificate(byte[] data);
}
