package de.quanovio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * RMouseAdapter.
 * Generic Mouse Adapter with methods for a more differentiated click action support.
 */
public class RMouseAdapter extends MouseAdapter{
	@Override
	public void mouseClicked(MouseEvent event) {
		// A left click with count 1 goes to leftClick; any higher count goes to doubleClick, so a
		// double click also fires leftClick first on the initial click.
		if(SwingUtilities.isLeftMouseButton(event)){
			if(event.getClickCount() == 1){
				leftClick(event);
			}
			else{
				doubleClick(event);
			}
		}
		// Independent of the left branch; a popup on right button also arrives through popupClick,
		// so both may fire.
		if(SwingUtilities.isRightMouseButton(event)){
			rightClick(event);
		}
	}

	@Override
	public void mousePressed(MouseEvent event) {
		// Popup trigger is checked on press and on release because platforms differ on which event
		// carries it.
		if(event.isPopupTrigger()){
			popupClick(event);
		}
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		if(event.isPopupTrigger()){
			popupClick(event);
		}
	}
	
	
	/** 
	 * overwrite me, to support the popup action
	 */
	public void popupClick(MouseEvent event){
		
	}
	
	/** 
	 * overwrite me, to support the left click action
	 */
	public void leftClick(MouseEvent event){
		
	}

	/** 
	 * overwrite me, to support the doubleClick action
	 */
	public void doubleClick(MouseEvent event){
		
	}

	/** 
	 * overwrite me, to support the rightclick action
	 */
	public void rightClick(MouseEvent event){
		
	}

}
