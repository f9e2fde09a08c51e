/*
 * Interactivity listener that accepts every event and shows the event data, serialized with
 * serialize(true), in a scrolling text area. Only non-null data that BasicFactory treats as an
 * object is displayed; anything else leaves the previous text in place.
 */
package com.qualara.output.vis;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.charting.ViewInteractivityListener;

import java.awt.BorderLayout;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class HitMessagePanel extends JPanel implements ViewInteractivityListener{
	private JTextArea textArea = new JTextArea();
	
	public HitMessagePanel(){
		super(new BorderLayout());
		add(new JScrollPane(textArea), BorderLayout.CENTER);
	}
	
	public void showHitMessage(JSONObject hitMessage){
		try {
			// If serialization throws an IOException, the stack trace is printed and the old text
			// stays.
			textArea.setText(hitMessage.serialize(true));
		} catch (IOException e){
			e.printStackTrace();
		}
	}

	@Override
	public Boolean accept(InteractivityEvent event) {
		return true;
	}

	@Override
	public void update(InteractivityEvent event, JSONObject eventData) {
		if(eventData != null && BasicFactory.isObject(eventData)) {
			showHitMessage(eventData);
		}
	}
}
