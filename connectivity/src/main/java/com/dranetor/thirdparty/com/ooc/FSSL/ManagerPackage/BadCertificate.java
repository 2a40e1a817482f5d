package com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage;

import com.dranetor.thirdparty.org.omg.CORBA.UserException;

/**
 * Generated from IDL exception <code>BadCertificate</code>.
 * 
 */
public final class BadCertificate extends UserException {

    /**
     * Constructor for an exception with no reason information.
     */
    public BadCertificate() {
        // The message is exactly the repository id, so handlers can match on it with no reason
        // text.
        super(BadCertificateHelper.id());
    }

    /**
     * Constructor for an exception with reason information.
     */
    public BadCertificate(String _reason) {
        // The message is the id, one space, then the reason. For example, reason "expired" gives
        // "IDL:ooc.com/FSSL/Manager/BadCertificate:1.0 expired".
        super(BadCertificateHelper.id() + " " + _reason);
    }
}
