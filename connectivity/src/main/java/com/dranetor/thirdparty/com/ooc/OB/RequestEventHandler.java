package com.dranetor.thirdparty.com.ooc.OB;

/**
 * Told by a DispatchRequest_impl right before and right after its request is dispatched to the
 * servant (the thread pool's dispatchers use it for request timings).
 */
public interface RequestEventHandler
{
	void beforeDispatch(DispatchRequest request);

	/**
	 * Runs right after dispatch; the pool's dispatchers record the request's timing here.
	 */
	void afterDispatch(DispatchRequest request);
}
