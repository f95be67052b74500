/*
 * Kinds of edit an event reports: add, change or remove.
 */
package de.melledor.jabc.framework.sibgraph.event;

import de.melledor.Revision;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public enum ModelEventType 
{
	ADD, CHANGE, REMOVE;
}
