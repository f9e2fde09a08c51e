/*
 * Builds the parameter-estimates pivot table from one of three inputs. extract tries a serialized
 * SPV table first, then a table built from PMML alone, and otherwise parses a StatXML model into
 * parallel per-segment lists of estimates and statistics plus footnote positions, all held in
 * instance fields. generate then either emits the prebuilt table's JSON or passes this object to
 * the ParameterEstimates.vm template generator. extract must be called, and return true, before
 * generate or generateJSONObject, because both read only the state extract leaves behind.
 */
package com.qualara.ac.output.gle.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.IndexGenerator;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.gle.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Covariate;
import com.qualara.ac.output.xmldata.statxml.common.Factor;
import com.qualara.ac.output.xmldata.statxml.common.Label;
import com.qualara.ac.output.xmldata.statxml.common.MapEntry;
import com.qualara.ac.output.xmldata.statxml.common.ParameterEstimate;
import com.qualara.ac.output.xmldata.statxml.common.ParameterStats;
import com.qualara.ac.output.xmldata.statxml.common.RegressionParameter;
import com.qualara.ac.output.xmldata.statxml.common.SegmentInfo;
import com.qualara.ac.output.xmldata.statxml.common.StringMap;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Generator whose state is refilled by each extract call; getters and setters expose that state to
 * the template, and mTableCreator, when set, replaces the template path entirely.
 */
public class ParameterEstimates implements GeneratorBase {

    private static final String VM_NAME = "ParameterEstimates.vm";
    /**
     * One entry per ParameterEstimate in input order, either "field=value" from its SegmentInfo or
     * an empty string when the estimate has no segment.
     */
    private List<String> segments = new ArrayList<String>();

    /**
     * Outer index is the segment, inner index is the parameter row; kept in step with B and every
     * other statistic list below by getEstimateData.
     */
    private List<List<String>> childRowNames = new ArrayList<List<String>>();

    /**
     * Parallel outer lists, one inner list per segment, appended together in getEstimateData so
     * that [segment][row] addresses the same parameter in each.
     */
    private List<List<Double>> B = new ArrayList<List<Double>>();
    private List<List<Double>> chiSquare = new ArrayList<List<Double>>();
    private List<List<Double>> df = new ArrayList<List<Double>>();
    private List<List<Double>> sig = new ArrayList<List<Double>>();
    private List<List<Double>> stdError = new ArrayList<List<Double>>();
    private List<List<Double>> lower = new ArrayList<List<Double>>();
    private List<List<Double>> upper = new ArrayList<List<Double>>();
    private List<List<Double>> expB = new ArrayList<List<Double>>();
    private List<List<Double>> expLower = new ArrayList<List<Double>>();
    private List<List<Double>> expUpper = new ArrayList<List<Double>>();

    /**
     * Every estimate from all segments flattened in row order, so index i is the table's i-th row
     * counted across segments; the footnote scan in extract walks it.
     */
    private List<Double> allB = new ArrayList<Double>();

    private StringMap stringMap;
    private String target;
    /**
     * Parallel to footValues: entry k is the cell index string that footnote footValues[k]
     * attaches to.
     */
    private List<String> footIndexs = new ArrayList<String>();
    /**
     * Footnote kinds: 0 redundant parameter, 1 fixed at displayed value, 2 Pearson chi-square;
     * renumbered at the end of extract when kinds are absent.
     */
    private List<Integer> footValues = new ArrayList<Integer>();

    private boolean multiNominal = false;
    private boolean linearRegression = false;
    private boolean negativeBinomial = false;

    private boolean hasRedundantParameterFootnote = false;
    private boolean hasFixedAtDisplayedValueFootnote = false;
    private boolean hasPearsonChiSquareFootnote = false;
    /**
     * Starts at 2 and drops by one for each of the two earlier footnote kinds that does not occur.
     */
    private int pearsonChiSquareFootValue = 2;

    /**
     * Set in extract whenever a PMML container exists, even on the StatXML path, and used only to
     * resolve display names and values for labels.
     */
    private PMML mPMML;
    /**
     * Only overwritten for recognised scaleParaEst values, so an unrecognised value keeps the key
     * from an earlier extract.
     */
    private String mScaleFootnoteKey;

    /**
     * Non-null only when the SPV or PMML-only path succeeded; generate and generateJSONObject test
     * it to choose their output path.
     */
    private TableCreator mTableCreator;

    /**
     * Strings mapped to themselves and handed to LeafJson; generate adds to it without clearing,
     * so keys from earlier generate calls remain.
     */
    private Map<String, String> msgMap = new HashMap<String, String>();

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
            InputContainer inputContainer) throws OutputMessageException {
        // Cleared first so a failed or StatXML-based extract does not leave a table from a
        // previous call for generate to emit.
        mTableCreator = null;
        SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
        if (converter != null) {
            SPVTableDeserializer dt = new SPVTableDeserializer();
            // The SPV path is final: when a converter exists, its deserialization result decides
            // the return value and StatXML is never read.
            boolean isOK = dt.DeserializeTable(converter, "ParameterEstimates", false);
            if (isOK) {
                mTableCreator = dt.getTableCreator();
                return true;
            } else {
                return false;
            }
        }

        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        // Read before the StatXML check because both the PMML-only fallback and the label helpers
        // use it.
        mPMML = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (statXML == null) {
            if (mPMML == null) return false;
            mTableCreator =
                    CommonPMML.getRegressionParameterEstimatesTable(mPMML,
                        new Locale(outputSettings.getClientLocale()));
            if (mTableCreator != null) return true;
            else return false;
        }
        // All derived state is rebuilt here because each call appends to these lists; without the
        // reset a second extract would add rows to the first one's table.
        target = statXML.getTargetField();
        segments = new ArrayList<String>();
        childRowNames = new ArrayList<List<String>>();
        B = new ArrayList<List<Double>>();
        chiSquare = new ArrayList<List<Double>>();
        df = new ArrayList<List<Double>>();
        sig = new ArrayList<List<Double>>();
        stdError = new ArrayList<List<Double>>();
        lower = new ArrayList<List<Double>>();
        upper = new ArrayList<List<Double>>();
        expB = new ArrayList<List<Double>>();
        expLower = new ArrayList<List<Double>>();
        expUpper = new ArrayList<List<Double>>();
        allB = new ArrayList<Double>();
        footIndexs = new ArrayList<String>();
        footValues = new ArrayList<Integer>();
        multiNominal = false;
        hasRedundantParameterFootnote = false;
        hasFixedAtDisplayedValueFootnote = false;
        hasPearsonChiSquareFootnote = false;
        pearsonChiSquareFootValue = 2;
        // Only the model with ID "0" is read; without it there is nothing to show and extract
        // fails.
        PMMLModel pmmlModel = statXML.getPMMLModelByID("0");
        if (pmmlModel == null) {
            return false;
        }
        String scaleParamEst = statXML.getParameterValue("scaleParaEst");
        getScaleParameterFootnoteKey(scaleParamEst);
        // Must run before the footnote loop below, which reads the linearRegression flag that this
        // call sets.
        isLinearRegression(statXML);
        // Picks the first string map whose ID is "1"; if none matches, stringMap keeps whatever a
        // previous call stored.
        if (pmmlModel.getStringMapList() != null) {
            for (StringMap stringMap : pmmlModel.getStringMapList()) {
                if (stringMap.getMapId().equals("1")) {
                    this.stringMap = stringMap;
                    break;
                }
            }
        }

        List<ParameterEstimate> parameterEstimateList =
                pmmlModel.getTrainingSummary().getParameterEstimates();
        if (parameterEstimateList == null) {
            return false;
        }

        // Each ParameterEstimate becomes one segment, so segments, childRowNames and the statistic
        // lists grow together.
        for (ParameterEstimate parameterEstimate : parameterEstimateList) {
            if (parameterEstimate.getSegmentInfo() != null) {
                // The multinomial flag is only raised from a segmented estimate, so unsegmented
                // models keep it false.
                if (statXML.getParameterValue("distribution").equals("MULTINOMIAL")) {
                    setMultiNominal(true);
                }
                SegmentInfo s = parameterEstimate.getSegmentInfo();
                String segInfo = s.getFieldName() + "=" + s.getFieldValue();
                segments.add(segInfo);
                getEstimateData(parameterEstimate.getParameterStatsList());
            } else {
                segments.add("");
                getEstimateData(parameterEstimate.getParameterStatsList());
            }

        }
        // No rows means no usable estimates, and generate would fail reading the first segment's
        // names, so extract reports failure.
        if (childRowNames.isEmpty()) {
            return false;
        }
        // Each row gets at most one footnote; the else-if order gives a 0 or 1 estimate priority
        // over the Pearson footnote, so a last row with estimate 1 gets kind 1, not 2.
        for (int i = 0; i < allB.size(); i++) {
            // Index arguments are the row i within allB, 7 or 10 chosen by the linear-regression
            // flag, and the total row count.
            if (DataHelper.doubleValsEqual(allB.get(i), 0)) {
                hasRedundantParameterFootnote = true;
                footValues.add(0);
                if (isLinearRegression()) {
                    footIndexs.add(IndexGenerator.getCellIndexString(0, i, 7, allB.size()));
                } else {
                    footIndexs.add(IndexGenerator.getCellIndexString(0, i, 10, allB.size()));
                }
            } else if (DataHelper.doubleValsEqual(allB.get(i), 1)) {
                hasFixedAtDisplayedValueFootnote = true;
                footValues.add(1);
                if (isLinearRegression()) {
                    footIndexs.add(IndexGenerator.getCellIndexString(0, i, 7, allB.size()));
                } else {
                    footIndexs.add(IndexGenerator.getCellIndexString(0, i, 10, allB.size()));
                }
            } else if (isNegativeBinomial() && i == allB.size() - 2) {
                hasPearsonChiSquareFootnote = true;
                footValues.add(2);
                if (isLinearRegression()) {
                    footIndexs.add(IndexGenerator.getCellIndexString(0, i, 7, allB.size()));
                } else {
                    footIndexs.add(IndexGenerator.getCellIndexString(0, i, 10, allB.size()));
                }
            } else if (i == allB.size() - 1) {
                hasPearsonChiSquareFootnote = true;
                footValues.add(2);
                if (isLinearRegression()) {
                    footIndexs.add(IndexGenerator.getCellIndexString(0, i, 7, allB.size()));
                } else {
                    footIndexs.add(IndexGenerator.getCellIndexString(0, i, 10, allB.size()));
                }
            }
        }
        // shift footnote numbers down for each footnote kind that is absent
        int decrementFootValueAmount = 0;
        if (!hasRedundantParameterFootnote) ++decrementFootValueAmount;
        if (!hasFixedAtDisplayedValueFootnote) ++decrementFootValueAmount;
        // Example: only the Pearson footnote present gives decrement 2, so stored 2s become 0 and
        // pearsonChiSquareFootValue becomes 0; with fixed present but redundant absent, 1s become
        // 0 and 2s become 1.
        if (decrementFootValueAmount > 0) {
            for (int idx = 0; idx < footValues.size(); ++idx) {
                // Math.max keeps kinds that are already 0 from going negative when a later kind is
                // absent.
                footValues.set(idx, Math.max(0, (footValues.get(idx) - decrementFootValueAmount)));
            }
            pearsonChiSquareFootValue -= decrementFootValueAmount;
        }
        return true;
    }

    /**
     * Falls back to the raw name when there is no PMML, no dictionary, no matching field or an
     * empty display name.
     */
    private String getVarDisplayName(String varName) {
        String retval = varName;
        if (null != mPMML && null != mPMML.getDataDictionary() && null != mPMML.getDataDictionary().getDataField(varName)) {
            DataField df = mPMML.getDataDictionary().getDataField(varName);
            String displayName = df.getDisplayName();
            if (null != displayName && displayName.length() > 0) {
                retval = displayName;
            }
        }
        return retval;
    }

    /**
     * Prefers the dictionary Value's display text, then its raw value, and otherwise returns the
     * passed value unchanged.
     */
    private String getVarDisplayValue(String varName, String value) {
        String retval = value;
        if (null != mPMML && null != mPMML.getDataDictionary() && null != mPMML.getDataDictionary().getDataField(varName)) {
            DataField df = mPMML.getDataDictionary().getDataField(varName);
            Value result = df.getValueObject(value);
            if (null != result) {
                if (null != result.getDisplayValue() && result.getDisplayValue().length() > 0) {
                    retval = result.getDisplayValue();
                } else if (null != result.getValue() && result.getValue().length() > 0) {
                    retval = result.getValue();
                }
            }
        }
        return retval;
    }

    /**
     * Appends one inner list per statistic for this segment and adds every estimate to allB; a
     * null list adds nothing, though extract has already added the segment name.
     */
    public void getEstimateData(List<ParameterStats> paramStats) {
        if (paramStats == null) {
            return;
        }
        boolean hasStdErro = false;
        // The list's first entry is read unconditionally, so the list must not be empty; its
        // standard error decides df for every row of the segment.
        Double stdError = paramStats.get(0).getStdError();
        if (stdError != null) {
            hasStdErro = true;
        }
        List<String> childRows = new ArrayList<String>();
        List<Double> childB = new ArrayList<Double>();
        List<Double> childstdError = new ArrayList<Double>();
        List<Double> childlower = new ArrayList<Double>();
        List<Double> childupper = new ArrayList<Double>();
        List<Double> childchiSquare = new ArrayList<Double>();
        List<Double> childdf = new ArrayList<Double>();
        List<Double> childsig = new ArrayList<Double>();
        List<Double> childexpB = new ArrayList<Double>();
        List<Double> childexpLower = new ArrayList<Double>();
        List<Double> childexpUpper = new ArrayList<Double>();
        for (ParameterStats parameterStats : paramStats) {
            childRows.add(getParameterLabel(parameterStats.getParamName()));
            childB.add(parameterStats.getEstimate());
            allB.add(parameterStats.getEstimate());
            childstdError.add(parameterStats.getStdError());
            childlower.add(parameterStats.getConfIntervalLower());
            childupper.add(parameterStats.getConfIntervalUpper());
            childchiSquare.add(parameterStats.getChiSquare());
            // When the first row has no standard error, df is stored as null for all rows, even if
            // later rows carry a df value.
            if (hasStdErro) {
                childdf.add(parameterStats.getDf());
            } else {
                childdf.add(null);
            }

            childsig.add(parameterStats.getSig());
            childexpB.add(parameterStats.getExpEstimate());
            childexpLower.add(parameterStats.getExpCILower());
            childexpUpper.add(parameterStats.getExpCIUpper());
        }
        // Appending all lists at the end keeps them the same length, so [segment][row] stays
        // aligned across statistics.
        childRowNames.add(childRows);
        B.add(childB);
        this.stdError.add(childstdError);
        lower.add(childlower);
        upper.add(childupper);
        chiSquare.add(childchiSquare);
        df.add(childdf);
        sig.add(childsig);
        expB.add(childexpB);
        expLower.add(childexpLower);
        expUpper.add(childexpUpper);
    }

    @Override
    public Boolean validate() {
        return true;
    }

    /**
     * The template path relies on extract having filled childRowNames with at least one segment.
     */
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor =
                new LocalizationProcessor(outputSettings.getClientLocale());
        OutputJsonGenerator generator =
                new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

        // A prebuilt table skips localization of the title strings and the template, returning its
        // JSON directly.
        if (mTableCreator != null) {
            String json = mTableCreator.getJSON();
            return new LeafJson("ParameterEstimates", LeafJson.JSON_TYPE.pivotTable, "ParameterEstimates",
                    localizationProcessor.process("Parameter_Estimates_Description"), json, null);
        }

        // Dependent variable caption is the localized prefix followed directly by the target field
        // name.
        String dependent = generator.getProcessor().process("Dependent_Variable") + target;
        String model = generator.getProcessor().process("Model");
        // Only the first segment's row names make up the model line; for example rows
        // "(Intercept)" and "X = 1" give "Model(Intercept), X = 1, " before trimming.
        for (String param : getChildRowNames().get(0)) {
            model += param + ", ";
        }
        // Removes the trailing ", " added after the last row name, which assumes at least one name
        // was appended.
        model = model.substring(0, model.length() - 2);

        msgMap.put(dependent, dependent);
        msgMap.put(model, model);

        // Passes this object as the template context, so the template reads its getters for rows,
        // statistics and footnotes.
        String json = generator.Generator("com/qualara/ac/output/gle/vm/" + VM_NAME, this);
        if (msgMap.isEmpty()) {
            return new LeafJson("ParameterEstimates", LeafJson.JSON_TYPE.pivotTable, "ParameterEstimates",
                    localizationProcessor.process("Parameter_Estimates_Description"), json, null);
        } else {
            for (String key : msgMap.keySet()) {
                msgMap.put(key, key);
            }
            return new LeafJson("ParameterEstimates", LeafJson.JSON_TYPE.pivotTable, "ParameterEstimates",
                    localizationProcessor.process("Parameter_Estimates_Description"), json, null, msgMap);
        }
    }

    /**
     * Serves only the SPV or PMML-only path: it names and describes the prebuilt table and returns
     * its JSON object.
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor =
                new LocalizationProcessor(outputSettings.getClientLocale());
        if (mTableCreator != null) {
            mTableCreator.setTableSelfName("ParameterEstimates");
            mTableCreator.setTranslatedTableDescription(localizationProcessor.process("Parameter_Estimates_Description"));
            return mTableCreator.getJSONObject(true);
        }
        // Without a prebuilt table there is no JSON object; template output is available only
        // through generate.
        return null;
    }

    /**
     * Returns the raw name when no string map was found, but an empty string when the map exists
     * and no entry has this name.
     */
    private String getParameterLabel(String paraName) {
        StringBuffer label = new StringBuffer();
        if (stringMap == null) {
            return paraName;
        }
        // Every matching entry is appended, not just the first, so duplicate entry names
        // concatenate their labels.
        for (MapEntry mapEntry : stringMap.getMapEntryList()) {
            if (paraName.equals(mapEntry.getName())) {
                List<RegressionParameter> paramList = mapEntry.getRegressionParameterList();
                for (RegressionParameter param : paramList) {
                    // An intercept contributes the literal "(Intercept)" before any factor or
                    // covariate text.
                    if (param.getIsIntercept()) {
                        label.append("(Intercept)");
                    }
                    List<Factor> factors = param.getFactors();
                    // Factors render as "name = value" joined by " * ", e.g. fields A=1 and B=2
                    // give "A = 1 * B = 2".
                    for (int i = 0; i < factors.size(); i++) {
                        String var = factors.get(i).getField();
                        label.append(getVarDisplayName(var));
                        label.append(" = ");
                        label.append(getVarDisplayValue(var, factors.get(i).getValue()));
                        if (i != factors.size() - 1) {
                            label.append(" * ");
                        }
                    }
                    List<Covariate> covariates = param.getCovariates();
                    for (int j = 0; j < covariates.size(); j++) {
                        label.append(getVarDisplayName(covariates.get(j).getField()));
                        // A covariate of power 3 renders as its name repeated with " * " between,
                        // e.g. "Z * Z * Z"; power 1 or less gives the name once.
                        if (covariates.get(j).getPower() > 1) {
                            for (int k = 1; k < covariates.get(j).getPower(); k++) {
                                label.append(" * " + getVarDisplayName(covariates.get(j)
                                        .getField()));
                            }
                        }
                    }
                }
                // Labels carried by the entry are appended after the parameter text, skipping null
                // ones.
                List<Label> labels = mapEntry.getLabelList();
                for (Label l : labels) {
                    if (l.getLabel() != null) {
                        label.append(l.getLabel());
                    }
                }
            }
        }

        return label.toString();
    }

    public List<String> getSegments() {
        return segments;
    }

    public void setSegments(List<String> segments) {
        this.segments = segments;
    }

    public List<List<String>> getChildRowNames() {
        return childRowNames;
    }

    public void setChildRowNames(List<List<String>> childRowNames) {
        this.childRowNames = childRowNames;
    }

    public List<List<Double>> getB() {
        return B;
    }

    /**
     * Sums the row counts of all segments, which equals allB's size after the same extract.
     */
    public int getNumRows() {
        int numRows = 0;
        for (int i = 0; i < B.size(); i++) {
            numRows += B.get(i).size();
        }
        return numRows;
    }

    public void setB(List<List<Double>> b) {
        B = b;
    }

    public List<List<Double>> getChiSquare() {
        return chiSquare;
    }

    public void setChiSquare(List<List<Double>> chiSquare) {
        this.chiSquare = chiSquare;
    }

    public List<List<Double>> getDf() {
        return df;
    }

    public void setDf(List<List<Double>> df) {
        this.df = df;
    }

    public List<List<Double>> getSig() {
        return sig;
    }

    public void setSig(List<List<Double>> sig) {
        this.sig = sig;
    }

    public List<List<Double>> getStdError() {
        return stdError;
    }

    public void setStdError(List<List<Double>> stdError) {
        this.stdError = stdError;
    }

    public List<List<Double>> getLower() {
        return lower;
    }

    public void setLower(List<List<Double>> lower) {
        this.lower = lower;
    }

    public List<List<Double>> getUpper() {
        return upper;
    }

    public void setUpper(List<List<Double>> upper) {
        this.upper = upper;
    }

    public List<List<Double>> getExpB() {
        return expB;
    }

    public void setExpB(List<List<Double>> expB) {
        this.expB = expB;
    }

    public List<List<Double>> getExpLower() {
        return expLower;
    }

    public void setExpLower(List<List<Double>> expLower) {
        this.expLower = expLower;
    }

    public List<List<Double>> getExpUpper() {
        return expUpper;
    }

    public void setExpUpper(List<List<Double>> expUpper) {
        this.expUpper = expUpper;
    }

    public StringMap getStringMap() {
        return stringMap;
    }

    public void setStringMap(StringMap stringMap) {
        this.stringMap = stringMap;
    }

    public Map<String, String> getMsgMap() {
        return msgMap;
    }

    public void setMsgMap(Map<String, String> msgMap) {
        this.msgMap = msgMap;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public List<String> getFootIndexs() {
        return footIndexs;
    }

    public void setFootIndexs(List<String> footIndexs) {
        this.footIndexs = footIndexs;
    }

    public List<Integer> getFootValues() {
        return footValues;
    }

    public void setFootValues(List<Integer> footValues) {
        this.footValues = footValues;
    }

    public boolean isMultiNominal() {
        return multiNominal;
    }

    public void setMultiNominal(boolean multiNominal) {
        this.multiNominal = multiNominal;
    }

    public boolean isLinearRegression() {
        return linearRegression;
    }

    /**
     * Negated form of the flag, exposed as its own getter.
     */
    public boolean isNotLinearReg() {
        return !linearRegression;
    }

    public void setLinearRegression(boolean linearRegression) {
        this.linearRegression = linearRegression;
    }

    public boolean isNegativeBinomial() {
        return negativeBinomial;
    }

    public void setNegativeBinomial(boolean negativeBinomial) {
        this.negativeBinomial = negativeBinomial;
    }

    public boolean hasRedundantParameterFootnote() {
        return hasRedundantParameterFootnote;
    }

    public boolean hasFixedAtDisplayedValueFootnote() {
        return hasFixedAtDisplayedValueFootnote;
    }

    public boolean hasPearsonChiSquareFootnote() {
        return hasPearsonChiSquareFootnote;
    }

    /**
     * Read after extract has applied the renumbering, so the value already reflects absent
     * footnote kinds.
     */
    public int getPearsonChiSquareFootValue() {
        return pearsonChiSquareFootValue;
    }

    /**
     * Returns null until a recognised scaleParaEst value has been seen.
     */
    public String getFootnoteKey() {
        return mScaleFootnoteKey;
    }

    /**
     * Overload of the getter's name that sets the flag from the link function; the no-argument
     * isLinearRegression() only reads it.
     */
    private void isLinearRegression(StatXML statXML) {
        linearRegression = false;
        String linkfunction = statXML.getParameterValue("linkFunction");
        String paramValue = statXML.getParameterValue("linkParam");
        double expValue = -1.0;
        // These four link functions always set the flag, whatever linkParam holds.
        if (linkfunction.equalsIgnoreCase("IDENTITY")
                || linkfunction.equalsIgnoreCase("PROBIT")
                || linkfunction.equalsIgnoreCase("CUM_PROBIT")
                || linkfunction.equalsIgnoreCase("CUMUL_CAUCHIT")) {
            linearRegression = true;
        } else if (linkfunction.equalsIgnoreCase("POWER")
                || linkfunction.equalsIgnoreCase("ODDS_POWER")) {
            // A linkParam that does not parse falls back to -1.0, which the check below treats as
            // not linear.
            try {
                expValue = Double.parseDouble(paramValue);
            } catch (NumberFormatException nfe) {
                expValue = -1.0;
            }
            // Example: POWER with linkParam "0.5" sets the flag; "0", "-1" or unparseable text
            // leaves it false.
            if (expValue != -1.0 && expValue != 0.0) {
                linearRegression = true;
            }
        }
    }

    /**
     * MLE and DEVIANCE share one key; matching ignores case, e.g. "mle" also selects the deviance
     * footnote.
     */
    private void getScaleParameterFootnoteKey(String orgValue) {
        if (orgValue.equalsIgnoreCase("MLE") || orgValue.equalsIgnoreCase("DEVIANCE")) {
            mScaleFootnoteKey = "Footnote_Computed_based_on_the_Deviance";
        } else if (orgValue.equalsIgnoreCase("PEARSON_CHISQUARE")) {
            mScaleFootnoteKey = "Footnote_PearsonChiSquare";
        } else if (orgValue.equalsIgnoreCase("FIXED")) {
            mScaleFootnoteKey = "Footnote_FixedAtDisplayedValue";
        }
    }

    @Override
    public void setInstance(String meta) {

    }
}
