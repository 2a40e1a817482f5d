/*
 * Proxy for the ServantManager base interface. It has no operations of its own, only its
 * repository ID and the operations class used to check local servants.
 */
package com.dranetor.thirdparty.org.omg.PortableServer;

import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;

public class _ServantManagerStub
        extends ObjectImpl
        implements ServantManager
{
    private static final String[] ids = {"IDL:omg.org/PortableServer/ServantManager:1.0"};
    public String[] _ids()
    {
        return ids;
    }
    /**
     * Resolved once at class initialization. A missing class surfaces as NoClassDefFoundError from
     * classForName.
     */
    public static final Class _ob_opsClass = _ServantManagerStub.opsClassCache == null ? (_ServantManagerStub.opsClassCache = _ServantManagerStub.classForName("com.dranetor.thirdparty.org.omg.PortableServer.ServantManagerOperations")) : _ServantManagerStub.opsClassCache ;
    static Class opsClassCache;
    static Class classForName(String className)
    {
        try
        {
        return Class.forName(className);
        }
        catch(ClassNotFoundException e)
            { throw new NoClassDefFoundError(e.getMessage()); }
    }
}
