/*
 * Toggles binning of chart elements from a menu command by editing the visualization specification
 * tree held by EditorInfo. create accepts only MenuItemEvents, records an undo step, runs
 * binningElement and marks the chart dirty. binningElement sends scatterplots that are not dot
 * plots to binningScatterplot for their points, and every other chart to binningIndepVars for its
 * elements; in both cases it works on the selected elements, or on all of them when none is
 * selected. The toggle direction comes from mIsBinElem, which only updateMenuItemText sets, so the
 * menu text has to be refreshed before the command runs. The helpers add or remove bin statistics,
 * aesthetics, legends and style overrides, and collect the ids they touch in mItemsToSelect for
 * the closing selection update.
 */
package com.qualara.charteditor.factory.agents;

import com.qualara.charteditor.ChartEditorAction;
import com.qualara.charteditor.Constants;
import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.EventState;
import com.qualara.charteditor.IFactory;
import com.qualara.charteditor.ISelection;
import com.qualara.charteditor.UILocale;
import com.qualara.charteditor.VESelectedItem;
import com.qualara.charteditor.events.MenuItemEvent;
import com.qualara.charteditor.util.CETracer;
import com.qualara.charteditor.util.ColorDecoder;
import com.qualara.charteditor.util.ExtensionResolver;
import com.qualara.charteditor.util.StyleCycleMgr;
import com.qualara.charteditor.util.TrinityUtil;
import com.qualara.vis.action.aesthetic.AddLegendForAestheticAction;
import com.qualara.vis.action.general.RemoveTargetAction;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
import com.qualara.vis.specification.aesthetic.AestheticType;
import com.qualara.vis.specification.aesthetic.ColorAffectType;
import com.qualara.vis.specification.aesthetic.ColorComponentAestheticSpecification;
import com.qualara.vis.specification.aesthetic.ColorComponentType;
import com.qualara.vis.specification.aesthetic.SizeAestheticSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.dimension.DimensionSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.label.DescriptionGroupSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.specification.statistic.BinLocationType;
import com.qualara.vis.specification.statistic.BinMethodType;
import com.qualara.vis.specification.statistic.BinStatisticSpecification;
import com.qualara.vis.specification.statistic.GridType;
import com.qualara.vis.specification.statistic.StatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryStatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryType;
import com.qualara.vis.specification.style.StyleSpecification;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.Action;

/**
 * Toggles binning of chart elements.
 * For scatterplots the selected points (or all points when none is selected)
 * get a bin statistic and a size aesthetic, or have them removed.
 * For other charts the selected elements (or all elements when none is
 * selected) get a bin statistic on their independent variables, or have it
 * removed.
 */
public class BinElementAgent extends
        com.qualara.charteditor.factory.AgentWorker implements Constants {

    /**
     * Created lazily by getAction and reused afterwards; updateEnableState skips it while it is
     * null, but updateMenuItemText does not check for null.
     */
    ChartEditorAction mCachedAction = null;
    /**
     * True means the next command adds binning and false means it removes it; only
     * updateMenuItemText assigns it, from isSelectedElementsBinned.
     */
    private boolean mIsBinElem = false;
    /**
     * Localized menu titles for the two toggle directions, loaded once in the constructor.
     */
    private String mBinElement = null;
    private String mUnBinElement = null;
    /**
     * Ids of every point or element the last command visited, cleared at the start of
     * binningElement and passed to postSelectionUpdate at its end.
     */
    private java.util.Vector<String> mItemsToSelect = new java.util.Vector<String>();

    static String kBinned = "binned";
    static String kBinMarker = "binMarker";

    /**
     * Property keys that applyBinStatChange compares against to decide which field of the bin
     * statistic a value sets.
     */
    static String kXaxisBins = "bins-x";
    static String kYaxisBins = "bins-y";
    static String kZaxisBins = "bins-z";

    /**
     * kGrid and kRectangular also serve as values: applyBinStatChange compares incoming values
     * with them to choose the location and grid types.
     */
    static String kTrue = "true";
    static String kFalse = "false";
    static String kIntensity = "intensity";
    static String kSize = "size";
    static String kCentroid = "centroid";
    static String kHexagonal = "hex";
    static String kRectangular = "square";
    static String kLocation = "location";
    static String kGrid = "grid";

    /**
     * kBrightness selects the brightness component in applyBinStyle, and any other gradient type
     * gives saturation; kStatSummary is the base extension key that fixPercentLocation checks.
     */
    static String kSaturation = "saturation";
    static String kBrightness = "brightness";
    static String kStatSummary = "statisticsSummary";

    public BinElementAgent(IFactory factory) {
        super(factory);
        mBinElement = UILocale.getLabel("BinElement_LABEL");
        mUnBinElement = UILocale.getLabel("BinElement_HIDE");

    }

    /**
     * Handles one editor event and always returns null, because it edits the specification in
     * place instead of building an object.
     */
    public Object create(Object eventState) throws Exception {
        // Trap events from menu item.
        EventState aState = (EventState) eventState;
        Object item = null;
        // The event is cast to ActionEvent before the type check, so an event that is not an
        // ActionEvent fails here rather than being ignored.
        ActionEvent actEvent = (ActionEvent) aState.getEvent();

        // If the event is a MenuItemEvent, take the action, else ignore.
        if (!(actEvent instanceof MenuItemEvent)) {
            return item;
        }
        EditorInfo editorInfo = aState.getInfo();
        int eventId = actEvent.getID();
        String commandName = actEvent.getActionCommand();

        // 32787 is the id that getAction passes to ChartEditorAction, so either that id or the
        // "BinElement" command string triggers binning.
        if (eventId == 32787 || commandName.equals("BinElement")) {
            // The undo snapshot is taken before binningElement changes the specification, so an
            // undo restores the state from before the toggle.
            editorInfo.getUndoManager().addSpecUndo();
            binningElement(editorInfo);
            editorInfo.setChartDirt(true);
        }
        return item;
    }

    public Class<?> getSpec() throws ClassNotFoundException {
        // Tells the factory which event class this agent handles, loaded by name at run time.
        return Class.forName("com.qualara.charteditor.events.MenuItemEvent");
    }

    protected String getActionId() {
        return "BinElement";
    }

    /*
     * Retrieves the requested action, creating and caching it on first use.
     */
    public Action getAction(String actionId, EditorInfo editorInfo) {
        // Any other id gives null, so callers can ask every agent and use only the one that
        // answers.
        if (actionId.equals(getActionId())) {
            if (mCachedAction == null) {
                mCachedAction = new ChartEditorAction(editorInfo, getActionId(),
                        32787);
                mCachedAction.configureAction(true);
            }
            return mCachedAction; // BinElementAction
        }
        return null;
    }

    /*
     * Enables the action unless the agent is in special mode or a text editor
     * is open, and the chart allows binning.
     */
    public void updateEnableState(EditorInfo editorInfo) {
        // Both the special-mode and text-editor checks have to be false before the chart is
        // checked at all.
        boolean specialMode = isInSpecialMode(this);
        boolean textEditor = editorInfo.getTextEditor() != null;
        boolean enable = !(specialMode || textEditor) && getEnableState(editorInfo);
        if (mCachedAction != null) {
            mCachedAction.setEnabled(enable);
        }
    }

    /**
     * shall we enable the item or not?
     * 
     * return false when a. the chart is aggregated. b. pie chart c. box plot
     * d. no independent axis is scale. e. a non-scatterplot has no count or
     * percent statistic.
     */
    public boolean getEnableState(EditorInfo editorInfo) {
        // The aggregated, pie, box-plot and scale-axis checks all have to pass; && stops at the
        // first one that fails, so later checks are not run.
        VisualizationSpecification spec = editorInfo.getVisualizationSpecification();
        GraphSpecification gSpec = TrinityUtil.getSelectedGraphSpec(editorInfo);
        boolean enableItem = !TrinityUtil.isAggregatedChart(spec)
                && !TrinityUtil.isPieChart(gSpec)
                && !TrinityUtil.isBoxPlotChart(spec)
                && hasIndependentScaleAxis(spec);

        // Scatterplots skip the summary check, while other charts also need a count or percent
        // summary on at least one element.
        if (enableItem && !TrinityUtil.isScatterplotChart(gSpec))
            enableItem = hasPercentOrFrequencyAxis(gSpec);
        return enableItem;
    }

    public String updateMenuItemText(EditorInfo editorInfo) {
        // The result is stored in mIsBinElem, so the title and the next binningElement call both
        // follow the same state: true shows the bin label and makes the command add binning.
        mIsBinElem = isSelectedElementsBinned(editorInfo);
        String title = mIsBinElem ? mBinElement : mUnBinElement;
        // mCachedAction has to exist here, so getAction must have run first.
        mCachedAction.putValue(Action.NAME, title);
        mCachedAction.putValue(Action.SHORT_DESCRIPTION, title);
        return title;
    }

    /**
     * find out whether binning should be applied: looks at the selected
     * elements, or at all elements when none is selected. Returns true if
     * any of them is not binned yet, else false.
     */
    public boolean isSelectedElementsBinned(EditorInfo editorInfo) {
        // Stays false when nothing is found unbinned, including a chart with no elements, so the
        // menu then offers removal.
        boolean binned = false;

        VisualizationSpecification vSpec = editorInfo.getVisualizationSpecification();
        GraphSpecification gSpec = TrinityUtil.getSelectedGraphSpec(editorInfo);
        // not a scatter plot
        if (!TrinityUtil.isScatterplotChart(gSpec)) {
            ISelection selected = editorInfo.getSelection();
            // With a selected element, every selected item that resolves to a specification is
            // checked, not only the elements.
            if (hasElementSelected(vSpec, selected)) {
                Enumeration iSelected = selected.elements();
                while (iSelected.hasMoreElements()) {
                    VESelectedItem vessItem = (VESelectedItem) iSelected.nextElement();
                    String id = vessItem.getName();
                    if (id == null || id.length() == 0)
                        continue;
                    Specification spec = vSpec.getSpecification(id);
                    if (spec == null)
                        continue;
                    BinStatisticSpecification[] bStatSpecs = null;
                    // findDescendantsOfType searches the whole subtree, so a bin statistic
                    // anywhere below the spec counts as binned.
                    bStatSpecs = (BinStatisticSpecification[]) spec.findDescendantsOfType(BinStatisticSpecification.class);
                    // if there are BinStatSpec's, spec is binned.
                    binned = (bStatSpecs.length == 0);
                    // The first item without any bin statistic settles the answer as true; later
                    // items are not looked at.
                    if (binned)
                        return binned;
                }
            }
            else {
                // Without a selected element, all elements in the visualization are checked in the
                // same way.
                ElementSpecification[] elems = (ElementSpecification[]) vSpec.findDescendantsOfType(ElementSpecification.class);
                for (ElementSpecification elem : elems) {
                    BinStatisticSpecification[] bStatSpecs = (BinStatisticSpecification[]) elem.findDescendantsOfType(BinStatisticSpecification.class);
                    // if there are BinStatSpec's, spec is binned.
                    binned = (bStatSpecs.length == 0);
                    if (binned)
                        return binned;
                }
            }
        }
        else if (TrinityUtil.isDualAxis(gSpec, "y")) {
            // Scatterplots with a dual y axis look at selected points one by one; the loop stops
            // as soon as one unbinned point is seen.
            ISelection selected = editorInfo.getSelection();
            if (hasElementSelected(vSpec, selected)) {
                Enumeration iSelected = selected.elements();
                while (iSelected.hasMoreElements() && !binned) {
                    VESelectedItem vessItem = (VESelectedItem) iSelected.nextElement();
                    String id = vessItem.getName();
                    if (id == null || id.length() == 0)
                        continue;
                    Specification spec = vSpec.getSpecification(id);
                    // Non-point items are skipped, so a selection of only non-points leaves the
                    // answer false.
                    if (spec instanceof PointSpecification)
                        binned |= !isPointBinned((PointSpecification) spec);
                }
            }
            else
                binned = !TrinityUtil.isPointBinning(vSpec);
        }
        else
            binned = !TrinityUtil.isPointBinning(vSpec);
        // Other scatterplots rely on TrinityUtil.isPointBinning for the whole visualization and
        // ignore the selection.
        return binned;
    }

    /**
     * returns true if the independent variable at the x or z role is scale.
     */
    protected boolean hasIndependentScaleAxis(VisualizationSpecification spec) {
        // Either role alone is enough: for example, a categorical x with a scale z still returns
        // true.
        boolean independentScale = false;
        // Only the first element is checked, and both roles are read from it.
        ElementSpecification elemSpec = TrinityUtil.getFirstElementSpec(spec);
        VariableSpecification xVar = getIndependentVariableByRole(elemSpec, "x");
        // Only a flag that compares equal to Boolean.FALSE counts as scale; a null categorical
        // flag does not.
        if (xVar != null && xVar.getCategorical() == Boolean.FALSE)
            independentScale = true;

        VariableSpecification zVar = getIndependentVariableByRole(elemSpec, "z");
        if (zVar != null && zVar.getCategorical() == Boolean.FALSE)
            independentScale = true;

        return independentScale;
    }

    /**
     * @param elemSpec
     * @param role
     * @return variable at given role
     */
    public static VariableSpecification getIndependentVariableByRole(ElementSpecification elemSpec, String role) {
        VariableSpecification varSpec = null;
        // The element is expected to sit in a tree whose top is a VisualizationSpecification,
        // since the cast is not checked.
        VisualizationSpecification vSpec = (VisualizationSpecification) elemSpec.getTop();
        DimensionSpecification dimSpec = TrinityUtil.getDimensionSpecByRole(vSpec, role);
        if (dimSpec != null) {
            // A dimension's cluster variable for the role takes priority over the element's own
            // variable.
            varSpec = dimSpec.getClusterVariable();
        }
        // The fallback handles only the "x" and "z" roles; any other role without a cluster
        // variable stays null.
        if (varSpec == null) {
            if ("x".equals(role))
                varSpec = elemSpec.getX();
            else if ("z".equals(role))
                varSpec = elemSpec.getZ();
        }
        if (varSpec == null) {
            // A missing variable is only traced; callers get null and must handle it, as
            // binningIndepVars and hasIndependentScaleAxis do.
            CETracer.println("VariableUtil:can't find independent variable");
        }
        return varSpec;
    }

    /**
     * add the binning effect if not binned, or removing it!
     * 
     * @param editorInfo
     * @throws Exception
     */
    protected void binningElement(EditorInfo editorInfo) throws Exception {

        // Clearing first makes the later selection update list only what this command touched.
        mItemsToSelect.clear();
        VisualizationSpecification vSpec = editorInfo.getVisualizationSpecification();
        GraphSpecification gSpec = TrinityUtil.getSelectedGraphSpec(editorInfo);

        // Dot plots count as scatterplots in TrinityUtil but are binned like other charts, on
        // their independent variables.
        if (TrinityUtil.isScatterplotChart(gSpec) && !TrinityUtil.isDotPlotChart(gSpec)) {
            ISelection selection = editorInfo.getSelection();

            if (hasElementSelected(vSpec, selection)) {
                // Tracks whether any selected item was a point; a selection of other elements only
                // falls back to binning every point.
                boolean pointFound = false;
                Enumeration iSelected = selection.elements();
                while (iSelected.hasMoreElements()) {
                    VESelectedItem vessItem = (VESelectedItem) iSelected.nextElement();
                    String id = vessItem.getName();
                    if (id == null || id.length() == 0)
                        continue;
                    Specification spec = vSpec.getSpecification(id);
                    if (spec instanceof PointSpecification) {
                        pointFound = true;
                        binningScatterplot((PointSpecification) spec);
                    }
                }
                if (!pointFound) {
                    PointSpecification[] specs = (PointSpecification[]) vSpec.findDescendantsOfType(PointSpecification.class);
                    for (PointSpecification spec : specs) {
                        binningScatterplot(spec);
                    }
                }

            }
            else {
                PointSpecification[] specs = (PointSpecification[]) vSpec.findDescendantsOfType(PointSpecification.class);
                for (PointSpecification spec : specs) {
                    binningScatterplot(spec);
                }
            }
            // Both branches pass the collected ids to the inherited postSelectionUpdate; the
            // numeric arguments differ between the point and element paths and are passed through
            // unchanged.
            postSelectionUpdate(editorInfo, 1, 18, mItemsToSelect);
        }
        else {
            ISelection selection = editorInfo.getSelection();
            // On this path only selected ElementSpecifications are changed; other selected items
            // are skipped.
            if (hasElementSelected(vSpec, selection)) {
                Enumeration iSelected = selection.elements();
                while (iSelected.hasMoreElements()) {
                    VESelectedItem vessItem = (VESelectedItem) iSelected.nextElement();
                    String id = vessItem.getName();
                    if (id == null || id.length() == 0)
                        continue;
                    Specification spec = vSpec.getSpecification(id);
                    if (spec instanceof ElementSpecification) {
                        binningIndepVars(editorInfo, (ElementSpecification) spec);
                    }
                }
            }
            else {
                ElementSpecification[] specs = (ElementSpecification[]) vSpec.findDescendantsOfType(ElementSpecification.class);
                for (ElementSpecification spec : specs) {
                    binningIndepVars(editorInfo, spec);
                }
            }
            postSelectionUpdate(editorInfo, 1, 8, mItemsToSelect);
        }

    }

    /**
     * @param pSpec
     * @throws VisualizationException
     */
    private void binningScatterplot(PointSpecification pSpec) throws VisualizationException {
        // The id is recorded before any change, so the point is reselected whether it was binned
        // or unbinned.
        mItemsToSelect.add(pSpec.getId());

        // The default style is read before the size aesthetic is added, and applyBinSizeStyle
        // takes its size as the upper bound.
        StyleSpecification style = pSpec.getStyle(""); // get default style
        VisualizationSpecification vSpec = (VisualizationSpecification) pSpec.getTop();
        GraphSpecification gSpec = (GraphSpecification) pSpec.findAncestorOfType(GraphSpecification.class);

        // Unbinning removes the first statistic and size aesthetics through removeBinning; the
        // style and legend steps below run in both directions.
        if (!mIsBinElem) { // unbinning the point
            removeBinning(pSpec);
        }
        else {
            BinStatisticSpecification aBinStatSpec = null;

            // see if we already have binning there, if not add it.
            StatisticSpecification[] statisticSpecs = pSpec.getStatistics();

            // Only the first statistic is checked, because a bin statistic is always inserted in
            // first position.
            StatisticSpecification stat = statisticSpecs.length > 0 ? statisticSpecs[0] : null;
            if (stat != null && stat instanceof BinStatisticSpecification) {
                aBinStatSpec = (BinStatisticSpecification) stat;
            }
            if (aBinStatSpec == null) {
                // A new bin statistic uses the AGGREGATE method with zero bin counts, one per
                // axis: {0,0}, or {0,0,0} for a 3D chart.
                aBinStatSpec = new BinStatisticSpecification();
                aBinStatSpec.setMethod(BinMethodType.AGGREGATE);
                int[] inf = { 0, 0 };
                if (TrinityUtil.is3DChart(gSpec))
                    inf = new int[] { 0, 0, 0 };

                aBinStatSpec.setBinCount(inf);
                TrinityUtil.insertStatisticAtFirst(pSpec, aBinStatSpec);
            }

            // The value "grid" equals kGrid, so the location becomes GRID; "hex" differs from
            // kRectangular, so the grid type becomes HEX.
            applyBinStatChange("grid", aBinStatSpec, kLocation); // default grid
            applyBinStatChange("hex", aBinStatSpec, kGrid); // default hex
            // The x call replaces the counts with {0} and the y call extends them to {0,0}, so an
            // existing statistic ends with zero counts for both axes.
            applyBinStatChange("0", aBinStatSpec, kXaxisBins); // default x
            applyBinStatChange("0", aBinStatSpec, kYaxisBins); // default y
            if (TrinityUtil.is3DChart(gSpec))
                applyBinStatChange("0", aBinStatSpec, kZaxisBins); // default z

            applyBinSizeStyle(pSpec, style); // add size style
            // A color component aesthetic is replaced by the size aesthetic: its legend target is
            // deleted first, while it is still attached, and then the aesthetic is removed from
            // the point.
            ColorComponentAestheticSpecification ccSpec = (ColorComponentAestheticSpecification) TrinityUtil.findFirstDescendantOfType(pSpec, ColorComponentAestheticSpecification.class);
            TrinityUtil.deleteLegendTargetFor((VisualizationSpecification) pSpec.getTop(), ccSpec);
            if (ccSpec != null)
                pSpec.remove(ccSpec);
        }
        // Runs in both directions: binning keeps the style color opaque, while unbinning makes the
        // main color fully transparent.
        updatePointStyle(mIsBinElem, pSpec);

        // add legend
        SizeAestheticSpecification[] sizeSpecs = (SizeAestheticSpecification[]) pSpec.findDescendantsOfType(SizeAestheticSpecification.class);
        // After unbinning removes the size aesthetics the array is empty and no legend is added;
        // after binning a size legend goes on the right.
        if (sizeSpecs.length > 0) {
            new AddLegendForAestheticAction(AestheticType.SIZE, LocationPartType.RIGHT,
                    UILocale.getLabel("ScatterBinLegendTitle")).modify(vSpec);
        }
    }

    /**
     * Change the independent variable(x/z) of the specified element
     * 
     * @param editorInfo
     * @param elemSpec
     */
    private void binningIndepVars(EditorInfo editorInfo, ElementSpecification elemSpec) {
        // The id is recorded even when the element already has a bin statistic and nothing else
        // changes.
        mItemsToSelect.add(elemSpec.getId());
        // binned or not?
        if (mIsBinElem) {
            // if binned, do nothing.
            BinStatisticSpecification[] bStatSpecs = null;
            // Any bin statistic anywhere below the element counts, not only one in first position.
            bStatSpecs = (BinStatisticSpecification[]) elemSpec.findDescendantsOfType(BinStatisticSpecification.class);

            // if there are already binned statistics, do nothing.
            if (bStatSpecs.length > 0) {
                return;
            }

            BinStatisticSpecification hixBinSpec = new BinStatisticSpecification();
            VariableSpecification xVar = getIndependentVariableByRole(elemSpec, "x");
            VariableSpecification zVar = getIndependentVariableByRole(elemSpec, "z");
            // Dimension numbers follow the roles that resolve to a variable: both give {1,3}, x
            // alone {1}, z alone {3}, and with neither, setDimensions is not called.
            if (xVar != null && zVar != null) {
                hixBinSpec.setDimensions(new int[] { 1, 3 });
            }
            else if (xVar != null) {
                hixBinSpec.setDimensions(new int[] { 1 });
            }
            else if (zVar != null) {
                hixBinSpec.setDimensions(new int[] { 3 });
            }

            // Set SummaryType when synch has removed it.
            if (elemSpec instanceof IntervalSpecification) {
                // Interval elements without any summary statistic get a COUNT summary, so the
                // binned bars have a value to show.
                SummaryStatisticSpecification[] summarySpecs = (SummaryStatisticSpecification[]) elemSpec.findDescendantsOfType(SummaryStatisticSpecification.class);
                if (summarySpecs.length == 0) {
                    SummaryStatisticSpecification sumSpec = new SummaryStatisticSpecification();
                    sumSpec.setMethod(SummaryType.COUNT);
                    elemSpec.addStatistic(sumSpec);
                }
            }

            // Set dot grid type for dot plot elements
            GraphSpecification gSpec = (GraphSpecification) elemSpec.findAncestorOfType(GraphSpecification.class);
            // Dot-plot elements get a DOT grid; other elements keep the grid type the new
            // statistic was created with.
            if (gSpec != null && TrinityUtil.isDotPlotElement(gSpec, elemSpec)) {
                hixBinSpec.setGridType(GridType.DOT);
            }

            // Insert the bin statistic
            TrinityUtil.insertStatisticAtFirst(elemSpec, hixBinSpec);
        }
        else {
            // remove BinStatisticSpecs from the statistics
            StatisticSpecification[] statisticSpecs = elemSpec.getStatistics();
            // remove and add SummaryStatisticSpecification for
            // synch.
            deleteAddSummaryStatistics(elemSpec);

            // Every bin statistic among the element's direct statistics is deleted along with its
            // styles, not only the first one.
            for (StatisticSpecification statistic : statisticSpecs) {
                if (statistic instanceof BinStatisticSpecification) {
                    // Delete bin statistic.
                    TrinityUtil.deleteSpecWithStyles(statistic);
                }
            }
            // Delete label frames of description groups attached to this element
            DescriptionGroupSpecification[] labels = (DescriptionGroupSpecification[]) editorInfo.getVisualizationSpecification().findDescendantsOfType(DescriptionGroupSpecification.class);

            // Only description groups whose target is this exact element object lose their
            // enclosing label frame; groups without such a frame are left alone.
            for (DescriptionGroupSpecification decorSpec : labels) {
                if (decorSpec.getTarget() == elemSpec) {
                    LabelFrameSpecification frameSpec = (LabelFrameSpecification) decorSpec.findAncestorOfType(LabelFrameSpecification.class);
                    if (frameSpec != null) {
                        TrinityUtil.deleteSpecWithStyles(frameSpec);
                    }
                }
            }

            // Runs after every unbinned element, so with several elements the extension check
            // repeats each time.
            fixPercentLocation(editorInfo);
        }
    }

    /**
     * If a statistics summary extension is present, remove it and reset the
     * right location of the graph.
     */
    private void fixPercentLocation(EditorInfo editorInfo) {
        // test if ExtensionResolver contains kStatSummary{,1,2,3}
        String something = null;
        // The base key and its suffixes "1", "2" and "3" are checked one after another.
        String[] seperators = { "", "1", "2", "3" };
        for (String sep : seperators) {
            something = ExtensionResolver.getFromExtension(editorInfo.getVisualizationSpecification(), kStatSummary + sep);
            // For each suffix with a non-empty value, the base kStatSummary entry is cleared and
            // the graph's right edge is fixed at 99 percent.
            if (something != null && something.length() > 0) {
                // remove it from ExtensionResolver
                ExtensionResolver.putInExtension(editorInfo.getVisualizationSpecification(), kStatSummary, null, false);
                // fix the location.
                GraphSpecification gspec = TrinityUtil.getGraphSpec(editorInfo.getVisualizationSpecification());
                gspec.getLocation(LocationPartType.RIGHT).setFixedValue(new Length(99.0F, UnitType.PERCENT));
            }
        }
    }

    /**
     * remove the first statistic (expected to be the binStat) from elem
     * 
     * @param elem
     * @throws VisualizationException
     */
    static public void removeBinning(ElementSpecification elem) throws VisualizationException {
        // see if we already have binning there, if not we don't remove
        Specification[] statisticSpecs = elem.getStatistics();
        // Takes the first statistic on the assumption that it is the bin statistic; with no
        // statistics aBinStatSpec is null.
        BinStatisticSpecification aBinStatSpec = statisticSpecs.length > 0 ? (BinStatisticSpecification) statisticSpecs[0] : null;
        elem.remove(aBinStatSpec); // ONLY if aBinStatSpec is null, nothing
        // removed
        removeSizeOrColor(elem);
        // clear the point size override
        int overrides = StyleCycleMgr.getImmutables(elem);
        if (overrides != 0) {
            StyleCycleMgr.setImmutables(elem, (overrides & ~0x20), true);
        }
    }

    /**
     * @param elemSpec
     * @param style
     */
    public static void applyBinSizeStyle(ElementSpecification elemSpec, StyleSpecification style) {
        // The defaults "10%" and "100%" apply when there is no element, no style, no size, or a
        // size that is not positive.
        String startSize = "10%";
        String endSize = "100%";

        if (elemSpec != null && style != null) {
            Length size = style.getSize();

            if (size != null) {
                float value = size.getValue();
                if (value > 0) {
                    // The cast binds before the division, so 25.0 gives 25/10 = 2 and 7.5 gives
                    // 7/10 = 0, which is then raised to 1.
                    int minSize = (int) value / 10;
                    if (minSize < 1)
                        minSize = 1;
                    // Float concatenation keeps the decimal, so a size of 25 in some unit gives an
                    // end of "25.0" plus the unit and a start of "2" plus the unit.
                    endSize = value + size.getUnit().toString();
                    startSize = minSize + size.getUnit().toString();
                }
            }
        }

        // The null gradient type makes applyBinStyle build a size aesthetic rather than a color
        // component one.
        applyBinStyle(elemSpec, null, startSize, endSize);
    }

    /**
     * @param isBinned
     * @param pSpec
     */
    public static void updatePointStyle(boolean isBinned, ElementSpecification pSpec) {
        StyleSpecification style = pSpec.getStyle(""); // get default style
        if (style != null) {
            // Nothing changes when the style is missing or no color can be obtained from it.
            String color = ColorDecoder.getProperStyleColor(style);
            if (color != null && color.length() > 0) {
                if (isBinned) {
                    // Binned points use the style color for both fill and secondary color.
                    style.setColor(ColorDecoder.getColor(color));
                    style.setSecondaryColor(ColorDecoder.getColor(color));
                }
                else {
                    // Unbinned points get a fully transparent main color (alpha 0) and keep the
                    // style color as the secondary color.
                    style.setColor(new Color(0, 0, 0, 0));
                    style.setSecondaryColor(ColorDecoder.getColor(color));
                }
            }
        }
    }

    /**
     * add a size aesthetic (gradientType null) or a color component aesthetic
     * ranging from start to end to the element, unless it already has one.
     * 
     * @param elem
     * @param gradientType
     * @param start
     * @param end
     */
    static public void applyBinStyle(ElementSpecification elem, String gradientType, String start, String end) {
        // A null gradient type looks for an existing size aesthetic, and any other value looks for
        // a color component aesthetic; if one is found, nothing is added.
        AestheticSpecification aesSpec = (AestheticSpecification) TrinityUtil.findFirstDescendantOfType(elem, gradientType == null ? SizeAestheticSpecification.class : ColorComponentAestheticSpecification.class);
        if (aesSpec == null) {
            // The aesthetic is driven by the element's x variable, or by the first variable of an
            // expression; without an x variable the method does nothing.
            VariableSpecification xVar = elem.getX();
            if (xVar != null) {
                xVar = getFirstVar(xVar);
                if (gradientType == null) {
                    // Size bounds are built from start and end as Length strings such as "10%";
                    // color bounds are parsed as Double, so there they must be numbers.
                    aesSpec = new SizeAestheticSpecification();
                    ((SizeAestheticSpecification) aesSpec).setLow(new Length(start));
                    ((SizeAestheticSpecification) aesSpec).setHigh(new Length(end));
                }
                else {
                    aesSpec = new ColorComponentAestheticSpecification();
                    ((ColorComponentAestheticSpecification) aesSpec).setType(gradientType.equals(kBrightness) ? ColorComponentType.BRIGHTNESS : ColorComponentType.SATURATION);
                    ((ColorComponentAestheticSpecification) aesSpec).setLow((new Double(start)));
                    ((ColorComponentAestheticSpecification) aesSpec).setHigh((new Double(end)));
                    ((ColorComponentAestheticSpecification) aesSpec).setAffect(ColorAffectType.BOTH);
                }
                SummaryStatisticSpecification[] summarySpecs = (SummaryStatisticSpecification[]) elem.findDescendantsOfType(SummaryStatisticSpecification.class);
                // The aesthetic is set up and attached only when the element has no summary
                // statistic yet, together with a new COUNT summary; otherwise it is built but not
                // added.
                if (summarySpecs.length == 0) {
                    SummaryStatisticSpecification sumSpec = new SummaryStatisticSpecification(SummaryType.COUNT);
                    aesSpec.setVariable(xVar);
                    aesSpec.setSummaryChild(sumSpec);
                    elem.addAesthetic(aesSpec);
                }

                // Even when the aesthetic is not attached, a nonzero overrides value gets bit 0x20
                // set for size or cleared for color.
                int overrides = StyleCycleMgr.getImmutables(elem);
                if (overrides != 0) {
                    if (gradientType == null)
                        overrides |= 0x20;
                    else
                        overrides &= ~0x20;
                    StyleCycleMgr.setImmutables(elem, overrides, true);
                }
            }
        }
    }

    /**
     * For an expression variable, returns the variable named by the first
     * token of the expression; otherwise the given variable.
     * 
     * @param xVar
     * @return the first variable
     */
    public static VariableSpecification getFirstVar(VariableSpecification xVar) {
        // Variables that are not expressions, and expressions that are null or empty, are returned
        // unchanged.
        VariableSpecification result = xVar;
        if (xVar != null && xVar instanceof ExpressionVariableSpecification) {
            String expression = ((ExpressionVariableSpecification) xVar).getExpression();
            String varname = null;
            if (expression != null && expression.length() > 0) {
                // Tokens split on space, '+' and '/', so "a + b/c" gives "a", which is then looked
                // up by name from the top of the tree.
                java.util.StringTokenizer st = new java.util.StringTokenizer(expression, " +/");
                if (st.hasMoreTokens())
                    varname = st.nextToken();
                result = (VariableSpecification) xVar.getTop().getSpecification(varname);
            }
        }
        return result;
    }

    /**
     * collapse this statistics value to 0 if value passed is null
     * 
     * @param value
     * @param binStat
     * @param property
     */
    void applyBinStatChange(String value, BinStatisticSpecification binStat, String property) {

        // A null value resets every existing bin count to 0 in place; the property is ignored in
        // that case.
        if (value == null && binStat.getBinCount() != null) {
            int[] f = binStat.getBinCount();
            for (int i = 0; i < f.length; i++)
                f[i] = 0;
            binStat.setBinCount(f);
        }

        // Empty values change nothing; other values are applied only for the location, grid and x
        // or y bin-count keys.
        if (value != null && value.length() > 0) {
            // change parameter
            if (property.equals(kLocation)) {
                // Only the value kGrid gives GRID; any other value, such as kCentroid, gives
                // CENTROID.
                binStat.setLocation(value.equals(kGrid) ? BinLocationType.GRID : BinLocationType.CENTROID);
            }
            else if (property.equals(kGrid)) {
                // Only the value kRectangular gives SQUARE; any other value gives HEX.
                binStat.setGridType(value.equals(kRectangular) ? GridType.SQUARE : GridType.HEX);
            }
            else if (property.equals(kXaxisBins)) {
                // Replaces the whole array with one count, so any y or z count set earlier is
                // dropped.
                binStat.setBinCount(new int[] { Integer.parseInt(value) });
            }
            else if (property.equals(kYaxisBins)) {
                if (binStat.getBinCount() != null) {
                    // Keeps the first (x) count and puts the new y count second: after an x of
                    // "0", a y of "5" gives {0,5}.
                    binStat.setBinCount(new int[] { binStat.getBinCount()[0], Integer.parseInt(value) });
                }
                else {
                    binStat.setBinCount(new int[] { Integer.parseInt(value) });
                }
            }
        }
    }

    /**
     * @param vSpec
     * @param selected
     * @return true if any selected item is an element
     */
    protected boolean hasElementSelected(VisualizationSpecification vSpec, ISelection selected) {
        boolean hasElementSelected = false;
        // An empty selection is false right away; otherwise the first selected item that resolves
        // to an ElementSpecification ends the search.
        if (selected.size() > 0) {
            Enumeration iSelected = selected.elements();

            while (iSelected.hasMoreElements()) {
                VESelectedItem vessItem = (VESelectedItem) iSelected.nextElement();
                String id = vessItem.getName();
                if (id == null || id.length() == 0)
                    continue;
                Specification spec = vSpec.getSpecification(id);
                if (spec instanceof ElementSpecification) {
                    hasElementSelected = true;
                    break;
                }
            }
        }
        return hasElementSelected;
    }

    /**
     * @param specification
     * @return true if spec has any percent or frequency statistic
     */
    protected boolean hasPercentOrFrequencyAxis(GraphSpecification specification) {
        boolean frequencyOrPercent = false;

        // Looks at every element under the graph and stops at the first one whose first summary
        // statistic counts or takes a percentage.
        ElementSpecification[] eSpecs = (ElementSpecification[]) specification.findDescendantsOfType(ElementSpecification.class);

        for (ElementSpecification spec : eSpecs) {
            SummaryStatisticSpecification[] summarySpecs = (SummaryStatisticSpecification[]) spec.findDescendantsOfType(SummaryStatisticSpecification.class);
            if (summarySpecs.length > 0) {
                // Only the first summary statistic of each element is checked; SUM or any other
                // method on it does not count.
                SummaryType method = summarySpecs[0].getMethod();
                if (method == SummaryType.COUNT || method == SummaryType.PERCENT || method == SummaryType.PERCENT_COUNT)
                    return true;
            }
        }
        return frequencyOrPercent;
    }

    /**
     * remove all SummaryStatisticSpecification's under ElementSpecification and
     * add them back, for synch.
     * 
     * @param specification
     */
    private void deleteAddSummaryStatistics(ElementSpecification specification) {

        StatisticSpecification[] statisticSpecs = specification.getStatistics();
        // The summaries are gathered into a list first, so the statistics array is not changed
        // while it is being read.
        ArrayList<SummaryStatisticSpecification> summarySpecs = new ArrayList<SummaryStatisticSpecification>();

        for (StatisticSpecification statistic : statisticSpecs) {
            if (statistic instanceof SummaryStatisticSpecification)
                summarySpecs.add((SummaryStatisticSpecification) statistic);
        }
        // remove
        for (SummaryStatisticSpecification sumStat : summarySpecs) {
            ((AbstractSpecification) sumStat.getParent()).remove(sumStat);
        }
        // add back for synch
        for (SummaryStatisticSpecification sumStat : summarySpecs) {
            // Removing and then adding again puts each summary back in the same order as before,
            // at the position that addStatistic uses.
            specification.addStatistic(sumStat);
        }
    }

    /**
     * remove all size aesthetics under the ElementSpecification
     * @param elemSpec
     * @throws VisualizationException
     */
    protected static void removeSizeOrColor(ElementSpecification elemSpec) throws VisualizationException {
        // An element that is not attached to a tree has nothing to remove from, so it is left
        // untouched.
        if (elemSpec == null || elemSpec.getTop() == null)
            return;
        VisualizationSpecification vSpec = (VisualizationSpecification) elemSpec.getTop();

        SizeAestheticSpecification[] sizeAesSpecs = (SizeAestheticSpecification[]) elemSpec.findDescendantsOfType(SizeAestheticSpecification.class);
        for (AestheticSpecification aestetic : sizeAesSpecs) {
            // Each size aesthetic is removed through RemoveTargetAction on the whole visualization
            // instead of by detaching it directly.
            new RemoveTargetAction(aestetic).modify(vSpec);
        }
    }
    
    
    /**
     * True when some bin statistic anywhere in the tree has this exact point as its nearest
     * element ancestor.
     */
    private boolean isPointBinned(PointSpecification pointSpec){
        boolean isBinned = false;
        // The search starts at the top of the tree, so a bin statistic is found wherever the point
        // keeps it.
        BinStatisticSpecification[] binStats = (BinStatisticSpecification[]) pointSpec.getTop().findDescendantsOfType(BinStatisticSpecification.class);
        for(BinStatisticSpecification aBinStat: binStats){
            if((ElementSpecification)aBinStat.findAncestorOfType(ElementSpecification.class) == pointSpec){
                isBinned = true;
                break;
            }
        }
        return isBinned;
    }
}
