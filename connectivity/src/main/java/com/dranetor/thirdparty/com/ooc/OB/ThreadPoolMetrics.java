package com.dranetor.thirdparty.com.ooc.OB;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics of a ThreadPool (ThreadPool.getStats()): general metrics by name ("algorithm": the
 * queue model) and metrics per request category ("numRequests", "processTime" in milliseconds,
 * "calcWeight").
 */
public final class ThreadPoolMetrics
{
	/**
	 * Each metric name keeps a single value. A later set under the same name replaces the earlier
	 * one.
	 */
	private final Map<String,Number> general_ = new HashMap<String,Number>();
	private final Map<String,Map<String,Number>> categories_ = new HashMap<String,Map<String,Number>>();

	public void setGeneralMetric(String name, Number value)
	{
		general_.put(name, value);
	}

	public void setCategoryMetric(String category, String name, Number value)
	{
		// The inner map for a category is created on its first metric, so a category appears only
		// after something has been set for it.
		Map<String,Number> metrics = categories_.get(category);

		if(metrics == null)
		{
			metrics = new HashMap<String,Number>();
			categories_.put(category, metrics);
		}

		metrics.put(name, value);
	}

	/** The general metric of that name, or null if the pool did not report it. */
	public Number getGeneralMetric(String name)
	{
		return general_.get(name);
	}

	/** The metric of that name for the category, or null if the pool did not report it. */
	public Number getCategoryMetric(String category, String name)
	{
		Map<String,Number> metrics = categories_.get(category);
		// A category that was never set gives null, the same as a missing name in a known
		// category.
		return metrics == null ? null : metrics.get(name);
	}

	@Override
	public String toString()
	{
		// The entries appear in HashMap order, so the text is unsorted and its order can differ
		// between runs.
		return "general " + general_ + ", categories " + categories_;
	}
}
