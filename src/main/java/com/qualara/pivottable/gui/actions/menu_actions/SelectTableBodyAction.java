/*
 * Selects the table body: row and column header items plus one interval item covering the data
 * cells. The static method clears the selection and splits the graph bounds at the first data cell
 * into two header bands. Items picked in the bands through ItemPicker are added, then an interval
 * item whose shape is the data area. The graph bounds become the visible outline. Unlike selecting
 * the whole table, it adds no label frames and does not mark the XML dirty.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class responsible for updating the selection manager with a new table body selection.
 *
 */
public class SelectTableBodyAction extends PTBaseAction {

    public SelectTableBodyAction(PTInfo editorInfo) {
        super("SelectTableBody", editorInfo);
    }

    public void actionPerformed(ActionEvent e) {
        selectTableBody(mEditorInfo);
    }

    /**
     * Establishes a data cell selection for the entire table body area.
     * 
     * @param editorInfo The editor properties data holder.
     */
    public static void selectTableBody(PTInfo editorInfo) {

        SelectionMgr selectionMgr = editorInfo.getSelectionMgr();
        // The previous selection is dropped first, so this method replaces it instead of adding to
        // it.
        selectionMgr.clear();

        VisualizationSpecification visSpec = editorInfo.getVisualizationSpecification();

        Rectangle bodyRect = getTableSizeByType(editorInfo, "graph");
        Point dataCellStart = EditorUtil.getFirstDataCellLocation(editorInfo);
        // Top header band across the full width, ending at the first data cell row; grow(-2,-2)
        // shrinks each side by 2, which keeps border items out of the pick.
        Rectangle dimRect1 = new Rectangle(bodyRect.x, bodyRect.y, bodyRect.width, dataCellStart.y - bodyRect.y);
        dimRect1.grow(-2, -2);
        // Left header band from the first data cell row down to the bottom of the graph, shrunk
        // the same way.
        Rectangle dimRect2 = new Rectangle(bodyRect.x, dataCellStart.y, dataCellStart.x - bodyRect.x,
                bodyRect.height - dataCellStart.y + bodyRect.y);
        dimRect2.grow(-2, -2);
        GeneralPath path = new GeneralPath();
        path.append(dimRect1, false);
        path.append(dimRect2, false);
        path.closePath();
        // One pick over the path of both bands collects row and column header items together.
        ItemInfo[] pickedItems = ItemPicker.getPickedItems(path, editorInfo);
        ArrayList<IPvtSelectItem> updatedPickedItemsMap = selectionMgr.getUpdatedSelectionItems(pickedItems, editorInfo);
        selectionMgr.addAll(updatedPickedItemsMap);

        IPvtSelectItem selItem = createIntervalItem(visSpec);
        // Data area from the first data cell to the graph's bottom-right; for example, a body of
        // (10,20,300,200) with a start of (80,60) gives (80,60,230,160), or (82,62,226,156) after
        // shrinking.
        Rectangle selRect = new Rectangle(dataCellStart.x, dataCellStart.y, bodyRect.width - dataCellStart.x
                + bodyRect.x, bodyRect.height - dataCellStart.y + bodyRect.y);
        selRect.grow(-2, -2);
        selItem.setSelectionShape(selRect);
        selectionMgr.add(selItem);

        // A null value clears any original label selection that an earlier data-cell selection
        // stored.
        selectionMgr.setOriginalItemInfos(null);

        ArrayList selectionRects = new ArrayList();
        // The outline is the unshrunk graph bounds.
        selectionRects.add(bodyRect);
        editorInfo.getImageComponent().setSelections(selectionRects);

    }
}
