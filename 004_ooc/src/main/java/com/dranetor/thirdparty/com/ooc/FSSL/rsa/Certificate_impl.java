/*
 * Wraps an RSA toolkit X509Certificate as a local FSSL Certificate, exposing its issuer and
 * subject names, its DER bytes and a signature check against another certificate. Either
 * constructor leaves both the parsed certificate and its DER encoding set, re-encoding into a
 * buffer sized by getDERLen, and turns any CertificateException raised there into a CORBA
 * DATA_CONVERSION.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.rsa;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.org.omg.CORBA.DATA_CONVERSION;
import com.rsa.certj.cert.CertificateException;
import com.rsa.certj.cert.X509Certificate;
import com.rsa.jsafe.JSAFE_PublicKey;

final class Certificate_impl extends LocalObject implements Certificate
{

    private X509Certificate x509_;
    /**
     * Filled in by the constructor; cert_data hands out this same array, so a caller that writes
     * into it changes what later calls return.
     */
    private byte[] data_;
    private Logger logger_;

        //---------------------------------------------------------------------
        // Implementation of the Certificate interface methods
        //---------------------------------------------------------------------

    /**
     * Return a human readable string of the issuers name
     */
    public String issuer_DN()
    {
        return x509_.getIssuerName().toString();
    }

    /**
     * Return a human readable string of the subject name
     */
    public String subject_DN()
    {
        return x509_.getSubjectName().toString();
    }

    /**
     * Returns the DER encoding of the certificate
     */
    public byte[] cert_data()
    {
        return data_;
    }

    /**
     * Returns whether this certificate is signed by the
     * certificate passed in.
     */
    public boolean is_signed_by(Certificate cert)
    {
        try {
            // The argument must be a Certificate_impl, because the issuer's public key is read
            // from its wrapped X509Certificate; this certificate's signature is then checked
            // against that key.
            X509Certificate x509 = ((Certificate_impl)cert)._FSSL_getX509();
            JSAFE_PublicKey pkey = x509.getSubjectPublicKey("Java");
            return x509_.verifyCertificateSignature("Java", pkey, null);

        } catch(CertificateException e) {

            // A CertificateException from key extraction or verification counts as not signed
            // instead of propagating.
            return false;
        }
    }

        //-----------------------------------------------------------------
        // Local interface methods
        //-----------------------------------------------------------------

    public Certificate_impl(byte[] oct, Logger logger)
    {
        try {

            x509_ = new X509Certificate(oct, 0, 0);
            // The buffer is sized by getDERLen so getDEREncoding can write the whole encoding from
            // offset 0.
            data_ = new byte[x509_.getDERLen(0)];
            x509_.getDEREncoding(data_, 0, 0);

        } catch(CertificateException e) {

            // Stack traces print only at trace level 2 or more; the exception is replaced by
            // DATA_CONVERSION either way.
            if(logger.trace() >= 2)
                e.printStackTrace();
            throw new DATA_CONVERSION();
        }
    }

    public Certificate_impl(X509Certificate x509, Logger logger)
    {
        x509_ = x509;

        data_ = new byte[x509_.getDERLen(0)];

        try {
            x509_.getDEREncoding(data_, 0, 0);

        } catch(CertificateException e) {

            if(logger.trace() >= 2)
                e.printStackTrace();
            throw new DATA_CONVERSION();
        }
    }


    public X509Certificate _FSSL_getX509()
    {
        return x509_;
    }

}
