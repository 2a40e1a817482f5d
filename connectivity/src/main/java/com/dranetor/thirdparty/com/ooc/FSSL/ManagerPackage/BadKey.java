/*
 * User exception whose message is the BadKey repository id, optionally followed by a space and a
 * reason.
 */
package com.dranetor.thirdparty.com.ooc.FSSL.ManagerPackage;

import com.dranetor.thirdparty.org.omg.CORBA.UserException;

public final class BadKey extends UserException
{
    public BadKey() { super(BadKeyHelper.id()); }
    public BadKey(String _reason) { super(BadKeyHelper.id() + " " + _reason); }
}
