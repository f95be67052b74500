/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsTreeUI, which only the Windows JDK ships.
 * Holds only the nested ExpandedIcon this code base uses.
 */
package com.sun.java.swing.plaf.windows;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class WindowsTreeUI {

    /**
     * The box with a minus sign that marks an expanded tree node.
     */
    public static class ExpandedIcon implements Icon {

        protected static final int SIZE = 9;

        public void paintIcon(Component c, Graphics g, int x, int y) {
            // Unlike the JDK, ignores the XP skin and component background.
            g.setColor(Color.WHITE);
            g.fillRect(x, y, SIZE - 1, SIZE - 1);
            g.setColor(Color.GRAY);
            g.drawRect(x, y, SIZE - 1, SIZE - 1);
            g.setColor(Color.BLACK);
            g.drawLine(x + 2, y + SIZE / 2, x + SIZE - 3, y + SIZE / 2);
        }

        public int getIconWidth() {
            return SIZE;
        }

        public int getIconHeight() {
            return SIZE;
        }
    }

}
