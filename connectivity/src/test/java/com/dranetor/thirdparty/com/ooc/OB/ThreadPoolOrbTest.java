package com.dranetor.thirdparty.com.ooc.OB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranetor.thirdparty.com.ooc.OBPortableServer.POAHelper;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ObjectImpl;
import com.dranetor.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.dranetor.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.Servant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * A server whose POAs use the thread-pool dispatch strategy of the ORB's
 * DispatchStrategyFactory serves concurrent calls of a client ORB over IIOP on 127.0.0.1 on the
 * dispatcher threads of the project's ThreadPool, and getStats() reports what ran. The queue model
 * is the one of ORB_TENANT_MODEL (unset: 3); the pom runs this test once more for each of 1, 2, 4.
 * Each POA's name is the category of its requests: gold and silver are weighted, batch is a FIFO
 * tenant and other (no weight) counts as the default category silver.
 */
class ThreadPoolOrbTest
{
	static final int CALLS = 8;

	/** Sleeps the milliseconds it is given and answers the name of the thread it ran on. */
	static final class Work extends Servant implements InvokeHandler
	{
		final AtomicInteger running = new AtomicInteger(), maxRunning = new AtomicInteger();

		public String[] _all_interfaces(POA poa, byte[] oid)
		{
			return new String[] { "IDL:test/Work:1.0" };
		}

		public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
		{
			// Peak count of overlapping calls on this servant. It is shared by every POA, so the
			// peak spans all tenants.
			maxRunning.accumulateAndGet(running.incrementAndGet(), Math::max);
			try
			{
				// The argument is the millisecond count that call() writes with write_long.
				Thread.sleep(in.read_long());
			}
			catch(InterruptedException e)
			{
				// Restores the interrupt flag so the dispatcher thread still sees it after the
				// reply.
				Thread.currentThread().interrupt();
			}
			// Decremented before the reply is built, so the count can fall before the client has
			// its answer.
			running.decrementAndGet();
			OutputStream out = rh.createReply();
			out.write_string(Thread.currentThread().getName());
			return out;
		}
	}

	static ORB orb(String... props)
	{
		Properties p = new Properties();
		p.setProperty("yoko.orb.oa.endpoint", "iiop --host 127.0.0.1");
		// Arguments are key/value pairs; an odd count throws ArrayIndexOutOfBoundsException.
		for(int i = 0; i < props.length; i += 2)
			p.setProperty(props[i], props[i + 1]);
		return ORB.init(new String[0], p);
	}

	/** Calls the Work object: it sleeps that long and answers its thread's name. */
	static String call(ObjectImpl target, int millis) throws Exception
	{
		// True asks for a response, so _invoke blocks until the reply or an exception arrives.
		OutputStream out = target._request("work", true);
		out.write_long(millis);
		InputStream in = target._invoke(out);
		String thread = in.read_string();
		target._releaseReply(in);
		return thread;
	}

	@Test
	@Timeout(60)
	void poaThreadPoolStrategyDispatchesThroughThreadPool() throws Exception
	{
		String env = System.getenv("ORB_TENANT_MODEL");
		// A non-numeric ORB_TENANT_MODEL fails here with NumberFormatException.
		int model = env == null ? 3 : Integer.parseInt(env);
		ORB server = orb(), client = orb();
		// 8 calls × 4 targets = 32 requests, up to 16 in flight, more than the 3 dispatchers, so
		// requests queue.
		ExecutorService callers = Executors.newFixedThreadPool(16);
		try
		{
			DispatchStrategyFactory_impl factory = (DispatchStrategyFactory_impl)
				server.resolve_initial_references("DispatchStrategyFactory");
			// Three dispatchers bound the concurrency asserted below.
			int id = factory.create_thread_pool(3);
			Map<String,Double> weights = new HashMap<>();
			weights.put("gold", 3.0);
			weights.put("silver", 1.0);
			// A negative weight makes batch a FIFO tenant, which is neither weighted nor timed.
			weights.put("batch", -1.0);
			// Unlisted categories count as silver, so other's calls add to silver's.
			factory._OB_threadPool(id).setCategories(weights, "silver");

			com.dranetor.thirdparty.com.ooc.OBPortableServer.POA root =
				POAHelper.narrow(server.resolve_initial_references("RootPOA"));
			// One policy shared by all four POAs sends every tenant to the same pool.
			Policy[] policies = { root.create_dispatch_strategy_policy(factory.create_thread_pool_strategy(id)) };
			Work work = new Work();
			List<ObjectImpl> targets = new ArrayList<>();
			for(String tenant : new String[] { "gold", "silver", "batch", "other" })
			{
				POA poa = root.create_POA(tenant, root.the_POAManager(), policies);
				String ior = server.object_to_string(poa.id_to_reference(poa.activate_object(work)));
				targets.add((ObjectImpl)client.string_to_object(ior));
			}
			root.the_POAManager().activate();

			List<Future<String>> replies = new ArrayList<>();
			for(int i = 0; i < CALLS; i++)
				for(ObjectImpl target : targets)
					replies.add(callers.submit(() -> call(target, 20)));
			for(Future<String> reply : replies)
				assertTrue(reply.get(20, TimeUnit.SECONDS).startsWith("ORBacus:ThreadPool-" + id + ":Dispatcher-"), reply.get());
			// Above 1 proves calls overlapped; at most 3 matches the pool size.
			assertTrue(work.maxRunning.get() > 1 && work.maxRunning.get() <= 3, "concurrent: " + work.maxRunning);

			// the last replies leave before their requests are counted: wait for the counts
			ThreadPoolMetrics stats = factory._OB_threadPool(id).getStats();
			// Only model 3 has an exact count to await: silver's own 8 calls plus other's 8.
			for(long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end
					&& model == 3 && !Integer.valueOf(2 * CALLS).equals(stats.getCategoryMetric("silver", "numRequests")); Thread.sleep(20))
				stats = factory._OB_threadPool(id).getStats();
			if(model == 4)
			{
				// Model 4 may reset its counts, so nothing exact is awaited; a fixed pause lets
				// late counts land.
				Thread.sleep(300);
				stats = factory._OB_threadPool(id).getStats();
			}

			// The algorithm metric is the model number.
			assertEquals(model, stats.getGeneralMetric("algorithm"), stats.toString());
			if(model == 3)
			{
				assertEquals(CALLS, stats.getCategoryMetric("gold", "numRequests"), stats.toString());
				assertEquals(2 * CALLS, stats.getCategoryMetric("silver", "numRequests"), stats.toString());
			}
			if(model > 2)
			{
				// model 4 starts its counts afresh whenever its error correction resets the window
				for(String tenant : new String[] { "gold", "silver" })
				{
					int n = stats.getCategoryMetric(tenant, "numRequests").intValue();
					assertTrue(n <= ("gold".equals(tenant) ? CALLS : 2 * CALLS), stats.toString());
					// Each call sleeps 20 ms, so for example 8 gold calls take at least 160 ms.
					assertTrue(stats.getCategoryMetric(tenant, "processTime").intValue() >= n * 20, stats.toString());
					assertTrue(stats.getCategoryMetric(tenant, "calcWeight").doubleValue() > 0, stats.toString());
				}
				// FIFO tenants are not timed, so batch has no entry.
				assertNull(stats.getCategoryMetric("batch", "numRequests"), stats.toString());
			}
			else
				assertNull(stats.getCategoryMetric("gold", "numRequests"), stats.toString());
		}
		finally
		{
			shutdown(callers, client, server);
		}
	}

	/**
	 * A POA destroyed while the ORB's one-thread pool (yoko.orb.oa.conc_model=thread_pool) runs its
	 * request: the dispatcher lives on and serves the next request for another POA, and the
	 * destroyed POA's request counts under its name.
	 */
	@Test
	@Timeout(60)
	void poaDestroyedDuringItsRequestLeavesThePoolServing() throws Exception
	{
		String env = System.getenv("ORB_TENANT_MODEL");
		// A single dispatcher means the second call can only succeed if that thread survives the
		// destroy.
		ORB server = orb("yoko.orb.oa.conc_model", "thread_pool", "yoko.orb.oa.thread_pool", "1"), client = orb();
		ExecutorService callers = Executors.newFixedThreadPool(2);
		try
		{
			DispatchStrategyFactory_impl factory = (DispatchStrategyFactory_impl)
				server.resolve_initial_references("DispatchStrategyFactory");
			POA root = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
			Work work = new Work();
			Map<String,POA> poas = new HashMap<>();
			Map<String,ObjectImpl> targets = new HashMap<>();
			for(String tenant : new String[] { "doomed", "alive" })
			{
				POA poa = root.create_POA(tenant, root.the_POAManager(), new Policy[0]);
				poas.put(tenant, poa);
				targets.put(tenant, (ObjectImpl)client.string_to_object(
					server.object_to_string(poa.id_to_reference(poa.activate_object(work)))));
			}
			Map<String,Double> weights = new HashMap<>();
			weights.put("doomed", 1.0);
			weights.put("alive", 1.0);
			// Pool 0 is the ORB's own thread_pool, which the expected thread name ThreadPool-0
			// reflects.
			ThreadPool pool = factory._OB_threadPool(0);
			pool.setCategories(weights, "alive");
			root.the_POAManager().activate();

			Future<String> doomed = callers.submit(() -> call(targets.get("doomed"), 300));
			// Waits until the servant is actually running, so the destroy falls inside the
			// request.
			while(work.running.get() == 0)
				Thread.sleep(10);
			// wait_for_completion is false, so this returns without waiting for the running
			// request.
			poas.get("doomed").destroy(false, false);
			try
			{
				doomed.get(20, TimeUnit.SECONDS);
			}
			catch(ExecutionException e)
			{
				// the destroyed POA's object may answer with an exception
			}

			String thread = callers.submit(() -> call(targets.get("alive"), 0)).get(10, TimeUnit.SECONDS);
			assertEquals("ORBacus:ThreadPool-0:Dispatcher-0", thread);
			// The exact count is checked only for the default model; other models may lack or
			// reset it.
			if(env == null)
				assertEquals(1, pool.getStats().getCategoryMetric("doomed", "numRequests"), pool.getStats().toString());
		}
		finally
		{
			shutdown(callers, client, server);
		}
	}

	/** A pool whose dispatchers died would keep destroy() waiting: bounded. */
	static void shutdown(ExecutorService callers, ORB client, ORB server) throws InterruptedException
	{
		callers.shutdownNow();
		// destroy() runs on a daemon thread joined for 10 s, so a hung destroy cannot block the
		// test run or JVM exit.
		Thread destroy = new Thread(() -> { client.destroy(); server.destroy(); });
		destroy.setDaemon(true);
		destroy.start();
		destroy.join(10000);
	}
}
