/*
 * Groups or ungroups heading cells in the row or column area of the table as one undoable edit.
 * The constructor takes the selected absolute cell locations and treats the first as the anchor,
 * whose row, column and dimension drive all later calls; it then registers the edit and applies
 * it. Grouping inserts a new node with a localized label over the node handles collected from the
 * selection. Ungrouping, and the undo of a grouping, removes the node found at the anchor cell.
 * The undo of an ungrouping inserts a node again from the same selection.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Point;
import java.util.ArrayList;

public class GroupEdit extends AbstractBaseUndoableEdit
{

    /**
     * Both heading handles are captured at construction and reused on every do, undo and redo,
     * both to pick the target heading and to look up nodes.
     */
    private long mRowHeadingHandle;

    private long mColHeadingHandle;

    /**
     * Only 6 and 5 are tested. Any other value uses the column heading and label area 1, and both
     * the removal path and getNodeHandles then find no node.
     */
    private int mAreaType;

    /**
     * Absolute row containing first group item.
     */
    private int mAbsoluteRow;

    /**
     * Absolute column containing first group item.
     */
    private int mAbsoluteCol;

    /**
     * List of absolute selected locs
     */
    private ArrayList<Point> mSortedSelectedLocs;

    /**
     * The first loc in sorted list.
     */
    private Point mOuterFirstLoc;

    /**
     * true if grouping, false if ungrouping.
     */
    private boolean mIsGrouping;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Group or ungroup cells
     * 
     */
    public GroupEdit(LtEditorInfo ltEditorInfo, long rowHeadingHandle, long colHeadingHandle, int areaType,
            ArrayList<Point> cellLocs, boolean isGroup)
    {
        super.init(ltEditorInfo);
        mRowHeadingHandle = rowHeadingHandle;
        mColHeadingHandle = colHeadingHandle;
        mAreaType = areaType;

        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // in getNodeHandles. Its first element becomes the anchor.
        mSortedSelectedLocs = cellLocs;
        // grab first loc
        if (mSortedSelectedLocs != null && mSortedSelectedLocs.size() > 0)
        {
            mOuterFirstLoc = mSortedSelectedLocs.get(0);
        }
        // These anchor the removal path in doEdit, which looks up the node at this one cell rather
        // than at each selected cell.
        mAbsoluteRow = mOuterFirstLoc.y;
        mAbsoluteCol = mOuterFirstLoc.x;

        mIsGrouping = isGroup;
        mSortedSelectedLocs = cellLocs;

        super.addUndoableEdit(this);

        doEdit(false);
    }

    /**
     * @return absolute row that was first grouped
     */
    public int getAbsoluteRow()
    {
        return mAbsoluteRow;
    }

    /**
     * @return absolute col that was first grouped
     */
    public int getAbsoluteCol()
    {
        return mAbsoluteCol;
    }

    protected void doEdit(boolean undo)
    {

        LightPivotTable lpt = mEditorInfo.getLightPivotTable();

        // area type 6 is the row area, 5 the column area
        long headingHandle = (mAreaType == 6) ? mRowHeadingHandle : mColHeadingHandle;
        int labelArea = (mAreaType == 6) ? 2 : 1;

        // get dimension of the first selected loc
        int outerDim = LtEditorUtil.getDimensionIndex(lpt, mAreaType, mOuterFirstLoc.y, mOuterFirstLoc.x);

        // Removal runs when undoing a grouping or applying an ungrouping, and insertion runs
        // otherwise. For example, mIsGrouping=true with undo=false goes to the else branch and
        // inserts, while mIsGrouping=false with undo=true also inserts.
        if (undo && mIsGrouping || !mIsGrouping && !undo)
        {
            // If no cell exists at the anchor, nothing is removed and the table is left unchanged.
            if (lpt.getCell(mAbsoluteRow, mAbsoluteCol) != null)
            {
                Point relLoc = LtEditorUtil.convertToAreaRelativeCellLoc(lpt, mAreaType, mAbsoluteRow, mAbsoluteCol);
                // A handle of zero means no node was found, so RemoveNode is called only for a
                // real handle; area types other than 6 and 5 leave it at zero.
                long nodeHandle = 0;
                if (mAreaType == 6)
                    nodeHandle = DisplayHeadings.GetRowNode(mRowHeadingHandle, mColHeadingHandle, relLoc.y, relLoc.x);
                else if (mAreaType == 5)
                    nodeHandle = DisplayHeadings.GetColumnNode(mRowHeadingHandle, mColHeadingHandle, relLoc.y, relLoc.x);
                if (nodeHandle != 0)
                {
                    DisplayHeadings.RemoveNode(headingHandle, outerDim, nodeHandle, labelArea);
                }
            }
        }
        else
        {
            // Inserts over whatever node handles getNodeHandles finds at this moment, under the
            // dimension of the anchor cell; the array can be empty if no selected cell yields a
            // node.
            DisplayHeadings.InsertNode(headingHandle, outerDim, getNodeHandles(), labelArea,
                                       LtResUtil.getString("GroupLabel"));
        }
    }

    /**
     * Collects node handles for the selection in list order. In the row area it uses only cells in
     * the anchor's column, and in the column area only cells in the anchor's row. For example, in
     * the row area with the anchor at x=0, the locations (0,3), (1,3) and (0,4) give nodes for
     * rows 3 and 4 only. Locations with no table cell or no node are skipped.
     */
    private long[] getNodeHandles()
    {
        ArrayList<Long> nodeHandlesList = new ArrayList<Long>();
        LightPivotTable lpt = mEditorInfo.getLightPivotTable();

        for (Point absLoc : mSortedSelectedLocs)
        {
            long nodeHandle = 0;
            int absRow = absLoc.y;
            int absCol = absLoc.x;
            
            Point relLoc = LtEditorUtil.convertToAreaRelativeCellLoc(lpt, mAreaType, absRow, absCol);
 
            // if looking for row node, only consider cells in the first column
            if (mAreaType == 6 && (absCol == mOuterFirstLoc.x) && 
                (lpt.getCell(absRow, absCol) != null))
            {
                nodeHandle = DisplayHeadings.GetRowNode(mRowHeadingHandle, mColHeadingHandle, relLoc.y, relLoc.x);
            }
            
            // if looking for col node, only consider cells in the first row
            if (mAreaType == 5 && (absRow == mOuterFirstLoc.y) && 
                (lpt.getCell(absRow, absCol) != null))
            {
                nodeHandle = DisplayHeadings.GetColumnNode(mRowHeadingHandle, mColHeadingHandle, relLoc.y, relLoc.x);
            }
                
            if (nodeHandle != 0)
                nodeHandlesList.add(nodeHandle);
        }

        // The list is copied into a primitive array because InsertNode takes a long array.
        long[] nodeHandles = new long[nodeHandlesList.size()];
        for (int index = 0; index < nodeHandles.length; index++)
        {
            nodeHandles[index] = nodeHandlesList.get(index);
        }

        return nodeHandles;
    }

}
