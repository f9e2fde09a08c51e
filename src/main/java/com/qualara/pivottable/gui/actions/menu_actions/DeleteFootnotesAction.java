package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.ScriptDataUtil;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.scripting.ItemInfoUtils;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.ContainerFrameSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.FootnoteMappingSpecification;
import com.qualara.vis.specification.aesthetic.FootnotesSpecification;
import com.qualara.vis.specification.aesthetic.FormatAestheticSpecification;
import com.qualara.vis.specification.aesthetic.FormatMappingSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.SetCellPropertiesSpecification;
import com.qualara.vis.specification.facet.WhereSpecification;
import com.qualara.vis.specification.format.AffixSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.style.SetFormatSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * Action that provides the ability to delete footnote markers from footnote labels or
 * footnote markers from data cells
 *
 */
public class DeleteFootnotesAction extends PTBaseAction {

    /**
     * Reference names defined by deleted markers; it is filled during one deletion pass and then
     * used to remove the matching footnote texts.
     */
    private Set<String> mUserREferencesToDelete;

    public DeleteFootnotesAction(PTInfo info) {
        super("ContextDeleteFootnotes", info);
    }

    /**
     * Enabled only when at least one selected item holds a marker that can be deleted; the check
     * mirrors the dispatch in actionPerformed.
     */
    @Override
    public boolean getMenuItemEnableStatus(TableEditorFrame tableEditorFrame) {

        boolean containsSimpleCell = false ;

        SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
        if (selectionMgr.size() == 0)
            return containsSimpleCell;

        VisualizationSpecification visSpec = mEditorInfo.getVisualizationSpecification();

        GraphSpecification graphSpec = EditorUtil.getFirstGraphSpec(visSpec);
        ContainerFrameSpecification containerSpec = EditorUtil.findContainer(visSpec);
        if (containerSpec == null)
            return containsSimpleCell;

        for (IPvtSelectItem selItem : selectionMgr) {
            if (EditorUtil.isDataCell(selItem)){
                FootnotesSpecification footnotesSpecification = EditorUtil.getFootnotesSpecification(mEditorInfo);
                if (footnotesSpecification != null){
                    // Data cells keep markers either in a footnote variable, when a footnotes spec
                    // exists, or as format affixes otherwise.
                    containsSimpleCell |= EditorUtil.hasMarkerInDataCellFromFootnoteVariable(selItem, mEditorInfo, footnotesSpecification);
                }else{
                    containsSimpleCell |= EditorUtil.hasMarkerInDataCell(selItem, mEditorInfo);
                }
            }else if (EditorUtil.isCornerCell(selItem)){
                containsSimpleCell |= EditorUtil.hasMarkerInCornerCell(selItem, visSpec);
            }else if (EditorUtil.isDimensionTitle(selItem)){
                containsSimpleCell |= EditorUtil.hasMarkerInDimensionLabel(selItem, getLabelingSpec(graphSpec), mEditorInfo);
            }else if(EditorUtil.isTableTitle(mEditorInfo, selItem)){
                containsSimpleCell |= EditorUtil.hasMarkerInLabelFrame(selItem, visSpec);
            }else if(EditorUtil.isFootnote(mEditorInfo, selItem)){
                // footnotes that carry their own marker are skipped
                if (! EditorUtil.isFootnoteWithMarker(mEditorInfo, selItem))
                    containsSimpleCell |= EditorUtil.hasMarkerInLabelFrame(selItem, visSpec);
            }
        }
        return containsSimpleCell;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
         if (selectionMgr.size() == 0)
            return ;

        // Reset for each run so that references from an earlier deletion are not removed again.
        mUserREferencesToDelete = new HashSet<String>();

        VisualizationSpecification visSpec = mEditorInfo.getVisualizationSpecification();

        GraphSpecification graphSpec = EditorUtil.getFirstGraphSpec(visSpec);
        ContainerFrameSpecification containerSpec = EditorUtil.findContainer(visSpec);
        if (containerSpec == null)
            return;

        // A single undo step covers all marker and footnote removals in this action.
        mEditorInfo.getUndoManager().addSpecUndo();

         for (IPvtSelectItem selItem : selectionMgr) {
            if (EditorUtil.isDataCell(selItem)){
                deleteMarkerInDataCell(selItem, getLabelingSpec(graphSpec));
            }else if (EditorUtil.isCornerCell(selItem)){
                deleteMarkerInCornerCell(selItem, visSpec);
            }else if (EditorUtil.isDimensionTitle(selItem)){
                deleteMarkerInDimensionLabel(selItem, getLabelingSpec(graphSpec));
            }else if(EditorUtil.isTableTitle(mEditorInfo, selItem)){
                deleteMarkerInLabelFrame(selItem, visSpec);
            }else if(EditorUtil.isFootnote(mEditorInfo, selItem)){
                // footnotes that carry their own marker are skipped
                if (! EditorUtil.isFootnoteWithMarker(mEditorInfo, selItem))
                    deleteMarkerInLabelFrame(selItem, visSpec);
            }
        }

        // now that the markers have been deleted the footnotes may be empty - delete them
        Set<LabelFrameSpecification> labelFrameSpecToDelete = new HashSet<LabelFrameSpecification>();
        // Second pass: footnote texts that use a deleted reference are removed, then their frames
        // are removed if no text is left.
        TextSpecification[] texts = containerSpec.findDescendantsOfType(TextSpecification.class);
        for (TextSpecification textSpecification : texts) {
            String ref = textSpecification.getUsesReference();
            if (ref != null && ref.length() > 0 && mUserREferencesToDelete.contains(ref)){
                // find the label frame containing the text spec
                LabelFrameSpecification labelFrameSpecification = textSpecification.findAncestorOfType(LabelFrameSpecification.class);
                // remove the text from its parent and, if the frame is now empty, mark the frame for deletion
                textSpecification.getParent().remove(textSpecification);
                if (labelFrameSpecification != null){
                    if (isEmptyTextFrame(labelFrameSpecification)){
                        labelFrameSpecToDelete.add(labelFrameSpecification);
                    }
                }
            }
        }
        // delete any label frames that are now empty
        for (LabelFrameSpecification labelFrameSpecification : labelFrameSpecToDelete) {
            TableEditorFrame.relinkTarget(labelFrameSpecification);
            containerSpec.remove(labelFrameSpecification);
        }
        // Off the event thread, that is when called from a script, the redraw happens only if
        // screen updating is on.
        if (!SwingUtilities.isEventDispatchThread()){
            if (ScriptDataUtil.getUpdateScreen()){
                mEditorInfo.redrawTable();
            }
        }else{
            mEditorInfo.redrawTable();
        }

    }

    /**
     * @param selItem
     * @param labelingSpec
     */
    private void deleteMarkerInDataCell(IPvtSelectItem selItem, LabelingSpecification labelingSpec) {
        //check if there is a SetFormat with affix
        //remove the affix specs in places where user reference is used
        FootnotesSpecification footnotesSpecification = EditorUtil.getFootnotesSpecification(mEditorInfo);
        if (footnotesSpecification != null){
            // With a footnote variable, markers live in the data rather than in affixes.
            deleteMarkerFromFootnoteVariable(selItem, labelingSpec, footnotesSpecification);
        }else{
            FormatAestheticSpecification formatAesSpec = EditorUtil.getFormatAesSpecForItem(selItem);
            FormatMappingSpecification formatMapping = null;
            FormatSpecification formatSpec = null;
            if (formatAesSpec != null){
                formatMapping = EditorUtil.getFormatMappingForItem(selItem, mEditorInfo, formatAesSpec, false);
                // the format mapping may be missing even though there is a format aesthetic
                if (formatMapping != null)
                    formatSpec = formatMapping.getFormatChild();
            }else{
                // in this case we do not have format aesthetics we must go to the cell props and look for a SetCellProps spec for the item
                // find the SetCellPropertiesSpecification for the selected item
                SetCellPropertiesSpecification scpSpec = selItem.getCellProperty();
                if (scpSpec == null){
                    scpSpec = ItemInfoUtils.findSetCellProperties(selItem.getItemInfo(), mEditorInfo, false, false);
                }
                // A cell property spec is created when none is found, so a SetFormat can be
                // attached to it.
                if (scpSpec == null){
                    scpSpec = EditorUtil.createSetCellPropertiesSpec(selItem, mEditorInfo);
                }
                // now we need to get the format specification -- a Set Format with a reference to the labeling spec
                // is created if there is none yet.
                SetFormatSpecification[] setFormats = scpSpec.findDescendantsOfType(SetFormatSpecification.class);
                SetFormatSpecification setFormat = null;
                // A new SetFormat has no format child yet, so formatSpec stays null and no affix
                // is removed.
                if (setFormats.length == 0){
                    setFormat = new SetFormatSpecification();
                    setFormat.setReset(true);
                    setFormat.setTarget(labelingSpec);
                    scpSpec.addCellProperty(setFormat);
                }else{
                    // use the first SetFormat
                    setFormat = setFormats[0];
                }
                formatSpec = setFormat.getFormatChild();
            }

            if (formatSpec != null){
                // if we end up here the format aesthetic or the set format with a reference to the labelspec exist
                for (AffixSpecification affixSpecification : formatSpec.getAffixes()) {
                    // Each affix reference is recorded before the affix is removed, so its
                    // footnote text can be deleted later.
                    mUserREferencesToDelete.add(affixSpecification.getDefinesReference());
                    EditorUtil.removeAffixFromParent(affixSpecification);
                }
            }
        }
    }

    /**
     * @param selItem
     * @param labelingSpec
     */
    private void deleteMarkerInDimensionLabel(IPvtSelectItem selItem, LabelingSpecification labelingSpec) {
        //check if there is a SetFormat with affix for the underlying majorTicks (depends on nesting level)
        //remove the affix specs in places where the user ref is used
        ArrayList labelSpecArray = EditorUtil.getLabelWhereArray(mEditorInfo);

         ItemInfo itemInfo = selItem.getItemInfo();
        if (itemInfo == null) return ;

        // Ticks identify the dimension label; without any ticks there is nothing to locate.
        String[] ticks = (String[])itemInfo.get(ItemInfo.TICKS_KEY);
        if (ticks == null || ticks.length == 0) return ;


        //find the SetCellPropertiesSpecification creating it if necessary
        SetCellPropertiesSpecification scpSpec = selItem.getCellProperty();

        if (scpSpec == null){
            scpSpec = EditorUtil.findSetCellPropertiesSpecification(selItem, String.valueOf(ticks[0]), labelSpecArray, mEditorInfo, MajorTicksSpecification.class);

        }
        if (scpSpec == null){
            scpSpec = EditorUtil.createSetCellPropertiesForLabel(selItem, ticks[0], mEditorInfo, false);
        }

        //now we need to get the format specification
        SetFormatSpecification[] setFormats = scpSpec.findDescendantsOfType(SetFormatSpecification.class);
        SetFormatSpecification setFormat = null;
        if (setFormats.length == 0){
            setFormat = new SetFormatSpecification();
            setFormat.setReset(true);
            scpSpec.addCellProperty(setFormat);
        }else{
            // there is a SetFormat
            setFormat = setFormats[0];
        }

        WhereSpecification[] wheres = scpSpec.findDescendantsOfType(WhereSpecification.class);
        if (wheres.length == 0)
            return;

        // The facet level is the 1-based position of the first where variable among the reference
        // variables. For example, index 1 gives level 2; a missing variable gives -1 + 1 = 0.
        Integer facetLevelNum = BaseTableProperties.getReferenceVariables(labelingSpec.getTop())
                .indexOf(wheres[0].getVariableSpecification()) + 1;

        MajorTicksSpecification[] majTics = EditorUtil.getFacetLevelSpec(labelingSpec.getTop(), facetLevelNum)
                .findDescendantsOfType(MajorTicksSpecification.class);
        if (majTics.length == 0)
            return;
        // The SetFormat is retargeted at the first major ticks spec of that facet level before its
        // format is read.
        setFormat.setTarget(majTics[0]);
        FormatSpecification formatSpec = setFormat.getFormatChild();
        if (formatSpec != null){
            // if we end up here the set format targeting the major ticks exists
            for (AffixSpecification affixSpecification : formatSpec.getAffixes()) {
                mUserREferencesToDelete.add(affixSpecification.getDefinesReference());
                EditorUtil.removeAffixFromParent(affixSpecification);
            }
        }

    }

    /**
     * @param selItem
     * @param specification
     */
    private void deleteMarkerInCornerCell(IPvtSelectItem selItem, VisualizationSpecification specification) {
        // Only label specs are handled; for other spec types the method does nothing.
        Specification spec = specification.getSpecification(selItem.getName());
        if (spec instanceof LabelSpecification){
            LabelSpecification labelSpecification = (LabelSpecification)spec;
            // get any text elements with a reference attribute
             for (TextSpecification textSpecification : EditorUtil.getTextWithDefinesReference(labelSpecification)) {
                mUserREferencesToDelete.add(textSpecification.getDefinesReference());
                EditorUtil.removeTextFromParent(textSpecification);
            }
        }
    }

    /**
     * @param selItem
     * @param specification
     */
    private void deleteMarkerInLabelFrame(IPvtSelectItem selItem, VisualizationSpecification specification) {
        Specification spec = specification.getSpecification(selItem.getName());
        if (spec instanceof LabelFrameSpecification){
            LabelFrameSpecification labelFrameSpecification = (LabelFrameSpecification)spec;
            LabelSpecification labelSpecification = labelFrameSpecification.getLabelChild();

           // get any text elements with a reference attribute
            for (TextSpecification textSpecification : EditorUtil.getTextWithDefinesReference(labelSpecification)) {
               mUserREferencesToDelete.add(textSpecification.getDefinesReference());
               EditorUtil.removeTextFromParent(textSpecification);
           }
       }
    }

    /**
     * Returns the first labeling spec under the first interval spec, or null when either is
     * absent.
     */
    private LabelingSpecification getLabelingSpec(GraphSpecification graphSpec){
        LabelingSpecification labelingSpec = null;
        IntervalSpecification[] intervalSpecsArray = graphSpec.findDescendantsOfType(IntervalSpecification.class);
        if (intervalSpecsArray.length > 0){
            LabelingSpecification[] labelingSpecsArray = intervalSpecsArray[0].findDescendantsOfType(LabelingSpecification.class);
            if (labelingSpecsArray.length > 0)
                labelingSpec = labelingSpecsArray[0];
        }
        return labelingSpec;
    }

    /**
     * @param selItem
     * @param labelingSpec
     * @param footnotesSpecification
     */
    private void deleteMarkerFromFootnoteVariable(IPvtSelectItem selItem, LabelingSpecification labelingSpec,
            FootnotesSpecification footnotesSpecification) {


        //now delete each mark that is present in the cell
        SourceVariableSpecification variableSpec = (SourceVariableSpecification) footnotesSpecification.getVariable();
        ItemInfo itemInfo = selItem.getItemInfo();
        if (itemInfo != null){
            // Stays -1 when the item has no cases.
            int caseIndex = -1;
            int[] cases = (int[])itemInfo.get(ItemInfo.CASES_KEY);
            if (cases != null && cases.length > 0){
            caseIndex = cases[0];
            }

               // facet levels
            String[] facetLevels = (String[])itemInfo.get(ItemInfo.FACET_KEY);

            // values of the facet reference variables
            Map facetNameVals = DataManager.getNameValMap(DataManager.getFacetReferenceVariables(mEditorInfo), facetLevels);

            //get the markers of the cell
            String updatedMarks = EditorUtil.getMarkersInDataCellFromFootnoteVariable(selItem, mEditorInfo, footnotesSpecification);
            //update the data for the variable
            mEditorInfo.getDataProcessor().setDataValue(mEditorInfo, selItem, variableSpec.getSourceName(), caseIndex, facetNameVals, "0");

            // Markers are read as a comma-separated list, and every mapping whose from value
            // matches a marker is removed.
            String[] markers = updatedMarks.split(",");
            FootnoteMappingSpecification[] mappings = footnotesSpecification.getAestheticMappings();
            for (String marker : markers) {
                for (FootnoteMappingSpecification footnoteMappingSpecification : mappings) {
                   if (marker.equals(footnoteMappingSpecification.getFrom().toString())){
                       // the marker was removed so remove the mapping
                       footnoteMappingSpecification.getParent().remove(footnoteMappingSpecification);
                   }
                }
            }
        }
    }


    /**
     * @param labelFrameSpecification
     * @return true if the frame contains no text specs
     */
    private boolean isEmptyTextFrame(LabelFrameSpecification labelFrameSpecification) {
        boolean empty = false;
        TextSpecification[] textSpecs = labelFrameSpecification.findDescendantsOfType(TextSpecification.class);
        if (textSpecs.length == 0)
            empty = true;
        return empty;
    }
}
