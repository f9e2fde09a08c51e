/*
 * Toggles the visibility of dimension labels for the current selection, either layer row labels or
 * a row or column heading's dimension label. The menu calls getMenuItemEnableStatus, which stores
 * the selection area type. It then calls updateMenuItemText, which reads the current visibility,
 * stores the dimension index and sets mWantShow to the opposite value. actionPerformed builds its
 * edit from these stored fields, so it must run after both calls, and then it reloads and redraws
 * the table.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.DimensionLabelVisibleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.LayerDimensionLabelVisibleEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.Action;

public class HideDimensionLabelAction extends LtBaseAction {

	/**
	 * Used when the labels are currently hidden, so choosing the item shows them; sHideText covers
	 * the opposite case.
	 */
	private static final String sShowText = LtResUtil.getString("HideDimension"); // NON-NLS
    private static final String sHideText = LtResUtil.getString("HideDimension_HIDE");// NON-NLS
    /**
     * True when the next action should make the labels visible.
     */
    private boolean mWantShow = false;
    private int mDimensionIndex;
    private int mSelectionAreaType;

    public HideDimensionLabelAction(LtEditorInfo editorInfo) {
        super("HideDimension", editorInfo); // NON-NLS
    }

    @Override
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) {
        boolean bEnabled = false;
        LightPivotTable lBagpipe = mEditorInfo.getLightPivotTable();
        // Any layer label selection enables the item without reading the area type, and
        // mSelectionAreaType keeps its old value.
        if (LtEditorUtil.isLayerLabelSelected(mEditorInfo)) {
            return true;
        }

        mSelectionAreaType = mEditorInfo.getSelectionMgr().getSelectionAreaType();
        Dimension d = lBagpipe.getCornerCellDimensions();
        // Type 5 is always enabled. Type 6 needs the dimension names outside the corner or a
        // corner with some height, and type 4 needs the names in the corner. Example: type 6 with
        // the names in a corner of height 0 stays disabled.
        if (((mSelectionAreaType == 6)
                && (!lBagpipe.areDimensionNamesInCorner()
                || d.height > 0))
                || (mSelectionAreaType == 5)
                || ((mSelectionAreaType == 4)
                && (lBagpipe.areDimensionNamesInCorner()))) {
            bEnabled = true;
        }
        return bEnabled;
    }

    @Override
	public String updateMenuItemText() {
        // An empty selection reads as hidden, so the item then offers to show the labels.
        mWantShow = getVisibleStatus();
        mWantShow = !mWantShow;
        String menuText = mWantShow ? sShowText : sHideText;
        putValue(Action.NAME, menuText);
        putValue(Action.SHORT_DESCRIPTION, menuText);
        return menuText;
    }

    @Override
	public void actionPerformed(ActionEvent e) {
        // A layer edit also clears the renderer before the table is reloaded and redrawn.
        if (LtEditorUtil.isLayerLabelSelected(mEditorInfo)) { // layer labels selected
            new LayerDimensionLabelVisibleEdit(mEditorInfo, mWantShow);
            mEditorInfo.setRenderer(null);
        } else {
            new DimensionLabelVisibleEdit(mEditorInfo, mSelectionAreaType, mDimensionIndex, mWantShow);
        }
        mEditorInfo.reloadAndRedrawTable(true);
    }

    private boolean getVisibleStatus() {
        boolean isVisible = false;
        if (LtEditorUtil.isLayerLabelSelected(mEditorInfo)) {
            return getLayerVisibleStatus();
        }

        ArrayList selectedCells = mEditorInfo.getSelectionMgr().getSelectedExCells();
        ExCellData cell = null;
        if (selectedCells.size() > 0) {
            cell = (ExCellData) selectedCells.get(0);
        }
        if (cell == null) {
            return isVisible;
        }

        LightPivotTable lBagpipe = mEditorInfo.getLightPivotTable();
        TableLayer lLayer = lBagpipe.getCurrentLayer();
        long headingHandle = -1;
        int arrayIdx = 0;

        // Type 5 reads the column heading with array index 1; every other type reads the row
        // heading with index 2.
        if (mSelectionAreaType == 5) {
            headingHandle = lLayer.getColumnHeadingHandle();
            arrayIdx = 1;
        } else {
            headingHandle = lLayer.getRowHeadingHandle();
            arrayIdx = 2;
        }

        // Only the first selected cell decides. An index of -1 means the cell maps to no dimension
        // and counts as hidden; the index is also kept for actionPerformed.
        mDimensionIndex = LtEditorUtil.getDimensionIndex(lBagpipe, mSelectionAreaType, cell.getRow(), cell.getColumn());
        if (mDimensionIndex > -1) {
            isVisible = DisplayHeadings.GetDimensionLabelVisible(headingHandle, mDimensionIndex, arrayIdx);
        }
        return isVisible;
    }

    private boolean getLayerVisibleStatus() {
        LightPivotTable lBagpipe = mEditorInfo.getLightPivotTable();
        ArrayList selectedCells = mEditorInfo.getSelectionMgr().getSelectedExCells();
        // The set keeps each selected row once, however many cells of that row are selected.
        Set set = new HashSet();
        for (int i = 0, len = selectedCells.size(); i < len; i++) {
            ExCellData cell = (ExCellData) selectedCells.get(i);
            set.add(cell.getRow());
        }
        boolean hasTitleRow = lBagpipe.getTitleCellBounds().height > 0;
        boolean visible = false;
        // Example: with a title row, selected table rows 1 and 2 are checked as layer label
        // indexes 0 and 1.
        int hIdx = hasTitleRow ? 1 : 0; // offset by 1, if there's a title row

        for (Iterator iter = set.iterator(); iter.hasNext();) {
            Integer rWrapper = (Integer) iter.next();
            int r = rWrapper.intValue();

            // Array index 0 with the layer handle addresses the layer labels. One visible row is
            // enough to report them visible, so the toggle then hides them.
            if (DisplayHeadings.GetDimensionLabelVisible(
                    lBagpipe.getLayerHandle(), r - hIdx, 0)) {
                visible = true;
                break;
            }
        }
        return visible;
    }
}
