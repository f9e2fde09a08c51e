/*
 * Selects the table caption as a single text item. It commits any open text edit and takes the
 * first SUB_TITLE label frame of the visualization's container. It wraps that frame's label child
 * as an ItemWrapper. The item then goes through the same path as the other text selections:
 * highlight shapes from SelectionMgr, rectangles picked again through ItemPicker, picked items
 * added to the selection, then a table redraw.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.selection.ItemWrapper;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.ContainerFrameSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class responsible for establishing and rendering a text item selection of the caption.
 *
 */
public class SelectCaptionAction {

    /**
     * Creates a selection containing the caption item.
     * 
     * @param editorInfo The editor properties data holder.
     */
    public static void selectCaption(PTInfo editorInfo) {

        // Commits any text being edited so the pending text is kept before the selection changes.
        if (editorInfo.getTextEditor() != null) {
            editorInfo.getTextEditor().commitEdit();
        }

        SelectionMgr selectionMgr = editorInfo.getSelectionMgr();
        VisualizationSpecification vizSpec = editorInfo.getVisualizationSpecification();
        ContainerFrameSpecification containerSpec = EditorUtil.findContainer(vizSpec);
        if (containerSpec != null) {
            // Only the first SUB_TITLE frame found is used; if the list is empty, captionSpec
            // stays null and nothing happens.
            ArrayList list = EditorUtil.findLabelFrames(containerSpec, LabelPurposeType.SUB_TITLE);
            LabelFrameSpecification captionSpec = null;
            if (list.size() != 0) {
                captionSpec = (LabelFrameSpecification) list.get(0);
            }
            if (captionSpec != null) {
                Specification c = captionSpec.getLabelChild();
                // The item id comes from the label child, not the frame, and the frame's own id is
                // passed as the parent id.
                String id = c.getId();
                Map itemParts = new HashMap();
                ItemInfo itemInfo = ItemInfo.makeItemInfo(id, itemParts);
                ItemWrapper item = new ItemWrapper(id, captionSpec.getId(), null, itemInfo, null);
                ArrayList itemList = new ArrayList();
                itemList.add(item);
                // Fired before the shapes are looked up, so listeners react to the spec before its
                // highlight shapes are read.
                vizSpec.fireSpecificationChangedEvent(new SpecificationChangeEvent(new Object(), "redraw chart"));
                List shapeInfos = selectionMgr.getItemInfosForHighlightShapes(editorInfo, itemList);
                Collection rectsList = selectionMgr.getTotalSelectedlRect(shapeInfos);
                // The existing selection is not cleared, so picked caption items are added to it.
                for (Iterator it = rectsList.iterator(); it.hasNext();) {
                    Rectangle pr = (Rectangle) it.next();
                    List pickedItems = ItemPicker.getPickedItems(pr, editorInfo);
                    HashMap updatedPickedItemsMap = selectionMgr.getUpdatedSelectionItems(pickedItems, editorInfo);
                    selectionMgr.addAll(updatedPickedItemsMap);
                }
                // Redrawn once, after all rectangles have been merged into the selection.
                editorInfo.redrawTable();
            }
        }
    }

}
