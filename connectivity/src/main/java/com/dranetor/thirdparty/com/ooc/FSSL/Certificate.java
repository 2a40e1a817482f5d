package com.dranetor.thirdparty.com.ooc.FSSL;

import com.dranetor.thirdparty.org.omg.CORBA.portable.IDLEntity;

/**
 * An X.509 certificate; a local object (CertificateHelper refuses to marshal it).
 */
public interface Certificate extends CertificateOperations,
        com.dranetor.thirdparty.org.omg.CORBA.Object, IDLEntity
{
} // interface Certificate
