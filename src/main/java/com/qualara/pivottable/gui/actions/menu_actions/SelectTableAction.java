/*
 * Selects the whole table: its row and column headers, all data cells and its label frames. The
 * static method clears the selection and marks the XML dirty. It derives two header bands and a
 * data-cell rectangle from the graph bounds and the first data cell location. It picks header
 * items inside the bands through ItemPicker and adds one interval item shaped to the data area,
 * then the label frame items. The whole visualization bounds become the visible selection outline.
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
 * Class responsible for updating the selection manager with a new table selection for data cells.
 *
 */
public class SelectTableAction extends PTBaseAction {

    public SelectTableAction(PTInfo editorInfo) {
        super("SelectTable", editorInfo);
    }

    /**
     * Lets subclasses reuse this behaviour under a different menu key.
     */
    public SelectTableAction(String menuKey, PTInfo editorInfo) {
        super(menuKey, editorInfo);
    }

    public void actionPerformed(ActionEvent e) {
        selectTable(mEditorInfo);
    }

    /**
     * Establishes a data cell selection for the entire table.
     *
     * @param editorInfo The editor properties data holder.
     */
    public static void selectTable(PTInfo editorInfo) {
        SelectionMgr selectionMgr = editorInfo.getSelectionMgr();
        selectionMgr.clear();
        editorInfo.setXmlDirty(true);
        VisualizationSpecification visSpec = editorInfo.getVisualizationSpecification();
        // Graph bounds, split at the first data cell corner into header bands and the data area.
        Rectangle bodyRect = getTableSizeByType(editorInfo, "graph");
        Point dataCellStart = EditorUtil.getFirstDataCellLocation(editorInfo);
        // Top band across the full width, above the first data cell row; for a body of
        // (10,20,300,200) and a data start of (80,60), it is (10,20,300,40), and after shrinking
        // it is (12,22,296,36).
        Rectangle dimRect1 = new Rectangle(bodyRect.x, bodyRect.y, bodyRect.width, dataCellStart.y - bodyRect.y);
        // grow(-2,-2) moves each edge inward by 2, so the width and height each lose 4, which
        // keeps neighbouring items outside the band from being picked.
        dimRect1.grow(-2, -2);
        // Left band below the top band; with the same numbers it is (10,60,70,160), and after
        // shrinking it is (12,62,66,156).
        Rectangle dimRect2 = new Rectangle(bodyRect.x, dataCellStart.y, dataCellStart.x - bodyRect.x,
                           bodyRect.height - dataCellStart.y + bodyRect.y);
        dimRect2.grow(-2, -2);
        GeneralPath path = new GeneralPath();
        path.append(dimRect1, false);
        path.append(dimRect2, false);
        path.closePath();
        // Both bands form one path, so a single pick returns the header items of both.
        ItemInfo[] pickedItems = ItemPicker.getPickedItems(path, editorInfo);
        ArrayList<IPvtSelectItem> updatedPickedItemsMap = selectionMgr.getUpdatedSelectionItems(pickedItems, editorInfo);
        selectionMgr.addAll(updatedPickedItemsMap);
        IPvtSelectItem selItem = SelectTableAction.createIntervalItem(visSpec);
        // Data area from the first data cell to the graph's bottom-right; with the same numbers it
        // is (80,60,230,160), and after shrinking it is (82,62,226,156).
        Rectangle selRect = new Rectangle(dataCellStart.x, dataCellStart.y,
                bodyRect.width - dataCellStart.x + bodyRect.x, bodyRect.height - dataCellStart.y + bodyRect.y);
        selRect.grow(-2, -2);
        selItem.setSelectionShape(selRect);
        selectionMgr.add(selItem);
        // Titles, captions and footnotes are added as well, unlike in the table body selection.
        selectionMgr.addAll(SelectTableAction.createLabelFrameItems(visSpec));
        // A null value clears any original selection that a previous label-to-data selection
        // stored.
        selectionMgr.setOriginalItemInfos(null);

        ArrayList selectionRects = new ArrayList();
        // The outline covers the whole visualization, not only the graph body.
        selectionRects.add(PTBaseAction.getTableSizeByType(editorInfo, "visualization"));
        editorInfo.getImageComponent().setSelections(selectionRects);
    }

}
