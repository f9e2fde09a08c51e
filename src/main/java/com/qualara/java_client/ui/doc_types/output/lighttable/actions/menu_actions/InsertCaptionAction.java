/*
 * Adds a caption to the table and opens it for in-place editing. The action is enabled only while
 * the table handle reports no caption. actionPerformed creates an InsertCaptionEdit and runs the
 * base action. It then selects the caption's bounds on the canvas and opens an InPlaceEditor after
 * two nested event-queue deferrals.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.InsertCaptionEdit;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class InsertCaptionAction extends LtBaseAction {

	static String copyright() {
		 return "\n\n(C) Copyright Sample Vendor Inc. 1989, 2011.\n\n";
	}

	public InsertCaptionAction(LtEditorInfo editorInfo) {
		super("Caption", editorInfo); 
	}

	// Implements LtBaseAction#getMenuItemEnableStatus()
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		boolean enableStatus = false;
		long handle = mEditorInfo.getLightPivotTable().getTableHandle();
		long captionHandle = PivotTable.GetCaption(handle);
		enableStatus = (captionHandle == 0L); // a zero handle means the table has no caption yet
		return enableStatus;
	}

	@Override
	public void actionPerformed(ActionEvent event) {

		new InsertCaptionEdit(mEditorInfo);
		// The caption bounds are read only after the edit and the base action have run, so they
		// describe the caption just inserted.
		super.actionPerformed(event);

		// select newly added caption for in place editing
		Rectangle rect = mEditorInfo.getLightPivotTable().getCaptionBounds();
		mEditorInfo.getCanvas().clearSelection(); // prep for add selection
		mEditorInfo.getCanvas().addSelectionRect(rect);

		// Open the in-place editor two event-queue turns later
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				// Posting a second runnable from inside the first creates the editor only after
				// every event queued ahead of the outer runnable, and any it posted, has been
				// handled.
				SwingUtilities.invokeLater(new Runnable() {

					public void run() {
						new InPlaceEditor(mEditorInfo);
					}

				});
			}
		});
	}

}
