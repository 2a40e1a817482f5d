/*
 * Runs queued requests on a fixed set of worker threads and decides at run time the order in which
 * waiting requests are served. Callers pass requests to add(), which pushes them into the current
 * IQueue and wakes one worker. Each Dispatcher thread loops on get(), invokes the request, and
 * reports its elapsed time back through done(), so the scaled queues can tune how later requests
 * are ordered. Every access to the queue goes through methods synchronized on the pool, so the
 * queue classes take no locks of their own. The weighted queues give each category a number of
 * slots per window, and requests that find no free slot wait for a later window. destroy() must
 * run before the pool is finalized.
 */
package com.dranetor.thirdparty.com.ooc.OB;

import com.dranetor.thirdparty.org.omg.CORBA.OBJ_ADAPTER;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Vector;

/**
 * A set of threads for dispatching requests.
 *
 */
final class ThreadPool
{
	/**
	 * Guarded by the pool's monitor and only ever set from false to true. Once set, get() hands
	 * out no more requests and add() refuses new ones.
	 */
	private boolean destroy_ = false;

	// -----------------------------------------------------------------------
	// Stuff for scaling
	// -----------------------------------------------------------------------

	static final String FIFO = "0";


	/**
	 * --------------------
	 * Queue algorithm
	 * --------------------
	 *
	 * 		Queue_FIFO
     *
     * 		Queue2
     *
     * 		Queue3		Uses labeling.
     *
     * 		Queue4		Uses 'right after' type labeling and error correction
     *
	 */

    class Timer
    {
        /**
         * Measures wall-clock time since construction or the last reset(), in milliseconds.
         * shouldReset() is true only once the elapsed time is strictly greater than the frequency.
         */
        private long m_resetFrequency;
        private long m_lastResetTime;

        Timer(long resetFrequency)
        {
            m_resetFrequency = resetFrequency;
            reset();
        }

        void reset()
        {
            m_lastResetTime = System.currentTimeMillis();
        }

        long getElapsed()
        {
            return System.currentTimeMillis() - m_lastResetTime;
        }

        boolean shouldReset()
        {
            return getElapsed() > m_resetFrequency;
        }
    }


	/**
	 * Ordering policy for pending requests. The pool calls empty() before pop(), so
	 * implementations may fail when pop() is called on an empty queue.
	 */
	abstract class IQueue
	{
		public abstract boolean empty();

		public abstract void push(DispatchRequest request);

		public abstract DispatchRequest pop();

		/**
		 * Indicates if the algorithm is interested in the time
		 * taken for each request.
		 *
		 * @return true if request timings are wanted
		 */
		public boolean wantsTiming() {
			return false;
		}

		/**
		 * Notifies the queue that the specified request has completed.
		 * Does nothing by default.
		 *
		 * @param category category of the completed request.
		 *        What is returned by getCategory()
		 * @param workTime the time taken to complete the request
		 *
		 */
		public void done(String category, double workTime) {
		}

		/**
		 * Is it safe to call get_stats()?
		 *
		 * Determine whether all acquired requests have been completed
		 * and the queue is empty.
		 *
		 * @return true if it's safe to make the call
		 */
		public boolean isSafeForStatistics() {
			return true;
		}

		/**
		 * Assumes every request is a DispatchRequest_impl; any other implementation fails the cast
		 * with ClassCastException.
		 */
		String getCategory(DispatchRequest request) {
			DispatchRequest_impl ri = (DispatchRequest_impl)request;
			return ri.getCategory();
		}

		public abstract void get_stats(ThreadPoolMetrics stats);		
	}


	/**
	 * Plain arrival-order queue, used when no category weights are given or when ORB_TENANT_MODEL
	 * is 1.
	 */
	class Queue_FIFO extends IQueue
	{
	    private Vector<DispatchRequest> requests_ = new Vector<DispatchRequest>();

		@Override
		public boolean empty()
	    {
	        return requests_.isEmpty();
	    }

		@Override
		public void push(DispatchRequest request)
	    {
	        requests_.add(request);
	    }

		@Override
		public DispatchRequest pop()
	    {
	        // firstElement() throws NoSuchElementException on an empty Vector, which is why
	        // callers check empty() first.
	        DispatchRequest result = requests_.firstElement();
	        requests_.removeElementAt(0);
	        return result;
	    }

		@Override
		public void get_stats(ThreadPoolMetrics stats)
		{
			stats.setGeneralMetric("algorithm", 1);
		}
	}


	/**
	 * Collection of static methods
	 */
	public static class Helper
	{
	     /**
	      * Adds all values of the map; an empty map gives 0.0.
	      */
	     public static <D> Double sum_range(Map<D,Double> map)
	     {
	    	 Double total = 0.0;

	    	 Collection<Double> values = map.values();

	    	 for(Double value: values)
	    		 total += value;

	    	 return total;
	     }

	     /**
	      * Scales each entry in place by the factor stored under the same key. Keys that have no
	      * factor keep their value, and factors for keys absent from map are ignored.
	      */
	     public static <D> void multiply_range(Map<D,Double> map, Map<D,Double> factors)
	     {
	    	 for(Map.Entry<D,Double> entry : map.entrySet())
	    	 {
	    		 Double factor = factors.get(entry.getKey());

	    		 if(factor != null) {
	        		 map.put(entry.getKey(), entry.getValue() * factor);
	    		 }
	    	 }
	     }

	     public static <D> void sum_ranges(Map<D,Double> sumMap, Map<D,Double> aMap)
	     {
	    	 for(Map.Entry<D,Double> entry : aMap.entrySet())
	    	 {
	    		 add_range(sumMap, entry.getKey(), entry.getValue());
	    	 }
	     }

	     /**
	      * Sums the values of aMap only for keys that also appear in bMap. bMap's own values are
	      * never read.
	      */
	     public static <D> Double selective_sum_range(Map<D,Double> aMap, Map<D,Double> bMap)
	     {
	    	 Double total = 0.0;

	    	 for(Map.Entry<D,Double> entry : aMap.entrySet()) {
	    		 Double value = entry.getValue();

	    		 if(bMap.containsKey(entry.getKey()))
	    			 total += value;
	    	 }

	    	 return total;
	     }

	     /**
	      * Treats a missing key as 0.0, so the first add for a key stores y itself.
	      */
	     public static <D> void add_range(Map<D,Double> map, D x, Double y)
	     {
	    	 Double value = map.get(x);

	    	 if(value == null) {
	    		 value = 0.0;
	    	 }

	    	 map.put(x, value + y);
	     }

	     public static <D> void subtract(Map<D,Double> accumulators, Map<D,Double> values)
	     {
	    	 for(Map.Entry<D,Double> entry : values.entrySet())
	    	 {
	    		 Double accumulator = accumulators.get(entry.getKey());

	    		 // A missing accumulator counts as zero, so it takes the negated value.
	    		 if(accumulator == null)
	    			 accumulators.put(entry.getKey(), -entry.getValue());
	    		 else
	    			 accumulators.put(entry.getKey(), accumulator - entry.getValue());
	    	 }
	     }

	     public static <R> void toString(StringBuffer sb, String label, Map<String,R> aMap)
	     {
	    	 sb.append(label).append(": ");

	    	 for(Map.Entry<String,R> entry : aMap.entrySet()) {
	    		 sb.append(entry.getKey()).append(" -> ").append(entry.getValue()).append(" ");
	    	 }

	    	 sb.append("\n");
	     }

	     /**
	      * Writes each value's share of the total as a fraction, e.g. {A=1, B=3} gives {A=0.25,
	      * B=0.75}. Percent figures are obtained by multiplying by 100 afterwards.
	      */
	     public static <D> void to_percent(Map<D,Double> map, Map<D,Double> percentage)
	     {
	    	 Double total = sum_range(map);

	    	 for(Map.Entry<D,Double> entry: map.entrySet())
	    	 {
	    		 percentage.put(entry.getKey(), entry.getValue() / total);
	    	 }
	     }

	     /**
	      * Builds n NUL characters and replaces each with the given string, so repeat(" ", 3)
	      * gives three spaces.
	      */
	     public static String repeat(String repeat, int n)
	     {
	    	 return new String(new char[n]).replace("\0", repeat); 
	     }

	     public static String toString(Double fValue)
	     {
	    	 // Format to 2 decimal places
	    	 DecimalFormat myFormatter = new DecimalFormat("0.00");

	    	 return myFormatter.format(fValue);
	     }

	     /**
	      * Left-pads with spaces to the given width. A string already at or past the width is
	      * returned unchanged, never truncated.
	      */
	     public static String toWidth(String string, int width)
	     {
	    	 int actual = string.length();

	    	 int padding = width - actual;

	    	 if(padding <= 0)
	    		 return string;

	    	 return repeat(" ", padding) + string;
	     }
	}


	/**
	 * Base for the weighted queues: it splits the configured weights into slot-bearing categories
	 * and FIFO categories, and maps each request onto one of the known categories.
	 */
	abstract class ApportionedQueue extends IQueue
	{
		private String m_defaultCategory;

		protected Map<String,Double> m_weightMap = new HashMap<String,Double>(5); // dedicated model
		protected Set<String> m_fifoSet = new HashSet<String>(5); // FIFO tenants
		protected double m_total;

		/**
		 * The sign of each weight selects how the category is handled. For example {A=30, B=-1,
		 * C=0} puts A in m_weightMap, B in m_fifoSet and drops C entirely.
		 */
		public ApportionedQueue(Map<String,Double> categoriesToWeight, String defaultCategory)
		{
			// Separate out the FIFO and non-FIFO categories.

			for (Map.Entry<String, Double> entry : categoriesToWeight.entrySet())
			{
				if(entry.getValue() < 0)
					m_fifoSet.add(entry.getKey());
				else if(entry.getValue() > 0) // Ignore 0%
					m_weightMap.put(entry.getKey(),entry.getValue());
			}

			m_total = Helper.sum_range(m_weightMap);

			m_defaultCategory = defaultCategory;
		}

		/**
		 * The null, empty and "0" checks mean requests without a real category are treated as FIFO
		 * even when no negative weight was configured.
		 */
		public boolean isFIFO(String category)
		{
			return category == null ||
				   "".equals(category) ||
				   "0".equals(category) ||
				   m_fifoSet.contains(category);
		}

		/**
		 * A category that is neither FIFO nor weighted is replaced by the default category. The
		 * same mapping is applied on push and in done(), so timings are booked to the category the
		 * request was queued under.
		 */
		String getCategory(DispatchRequest request)
		{
			String category = super.getCategory(request);

			// map into the set of tenants we know about
			if(category == null || category.length() == 0 || (!isFIFO(category) && !m_weightMap.containsKey(category)))
				category = m_defaultCategory;

			return category;
		}

		/**
		 * Reports only the weighted categories; FIFO categories do not appear. Rows are appended
		 * without line breaks between them.
		 */
		public String ToString()
		{
			StringBuilder ret = new StringBuilder();

			ret.append("Requested Processing Percentages\n\n");
			ret.append(Helper.toWidth("Tenant", 30)).append("Percent\n");

			Map<String,Double> percentages = new HashMap<String,Double>();

			Helper.to_percent(m_weightMap, percentages);

			for (Map.Entry<String, Double> entry : percentages.entrySet())
			{
				String category = entry.getKey();
				double percent = entry.getValue() * 100.0;
				ret.append(Helper.toWidth(category, 30)).append("\t").append(percent);
			}

			return ret.toString();
		}


		abstract public boolean empty();

		abstract public DispatchRequest pop();

		abstract public void push(DispatchRequest request);
	}


	/**
	 * Chain of windows, each holding one slot count per weighted category taken from the weights.
	 * Requests are served window by window, so each category gets roughly its weighted share of
	 * every window.
	 */
	class Queue2 extends ApportionedQueue
	{
		/**
		 * One round of slots. m_counters is a private copy, so consuming slots never touches the
		 * shared weight map.
		 */
		private class Window
		{
			private final Queue<DispatchRequest> m_queue = new LinkedList<DispatchRequest>();
			private final Map<String,Double> m_counters;
			private Window m_next = null;

			public Window(Map<String,Double> counters)
			{
				m_counters = new HashMap<String,Double>(counters);
			}

			public void setNext(Window next) {
				m_next = next;
			}

			public Window getNext() {
				return m_next;
			}

			// returns true if successfully pushed, false if no space available
			public boolean push(DispatchRequest request, String category)
			{
				// A FIFO request takes a slot from whichever weighted category the HashMap
				// iterates to first that still has one left. FIFO traffic therefore eats into the
				// weighted categories' shares.
				if(isFIFO(category))
				{
					// Find any non-empty category in the window: they're all the same as far 
					// as fifos are concerned
					for (Map.Entry<String,Double> entry : m_counters.entrySet()) {
						if(entry.getValue() > 0.0) {
							m_counters.put(entry.getKey(), entry.getValue() - 1);
							m_queue.add(request);
							return true;
						}
					}
				}
				else
				{
					// It's a dedicated model category with a specific percentage
					Double counter = m_counters.get(category);

					if(counter != null && counter > 0.0)
					{
						m_counters.put(category, counter-1);
						m_queue.add(request);
						return true;
					}
				}

				return false;
			}

			public boolean isEmpty() {
				return m_queue.isEmpty();
			}

			public DispatchRequest pop() {
				return m_queue.remove();
			}

			@Override
			public String toString()
			{
				StringBuilder sb = new StringBuilder();

				sb.append("Window\n");

				for (Map.Entry<String, Double> entry : m_counters.entrySet())
				{
					String category = entry.getKey();
					Double counter = entry.getValue();

					sb.append("Category(").append(category);
					sb.append(") unused(").append(Helper.toString(counter));
					sb.append(")\n");
				}

				return sb.toString();
			}
		}

		/**
		 * Singly linked list of windows. Requests are popped from m_head and new windows are
		 * appended after m_tail; both are null exactly when the queue is empty.
		 */
		private Window m_head = null;
		private Window m_tail = null;
		private Map<String,Window> m_lastInsertion = new HashMap<String,Window>(); // last window category was placed in or null
		/**
		 * False from a pop until the head window drains, so statistics are only reported as safe
		 * at window boundaries.
		 */
		private boolean m_isSafeForStatistics = true;

		public Queue2(Map<String,Double> categoriesToWeight, String defaultCategory)
		{
			super(categoriesToWeight, defaultCategory);
		}

		@Override
		public boolean isSafeForStatistics() {
			return m_isSafeForStatistics;
		}

		@Override
		public void get_stats(ThreadPoolMetrics stats) {
				stats.setGeneralMetric("algorithm", 2);
		}

		/**
		 * Worked example with weights A=2 and B=1, pushing A, A, A, B. The first two A's fill A's
		 * slots in window 1; the third A opens window 2. B has no last insertion yet, so it starts
		 * at the head and takes B's slot in window 1. Requests are popped in the order A, A, B, A.
		 */
		@Override
		public void push(DispatchRequest request)
		{
			boolean bWasPushed = false;

			String category = getCategory(request);

			Window startPosition = m_head;

			// Starting from the window this category last used keeps its requests in arrival
			// order, because a later request can never land in an earlier window than a previous
			// one of the same category.
			Window lastInsertion = m_lastInsertion.get(category);

			if(lastInsertion != null)
				startPosition = lastInsertion;

			// find a window we can push this request into
			for(Window w = startPosition; w != null; w = w.getNext()) {
				// The first window with a free slot for this category wins. The chosen window is
				// remembered as the category's new starting point.
				if(w.push(request, category)) {
					m_lastInsertion.put(category, w);
					bWasPushed = true;
					break;
				}
			}

			if(!bWasPushed)
			{
				// A new window always starts with fresh counters copied from the weights. A push
				// into it fails only when the weights give the category no slot (a FIFO request:
				// no weights at all); the request then waits in it all the same.
				Window next = new Window(m_weightMap);
				if(!next.push(request, category))
					next.m_queue.add(request);

				m_lastInsertion.put(category, next);

				if(m_head == null) {
					m_tail = next;
					m_head = next;
				}
				else {
					m_tail.setNext(next);
					m_tail = next;
				}
			}
		}

		@Override
		public boolean empty() {
			return m_head == null;
		}

		@Override
		public DispatchRequest pop()
		{
			// Called only when empty() is false, so m_head is non-null here.
			DispatchRequest request = m_head.pop();

			m_isSafeForStatistics = false;

			// A drained head window is unlinked here. Because empty() tests m_head, the queue
			// counts as empty only once every window has drained.
			if(m_head.isEmpty())
			{
				// remove the reference to the last insertion point for
				// this window to avoid a memory leak
				for(Iterator<Map.Entry<String,Window>> it = m_lastInsertion.entrySet().iterator(); it.hasNext();) {
					Map.Entry<String,Window> entry = it.next();

					// Entries pointing at the drained window are removed, so the next push of that
					// category begins from the new head instead.
					if(entry.getValue() == m_head) {
						it.remove();
					}
				}

				// on to the next window!
				Window head = m_head;
				m_head = head.getNext();

				if(m_head == null)
					m_tail = null;

				m_isSafeForStatistics = true;
			}

			return request;
		}

		@Override
		public String toString()
		{
			StringBuilder sb = new StringBuilder();

			sb.append("Queue2\n");

			for(Window w = m_head; w != null; w = w.getNext()) {
				sb.append(w);
			}

			return sb.toString();
		}
	}


	/**
	 * Tunes the slot counts of a ScaledQueue window. update() learns per-category correction
	 * factors from measured times, adjust() applies them to fresh counters, and reset() forgets
	 * everything learned.
	 */
	interface Scaler
	{
		public String toString();
		public void adjust(Map<String,Double> counters);
		public void update(Map<String,Double> actualTimes, Map<String,Double> actualCounts, Map<String,Double> requested);
		public void reset();
	}


	/**
	 * Keeps one multiplicative scale per category and applies it to each window's counters.
	 */
	class Scaler3 implements Scaler
	{
		private Map<String,Double> m_scales = new HashMap<String,Double>();

		public Scaler3()
		{}

		public String toString() {
			StringBuilder sb = new StringBuilder();

			for(Map.Entry<String,Double> entry : m_scales.entrySet()) {
				sb.append("Category(").append(entry.getKey()).append(" = ").append(entry.getValue());
			}

			return sb.toString();
		}

		public void adjust(Map<String,Double> counters) {
			Helper.multiply_range(counters, m_scales);
		}

		/**
		 * For each category that has recorded time, rate is the requested share divided by the
		 * actual share, and it is multiplied into the running scale. Example: requested A=50, B=50
		 * and measured A=30ms, B=10ms give totalActual=40 and totalRequested=100. Then A's rate is
		 * 50*40/(30*100)=0.667 and B's rate is 50*40/(10*100)=2, so B gets more slots next window.
		 */
		public void update(Map<String,Double> actualTimes, Map<String,Double> actualCounts, Map<String,Double> requested)
		{
			// Only categories that actually ran count toward the requested total, so idle
			// categories do not skew the shares of the others.
			Double totalRequested = Helper.selective_sum_range(requested, actualTimes);
			Double totalActual = Helper.sum_range(actualTimes);

			for(Map.Entry<String,Double> entry : actualTimes.entrySet())
			{
				Double a = entry.getValue();

				Double rate = (requested.get(entry.getKey()) * totalActual) / (a * totalRequested);

				Double current_rate = m_scales.get(entry.getKey());

				if(current_rate == null)
					current_rate = 1.0;

				m_scales.put(entry.getKey(), current_rate * rate);
			}

			// With no measured times nothing is scaled, and the normalisation loop below must not
			// run on an empty map.
			if(m_scales.isEmpty())
				return;

			// Keep scaling up until at least one category
			// reaches 1. Some categories may never reach 1.
			// We accept this. The typical scenario in which
			// this will happen is when one category is a lot
			// higher than all the other categories.
			for(;;)
			{
				// Multiplying every scale by 10 keeps their ratios while lifting the largest to at
				// least 1. For example, scales of 0.05 and 0.2 become 0.5 and 2 after two passes.
				boolean bAboveOne = false;

				for(Double value: m_scales.values())
					if(value >= 1) {bAboveOne = true; break;}

				if(bAboveOne) break;

				for(Iterator<Map.Entry<String,Double>> it = m_scales.entrySet().iterator(); it.hasNext();) {
					Map.Entry<String,Double> entry = it.next();

					m_scales.put(entry.getKey(), entry.getValue() * 10);
				}
			}
		}

		@Override
		public void reset() {
			m_scales.clear();
		}
	}


	/**
	 * Uses a single reusable window plus an overflow tail. Each time the window drains, the scaler
	 * learns from the times measured in it, and the counters are refilled before the tail is fed
	 * back in.
	 */
	abstract class ScaledQueue extends ApportionedQueue
	{
		/**
		 * Holds the queued requests, the remaining slots, and the work times and counts for both
		 * the current window and all earlier ones since the last full reset.
		 */
		class Window
		{
			private Queue<DispatchRequest> m_queue = new LinkedList<DispatchRequest>();
			private Map<String,Double> m_counters;

			/**
			 * Per-category work time and request count for the current window only. reset() folds
			 * them into the m_total_ maps.
			 */
			private Map<String,Double> m_times = new HashMap<String,Double>(5);
			private Map<String,Double> m_counts = new HashMap<String,Double>(5);

			private Map<String,Double> m_total_times = new HashMap<String,Double>(5);
			private Map<String,Double> m_total_counts = new HashMap<String,Double>(5);

			/**
			 * Baseline slot counts fixed at construction. Every reset starts from a copy of these
			 * before the scaler adjusts them.
			 */
			private Map<String,Double> m_counters_init = new HashMap<String,Double>(5);

			private Scaler m_scaler;

			public Window(Map<String,Double> categoriesToWeight, Scaler scaler)
			{
				m_scaler = scaler;

				// Adjust the length of the window. The percentages stay the same,
				// but we scale the whole set upwards. The aim here is to give all
				// dedicated model tenants at least 10 slots.
				Double lowest  = null;

				for (Double usage : categoriesToWeight.values())
				{
					if(lowest == null) {
						lowest = usage;
					}
					else {
						if(usage < lowest) lowest = usage;
					}
				}

				// Stretches the weights so the smallest becomes 10 while the ratios stay the same.
				// For example, weights A=2 and B=5 give adjust=5, so A has 10 slots and B has 25.
				// Weights whose smallest value is already at least 10 are left as they are.
				Double desiredLowest = 10.0;
				Double adjust = 1.0;

				if(lowest != null && lowest > 0 && lowest < desiredLowest)
					adjust = desiredLowest / lowest;

				for (Map.Entry<String, Double> entry : categoriesToWeight.entrySet())
				{
					m_counters_init.put(entry.getKey(), entry.getValue() * adjust);
				}

				reset(true);
			}

			public Scaler getScaler() {
				return m_scaler;
			}

			/**
			 * A full reset discards all learned state: the totals and the scaler. A partial reset
			 * keeps the totals, adds this window's measurements to them, and lets the scaler
			 * resize the new counters.
			 */
			public void reset(boolean fullReset)
			{
				m_counters = new HashMap<String,Double>(m_counters_init);

				if(fullReset) {
					m_total_times.clear();
					m_total_counts.clear();
					m_scaler.reset();
				}
				else {
					// The totals must be updated before m_times and m_counts are cleared below, or
					// the window's measurements would be lost.
					Helper.sum_ranges(m_total_times, m_times);
					Helper.sum_ranges(m_total_counts, m_counts);
					m_scaler.adjust(m_counters); // scale the counters before we start
				}

				m_times.clear();
				m_counts.clear();
			}

			/**
			 * False when scaling or error correction has left any category with no positive slot
			 * count. In that case the caller falls back to a full reset.
			 */
			public boolean validate()
			{
				for(Double value: m_counters.values())
					if(value <= 0)
						return false;

				return true;
			}

			// returns true if successfully pushed, false if no space available
			public boolean push(DispatchRequest request, String category)
			{
				// Same slot rules as the Queue2 window: a FIFO request takes a slot from any
				// category that still has one left.
				if(isFIFO(category))
				{
					// Find any non-empty category in the window: they're all the same as far 
					// as fifos are concerned
					for (Map.Entry<String,Double> entry : m_counters.entrySet()) {
						if(entry.getValue() > 0.0) {
							m_counters.put(entry.getKey(), entry.getValue() - 1);
							m_queue.add(request);
							return true;
						}
					}
				}
				else
				{
					// It's a dedicated model category with a specific percentage
					Double counter = m_counters.get(category);

					if(counter != null && counter > 0.0)
					{
						m_counters.put(category, counter-1);
						m_queue.add(request);
						return true;
					}
				}

				return false;
			}

			public Map<String,Double> getTimes() {
				return m_times;
			}
			public Map<String,Double> getCounts() {
				return m_counts;
			}

			public boolean isEmpty() {
				return m_queue.isEmpty();
			}

			public DispatchRequest pop() {
				return m_queue.remove();
			}

			/**
			 * Accumulates the work time and count per category; these are what update() later
			 * receives as actual times and counts.
			 */
			public void done(String category, Double workTime)
			{
				Double time = m_times.get(category);

				if(time == null) time = 0.0;

				m_times.put(category, time + workTime);

				Double count = m_counts.get(category);

				if(count == null) count = 0.0;

				m_counts.put(category, count + 1);
			}

			// Get statistics about the thread pool
			public void get_stats(ThreadPoolMetrics stats)
			{
				// Works on copies, so reading statistics changes neither the totals nor the
				// current window's figures.
				Map<String,Double> totalCounts = new HashMap<String,Double>(m_total_counts);
				Helper.sum_ranges(totalCounts, m_counts);

				Map<String,Double> totalTimes = new HashMap<String,Double>(m_total_times);
				Helper.sum_ranges(totalTimes, m_times);

				// calc weight
				Map<String,Double> adjustedWeights = new HashMap<String,Double>(m_counters_init);
				// calcWeight reports the baseline counters after the current scaler adjustment,
				// which is the slot count the next window would start from.
				m_scaler.adjust(adjustedWeights);

				for (Map.Entry<String, Double> entry : adjustedWeights.entrySet())
				{
					String cat = entry.getKey();

					Double count  = totalCounts.get(cat);
					Double time   = totalTimes.get(cat);
					Double weight = adjustedWeights.get(cat);

					// Counts and times are truncated to int. Categories that never ran report 0.
					stats.setCategoryMetric(cat, "numRequests",   (int)(count == null ? 0 : count));
					stats.setCategoryMetric(cat, "processTime",   (int)(time == null ? 0 : time));						
					stats.setCategoryMetric(cat, "calcWeight", weight == null ? 0 : weight);						
				}
			}
		}

		/**
		 * True only right after a window boundary has been processed; any push or pop clears it.
		 * It is what isSafeForStatistics() returns.
		 */
		private boolean  m_cleanWindow = true;
		private Window   m_window;
		/**
		 * Requests that found no slot in the current window. They wait here until the window
		 * drains and are then pushed again.
		 */
		private Queue<DispatchRequest> m_tail = new LinkedList<DispatchRequest>();
        /**
         * Limits how long learned scales are kept; once it expires, the next window boundary does
         * a full reset.
         */
        private Timer    m_timer;

		ScaledQueue(Map<String,Double> categoriesToWeight, String defaultCategory, long resetFrequency)
		{
			super(categoriesToWeight, defaultCategory);
			// The window gets its own scaler from the subclass, so each queue keeps independent
			// learned state.
			m_window = new Window(m_weightMap, makeScaler());
            m_timer  = new Timer(resetFrequency);
		}

		protected abstract Scaler makeScaler();

		@Override
		public boolean wantsTiming() {
			return true;
		}

		@Override
		public void push(DispatchRequest request)
		{
			m_cleanWindow = false;

			// Overflow keeps arrival order, because the tail is a FIFO list that is replayed from
			// the front.
			if(!m_window.push(request, getCategory(request)))
			{
				// push to tail...
				m_tail.add(request);
			}
		}

		@Override
		public boolean isSafeForStatistics() {
			return m_cleanWindow;
		}

		@Override
		public void get_stats(ThreadPoolMetrics stats) 
		{
			m_window.get_stats(stats);
		}

		@Override
		public boolean empty() {
			return m_window.isEmpty() && (m_tail.isEmpty());
		}

		@Override
		public DispatchRequest pop()
		{
			// A window with no slots leaves every request in the tail.
			if(m_window.isEmpty())
				return m_tail.remove();

			// When this pop drains the window, the boundary handling below runs before the request
			// is returned.
			DispatchRequest request = m_window.pop();

			m_cleanWindow = false;

			if(m_window.isEmpty())
			{
                // An expired timer skips learning entirely and goes straight to a full reset.
                boolean fullReset = m_timer.shouldReset();

                // Update the errors and the scales

                if(!fullReset) // do a partial reset; time may expire before window clears up... tail could be big
                {
                        // The update must run before reset(false), because the partial reset
                        // clears the times and counts it reads, and the new counters are scaled
                        // with the just-updated scaler.
                        m_window.getScaler().update(m_window.getTimes(), m_window.getCounts(), m_weightMap);
                        m_window.reset(false);

                        // Scaling that leaves any counter at zero or below turns the partial reset
                        // into a full one.
                        fullReset = !m_window.validate();
                }

				if(fullReset)
				{
					m_window.reset(true);
                    m_timer.reset();
                }

                // Push all the requests in the tail into the new
				// window. This is why we keep two separate containers
				// for requests.
				Queue<DispatchRequest> tail = m_tail;
				// A fresh tail is installed before replaying, because push() appends overflow to
				// m_tail. Requests that still find no slot land in the new list instead of the one
				// being drained.
				m_tail = new LinkedList<DispatchRequest>();

				while(!tail.isEmpty())
				{
					DispatchRequest r = tail.remove();
					push(r);
				}

				// Set after the replay because push() clears the flag on each replayed request.
				m_cleanWindow = true;
			}

			return request;
		}

		@Override
		public void done(String category, double workTime)
		{
			// We can ignore times for fifo queues as no reporting is done for them
			if(!isFIFO(category) && workTime > 0.0)
				m_window.done(category, workTime);
		}
	}


	/**
	 * Scaled queue that uses plain ratio scaling and reports itself as algorithm 3. It is also
	 * chosen when ORB_TENANT_MODEL is unset or holds an unrecognised value.
	 */
	class Queue3 extends ScaledQueue
	{
		Queue3(Map<String,Double> categoriesToWeight, String defaultCategory, long resetFrequency)
		{
			super(categoriesToWeight, defaultCategory, resetFrequency);
		}

		@Override
		protected Scaler makeScaler() {
			return new Scaler3();
		}

		@Override
		public void get_stats(ThreadPoolMetrics stats) 
		{
			super.get_stats(stats);
			// Set after the window statistics so the algorithm metric is always this queue's own
			// number.
			stats.setGeneralMetric("algorithm", 3);
		}
	}


	/**
	 * Extends ratio scaling with error carry-over: the time by which a category missed its share
	 * in one window is corrected in the next, both in time and as whole slots.
	 */
	class Scaler4 implements Scaler
	{
		private Map<String,Double> m_scales = new HashMap<String,Double>();
		private Map<String,Double> m_errors_count = new HashMap<String,Double>();
		private Map<String,Double> m_errors_time = new HashMap<String,Double>();

		public Scaler4() {
		}

		@Override
		public String toString() {
			StringBuffer sb = new StringBuffer();

			Helper.toString(sb, "m_scales", m_scales);
			Helper.toString(sb, "m_errors_count", m_errors_count);
			Helper.toString(sb, "m_errors_time", m_errors_time);

			return sb.toString();
		}

		/**
		 * New counter = baseline times scale, plus the slot error. For example, a baseline of 10,
		 * a scale of 1.5 and an error of -1 give 14 slots.
		 */
		public void adjust(Map<String,Double> counters) {
			for(Map.Entry<String,Double> entry : counters.entrySet())
			{
				Double counter = entry.getValue();

				Double scale = m_scales.get(entry.getKey());

				if(scale != null)
					counter *= scale;

				Double error = m_errors_count.get(entry.getKey());

				if(error != null)
					counter += error;

				counters.put(entry.getKey(), counter);
			}
		}

		@Override
		public void update(Map<String,Double> actualTimes,
				Map<String,Double> actualCounts, Map<String,Double> requested)
		{
			Double totalRequested = 0.0;

			// The correction applied last window is removed from the measured times before shares
			// are compared, so it is not counted twice.
			Map<String,Double> actualTimesMinusError = new HashMap<String,Double>(actualTimes);
			Helper.subtract(actualTimesMinusError, m_errors_time);

			Map<String,Double> actualPercent = new HashMap<String,Double>();
			Helper.to_percent(actualTimesMinusError, actualPercent);

			Map<String,Double> requestedPercent = new HashMap<String,Double>();
			Helper.to_percent(requested, requestedPercent);

			for (Map.Entry<String, Double> entry : requestedPercent.entrySet())
			{
				// A category that used at least its requested share contributes its full weight.
				// One that used less contributes only in proportion, so under-used weights shrink
				// the requested total.
				String category = entry.getKey();
				Double rp = entry.getValue();
				Double ap = 0.0;

				Double value = actualPercent.get(category);

				if(value != null)
					ap = value;

				Double r = requested.get(category);

				if(ap > rp)
					totalRequested += r;
				else
					totalRequested += ( r * ap ) / rp;
			}

			// Raw measured times, without the error adjustment, define the total that the shares
			// are measured against.
			Double totalActual = Helper.sum_range(actualTimes);

			// Errors are recomputed from scratch each window, so the previous values are copied
			// before the maps are cleared.
			Map<String,Double> errors_before = new HashMap<String,Double>(m_errors_time);

			m_errors_time.clear();
			m_errors_count.clear();

			for(Map.Entry<String,Double> entry : actualTimes.entrySet())
			{
				String category = entry.getKey();
				Double error = (errors_before.get(category) != null ? errors_before.get(category) : 0.0);
				Double a  = entry.getValue() - error;
				Double n  = actualCounts.get(category);
				Double r  = requested.get(category);
				// Same ratio as in Scaler3, but computed on error-adjusted time and on the
				// adjusted requested total.
				Double rate = (r * totalActual) / (a * totalRequested);
				Double scale = m_scales.get(category);

				if(scale == null) scale = 1.0;

				scale *= rate;

				m_scales.put(category, scale);

				// calculate error
				Double r2 = r / totalRequested;

				Double e2 = r2 * totalActual;
				Double e3 = e2 - a;
				// Converts the time error into a request count using the average time per request,
				// a/n. Example: r=50, totalRequested=100, totalActual=40, a=30 and n=3 give e2=20,
				// e3=-10 and e4=-10*3/30=-1, so the next window gives this category one slot
				// fewer.
				Double e4 = (e3 * n) / a;

				m_errors_time.put(category, e3);
				m_errors_count.put(category, e4);
			}

			// The normalisation below works as in Scaler3: every scale is multiplied by 10 until
			// at least one reaches 1.
			if(m_scales.isEmpty())
				return;

			// Keep scaling up until at least one category
			// reaches 1. Some categories may never reach 1.
			// We accept this. The typical scenario in which
			// this will happen is when one category is a lot
			// higher than all the other categories.
			for(;;)
			{
				boolean bAboveOne = false;

				for(Double value: m_scales.values())
				{
					if(value >= 1)
					{ 
						bAboveOne = true;
						break;
					}
				}

				if(bAboveOne)
					break;

				for(Iterator<Map.Entry<String,Double>> it = m_scales.entrySet().iterator(); it.hasNext();) {
					Map.Entry<String,Double> entry = it.next();

					m_scales.put(entry.getKey(), entry.getValue() * 10);
				}
			}
		}

		@Override
		public void reset() {
			m_scales.clear();
			m_errors_count.clear();
			m_errors_time.clear();
		}
	}


	/**
	 * Scaled queue that uses error-correcting scaling, selected by ORB_TENANT_MODEL=4, and reports
	 * itself as algorithm 4.
	 */
	class Queue4 extends ScaledQueue
	{
		Queue4(Map<String,Double> categoriesToWeight, String defaultCategory, long resetFrequency)
		{
			super(categoriesToWeight, defaultCategory, resetFrequency);
		}

		@Override
		protected Scaler makeScaler() {
			return new Scaler4();
		}

		@Override
		public void get_stats(ThreadPoolMetrics stats) 
		{
			super.get_stats(stats);
			stats.setGeneralMetric("algorithm", 4);
		}
	}

	// -----------------------------------------------------------------------
	// End stuff for scaling
	// -----------------------------------------------------------------------

	private IQueue requests_ = new Queue_FIFO(); //use FIFO as default
	/**
	 * Holds every dispatcher thread, so destroy() can wait for all of them to end.
	 */
	private final ThreadGroup group_;

	/**
	 * Worker thread: it takes requests from the pool until get() returns null, which happens only
	 * after destroy().
	 */
	private class Dispatcher extends Thread
	{
		private ThreadPool threadPool_;

		Dispatcher(ThreadGroup group, ThreadPool threadPool, int id, int n)
		{
			super(group, "ORBacus:ThreadPool-" + id + ":Dispatcher-" + n);
			threadPool_ = threadPool;
		}

		@Override
		public void run()
		{
			while(true)
			{
				// Blocks inside the pool's monitor until a request is available or the pool is
				// destroyed.
				DispatchRequest req = threadPool_.get();
				if(req == null)
					break;

				// Intercept request lifecycle so the thread pool
				// keeps track of request categories and timings.
				((DispatchRequest_impl)req).setEventHandler(new RequestEventHandler() {
					@Override public void beforeDispatch(DispatchRequest request) {
						((DispatchRequest_impl)request).initStart();
					}

					@Override public void afterDispatch(DispatchRequest request) {
						threadPool_.done(request);
					}
				});

				// The handler is installed before invoke(), so the start time is recorded and
				// done() reports the elapsed time for this request.
				req.invoke();
			}
		}
	}

    /**
     * Workers start inside the constructor, after the queue is chosen, so they never see a pool
     * without a queue.
     */
    public ThreadPool(int id, int n, Map<String,Double> categoryToWeight, String defaultCategory)
	{
		group_ = new ThreadGroup("ThreadPool-" + id);
		setCategories(categoryToWeight, defaultCategory);

		for(int i = 0; i < n; ++i)
		{
		    Thread t = new Dispatcher(group_, this, id, i);
		    t.start();
		}
	}

	/**
	 * Picks the queue algorithm from ORB_TENANT_MODEL and moves every pending request into it.
	 * Holding the pool's monitor keeps workers and add() from touching either queue during the
	 * switch.
	 */
	public synchronized void setCategories(Map<String,Double> categoriesToWeight, String defaultCategory)
	{
		String env = System.getenv("ORB_TENANT_MODEL");

		if(env == null)
			env = "3"; // use 3 as default

        String envResetFrequency = System.getenv("ORB_SCALER_RESET_FREQUENCY");

        long defaultFrequency = 10 * 60 * 1000;		// 10 minutes
        // ORB_SCALER_RESET_FREQUENCY is given in minutes and converted to milliseconds. For
        // example, "5" gives 300000. An unset or empty value gives 10 minutes.
        long resetFrequency   = (envResetFrequency != null && !"".equals(envResetFrequency)) ? 60 * 1000 * Integer.parseInt(envResetFrequency) : defaultFrequency;

        if(resetFrequency < 0) resetFrequency = defaultFrequency;

		IQueue requests = null;

		// Missing or empty weights always give plain FIFO, whatever the environment variable says.
		if(categoriesToWeight == null || categoriesToWeight.size() == 0 || env.compareTo("1") == 0)
			requests = new Queue_FIFO();
		else if(env.compareTo("2") == 0)
			requests = new Queue2(categoriesToWeight, defaultCategory);
		else if(env.compareTo("4") == 0)
		    requests = new Queue4(categoriesToWeight, defaultCategory, resetFrequency);
		else
		    requests = new Queue3(categoriesToWeight, defaultCategory, resetFrequency);

		// Pending requests are replayed in the old queue's pop order, so none are lost when the
		// algorithm changes while work is queued.
		while(!requests_.empty()) {
			requests.push(requests_.pop());
		}

		requests_ = requests;
	}

	@Override
	protected void finalize()
		throws Throwable
	{
		// Reaching finalization without destroy() having run throws InternalError instead of
		// silently dropping running workers.
		if(!destroy_)
			throw new InternalError();

		super.finalize();
	}

	/**
	 * Stops the pool and blocks until every dispatcher thread has ended. Requests still queued are
	 * not handed out afterwards.
	 */
	void destroy()
	{
		// TODO: Should we delete all queued requests with a
		// CORBA::TRANSIENT exception?
		synchronized(this)
		{
			// Repeated calls return at once, so only the first caller waits for the threads.
			if(destroy_)
				return;

			destroy_ = true;
			// Wakes every worker blocked in get(); each one sees destroy_ set, returns null and
			// ends its loop.
			notifyAll();
		}

		// Make sure all threads are destroyed before we return
		synchronized(group_)
		{
			// activeCount() is rechecked after each wakeup and each interrupt, so the loop only
			// ends when no thread in the group is left.
			while(group_.activeCount() > 0)
			{
				try
				{
					group_.wait();
				}
				catch(InterruptedException ex)
				{
				}
			}

			try
			{
				// The group must be empty by this point, so an IllegalThreadStateException is
				// reported through the assertion.
				group_.destroy();
			}
			catch(IllegalThreadStateException ex)
			{
				Assert._OB_assert(false);
			}
		}
	}

	/**
	 * Rejected with OBJ_ADAPTER once destroyed.
	 */
	synchronized void add(DispatchRequest request)
	{
		if(destroy_)
			throw new OBJ_ADAPTER("Thread pool is destroyed");

		requests_.push(request);
		// One request can feed only one worker, so notify() wakes a single waiter rather than all
		// of them.
		notify();
	}

	/**
	 * Returns the next request, or null once the pool is destroyed, even if requests are still
	 * queued.
	 */
	private synchronized DispatchRequest get()
	{
		// The condition is rechecked in a loop because a wakeup may find the queue already drained
		// by another worker. Interrupts are swallowed, so only destroy() ends the wait.
		while(!destroy_ && requests_.empty())
		{
			try
			{
				wait();
			}
			catch(InterruptedException ex)
			{
			}
		}

		DispatchRequest result = null;

		if(!destroy_)
		{
			result = requests_.pop();
		}

		return result;
	}

	/**
	 * Runs on the worker thread after a request finishes. It holds the monitor because it updates
	 * the same queue that add() and get() use.
	 */
	private synchronized void done(DispatchRequest req) {
		// Only the scaled queues ask for timings; for the others, finished requests leave no
		// trace.
		if(requests_.wantsTiming()) {
			DispatchRequest_impl req_impl = (DispatchRequest_impl)req;
			requests_.done(requests_.getCategory(req), req_impl.getMilliseconds());
		}
	}

	/**
	 * Collects metrics from the current queue under the monitor. It does not check
	 * isSafeForStatistics() first.
	 */
	public synchronized ThreadPoolMetrics getStats()
	{
		ThreadPoolMetrics metrics = new ThreadPoolMetrics();
		requests_.get_stats(metrics);

		return metrics;
	}
}
