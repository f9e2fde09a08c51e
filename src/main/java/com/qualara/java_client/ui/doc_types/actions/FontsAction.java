/*
 * Gets the frame from the event source's parent and asks it to apply its grid font change.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class FontsAction extends SpssAction {
	 
	public FontsAction(String id){
		super(id);
		configureAction(false);
	}
	 
	public void actionPerformed(ActionEvent e)
	{
		SpssFrame frame =  getFrame(((Container)e.getSource()).getParent());
		frame.doGridFont();
	}
}
