package com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage;

import com.dranetor.thirdparty.org.omg.CORBA.UserException;

/**
 * Generated from IDL exception <code>NoContext</code>.
 * 
 */
public final class NoContext extends UserException {

    /**
     * Constructor for an exception with no reason information.
     */
    public NoContext() {
        // The message is exactly the repository id. It differs from the CurrentPackage NoContext
        // id only in the Manager path segment.
        super(NoContextHelper.id());
    }

    /**
     * Constructor for an exception with reason information.
     */
    public NoContext(String _reason) {
        // The message is the id, one space, then the reason. A null reason gives the text "null"
        // after the space.
        super(NoContextHelper.id() + " " + _reason);
    }
}
