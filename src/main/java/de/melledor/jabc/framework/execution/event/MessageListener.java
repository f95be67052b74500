/*
 * Receiver of queued messages that reports its own read position per message name.
 */
package de.melledor.jabc.framework.execution.event;

public interface MessageListener {

	public void sendMessage(Message message);
	
	public int getNumberOfNextMessageInstance(String messageName);
}
