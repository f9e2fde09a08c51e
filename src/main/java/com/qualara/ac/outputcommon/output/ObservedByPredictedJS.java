/*
 * Collects observed values, predicted values and per-point frequencies for an
 * observed-by-predicted chart, then renders them through a template into a JSON leaf node. The
 * caller runs extract first. It fills the shared array fields from a StatXML container, which also
 * supplies influential-outlier series and, with PMML present, a tooltip key. When no StatXML
 * container exists, it reads parsed model JSON instead. generate then reads those fields and hands
 * this object itself to the template generator. Because extraction writes instance fields, an
 * instance holds whatever its latest extract call left behind.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Evaluation;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.util.Iterator;
import java.util.List;

/**
 * Builds the Observed by Predicted visualization from StatXML model diagnostics or, failing that,
 * from parsed model JSON. Frequencies are kept parallel to the observed and predicted arrays.
 */
public class ObservedByPredictedJS implements GeneratorBase
{
    /**
     * Null until an extraction path assigns them; generate checks for both null and zero length
     * before rendering.
     */
    protected Double[] observedValues = null;
    protected Double[] predictedValues = null;
    protected Double[] frequencies = null;
    /**
     * Set by whichever extraction path runs. It may remain null, which getFieldName turns into an
     * empty string.
     */
    protected String targetFieldName;
    /**
     * Starts with empty arrays, so the influential-outlier getters never return null, even when no
     * such data is found.
     */
    protected InfluentialOutliers mInfluentialOutliers = new InfluentialOutliers();
    /**
     * Reset to the default key on every extract call, then localized in generate to produce the
     * leaf's description text.
     */
    protected String mTooltipKey;
    /**
     * Display name passed to LeafJson in generate.
     */
    protected final static String NAME = "Observed by Predicted";

    /**
     * Groups the four influential-outlier series, which only the StatXML path fills. Each setter
     * returns this, so calls can be chained.
     */
    private class InfluentialOutliers
    {
        /**
         * Each array stays empty until its setter receives a non-null Coordinates. A null argument
         * leaves the previous value unchanged.
         */
        private Double mObserved[] = {};
        private Double mPredicted[] = {};
        private Double mInfluence[] = {};
        private Double mResiduals[] = {};

        public InfluentialOutliers()
        {

        }

        public Double[] getObserved()
        {
            return mObserved;
        }

        public Double[] getPredicted()
        {
            return mPredicted;
        }

        public Double[] getInfluence()
        {
            return mInfluence;
        }

        public Double[] getResiduals()
        {
            return mResiduals;
        }

        /**
         * Copies the Coordinates' values as a Double array; the other three setters follow the
         * same pattern for their own series.
         */
        public InfluentialOutliers setObserved( Coordinates observed )
        {
            if ( null != observed )
            {
                mObserved = observed.getArray().asDoubleArray();
            }
            return this;
        }

        public InfluentialOutliers setPredicted( Coordinates predicted )
        {
            if ( null != predicted )
            {
                mPredicted = predicted.getArray().asDoubleArray();
            }
            return this;
        }

        public InfluentialOutliers setInfluence( Coordinates influence )
        {
            if ( null != influence )
            {
                mInfluence = influence.getArray().asDoubleArray();
            }
            return this;
        }

        public InfluentialOutliers setResiduals( Coordinates residuals )
        {
            if ( null != residuals )
            {
                mResiduals = residuals.getArray().asDoubleArray();
            }
            return this;
        }
    }

    /**
     * The meta argument is ignored, so this generator keeps no per-instance configuration from it.
     */
    @Override
    public void setInstance( String meta )
    {
    }

    /**
     * StatXML takes precedence over model JSON. If StatXML is present but its extraction fails,
     * this returns false without trying the JSON container.
     */
    @Override
    public Boolean extract( String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer )
    {
        // Default tooltip key. When a PMML container accompanies the StatXML, the key comes from
        // the PMML instead.
        mTooltipKey = "Observed_By_Predicted_Description";

        // A null result is treated as the container being absent, and control falls through to the
        // JSON path.
        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException( ContainerType.STATXML );
        if ( statXML != null )
        {
            boolean retValue = extractTargetAndPredictValue( statXML );
            if ( !retValue )
                return false;

            // The PMML container is consulted only after StatXML extraction succeeded. Without it,
            // the default tooltip key set above stays in place.
            PMML pmml = (PMML) inputContainer.getContainerWithoutException( ContainerType.PMML );
            if ( pmml != null )
            {
                mTooltipKey = CommonPMML.getObsevByPredTooltipKey(pmml);
            }

            return true;
        }

        // Reached only when there is no StatXML container; with neither container, extract returns
        // false.
        MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException( ContainerType.PARSED_MODEL_VIS_JSON );
        if ( mokshaJson != null )
        {
            return extractFromJSON( mokshaJson );
        }

        return false;
    }

    /**
     * No checks are done here; success is decided entirely by extract.
     */
    @Override
    public Boolean validate()
    {
        return true;
    }

    /**
     * Builds a localization processor for the client's locale. The same processor serves both the
     * template generator and the tooltip text.
     */
    @Override
    public NodeBase generate( OutputSettingBase outputSettings )
    {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor( outputSettings.getClientLocale() );
        OutputJsonGenerator generator = new OutputJsonGenerator( localizationProcessor, new ResourceLoader() );
        String json = null;

        // All three arrays must be non-empty, otherwise json stays null and the leaf is built
        // without visualization content.
        if ( predictedValues != null && predictedValues.length > 0 && observedValues != null && observedValues.length > 0
                        && frequencies != null && frequencies.length > 0 )
        {
            json = generator.Generator( "com/qualara/ac/outputcommon/vm/ObservedByPredictedJSON.vm", this );
        }

        // The leaf is always returned. When the array check above failed, its JSON content is
        // null, while the name and localized tooltip are still filled.
        return new LeafJson( "ObservedByPredictedJS", LeafJson.JSON_TYPE.visualizationJS, NAME, localizationProcessor.process( mTooltipKey ), json, null );

    }

    @Override
    public JSONObject generateJSONObject( OutputSettingBase outputSettings )
    {
        JSONObject tableObject = null;

        return tableObject;
    }

    /**
     * Returns false when the model is missing or no observed-by-predicted data object is found. It
     * returns true when the model JSON is null or when either value array is absent, leaving the
     * value fields as they were.
     */
    public Boolean extractFromJSON( MokshaJson mokshaJson )
    {
        //get target field name
        Model model = mokshaJson.getModel();
        if ( null == model )
        {
            return false;
        }
        JSONObject modelJson = model.getJSON();
        if ( modelJson != null )
        {
            // The target field is looked up in order: "target_field", "targetField", then the
            // general section. If none exists, the name is kept as it was.
            General general = model.getGeneral();
            if ( modelJson.get( "target_field" ) != null )
            {
                targetFieldName = (String) modelJson.get( "target_field" );
            }
            else if ( modelJson.get( "targetField" ) != null )
            {
                targetFieldName = (String) modelJson.get( "targetField" );
            }
            else if ( general.getTargetField() != null )
            {
                targetFieldName = general.getTargetField();
            }
            // Stays null unless one of the version-dependent lookups below finds a data object.
            JSONObject observedByPredictedJSON = null;
            //get data
            Object versionObj = modelJson.get( "version" );
            if ( versionObj == null )
            {
                versionObj = general.getVersion();
            }

            // The version string decides where the data lives: in the evaluation section, or
            // directly under the model JSON.
            if ( versionObj != null )
            {
                String versionStr = versionObj.toString();
                // When compareVersions("1.0.1", version) is non-negative, the data is read from
                // the evaluation's "data" object. Otherwise both the camel-case and the snake-case
                // keys are tried on the model JSON.
                if ( JSONUtils.compareVersions( "1.0.1", versionStr ) >= 0 )
                {
                    Evaluation evaluation = mokshaJson.getEvaluation();
                    JSONObject evaluationJson = evaluation.getJSON();
                    if ( evaluationJson != null )
                    {
                        observedByPredictedJSON = (JSONObject) evaluationJson.get( "data" );
                    }
                }
                else
                {
                    observedByPredictedJSON = (JSONObject) modelJson.get( "observedByPredicted" );
                    if ( null == observedByPredictedJSON )
                    {
                        observedByPredictedJSON = (JSONObject) modelJson.get( "observed_by_predicted" );
                    }
                }
            }
            else
            {
                // With no version anywhere, only the camel-case key is tried.
                observedByPredictedJSON = (JSONObject) modelJson.get( "observedByPredicted" );
            }

            // Without a data object there is nothing to plot, so extraction fails here.
            if ( observedByPredictedJSON == null )
            {
                return false;
            }

            // Each series is read by a fixed key; only "frequency" is optional in the code below.
            JSONArray observedJsonArray = (JSONArray) observedByPredictedJSON.get( "observed" );
            JSONArray predictedJsonArray = (JSONArray) observedByPredictedJSON.get( "predicted" );
            JSONArray frequencyJsonArray = (JSONArray) observedByPredictedJSON.get( "frequency" );
            // If either observed or predicted is missing, no field is touched, yet the method
            // still returns true.
            if ( observedJsonArray != null && predictedJsonArray != null )
            {
                // Each array is sized from its own JSON array, so observed and predicted lengths
                // come straight from the input.
                observedValues = new Double[observedJsonArray.size()];
                predictedValues = new Double[predictedJsonArray.size()];
                // Sized from the predicted array, because frequencies pair with predicted points.
                // A frequency array longer than predicted would overrun this array.
                frequencies =  new Double[predictedJsonArray.size()];

                for ( int i = 0; i < observedJsonArray.size(); i++ )
                {
                    // Elements are cast to Number, so integer and decimal JSON values both
                    // convert. For example, 3 becomes 3.0.
                    observedValues[i] = ( (Number) observedJsonArray.get( i ) ).doubleValue();
                }
                for ( int i = 0; i < predictedJsonArray.size(); i++ )
                {
                    predictedValues[i] = ( (Number) predictedJsonArray.get( i ) ).doubleValue();
                }
                // Supplied frequencies are copied position by position into the predicted-sized
                // array.
                if(frequencyJsonArray != null ) {
                	for(int i = 0; i < frequencyJsonArray.size(); i++) {
                		frequencies[i] = ( (Number) frequencyJsonArray.get( i ) ).doubleValue();
                	}
                }
                else {
                	// When frequencies are missing, each point gets weight 1. For example, 3
                	// predicted values produce frequencies {1, 1, 1}.
                	for(int i = 0; i<predictedJsonArray.size(); i++) {
                		frequencies[i] = 1D;
                	}
                }
            }
        }
        return true;
    }

    /**
     * Reads the observed, predicted ("statistic") and frequency series from the first matching
     * bivariate block of PMML model "0". Each series must have exactly one Coordinates entry, or
     * extraction fails with a failure reason recorded.
     */
    private boolean extractTargetAndPredictValue( StatXML statXML )
    {
        // Only the model with ID "0" is read; any other models in the StatXML are ignored.
        PMMLModel pmmlModel = statXML.getPMMLModelByID( "0" );
        if ( pmmlModel == null )
        {
            DebugUtils.getInstance().setFailureReason( "pmmlModel 0 does not exist" );
            return false;
        }

        BivariateData observedByPredictedBvData = null;
        ModelDiagnostics md = pmmlModel.getModelDiagnostics();
        // Missing diagnostics only record a reason here. The null bivariate check below then
        // returns false.
        if ( null == md )
        {
            DebugUtils.getInstance().setFailureReason( "No model diagnostics" );
        }
        else
        {
            // Overwrites any earlier target name with the diagnostics value, even when that value
            // is null.
            targetFieldName = md.getTargetField();
            List<BivariateData> bivariateDatas = md.getBivariateDataList();
            if ( null != bivariateDatas && !bivariateDatas.isEmpty() )
            {
                // Scans the bivariate blocks in list order; blocks with other descriptions are
                // skipped.
                for ( BivariateData bivariateData : bivariateDatas )
                {
                    // Either description is accepted, and the first match wins.
                    if ( bivariateData.getDescription().equals( "observedByPredicted" ) || bivariateData.getDescription().equals( "PredictedByObserved" ) )
                    {
                        observedByPredictedBvData = bivariateData;
                        break;
                    }
                }
            }
            else
            {
                DebugUtils.getInstance().setFailureReason( "BivariateData does not exist" );
            }
        }

        // Covers all three cases where no block was chosen: no diagnostics, an empty or null list,
        // or no matching description.
        if ( observedByPredictedBvData == null )
        {
            return false;
        }

        // The same local list is reused for each feature lookup in turn: observed, then statistic,
        // then frequency.
        List<Coordinates> coordinates2 = observedByPredictedBvData.getCoordinateByFeature( "observed" );
        if ( coordinates2 == null || coordinates2.isEmpty() || coordinates2.size() != 1 )
        {
            DebugUtils.getInstance().setFailureReason( "No Observed values" );
            return false;
        }

        Array rawArray = coordinates2.get( 0 ).getArray();
        // Values are stored before later checks run, so a failure on a later series leaves earlier
        // arrays already replaced.
        setObservedValues( rawArray.asDoubleArray() );

        // Predicted values come from the "statistic" feature of the bivariate block, not from a
        // feature named "predicted".
        coordinates2 = observedByPredictedBvData.getCoordinateByFeature( "statistic" );
        if ( coordinates2 == null || coordinates2.isEmpty() || coordinates2.size() != 1 )
        {
            DebugUtils.getInstance().setFailureReason( "No Statistic values" );
            return false;
        }

        rawArray = coordinates2.get( 0 ).getArray();
        setPredictedValues( rawArray.asDoubleArray() );


        // Frequency is required on this path. In contrast, the JSON path falls back to weights of
        // 1 when frequency is missing.
        coordinates2 = observedByPredictedBvData.getCoordinateByFeature( "frequency" );
        if ( coordinates2 == null || coordinates2.isEmpty() || coordinates2.size() != 1 )
        {
            DebugUtils.getInstance().setFailureReason( "No Frequency values" );
            return false;
        }

        rawArray = coordinates2.get( 0 ).getArray();
        setFrequencies( rawArray.asDoubleArray() );

        //extract influential outliers
        if ( null != md )
        {
            // Outlier data is optional. When no matching block exists, the outlier arrays keep
            // their empty defaults and the method still returns true.
            List<MultivariateData> multivariateDatas = md.getMultivariateData();
            if ( null != multivariateDatas )
            {
                for ( MultivariateData multivariateData : multivariateDatas )
                {
                    // Only the first block described as "InfluentialOutliers" is used; the break
                    // below stops the scan after it.
                    if ( multivariateData.getDescription().equals( "InfluentialOutliers" ) )
                    {
                        List<Coordinates> observed = multivariateData.getCoordinateByFeature( "observed" );
                        // Observed outlier values are taken only when exactly one Coordinates
                        // entry exists. Otherwise the previous, usually empty, array remains.
                        if ( null != observed && 1 == observed.size() )
                        {
                            Coordinates obsC = observed.get( 0 );
                            mInfluentialOutliers.setObserved( obsC );
                        }
                        List<Coordinates> statistics = multivariateData.getCoordinateByFeature( "statistic" );
                        // Each statistic entry goes to a series by its statistic name, and
                        // unrecognised names are ignored. If a name repeats, the later entry
                        // replaces the earlier one. For example, two "predicted" entries leave the
                        // second one's values.
                        for ( Coordinates coord : statistics )
                        {
                            if ( coord.getStatistic().equals( "predicted" ) )
                            {
                                mInfluentialOutliers.setPredicted( coord );
                            }
                            else if ( coord.getStatistic().equals( "studentizedDeletedResidual" ) )
                            {
                                mInfluentialOutliers.setResiduals( coord );
                            }
                            else if ( coord.getStatistic().equals( "Cook's distance" ) )
                            {
                                mInfluentialOutliers.setInfluence( coord );
                            }
                        }

                        break;
                    }
                }
            }
        }

        // Reaching here means observed, predicted and frequency arrays were all replaced from the
        // chosen bivariate block.
        return true;
    }

    /**
     * Returns the field's array reference itself, so changes made through it alter this instance's
     * data.
     */
    public Double[] getObservedValues()
    {
        return observedValues;
    }

    /**
     * Stores the given reference as is; no copy is taken and no length is checked against the
     * other arrays.
     */
    public void setObservedValues( Double[] observed )
    {
        this.observedValues = observed;
    }

    public Double[] getPredictedValues()
    {
        return predictedValues;
    }

    public void setPredictedValues( Double[] predicted )
    {
        this.predictedValues = predicted;
    }
    
    public Double[] getFrequencies() {
    	return frequencies;
    }
    
    public void setFrequencies(Double[] frequency) {
    	this.frequencies = frequency;
    }

    /**
     * Returns an empty string rather than null so template output never shows null.
     */
    public String getFieldName()
    {
        // A non-null name is returned unchanged, including an empty one.
        if ( targetFieldName != null )
            return targetFieldName;
        return "";
    }

    /**
     * These four getters read the inner holder, so they return empty arrays whenever no outlier
     * data was extracted.
     */
    public Double[] getInfluentialObservedValues()
    {
        return mInfluentialOutliers.getObserved();
    }

    public Double[] getInfluentialPredictedValues()
    {
        return mInfluentialOutliers.getPredicted();
    }

    public Double[] getInfluentialInfluenceValues()
    {
        return mInfluentialOutliers.getInfluence();
    }

    public Double[] getInfluentialResidualValues()
    {
        return mInfluentialOutliers.getResiduals();
    }


}
