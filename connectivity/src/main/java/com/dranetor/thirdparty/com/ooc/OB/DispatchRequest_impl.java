package com.dranetor.thirdparty.com.ooc.OB;

import com.dranetor.thirdparty.com.ooc.OBPortableServer.POA_impl;

/**
 * A request waiting to be dispatched to its servant: the POA, the target's object id and the
 * upcall. Its category is the name of the POA it is for, taken when the request is made (a POA
 * destroyed meanwhile answers no name); the start time is taken when its dispatch begins, and an
 * event handler (the thread pool's) is told before and after dispatch.
 */
public final class DispatchRequest_impl extends com.dranetor.thirdparty.org.omg.CORBA.LocalObject
	implements DispatchRequest
{
	protected POA_impl poa_;

	protected byte[] oid_;

	protected Upcall upcall_;

	private RequestEventHandler handler_;

	private long start_;

	private final String category_;

	public DispatchRequest_impl(POA_impl poa, byte[] oid, Upcall upcall)
	{
		poa_ = poa;
		oid_ = oid;
		upcall_ = upcall;
		// The name is taken now, so poa must be non-null.
		category_ = poa.the_name();
	}

	public void invoke()
	{
		// Read once so that beforeDispatch and afterDispatch go to the same handler even if
		// setEventHandler runs meanwhile.
		RequestEventHandler handler = handler_;

		if(handler != null)
			handler.beforeDispatch(this);

		try
		{
			poa_._OB_dispatch(oid_, upcall_);
			// Cleared only after a successful dispatch; if _OB_dispatch throws, upcall_ stays set.
			upcall_ = null;
		}
		finally
		{
			if(handler != null)
				handler.afterDispatch(this);
		}
	}

	public void setEventHandler(RequestEventHandler handler)
	{
		handler_ = handler;
	}

	/** The request's category: the name of the POA the request is for. */
	public String getCategory()
	{
		return category_;
	}

	/** Marks the start of the request's dispatch. */
	public void initStart()
	{
		start_ = System.nanoTime();
	}

	/** Milliseconds since initStart(). */
	public double getMilliseconds()
	{
		// Meaningful only after initStart(); for example, 2,500,000 ns gives 2.5.
		return (System.nanoTime() - start_) / 1e6;
	}
}
