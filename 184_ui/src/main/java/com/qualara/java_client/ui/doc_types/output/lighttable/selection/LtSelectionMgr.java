package com.qualara.java_client.ui.doc_types.output.lighttable.selection;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import java.awt.Rectangle;
import java.awt.geom.Area;
import java.util.ArrayList;

/**
 * This selection manager supports two types of selections:
 * - single cell
 * - rectangular range
 *
 */
public class LtSelectionMgr {

    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    }

    // selection processor
    private LtSelectionProcessor selProcessor = new LtSelectionProcessor();

    private LtEditorInfo ltEdInfo;


    public LtSelectionMgr(LtEditorInfo ltEdInfo) {
        this.ltEdInfo = ltEdInfo;
    }

    /**
     * Gets the selection processor
     */
    public LtSelectionProcessor getSelProcessor() {
        return selProcessor;
    }

    /**
     * Sets the selection processor
     *
     * @param processor
     */
    public void setSelProcessor(LtSelectionProcessor processor) {
        selProcessor = processor;
    }

    /**
     * Indicates whether there are existing selection/s or not
     */
    public boolean hasSelection() {
        // Selection state lives on the canvas, not in this manager, so an empty rectangle list
        // means no selection.
        return ltEdInfo.getCanvas().getSelectionRects().size() > 0;
    }

    /**
     * This enum contains possible values for 'Select Table Part'
     */
    public enum TableSelectPart {
        TABLE_WHOLE,
        TABLE_BODY,
        TABLE_OTHER,
        TABLE_NONE
    }

    /**
     * Pick up the part of the table selected (whole table (that includes header, body and footer), body (no header or footer)
     * or something else) or none
     *
     * @return Specific TableSelectPart enum value
     */
    public TableSelectPart getTableSelectPart() {
        // None selected
        if (!hasSelection()) {
            return TableSelectPart.TABLE_NONE;
        }

        // Default selected part
        TableSelectPart selPart = TableSelectPart.TABLE_OTHER;

        // The whole-table rectangle starts at the origin (0,0) and has the table size, while the
        // body bounds come from the table.
        Rectangle unifiedSelRect = getUnifiedSelectionRect();
        Rectangle tableBodyRect = ltEdInfo.getLightPivotTable().getTableBodyBounds();
        Rectangle tableWholeRect = new Rectangle(ltEdInfo.getLightPivotTable().getTableSize());

        // A selection with gaps is always TABLE_OTHER, even if its bounding box covers the whole
        // table. The whole table is tested first because it contains the body.
        if (isContinuousSelection()) {
            if (unifiedSelRect.contains(tableWholeRect)) {
                selPart = TableSelectPart.TABLE_WHOLE;
            } else if (unifiedSelRect.contains(tableBodyRect)) {
                selPart = TableSelectPart.TABLE_BODY;
            }
        }
        return selPart;
    }

    /**
     * Generates unified selection rectangle
     *
     * @return the unified selection rectangle
     */
    public Rectangle getUnifiedSelectionRect() {
        // Returns null when there are no selection rectangles; callers must handle that. With two
        // rectangles (0,0,10,10) and (20,0,10,10), the result is (0,0,30,10).
        ArrayList<Rectangle> SelRects = ltEdInfo.getCanvas().getSelectionRects();
        Rectangle unifiedSelRect = null;

        for (Rectangle selrect : SelRects) {
            if (unifiedSelRect == null) {
                // The first rectangle is used as is, not copied; union returns new rectangles, so
                // it is never changed here.
                unifiedSelRect = selrect; // initial value from first existing selection rectangle
            } else {
                unifiedSelRect = unifiedSelRect.union(selrect);
            }
        }
        return unifiedSelRect;
    }

    /**
     * Determines whether existing selection rectangles are covering continuous area or not
     *
     * @return true if the selections cover the total unified selection rectangle else false
     */
    public boolean isContinuousSelection() {
        // An empty selection counts as continuous.
        Rectangle unifiedSelRect = ltEdInfo.getSelectionMgr().getUnifiedSelectionRect();
        if (unifiedSelRect == null)
            return true;

        // Subtracting every selection from the bounding box leaves any gaps behind. In the example
        // above, the strip from x=10 to x=20 remains, so the selection is not continuous.
        // Overlapping rectangles are harmless.
        Area unifiedArea = new Area(unifiedSelRect);

        for (Rectangle selrect : ltEdInfo.getCanvas().getSelectionRects()) {
            unifiedArea.subtract(new Area(selrect.getBounds()));
        }

        return unifiedArea.isEmpty();
    }
}
