/*
 * Client-side proxy for an adapter activator. unknown_adapter either sends the parent POA and the
 * adapter name to a remote servant and reads back a boolean, or calls a same-process servant
 * directly. A RemarshalException, or a refused local call, restarts the loop and the path is
 * chosen again.
 */
package com.dranetor.thirdparty.org.omg.PortableServer;

import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _AdapterActivatorStub extends ObjectImpl implements AdapterActivator
{
    /**
     * The only repository ID this stub reports through _ids.
     */
    private static final String[] ids = { "IDL:omg.org/PortableServer/AdapterActivator:2.3" };
    public String[] _ids()
    {
        return ids;
    }
    public boolean unknown_adapter(POA parent, String name)
    {
        while(true)   // used for retries
        {
        if(!_is_local())    // servant is remote
            {
            InputStream _input = null;
            try
                {
                // Arguments are written in declaration order, parent then name, after the request
                // header is created. The receiving side reads them in that same order.
                OutputStream _output = _request("unknown_adapter", true);
                POAHelper.write(_output,parent);
                _output.write_string(name);
                // The reply holds just the boolean result. If _invoke throws, _input stays null
                // for the finally release.
                _input = _invoke(_output);
                boolean $result = _input.read_boolean();
                return $result;
                }
            catch(ApplicationException _ex)
                {
                String _id = _ex.getId();
                // The exception's stream is kept so that finally releases it. The undeclared
                // exception is then reported as UNKNOWN with its ID.
                _input = _ex.getInputStream();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
                }
            catch(RemarshalException _rm)
                { continue; }
            finally
                { _releaseReply(_input); }
            }
        else    // servant is local
            {
            ServantObject _so = _servant_preinvoke("unknown_adapter",_ob_opsClass);
            // A null result sends the loop round again to test whether the target is local.
            if(null == _so) { continue; }   // servant is non-local after all
            AdapterActivatorOperations _self = (AdapterActivatorOperations) _so.servant;
            try { return _self.unknown_adapter(parent,name); }
            finally { _servant_postinvoke(_so); }
            }
        }
        }
    /**
     * Resolved once at class initialization and kept in opsClassCache. It lets _servant_preinvoke
     * know which operations interface the local servant must implement.
     */
    public static final Class _ob_opsClass = _AdapterActivatorStub.opsClassCache == null ? (_AdapterActivatorStub.opsClassCache = _AdapterActivatorStub.classForName("com.dranetor.thirdparty.org.omg.PortableServer.AdapterActivatorOperations")) : _AdapterActivatorStub.opsClassCache ;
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
