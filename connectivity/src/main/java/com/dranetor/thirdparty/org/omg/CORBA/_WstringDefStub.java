/*
 * Client-side proxy for a wide-string definition object in an interface repository: each method
 * either calls a servant in the same process or marshals a request, sends it and unmarshals the
 * reply. Every method first asks _is_local(). On the local path, _servant_preinvoke hands out a
 * servant that must implement the class held in _ob_opsClass, and _servant_postinvoke must follow
 * in a finally block. On the remote path, attribute accessors travel as _get_ and _set_
 * operations, a RemarshalException restarts the whole call, and an undeclared user exception
 * surfaces as UNKNOWN carrying its repository ID.
 */
package com.dranetor.thirdparty.org.omg.CORBA;

import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

public class _WstringDefStub extends ObjectImpl implements
        WstringDef
{

    /**
     * Reads the bound attribute. Remotely the value travels as an IDL unsigned long held in a Java
     * int, so a bound of 4294967295 comes back as -1.
     */
    public int bound() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "bound",
                    _ob_opsClass);
            // A null servant means the call cannot be served in-process right now; calling again
            // re-checks _is_local() and can fall through to the remote path.
            if(so == null)
                return bound();
            WstringDefOperations wstringdefoperations = (WstringDefOperations)so.servant;
            try
            {
                return wstringdefoperations.bound();
            }
            finally
            {
                // Runs on both normal return and exception, so every granted preinvoke is paired
                // with exactly one postinvoke.
                _servant_postinvoke(so);
            }
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            // Attribute reads go out under the _get_ operation name; true asks for a reply, which
            // is then awaited by _invoke.
            outputstream = _request("_get_bound", true);
            inputstream = _invoke(outputstream);
            return inputstream.read_ulong();
        }
        catch(RemarshalException _x)
        {
            // The request has to be marshalled again, so the whole call restarts from the local
            // check rather than resending this buffer.
            return bound();
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            // The attribute declares no user exceptions, so any that arrives is reported as
            // UNKNOWN, keeping only its repository ID.
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            // inputstream is still null here if _request or _invoke threw, so the release is
            // attempted on every exit path.
            _releaseReply(inputstream);
        }
    }

    /**
     * Writes the bound attribute. No value is read back, but the reply stream is still released in
     * finally.
     */
    public void bound(int i) {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "bound",
                    _ob_opsClass);
            if(so == null)
            {
                bound(i);
                return;
            }
            WstringDefOperations wstringdefoperations = (WstringDefOperations)so.servant;
            try
            {
                wstringdefoperations.bound(i);
            }
            finally
            {
                _servant_postinvoke(so);
            }
            return;
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            outputstream = _request("_set_bound", true);
            // The argument must be written after _request creates the buffer and before _invoke
            // sends it.
            outputstream.write_ulong(i);
            inputstream = _invoke(outputstream);
            return;
        }
        catch(RemarshalException _x)
        {
            // After the retried call returns, control leaves the catch and reaches the trailing
            // return.
            bound(i);
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return;
    }

    /**
     * Reads the TypeCode this definition describes, decoded straight from the reply with
     * read_TypeCode.
     */
    public TypeCode type() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "type",
                    _ob_opsClass);
            if(so == null)
                return type();
            WstringDefOperations wstringdefoperations = (WstringDefOperations)so.servant;
            try
            {
                return wstringdefoperations.type();
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            outputstream = _request("_get_type", true);
            inputstream = _invoke(outputstream);
            return inputstream.read_TypeCode();
        }
        catch(RemarshalException _x)
        {
            return type();
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    public DefinitionKind def_kind() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "def_kind",
                    _ob_opsClass);
            if(so == null)
                return def_kind();
            WstringDefOperations wstringdefoperations = (WstringDefOperations)so.servant;
            try
            {
                return wstringdefoperations.def_kind();
            }
            finally
            {
                _servant_postinvoke(so);
            }
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            outputstream = _request("_get_def_kind", true);
            inputstream = _invoke(outputstream);
            // The enum is decoded through its helper rather than by a primitive read.
            return DefinitionKindHelper.read(inputstream);
        }
        catch(RemarshalException _x)
        {
            return def_kind();
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            _releaseReply(inputstream);
        }
    }

    /**
     * destroy is an operation, not an attribute, so its plain name is used on the wire.
     */
    public void destroy() {
        if(_is_local()) {
            ServantObject so = _servant_preinvoke(
                    "destroy",
                    _ob_opsClass);
            if(so == null)
            {
                destroy();
                return;
            }
            WstringDefOperations wstringdefoperations = (WstringDefOperations)so.servant;
            try
            {
                wstringdefoperations.destroy();
            }
            finally
            {
                _servant_postinvoke(so);
            }
            return;
        }
        OutputStream outputstream = null;
        InputStream inputstream = null;
        try
        {
            outputstream = _request("destroy", true);
            inputstream = _invoke(outputstream);
            return;
        }
        catch(RemarshalException _x)
        {
            destroy();
        }
        catch(ApplicationException _ex)
        {
            String s = _ex.getId();
            // Swapping in the exception's own reply stream lets the finally block release that
            // stream instead of the null one.
            inputstream = _ex.getInputStream();
            throw new UNKNOWN("Unexpected User Exception: " + s);
        }
        finally
        {
            _releaseReply(inputstream);
        }
        return;
    }

    /**
     * Repository IDs from the most derived interface to its bases; _ids returns this shared array.
     */
    private static final String __ids[] = {
        "IDL:omg.org/CORBA/WstringDef:1.0", "IDL:omg.org/CORBA/IDLType:1.0", "IDL:omg.org/CORBA/IRObject:1.0"
    };
    /**
     * Operations interface the local servant must implement. cachedOperationsClass is declared
     * later and is still null when this initializer runs, so the class is loaded by name here and
     * stored in the cache.
     */
    public static final Class _ob_opsClass = _WstringDefStub.cachedOperationsClass != null ? _WstringDefStub.cachedOperationsClass : (_WstringDefStub.cachedOperationsClass = classForName("com.dranetor.thirdparty.org.omg.CORBA.WstringDefOperations"));
    static Class cachedOperationsClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lookup
     * can run inside a static field initializer.
     */
    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException _ex)
        {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

    public String[] _ids()
    {
        return __ids;
    }
}
