/*
 * Holds the parsed TCM results filled in through setters: model XML list, statistics XML,
 * predictor graph, data-preparation output, analysis lists and settings. init then derives shared
 * state from them. It configures the TSHelper from data-preparation and field metadata, chooses
 * the default targets and extracts per-target time-series values. getStatsJson renders the output:
 * for each requested visualisation it creates an extractor class by name, hands it this object and
 * collects the JSON of the valid extractors, plus the data model, into one description template.
 * Extractors read back through the getters, the graph lookups and the lazily built caches for
 * scenario values and outlier root causes, so the setters must run before init and init before
 * getStatsJson.
 */
package com.qualara.ac.output.tcm.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.aobase.LocalizationProcessor;
import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.aobase.ResourceLoader;
import com.qualara.ac.output.common.FieldsHandler;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ResourceLoaderBase;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.DPNonStdTimeValue;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.ac.output.tcm.data.OutlierDetection;
import com.qualara.ac.output.tcm.data.RootCauseAnalysis;
import com.qualara.ac.output.tcm.data.ScenarioAnalysis;
import com.qualara.ac.output.tcm.data.TSDPDataQuality;
import com.qualara.ac.output.tcm.data.TSDPNonStdTimeInnerOutput;
import com.qualara.ac.output.tcm.data.TSDPOutput;
import com.qualara.ac.output.tcm.settings.TCMOutputSettings;
import com.qualara.ac.output.tcm.util.ModelStatistics;
import com.qualara.ac.output.tcm.util.OutlierRootCauseAnalysis;
import com.qualara.ac.output.tcm.util.ScenarioValues;
import com.qualara.ac.output.tcm.util.TimeSeriesValues;
import com.qualara.ac.output.tcm.util.Utility;
import com.qualara.ac.output.tcm.xmldata.Predictor;
import com.qualara.ac.output.tcm.xmldata.Predictors;
import com.qualara.ac.output.tcm.xmldata.SettingParameter;
import com.qualara.ac.output.tcm.xmldata.StatXML;
import com.qualara.ac.output.tcm.xmldata.TCMXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.Value;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.targetpredictormap.TargetPredictorMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * TCM output model.
 */
public class TCMOutput extends OutputDataObject {
    private Logger log = Logger.getLogger(TCMOutput.class);
    private List<TCMXML> tcmXMLList;
    private List<OutlierDetection> tcmodList;
    private List<ScenarioAnalysis> tcmsaList;
    private List<RootCauseAnalysis> tcmrcaList;
    private StatXML tcmStatXML;
    private TargetPredictorMap tcmGraph;
    private TSDPOutput tsdpOutput;
    private DataModel inputDataModel;
    private RecordIterator inputRecordIter;
    private TCMOutputSettings tcmOutputSettings;
    private Map<String, TSDPDataQuality> tsdpDataQualityMap;
    /**
     * Created eagerly and filled in place by init, so getTsHelper returns this instance unless
     * setTsHelper replaces it.
     */
    private TSHelper tsHelper = new TSHelper();
    private ModelStatistics modelStatsHolder = new ModelStatistics();
    /**
     * Per-target values keyed by target id. It is null when extraction in init failed, and then
     * getTimeSeriesValuesHolder returns null for every target.
     */
    private Map<String, TimeSeriesValues> tsValuesHolderMap;
    private OutlierRootCauseAnalysis outlierRootCause;
    private ScenarioValues sv;
    /**
     * True means extractors take their targets from the request parameters. False means they use
     * defaultTargetsList.
     */
    private boolean useSettingTargets;
    private List<String> defaultTargetsList;

    /**
     * The TSHelper setup runs only when both the data-preparation output and the statistics XML
     * are present. The model statistics and target selection further down always run and read
     * tcmXMLList, tcmOutputSettings and tcmGraph.
     */
    public void init() {
        if (tsdpOutput != null && tcmStatXML != null) {
            tsHelper.setValuesFieldName(tsdpOutput.getFieldName().getValuesFieldName());
            tsHelper.setDateTimeFormat(tsdpOutput.getOutput().getTimeFormat());
            tsHelper.setTimeField(tsdpOutput.getSettings().getDateTimeField());
            String outputInterval = tsdpOutput.getSettings().getOutputInterval();
            // Non-standard time means the output interval is exactly CYCLIC_PERIOD. A null
            // interval counts as standard time, and only non-standard time sets the cycle and
            // period fields below.
            tsHelper.setNonStdTime(outputInterval == null ? false : outputInterval.equals("CYCLIC_PERIOD"));
            tsHelper.setEncoded(tcmOutputSettings.isEncoded());
            tsHelper.setTimeZone(getOutputSettings().getTimeZone());
            tsHelper.setLocale(getOutputSettings().getClientLocale());
            // The time format string must match a TimeFormat constant name. Otherwise valueOf
            // throws and init stops here.
            TimeFormat timeFormat = TimeFormat.valueOf(getTSDPOutput().getOutput().getTimeFormat());
            tsHelper.setDateTimePattern(getOutputSettings().getDateTimeFormat(timeFormat));
            if (tsHelper.isNonStdTime()) {
                tsHelper.setCycleFieldList(tsdpOutput.getSettings().getCyclicFieldList());
                tsHelper.setPeriodField(tsdpOutput.getSettings().getPeriodField());
            }

            String metricFieldName = tsdpOutput.getFieldName().getMetricFieldName();
            List<String> dimFieldNames = tsdpOutput.getFieldName().getDimFieldNameList();
            // A missing dimension list becomes an empty list, so the loop below can append the
            // names it finds in the data model.
            if (dimFieldNames == null) {
                dimFieldNames = new ArrayList<String>();
            }
            List<Field> fields = tcmStatXML.getDataModel().getFieldList();
            Map<String, List<String>> dimFieldNamesMap = new HashMap<String, List<String>>();
            Map<String, Field.Field_Storage> dimFieldTypeMap = new HashMap<String, Field.Field_Storage>();
            boolean encodedSeriesID = tsdpOutput.getSettings().isEncodeSeriesID();
            tsHelper.setEncodedSeriesID(encodedSeriesID);
            // Each data-model field gets one of three roles. The metric field supplies the list of
            // metric names. The values field is skipped unless it is also a declared dimension.
            // Every other field becomes a dimension with its value list and storage type.
            for (Field field : fields) {
                String name = field.getName();
                if (name.equals(metricFieldName)) {
                    Iterator<Value> values = null;
                    Field.Field_Storage storage = null;
                    // With encoded series ids, the readable values and the storage type come from
                    // the base field, not from the encoded field.
                    if (encodedSeriesID) {
                        values = field.getBaseField().getValueList().iterator();
                        storage = field.getBaseField().getStorage();

                    } else {
                        values = field.getValueList().iterator();
                        storage = field.getStorage();
                    }
                    List<String> metrics = new ArrayList<String>();
                    while (values.hasNext()) {
                        Value current = values.next();
                        metrics.add(current.getValue());
                    }
                    tsHelper.setMetricFieldNames(metrics);
                    tsHelper.setMetricFieldName(name);
                    tsHelper.setMetricFieldType(storage);
                    continue;
                }
                if (!dimFieldNames.contains(name) && name.equals(tsHelper.getValuesFieldName())) {
                    continue;
                }
                Iterator<Value> values = null;
                Field.Field_Storage storage = null;
                if (encodedSeriesID) {
                    values = field.getBaseField().getValueList().iterator();
                    storage = field.getBaseField().getStorage();
                } else {
                    values = field.getValueList().iterator();
                    storage = field.getStorage();
                }
                List<String> dimensions = new ArrayList<String>();
                while (values.hasNext()) {
                    Value current = values.next();
                    dimensions.add(current.getValue());
                }
                dimFieldNamesMap.put(name, dimensions);
                dimFieldTypeMap.put(name, storage);
                // Fields not already listed are appended. The dimension name list therefore holds
                // the declared names first, then the rest in data-model order.
                if (!dimFieldNames.contains(name)) {
                    dimFieldNames.add(name);
                }
            }

            tsHelper.setDimsions(dimFieldNamesMap);
            tsHelper.setDimFieldNames(dimFieldNames);
            tsHelper.setDimensionsTypeMap(dimFieldTypeMap);

            // Only the first build setting named maxLag counts. A value of "3" gives the helper 3,
            // and a missing setting or value attribute leaves it at 0. A non-numeric value makes
            // parseInt throw out of init.
            int maxLag = 0;
            Iterator<SettingParameter> iter = tcmStatXML.getBuildSettings().iterator();
            while (iter.hasNext()) {
                SettingParameter para = iter.next();
                String name = para.getName();
                if (!name.equals("maxLag")) {
                    continue;
                } else {
                    String value = Utility.getAttributeValue(para, "value");
                    if (value != null) {
                        maxLag = Integer.parseInt(value);
                    }
                    break;
                }
            }
            tsHelper.setMaxLag(maxLag);
        }
        
        modelStatsHolder.init(tcmXMLList.iterator());

        // Default targets come from the top-model settings only when a quality measure is set
        // together with a count or a percentage. If both are set, the count wins over the
        // percentage.
        if (tcmOutputSettings.getTopModelQaulity() != null &&
                (tcmOutputSettings.getTopModel() != null 
                    || tcmOutputSettings.getTopModelPercent() != null)){
            if (tcmOutputSettings.getTopModel() != null) {
                defaultTargetsList = modelStatsHolder.getTopTargets(tcmOutputSettings.getTopModel(), tcmGraph, tcmOutputSettings.getTopModelQaulity());
            } else {
                // The percentage is first truncated to an integer and then applied with integer
                // division. For example, 15 percent of 10 target series gives 150 / 100 = 1, and 5
                // percent of 10 gives 0.
                defaultTargetsList = modelStatsHolder.getTopTargets(tcmOutputSettings.getTopModelPercent().intValue() *
                        tcmGraph.getAllTargetSeries().size() / 100, tcmGraph, tcmOutputSettings.getTopModelQaulity());
            }
            useSettingTargets = false;
        } else {
            useSettingTargets = true;
        }
        // Automatic scenario target detection overrides both choices above. The targets are then
        // copied from the scenario values, which may be built for the first time by this call.
        if (tcmOutputSettings.getAutoScenarioTargetDetection() != null && tcmOutputSettings.getAutoScenarioTargetDetection()) {
            useSettingTargets = false;
            defaultTargetsList = new ArrayList<String>();
            for (String id  : this.getScenarioValues().getTargets()) {
                defaultTargetsList.add(id);
            }
        }

        try {
            // A failure here is logged at trace level only and leaves the holder map null. The
            // rest of the object stays usable.
            tsValuesHolderMap = TimeSeriesValues.extract(this);
        } catch (Exception e) {
            log.trace("Exception happened when extract data from input data!", e);
            tsValuesHolderMap = null;
        }
    }

    @Override
    public String getSummaryInsightId() {
        return null;
    }

    @Override
    public String getStatsJson(String local, Map<String, List<ParameterTuple>> requestVisParaMap, String descriptionVm) {
        // Each key of requestVisParaMap names one visualisation, and its parameter list chooses
        // the extractor class and its options.
        Iterator<String> visIter = requestVisParaMap.keySet().iterator();
        Map<ParametersType, Object> resMap = new HashMap<ParametersType, Object>();
        // The same map is reused for every visualisation. Only the VISPARAS entry is replaced in
        // each pass, while TCMOUTPUT always points to this object.
        resMap.put(ParametersType.TCMOUTPUT, this);

        LocalizationProcessorBase process = new LocalizationProcessor(local);
        ResourceLoaderBase loader = new ResourceLoader();
        TableGenerator tableGen = new TableGenerator(process, loader);
        Map<String, String> statsJsonMap = new HashMap<String, String>();
        while (visIter.hasNext()) {
            String visName = visIter.next();
            Map<ParameterTuple.ParameterKey, Object> visParaMap = ParameterTuple.parse(requestVisParaMap.get(visName));
            // vis_clazz must name a TCMExtractorBase subclass in this package that has a public
            // no-argument constructor.
            String artifact = (String) visParaMap.get(ParameterTuple.ParameterKey.vis_clazz);
            try {
                //Class with specific information will be defined in run time according to ParaMap
                TCMExtractorBase extractor =
                        (TCMExtractorBase) Class.forName("com.qualara.ac.output.tcm.output." + artifact).newInstance();
                resMap.put(ParametersType.VISPARAS, requestVisParaMap.get(visName));
                // Extract runs before Validate because extractors mark themselves invalid during
                // extraction. Only valid extractors add output.
                extractor.Extract(resMap);
                if (extractor.Validate()) {
                    String json =
                            extractor.Generator(tableGen, Template_Path(), requestVisParaMap.get(visName));
                    String jsonKey = extractor.getDescriptionKey();
                    // Entries are keyed by the extractor's description key, so two visualisations
                    // with the same key keep only the later JSON. Additional data goes under the
                    // same key plus "-addjson".
                    statsJsonMap.put(jsonKey, json);
                    if (extractor.hasAdditionalData()) {
                        String addJson = extractor.genAdditionalData(tableGen, Template_Path(), requestVisParaMap.get(visName));
                        statsJsonMap.put(jsonKey + "-addjson", addJson);
                    }
                }
            } catch (IllegalAccessException e) {
                // Any failure in one visualisation is logged at trace level and that visualisation
                // is left out, while the remaining ones still render.
                log.trace(e.getMessage(), e);
            } catch (InstantiationException e) {
                log.trace(e.getMessage(), e);
            } catch (ClassNotFoundException e) {
                log.trace(e.getMessage(), e);
            } catch (Exception e) {
                log.trace(e.getMessage(), e);
            }
        }
        //Add data model
        statsJsonMap.put("DataModel", getDataModel());
        return tableGen.Generator(Template_Path() + descriptionVm,
                statsJsonMap);
    }

    @Override
    public String getDataModel() {
        // Fields come from the statistics XML data model. When the data-preparation output carries
        // its own data model, those fields are merged in.
        FieldsHandler handler =
                new FieldsHandler(tcmStatXML.getDataModel().getFieldList());
        if (tsdpOutput != null && tsdpOutput.getInnerUsedInfo().getDataModel() != null) {
            handler.mergeDPDataModel(tsdpOutput.getInnerUsedInfo().getDataModel().getFieldList());
        }
        List<OutputDataModelField> fields = handler.getFields();
        com.qualara.ac.output.common.DataModel dataModel =
                new com.qualara.ac.output.common.DataModel(fields, tcmStatXML == null ? null : tcmStatXML.getDataModel().getFieldFormats());
        return dataModel.generateDataModel();
    }

    @Override
    protected String Template_Path() {
        return "/com/qualara/ac/output/tcm/vm/";
    }

    /**
     * @param target
     * 
     * @return a TCMXML object has the target
     */
    public TCMXML getTCMXML(String target) {
        if (tcmXMLList == null) {
            return null;
        }
        if (target == null) {
            return null;
        }
        // Linear scan in list order; the first model whose target field equals target is returned.
        for (int i = 0; i < tcmXMLList.size(); i++) {
            TCMXML tcmXML = tcmXMLList.get(i);
            if (tcmXML.getTemporalCausalModeling().getTargetField().equals(target)) {
                return tcmXML;
            }
        }
        return null;
    }

    public TSHelper getTsHelper() {
        return tsHelper;
    }

    public ModelStatistics getModelStatsHolder() {
        return modelStatsHolder;
    }

    /**
     * @return the tcmXMLList
     */
    public List<TCMXML> getTCMXMLList() {
        return tcmXMLList;
    }

    /**
     * @return the tcmStatXML
     */
    public StatXML getTCMStatXML() {
        return tcmStatXML;
    }

    /**
     * @return the tcmGraph
     */
    public TargetPredictorMap getTCMGraph() {
        return tcmGraph;
    }

    /**
     * @return the tsdpOutput
     */
    public TSDPOutput getTSDPOutput() {
        return tsdpOutput;
    }

    /**
     * @return the inputDataModel
     */
    public DataModel getInputDataModel() {
        return inputDataModel;
    }

    /**
     * @return the inputRecordIter
     */
    public RecordIterator getRecordIterator() {
        return inputRecordIter;
    }

    /**
     * get the predictors of a series from the TCM graph
     * 
     * @param id the specific time series id
     * @param distance the distance to the id
     * @param include passed to the graph lookup
     * 
     * @return the predictor of id
     */
    public List<String> getPredictors(String id, int distance, boolean include) {
        if (tcmGraph == null) {
            return null;
        }
        // Each index set from the graph is flattened into one list of series names, following set
        // iteration order. distance and include are passed to the graph unchanged.
        List<Set<Integer>> indexSets = tcmGraph.getPredictorIndexSetList(id, distance, include);
        List<String> seriesList = new ArrayList<String>(indexSets.size());
        for (Set<Integer> indexSet : indexSets) {
            for (Integer index : indexSet) {
                seriesList.add(tcmGraph.getSeries(index));
            }
        }
        return seriesList;
    }

    public void setTcmXMLList(List<TCMXML> tcmXMLList) {
        this.tcmXMLList = tcmXMLList;
    }

    public void setTcmStatXML(StatXML tcmStatXML) {
        this.tcmStatXML = tcmStatXML;
    }

    public void setTcmGraph(TargetPredictorMap tcmGraph) {
        this.tcmGraph = tcmGraph;
    }

    public void setTsdpOutput(TSDPOutput tsdpOutput) {
        this.tsdpOutput = tsdpOutput;
    }

    public void setInputDataModel(DataModel inputDataModel) {
        this.inputDataModel = inputDataModel;
    }

    public void setInputRecordIter(RecordIterator inputRecordIter) {
        this.inputRecordIter = inputRecordIter;
    }

    public Integer getForecastedTimePoint() {
        if (getOutputSettings() == null) {
            // Without output settings the forecast count is 0.
            return 0;
        } else
            return getOutputSettings().getForecastedTimePoint();
    }

    /**
     * @return the tcmodList
     */
    public List<OutlierDetection> getOutlierDetectionList() {
        return tcmodList;
    }

    /**
     * @return the tcmsaList
     */
    public List<ScenarioAnalysis> getScenarioAnalysisList() {
        return tcmsaList;
    }

    /**
     * @return the tcmrcaList
     */
    public List<RootCauseAnalysis> getRootCauseAnalysisList() {
        return tcmrcaList;
    }

    /**
     * @param tcmodList the tcmodList to set
     */
    public void setOutlierDetectionList(List<OutlierDetection> tcmodList) {
        this.tcmodList = tcmodList;
    }

    /**
     * @param tcmsaList the tcmsaList to set
     */
    public void setScenarioAnalysisList(List<ScenarioAnalysis> tcmsaList) {
        this.tcmsaList = tcmsaList;
    }

    /**
     * @param tcmrcaList the tcmrcaList to set
     */
    public void setRootCauseAnalysisList(List<RootCauseAnalysis> tcmrcaList) {
        this.tcmrcaList = tcmrcaList;
    }

    public ScenarioAnalysis getScenarioAnalysis() {
        // Only the first scenario analysis is used. The result is null when there is none.
        if (tcmsaList == null || tcmsaList.isEmpty()) {
            return null;
        }
        return tcmsaList.get(0);
    }

    /**
     * @return the ScenarioValues object which has extracted data by ScenarioAnalysis
     */
    public ScenarioValues getScenarioValues() {
        // Built on the first call and then cached, so later calls return the same object even if
        // the scenario analysis list changes.
        if (sv == null) {
            sv = new ScenarioValues();
            sv.extractValues(this);
        }
        return sv;
    }

    /**
     * @param target the target user input
     * @return the root cause analysis object has the target parameter
     */
    public RootCauseAnalysis getRootCauseAnalysis(String target) {
        if (target == null || target.isEmpty()) {
            return null;
        }
        // Each analysis's target setting is converted to a series id by the TSHelper and compared
        // with target. The first match wins.
        for (RootCauseAnalysis rca : tcmrcaList) {
            String settingTarget = tsHelper.toTimeSeries(rca.getAnalysisSettings().getTargetTimeSeries());
            if (settingTarget.equals(target)) {
                return rca;
            }
        }
        return null;
    }

    public boolean isTargetModel(String target) {
        if (tcmGraph != null) {
            return tcmGraph.getAllTargetSeries().contains(target);
        } else {
            return false;
        }
    }

    public TimeSeriesValues getTimeSeriesValuesHolder(String target) {
        // Null both when extraction failed in init and when the target has no entry.
        if (tsValuesHolderMap == null) {
            return null;
        }
        if (tsValuesHolderMap.containsKey(target)) {
            return tsValuesHolderMap.get(target);
        }
        return null;
    }

    public List<String> getTargets(String input, int distance, boolean include) {
        if (tcmGraph != null) {
            List<String> targets = new ArrayList<String>();
            // Collects the series that the graph reaches from input within distance, across all
            // index sets. With include false, the input's own index is skipped, so a series is not
            // listed as its own target. The result is null only when there is no graph.
            List<Set<Integer>> indexSetList = tcmGraph.getTargetIndexSetList(input, distance);
            if (indexSetList != null) {
                for (Set<Integer> indexSet : indexSetList) {
                    Iterator<Integer> indexIter = indexSet.iterator();
                    while (indexIter.hasNext()) {
                        Integer index = indexIter.next();
                        if (!include) {
                            if (tcmGraph.getSeriesIndex(input) == index) {
                                continue;
                            }
                        }
                        targets.add(tcmGraph.getSeries(index));
                    }
                }
            }
            return targets;
        }
        return null;
    }

    public TCMOutputSettings getOutputSettings() {
        return tcmOutputSettings;
    }

    public void setOutputSettings(TCMOutputSettings tcmOutputSettings) {
        this.tcmOutputSettings = tcmOutputSettings;
    }

    /**
     * @param aTarget
     * @param series
     * @return get the pValue of the series regarding to the target
     */
    public double getPValue(String aTarget, String series) {
        TCMXML tcmxml = getTCMXML(aTarget);
        Predictors predictors = tcmxml.getTemporalCausalModeling().getPredictors();
        // If no predictor in the target's model has the given series name, the default 0.1 is
        // returned. Otherwise the result is that predictor's significance.
        double pValue = 0.1;
        for (Predictor pre : predictors.getPredictorList()) {
            if (pre.getName().equals(series)) {
                pValue = pre.getSig();
                break;
            }
        }
        return pValue;
    }

    /**
     * @return the OutlierRootCauseAnalysis object
     */
    public OutlierRootCauseAnalysis getOutlierRootCauseAnalysis() {
        // Built on the first call. If init fails, the field is reset to null, so the next call
        // tries again.
        if (outlierRootCause == null) {
            outlierRootCause = new OutlierRootCauseAnalysis();
            if (!outlierRootCause.init(this)) {
                log.trace("[TCM]Init outlier root cause analysis failed.");
                outlierRootCause = null;
            }
        }
        return outlierRootCause;
    }

    public DPNonStdTimeValue getDPNonStdTimeValue() {
        if (tsdpOutput == null) {
            return null;
        }
        // The returned object reads tsdpOutput each time one of its methods is called, so a later
        // setTsdpOutput is visible through it. getTimeVariable casts the output to the
        // non-standard-time output type.
        return new DPNonStdTimeValue(){

            @Override
            public JSONObject getTimeVariable() {
                return ((TSDPNonStdTimeInnerOutput) tsdpOutput.getOutput()).getTimeVariable();
            }

            @Override
            public List<String> getCyclicFieldList() {
                return tsdpOutput.getSettings().getCyclicFieldList();
            }};
    }

    /**
     * @param tsdpDataQualityMap the tsdpDataQualityMap to set
     */
    public void setTsdpDataQualityMap(
            Map<String, TSDPDataQuality> tsdpDataQualityMap) {
        this.tsdpDataQualityMap = tsdpDataQualityMap;
    }

    /**
     * @return the tsdpDataQualityMap
     */
    public Map<String, TSDPDataQuality> getTsdpDataQualityMap() {
        return tsdpDataQualityMap;
    }

    /**
     * @param tsHelper the tsHelper to set
     */
    public void setTsHelper(TSHelper tsHelper) {
        this.tsHelper = tsHelper;
    }

    public boolean isUseSettingTargets() {
        return useSettingTargets;
    }

    public void setUseSettingTargets(boolean useSettingTargets) {
        this.useSettingTargets = useSettingTargets;
    }

    public List<String> getDefaultTargets() {
        // Null until init picks defaults through the top-model settings or scenario target
        // detection.
        return defaultTargetsList;
    }

}
