package de.melledor.jabc.framework.execution;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The {@code ThreadPoolManager} provides the underlying thread pool for the
 * jABC execution.
 * 
 * It manages RealThreads for the {@link ExecutionThread} and, before each
 * execution, links the pooled thread with the {@link ExecutionThread} it runs.
 * 
 * The {@code ThreadPoolManager} also takes care of consistent thread names
 * (e.g. to differentiate between system threads) and, thus, also improves the
 * debuggability of the execution.
 * 
 * By default a cached thread pool is used. Threads that are not used get
 * terminated after 60 seconds and are reused as long as they are alive.
 * 
 * The pool can be switched between a fixed and a cached thread pool.
 * 
 */
public class ThreadPoolManager {

	private static RealThreadFactory realThreadFactory = new RealThreadFactory();
	private static TracerThreadPoolExecutor executorService = newCachedThreadPoolExecutor(realThreadFactory);
	

	public static synchronized void execute(ExecutionThread t) {
		// recreate the pool with the same settings if it was shut down
		if (executorService.isShutdown()) {
			// The rebuilt pool reuses the old pool's queue object, so tasks still waiting in a
			// shut-down fixed pool's queue stay in it and are run by the new pool's threads.
			executorService = new TracerThreadPoolExecutor(executorService.getCorePoolSize(), executorService.getMaximumPoolSize(), executorService.getKeepAliveTime(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS, executorService.getQueue(), executorService.getThreadFactory());
		}
		executorService.execute(t);
	}
	
	public static synchronized void shutdownThreadPool() {
		executorService.shutdown();
	}

	/**
	 * Switches to a fixed thread pool of the given size, or resizes the
	 * current fixed thread pool.
	 * 
	 * @category thread pool management
	 * @param nThreads
	 *            the number of threads of the fixed pool
	 */
	public static synchronized void useFixedThreadPool(int nThreads) {
		// The queue type tells the pool kind: a SynchronousQueue means the cached pool, any other
		// queue means the fixed pool.
		if (executorService.getQueue() instanceof SynchronousQueue) {
			ThreadPoolExecutor oldExecutorService = executorService;

			executorService = newFixedThreadPoolExecutor(nThreads, realThreadFactory);
			
			// the old pool finishes its submitted tasks and terminates
			oldExecutorService.shutdown();
			
		} else {
			// Core size is set before maximum; when shrinking, setting the maximum below the
			// current core size first would throw IllegalArgumentException. When growing, the
			// maximum is raised first, as a core size above it would throw as well.
			if (nThreads > executorService.getMaximumPoolSize()) {
				executorService.setMaximumPoolSize(nThreads);
			}
			executorService.setCorePoolSize(nThreads);
			executorService.setMaximumPoolSize(nThreads);
		}
	}
	
	/**
	 * Switches to a cached thread pool if a fixed thread pool is in use.
	 * 
	 * @category thread pool management
	 * @param nThreads
	 *            not used by the cached thread pool
	 */
	public static synchronized void useCachedThreadPool(int nThreads) {
		if (!(executorService.getQueue() instanceof SynchronousQueue)) {
			ThreadPoolExecutor oldExecutorService = executorService;

			executorService = newCachedThreadPoolExecutor(realThreadFactory);
			
			// the old pool finishes its submitted tasks and terminates
			oldExecutorService.shutdown();
		}
	}

	/** Creates the RealThreads used by the thread pool. */
	private static class RealThreadFactory implements ThreadFactory {
		@Override
		public Thread newThread(Runnable r) {
			return new ExecutionThread.RealThread(r);
		}
	}
	
	private static class TracerThreadPoolExecutor extends ThreadPoolExecutor {

		public TracerThreadPoolExecutor(int corePoolSize, int maximumPoolSize,
				long keepAliveTime, TimeUnit unit,
				BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
			super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue,
					threadFactory);
		}
		
		@Override
		protected void beforeExecute(Thread t, Runnable r) {
			// ensure we are using a real thread
			assert (t instanceof ExecutionThread.RealThread);
			assert r instanceof ExecutionThread;
			
			ExecutionThread executionThread = (ExecutionThread) r;
			ExecutionThread.RealThread realThread = (ExecutionThread.RealThread) t;
			// Each pooled thread is renamed per task, so its name always shows the ID of the
			// ExecutionThread it is running now.
			realThread.setName("ExecutionThread: " + executionThread.getThreadID());
			// The link is set both ways before the task runs, so the ExecutionThread and its
			// RealThread can each reach the other during execution.
			executionThread.setThread(realThread);
			realThread.setExecutionThread(executionThread);
		}
	}

	/** Utility static method to create a fixed tread pool with the given size. */
	private static TracerThreadPoolExecutor newFixedThreadPoolExecutor(
			int nThreads, ThreadFactory factory) {
		// Core and maximum are equal, so the pool keeps exactly nThreads threads and extra tasks
		// wait in the unbounded queue.
		return new TracerThreadPoolExecutor(nThreads, nThreads, 0L,
				TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
				factory);
	}

	/** Utility static method to create a cached tread pool. */
	private static TracerThreadPoolExecutor newCachedThreadPoolExecutor(
			ThreadFactory factory) {
		// Core size 0 with a SynchronousQueue means a task is never queued: an idle thread takes
		// it or a new thread is created, and idle threads end after 60 seconds.
		return new TracerThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
				TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), factory);
	}

}
