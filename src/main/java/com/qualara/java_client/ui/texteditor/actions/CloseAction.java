/*
 * Exit action that closes the editor frame holding the pane.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorConstants;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

public class CloseAction extends BaseTextAction {
	
	public CloseAction(SpssTextPane aTextPane) {		
		
        super(TextEditorConstants.FILE_EXIT_ACTION_KEY, aTextPane);
	}

	public void actionPerformed(ActionEvent aEvent){
		
		Container mainFrame = mTextPane.getTopLevelAncestor();
		
		if (mainFrame instanceof TextEditorFrame) {
			TextEditorFrame aTextFrame = (TextEditorFrame)mainFrame;
			// Sending WINDOW_CLOSING first lets the frame's window listeners run before exit is
			// called. If the pane's top-level ancestor is not a TextEditorFrame, nothing happens.
			aTextFrame.dispatchEvent(new WindowEvent(aTextFrame, WindowEvent.WINDOW_CLOSING));	
			aTextFrame.exit();
		}
		
	}
	
}
