/*
 * Menu action that widens each selected rectangle to span the pivot table's data area and adds the
 * results beside the original selection. getMenuItemEnableStatus caches the area type of the
 * unified selection in selectionAreaType, and actionPerformed uses that cached value, so the
 * enable check must run first.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class SelectDataLabelCellsAction extends LtBaseAction {

    /**
     * Stays -1 until getMenuItemEnableStatus runs; with -1, or any type other than 5 or 6,
     * actionPerformed adds nothing and does not repaint.
     */
    private int selectionAreaType = -1;

    public SelectDataLabelCellsAction(LtEditorInfo editorInfo) {
        super("SelectLabelCells", editorInfo);
    }

    public void actionPerformed(ActionEvent ae) {

        if (addDataRowSelection(selectionAreaType)) {
            super.actionPerformed(ae);
        }
    }


    @Override
    public boolean getMenuItemEnableStatus(LtEditorFrame frame) {

        LightPivotTable pivot = mEditorInfo.getLightPivotTable();

        if (mEditorInfo.getCanvas().getSelectionRects().size() == 0)
            return false;

        // If the selection is not either the vertical or horizontal scale area,
        // we dont have the information needed to highlight the data labels
        Rectangle unifiedRect = mEditorInfo.getSelectionMgr().getUnifiedSelectionRect();
        selectionAreaType = pivot.getAreaType(unifiedRect);

        return (selectionAreaType == 6 ||
                selectionAreaType == 5);
    }

    public boolean addDataRowSelection (int selectionAreaType) {

        boolean addedSelection = false;

        Rectangle dataAreaSize = mEditorInfo.getLightPivotTable().getDataAreaBounds();
        ArrayList<Rectangle> selRects = mEditorInfo.getCanvas().getSelectionRects();

        //
        // Build the list of selection rectangles that extend the vertical or horizontal lengths
        //
        ArrayList<Rectangle> rectList = new ArrayList<Rectangle>();

        // Example: a data area at x=2 with width 8 and a selected rect (0,3,1,2) of type 6 gives
        // (2,3,8,2), which keeps the rows and takes the full data-area width. Type 5 keeps the
        // columns and takes the data area's y and height.
        if (selectionAreaType == 6) {
            for (Rectangle aRect : selRects)
                rectList.add(new Rectangle(dataAreaSize.x, aRect.y, dataAreaSize.width, aRect.height));
        } else if (selectionAreaType == 5) {
            for (Rectangle aRect : selRects)
                rectList.add(new Rectangle(aRect.x, dataAreaSize.y, aRect.width, dataAreaSize.height));
        }

        //
        // Use the list of rectangles we built to modify the selection list
        //
        if (rectList.size() > 0) {
            // The selection is not cleared first, so the original rectangles stay selected next to
            // the extended ones.
            mEditorInfo.getCanvas().getSelectionRects().addAll(rectList);
            addedSelection = true;
        }

        return addedSelection;
    }
}
