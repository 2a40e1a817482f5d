/*
 * Proxy for a servant locator that works only with a servant in the same process. A non-local
 * target gets MARSHAL and no request is sent. A local call to preinvoke or postinvoke is bracketed
 * by _servant_preinvoke and _servant_postinvoke and forwards every argument to the servant.
 */
package com.dranetor.thirdparty.org.omg.PortableServer;

import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;
import com.dranetor.thirdparty.org.omg.PortableServer.ServantLocatorPackage.CookieHolder;

public class _ServantLocatorStub extends ObjectImpl implements ServantLocator
{
    private static final String[]ids={
        "IDL:omg.org/PortableServer/ServantLocator:2.3",
        "IDL:omg.org/PortableServer/ServantManager:1.0"
   };
    public String[] _ids()
    {
        return ids;
    }
    public Servant preinvoke(byte[]oid,POA adapter,String operation,CookieHolder the_cookie)throws ForwardRequest
    {
        while(true)   // used for retries
        {
        if(!_is_local())    // servant is remote
            {
            // No remote path exists: a non-local target always gets MARSHAL.
            throw new MARSHAL();
            }
        else    // servant is local
        {
            ServantObject _so=_servant_preinvoke("preinvoke",_ob_opsClass);
            // A null result loops back to test locality again.
            if(null==_so){continue;}    // servant is non-local after all
            ServantLocatorOperations _self=(ServantLocatorOperations)_so.servant;
            // The CookieHolder is the caller's own object, so any value the servant stores in it
            // is visible to the caller after return. ForwardRequest passes through after
            // postinvoke.
            try{return _self.preinvoke(oid,adapter,operation,the_cookie);}
            finally{_servant_postinvoke(_so);}
        }
        }
        }
    public void postinvoke(byte[]oid,POA adapter,String operation,java.lang.Object the_cookie,Servant the_servant)
    {
        while(true)   // used for retries
        {
        if(!_is_local())    // servant is remote
            {
            throw new MARSHAL();
            }
        else    // servant is local
        {
            ServantObject _so=_servant_preinvoke("postinvoke",_ob_opsClass);
            if(null==_so){continue;}    // servant is non-local after all
            ServantLocatorOperations _self=(ServantLocatorOperations)_so.servant;
            // The cookie comes in as a plain Object rather than a holder, so the servant can read
            // it here but not replace the caller's value.
            try{_self.postinvoke(oid,adapter,operation,the_cookie,the_servant);}
            finally{_servant_postinvoke(_so);}
            // Reached only after the servant's postinvoke completes without an exception.
            return;
        }
        }
    }
    public static final Class _ob_opsClass=_ServantLocatorStub.opsClassCache==null?(_ServantLocatorStub.opsClassCache=_ServantLocatorStub.classForName("com.dranetor.thirdparty.org.omg.PortableServer.ServantLocatorOperations")):_ServantLocatorStub.opsClassCache;
    static Class opsClassCache;
    static Class classForName(String className)
    {
        try{return Class.forName(className);}catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
    }
}
