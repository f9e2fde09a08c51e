/*
 * Swing action that prints a single model viewer item through the print support of the viewer
 * frame that holds it.
 */
package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ModelViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.print.OutputViewPrintable;
import com.qualara.java_client.ui.print.PrintUtilities;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class ModelViewerPrintAction extends SpssAction {
	private ModelViewerItem mViwerItem;

	static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2012.\n\n";  
    }    

	public ModelViewerPrintAction(ModelViewerItem viewerItem) {
		super("file_print");
		mViwerItem = viewerItem;
		
		configureAction(false);
	}	

	public void actionPerformed(ActionEvent evt) {
    	
    	// Looks up the window containing the item; when that window is not a ViewerFrame,
    	// including when the item has no window yet, the action does nothing.
    	JFrame actionsFrame = (JFrame)SwingUtilities.getWindowAncestor(mViwerItem);   	
    	if(actionsFrame instanceof ViewerFrame){    		
    		ViewerFrame viewerFrame = (ViewerFrame)actionsFrame;
    		// The printables list holds only this item, and the frame's own printable is passed to
    		// PrintUtilities alongside it.
    		Vector printables = new Vector();
    		printables.add(mViwerItem);
    		
    		PrintUtilities.print(viewerFrame, (OutputViewPrintable)viewerFrame.getPrintable(), printables);
    	}    	
    }	
}
