/*
 * Sets the whole table to autofit: column cells and row labels get a 100% width bounded by the
 * displayed minimum and maximum widths. Column width goes to the graph's cell style, its global
 * set-cell-properties spec and each per-column one; row width goes to the first major-ticks style
 * of each dimension facet level. The one-argument form always redraws, while the two-argument form
 * lets callers batch changes and skip the refresh.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.specification.BoundedLength;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class AutofitAction extends PTBaseAction {
    public AutofitAction(PTInfo info) {
        super("Autofit", info);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        autofit(mEditorInfo);
    }

    /** Set autofit to whole table and redraw it
     * @param editorInfo
     */
    public static void autofit(PTInfo editorInfo) {
        autofit(editorInfo, true);
    }
    
    /** Set autofit to whole table
     * @param editorInfo
     * @param redrawNeeded 
     */
    public static void autofit(PTInfo editorInfo, boolean redrawNeeded) {
        //create BoundedLength from rows
        Length minWidthLength = editorInfo.getMinMaxWidthForDisplayed("minimumRowWidth");
        Length maxWidthLength = editorInfo.getMinMaxWidthForDisplayed("maximumRowWidth");
        // Width is 100% but clamped between the displayed row minimum and maximum read by the keys
        // above.
        BoundedLength rowCellWidth = new BoundedLength(BoundedLength.PERCENT_100, minWidthLength, maxWidthLength);

        //create BoundedLength from columns
        minWidthLength = editorInfo.getMinMaxWidthForDisplayed("minimumColumnWidth");
        maxWidthLength = editorInfo.getMinMaxWidthForDisplayed("maximumColumnWidth");
        BoundedLength colCellWidth = new BoundedLength(BoundedLength.PERCENT_100, minWidthLength, maxWidthLength);
        
        //get graph spec and proceed
        GraphSpecification graphSpec = BaseTableProperties.findFirstDescendantOfType(editorInfo.getVisualizationSpecification(), GraphSpecification.class);
        
        // One undo entry covers all the width changes below.
        editorInfo.getUndoManager().addSpecUndo();
        
        // col cells - need to look for style spec for horizontal facet
        StyleSpecification styleSpec = graphSpec.getCellStyle();
        // A missing cell style or global spec is skipped; the other targets are still updated.
        if (styleSpec != null)
            styleSpec.setWidth(colCellWidth);
        
        SetCellPropertiesSpecification setCellProp = BaseTableProperties.findGlobalSetCellPropertiesSpec(graphSpec);
        if (setCellProp != null)
            BaseTableProperties.setColumnWidthForSetCellProp(graphSpec, setCellProp, colCellWidth);
        
        // The cast through a raw ArrayList only retypes the returned list's elements; nothing is
        // checked at runtime.
        ArrayList<SetCellPropertiesSpecification> cellPropsList = (ArrayList<SetCellPropertiesSpecification>) (ArrayList) BaseTableProperties.findSetCellPropertiesSpecsForCol(graphSpec);
        for (SetCellPropertiesSpecification cellPropsSpec : cellPropsList) {
            BaseTableProperties.setColumnWidthForSetCellProp(graphSpec, cellPropsSpec, colCellWidth);
        }
       
        StyleSpecification xAxisTitleFontStyle = null;

        // row cells - the width is applied to the major ticks style of every dimension facet level
        ArrayList<FacetLevelSpecification> facetLevelSpecList = (ArrayList<FacetLevelSpecification>) (ArrayList) BaseTableProperties.findDimensionAllFacetLevels(graphSpec, true, true, true, true);
        for (FacetLevelSpecification duplicatedFacetLevelSpec : facetLevelSpecList) {
            // For each facet level, the style of its first major-ticks spec receives the row
            // width; a level with no such style is left alone.
            xAxisTitleFontStyle = BaseTableProperties.getFirstMajorTicksSpec(duplicatedFacetLevelSpec).getStyle("");
            if(xAxisTitleFontStyle != null)
                xAxisTitleFontStyle.setSize(rowCellWidth);
        }
        
        // Refresh only when asked, so a caller making further changes can redraw once at the end.
        if (redrawNeeded)
            PTCanvas.refreshCanvas(editorInfo);
    }

}
