package com.dranetor.thirdparty.com.ooc.FSSL;

/**
 * Distinguished names, DER data and signature check of an X.509 certificate.
 */
public interface CertificateOperations
{
    String issuer_DN();

    String subject_DN();

    byte[] cert_data();

    /**
     * True when cert is the signer of this certificate.
     */
    boolean is_signed_by(Certificate cert);
} // interface CertificateOperations
