/*
 * Turns the residual ACF and PACF diagnostics of a time-series model into the data for a
 * correlogram visualization. extract reads the data-model and StatXML containers, pulls the ACF
 * and PACF values and their lower and upper confidence bounds from the first PMML model's
 * diagnostics, and merges them into combined arrays with matching lag and facet arrays. generate
 * then passes this object to the TSResidualsPlot.vm template renderer and wraps the result in a
 * LeafJson node, or returns a warning node instead. generate reads only fields that extract fills,
 * so extract must run first on the same instance.
 */
package com.qualara.ac.output.timeseries.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;
import com.qualara.ac.output.timeseries.output.data.ResUtil;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.CoordinatesGroup;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSResidualsPlot implements GeneratorBase {

    
    /**
     * Stays null when the data model has no confidenceLevel parameter or the parameter is empty;
     * otherwise extract sets it.
     */
    protected String withPctConfidenceLabel;
    
    /**
     * X-axis lag numbers 1..n, where n is the ACF count; lagIndecies maps each combined entry to a
     * position in this array.
     */
    protected Integer[] lagValues = null;
    protected Integer[] lagIndecies = null;
    /**
     * Combined series of length 2n: ACF values fill slots 0..n-1 and PACF values start at slot n.
     */
    protected Double[]  residuals = null;
    protected Double[]  lowerConfIntervals = null;
    protected Double[]  upperConfIntervals = null;
    /**
     * facetValues holds 0 or 1 for each combined entry, used as an index into facetNames.
     */
    protected String[] facetNames = null;
    protected Integer[] facetValues = null;
    /**
     * Raw per-statistic arrays taken from StatXML; while any of the six is null the combined
     * arrays are never built and generate skips the template.
     */
    protected Double[]  acfResiduals = null;
    protected Double[]  acfLowerConfIntervals = null;
    protected Double[]  acfUpperConfIntervals = null;
    protected Double[]  pacfResiduals = null;
    protected Double[]  pacfLowerConfIntervals = null;
    protected Double[]  pacfUpperConfIntervals = null;
    
    /**
     * Null when the input container holds no notification, which generate checks before reading
     * it.
     */
    protected Notification notification; 
    protected String warningMsgKey;
    protected boolean extractSuccess = true;
    
    // JSON value
    private static final String NAME = "TS Residuals";

    public void setInstance(String meta) {
    }

    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#extract(java.lang.String, com.qualara.ac.output.base.OutputSettingBase, com.qualara.ac.output.base.InputContainer)
     */
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        
        // Both containers are required; if either is missing, extraction stops before any chart
        // data is read.
        StatXML dataModelXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.DATAMODEL);
        if(dataModelXML == null){
            extractSuccess = false;
            return false;
        }
        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        if(statXML == null){
            extractSuccess = false;
            return false;
        }
       // This call fails only when the PMML model is absent; missing ACF or PACF data still counts
       // as success and just leaves the arrays null.
       boolean retValue =  extractResidualAndIntervalValues(statXML);
       if(!retValue){
           extractSuccess = false;
           return false;
       }
        notification = (Notification) inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);

        // A value such as 0.95 is multiplied to 95.0 and printed in Double's string form, so the
        // label reads the localized "With", then 95.0, then the localized confidence-limit text. A
        // non-numeric value makes the Double constructor throw NumberFormatException out of
        // extract.
        String confidenceLevelStr = dataModelXML.getParameterValue("confidenceLevel");;
        if(confidenceLevelStr != null && confidenceLevelStr.length() > 0){
            Double confidenceLevel = new Double(confidenceLevelStr);
            confidenceLevel = confidenceLevel * 100;
            withPctConfidenceLabel = ResUtil.getString("With") + " " + confidenceLevel + " " + ResUtil.getString("Confidence_Limit");
        }
        /*      <With> 95% <Confidence_Limit>
                With 95% Confidence Limit
        */

        return true;
    }

    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#validate()
     */
    @Override
    public Boolean validate() {
        // Always passes, because every check happens in extract.
        return true;
    }

    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#generate(com.qualara.ac.output.base.OutputSettingBase)
     */
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

        OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor,new ResourceLoader());
        String json = null;
        // The template runs only when all six raw arrays are present and non-empty; otherwise json
        // stays null and the node carries no chart content.
        if(acfResiduals != null && acfResiduals.length > 0 && acfLowerConfIntervals != null && acfLowerConfIntervals.length > 0 && acfUpperConfIntervals != null && acfUpperConfIntervals.length > 0 &&
                pacfResiduals != null  && pacfResiduals.length > 0 && pacfLowerConfIntervals != null && pacfLowerConfIntervals.length > 0 && pacfUpperConfIntervals != null && pacfUpperConfIntervals.length > 0){
            json = generator.Generator("com/qualara/ac/output/timeseries/vm/TSResidualsPlot.vm", this);
        }
        
        // A notification holding entries under the AEQTC1118W key replaces the chart. The node
        // then carries the localized warning text in a map and null in place of the json, even if
        // the template was rendered.
        if(notification != null && notification.getValueByKey("AEQTC1118W").size() > 0){
            warningMsgKey = "AEQTC1118W";
            Map<String, String> msgMap = new HashMap<String, String>();
            msgMap.put(warningMsgKey, generator.getProcessor().process(warningMsgKey));
            return new LeafJson("Correlogram", LeafJson.JSON_TYPE.visualization, NAME, localizationProcessor.process("TS_Residuals_Description"), null, null, msgMap);
        }
        else {
            return new LeafJson("Correlogram", LeafJson.JSON_TYPE.visualization, NAME, localizationProcessor.process("TS_Residuals_Description"), json, null);
        }
    }
    
    /**
     * Always returns null; this generator produces output only through generate.
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings){
        JSONObject tableObject =  null;
        return tableObject;
    }
    
    
    /**
     *  extract getMultivariateData ACF to set the residuals, confidence interval for ACF
     *  extract getMultivariateData PACF to set the residuals, confidence interval for PACF
     * @param statXML the StatXML container holding the model diagnostics
     * @return false if the PMML model is missing, true otherwise
     */
    private boolean extractResidualAndIntervalValues(StatXML statXML) {
        // Diagnostics are read only from the PMML model with ID "1".
        PMMLModel pmmlModel = statXML.getPMMLModelByID("1");
        if (pmmlModel == null) {
            return false;
        }
        CoordinatesGroup acfCoordsGroup = null;
        CoordinatesGroup pacfCoordsGroup = null;
        ModelDiagnostics md = pmmlModel.getModelDiagnostics();
        if(md != null){
            List<MultivariateData> mulitvariateDataList = md.getMultivariateData();
            if(mulitvariateDataList != null) {
                MultivariateData acfMVData = null;
                MultivariateData pacfMVData = null;
                // Each entry needs a non-null description. If several entries share a description,
                // the last one wins. Only the first coordinates group of each is used, and an
                // empty group list makes get(0) throw IndexOutOfBoundsException.
                for (MultivariateData mulitvariateData : mulitvariateDataList) {
                    if (mulitvariateData.getDescription().equals("ACF")) {
                        acfMVData = mulitvariateData;
                        List<CoordinatesGroup> cgList = acfMVData.getCoordinatesGroup();
                        acfCoordsGroup = cgList.get(0);
                    }
                    else if(mulitvariateData.getDescription().equals("PACF")) {
                        pacfMVData = mulitvariateData;
                        List<CoordinatesGroup> cgList = pacfMVData.getCoordinatesGroup();
                        pacfCoordsGroup = cgList.get(0);
                    }
                }
            }
        }
        // The combined arrays are built only when both groups were found. Each statistic that is
        // absent leaves its field null, and the build steps below run only when all six are set.
        if(acfCoordsGroup != null && pacfCoordsGroup != null){
            // Both groups name their bounds ConfIntervalLower and ConfIntervalUpper, so only the
            // group a lookup runs on tells ACF bounds from PACF bounds.
            Coordinates acfResiduals = acfCoordsGroup.getCoordinatesListByStatistic("ACF");
            if(acfResiduals != null){
                Array rawArray = acfResiduals.getArray();
                if(rawArray != null){
                    setACFResiduals(rawArray.asDoubleArray());
                }
            }
            Coordinates acfLowerConfIntervals = acfCoordsGroup.getCoordinatesListByStatistic("ConfIntervalLower");
            if(acfLowerConfIntervals != null){
                Array rawArray = acfLowerConfIntervals.getArray();
                if(rawArray != null){
                    setACFLowerConfIntervals(rawArray.asDoubleArray());
                }
            }
            Coordinates acfUpperConfIntervals = acfCoordsGroup.getCoordinatesListByStatistic("ConfIntervalUpper");
            if(acfUpperConfIntervals != null){
                Array rawArray = acfUpperConfIntervals.getArray();
                if(rawArray != null){
                    setACFUpperConfIntervals(rawArray.asDoubleArray());
                }
            }
            Coordinates pacfResiduals = pacfCoordsGroup.getCoordinatesListByStatistic("PACF");
            if(pacfResiduals != null){
                Array rawArray = pacfResiduals.getArray();
                if(rawArray != null){
                    setPACFResiduals(rawArray.asDoubleArray());
                }
            }
            Coordinates pacfLowerConfIntervals = pacfCoordsGroup.getCoordinatesListByStatistic("ConfIntervalLower");
            if(pacfLowerConfIntervals != null){
                Array rawArray = pacfLowerConfIntervals.getArray();
                if(rawArray != null){
                    setPACFLowerConfIntervals(rawArray.asDoubleArray());
                }
            }
            Coordinates pacfUpperConfIntervals = pacfCoordsGroup.getCoordinatesListByStatistic("ConfIntervalUpper");
            if(pacfUpperConfIntervals != null){
                Array rawArray = pacfUpperConfIntervals.getArray();
                if(rawArray != null){
                    setPACFUpperConfIntervals(rawArray.asDoubleArray());
                }
            }
    
            if(this.acfResiduals != null && this.acfLowerConfIntervals != null && this.acfUpperConfIntervals != null &&
                    this.pacfResiduals != null && this.pacfLowerConfIntervals != null && this.pacfUpperConfIntervals != null){
                // The order of these three calls does not matter: each reads only the raw arrays
                // and writes its own fields.
                setResidualAndIntervalValues();
                setLags();
                setFacets();
            }
        }

        return true;
    }

    public String getWithPctConfidenceLabel() {
        return withPctConfidenceLabel;
    }
    
    /**
     * Set residiual values and residual interval ACF and PACF
     */
    public void setResidualAndIntervalValues(){

        // All three arrays are sized from the ACF count alone. A PACF array longer than the ACF
        // array causes an ArrayIndexOutOfBoundsException, and a shorter one leaves null slots at
        // the end. The ACF bound arrays must hold at least as many values as the ACF array.
        // Example: 3 ACF and 3 PACF values give 6 slots, with ACF in 0..2 and PACF in 3..5.
        residuals = new Double[acfResiduals.length*2];
        lowerConfIntervals = new Double[acfResiduals.length * 2];
        upperConfIntervals = new Double[acfResiduals.length * 2];
        for(int i = 0;i < acfResiduals.length;i++){
            residuals[i] = acfResiduals[i];
            lowerConfIntervals[i] = acfLowerConfIntervals[i];
            upperConfIntervals[i] = acfUpperConfIntervals[i];
        }
        for(int i = 0;i < pacfResiduals.length;i++){
            residuals[acfResiduals.length + i] = pacfResiduals[i];
            lowerConfIntervals[acfResiduals.length + i] = pacfLowerConfIntervals[i];
            upperConfIntervals[acfResiduals.length + i] = pacfUpperConfIntervals[i];
        }
    }
    
    /**
     * set lag values of X-axis
     */
    public void setLags(){
        // With n = 3, lagValues is [1, 2, 3] and lagIndecies is [0, 1, 2, 0, 1, 2]. Entry k of the
        // combined arrays is drawn at lag lagValues[lagIndecies[k]], so each ACF point lines up
        // with the PACF point of the same lag.
        lagValues = new Integer[acfResiduals.length];
        // lagIndecies order info is important.
        lagIndecies = new Integer[acfResiduals.length*2];
        for(int i = 0;i < acfResiduals.length;i++){
            lagValues[i] = i + 1;
            lagIndecies[i] = i;
        }
        for(int i = 0;i < pacfResiduals.length;i++){
            lagIndecies[acfResiduals.length + i] = i;
        }
    }
    
    /**
     * seet facet level name and values
     */
    public void setFacets(){
        // The two names match facet values 0 and 1 below.
        facetNames = new String[2];
        
        //TODO: need to localize
        facetNames[0] = "Residual ACF";
        facetNames[1] = "Residual PACF";

        // With n = 3 the result is [0, 0, 0, 1, 1, 1], which tags ACF slots with facet 0 and PACF
        // slots with facet 1; its length and layout match the combined arrays.
        facetValues = new Integer[acfResiduals.length*2];
        for(int i = 0;i < acfResiduals.length;i++){
            facetValues[i] = 0;
        }
        for(int i = 0;i < pacfResiduals.length;i++){
            facetValues[acfResiduals.length + i] = 1;
        }
    }
    
    /**
     * These getters return the arrays themselves, not copies; all stay null until extract has
     * found all six statistics.
     */
    public Double[] getResiduals() {
        return residuals;
    }
    public Double[] getLowerConfidenceIntervals() {
        return lowerConfIntervals;
    }
    public Double[] getUpperConfidenceIntervals() {
        return upperConfIntervals;
    }
    public Integer[] getLagValues() {
        return lagValues;
    }
    public Integer[] getLagIndecies() {
        return lagIndecies;
    }
    public String[] getFacetNames() {
        return facetNames;
    }
    public Integer[] getFacetValues() {
        return facetValues;
    }

    private void setACFResiduals(Double[] acfResiduals) {
        this.acfResiduals = acfResiduals;
    }
    private void setPACFResiduals(Double[] pacfResiduals) {
        this.pacfResiduals = pacfResiduals;
    }
    private void setACFLowerConfIntervals(Double[] acfLowerConfIntervals) {
        this.acfLowerConfIntervals = acfLowerConfIntervals;
    }
    private void setPACFLowerConfIntervals(Double[] pacfLowerConfIntervals) {
        this.pacfLowerConfIntervals = pacfLowerConfIntervals;
    }
    private void setACFUpperConfIntervals(Double[] acfUpperConfIntervals) {
        this.acfUpperConfIntervals = acfUpperConfIntervals;
    }
    private void setPACFUpperConfIntervals(Double[] pacfUpperConfIntervals) {
        this.pacfUpperConfIntervals = pacfUpperConfIntervals;
    }
}
