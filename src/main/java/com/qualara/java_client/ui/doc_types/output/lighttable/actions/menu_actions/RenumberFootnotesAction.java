/*
 * Menu action that renumbers the footnotes of the table's current layer. It passes the table's
 * layer handle and the current layer's column and row heading handles to
 * DisplayHeadings.LayerHeadingRenumberFootnotes. It then asks the editor to reload and redraw, so
 * the new numbers become visible.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

/**
 * Default Menu entry
 */
public class RenumberFootnotesAction extends LtBaseAction {

	static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public RenumberFootnotesAction(LtEditorInfo editorInfo) {
		super("RenumberFootnotes", editorInfo);
	}
	
	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame)
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
		return true;
	}

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		LightPivotTable table = mEditorInfo.getLightPivotTable();
		
		TableLayer currentLayer = table.getCurrentLayer();
		DisplayHeadings.LayerHeadingRenumberFootnotes(table.getLayerHandle(), currentLayer.getColumnHeadingHandle(), 
				currentLayer.getRowHeadingHandle());
		
		// The renumbering works on the heading handles, so the editor shows the new numbers only
		// after this reload.
		mEditorInfo.reloadAndRedrawTable();
	}
}
