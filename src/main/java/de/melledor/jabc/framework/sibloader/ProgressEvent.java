package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;

/**
 * States how far a loading job is finished.
 *
 */
@Revision("$Revision$ $Date$")
public class ProgressEvent {

    private int progress;

    private int total;

    private String text;

	/**
	 * @param progress step reached.
	 * @param total total number of steps.
	 * @param text information text.
	 */
    public ProgressEvent(final int progress, final int total, final String text) {
        this.progress = progress;
        this.total = total;
        this.text = text;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotal() {
        return total;
    }

    public String getText() {
        return text;
    }
}
