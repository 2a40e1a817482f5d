/*
 * Keeps the thread pools in a vector indexed by pool id, hands out dispatch strategies, and reads
 * the ORB properties when asked for the default strategy. Every public method is synchronized.
 * Apart from _OB_setORBInstance, each one refuses work with INITIALIZE after _OB_destroy.
 * _OB_setORBInstance must come before create_default_dispatch_strategy, which reads the ORB
 * instance's properties and logger.
 */
package com.dranetor.thirdparty.com.ooc.OB;

import com.dranetor.thirdparty.org.omg.CORBA.CompletionStatus;
import com.dranetor.thirdparty.org.omg.CORBA.INITIALIZE;

import java.util.Properties;
import java.util.Vector;

/**
 * The ORB's dispatch strategy factory (initial reference "DispatchStrategyFactory"). Its thread
 * pools are this package's ThreadPool: created without category weights (so they start as a FIFO
 * queue); ThreadPool.setCategories gives a pool its weights, _OB_threadPool(id) hands out the pool
 * of an id. Same thread, thread per request and the default strategy (ORB properties
 * yoko.orb.oa.conc_model, yoko.orb.oa.thread_pool) work as the host ORB's.
 */
public class DispatchStrategyFactory_impl extends com.dranetor.thirdparty.org.omg.CORBA.LocalObject
	implements DispatchStrategyFactory
{
	/**
	 * A slot set to null marks a destroyed pool; the next pool created may take its id.
	 */
	private final Vector<ThreadPool> pools_ = new Vector<ThreadPool>();

	private boolean haveDefaultThreadPool_ = false;

	private int defaultThreadPool_;

	private boolean destroy_ = false;

	private ORBInstance orbInstance_ = null;

	private void checkNotDestroyed()
	{
		if(destroy_)
			throw new INITIALIZE(MinorCodes.describeInitialize(MinorCodes.MinorORBDestroyed),
			                     MinorCodes.MinorORBDestroyed, CompletionStatus.COMPLETED_NO);
	}

	/** The thread pool of that id. */
	synchronized ThreadPool _OB_threadPool(int id)
		throws InvalidThreadPool
	{
		// Ids outside the vector and ids of destroyed pools both throw InvalidThreadPool.
		if(id < 0 || id >= pools_.size() || pools_.elementAt(id) == null)
			throw new InvalidThreadPool();

		return pools_.elementAt(id);
	}

	public synchronized int create_thread_pool(int nthreads)
	{
		checkNotDestroyed();

		// The first free slot is reused before the vector grows: with pools at ids 0 and 2 and
		// slot 1 empty, the new pool gets id 1.
		int id = pools_.indexOf(null);

		if(id < 0)
		{
			id = pools_.size();
			pools_.addElement(null);
		}

		pools_.setElementAt(new ThreadPool(id, nthreads, null, null), id);
		return id;
	}

	public synchronized void destroy_thread_pool(int id)
		throws InvalidThreadPool
	{
		checkNotDestroyed();

		// An unknown id throws InvalidThreadPool here, before the slot is cleared.
		_OB_threadPool(id).destroy();
		pools_.setElementAt(null, id);
	}

	public synchronized DispatchStrategy create_thread_pool_strategy(int id)
		throws InvalidThreadPool
	{
		checkNotDestroyed();

		return new DispatchThreadPool_impl(id, _OB_threadPool(id));
	}

	public synchronized DispatchStrategy create_same_thread_strategy()
	{
		checkNotDestroyed();

		return new DispatchSameThread_impl();
	}

	public synchronized DispatchStrategy create_thread_per_request_strategy()
	{
		checkNotDestroyed();

		return new DispatchThreadPerRequest_impl();
	}

	public synchronized DispatchStrategy create_default_dispatch_strategy()
	{
		checkNotDestroyed();

		Properties properties = orbInstance_.getProperties();
		String model = properties.getProperty("yoko.orb.oa.conc_model");

		if(model == null || model.equals("thread_per_request"))
			return create_thread_per_request_strategy();

		if(model.equals("threaded") || model.equals("thread_per_client"))
			return create_same_thread_strategy();

		if(model.equals("thread_pool"))
		{
			// The default pool is created on the first request for the thread_pool model, and
			// every later default strategy shares it.
			if(!haveDefaultThreadPool_)
			{
				haveDefaultThreadPool_ = true;

				String size = properties.getProperty("yoko.orb.oa.thread_pool");
				// An unset or zero size gives 10 threads, so "4" gives 4 and no property gives 10.
				// A non-numeric value makes Integer.parseInt throw NumberFormatException.
				int n = size == null ? 0 : Integer.parseInt(size);
				defaultThreadPool_ = create_thread_pool(n == 0 ? 10 : n);
			}

			try
			{
				return create_thread_pool_strategy(defaultThreadPool_);
			}
			catch(InvalidThreadPool ex)
			{
				Assert._OB_assert(ex);
			}
		}

		orbInstance_.getLogger().warning("yoko.orb.oa.conc_model: Unknown value `" + model + "'");
		return create_thread_per_request_strategy();
	}

	public synchronized void _OB_setORBInstance(ORBInstance orbInstance)
	{
		orbInstance_ = orbInstance;
	}

	protected synchronized void _OB_destroy()
	{
		// A second call throws INITIALIZE because destroy_ is already set.
		checkNotDestroyed();

		destroy_ = true;
		orbInstance_ = null;

		for(int i = 0; i < pools_.size(); i++)
		{
			ThreadPool pool = pools_.elementAt(i);

			if(pool != null)
			{
				pool.destroy();
				pools_.setElementAt(null, i);
			}
		}
	}
}
