/*
 * Makes every hidden part of the table visible again in a single undoable step. It records an undo
 * snapshot first. Then it shows the first row and column dimension labels, the title, subtitle and
 * footnote frames, and the hidden rows and columns through their matching set-style entries. It
 * shows the major ticks of facet levels that belong to source variables. The canvas is refreshed
 * at the end, on the event dispatch thread always, and off it only when script screen updates are
 * turned on.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.ScriptDataUtil;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class ShowAllAction extends PTBaseAction {

    public ShowAllAction(PTInfo editorInfo) {
        super("ShowAll", editorInfo);
    }

    public void actionPerformed(ActionEvent e) {
        showAll(mEditorInfo);
    }

    /** 
     * Shows all hidden dimension labels, titles, captions, footnotes, rows, columns
     * and category labels of the table.
     *
     * @param editorInfo The editor properties data holder.
     */
    public static void showAll(PTInfo editorInfo) {
        VisualizationSpecification visSpec = editorInfo.getVisualizationSpecification();
        // The first graph spec in the visualization is used for the dimension labels and the
        // hidden rows and columns.
        GraphSpecification gSpec = BaseTableProperties.findFirstDescendantOfType(visSpec, GraphSpecification.class);
        
        // Taken before any change, so one undo restores everything this action shows.
        editorInfo.getUndoManager().addSpecUndo();

        // Row Dimension
        showDimensionLabel(editorInfo, gSpec, true);
        
        // Column Dimension
        showDimensionLabel(editorInfo, gSpec, false);
        
        // Show title, subtitle, and footnotes having a label
        EditorUtil.showOrHideLabelFrames(visSpec, LabelPurposeType.TITLE, true);
        EditorUtil.showOrHideLabelFrames(visSpec, LabelPurposeType.SUB_TITLE, true);
        EditorUtil.showOrHideLabelFrames(visSpec, LabelPurposeType.FOOTNOTE, true);
        
        // Show all hidden rows and cols
        ArrayList<SetCellPropertiesSpecification> headerSpecs = EditorUtil.getAllHiddenSetCellPropForRowAndCol(gSpec);
        // Each hidden header spec is matched to its set-style in the graph, and that style is made
        // visible.
        for (SetCellPropertiesSpecification headerSpec : headerSpecs) {
            BaseTableProperties.findSetStyleWithTarget(headerSpec, gSpec).getStyle().setVisible(true);
        }

        //Show all category labels too.
        showAllCategoryLabels(visSpec);

        // Off the event dispatch thread, for example when run from a script, the redraw happens
        // only if screen updates are enabled; on it, the canvas is always refreshed.
        if(!SwingUtilities.isEventDispatchThread()) {
            //Redraw the visualization
            if (ScriptDataUtil.getUpdateScreen()) {
                PTCanvas.refreshCanvas(editorInfo);
            }
        }
        else {
            PTCanvas.refreshCanvas(editorInfo);
        }
    }
    
    /**
     * Shows the dimension labels starting from the first facet level that carries one, for rows or
     * columns depending on isRows; nothing happens when no such level exists.
     */
    private static void showDimensionLabel(PTInfo editorInfo, GraphSpecification gSpec, final boolean isRows) {
        FacetLevelSpecification firstRowDimLevelSpec = EditorUtil.findFirstFacetLevelOfDimensionLabel(gSpec, isRows);
        if (firstRowDimLevelSpec != null) {
            EditorUtil.showOrHideDimensionLabels(editorInfo, gSpec, firstRowDimLevelSpec, true);
        }
    }

    /**
     * Reference variables are indexed from 0 and facet levels from 1, so variable i maps to level
     * i + 1. For example, with variables [source, other, source], major ticks are shown on levels
     * 1 and 3.
     */
    private static void showAllCategoryLabels(VisualizationSpecification visSpec) {
        FacetLevelSpecification[] facetLevelSpecs = visSpec.findDescendantsOfType(FacetLevelSpecification.class);
        ArrayList refVariables = BaseTableProperties.getReferenceVariables(visSpec);
        for(int i = 0; i < refVariables.size(); i++)
        {
            if(refVariables.get(i) instanceof SourceVariableSpecification)
            {
                for(FacetLevelSpecification fSpec: facetLevelSpecs)
                {
                    if(fSpec.getLevel() == i + 1)
                    {
                        EditorUtil.setMajorTicksVisibility(fSpec, true);
                    }
                }
            }
        }
    }

}
