package com.dranetor.thirdparty.com.ooc.CORBA;

/**
 * Base class of the ORB's local (locality-constrained) objects.
 */
public abstract class LocalObject extends com.dranetor.thirdparty.org.omg.CORBA.LocalObject
{
}
