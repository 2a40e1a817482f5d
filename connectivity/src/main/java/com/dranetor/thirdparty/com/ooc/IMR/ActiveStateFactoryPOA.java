/*
 * Server-side skeleton for ActiveStateFactory, where a concrete subclass supplies
 * get_active_state. _invoke routes each incoming request by operation name to a private method.
 * That method reads the string argument, calls the subclass and writes either the ActiveState
 * result or a NoSuchServer exception into the reply. _this narrows the servant's object reference
 * to the interface type.
 */
package com.dranetor.thirdparty.com.ooc.IMR;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.Servant;

public abstract class ActiveStateFactoryPOA
  extends Servant
  implements InvokeHandler,ActiveStateFactoryOperations
{
  public ActiveStateFactory _this()
  {
    return ActiveStateFactoryHelper.narrow(super._this_object());
  }
  public ActiveStateFactory _this(ORB orb)
  {
    return ActiveStateFactoryHelper.narrow(super._this_object(orb));
  }
  /**
   * Repository ID list that _all_interfaces returns whatever POA and object ID it is given.
   */
  static final String _ob_ids_[]={
                                   "IDL:ooc.com/IMR/ActiveStateFactory:1.0"
                                 };
  public String[] _all_interfaces(POA poa,byte[] obj_id)
  {
    return _ob_ids_;
  }
  public OutputStream _invoke(String opName,InputStream in,ResponseHandler handler)
  {
    final String[] _ob_names={
                               "get_active_state"
                             };
    // The lookup is a binary search, so _ob_names must stay sorted by String.compareTo. For
    // "get_active_state", the first probe at index 0 matches. For "foo", the comparison is
    // positive, right drops to 0 and the index stays -1.
    int _ob_left=0;
    int _ob_right=_ob_names.length;
    int _ob_index=-1;
    while(_ob_left<_ob_right)
    {
      int _ob_m=(_ob_left+_ob_right)/2;
      int _ob_res=_ob_names[_ob_m].compareTo(opName);
      if(_ob_res==0)
      {
        _ob_index=_ob_m;
        break;
      }
      if(_ob_res>0)
      {
        _ob_right=_ob_m;
      }
      else
      {
        _ob_left=_ob_m+1;
      }
    }
    switch(_ob_index)
    {
    case 0:
      return _OB_op_get_active_state(in,handler);
    // Any name that is not in the table ends up here as BAD_OPERATION.
    default:
      throw new BAD_OPERATION();
    }
  }
  private OutputStream _OB_op_get_active_state(InputStream in,ResponseHandler handler)
  {
    OutputStream out=null;
    try
    {
      String _ob_a0=in.read_string();
      ActiveState _ob_r=get_active_state(_ob_a0);
      // The normal reply is created only after the call returns, so a thrown NoSuchServer leads to
      // an exception reply instead. Other exceptions pass out of _invoke.
      out=handler.createReply();
      ActiveStateHelper.write(out,_ob_r);
    }
    catch(NoSuchServer _ob_ex)
    {
      out=handler.createExceptionReply();
      NoSuchServerHelper.write(out,_ob_ex);
    }
    return out;
  }
}
