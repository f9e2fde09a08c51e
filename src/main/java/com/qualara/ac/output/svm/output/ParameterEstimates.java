/*
 * Builds the parameter-estimates table for a linear SVM model from its PMML coefficients and
 * StatXML metadata. extract pairs each PMML parameter with the matrix cell at the same position.
 * It then groups the coefficients per estimate into parallel lists of segment labels, row labels
 * and values, and records a footnote for every coefficient equal to zero. generate composes two
 * captions and renders this object through a template that reads its public getters. extract has
 * to run first, since the captions and lists come from it.
 */
package com.qualara.ac.output.svm.output;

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
import com.qualara.ac.output.svm.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.generalregression.PCell;
import com.qualara.ac.output.xmldata.pmml.generalregression.Parameter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ParameterEstimates implements GeneratorBase
{
    private final static String VM_NAME = "ParameterEstimates.vm";



    /**
     * segments, childRowNames and B are parallel: entry k of each describes the same estimate,
     * namely its segment label, its row labels and its coefficients.
     */
    private List<String> segments = new ArrayList<String>();
    private List<List<String>> childRowNames = new ArrayList<List<String>>();
    private List<List<Double>> B = new ArrayList<List<Double>>();
    /**
     * Every coefficient of all estimates in one list, in the order getEstimateData sees them;
     * footnote indexes are positions in this list.
     */
    private List<Double> allB = new ArrayList<Double>();
    private List<String> predictorNames = new ArrayList<String>();

    private StringMap stringMap;
    private String target;

    private String dependentVarStr;
    private String predictorsStr;
    private boolean hasIntercept = false;

    /**
     * footIndexs and footValues are parallel, holding one cell index and one footnote value per
     * zero coefficient.
     */
    private List<String> footIndexs = new ArrayList<String>();
    private List<Integer> footValues = new ArrayList<Integer>();
    private Map<String, String> msgMap = new HashMap<String, String>();
    /**
     * Maps a PMML parameter name to its label; used for row labels when no StatXML string map was
     * found.
     */
    private Map<String, String> paramMap = new HashMap<String, String>();

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.base.GeneratorBase#extract(java.lang.String, com.qualara.ac.output.base.OutputSettingBase, com.qualara.ac.output.base.InputContainer)
	 */
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {

    	StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
    	if(statXML == null)
    	{
    		return false;
    	}

        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if(pmml == null)
        {
            return false;
        }

        List<ParameterEstimate> parameterEstimateList = new ArrayList<ParameterEstimate>();
        List<Parameter> pList = pmml.getGeneralRegressionModel().getParameterList();
        List<PCell> paramMatrix = pmml.getGeneralRegressionModel().getParamMatrix();
        // Entries are paired by position, so the coefficients are used only when the parameter
        // list and the matrix are both non-empty and equally long. Otherwise the estimate list
        // stays empty and no coefficient rows are produced.
        if(pList.size() > 0 && paramMatrix.size() > 0 && pList.size() == paramMatrix.size()){
            ParameterEstimate pe = new ParameterEstimate();
            List<ParameterStats> parameterStatsList = new ArrayList<ParameterStats>();
            for(int i = 0; i < pList.size(); i++){
                ParameterStats ps = new ParameterStats();
                Parameter param = pList.get(i);
                PCell pCell = paramMatrix.get(i);
                ps.setParamName(pCell.getParameterName());
                ps.setEstimate(pCell.getBeta());
                // A missing degrees-of-freedom value stays null instead of being converted.
                ps.setDf(pCell.getDf() == null ? null : pCell.getDf().doubleValue());
                this.paramMap.put(pCell.getParameterName(), param.getLabel());
                // Only a parameter labeled exactly "Intercept" turns on the intercept entry in the
                // model caption.
                if(param.getLabel().equals("Intercept")){
                    this.hasIntercept = true;
                }
                parameterStatsList.add(ps);
            }
            pe.setParameterStatsList(parameterStatsList);
            parameterEstimateList.add(pe);
        }
        List<MiningField> miningFields = pmml.getGeneralRegressionModel().getMiningSchema().getMiningFieldList();
        for(int i = 0; i < miningFields.size(); i++){
            MiningField miningField = miningFields.get(i);
            // Fields without a usage type count as predictors too; only the predicted target field
            // is left out.
            if(miningField.getUsageType() == null || miningField.getUsageType() != MiningField.FieldUsageType.predicted){
                predictorNames.add(miningField.getName());
            }
        }

        target = statXML.getTargetField();

        // Without the StatXML model of ID "0", extraction stops with false. By then predictorNames
        // and paramMap have already been filled.
        PMMLModel pmmlModel = statXML.getPMMLModelByID("0");
        if(pmmlModel == null)
        {
            return false;
        }
        List<StringMap> stringMapList = pmmlModel.getStringMapList();
        if(stringMapList != null)
        {
            for (Iterator iterator = stringMapList.iterator(); iterator.hasNext();) 
            {
                StringMap stringMap = (StringMap) iterator.next();
                // The first string map with ID "1" supplies row labels. If none has that ID,
                // stringMap stays null and labels come from paramMap.
                if(stringMap.getMapId().equals("1"))
                {
                    this.stringMap = stringMap;
                    break;
                }
            }
        }
        // The training summary's estimates are replaced by the list built from PMML, so later
        // readers of that model see these values.
        pmmlModel.getTrainingSummary().setParameterEstimates(parameterEstimateList);
        // Each estimate adds one segment label, "field=value" when it carries segment info and an
        // empty string otherwise, then its rows via getEstimateData. This must follow the setting
        // of stringMap and paramMap, since row labels are resolved during that call.
        for(ParameterEstimate parameterEstimate : parameterEstimateList){
            if (parameterEstimate.getSegmentInfo() != null) {
                SegmentInfo s = parameterEstimate.getSegmentInfo();
                String segInfo = s.getFieldName() + "=" + s.getFieldValue();
                this.segments.add(segInfo);
                this.getEstimateData(parameterEstimate.getParameterStatsList());
            }else{
                this.segments.add("");
                this.getEstimateData(parameterEstimate.getParameterStatsList());
            }
        }

        // Each coefficient that DataHelper.doubleValsEqual judges equal to 0 gets a footnote. Its
        // cell index comes from column 0 and the coefficient's position in allB. Example: allB of
        // 0.5, 0.0, -1.2 yields one footnote, for position 1.
        for(int i = 0; i < this.allB.size(); i++){
            double b = this.allB.get(i);
            if(DataHelper.doubleValsEqual(b, 0)){
                footValues.add(0);
                footIndexs.add(IndexGenerator.getCellIndexString(0, i, 10, allB.size()));
            }

        }
        return true;
    }

    /**
     * Appends one row-label list and one coefficient list, aligned with the segment just added,
     * and also flattens the coefficients into allB. Example: estimates with 3 and 2 parameters
     * give allB 5 entries, where position 3 is the first coefficient of the second estimate. A
     * null list adds nothing, leaving B shorter than segments.
     */
    public void getEstimateData(List<ParameterStats> paramStats){
        if(paramStats == null){
            return;
        }
        List<String> childRows = new ArrayList<String>();
        List<Double> childB = new ArrayList<Double>();
        for(ParameterStats parameterStats : paramStats){
            childRows.add(getParameterLabel(parameterStats.getParamName()));
            childB.add(parameterStats.getEstimate());
            this.allB.add(parameterStats.getEstimate());
        }
        this.childRowNames.add(childRows);
        this.B.add(childB);
    }

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.base.GeneratorBase#validate()
	 */
	@Override
    public Boolean validate() {
        return true;
    }

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.base.GeneratorBase#generate(com.qualara.ac.output.base.OutputSettingBase)
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
        LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
        OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

        // Captions are built here rather than in extract because their wording depends on the
        // client locale.
        this.dependentVarStr = generator.getProcessor().process("Dependent_Variable") + ": " + this.target;

        // Example: with an intercept and predictors x1 and x2, the caption is the localized
        // "Model" followed by ": (Intercept), x1, x2", with "Intercept" localized too. Commas
        // separate items, but none follows the last one.
        this.predictorsStr = generator.getProcessor().process("Model") + ": ";
        if(hasIntercept)
        {
            this.predictorsStr += "(" + generator.getProcessor().process("Intercept") + "), ";
        }
        for(int i = 0; i < predictorNames.size(); i++)
        {
            this.predictorsStr += predictorNames.get(i);
            if(i + 1 < predictorNames.size())
            {
                this.predictorsStr += ", ";
            }
        }

        // The template reads this object's getters, including the two captions set just above.
        String json = generator.Generator("com/qualara/ac/output/svm/vm/ParameterEstimates.vm", this);

        if (msgMap.isEmpty())
        {
        	return new LeafJson("ParameterEstimates", LeafJson.JSON_TYPE.pivotTable, "ParameterEstimates", localizationProcessor.process("Parameter_Estimates_Description"), json, null);
        }
        else
        {
            // Each message key is replaced by its localized text. Calling put on an existing key
            // changes only the value, so iterating keySet meanwhile is allowed.
            for (String key : msgMap.keySet()) {
                msgMap.put(key, generator.getProcessor().process(key));
            }
        	return new LeafJson("ParameterEstimates", LeafJson.JSON_TYPE.pivotTable, "ParameterEstimates", localizationProcessor.process("Parameter_Estimates_Description"), json, null, msgMap);
        }
    }

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
    {
        // No JSON object form is produced here; callers always get null.
        JSONObject tableObject = null;
        return tableObject;
    }

    /**
     * Without a string map, the PMML label is returned, or null when the name is unknown. With
     * one, every matching entry contributes "(Intercept)" for intercept parameters, then factors
     * as "field = value" joined by " * ", then covariates as the field repeated power times. Any
     * non-null labels follow. Example: factors a=1 and b=2 give "a = 1 * b = 2"; covariate age
     * with power 3 gives "age * age * age". When no entry matches, the result is an empty string.
     */
    private String getParameterLabel(String paraName){
        StringBuffer label = new StringBuffer();
        if(stringMap == null)
        {
            return this.paramMap.get(paraName);
        }
        for(MapEntry mapEntry : stringMap.getMapEntryList()){
            if(paraName.equals(mapEntry.getName())){
                List<RegressionParameter> paramList = mapEntry.getRegressionParameterList();
                for(RegressionParameter param : paramList){
                    if(param.getIsIntercept()){
                        label.append("(Intercept)");
                    }
                    List<Factor> factors = param.getFactors();

                    for(int i = 0;i < factors.size();i++){
                        label.append(factors.get(i).getField());
                        label.append(" = ");
                        label.append(factors.get(i).getValue());
                        if(i != factors.size() - 1)
                            label.append(" * ");
                    }
                    List<Covariate> covariates = param.getCovariates();
                    for(int j = 0;j < covariates.size();j++){
                        label.append(covariates.get(j).getField());
                        if(covariates.get(j).getPower() > 1){
                            for(int k = 1;k<covariates.get(j).getPower();k++){
                                label.append(" * " + covariates.get(j).getField());
                            }
                        }
                    }
                }
                List<Label> labels = mapEntry.getLabelList();
                for(Label l : labels){
                    if(l.getLabel() != null){
                        label.append(l.getLabel());
                    }
                }
            }
        }
        return label.toString();
    }

	/* (non-Javadoc)
	 * @see com.qualara.ac.output.base.GeneratorBase#setInstance(java.lang.String)
	 */
	@Override
	public void setInstance(String meta) {
		//empty
	}




    //used by VM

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

    /**
     * Coefficients per estimate, parallel to getSegments and getChildRowNames.
     */
    public List<List<Double>> getB() {
        return B;
    }

    public void setB(List<List<Double>> b) {
        B = b;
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

    /**
     * Cell index strings for zero-coefficient footnotes; getFootValues holds the matching value at
     * the same position.
     */
    public List<String> getFootIndexs(){
        return this.footIndexs;
    }

    public void setFootIndexs(List<String> footIndexs){
        this.footIndexs = footIndexs;
    }

    public List<Integer> getFootValues(){
        return this.footValues;
    }

    public void setFootValues(List<Integer> footValues){
        this.footValues = footValues;
    }

    /**
     * Dependent-variable caption set by generate; it is null until generate has run.
     */
    public String getCaption1(){
        return this.dependentVarStr;
    }

    /**
     * Model caption listing the intercept and predictors, also set by generate.
     */
    public String getCaption2(){
        return this.predictorsStr;
    }
}
