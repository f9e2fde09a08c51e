/*
 * Finds the title label and selects its frame as a text item, from a menu action or through the
 * static method. The search walks every LabelFrameSpecification in the visualization and stops at
 * the first frame that has a descendant LabelSpecification with the TITLE purpose. That frame is
 * wrapped as an ItemWrapper. Then it follows the shared path: highlight shapes from SelectionMgr,
 * each rectangle picked again through ItemPicker, picked items added to the selection, and a table
 * redraw.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.selection.ItemWrapper;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.FrameSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.label.LabelSpecification;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class responsible for updating the selection manager with a new title selection.
 *
 */
public class SelectTitleAction extends PTBaseAction {

    public SelectTitleAction(PTInfo editorInfo) {
        super("SelectTableBody", editorInfo);
    }

    public void actionPerformed(ActionEvent e) {
        selectTitle(mEditorInfo);
    }

    /**
     * Selects the title rendered object by drawing a bounding box around it.
     *
     * @param editorInfo The editor properties data holder.
     */
    public static void selectTitle(PTInfo editorInfo) {

        // Commits any open text edit so pending typed text is kept before the selection changes.
        if (editorInfo.getTextEditor() != null) {
            editorInfo.getTextEditor().commitEdit();
        }

        FrameSpecification titleFrameSpec = null;
        VisualizationSpecification visSpec = editorInfo.getVisualizationSpecification();

        // Frames are searched in the order findDescendantsOfType returns them, and the first frame
        // holding a TITLE label wins.
        Specification [] spec = visSpec.findDescendantsOfType(LabelFrameSpecification.class);
        boolean found = false;
        LabelSpecification ls = null;
        for (Specification lf: spec) {
            Specification [] spec2 = lf.findDescendantsOfType(LabelSpecification.class);
            for (Specification l: spec2) {
                // The cast assumes every descendant returned for LabelSpecification.class is a
                // LabelSpecification.
                if (((LabelSpecification)l).getLabelPurpose()==LabelPurposeType.TITLE) {
                    ls = (LabelSpecification)l;
                    found = true;
                    break;
                }
            }
            // The found flag carries the inner break out to the outer loop, so titleFrameSpec is
            // the frame that contains ls.
            if (found) {
                titleFrameSpec = (FrameSpecification)lf;
                break;
            }
        }

        EditorUtil.getFirstGraphSpec(visSpec);

        // Both stay null when no TITLE label exists, and the method then leaves the selection and
        // the display untouched.
        if (ls != null && titleFrameSpec != null) {

            SelectionMgr selectionMgr = editorInfo.getSelectionMgr();
            String id = titleFrameSpec.getId();
            Map itemParts = new HashMap();
            ItemInfo itemInfo = ItemInfo.makeItemInfo(id, itemParts);
            // The item is keyed by the frame id, with no parent id, unlike the caption and
            // footnote items.
            ItemWrapper item = new ItemWrapper(id, null, null, itemInfo, null);
            ArrayList al = new ArrayList();
            al.add(item);
            // Fired before the shape lookup, so listeners react to the spec before its highlight
            // shapes are read.
            visSpec.fireSpecificationChangedEvent(new SpecificationChangeEvent(new Object(), "redraw chart"));

            List shapeInfos = selectionMgr.getItemInfosForHighlightShapes(editorInfo, al);
            Collection rectsList = selectionMgr.getTotalSelectedlRect(shapeInfos);
            // Picked items are added to the current selection, which is not cleared first.
            for (Iterator it = rectsList.iterator(); it.hasNext();) {
                Rectangle pr = (Rectangle) it.next();
                List pickedItems = ItemPicker.getPickedItems(pr, editorInfo);
                HashMap updatedPickedItemsMap = selectionMgr.getUpdatedSelectionItems(pickedItems, editorInfo);
                selectionMgr.addAll(updatedPickedItemsMap);
            }
            
            editorInfo.redrawTable();
        }
    }
}
