/*
 * Shows a splash image with a progress bar and keeps the most recent window in a static field, so
 * that the static setProgressValue can advance it from anywhere during start-up. The window closes
 * once the progress count passes the maximum or when clicked, and invisible() hides it.
 */
package de.melledor.jabc.framework.util;

import de.melledor.jabc.framework.branding.BrandManager;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;

public class SplashWindow extends JWindow
{
	
	private JProgressBar progressBar = null;
	private int maxValue = 20;
	
	/**
	 * Shared by all windows and never reset, so a second window continues counting from where the
	 * first stopped.
	 */
	private static int current = 1;

	private static SplashWindow instance;

	public SplashWindow(Frame f, int intProgressMaxValue)
	{
		super(f);
		maxValue = intProgressMaxValue;
		progressBar = new JProgressBar(0, intProgressMaxValue);
		progressBar.setStringPainted(true);
		getContentPane().add(progressBar, BorderLayout.SOUTH);
		getContentPane().add(new JLabel(BrandManager.getSplashscreen()), BorderLayout.CENTER);
		setSize(600, 350);
		pack();
		setLocationRelativeTo(null);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				setVisible(false);
				dispose();
			}
		});
		setVisible(true);
		instance = this;
	}

	public static void setProgressValue(String message)
	{
		if(instance != null)
    	{
    		instance.progressBar.setValue(current++);
    		instance.progressBar.setString("jABC  " + Version.getVersionString() + " - " +message+ " ...");
    		// Example with maximum 20: the twentieth call shows 20, leaves current at 21 and
    		// closes the window.
    		if(current>instance.maxValue)
    		{
    			instance.setVisible(false);
    			instance.dispose();
    		}
    	}
	}
    
	public static void invisible() {
		if(instance != null) {
			instance.setVisible(false);	
		}
	}
}
