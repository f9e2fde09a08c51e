/*
 * Classifies a chart item into a ChartType and extracts per-role data, labels, category order and
 * cumulative statistics from its visualization specification and serialized data. Most public
 * entry points fetch the specification from VizCache and walk its tree with findDescendantsOfType
 * to reach graph, element, coordinates, dimension, axis, legend and format nodes. getAxisValues is
 * the main data path: it decodes the item's VDP buffer with VizDataProcessor, reads the column
 * bound to a role, then builds ID-to-label maps from relabel rules and rendered tick labels,
 * returning everything in a RoleInfo. getGraphicChartType tests shape predicates in a fixed order
 * and falls back to Other.
 */
package com.qualara.java_client.core.common.mgo_helpers;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.VizCache;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.officeopenxml.excel2007.MGOWriterHelper;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Row;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.model.statistics.bin.Bin;
import com.qualara.vis.model.statistics.bin.BinningResult;
import com.qualara.vis.processors.picking.InformationProcessor;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.SpecificationChangeEvent;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.AestheticSpecification;
import com.qualara.vis.specification.aesthetic.ColorAestheticSpecification;
import com.qualara.vis.specification.aesthetic.DashAestheticSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.aesthetic.PatternAestheticSpecification;
import com.qualara.vis.specification.aesthetic.ShapeAestheticSpecification;
import com.qualara.vis.specification.aesthetic.SizeAestheticSpecification;
import com.qualara.vis.specification.aesthetic.StyleAestheticSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MinorTicksSpecification;
import com.qualara.vis.specification.coordinate.CoordinateTransformSpecification;
import com.qualara.vis.specification.coordinate.CoordinatesSpecification;
import com.qualara.vis.specification.coordinate.PolarTransformSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.dimension.DimensionSpecification;
import com.qualara.vis.specification.element.AreaSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.element.LineSpecification;
import com.qualara.vis.specification.element.PointSpecification;
import com.qualara.vis.specification.element.PositionModifierType;
import com.qualara.vis.specification.element.SchemaSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.legend.LegendSpecification;
import com.qualara.vis.specification.legend.LegendTargetSpecification;
import com.qualara.vis.specification.statistic.BinStatisticSpecification;
import com.qualara.vis.specification.statistic.DistributionStatisticSpecification;
import com.qualara.vis.specification.statistic.RegionStatisticSpecification;
import com.qualara.vis.specification.statistic.SmoothMethodType;
import com.qualara.vis.specification.statistic.SmoothStatisticSpecification;
import com.qualara.vis.specification.statistic.StatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryStatisticSpecification;
import com.qualara.vis.specification.statistic.SummaryType;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 
 * Helper class for Visualization Specification manipulation.
 */
public class ChartItemHelper {

    /**
     * Codes returned by getVariableExpressionType and compared in checkScatterType: an x
     * expression with '+' after its first character is an overlay, and one that also has '/' after
     * its first character is a SPLOM.
     */
    private static final int EXPRESSION_NONE = 0;
    private static final int EXPRESSION_OVERLAY = 1;
    private static final int EXPRESSION_SPLOM = 2;

    /**
     * Static formatters shared by all calls; getDateFormat hands out the date-time, date-only or
     * time-only one by label shape, and getCategoryList uses it to parse ISO tick labels before
     * reformatting them.
     */
    private static DateFormat isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static DateFormat isoDateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static DateFormat isoDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
    private static DateFormat isoTimeFormatter = new SimpleDateFormat("HH:mm:ss.SSS");

    /**
     * Returns null for any item that is not a ChartItem or whose specification is null; otherwise
     * defers to the specification overload, which starts from Other and so yields a non-null type.
     */
    public static ChartType getGraphicChartType(IOutputItem item) {

        ChartType chartType = null;
        if (item instanceof ChartItem) {

            VisualizationSpecification vizSpecification = getVisSpecFromChartItem((ChartItem) item);
            if (vizSpecification != null) {
                chartType = getGraphicChartType(vizSpecification);
            }
        }

        return chartType;
    }

    /**
     * Looks the item's Visualization up in the shared VizCache and returns its specification; the
     * lookup result is used without a null check.
     */
    protected static VisualizationSpecification getVisSpecFromChartItem(ChartItem item) {

        Visualization viz = null;

        viz = VizCache.getCache().getVisualization(item);
        return viz.getSpecification();
    }

    /**
     * The raw VDP bytes held by the item; VizDataProcessor.readDataSources decodes them into the
     * data sources that the value-gathering methods iterate.
     */
    private static ByteBuffer getVizByteBufferFromChartItem(ChartItem item) {

        return item.getVDPData();
    }

    /**
     * Convenience overload that also builds the value-to-label map.
     */
    public static RoleInfo getAxisValues(ChartItem item, ChartType type, String role) {
        return getAxisValues(item, type, role, true);
    }

    /**
     * Gathers one role's values from every decoded data source into a single list, in source order
     * and then row order. For each source the role's column name is resolved from the
     * specification, rows are read through the source iterator, and optional label, category-order
     * and data-label maps are then built. A VisualizationException is printed and whatever was
     * collected up to that point is returned.
     */
    public static RoleInfo getAxisValues(ChartItem item, ChartType type, String roleType, boolean getLabels) {
        ArrayList<String> axisValues = new ArrayList<String>();
        ArrayList<String> categoryOrder = null;
        HashMap<String, String> IdToLabelMap = null;
        HashMap<String, String> IdToDataLabelMap = null;
        String relatedVar = null;
        try {
            ByteBuffer buf = getVizByteBufferFromChartItem(item);
            // The cached Visualization is attached to each data source below, and its
            // specification drives column lookup, date setup and relabeling.
            Visualization viz = VizCache.getCache().getVisualization(item);
            VisualizationSpecification vizSpec = viz.getSpecification();

            // When the buffer or specification is missing nothing is read, and the RoleInfo
            // carries a null ID and an empty value list.
            if (buf != null && item != null && vizSpec != null) {
                VizDataProcessor dataProc = new VizDataProcessor();
                // readDataSources returns how many sources were decoded; zero leaves the result
                // empty.
                if (dataProc.readDataSources(buf) > 0) {
                    // get axis values
                    for (VizDataSource dataSource : (Collection<VizDataSource>) dataProc.getSources()) {
                        // Each source is bound to the visualization and has its date variables set
                        // up from the specification before any row is read, so rows are read only
                        // after both calls.
                        dataSource.setVisualization(viz);
                        dataSource.setupDateVariables(vizSpec);

                        String[] varNames = dataSource.getVariables();
                        sytemOutRoleNames(varNames);

                        // The column depends only on the specification, so every source resolves
                        // the same name; a null name, for an unknown role or an unbound variable,
                        // skips the source.
                        relatedVar = getSourceNameForRole(vizSpec, roleType);
                        if (relatedVar != null) {
                            // Marks where this source's values start in the shared list, so the
                            // data-label map below pairs only this source's rows with this
                            // source's labels.
                            int sourceStart = axisValues.size();
                            Iterator<Row> rowIterator = dataSource.iterator(null);
                            while (rowIterator.hasNext()) {
                                Row row = rowIterator.next();
                                if (type != ChartType.SimpleHistogram) {
                                    axisValues.add(row.getString(relatedVar));
                                } else {
                                    // For histograms each row is repeated by its $WEIGHT column so
                                    // the list reflects counts: a row whose weight is "3" adds its
                                    // value three times, and a missing weight counts once.
                                    // Integer.parseInt throws NumberFormatException on a
                                    // non-integer weight such as "2.5".
                                    String strCount = row.getString("$WEIGHT");
                                    int count = (strCount != null) ? Integer.parseInt(strCount) : 1;
                                    for (int i = 0; i < count; i++) {
                                        axisValues.add(row.getString(relatedVar));
                                    }
                                }
                            }

                            if (getLabels) {
                                // With getLabels false the map stays null, and updateIDtoLabelMap
                                // then adds nothing because it skips a null map.
                                IdToLabelMap = createIDToLabelMap(item, relatedVar, axisValues, vizSpec.getLocale());
                            }

                            // Category order comes from the rendered tick labels of the role's
                            // axis or legend and may be null.
                            categoryOrder = getCategoryList(item, roleType);
                            // Passes the column name where updateIDtoLabelMap expects it, and the
                            // category list as the values to relabel, so tick values missing from
                            // the map get their relabeled text; a null category list adds nothing.
                            updateIDtoLabelMap(item, relatedVar, IdToLabelMap, categoryOrder);
                            // The role must be x only for SimpleScatter; for the fit-line and
                            // grouped scatter types the data-label map is built for any role.
                            if ((roleType.equalsIgnoreCase("x") && type == ChartType.SimpleScatter)
                                    || (type == ChartType.SimpleScatterWithFitLine) || (type == ChartType.GroupedScatter)
                                    || (type == ChartType.GroupedScatterWithFitLine)) {

                                // The slice is copied into a new list, and it holds exactly this
                                // source's rows in order, which createIDToDataLabelMap relies on
                                // when pairing by index.
                                IdToDataLabelMap = createIDToDataLabelMap(item, dataSource,
                                        new ArrayList<String>(axisValues.subList(sourceStart, axisValues.size())));
                            }
                        }
                    }
                }
            }
        } catch (VisualizationException e) {
            e.printStackTrace();
        }

        // The ID is the column name resolved for the last source processed, or null when none was.
        return new RoleInfo(relatedVar, axisValues, categoryOrder, IdToLabelMap, IdToDataLabelMap);
    }

    /**
     * Returns the source column name of the labeling aesthetic on the first point element. It
     * returns null when there is no point element or no labeling aesthetic, or when the labeling
     * variable is not a SourceVariableSpecification, for example an expression.
     */
    public static String getLabelingVarSourceName(ChartItem item) {
        String varNameLabeling = null;
        Visualization viz = VizCache.getCache().getVisualization(item);
        VariableSpecification varSpecLabeling = null;

        PointSpecification pointSpec = (PointSpecification) getFirstSpecByClass(viz.getSpecification(), null,
                PointSpecification.class);
        if (pointSpec != null) {
            AestheticSpecification[] aests = pointSpec.getAestheticSpecifications();
            if (aests != null && aests.length > 0) {
                for (AestheticSpecification aest : aests) {

                    if (aest instanceof LabelingSpecification) {
                        varSpecLabeling = aest.getVariable();
                        break;
                    }
                }
            }
        }

        if (varSpecLabeling instanceof SourceVariableSpecification) {
            varNameLabeling = ((SourceVariableSpecification) varSpecLabeling).getSourceName();
        }

        return varNameLabeling;
    }

    /**
     * Returns -1 unless the chart is a SimpleHistogram whose buffer decodes to at least one
     * source; the role is resolved to a column name, which the single-source overload bins.
     */
    public static int getBinWidth(ChartItem item, ChartType type, String roleType) {
        int result = -1;

        ByteBuffer buf = getVizByteBufferFromChartItem(item);

        VizDataProcessor dataProc = new VizDataProcessor();
        int sourceCount = dataProc.readDataSources(buf);

        String sourceName = getSourceNameForRole(item, roleType);
        if (type == ChartType.SimpleHistogram) {
            if (sourceCount > 0) {
                result = getBinWidth(dataProc.getSources(), sourceName);
            }
        }

        return result;
    }

    /**
     * Works only when there is exactly one data source; with more it returns -1. The column is
     * read as doubles, every value gets weight 1.0, Bin.makeBins chooses the bins, and the bin
     * size is truncated to int, so a size of 2.5 gives 2.
     */
    private static int getBinWidth(Collection<VizDataSource> dataProc, String datSourceVarName) {
        Bin bin = new Bin();
        double[] val;
        double[] weight;
        int binWidth = -1;

        if (dataProc.size() == 1) {

            int tmp = 0;

            VizDataSource src = (VizDataSource) dataProc.toArray()[tmp];

            val = src.getDoubleColumn(datSourceVarName);

            weight = new double[val.length];
            Arrays.fill(weight, 1.0);

            BinningResult bins = null;
            try {
                bins = bin.makeBins(val, weight);
            } catch (VisualizationException e) {
                e.printStackTrace();
            }

            binWidth = (int) bins.getBinSize();
        }
        return binWidth;
    }

    /**
     * If variable label is available or formatting has been applied, this information is added here to the map.
     */
    private static void updateIDtoLabelMap(ChartItem item, String roleType, HashMap<String, String> IDToLabelMap,
            ArrayList<String> axisValues) {
        // Here roleType carries a source column name, not a role. Each value is relabeled and
        // added only when the label differs and the value has no entry yet, so entries made by
        // createIDToLabelMap take precedence. This comparison uses the default locale, not the
        // visualization's.
        List<String> relabeledValues = getLabelsForValuesGivenRoleName(item, axisValues, roleType);

        if (relabeledValues != null && IDToLabelMap != null) {
            for (int i = 0; i < axisValues.size(); i++) {
                String axisValue = axisValues.get(i);
                String relabeledValue = relabeledValues.get(i);

                if (axisValue != null && relabeledValue != null && !areEqual(axisValue, relabeledValue)
                        && IDToLabelMap.get(axisValue) == null) {

                    IDToLabelMap.put(axisValue, relabeledValue);

                }
            }
        }
    }

    /**
     * Maps each value to its relabeled text when the two differ under the visualization's locale;
     * unchanged values get no entry, and duplicates just rewrite the same pair. With a relabel
     * rule from "1" to "Male" and values ["1", "2", "1"], the result is {"1" -> "Male"}.
     */
    private static HashMap<String, String> createIDToLabelMap(ChartItem item, String roleType,
            ArrayList<String> axisValues, Locale vizLocale) {
        HashMap<String, String> IdToLabelMap = new HashMap<String, String>();
        List<String> relabeledValues = getLabelsForValuesGivenRoleName(item, axisValues, roleType);
        for (int i = 0; i < axisValues.size(); i++) {
            String axisValue = axisValues.get(i);
            String relabeledValue = null;
            if (relabeledValues != null) {
                relabeledValue = relabeledValues.get(i);
            }

            if (axisValue != null && relabeledValue != null && !areEqual(axisValue, relabeledValue, vizLocale)) {

                IdToLabelMap.put(axisValue, relabeledValue);
            }
        }
        return IdToLabelMap;
    }

    /**
     * Reads the labeling column over all rows of the source and pairs the i-th axis value with the
     * i-th row's label, so axisValues must not be longer than the source's row count. A repeated
     * axis value keeps the label of its last row. Without a labeling variable the map is empty.
     */
    private static HashMap<String, String> createIDToDataLabelMap(ChartItem item, VizDataSource dataSource,
            ArrayList<String> axisValues) throws VisualizationException {
        String relatedVarLabeling = getLabelingVarSourceName(item);
        HashMap<String, String> IdToDataLabelMap = new HashMap<String, String>();
        ArrayList<String> dataLabels = new ArrayList<String>();
        if (relatedVarLabeling != null) {
            Iterator<Row> rowIteratorLabeling = dataSource.iterator(null);
            while (rowIteratorLabeling.hasNext()) {
                Row rowLabeling = rowIteratorLabeling.next();
                dataLabels.add(rowLabeling.getString(relatedVarLabeling));
            }

            for (int i = 0; i < axisValues.size(); i++) {
                String axisValue = axisValues.get(i);
                String dataLabel = null;
                if (dataLabels != null) {
                    dataLabel = dataLabels.get(i);
                }

                if (axisValue != null && dataLabel != null) {
                    IdToDataLabelMap.put(axisValue, dataLabel);
                }
            }

        }
        return IdToDataLabelMap;
    }

    /**
     * Resolves the role to its source column first, then relabels through the column-name variant.
     */
    public static ArrayList<String> getLabelsForValuesGivenRole(ChartItem item, ArrayList<String> axisValues,
            String roleType) {
        VisualizationSpecification vizSpec = getVisSpecFromChartItem(item);
        String relatedVar = getSourceNameForRole(vizSpec, roleType);
        return getLabelsForValuesGivenRoleName(item, axisValues, relatedVar);
    }

    /**
     * Returns the input list itself when it is null or empty or when the buffer or specification
     * is missing; otherwise it returns a new list of the same length and order holding each
     * value's display text. A column with no format, or with a time base format, yields the values
     * unchanged.
     */
    public static ArrayList<String> getLabelsForValuesGivenRoleName(ChartItem item, ArrayList<String> axisValues,
            String relatedVar) {
        ArrayList<String> retainedValues = axisValues;

        if (retainedValues != null && retainedValues.size() > 0) {
            ByteBuffer buf = getVizByteBufferFromChartItem(item);
            VisualizationSpecification vizSpec = getVisSpecFromChartItem(item);

            if (buf != null && item != null && vizSpec != null) {

                // Get the correct display values based on the actual values
                String[] correctedValues = getRelabeledValues(vizSpec, relatedVar,
                        retainedValues.toArray(new String[retainedValues.size()]));

                retainedValues = new ArrayList<String>();
                for (String cVal : correctedValues) {
                    retainedValues.add(cVal);
                }
            }
        }

        return retainedValues;
    }

    /**
     * The loop assigns the same role lookup for every source, so the buffer matters only in
     * deciding whether at least one source exists; with no buffer or no sources the result is
     * null.
     */
    protected static String getAxisColumnName(ChartItem item, ChartType type, String roleType) {
        String result = null;

        ByteBuffer buf = getVizByteBufferFromChartItem(item);

        if (buf != null) {
            VizDataProcessor dataProc = new VizDataProcessor();
            int sourceCount = dataProc.readDataSources(buf);

            if (sourceCount > 0) {
                for (VizDataSource dataSource : (Collection<VizDataSource>) dataProc.getSources()) {
                    result = getSourceNameForRole(item, roleType);
                }
            }

        }
        return result;
    }

    public static String getSourceNameForRole(ChartItem item, String roleType) {
        VisualizationSpecification vizSpec = getVisSpecFromChartItem(item);
        return getSourceNameForRole(vizSpec, roleType);
    }

    /**
     * Resolves a role name to the source column it uses on the first element of the specification.
     * A null role gives null. "split" takes the first aesthetic bound to a source variable; "yLOW"
     * and "yHIGH" derive a name from the y column; any other role goes to getSourceName.
     */
    public static String getSourceNameForRole(VisualizationSpecification vizSpec, String roleType) {
        String result = null;

        ElementSpecification elemSpec = (ElementSpecification) getFirstSpecByClass(vizSpec, null,
                ElementSpecification.class);

        VariableSpecification varSpec;
        if (roleType == null) {
            return result;
        }

        if (roleType.equals("split")) {
            // The first aesthetic with a source variable wins, a labeling aesthetic included,
            // unlike getSourceVarSpec, which skips labeling aesthetics.
            AestheticSpecification aests[] = elemSpec.getAestheticSpecifications();
            if (aests != null && aests.length > 0) {
                for (AestheticSpecification aestSpec : aests) {
                    varSpec = aestSpec.getVariable();

                    if (varSpec instanceof SourceVariableSpecification) {
                        result = ((SourceVariableSpecification) varSpec).getSourceName();
                        break;
                    }
                }
            }

        } else if (roleType.equals("yLOW") || roleType.equals("yHIGH")) {
            // getSourceName may return null here, for example when no y variable is bound; there
            // is then no range column.
            String relatedVarY = getSourceName(elemSpec, "y");
            if (relatedVarY == null) {
                return null;
            }
            // getSourceName returns "V9" for an expression-bound y, which maps to the fixed pair
            // of names here; a y name starting with "#" maps to "#LOW" and "#HIGH".
            if (relatedVarY.startsWith("V9")) {
                if (roleType.equals("yLOW")) {
                    result = "V8";
                } else {
                    result = "V7";
                }
            } else if (relatedVarY.startsWith("#")) {
                if (roleType.equals("yLOW")) {
                    result = "#LOW";
                } else {
                    result = "#HIGH";
                }

            } else {

                // Any other y column gets a suffix: a y column named "Sales" gives "Sales_LOW" or
                // "Sales_HIGH".
                if (roleType.equals("yLOW")) {
                    result = relatedVarY + "_LOW";
                } else {
                    result = relatedVarY + "_HIGH";
                }
            }
        } else {
            result = getSourceName(elemSpec, roleType);
        }

        return result;
    }

    private static void sytemOutRoleNames(String[] varNames) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < varNames.length; i++) {
            buf.append(varNames[i]);
            buf.append(";");
        }
    }

    /**
     * Returns the SourceVariableSpecification behind a role, or null when the variable is of
     * another kind or the role is unknown. For "split" the loop does not stop, so the last
     * non-labeling aesthetic's variable wins. For x and z the dimension's cluster variable is
     * preferred over the element's own variable. roleType must not be null.
     */
    private static SourceVariableSpecification getSourceVarSpec(VisualizationSpecification vizSpec, String roleType) {
        SourceVariableSpecification sourceVarSpec = null;

        VariableSpecification varSpec = null;
        ElementSpecification elemSpec = (ElementSpecification) getFirstSpecByClass(vizSpec, null,
                ElementSpecification.class);

        if (roleType.equals("split")) {
            AestheticSpecification aests[] = elemSpec.getAestheticSpecifications();
            if (aests != null && aests.length > 0) {
                for (AestheticSpecification aestSpec : aests) {
                    if (aestSpec instanceof LabelingSpecification) {
                        continue;
                    }

                    varSpec = aestSpec.getVariable();

                }
            }

        } else if ("x".equals(roleType) || "z".equals(roleType)) {
            // Only the first coordinates specification of the element's graph is consulted; with
            // no graph ancestor or no coordinates the result stays null.
            GraphSpecification gSpec = elemSpec.findAncestorOfType(GraphSpecification.class);
            if (gSpec != null) {
                CoordinatesSpecification[] coordsSpecs = gSpec.getCoordinatesSpecifications();

                if (coordsSpecs != null && coordsSpecs.length > 0) {
                    DimensionSpecification ds = getDimensionSpecByRole(coordsSpecs[0], roleType);
                    if (ds != null) {
                        VariableSpecification dsVar = ds.getClusterVariable();
                        // for the case of split charts, the cluster variable
                        // will be used here
                        if (dsVar != null) {
                            varSpec = dsVar;
                        } else {
                            varSpec = ("x".equals(roleType)) ? elemSpec.getX() : elemSpec.getZ();
                        }

                    }
                }
            }
        } else if ("y".equals(roleType)) {
            varSpec = elemSpec.getY();
        }

        if (varSpec instanceof SourceVariableSpecification) {
            sourceVarSpec = (SourceVariableSpecification) varSpec;
        }

        return sourceVarSpec;
    }

    /**
     * Returns the column name bound to x, y or z on the given element, preferring the dimension's
     * cluster variable for x and z as in split charts. An expression variable yields the fixed
     * name "V9", and any other role, or a missing graph or dimension, yields null.
     */
    private static String getSourceName(ElementSpecification elemSpec, String roleType) {
        String result = null;

        VariableSpecification varSpec = null;
        if ("x".equals(roleType) || "z".equals(roleType)) {
            GraphSpecification gSpec = elemSpec.findAncestorOfType(GraphSpecification.class);
            if (gSpec != null) {
                CoordinatesSpecification[] coordsSpecs = gSpec.getCoordinatesSpecifications();

                if (coordsSpecs != null && coordsSpecs.length > 0) {
                    DimensionSpecification ds = getDimensionSpecByRole(coordsSpecs[0], roleType);

                    if (ds != null) {
                        VariableSpecification dsVar = ds.getClusterVariable();
                        // for the case of split charts, the cluster variable
                        // will be used here
                        if (dsVar != null) {
                            varSpec = dsVar;
                        } else {
                            varSpec = ("x".equals(roleType)) ? elemSpec.getX() : elemSpec.getZ();
                        }
                    }
                }
            }
        } else if ("y".equals(roleType)) {
            varSpec = elemSpec.getY();
        }
        if (varSpec != null) {
            if (varSpec instanceof SourceVariableSpecification) {
                result = ((SourceVariableSpecification) varSpec).getSourceName();
            } else if (varSpec instanceof ExpressionVariableSpecification) {
                result = "V9";
            }
        }

        return result;
    }

    /**
     * Copies the values minus any entry equal to "$CASENUM" ignoring case; a null entry throws
     * NullPointerException.
     */
    private static ArrayList<String> removeCaseNum(String[] retainedValues) {
        ArrayList<String> results = new ArrayList<String>();
        for (int i = 0; i < retainedValues.length; i++) {
            String value = retainedValues[i];
            if (!value.equalsIgnoreCase("$CASENUM")) {
                results.add(value);
            }
        }

        return results;
    }

    public static String getGraphicTitleLabel(ChartItem item) {
        return getGraphicTitleLabel(getVisSpecFromChartItem(item));
    }

    /**
     * Returns the first text of the first label frame in the specification, or an empty string
     * when the specification is null or no frame or text exists.
     */
    public static String getGraphicTitleLabel(VisualizationSpecification vizSpec) {

        String title = "";

        if (vizSpec != null) {
            LabelFrameSpecification labelFrame = (LabelFrameSpecification) getFirstSpecByClass(vizSpec, null,
                    LabelFrameSpecification.class);

            TextSpecification[] retainedValues = labelFrame != null
                    ? labelFrame.getLabelChild().getTextSpecifications() : null;
            if (retainedValues != null && retainedValues.length > 0) {
                title = retainedValues[0].getText();
            }
        }

        return title;
    }

    /**
     * The legend title, fetched through the "split" branch of getAxisLabel.
     */
    public static String getLegendLabel(ChartItem item) {
        return getAxisLabel(item, "split");
    }

    /**
     * Method for getting the axis label based on role type.
     * 
     * @param item
     *            specified chart item
     * @param roleType
     *            role type - x, y, z, or split
     */
    public static String getAxisLabel(ChartItem item, String roleType) {

        // For axis roles, every coordinates specification is scanned, and the first axis label
        // text under the role's dimension is returned. For "split", the title of the legend
        // targeting the first element is used. Otherwise the result is an empty string.
        String label = "";
        VisualizationSpecification vizSpec = getVisSpecFromChartItem(item);

        if (vizSpec != null) {
            GraphSpecification gSpec = getGraphSpec(vizSpec);

            if (!roleType.equals("split")) {
                CoordinatesSpecification[] coordsSpecs = gSpec.getCoordinatesSpecifications();
                for (CoordinatesSpecification coordsSpec : coordsSpecs) {
                    DimensionSpecification ds = getDimensionSpecByRole(coordsSpec, roleType);
                    if (ds != null) {
                        AxisSpecification[] axSpecs = ds
                                .findDescendantsOfType(AxisSpecification.class);

                        if (axSpecs != null && axSpecs.length > 0) {
                            LabelSpecification ls = axSpecs[0].getLabel();
                            TextSpecification[] textSpec = ls != null ? ls.getTextSpecifications() : null;
                            if (textSpec != null && textSpec.length > 0) {
                                return textSpec[0].getText();
                            }
                        }
                    }
                }
            } else {

                ElementSpecification elemSpec = (ElementSpecification) getFirstSpecByClass(vizSpec, null,
                        ElementSpecification.class);
                if (elemSpec != null) {
                    LegendTargetSpecification lts = getLegendTargetSpec(elemSpec);

                    if (lts != null) {
                        // The legend is found as the ancestor of the target, and it and the
                        // title's text array are used without null checks.
                        LegendSpecification ls = lts
                                .findAncestorOfType(LegendSpecification.class);
                        LabelSpecification titleSpec = ls.getTitleChild();

                        if (titleSpec != null) {
                            TextSpecification textSpecs[] = titleSpec.getTextSpecifications();

                            if (textSpecs.length > 0) {
                                label = textSpecs[0].getText();
                            }
                        }
                    }
                }
            }
        }

        return label;
    }

    /**
     * Returns the method of the first summary statistic found, scanning the graph's elements and
     * each element's statistics in order, or null when there is none.
     */
    private static SummaryType getStatSummaryType(VisualizationSpecification visSpec) {

        GraphSpecification gSpec = getGraphSpec(visSpec);
        SummaryType method = null;

        ElementSpecification[] elemSpecs = gSpec.getElementSpecifications();

        for (ElementSpecification elemSpec : elemSpecs) {

            StatisticSpecification[] statSpecs = elemSpec.getStatistics();

            for (StatisticSpecification statSpec : statSpecs) {
                if (statSpec instanceof SummaryStatisticSpecification) {
                    method = ((SummaryStatisticSpecification) statSpec).getMethod();
                    return method;
                }
            }
        }
        return method;
    }

    public static SummaryType getStatSummaryType(ChartItem item) {
        VisualizationSpecification visSpec = getVisSpecFromChartItem(item);
        return getStatSummaryType(visSpec);
    }

    /**
     * True only for the cumulative count, percent, cumulative percent, cumulative sum and
     * percentiles summaries, that is, when the y values come from a statistic rather than plain
     * data.
     */
    public static boolean isYAxisStatistic(ChartItem item) {
        boolean result = false;

        VisualizationSpecification visSpec = getVisSpecFromChartItem(item);
        GraphSpecification gSpec = getGraphSpec(visSpec);
        SummaryType summaryType = getStatSummaryType(visSpec);

        if (summaryType == SummaryType.CUMULATIVE_COUNT || summaryType == SummaryType.PERCENT
                || summaryType == SummaryType.CUMULATIVE_PERCENT || summaryType == SummaryType.CUMULATIVE_SUM
                || summaryType == SummaryType.PERCENTILES) {
            result = true;
        }
        return result;
    }

    /**
     * Classifies the specification by testing predicates in a fixed order, so earlier checks take
     * precedence: for example, a binned histogram element is caught before the boxplot and scatter
     * tests. Every path returns a ChartType constant, and Other marks anything not handled.
     */
    public static ChartType getGraphicChartType(VisualizationSpecification vizSpec) {

        ChartType chartType = ChartType.Other;

        GraphSpecification tmpChkSpec[] = vizSpec
                .findDescendantsOfType(GraphSpecification.class);
        // More than one graph anywhere in the specification means an overlay, which returns Other
        // at once.
        if (tmpChkSpec.length > 1) {
            // Overlay chart - not currently supported
            return chartType;
        }

        GraphSpecification gSpec = getGraphSpec(vizSpec);
        ElementSpecification elemSpec = (ElementSpecification) getFirstSpecByClass(vizSpec, null,
                ElementSpecification.class);

        // Each predicate walks the specification on its own; all are computed up front even though
        // an early return may leave some unused.
        boolean hasSubgroupVar = isGroupedChart(vizSpec);
        boolean isErrorBarChart = hasErrorBarChart(gSpec);
        boolean isRangeBarChart = hasRangeBarChart(gSpec);
        boolean isScatterChart = isSimpleScatterplotChart(gSpec);
        boolean is3DChart = is3DChart(gSpec, true);
        boolean isOneD = hasSingleAxis(gSpec);
        boolean isPaneling = gSpec.getFacetingChild() != null;

        String mainTitle = getGraphicTitleLabel(vizSpec);

        // Dual y axes, drop lines, 3D charts with a z axis, paneled charts and range bars that are
        // not error bars are all reported as Other.
        if (isDualYAxis(gSpec) || hasDropLineChart(gSpec) || is3DChart || isPaneling || (isRangeBarChart && !isErrorBarChart)) {
            return chartType;
        } else if (isPieChart(gSpec)) {
            chartType = ChartType.PieChart;
        } else if (isErrorBarChart && isHiLoClose(vizSpec) && !isDifferenceArea(vizSpec)) {
            chartType = (hasSubgroupVar) ? ChartType.ClusteredErrorBar : ChartType.SimpleErrorBar;
        }

        else if (isHistogramChart(gSpec)) {

            // Any area element makes the histogram unsupported, as does a subgroup or a
            // distribution curve drawn by a line element.
            boolean hasErrorBars = (getFirstSpecByClass(vizSpec, null, AreaSpecification.class) != null);

            boolean histWithLine = false;

            LineSpecification[] lineSpec = vizSpec
                    .findDescendantsOfType(LineSpecification.class);

            for (LineSpecification lineSpec2 : lineSpec) {
                DistributionStatisticSpecification[] distSpec = lineSpec2
                        .findDescendantsOfType(DistributionStatisticSpecification.class);

                if (distSpec.length > 0) {
                    histWithLine = true;
                    break;
                }
            }

            if (hasSubgroupVar || hasErrorBars || histWithLine) {
                return chartType;
            } else {
                return ChartType.SimpleHistogram;
            }
        }

        else if (isBoxPlotChart(vizSpec)) {

            // Any schema element makes a boxplot. A single axis gives the one-dimensional form; a
            // subgroup becomes clustered only when some dimension has a cluster variable, and
            // otherwise stays simple.
            chartType = ChartType.SimpleBoxplot;
            if (isOneD) {
                chartType = ChartType.OneDBoxplot;
            } else if (hasSubgroupVar) {
                chartType = (isClusterChart(gSpec)) ? ChartType.ClusteredBoxplot : chartType;
            }

        } else if (isScatterChart && !isSPLOMChart(gSpec) && !checkScatterType(gSpec, 1)) {
            boolean hasFitLine = false;

            // check if scatterplot has fit line
            LineSpecification[] lineSpec = gSpec.findDescendantsOfType(LineSpecification.class);
            for (int i = 0; i < lineSpec.length; i++) {
                // A line counts as a fit line when its first smooth or region statistic is not a
                // step or spline smoother.
                if (isFitLineElement(lineSpec[i])) {
                    hasFitLine = true;
                    break;
                }
            }

            // check if we have multiple sizes for scatterplot bubbles
            SizeAestheticSpecification[] sizeAestSpec = gSpec
                    .findDescendantsOfType(SizeAestheticSpecification.class);
            // A size aesthetic anywhere in the graph marks a bubble chart, which returns Other
            // regardless of fit lines.
            if (sizeAestSpec.length > 0) {
                // No bubble support
                return ChartType.Other;
            }

            if (!hasFitLine) {
                chartType = (hasSubgroupVar) ? ChartType.GroupedScatter : ChartType.SimpleScatter;
            } else {
                chartType = (hasSubgroupVar) ? ChartType.GroupedScatterWithFitLine
                        : ChartType.SimpleScatterWithFitLine;
            }
        } else if (elemSpec instanceof IntervalSpecification) {
            // A bar without subgroups is simple; with subgroups it is clustered when a dimension
            // has a cluster variable, stacked when the element stacks, and otherwise stays Other.
            if (!hasSubgroupVar) {
                chartType = ChartType.SimpleBar;
            } else if (isClusterChart(gSpec)) {
                chartType = ChartType.ClusteredBar;
            } else {
                if (isStackedElement(elemSpec)) {
                    chartType = ChartType.StackedBar;
                }
            }

            // The search starts at the bar's parent, so only a line in the same container counts;
            // such a bar-plus-line combination is reported as Other.
            LineSpecification tmpSpec = (LineSpecification) getFirstSpecByClass(vizSpec, elemSpec.getParent(),
                    LineSpecification.class);
            boolean overlappedLine = (tmpSpec != null);

            if (overlappedLine) {
                chartType = ChartType.Other;
            }
        }

        else if (elemSpec instanceof LineSpecification) {
            if (!hasSubgroupVar) {
                chartType = ChartType.SimpleLine;
            } else {
                chartType = ChartType.MultipleLine;
            }
        }

        return chartType;
    }

    /**
     * False when the item has no specification; otherwise true when some interval element of the
     * graph is an error bar.
     */
    public static boolean isErrorBarChart(ChartItem item) {
        VisualizationSpecification vizSpec = getVisSpecFromChartItem(item);
        boolean result = false;

        if (vizSpec != null) {
            GraphSpecification gSpec = getGraphSpec(vizSpec);
            result = hasErrorBarChart(gSpec);
        }

        return result;
    }

    /**
     * True only when some coordinates have three dimensions and the third has an axis.
     */
    public static boolean is3DChart(ChartItem item) {
        VisualizationSpecification vizSpec = getVisSpecFromChartItem(item);
        boolean result = false;

        if (vizSpec != null) {
            GraphSpecification gSpec = getGraphSpec(vizSpec);
            result = is3DChart(gSpec, true);
        }

        return result;
    }

    /**
     * Collects, for each line element in document order, the first smooth statistic whose method
     * is set and is not a step or spline smoother, so a line contributes at most one entry and
     * step or spline lines contribute none.
     */
    public static ArrayList<SmoothStatisticSpecification> getFitlineMethodTypes(ChartItem item) {
        VisualizationSpecification vizSpec = getVisSpecFromChartItem(item);
        LineSpecification[] linespecs = vizSpec.findDescendantsOfType(LineSpecification.class);
        ArrayList<SmoothStatisticSpecification> fitLineTypes = new ArrayList<SmoothStatisticSpecification>();

        if (linespecs != null) {

            for (int i = 0; i < linespecs.length; i++) {
                StatisticSpecification[] statspecs = linespecs[i].getStatistics();
                for (StatisticSpecification statspec : statspecs) {
                    if (statspec instanceof SmoothStatisticSpecification) {
                        SmoothMethodType method = ((SmoothStatisticSpecification) statspec).getMethod();
                        if (method != null && method != SmoothMethodType.STEP_LEFT
                                && method != SmoothMethodType.STEP_CENTER && method != SmoothMethodType.STEP_RIGHT
                                && method != SmoothMethodType.SPLINE) {
                            fitLineTypes.add((SmoothStatisticSpecification) statspec);
                            break;
                        }
                    }
                }
            }
        }

        return fitLineTypes;
    }

    /**
     * Only cumulative sum and cumulative percent summaries transform the values; for any other
     * summary the result is null and callers keep the original values. A non-null subgroupValues
     * selects the per-subgroup variants, with subgroups giving the category order.
     */
    public static ArrayList performStatsOnDataAxis(ChartItem item, ArrayList<String> axisValues,
            ArrayList<String> subgroupValues, ArrayList<String> subgroups) {
        ArrayList<String> newAxisValues = null;
        SummaryType summaryType = getStatSummaryType(item);

        if (summaryType == SummaryType.CUMULATIVE_SUM) {

            if (subgroupValues != null) {
                newAxisValues = performCumulativeSum(item, axisValues, subgroupValues, subgroups);
            } else {
                newAxisValues = performCumulativeSum(item, axisValues);
            }
        } else if (summaryType == SummaryType.CUMULATIVE_PERCENT) {

            if (subgroupValues != null) {
                newAxisValues = performCumulativePercent(item, axisValues, subgroupValues, subgroups);
            } else {
                newAxisValues = performCumulativePercent(item, axisValues);
            }
        }

        return newAxisValues;
    }

    /**
     * Sums every value, then emits the running total as a percentage of that sum: ["1", "3"] gives
     * a sum of 4 and the output ["25.0", "100.0"]. Double.valueOf never returns null, so a
     * non-numeric string throws NumberFormatException, and values summing to 0 give "NaN".
     */
    protected static ArrayList performCumulativePercent(ChartItem item, ArrayList<String> axisValues) {
        double sum = 0;
        for (String axisString : axisValues) {
            Double axisNumVal = Double.valueOf(axisString);
            if (axisNumVal != null) {
                sum += axisNumVal;
            }
        }

        ArrayList<String> newAxisValues = new ArrayList<String>();

        double tmp = 0;
        for (String axisString : axisValues) {
            Double axisNumVal = Double.valueOf(axisString);
            if (axisNumVal != null) {

                tmp += axisNumVal;

                newAxisValues.add((tmp / sum) * 100 + "");
            }
        }

        return newAxisValues;
    }

    /**
     * Emits running totals as strings: ["1", "2", "3"] gives ["1.0", "3.0", "6.0"]. A non-numeric
     * value throws NumberFormatException.
     */
    protected static ArrayList performCumulativeSum(ChartItem item, ArrayList<String> axisValues) {
        double tmp = 0;

        ArrayList newAxisValues = new ArrayList();

        for (String axisString : axisValues) {
            Double axisNumVal = Double.valueOf(axisString);
            if (axisNumVal != null) {

                axisNumVal += tmp;

                newAxisValues.add(axisNumVal + "");

                tmp = axisNumVal;
            }
        }

        return newAxisValues;
    }

    /**
     * The output is aligned with the input, and positions whose subgroup is not in categoryOrder
     * stay null. The denominator is the sum of all values across all subgroups, and the running
     * total restarts for each category. Values ["1", "3", "2", "4"] with subgroups ["a", "a", "b",
     * "b"] and order ["a", "b"] give ["10.0", "40.0", "20.0", "60.0"].
     */
    protected static ArrayList performCumulativePercent(ChartItem item, ArrayList<String> axisValues,
            ArrayList<String> subgroupValues, ArrayList<String> categoryOrder) {
        ArrayList<String> newAxisValues = new ArrayList<String>();
        for (@SuppressWarnings("unused")
        String axisString : axisValues) {
            newAxisValues.add(null);
        }

        for (String category : categoryOrder) {
            double sum = 0;
            double tmp = 0;

            for (int i = 0; i < axisValues.size(); i++) {
                String axisString = axisValues.get(i);
                Double axisNumVal = Double.valueOf(axisString);
                if (axisNumVal != null) {
                    sum += axisNumVal;
                }
            }

            for (int i = 0; i < axisValues.size(); i++) {
                String axisString = axisValues.get(i);

                if (category.equals(subgroupValues.get(i))) {
                    Double axisNumVal = Double.valueOf(axisString);
                    if (axisNumVal != null) {

                        tmp += axisNumVal;
                        newAxisValues.set(i, (tmp / sum) * 100 + "");
                    }
                }
            }
        }

        return newAxisValues;
    }

    /**
     * The output is aligned with the input, and positions whose subgroup is not in categoryOrder
     * stay null. The running total carries across categories in categoryOrder order: values ["1",
     * "3", "2", "4"] with subgroups ["a", "a", "b", "b"] and order ["a", "b"] give ["1.0", "4.0",
     * "6.0", "10.0"].
     */
    protected static ArrayList performCumulativeSum(ChartItem item, ArrayList<String> axisValues,
            ArrayList<String> subgroupValues, ArrayList<String> categoryOrder) {
        ArrayList<String> newAxisValues = new ArrayList<String>();

        for (@SuppressWarnings("unused")
        String axisString : axisValues) {
            newAxisValues.add(null);
        }

        double tmp = 0;
        for (String category : categoryOrder) {

            for (int i = 0; i < axisValues.size(); i++) {
                String axisString = axisValues.get(i);

                if (category.equals(subgroupValues.get(i))) {
                    Double axisNumVal = Double.valueOf(axisString);
                    if (axisNumVal != null) {

                        axisNumVal += tmp;
                        newAxisValues.set(i, axisNumVal + "");

                        tmp = axisNumVal;
                    }
                }
            }
        }
        return newAxisValues;
    }

    /**
     * The first graph specification in document order, or null when there is none.
     */
    private static GraphSpecification getGraphSpec(VisualizationSpecification vizSpec) {
        return (GraphSpecification) getFirstSpecByClass(vizSpec, null, GraphSpecification.class);
    }

    /**
     * True only for a variable attached to a specification tree whose creator string contains
     * "_exceptions"; such variables are not treated as subgroups.
     */
    private static boolean isExceptionVariable(VariableSpecification varSpec) {
        boolean result = false;
        if (varSpec != null && varSpec.getTop() != null) {
            String creator = varSpec.getCreator();
            result = (creator != null && creator.indexOf("_exceptions") > -1);
        }

        return result;
    }

    /**
     * A pie is an interval as the first element of the whole specification, combined with a polar
     * transform in any coordinates of this graph; either alone returns false.
     */
    private static boolean isPieChart(GraphSpecification gSpec) {
        boolean hasPolar = false;
        boolean hasBarInterval = false;

        if (gSpec == null) {
            return false;
        }

        ElementSpecification elemSpec = (ElementSpecification) getFirstSpecByClass(gSpec.getTop(), null,
                ElementSpecification.class);

        if (elemSpec instanceof IntervalSpecification) {
            hasBarInterval = true;
        }

        CoordinatesSpecification[] coordSpecs = gSpec.getCoordinatesSpecifications();

        for (int i = 0; coordSpecs != null && i < coordSpecs.length; i++) {
            CoordinateTransformSpecification[] transSpec = coordSpecs[i].getCoordinateTransformSpecifications();

            for (int j = 0; transSpec != null && j < transSpec.length; j++) {
                if (transSpec[j] instanceof PolarTransformSpecification) {
                    hasPolar = true;
                    break;
                }
            }

            if (hasPolar) {
                break;
            }
        }

        return hasPolar && hasBarInterval;
    }

    /**
     * Color, pattern, dash, shape, style and size aesthetics count as styling, but a size
     * aesthetic counts only when no summary statistic sits beneath it.
     */
    private static boolean isStyleAesthetic(AestheticSpecification aestSpec) {
        boolean result = (aestSpec instanceof StyleAestheticSpecification)
                || (aestSpec instanceof ColorAestheticSpecification)
                || (aestSpec instanceof PatternAestheticSpecification)
                || (aestSpec instanceof DashAestheticSpecification)
                || (aestSpec instanceof ShapeAestheticSpecification)
                || (aestSpec instanceof SizeAestheticSpecification);

        if (aestSpec instanceof SizeAestheticSpecification) {
            result = aestSpec
                    .findDescendantsOfType(SummaryStatisticSpecification.class).length == 0;
        }

        return result;
    }

    /**
     * A subgroup needs a styling aesthetic that is bound to a variable which is not an exception
     * variable.
     */
    private static boolean isSubgroupStyleAesthetic(AestheticSpecification aestSpec) {
        boolean result = false;
        if (isStyleAesthetic(aestSpec)) {
            if (aestSpec.getVariable() != null && !isExceptionVariable(aestSpec.getVariable())) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Returns true as soon as any element in the specification carries a subgroup styling
     * aesthetic.
     */
    private static boolean isGroupedChart(VisualizationSpecification vizSpec) {
        boolean result = false;

        ElementSpecification[] elemSpecs = vizSpec
                .findDescendantsOfType(ElementSpecification.class);
        if (elemSpecs != null) {
            for (ElementSpecification elemSpec : elemSpecs) {

                AestheticSpecification aestSpec[] = elemSpec.getAestheticSpecifications();
                if (aestSpec != null && aestSpec.length > 0) {
                    for (AestheticSpecification aspec : aestSpec) {
                        if (isSubgroupStyleAesthetic(aspec)) {
                            result = true;
                            return result;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * True when any dimension under the graph has a cluster variable, which is how clustered bars
     * and boxplots are told apart from stacked or simple ones.
     */
    private static boolean isClusterChart(GraphSpecification gSpec) {
        boolean result = false;

        DimensionSpecification[] dimSpecs = gSpec
                .findDescendantsOfType(DimensionSpecification.class);

        if (dimSpecs != null && dimSpecs.length > 0) {
            for (DimensionSpecification dimSpec : dimSpecs) {
                if (dimSpec.getClusterVariable() != null) {
                    result = true;
                    return result;
                }
            }
        }

        return result;
    }

    /**
     * Both the plain stack and the interpolating stack position modifiers count as stacked.
     */
    private static boolean isStackedElement(Specification elemSpec) {
        boolean result = false;

        if (elemSpec instanceof ElementSpecification) {
            PositionModifierType posModType = ((ElementSpecification) elemSpec).getPositionModifier();
            if (posModType != null) {
                if (posModType == PositionModifierType.STACK || posModType == PositionModifierType.STACK_INTERPOLATING) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * An error bar is a range interval that is not a drop line and whose default style has a
     * symbol; without a symbol the interval is drawn as a bar.
     */
    private static boolean isErrorBarElement(IntervalSpecification ivSpec) {

        if (ivSpec == null) {
            return false;
        }

        boolean result = isRangeBar(ivSpec);
        if (!result) {
            return result;
        }

        result = !isDropLineElement(ivSpec);
        if (!result) {
            return result;
        }

        // no symbol type implies that this is a bar chart
        result = ivSpec.getStyle("").getSymbol() != null;
        if (result && (isBarWithMethod(ivSpec, SummaryType.CONFI_OF_MEAN) || isBarWithMethod(ivSpec, SummaryType.SE)
                || isBarWithMethod(ivSpec, SummaryType.SD))) {
            return true;
        }
        return result;
    }

    /**
     * A range interval is a drop line when some element named "point" in the same graph uses the
     * same x variable and, by equals, the same non-null y variable.
     */
    private static boolean isDropLineElement(IntervalSpecification ivSpec) {
        boolean result = false;

        if (ivSpec != null && isRangeBar(ivSpec)) {
            // check for matching point element for the drop line
            VariableSpecification xvar = ivSpec.getX();
            VariableSpecification yvar = ivSpec.getY();
            GraphSpecification gSpec = getGraphSpec(ivSpec.getTop());
            ElementSpecification[] elems = gSpec.getElementSpecifications();
            for (ElementSpecification elemSpec : elems) {
                if (elemSpec.getElementName().equals("point")) {
                    if (elemSpec.getX().equals(xvar)) {
                        if (yvar != null && (elemSpec.getY().equals(yvar))) {
                            result = true;
                            break;
                        }
                    }
                }

            }
        } else {
            // not a drop line if not a range bar
            return false;
        }

        return result;
    }

    /**
     * Only the interval's first statistic is inspected; it must be a summary with exactly the
     * given method.
     */
    private static boolean isBarWithMethod(IntervalSpecification ivSpec, SummaryType sumType) {
        boolean result = false;

        StatisticSpecification statSpec = ivSpec.getStatistics().length > 0 ? ivSpec.getStatistics()[0] : null;
        if (statSpec instanceof SummaryStatisticSpecification) {
            if (((SummaryStatisticSpecification) statSpec).getMethod() == sumType) {
                result = true;
            }
        }

        return result;
    }

    private static boolean isRangeBar(IntervalSpecification ivSpec) {
        return isBarWithMethod(ivSpec, SummaryType.RANGE);
    }

    /**
     * True when any interval element of the graph has a range summary as its first statistic.
     */
    private static boolean hasRangeBarChart(GraphSpecification gSpec) {
        boolean result = false;
        ElementSpecification elemSpecs[] = gSpec.getElementSpecifications();

        for (ElementSpecification elemSpec : elemSpecs) {
            if (elemSpec instanceof IntervalSpecification) {
                if (isRangeBar((IntervalSpecification) elemSpec)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * True when any interval element of the graph passes isErrorBarElement.
     */
    private static boolean hasErrorBarChart(GraphSpecification gSpec) {
        boolean result = false;
        ElementSpecification elemSpecs[] = gSpec.getElementSpecifications();

        for (ElementSpecification elemSpec : elemSpecs) {
            if (elemSpec instanceof IntervalSpecification) {
                if (isErrorBarElement((IntervalSpecification) elemSpec)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Requires some element with both x and y and exactly one visible point element. If any axis
     * variable is categorical, the result also requires a 3D chart with a z axis.
     */
    private static boolean isSimpleScatterplotChart(GraphSpecification gSpec) {
        boolean result = false;

        boolean hasXYVar = false;
        ElementSpecification elemSpecs[] = gSpec.getElementSpecifications();

        for (ElementSpecification elemSpec : elemSpecs) {

            if (elemSpec.getX() != null && elemSpec.getY() != null) {
                hasXYVar = true;
                break;
            }
        }

        result = hasSimplePointSpecification(gSpec) && hasXYVar;
        if (result) {
            if (hasCategoricalAxis(gSpec)) {
                result = is3DChart(gSpec, true);
            }
        }

        return result;
    }

    /**
     * Counts only point elements whose style leaves them visible, so two visible point elements,
     * or none, give false.
     */
    private static boolean hasSimplePointSpecification(GraphSpecification gSpec) {
        int count = 0;

        if (gSpec == null) {
            return false;
        }

        ElementSpecification elemSpecs[] = gSpec.getElementSpecifications();

        for (ElementSpecification elemSpec : elemSpecs) {
            if (elemSpec instanceof PointSpecification) {
                if (isVisible(elemSpec, "")) {
                    count++;
                }
            }
        }

        return count == 1;
    }

    /**
     * Visibility defaults to true and changes only when a style sets an explicit visible flag.
     * Minor ticks read their "mark" style instead of the requested tag, and labeling aesthetics
     * use their own style.
     */
    private static boolean isVisible(AbstractSpecification speco, String targetTagName) {
        StyleSpecification styleSpec = null;
        boolean result = true;

        if (speco instanceof AbstractVisualSpecification) {
            if (speco instanceof MinorTicksSpecification) {
                targetTagName = "mark";
            }
            styleSpec = ((AbstractVisualSpecification) speco).getStyle(targetTagName);
        } else if (speco instanceof LabelingSpecification) {
            styleSpec = ((LabelingSpecification) speco).getStyle();
        }

        if (styleSpec != null) {
            Boolean temp = styleSpec.getVisible();
            if (temp != null) {
                result = temp.booleanValue();
            }
        }

        return result;
    }

    /**
     * True when any element's variable for the named axis is categorical; an axis name other than
     * x, y or z gives false.
     */
    public static boolean isAxisCategorical(ChartItem item, String axis) {
        VisualizationSpecification vizSpec = getVisSpecFromChartItem(item);
        boolean result = false;

        if (vizSpec != null) {
            GraphSpecification gSpec = getGraphSpec(vizSpec);
            ElementSpecification elemSpecs[] = gSpec.getElementSpecifications();

            for (ElementSpecification elemSpec : elemSpecs) {

                VariableSpecification varSpec = null;

                if (axis.equalsIgnoreCase("x")) {
                    varSpec = elemSpec.getX();
                    if (isCategorical(varSpec)) {
                        result = true;
                        break;
                    }
                }

                else if (axis.equalsIgnoreCase("y")) {
                    varSpec = elemSpec.getY();
                    if (isCategorical(varSpec)) {
                        result = true;
                        break;
                    }
                }

                else if (axis.equalsIgnoreCase("z")) {
                    varSpec = elemSpec.getZ();
                    if (isCategorical(varSpec)) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    private static boolean hasCategoricalAxis(GraphSpecification gSpec) {
        boolean result = false;

        ElementSpecification elemSpecs[] = gSpec.getElementSpecifications();

        for (ElementSpecification elemSpec : elemSpecs) {

            if (isCategorical(elemSpec.getX())) {
                result = true;
                break;
            }
            if (isCategorical(elemSpec.getY())) {
                result = true;
                break;
            }
            if (isCategorical(elemSpec.getZ())) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * A missing categorical flag counts as categorical, so only an explicit false makes a variable
     * continuous; a null variable is not categorical.
     */
    private static boolean isCategorical(VariableSpecification varSpec) {
        if (varSpec == null) {
            return false;
        }

        Boolean categorical = varSpec.getCategorical();
        return (categorical == null || categorical);
    }

    /**
     * Finds coordinates with exactly three dimensions; when mustHaveZAxis is set, the third
     * dimension must also have an axis, or those coordinates are skipped.
     */
    private static boolean is3DChart(GraphSpecification gSpec, boolean mustHaveZAxis) {
        boolean result = false;

        if (gSpec == null) {
            return false;
        }

        CoordinatesSpecification coordSpecs[] = gSpec.getCoordinatesSpecifications();

        for (CoordinatesSpecification coordSpec : coordSpecs) {
            DimensionSpecification dimSpecs[] = coordSpec.getDimensionSpecifications();

            if (dimSpecs.length == 3) {
                if (mustHaveZAxis && dimSpecs[2].getAxisSpecifications().length == 0) {
                    continue;
                }

                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * The first smooth or region statistic decides the result: a region counts as a fit line, and
     * a smoother counts unless it is a step or spline smoother.
     */
    private static boolean isFitLineElement(LineSpecification lineSpec) {
        boolean result = false;

        if (lineSpec == null) {
            return false;
        }

        StatisticSpecification[] statSpecs = lineSpec.getStatistics();

        for (StatisticSpecification aSpec : statSpecs) {
            if (aSpec instanceof SmoothStatisticSpecification || aSpec instanceof RegionStatisticSpecification) {
                result = true;
                if (aSpec instanceof SmoothStatisticSpecification) {
                    SmoothMethodType smappro = ((SmoothStatisticSpecification) aSpec).getMethod();
                    if (smappro == SmoothMethodType.STEP_LEFT || smappro == SmoothMethodType.STEP_CENTER
                            || smappro == SmoothMethodType.STEP_RIGHT || smappro == SmoothMethodType.SPLINE) {
                        result = false;
                    }
                }
                break;
            }
        }

        return result;
    }

    /**
     * Looks at the first graph of the specification's root, excludes SPLOM graphs, and returns
     * true when any element there is a histogram element.
     */
    private static boolean isHistogramChart(AbstractSpecification spec) {
        boolean result = false;

        GraphSpecification gspec = getGraphSpec(spec.getTop());

        if (gspec == null || isSPLOMChart(gspec)) {
            return result;
        }

        ElementSpecification elemSpecs[] = gspec.getElementSpecifications();

        for (ElementSpecification elemSpec : elemSpecs) {
            if (isHistogramElement(elemSpec)) {
                return true;
            }
        }

        return result;
    }

    /**
     * Only direct children are checked: the element needs a bin statistic with no method and a
     * summary statistic.
     */
    private static boolean isHistogramElement(Specification elemSpec) {
        boolean result = false;
        boolean hasBinStat = false;
        boolean hasSummaryStat = false;
        if (elemSpec instanceof ElementSpecification) {
            Specification[] children = ((ElementSpecification) elemSpec).getChildren();
            for (Specification child : children) {
                if (child instanceof BinStatisticSpecification) {
                    if (((BinStatisticSpecification) child).getMethod() == null) {
                        hasBinStat = true;
                    }
                }
                if (child instanceof SummaryStatisticSpecification) {
                    hasSummaryStat = true;
                }
            }

            if (hasBinStat && hasSummaryStat) {
                result = true;
            }
        }

        return result;
    }

    private static boolean isSPLOMChart(GraphSpecification gSpec) {
        boolean result = false;
        if (gSpec != null) {
            result = checkScatterType(gSpec, EXPRESSION_SPLOM);
        }

        return result;
    }

    /**
     * Range-summary intervals are skipped, and true is returned when any other element's x
     * variable has the requested expression type.
     */
    private static boolean checkScatterType(GraphSpecification gspec, int checkType) {
        boolean result = false;

        ElementSpecification elemSpecs[] = gspec.getElementSpecifications();

        for (ElementSpecification elemSpec : elemSpecs) {

            if (isIntervalRangeElement(elemSpec)) {

                continue;
            }
            VariableSpecification varSpec = elemSpec.getX();
            if (varSpec != null) {
                if (checkType == getVariableExpressionType(varSpec)) {
                    return true;
                }
            }
        }

        return result;
    }

    /**
     * indexOf must be greater than 0, so a '+' or '/' in the first position does not count. An
     * expression "a+b" is an overlay and "a+b/c" is a SPLOM; a source variable gives
     * EXPRESSION_NONE.
     */
    private static int getVariableExpressionType(VariableSpecification varSpec) {
        int result = EXPRESSION_NONE;

        if (varSpec instanceof ExpressionVariableSpecification) {
            String expression = ((ExpressionVariableSpecification) varSpec).getExpression();

            if (expression != null && expression.indexOf('+') > 0) {
                result = EXPRESSION_OVERLAY;
                if (expression.indexOf('/') > 0) {
                    result = EXPRESSION_SPLOM;
                }
            }
        }

        return result;
    }

    /**
     * Only the first summary statistic beneath the element is checked, and it must be a range
     * summary.
     */
    private static boolean isIntervalRangeElement(ElementSpecification elemSpec) {
        boolean result = false;
        SummaryStatisticSpecification[] sss = elemSpec
                .findDescendantsOfType(SummaryStatisticSpecification.class);
        if (sss.length > 0) {
            SummaryType summaryType = sss[0].getMethod();
            if (SummaryType.RANGE == summaryType) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Searches the whole specification for the first legend target that points at this exact
     * element, either directly or through one of its aesthetics, comparing by identity; null when
     * none matches.
     */
    public static LegendTargetSpecification getLegendTargetSpec(ElementSpecification originalElemSpec) {
        LegendTargetSpecification result = null;
        VisualizationSpecification top = originalElemSpec.getTop();
        LegendTargetSpecification[] ltss = top
                .findDescendantsOfType(LegendTargetSpecification.class);

        for (LegendTargetSpecification lts : ltss) {
            ElementSpecification targetSpec = lts.getElement();
            AestheticSpecification targetAeSpec = lts.getAesthetic();
            if (targetAeSpec != null && targetAeSpec.getParent() == originalElemSpec) {
                result = lts;
                break;
            }

            if (targetSpec != null && targetSpec == originalElemSpec) {
                result = lts;
                break;
            }
        }

        return result;
    }

    /**
     * Any schema element anywhere in the specification makes the chart a boxplot.
     */
    private static boolean isBoxPlotChart(VisualizationSpecification vizSpec) {
        boolean result = false;

        SchemaSpecification[] schemaSpecs = vizSpec
                .findDescendantsOfType(SchemaSpecification.class);

        if (schemaSpecs.length > 0) {
            result = true;
        }

        return result;
    }

    /**
     * True only when exactly one dimension across all coordinates carries an axis, as in a
     * one-dimensional boxplot.
     */
    private static boolean hasSingleAxis(GraphSpecification gSpec) {
        boolean result = false;
        int foundCount = 0;

        if (gSpec == null) {
            return false;
        }

        CoordinatesSpecification[] coordSpecs = gSpec.getCoordinatesSpecifications();
        for (CoordinatesSpecification coordSpec : coordSpecs) {

            DimensionSpecification[] dimSpecs = coordSpec.getDimensionSpecifications();
            for (DimensionSpecification dimSpec : dimSpecs) {

                AxisSpecification[] axisSpecs = dimSpec.getAxisSpecifications();
                if (axisSpecs.length > 0) {
                    ++foundCount;
                }

            }
        }

        if (foundCount == 1) {
            result = true;
        }

        return result;
    }

    /**
     * True when any interval element of the graph is a drop line.
     */
    private static boolean hasDropLineChart(GraphSpecification gspec) {
        boolean result = false;

        ElementSpecification elemSpecs[] = gspec.getElementSpecifications();

        for (ElementSpecification elemSpec : elemSpecs) {
            if (elemSpec instanceof IntervalSpecification) {
                if (isDropLineElement((IntervalSpecification) elemSpec)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Requires exactly one point and exactly one interval in the whole specification, with the
     * interval's first statistic a range summary and its y variable an expression.
     */
    private static boolean isHiLoClose(VisualizationSpecification spec) {
        boolean result = false;

        PointSpecification[] closePoints = spec.findDescendantsOfType(PointSpecification.class);
        boolean singleClose = closePoints.length == 1;

        IntervalSpecification[] highLows = spec
                .findDescendantsOfType(IntervalSpecification.class);

        if (singleClose && highLows.length == 1) {
            StatisticSpecification[] highLowsStatSpecs = highLows[0].getStatistics();
            boolean isRangeBar = highLowsStatSpecs.length > 0 && highLowsStatSpecs[0] instanceof SummaryStatisticSpecification
                    && ((SummaryStatisticSpecification) highLowsStatSpecs[0]).getMethod() == SummaryType.RANGE;
            boolean notFlagged = false;
            VariableSpecification varSpec = highLows[0].getY();
            boolean isExpressionVar = varSpec instanceof ExpressionVariableSpecification;

            if (isRangeBar && !notFlagged && isExpressionVar) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Searches beneath parent when one is given, otherwise beneath the whole specification, and
     * returns the first match in document order or null.
     */
    private static Specification getFirstSpecByClass(VisualizationSpecification vizSpec, Specification parent,
            Class<? extends Specification> classType) {
        Specification tmpSpec = (parent == null ? vizSpec : parent);

        Specification[] specs = tmpSpec.findDescendantsOfType(classType);
        return (specs == null || specs.length == 0) ? null : specs[0];
    }

    /**
     * Any area element is a candidate, and an alt color or clamped pattern makes it a difference
     * area, which keeps the chart from being classed as an error bar.
     */
    private static boolean isDifferenceArea(VisualizationSpecification vizSpec) {
        boolean result = (getFirstSpecByClass(vizSpec, null, AreaSpecification.class) != null);

        if (result) {
            // an area is a difference area if either the alt color or the fill pattern is specified
            result = (getSpecByClassAndAttr(vizSpec, null, ColorAestheticSpecification.class, "affect", "main") != null
                    || getSpecByClassAndAttr(vizSpec, null, PatternAestheticSpecification.class, "clamp", "true") != null);
        }

        return result;
    }

    private static Specification getSpecByClassAndAttr(VisualizationSpecification vizSpec, Specification parent,
            Class<? extends Specification> classType, String attrName, String attrValue) {
        return getSpecByClassAndAttr(vizSpec, parent, classType, attrName, attrValue, 0);
    }

    /**
     * Returns the match with zero-based index count among specs whose attribute text equals
     * attrValue; because foundCnt is post-incremented, count 0 returns the first match. Null when
     * fewer match.
     */
    private static Specification getSpecByClassAndAttr(VisualizationSpecification vizSpec, Specification parent,
            Class<? extends Specification> classType, String attrName, String attrValue, int count) {
        Specification tmpSpec = (parent == null ? vizSpec : parent);
        Specification[] specs = tmpSpec.findDescendantsOfType(classType);

        Specification target = null;
        int foundCnt = 0;
        for (Specification spec : specs) {
            if (spec instanceof AbstractSpecification) {
                Attribute tmpAttr = ((AbstractSpecification) spec).getAttribute(attrName);

                if (tmpAttr != null) {
                    String name = tmpAttr.toString();

                    if (name.equals(attrValue)) {
                        if (count == foundCnt++) {
                            target = spec;
                            break;
                        }
                    }
                }
            }
        }

        return target;
    }

    /**
     * Counts coordinates whose y dimension has an axis; exactly two means a dual y-axis chart, so
     * one or three give false.
     */
    private static boolean isDualYAxis(GraphSpecification gSpec) {
        boolean result = false;
        int nYCount = 0;

        CoordinatesSpecification[] coordSpecs = gSpec.getCoordinatesSpecifications();
        for (CoordinatesSpecification coordSpec : coordSpecs) {

            DimensionSpecification ds = getDimensionSpecByRole(coordSpec, "y");
            if (ds != null) {
                AxisSpecification[] axSpecs = ds
                        .findDescendantsOfType(AxisSpecification.class);

                if (axSpecs != null && axSpecs.length > 0) {

                    ++nYCount;
                }
            }
        }

        if (nYCount == 2) {
            result = true;
        }

        return result;
    }

    /**
     * Dimensions are positional: x is index 0, y index 1 and z index 2; any other role, or too few
     * dimensions, gives null.
     */
    private static DimensionSpecification getDimensionSpecByRole(CoordinatesSpecification coordSpec, String roleType) {
        DimensionSpecification result = null;
        DimensionSpecification[] dimSpecs = coordSpec.getDimensionSpecifications();

        if (dimSpecs.length > 0 && "x".equals(roleType)) {
            result = dimSpecs[0];
        } else if (dimSpecs.length > 1 && "y".equals(roleType)) {
            result = dimSpecs[1];
        } else if (dimSpecs.length > 2 && "z".equals(roleType)) {
            result = dimSpecs[2];
        }

        return result;
    }

    /**
     * Relabels values through the display format of the source column. When the column has no
     * format, or has a base format as time variables do, the input array itself is returned.
     * Otherwise each value gets the target of the first matching rule, compared with the
     * visualization's locale, so a rule from "1" to "Low" turns ["1", "2"] into ["Low", "2"].
     */
    public static String[] getRelabeledValues(VisualizationSpecification vizSpec, String sourceName, String[] values) {
        String[] result = null;

        FormatSpecification foundSpecification = getFormatSpec(vizSpec, sourceName);

        boolean isTimeVar = foundSpecification != null && foundSpecification.getBaseFormat() != null;

        if (foundSpecification != null && !isTimeVar) {
            RelabelSpecification[] rSpecs = foundSpecification.getRelabeling();

            result = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                result[i] = values[i];

                for (RelabelSpecification rs : rSpecs) {

                    if (areEqual(values[i], rs.getFrom(), vizSpec.getLocale())) {
                        result[i] = rs.getTo();
                        break;
                    }
                }
            }
        }

        return result != null ? result : values;
    }

    /**
     * Compares using the JVM default locale.
     */
    public static boolean areEqual(String strDocVal, String targetSpecVal) {

        return areEqual(strDocVal, targetSpecVal, null);
    }

    /**
     * Equal strings match. Otherwise, when both are numbers in the locale, they match if their
     * numeric values agree, so "2" equals "2.0" but not "2.9". strDocVal is parsed as a Double.
     * A null strDocVal throws NullPointerException.
     */
    private static boolean areEqual(String strDocVal, String targetSpecVal, Locale vizLocale) {
        // Without a locale the JVM default is used for number detection and parsing.
        Locale runningLocale = (vizLocale == null) ? Locale.getDefault() : vizLocale;

        boolean result = false;

        if (strDocVal.equals(targetSpecVal)) {

            result = true;
        } else {
            boolean bothNumbers = MGOWriterHelper.isNumber(strDocVal, runningLocale)
                    && MGOWriterHelper.isNumber(targetSpecVal, runningLocale);

            if (bothNumbers) {
                // The target is parsed with the locale's NumberFormat, while strDocVal goes
                // through new Double, which reads Java's own decimal syntax whatever the locale.
                NumberFormat formatter = NumberFormat.getInstance(runningLocale);
                Number tmpNum = null;
                try {
                    // On a parse failure tmpNum stays null and the doubleValue call below throws
                    // NullPointerException.
                    tmpNum = formatter.parse(targetSpecVal);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                double docNum = new Double(strDocVal).doubleValue();
                double targetNum = tmpNum.doubleValue();

                // bothNumbers is already true here, so the result is exact equality of the two
                // doubles.
                result = (bothNumbers && docNum == targetNum);
            }
        }
        return result;
    }

    /**
     * Finds the related field's FormatSpecification in the visualization spec.
     */
    protected static FormatSpecification getFormatSpec(VisualizationSpecification vizSpec, String roleName) {
        FormatSpecification fs = null;

        SourceVariableSpecification[] varSpecs = vizSpec
                .findDescendantsOfType(SourceVariableSpecification.class);

        SourceVariableSpecification temp = null;

        // The first source variable in document order whose name matches supplies the format; a
        // name that matches nothing yields null.
        for (SourceVariableSpecification varSpec : varSpecs) {
            String sourceName = varSpec.getSourceName();

            if (sourceName.equals(roleName)) {
                temp = varSpec;
                break;
            }
        }

        if (temp != null) {
            fs = temp.getDisplayFormatChild();
        }

        return fs;
    }

    /**
     * Returns the rendered tick labels of a role in display order, or null when no target or info
     * exists. For "split" the target is the first legend target of any element; otherwise it is an
     * axis of the role's dimension. The labels come from running an information processor on the
     * visualization, and any exception is printed, leaving a null or partially filled list.
     */
    public static ArrayList<String> getCategoryList(ChartItem item, String roleType) {
        ArrayList<String> result = null;
        Visualization viz = VizCache.getCache().getVisualization(item);

        Specification target;

        GraphSpecification rootSpec = getGraphSpec(viz.getSpecification());
        target = null;
        if (roleType.equals("split")) {
            ElementSpecification[] elemSpec = viz.getSpecification()
                    .findDescendantsOfType(ElementSpecification.class);
            for (ElementSpecification eSpec : elemSpec) {
                LegendTargetSpecification lts = getLegendTargetSpec(eSpec);
                if (lts != null) {
                    target = lts;
                    break;
                }
            }
        } else {

            // The loop does not stop at a match, so the axis from the last coordinates that have
            // one is used.
            CoordinatesSpecification[] coordsSpecs = rootSpec.getCoordinatesSpecifications();
            for (CoordinatesSpecification coordsSpec : coordsSpecs) {
                DimensionSpecification ds = getDimensionSpecByRole(coordsSpec, roleType);
                if (ds != null) {
                    AxisSpecification[] axSpecs = ds
                            .findDescendantsOfType(AxisSpecification.class);
                    if (axSpecs != null && axSpecs.length > 0) {
                        target = axSpecs[0];
                    }
                }
            }
        }

        if (target != null) {
            try {

                String itemPart = "";

                // Legend targets are queried for their "tickLabel" part and axes for their
                // "baseline" part.
                if (target instanceof LegendTargetSpecification) {
                    itemPart = "tickLabel";

                } else if (target instanceof AxisSpecification) {
                    itemPart = "baseline";
                }

                ItemInfo itemInfo = getItemInfoById(viz, target.getId(), itemPart);

                if (itemInfo != null) {
                    String[] tickLabels = (String[]) itemInfo.get(ItemInfo.ALL_TICKS_KEY);
                    String formatPattern = (String) itemInfo.get(ItemInfo.FORMAT_PATTERN_KEY);

                    if (formatPattern != null) {
                        result = new ArrayList<String>();

                        for (String label : tickLabels) {
                            // Each label is parsed with the ISO formatter matching its shape and
                            // reformatted with the axis pattern. A label with no 'T', '-' or ':'
                            // after its first character gets a null formatter, and the exception
                            // is caught below, so only the labels before it are returned.
                            Date tmpDate = getDateFormat(label).parse(label);

                            SimpleDateFormat labelFormat = new SimpleDateFormat(formatPattern);
                            result.add(labelFormat.format(tmpDate));
                        }
                    } else {
                        SourceVariableSpecification varSpec = getSourceVarSpec(viz.getSpecification(), roleType);

                        result = new ArrayList<String>();
                        for (String label : tickLabels) {
                            // Legend labels are mapped back from display text to the data value
                            // through the relabel rules; axis labels are kept as rendered.
                            result.add((target instanceof LegendTargetSpecification) ? originalValue(varSpec, label)
                                    : label);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    private static DateFormat getDateFormat(String label) {
        DateFormat result = null;
        if (label != null) {
            if (label.indexOf('T') > 0) {
                // use date time
                result = isoDateTimeFormatter;
            } else if (label.indexOf('-') > 0) {
                // use date only
                result = isoDateFormatter;
            } else if (label.indexOf(':') > 0) {
                // use time only
                result = isoTimeFormatter;
            }
        }
        return result;
    }

    /**
     * Fires a "changed" event on the specification first, then builds an information processor for
     * the target ID and runs it on the visualization. The first item whose part equals itemPart is
     * returned; a null itemPart accepts items with no part or the "main" part.
     */
    private static ItemInfo getItemInfoById(Visualization viz, String speId, String itemPart) throws Exception {
        ItemInfo result = null;
        VisualizationSpecification visSpec = viz.getSpecification();
        visSpec.fireSpecificationChangedEvent(new SpecificationChangeEvent(visSpec, "changed"));
        ItemInfo targetInfo = ItemInfo.makeItemInfo(speId);

        InformationProcessor proc = InformationProcessor.getInfoProcessor(targetInfo.getId(), targetInfo.getAll());

        viz.runProcessor(proc);

        for (ItemInfo tmp : proc.getItems()) {
            Object partObject = tmp.get(ItemInfo.PART_KEY);

            if ((partObject == null && itemPart == null)
                    || (itemPart != null && partObject != null && itemPart.equals(partObject))
                    || (itemPart == null && "main".equals(partObject))) {
                result = tmp;
                break;
            }
        }
        return result;
    }

    /**
     * Scans relabel rules from last to first, so a later rule for the same source value takes
     * precedence. The prefix and suffix are then added whether or not a rule matched, so with
     * prefix "$" and no rule, "5" becomes "$5".
     */
    private static String relabeledValue(VariableSpecification varSpec, String docValue) {
        String result = docValue;

        if (docValue != null && varSpec != null) {
            FormatSpecification fmtSpec = varSpec.getDisplayFormatChild();

            if (fmtSpec != null) {
                RelabelSpecification rsArray[] = fmtSpec.getRelabeling();

                for (int i = rsArray.length - 1; i >= 0; i--) {

                    RelabelSpecification rs = rsArray[i];
                    String checkStr = rsArray[i].getFrom();
                    if (checkStr.equals(docValue)) {
                        result = rs.getTo();
                        break;
                    }
                }
            }

            String preStr = "";
            String endStr = "";

            FormatSpecification fs = varSpec.getDisplayFormatChild();
            if (fs != null) {
                preStr = fs.getPrefix();
                if (preStr == null) {
                    preStr = "";
                }

                endStr = fs.getSuffix();
                if (endStr == null) {
                    endStr = "";
                }

                result = preStr + result + endStr;
            }
        }

        return result;
    }

    /**
     * Reverse lookup: finds the last rule whose target text equals the label and returns its
     * source value; a label matching no rule is returned unchanged, and prefixes or suffixes are
     * not stripped.
     */
    private static String originalValue(VariableSpecification varSpec, String relabeledValue) {
        String result = relabeledValue;

        if (relabeledValue != null && varSpec != null) {
            FormatSpecification fmtSpec = varSpec.getDisplayFormatChild();

            if (fmtSpec != null) {
                RelabelSpecification rsArray[] = fmtSpec.getRelabeling();

                for (int i = rsArray.length - 1; i >= 0; i--) {

                    RelabelSpecification rs = rsArray[i];
                    String checkStr = rsArray[i].getTo();
                    if (checkStr.equals(relabeledValue)) {
                        result = rs.getFrom();
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Result of getAxisValues: the role's source column name, its values in row order, the
     * category order from tick labels, and the value-to-label and value-to-data-label maps.
     * Getters return the stored objects themselves, not copies, so changes made by callers are
     * visible to all holders.
     */
    public static class RoleInfo {

        /**
         * Source column name of the role; null when no column was resolved.
         */
        String mID;
        ArrayList<String> mValues;
        HashMap<String, String> mIdToLabelMap;
        HashMap<String, String> mIdToDataLabelMap;
        ArrayList<String> mCategoryOrder;

        public RoleInfo(String ID, ArrayList<String> values, ArrayList<String> categoryOrder,
                HashMap<String, String> IdToLabelMap, HashMap<String, String> IdToDataLabelMap) {
            super();
            mID = ID;
            mValues = values;
            mIdToLabelMap = IdToLabelMap;
            mIdToDataLabelMap = IdToDataLabelMap;
            mCategoryOrder = categoryOrder;
            mCategoryOrder = categoryOrder;
        }

        public String getID() {
            return mID;
        }

        public ArrayList<String> getValues() {
            return mValues;
        }

        public HashMap<String, String> getIdToLabelMap() {
            return mIdToLabelMap;
        }

        public HashMap<String, String> getIdToDataLabelMap() {
            return mIdToDataLabelMap;
        }

        public void setIdToLabelMap(HashMap<String, String> idToLabelMap) {
            mIdToLabelMap = idToLabelMap;
        }

        public void setIdToDataLabelMap(HashMap<String, String> idToDataLabelMap) {
            mIdToDataLabelMap = idToDataLabelMap;
        }

        public ArrayList<String> getCategoryOrder() {
            return mCategoryOrder;
        }

        public void setCategoryOrder(ArrayList<String> categoryOrder) {
            this.mCategoryOrder = categoryOrder;
        }

    }

    public class FitLineInfo {

    }

    /**
     * Chart types the classifier recognizes; Other covers every specification it does not handle.
     */
    public enum ChartType {
        SimpleBar, ClusteredBar, StackedBar, SimpleLine, MultipleLine, PieChart, SimpleScatter, SimpleScatterWithFitLine, GroupedScatter, GroupedScatterWithFitLine, SimpleHistogram, SimpleBoxplot, ClusteredBoxplot, OneDBoxplot, SimpleErrorBar, ClusteredErrorBar, Other
    }
}
