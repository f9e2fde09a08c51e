/*
 * Shows or hides the label of one dimension in a row or column heading of the table's current
 * layer, as an undoable edit registered through the base class. The constructor records the area
 * type, dimension index and target visibility, registers itself, and then applies the change. Undo
 * writes the opposite visibility and redo writes the target again. The heading handles are read
 * from whichever layer is current when doEdit runs, not from the layer current when the edit was
 * made.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

public class DimensionLabelVisibleEdit extends AbstractBaseUndoableEdit
{
    /**
     * Area type from the triggering event; only the values 4, 5 and 6 cause any change in doEdit,
     * and any other value makes every call a no-op.
     */
    private int areaType;

    private int dimensionIndex;

    private boolean newVisible;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Show or hide dimension label
     * 
     */
    public DimensionLabelVisibleEdit(LtEditorInfo ltEditorInfo, int eventAreaType, int eventDimensionIndex,
            boolean eventVisible)
    {
        super.init(ltEditorInfo);
        areaType = eventAreaType;
        dimensionIndex = eventDimensionIndex;
        newVisible = eventVisible;

        super.addUndoableEdit(this);

        doEdit(false);

    }

    protected void doEdit(boolean undo)
    {

        TableLayer layer = mEditorInfo.getLightPivotTable().getCurrentLayer();
        long rowHandle = layer.getRowHeadingHandle();
        long colHandle = layer.getColumnHeadingHandle();

        // area types 6 and 4 use the row heading, 5 the column heading
        if (areaType == 6 || areaType == 4)
        {

            // For undo or redo
            boolean visible;
            // Undo writes the inverse of newVisible rather than a saved state; for example, an
            // edit that hid a label (false) sets it visible (true) on undo.
            if (!undo)
                visible = newVisible;
            else
                visible = !newVisible;
            DisplayHeadings.RowHeadingSetDimensionLabelVisible(rowHandle, dimensionIndex, visible);

        }
        else if (areaType == 5)
        {
            boolean visible;
            if (!undo)
                visible = newVisible;
            else
                visible = !newVisible;

            // Same do/undo rule as the row branch, applied to the column heading handle of the
            // current layer.
            DisplayHeadings.ColumnHeadingSetDimensionLabelVisible(colHandle, dimensionIndex, visible);

        }
    }

}
