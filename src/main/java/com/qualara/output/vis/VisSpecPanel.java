/*
 * Shows a visualization spec as indented JSON text in a scrollable text area.
 */
package com.qualara.output.vis;

import com.ibm.json.java.JSONObject;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class VisSpecPanel extends JPanel {
	private JTextArea textArea = new JTextArea();

	public VisSpecPanel() {
		super(new BorderLayout());
		add(new JScrollPane(textArea), BorderLayout.CENTER);
	}

	/**
	 * If serialization throws, the trace is printed and the previous text stays.
	 */
	public void showVisSpec(JSONObject visSpecJSON) {
		try {
			textArea.setText(visSpecJSON.serialize(true));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
