/*
 * Keeps a registry of execution threads for one run: the first thread, the threads currently
 * registered, a name log that is only appended to, and a map from thread ID to antecessor thread
 * IDs. Counts and lookups work on array snapshots of the current list, so callers can iterate them
 * while threads are added or removed.
 */
package de.melledor.jabc.framework.execution;

import de.melledor.Revision;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

  /**
   * ThreadContainer holds information about threads and their relationship. It knows about all threads, even not
   * started ones.
   * 
   */
  @Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
  public class ThreadContainer {

    private ExecutionThread firstThread = null;
    private List<ExecutionThread> currentThreads = new Vector<ExecutionThread>();
    /**
     * A name stays here after its thread is removed, and duplicates are kept, so this lists every
     * thread ever added.
     */
    private List<String> allThreadNames = new Vector<String>();

    /**
     * thread-ID to the thread-IDs of its antecessor threads
     */
    private Map<String, String[]> antecessorThreadRelation = new Hashtable<String, String[]>();

    public ThreadContainer() {
       }

    public synchronized void setFirstThread(ExecutionThread firstThread) {
      this.firstThread = firstThread;
    }

    public synchronized ExecutionThread getFirstThread() {
      return firstThread;
    }

    public void addExecutionThread(ExecutionThread thread) {
      currentThreads.add(thread);
      allThreadNames.add(thread.getName());
    }

    public synchronized void removeExecutionThread(ExecutionThread thread) {
      currentThreads.remove(thread);
    }

    public synchronized String[] getAllThreadNames() {
      return allThreadNames.toArray(new String[allThreadNames.size()]);
    }

    public synchronized ExecutionThread[] getCurrentThreads() {
      return currentThreads.toArray(new ExecutionThread[currentThreads.size()]);
    }

    public synchronized int getThreadCount() {
      return getCurrentThreads().length;
    }

    /**
     * Counts current threads whose getStatus result is the given constant by scanning a snapshot;
     * an empty container returns 0 straight away.
     */
    public synchronized int getThreadCount(Statuses status) {
      if (getThreadCount() == 0) {
        return 0;
      } else {
        int numberOfThreads = 0;
        ExecutionThread[] currentThreads = getCurrentThreads();
        for (ExecutionThread executionThread : currentThreads) {
          if (executionThread.getStatus() == status) {
            numberOfThreads++;
          }
        }
        return numberOfThreads;
      }
    }

    public synchronized boolean containsThreads() {
      return !(getThreadCount() == 0);
    }

    public synchronized boolean containsThreads(Statuses status) {
      return !(getThreadCount(status) == 0);
    }

    /**
     * Searches only current threads in order and returns the first with a matching ID, so a
     * removed thread gives null.
     */
    public synchronized ExecutionThread getThread(String threadID) {
      for (ExecutionThread thread : getCurrentThreads()) {
        if (thread.getThreadID().equals(threadID)) {
          return thread;
        }
      }
      return null;
    }

    /**
     * adds the specified parent relation
     * 
     * @param antecessorThreadIDs thread-IDs of antecessor threads
     */
    public void addAntecessorThreadRelation(String threadID, String[] antecessorThreadIDs) {
      // Hashtable rejects null keys and values with NullPointerException, and a second call for
      // the same thread replaces its earlier antecessors rather than adding to them.
      antecessorThreadRelation.put(threadID, antecessorThreadIDs);
    }

    public void addAntecessorThreadRelation(String threadID, String antecessorThreadID) {
      // Wraps the single ID in a one-element array, which getAntecessorThreadIDs then returns.
      this.addAntecessorThreadRelation(threadID, new String[] {antecessorThreadID});
    }

    /**
     * @return returns the thread-IDs of parent threads or <code>null</code> if there is none associated with the
     *         specified thread
     */
    public String[] getAntecessorThreadIDs(String threadID) {
      return antecessorThreadRelation.get(threadID);
    }

  }
