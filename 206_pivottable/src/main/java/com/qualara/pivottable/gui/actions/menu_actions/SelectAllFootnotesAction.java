/*
 * Selects every footnote in the table as text items. The static method commits any open text edit,
 * collects the footnote label frames under the visualization's container and wraps each one as an
 * ItemWrapper. SelectionMgr turns those items into highlight rectangles. Each rectangle is passed
 * back through ItemPicker, and the picked items are added to the selection before the table is
 * redrawn.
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
import com.qualara.vis.specification.label.LabelSpecification;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Class responsible for establishing and rendering a text item selection of footnotes.
 *
 */
public class SelectAllFootnotesAction {

    /**
     * Creates a selection containing all footnotes.
     * 
     * @param editorInfo The editor properties data holder.
     */
    public static void selectAllFootnotes(PTInfo editorInfo) {

        // Any open text editor commits its edit first, so pending typed text is kept before the
        // selection changes.
        if (editorInfo.getTextEditor() != null) {
            editorInfo.getTextEditor().commitEdit();
        }

        SelectionMgr selectionMgr = editorInfo.getSelectionMgr();
        VisualizationSpecification vizSpec = editorInfo.getVisualizationSpecification();
        ContainerFrameSpecification containerSpec = EditorUtil.findContainer(vizSpec);
        // Stays empty when there is no container or no matching frame, and in that case nothing is
        // fired, selected or redrawn.
        ArrayList items = new ArrayList();
        if (containerSpec != null) {
            ArrayList list = EditorUtil.findLabelFrames(containerSpec,
                    LabelPurposeType.FOOTNOTE);
            for (Iterator it = list.iterator(); it.hasNext();) {
                LabelFrameSpecification f = (LabelFrameSpecification) it.next();
                Specification c = f.getLabelChild();
                // The cast requires the label child of every footnote frame to be a
                // LabelSpecification; any other child type throws ClassCastException.
                LabelSpecification l = (LabelSpecification)c;
                // Only frames whose label child itself has the FOOTNOTE purpose become selection
                // items.
                if (l.getLabelPurpose() == LabelPurposeType.FOOTNOTE) {
                    String id =  f.getId();
                    Specification p = f.getParent();
                    Map itemParts = new HashMap();
                    ItemInfo itemInfo = ItemInfo.makeItemInfo(id, itemParts);
                    // The item is keyed by the frame's id with its parent's id, and its ItemInfo
                    // is built with an empty parts map.
                    ItemWrapper item = new ItemWrapper(id, p.getId(), null, itemInfo, null);
                    items.add(item);
                }
            }
            if (items.size() > 0) {
                // The change event is fired before the highlight shapes are looked up, so
                // listeners react to the spec before its shapes are read.
                vizSpec.fireSpecificationChangedEvent(new SpecificationChangeEvent(new Object(), "redraw chart"));
                List shapeInfos = selectionMgr.getItemInfosForHighlightShapes(editorInfo, items);
                Collection rectsList = selectionMgr.getTotalSelectedlRect(shapeInfos);
                // The selection is not cleared here, so the footnotes are added to whatever is
                // already selected.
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
}
