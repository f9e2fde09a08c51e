/*
 * Removes keep-together page breaks from the selected ticks of a dimension header. The enable
 * check and the action both look up each selected tick's cell-properties spec with
 * EditorUtil.findSetCellPropertiesSpecification. They then compare its SetPageBreakSpecification
 * descendants with one page-break type chosen by header side: KEEP_TOGETHER_TOP for a row header,
 * KEEP_TOGETHER_LEFT otherwise. The menu item is offered only for a contiguous selection of more
 * than one tick where the number of matching specs found equals the number of selected ticks. The
 * action then deletes every matching spec and leaves specs of any other page-break type in place.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.PageBreakType;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.SetPageBreakSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * This control centralizes all the logic when the "Remove Keep Together" item is
 * selected from the menu bar.
 */

public class RemoveKeepTogetherAction extends PTBaseAction {

    public RemoveKeepTogetherAction(PTInfo editorInfo) {
        super("RemoveKeepTogether", editorInfo); //$NON-NLS-1$
    }

    @Override
    public boolean getMenuItemEnableStatus(TableEditorFrame tableEditorFrame) {
        // Stays false unless the contiguous-tick test passes and a dimension header is still
        // selected, so an empty selection never reaches the selMan.get(0) call below.
        boolean ret = false;

        if (isContinuousTicksSelected()) {
            SelectionMgr selMan = mEditorInfo.getSelectionMgr();
            if (selMan.size() > 0
                    && selMan.isDimensionHeaderSelected(false)) {
                IPvtSelectItem selectItem = selMan.get(0);
                ArrayList labelWhereArray = EditorUtil
                        .getLabelWhereArray(mEditorInfo);
                String ticks[] = selMan.getSelectedTicks();

                // The side of the header decides which keep-together type counts. A row header
                // matches only KEEP_TOGETHER_TOP, and any other header matches only
                // KEEP_TOGETHER_LEFT.
                PageBreakType pageBreakType = selMan.isSelectedItemOnRowHeader() ? PageBreakType.KEEP_TOGETHER_TOP
                        : PageBreakType.KEEP_TOGETHER_LEFT;
                // Counts matching specs across all ticks, not ticks that have one. For example,
                // three ticks that each carry one matching spec give 3, which equals ticks.length,
                // and the item is enabled. If one of those ticks has no cell-properties spec, the
                // count is 2 and the item stays disabled.
                int processedCount = 0;
                for (String tickText : ticks) {
                    SetCellPropertiesSpecification cellSpec = EditorUtil
                            .findSetCellPropertiesSpecification(selectItem,
                                    tickText, labelWhereArray, mEditorInfo);

                    // A tick with no cell-properties spec adds nothing to the count.
                    if (cellSpec != null) {
                        // count the specs of this type
                        SetPageBreakSpecification pageBreakSpecs[] = cellSpec
                                .findDescendantsOfType(SetPageBreakSpecification.class);
                        if (pageBreakSpecs.length > 0) {
                            for (SetPageBreakSpecification pageBreakSpec : pageBreakSpecs) {
                                if (pageBreakSpec.getPageBreakType().equals(
                                        pageBreakType)) {
                                    processedCount++;
                                }

                            }
                        }
                    }
                }
                // Equality with the tick count is the whole rule: at least as many matching specs
                // must be present as ticks selected, and not more.
                ret = (ticks.length == processedCount);
            }
        }

        return ret;
    }

    public void actionPerformed(ActionEvent aEvt) {

        boolean requireRedraw = false;

        // The user has selected an individual tick (or ticks) of a
        // dimension. We remove the page break properties that
        // keep the ticks together.

        SelectionMgr selMan = mEditorInfo.getSelectionMgr();
        // The first selected item is the header item passed to every lookup; there is no size
        // check before this call.
        IPvtSelectItem selectItem = selMan.get(0);
        ArrayList labelWhereArray = EditorUtil
                .getLabelWhereArray(mEditorInfo);
        String ticks[] = selMan.getSelectedTicks();

        // Uses the same side-based choice as the enable check, so the action removes exactly the
        // type the enable check counted.
        PageBreakType pageBreakType = selMan.isSelectedItemOnRowHeader() ? PageBreakType.KEEP_TOGETHER_TOP
                : PageBreakType.KEEP_TOGETHER_LEFT;
        for (String tickText : ticks) {
            SetCellPropertiesSpecification cellSpec = EditorUtil
                    .findSetCellPropertiesSpecification(selectItem, tickText,
                            labelWhereArray, mEditorInfo);

            if (cellSpec != null) {
                // if there are specs of this type, then
                // remove them
                SetPageBreakSpecification pageBreakSpecs[] = cellSpec
                        .findDescendantsOfType(SetPageBreakSpecification.class);
                if (pageBreakSpecs.length > 0) {
                    for (SetPageBreakSpecification pageBreakSpec : pageBreakSpecs) {
                        // Only specs of the chosen keep-together type are removed; page breaks of
                        // any other type on the same cell stay.
                        if (pageBreakSpec.getPageBreakType().equals(
                                pageBreakType)) {
                            // The spec is detached from its own parent rather than from cellSpec,
                            // because findDescendantsOfType may return specs nested below the
                            // cell-properties spec.
                            pageBreakSpec.getParent().remove(pageBreakSpec);
                            requireRedraw = true;
                        }

                    }
                }
            }
        }
        // refresh the canvas only if something was removed.
        if (requireRedraw) {
            PTCanvas.refreshCanvas(mEditorInfo);
        }
    }

    /**
     * True only when the selection is not empty, a dimension header is selected, and its variable
     * is a source or group variable. At least one selected item must also carry item info, more
     * than one tick must be selected, and those ticks must form a run without gaps among all of
     * the dimension's ticks.
     */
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
                    // With no list of the dimension's ticks, the gap test below cannot run and the
                    // result stays false.
                    String[] selectedAllDim = GroupUngroupHelper.getGroupAllTicks(selMan);

                    // Enable if any selected item has item info and more than
                    // one continuous tick is selected.
                    for (Iterator<IPvtSelectItem> curItem = selMan.iterator(); curItem
                            .hasNext();) {
                        IPvtSelectItem item = curItem.next();
                        ItemInfo itemInfo = item.getItemInfo();
                        if (itemInfo != null) {
                            // A single selected tick never qualifies; at least two are needed.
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
