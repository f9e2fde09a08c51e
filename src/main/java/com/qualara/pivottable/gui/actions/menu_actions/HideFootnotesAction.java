/*
 * Toggles the footnote markers of the selected pivot table items, either showing markers that are
 * hidden or hiding visible ones, and updates the footnote frames that those markers point to.
 * actionPerformed first calls hasHiddenMarker to make a single show-or-hide decision for the whole
 * selection and stores it in mCanShow. It then sorts each selected item by kind and collects the
 * reference names its markers define into mUserRefSet. Data cells backed by a footnotes variable
 * are handled differently: their stored value is rewritten instead. Finally, every footnote text
 * that uses a collected reference is shown or hidden, and the table is redrawn. Both fields must
 * be set before the per-item helpers run, because those helpers read them.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.ScriptDataUtil;
import com.qualara.pivottable.documents.DataManager;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.resources.PTResUtil;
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
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.SwingUtilities;

/**
 * HideFootnotesAction is used by context sensitive menu to hide all of the
 * markers or show the hidden markers within selected cells.
 */
public class HideFootnotesAction extends PTBaseAction {

	/**
	 * Reference names defined by the markers of the selected items. The set is rebuilt empty at
	 * the start of each actionPerformed, and the footnote-frame passes read it to pick which
	 * footnote texts to change. It is null until the first run.
	 */
	private Set<String> mUserRefSet;
	// Show or hide decision of the current run, taken over the whole selection.
	private boolean mCanShow;
    /**
     * Menu text used when hasHiddenMarker reports a hidden marker. Both strings are resolved once,
     * when the class loads.
     */
    private static final String sShowText = PTResUtil.getString("ContextHideFootnotes_SHOW"); //$NON-NLS-1$
    /**
     * Menu text used when no selected item has a hidden marker.
     */
    private static final String sHideText = PTResUtil.getString("ContextHideFootnotes"); //$NON-NLS-1$

	public HideFootnotesAction( PTInfo inInfo ) {
		super("ContextHideFootnotes", inInfo ); //$NON-NLS-1$
	}

    /**
     * Determine if the actions should be enabled for the given editorFrame.
     */
    @Override
    public boolean getMenuItemEnableStatus( TableEditorFrame inEditorFrame ) {
        // Enablement is an OR over the selection, so one item with a marker enables the menu
        // whatever the other items hold. An empty selection or a missing container frame gives
        // false.
        boolean outEnabled = false;
        SelectionMgr theSelectionMgr = mEditorInfo.getSelectionMgr();
        if (theSelectionMgr.size() == 0) {
            return outEnabled;
        }

        VisualizationSpecification theVisSpec = mEditorInfo.getVisualizationSpecification();
        GraphSpecification theGraphSpec = EditorUtil.getFirstGraphSpec(theVisSpec);
        ContainerFrameSpecification theContainerSpec = EditorUtil.findContainer(theVisSpec);
        // Without a container frame there are no footnote frames to update. actionPerformed
        // returns at the same point.
        if (theContainerSpec == null) {
            return outEnabled;
        }

        // The kind checks run in this order, so an item matching several kinds is handled only by
        // the first match. hasHiddenMarker and actionPerformed use the same order, which keeps the
        // enable state, the menu text and the action consistent.
        for (Object theItem : theSelectionMgr) {
            IPvtSelectItem theSelectItem = (IPvtSelectItem) theItem;
            if (EditorUtil.isDataCell(theSelectItem)) {
                // When a footnotes specification exists, a data cell's markers are read from the
                // footnotes variable value of that cell rather than from format affixes.
                FootnotesSpecification theFootnote = EditorUtil.getFootnotesSpecification(mEditorInfo);
                if (theFootnote != null) {
                    outEnabled |= EditorUtil.hasMarkerInDataCellFromFootnoteVariable(theSelectItem, mEditorInfo, theFootnote);
                } else {
                    outEnabled |= EditorUtil.hasMarkerInDataCell(theSelectItem, mEditorInfo);
                }
            } else if (EditorUtil.isCornerCell(theSelectItem)) {
                outEnabled |= EditorUtil.hasMarkerInCornerCell(theSelectItem, theVisSpec);
            } else if (EditorUtil.isDimensionTitle(theSelectItem)) {
                outEnabled |= EditorUtil.hasMarkerInDimensionLabel(theSelectItem, getLabelingSpec(theGraphSpec), mEditorInfo);
            } else if (EditorUtil.isTableTitle(mEditorInfo, theSelectItem)) {
                outEnabled |= EditorUtil.hasMarkerInLabelFrame(theSelectItem, theVisSpec);
            } else if (EditorUtil.isFootnote(mEditorInfo, theSelectItem)) {
                // Footnotes that already carry a marker are skipped. Only footnotes without one
                // are checked for a marker in their label frame.
                if (!EditorUtil.isFootnoteWithMarker(mEditorInfo, theSelectItem)) {
                    outEnabled |= EditorUtil.hasMarkerInLabelFrame(theSelectItem, theVisSpec);
                }
            }
        }

        return outEnabled;
	}

    /**
     * Run the action on the specified form.
     */
	@SuppressWarnings("unchecked")
	@Override
    public void actionPerformed( ActionEvent inEvent ) {
        SelectionMgr theSelectionMgr = mEditorInfo.getSelectionMgr();
        if (theSelectionMgr.size() == 0) {
            return;
        }

        // The decision is made once for the whole selection. If any selected item has a hidden
        // marker, every item is shown; otherwise every item is hidden. For example, with one
        // hidden and one visible cell selected, both end up shown.
        boolean canShow = hasHiddenMarker();
        // Kept in a field because showOrHideMarkerFromFootnoteVariable reads it for each cell. It
        // must be assigned before the loop below.
        mCanShow = canShow;
        // A fresh set per run, so references collected in an earlier run do not reach this run's
        // footnote updates.
        mUserRefSet = new HashSet<String>();
        VisualizationSpecification theVisSpec = mEditorInfo.getVisualizationSpecification();
        GraphSpecification theGraphSpec = EditorUtil.getFirstGraphSpec(theVisSpec);
        ContainerFrameSpecification theContainerSpec = EditorUtil.findContainer(theVisSpec);
        if (theContainerSpec == null) {
            return;
        }

        // Recorded after the early returns and before any change below, so an early exit records
        // no undo step.
        mEditorInfo.getUndoManager().addSpecUndo();

        // Collect the marker references of the selected items
        for (Object theItem : theSelectionMgr) {
            IPvtSelectItem theSelectItem = (IPvtSelectItem) theItem;
            if (EditorUtil.isDataCell(theSelectItem)) {
                showOrHideMarkerInDataCell(theSelectItem, getLabelingSpec(theGraphSpec));
            } else if (EditorUtil.isCornerCell(theSelectItem)) {
                showOrHideMarkerInCornerCell(theSelectItem, theVisSpec);
            } else if (EditorUtil.isDimensionTitle(theSelectItem)) {
                showOrHideMarkerInDimensionLabel(theSelectItem, getLabelingSpec(theGraphSpec));
            } else if (EditorUtil.isTableTitle(mEditorInfo, theSelectItem)) {
                showOrHideMarkerInLabelFrame(theSelectItem, theVisSpec);
            } else if (EditorUtil.isFootnote(mEditorInfo, theSelectItem)) {
                if (!EditorUtil.isFootnoteWithMarker(mEditorInfo, theSelectItem)) {
                    showOrHideMarkerInLabelFrame(theSelectItem, theVisSpec);
                }
            }
        }

        // Update the footnotes
        if (!EditorUtil.isCombinedFootnote(theVisSpec)) {
            showOrHideFootnoteForNotCombined(theContainerSpec, canShow);
        } else {
            showOrHideFootnoteForCombined(theContainerSpec, canShow);
        }

        // Update screen immediately
        if ( !SwingUtilities.isEventDispatchThread() ) {
            if ( ScriptDataUtil.getUpdateScreen() ) {
                mEditorInfo.redrawTable();
            }
        } else {
            mEditorInfo.redrawTable();
        }
    }

    /**
     * This function is used to show the hidden marker or hide visible markers
     * in all of the selected data cell
     */
    private void showOrHideMarkerInDataCell(IPvtSelectItem inSelectItem, LabelingSpecification inLabelingSpec) {
        // Outside the footnotes-variable case, this method changes no visibility itself. It
        // collects affix references for the later frame passes, but it may add a SetCellProperties
        // and a SetFormat to the spec along the way.
        FormatSpecification theFormat;
        FootnotesSpecification theFootnote = EditorUtil.getFootnotesSpecification(mEditorInfo);

        // In the footnotes-variable case, the cell value is rewritten directly and no reference is
        // added to mUserRefSet.
        if (theFootnote != null) {
            showOrHideMarkerFromFootnoteVariable(inSelectItem, inLabelingSpec, theFootnote);
            return;
        }
        FormatAestheticSpecification theFormatAesSpec = EditorUtil.getFormatAesSpecForItem(inSelectItem);

        if (theFormatAesSpec != null) { // User format
            FormatMappingSpecification theFormatMapping = EditorUtil.getFormatMappingForItem(inSelectItem, mEditorInfo, theFormatAesSpec, false);
            theFormat = (theFormatMapping != null) ? theFormatMapping.getFormatChild() : null;
        } else { // Dimension LevelVar type
            SetCellPropertiesSpecification theCellProps = ItemInfoUtils.findSetCellProperties(inSelectItem.getItemInfo(), mEditorInfo, false, false);

            if (theCellProps == null) {
                // Created when missing, so the format lookup below always has a cell-properties
                // node to search.
                theCellProps = EditorUtil.createSetCellPropertiesSpec(inSelectItem, mEditorInfo);
            }

            SetFormatSpecification theSetFormat = null;
            SetFormatSpecification[] theFormatsFound = theCellProps.findDescendantsOfType(SetFormatSpecification.class);

            // A new SetFormat is created with reset on and targeted at the labeling spec. If its
            // format child is null, nothing is collected for this cell.
            if (theFormatsFound.length == 0) {
                theSetFormat = new SetFormatSpecification();
                theSetFormat.setReset(true);
                theSetFormat.setTarget(inLabelingSpec);
                theCellProps.addCellProperty(theSetFormat);
            } else {
                theSetFormat = theFormatsFound[0];
            }

            theFormat = (theSetFormat != null) ? theSetFormat.getFormatChild() : null;
        }

        // If no format exist, nothing to do
        if (theFormat != null) {
            // Each affix contributes the reference it defines. References repeated across several
            // cells collapse into one entry in the set.
            for (AffixSpecification theAffix : theFormat.getAffixes()) {
				mUserRefSet.add(theAffix.getDefinesReference());
            }
        }
    }

    /**
     * This function is used to show the hidden marker or hide visible markers
     * in all of the selected dimension label
     */
    private void showOrHideMarkerInDimensionLabel(IPvtSelectItem inSelectItem, LabelingSpecification inLabelingSpec) {
        ArrayList theVars = EditorUtil.getLabelWhereArray(mEditorInfo);
        ItemInfo theInfo = inSelectItem.getItemInfo();

        if (theInfo == null) {
            return;
        }

        // Only the first category name from the item's ticks entry is used to find or create the
        // cell properties.
        String[] theCatNames = (String[]) theInfo.get(ItemInfo.TICKS_KEY);
        if ((theCatNames == null) || (theCatNames.length == 0)) {
            return;
        }

        SetCellPropertiesSpecification theCellProps =
            EditorUtil.findSetCellPropertiesSpecification(inSelectItem, theCatNames[0], theVars, mEditorInfo, MajorTicksSpecification.class);

        if (theCellProps == null) {
            // Created when missing. As with data cells, the spec can gain nodes even when the
            // label ends up with no marker.
            theCellProps = EditorUtil.createSetCellPropertiesForLabel(inSelectItem, theCatNames[0], mEditorInfo, false);
        }

        SetFormatSpecification theSetFormat = null;
        SetFormatSpecification[] theFormatsFound = theCellProps.findDescendantsOfType(SetFormatSpecification.class);

        if (theFormatsFound.length == 0) {
            theSetFormat = new SetFormatSpecification();
            theSetFormat.setReset(true);
            theCellProps.addCellProperty(theSetFormat);
        } else {
            theSetFormat = theFormatsFound[0];
        }

        // A where spec is needed to find the facet level of the label. Without one the method
        // returns, leaving any SetFormat created above in place.
        WhereSpecification[] theWheresFound = theCellProps.findDescendantsOfType(WhereSpecification.class);
        if (theWheresFound.length == 0) { // Nothing to hide
            return;
        }

        WhereSpecification theWhereSpec = theWheresFound[0];
        // The level is one-based: the index of the where variable among the top spec's reference
        // variables, plus one. A variable at index 0 gives level 1; a variable that is not found
        // gives index -1, so level 0.
        int theLevel = BaseTableProperties.getReferenceVariables(inLabelingSpec.getTop()).indexOf(theWhereSpec.getVariableSpecification()) + 1;
        MajorTicksSpecification[] theMagTickArr = EditorUtil.getFacetLevelSpec(inLabelingSpec.getTop(), theLevel).findDescendantsOfType(MajorTicksSpecification.class);

        if (theMagTickArr.length == 0) { // Nothing to hide
            return;
        }

        // The SetFormat is pointed at the major ticks of that level before its affixes are read.
        theSetFormat.setTarget(theMagTickArr[0]);
        FormatSpecification theFormat = theSetFormat.getFormatChild();

        if (theFormat != null) {
            for (AffixSpecification theAffix : theFormat.getAffixes()) {
				mUserRefSet.add(theAffix.getDefinesReference());
            }
        }
    }

    /**
     * This function is used to show the hidden marker or hide visible markers
     * only in the corner cell
     */
    private void showOrHideMarkerInCornerCell(IPvtSelectItem inSelectItem, VisualizationSpecification inVisSpec) {
        // The spec is looked up by the item's name. Anything other than a LabelSpecification
        // contributes no references.
        Specification theSpec = inVisSpec.getSpecification(inSelectItem.getName());
        if (theSpec instanceof LabelSpecification) {
            ArrayList<TextSpecification> theTextArr = EditorUtil.getTextWithDefinesReference((LabelSpecification) theSpec);
            for (TextSpecification theText : theTextArr) {
				mUserRefSet.add(theText.getDefinesReference());
            }
        }
    }

    /**
     * This function is used to show the hidden marker or hide visible markers
     * in TableTitle or Footnote.
     */
    private void showOrHideMarkerInLabelFrame(IPvtSelectItem inSelectItem, VisualizationSpecification inVisSpec) {
        // Only a LabelFrameSpecification contributes, through the texts of its label child that
        // define a reference.
        Specification theSpec = inVisSpec.getSpecification(inSelectItem.getName());
        if (theSpec instanceof LabelFrameSpecification) {
            LabelSpecification theLabel = ((LabelFrameSpecification) theSpec).getLabelChild();
            ArrayList<TextSpecification> theTextArr = EditorUtil.getTextWithDefinesReference(theLabel);
            for (TextSpecification theText : theTextArr) {
				mUserRefSet.add(theText.getDefinesReference());
            }
        }
    }

    /**
     * Helper function to get the labeling specification
     * @param inGraphSpec The given graph specification
     * @return The labeling specification
     */
    private LabelingSpecification getLabelingSpec(GraphSpecification inGraphSpec) {
        // Returns the first LabelingSpecification under the first interval of the graph, or null
        // when there is no interval or no labeling under it.
        LabelingSpecification outLabelingSpec = null;

        IntervalSpecification[] theIntervals = inGraphSpec.findDescendantsOfType(IntervalSpecification.class);
        if (theIntervals.length > 0) {
            LabelingSpecification[] theLabelArr = theIntervals[0].findDescendantsOfType(LabelingSpecification.class);
            if (theLabelArr.length > 0) {
                outLabelingSpec = theLabelArr[0];
            }
        }

        return outLabelingSpec;
    }

	@Override
    public String updateMenuItemText() {
        // Recomputed from the current selection on every call, and written to both the name and
        // the short description so the menu label and tooltip match.
        String outStr = hasHiddenMarker() ? sShowText : sHideText;

        putValue(Action.NAME, outStr);
        putValue(Action.SHORT_DESCRIPTION, outStr);

        return outStr;
    }

    /**
     * To determine if the menu item should be shown "Show markers" or "Hide markers".
     * All the selected items are considered to determine it.
     * @return If any item of the given selection has hidden marker, return true, otherwise, return false.
     */
    @SuppressWarnings("unchecked")
    public boolean hasHiddenMarker() {
    	// An OR over the selection. Unlike getMenuItemEnableStatus, there is no empty-selection or
    	// container check; an empty selection gives false and so the hide text.
    	boolean outCanShow = false;
        VisualizationSpecification theVisSpec = mEditorInfo.getVisualizationSpecification();
        GraphSpecification theGraphSpec = EditorUtil.getFirstGraphSpec(theVisSpec);
        SelectionMgr theSelectionMgr = mEditorInfo.getSelectionMgr();

        for (Object theObj : theSelectionMgr) {
            IPvtSelectItem theSelectItem = (IPvtSelectItem) theObj;
            if (EditorUtil.isDataCell(theSelectItem)) {
				outCanShow |= hasHiddenMarkerInDataCell(theSelectItem, getLabelingSpec(theGraphSpec), mEditorInfo);
            } else if (EditorUtil.isCornerCell(theSelectItem)) {
				outCanShow |= hasHiddenMarkerInCornerCell(theSelectItem, theVisSpec);
            } else if (EditorUtil.isDimensionTitle(theSelectItem)) {
				outCanShow |= hasHiddenMarkerInDimensionLabel(theSelectItem, getLabelingSpec(theGraphSpec), mEditorInfo);
            } else if (EditorUtil.isTableTitle(mEditorInfo, theSelectItem)) {
				outCanShow |= hasHiddenMarkerInLabelFrame(theSelectItem, theVisSpec);
            } else if (EditorUtil.isFootnote(mEditorInfo, theSelectItem)) {
                if (!EditorUtil.isFootnoteWithMarker(mEditorInfo, theSelectItem)) {
					outCanShow |= hasHiddenMarkerInLabelFrame(theSelectItem, theVisSpec);
                }
            }
        }

        return outCanShow;
    }

    /**
     * A helper function to get the hidden marker for data cell reading from
     * FormatMapping or SetCellProperties spec.
     * @return If there is hidden marker in the format, the function returns true
     */
    private boolean hasHiddenMarkerInDataCell(IPvtSelectItem inSelectItem, LabelingSpecification inLabelingSpec,
                                              PTInfo inInfo) {
    	// Despite its name, outVisible ends true when the first affix value is null or empty,
    	// which counts as a hidden marker here. An affix value of "" gives true, "a" gives false,
    	// and no affixes give false.
    	boolean outVisible = false;
        FootnotesSpecification theFootnote = EditorUtil.getFootnotesSpecification(mEditorInfo);
        if (theFootnote != null) {
            return hasHiddenMarkerInDataCellFromVariable(inSelectItem, inLabelingSpec, inInfo, theFootnote);
        }
        FormatAestheticSpecification theFormatAesSpec = EditorUtil.getFormatAesSpecForItem(inSelectItem);
        FormatSpecification theFormat;

        if (theFormatAesSpec != null) { // User format
            FormatMappingSpecification theFormatMapping = EditorUtil.getFormatMappingForItem(inSelectItem, mEditorInfo, theFormatAesSpec, false);
            theFormat = (theFormatMapping != null) ? theFormatMapping.getFormatChild() : null;
        } else { // Dimension LevelVar type
            // Read-only counterpart of the show path: missing cell properties mean no hidden
            // marker, and nothing is created.
            SetCellPropertiesSpecification theCellProps = ItemInfoUtils.findSetCellProperties(inSelectItem.getItemInfo(), mEditorInfo, false, false);
            if (theCellProps == null) {
                return false;
            }

            SetFormatSpecification theSetFormat = null;
            SetFormatSpecification[] theFormatsFound = theCellProps.findDescendantsOfType(SetFormatSpecification.class);
            if (theFormatsFound.length > 0) {
                theSetFormat = theFormatsFound[0];
            }
            theFormat = (theSetFormat != null) ? theSetFormat.getFormatChild() : null;
        }

        // If no format exist, nothing to do
        if (theFormat != null) {
            // Only the first affix decides the result; later affixes are not checked.
            AffixSpecification[] theAffixes = theFormat.getAffixes();
            if (theAffixes != null && theAffixes.length > 0) {
            	outVisible = (theAffixes[0].getValue() == null || theAffixes[0].getValue().length() == 0);
            }
        }
        return outVisible;
    }

    /**
     * A helper function to get the hidden marker for dimension label. We
     * consider there is only one entry point, which is set on a category
     * level.
     */
    private boolean hasHiddenMarkerInDimensionLabel(IPvtSelectItem inSelectItem, LabelingSpecification inLabelingSpec, PTInfo inInfo) {
    	boolean outVisible = false;
        ArrayList theVars = EditorUtil.getLabelWhereArray(inInfo);
        ItemInfo theInfo = inSelectItem.getItemInfo();

        if (theInfo == null) {
            return outVisible;
        }

        String[] theCatNames = (String[]) theInfo.get(ItemInfo.TICKS_KEY);
        if ((theCatNames == null) || (theCatNames.length == 0)) {
            return outVisible;
        }

        // Items that are not on the row header are searched as global categories. If nothing is
        // found, the lookup used by showOrHideMarkerInDimensionLabel is tried next.
        boolean isGlobalCategory = !EditorUtil.isSelectedItemOnRowHeader(inSelectItem);
        SetCellPropertiesSpecification theCellProps = ItemInfoUtils.findSetCellProperties(inSelectItem.getItemInfo(), mEditorInfo, isGlobalCategory, false);

        if (theCellProps == null) {
            theCellProps = EditorUtil.findSetCellPropertiesSpecification(inSelectItem, String.valueOf(theCatNames[0]), theVars, inInfo, MajorTicksSpecification.class);
        }
        if (theCellProps == null) {
            return outVisible;
        }


        SetFormatSpecification theSetFormat = null;
        SetFormatSpecification[] theFormatsFound = theCellProps.findDescendantsOfType(SetFormatSpecification.class);
        if (theFormatsFound.length > 0) {
            theSetFormat = theFormatsFound[0];
        }

        if (theSetFormat != null) {
            FormatSpecification theFormat = theSetFormat.getFormatChild();

            if (theFormat != null) {
                AffixSpecification[] theAffixes = theFormat.getAffixes();
                if (theAffixes != null && theAffixes.length > 0) {
                	// As with data cells, a null or empty first affix value means hidden, so true
                	// is returned for it.
                	outVisible = (theAffixes[0].getValue() == null || theAffixes[0].getValue().length() == 0);
                }
            }
         }
        return outVisible;
    }

    /**
     * This function is used to get the hidden marker in the corner cell. It
     * checks the text of the first text specification that defines a
     * reference.
     */
    private boolean hasHiddenMarkerInCornerCell(IPvtSelectItem inSelectItem, VisualizationSpecification inVisSpec) {
    	boolean outVisible = false;
        // Only the first text that defines a reference decides. Its text being null or empty
        // counts as a hidden marker.
        Specification theSpec = inVisSpec.getSpecification(inSelectItem.getName());
        if (theSpec instanceof LabelSpecification) {
            ArrayList<TextSpecification> theTextWithDefRefSpec = EditorUtil.getTextWithDefinesReference((LabelSpecification) theSpec);
            if (theTextWithDefRefSpec.size() > 0) {
                TextSpecification theText = theTextWithDefRefSpec.get(0);
                outVisible = (theText.getText() == null || theText.getText().length() == 0);
            }
        }
        return outVisible;
    }

    /**
     * This function is used to get the hidden marker in TableTitle or Footnote.
     */
    private boolean hasHiddenMarkerInLabelFrame(IPvtSelectItem inSelectItem, VisualizationSpecification inVisSpec) {
    	boolean outVisible = false;
        // Same rule as the corner cell, applied to the label child of a label frame looked up by
        // the item's name.
        Specification theSpec = inVisSpec.getSpecification(inSelectItem.getName());
        if (theSpec instanceof LabelFrameSpecification) {
            LabelSpecification theLabel = ((LabelFrameSpecification) theSpec).getLabelChild();
            ArrayList<TextSpecification> theTextWithDefRefSpec = EditorUtil.getTextWithDefinesReference(theLabel);
            if (theTextWithDefRefSpec.size() > 0) {
                TextSpecification theText = theTextWithDefRefSpec.get(0);
                outVisible = (theText.getText() == null || theText.getText().length() == 0);
            }
        }
        return outVisible;
    }

    /**
     * The function is used to show or hide markers within data cell from the markers of footnotes variable
     */
     private void showOrHideMarkerFromFootnoteVariable(IPvtSelectItem inSelectItem, LabelingSpecification inLabelingSpec,
                                          FootnotesSpecification inFootnote) {
         // The footnotes variable is cast to a source variable, whose source name identifies the
         // value written back below.
         SourceVariableSpecification theVar = (SourceVariableSpecification) inFootnote.getVariable();

         ItemInfo theInfo = inSelectItem.getItemInfo();
         if ( theInfo != null ) {
             // The first case number of the cell, or -1 when the item lists no cases.
             int[] theCases = (int[]) theInfo.get( ItemInfo.CASES_KEY );
             int theCaseNum = -1;
             if (theCases != null && theCases.length > 0) {
                 theCaseNum = theCases[0];
             }
             // Maps facet reference variable names to this item's facet values. Together with the
             // case number, it locates the cell's value for setDataValue.
             Map theFacetValMap =
                 DataManager.getNameValMap( DataManager.getFacetReferenceVariables( mEditorInfo ),
                         (String[]) theInfo.get( ItemInfo.FACET_KEY ) );
             String theFootnoteMarkers = EditorUtil.getMarkersInDataCellFromFootnoteVariable(inSelectItem, mEditorInfo, inFootnote);
             // Cells whose footnotes variable holds no markers are left unchanged.
             if (theFootnoteMarkers == null || theFootnoteMarkers.length() == 0) {
                 return;
             }

             // When the selection as a whole is shown, every "-" is stripped, which shows all
             // markers of the cell at once, even if only one was hidden.
             if (mCanShow) {
                 // For example, "-a,-b" becomes "a,b".
                 mEditorInfo.getDataProcessor().setDataValue( mEditorInfo, inSelectItem, theVar.getSourceName(),
                        theCaseNum, theFacetValMap, theFootnoteMarkers.replace("-", ""));
             } else {
                 // Each comma-separated marker gets a "-" prefix, so "a,b" becomes "-a,-b". The
                 // result is written back through the data processor for the same case and facets.
                 String[] theFootnoteMarkerArr = theFootnoteMarkers.split(",");
                 String theNewFootnote =  "";
                 for (int i = 0; i < theFootnoteMarkerArr.length; i ++) {
                     if (i == 0) {
                         theNewFootnote += "-" + theFootnoteMarkerArr[i];
                     } else {
                         theNewFootnote += ",-" + theFootnoteMarkerArr[i];
                     }
                 }

                 mEditorInfo.getDataProcessor().setDataValue( mEditorInfo, inSelectItem, theVar.getSourceName(),
                         theCaseNum, theFacetValMap, theNewFootnote);
             }
         }
     }

     /**
      * Returns true if the markers of the footnotes variable in the data cell
      * contain a hidden ("-" prefixed) marker.
      */
    private boolean hasHiddenMarkerInDataCellFromVariable(IPvtSelectItem inSelectItem, LabelingSpecification inLabelingSpec,
                                              PTInfo inInfo, FootnotesSpecification inFootnote) {
        boolean outRet = false;
        // Any "-" anywhere in the marker string counts as hidden. Null or marker-free values give
        // false.
        String theFootnote = EditorUtil.getMarkersInDataCellFromFootnoteVariable(inSelectItem, inInfo, inFootnote);
        if (theFootnote != null) {
            if (theFootnote.indexOf("-") > -1) {
                outRet = true;
            }
        }

        return outRet;
    }

    /**
     * The function is used to show or hide markers which are shared by footnote,
     * but the footnotes is not combined footnote
     */
    private void showOrHideFootnoteForNotCombined(ContainerFrameSpecification inContainer, boolean inCanShow) {
        // Every text in the container whose uses reference is in mUserRefSet toggles its enclosing
        // label frame. A frame reached through several matching texts is set several times, always
        // to the same value.
        TextSpecification[] theTextSpecArr = inContainer.findDescendantsOfType(TextSpecification.class);
        for (TextSpecification theTextSpec : theTextSpecArr) {
            if ( mUserRefSet.contains(theTextSpec.getUsesReference()) ) {
                // Show or hide the footnotes frame
                LabelFrameSpecification theLabelFrameSpec = theTextSpec.findAncestorOfType(LabelFrameSpecification.class);
                if (theLabelFrameSpec != null) {
                    StyleSpecification theStyle = theLabelFrameSpec.getStyle("");
                    // A style is created when the frame has none, so the visibility flag can be
                    // set.
                    if (theStyle == null) {
                        theStyle = new StyleSpecification();
                        theLabelFrameSpec.setStyle(theStyle);
                    }
                    theStyle.setVisible(inCanShow);

                    EditorUtil.showOrHideFootnoteDenoteForLabelSpec(inContainer.getTop(), theLabelFrameSpec.getLabelChild(), inCanShow);
                }
            }
        }
    }

    /**
     * This function is used to show or hide markers which are shared by footnote,
     * and all of these footnotes are combined footnotes
     */
    private void showOrHideFootnoteForCombined(ContainerFrameSpecification inContainer, boolean inCanShow) {
        // Each matching text is passed to the combined-footnote helper. The frame is taken from
        // the first matching text only, on the assumption that all combined footnotes share that
        // one frame.
        TextSpecification[] theTextSpecArr = inContainer.findDescendantsOfType(TextSpecification.class);
        LabelFrameSpecification theLabelFrameSpec = null;
        for (TextSpecification theTextSpec : theTextSpecArr) {
            if ( mUserRefSet.contains(theTextSpec.getUsesReference()) ) {
                // Remember the footnotes frame
                if (theLabelFrameSpec == null) {
                    theLabelFrameSpec = theTextSpec.findAncestorOfType(LabelFrameSpecification.class);
                }

                // If it contains the footnote, then hide or show it
                EditorUtil.showOrHideFootnoteDenoteForCombined(inContainer.getTop(), theTextSpec, inCanShow);
            }
        }

        // The shared frame's visibility is set only when needHideFootnoteFrame approves it.
        // Otherwise the frame keeps its current style.
        if (theLabelFrameSpec != null && needHideFootnoteFrame(theLabelFrameSpec)) {
            StyleSpecification theStyle = theLabelFrameSpec.getStyle("");
            if (theStyle == null) {
                theStyle = new StyleSpecification();
                theLabelFrameSpec.setStyle(theStyle);
            }
            theStyle.setVisible(inCanShow);
        }
    }

    /**
     * Helper function to identify if the label frame should be hide
     */
    private boolean needHideFootnoteFrame(LabelFrameSpecification inLabelFrameSpec) {
        // Returns true unless some text in the frame has a uses reference without "-". References
        // "-1" and "-2" give true, "-1" and "2" give false, and a frame with no texts gives true.
        boolean outRet = true;
        TextSpecification[] theText = inLabelFrameSpec.findDescendantsOfType(TextSpecification.class);
        for (TextSpecification theTextSpec : theText) {
            if (theTextSpec.getUsesReference().indexOf("-") < 0) {
                outRet = false;
                break;
            }
        }
        return outRet;
    }
}
