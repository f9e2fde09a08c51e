/*
 * Selects all text in whichever editor frame applies to the invoking component. A text editor
 * frame is handled directly; a viewer frame is followed to its currently edited item and, only if
 * that item is a text item with an open text frame, to that frame.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * The editor action that selects all text.
 */
public class SelectAllAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public SelectAllAction(SpssTextPane inTextPane) {
        super("SelectAll", inTextPane);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {

        // The pane field is not used; the target comes entirely from the event source's frame.
        JFrame dlgParent = getFrame((Container) inEvent.getSource());

        // frame could be a TextEditorFrame or a ViewerFrame
        if (dlgParent instanceof TextEditorFrame) {
            ((TextEditorFrame) dlgParent).doSelectAll();
        } else if (dlgParent instanceof ViewerFrame) {
			ViewerItem selitem = ((ViewerFrame)dlgParent).getEditedItem();
			// Any other item type, or a text item without a frame, leaves the selection untouched.
			if (selitem instanceof TextViewerItem) {
				TextEditorFrame textFrame = ((TextViewerItem)selitem).getTextFrame();
				if (textFrame != null) {
					textFrame.doSelectAll();
				}
			}
		}
    }

    
}
