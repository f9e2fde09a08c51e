package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

@SuppressWarnings("serial")
public class SelectDataCellsAction extends LtBaseAction {

    /**
     * Set by getMenuItemEnableStatus and read by actionPerformed, so the enable check must run
     * first; until then it is -1 and the action does nothing.
     */
    private int selectionAreaType = -1;

    public SelectDataCellsAction(LtEditorInfo editorInfo) {
        super("SelectDataCells", editorInfo);
    }

    public void actionPerformed(ActionEvent ae) {

        // Each selected rectangle is stretched across the data area. For area 6 its row band keeps
        // y and height but takes x and width from the data area; for area 5 the column band takes
        // y and height instead.
        Rectangle dataAreaSize = mEditorInfo.getLightPivotTable().getDataAreaBounds();
        ArrayList<Rectangle> selRects = mEditorInfo.getCanvas().getSelectionRects();

        //
        // Build the list of selection rectangles that extend the vertical or horizontal lengths
        //
        ArrayList<Rectangle> rectList = new ArrayList<Rectangle>();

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
            // The old selection is replaced, not extended, and the canvas repaints only when a new
            // rectangle was built.
            mEditorInfo.getCanvas().clearSelection();
            mEditorInfo.getCanvas().getSelectionRects().addAll(rectList);
            super.actionPerformed(ae);
        }
    }


    @Override
    public boolean getMenuItemEnableStatus(LtEditorFrame frame) {

        LightPivotTable pivot = mEditorInfo.getLightPivotTable();

        // With an empty selection there is nothing to extend, so the item is disabled before the
        // area type is computed.
        if (mEditorInfo.getCanvas().getSelectionRects().size() == 0)
            return false;

        // If the selection is not either the vertical or horizontal scale area,
        // we dont have the information needed to highlight the data cells
        Rectangle unifiedRect = mEditorInfo.getSelectionMgr().getUnifiedSelectionRect();
        // The cached type is reused later by actionPerformed.
        selectionAreaType = pivot.getAreaType(unifiedRect);

        return (selectionAreaType == 6 ||
                selectionAreaType == 5);
    }


}
