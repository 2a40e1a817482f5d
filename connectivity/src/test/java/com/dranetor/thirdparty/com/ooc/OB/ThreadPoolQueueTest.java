/*
 * Tests the per-category request queues of ThreadPool (Queue2, Queue3 and Queue4) with no
 * dispatcher threads: each test pushes requests, pops them, reports them done with a time, and
 * then checks the pop order or the stats the queue gives. Each request is a DispatchRequest_impl
 * on a POA named after its category, made once under the root POA and kept in the shared static
 * map, so later tests reuse it. The ORB and the pool are made once before all tests and destroyed
 * after them.
 */
package com.dranetor.thirdparty.com.ooc.OB;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranetor.thirdparty.com.ooc.OBPortableServer.POA_impl;
import com.dranetor.thirdparty.org.omg.CORBA.ORB;
import com.dranetor.thirdparty.org.omg.CORBA.Policy;
import com.dranetor.thirdparty.org.omg.PortableServer.POA;
import com.dranetor.thirdparty.org.omg.PortableServer.POAHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The queue rules of ThreadPool (whatever ORB_TENANT_MODEL is): weights share the windows, scaled
 * weights follow processing times, FIFO tenants, the default category and the timer's reset.
 * A request's category is the name of its POA.
 */
class ThreadPoolQueueTest
{
	static ORB orb;
	static POA root;
	static ThreadPool pool; // no dispatchers: it only hosts the queues
	static final Map<String,POA_impl> poas = new HashMap<>();

	@BeforeAll
	static void init() throws Exception
	{
		orb = ThreadPoolOrbTest.orb();
		root = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		pool = new ThreadPool(99, 0, null, null);
	}

	@AfterAll
	static void destroy()
	{
		pool.destroy();
		orb.destroy();
	}

	/**
	 * The first call for a category creates its POA with no policies and caches it, because a
	 * second create_POA under the same name would raise AdapterAlreadyExists.
	 */
	static DispatchRequest req(String category) throws Exception
	{
		POA_impl poa = poas.get(category);
		if(poa == null)
			poas.put(category, poa = (POA_impl)root.create_POA(category, null, new Policy[0]));
		return new DispatchRequest_impl(poa, new byte[0], null);
	}

	/**
	 * Reads the arguments as name, number pairs, so any Number works: 2 becomes 2.0 and -1 becomes
	 * -1.0. An odd count would throw on the last name.
	 */
	static Map<String,Double> weights(Object... pairs)
	{
		Map<String,Double> weights = new HashMap<>();
		for(int i = 0; i < pairs.length; i += 2)
			weights.put((String)pairs[i], ((Number)pairs[i + 1]).doubleValue());
		return weights;
	}

	/**
	 * Pops until the queue is empty and records each request's category; the cast holds because
	 * req makes every request.
	 */
	static List<String> drain(ThreadPool.IQueue q)
	{
		List<String> order = new ArrayList<>();
		while(!q.empty())
			order.add(((DispatchRequest_impl)q.pop()).getCategory());
		return order;
	}

	@Test
	void weightsShareEachWindow() throws Exception
	{
		ThreadPool.IQueue q = pool.new Queue2(weights("a", 2, "b", 1), "b");
		for(String c : "a a a a b b b b".split(" "))
			q.push(req(c));
		// With a:2 and b:1, each window gives two a then one b (a a b, a a b); once the a requests
		// are used up, the two b left come out in arrival order.
		assertEquals(List.of("a", "a", "b", "a", "a", "b", "b", "b"), drain(q));
	}

	@Test
	void scaledWeightsFollowProcessingTime() throws Exception
	{
		// a and b asked for equal shares; a's requests take four times as long
		Map<String,Double> calcWeight = new HashMap<>();
		for(ThreadPool.IQueue q : new ThreadPool.IQueue[] { pool.new Queue3(weights("a", 1, "b", 1), "b", 60000),
				pool.new Queue4(weights("a", 1, "b", 1), "b", 60000) })
		{
			q.push(req("a"));
			q.push(req("b"));
			q.push(req("b"));
			q.pop();
			q.done("a", 40);
			q.pop();
			q.done("b", 10);
			q.pop(); // the window drains: the scales are updated
			ThreadPoolMetrics stats = new ThreadPoolMetrics();
			q.get_stats(stats);
			assertEquals(1, stats.getCategoryMetric("a", "numRequests"));
			assertEquals(40, stats.getCategoryMetric("a", "processTime"));
			double a = stats.getCategoryMetric("a", "calcWeight").doubleValue();
			double b = stats.getCategoryMetric("b", "calcWeight").doubleValue();
			// a and b asked for equal weights but a took 40 against b's 10, so b's scaled weight
			// must come out more than three times a's.
			assertTrue(b > 3 * a, stats.toString());
			// The map is keyed by the queue's algorithm metric, so the 6.25 check below reads
			// model 3's value.
			calcWeight.put(stats.getGeneralMetric("algorithm").toString(), a);
		}
		// model 3: 10 slots each, scaled by requested / actual share: a gets 10 * (1 * 50) / (40 * 2)
		assertEquals(6.25, calcWeight.get("3"), 1e-9);
	}

	@Test
	void fifoTenantsKeepArrivalOrderAndAreNotTimed() throws Exception
	{
		ThreadPool.Queue3 q = pool.new Queue3(weights("a", 1, "f", -1), "a", 60000);
		// A negative weight makes f FIFO; "0", the empty name and null count as FIFO too, although
		// none of them is in the weights.
		assertTrue(q.isFIFO("f") && q.isFIFO("0") && q.isFIFO("") && q.isFIFO(null));
		assertFalse(q.isFIFO("a"));
		// the window holds 10 slots: 2 of the 12 FIFO requests wait in the tail
		List<DispatchRequest> pushed = new ArrayList<>();
		for(int i = 0; i < 12; i++)
		{
			pushed.add(req("f"));
			q.push(pushed.get(i));
		}
		for(int i = 0; i < 12; i++)
		{
			// The == test checks that the very same objects come back in push order, including the
			// two beyond the window.
			assertTrue(pushed.get(i) == q.pop(), "request " + i);
			q.done("f", 30);
		}
		assertTrue(q.empty());
		ThreadPoolMetrics stats = new ThreadPoolMetrics();
		q.get_stats(stats);
		// FIFO requests leave no timing stats, so f has no entry at all, while a has one with 0
		// requests although none were pushed.
		assertNull(stats.getCategoryMetric("f", "numRequests"));
		assertEquals(0, stats.getCategoryMetric("a", "numRequests"));
	}

	@Test
	void noPositiveWeightQueuesInArrivalOrder() throws Exception
	{
		for(ThreadPool.IQueue q : new ThreadPool.IQueue[] { pool.new Queue2(weights("f", -1, "z", 0), "z"),
				pool.new Queue3(weights("f", -1, "z", 0), "z", 60000), pool.new Queue4(weights("f", -1, "z", 0), "z", 60000) })
		{
			for(String c : "f x f".split(" "))
				q.push(req(c));
			// With no positive weight, every queue type hands out f, x, f as they came, and the
			// unknown x takes no precedence.
			assertEquals(List.of("f", "x", "f"), drain(q), q.getClass().getSimpleName());
		}
	}

	@Test
	void unknownCategoryIsTheDefault() throws Exception
	{
		ThreadPool.Queue3 q = pool.new Queue3(weights("a", 1, "b", 1, "f", -1), "b", 60000);
		// x is not in the weights, so it maps to the default, b.
		assertEquals("b", q.getCategory(req("x")));
		assertEquals("f", q.getCategory(req("f")));
		assertEquals("a", q.getCategory(req("a")));
		// the default category's 10 slots are taken by x: the next b waits for the next window
		for(int i = 0; i < 10; i++)
			q.push(req("x"));
		q.push(req("b"));
		q.push(req("a"));
		List<String> order = drain(q);
		// The ten x take positions 0 to 9, a still has free slots and comes at 10, and b waits
		// until 11.
		assertEquals("a", order.get(10));
		assertEquals("b", order.get(11));
	}

	@Test
	void timerResetClearsTheCounts() throws Exception
	{
		// With a frequency of 0 the stats show only 1 of the 3 requests; with 60000 they show all
		// 3.
		for(long frequency : new long[] { 60000, 0 })
		{
			ThreadPool.Queue3 q = pool.new Queue3(weights("a", 1), "a", frequency);
			for(int i = 0; i < 3; i++)
			{
				q.push(req("a"));
				Thread.sleep(5);
				q.pop();
				q.done("a", 5);
			}
			ThreadPoolMetrics stats = new ThreadPoolMetrics();
			q.get_stats(stats);
			assertEquals(frequency == 0 ? 1 : 3, stats.getCategoryMetric("a", "numRequests"), "frequency " + frequency);
		}
	}
}
