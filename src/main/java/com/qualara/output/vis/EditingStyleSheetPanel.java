/*
 * Lets the user edit stylesheets as JSON text and push them to the board. On Update the text is
 * parsed, and only a JSON array is passed to updateViewStylesheet. Any other valid JSON, such as a
 * single object, is ignored, and parse or update exceptions are printed instead of being shown to
 * the user.
 */
package com.qualara.output.vis;

import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class EditingStyleSheetPanel extends JPanel {
	private JTextArea styleSheetText;
	private JButton updateButton;
	private OutPutVisBoard outPutVisBoard;

	public EditingStyleSheetPanel(OutPutVisBoard outPutVisBoard) {
		super(new BorderLayout());

		this.outPutVisBoard = outPutVisBoard;
		styleSheetText = new JTextArea();
		updateButton = new JButton("Update");
		updateButton.addActionListener(new UpdateStyleSheetActionListener());
		add(new JScrollPane(styleSheetText), BorderLayout.CENTER);
		add(updateButton, BorderLayout.SOUTH);
	}

	class UpdateStyleSheetActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			try {
				JSONArtifact updatedStyleSheets = JSON.parse(styleSheetText.getText());
				// A parsed object or scalar fails this check, so the board's stylesheets stay
				// unchanged.
				if(BasicFactory.isArray(updatedStyleSheets)){
					outPutVisBoard.updateViewStylesheet((JSONArray) updatedStyleSheets);
				}
			} catch (Exception nullExp) {
				nullExp.printStackTrace();
			}
		}
	}
}
