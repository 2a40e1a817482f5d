/*
 * Client proxy for ActiveStateFactory: get_active_state sends the server id as a string and reads
 * the ActiveState reply, or calls the servant directly when the target is in this process. The
 * loop repeats the call whenever the ORB asks to remarshal or no local servant is available, and
 * NoSuchServer is the only user exception mapped back.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.UNKNOWN;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ApplicationException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.RemarshalException;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ServantObject;

//
// IDL:ooc.com/IMR/ActiveStateFactory:1.0
//
public class _ActiveStateFactoryStub extends ObjectImpl
                                     implements ActiveStateFactory
{
    /**
     * The repository ids that _ids reports for this stub, which is only the ActiveStateFactory id.
     */
    private static final String[] _ob_ids_ =
    {
        "IDL:ooc.com/IMR/ActiveStateFactory:1.0",
    };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    final public static java.lang.Class _ob_opsClass = ActiveStateFactoryOperations.class;

    public ActiveState get_active_state(String _ob_a0)
        throws NoSuchServer
    {
        while(true)
        {
            if(!this._is_local())
            {
                OutputStream out = null;
                InputStream in = null;
                try
                {
                    out = _request("get_active_state", true);
                    out.write_string(_ob_a0);
                    in = _invoke(out);
                    return ActiveStateHelper.read(in);
                }
                catch(RemarshalException _ob_ex)
                {
                    // A remarshal request sends the whole call again; the finally block still
                    // releases any reply first.
                    continue;
                }
                catch(ApplicationException _ob_aex)
                {
                    final String _ob_id = _ob_aex.getId();
                    in = _ob_aex.getInputStream();

                    if(_ob_id.equals(NoSuchServerHelper.id()))
                        throw NoSuchServerHelper.read(in);
                    // Any user exception other than NoSuchServer becomes UNKNOWN, with the
                    // exception's id in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
                }
                finally
                {
                    _releaseReply(in);
                }
            }
            else
            {
                ServantObject _ob_so = _servant_preinvoke("get_active_state", _ob_opsClass);
                // When preinvoke gives no servant, the loop goes round again and checks _is_local
                // anew.
                if(_ob_so == null)
                    continue;
                ActiveStateFactoryOperations _ob_self = (ActiveStateFactoryOperations)_ob_so.servant;
                try
                {
                    return _ob_self.get_active_state(_ob_a0);
                }
                finally
                {
                    _servant_postinvoke(_ob_so);
                }
            }
        }
    }
}
