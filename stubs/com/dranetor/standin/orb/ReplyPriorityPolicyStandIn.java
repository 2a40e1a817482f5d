/*
 * STAND-IN for a Messaging policy object on the far side of the Messaging policy client stubs: a
 * ReplyPriorityPolicy holding the priority range it was made with. copy() activates a new policy
 * object with the same range, destroy() deactivates this one. Answers over IIOP (InvokeHandler)
 * and colocated (ReplyPriorityPolicyOperations).
 */
package com.dranetor.standin.orb;

import com.dranetor.thirdparty.org.omg.CORBA.BAD_INV_ORDER;
import com.dranetor.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyHelper;
import com.dranetor.thirdparty.org.omg.CORBA.PolicyTypeHelper;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.dranetor.thirdparty.org.omg.Messaging.PriorityRange;
import com.dranetor.thirdparty.org.omg.Messaging.PriorityRangeHelper;
import com.dranetor.thirdparty.org.omg.Messaging.REPLY_PRIORITY_POLICY_TYPE;
import com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyHelper;
import com.dranetor.thirdparty.org.omg.Messaging.ReplyPriorityPolicyOperations;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.Servant;

/**
 * Holds one fixed priority range and returns a new PriorityRange on each read, so a caller cannot
 * change the stored one. copy() activates a separate object with the same range on the same POA.
 */
public class ReplyPriorityPolicyStandIn extends Servant implements InvokeHandler, ReplyPriorityPolicyOperations
{
  private final POA poa;
  private final PriorityRange range;

  public ReplyPriorityPolicyStandIn(POA poa, short min, short max)
  {
    this.poa = poa;
    this.range = new PriorityRange(min, max);
  }

  public String[] _all_interfaces(POA poa, byte[] oid)
  {
    return new String[] {ReplyPriorityPolicyHelper.id(), PolicyHelper.id()};
  }

  public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
  {
    OutputStream out = rh.createReply();
    switch (op)
    {
      case "_get_policy_type": PolicyTypeHelper.write(out, policy_type()); break;
      case "_get_priority_range": PriorityRangeHelper.write(out, priority_range()); break;
      case "copy": PolicyHelper.write(out, copy()); break;
      case "destroy": destroy(); break;
      default: throw new BAD_OPERATION(op);
    }
    return out;
  }

  public int policy_type() { return REPLY_PRIORITY_POLICY_TYPE.value; }

  public PriorityRange priority_range() { return new PriorityRange(range.min, range.max); }

  public Policy copy()
  {
    try
    {
      return PolicyHelper.narrow(poa.servant_to_reference(new ReplyPriorityPolicyStandIn(poa, range.min, range.max)));
    }
    catch (Exception e)
    {
      throw new BAD_INV_ORDER(e.toString());
    }
  }

  public void destroy()
  {
    try
    {
      poa.deactivate_object(poa.servant_to_id(this));
    }
    catch (Exception e)
    {
      throw new BAD_INV_ORDER(e.toString());
    }
  }
}
