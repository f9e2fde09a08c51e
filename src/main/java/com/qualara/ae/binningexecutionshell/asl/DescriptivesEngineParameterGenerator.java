package com.qualara.ae.binningexecutionshell.asl;

import com.qualara.ac.binning.BinRequest;
import com.qualara.ac.binning.BinRequestCollection;
import com.qualara.ac.binning.BinningAlgorithmSettings;
import com.qualara.ac.hexbinning.HexBinConfig;
import com.qualara.ae.asl.compiler.AslParams;
import com.qualara.ae.asl.compiler.AslParamsScope;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.sharedobjectmodel.locations.ContainerFileLocInfo;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.path.Path;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Helper class for generating the DescriptivesEngine parameters.
 */
class DescriptivesEngineParameterGenerator {

    /**
     * JSON field and parameter names sent to the Descriptives engine. toJsonString and
     * toAFParameters both emit every one of them.
     */
    private static final String INCLUDE_NOT_VALID = "includeNotValid";
    private static final String USE_EQUAL_FREQ_BINNING = "useEqualFreqBinning";
    private static final String USE_MISSING_VALUE_HANDLING = "useMissingValueHandling";
    private static final String COMPUTE_BIV_STATS_FOR_BDP = "computeBivStatsForBDP";
    private static final String TRIM_TRAILING_BLANK = "trimTrailingBlank";
    private static final String USE_SUPERVISED_MERGING = "useSupervisedMerging";
    private static final String COMPUTE_TIME_DURATION = "computeTimeDuration";
    private static final String NONE = "none";
    private static final String COMPUTE_DATE_DURATION = "computeDateDuration";
    private static final String COMPUTE_DIST_SUMMARY_FOR_STRING = "computeDistSummaryForString";
    private static final String COMPUTE_DIST_SUMMARY_FOR_NUMERIC = "computeDistSummaryForNumeric";
    private static final String COMPUTE_CUSTOM_PERCENTILES = "computeCustomPercentiles";
    private static final String COMPUTE_ALL_PERCENTILES = "computeAllPercentiles";
    private static final String INPUT_FIELD_LIST = "inputFieldList";
    /**
     * These fixed-value lists are emitted in the same order by both output methods. Adding a name
     * here sends it with that fixed value.
     */
    private static final String[] ALWAYS_FALSE_PARAMETERS = {
        TRIM_TRAILING_BLANK,
        USE_SUPERVISED_MERGING, COMPUTE_BIV_STATS_FOR_BDP,
        USE_EQUAL_FREQ_BINNING, USE_MISSING_VALUE_HANDLING,
        COMPUTE_DATE_DURATION, COMPUTE_TIME_DURATION,
        COMPUTE_DIST_SUMMARY_FOR_STRING,
        COMPUTE_CUSTOM_PERCENTILES};
    private static final String[] ALWAYS_TRUE_PARAMETERS = {
        INCLUDE_NOT_VALID};
    private static final String[] ALWAYS_NONE_PARAMETERS = {
        COMPUTE_DIST_SUMMARY_FOR_NUMERIC
    };
    /**
     * A TreeSet drops duplicate field names and keeps them sorted. For example, requests on "b",
     * "a", "b" give inputFieldList ["a","b"].
     */
    private Set<String> inputFields = new TreeSet<>();
    private boolean computePercentiles = false;

    /**
     * Create the container used by the Descriptives engine to return it's calculations.
     *
     * @return A ContainerData object.
     */
    public static ContainerData createStatXmlContainerData(Path inFolder ) {
        return createStatXmlContainerData(inFolder, false);
    }

    /**
     * Create the container used by the Descriptives engine to return it's calculations.
     *
     * @return A ContainerData object.
     */
    public static ContainerData createStatXmlContainerData(Path inFolder, boolean export ) {
        // When the compile context has a "context" value, inFolder is ignored and the file goes
        // under <context>/temp, made absolute. Otherwise inFolder is used as given, which may be
        // relative.
        AslParams compCtx = (AslParams) AslParamsScope.get().getValue();

        Path temp = inFolder;
        if (compCtx != null) {
            String contextPath = compCtx.get("context");
            if (contextPath != null)
                temp = new Path(contextPath).appendPart("temp").asAbsolute();
        }


                // A random UUID name keeps StatXML outputs from separate calls from overwriting
                // each other.
                return new ContainerData(
                new ContainerFileLocInfo(temp.appendPart(UUID.randomUUID().toString() + "_StatXML.zip")), "StatXML", export);
    }

    /**
     * Default constructor.
     */
    public DescriptivesEngineParameterGenerator() {
    }

    /**
     * Constructor accepting a binning configuration.
     *
     * @param binRequestCollection collection of binRequests.
     */
    public DescriptivesEngineParameterGenerator(BinRequestCollection binRequestCollection) {

        // Percentiles are requested as soon as any single request uses equal-frequency binning.
        // Requests without bin settings only add their field.
        for (Iterator<BinRequest> iter = binRequestCollection.iterator(); iter.hasNext();) {
            BinRequest request = iter.next();
            addInputField(request.getInputFieldName());
            if (request.getBinSettings() != null) {
                if (BinningAlgorithmSettings.BinningMethod.equalFrequency == request.getBinSettings().getBinningMethod()) {
                    setComputePercentiles(true);
                }
            }
        }
    }
    
    /**
     * Constructor accepting a HexBin configuration.
     *
     * @param hexBinConfig object containing configuration settings for hex binning.
     */
    public DescriptivesEngineParameterGenerator(HexBinConfig hexBinConfig) {
        // Hex binning never requests percentiles; only its X and Y input fields are described.
        setComputePercentiles(false);
        addInputField(hexBinConfig.getBinSpecX().getInField());
        addInputField(hexBinConfig.getBinSpecY().getInField());
    }
    
    /**
     * Add the name of the input field.
     *
     * @param inputFieldName name of an input field.
     */
    public final void addInputField(String inputFieldName) {
        inputFields.add(inputFieldName);
    }
    
    /**
     * Get iterator for the input fields.
     *
     * @return iterator for the input field names.
     */
    public Iterator<String> inputFieldNames() {
        return inputFields.iterator();
    }
    
    /**
     * Returns true when percentiles should be computed.
     *
     * @return true when percentiles should be computed.
     */
    public boolean isComputePercentiles() {
        return computePercentiles;
    }
    
    /**
     * Sets whether or not percentiles will be requested.
     *
     * @param computePercentiles true to request percentile generation.
     */
    public final void setComputePercentiles(boolean computePercentiles) {
        this.computePercentiles = computePercentiles;
    }

    /**
     * Generate the JSON describing the Descriptives engine parameters.
     *
     * @param compact See javadoc for {@link JsonWriter}.
     * @return Json string describing the Descriptives parameters.
     */
    public String toJsonString(boolean compact) {
        // Field order is inputFieldList, computeAllPercentiles, then the "none", false and true
        // groups.
        JsonWriter writer = new JsonWriter(compact);
        writer.openObject();
        
        writer.field(INPUT_FIELD_LIST);
        writer.openArray();
        for (String fieldName : inputFields) {
            writer.value(fieldName);
        }
        writer.closeArray();
        
        writer.field(COMPUTE_ALL_PERCENTILES, Boolean.valueOf(isComputePercentiles()));
        for (String parmName : ALWAYS_NONE_PARAMETERS) {
            writer.field(parmName, NONE);
        }
        for (String parmName : ALWAYS_FALSE_PARAMETERS) {
            writer.field(parmName, Boolean.valueOf(false));
        }
        for (String parmName : ALWAYS_TRUE_PARAMETERS) {
            writer.field(parmName, Boolean.valueOf(true));
        }
        
        writer.closeObject();

        return writer.toString();
    }

    @Override
    public String toString() {
        return toJsonString(false);
    }

    /**
     * Create and populate a Parameters object describing the DescriptivesEngine parameters.
     *
     * @return a Parameters object.
     */
    public Parameters toAFParameters() {
        // Holds the same content as toJsonString, but as typed framework values: a string list,
        // then booleans and strings.
        List<Parameter> parmList = new ArrayList<Parameter>();

        List<ParamValue> inputFieldParamValues = new ArrayList<>();
        for (String inputField : inputFields) {
            inputFieldParamValues.add(new StringParamValue(inputField));
        }
        parmList.add(new Parameter(INPUT_FIELD_LIST, new ListParamValue(inputFieldParamValues)));
        parmList.add(new Parameter(COMPUTE_ALL_PERCENTILES, new BoolParamValue(Boolean.valueOf(isComputePercentiles()))));

        for (String parmName : ALWAYS_NONE_PARAMETERS) {
            parmList.add(new Parameter(parmName, new StringParamValue(NONE)));
        }
        for (String parmName : ALWAYS_FALSE_PARAMETERS) {
            parmList.add(new Parameter(parmName, new BoolParamValue(Boolean.FALSE)));
        }
        for (String parmName : ALWAYS_TRUE_PARAMETERS) {
            parmList.add(new Parameter(parmName,  new BoolParamValue(Boolean.TRUE)));
        }

        Parameters parms = new Parameters(parmList);
        return parms;
    }

}
