/*
 * Keeps the chart builder's current chart as a parsed visualization specification (mSpec) plus
 * element properties (mProps), and edits that specification as the user changes coordinates,
 * elements, statistics, titles and zones. setPrototype and serializeIn both go through
 * loadSpecification, which parses the ViZml, drops the cached visualization and derives mCoords,
 * and only then rebuild mProps with buildProperties, so coordinates must exist before properties
 * are built. Most edits end in specificationChanged, which clears the cached Visualization and
 * repaints the owning canvas; getVisualization and render then work from mSpec again. Chart-kind
 * queries are answered from element and statistic classes and from variables looked up by fixed
 * ids. serializeOut and serializeIn write and read one fixed field order, so they must change
 * together.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.charteditor.ChartImager;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.coordinate.CoordinatesSpecification;
import com.qualara.vis.specification.coordinate.PolarTransformSpecification;
import com.qualara.vis.specification.coordinate.TransposeCoordinateSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.AreaSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.element.SchemaSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.statistic.BinStatisticSpecification;
import com.qualara.vis.specification.statistic.RegionStatisticSpecification;
import com.qualara.vis.specification.statistic.StatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryStatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryType;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;
import com.qualara.vizimager.VizDataWriter;
import com.qualara.vizimager.VizImager;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;
import java.util.zip.InflaterInputStream;

/**
 * CanvasImager - the chart builder's model of the chart on its canvas. It holds the gallery prototype the user
 * chose, its ViZml definition (parsed into a visualization specification) and the element properties derived
 * from it, answers what kind of chart it is (which decides the canvas's drop zones), follows the zone manager
 * as variables and zones change, and renders the chart into the canvas.
 *
 * The prototype's ViZml names its parts by id: each element's id is the element id of its properties; an
 * element's error bars are the interval "ID_errorBars"; a high-low-close chart's range is the interval
 * with a range region statistic. The chart has panels, clusters, groups, sizes or point ids when it has the
 * variables with the ids "panel_horz", "panel_vert", "cluster_x", "cluster_z", "group", "size", "point_id";
 * the zones' variables label the variables "x", "y", "y2", "low", "close", "z" and those.
 */
public class CanvasImager {

    /** The number of categories charts are drawn with (sample data, style cycles). */
    private static final int MAX_CATS = 12;

    /**
     * Appended to an element's id to form the id of its error-bar interval. isErrorBarElement,
     * removeDataElement, getErrorBarsId and buildProperties all find error bars by this suffix
     * alone, so every place must use the same text.
     */
    private static final String ERROR_BARS_SUFFIX = "_errorBars";

    /**
     * Canvas repainted by specificationChanged and whose zone manager updateOverlayYXPairs reads;
     * both places check it for null before use.
     */
    private final ChartCanvas mOwner;
    /**
     * Gallery prototype the chart came from; its data buffer feeds render and
     * makeGalleryPrototype, and its group, title, title key and custom flag are written by
     * serializeOut.
     */
    private ChartPrototype mPrototype;
    /**
     * Parsed ViZml. Null means the canvas is empty (isEmpty), and most queries and edits return
     * early or find no elements when it is null.
     */
    private VisualizationSpecification mSpec;
    /**
     * Cache filled by getVisualization; loadSpecification and specificationChanged reset it to
     * null so the next request rebuilds it from mSpec.
     */
    private Visualization mVisualization;
    /**
     * Built by buildProperties from dataElements in order, so index 0 is read as the first data
     * element and index 1 as the second (dual-Y) element by the statistic getters.
     */
    private ChartProps mProps = new ChartProps();
    /**
     * Derived by deriveCoordinates whenever a specification is loaded; afterwards changed only by
     * setCoordinates, or set back to none by setEmpty.
     */
    private Coords mCoords = Coords.coords_none;
    /**
     * Set from the presence of a transpose specification in setPrototype, toggled by transpose,
     * and taken from the stream by serializeIn.
     */
    private boolean mTransposed;
    /**
     * One flag per ITitles.TitleType, indexed by ordinal. serializeOut writes the flags in index
     * order without a count, so adding or reordering title types changes how stored charts are
     * read back.
     */
    private final boolean[] mTitles = new boolean[ITitles.TitleType.values().length];
    /**
     * Per-zone override of colour use; a zone with no entry falls back to the style cycler's
     * default in getUsesColorForStyleByType.
     */
    private final Map<ZoneType, Boolean> mZoneColors = new EnumMap<ZoneType, Boolean>(ZoneType.class);
    /**
     * Element ids from setHighlights; null is stored as empty, and loading a prototype or emptying
     * the canvas resets it to empty.
     */
    private String mHighlights = "";
    /**
     * Created by the first getChartAppearanceOption call and kept for the life of this imager,
     * surviving setEmpty.
     */
    private ChartAppearanceOption mAppearanceOption;

    // The style cycles of the chart's elements (the canvas reads its colour use directly).
    StyleCycler mStyleCycler;

    /**
     * mOwner is assigned before the style cycler is created, so the cycler, which receives this
     * imager while the constructor is still running, already sees the owner.
     */
    public CanvasImager(ChartCanvas owner) {
        mOwner = owner;
        mStyleCycler = new StyleCycler(this);
    }

    // ------------------------------------------------------------------------
    // The chart
    // ------------------------------------------------------------------------

    public ChartCanvas getOwnerCanvas() {
        return mOwner;
    }

    public ChartPrototype getPrototype() {
        return mPrototype;
    }

    /**
     * Make the gallery prototype the chart on the canvas: its ViZml becomes the specification, its elements the
     * element properties; titles start with the main title only.
     */
    public void setPrototype(ChartPrototype prototype) {
        mPrototype = prototype;
        // readXml accepts compressed or plain ViZml; loadSpecification parses it and derives
        // mCoords, which buildProperties on the next line copies into the new ChartProps, so these
        // two calls must stay in this order.
        loadSpecification(readXml(prototype.getXml()));
        mProps = buildProperties();
        // mSpec can be null here when parsing failed; otherwise transposition follows whether any
        // transpose specification appears anywhere in the ViZml.
        mTransposed = mSpec != null && mSpec.findDescendantsOfType(TransposeCoordinateSpecification.class).length > 0;
        // Exactly the slot at title1's ordinal becomes true and all others false, so the previous
        // chart's title choices are discarded.
        for (int i = 0; i < mTitles.length; i++) {
            mTitles[i] = i == ITitles.TitleType.title1.ordinal();
        }
        mHighlights = "";
    }

    /** Clear the canvas: no prototype, no elements, no titles. */
    public void setEmpty() {
        // Resets every field that setPrototype or serializeIn sets; the style cycler, the zone
        // colour overrides and the appearance option are left as they are.
        mPrototype = null;
        mSpec = null;
        mVisualization = null;
        mProps = new ChartProps();
        mCoords = Coords.coords_none;
        mTransposed = false;
        java.util.Arrays.fill(mTitles, false);
        mHighlights = "";
    }

    public boolean isEmpty() {
        // Emptiness depends on the specification alone, so a prototype whose ViZml failed to parse
        // also counts as empty.
        return mSpec == null;
    }

    public VisualizationSpecification getSpecification() {
        return mSpec;
    }

    /** The visualization of the current specification (made when first asked for after a change). */
    public Visualization getVisualization() {
        // Built only when missing; a failure is printed and leaves the cache null, so the next
        // call tries again and callers must be ready for null.
        if (mVisualization == null && mSpec != null) {
            try {
                mVisualization = VisualizationFactory.getInstance().makeVisualization(mSpec);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mVisualization;
    }

    public String getProtoTypeTitle() {
        return mPrototype == null ? "" : mPrototype.getTitle();
    }

    public Coords getCoordinates() {
        return mCoords;
    }

    /** Change the coordinate system: polar adds the polar transform, the others drop it. */
    public void setCoordinates(Coords coords) {
        // Nothing happens on an empty canvas or when the system is unchanged, which also avoids a
        // needless repaint.
        if (mSpec == null || coords == mCoords) {
            return;
        }
        GraphSpecification graph = getGraph();
        // Every existing polar transform is removed from wherever it sits, so switching away from
        // polar leaves none behind and switching to polar never ends with two.
        for (PolarTransformSpecification polar : mSpec.findDescendantsOfType(PolarTransformSpecification.class)) {
            polar.getParent().removeChild(polar);
        }
        // The polar transform goes into the graph's existing coordinates child, or into a new one
        // added when the graph has none; without a graph only mCoords and the properties change.
        if (coords == Coords.coords_Polar && graph != null) {
            Specification coordinates = childNamed(graph, "coordinates");
            if (coordinates == null) {
                coordinates = new CoordinatesSpecification();
                graph.addChild(coordinates);
            }
            coordinates.addChild(new PolarTransformSpecification());
        }
        mCoords = coords;
        // The properties carry the coordinate system too and are updated in place here rather than
        // rebuilt, so user edits in them are kept.
        mProps.setCoords(coords);
        specificationChanged();
    }

    public boolean isTransposed() {
        return mTransposed;
    }

    /** Swap the axes: adds or drops the transpose of the coordinates. */
    public void transpose() {
        // The flag flips before the graph lookup, so on a specification without a graph only the
        // flag changes and nothing is repainted.
        mTransposed = !mTransposed;
        GraphSpecification graph = getGraph();
        if (graph == null) {
            return;
        }
        // Toggle by presence: all transpose specifications found are removed; if there were none,
        // one is added under the graph's coordinates child, created when missing. mSpec is
        // non-null here since getGraph returned a graph.
        TransposeCoordinateSpecification[] found = mSpec.findDescendantsOfType(TransposeCoordinateSpecification.class);
        if (found.length > 0) {
            for (TransposeCoordinateSpecification t : found) {
                t.getParent().removeChild(t);
            }
        } else {
            Specification coordinates = childNamed(graph, "coordinates");
            if (coordinates == null) {
                coordinates = new CoordinatesSpecification();
                graph.addChild(coordinates);
            }
            coordinates.addChild(new TransposeCoordinateSpecification());
        }
        specificationChanged();
    }

    // ------------------------------------------------------------------------
    // Elements and statistics
    // ------------------------------------------------------------------------

    /** The number of data elements (error bars and a high-low-close chart's close markers don't count). */
    public int dataElementCount() {
        // Counts the filtered list, e.g. a bar with error bars counts as 1, and a high-low-close
        // range with its close points also counts as 1.
        return dataElements().size();
    }

    public Elements getPrimaryElementType() {
        List<ElementSpecification> elements = dataElements();
        // The first data element decides the chart kind; an empty canvas or a graph with no data
        // elements gives Elements.none.
        return elements.isEmpty() ? Elements.none : elementType(elements.get(0));
    }

    public Statistics getPrimaryStatistic() {
        Props.ElProps props = mProps.getElementProp(0);
        // With no first element the answer is Value, the same result statisticOf gives for an
        // element without a bin or summary statistic.
        return props == null ? Statistics.Value : props.getStatistic().getStat();
    }

    /** The statistic of the second (dual-Y) element; null when there is none. */
    public Statistics getSecondaryStatistic() {
        Props.ElProps props = mProps.getElementProp(1);
        // No default here: null tells callers that the chart has no second element.
        return props == null ? null : props.getStatistic().getStat();
    }

    /** The statistic that summarizes the variable of a dependent zone. */
    public ElementStat getStatForDependentZone(ZoneType zoneType) {
        Props.ElProps first = mProps.getElementProp(0);
        if (first == null) {
            return null;
        }
        // A high-low-close chart keeps three statistics in one property: the low and close zones
        // get their own, and every other zone, high included, gets the high statistic.
        if (first instanceof Props.HiLoCloseProps) {
            Props.HiLoCloseProps hilo = (Props.HiLoCloseProps) first;
            if (zoneType == ZoneType.zt_low) {
                return hilo.getLowStat();
            }
            if (zoneType == ZoneType.zt_close) {
                return hilo.getCloseStat();
            }
            return hilo.getHighStat();
        }
        // On other charts only the y2 zone maps to the second element, which may be missing
        // (null); every other zone is summarized by the first element's statistic.
        if (zoneType == ZoneType.zt_y2) {
            Props.ElProps second = mProps.getElementProp(1);
            return second == null ? null : second.getStatistic();
        }
        return first.getStatistic();
    }

    /** The zone of the dependent (summarized) variable. */
    public ZoneType getDepZoneType() {
        // Checked in order: polar charts summarize along the angle, then high-low-close and
        // difference-area charts on high; otherwise y, except a transposed 1-D chart, whose values
        // lie along x.
        if (mCoords == Coords.coords_Polar) {
            return ZoneType.zt_angle;
        }
        if (isHiLoClose() || isDifferenceArea()) {
            return ZoneType.zt_high;
        }
        return mTransposed && mCoords == Coords.coords_1D ? ZoneType.zt_x : ZoneType.zt_y;
    }

    /** The properties of a new data element: those of the first element (a bar when there is none). */
    public Props.ElProps getDefaultDataProp() {
        Props.ElProps first = mProps.getElementProp(0);
        if (first != null) {
            return first;
        }
        // With no element yet, a bar property flagged as the default element is made; it is
        // returned only and not added to mProps.
        Props.ElProps props = new Props.BarProps();
        props.setFlags(Props.ElProps.ef_DefaultElement);
        return props;
    }

    public ChartProps getProperties() {
        return mProps;
    }

    /**
     * Take the properties the user edited: statistics go into the elements' summaries, deleted titles are
     * turned off. Answers whether anything changed.
     */
    public boolean setProperties(ChartProps props, boolean applyToSpec) {
        // Counts as changed when the given properties report a modification or are a different
        // object from the current ones; the flags are cleared at the end, after this test,
        // whichever branch ran.
        boolean changed = props.isModified() || props != mProps;
        mProps = props;
        // Only with applyToSpec and a loaded specification are titles and statistics pushed into
        // the ViZml; otherwise mProps is only replaced and nothing is repainted.
        if (applyToSpec && mSpec != null) {
            List<ElementSpecification> elements = dataElements();
            for (Props p : props.getProperties()) {
                // A deleted title turns its flag off; title kinds that titleType does not map are
                // ignored.
                if (p instanceof Props.TitleProps && p.isDeleted()) {
                    ITitles.TitleType type = titleType((Props.TitleProps) p);
                    if (type != null) {
                        mTitles[type.ordinal()] = false;
                    }
                }
                // Each element property that is not deleted is matched to specification elements
                // by id, and its statistic rewrites their summary method; elements without an id
                // never match.
                if (p instanceof Props.ElProps && !p.isDeleted()) {
                    for (ElementSpecification el : elements) {
                        if (el.getId() != null && el.getId().equals(p.getStrElId())) {
                            setSummary(el, ((Props.ElProps) p).getStatistic().getStat());
                        }
                    }
                }
            }
            specificationChanged();
        }
        props.clearModFlags();
        return changed;
    }

    /** Add a data element of the given type (a dual-Y chart's second element, an overlay). */
    public void addDataElement(Elements element) {
        GraphSpecification graph = getGraph();
        if (graph == null) {
            return;
        }
        List<ElementSpecification> elements = dataElements();
        ElementSpecification el = newElement(element);
        // The id is the element name plus the element count after adding, e.g. with one data
        // element already present the new id ends in 2.
        el.setId(el.getElementName() + (elements.size() + 1));
        // The new element copies the first element's x and y attributes and a clone of each of its
        // statistics, so it plots the same variables with the same summary.
        if (!elements.isEmpty()) {
            ElementSpecification first = elements.get(0);
            copyAttribute(first, el, "x");
            copyAttribute(first, el, "y");
            for (StatisticSpecification s : first.getStatistics()) {
                el.addChild(s.clone());
            }
        }
        graph.addChild(el);
        // Properties are rebuilt from the specification so the new element gets its own ElProps;
        // edits held in the old mProps that were not applied to the specification are not carried
        // over.
        mProps = buildProperties();
        specificationChanged();
    }

    /** Remove a data element (and its error bars). */
    public void removeDataElement(Props.ElProps props) {
        if (mSpec == null) {
            return;
        }
        // Removes the element whose id equals the property's element id and the one with that id
        // plus the error-bar suffix; allElements returns a new list, so removing from the parent
        // does not disturb this loop.
        for (ElementSpecification el : allElements()) {
            String id = el.getId();
            if (id != null && (id.equals(props.getStrElId()) || id.equals(props.getStrElId() + ERROR_BARS_SUFFIX))) {
                el.getParent().removeChild(el);
            }
        }
        mProps = buildProperties();
        specificationChanged();
    }

    /** A histogram's normal curve is a line element with a distribution statistic; drop it. */
    public void removeNormalCurve() {
        // Each element that has a statistic named distributionStatistic is removed; the break
        // stops scanning that element's statistics once it has been removed.
        for (ElementSpecification el : allElements()) {
            for (StatisticSpecification s : el.getStatistics()) {
                if ("distributionStatistic".equals(s.getElementName())) {
                    el.getParent().removeChild(el);
                    break;
                }
            }
        }
        // The normal-curve option of every element property is turned off as well, so the
        // properties agree with the specification.
        for (Props p : mProps.getProperties()) {
            if (p instanceof Props.ElProps) {
                ((Props.ElProps) p).getStatistic().setDisplayNormalCurve(false);
            }
        }
        specificationChanged();
    }

    /** Whether the element is on the first Y axis of a dual-Y chart (the first data element is). */
    public boolean dualYElementWithFirstYAxis(String elementId) {
        // True for the first data element and its error bars, and also when there are no data
        // elements or no id is given. E.g. with first id el1, el1_errorBars is on the first axis
        // and el2 is not; String.valueOf turns a null first id into the text null rather than
        // throwing.
        List<ElementSpecification> elements = dataElements();
        return elements.isEmpty() || elementId == null || elementId.equals(elements.get(0).getId())
                || (elementId.endsWith(ERROR_BARS_SUFFIX) && elementId.startsWith(String.valueOf(elements.get(0).getId())));
    }

    public boolean dualYElementWithFirstYAxis(ElementSpecification element) {
        return dualYElementWithFirstYAxis(element == null ? null : element.getId());
    }

    public boolean isErrorBarElement(ElementSpecification element) {
        // Error bars are recognized by the id suffix alone, whatever the element's class.
        return element != null && element.getId() != null && element.getId().endsWith(ERROR_BARS_SUFFIX);
    }

    /** The id of a high-low-close chart's range element (the one the close markers go with). */
    public String getRangeElementId() {
        // The first interval carrying any region statistic is taken as the range, whatever that
        // statistic's method; the empty string means there is none.
        for (ElementSpecification el : allElements()) {
            if (el instanceof IntervalSpecification && hasStatistic(el, RegionStatisticSpecification.class)) {
                return el.getId();
            }
        }
        return "";
    }

    /** The id of the error bars of an element; empty when it has none. */
    public String getErrorBarsId(String elementId) {
        // Builds the expected id and confirms that the specification contains it, e.g. el1 gives
        // el1_errorBars only when an element with that id exists.
        String id = elementId + ERROR_BARS_SUFFIX;
        return mSpec != null && mSpec.findById(id) != null ? id : "";
    }

    public boolean hasErrorBars() {
        for (ElementSpecification el : allElements()) {
            if (isErrorBarElement(el)) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------------
    // What kind of chart
    // ------------------------------------------------------------------------

    public boolean isHistogram() {
        // A first data element with a bin statistic is a histogram unless it is a point, which
        // isSingleDimensionDotPlot reports instead.
        List<ElementSpecification> elements = dataElements();
        return !elements.isEmpty() && hasStatistic(elements.get(0), BinStatisticSpecification.class)
                && !(elements.get(0) instanceof PointSpecification);
    }

    public boolean isHiLoClose() {
        return getPrimaryElementType() == Elements.hilo;
    }

    public boolean isDifferenceArea() {
        return getPrimaryElementType() == Elements.diff_area;
    }

    public boolean isSchema() {
        return getPrimaryElementType() == Elements.schema;
    }

    /** A population pyramid: a transposed histogram split into facets. */
    public boolean isPopulationPyramid() {
        // mSpec is non-null here because isHistogram already found a data element; the transpose
        // and faceting may sit anywhere in the specification.
        return isHistogram() && mSpec.findDescendantsOfType(TransposeCoordinateSpecification.class).length > 0
                && mSpec.findDescendantsOfType(FacetingSpecification.class).length > 0;
    }

    /** A scatterplot matrix: points of the same variables crossed on both axes. */
    public boolean isSplom() {
        // elementType reports splom for a point whose x and y are the same variable object.
        return getPrimaryElementType() == Elements.splom;
    }

    /** An overlay scatter: several y-x pairs as points, grouped by the pair. */
    public boolean isOverlayScatter() {
        // Kept in the properties rather than derived from the specification; updateOverlayYXPairs
        // and serializeIn set it.
        return mProps.getIsOverlayScatter();
    }

    /** A one-dimensional dot plot: binned points on a single axis. */
    public boolean isSingleDimensionDotPlot() {
        List<ElementSpecification> elements = dataElements();
        return !elements.isEmpty() && elements.get(0) instanceof PointSpecification
                && hasStatistic(elements.get(0), BinStatisticSpecification.class);
    }

    /** A dot plot of summaries: points with a summary statistic. */
    public boolean isSummaryPointPlot() {
        List<ElementSpecification> elements = dataElements();
        return !elements.isEmpty() && elements.get(0) instanceof PointSpecification
                && hasStatistic(elements.get(0), SummaryStatisticSpecification.class);
    }

    /** A drop-line chart: points with a range interval through them. */
    public boolean isDropLine() {
        // Any data element counts, not just the first. dataElements already drops every point when
        // an interval's region method is range, so this can be true only when the interval's
        // region method is something other than range.
        boolean points = false;
        boolean range = false;
        for (ElementSpecification el : dataElements()) {
            points |= el instanceof PointSpecification;
            range |= el instanceof IntervalSpecification && hasStatistic(el, RegionStatisticSpecification.class);
        }
        return points && range;
    }

    public boolean hasPoints() {
        for (ElementSpecification el : dataElements()) {
            if (el instanceof PointSpecification) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stacking is read from the positionModifier attribute, compared without regard to case; one
     * stacked element is enough.
     */
    public boolean hasElementStacking() {
        for (ElementSpecification el : dataElements()) {
            if ("stack".equalsIgnoreCase(el.getAttributeValue("positionModifier"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * This and the following has-queries test for a variable specification with the fixed id;
     * another kind of specification with the same id does not count.
     */
    public boolean hasGrouping() {
        return hasVariable("group");
    }

    public boolean hasSizeSplit() {
        return hasVariable("size");
    }

    public boolean hasPointId() {
        return hasVariable("point_id");
    }

    public boolean hasXCluster() {
        return hasVariable("cluster_x");
    }

    public boolean hasZCluster() {
        return hasVariable("cluster_z");
    }

    public boolean hasHorzPanels() {
        return hasVariable("panel_horz");
    }

    public boolean hasVertPanels() {
        return hasVariable("panel_vert");
    }

    public boolean hasSSVs() {
        return mProps.getHasSSVs();
    }

    public int getMaxCats() {
        return MAX_CATS;
    }

    // ------------------------------------------------------------------------
    // Titles
    // ------------------------------------------------------------------------

    public boolean hasTitle(ITitles.TitleType type) {
        // Indexed by ordinal, like every access to mTitles.
        return mTitles[type.ordinal()];
    }

    public void setTitle(ITitles.TitleType type, boolean show) {
        mTitles[type.ordinal()] = show;
    }

    // ------------------------------------------------------------------------
    // Zones and variables
    // ------------------------------------------------------------------------

    /**
     * Follow a change of the zone manager: a zone's variable goes into the statistic of the element that
     * summarizes it and labels the specification's variable of that zone; an added or removed grouping zone
     * adds or drops the chart's group variable.
     */
    public void zoneChange(ZoneMgr zoneMgr, ZoneType zoneType, ZoneChangeType change) {
        DropZone zone = zoneMgr.getZone(zoneType);
        // Adding a zone matters only for grouping, which needs a group variable in the
        // specification; removing a zone drops the specification variable of that zone's id.
        switch (change) {
            case addZone:
                if (zoneType == ZoneType.zt_group) {
                    addVariable("group");
                }
                break;
            case removeZone:
                removeVariable(zoneType == ZoneType.zt_group ? "group" : variableId(zoneType));
                break;
            // Adding or removing a variable refreshes the zone's statistic and label; a zone the
            // manager does not have is skipped.
            case addVariable:
            case removeVariable:
                if (zone != null) {
                    rebuildVariable(zone);
                }
                break;
        }
        // Runs for every change kind, so the cached visualization is dropped and the canvas
        // repainted even when no branch edited anything.
        specificationChanged();
    }

    /** Put a zone's (first) variable into the element statistic and specification variable of the zone. */
    public void rebuildVariable(DropZone zone) {
        // Only the zone's first variable is used; an empty zone gives null, which clears the
        // statistic's variable and puts back the zone's default label.
        ISpssVariable var = zone.isEmpty() ? null : zone.getVariables().get(0);
        ZoneType type = zone.getZoneType();
        // Dependent zones are the current dependent zone plus low, close and y2; only they have an
        // element statistic, e.g. the x zone of a bar chart gets a label but no statistic.
        boolean dependent = type == getDepZoneType() || type == ZoneType.zt_low || type == ZoneType.zt_close
                || type == ZoneType.zt_y2;
        ElementStat stat = dependent ? getStatForDependentZone(type) : null;
        if (stat != null) {
            stat.setVariable(var);
        }
        if (mSpec != null) {
            Specification spec = mSpec.findById(variableId(zone.getZoneType()));
            if (spec instanceof VariableSpecification) {
                // With no variable in the zone the label is the upper-case id, e.g. the y2 zone is
                // labelled Y2; otherwise it is the variable's name.
                String label = var == null ? zoneLabel(zone.getZoneType()) : var.getName();
                spec.setAttribute("label", label);
            }
        }
    }

    /** The variables that make a chart of several series (SSVs) - kept by the first element. */
    public void addSSVVariables(ISpssVariable[] variables) {
        // Without a first element nothing is added and the SSV flag stays unchanged.
        Props.ElProps props = mProps.getElementProp(0);
        if (props == null) {
            return;
        }
        // Each variable becomes a new statistic owned by the first element and taking its current
        // statistic, e.g. three variables under a mean add three mean statistics. The
        // specification is not touched and nothing is repainted here.
        for (ISpssVariable var : variables) {
            ElementStat stat = new ElementStat(props);
            stat.setStat(props.getStatistic().getStat());
            stat.setVariable(var);
            props.getSSVData().getSSVVariables().add(stat);
        }
        mProps.setHasSSVs(true);
    }

    /**
     * Clears the series data of every element property, not just the first one, then the flag.
     */
    public void removeSSVVariables() {
        for (Props p : mProps.getProperties()) {
            if (p instanceof Props.ElProps) {
                ((Props.ElProps) p).setSSVData(null);
            }
        }
        mProps.setHasSSVs(false);
    }

    public Props.SSVData getSSVData() {
        Props.ElProps props = mProps.getElementProp(0);
        return props == null ? null : props.getSSVData();
    }

    /** Bring the y-x pairs of an overlay scatter in line with the variables of the y and x zones. */
    public void updateOverlayYXPairs() {
        // Needs the owner's zone manager, so without an owner the flag is left as it was.
        if (mOwner == null) {
            return;
        }
        DropZone y = mOwner.getZoneMgr().getZone(ZoneType.zt_y);
        // An overlay scatter is a point chart, not a histogram, with more than one variable in the
        // y zone, e.g. two y variables on a point chart set the flag and one clears it.
        boolean overlay = getPrimaryElementType() == Elements.point && y != null && y.getVariables().size() > 1
                && !isHistogram();
        mProps.setIsOverlayScatter(overlay);
    }

    // ------------------------------------------------------------------------
    // Style
    // ------------------------------------------------------------------------

    public StyleCycler getStyleCycler() {
        return mStyleCycler;
    }

    public ChartAppearanceOption getChartAppearanceOption() {
        if (mAppearanceOption == null) {
            mAppearanceOption = new ChartAppearanceOption(this);
        }
        return mAppearanceOption;
    }

    public boolean getUsesColorByDefault() {
        return mStyleCycler.getUseColors();
    }

    /** Whether a style-by zone (group, cluster) distinguishes its categories by colour. */
    public boolean getUsesColorForStyleByType(ZoneType zoneType) {
        // An explicit per-zone choice wins; otherwise the cycler's default colour use applies.
        Boolean useColor = mZoneColors.get(zoneType);
        return useColor == null ? mStyleCycler.getUseColors() : useColor.booleanValue();
    }

    /**
     * Recording a choice drops the cached visualization and repaints, so the new colour use shows
     * at once.
     */
    public void setCycleForZoneType(ZoneType zoneType, boolean useColors) {
        mZoneColors.put(zoneType, Boolean.valueOf(useColors));
        specificationChanged();
    }

    /** Bring the style-by zones back to the default colour use. */
    public void updateVizSpec() {
        // Clearing the overrides returns every zone to the cycler's default.
        mZoneColors.clear();
        specificationChanged();
    }

    /** The element ids to draw highlighted (the element whose properties are shown). */
    public void setHighlights(String highlights) {
        mHighlights = highlights == null ? "" : highlights;
    }

    // ------------------------------------------------------------------------
    // Rendering, gallery, serialization
    // ------------------------------------------------------------------------

    /**
     * Draw the chart into the bounds: with sample data made for the canvas's variables, or the prototype's own
     * data where none can be made.
     */
    @SuppressWarnings("unchecked")
    public void render(Graphics2D g, Rectangle bounds, boolean showHighlights) {
        // Nothing is drawn for an empty canvas or bounds without area, e.g. a canvas of width 0.
        if (mSpec == null || bounds.width <= 0 || bounds.height <= 0) {
            return;
        }
        BufferedImage image = null;
        try {
            // First path: sample data sources made by DataGenerator for the canvas's variables.
            VizDataProcessor processor = new VizDataProcessor();
            for (VizDataSource source : new DataGenerator(this).generateData()) {
                processor.getSources().add(source);
            }
            // Only when the generator gives no source is the prototype's own data read; duplicate
            // gives the reader its own position, leaving the prototype's buffer where it was.
            if (processor.getSources().isEmpty() && mPrototype.getData() != null) {
                processor.readDataSources(mPrototype.getData().duplicate());
            }
            // A fresh visualization is built here instead of the cached one from getVisualization,
            // and the data sources are attached to it as user sources.
            Visualization vis = VisualizationFactory.getInstance().makeVisualization(mSpec);
            for (Object source : processor.getSources()) {
                vis.addUserSource((VizDataSource) source);
            }
            image = new ChartImager().render(vis, processor, bounds.width, bounds.height);
        } catch (Exception e) {
            // Any failure of the first path is dropped silently and leads to the second path.
            image = null;
        }
        if (image == null) {
            try {
                // Second path: the specification as UTF-8 XML bytes plus the prototype's data go
                // straight to VizImager; a failure here is printed and nothing is drawn.
                image = new VizImager().renderToImage(ByteBuffer.wrap(mSpec.toXml().getBytes(StandardCharsets.UTF_8)),
                        mPrototype.getData(), bounds.width, bounds.height, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (image != null) {
            // The image has the size of the bounds, so it is drawn at their top-left corner
            // without scaling.
            g.drawImage(image, bounds.x, bounds.y, null);
        }
    }

    /** A prototype of the chart as it stands (for the user's favorites). */
    public ChartPrototype makeGalleryPrototype(String title) {
        if (mSpec == null || mPrototype == null) {
            return null;
        }
        // The new group keeps the original group bits and adds the favorites bit by OR.
        ChartPrototype proto = new ChartPrototype(mPrototype.getChartGroup() | IChart.ECG_FAVORITES);
        proto.setTitle(title);
        proto.setIsCustomChart(true);
        try {
            // Stores the current, edited specification compressed by VizDataWriter rather than the
            // original prototype XML; if compression fails no prototype is returned.
            proto.setXml(VizDataWriter.compressStream(ByteBuffer.wrap(mSpec.toXml().getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The data is copied from position zero into a new array, so the favorite does not share
        // its buffer with the current prototype and the current buffer's position is not moved.
        ByteBuffer data = mPrototype.getData().duplicate();
        data.rewind();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        proto.setData(ByteBuffer.wrap(bytes));
        return proto;
    }

    /** The chart's ViZml text (with the XML declaration when asked for). */
    public String getViZmlAsString(boolean withDeclaration, boolean compact) {
        if (mSpec == null) {
            return "";
        }
        String xml = mSpec.toXml();
        // Compact form removes whitespace between tags, e.g. a line break and indent between two
        // tags become nothing; whitespace inside text stays.
        if (compact) {
            xml = xml.replaceAll(">\\s+<", "><");
        }
        // A declaration is added only when asked for and when the XML does not already start with
        // one.
        return withDeclaration && !xml.startsWith("<?xml") ? "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml : xml;
    }

    /**
     * Write the chart: the prototype (group, title, custom flag, data), the current ViZml, titles, transposition,
     * the style cycles and the element statistics.
     */
    public void serializeOut(DataOutputStream out) throws IOException {
        // The leading flag tells whether a chart follows; an empty canvas writes just false, which
        // serializeIn turns into setEmpty.
        out.writeBoolean(mPrototype != null && mSpec != null);
        if (mPrototype == null || mSpec == null) {
            return;
        }
        // Order: group, title, title key, custom flag, data bytes, ViZml bytes, title flags,
        // transposed, SSV flag, overlay flag, statistics, style cycler; serializeIn reads exactly
        // this order.
        out.writeInt(mPrototype.getChartGroup());
        out.writeUTF(mPrototype.getTitle());
        out.writeUTF(mPrototype.getTitleKey());
        out.writeBoolean(mPrototype.isCustomChart());
        // Byte blocks are length-prefixed by writeBytes; a null data buffer is written as length
        // 0.
        writeBytes(out, mPrototype.getData());
        writeBytes(out, ByteBuffer.wrap(mSpec.toXml().getBytes(StandardCharsets.UTF_8)));
        // The number of title flags is not written, so writer and reader must agree on the
        // TitleType count.
        for (boolean title : mTitles) {
            out.writeBoolean(title);
        }
        out.writeBoolean(mTransposed);
        out.writeBoolean(mProps.getHasSSVs());
        out.writeBoolean(mProps.getIsOverlayScatter());
        // Only element properties contribute a statistic, in property order, so serializeIn can
        // match them to rebuilt properties by index.
        List<ElementStat> stats = new ArrayList<ElementStat>();
        for (Props p : mProps.getProperties()) {
            if (p instanceof Props.ElProps) {
                stats.add(((Props.ElProps) p).getStatistic());
            }
        }
        out.writeInt(stats.size());
        for (ElementStat stat : stats) {
            // Each statistic as its int value and two string parameters; writeUTF throws on a null
            // string, so the parameters must not be null.
            out.writeInt(stat.getStat().value());
            out.writeUTF(stat.getStrParm1());
            out.writeUTF(stat.getStrParm2());
        }
        mStyleCycler.serializeOut(out);
    }

    public void serializeIn(DataInputStream in) throws IOException {
        if (!in.readBoolean()) {
            setEmpty();
            return;
        }
        // The prototype is rebuilt from the stream; its stored XML is the edited specification, so
        // the restored chart is the edited one rather than the gallery original.
        ChartPrototype proto = new ChartPrototype(in.readInt());
        proto.setTitle(in.readUTF());
        proto.setTitleKey(in.readUTF());
        proto.setIsCustomChart(in.readBoolean());
        proto.setData(ByteBuffer.wrap(readBytes(in)));
        byte[] xml = readBytes(in);
        proto.setXml(ByteBuffer.wrap(xml));
        mPrototype = proto;
        // Decoded as plain UTF-8 without readXml's inflation check, matching serializeOut, which
        // writes the XML uncompressed.
        loadSpecification(new String(xml, StandardCharsets.UTF_8));
        // Properties are first rebuilt from the specification and then overwritten by the stored
        // values below.
        mProps = buildProperties();
        for (int i = 0; i < mTitles.length; i++) {
            mTitles[i] = in.readBoolean();
        }
        // Taken from the stream, not derived from the specification as setPrototype does.
        mTransposed = in.readBoolean();
        mProps.setHasSSVs(in.readBoolean());
        mProps.setIsOverlayScatter(in.readBoolean());
        int count = in.readInt();
        // Statistics are applied by index; stored entries beyond the rebuilt element count are
        // still read and dropped, so the stream stays aligned for the style cycler.
        for (int i = 0; i < count; i++) {
            Statistics stat = Statistics.fromInt(in.readInt());
            String parm1 = in.readUTF();
            String parm2 = in.readUTF();
            Props.ElProps props = mProps.getElementProp(i);
            if (props != null) {
                props.getStatistic().setStat(stat);
                props.getStatistic().setStrParm1(parm1);
                props.getStatistic().setStrParm2(parm2);
            }
        }
        // Flags are cleared so the restored values do not count as user edits when setProperties
        // next checks isModified.
        mProps.clearModFlags();
        mStyleCycler.serializeIn(in);
    }

    /** A chart preference (options/NODE/KEY of the user's UI preferences). */
    public static String getPrefsValue(String node, String key, String defaultValue) {
        // Looks in the options node, then the named child node, under the user's UI preferences;
        // Preferences.get returns the default when the key is absent.
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node(node);
        return prefs.get(key, defaultValue);
    }

    // ------------------------------------------------------------------------
    // Private
    // ------------------------------------------------------------------------

    private void loadSpecification(String xml) {
        // A parse failure is printed and leaves mSpec null, which makes the canvas empty; either
        // way the cache is dropped and coordinates are derived again, giving coords_none for null.
        try {
            mSpec = new VisualizationSpecification(new java.io.StringReader(xml));
        } catch (IOException e) {
            e.printStackTrace();
            mSpec = null;
        }
        mVisualization = null;
        // deriveCoordinates reaches only dataElements, which does not read mCoords, so deriving it
        // here does not depend on the old value.
        mCoords = deriveCoordinates();
    }

    /**
     * Shared after-edit step: drops the cached visualization and repaints the owner when there is
     * one, so the next render works from the edited specification.
     */
    private void specificationChanged() {
        mVisualization = null;
        if (mOwner != null) {
            mOwner.repaint();
        }
    }

    private static String readXml(ByteBuffer buffer) {
        // Works on a duplicate rewound to zero, so all bytes are read whatever the caller's
        // position, and the caller's buffer position is unchanged.
        ByteBuffer source = buffer.duplicate();
        source.rewind();
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        // A first byte of 'x' sends the bytes through InflaterInputStream; any other first byte,
        // or an empty buffer, is decoded as it is. If inflation throws, the original bytes are
        // kept and decoded.
        if (bytes.length > 0 && bytes[0] == 'x') {
            try (InputStream in = new InflaterInputStream(new ByteArrayInputStream(bytes))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                bytes = out.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void writeBytes(DataOutputStream out, ByteBuffer buffer) throws IOException {
        // A null buffer is written as a zero length with no bytes; otherwise all bytes from
        // position zero follow their count, e.g. 5 bytes become the int 5 then the 5 bytes.
        ByteBuffer source = buffer == null ? ByteBuffer.allocate(0) : buffer.duplicate();
        source.rewind();
        byte[] bytes = new byte[source.remaining()];
        source.get(bytes);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        // Reads the int length written by writeBytes and then exactly that many bytes; readFully
        // throws EOFException when the stream ends early.
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
    }

    private GraphSpecification getGraph() {
        if (mSpec == null) {
            return null;
        }
        // Only the first graph found is queried and edited.
        GraphSpecification[] graphs = mSpec.findDescendantsOfType(GraphSpecification.class);
        return graphs.length == 0 ? null : graphs[0];
    }

    private List<ElementSpecification> allElements() {
        // A new list on every call, so callers may remove elements from the specification while
        // looping over it.
        List<ElementSpecification> list = new ArrayList<ElementSpecification>();
        GraphSpecification graph = getGraph();
        if (graph != null) {
            for (ElementSpecification el : graph.getElementSpecifications()) {
                list.add(el);
            }
        }
        return list;
    }

    /**
     * The data elements: not error bars, not a normal curve, and not the close markers of a high-low-close
     * chart (they go with its range element).
     */
    private List<ElementSpecification> dataElements() {
        List<ElementSpecification> list = new ArrayList<ElementSpecification>();
        boolean hasRange = false;
        // First pass: does any interval carry a region statistic whose method is range, i.e. is
        // this a high-low-close range?
        for (ElementSpecification el : allElements()) {
            hasRange |= el instanceof IntervalSpecification && hasStatistic(el, RegionStatisticSpecification.class)
                    && "range".equalsIgnoreCase(regionMethod(el));
        }
        for (ElementSpecification el : allElements()) {
            // Error bars, by id suffix, and normal curves, by the distributionStatistic name, are
            // never data elements.
            if (isErrorBarElement(el) || hasStatistic(el, "distributionStatistic")) {
                continue;
            }
            // With a range present every point is taken as a close marker and left out, e.g. a
            // range interval plus close points gives one data element.
            if (hasRange && el instanceof PointSpecification) {
                continue;
            }
            list.add(el);
        }
        return list;
    }

    private Elements elementType(ElementSpecification el) {
        // An interval is high-low-close only with a region statistic of method range; otherwise it
        // is a polar interval under polar coordinates and a plain interval elsewhere.
        if (el instanceof IntervalSpecification) {
            if (hasStatistic(el, RegionStatisticSpecification.class) && "range".equalsIgnoreCase(regionMethod(el))) {
                return Elements.hilo;
            }
            return mCoords == Coords.coords_Polar ? Elements.polar_interval : Elements.interval;
        }
        if (el instanceof AreaSpecification) {
            // Any region statistic makes an area a difference area, whatever its method.
            return hasStatistic(el, RegionStatisticSpecification.class) ? Elements.diff_area : Elements.area;
        }
        if (el instanceof SchemaSpecification) {
            return Elements.schema;
        }
        if (el instanceof PointSpecification) {
            VariableSpecification x = el.getX();
            VariableSpecification y = el.getY();
            // The same variable object on both axes marks a scatterplot matrix; equal but separate
            // variable objects count as plain points.
            return x != null && y != null && x == y ? Elements.splom : Elements.point;
        }
        // Line and path elements both count as lines; any other element name gives none.
        return "line".equals(el.getElementName()) || "path".equals(el.getElementName()) ? Elements.line : Elements.none;
    }

    private static ElementSpecification newElement(Elements element) {
        // Types without their own case, hilo and polar_interval among them, get an interval;
        // diff_area gets a plain area, which elementType reports as a difference area only if a
        // region statistic is added to it.
        switch (element) {
            case point:
                return new PointSpecification();
            case line:
                return new LineSpecification();
            case area:
            case diff_area:
                return new AreaSpecification();
            case schema:
                return new SchemaSpecification();
            default:
                return new IntervalSpecification();
        }
    }

    private static String regionMethod(ElementSpecification el) {
        // Method of the first region statistic; null when there is none, which the
        // equalsIgnoreCase callers treat as not range.
        for (StatisticSpecification s : el.getStatistics()) {
            if (s instanceof RegionStatisticSpecification) {
                return ((RegionStatisticSpecification) s).getMethod();
            }
        }
        return null;
    }

    private static boolean hasStatistic(ElementSpecification el, Class<? extends StatisticSpecification> type) {
        // Matched by class with isInstance, so subclasses of the given statistic type count as
        // well.
        for (StatisticSpecification s : el.getStatistics()) {
            if (type.isInstance(s)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasStatistic(ElementSpecification el, String elementName) {
        // Matched by element name, for statistics that have no dedicated class used here.
        for (StatisticSpecification s : el.getStatistics()) {
            if (elementName.equals(s.getElementName())) {
                return true;
            }
        }
        return false;
    }

    /** Polar with a polar transform; 3-D with a z variable; 1-D with an x only; dual Y with two y variables. */
    private Coords deriveCoordinates() {
        if (mSpec == null) {
            return Coords.coords_none;
        }
        // A polar transform decides before anything else.
        if (mSpec.findDescendantsOfType(PolarTransformSpecification.class).length > 0) {
            return Coords.coords_Polar;
        }
        List<ElementSpecification> elements = dataElements();
        // A graph without data elements counts as 2-D.
        if (elements.isEmpty()) {
            return Coords.coords_2D;
        }
        ElementSpecification first = elements.get(0);
        // A z variable on the first element makes the chart 3-D.
        if (first.getZ() != null) {
            return Coords.coords_3D;
        }
        // Dual Y when some data element's y variable is a different object from the first
        // element's, e.g. one element on variable y and another on y2.
        for (ElementSpecification el : elements) {
            if (el.getY() != null && first.getY() != null && el.getY() != first.getY()) {
                return Coords.coords_DualY;
            }
        }
        // 1-D when the first element has no y and neither a summary nor a bin statistic, so a
        // histogram without y still counts as 2-D.
        if (first.getY() == null && !hasStatistic(first, SummaryStatisticSpecification.class)
                && !hasStatistic(first, BinStatisticSpecification.class)) {
            return Coords.coords_1D;
        }
        return Coords.coords_2D;
    }

    /** The element properties of the data elements, with the statistics their summaries name. */
    private ChartProps buildProperties() {
        ChartProps props = new ChartProps();
        // Uses the current mCoords, so loadSpecification must already have derived it.
        props.setCoords(mCoords);
        for (ElementSpecification el : dataElements()) {
            Props.ElProps p;
            Elements type = elementType(el);
            // The element type picks the property class: splom shares point properties, difference
            // area shares area properties, and interval, none and any other type fall to bar
            // properties.
            switch (type) {
                case point:
                case splom:
                    p = new Props.PointProps();
                    break;
                case line:
                    p = new Props.LineProps();
                    break;
                case area:
                case diff_area:
                    p = new Props.AreaProps();
                    break;
                case schema:
                    p = new Props.SchemaProps();
                    break;
                case hilo:
                    p = new Props.HiLoCloseProps();
                    break;
                case polar_interval:
                    p = new Props.PieProps();
                    break;
                default:
                    p = new Props.BarProps();
                    break;
            }
            p.setElement(type);
            p.setStrElId(el.getId() == null ? "" : el.getId());
            // High-low-close and schema properties keep their own statistics, so the
            // summary-derived statistic is not set on them.
            if (!(p instanceof Props.HiLoCloseProps) && !(p instanceof Props.SchemaProps)) {
                p.getStatistic().setStat(statisticOf(el));
            }
            // Flagged to show error bars when an element with this id plus the suffix exists;
            // mSpec is non-null inside the loop because dataElements found elements.
            if (mSpec.findById(p.getStrElId() + ERROR_BARS_SUFFIX) != null) {
                p.setFlags(p.getFlags() | Props.ElProps.ef_ShowErrorBars);
            }
            props.addProp(p);
        }
        // Fresh properties start unmodified, so setProperties sees no user edit in them.
        props.clearModFlags();
        return props;
    }

    private static Statistics statisticOf(ElementSpecification el) {
        for (StatisticSpecification s : el.getStatistics()) {
            // The first bin or summary statistic decides; a bin gives Dotplot on points and
            // Histogram on any other element.
            if (s instanceof BinStatisticSpecification) {
                return el instanceof PointSpecification ? Statistics.Dotplot : Statistics.Histogram;
            }
            if (s instanceof SummaryStatisticSpecification) {
                SummaryType method = ((SummaryStatisticSpecification) s).getMethod();
                // A summary without a method counts as Count, as do methods not listed below.
                if (method == null) {
                    return Statistics.Count;
                }
                switch (method) {
                    case MEAN: return Statistics.Mean;
                    case MEDIAN: return Statistics.Median;
                    case MODE: return Statistics.Mode;
                    case SUM: return Statistics.Sum;
                    case MINIMUM: return Statistics.Minimum;
                    case MAXIMUM: return Statistics.Maximum;
                    case SD: return Statistics.StdDev;
                    case VARIANCE: return Statistics.Variance;
                    case PERCENT:
                    case PERCENT_COUNT: return Statistics.PctOfCases;
                    case CUMULATIVE_COUNT: return Statistics.CumCount;
                    case CUMULATIVE_PERCENT: return Statistics.CumPct;
                    case CUMULATIVE_SUM: return Statistics.CumSum;
                    default: return Statistics.Count;
                }
            }
        }
        // No bin or summary statistic means the element plots raw values.
        return Statistics.Value;
    }

    /** Put the statistic into the element's summary (the renderer summarizes the categories with it). */
    private static void setSummary(ElementSpecification el, Statistics stat) {
        SummaryType method = null;
        switch (stat) {
            // Count and ValidN both map to COUNT; statistics with no summary method, such as
            // Value, Histogram or Dotplot, leave the element unchanged.
            case Count: case ValidN: method = SummaryType.COUNT; break;
            case CumCount: method = SummaryType.CUMULATIVE_COUNT; break;
            case Mean: method = SummaryType.MEAN; break;
            case Median: method = SummaryType.MEDIAN; break;
            case Mode: method = SummaryType.MODE; break;
            case StdDev: method = SummaryType.SD; break;
            case Variance: method = SummaryType.VARIANCE; break;
            case Minimum: method = SummaryType.MINIMUM; break;
            case Maximum: method = SummaryType.MAXIMUM; break;
            case Sum: method = SummaryType.SUM; break;
            case CumSum: method = SummaryType.CUMULATIVE_SUM; break;
            // Round trip: an element read as PERCENT_COUNT shows PctOfCases and is written back as
            // PERCENT.
            case PctOfCases: method = SummaryType.PERCENT; break;
            case CumPct: method = SummaryType.CUMULATIVE_PERCENT; break;
            default: break;
        }
        if (method == null) {
            return;
        }
        // Only the first summary statistic is changed; an element without one is left as it is.
        for (StatisticSpecification s : el.getStatistics()) {
            if (s instanceof SummaryStatisticSpecification) {
                ((SummaryStatisticSpecification) s).setMethod(method);
                return;
            }
        }
    }

    private boolean hasVariable(String id) {
        return mSpec != null && mSpec.findById(id) instanceof VariableSpecification;
    }

    /** Add a source variable (of the prototype's data source) with the given id, if the chart lacks it. */
    private void addVariable(String id) {
        // Does nothing when the id is already present, so adding the group zone twice keeps one
        // variable.
        if (mSpec == null || hasVariable(id)) {
            return;
        }
        // The variable takes the source column named like its id from the source with id source0
        // and is labelled with its id until rebuildVariable relabels it.
        Specification var = new SourceVariableSpecification();
        var.setId(id);
        var.setAttribute("source", id);
        var.setAttribute("sourceId", "source0");
        var.setAttribute("label", id);
        // Added as a direct child of the visualization specification, not of the graph.
        mSpec.addChild(var);
    }

    private void removeVariable(String id) {
        // A null id, from a zone without a variable id, or a variable that is missing is ignored.
        if (id == null || !hasVariable(id)) {
            return;
        }
        Specification var = mSpec.findById(id);
        var.getParent().removeChild(var);
    }

    /** The id of the specification's variable for a zone. */
    private static String variableId(ZoneType zoneType) {
        // Several zones share an id: x, slice-by, distribution and matrix use x; y, angle and high
        // use y; group and split use group. Zones not listed have no variable and give null.
        switch (zoneType) {
            case zt_x: case zt_slice_by: case zt_dist_var: case zt_matrix: return "x";
            case zt_y: case zt_angle: case zt_high: return "y";
            case zt_y2: return "y2";
            case zt_low: return "low";
            case zt_close: return "close";
            case zt_z: return "z";
            case zt_group: case zt_split_var: return "group";
            case zt_size: return "size";
            case zt_point_id: return "point_id";
            case zt_cluster_x: return "cluster_x";
            case zt_cluster_z: return "cluster_z";
            case zt_panel_horz: return "panel_horz";
            case zt_panel_vert: return "panel_vert";
            default: return null;
        }
    }

    private static String zoneLabel(ZoneType zoneType) {
        // The default label is the id in upper case, e.g. cluster_x becomes CLUSTER_X; a zone
        // without an id gets the empty label.
        String id = variableId(zoneType);
        return id == null ? "" : id.toUpperCase();
    }

    private static ITitles.TitleType titleType(Props.TitleProps props) {
        // Only these five title kinds map to a title flag; others give null, which setProperties
        // skips.
        switch (props.getTitleType()) {
            case tf_Title1: return ITitles.TitleType.title1;
            case tf_Title2: return ITitles.TitleType.title2;
            case tf_Subtitle: return ITitles.TitleType.subTitle1;
            case tf_Footnote1: return ITitles.TitleType.footnote1;
            case tf_Footnote2: return ITitles.TitleType.footnote2;
            default: return null;
        }
    }

    private static Specification childNamed(Specification parent, String name) {
        // Returns the first direct child with that element name; deeper descendants are not
        // searched.
        for (Specification child : parent.getChildren()) {
            if (name.equals(child.getElementName())) {
                return child;
            }
        }
        return null;
    }

    private static void copyAttribute(Specification from, Specification to, String name) {
        // Copies only an attribute that is present, so a missing one leaves the target's own value
        // untouched.
        String value = from.getAttributeValue(name);
        if (value != null) {
            to.setAttribute(name, value);
        }
    }
}
