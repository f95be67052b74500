/*
 * Panel that edits an ExpressionFile as text, with a text field and an icon button side by side in
 * a one-row, two-column grid. setFile puts the expression into the field, and getFile writes the
 * field's current text back into that same object before returning it.
 */
package de.melledor.jabc.framework.util;

import com.sun.java.swing.plaf.windows.WindowsTreeUI;

import de.melledor.Revision;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

@Revision("$Revision: 6484 $ $Date: 2009-06-05 10:33:59 +0200 (Fr, 05. Jun 2009) $")
public class ExpressionFileUI extends JPanel implements ActionListener {

	private GridLayout grid = new GridLayout(1, 2);
	private JTextField textField;
	private JButton button;
	private ExpressionFile file;
	
	public ExpressionFileUI() {
		grid.setVgap(10);
		setLayout(grid);
		
		textField = new JTextField();
		add(textField);
		
		button = new JButton(new WindowsTreeUI.ExpandedIcon());
		button.addActionListener(this);
		add(button);
	}
	
	public ExpressionFile getFile() {
		// With no file set, the typed text is dropped and null is returned.
		if (file != null) file.update(textField.getText());
		return file;
	}
	
	public void setFile(ExpressionFile file) {
		// The text field shows the expression; getFile takes back what was typed there.
		this.file = file;
		textField.setText(file == null ? "" : file.toString());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}


}
