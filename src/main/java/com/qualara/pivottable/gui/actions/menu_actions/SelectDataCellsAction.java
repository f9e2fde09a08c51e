/*
 * Replaces a selection of row or column labels with a selection of the data cells those labels
 * cover. The menu item is enabled only when every selected item carries ticks. The action builds,
 * for each tick of a selected label, an interval item whose facet values hold that tick at the
 * label's level. SelectionMgr then maps the header shapes of the original selection onto the data
 * region. The selection is cleared and refilled with items inside that region, and the outline
 * rectangles are handed to the image component.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.ItemWrapper;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;

import java.awt.Cursor;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Class responsible for creating a sub-selection of all interval cells
 * using labels that in one-dimension of the selection (column/row)
 */
public class SelectDataCellsAction extends PTBaseAction
{
    /**
     * Constructor.
     * @param editorInfo the editor info class which hold the required editor information.
     */
    public SelectDataCellsAction(PTInfo editorInfo)
    {
        super("SelectDataCells", editorInfo);
    }

    public boolean getMenuItemEnableStatus(final TableEditorFrame frame)
    {
        boolean enable = true;
        // Starts true and is only ever and-ed, so one failing item disables the menu item.
        SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();

        // An empty selection disables the item.
        enable = enable && selectionMgr.size() > 0;  //Something is currently selected.
        for (IPvtSelectItem item : selectionMgr)
        {
            ItemInfo itemInfo = item.getItemInfo();
            String[] ticks = (String[])itemInfo.get(ItemInfo.TICKS_KEY);
            // Every selected item must have a ticks array; a single item without ticks, such as a
            // cell, disables the item.
            enable = enable && ticks != null; //something IS a label;
        }

        return enable;
    }

    public void actionPerformed(ActionEvent e)
    {
        VisualizationSpecification oldSpec = mEditorInfo.getVisualizationSpecification();

        ArrayList variableSpecs = DataManager.getFacetReferenceVariables(mEditorInfo);
        // Returns without changing the cursor or the selection when the table has no facet
        // reference variables.
        if (variableSpecs.size() == 0)
        {
            return;
        }

        IntervalSpecification[] intervalSpecs = oldSpec.findDescendantsOfType(IntervalSpecification.class);
        String intervalId = null;
        // Only the first interval spec found is used for all the data items built below.
        if (intervalSpecs.length > 0)
        {
            intervalId = intervalSpecs[0].getId();
        }

        if (intervalId == null)
        {
            return;
        }

        JComponent c = mEditorInfo.getImageComponent();
        // The wait cursor is painted immediately so it shows before the work, which runs on the
        // calling thread.
        c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        c.paintImmediately(c.getVisibleRect());
        ArrayList highlightVarItemInfos = new ArrayList();
        SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
        for (IPvtSelectItem item : selectionMgr)
        {
            ItemInfo itemInfo = item.getItemInfo();

            // The ticks are taken from the ItemInfo; the parent of the selected item decides the facet level.
            String[] ticks = (String[])itemInfo.get(ItemInfo.TICKS_KEY);
            if (ticks != null)
            {
                String referenceSpecId = itemInfo.getId();
                // The spec is looked up by the selected item's id, and its parent decides whether
                // the item is a facet header.
                Specification intervalSpec = oldSpec.getSpecification(referenceSpecId);
                Specification referenceSpec = intervalSpec.getParent();
                if (referenceSpec instanceof FacetLevelSpecification)
                {
                    FacetLevelSpecification facetSpec = (FacetLevelSpecification)referenceSpec;
                    Integer level = facetSpec.getLevel();
                    // Level 0 or a missing level is skipped; levels count from 1, so level 1 fills
                    // index 0 of the facet values.
                    if (level != null && level.intValue() > 0)
                    {
                        for (String tick : ticks)
                        {
                            Map itemParts = new HashMap();
                            itemParts.put(ItemInfo.PART_KEY, "main");
                            // One slot per reference variable, with only the label's level filled;
                            // for example, with three variables, level 2 and tick "A", the values
                            // are [null, "A", null].
                            String[] dimValues = new String[variableSpecs.size()];
                            dimValues[level.intValue() - 1] = tick;
                            itemParts.put(ItemInfo.FACET_KEY, dimValues);
                            // All ticks of the label are passed along with the single tick that
                            // this item stands for.
                            itemParts.put(ItemInfo.ALL_TICKS_KEY, ticks);
                            ItemInfo dataItemInfo = ItemInfo.makeItemInfo(intervalSpecs[0], itemParts);
                            ItemWrapper dataIW = new ItemWrapper(intervalId, null, null, dataItemInfo, null);
                            highlightVarItemInfos.add(dataIW);
                        }
                    }
                }

            }

        }

        ArrayList annoItemInfos = selectionMgr.getItemInfosForHighlightShapesDirect();
        // Store the original, low-level selection for later comparisons.
        selectionMgr.setOriginalItemInfos(annoItemInfos);

        ArrayList varItemInfos  = selectionMgr.getItemInfosForHighlightShapesDirect(highlightVarItemInfos);

        // When no data item has shapes, the selection and the outlines are left as they were, but
        // the cursor is still reset.
        if (varItemInfos.size() > 0)
        {
            ArrayList annoRectsList = new ArrayList();

            // annoRectsList is empty here and is filled by this call; it becomes the outline list
            // set on the image component.
            Shape region = selectionMgr.getSelectedDataShapeFromHeaderShape(mEditorInfo, annoItemInfos, varItemInfos, annoRectsList, false);

            // The label selection is dropped only after its shapes have been used to compute the
            // data region.
            selectionMgr.clear();
            ArrayList<IPvtSelectItem> updatedPickedItemsMap = selectionMgr.getUpdatedSelectionItems(varItemInfos, region);
            selectionMgr.addAll(updatedPickedItemsMap);

            mEditorInfo.getImageComponent().setSelections(annoRectsList);

        }
        c.setCursor(null);

    }

}
