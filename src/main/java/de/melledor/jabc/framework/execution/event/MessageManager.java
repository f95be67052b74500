/*
 * Buffers messages per message name and offers them to listeners that track their own read index.
 * Each sendMessage appends the message to the queue for its name. It then gives each registered
 * listener the message at the index that listener reports, if that slot is already filled.
 * Delivery never removes a message, so several listeners can read the same message.
 * sendMessageGlobally sends a message to the message manager of every running controller.
 */
package de.melledor.jabc.framework.execution.event;

import de.melledor.jabc.framework.execution.ExecutionController;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * MessageManager is thread safe
 */
public class MessageManager {

	private static final Logger log = Logger.getLogger(MessageManager.class);

	/**
	 * Map: message name -> queue of messages
	 */
	private Map<String, MessageQueue> messageQueues = new HashMap<String, MessageQueue>();

	public static void sendMessageGlobally(Message message) {
		try {
			for (ExecutionController controller : ExecutionController
					.getRunningInstances()) {
				controller.getMessageManager().sendMessage(message);
			}
		} catch (ConcurrentModificationException e) {
			// TODO make thread safe!!
			log.error(e);
		}
	}

	public synchronized void sendMessage(Message message) {

		// notify listeners about message
		String messageName = message.getName();
		MessageQueue queue = getQueue(messageName);
		queue.push(message);
		queue.notifyListeners();
	}

	public synchronized void registerMessageListener(String newMessageName,
			MessageListener messageListener) {

		// Registering delivers nothing that is already queued. The listener is only offered a
		// message on the next send with this name.
		getQueue(newMessageName).registerMessageListener(messageListener);

	}

	/**
	 * The caller already holds the manager's lock, and Java locks are reentrant, so this
	 * synchronized method does not block.
	 */
	private synchronized MessageQueue getQueue(String messageName) {

		MessageQueue queue = messageQueues.get(messageName);
		if (queue == null) {
			queue = new MessageQueue(messageName);
			messageQueues.put(messageName, queue);
		}
		return queue;
	}

	private class MessageQueue {

		private String messageName;

		private List<Message> messages = new LinkedList<Message>();

		/**
		 * List of Listeners that wait for the first message with the queue's
		 * messageName
		 */
		private List<MessageListener> listeners = new LinkedList<MessageListener>();
		// -> register via registerMessageListener

		public MessageQueue(String messageName) {
			this.messageName = messageName;
		}

		/**
		 * Adds a listener waiting for messages of this queue.
		 */
		public void registerMessageListener(MessageListener messageListener) {
			listeners.add(messageListener);
		}

		public void notifyListeners() {
			// Iterates over a copy, so a callback that registers another listener on this queue
			// does not break the loop.
			for (MessageListener listener : new LinkedList<MessageListener>(listeners)) {
				// Example: with 3 queued messages, a listener reporting index 2 gets the third
				// message, while one reporting 3 waits for a fourth send. Each listener gets at
				// most one message per notification.
				if (listener.getNumberOfNextMessageInstance(messageName) < messages.size()) {
					listener.sendMessage(pop(listener));
				}
			}
		}

		public void push(Message message) {
			messages.add(message);
		}

		public Message pop(MessageListener messageListener) {
			int index = messageListener
					.getNumberOfNextMessageInstance(messageName);
			// Reads the message without removing it, at the index the listener itself reports.
			return messages.get(index);
		}

	}
}
