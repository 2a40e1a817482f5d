package com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage;

import com.dranetor.thirdparty.org.omg.CORBA.UserException;

/**
 * Generated from IDL exception <code>BadCipher</code>.
 * 
 */
public final class BadCipher extends UserException {

    /**
     * Constructor for an exception with no reason information.
     */
    public BadCipher() {
        // The message is exactly the repository id, so handlers can match on it with no reason
        // text.
        super(BadCipherHelper.id());
    }

    /**
     * Constructor for an exception with reason information.
     */
    public BadCipher(String _reason) {
        // The message is the id, one space, then the reason. A null reason gives the text "null"
        // after the space.
        super(BadCipherHelper.id() + " " + _reason);
    }
}
