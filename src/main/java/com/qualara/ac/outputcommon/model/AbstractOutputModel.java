/*
 * Serves as the base for output models: it lists the visualization items a model offers, turns
 * model inputs (PMML, StatXML, JSON, SPV archives, zip files, data URIs, or file and web URIs)
 * into a StatsJsonGeneratorInput, and renders generated item JSON as HTML tables, Brunel chart
 * HTML or base64 images. Subclasses supply mModelSpecifications, which the catalog and
 * request-setting methods iterate. setJson stores the JSON input that the JSON generator path
 * reads. Table rendering leaves footnotes in instance fields that the caller reads right after, so
 * one render must finish before another starts on the same instance.
 */
package com.qualara.ac.outputcommon.model;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.statistics.lighttable.util.LtFormatSettings;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.ExportUtils;
import com.qualara.ac.output.base.util.FileUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.json.parser.JSONParseException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.util.jsonalization.JsonReader;
import com.qualara.ac.output.util.jsonalization.annotation.Persistence;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.mining.MiningModel;
import com.qualara.ac.output.xmldata.pmml.mining.Segment;
import com.qualara.ac.output.xmldata.pmml.mining.Segmentation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.UnivariateData;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.timeseries.data.TSDPOutput;
import com.qualara.ac.outputcommon.timeseries.data.TSFieldNameUtil;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.ac.outputcommon.util.InputHandler;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.ZipConverter;
import com.qualara.output.client.table.ExportToHTML;
import com.qualara.output.client.table.JsonTableToHTML;
import com.qualara.output.client.table.util.JSONCellInfo;
import com.qualara.output.client.table.util.JsonCellText;
import com.qualara.output.client.table.util.WarningsUtils;
import com.qualara.output.vis.common.util.VisualizationUtils;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.jar.JarInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

@SuppressWarnings("WeakerAccess")
public abstract class AbstractOutputModel {
    /**
     * Each constant pairs the item id used in requests and catalogs with the localization key of
     * its display name. The id prefix matters: rendering code sends ids starting with "table."
     * down the table path and "chart." down the chart path. Keys need not be unique, so
     * table_ConfusionMatrix and table_ConfusionMatrixArray both show the text for
     * "Confusion_Matrix". The id of chart_PredictorImportance is "chart.PredictorImportanceJS", so
     * a lookup must use that exact string.
     */
    public enum SHARED_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
        // table items
        table_ModelInformation("table.ModelInformation", "Model_Information"),
        table_BuildSettings("table.BuildSettings", "Build_Settings"),
        table_TrainingSummary("table.TrainingSummary", "Training_Summary"),
        table_RecordsSummary("table.RecordsSummary", "Records_Summary"),

        // chart items
        chart_PredictorImportance("chart.PredictorImportanceJS", "Predictor_Importance"),
        chart_FeatureImportance("chart.FeatureImportance", "Feature_Importance"),
        chart_ObservedByPredictedChart("chart.ObservedByPredictedChart", "Observed_By_Predicted"),
        chart_ObservedByPredictedChartArray("chart.ObservedByPredictedChartArray", "Observed_By_Predicted"),
        chart_ResidualHistogramChart("chart.ResidualHistogram", "Residual_Histogram"),
        chart_ResidualsByPredictedChart("chart.ResidualsByPredictedChart", "Residuals_By_Predicted"),

        // new ML tables and charts
        table_TestsofModelEffectsTable("table.TestsofModelEffectsTable", "Tests_of_Model_Effects"),
        table_ParameterEstimates("table.ParameterEstimates", "Parameter_Estimates"),
        table_GoodnessOfFit("table.GoodnessOfFit", "Goodness_Of_Fit"),
        table_OmnibusTest("table.OmnibusTest", "Omnibus_Test"),
        table_ConfusionMatrix("table.ConfusionMatrix", "Confusion_Matrix"),
        table_ConfusionMatrixArray("table.ConfusionMatrixArray", "Confusion_Matrix"),
        // nominal new ML functions
        table_VariablesInTheEquation("table.VariablesInTheEquation", "IDS_Variables_In_The_Equation"),
        table_ModelIfTermRemoved("table.ModelIfTermRemoved", "IDS_Model_Term_Removed"),
        table_CategoricalVariableCodings("table.CategoricalVariableCodings", "IDS_Categorical_Variable_Codings"),
        table_DependentVariableEncoding("table.DependentVariableEncoding", "IDS_Dependent_Variable_Coding"),
        table_OmnibusTestsOfModelCoefficients("table.OmnibusTestsOfModelCoefficients", "IDS_Omnibus_Tests_Model_Coefficients"),
        table_VariablesNotInTheEquation("table.VariablesNotInTheEquation", "IDS_Variables_Not_In_The_Equation"),
        table_CaseProcessingSummary("table.CaseProcessingSummary", "IDS_LGREG_CaseProcessingSummary"),

        table_ContinuousVariableInformation("table.ContinuousVariableInformation", "ContinuousVariableInformation"),
        table_CategoricalVariableInformation("table.CategoricalVariableInformation", "CategoricalVariableInformation"),

        // classifiers New measure charts
        chart_ModelPerformance("chart.ModelPerformance", "Model_Performance"),
        chart_ROCCurveChart("chart.ROCCurveChart", "roc_curve_chart"),
        chart_ROCCurvePlot("chart.ROCCurvePlot", "roc_curve_chart"),
        chart_PrecisionRecallPlot("chart.PrecisionRecallPlot", "precision_recall_curve"),
        chart_ThresholdCurveChart("chart.ThresholdChart", "threshold_chart_title"),
        chart_ThresholdCurvePlot("chart.ThresholdPlot", "threshold_chart_title"),

        chart_NormalPPlotResidualsChart("chart.NormalPPlotResidualsChart", "PPPlot_title"),
        table_AdditionalMeasures("table.AdditionalMeasures", "Additional_Measures"),
        table_AdditionalMeasuresArray("table.AdditionalMeasuresArray", "Additional_Measures"),

        table_PipelineTransformation("table.PipelineTransformation", "Pipeline_Transformation"),

        //churn charts
        chart_ChurnLineChart("chart.ChurnLineChart", "Predictive_Probability_Chart"),

        //measures bar chart
        chart_MeasuresBarChart("chart.MeasuresBarChart", "Bar_Chart"),

        //new decision Chart for classification
        chart_CostProfitProfitRateChart("chart.CostProfitProfitRateChart", "Decision_Chart"),

        //table for costs/profits
        table_ProfitMatrix("table.ProfitMatrix", "Profit_Matrix"),

        chart_ROCPrecisionRecallChart("chart.ROCPrecisionRecallChart", "ROC_Precision_Recall_Chart"),

        //tables and charts for Ensemble Models
        table_ComponentModelDetails("table.ComponentModelDetails", "Component_Model_Details_Title"),
        chart_EnsembleAccuracy("chart.EnsembleAccuracy", "Ensemble_Accuracy_Title"),
        chart_PredictorFrequency("chart.PredictorFrequency", "Predictor_Frequency_Title"),

        // miningmodel /generic algorithms
        table_EnsembleModel("table.EnsembleModel", "Ensemble_Model"),

        chart_QualityChart("chart.QualityChart", "Ensumble_Quality_Chart_title"),

        chart_EnsembleQuality("chart.EnsembleQuality", "Ensumble_Quality_Title"),

        chart_EnsembleAccuracyChart("chart.EnsembleAccuracyChart", "Ensumble_Accuracy_Chart_title");


        /**
         * The id is matched exactly by findFromSharedModelSpecifications but ignoring case by
         * getSpecificationsForRequestedItems.
         */
        private final String mSpecification;
        private final String mLocalizationKey;

        SHARED_MODEL_SPECIFICATIONS(String _specification, String _localizationKey) {
            mSpecification = _specification;
            mLocalizationKey = _localizationKey;
        }

        public String getSpecificationId() {
            return mSpecification;
        }

        public String getLocalizationKey() {
            return mLocalizationKey;
        }
    }

    /**
     * Linear scan over all shared constants with a case-sensitive comparison, returning the first
     * match or null. For example "table.BuildSettings" yields table_BuildSettings, while
     * "TABLE.BuildSettings" or an id that only a subclass defines yields null, so model-specific
     * ids need findFromSpecificModelSpecification.
     */
    SHARED_MODEL_SPECIFICATIONS findFromSharedModelSpecifications(String _itemId) {
        for (SHARED_MODEL_SPECIFICATIONS s : SHARED_MODEL_SPECIFICATIONS.values()) {
            if (s.getSpecificationId().equals(_itemId)) {
                return s;
            }
        }
        return null; // when input id is invalid
    }

    /**
     * Common view of shared and model-specific item definitions, so a ModelSpecification can hold
     * either the enum above or a subclass's own type; catalog building reads only these two
     * getters.
     */
    public interface MODEL_SPECIFICATIONS {
        String getSpecificationId();

        String getLocalizationKey();
    }

    /**
     * Returns a localization key rather than display text; getModelDisplayName passes it through
     * the localization processor, and getModelDisplayType uses it raw as a last resort.
     */
    public abstract String getModelDisplayNameID();

    public abstract String getModelId();

    public abstract ModelType getModelType();

    public abstract String getModelDescriptionHTML(Locale locale);

    /**
     * Counterpart of findFromSharedModelSpecifications for ids that only the concrete model
     * defines.
     */
    public abstract MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String _itemId);

    protected abstract List<RequestResponseObjects._RequestedItem> buildListOfRequestItemsForCanvas(Locale locale);

    public abstract List<RequestResponseObjects._Input> getModelInputs();

    /**
     * Renders one requested item for the concrete model; the two siblings below take the same
     * arguments and return a String or a JSONObject instead.
     */
    public abstract RequestResponseObjects._ResponseItemSpecification visualizationByModelSpecification(
            RequestResponseObjects._RequestedVisualizationSpec requestedSpec, InputHandler inputHandler)
            throws MalformedURLException, IOException;

    public abstract String visualizationByModelSpecificationJSONString(
            RequestResponseObjects._RequestedVisualizationSpec requestedSpec, InputHandler inputHandler)
            throws MalformedURLException, IOException;

    public abstract JSONObject visualizationByModelSpecificationJSONObject(
            RequestResponseObjects._RequestedVisualizationSpec requestedSpec, InputHandler inputHandler)
            throws MalformedURLException, IOException;

    /**
     * Plural form of the above for a whole set of requested items, again in object, String and
     * JSONObject variants.
     */
    public abstract RequestResponseObjects._ResponseItemsSpecification visualizationsByModelSpecification(
            RequestResponseObjects._RequestedVisualizationsSpec requestedSpec, InputHandler inputHandler)
            throws MalformedURLException, IOException;

    public abstract String visualizationsByModelSpecificationJSONString(
            RequestResponseObjects._RequestedVisualizationsSpec requestedSpec, InputHandler inputHandler)
            throws MalformedURLException, IOException;

    public abstract JSONObject visualizationsByModelSpecificationJSONObject(
            RequestResponseObjects._RequestedVisualizationsSpec requestedSpec, InputHandler inputHandler)
            throws MalformedURLException, IOException;

    /**
     * Canvas variants; the Ex form also takes a caller-supplied UUID, which the rendering helpers
     * in this class use to make element and script names unique.
     */
    public abstract String visualizationsByModelSpecificationForCanvas(
            RequestResponseObjects._ModelSpecFull _modelSpecFull)
            throws MalformedURLException, IOException;

    public abstract String visualizationsByModelSpecificationForCanvasEx(
            RequestResponseObjects._RequestedVisualizationsForCanvasSpec _requestedSpecForCnavas,
            UUID _generatedUUID, InputHandler inputHandler)
            throws MalformedURLException, IOException;

    /**
     * A new localization processor is made per call, so the locale can differ between calls; the
     * title reuses the "Model_Information" key that table_ModelInformation also uses.
     */
    protected String getErrorTableTitle(Locale locale) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);

        return localizationProcessor.process("Model_Information");
    }

    /**
     * Localized text for the "Not_enough_Data" key, made with its own processor like the title
     * above.
     */
    protected String getErrorTableMessage(Locale locale) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);

        return localizationProcessor.process("Not_enough_Data");
    }

    /**
     * Working list of catalog items: each itemsCatalog call clears it, refills it through
     * buildMapOfItems, and hands it to the returned catalog.
     */
    protected ArrayList<RequestResponseObjects._Item> mListOfItems;

    /**
     * Creating the list here lets the catalog methods call clear() without a null check.
     * mModelSpecifications is not set here and stays null until the subclass assigns it, which
     * must happen before any catalog or request-setting call, because both iterate it.
     */
    public AbstractOutputModel() {
        mListOfItems = new ArrayList<>();
    }

    /**
     * Allowed items for this model, in catalog order; buildMapOfItems emits one item per entry,
     * and getSpecificationsForRequestedItems matches request ids against it.
     */
    protected List<ModelSpecification> mModelSpecifications = null;

    /**
     * Footnote state from the most recent table export: title footnotes are indexes into the table
     * footnote list. getExportedTableAsHTML writes both, and handleOutputItemTableJson reads them
     * right after.
     */
    private ArrayList<Long> mTitleFootnotes;
    private ArrayList<String> mTableFootnotes;

    /**
     * JSON input supplied through setJson; getModelDisplayType prefers its model type, and the
     * JSON generator path pushes this wrapper into the input container.
     */
    protected MokshaJson mJson;

    /**
     * Catalog entry for one item: its definition, its item type and the formats it can be rendered
     * in. buildMapOfItems copies the id, localized name, type string and formats list into an
     * _Item.
     */
    protected class ModelSpecification {
        private MODEL_SPECIFICATIONS mSpecification;
        private RequestResponseObjects.ITEM_TYPES mSpecificationType;
        private ArrayList<RequestResponseObjects._Format> mFormats;

        public ModelSpecification(MODEL_SPECIFICATIONS _specification,
                                  RequestResponseObjects.ITEM_TYPES _specificationType,
                                  ArrayList<RequestResponseObjects._Format> _formats) {
            mSpecification = _specification;
            mSpecificationType = _specificationType;
            // The list is kept by reference, so a shared static list such as Default_Table_Formats
            // is the same object in every specification that receives it.
            mFormats = _formats;
        }

        /** The form the models' constructors use, naming the model (the enclosing one). */
        public ModelSpecification(AbstractOutputModel _model, MODEL_SPECIFICATIONS _specification,
                                  RequestResponseObjects.ITEM_TYPES _specificationType,
                                  ArrayList<RequestResponseObjects._Format> _formats) {
            this(_specification, _specificationType, _formats);
        }

        public MODEL_SPECIFICATIONS getSpecification() {
            return mSpecification;
        }

        public void setSpecification(MODEL_SPECIFICATIONS specification) {
            mSpecification = specification;
        }

        public RequestResponseObjects.ITEM_TYPES getSpecificationType() {
            return mSpecificationType;
        }

        public void setSpecificationType(RequestResponseObjects.ITEM_TYPES mSpecificationType) {
            this.mSpecificationType = mSpecificationType;
        }

        public ArrayList<RequestResponseObjects._Format> getFormats() {
            return mFormats;
        }

        public void setFormats(ArrayList<RequestResponseObjects._Format> formats) {
            this.mFormats = formats;
        }
    }

    /**
     * JPEG, then PNG. Each default list below starts with these same two _Format objects through
     * get(0) and get(1). Static fields initialize in textual order, so this list must stay
     * declared before them, or those calls would run on a null field.
     */
    private static final ArrayList<RequestResponseObjects._Format> Default_Image_Formats = new ArrayList<>(
            Arrays.asList(
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.IMAGE_JPEG.toString()),
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.IMAGE_PNG.toString())
            )
    );
    /**
     * Table items: the two image formats plus HTML and DataTables table output.
     */
    protected static final ArrayList<RequestResponseObjects._Format> Default_Table_Formats = new ArrayList<>(
            Arrays.asList(
                    Default_Image_Formats.get(0),
                    Default_Image_Formats.get(1),
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString()),
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString())
            )
    );
    /**
     * Array counterparts for items that yield several tables, rendered by the table-array helper
     * below.
     */
    protected static final ArrayList<RequestResponseObjects._Format> Default_Table_Array_Formats = new ArrayList<>(
            Arrays.asList(
                    Default_Image_Formats.get(0),
                    Default_Image_Formats.get(1),
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE_ARRAY.toString()),
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE_ARRAY.toString())
            )
    );
    /**
     * Chart items: the two image formats plus interactive Brunel script and HTML chart output.
     */
    protected static final ArrayList<RequestResponseObjects._Format> Default_Chart_Formats = new ArrayList<>(
            Arrays.asList(
                    Default_Image_Formats.get(0),
                    Default_Image_Formats.get(1),
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString()),
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString())
            )
    );
    /**
     * Chart array variant; its last two entries come in the opposite order to those in
     * Default_Chart_Formats.
     */
    protected static final ArrayList<RequestResponseObjects._Format> Default_Chart_Array_Formats = new ArrayList<>(
            Arrays.asList(
                    Default_Image_Formats.get(0),
                    Default_Image_Formats.get(1),
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART_ARRAY.toString()),
                    new RequestResponseObjects._Format(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL_ARRAY.toString())
            )
    );

    /**
     * Combines request-wide options with one item's options into a new object. The format always
     * comes from the item, every other field starts from the global value, and the item then wins
     * wherever it sets something. When global options are given, itemFormatOptions and its string
     * getters must be non-null, because they are dereferenced without checks.
     */
    protected RequestResponseObjects._FormatOptions mergeGlobalAndItemFormatOptions(
            RequestResponseObjects._GlobalFormatOptions globalFormatOptions,
            RequestResponseObjects._FormatOptions itemFormatOptions) {
        // Without globals the item's own object is returned, not a new one, so a caller that
        // changes the result also changes the item options.
        if (globalFormatOptions == null) {
            // if global options weren't involved, just return item options
            return itemFormatOptions;
        }

        // combine global and item options
        RequestResponseObjects._FormatOptions mergedFormatOptions =
                new RequestResponseObjects._FormatOptions();

        // item wise format
        mergedFormatOptions.setFormat(itemFormatOptions.getFormat());

        // global format values
        mergedFormatOptions.setHtmlAssetsRootUrl(globalFormatOptions.getHtmlAssetsRootUrl());
        // Copy every global value first; the checks below overwrite a value only where the item
        // has its own setting or a default is needed.
        mergedFormatOptions.setHtmlPageElements(globalFormatOptions.getHtmlPageElements());
        mergedFormatOptions.setImageSizeX(globalFormatOptions.getImageSizeX());
        mergedFormatOptions.setImageSizeY(globalFormatOptions.getImageSizeY());
        mergedFormatOptions.setRequireJS(globalFormatOptions.getRequireJS());
        mergedFormatOptions.setIsOffline(globalFormatOptions.getIsOffline());
        mergedFormatOptions.setmSaveFileContent(globalFormatOptions.needSaveFileContent());
        mergedFormatOptions.setStyle(globalFormatOptions.getStyle());
        mergedFormatOptions.setDefaultVisId(globalFormatOptions.getDefaultVisId());
        mergedFormatOptions.setHtmlIncludeMethod(globalFormatOptions.getHtmlIncludeMethod());

        // An empty item URL means unset; if the global one is empty too, the library default is
        // used.
        if (itemFormatOptions.getHtmlAssetsRootUrl().length() > 0) {
            mergedFormatOptions.setHtmlAssetsRootUrl(itemFormatOptions.getHtmlAssetsRootUrl());
        } else if (mergedFormatOptions.getHtmlAssetsRootUrl().length() < 1) {
            mergedFormatOptions.setHtmlAssetsRootUrl(
                    RequestResponseObjects._FormatOptions.getDefaultHtmlAssetsRootUrlSetting());
        }

        // A null item page-elements value defers to the global one, and a null global falls back
        // to the default.
        if (null == itemFormatOptions.getHtmlPageElements()) {
            if (null == mergedFormatOptions.getHtmlPageElements()) {
                mergedFormatOptions.setHtmlPageElements(
                        RequestResponseObjects._FormatOptions.getDefaultHtmlPageElementsSetting());
            }
        } else {
            mergedFormatOptions.setHtmlPageElements(itemFormatOptions.getHtmlPageElements());
        }

        // Sizes above zero count as set. Worked example: item X 0 with global X 800 keeps 800;
        // item X 600 gives 600; item X 0 with global X -1 picks the default, using the notebook
        // width when the global requireJS flag is on. A global X of exactly 0 matches neither
        // branch and stays 0.
        if (itemFormatOptions.getImageSizeX() > 0) {
            mergedFormatOptions.setImageSizeX(itemFormatOptions.getImageSizeX());
        } else if (mergedFormatOptions.getImageSizeX() < 0) {
            if (!globalFormatOptions.getRequireJS()) {
                mergedFormatOptions.setImageSizeX(
                        RequestResponseObjects._FormatOptions.getDefaultImageSizeXSetting());
            } else {
                mergedFormatOptions.setImageSizeX(
                        RequestResponseObjects._FormatOptions.getDefaultImageSizeXSettingForNotebook());
            }
        }
        // Height follows the same rule without a notebook case: an item Y above zero wins;
        // otherwise a negative global Y becomes the default height.
        if (itemFormatOptions.getImageSizeY() > 0) {
            mergedFormatOptions.setImageSizeY(itemFormatOptions.getImageSizeY());
        } else if (mergedFormatOptions.getImageSizeY() < 0) {
            mergedFormatOptions.setImageSizeY(
                    RequestResponseObjects._FormatOptions.getDefaultImageSizeYSetting());
        }
        // "carbon" counts as the item's unset style, so only another value overrides the global
        // style.
        if (!itemFormatOptions.getStyle().equals("carbon")) {
            mergedFormatOptions.setStyle(itemFormatOptions.getStyle());
        }
        // An empty item id leaves the global default visualization id in place.
        if (!itemFormatOptions.getDefaultVisId().equals("")) {
            mergedFormatOptions.setDefaultVisId(itemFormatOptions.getDefaultVisId());
        }
        // The item can only switch these two flags on: a false item value never clears a true
        // global value.
        if (itemFormatOptions.getRequireJS()) {
            mergedFormatOptions.setRequireJS(itemFormatOptions.getRequireJS());
        }
        if (itemFormatOptions.getIsOffline()) {
            mergedFormatOptions.setIsOffline(itemFormatOptions.getIsOffline());
        }
        // "global" on the item means inherit the global include method.
        if (!itemFormatOptions.getHtmlIncludeMethod().equals("global")) {
            mergedFormatOptions.setHtmlIncludeMethod(itemFormatOptions.getHtmlIncludeMethod());
        }
        // Table sort JSON is the one setting taken only from the item; the globals copied above
        // supply none, so only a non-empty item value is set here.
        if (!itemFormatOptions.getTableSortJson().equals("")) {
            mergedFormatOptions.setTableSortJson(itemFormatOptions.getTableSortJson());
        }

        return mergedFormatOptions;
    }

    /**
     * Builds the output-setting JSON handed to the generator:
     * {"artifacts":[{"name":...},...],"locale":...}. Each requested id is compared, ignoring case,
     * with every specification, and each match adds the specification's own id plus the suffix for
     * the requested format. Ids with no match add nothing, and a duplicate request adds a
     * duplicate entry. The locale is written with Locale.toString, so en-US appears as "en_US".
     */
    protected String getSpecificationsForRequestedItems(Locale locale,
                                                        List<RequestResponseObjects._RequestedItem> requestedItemsList) {
        JSONArtifacts artifacts = new JSONArtifacts();
        for (RequestResponseObjects._RequestedItem requestedItem : requestedItemsList) {
            String id = requestedItem.getId();
            // Each requested item must carry format options; the format string selects the suffix
            // appended below.
            String format = requestedItem.getFormatOptions().getFormat();

            Iterator<ModelSpecification> iter = mModelSpecifications.iterator();
            while (iter.hasNext()) {
                ModelSpecification modelSpecification = iter.next();
                if (modelSpecification.getSpecification().getSpecificationId().
                        equalsIgnoreCase(id)) {
                    artifacts.addObject("name", modelSpecification.getSpecification().getSpecificationId()
                            + RequestResponseObjects.VISUALIZATION_FORMATS.getVmSuffix(format));
                }
            }
        }
        artifacts.setLocale(locale);
        return artifacts.toString();
    }

    /**
     * Case-insensitive membership test against the image defaults; the four siblings below do the
     * same for their own lists.
     */
    static boolean searchDefaultImageFormats(String _formatName) {
        Iterator<RequestResponseObjects._Format> iterator = Default_Image_Formats.iterator();
        while (iterator.hasNext()) {
            RequestResponseObjects._Format f = iterator.next();
            if (f.getFormat().equalsIgnoreCase(_formatName)) {
                return true;
            }
        }
        return false;
    }

    static boolean searchDefaultTableFormats(String _formatName) {
        Iterator<RequestResponseObjects._Format> iterator = Default_Table_Formats.iterator();
        while (iterator.hasNext()) {
            RequestResponseObjects._Format f = iterator.next();
            if (f.getFormat().equalsIgnoreCase(_formatName)) {
                return true;
            }
        }
        return false;
    }

    static boolean searchDefaultChartFormats(String _formatName) {
        Iterator<RequestResponseObjects._Format> iterator = Default_Chart_Formats.iterator();
        while (iterator.hasNext()) {
            RequestResponseObjects._Format f = iterator.next();
            if (f.getFormat().equalsIgnoreCase(_formatName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every default list holds the two image entries, so an image format name returns true from
     * each of these searches.
     */
    static boolean searchDefaultTableArrayFormats(String _formatName) {
        Iterator<RequestResponseObjects._Format> iterator = Default_Table_Array_Formats.iterator();
        while (iterator.hasNext()) {
            RequestResponseObjects._Format f = iterator.next();
            if (f.getFormat().equalsIgnoreCase(_formatName)) {
                return true;
            }
        }
        return false;
    }

    static boolean searchDefaultChartArrayFormats(String _formatName) {
        Iterator<RequestResponseObjects._Format> iterator = Default_Chart_Array_Formats.iterator();
        while (iterator.hasNext()) {
            RequestResponseObjects._Format f = iterator.next();
            if (f.getFormat().equalsIgnoreCase(_formatName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * String form of getModelInformationJSONObject; serializes whatever that method built,
     * including the case where the inputs were dropped.
     */
    public String getModelInformationJSONString(String _locale) {
        return getModelInformationJSONObject(_locale).toString();
    }

    /**
     * Builds {"displayName","name","inputs"}, where each declared input is marshalled to a JSON
     * string and parsed back into a JSONObject. The array is attached only after the whole loop,
     * so one failing input drops the "inputs" key entirely while the two name fields remain.
     * getModelInputs must not return null, since the loop dereferences it and that error is not
     * among those caught.
     */
    public JSONObject getModelInformationJSONObject(String _locale) {
        JSONObject modelInfo = new JSONObject();
        modelInfo.put("displayName", getModelDisplayName(_locale));
        modelInfo.put("name", getModelId());
        List<RequestResponseObjects._Input> inputs = getModelInputs();
        try {
            JSONArray jInputs = new JSONArray();
            for (RequestResponseObjects._Input input : inputs) {
                String si = RequestResponseObjects.marshalJavaObjectToJsonString(input);
                JSONObject ji = JSONObject.parse(si);
                jInputs.add(ji);
            }

            modelInfo.put("inputs", jInputs);
        } catch (JSONParseException | IOException e) {
            LogUtils.getInstance().addException(e).logError("getModelInformationJSONObject error");
        }
        return modelInfo;
    }

    /**
     * Rebuilds the shared item list for the request locale and returns it with the request's model
     * spec. The spec's locale is overwritten with the short form before the catalog takes it:
     * "fr_CA" becomes Locale fr-CA and then "fr", and a null locale becomes the JVM default,
     * reported as "en-US" when its language is English.
     */
    public RequestResponseObjects._CatalogOfItems itemsCatalogByModelType(
            RequestResponseObjects._ModelSpec _modelSpec) {
        mListOfItems.clear();
        Locale locale = getJavaLocaleForApiLocale(_modelSpec.getLocale());
        buildMapOfItems(mListOfItems, locale);

        _modelSpec.setLocale(getShortLocaleNameForLocale(locale));

        RequestResponseObjects._CatalogOfItems cItems = new RequestResponseObjects._CatalogOfItems();
        cItems.setModelSpecification(_modelSpec);
        cItems.setItems(mListOfItems);

        return cItems;
    }

    /**
     * Returns null instead of throwing when marshalling fails, after logging the error.
     */
    public String itemsCatalogByModelTypeJSONString(RequestResponseObjects._ModelSpec _modelSpec) {
        RequestResponseObjects._CatalogOfItems cItems = itemsCatalogByModelType(_modelSpec);
        try {
            return RequestResponseObjects.marshalJavaObjectToJsonString(cItems);

        } catch (JSONParseException | IOException e) {
            LogUtils.getInstance().addException(e).logError("itemsCatalogByModelTypeJSONString error");
            return null;
        }
    }

    /**
     * Marshals to text and parses it back to get a JSONObject; a failure in either step gives
     * null.
     */
    public JSONObject itemsCatalogByModelTypeJSONObject(RequestResponseObjects._ModelSpec _modelSpec) {
        RequestResponseObjects._CatalogOfItems cItems = itemsCatalogByModelType(_modelSpec);
        try {
            String jsonString = RequestResponseObjects.marshalJavaObjectToJsonString(cItems);
            JSONObject jsonObj = JSONObject.parse(jsonString);
            return jsonObj;
        } catch (JSONParseException | IOException e) {
            LogUtils.getInstance().addException(e).logError("itemsCatalogByModelTypeJSONObject error");
            return null;
        }
    }

    /**
     * Same rebuild as itemsCatalogByModelType, but the catalog gets a new _ModelSpec made from the
     * algorithm and the locale. The locale is shortened on the caller's object first, so the new
     * spec sees the short form.
     */
    public RequestResponseObjects._CatalogOfItems itemsCatalogByModelSpecification(
            RequestResponseObjects._ModelSpecFull _modelSpecFull, InputHandler inputHandler) {
        mListOfItems.clear();
        Locale locale = getJavaLocaleForApiLocale(_modelSpecFull.getLocale());
        buildMapOfItems(mListOfItems, locale);

        _modelSpecFull.setLocale(getShortLocaleNameForLocale(locale));

        RequestResponseObjects._CatalogOfItems cItems = new RequestResponseObjects._CatalogOfItems();
        RequestResponseObjects._ModelSpec ms = new RequestResponseObjects._ModelSpec(_modelSpecFull.getAlgorithm(),
                _modelSpecFull.getLocale());
        cItems.setModelSpecification(ms);
        cItems.setItems(mListOfItems);

        return cItems;
    }

    public String itemsCatalogByModelSpecificationJSONString(
            RequestResponseObjects._ModelSpecFull _modelSpecFull, InputHandler inputHandler) {
        RequestResponseObjects._CatalogOfItems cItems = itemsCatalogByModelSpecification(_modelSpecFull, inputHandler);
        try {
            return RequestResponseObjects.marshalJavaObjectToJsonString(cItems);

        } catch (JSONParseException | IOException e) {
            LogUtils.getInstance().addException(e).logError("itemsCatalogByModelSpecificationJSONString error");
            return null;
        }
    }

    public JSONObject itemsCatalogByModelSpecificationJSONObject(
            RequestResponseObjects._ModelSpecFull _modelSpecFull, InputHandler inputHandler) {
        RequestResponseObjects._CatalogOfItems cItems = itemsCatalogByModelSpecification(_modelSpecFull, inputHandler);
        try {
            String jsonString = RequestResponseObjects.marshalJavaObjectToJsonString(cItems);
            JSONObject jsonObj = JSONObject.parse(jsonString);
            return jsonObj;
        } catch (JSONParseException | IOException e) {
            LogUtils.getInstance().addException(e).logError("itemsCatalogByModelSpecificationJSONObject error");
            return null;
        }
    }

    /**
     * Resolves the API locale, then localizes the subclass's display-name key; a null or empty
     * locale uses the JVM default.
     */
    public String getModelDisplayName(String _locale) {
        Locale lcl = getJavaLocaleForApiLocale(_locale);
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(lcl);
        String modelDisplayNameId = getModelDisplayNameID();
        return localizationProcessor.process(modelDisplayNameId);
    }

    /**
     * Prefers the model type named inside a moksha_json input, localized as a key, but only when
     * the request has exactly one input. Zero or several inputs, a different input type, or a
     * missing type fall back to the class default from getModelDisplayName(String).
     */
    String getModelDisplayName(RequestResponseObjects._ModelSpecFull _modelSpecFull) {
        Locale lcl = getJavaLocaleForApiLocale(_modelSpecFull.getLocale());
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(lcl);
        String modelDisplayName = null;
        List<RequestResponseObjects._Input> inputs = _modelSpecFull.getInputs();

        if (inputs != null && inputs.size() == 1) {
            RequestResponseObjects._Input input = inputs.get(0);
            modelDisplayName = getMokshaModelDisplayName(input);
            if (null != modelDisplayName) {
                modelDisplayName = localizationProcessor.process(modelDisplayName);
            }
        }
        if (modelDisplayName == null) {
            // if for any reason we don't find the model name in the moksha_json input, fall back to
            // the default model display name for this output model's class
            modelDisplayName = getModelDisplayName(_modelSpecFull.getLocale());
        }

        return modelDisplayName;
    }

    /**
     * Unlike getModelDisplayName, the result is not localized. It is the enum name from mJson when
     * that path exists; otherwise it is the raw moksha type from a sole input. It starts as "",
     * and only a null from getMokshaModelDisplayName triggers the ID fallback, so with no mJson
     * and zero or two inputs the result is the empty string.
     */
    public String getModelDisplayType(RequestResponseObjects._ModelSpecFull _modelSpecFull) {
        String modelDisplayType = "";

        // if we have moksha json, use its model type
        if (null != mJson && null != mJson.getModel() && null != mJson.getModel().getGeneral()
                && null != mJson.getModel().getGeneral().getModelType()) {
            modelDisplayType = mJson.getModel().getGeneral().getModelType().name();
        } else {
            List<RequestResponseObjects._Input> inputs = _modelSpecFull.getInputs();
            if (inputs != null && inputs.size() == 1) {
                RequestResponseObjects._Input input = inputs.get(0);
                modelDisplayType = getMokshaModelDisplayName(input);
            }
        }

        if (modelDisplayType == null) {
            // if for any reason we don't find the model name in the moksha_json input,
            // fall back to the model name ID
            modelDisplayType = getModelDisplayNameID();
        }

        return modelDisplayType;
    }

    /**
     * Reads the input's content and looks under the top-level "model" object for "model_type",
     * then "modelType", then "model_type" inside "general"; the first key present decides, even if
     * a later one also exists. For {"model":{"general":{"model_type":"X"}}} it returns "X". Read
     * failures are logged together with the input and yield null, as do other input types.
     */
    private String getMokshaModelDisplayName(RequestResponseObjects._Input input) {
        // try to get the model display name from the input, but don't throw any exceptions, just return null
        // as default when all else fails
        String modelDisplayName = null;
        if (null != input.getType() && input.getType().equals("moksha_json")) {
            try {
                String mokshaJsonStr = AbstractOutputModelTwoInputs.getFileContent(input, "moksha_json", null);
                if (mokshaJsonStr != null && mokshaJsonStr.length() > 0) {
                    JSONObject json = JSONObject.parse(mokshaJsonStr);

                    JSONObject modelJson = (JSONObject) json.get("model");
                    if (modelJson != null) {
                        String modelType = null;
                        if (modelJson.get("model_type") != null) {
                            modelType = (String) modelJson.get("model_type");
                        } else if (modelJson.get("modelType") != null) {
                            modelType = (String) modelJson.get("modelType");
                        } else if (modelJson.get("general") != null) {
                            JSONObject generalJSONObj = (JSONObject) modelJson.get("general");
                            modelType = (String) generalJSONObj.get("model_type");
                        }
                        if (modelType != null) {
                            modelDisplayName = modelType;
                        }
                    }
                }
            } catch (IOException e) {
                List<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();
                inputs.add(input);
                LogUtils.getInstance().addException(e).setStackLevels(4)
                        .setInputs(inputs).logError("Failed to get model name for moksha_json");
            }
        }
        return modelDisplayName;
    }

    /**
     * Null or empty means the JVM default. Underscores become hyphens, so "en_US" and "en-US" both
     * parse to the same Locale through the language-tag parser.
     */
    public static Locale getJavaLocaleForApiLocale(String _apiLocale) {
        return (_apiLocale == null || _apiLocale.length() == 0) ?
                Locale.getDefault() : Locale.forLanguageTag(_apiLocale.replace("_", "-"));
    }

    /**
     * For example, en-GB and en-US both give "en-US", while de-AT gives "de".
     */
    protected String getShortLocaleNameForLocale(Locale locale) {
        // English maps to "en-US", any other locale to its language code only
        return (locale.getLanguage().equalsIgnoreCase("en") ? "en-US" : locale.getLanguage());
    }

    /**
     * Collects single-key objects for getSpecificationsForRequestedItems; until setLocale runs,
     * the serialized locale is the empty string.
     */
    private class JSONArtifacts {
        private JSONArray names;
        private String locale;

        public JSONArtifacts() {
            names = new JSONArray();
            locale = "";
        }

        private void addObject(String name, String value) {
            JSONObject curObj = new JSONObject();
            curObj.put(name, value);
            names.add(curObj);
        }

        public void setLocale(Locale locale) {
            this.locale = locale.toString();
        }

        /**
         * Returns "" if serialization throws, so an empty output setting reaches the generator
         * instead of an exception.
         */
        @Override
        public String toString() {
            JSONObject obj = new JSONObject();
            obj.put("artifacts", names);
            obj.put("locale", locale);
            try {
                return obj.serialize();
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("toString error");
                return "";
            }
        }
    }

    /**
     * Emits one item per specification in list order: the id as is, the name localized from the
     * key with one processor for the whole loop, the type from the enum's toString, and the
     * specification's own formats list. Requires mModelSpecifications to be non-null.
     */
    private void buildMapOfItems(ArrayList<RequestResponseObjects._Item> listOfItems, Locale locale) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);
        for (ModelSpecification modelSpecification : mModelSpecifications) {
            RequestResponseObjects._Item item = new RequestResponseObjects._Item();
            item.setId(modelSpecification.getSpecification().getSpecificationId());
            item.setName(localizationProcessor.process(modelSpecification.getSpecification().getLocalizationKey()));
            item.setType(modelSpecification.getSpecificationType().toString());
            item.setFormats(modelSpecification.getFormats());
            listOfItems.add(item);
        }
    }

    /**
     * Create StatsJsonGeneratorInput from PMML and StatXML
     */
    protected StatsJsonGeneratorInput createJsonGeneratorForPmmlAndStatXml(Locale locale,
                                                                           PMML pmmlParsed,
                                                                           StatXML statXMLParsed,
                                                                           ArrayList<RequestResponseObjects._RequestedItem> requestedItems,
                                                                           String datamodel, String tsdp) {
        // Assembles the generator input for PMML-based models. The container always receives the
        // PMML entry, even when it is null, and a NOTIFICATION entry; the data model, time-series
        // output and StatXML are added only when they are given.
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        InputContainer inputContainer = new InputContainer();
        inputContainer.push(ContainerType.PMML, pmmlParsed);

        StatXML modelXMLParsed = null;
        // The data model is parsed as StatXML; a parse failure pushes null and also leaves
        // getTarget without time-series name mapping.
        if (datamodel != null) {
            modelXMLParsed = (StatXML) parseXML(datamodel, "StatXML.xml", StatXML.class);
            inputContainer.push(ContainerType.DATAMODEL, modelXMLParsed);
        }

        ModelType type = getModelType();

        // The tsdp text is parsed into a TSDPOutput with the storage persistence profile before it
        // is stored.
        if (tsdp != null) {
            try {
                JSONObject jsonObject = JSONObject.parse(tsdp);
                TSDPOutput tsdpOutput = new JsonReader(Persistence.PersistenceProfile.storage).readJson(TSDPOutput.class, jsonObject);
                inputContainer.push(ContainerType.TSDP, tsdpOutput);
            } catch (IOException e) {
                // unreadable tsdp is ignored
            }
        }

        // set target field and display name to input
        input.setTargetInfo(fillTargetInfoArray(pmmlParsed, getTarget(pmmlParsed, modelXMLParsed), locale));
        // Created before the StatXML check, so the container gets a NOTIFICATION entry in every
        // case, empty when no StatXML was given.
        Notification notification = new Notification();

        if (null != statXMLParsed) {
            inputContainer.push(ContainerType.STATXML, statXMLParsed);
            // getTarget returns "" when no target field exists, and fillTargetInfoArray turns that
            // into null; only then is the StatXML target tried. A multi-target neural network also
            // yields null, and the retry returns null for the same reason.
            if (input.getTargetInfo() == null) {
                // get target info from statXML
                input.setTargetInfo(fillTargetInfoArray(pmmlParsed,
                        statXMLParsed.getTargetField(), locale));
            }
            // Fills the input's target statistics from the StatXML histogram when one is present;
            // the input's TargetStats object is modified in place.
            setTargetHistogramStats(statXMLParsed, input);
            notification.Extract(statXMLParsed);
        }
        inputContainer.push(ContainerType.NOTIFICATION, notification);

        // add all parsed data to inputContainer
        input.setInputContainer(inputContainer);

        input.setModelType(type);

        // EBTS models get the raw PMML text set on the input.
        if (type == ModelType.EBTS && null != pmmlParsed) {
            // currently set the pattern string directly to input
            input.setPatternXml(pmmlParsed.getPMML());
        }

        // set algorithm name for tree and neural network models
        if (type == ModelType.GENERIC_TREE || type == ModelType.TREE || type == ModelType.GENERIC_NNET) {
            // Tree and neural network types need the algorithm name; getModelAlgName expects the
            // matching tree or network element to exist in this PMML.
            input.setModelAlgorithmName(getModelAlgName(pmmlParsed, type));
        }

        // set output item setting to input
        input.setOutputSetting(getSpecificationsForRequestedItems(locale, requestedItems));
        input.setLocale(locale);

        return input;
    }

    /**
     * Create StatsJsonGeneratorInput from jsonStr
     */
    protected StatsJsonGeneratorInput createJsonGeneratorForJsonInput(Locale locale,
                                                                      String jsonStr, ContainerType containerType,
                                                                      InputHandler inputHandler,
                                                                      ArrayList<RequestResponseObjects._RequestedItem> requestedItems) {
        // Only checks that jsonStr parses. The parsed object is discarded and the generator is
        // built from mJson, so setJson must have stored the matching data first. Text that fails
        // to parse returns null.
        try {
            JSONObject.parse(jsonStr);
            // this is a json object, go ahead to process
            return createJsonGeneratorForJson(locale, containerType, inputHandler, requestedItems);
        } catch (IOException e) {
            // this is not a json object, do nothing
            return null;
        }
    }

    /**
     * Create StatsJsonGeneratorInput from this.mJson
     */
    protected StatsJsonGeneratorInput createJsonGeneratorForJson(Locale locale,
                                                                 ContainerType containerType, InputHandler inputHandler,
                                                                 ArrayList<RequestResponseObjects._RequestedItem> requestedItems) {
        // Null when no JSON was set with setJson.
        if (null != mJson) {
            return createJsonGeneratorForJson(locale, mJson.getJSON(), inputHandler, containerType, requestedItems);
        }

        return null;
    }

    /**
     * Create StatsJsonGeneratorInput from json
     */
    protected StatsJsonGeneratorInput createJsonGeneratorForJson(Locale locale,
                                                                 JSONObject json, InputHandler inputHandler,
                                                                 ContainerType containerType,
                                                                 ArrayList<RequestResponseObjects._RequestedItem> requestedItems) {
        // The container receives the mJson wrapper under the requested container type, along with
        // the input handler; the json argument feeds only the target lookup.
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        InputContainer inputContainer = new InputContainer();

        inputContainer.push(containerType, mJson);
        inputContainer.push(ContainerType.INPUT_HANDLER, inputHandler);
        input.setInputContainer(inputContainer);

        if (containerType != ContainerType.OXML) {
            // no target info is set for OXML input
            input.setTargetInfo(fillTargetInfoArray(json, locale));
        }

        ModelType type = getModelType();
        input.setModelType(type);
        input.setOutputSetting(getSpecificationsForRequestedItems(locale, requestedItems));
        input.setLocale(locale);

        return input;
    }

    protected StatsJsonGeneratorInput createJsonGeneratorForSPVInput(Locale locale, SPVConverter spvConverter,
                                                                     String pmml, ContainerType containerType, ArrayList<RequestResponseObjects._RequestedItem> requestedItems) {
        // Builds generator input around an SPV converter, optionally with PMML. A PMML string that
        // fails to parse is left out of the container rather than pushed as null.
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();

        InputContainer inputContainer = new InputContainer();
        inputContainer.push(containerType, spvConverter);

        PMML pmmlParsed = null;

        if (pmml != null) {
            pmmlParsed = (PMML) parseXML(pmml, "PMML.xml", PMML.class);
            if (null != pmmlParsed) {
                // The raw PMML text is kept on the parsed object for nearest-neighbor models, or
                // when DebugUtils.saveContents returns true for it.
                if (null != pmmlParsed.getNearestNeighborModel() || DebugUtils.saveContents(pmml)) {
                    pmmlParsed.setPMML(pmml);
                }
                inputContainer.push(ContainerType.PMML, pmmlParsed);
            }
        }

        input.setInputContainer(inputContainer);

        ModelType type = getModelType();
        input.setModelType(type);
        input.setOutputSetting(getSpecificationsForRequestedItems(locale, requestedItems));
        input.setLocale(locale);

        return input;
    }

    protected StatsJsonGeneratorInput createJsonGeneratorForSPVInputAndStatXML(Locale locale, SPVConverter spvConverter,
                                                                               StatXML statxml, ContainerType containerType, ArrayList<RequestResponseObjects._RequestedItem> requestedItems) {
        // Like the SPV builder above, but pairs the converter with an already parsed StatXML,
        // which is pushed only when non-null.
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();

        InputContainer inputContainer = new InputContainer();
        inputContainer.push(containerType, spvConverter);
        if (statxml != null) {
            inputContainer.push(ContainerType.STATXML, statxml);
        }

        input.setInputContainer(inputContainer);

        ModelType type = getModelType();
        input.setModelType(type);
        input.setOutputSetting(getSpecificationsForRequestedItems(locale, requestedItems));
        input.setLocale(locale);

        return input;
    }

    /**
     * All three entries are pushed without null checks; the anomaly output goes in as raw text
     * under ANOMALY_XML.
     */
    protected StatsJsonGeneratorInput createJsonGeneratorForAnomalyInput(Locale locale, PMML pmml, String adoutput, StatXML statXML, ArrayList<RequestResponseObjects._RequestedItem> requestedItems) {
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();

        InputContainer inputContainer = new InputContainer();
        inputContainer.push(ContainerType.PMML, pmml);
        inputContainer.push(ContainerType.ANOMALY_XML, adoutput);
        inputContainer.push(ContainerType.STATXML, statXML);

        input.setInputContainer(inputContainer);

        ModelType type = getModelType();
        input.setModelType(type);
        input.setOutputSetting(getSpecificationsForRequestedItems(locale, requestedItems));
        input.setLocale(locale);

        return input;
    }


    /**
     * Only the StatXML goes into the container; the graphic XML is set directly on the input.
     */
    protected StatsJsonGeneratorInput createJsonGeneratorForGraphicInput(Locale locale, String graphicxml, StatXML statXML, ArrayList<RequestResponseObjects._RequestedItem> requestedItems) {
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();

        InputContainer inputContainer = new InputContainer();
        inputContainer.push(ContainerType.STATXML, statXML);

        input.setInputContainer(inputContainer);

        ModelType type = getModelType();
        input.setModelType(type);
        input.setOutputSetting(getSpecificationsForRequestedItems(locale, requestedItems));
        input.setLocale(locale);
        input.setGraphicXML(graphicxml);

        return input;
    }


    /**
     * Parses XML with a SAX parser into an instance of clazz and times the parse under entryName.
     * Any exception is logged and gives null, and in that case no end time is recorded. The cast
     * is unchecked, so assigning the result to a type other than clazz fails with a
     * ClassCastException at the caller.
     */
    public static <T extends Object> T parseXML(String xmlString, String entryName, Class<?> clazz) {
        LogUtils.getInstance().setStartTime(entryName);

        try {
            @SuppressWarnings("unchecked")
            T obj = (T) ParserFactory.make().getSaxParser()
                    .process(new StringReader(xmlString), clazz);
            LogUtils.getInstance().setEndTime(entryName);
            return obj;
        } catch (Exception e) {
            LogUtils.getInstance().addException(e).logError("Failed to parse XML for " + entryName);

            return null;
        }
    }

    /**
     * Resolves an input's text in priority order: an attached stream first, then the recognized
     * data URI prefixes, then the URI as a file or web location. Errors are logged and give null.
     */
    public static String getFileContents(RequestResponseObjects._Input input) {
        URI fileURI = null;
        String fileStr = null;

        if (input.getInputStream() != null) {
            fileStr = input.getInputStreamContents();
        } else {
            Base64.Decoder decoder = Base64.getDecoder();
            // Base64 payloads are decoded as UTF-8; for example "data:text/json;base64,e30="
            // yields "{}". Malformed base64 makes the decoder throw IllegalArgumentException,
            // which is not among the exceptions caught in these branches.
            if (input.getUri().startsWith("data:application/xml;base64,")) {
                try {
                    fileStr = new String(decoder.decode(input.getUri().
                            substring("data:application/xml;base64,".length())), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    LogUtils.getInstance().addException(e).logError("error");
                }
            } else if (input.getUri().startsWith("data:application/xml;charset=utf-8,")) {
                // The charset form is taken verbatim after the prefix, with no percent-decoding.
                fileStr = input.getUri().
                        substring("data:application/xml;charset=utf-8,".length(), input.getUri().length());
            } else if (input.getUri().startsWith("data:text/xml;base64,")) {
                try {
                    fileStr = new String(decoder.decode(input.getUri().
                            substring("data:text/xml;base64,".length())), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    LogUtils.getInstance().addException(e).logError("error");
                }
            } else if (input.getUri().startsWith("data:text/json;base64,")) {
                try {
                    fileStr = new String(decoder.decode(input.getUri().
                            substring("data:text/json;base64,".length())), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    LogUtils.getInstance().addException(e).logError("error");
                }
            } else if (input.getUri().startsWith("data:application/zip;base64,")) {
                // Zip data URIs pick an entry according to the input type; see
                // getFileContentFromZipContainer.
                fileStr = getFileContentFromZipContainer(input);
            } else {
                InputStream stream = null;
                try {
                    // URI.create throws IllegalArgumentException for malformed text, and that
                    // exception reaches the caller.
                    fileURI = URI.create(input.getUri());
                    if (fileURI != null) {
                        File file = new File(fileURI.getPath());
                        // The ".zip" test is case-sensitive, so "MODEL.ZIP" is read through
                        // FileUtils like any other file. A zip path that is not a readable local
                        // file is fetched as a URL instead.
                        if (fileURI.getPath().endsWith(".zip")) {
                            if (file.exists() && file.canRead()) {
                                stream = new FileInputStream(file);
                                ZipInputStream zipinput = new ZipInputStream(stream);
                                // The entry is chosen with a null name, the same choice
                                // convertZipToString makes for remote zips.
                                fileStr = ZipConverter.getEntryByName(zipinput, null, true);
                            } else {
                                fileStr = convertZipToString(fileURI);
                            }
                        } else {
                            fileStr = FileUtils.convertURIContentsToString(input.getType(), fileURI);
                        }
                    }
                } catch (FileNotFoundException ffe) {
                    LogUtils.getInstance().addException(ffe).setStackLevels(3).
                            logError("Failed to read file content");
                } catch (MalformedURLException e) {
                } catch (StringIndexOutOfBoundsException e) {
                    LogUtils.getInstance().addException(e).setStackLevels(3).
                            logError("Failed to read file content");
                } catch (IOException io) {
                    LogUtils.getInstance().addException(io).setStackLevels(3).
                            logError("Failed to read file content");
                } finally {
                    // Only the underlying file stream is closed here; the zip reader on top of it
                    // has finished reading by this point.
                    if (null != stream) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            LogUtils.getInstance().addException(e).logError("Could not close input stream");
                        }
                    }
                } // finally
            }
        }

        // U+FFFD replacement characters usually mean bytes were decoded with the wrong charset.
        // The content is still returned, and only the first 100 URI characters are logged, which
        // keeps long data URIs out of the log.
        if (null != fileStr && fileStr.contains("\uFFFD")) {
            LogUtils.getInstance().setAttribute("uri", input.getUri().substring(0, Math.min(100, input.getUri().length())))
                    .logError("Invalid character found when reading file");
        }
        return fileStr;
    }

    /**
     * Packs the string as UTF-8 into a one-entry zip named fileName. The zip stream must be closed
     * before toByteArray, because closing writes the central directory that makes the archive
     * readable.
     */
    public static byte[] getCompressedString(String xmlString, String fileName) {
        byte[] compressedBytes = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ZipOutputStream zipOutputStream = new ZipOutputStream(bos);
            ZipEntry oneEntry = new ZipEntry(fileName);
            zipOutputStream.putNextEntry(oneEntry);

            byte[] utfByes = xmlString.getBytes(Charset.forName("UTF-8"));
            zipOutputStream.write(utfByes, 0, utfByes.length);

            zipOutputStream.closeEntry();
            zipOutputStream.close();

            compressedBytes = bos.toByteArray();
        } catch (IOException e) {
        }
        return compressedBytes;
    }

    /**
     * PMML and StatXML inputs first look for their usual entry name and retry with a null name if
     * it is absent; other types go straight to the null name. getType must be non-null.
     */
    public static String getFileContentFromZipContainer(RequestResponseObjects._Input input) {
        String contentsStr = null;
        // try to get PMML out of the zip file.
        if (input.getType().equals("pmml") || input.getType().equals("pmml_container")) {
            contentsStr = getFileContentFromZipContainer(input, "PMML.xml");
            if (contentsStr == null) {
                // didn't find PMML.. try getting the xml document from any file
                contentsStr = getFileContentFromZipContainer(input, null);
            }
        } else if (input.getType().equals("statxml") || input.getType().equals("statxml_container")) {
            contentsStr = getFileContentFromZipContainer(input, "StatXML.xml");
            if (contentsStr == null) {
                // didn't find StatXML.. try getting the xml document from any file
                contentsStr = getFileContentFromZipContainer(input, null);
            }
        } else {
            contentsStr = getFileContentFromZipContainer(input, null);
        }

        return contentsStr;
    }

    /**
     * Builds a zip reader over the stream that ZipConverter opens for the URI and extracts the
     * named entry as text.
     */
    public static String getFileContentFromZipContainer(RequestResponseObjects._Input input, String entryName) {
        String uriStr = input.getUri();
        InputStream uriInputStream = ZipConverter.uriToInputStream(uriStr);

        ZipInputStream zipInputStream = new ZipInputStream(uriInputStream);

        return ZipConverter.getEntryByName(zipInputStream, entryName, true);
    }

    /**
     * Fetches a remote zip through a URL connection with explicit User-Agent and Accept headers
     * and returns the entry text. IO errors, and the IllegalArgumentException that toURL raises
     * for a relative URI, are logged and give null instead of propagating.
     */
    public static String convertZipToString(URI uri) throws MalformedURLException, IOException {
        String fileContents = null;
        try {
            URLConnection connection = uri.toURL().openConnection();
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
            connection.setRequestProperty("Accept", "*/*");
            InputStream uriInput = connection.getInputStream();
            ZipInputStream zipinput = new ZipInputStream(uriInput);
            fileContents = ZipConverter.getEntryByName(zipinput, null, true);
        } catch (IOException ex) {
            LogUtils.getInstance().addException(ex).
                    logError("ERROR [convertZipToString()]: Can not find file '" + uri.toString());
        } catch (IllegalArgumentException ex) {
            LogUtils.getInstance().addException(ex).
                    logError("ERROR [convertZipToString()]: Can not find file '" + uri.toString());
        }
        return fileContents;
    }

    /**
     * Reads an input and, when the request's global options ask for it, writes a copy to the temp
     * directory named after the algorithm and file type. A non-null request must have global
     * format options.
     */
    public static String getFileContent(RequestResponseObjects._Input modelInput, String fileType,
                                        RequestResponseObjects._RequestedVisualizationsSpec requestedVisualizationsSpec) throws MalformedURLException, IOException {
        String fileStr = getFileContents(modelInput);

        if (fileStr != null && requestedVisualizationsSpec != null &&
                requestedVisualizationsSpec.getGlobalFormatOptions().needSaveFileContent()) {
            saveFileContent(fileStr, fileType,
                    requestedVisualizationsSpec.getModelSpecification().getAlgorithm());
        }
        return fileStr;
    }

    /**
     * Defaults to a converter that is not command-only.
     */
    static SPVConverter getSPVConverter(RequestResponseObjects._Input modelInput) {
        SPVConverter spvc = getSPVConverter(modelInput, false);
        return spvc;
    }

    /**
     * A base64 zip data URI goes straight to the converter as encoded text. Other URIs are read as
     * a local file when readable, otherwise fetched as a jar stream. If that gave no converter, or
     * one without a command name, the input is read as text and parsed again; an empty read keeps
     * the earlier converter or null. The data URI branch has no such retry.
     */
    public static SPVConverter getSPVConverter(RequestResponseObjects._Input modelInput, boolean commandOnly) {
        SPVConverter converter = null;
        String uriStr = modelInput.getUri();
        if (uriStr.startsWith("data:application/zip;base64,")) {
            String spvEncodedStr =
                    uriStr.substring("data:application/zip;base64,".length());
            converter = new SPVConverter(commandOnly);
            converter.setSPV(spvEncodedStr);
        } else {
            URI fileURI = URI.create(uriStr);
            if (fileURI != null) {
                File file = new File(fileURI.getPath());

                if (file.exists() && file.canRead()) {
                    converter = new SPVConverter(commandOnly);
                    converter.setSPV(file);
                } else {
                    // get input file from web
                    try {
                        URLConnection connection = fileURI.toURL().openConnection();
                        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        connection.setRequestProperty("Accept", "*/*");
                        InputStream uriInput = connection.getInputStream();
                        JarInputStream input = new JarInputStream(uriInput);
                        converter = new SPVConverter(commandOnly);
                        converter.setSPV(input);
                    } catch (IOException e) {
                        LogUtils.getInstance().addException(e).logError("getSPVConverter error");
                    }
                }

                // if no command was found, fall back to reading the input contents directly
                if (null == converter || null == converter.getCommandName()) {
                    String fileContents = getFileContents(modelInput);
                    if (fileContents != null && fileContents.length() > 0) {
                        converter = new SPVConverter(commandOnly);
                        converter.setSPV(fileContents);
                    }
                }
            }
        }

        return converter;
    }

    /**
     * Names the file algorithm_fileType, ending in .xml for pmml or statxml in any case and .json
     * otherwise; "tree" and "PMML" give tree_PMML.xml. FileWriter replaces any earlier file of
     * that name.
     */
    private static void saveFileContent(String fileContent, String fileType, String algorithm) {
        try {
            String fileName = "";
            if (fileType.equalsIgnoreCase("pmml") || fileType.equalsIgnoreCase("statxml")) {
                fileName = algorithm + "_" + fileType + ".xml";
            } else// json
            {
                fileName = algorithm + "_" + fileType + ".json";
            }

            String fileFullName = System.getProperty("java.io.tmpdir") + File.separator + fileName;
            File file = new File(fileFullName);
            PrintWriter out = new PrintWriter(new FileWriter(file));
            out.println(fileContent);
            out.flush();
            out.close();
        } catch (IOException e) {
        }
    }

    private static void saveEmptyFileContent(URI fileURI, String fileType) {
        try {
            String fileName = "EMPTY_";

            if (fileType != null) {
                if (fileType.equalsIgnoreCase("pmml") || fileType.equalsIgnoreCase("statxml")) {
                    fileName += fileType + ".xml";
                } else// json
                {
                    fileName += fileType + ".json";
                }
            } else {
                fileName += "FILE.txt";
            }
            String fileContent = "*****EMPTY****";
            if (fileURI != null) {
                fileContent = fileURI.toString() + " : " + fileContent;
            }

            String fileFullName = System.getProperty("java.io.tmpdir") + File.separator + fileName;
            File file = new File(fileFullName);
            PrintWriter out = new PrintWriter(new FileWriter(file));
            out.println(fileContent);
            out.flush();
            out.close();
        } catch (IOException e) {
        }
    }

    /**
     * Returns {localized target label, field name, display name}, or null when the name is empty,
     * the PMML is missing, or a neural network reports more than one predictive model quality
     * entry. For target "age" whose DataField display name is "Age (years)", the result is {label,
     * "age", "Age (years)"}.
     */
    private String[] fillTargetInfoArray(PMML pmmlParsed, String targetName, Locale locale) {
        if (targetName == null || targetName.length() == 0 || pmmlParsed == null) {
            return null;
        }
        if (pmmlParsed.getNeuralNetwork() != null) {
            if (pmmlParsed.getNeuralNetwork().getModelExplanation() != null) {
                List<PredictiveModelQuality> predModelQtList =
                        pmmlParsed.getNeuralNetwork().getModelExplanation().getPredictiveModelQualityAll();
                if (predModelQtList != null) {
                    if (predModelQtList.size() > 1) {
                        // multiple targets are not shown
                        return null;
                    }
                }

            }

        }
        String[] targetInfo = new String[3];

        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);
        targetInfo[0] = localizationProcessor.process("IDS_TARGET");
        targetInfo[1] = targetName;
        targetInfo[2] = getDisplayName(pmmlParsed, targetName);

        return targetInfo;
    }

    /**
     * Looks in the "model" object for "target_field", then "targetField", then "target_field"
     * under "general". The JSON carries no display names, so the name fills both slots. Null when
     * nothing is found.
     */
    private String[] fillTargetInfoArray(JSONObject json, Locale locale) {
        String[] targetInfo = null;

        if (json != null) {
            JSONObject modelJson = (JSONObject) json.get("model");
            if (modelJson != null) {
                String targetName;
                Object tobj = modelJson.get("target_field");
                if (tobj == null) {
                    tobj = modelJson.get("targetField");
                }
                if (tobj == null && modelJson.get("general") != null) {
                    JSONObject generalJSONObj = (JSONObject) modelJson.get("general");
                    tobj = generalJSONObj.get("target_field");
                }
                if (null != tobj) {
                    targetName = (String) tobj;
                    targetInfo = new String[3];

                    LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);
                    targetInfo[0] = localizationProcessor.process("IDS_TARGET");
                    targetInfo[1] = targetName;
                    targetInfo[2] = targetName;
                }
            }
        }
        return targetInfo;
    }

    /**
     * Both "C&RT" and "CART" are reported as "C&R"; other tree names pass unchanged. Types other
     * than trees and GENERIC_NNET give "", and a null PMML gives "" before any lookup.
     */
    private String getModelAlgName(PMML pmmlParsed, ModelType type) {
        String result = "";
        if (null == pmmlParsed) {
            return result;
        }
        if (type == ModelType.GENERIC_TREE || type == ModelType.TREE) {
            String algorithm = pmmlParsed.getTreeModel().getAlgorithmName();
            if (algorithm != null && (algorithm.equals("C&RT") || algorithm.equals("CART"))) {
                algorithm = "C&R";
            }
            result = algorithm;
        } else if (type == ModelType.GENERIC_NNET) {
            result = pmmlParsed.getNeuralNetwork().getAlgorithmName();
        }
        return result;
    }

    /**
     * The generated fragment lacks outer braces, so they are added before parsing. The item sits
     * two levels down under the same name, then under outputType: for name "X" and type "table"
     * the path is X.X.table. If that leaf is absent, the warnings JSON for that level is returned.
     * A parse failure is printed to stderr and gives null.
     */
    private JSONObject createJSONObject(String json, String outputItemName, String outputType,
                                        RequestResponseObjects._FormatOptions formatOptions, Locale locale) {
        JSONObject jsonObj = null;
        try {
            json = "{" + json + "}";
            jsonObj = JSONObject.parse(json);
        } catch (IOException e) {
            System.err.println("Can't parse generated StatJSON: " + e.getMessage());
        }

        if (jsonObj != null) {
            JSONObject topLevelJson = (JSONObject) jsonObj.get(outputItemName);
            if (topLevelJson != null) {
                JSONObject nextLevelJson = (JSONObject) topLevelJson.get(outputItemName);
                if (nextLevelJson != null) {
                    JSONObject itemJson = (JSONObject) nextLevelJson.get(outputType);
                    if (itemJson == null) {
                        LocalizationProcessorBase localizationProcessor =
                                new CommonOutputLocalizationProcessor(locale);
                        itemJson = WarningsUtils.getWarningsJson(nextLevelJson,
                                localizationProcessor);
                    }
                    return itemJson;
                }
            }
        }

        return null;
    }

    /**
     * Follows the same path as createJSONObject on an already parsed object. When the path is
     * absent but the object itself has "tableId" or "className", it is taken as the item; the
     * table-array helper passes single entries this way. Otherwise a debug note is recorded and
     * null is returned.
     */
    public static JSONObject getOutputItemJSONPart(JSONObject jsonObj, String outputItemName, String outputType,
                                                   RequestResponseObjects._FormatOptions formatOptions, Locale locale) {
        if (jsonObj != null) {
            JSONObject topLevelJson = (JSONObject) jsonObj.get(outputItemName);
            if (topLevelJson != null) {
                JSONObject nextLevelJson = (JSONObject) topLevelJson.get(outputItemName);
                if (nextLevelJson != null) {
                    JSONObject itemJson = (JSONObject) nextLevelJson.get(outputType);
                    if (itemJson == null) {
                        LocalizationProcessorBase localizationProcessor =
                                new CommonOutputLocalizationProcessor(locale);
                        itemJson = WarningsUtils.getWarningsJson(nextLevelJson,
                                localizationProcessor);
                    }
                    return itemJson;
                }

            }
            if (jsonObj.containsKey("tableId")) { // already the item JSON itself
                return jsonObj;
            }
            if (jsonObj.containsKey("className")) { // already the item JSON itself
                return jsonObj;
            }

        }

        DebugUtils.getInstance().addDebugInfo("JSON Object invalid for " + outputItemName);
        return null;
    }

    /**
     * Builds library format settings from the "formatSettings" object at the same two-level path;
     * null when it is absent. Decimal, separator and sysmis hold character codes, so decimal 44
     * becomes ','. Values must be Integer, Double or Boolean as cast, or a ClassCastException
     * results.
     */
    private LtFormatSettings getOutputItemFormatSettings(JSONObject jsonObj, String outputItemName) {
        if (jsonObj != null) {
            JSONObject topLevelJson = (JSONObject) jsonObj.get(outputItemName);
            if (topLevelJson != null) {
                JSONObject nextLevelJson = (JSONObject) topLevelJson.get(outputItemName);
                if (nextLevelJson != null) {
                    JSONObject formatSettings = (JSONObject) nextLevelJson.get("formatSettings");
                    if (formatSettings != null) {
                        LtFormatSettings ltfs = new LtFormatSettings();

                        if (formatSettings.containsKey("decimal")) {
                            ltfs.setDecimalPoint((char) ((Integer) formatSettings.get("decimal")).intValue());
                        }
                        if (formatSettings.containsKey("epochBeginyear")) {
                            ltfs.setEpochBeginYear((Integer) formatSettings.get("epochBeginyear"));
                        }
                        if (formatSettings.containsKey("locale")) {
                            String locale2 = (String) formatSettings.get("locale");
                            Locale locale3 = java.util.Locale.forLanguageTag(locale2);
                            ltfs.setLocale(locale3);
                        }
                        if (formatSettings.containsKey("separator")) {
                            ltfs.setSeparator((char) ((Integer) formatSettings.get("separator")).intValue());
                        }
                        if (formatSettings.containsKey("small")) {
                            ltfs.setSmall((Double) formatSettings.get("small"));
                        }
                        if (formatSettings.containsKey("sysmis")) {
                            ltfs.setSystemMissing((char) ((Integer) formatSettings.get("sysmis")).intValue());
                        }
                        if (formatSettings.containsKey("digitGrouping")) {
                            ltfs.setDigitGrouping((Boolean) formatSettings.get("digitGrouping"));
                        }
                        if (formatSettings.containsKey("leadingZero")) {
                            ltfs.setLeadZero((Boolean) formatSettings.get("leadingZero"));
                        }
                        if (formatSettings.containsKey("customCurrencies")) {
                            JSONArray ccArr = (JSONArray) formatSettings.get("customCurrencies");
                            // Each custom currency entry uses "" for any key it lacks and is added
                            // in array order.
                            for (int idx = 0; idx < ccArr.size(); idx++) {
                                JSONObject jo = (JSONObject) ccArr.get(idx);
                                String prefix = "";
                                String suffix = "";
                                String negativePrefix = "";
                                String negativeSuffix = "";
                                String decimal = "";
                                String thousands = "";
                                if (jo.containsKey("prefix")) {
                                    prefix = (String) jo.get("prefix");
                                }
                                if (jo.containsKey("suffix")) {
                                    suffix = (String) jo.get("suffix");
                                }
                                if (jo.containsKey("negativePrefix")) {
                                    negativePrefix = (String) jo.get("negativePrefix");
                                }
                                if (jo.containsKey("negativeSuffix")) {
                                    negativeSuffix = (String) jo.get("negativeSuffix");
                                }
                                if (jo.containsKey("decimal")) {
                                    decimal = (String) jo.get("decimal");
                                }
                                if (jo.containsKey("thousands")) {
                                    thousands = (String) jo.get("thousands");
                                }
                                ltfs.addCustomCurrencies(prefix, suffix, negativePrefix, negativeSuffix, decimal, thousands);
                            }
                        }
                        return ltfs;
                    }

                }
            }

        }
        return null;
    }

    /**
     * Create Image of output item
     */
    protected String getOutputItemImage(String itemName, JSONObject jsonSpecification,
                                        RequestResponseObjects._FormatOptions formatOptions, Locale locale, UUID uuid) {
        // Renders the item as HTML, rasterizes it with ExportUtils and returns a data URI. Tables
        // and charts differ only in the last rasterizer flag; other prefixes and null JSON return
        // null.
        if (jsonSpecification == null) {
            return null;
        }

        Image image = null;
        String vizHtmlStr;
        if (itemName.startsWith("table.")) {
            HTML_Output ret = getOutputItemTableHtml(itemName, jsonSpecification,
                    formatOptions, locale, uuid);
            vizHtmlStr = ret.getHTML();

            image = ExportUtils.getVisualizationImage(vizHtmlStr, formatOptions.getImageSizeX(),
                    formatOptions.getImageSizeY(), false);
        } else if (itemName.startsWith("chart.")) {
            vizHtmlStr = getOutputItemBrunelChartHtml(itemName, jsonSpecification,
                    formatOptions, locale, uuid, "");

            image = ExportUtils.getVisualizationImage(vizHtmlStr, formatOptions.getImageSizeX(),
                    formatOptions.getImageSizeY(), true);
        } else {
            return null;
        }

        // creating image
        BufferedImage bufImage = (BufferedImage) image;

        // encode image: Set format of image and encode JPEG/PNG to Base64
        // encoding
        String imageFormat = formatOptions.getFormat().equals("image/jpeg") ? "jpg" : "png";
        // Only the exact format "image/jpeg" yields jpg; anything else is written as PNG, giving
        // for example "data:image/png;base64,...".
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The cast above assumes the rasterizer returns a BufferedImage; any failure while writing
        // or encoding is logged and gives null.
        try {
            ImageIO.write(bufImage, imageFormat, baos);
            byte[] res = baos.toByteArray();
            Base64.Encoder encoder = Base64.getEncoder();
            String encodedImage = new String(encoder.encode(res));

            StringBuffer bf = new StringBuffer();
            String imageEnc = "data:image/" + imageFormat + ";base64,%s";
            bf.append(String.format(imageEnc, encodedImage));// putting encoded image
            // inside imageEnc

            String imageAsString = bf.toString();
            return imageAsString;
        } catch (Exception e) {
            LogUtils.getInstance().addException(e).logError("getOutputItemImage error");
        }

        return null;
    }

    /**
     * Create table HTML of output item, with its title footnotes if there are any.
     */
    protected HTML_Output getOutputItemTableHtml(String itemName, String jsonSpecification,
                                                 RequestResponseObjects._FormatOptions formatOptions, Locale locale, UUID uuid) {
        // Table footnotes
        HashMap<Integer, String> headFoot = null;
        String html = "";

        // Table path for generated text: the fragment is parsed and navigated by createJSONObject,
        // and no format settings are passed on. Non-table ids or null text give empty HTML with
        // null footnotes.
        if (jsonSpecification != null && itemName.startsWith("table.")) {
            //parse json
            String vizType = "table";
            String outputName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(itemName));
            JSONObject itemJson = createJSONObject(jsonSpecification, outputName, vizType, formatOptions, locale);

            return handleOutputItemTableJson(itemName, itemJson, formatOptions, locale, uuid, null);
        }

        return new HTML_Output(html, headFoot);
    }

    /**
     * Create table HTML of output item, with its title footnotes if there are any.
     */
    protected HTML_Output getOutputItemTableHtml(String itemName, JSONObject origJson,
                                                 RequestResponseObjects._FormatOptions formatOptions, Locale locale, UUID uuid) {
        // Table footnotes
        HashMap<Integer, String> headFoot = null;
        String html = "";

        // Parsed variant: besides the item part it reads the format settings stored next to it, so
        // number formatting follows the generated settings.
        if (origJson != null && itemName.startsWith("table.")) {
            //parse json
            String vizType = "table";
            String outputName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(itemName));
            JSONObject itemJson = getOutputItemJSONPart(origJson, outputName, vizType, formatOptions, locale);
            LtFormatSettings ltfs = getOutputItemFormatSettings(origJson, outputName);
            return handleOutputItemTableJson(itemName, itemJson, formatOptions, locale, uuid, ltfs);
        }

        return new HTML_Output(html, headFoot);
    }

    /**
     * Result holder for one rendered item; the title and id start empty, the index at 0, and the
     * description null until set.
     */
    public class HTML_Output {
        private String mHTML;
        private String mTitle = "";
        private String mDescription;
        private String mId = "";
        private HashMap<Integer, String> mTitleFootnotes;
        private Integer mIndex;


        public HTML_Output(String html,
                           HashMap<Integer, String> titleFootnotes) {
            mHTML = html;
            mTitleFootnotes = titleFootnotes;
            mIndex = 0;
        }

        public void setID(String id) {
            mId = id;
        }

        public void setTitle(String _title) {
            mTitle = _title;
        }

        public void setDescription(String _description) {
            mDescription = _description;
        }

        public void setIndex(int _index) {
            mIndex = _index;
        }

        public String getHTML() {
            return mHTML;
        }

        public HashMap<Integer, String> getTitleFootnotes() {
            return mTitleFootnotes;
        }

        public String getID() {
            return mId;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getDescription() {
            return mDescription;
        }

        public Integer getIndex() {
            return mIndex;
        }

    }

    /**
     * Create table HTML for each table of a table array output item.
     */
    protected ArrayList<HTML_Output> getOutputItemTableArrayHtml(String itemName, JSONObject origJson,
                                                                 RequestResponseObjects._FormatOptions formatOptions, Locale locale, UUID uuid) {
        // Renders every table in the "values" array. Array ids are mapped to their single-table
        // names, so ConfusionMatrixArray tables are looked up as ConfusionMatrix. An entry whose
        // lookup fails but that carries "tableId" is used whole. Every entry adds an output, but
        // the title, id and index are set only when the item has a title. A missing array gives an
        // empty list.
        ArrayList<HTML_Output> ret = new ArrayList<HTML_Output>();

        if (origJson != null && itemName.startsWith("table.")) {
            String vizType = "table";
            String outputName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(itemName));
            JSONArray tables = (JSONArray) origJson.get("values");
            if (null != tables) {
                for (int idx = 0; idx < tables.size(); idx++) {
                    JSONObject curTable = (JSONObject) tables.get(idx);
                    // The mapping changes outputName itself, so from the second table on these
                    // tests no longer match and the mapped name is kept.
                    if (outputName.equals("ConfusionMatrixArray")) {
                        outputName = "ConfusionMatrix";
                    }
                    if (outputName.equals("AdditionalMeasuresArray")) {
                        outputName = "AdditionalMeasures";
                    }
                    JSONObject itemJson = getOutputItemJSONPart(curTable, outputName, vizType, formatOptions,
                            locale);
                    if (null == itemJson && null != curTable && curTable.containsKey("tableId")) {
                        itemJson = curTable;
                    }
                    LtFormatSettings ltfs = getOutputItemFormatSettings(curTable, outputName);
                    // A null item renders as an empty string, or as the localized warning when the
                    // id is table.ConfusionMatrixArray.
                    HTML_Output temp = handleOutputItemTableJson(itemName, itemJson, formatOptions, locale, uuid, ltfs);
                    if (null != itemJson && null != itemJson.get("title")) {
                        JSONCellInfo jci = JsonCellText.getCellText((JSONObject) itemJson.get("title"));
                        String title = jci.getFormattedValue();
                        temp.setTitle(title);
                        temp.setID(itemName);
                        temp.setIndex(idx);
                    }
                    ret.add(temp);
                }
                return ret;
            }
        }
        return ret;
    }

    /**
     * Create chart HTML for each chart of a chart array output item.
     */
    protected ArrayList<HTML_Output> getOutputItemChartArrayHtml(String itemName, JSONObject origJson,
                                                                 RequestResponseObjects._FormatOptions formatOptions, Locale locale, UUID uuid) {
        // ObservedByPredicted arrays carry finished HTML under "chart.ObservedByPredictedChart" in
        // each entry; other chart arrays are rendered through the Brunel handler. Entries without
        // a title are built but not added, so the indexes in the result can have gaps.
        ArrayList<HTML_Output> ret = new ArrayList<HTML_Output>();

        if (origJson != null && itemName.startsWith("chart.")) {
            if (itemName.startsWith("chart.ObservedByPredictedChartArray")) {
                String outputName = ParameterNamesHelper.parserVizClass(OutputParamUtil.getClassName(itemName));
                if (outputName.equals("ObservedByPredictedChartArray")) {
                    outputName = "ObservedByPredictedChart";
                }
                JSONArray charts = (JSONArray) origJson.get("values");
                if (null != charts) {
                    for (int idx = 0; idx < charts.size(); idx++) {
                        JSONObject chartJSON = (JSONObject) charts.get(idx);
                        String chartHTML = null;
                        // A null entry becomes a localized warning paragraph and, unlike titled
                        // charts, is added without a title.
                        if (chartJSON == null) {
                            LocalizationProcessorBase localizationProcessor =
                                    new CommonOutputLocalizationProcessor(locale);
                            String warnMsg = localizationProcessor.process("ObservByPredChartInvalid4CateTarget");
                            chartHTML = "<p class=\"selectLabel\">" + warnMsg + "</p>";
                            HTML_Output curChart = new HTML_Output(chartHTML, null);
                            curChart.setIndex(idx);
                            curChart.setID(outputName);
                            ret.add(curChart);
                        } else {
                            chartHTML = (String) chartJSON.get("chart.ObservedByPredictedChart");
                            HTML_Output curChart = new HTML_Output(chartHTML, null);
                            curChart.setIndex(idx);
                            curChart.setID(outputName);

                            String title = (String) chartJSON.get("title");
                            if (null != title) {
                                curChart.setTitle(title);
                                ret.add(curChart);
                            }
                        }
                    }
                    return ret;
                } else {
                    // no array of charts: treat origJson as a single chart
                    JSONObject chartJSON = origJson;
                    // Without "values", origJson itself is treated as one chart at index 0.
                    String chartHTML = (String) chartJSON.get("chart.ObservedByPredictedChart");
                    HTML_Output curChart = new HTML_Output(chartHTML, null);
                    curChart.setIndex(0);
                    curChart.setID(outputName);

                    String title = (String) chartJSON.get("title");
                    if (null != title) {
                        curChart.setTitle(title);
                        ret.add(curChart);
                    }
                }
            } else {
                JSONArray charts = (JSONArray) origJson.get("values");
                if (null != charts) {
                    for (int idx = 0; idx < charts.size(); idx++) {
                        JSONObject chartJSON = (JSONObject) charts.get(idx);
                        if (chartJSON == null) {
                            DebugUtils.getInstance().addDebugInfo(itemName + "'s chartJSON is NULL ");
                        } else if (itemName.startsWith("chart.")) {
                            // Appending the index gives each chart its own short name, so for
                            // example entries 0 and 1 of chart.EnsembleAccuracy get distinct
                            // script variables.
                            String chartHTML = handleOutputItemBrunelChartJSON(itemName + Integer.toString(idx),
                                    chartJSON, formatOptions, locale, uuid, "");

                            HTML_Output curChart = new HTML_Output(chartHTML, null);
                            curChart.setIndex(idx);
                            String outputName = OutputParamUtil.getClassName(itemName);
                            curChart.setID(outputName);

                            String title = (String) chartJSON.get("title");
                            if (null != title) {
                                curChart.setTitle(title);
                                ret.add(curChart);
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }


    /**
     * Exports the table and collects its title footnotes. For title footnotes [0, 2] and table
     * footnotes ["a", "b"], index 2 is out of range and the map is {0: "a"}. The fields read here
     * are replaced only when the exported table has a title, so they hold the most recent titled
     * table rendered by this instance.
     */
    private HTML_Output handleOutputItemTableJson(String tableId, JSONObject itemJson,
                                                  RequestResponseObjects._FormatOptions formatOptions, Locale locale,
                                                  UUID uuid, LtFormatSettings ltfs) {
        HashMap<Integer, String> headFoot = null;

        String html = "";
        if (itemJson != null) {
            LocalizationProcessorBase localizationProcessor =
                    new CommonOutputLocalizationProcessor(locale);
            html = getExportedTableAsHTML(tableId, itemJson, localizationProcessor, formatOptions, uuid, ltfs);
            if (null != mTitleFootnotes && null != mTableFootnotes) {
                headFoot = new HashMap<Integer, String>();
                for (int idx = 0; idx < mTitleFootnotes.size(); idx++) {
                    int footIdx = mTitleFootnotes.get(idx).intValue();
                    if (footIdx < mTableFootnotes.size()) {
                        String footnote = mTableFootnotes.get(footIdx);
                        headFoot.put(footIdx, footnote);
                    }
                }
            }

        } else if (tableId.equals("table.ConfusionMatrixArray")) {
            LocalizationProcessorBase localizationProcessor =
                    new CommonOutputLocalizationProcessor(locale);
            String warnMsg = localizationProcessor.process("ConMatrixInvalid4ConTarget");
            html = "<p class=\"selectLabel\">" + warnMsg + "</p>";
        }
        return new HTML_Output(html, headFoot);
    }

    /**
     * Chart path for generated text: outputName comes straight from the class name, without the
     * parserVizClass step used for tables, and the part is read under "visualizationJS".
     */
    protected String getOutputItemBrunelChartHtml(String itemName, String jsonSpecification,
                                                  RequestResponseObjects._FormatOptions formatOptions, Locale locale, UUID uuid,
                                                  String chartDiscription) {
        String html = "";
        if (jsonSpecification == null) {
            return html;
        }

        if (itemName.startsWith("chart.")) {
            //parse json
            String vizType = "visualizationJS";
            String outputName = OutputParamUtil.getClassName(itemName);
            JSONObject jsonObj = createJSONObject(jsonSpecification, outputName, vizType, formatOptions, locale);

            return handleOutputItemBrunelChartJSON(itemName, jsonObj, formatOptions, locale, uuid, chartDiscription);

        }

        return html;
    }

    /**
     * Parsed variant; a null chart is recorded in the debug info and gives empty HTML, as does an
     * id that does not start with "chart.".
     */
    protected String getOutputItemBrunelChartHtml(String itemName, JSONObject chartJSON,
                                                  RequestResponseObjects._FormatOptions formatOptions, Locale locale, UUID uuid,
                                                  String chartDestription) {
        String html = "";
        if (chartJSON == null) {
            DebugUtils.getInstance().addDebugInfo(itemName + "'s chartJSON is NULL ");
            return html;
        }

        if (itemName.startsWith("chart.")) {
            //parse json
            String vizType = "visualizationJS";
            String outputName = OutputParamUtil.getClassName(itemName);
            JSONObject jsonObj = getOutputItemJSONPart(chartJSON, outputName, vizType, formatOptions, locale);

            return handleOutputItemBrunelChartJSON(itemName, jsonObj, formatOptions, locale, uuid, chartDestription);

        }

        return html;
    }

    /**
     * Example: image height 0 gives 370, and height 450 gives 450.
     */
    protected int getChartHeight(RequestResponseObjects._FormatOptions formatOptions) {
        // default chart height unless an image height is given
        int height = 370;
        if (formatOptions.getImageSizeY() > 0) {
            height = formatOptions.getImageSizeY();
        }
        return height;
    }

    /**
     * Width is 680, or 540 when requireJS is set; a positive image width overrides both, so 800
     * gives 800 either way.
     */
    protected int getChartWidth(RequestResponseObjects._FormatOptions formatOptions) {

        int width = 680;
        if (formatOptions.getRequireJS()) {
            width = 540;
        }
        if (formatOptions.getImageSizeX() > 0) {
            width = formatOptions.getImageSizeX();
        }
        return width;
    }

    /**
     * Turns a chart item into HTML. Items without "itemJSImplType" are not scripted charts and are
     * exported as tables. Otherwise the Brunel output is generated, and its fixed identifiers are
     * rewritten with a name unique to this item and UUID, so several charts on one page do not
     * share element ids or script variables.
     */
    private String handleOutputItemBrunelChartJSON(String itemName, JSONObject jsonObj,
                                                   RequestResponseObjects._FormatOptions formatOptions, Locale locale,
                                                   UUID uuid, String chartDescription) {
        String html = "";

        if (jsonObj != null) {
            // check visualizationJS
            if (jsonObj.get("itemJSImplType") == null) {
                LocalizationProcessorBase localizationProcessor =
                        new CommonOutputLocalizationProcessor(locale);
                return getExportedTableAsHTML(itemName, jsonObj, localizationProcessor, formatOptions, uuid, null);
            }

            int width = getChartWidth(formatOptions);
            int height = getChartHeight(formatOptions);

            html += VisualizationUtils.generateBrunelVisualization(jsonObj,
                    width, height, formatOptions, uuid, chartDescription);

            String itemSelf = itemName.substring("chart.".length());
            // For chart.QualityChart and a UUID such as 123e4567-e89b-12d3-a456-426614174000, the
            // short name is QualityChart_123e4567_e89b_12d3_a456_426614174000; hyphens are
            // replaced so the name is a valid script identifier.
            String shortName = itemSelf + "_" + uuid.toString().replace('-', '_');
            // Some charts use var NameVariable(v+shortname), some not, so the
            // html string need check them separately. Here will do the modification of html string
            if (itemSelf.equals("NetworkDiagramChart")) {
                // For this chart the declaration keyword is dropped, so the line assigns to the
                // variable instead of declaring it again.
                html = html.replace("var v" + shortName, "v" + shortName);
            }

            html = html.replace("#visualization.brunel", "#visualization" + shortName + ".brunel");
            // replaceAll takes a regular expression, but this pattern has no special characters,
            // so it behaves like replace.
            html = html.replaceAll("clip_visualization_chart1", "clip_visualization_chart_" + shortName);
            html = html.replace("<svg id=\"visualization\"", "<svg id=\"visualization" + shortName + "\" data-name=\"" + shortName + "\"");
            // The placeholders are declared first; the later replacements of "var table1 = {" and
            // the "var v = new BrunelVis" lines then turn those statements into assignments to the
            // declared names.
            html = html.replace("var visVarNamePlaceholder", "var v" + shortName);
            html = html.replace("var visDataTableVarNamePlaceholder", "var table" + shortName);
            html = html.replace("function  BrunelVis(visId)", "function  BrunelVis" + shortName + "(visId)");
            html = html.replace("var table1 = {", "table" + shortName + " = {");
            html = html.replace("var table2 = {", "var table" + shortName + "_2 = {");
            // Two spellings of the same line, with one and with two spaces before "=", are both
            // handled; the patterns must match the generator's text exactly, spacing included.
            html = html.replace("var v = new BrunelVis('visualization');", "v" + shortName + " = new BrunelVis" + shortName + "('visualization" + shortName + "');");
            html = html.replace("var v  = new BrunelVis('visualization');", "v" + shortName + " = new BrunelVis" + shortName + "('visualization" + shortName + "');");
            html = html.replace("var eventHandler = BrunelEventHandlers( v);", "var eventHandler = BrunelEventHandlers(v" + shortName + ");");
            // The full form must run before the shorter prefix below; otherwise the prefix rule
            // would rename v but leave table1 unrenamed.
            html = html.replace("BrunelD3.animateBuild(v, table1, 700);", "BrunelD3.animateBuild(v" + shortName + ", table" + shortName + ", 700);");
            html = html.replace("BrunelD3.animateBuild(v,", "BrunelD3.animateBuild(v" + shortName + ",");
            html = html.replace("v.build(table1);", "v" + shortName + ".build(table" + shortName + ");");
            html = html.replace("v.build(table1, table2);", "v" + shortName + ".build(table" + shortName + ", table" + shortName + "_2);");
            // Finally, references through the chart's own name, such as "vQualityChart." or
            // "vQualityChart;", are pointed at the unique variable.
            html = html.replace("v" + itemName.substring("chart.".length()) + ".", "v" + shortName + ".");
            html = html.replace("v" + itemName.substring("chart.".length()) + ";", "v" + shortName + ";");
        }

        return html;
    }

    /**
     * Builds the pivot table before export, then renders HTML keyed by the UUID. When the table
     * has a title, its footnote indexes and the table footnotes are stored for
     * handleOutputItemTableJson.
     */
    private String getExportedTableAsHTML(String tableId, JSONObject itemJson,
                                          LocalizationProcessorBase localizationProcessor,
                                          RequestResponseObjects._FormatOptions formatOptions, UUID uuid, LtFormatSettings ltfs) {

        JsonTableToHTML table = new JsonTableToHTML(itemJson);
        table.setFormatSettings(ltfs);
        table.createPivotTable();

        ExportToHTML eth = new ExportToHTML(table, localizationProcessor, formatOptions, uuid).
                setFormatSettings(ltfs);

        eth.setTableId(tableId);
        String html = eth.getTable(uuid);
        if (null != table.getTitle()) {
            mTitleFootnotes = table.getTitle().getFootnotes();
            mTableFootnotes = table.getFootnotes();
        }
        return html;
    }

    /**
     * Reports the function name of the first model element found, checked in a fixed order, so a
     * PMML with several elements reports the earliest one. Clustering and time series give fixed
     * strings, and a PMML with none of these elements gives "".
     */
    public static String getModelType(PMML pmml) {
        String modelType = "";
        if (pmml != null) {
            if (pmml.getGeneralRegressionModel() != null) {
                modelType = pmml.getGeneralRegressionModel().getFunctionName();
            } else if (pmml.getTreeModel() != null) {
                modelType = pmml.getTreeModel().getFunctionName();
            } else if (pmml.getNeuralNetwork() != null) {
                modelType = pmml.getNeuralNetwork().getFunctionName();
            } else if (pmml.getAssociationModel() != null) {
                modelType = pmml.getAssociationModel().getFunctionName();
            } else if (pmml.getClusteringModel() != null) {
                modelType = "clustering";
            } else if (pmml.getTimeSeriesModel() != null) {
                modelType = "timeseries";
            } else if (pmml.getMiningModel() != null) {
                modelType = pmml.getMiningModel().getFunctionName();
            } else if (pmml.getRegressionModel() != null) {
                modelType = pmml.getRegressionModel().getFunctionName();
            } else if (pmml.getNearestNeighborModel() != null) {
                modelType = pmml.getNearestNeighborModel().getFunctionName().toString();
            } else if (pmml.getExtension() != null && pmml.getExtension().getBayesNetModel() != null) {
                modelType = pmml.getExtension().getBayesNetModel().getFunctionName().toString();
            } else if (pmml.getSupportVectorMachineModel() != null) {
                modelType = pmml.getSupportVectorMachineModel().getFunctionName().toString();
            } else if (pmml.getRuleSetModel() != null) {
                modelType = pmml.getRuleSetModel().getFunctionName().toString();
            }
        }
        return modelType;
    }

    /**
     * The check order differs from getModelType, with nearest neighbor ahead of time series.
     * Mining models report "RandomTrees" unless their first segment holds a regression model,
     * which reports "GeneralRegression"; a nearest-neighbor model without an algorithm name
     * reports "KNN"; a neural network reports its algorithm name followed by "NeuralNetwork".
     */
    public static String getModelName(PMML pmml) {
        String modelName = "";
        if (pmml != null) {
            if (pmml.getGeneralRegressionModel() != null) {
                modelName = pmml.getGeneralRegressionModel().getAlgorithmName();
            } else if (pmml.getTreeModel() != null) {
                modelName = pmml.getTreeModel().getAlgorithmName();
            } else if (pmml.getNeuralNetwork() != null) {
                modelName = pmml.getNeuralNetwork().getAlgorithmName() + "NeuralNetwork";
            } else if (pmml.getAssociationModel() != null) {
                modelName = pmml.getAssociationModel().getAlgorithmName();
            } else if (pmml.getClusteringModel() != null) {
                modelName = pmml.getClusteringModel().getAlgorithmName();
            } else if (pmml.getNearestNeighborModel() != null) {
                modelName = pmml.getNearestNeighborModel().getAlgorithmName();
                if (modelName == null) {
                    modelName = "KNN";
                }
            } else if (pmml.getTimeSeriesModel() != null) {
                modelName = "TimeSeries";
            } else if (pmml.getMiningModel() != null) {
                MiningModel mm = pmml.getMiningModel();
                modelName = "RandomTrees";
                if (mm.getSegmentation() != null) {
                    Segmentation segmentation = mm.getSegmentation();
                    if (segmentation.getSegmentList().size() > 0) {
                        Segment segment = segmentation.getSegmentList().get(0);
                        if (segment.getRegressionModel() != null) {
                            modelName = "GeneralRegression";
                        }
                    }
                }
            } else if (pmml.getRegressionModel() != null) {
                modelName = pmml.getRegressionModel().getAlgorithmName();
            } else if (pmml.getExtension() != null && pmml.getExtension().getBayesNetModel() != null) {
                modelName = "BayesNet";
            } else if (pmml.getSupportVectorMachineModel() != null) {
                modelName = "SVM";
            } else if (pmml.getRuleSetModel() != null) {
                modelName = "DecisionList";
            }
        }
        return modelName;
    }

    /**
     * Returns the name of the first mining field used as predicted or target, or "" if there is
     * none. For time series models with a data model, the name is mapped to its metric name, and
     * the original is kept when the mapping is empty.
     */
    public static String getTarget(PMML pmml, StatXML datamodelXML) {
        String target = "";

        if (null != pmml) {
            MiningSchema ms = CommonPMML.getMiningSchema(pmml);
            if (null != ms) {
                boolean isTSModel = false;
                if (null != pmml.getTimeSeriesModel()) {
                    isTSModel = true;
                }

                List<MiningField> fields = ms.getMiningFieldList();

                // The index advances only when the field does not match; a match breaks out of the
                // loop, so later target fields are ignored.
                for (int fieldIdx = 0; fieldIdx < fields.size(); ) {
                    MiningField field = fields.get(fieldIdx);
                    if (field.getUsageType() == MiningField.FieldUsageType.predicted ||
                            field.getUsageType() == MiningField.FieldUsageType.target) {
                        target = field.getName();

                        // if it's timeseries model, we need to convert the target name to the actual name
                        if (isTSModel && datamodelXML != null) {
                            String realName = TSFieldNameUtil.getMetricName(datamodelXML, target);
                            if (realName.length() > 0) {
                                target = realName;
                            }
                        }

                        break;
                    }
                    fieldIdx++;
                    continue;
                }
            }
        }

        return target;
    }

    /**
     * Reads the "TargetHistogram" data of StatXML model "0" and, only when both the "observed" and
     * "frequency" coordinate lists are non-empty, copies their first arrays and the min, max, mean
     * and standard deviation statistics into the input's TargetStats. Returns whether the stats
     * were set; the input must already hold a TargetStats object.
     */
    private boolean setTargetHistogramStats(StatXML statXML, StatsJsonGeneratorInput input) {
        boolean retval = false;
        if (statXML != null &&
                statXML.getPMMLModelByID("0") != null &&
                statXML.getPMMLModelByID("0").getModelDiagnostics() != null) {
            ModelDiagnostics modelDiags = statXML.getPMMLModelByID("0").getModelDiagnostics();

            if (modelDiags != null) {
                UnivariateData histogram = modelDiags.getUnivariateData("TargetHistogram");
                if (histogram != null) {
                    StatsJsonGeneratorInput.TargetStats stats = input.getTargetStats();
                    List<Coordinates> featureCoords = histogram.getCoordinateByFeature("observed");
                    if (featureCoords != null && featureCoords.size() > 0) {
                        List<Coordinates> frequencyCoords = histogram.getCoordinateByFeature("frequency");
                        if (frequencyCoords != null && frequencyCoords.size() > 0) {
                            stats.setValues(featureCoords.get(0).getArray().asDoubleArray());
                            stats.setFrequencies(frequencyCoords.get(0).getArray().asDoubleArray());
                            stats.setMin(histogram.getStatistic("min"));
                            stats.setMax(histogram.getStatistic("max"));
                            stats.setMean(histogram.getStatistic("mean"));
                            stats.setStdDev(histogram.getStatistic("stdDeviation"));
                            retval = true;
                        }
                    }
                }
            }
        }
        return retval;
    }

    /**
     * Uses the data dictionary's display name when present and non-empty; otherwise the field name
     * itself.
     */
    private String getDisplayName(PMML pmml, String fieldName) {
        String retval = fieldName;
        if (null != pmml && null != pmml.getDataDictionary()) {
            DataField dataField = pmml.getDataDictionary().getDataField(fieldName);
            if (null != dataField && null != dataField.getDisplayName() && dataField.getDisplayName().length() > 0) {
                retval = dataField.getDisplayName();
            }
        }

        return retval;
    }

    public String createHelpText(LocalizationProcessorBase lpb, String helpText, String title, String url) {
        String retval = helpText;
        return retval;
    }

    /**
     * Stores the JSON input and returns this for chaining; call it before the JSON generator
     * methods, which return null while it is unset.
     */
    public AbstractOutputModel setJson(MokshaJson _json) {
        mJson = _json;
        return this;
    }
}
