/*
 * Selects the single cell where the pivot table's data begins. It counts the rows and columns that
 * lie above it and to its left, then passes that cell's rectangle to select.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

// selects first data cell of table (not a table body...)
public class SelectFirstDataCellAction extends LtBaseAction {

    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }

    public SelectFirstDataCellAction(LtEditorInfo the_ltEditorInfo) {
        super("SelectFirstDataCell", the_ltEditorInfo);
    }

    public SelectFirstDataCellAction(String the_actionName, LtEditorInfo the_ltEditorInfo) {
	super(the_actionName, the_ltEditorInfo );
    }
    
    public void actionPerformed(ActionEvent e) {
	LightPivotTable aTable = mEditorInfo.getLightPivotTable();
	// get row/col of first data cell
	int row = (aTable.getTitleCellBounds().height > 0 ? 1 : 0) +
		  (aTable.getLayerCellBounds().height > 0 ? aTable.getlayerLabelRowCount() : 0);
	// The row count includes one row for a title with nonzero height and the layer label rows when
	// the layer area has height. The corner block then adds its height in rows, and its width
	// gives the column. Example: a title, 2 layer rows and a corner 2 wide and 3 high give row
	// 1+2+3=6 and column 2.
	Dimension cornerDims = aTable.getCornerCellDimensions();
	row += cornerDims.height;
	int col = cornerDims.width;
	select(aTable.getCellRect( row, col ));
    }
	
}
