/*
 * Stand-in for de.ls5.util.swing.SwingUtil of the maker's utility library, which no registry serves.
 * Holds only the member this code base calls.
 */
package de.ls5.util.swing;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;

public class SwingUtil {

    private static final String ESCAPE = "ESCAPE";

    /**
     * Makes the Escape key click the given button in the given window.
     */
    public static void setEscapeHandler(RootPaneContainer container, final AbstractButton button) {
        container.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
            .put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), ESCAPE);
        container.getRootPane().getActionMap().put(ESCAPE, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                button.doClick();
            }
        });
    }

}
