package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.Action;
import javax.swing.JFileChooser;

/**
 * PropertyChangeListener that "catches" any changes to the current directory in
 * a {@link JFileChooser} when the change is outside of the current
 * "sandbox directory". Catches only changes that go beyond the sandbox
 * directory borders and thereby aborts such change operations.
 * After reverting the directory to the sandbox directory, it executes an
 * additional optional action.
 */
@Revision("$Revision: 3175 $ $Date: 2008-02-21 22:18:13 +0100 (Do, 21. Feb 2008) $")
public class StayInDirectoryListener implements PropertyChangeListener{
	private File dir;
	private Action action;
	
	
	/**
	 * Default Constructor. Expects the sandbox directory.
	 * @param dir Sandbox directory this listener should stay within
	 */
	public StayInDirectoryListener(File dir){
		this(dir, null);
	}
	
	/**
	 * Constructor with additional {@link Action} to execute after successful
	 * "caught" a directory-out-of-boder change operation.
	 * @param dir Sandbox directory this listener should stay within
	 * @param action Action to execute after reverting the current directory to sandbox directory
	 */
	public StayInDirectoryListener(File dir, Action action){
		if(dir==null){
			throw new IllegalArgumentException("WithinDirectoryFileChooser() dir was null!");
		}
		this.dir = dir;
		this.action = action;
	}
	
	public void setAction(Action action) {
		this.action = action;
	}

	public void setDir(File dir) {
		this.dir = dir;
	}

	public File getDir() {
		return dir;
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Events from other sources are ignored.
		if(!(event.getSource() instanceof JFileChooser)) {
			return;
		}
		JFileChooser chooser = (JFileChooser) event.getSource();
		if (event.getPropertyName().equals(
				JFileChooser.DIRECTORY_CHANGED_PROPERTY)) {
			File value = (File) event.getNewValue();
			
			// Current Directory still in the subdirectories of dir?
			if (isFileInDirectory(value)) {
				return;
			}
			
			// trigger action
			if (action != null) {
				// The action runs before the chooser is reset to dir. Resetting fires this
				// listener again, which then returns early because dir lies inside itself.
				action.actionPerformed(new ActionEvent(event.getSource(),
						ActionEvent.ACTION_PERFORMED, event.getPropertyName()));
			}
			// ignore change but abort event by reverting to dir
			chooser.setCurrentDirectory(dir);
		}
	}

	/**
	 * 
	 * @param file
	 * @return whether file (directory) is part of the subdirectories of the
	 *         reference-directory dir.
	 */
	public boolean isFileInDirectory(File file) {
		// Walks up the parents comparing with File.equals, which compares paths as written without
		// resolving them. A relative path or one containing ".." does not match dir even if it
		// names the same place. dir itself counts as inside, and null gives false.
		for (File f = file; f != null; f = f.getParentFile())
			if (f.equals(dir))
				return true;
		return false;
	}
}
