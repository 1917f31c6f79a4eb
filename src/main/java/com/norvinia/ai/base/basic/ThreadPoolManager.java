/*
 * Hands out lazily created executors held in static fields: fixed large, medium and small pools of
 * five, three and two threads, plus single-thread pools kept by name in a map. Each getter creates
 * its pool under its own lock, so concurrent first calls receive the same instance.
 * ManagedExecutor builds its ThreadPoolExecutor on the first execute and builds a new one after a
 * shutdown. Its methods synchronize on the instance, so execute, removal and shutdown do not
 * interleave.
 */
package com.norvinia.ai.base.basic;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool manager helps you to make multi thread a snap.
 */
public class ThreadPoolManager {

	public static final String DEFAULT_POOL_NAME = "DEFAULT_SINGLE_POOL_NAME";
	private static ManagedExecutor largePool = null;
	private static Object largePoolLock = new Object();
	private static ManagedExecutor smallPool = null;
	private static Object smallPoolLock = new Object();
	private static ManagedExecutor mediumPool = null;
	private static Object mediumPoolLock = new Object();
	private static Map<String, ManagedExecutor> namedPools = new HashMap<String, ManagedExecutor>();
	private static Object namedPoolsLock = new Object();

	public static ManagedExecutor getLargePool() {
		synchronized (largePoolLock) {
			if (largePool == null) {
				// Core and max sizes are equal, so the pool stays at five threads; with an
				// unbounded queue, a sixth concurrent task waits in the queue instead of starting
				// a thread.
				largePool = new ManagedExecutor(5, 5, 5L);
			}
			return largePool;
		}
	}

	public static ManagedExecutor getSmallPool() {
		synchronized (smallPoolLock) {
			if (smallPool == null) {
				smallPool = new ManagedExecutor(2, 2, 5L);
			}
			return smallPool;
		}
	}

	public static ManagedExecutor getMediumPool() {
		synchronized (mediumPoolLock) {
			if (mediumPool == null) {
				mediumPool = new ManagedExecutor(3, 3, 5L);
			}
			return mediumPool;
		}
	}

	/**
	 * The default named pool. Use this if you do not need multi-thread.
	 */
	public static ManagedExecutor getDefaultPool() {
		// Every caller of the default pool shares one thread, so their tasks run one at a time in
		// submission order.
		return getNamedPool(DEFAULT_POOL_NAME);
	}

	/**
	 * Get the named pool, creating it if it does not exist yet.
	 */
	public static ManagedExecutor getNamedPool(String poolName) {
		synchronized (namedPoolsLock) {
			ManagedExecutor pool = namedPools.get(poolName);
			if (pool == null) {
				// Each name gets one thread; a later call with the same name returns the stored
				// pool.
				pool = new ManagedExecutor(1, 1, 5L);
				namedPools.put(poolName, pool);
			}
			return pool;
		}
	}

	/**
	 * A manager class of a named thread pool.
	 */
	public static class ManagedExecutor {
		private ThreadPoolExecutor executor;
		private int corePoolSize;
		private int maxPoolSize;
		/**
		 * Read as milliseconds, so 5L means five milliseconds; it only affects threads beyond the
		 * core size, which these pools never create because core equals max.
		 */
		private long keepAliveTime;

		private ManagedExecutor(int corePoolSize, int maxPoolSize,
				long keepAliveTime) {
			this.corePoolSize = corePoolSize;
			this.maxPoolSize = maxPoolSize;
			this.keepAliveTime = keepAliveTime;
		}

		public synchronized void execute(Runnable r) {
			if (r == null)
				return;
			// A shut-down executor rejects tasks, so a new one replaces it with an empty queue.
			if (executor == null || executor.isShutdown()) {
				executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
						keepAliveTime, TimeUnit.MILLISECONDS,
						new LinkedBlockingQueue<Runnable>(),
						Executors.defaultThreadFactory(),
						new ThreadPoolExecutor.AbortPolicy());
			}
			executor.execute(r);
		}

		/**
		 * Remove a task from a name pool.
		 */
		public synchronized void removeTask(Runnable task) {
			// Only tasks still waiting in the queue can be removed; a running task is unaffected.
			if (executor != null
					&& (!executor.isShutdown() || executor.isTerminating())) {
				executor.getQueue().remove(task);
			}
		}

		/**
		 * Check if task queue contains the task.
		 */
		public synchronized boolean containsTask(Runnable task) {
			if (executor == null
					|| (executor.isShutdown() && !executor.isTerminating())) {
				return false;
			}
			return executor.getQueue().contains(task);
		}

		/**
		 * Stop the thread pool immediately.
		 */
		public synchronized void shutdown() {
			if (executor == null
					|| (executor.isShutdown() && !executor.isTerminating())) {
				return;
			}
			// shutdownNow interrupts running tasks and drops queued ones; stopNow below does the
			// same.
			executor.shutdownNow();
		}

		/**
		 * Stop the thread pool.
		 */
		public synchronized void stopNow() {
			if (executor == null
					|| (executor.isShutdown() && !executor.isTerminating())) {
				return;
			}
			executor.shutdownNow();
		}
	}
}
