/*
 * Turns a multiple-select configuration into rendered template output. Extract pulls the settings,
 * the model locations, the region-relation matrix and, for plot output, the filtered record data
 * from a parameter map into fields. Generator later turns those fields into variables for each
 * requested output's template and merges the pieces into one render of All.vm. Extract must run
 * before Generator, because the generators read only the fields Extract fills. When there are too
 * many locations or the model is three-dimensional, Extract stops early: the map and plot pieces
 * then come back null, and the correlation and covariance tables receive both flags.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.acstem.base.Location;
import com.qualara.ac.output.acstem.base.Locations;
import com.qualara.ac.output.acstem.handler.STEMMatrixHandler;
import com.qualara.ac.output.acstem.handler.STEMMatrixHandler.MultipleSelectedRegions;
import com.qualara.ac.output.acstem.helper.LocationHelper;
import com.qualara.ac.output.acstem.settings.STEMArtifactKey;
import com.qualara.ac.output.acstem.settings.STEMOutputSettings;
import com.qualara.ac.output.acstem.stemdp.STEMDPTimeInformation;
import com.qualara.ac.output.common.ParameterTuple.ParameterKey;
import com.qualara.ac.output.common.ParameterTuple.ParameterValue;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableFilter2VM;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.DPTimeHelper;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.common.data.FilterRecords;
import com.qualara.ac.output.common.data.vm.MultipleSelectColorCycle;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class MultipleSelectBase extends StemOutputGenerateBase {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
    private static final Logger log = Logger.getLogger(MultipleSelectBase.class);

    /**
     * Supplies the highlighted location indices and the model locations they index. It is read
     * only when the settings require a multiple-select map, so it can be null otherwise.
     */
    protected STEMMatrixHandler.MultipleSelectedRegions relatedRegions;

    /**
     * One entry per key of the filtered-record map, in that map's iteration order. A target's
     * position in this list is the number that targetsIndex stores for each of its values.
     */
    protected ArrayList<String> targets;
    private ArrayList<String> targetsName;
    /**
     * Parallel to targetsIndex: entry k is a plotted value, and targetsIndex entry k is the
     * position in targets that it belongs to.
     */
    protected List<Object> targetsValue;
    protected List<Integer> targetsIndex;
    protected String targetFieldName;

    /**
     * Lazily built cache for getSelectedLocation. Once set, it is reused and not rebuilt.
     */
    protected List<Location> selected;

    protected STEMOutputSettings settings;
    protected STEMDPTimeInformation timeMap;
    protected String[] timeFields;
    protected String geoJsonName;

    protected DPTimeHelper.TimeValue timeValue;
    protected DPTimeHelper timeHelper;

    protected Locations pmmlLocations;
    protected Locations selectedLocations;
    protected LocationHelper locationHelper;

    protected RecordChannel recordChannel;


    /**
     * Set by Extract when all relationships are required but the model locations are absent or too
     * many. The map, plot and table-filter generators then return null.
     */
    protected boolean isTooManyLocations;
    /**
     * Holds one value list per filter location, in the order of the locations it was built from.
     * genTargetsName relies on this index alignment.
     */
    private List<List<DataVal>> filterValues;
    private String[] filterFieldNames;
    /**
     * Set by Extract for a three-dimensional model. The map and plot generators then return null.
     */
    protected boolean is3DDimesions;

    private ACMessageService acMsgService;
	private StatXML statXml;

	/**
	 * Returns null without rendering when validate fails. Each requested output becomes one entry
	 * of allDimension, keyed by a name such as msMap or msPlot. A repeated output overwrites its
	 * own entry, and outputs other than map, plot and the two tables add nothing.
	 */
	public String Generator(TableGenerator tablegenerator, final String path) {
        if (!validate()) {
            return null;
        }
        
        String ret = "";
        final List<String> outputs = this.paramParser.getStringList(ParameterKey.output.name());
        final Map<String,String> allDimension = new HashMap<String,String>(); 
        ParameterValue paraValue = null;
        for (final String output : outputs) {
            // Every output name must be a ParameterValue constant name; otherwise valueOf throws
            // IllegalArgumentException.
            paraValue = ParameterValue.valueOf(output);
            
            if (paraValue.equals(ParameterValue.map)) {            
                geoJsonName = this.paramParser.getString(ParameterKey.geoJsonName.name());
                // Geo-keyed settings render GeoMap.vm from the selected Location objects. Other
                // settings render LayoutMap.vm from per-location order numbers.
                if (this.settings.isGeoKey()) {
                    // geo location
                    allDimension.put("msMap", GeneratorGeoMap(tablegenerator,path + "GeoMap"+".vm"));
                } else {
                    allDimension.put("msMap", GeneratorLayoutMap(tablegenerator, path + "LayoutMap"+".vm"));
                }                
            } else {
                // table plot
                final String firstCharString = output.substring(0,1);
                // Capitalizes only the first character to build the template name; for example,
                // covarianceTable becomes path + CovarianceTable.vm.
                final String outputName = output.replaceFirst(firstCharString, firstCharString.toUpperCase());
                // Both tables also add the TableFilter piece. If both are requested, it is
                // rendered twice and the second result replaces the first.
                if (output.equalsIgnoreCase(ParameterValue.correlationTable.toString())) {
                    allDimension.put("TableFilter", GeneratorTableFilter(tablegenerator, path+"TableFilter"+".vm"));
                    allDimension.put("correlationTable", GeneratoCorrelationTable(tablegenerator, path +outputName +".vm"));
                } else if (output.equalsIgnoreCase(ParameterValue.covarianceTable.toString())) {
                    allDimension.put("TableFilter", GeneratorTableFilter(tablegenerator, path+"TableFilter"+".vm"));
                    allDimension.put("covarianceTable", GeneratoCovarianceTable(tablegenerator, path+outputName+".vm"));
                } else if (output.equalsIgnoreCase(ParameterValue.plot.toString())) {
                    // Standard time values pick PlotTime.vm. Anything else, including having no
                    // time value at all, picks PlotStr.vm.
                    if (timeValue != null && timeValue.getIsStdTime()) {
                        allDimension.put("msPlot", GeneratorPlot(tablegenerator, path+outputName+"Time"+".vm"));
                    } else {
                        allDimension.put("msPlot", GeneratorPlot(tablegenerator, path+outputName+"Str"+".vm"));
                    }
                }
            }
        }
        
        // The last render merges all pieces. Pieces skipped for too many locations or a 3D model
        // are present in the map as null values.
        ret = GeneratorALL(tablegenerator, path+"All"+".vm", allDimension);        

        if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
            log.debug(ret);
        }
        return ret;
    }

    /**
     * Passes the highlighted locations as both the row list and the column list, with a cycle
     * count of 5 for the row and column color cycles.
     */
    protected String GeneratorTableFilter(TableGenerator tablegenerator, final String path) {
        if (isTooManyLocations) {
            return null;
        }

        List<Location> locations = getSelectedLocation();
        TableFilter2VM<Location> tableFilter = new TableFilter2VM<Location>(null, locations, locations);
        tableFilter.setRowColorCycle(new MultipleSelectColorCycle());
        tableFilter.setColumnColorCycle(new MultipleSelectColorCycle());
        tableFilter.setColorCycleCount(5);

        return tablegenerator.Generator(path, tableFilter);
    }

    /**
     * Returns false at once, leaving the status unchanged, when an earlier step left a non-success
     * status. Otherwise a NullPointerException from validatenull4class marks the status
     * validate_failed and yields false.
     */
    public boolean valid() {
        boolean result = true;
        try {
            if (!this.Status().equals(ProcessStatus.process_status.success)){
                return false;
            }
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }

    protected String GeneratorALL(TableGenerator tablegenerator, final String path, final Map<String,String> allDimension) {
        return tablegenerator.Generator(path, allDimension);
    }

    /**
     * Hands the fields filled during extraction to the plot template. The five time variables are
     * omitted when no time value was built, so those variables are simply missing then.
     */
    protected String GeneratorPlot(TableGenerator tablegenerator, final String path){
        if (isTooManyLocations || is3DDimesions) {
            return null;
        }

        final Map<String,Object> output = new HashMap<String,Object>();
        output.put("targets", this.targets);
        output.put("targetsName", this.targetsName);
        if (timeValue != null) {
        	output.put("timesValueIndex", timeValue.getTimesValueIndex());
        	output.put("timesValue", timeValue.getTimesValue());
        	output.put("timeFormat", timeValue.getTimeFormat());
            output.put("timeUnit", timeValue.getTimeUnit());
            output.put("dateTimeFormat", timeValue.getDateTimeFormat());
        }
        output.put("targetsValue", this.targetsValue);
        output.put("targetsIndex", this.targetsIndex);
        output.put("targetFieldName", this.targetFieldName);

        output.put("selectedLocations", this.selectedLocations);

        output.put("isGeoKey", this.settings.isGeoKey());

        return tablegenerator.Generator(path,output);
    }

    /**
     * Unlike the map and plot generators, the tables always render and pass both flags on to the
     * template. relatedRegions may be null in those cases, because Extract returned before reading
     * it.
     */
    protected String GeneratoCorrelationTable(TableGenerator tablegenerator, final String path){
        final Map<String,Object> output = new HashMap<String,Object>();
        output.put("isTooManyLocations", this.isTooManyLocations);
        output.put("relatedRegions", relatedRegions);
        output.put("is3DDimesions", is3DDimesions);

        return tablegenerator.Generator(path,output);
    }

    /**
     * Uses the same variables as the correlation table; only the template path differs.
     */
    protected String GeneratoCovarianceTable(TableGenerator tablegenerator, final String path){
        final Map<String,Object> output = new HashMap<String,Object>();
        output.put("isTooManyLocations", this.isTooManyLocations);
        output.put("relatedRegions", relatedRegions);
        output.put("is3DDimesions", is3DDimesions);

        return tablegenerator.Generator(path,output);
    }

    /**
     * Gives the template the cached highlighted Location objects and the geo JSON name read in
     * Generator.
     */
    protected String GeneratorGeoMap(TableGenerator tablegenerator, final String path) {
        if (isTooManyLocations || is3DDimesions) {
            return null;
        }

        final Map<String,Object> output = new HashMap<String,Object>();
        output.put("selected", getSelectedLocation());
        output.put("geoJsonName", this.geoJsonName);

        return tablegenerator.Generator(path,output);
    }

    /**
     * Maps each highlight index to the model location at that index, keeping highlight order; for
     * example, highlights [4, 1] give the location at 4, then the one at 1. Because the result is
     * cached in selected, later changes to relatedRegions do not show here.
     */
    protected List<Location> getSelectedLocation() {
        if (selected == null) {
            selected = new ArrayList<Location>();
            List<Integer> defaultSelected = relatedRegions.getHightLights();
            for (Integer index:defaultSelected) {
                selected.add(relatedRegions.getPmmlLocations().getLocation(index.intValue()));
            }
        }
        return selected;
    }

    /**
     * Builds one slot per model location. A slot holds 0 when its location is not selected,
     * otherwise that location's 1-based rank in the highlight list. A highlight index beyond the
     * location count throws ArrayIndexOutOfBoundsException, and a repeated index keeps its last
     * rank.
     */
    protected String GeneratorLayoutMap(TableGenerator tablegenerator, final String path) {
        if (isTooManyLocations || is3DDimesions) {
            return null;
        }

        final Map<String,Object> output = new HashMap<String, Object>();
        List<Integer> defaultSelected = this.relatedRegions.getHightLights();
        Integer[] temp = new Integer[relatedRegions.getPmmlLocations().getLocationList().size()];
        Arrays.fill(temp, 0);
        // Example: with five locations and highlights [3, 0], slot 3 gets 1 and slot 0 gets 2,
        // giving [2, 0, 0, 1, 0].
        int order = 1;
        for (int i:defaultSelected) {
            temp[i] = order++;
        }
        output.put("geoJsonName", geoJsonName);
        output.put("selected",Arrays.asList(temp));
        output.put("relatedRegions", relatedRegions);
        return tablegenerator.Generator(path,output);
    }

    /**
     * Reads settings and model locations first, because the too-many and 3D checks that may end
     * extraction early depend on them. It then reads the time rule, the relation matrix and, only
     * for plot output, the filtered records. Any NullPointerException, such as from missing
     * settings, becomes extract_failed plus an OutputMessageException.
     */
    @Override
    public void Extract(final Map<ParametersType, Object> parameters) {
        try {
            this.settings = (STEMOutputSettings)parameters.get(ParametersType.SETTINGS);
            statXml = (StatXML)parameters.get(ParametersType.STATXML);
            if (this.settings.isRequiredModel()) {
                this.locationHelper = (LocationHelper)parameters.get(ParametersType.LOCATIONHELPER);
                if (this.locationHelper != null) {
                    this.pmmlLocations = this.locationHelper.getPmmlLocations();
                }
            }
            // pmmlLocations stays null when the model is not required or no LocationHelper was
            // supplied, and that case counts as too many here.
            if (this.settings.isRequiredAllRelationship() && (this.pmmlLocations == null ||this.settings.isTooManyLocations(this.pmmlLocations.size()))) {
                this.isTooManyLocations = true;
                if (log.isEnabledFor(Level.WARN)) {
                    log.warn("[STP OutputComponent] illegal required: Too Many Locations");
                }
                return;
            } else {
            	// These early returns leave relatedRegions, timeMap and the plot fields unset, and
            	// they do not change the status.
            	if (LocationHelper.is3DLocation(statXml)) {
            		if (acMsgService != null) {
            		}

            		is3DDimesions = true;
            		return;
            	}

            }

            if (parameters.containsKey(ParametersType.TIMEINDEXGENERATERULE)) {
                this.timeMap = (STEMDPTimeInformation)parameters.get(ParametersType.TIMEINDEXGENERATERULE);
            }
            
            // A missing matrix is fatal only when a multiple-select map is required. It is
            // recorded as extract_failed before the exception is thrown.
            if (this.settings.isRequiredMultipleSelectMap()) {        
                this.relatedRegions = (MultipleSelectedRegions)parameters.get(ParametersType.MULTIPLESELETEDERELATIONS);
                if (null == this.relatedRegions) {
                    StatusReset(ProcessStatus.process_status.extract_failed, "corelation Matrix is missing");
                    if (log.isEnabledFor(Level.ERROR)) {
                        log.error("[STP OutputComponent] illegal required: corelation Matrix is missing");
                    }
                    throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{"corelation Matrix is missing","[STP]"});
                }
            }
            // Record data is read only when plot is among the multiple-select outputs.
            // genTargetsName must follow ExtratData, because it matches targets against the
            // filterValues that ExtratData builds.
            if (settings.hasValue(STEMArtifactKey.MultipleSelect, ParameterKey.output,ParameterValue.plot)) {
                recordChannel = (RecordChannel)parameters.get(ParametersType.INPUTDATA);

                timeHelper = new DPTimeHelper();
                this.ExtratData(this.recordChannel.getDataModel(), this.recordChannel.getRecordIterator(),this.settings);
                genTargetsName();
            }
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.extract_failed, e);
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("[STP OutputComponent] illegal required: " + e);
            }
            throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{e,"[STP]"});
        }

    }

    /**
     * Filters the input records by their location fields against the chosen locations and returns
     * what FilterRecords.processRecords yields for the time fields plus the target field. At least
     * one time field is required, and exactly one when isTimeSerial is true.
     */
    protected HashMap<String, List<DataVal>> ExtratData(final DataModel dataModel,final RecordIterator recordIterator, final STEMOutputSettings settings) {
        timeFields = this.paramParser.getStringList(ParameterKey.timeFieldList.toString()).toArray(new String[0]);

        // An empty time field list goes to the else branch and fails as Illegal_Required.
        if (timeFields != null && timeFields.length >=1)
        {
            if (null == dataModel || null == recordIterator) {
                StatusReset(ProcessStatus.process_status.extract_failed, "[STP]");
                if (log.isEnabledFor(Level.ERROR)) {
                    log.error("Input data is required for: [STP]");
                }
                throw new OutputMessageException(OutputMessages.InputData_Missing, new Object[]{"[STP]"});
            }
            // A time-serial run takes its time axis from timeMap, so it allows exactly one time
            // field; for example, two fields with isTimeSerial true fail here.
            if (this.settings.hasParameterkey(STEMArtifactKey.MultipleSelect, ParameterKey.isTimeSerial) &&
                this.paramParser.getBool(ParameterKey.isTimeSerial.name()) && timeFields.length !=1)
            {
                StatusReset(ProcessStatus.process_status.extract_failed, "[STP]");
                if (log.isEnabledFor(Level.ERROR)) {
                    log.error("Time Serial Field should be only one: [STP]");
                }
                throw new OutputMessageException(OutputMessages.TimeSerial_Field_Only_One, new Object[]{});
            }
            filterFieldNames = this.paramParser.getStringList(ParameterKey.locationFieldList.toString()).toArray(new String[0]);
            selectedLocations = getPlotSelectedLocations(this.settings,this.locationHelper,pmmlLocations);

            Locations locations = null;
            // filterValues must be built from the same list that genTargetsName later indexes, so
            // genTargetsName repeats this choice.
            if (settings.isRequiredAllRelationship()) {
                locations = this.pmmlLocations;
            } else {
                locations = this.selectedLocations;
            }
            List<Location> filterLocations = locations.getLocationList();
            this.filterValues = new ArrayList<List<DataVal>>();

            // The data type comes from the first location field, so an empty location field list
            // throws ArrayIndexOutOfBoundsException here. Without a geo key, every location value
            // is read as REAL.
            DataVal.DataType dataType = DataHelper.getDataTypeFromDataModel(dataModel, filterFieldNames[0]);
            if (!settings.isGeoKey()) {
                dataType = DataVal.DataType.REAL;
            }

            for (int i = 0; i < filterLocations.size(); i++) {
                Location location = filterLocations.get(i);
                filterValues.add(location.toDataValueList(settings.isGeoKey(),dataType));
            }

            // Time fields come first and the target field last, which is the layout
            // handleLocationMap expects when it splits each target's values.
            List<String> returnFieldNames = new ArrayList<String>();
            returnFieldNames.addAll(Arrays.asList(timeFields));
            targetFieldName = this.paramParser.getString(ParameterKey.targetField.name());
            returnFieldNames.add(targetFieldName);

            FilterRecords filterRecords = new FilterRecords();
            return filterRecords.processRecords(dataModel, recordIterator, filterFieldNames, filterValues,returnFieldNames.toArray(new String[0]));
        } else {
            StatusReset(ProcessStatus.process_status.extract_failed, "[STP]");
            if (log.isEnabledFor(Level.ERROR)) {
                log.error("Input data is required for: [STP]");
            }
            throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{"[STP]"});
        }
    }

    /**
     * Flattens the per-target value lists into the parallel lists targetsValue and targetsIndex,
     * collects their time points, and turns those into timeValue. Targets are numbered in rawMap's
     * key iteration order.
     */
    @SuppressWarnings("unchecked")
    protected void handleLocationMap(final HashMap<String, List<DataVal>> rawMap) {
        targets = new ArrayList<String>();
        targetsValue = new ArrayList<Object>();
        targetsIndex = new ArrayList<Integer>();
        // With one time field, each record is a time and value pair: even positions hold times,
        // odd positions hold values. For target A at index 0 with [t0, v0, t1, v1], this adds
        // times t0 and t1, values v0 and v1 (converted by DataHelper.toValue) and indexes 0, 0.
        if (timeFields.length == 1) {
            int index = 0;
            ArrayList<DataVal> timesDataValue = new ArrayList<DataVal>();
            for (final String target : rawMap.keySet()) {
                targets.add(target);
                List<DataVal> vals = rawMap.get(target);
                for (int i = 0;i<vals.size(); i++) {
                    if (0== i%2) {
                        timesDataValue.add(vals.get(i));
                    } else {
                        targetsValue.add(DataHelper.toValue(vals.get(i)));
                        targetsIndex.add(index);
                    }
                }
                index++;
            }
            // Times from all targets go into one list, in the same order as targetsValue.
            convertTimeIndex(timesDataValue);
        } else {
            // With n time fields, each record spans n + 1 positions: n times, then one value.
            // valuIndex counts records and offset adds one per record, so record k starts at k*n +
            // k.
            int index = 0;int valuIndex = 0; int offset = 0;
            List<CycTime<DataVal>> cycTimesList = new ArrayList<CycTime<DataVal>>();
            for (final String target : rawMap.keySet()) {
                targets.add(target);
                List<DataVal> vals = rawMap.get(target); valuIndex = 0; offset = 0;
                // Example with n = 2 and [y0, m0, v0, y1, m1, v1]: record 0 reads times at 0 and 1
                // and the value at 2; record 1 reads times at 3 and 4 and the value at 5. The next
                // value position is 8, past the end, so the loop stops. A trailing record without
                // its value is dropped.
                for (int i = 0;i<vals.size();offset++) {
                    List<DataVal> temp = new ArrayList<DataVal>();
                    for (int j = 0; j<timeFields.length; j++) {
                        int tempIndex = valuIndex*timeFields.length + j + offset;
                        if (tempIndex  >= vals.size()) {
                            break;
                        }
                        temp.add(vals.get(tempIndex));
                    }
                    i = valuIndex*timeFields.length + timeFields.length + offset;
                    if (i>=vals.size()) {
                        break;
                    }
                    CycTime<DataVal> time = new CycTime<DataVal>(temp);
                    cycTimesList.add(time);
                    // Values are stored here as raw DataVal, whereas the one-field branch stores
                    // DataHelper.toValue results.
                    targetsValue.add(vals.get(i));
                    targetsIndex.add(index);
                    valuIndex++;
                }
                index++;
            }
            timeValue = timeHelper.convertTimeIndex(cycTimesList);
        }
    }

    /**
     * Does nothing unless there is exactly one time field. A time-serial run maps the times
     * through timeMap's time values; otherwise the times are read using the first configured time
     * field and its definition in the input data model.
     */
    protected void convertTimeIndex(ArrayList<DataVal> timesDataValue) {
        if (timeFields.length == 1) {
            if (this.settings.hasParameterkey(STEMArtifactKey.MultipleSelect, ParameterKey.isTimeSerial) &&
                    this.paramParser.getBool(ParameterKey.isTimeSerial.name())) {
                timeValue = this.timeHelper.convertTimeIndex(timeMap.getTimeValue(), timesDataValue, this.settings);
            } else {
                String fieldName = this.paramParser.getStringList(ParameterKey.timeFieldList.toString()).get(0);
                timeValue = this.timeHelper.convertTimeIndex(timesDataValue, fieldName, this.settings, recordChannel.getDataModel());
            }
        }
    }


    /**
     * When the plot needs the model, each index from the location helper is resolved to the model
     * location at that index, in helper order, so both the helper and the model locations must be
     * present. Otherwise the settings supply the location list directly.
     */
    public Locations getPlotSelectedLocations(final STEMOutputSettings settings, final LocationHelper locationHelper, final Locations pmmlLocations) {
        Locations ret = null;
        if (settings.isPlotRequiredModel()) {
            ret = new Locations();
            Integer[] selecteds = locationHelper.getMultipleSelectedLocations();
            for (Integer selected : selecteds) {
                ret.add(pmmlLocations.getLocation(selected));
            }
        } else {
            ret = settings.getMultipleSelectedLocations();
        }
        return ret;
    }

    /**
     * With a geo key, each target is matched to its filter value by string form and named by the
     * filter location at the same index; a target with no match or a null location adds no name, so
     * targetsName can be shorter than targets.
     */
    private void genTargetsName() {
        if (settings.isGeoKey()) {
            this.targetsName = new ArrayList<String>();
            for (int i = 0; i < targets.size(); i++) {
                int j=0;
                for (;j < this.filterValues.size(); j++) {
                    if (valuesToString(filterValues.get(j)).equals(targets.get(i))) {
                        // This index j lines up with the locations the filter values were built
                        // from: pmmlLocations when all relationships are required, otherwise
                        // selectedLocations.
                        final Location location = (settings.isRequiredAllRelationship() ? pmmlLocations : selectedLocations).getLocation(j);
                        if (location != null) {
                            targetsName.add(location.getGeoKeyNames());
                        }
                        break;
                    }
                }
            }
        } else {
            // Without a geo key, the names are the target keys themselves, and both fields then
            // refer to the same list object.
            this.targetsName = this.targets;
        }
    }

    /**
     * One value gives its plain string; several give the List.toString form, such as [a, b].
     * genTargetsName compares this text with the target keys using equals, so the two forms must
     * agree.
     */
    private String valuesToString(List<DataVal> value) {
        if (value.size()==1) {
            return value.get(0).toString();
        } else {
            return value.toString();
        }
    }
}
