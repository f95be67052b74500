/*
 * Runs a background thread that writes free, total and maximum heap bytes as comma-separated lines
 * to the MEMLOG logger, one line per interval. getInstance makes a single static instance on
 * demand with a 1000 ms interval. startTimer starts it and stopTimer interrupts it, while the
 * static running flag tracks whether it is active.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import org.apache.log4j.Logger;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class MemoryLogger extends Thread {
	private static Logger log = Logger.getLogger(MemoryLogger.class);
	private static Logger statistic;
	private static MemoryLogger instance = null;
	private static boolean running = false;

	private long sleepTime = -1;

	private MemoryLogger(String name, int time) {
		statistic = Logger.getLogger(name);
		sleepTime = time;
		if (log.isDebugEnabled())
		{
			log.debug("Sleeptime = " + sleepTime/1000 + " sec. Logger = " + name);
		}
		instance = this;
	}

	public static void startTimer() {
		if (!running)
			getInstance().startService();
		else
			log.warn("MemoryLogger.startTimer(): already running!");
	}
	
	public static void stopTimer() {
		if (running)
			getInstance().stopService();
	}
	/**
	 * Logging Memory...
	 */
	@Override
	public void run() {
		running = true;
		long Start;
		log.debug("MemoryLogger started...");
		statistic.info("Free, Total, Max");
		while (!isInterrupted() && (sleepTime > 0)) {
			Start = System.currentTimeMillis();
			long freeMem = Runtime.getRuntime().freeMemory();
			long totalMem = Runtime.getRuntime().totalMemory();
			long maxMem = Runtime.getRuntime().maxMemory();
			statistic.info("" + freeMem + ", " + totalMem + ", " + maxMem);
			// Sleeps only the rest of the interval, e.g. 30 ms of logging leaves 970 ms; a rest of
			// zero or less skips sleeping.
			doSleep(sleepTime - System.currentTimeMillis() + Start);
		}
		log.debug("MemoryLogger stopped...");
		// A logger started after this one was stopped keeps its own state.
		if (instance == this) {
			running = false;
			instance = null;
		}
	}
	
	public  void doSleep(long time)
	{
		if ( time > 0)
		{
			try
			{
				sleep(time);
			}
			catch(InterruptedException ex)
			{
				running = false;
				// Sleep clears the interrupt flag when it throws, so interrupting again is what
				// lets the loop test in run end.
				this.interrupt();
			}
		}
	}
	
	public synchronized void startService() {
		if (sleepTime > 0) {
			log.debug("Starting MemoryLogger");
			running = true;
			this.start();
		}
	}

	public synchronized void stopService() {
		this.interrupt();
	}


	public static MemoryLogger getInstance() {
		// An interrupted thread cannot be started again, so a fresh instance replaces it.
		if ((instance == null) || instance.isInterrupted()) {
			instance = new MemoryLogger("MEMLOG", 1000);
		}
		return instance;
	}

}
