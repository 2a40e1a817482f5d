/*
 * Proxy for a servant activator that supports only a servant in the same process. Both methods
 * raise MARSHAL at once when the target is not local, without sending any request. For a local
 * target, each call is bracketed by _servant_preinvoke and _servant_postinvoke, and the arguments
 * go straight to the servant's operations.
 */
package com.dranetor.thirdparty.org.omg.PortableServer;

import com.dranetor.thirdparty.org.omg.CORBA.MARSHAL;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _ServantActivatorStub extends ObjectImpl implements ServantActivator
{
    /**
     * Repository IDs: the activator interface first, then its base ServantManager interface.
     */
    private static final String[]ids={
        "IDL:omg.org/PortableServer/ServantActivator:2.3",
        "IDL:omg.org/PortableServer/ServantManager:1.0"
   };
    public String[] _ids()
    {
        return ids;
    }
    public Servant incarnate(byte[]oid,POA adapter)throws ForwardRequest
    {
        while(true)   // used for retries
        {
        if(!_is_local())    // servant is remote
            {
            // No remote path exists: a non-local target always gets MARSHAL, with nothing
            // marshalled or sent.
            throw new MARSHAL();
            }
        else    // servant is local
        {
            ServantObject _so=_servant_preinvoke("incarnate",_ob_opsClass);
            // A null result loops back, where a target that is now non-local gets MARSHAL.
            if(null==_so){continue;}    // servant is non-local after all
            ServantActivatorOperations _self=(ServantActivatorOperations)_so.servant;
            // A ForwardRequest thrown by the servant passes through unchanged, after postinvoke
            // has run in the finally clause.
            try{return _self.incarnate(oid,adapter);}
            finally{_servant_postinvoke(_so);}
        }
        }
        }
    public void etherealize(byte[]oid,POA adapter,Servant serv,boolean cleanup_in_progress,boolean remaining_activations)
    {
        while(true)   // used for retries
        {
        if(!_is_local())    // servant is remote
            {
            throw new MARSHAL();
            }
        else    // servant is local
        {
            ServantObject _so=_servant_preinvoke("etherealize",_ob_opsClass);
            if(null==_so){continue;}    // servant is non-local after all
            ServantActivatorOperations _self=(ServantActivatorOperations)_so.servant;
            // Both flags are passed to the servant exactly as received. The stub does not act on
            // them.
            try{_self.etherealize(oid,adapter,serv,cleanup_in_progress,remaining_activations);}
            finally{_servant_postinvoke(_so);}
            // Reached only after etherealize completes without an exception and postinvoke has
            // run.
            return;
        }
        }
    }
    public static final Class _ob_opsClass=_ServantActivatorStub.opsClassCache==null?(_ServantActivatorStub.opsClassCache=_ServantActivatorStub.classForName("com.dranetor.thirdparty.org.omg.PortableServer.ServantActivatorOperations")):_ServantActivatorStub.opsClassCache;
    static Class opsClassCache;
    static Class classForName(String className)
    {
        try{return Class.forName(className);}catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
    }
}
