/*
 * Menu action that moves the selection to the top-left data cell of the light pivot table. It
 * finds that cell by counting the rows above it: one row when the title area has height, the layer
 * label row count when the layer area has height, and the corner cell's height in rows. The corner
 * cell's width in columns gives the first data column, and that cell's rectangle goes to the
 * inherited select.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

/**
 * Default Menu entry
 */
public class SelectFirstDataCellAction extends LtBaseAction {

    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public SelectFirstDataCellAction(LtEditorInfo editorInfo) {
		super("SelectFirstDataCell", editorInfo);
	}
	
	/**
	 * Lets a caller register this behavior under its own command tag instead of
	 * SelectFirstDataCell.
	 */
	public SelectFirstDataCellAction(final String tag, LtEditorInfo editorInfo){
		super(tag, editorInfo);
	}
	

	/*
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
		
		// skip the title row, the layer label rows and the corner cell
		int firstDataRow = (((table.getTitleCellBounds().height > 0)? 1 : 0)) +
			(((table.getLayerCellBounds().height > 0)? table.getlayerLabelRowCount() : 0));
		Dimension corner = table.getCornerCellDimensions();
		firstDataRow += corner.height;
		int firstDataCol = corner.width;
		
        // Example: a title, two layer label rows and a corner 2 columns wide and 3 rows high give
        // row 1 + 2 + 3 = 6 and column 2.
        Rectangle r = table.getCellRect(firstDataRow, firstDataCol);
        select(r);
	}

}
