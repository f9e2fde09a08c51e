package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.InsertFootnoteEdit;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

/**
 * Action for inserting a footnote
 */
public class InsertFootnoteAction extends LtBaseAction {

	/**
	 * Constructor
     * @param aEditorInfo
	 */
	public InsertFootnoteAction(LtEditorInfo aEditorInfo) {
		this("Footnote", aEditorInfo);
	}

	
	/**
	 * Constructor
     * @param aActionId
     * @param aEditorInfo
	 */
	public InsertFootnoteAction(String aActionId, LtEditorInfo aEditorInfo) {
		super(aActionId, aEditorInfo);
	}
	
	/**
	 * Enables item if there is a selection, and disables if there is not
	 */
	@Override
	public boolean getMenuItemEnableStatus(LtEditorFrame aEditorFrame) {
		return mEditorInfo.getSelectionMgr().getSelectedCells().size() > 0;
	}
	
	/**
	 * Inserts a footnote after the existing footnotes, selects the cell that corresponds
	 * to the first column of the new footnote row and starts editing in that cell.
	 */
	@Override
	public void actionPerformed(ActionEvent aEvent) {
		LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();
		// The footnote count is read before the insert, so it equals the index of the new footnote
		// among the footnote rows (0 when there were none).
		int footnoteRowCount = lightPivotTable.getFootnoteRowCount();
		// The edit applies itself on construction; no reference is kept.
		new InsertFootnoteEdit(mEditorInfo);
		
		// Reload first so the geometry queried below includes the new footnote row.
		mEditorInfo.reloadAndRedrawTable();
		
		// Counts the display rows above the footnotes: title, layer labels, corner plus row header
		// body, then caption.
		int rowCount = 0;
		if (lightPivotTable.isTitleShowing()) {
			rowCount++;
		}
		if (lightPivotTable.isLayerLabelShowing()) {
			rowCount += lightPivotTable.getlayerLabelRowCount();
		}
		Dimension cornerCellDimension = lightPivotTable.getCurrentLayer().getCornerCell().getCornerCellDimension();
		Dimension rowHeaderDimension = lightPivotTable.getCurrentLayer().getRowHeader().getRowHeaderDimension();
		// Example: title shown, 1 layer label row, corner height 2, row header height 10, caption
		// shown gives 1+1+2+10+1 = 15 rows before the footnotes.
		rowCount += cornerCellDimension.height + rowHeaderDimension.height;
		if ( lightPivotTable.isCaptionShowing() ) {
			rowCount++;
		}
		// select and start editing the first column of the inserted row
		Rectangle newFootnoteCellRect = lightPivotTable.getCellSpanRect(rowCount + footnoteRowCount, 0);
		// set selection
		mEditorInfo.getCanvas().clearSelection();
		mEditorInfo.getCanvas().addSelectionRect(newFootnoteCellRect);

		// The editor is started two event-queue turns later so the selection and repaint queued
		// above are handled before it opens.
		SwingUtilities.invokeLater(new Runnable() {
			
			public void run() {
				SwingUtilities.invokeLater(new Runnable() {
					
					public void run() {
						new InPlaceEditor(mEditorInfo); // start in place Editor
					}
				});
				
			}
		});
	}
}
