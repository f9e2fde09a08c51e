package com.qualara.ac.complexSampling.common;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.complexSampling.i18n.Messages;
import com.qualara.ac.complexSampling.stratified.StratumCountSettings;
import com.qualara.ac.complexSampling.stratified.StratumKeyFields;
import com.qualara.ac.complexSampling.stratified.StratumKeyValue;
import com.qualara.ac.complexSampling.stratified.StratumRatioSettings;
import com.qualara.ac.complexSampling.stratified.StratumSettings;
import com.qualara.analyticframework.api.exceptions.ComponentException;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.utilities.i18n.LocMsg;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings of complex (stratified) sampling.
 * <p>
 * Parameters:
 * <ul>
 * <li>stratification: the names of the stratification fields (none: the whole data is one stratum);</li>
 * <li>strata: one list per stratum: the values of the stratification fields (in the order of
 * stratification), then "ratio" and the sampling ratio, or "count", the number of records to
 * draw and, optionally, the number of records in the stratum;</li>
 * <li>samplingRatio / sampleCount: the sampling of the strata not listed in strata (at most one
 * of them); a stratum with neither is not sampled at all. With no strata and neither of
 * these, every record is kept (ratio 1);</li>
 * <li>frequencyField: the field giving the number of cases each record stands for;</li>
 * <li>randomSeed: the seed of the random generator;</li>
 * <li>repeatable: whether the records carry their split and record ids, so that a later stage
 * can draw the same sample from the same data again.</li>
 * </ul>
 * The task id of a mapper comes from the context property "task.id".
 */
public class ComplexSamplingSettings {

    public static final String RATIO = "ratio";

    public static final String COUNT = "count";

    private static final ExpectParamGenerator SUPPORTED = new ExpectParamGenerator();

    static {
        SUPPORTED.addStringListParam("stratification", new String[0]);
        SUPPORTED.addExpectParam(new ExpectParam("strata", new ExpectListParam(new ExpectListParam(new ExpectStringParam())), true));
        SUPPORTED.addRealParam("samplingRatio", 1.0, 0.0, 1.0);
        SUPPORTED.addLongParam("sampleCount", 0, 0, Long.MAX_VALUE);
        SUPPORTED.addStringParam("frequencyField", null);
        SUPPORTED.addIntParam("randomSeed", 0);
        SUPPORTED.addBoolParam("repeatable", false);
    }

    private final DataModel dataModel;

    private final StratumKeyFields keyFields;

    private final Map<StratumKeyValue, StratumSettings> strata = new LinkedHashMap<StratumKeyValue, StratumSettings>();

    private final StratumSettings defaultSettings;

    private final String frequencyField;

    private final Integer frequencyFieldPosition;

    private final int randomSeed;

    private final boolean repeatable;

    private final int taskId;

    /**
     * @param params the component parameters
     * @param dataModel the data model of the input records
     * @param context the component context (may be null: task id 0)
     */
    public ComplexSamplingSettings(Parameters params, DataModel dataModel, ComponentContext context) {
        ParamParser p = ParamParser.getParser(params);
        this.dataModel = dataModel;

        List<String> stratification = p.getStringList("stratification");
        if (stratification == null) {
            stratification = Collections.emptyList();
        }
        try {
            // An IllegalArgumentException from the key fields becomes the component's
            // field-not-found error.
            keyFields = new StratumKeyFields(stratification, dataModel);
        } catch (IllegalArgumentException e) {
            throw new ComponentException(new LocMsg(Messages.FIELD_NOT_FOUND, e.getMessage()));
        }

        frequencyField = p.getString("frequencyField");
        // An empty name counts as no frequency field.
        if (frequencyField != null && !frequencyField.isEmpty()) {
            frequencyFieldPosition = dataModel.getFields().getFieldPos(frequencyField);
            if (frequencyFieldPosition == null) {
                throw new ComponentException(new LocMsg(Messages.FIELD_NOT_FOUND, frequencyField));
            }
            Storage s = dataModel.getFields().getField(frequencyFieldPosition.intValue()).getStorage();
            // Only numeric storage is accepted, as the frequency is read back as a Number.
            if (s != Storage.INT && s != Storage.REAL) {
                throw new ComponentException(new LocMsg(Messages.INVALID_FREQUENCY_FIELD, frequencyField));
            }
        } else {
            frequencyFieldPosition = null;
        }

        // Read after the key fields, since each entry is parsed with their storages; the map keeps
        // the given order for getDisplayable.
        List<List<String>> strataList = p.getStringListList("strata");
        if (strataList != null) {
            for (List<String> stratum : strataList) {
                readStratum(stratum);
            }
        }

        // Both given is rejected: the unlisted strata take one kind of sampling only.
        if (p.hasParam("sampleCount") && p.hasParam("samplingRatio")) {
            throw new ComponentException(new LocMsg(Messages.INVALID_STRATUM_SETTINGS, "samplingRatio, sampleCount"));
        } else if (p.hasParam("sampleCount")) {
            defaultSettings = new StratumCountSettings(p.getLong("sampleCount"), null);
        } else if (p.hasParam("samplingRatio")) {
            defaultSettings = ratioSettings(p.getDouble("samplingRatio"), "samplingRatio");
        } else if (strata.isEmpty()) {
            // nothing given: the whole data is kept (the declared default ratio of 1)
            defaultSettings = new StratumRatioSettings(1.0);
        } else {
            // With strata listed and no default, unlisted strata get null and are not sampled.
            defaultSettings = null;
        }

        randomSeed = p.hasParam("randomSeed") ? p.getInt("randomSeed") : 0;
        repeatable = p.hasParam("repeatable") && p.getBool("repeatable");
        // A missing context, property set or task.id gives task 0.
        Integer id = context == null || context.getProperties() == null ? null : context.getProperties().getInt("task.id");
        taskId = id == null ? 0 : id;
    }

    /** One entry of the strata list: the key values, then the kind and the size(s). */
    private void readStratum(List<String> stratum) {
        int n = keyFields.size();
        // An entry needs at least the n key values, the kind and one size.
        if (stratum == null || stratum.size() < n + 2) {
            throw new ComponentException(new LocMsg(Messages.INVALID_STRATUM_SETTINGS, String.valueOf(stratum)));
        }
        DataVal[] values = new DataVal[n];
        try {
            for (int i = 0; i < n; i++) {
                Field f = dataModel.getFields().getField(keyFields.getDataModelPosition(i));
                // Each value is converted with the storage of its own stratification field, in
                // stratification order.
                values[i] = VarListHelper.toDataVal(stratum.get(i), VarListHelper.dataModel2VarList(f.getStorage()));
            }
            String kind = stratum.get(n);
            StratumSettings settings;
            // A ratio entry is exactly n + 2 long; a count entry n + 2 or n + 3, the last being
            // the stratum's record count, e.g. with one field ["A", "count", "50", "1000"].
            if (RATIO.equalsIgnoreCase(kind) && stratum.size() == n + 2) {
                settings = ratioSettings(Double.parseDouble(stratum.get(n + 1)), String.valueOf(stratum));
            } else if (COUNT.equalsIgnoreCase(kind) && stratum.size() <= n + 3) {
                Long recordCount = stratum.size() == n + 3 ? Long.valueOf(stratum.get(n + 2)) : null;
                settings = new StratumCountSettings(Long.parseLong(stratum.get(n + 1)), recordCount);
            } else {
                throw new IllegalArgumentException(kind);
            }
            // A repeated key replaces the earlier settings but keeps its first position.
            strata.put(new StratumKeyValue(values), settings);
        } catch (IllegalArgumentException e) {
            throw new ComponentException(new LocMsg(Messages.INVALID_STRATUM_SETTINGS, String.valueOf(stratum)), e);
        }
    }

    private static StratumSettings ratioSettings(double ratio, String what) {
        try {
            // Any IllegalArgumentException from the constructor becomes a component error naming
            // what was given.
            return new StratumRatioSettings(ratio);
        } catch (IllegalArgumentException e) {
            throw new ComponentException(new LocMsg(Messages.INVALID_STRATUM_SETTINGS, what), e);
        }
    }

    public static Parameters getSupportedParameters() {
        return SUPPORTED.getParameters();
    }

    /** The data model of the input records. */
    public DataModel getDataModel() {
        return dataModel;
    }

    /** The stratification fields. */
    public StratumKeyFields getKeyFields() {
        return keyFields;
    }

    /**
     * The sampling of the stratum: its own settings, or else the settings of the unlisted strata;
     * null when the stratum is not sampled.
     */
    public StratumSettings getStratumSettings(StratumKeyValue key) {
        StratumSettings s = strata.get(key);
        // An unlisted key falls back to the default; null then means not sampled.
        return s != null ? s : defaultSettings;
    }

    /**
     * Whether the sizes of all the strata sampled to a count are known before the data is read.
     * When they are not, the mappers count the records of those strata and send the counts on.
     */
    public boolean hasRecordCount() {
        // Unlisted strata have no way to give their size, so a count default always needs the
        // mappers' counts.
        if (defaultSettings instanceof StratumCountSettings) {
            return false;
        }
        for (StratumSettings s : strata.values()) {
            if (s instanceof StratumCountSettings && !((StratumCountSettings) s).hasRecordCount()) {
                return false;
            }
        }
        return true;
    }

    public String getFrequencyField() {
        return frequencyField;
    }

    /** The data model position of the frequency field, or null when there is none. */
    public Integer getFrequencyFieldPosition() {
        return frequencyFieldPosition;
    }

    public int getRandomSeed() {
        return randomSeed;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public int getTaskId() {
        return taskId;
    }

    /** The key of this task's records: one more than the task id, as 0 marks the summary records. */
    public int getTaskKey() {
        return taskId + 1;
    }

    public String getDisplayable() {
        StringBuilder sb = new StringBuilder("ComplexSamplingSettings[stratification=").append(keyFields);
        sb.append(", strata={");
        String sep = "";
        for (Map.Entry<StratumKeyValue, StratumSettings> e : strata.entrySet()) {
            // Every listed stratum has settings, so the value is never null here.
            sb.append(sep).append(e.getKey()).append(": ").append(e.getValue().getDisplayable());
            sep = "; ";
        }
        sb.append("}, otherStrata=").append(defaultSettings == null ? "none" : defaultSettings.getDisplayable());
        sb.append(", frequencyField=").append(frequencyField);
        sb.append(", randomSeed=").append(randomSeed);
        sb.append(", repeatable=").append(repeatable);
        sb.append(", taskId=").append(taskId).append("]");
        return sb.toString();
    }
}
