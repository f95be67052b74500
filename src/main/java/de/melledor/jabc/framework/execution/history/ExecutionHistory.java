package de.melledor.jabc.framework.execution.history;

import de.melledor.Revision;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * The ExecutionHistory class contains a list of HistoryItem objects. 
 * If a history item is added to a already full history (the maximum size is defined by the maximumSize variable),
 * the oldes history item is deleted and the new one is inserted.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ExecutionHistory implements Serializable {
	
	private List<HistoryItem> historyItems = new Vector<HistoryItem>();
	private boolean shortened = false;
	
	public final int maximumSize;
	

	/**
	 * @param maximumSize the maximum size for this execution history
	 * as soon as this maximum size is reached, new history items will overwrite old history items.
	 */
	public ExecutionHistory(int maximumSize) {
		this.maximumSize = maximumSize;
	}
	
	/**
	 * The item is appended first and the oldest is dropped afterwards, so the size is at most
	 * maximumSize on return. With maximumSize 3, adding a fourth item removes the first one. With
	 * maximumSize 0, each new item is removed again immediately.
	 */
	public synchronized void addHistoryItem(HistoryItem item) {
		historyItems.add(item);
		if (historyItems.size() > maximumSize) {
			// Only goes from false to true; reset() is the only place that clears it. It tells
			// viewers that early items were dropped.
			if (!shortened) {
				shortened = true;
			}
			historyItems.remove(0);
		}
	}
	
	public synchronized HistoryItem[] getHistoryItems() {
		// Returns a copy, so callers cannot alter the stored history through the array.
		return historyItems.toArray(new HistoryItem[historyItems.size()]);
	}
	
	public boolean isShortened() {
		return shortened;
	}

	public synchronized HistoryItem[] getHistoryItems(String threadID) {
		List<HistoryItem> threadHistory = new LinkedList<HistoryItem>();
		// Runs under the same lock as addHistoryItem and reset, so the list cannot change during
		// the loop.
		for(HistoryItem item : historyItems) {
			// Each stored item needs a non-null thread ID. An item built with the no-arg
			// HistoryItem constructor makes this call throw NullPointerException.
			if(item.getThreadID().equals(threadID)) {
				threadHistory.add(item);
			}
		}
		return threadHistory.toArray(new HistoryItem[threadHistory.size()]);
	}

	public synchronized Set<String> getThreadIDs() {
		Set<String> threadIDs = new HashSet<String>();
		HistoryItem[] items = historyItems.toArray(new HistoryItem[historyItems.size()]);
		for(HistoryItem item : items) {
			threadIDs.add(item.getThreadID());
		}
		return threadIDs;
	}

	public synchronized void reset() {
		historyItems.clear();
		shortened = false;
	}

}
