/*
 * Builds Swing key strokes that pair a key code with the platform's menu-shortcut modifier or a
 * fixed Alt or Ctrl mask.
 */
package de.quanovio.util.ui;

import java.awt.Toolkit;

import javax.swing.KeyStroke;

public class RKeyStroke {
	
	/**
	 * The modifier is read from the default Toolkit on each call, so it follows the running
	 * platform.
	 */
	public static KeyStroke getMenuShortcut(int keyCode){
		return KeyStroke.getKeyStroke(keyCode, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
		
	public static KeyStroke getAlt(int keyCode){
		return KeyStroke.getKeyStroke(keyCode, 
				java.awt.Event.ALT_MASK);
	}
	
	public static KeyStroke getCtrl(int keyCode){
		return KeyStroke.getKeyStroke(keyCode, 
				java.awt.Event.CTRL_MASK);
	}
}
