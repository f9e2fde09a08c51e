/*
 * Applies a font size chosen in a combo box to each selected pivot-table item. actionPerformed
 * reads the entry as pixels, converts it to points and passes it to setFontSize, which can also be
 * called directly with a flag for script use. setFontSize records one undo step, sends each item
 * to the font-size helper for its kind (data cell, corner cell, dimension title, footnote or table
 * title), then redraws the table once.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.CellPropUtil;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JComboBox;

public class ApplyFontSizeAction extends PTBaseAction {
    
    public ApplyFontSizeAction(PTInfo info) {
        super("FontSize", info);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source instanceof JComboBox) {
            JComboBox combo = (JComboBox) source;
            String str = (String) combo.getSelectedItem();
            // skip if nothing was selected
            if ((str == null) || (str.length() <= 0))
                return;
            // The entry is read as pixels, so "12" becomes "12px", and the size applied is that
            // length re-expressed in points.
            Length length = new Length(str + "px");
            setFontSize(new Length(length.getValueInUnits(UnitType.PT, Float.NaN), UnitType.PT), mEditorInfo, false);
        }
    }

    /** Apply font size to selected items
     * @param selectedFontSize
     */
    public static void setFontSize(Length selectedFontSize, PTInfo info, boolean isOnScript){
        VisualizationSpecification visSpec = info.getVisualizationSpecification();
        SelectionMgr selectionMgr = info.getSelectionMgr();
        
        //Nothing to do if nothing is selected
        if (selectionMgr.size() == 0)
            return;
        
        ArrayList whereArray = EditorUtil.getLabelWhereArray(info);
        // Taken after the empty check and before the loop, so one undo restores the whole batch
        // and an empty selection adds no undo entry.
        info.getUndoManager().addSpecUndo();

        //need to run through all the items in selection manager and apply the font size.
        for (IPvtSelectItem selItem : selectionMgr) {
            
            // The checks run in this order and the first match wins; an item of none of these
            // kinds is left unchanged.
            if (EditorUtil.isDataCell(selItem)){
                SetCellPropertiesSpecification scpSpec = null;
                if (isOnScript){
                    // Script callers use a separate lookup for the item's existing cell-properties
                    // spec.
                    scpSpec = selectionMgr.getSetCellPropertySpecForScript(selItem, info);
                }else{
                    scpSpec = selectionMgr.getSetCellPropertySpec(selItem, info);
                }
                // With no existing spec, a new one is created from the nearest parent cell that
                // has a format.
                if (scpSpec == null)
                    scpSpec = EditorUtil.createSetCellPropertiesSpec(selItem, info, EditorUtil.findParentCellWithFormat(selItem, info));
                CellPropUtil.setDataCellFontSize(scpSpec, selectedFontSize, info);
            }else if (EditorUtil.isCornerCell(selItem)){
                //set font size specified by the user on the corner cell spec
                AbstractSpecification cornerCellSpec = (AbstractSpecification)visSpec.getSpecification(selItem.getName());
                // Corner cells, footnotes and titles are looked up by item name; if no spec has
                // that name the item is skipped.
                if (cornerCellSpec != null)                    
                    CellPropUtil.setCornerCellFontSize(cornerCellSpec, selectedFontSize);
            }else if (EditorUtil.isDimensionTitle(selItem)){
                CellPropUtil.setDimensionCellFontSize(selItem, selectedFontSize, whereArray, info);
                // Re-read after each dimension title so a later title in the same selection gets
                // the array as it stands after this change.
                whereArray = EditorUtil.getLabelWhereArray(info);
            }else if(EditorUtil.isFootnote(info, selItem)){
                AbstractSpecification labelSpec = (AbstractSpecification)visSpec.getSpecification(selItem.getName());
                if (labelSpec != null)
                CellPropUtil.setLabelFrameFontSize(labelSpec, selectedFontSize);
            }else if (EditorUtil.isTableTitle(info, selItem)){
                AbstractSpecification labelSpec = (AbstractSpecification)visSpec.getSpecification(selItem.getName());
                if (labelSpec != null)
                CellPropUtil.setLabelFrameFontSize(labelSpec, selectedFontSize);
            }

        }
        
        // One redraw after every item has been handled.
        info.redrawTable();
    }

}
