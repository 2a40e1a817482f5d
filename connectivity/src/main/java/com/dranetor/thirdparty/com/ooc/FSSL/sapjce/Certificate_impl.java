/*
 * Wraps an X.509 certificate for the FSSL Certificate interface, built either from encoded bytes
 * parsed by the standard X.509 CertificateFactory or from an already decoded X509Certificate. Both
 * constructors keep the certificate's own encoding in data_, which cert_data returns, and turn any
 * parse or encoding failure into DATA_CONVERSION. is_signed_by checks this certificate's signature
 * against the public key of another certificate.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.sapjce;

import com.dranetor.thirdparty.com.ooc.CORBA.LocalObject;
import com.dranetor.thirdparty.com.ooc.FSSL.Certificate;
import com.dranetor.thirdparty.com.ooc.FSSL.Logger;
import com.dranetor.thirdparty.org.omg.CORBA.DATA_CONVERSION;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

final class Certificate_impl extends LocalObject implements Certificate
{
    // Public stuff
    //
    public String issuer_DN()
    {
        return x509_.getIssuerDN().toString();
    }

    public String subject_DN()
    {
        return x509_.getSubjectDN().toString();
    }

    public byte[] cert_data(){ return data_; }

    /**
     * The argument must be a Certificate_impl, since its X509Certificate is reached by a cast; any
     * other implementation raises ClassCastException.
     */
    public boolean 
    is_signed_by(
    Certificate cert)
    {      
        // The certificate is assumed to be a local Certificate_impl.
        X509Certificate x509 = ((Certificate_impl)cert)._FSSL_getX509();

        PublicKey pkey = x509.getPublicKey();

        // verify throws when the signature does not match the key or cannot be checked; each such
        // case prints a stack trace and ends in false, so false means not verified by this key,
        // whatever the cause.
        try{
        x509_.verify(pkey);
        return true;
        }

         catch(InvalidKeyException e){
         e.printStackTrace();
        }

        catch(NoSuchAlgorithmException e){
          e.printStackTrace();
        }

        catch(NoSuchProviderException e){

         e.printStackTrace();
        }

        catch(SignatureException e){
         e.printStackTrace();
        }

        catch(CertificateException e){
            e.printStackTrace();
        }

          return false;

    }


    // 
    // Non-CORBA interface
    // 
    public 
    Certificate_impl(
    byte[] oct, Logger logger)
    {
        try
        {
            // generateCertificate reads one certificate from the bytes; the cast holds because the
            // factory was requested for X.509.
            x509_ = (X509Certificate)CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(oct));
            data_ = x509_.getEncoded();
        }
        catch(CertificateException e)
        {
            if(logger.trace() >= 2)
                e.printStackTrace();
            e.printStackTrace();
            // Any parse failure reaches the caller as the CORBA DATA_CONVERSION exception.
            throw new DATA_CONVERSION();
        }
    }

    // Wraps an already decoded X509 certificate.
    public
    Certificate_impl(
        X509Certificate x509, Logger logger)
    {
        x509_ = x509;

        try
        {
            data_ = x509.getEncoded();
        }
        catch(CertificateEncodingException e)
        {
            if(logger.trace() >= 2)
                e.printStackTrace();
            throw new DATA_CONVERSION();
        }
    }

    /**
     * Gives is_signed_by access to another wrapper's certificate so it can take that certificate's
     * public key.
     */
    public X509Certificate _FSSL_getX509(){ return x509_; }

    //
    // Members
    //
    private X509Certificate x509_;
    private byte[] data_;
    private Logger logger_;
}
