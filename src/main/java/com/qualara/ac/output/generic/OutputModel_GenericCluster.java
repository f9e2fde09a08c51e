/*
 * Describes the output of a clustering model: which items it can render, which of them appear on
 * the default canvas, how they are grouped when repackaged, and which localized name and
 * description apply. The constructor fills the inherited mModelSpecifications, and the enum maps
 * each cluster item's specification id to its localization key. buildListOfRequestItemsForCanvas,
 * getRepackageInfo and getCustomHtmlBeforeItemHtml all build their output from those ids. mType
 * starts as UNDEFINED, so setClusterType must be called before getModelDisplayNameID or
 * getModelDescriptionHTML can return a type-specific key. Three methods replace the shared
 * mLocalizationProcessor with a new processor for the locale they receive.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.base.util.RepackageItem.Orientation;
import com.qualara.ac.output.common.ClusteringModelType;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_TYPES;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._Input;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The Class OutputModel_GenericCluster.
 */
public class OutputModel_GenericCluster extends AbstractOutputModelTwoInputs {

    /** The Constant GENERIC_CLUSTER. */
    public static final String GENERIC_CLUSTER = "genericClusterModel"; //$NON-NLS-1$

    /** The Constant CLUSTER_TILE. */
    public static final String CLUSTER_TILE = "cluster_tile"; //$NON-NLS-1$

    /** The m type. */
    private ClusteringModelType mType = ClusteringModelType.UNDEFINED; // default

    /**
     * The localization processor.
     */
    private LocalizationProcessorBase mLocalizationProcessor;

    /**
     * Read by getRepackageInfo and getCustomHtmlBeforeItemHtml, and set only here, so within this
     * class the value stays true: the tile and distribution groups are not repackaged, and the
     * flex wrapper HTML is emitted.
     */
    private boolean mUsingEchart = true; //If it's true, we use the Echarts to visualize the graph. Otherwise, it will use the Brunel

    /**
     * The model exposes only what is registered here; each entry binds an item id to its
     * ITEM_TYPES kind and the inherited default table or chart formats.
     */
    public OutputModel_GenericCluster() {
        // Thirteen entries in total: two shared items (model information and feature importance)
        // and eleven cluster items, each TABLE or CHART to match its id prefix.
        mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterQualityParameters, ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterQualityChart, ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(
                        this, SHARED_MODEL_SPECIFICATIONS.table_ModelInformation, ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(
                        this, SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterSizePieChart, ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterComparisonGrid, ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterCenters, ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterGrid, ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterCellDistributionTile, ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.table_CluserCellThumbnail, ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterCellDistributionBase, ITEM_TYPES.CHART, Default_Chart_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterCellThumbnailRelative, ITEM_TYPES.TABLE, Default_Table_Formats),
                new ModelSpecification(
                        this, CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterCellDistributionRelative, ITEM_TYPES.CHART, Default_Chart_Formats)
                ));

    }

    /**
     * enums specifying each item that this model offers
     */
    public enum CLUSTER_PMML_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {

        /**
         * The first string is the specification id used for lookup and for requests; the second is
         * the localization key. Ids are all distinct, but keys repeat: both comparison items use
         * "cluster_comparison", and chart_ClusterTiles and table_ClusterGrid both use
         * CLUSTER_TILE.
         */
        table_ClusterQualityParameters("table.ClusterQualityParameters", "cluster_quality_parameters"), //$NON-NLS-1$ //$NON-NLS-2$
        chart_ClusterQualityChart("chart.ClusterQualityChart", "cluster_quality_chart"), //$NON-NLS-1$ //$NON-NLS-2$
        chart_ClusterComparisonBoxplot("chart.ClusterComparisonBoxplot", "cluster_comparison"),
        table_ClusterComparisonGrid("table.ClusterComparisonGrid", "cluster_comparison"),
        table_ClusterCenters("table.ClusterCenters", "cluster_centers"),
        chart_ClusterCellDistributionBase("chart.ClusterCellDistributionBase", "cluster_cell_distribution"),
        chart_ClusterCellDistributionRelative("chart.ClusterCellDistributionRelative", "cluster_cell_distribution_relative"),
        chart_ClusterCellDistributionTile("chart.ClusterCellDistributionTile", "cluster_cell_distribution_Tile"),
        /**
         * Uses the class constant, which getRepackageInfo also passes directly as the title key of
         * the tile group.
         */
        chart_ClusterTiles("chart.ClusterTiles", CLUSTER_TILE),

        table_ClusterGrid("table.ClusterGrid", CLUSTER_TILE),
        table_CluserCellThumbnail("table.CluserCellThumbnail", "cluster_cell_absolute_distributions"),
        table_ClusterCellThumbnailRelative("table.ClusterCellThumbnailRelative", "cluster_cell_relative_distributions"),
        chart_ClusterSizePieChart("chart.ClusterSizePieChart", "cluster_sizes");

        /** The specification. */
        private final String mSpecification;

        /** The localization key. */
        private final String mLocalizationKey;

        /**
         * Both strings are fixed per constant at class load; the enum exposes them only through
         * the two MODEL_SPECIFICATIONS getters.
         */
        private CLUSTER_PMML_MODEL_SPECIFICATIONS(final String specification, final String localizationKey) {
            mSpecification = specification;
            mLocalizationKey = localizationKey;
        }

        @Override
        public String getSpecificationId() {
            return mSpecification;
        }

        @Override
        public String getLocalizationKey() {
            return mLocalizationKey;
        }

    }

    /**
     * Scans the constants in declaration order and returns the one whose specification id matches
     * exactly, so case and separators must match, e.g. "table.ClusterCenters" finds
     * table_ClusterCenters.
     */
    @Override
    public CLUSTER_PMML_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(final String specification) {
        for (final CLUSTER_PMML_MODEL_SPECIFICATIONS spec : CLUSTER_PMML_MODEL_SPECIFICATIONS.values()) {
            // equals is called on the constant's non-null id, so a null argument matches nothing
            // instead of throwing.
            if (spec.getSpecificationId().equals(specification)) {
                return spec;
            }
        }
        // Reached when no constant matches, including ids of shared items such as
        // table.ModelInformation, which this enum does not hold.
        return null;
    }

    /**
     * Builds the canvas request list in the order items are added: two EVALUATION items (quality
     * chart and quality table), then ten MODELVIEWER items, for twelve in all.
     */
    @Override
    protected List<_RequestedItem> buildListOfRequestItemsForCanvas(final Locale locale) {
        // Must run before getAdditionInfoForClusterGrid is called further down, because that
        // helper reads mLocalizationProcessor for its legend caption.
        this.mLocalizationProcessor = new CommonOutputLocalizationProcessor(locale);
        final List<_RequestedItem> list = new ArrayList<_RequestedItem>();

        // add the interactive Brunel Chart version of the ClusterQualityChart
        final _FormatOptions formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        // Every request in this list turns off HTML page elements; the same "no" setting is
        // repeated for each item below.
        formatOptions.setHtmlPageElements("no");
        // The quality chart is the only item requested in the interactive Brunel format; the rest
        // use HTML table, HTML chart or DataTables formats.
        final _RequestedItem chart = new _RequestedItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterQualityChart.getSpecificationId(), ITEM_CATEGORY.EVALUATION, formatOptions);
        list.add(chart);

        final _FormatOptions formatOptionsTable = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptionsTable.setHtmlPageElements("no");
        final _RequestedItem table = new _RequestedItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterQualityParameters.getSpecificationId(), ITEM_CATEGORY.EVALUATION, formatOptionsTable);
        list.add(table);

        final _FormatOptions formatOptionsModelInformation = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptionsModelInformation.setHtmlPageElements("no");
        // Shared specifications are not in CLUSTER_PMML_MODEL_SPECIFICATIONS, so their ids come
        // from SHARED_MODEL_SPECIFICATIONS.
        final _RequestedItem modelInformation = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ModelInformation.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsModelInformation);
        list.add(modelInformation);

        final _FormatOptions formatOptionsFeatureImportance = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptionsFeatureImportance.setHtmlPageElements("no");
        // Feature importance is the only request given an explicit image size: 600 wide and 500
        // high.
        formatOptionsFeatureImportance.setImageSizeX(600);
        formatOptionsFeatureImportance.setImageSizeY(500);
        final _RequestedItem featureImportance = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsFeatureImportance);
        list.add(featureImportance);

        final _FormatOptions formatOptionsPieChart = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
        formatOptionsPieChart.setHtmlPageElements("no");
        final _RequestedItem pieChart = new _RequestedItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterSizePieChart.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsPieChart);
        list.add(pieChart);

        final _FormatOptions formatOptionsClusterComparisonGrid = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptionsClusterComparisonGrid.setHtmlPageElements("no");
        final _RequestedItem clusterComparisonGrid = new _RequestedItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterComparisonGrid.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsClusterComparisonGrid);
        list.add(clusterComparisonGrid);

        final _FormatOptions formatOptionsClusterCenters = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptionsClusterCenters.setHtmlPageElements("no");
        final _RequestedItem clusterCenters = new _RequestedItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterCenters.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsClusterCenters);

        list.add(clusterCenters);

        // The cluster grid and the two thumbnail tables use the DataTables format; the other
        // tables use a plain HTML table.
        final _FormatOptions formatOptionsClusterGrid = new _FormatOptions(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        formatOptionsClusterGrid.setHtmlPageElements("no");
        final _RequestedItem clusterGrid = new _RequestedItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterGrid.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsClusterGrid);
        // Attaches the input-importance legend HTML to the cluster grid, placed at the TOP
        // position; no other request carries additional HTML.
        clusterGrid.setAdditional(getAdditionInfoForClusterGrid(), RequestResponseObjects.CUSTOM_LEGEND_POSITION.TOP);
        list.add(clusterGrid);

        final _FormatOptions formatOptionsClusterCellDistributionThumbnail = new _FormatOptions(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        formatOptionsClusterCellDistributionThumbnail.setHtmlPageElements("no");
        final _RequestedItem clusterCellDistributionThumbnail = new _RequestedItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_CluserCellThumbnail.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsClusterCellDistributionThumbnail);
        list.add(clusterCellDistributionThumbnail);

        final _FormatOptions formatOptionsClusterCellDistributionThumbnailRelative = new _FormatOptions(VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
        formatOptionsClusterCellDistributionThumbnailRelative.setHtmlPageElements("no");
        final _RequestedItem clusterCellDistributionThumbnailRelative = new _RequestedItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterCellThumbnailRelative.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER,
                formatOptionsClusterCellDistributionThumbnailRelative);
        list.add(clusterCellDistributionThumbnailRelative);

        // Build settings and training summary are shared items, so they are appended last with
        // MODELVIEWER category like the other model-viewer tables.
        final _FormatOptions formatOptionsBuildSettings = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptionsBuildSettings.setHtmlPageElements("no");
        final _RequestedItem buildSettings = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsBuildSettings);
        list.add(buildSettings);

        final _FormatOptions formatOptionsTrainingSummary = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptionsTrainingSummary.setHtmlPageElements("no");
        final _RequestedItem trainingSummary = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, formatOptionsTrainingSummary);
        list.add(trainingSummary);

        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        return list;
    }

    /**
     * Chooses the description key from mType and resolves it through a fresh common localization
     * processor for the locale.
     */
    @Override
    public String getModelDescriptionHTML(final Locale locale) {
        this.mLocalizationProcessor = new CommonOutputLocalizationProcessor(locale);

        // The branches compare enum constants by identity, so only these four types produce a
        // description.
        if (mType == ClusteringModelType.KMEAN) {
            return mLocalizationProcessor.process("IDS_GENERIC_CLUSTER_KMEAN_Description");
        } else if (mType == ClusteringModelType.TWOSTEP) {
            return mLocalizationProcessor.process("IDS_GENERIC_CLUSTER_TWOSTEP_Description");
        } else if (mType == ClusteringModelType.TWOSTEP_AS) {
            return mLocalizationProcessor.process("IDS_GENERIC_CLUSTER_TWOSTEP_AS_Description");
        } else if (mType == ClusteringModelType.KOHONEN) {
            return mLocalizationProcessor.process("IDS_GENERIC_CLUSTER_KOHONEN_Description");
        }

        // UNDEFINED, the initial value of mType, and any other type fall through to null, so
        // callers must allow for a missing description.
        return null;
    }

    /* (non-Javadoc)
     * @see com.qualara.ac.outputcommon.model.AbstractOutputModel#getRepackageInfo(java.util.Locale)
     */
    @Override
    protected RepackageInfo getRepackageInfo(final Locale locale) {
        // This uses GenericLocalizationProcessor rather than the common processor, so titles and
        // tooltips here resolve through a different key set and the shared field stays set to it
        // afterwards.
        mLocalizationProcessor = new GenericLocalizationProcessor(locale);

        final RepackageInfo repackageInfo = new RepackageInfo();

        // Group (1), Cluster quality chart and table
        final RepackageItem itemQuality = new RepackageItem();
        // The title reuses the chart's own localization key, "cluster_quality_chart"; the tooltip
        // uses a separate description key.
        itemQuality.setTitle(mLocalizationProcessor.process("cluster_quality_chart")); //$NON-NLS-1$
        itemQuality.setTooltip(mLocalizationProcessor.process("Cluster_quality_chart_description")); //$NON-NLS-1$
        itemQuality.addItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterQualityChart.getSpecificationId());
        itemQuality.addItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterQualityParameters.getSpecificationId());
        // The chart id is added before the table id, so with top-to-bottom orientation the chart
        // is listed first.
        itemQuality.setOrientation(Orientation.TOPTOBOTTOM); // It will by Top to Bottom
        // The quality group is given 40 through setPercentage, while each optional group below is
        // given 62.
        itemQuality.setPercentage(40);
        repackageInfo.addItem(itemQuality);

        // Groups 2 to 4 are added only when ECharts is off; with the current value true,
        // repackageInfo holds just the quality group.
        if (!mUsingEchart) {
            // Group (2), Cluster tiles

            final RepackageItem itemTile = new RepackageItem();

            itemTile.setTitle(mLocalizationProcessor.process("cluster_tile")); //$NON-NLS-1$
            itemTile.setTooltip(mLocalizationProcessor.process("cluster_cell_distribution_Description")); //$NON-NLS-1$
            // Each optional group pairs a table with the chart drawn from the same data and lays
            // them out side by side.
            itemTile.addItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterGrid.getSpecificationId());
            itemTile.addItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterCellDistributionTile.getSpecificationId());
            itemTile.setOrientation(Orientation.SIDEBYSIDE);
            itemTile.setPercentage(62);
            repackageInfo.addItem(itemTile);

            // Group (3), Cluster cell distribution (absolute)

            final RepackageItem itemAbsolute = new RepackageItem();

            itemAbsolute.setTitle(mLocalizationProcessor.process("cluster_cell_absolute_distributions")); //$NON-NLS-1$
            itemAbsolute.setTooltip(mLocalizationProcessor.process("cluster_cell_absolute_distributions_Description")); //$NON-NLS-1$
            itemAbsolute.addItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_CluserCellThumbnail.getSpecificationId());
            itemAbsolute.addItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterCellDistributionBase.getSpecificationId());
            itemAbsolute.setOrientation(Orientation.SIDEBYSIDE);
            itemAbsolute.setPercentage(62);
            repackageInfo.addItem(itemAbsolute);

            // Group (4), Cluster cell distribution (relative)

            final RepackageItem itemRelative = new RepackageItem();

            itemRelative.setTitle(mLocalizationProcessor.process("cluster_cell_relative_distributions")); //$NON-NLS-1$
            itemRelative.setTooltip(mLocalizationProcessor.process("cluster_cell_relative_distributions_Description")); //$NON-NLS-1$
            itemRelative.addItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterCellThumbnailRelative.getSpecificationId());
            itemRelative.addItem(CLUSTER_PMML_MODEL_SPECIFICATIONS.chart_ClusterCellDistributionRelative.getSpecificationId());
            itemRelative.setOrientation(Orientation.SIDEBYSIDE);
            itemRelative.setPercentage(62);
            repackageInfo.addItem(itemRelative);
        }

        return repackageInfo;
    }

    // -------------------- GETTERS - SETTERS --------------------
    /**
     * @return the type
     */
    public ModelType getModelType() {
        // Returns GENERIC_CLUSTER whatever mType is; the cluster type affects only the display
        // name and the description.
        return ModelType.GENERIC_CLUSTER;
    }

    /**
     * Sets the cluster type
     *
     * @param clusterType
     *            cluster type
     */
    public void setClusterType(final ClusteringModelType clusterType) {
        // Stored as given, with no null check; a null type later makes both name and description
        // lookups take their fallback paths.
        this.mType = clusterType;
    }

    /**
     * Returns an unresolved resource key; unlike getModelDescriptionHTML, it does not localize the
     * key itself.
     */
    @Override
    public String getModelDisplayNameID() {

        if (mType == ClusteringModelType.KMEAN) {
            return "IDS_GENERIC_CLUSTER_KMEAN";
        } else if (mType == ClusteringModelType.TWOSTEP) {
            return "IDS_GENERIC_CLUSTER_TWOSTEP";
        } else if (mType == ClusteringModelType.TWOSTEP_AS) {
            // TWOSTEP_AS maps to "IDS_GENERIC_CLUSTER_AS", which differs in pattern from its
            // description key "IDS_GENERIC_CLUSTER_TWOSTEP_AS_Description".
            return "IDS_GENERIC_CLUSTER_AS";
        } else if (mType == ClusteringModelType.KOHONEN) {
            return "IDS_GENERIC_CLUSTER_KOHONEN";
        }

        // UNDEFINED or any other type gets the generic name key, so unlike the description this
        // method never returns null.
        return "IDS_GENERIC_CLUSTER";
    }

    @Override
    public String getModelId() {
        // Same value as GENERIC_CLUSTER, the identifier callers use to select this model.
        return GENERIC_CLUSTER;
    }

    /**
     * itemId must be non-null because equals is called on it; chartId and locale are not read.
     */
    @Override
    protected String getCustomHtmlBeforeItemHtml(final String itemId, final String chartId, final Locale locale) {

        // With ECharts off, no item gets extra HTML before it.
        if (!mUsingEchart) {
            return "";
        }

        // Only the cluster grid, the comparison grid and the two thumbnail tables get the wrapper;
        // for any other id, such as table.ClusterCenters, the result is empty.
        if (itemId.equals(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_CluserCellThumbnail.getSpecificationId()) ||
                itemId.equals(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterCellThumbnailRelative.getSpecificationId()) ||
                itemId.equals(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterGrid.getSpecificationId()) ||
                itemId.equals(CLUSTER_PMML_MODEL_SPECIFICATIONS.table_ClusterComparisonGrid.getSpecificationId())) {
            // Opens a flex container div, so the item's markup that follows is laid out in a row.
            final String result = "\n" +
                    "\t\t\t<div style=\"display: flex;\">\n";

            return result;
        }

        return "";
    }

    /**
     * Builds the legend HTML attached above the cluster grid; it depends on mLocalizationProcessor
     * having been set by the caller first.
     */
    private String getAdditionInfoForClusterGrid() {
        // Only the caption "Input_Importance" is localized; the scale values are fixed text.
        final String imputImportance = this.mLocalizationProcessor.process("Input_Importance");
        String result = "";
        // The legend lists six swatches for importance values from 1.0 down to 0.0 in steps of
        // 0.2; each uses CSS classes clusterPIImg and PIone, PI8, PI6, PI4, PI2 or PI0, followed
        // by a PIText label.
        result += "<div style=\"display: block;\">\r\n" +
                "\t\t\t    <div class='PIText' style=\" width: 100px; margin-left: 300px; margin-bottom:5px; text-align: center;\">" + imputImportance + "</div>\r\n" +
                "\t\t\t    <div style=\"display: flex; margin-left: -30%;\">\r\n" +
                "\t\t\t      <div class='clusterPIImg PIone' style=\"left: 1%;\"></div><div class=\'PIText\' style=\"margin-left:15px;\" >1.0</div>\r\n" +
                "  \t\t          <div class='clusterPIImg PI8' ></div><div class='PIText'  >0.8</div>\r\n" +
                "\t\t\t      <div class='clusterPIImg PI6' ></div><div class=\'PIText\' >0.6</div>\r\n" +
                "\t\t\t      <div class='clusterPIImg PI4' ></div><div class=\'PIText\'  >0.4</div>\r\n" +
                "\t\t\t      <div class='clusterPIImg PI2' ></div><div class='PIText'  >0.2</div>\r\n" +
                "\t\t\t      <div class='clusterPIImg PI0' ></div><div class=\'PIText\'  >0.0</div>\r\n" +
                "\t\t        </div>\r\n" +
                "\t\t\t</div>";

        return result;
    }

    /* (non-Javadoc)
     * @see com.qualara.ac.outputcommon.model.AbstractOutputModel#getModelInputs()
     */
    @Override
    public List<_Input> getModelInputs() {
        // Declares a single input named "pmml" paired with "uri_to_location"; a new list is
        // returned on each call.
        final ArrayList<_Input> inputs = new ArrayList<>();
        inputs.add(new _Input("pmml", "uri_to_location")); //$NON-NLS-1$ //$NON-NLS-2$
        return inputs;
    }

}
