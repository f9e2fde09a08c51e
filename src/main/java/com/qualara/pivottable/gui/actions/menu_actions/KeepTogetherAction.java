package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.scripting.ItemInfoUtils;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.PageBreakType;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.SetPageBreakSpecification;

import java.awt.event.ActionEvent;
import java.util.Iterator;

/**
 * This control centralizes all the logic when the "Keep Together" item is
 * selected from the menu bar.
 */
public class KeepTogetherAction extends PTBaseAction {

    public KeepTogetherAction(PTInfo editorInfo) {
        super("KeepTogether", editorInfo);
    }

    @Override
    public boolean getMenuItemEnableStatus(TableEditorFrame tableEditorFrame) {
        boolean ret = false;
        
        // Enabled only when more than one contiguous tick of a source or group variable dimension
        // is selected.
        if (isContinuousTicksSelected()) {
            ret = true;
        }
        return ret;
    }
      
    @Override
    public void actionPerformed(ActionEvent aEvt) {
        
        keepTogether();
        PTCanvas.refreshCanvas(mEditorInfo);
    }
    
    public void keepTogether() {
        SelectionMgr selMan = mEditorInfo.getSelectionMgr();
        VisualizationSpecification visSpec = mEditorInfo
                .getVisualizationSpecification();
        GraphSpecification graph = EditorUtil.getFirstGraphSpec(visSpec);
        IPvtSelectItem selectItem = null;

        String ticks[] = selMan.getSelectedTicks();

        // Only the first selected item drives the lookup of cell properties for all ticks.
        if (selMan.size() > 0)
            selectItem = selMan.get(0);

        if (selectItem != null && EditorUtil.isDimensionTitle(selectItem)) {
            // The user has selected an individual tick (or ticks) of a
            // dimension. We will set particular tick(s) of a dimension
            // to be shown only on pages that have enough room for the
            // entire tick(s).
            // We do this by setting the page break properties to
            // keep the ticks together.
            for (int i = 0; i < ticks.length; i++) {
                // Row headers keep ticks together top-to-bottom, column headers left-to-right.
                boolean isRow = selMan.isSelectedItemOnRowHeader();
                SetCellPropertiesSpecification cellSpec = null;

                // The first item's own cell properties are reused for every tick when present; the
                // per-tick lookup runs only when it has none.
                cellSpec = selectItem.getCellProperty();
                if (cellSpec == null) {
                    // try to find it
                    cellSpec = ItemInfoUtils.getSetCellProperties(selectItem,
                            mEditorInfo, new String[] { ticks[i] }, false, true);
                }
                if (cellSpec != null) {
                    PageBreakType pageBreakType = isRow ? PageBreakType.KEEP_TOGETHER_TOP
                            : PageBreakType.KEEP_TOGETHER_LEFT;
                    SetPageBreakSpecification pageBreakSpecs[] = cellSpec
                            .findDescendantsOfType(SetPageBreakSpecification.class);
                    // Existing page break specs are retyped rather than duplicated, whatever type
                    // they held before.
                    if (pageBreakSpecs.length > 0) {
                        for (SetPageBreakSpecification pageBreakSpec : pageBreakSpecs) {
                            pageBreakSpec.setPageBreakType(pageBreakType);
                        }
                    } else {
                        SetPageBreakSpecification pageBreakSpec = new SetPageBreakSpecification(
                                pageBreakType);
                        // A new page break spec is targeted at the first graph in the
                        // visualization.
                        pageBreakSpec.setTarget(graph);
                        cellSpec.addCellProperty(pageBreakSpec);

                    }
                }
            }
        }
    }

    private boolean isContinuousTicksSelected() {
        boolean ret = false;

        SelectionMgr selMan = mEditorInfo.getSelectionMgr();
        if (!selMan.isEmpty()) {
            // check is dimension header
            if(selMan.isDimensionHeaderSelected(false)){
                VariableSpecification varSpec = selMan
                        .getSelectedVariableSpec(mEditorInfo.getVisualizationSpecification());
                // Only show for source or group variable specifications
                if ((Object) varSpec instanceof SourceVariableSpecification
                        || EditorUtil.isGroupVariable(varSpec)) {
                    String[] selectedTicks = selMan.getSelectedTicks();
                    String[] selectedAllDim = GroupUngroupHelper.getGroupAllTicks(selMan);

                    // Enable if any selected item has item info and more than
                    // one continuous tick is selected.
                    for (Iterator<IPvtSelectItem> curItem = selMan.iterator(); curItem
                            .hasNext();) {
                        IPvtSelectItem item = curItem.next();
                        ItemInfo itemInfo = item.getItemInfo();
                        if (itemInfo != null) {
                            // A single tick, or a missing tick list, never enables the item; at
                            // least two contiguous ticks are needed.
                            if (selectedAllDim != null && selectedTicks != null && selectedTicks.length > 1) {
                                // To enable it, the selection must not have skipped any elements.
                                if (GroupUngroupHelper.isIncludedContinuousTicks(selectedTicks,
                                        selectedAllDim)) {
                                    ret = true;
                                    break; // end for loop
                                }
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }
}
