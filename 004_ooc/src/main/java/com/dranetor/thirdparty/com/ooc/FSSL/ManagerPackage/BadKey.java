package com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage;

import com.dranetor.thirdparty.org.omg.CORBA.UserException;

/**
 * Generated from IDL exception <code>BadKey</code>.
 * 
 */
public final class BadKey extends UserException {

    /**
     * Constructor for an exception with no reason information.
     */
    public BadKey() {
        // The message is exactly the repository id, so handlers can match on it with no reason
        // text.
        super(BadKeyHelper.id());
    }

    /**
     * Constructor for an exception with reason information.
     */
    public BadKey(String _reason) {
        // The message is the id, one space, then the reason. A null reason gives the text "null"
        // after the space.
        super(BadKeyHelper.id() + " " + _reason);
    }
}
