package com.qualara.java_client.ui.doc_types.actions;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JTable;

/**
 * 
 *  This action is used to switch to the data editor.
 *  
 *  
 */
public class GotoDataEditorAction extends SpssAction {
    
    /**
     * constuctor
     */
    public GotoDataEditorAction () {
		this ("go_to_data");
    }
    
    /**
     * constructor
     * @param command 
     */
    public GotoDataEditorAction (String command) {
		super (command);
		  
		configureAction(false);
    }
    
    /**
     * called when the user tries to switch to the data editor
     * @param e action event
     */
    public void actionPerformed (ActionEvent e) {
		// Find the designated data editor for the active document
		DataMgr dataMgr = DataMgr.getDataMgr();
		LocallyUniqueId id = dataMgr.getActiveDocumentId();

		// Fall back to the backend's active document when no document is active in the front end.
		if (id == null)
		    id = DataMgr.getDataMgr().getActiveBackendDocumentId();

		if (id == null)
			return;

		SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
		SpssFrame frame = frameMgr.getDataFrame(id);
		if (frame != null) {
			frame.setState(Frame.NORMAL);
			frame.toFront();
			// A JButton source is recorded as toolbar use; any other source is recorded as menu
			// use.
			String source = e.getSource() instanceof JButton ? SegmentConstants.ProcessName.TOOLBAR.getName() : SegmentConstants.ProcessName.MENU.getName();
			setDialogMilestone (null, getActionId (), source );
		} // if
    }

    /**
     * select a series of rows in the designated data editor for the document
     *
     * @param rows int array of row ids
     * @param replaceSelection if this is true then clear the current rows selection, otherwise just add to the selection
     * @param scrollTo true if want the data editor scrolled to first specified selected row
     */
    public static void selectDataCases (int[] rows, boolean replaceSelection, boolean scrollTo) {
	DataFrame frame = (DataFrame)
	    SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow (DocType.DE_DOC);

	// An empty row array, or no designated data editor, leaves everything untouched.
	if (frame != null && rows.length > 0) {
	    frame.toFront();
	    DataView dataView = frame.getDataView();
	    // Switch to tab 1 before selecting so the selection is visible.
	    dataView.getTabbedPane().setSelectedIndex(1);
	    JTable dataTable = dataView.getDataTables()[0];
	    JTable rowheaderTable = dataView.getDataTables()[1];

	    if (replaceSelection)
		dataTable.clearSelection();

	    if (dataTable.getColumnCount() > 0){
		dataTable.setColumnSelectionInterval(0,dataTable.getColumnCount()-1);
		// The row header table has a single column, 0, which is selected alongside all data
		// columns.
		rowheaderTable.setColumnSelectionInterval(0,0);
	    }

	    if (rows.length > 0){
		// Row ids are 1-based, while table rows are 0-based; id 5 selects table row 4. The first
		// id sets the selection and the rest add to it.
		dataTable.setRowSelectionInterval(rows[0]-1, rows[0]-1);
		rowheaderTable.setRowSelectionInterval(rows[0]-1, rows[0]-1);
	    }
	    if (rows.length > 1){
		for (int i = 1; i < rows.length; i++) {
		    dataTable.addRowSelectionInterval(rows[i]-1, rows[i]-1);
		    rowheaderTable.addRowSelectionInterval(rows[i]-1, rows[i]-1);
		} // for
	    }
	    if (scrollTo && rows.length > 0) {
		scrollRowToVisible(dataTable, rows[0]-1);
	    }
	} // if
    }

    // scroll so that the row is shown with some rows of context around it
    private static void scrollRowToVisible( JTable scrollThis, int row) {

	Rectangle visible = scrollThis.getVisibleRect();
	Rectangle cellrect = scrollThis.getCellRect(row, 0, false);

	// This is how many whole rows fit in the view. A cell height of 0 would throw an
	// ArithmeticException here.
	int numtoshow = (int)visible.height/cellrect.height;
	
	int cellsheight = cellrect.height * numtoshow;
	// Context margin: with 20 rows of 16 px, cellsheight is 320 and offset is 80.
	int offset = cellsheight/4;

	// If the row lies above the view, shift the target up by a quarter of the view. If it lies
	// below, shift it down by three quarters, so the row ends up roughly a quarter from the top.
	if ((visible.y) > (cellrect.y - 20)) {  // move offset
	    cellrect.y = cellrect.y - offset;
	} else if ( visible.getMaxY() < (cellrect.getMaxY() + 20)) {
	    cellrect.y = cellrect.y + (offset*3);
	}

	scrollThis.scrollRectToVisible(cellrect);
    } // scrollRowToVisible()
}
