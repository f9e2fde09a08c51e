/*
 * Collects model and AutoAI pipeline settings from JSON input and renders them as a table of
 * labelled, localized rows. extract gets the moksha JSON and the pipeline JSON from the input
 * container and passes them to extractFromJSON, which fills the instance fields. Most fields start
 * at a sentinel (-1, NaN, empty string, null, Integer.MIN_VALUE or Long.MAX_VALUE) that means "not
 * found". generate and generateJSONObject both build their output through getTableCreator, which
 * adds a row only for fields that hold a usable value, so extract must run first for the table to
 * have content. getTableCreator also sets the localized true/false strings that addBooleanRow
 * reads.
 */
package com.qualara.ac.output.generic.output.unknown;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.generic.output.data.GenericOutputResourceBundle;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.outputcommon.data.CommonLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.AutoAIPipelineJson;
import com.qualara.ac.outputcommon.data.json.Features;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.output.ConfusionMatrixHelper;
import com.qualara.ac.outputcommon.util.InputHandler;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

/**
 * This class is generic to extract model information from moksha
 *
 */
public class ModelInformation implements GeneratorBase {
    /**
     * Used both for display and as a localization key in getTableCreator; compared
     * case-insensitively to decide the random forest flag.
     */
    private String mModelType = "";
    private String target;
    private String mCreatedAt = "";
    /**
     * -1 means num_classes was absent. getTableCreator shows a class-count row only above 2, and
     * any value of 2 or less (including -1) picks the binary random forest label.
     */
    private int mNumOfClasses = -1;
    private int mNumFeatures = -1;
    private int mNumOfInstances = -1;
    private String mImpurityMeasure = "";
    private String mFeatureSubsetStragegy = "";
    /**
     * Integer.MIN_VALUE means feature_subset_strategy was absent or not an integer. Any other
     * value selects a formatted numeric label instead of a lookup by the strategy text.
     */
    private int mFSSNumber = Integer.MIN_VALUE;
    private int mNumTrees = -1;
    /**
     * NaN marks "not read". Because NaN > 0 is false, the subsampling row is skipped without an
     * extra check.
     */
    private double mSubsamplingRate = Double.NaN;
    private int mMaxNumBins = -1;
    private int mMaxDepth = -1;
    private double mMinInfoGain = Double.NaN;
    private int mMinInstancesPerNode = -1;
    private double mStepSize = Double.NaN;
    private boolean mIsRandomForestClass = false; // for random forest classifier, based on numOfClasses to decide if it is binary or multiclass
    private int totalNumOfNodes = -1; // random forest specific
    /**
     * Long.MAX_VALUE marks "no seed read", so a seed of 0 or a negative seed is still shown.
     */
    private long mSeed = Long.MAX_VALUE;
    private String boostrap = ""; // random forest specific
    private String mMaxFeatures = ""; // random forest specific
    private int mMinSamplesLeaf = -1;
    private String mOobScore = ""; // random forest specific
    private String mUseExtreamly = ""; // random forest specific
    /**
     * Only stored and returned here; nothing in this class reads it otherwise.
     */
    private String msgKey;
    /**
     * Reassigned on every getTableCreator call from IDS_TRUE; addBooleanRow reads it, so it is
     * null until a table has been built.
     */
    private String TRUESTR;    //Whatever the language we will have a boolean here.
    private String FALSESTR;   //Whatever the language we will have a boolean here.
    public void setInstance(String meta) {
    }

    /**
     * Only mIsRandomForestClass is reset here. Every other field keeps its value from an earlier
     * call when the new JSON lacks that key.
     */
    @Override
    public Boolean extract(String outputWidgetName,
                           OutputSettingBase outputSettings, InputContainer inputContainer) {
        mIsRandomForestClass = false;
        
        // A null result means no input handler is available, and the method returns false without
        // touching any field.
        InputHandler inputHandler = (InputHandler) inputContainer.getContainerWithoutException( ContainerType.INPUT_HANDLER );
        if (null != inputHandler) {
            MokshaJson mokshaJson = inputHandler.getJSON(); // one of the moksha json and pipeline JSON should be valid
            AutoAIPipelineJson pipelineJson = inputHandler.getPipelineJSON();
            
            // Either source is enough. A pipeline-only input still succeeds and fills just the
            // AutoAI settings.
            if (null == mokshaJson && null == pipelineJson) {
                return false;
            }
            return extractFromJSON(mokshaJson, pipelineJson);
        }
        else {
            return false;
        }  
    }
    
    /**
     * use json to get model information
     * 
     * @param mokshaJson
     * @param pipelineJson
     * @return
     */
    private Boolean extractFromJSON(MokshaJson mokshaJson, AutoAIPipelineJson pipelineJson) {
        
        // Add or filter input values here
        Model model = null != mokshaJson ? mokshaJson.getModel() : null;
        // Model is null either when there is no moksha JSON or when it has no model, so this
        // covers both inputs being absent.
        if (null == model && null == pipelineJson) {
            return false; // both models cannot be null
        }
        
        // Extract the attribute values from the JSON
        Object tmpObj = null;
        
        // When this is null, the whole model block below is skipped and only pipeline settings are
        // read.
        JSONObject modelJson = null != model ? model.getJSON() : null;
          
        // get the general info
        
      //general:{datetime:"2010-12-12 01:02:03",numFeatures:2144743,numInstances:2144743,targetField:null,modelType:null, features:Features{names: [atttr1, attr2]}}
        if (null != modelJson) {
        	// model is non-null here because modelJson came from it. A General block whose version
        	// compareVersions ranks at zero or more against "1.0.2" is read through typed
        	// accessors; otherwise the raw keys below are used.
        	General gen = model.getGeneral();
        	if (gen != null && gen.getVersion() != null && JSONUtils.compareVersions("1.0.2", gen.getVersion()) >= 0) {
        		// The typed model type wins; the plain string form is the fallback, and if both
        		// are null mModelType keeps its previous value.
        		if (null != gen.getModelType()) {
        			mModelType = gen.getModelType().toString();
        		}
        		else if ( null != gen.getModelTypeString() ) {
        			mModelType = gen.getModelTypeString();
        		}
        		
        		// If no explicit count is given, the feature count is derived from the feature
        		// name list, e.g. names [attr1, attr2] gives 2.
        		if (gen.getNumFeatures() != null) {
        			mNumFeatures = gen.getNumFeatures();
        		}
        		else {
        			Features features = gen.getFeatures();
        			if (null != features && null != features.getNames()) {
        				mNumFeatures = features.getNames().size();
        			}
        		}
        		
        		// Assigned even when null, so a missing target field clears any earlier target and
        		// drops the target row.
        		target = gen.getTargetField();
        		
        		if (gen.getNumInstances() != null) {
        			mNumOfInstances = gen.getNumInstances();
        		}
        		
        		if (gen.getCreatedAt() != null) {
        			mCreatedAt = gen.getCreatedAt();
        		}
        	}
        	else {
	            tmpObj = modelJson.get( "model_type" );
	            
	            // Snake_case keys are tried first and camelCase keys second, so either naming
	            // style in the JSON works.
	            if ( tmpObj == null ) { tmpObj = modelJson.get( "modelType" ); }
	            if ( tmpObj != null ) { mModelType = (String)tmpObj; }
	            
	            tmpObj = modelJson.get( "num_features" );
	            if ( tmpObj == null ) { tmpObj = modelJson.get( "numFeatures" ); }
	            // Cast through Number, so integer and floating JSON values are both accepted;
	            // intValue drops any fractional part.
	            if ( tmpObj != null ) { mNumFeatures = ((Number)tmpObj).intValue(); }
	            if (modelJson.get("target_field") != null) {
	            	target = (String)modelJson.get("target_field");
	            }
	            else {
	            	if (modelJson.get("targetField") != null) {
	            		target = (String)modelJson.get("targetField");
	            	}
	            }
	            tmpObj = modelJson.get("num_instances");
	            if (tmpObj != null) {
	            	mNumOfInstances = ((Number)tmpObj).intValue();
	            }
        	}
            
            // Sets the random forest flag that getTableCreator combines with mNumOfClasses to
            // choose the binary label.
            if (mModelType.equalsIgnoreCase(
                    "RandomForestClassification")) { // only for random forest
                mIsRandomForestClass = true;
            }
            // With no instance count from either branch, the count is derived from the confusion
            // matrix. mokshaJson is non-null here because modelJson came from its model.
            if (mNumOfInstances < 0 ) {
            	calculateNumInstances(mokshaJson.getJSON());
            }
            // The keys from here on are read from the raw model JSON in both version branches.
            if ( ( tmpObj = modelJson.get( "num_classes" ) ) != null ) { mNumOfClasses = ((Number)tmpObj).intValue(); }
            
            if ((tmpObj = modelJson.get("impurity")) != null) {
                mImpurityMeasure = (String)tmpObj;
            }
            
            if (null != (tmpObj = modelJson.get("feature_subset_strategy"))) {
            	mFeatureSubsetStragegy = (String)tmpObj;
            	// A numeric strategy such as "5" sets mFSSNumber to 5. Text such as "auto" throws,
            	// is ignored, and keeps the sentinel, so the text itself is localized later.
            	try {
            		mFSSNumber = Integer.parseInt(mFeatureSubsetStragegy);
            	} catch (NumberFormatException e) {
            		// ignore
            	}
            }
            
            if ((tmpObj = modelJson.get("num_trees")) != null) {
                mNumTrees = ((Number)tmpObj).intValue();
            }
            
            if ((tmpObj = modelJson.get("subsampling_rate")) != null) {
                mSubsamplingRate = ((Number)tmpObj).doubleValue();
            }
            
            if ((tmpObj = modelJson.get("max_bins")) != null) {
                mMaxNumBins = ((Number)tmpObj).intValue();
            }
            
            if ((tmpObj = modelJson.get("max_depth")) != null) {
            	// The string "None" is stored as Integer.MAX_VALUE, which getTableCreator turns
            	// back into a "None" row; any other value must be a Number or the cast fails.
            	if (tmpObj.toString().equals("None")) {
            		mMaxDepth = Integer.MAX_VALUE;
            	} else {
            		mMaxDepth = ((Number)tmpObj).intValue();
            	}
            }
            
            if ((tmpObj = modelJson.get("min_info_gain")) != null) {
                mMinInfoGain = ((Number)tmpObj).doubleValue();
            }
            
            if ((tmpObj = modelJson.get("min_instances_per_node")) != null) {
                mMinInstancesPerNode = ((Number)tmpObj).intValue();
            }
            
            if ((tmpObj = modelJson.get("step_size")) != null) {
                mStepSize = ((Number)tmpObj).doubleValue();
            }
            
            if ((tmpObj = modelJson.get("seed")) != null) {
                mSeed = ((Number)tmpObj).longValue();
            }
            
            if ((tmpObj = modelJson.get("total_num_nodes")) != null) {
                totalNumOfNodes = ((Number)tmpObj).intValue();
            }
            
            if ((tmpObj = modelJson.get("bootstrap")) != null) {
                // toString accepts a JSON boolean or a string alike; oob_score and use_extreamly
                // below are read the same way.
                boostrap = tmpObj.toString();
            }
            
            if ((tmpObj = modelJson.get("max_features")) != null) {
                mMaxFeatures = (String)tmpObj;
            }
            
            if ((tmpObj = modelJson.get("min_samples_leaf")) != null) {
                mMinSamplesLeaf = ((Number)tmpObj).intValue();
            }
            
            if ((tmpObj = modelJson.get("oob_score")) != null) {
                mOobScore = tmpObj.toString();
            }
            
            if ((tmpObj = modelJson.get("use_extreamly")) != null) {
                mUseExtreamly = tmpObj.toString();
            }        
        }

        // Pipeline values are copied as returned. A null means the setting is absent, and its row
        // is then skipped in getTableCreator.
        if (null != pipelineJson) {
            mLearningType = pipelineJson.getLearningType();
            mMetricToOptimize = pipelineJson.getMetricToOptimize();
            mMetricsToEvaluate = pipelineJson.getMetricToEvaluate();
            mNumberOfCrossValidationFolds = pipelineJson.getNumberOfCrossValidationFolds();
            mHoldoutProportion = pipelineJson.getHoldoutProportion();
            mOptimizeHyperparametersAfterModelSelection = pipelineJson.getOptimizeHyperparametersAfterModelSelection();
            mPerformFeatureEngineering = pipelineJson.getPerformFeatureEngineering();
            mOptimizeHyperparametersAfterFeatureEngineering = pipelineJson.getOptimizeHyperparametersAfterFeatureEngineering();
            mMaximumNumberOfModelsEnsemblesToKeep = pipelineJson.getMaximumNumberOfModelsEnsemblesToKeep();
            mNumberOfIterationsOfHyperparameterOptimization = pipelineJson.getNumberOfIterationsOfHyperparameterOptimization();
            mCreateEnsembleForEachPipeline = pipelineJson.getCreateEnsembleForEachPipeline();
            mComputeFeatureImportancesForAllPipelines = pipelineJson.getComputeFeatureImportancesForAllPipelines();
            mShowWMLStatusMessages = pipelineJson.getShowWMLStatusMessages();
        }
        return true;
    }

    /**
     * No checks are made; validation always succeeds.
     */
    @Override
    public Boolean validate() {
        return true;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        // This processor localizes only the leaf description; the table rows use their own
        // processor built in getTableCreator.
        final LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator( outputSettings );
        // At least two rows are needed; otherwise null is returned and no leaf is produced.
        if (null != tc && tc.getNumRows() > 1) {
        	String json = tc.getJSON();
            return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable, "ModelInformation", localizationProcessor.process("Model_Information_Description"), json, null);
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        TableCreator tc = getTableCreator( outputSettings );
        // This path needs at least three rows, one more than generate, before it names the table
        // and returns its JSON.
        if (null != tc && tc.getNumRows() > 2) {
        	tc.setTableSelfName("ModelInformation");
            tc.setTableDescriptionKey("Model_Information_Description");
        	return tc.getJSONObject(true);
        }

        return null;
    }
    
    
    /**
     * Null until extractFromJSON finds a target field; getTableCreator adds the target row only
     * for a non-empty value.
     */
    public String getTarget() {
    	return target;
    }
    
    public String getMsgKey() {
    	return msgKey;
    }
    
    public void setMsgKey(String s) {
    	msgKey = s;
    }

    /**
     * Adds up every cell of the confusion matrix arrays found in the full moksha JSON. For
     * example, [[50,5],[3,42]] gives 100. The compound += truncates to int at each step, so cells
     * 2.5 and 2.5 give 2 and then 4. A null or empty list leaves the count unchanged.
     */
    private void calculateNumInstances(JSONObject fullJson) {
    	List<Array> contents = ConfusionMatrixHelper.getListArrayFromMatrixJSON(fullJson, null);
    	if (contents != null && contents.size() > 0) {
    		mNumOfInstances = 0;
    		for (Array array : contents) {
    			double[] values = array.asDoubleArray();
    			for (double value : values) {
    				mNumOfInstances += value;
    			}
    		}
    	}
    }
    
	/**
	 * Builds a fresh table on each call, so generate and generateJSONObject each rebuild it from
	 * the current field values. Row order follows the order of the checks below.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		LocalizationProcessorBase lp = new CommonLocalizationProcessor(GenericOutputResourceBundle.getDefaultResourceBundleName(),
                outputSettings.getClientLocale());
		// These must be set before the addBooleanRow calls further down, which write TRUESTR or
		// FALSESTR into their cells.
		TRUESTR = lp.process("IDS_TRUE");    //Whatever the language we will have a boolean here.
		FALSESTR = lp.process("IDS_FALSE");   //Whatever the language we will have a boolean here.
        TableCreator tc = new TableCreator(lp);
        tc.setTitle("Model_Information");
        // A single row dimension holds all rows; its own header text is hidden so only the row
        // labels show.
        tc.addRowDimension("Model_Information").hideText();
        if (getTarget() != null && getTarget().length() > 0 ) {
        	tc.addRow("IDS_LABEL_TARGET"); tc.setRowString(); tc.addCellU(getTarget());
        }
        
        if (mModelType != null && mModelType.length() > 0) {
        	String displayName;
        	// A random forest classifier with 2 or fewer classes, including -1 when num_classes
        	// was missing, gets the binary label; anything else is shown by localizing the model
        	// type string itself.
        	if (mIsRandomForestClass && mNumOfClasses <= 2) {
        		displayName = lp.process("RandomForestBinaryClassification");
        	}
        	else {
        		displayName = lp.process(mModelType);
        	}
        	tc.addRow("IDS_MODEL_TYPE"); tc.setRowString(); tc.addCellU(displayName);
        }
        // Only the three listed learning types add a row; any other constant leaves the table
        // without a learning type row.
        if (null != mLearningType) {
        	String learningTypeLabel = "LearningType";
        	switch (mLearningType) {
        	case BINARYCLASSIFICATION:
        		addStringRow("LearningTypeBinary", learningTypeLabel, tc);
        		break;
        	case REGRESSION:
        		addStringRow("LearningTypeRegression", learningTypeLabel, tc);
        		break;
        	case MULTICLASSCLASSIFICATION:
        		addStringRow("LearningTypeMulti", learningTypeLabel, tc);
        		break;
        	}
        }
        if (null != mMetricToOptimize) {
        	// With the NONE metric, this cell holds the full list of default metrics for the
        	// learning type instead of a single name.
        	tc.addRow("MetricToOptimize");tc.addCellU(getMetricToOptimizeStr(mMetricToOptimize,lp )); tc.setRowString();
        }
        if (null != mMetricsToEvaluate) {
        	tc.addRow("MetricToEvaluate");tc.addCellU(getMetricToOptimizeStr(mMetricsToEvaluate,lp )); tc.setRowString();
        }
        // These helpers skip the row when the pipeline value is null, so a moksha-only input adds
        // none of them.
        addIntegerRow(mNumberOfCrossValidationFolds, "NumberCrossFolds", tc);
        addDoubleRow (mHoldoutProportion, "HoldoutProportion", tc, 3);
        addBooleanRow(mOptimizeHyperparametersAfterModelSelection, "OptimizeHyperMS", tc);
        addBooleanRow( mPerformFeatureEngineering, "PerformFeatureEngineering", tc);
        addBooleanRow (mOptimizeHyperparametersAfterFeatureEngineering, "OptimizeHyperFE", tc);
        addIntegerRow (mMaximumNumberOfModelsEnsemblesToKeep, "MaximumToKeep", tc);
        addIntegerRow (mNumberOfIterationsOfHyperparameterOptimization, "NumIterHyper", tc);
        addBooleanRow (mCreateEnsembleForEachPipeline, "CreateEnsemble", tc);
        addBooleanRow (mComputeFeatureImportancesForAllPipelines, "ComputeFeatureImp", tc);
        addBooleanRow (mShowWMLStatusMessages, "ShowStatus", tc);
        // The class count is shown only for more than two classes, so binary models and a missing
        // value (-1) add no row.
        if (mNumOfClasses > 2) {
        	tc.addRow("NumberofClasses");tc.addCell(mNumOfClasses); tc.setRowDecimals(0);
        }
        if (mNumFeatures > 0) {
        	tc.addRow("IDS_NUM_FEATURES"); tc.addCell(mNumFeatures); tc.setRowDecimals(0);
        }
        if (mNumOfInstances > 0) {
        	tc.addRow( "NumberofInstances" ); tc.setRowDecimals(0); tc.addCell(mNumOfInstances);
        }
        if (mImpurityMeasure.length() > 0) {
        	String showName = lp.process(mImpurityMeasure);
        	tc.addRow("ImpurityMeasure"); tc.setRowString(); tc.addCellU(showName);
        }
        if (mFeatureSubsetStragegy.length() > 0) {
        	String showName;
        	// A numeric strategy picks a format pattern by value (below 1 uses
        	// feature_more_than_1, otherwise feature_less_than_1) and fills in the number. For
        	// example, 0 takes the first pattern and 5 the second.
        	if (mFSSNumber != Integer.MIN_VALUE ) {
        		if (mFSSNumber < 1) {
        			showName = lp.process("feature_more_than_1");
        		} else {
        			showName = lp.process("feature_less_than_1");
        		}
        		showName = String.format(showName, mFSSNumber);
        	} else {
        		showName = lp.process(mFeatureSubsetStragegy);
        	}
        	tc.addRow("FeatureSubsetStrategy"); tc.setRowString(); tc.addCellU(showName);
        }
        if (mNumTrees > 0) {
        	tc.addRow("NumberofTrees"); tc.setRowDecimals(0); tc.addCell(mNumTrees);
        }
        if (mSubsamplingRate > 0 ) {
        	tc.addRow("SubsamplingRate"); tc.setRowDecimals(3); tc.addCell(mSubsamplingRate);
        }
        if (mMaxNumBins > 0) {
        	tc.addRow("MaximumNumberofBins"); tc.setRowDecimals(0); tc.addCell(mMaxNumBins);
        }
        // Zero and the -1 sentinel both skip the row. Integer.MAX_VALUE, stored for "None", is
        // shown as text instead of a number.
        if (mMaxDepth > 0) {
        	if (mMaxDepth == Integer.MAX_VALUE) {
        		 tc.addRow("MaximumDepth"); tc.setRowString(); tc.addCellU("None");
			} else {
				 tc.addRow("MaximumDepth"); tc.setRowDecimals(0); tc.addCell(mMaxDepth);
			}
        }
        // A NaN check is used instead of > 0 so that a gain of exactly 0 is still shown.
        if (!Double.isNaN(mMinInfoGain)) {
        	tc.addRow("MinInformationGain"); tc.setRowDecimals(3); tc.addCell(mMinInfoGain);
        }
        if (mMinInstancesPerNode > 0) {
        	tc.addRow("MinInstancesPerNode"); tc.setRowDecimals(0);tc.addCell(mMinInstancesPerNode);
        }
        if (!Double.isNaN(mStepSize)) {
        	tc.addRow("StepSize"); tc.setRowDecimals(3);tc.addCell(mStepSize);
        }
        // The seed is shown whenever it differs from the Long.MAX_VALUE sentinel and is passed as
        // a Double with no decimals.
        if (mSeed != Long.MAX_VALUE) {
        	tc.addRow("Seed"); tc.setRowDecimals(0);tc.addCell(Double.valueOf(mSeed));
        }
        if (totalNumOfNodes > 0) {
        	tc.addRow("TotalNumberofNodes"); tc.setRowDecimals(0);tc.addCell(totalNumOfNodes);
        }
        if (mCreatedAt != null && mCreatedAt.length() > 0) {
        	tc.addRow( "IDS_CREATED_AT" ); tc.setRowString(); tc.addCellU(mCreatedAt);
        }
        // Only the -1 sentinel skips this row, so a value of 0 is shown.
        if (mMinSamplesLeaf != -1 ) {
        	tc.addRow("MinLeafNodes"); tc.setRowDecimals(0); tc.addCell(mMinSamplesLeaf);
        }
        if (boostrap != "") {
        	tc.addRow("UseBoostrap"); tc.setRowString(); tc.addCellU(boostrap);
        }
        if (mMaxFeatures != "" ) {
        	tc.addRow("NumofFeaturesForSplitting"); tc.setRowString(); tc.addCellU(mMaxFeatures);
        }
        if (mOobScore != "" ) {
        	tc.addRow("UseOutOfBag"); tc.setRowString(); tc.addCellU(mOobScore);
        }
        if (mUseExtreamly != "") {
        	tc.addRow("UseExtraTree"); tc.setRowString(); tc.addCellU(mUseExtreamly);
        }
		return tc;
	}

  	/**
  	 * Maps each metric constant to the localization key of the same name and then localizes it.
  	 * NONE returns early with the per-learning-type list, and a null metric yields an empty
  	 * string.
  	 */
  	private String getMetricToOptimizeStr(AutoAIPipelineJson.MetricToOptimize mto, LocalizationProcessorBase lp ) {
  		String retval = "";
  		if ( null != mto ) {
  			switch ( mto ) {
  			case NEG_ROOT_MEAN_SQUARED_ERROR:
  				retval = "NEG_ROOT_MEAN_SQUARED_ERROR";
  				break;
  			case NEG_MEAN_ABSOLUTE_ERROR:
  				retval = "NEG_MEAN_ABSOLUTE_ERROR";
  				break;
  			case NEG_ROOT_MEAN_SQUARED_LOG_ERROR:
  				retval = "NEG_ROOT_MEAN_SQUARED_LOG_ERROR";
  				break;
  			case EXPLAINED_VARIANCE:
  				retval = "EXPLAINED_VARIANCE";
  				break;
  			case NEG_MEAN_SQUARED_ERROR:
  				retval = "NEG_MEAN_SQUARED_ERROR";
  				break;
  			case NEG_MEAN_SQUARED_LOG_ERROR:
  				retval = "NEG_MEAN_SQUARED_LOG_ERROR";
  				break;
  			case NEG_MEDIAN_ABSOLUTE_ERROR:
  				retval = "NEG_MEDIAN_ABSOLUTE_ERROR";
  				break;
  			case ACCURACY:
  				retval = "ACCURACY";
  				break;
  			case AVERAGE_PRECISION:
  				retval = "AVERAGE_PRECISION";
  				break;
  			case F1:
  				retval = "F1";
  				break;
  			case PRECISION:
  				retval = "PRECISION";
  				break;
  			case RECALL:
  				retval = "RECALL";
  				break;
  			case ROC_AUC:
  				retval = "ROC_AUC";
  				break;
  			case NEG_LOG_LOSS:
  				retval = "NEG_LOG_LOSS";
  				break;
  			case F1_MICRO:
  				retval = "F1_MICRO";
  				break;
  			case F1_MACRO:
  				retval = "F1_MACRO";
  				break;
  			case F1_WEIGHTED:
  				retval = "F1_WEIGHTED";
  				break;
  			case PRECISION_MICRO:
  				retval = "PRECISION_MICRO";
  				break;
  			case PRECISION_MACRO:
  				retval = "PRECISION_MACRO";
  				break;
  			case PRECISION_WEIGHTED:
  				retval = "PRECISION_WEIGHTED";
  				break;
  			case RECALL_MICRO:
  				retval = "RECALL_MICRO";
  				break;
  			case RECALL_MACRO:
  				retval = "RECALL_MACRO";
  				break;
  			case RECALL_WEIGHTED:
  				retval = "RECALL_WEIGHTED";
  				break;
  			case NONE:
  				return getMetricToOptimizeForNoneStr(lp );
  			}
  			// Reached for every listed constant except NONE, whose labels are already localized by
  			// getMetricToOptimizeForNoneStr.
  			retval = lp.process(retval);
  		}
  		return retval;
  	}
  	
  	private String getMetricToOptimizeForNoneStr(LocalizationProcessorBase lp) {
  		String retval = "";
  		// Builds the list of default metrics for the current learning type in a fixed order. The
  		// classification lists put "<br >" between entries, and learning types without a case give
  		// an empty string.
  		switch (mLearningType) {
  		case BINARYCLASSIFICATION:
  			retval += (lp.process("ROC_AUC") + "<br >");
  			retval += (lp.process("ACCURACY") + "<br >");
  			retval += (lp.process("AVERAGE_PRECISION") + "<br >");
  			retval += (lp.process("F1") + "<br >");
  			retval += (lp.process("NEG_LOG_LOSS") + "<br >");
  			retval += (lp.process("PRECISION") + "<br >");
  			retval += (lp.process("RECALL"));
  			break;
  		case REGRESSION:
  			retval += (lp.process("NEG_ROOT_MEAN_SQUARED_ERROR"));
  			retval += (lp.process("NEG_MEAN_ABSOLUTE_ERROR"));
  			retval += (lp.process("NEG_ROOT_MEAN_SQUARED_LOG_ERROR"));
  			retval += (lp.process("EXPLAINED_VARIANCE"));
  			retval += (lp.process("NEG_MEAN_SQUARED_ERROR"));
  			retval += (lp.process("NEG_MEAN_SQUARED_LOG_ERROR"));
  			retval += (lp.process("NEG_MEDIAN_ABSOLUTE_ERROR"));
  			break;
  		case MULTICLASSCLASSIFICATION:
  			retval += (lp.process("ACCURACY") + "<br >");
  			retval += (lp.process("PRECISION_MACRO")+ "<br >" );
  			retval += (lp.process("RECALL_MACRO")+ "<br >" );
  			retval += (lp.process("F1_MACRO")+ "<br >" );
  			retval += (lp.process("PRECISION_MICRO")+ "<br >" );
  			retval += (lp.process("RECALL_MICRO")+ "<br >" );
  			retval += (lp.process("F1_MICRO")+ "<br >" );
  			retval += (lp.process("PRECISION_WEIGHTED")+ "<br >" );
  			retval += (lp.process("RECALL_WEIGHTED")+ "<br >" );
  			retval += (lp.process("F1_WEIGHTED"));
  			break;
  		}
		return retval;
  	}
  	
  	/**
  	 * Skips the row when either the value or the key is null or empty. The value is added with
  	 * addCell after marking the row as a string row.
  	 */
  	private void addStringRow(String value, String key, TableCreator tc) {
  		if (null != value && !value.isEmpty() && null != key && !key.isEmpty()) {
  			tc.addRow(key); tc.setRowString(); tc.addCell(value);
  		}
  	}
  	
  	/**
  	 * A null value means the pipeline setting was absent, so no row is added; the value is shown
  	 * with 0 decimals.
  	 */
  	private void addIntegerRow( Integer value, String key, TableCreator tc ) {
  		if ( null != value && null != key && !key.isEmpty() ) {
  			tc.addRow( key ); tc.setRowDecimals( 0 ); tc.addCell( value );
  		}
  	}

  	/**
  	 * Same rule as addIntegerRow, but the caller chooses the decimals, e.g. 3 for the holdout
  	 * proportion.
  	 */
  	private void addDoubleRow( Double value, String key, TableCreator tc, int decimals ) {
  		if ( null != value && null != key && !key.isEmpty() ) {
  			tc.addRow( key ); tc.setRowDecimals( decimals ); tc.addCell( value );
  		}

  	}

  	/**
  	 * Writes the localized TRUESTR or FALSESTR, so it only gives text after getTableCreator has
  	 * set them in the same build.
  	 */
  	private void addBooleanRow( Boolean value, String key, TableCreator tc ) {
  		if ( null != value && null != key && !key.isEmpty() ) {
  			tc.addRow( key ); tc.setRowString();
  			if ( value ) {
  				tc.addCellU( TRUESTR );
  			} else {
  				tc.addCellU( FALSESTR );
  			}
  		}

  	}
  	
  	
  	/**
  	 * AutoAI pipeline settings copied in extractFromJSON. Each stays null until a pipeline JSON
  	 * supplies it, and a null makes getTableCreator or its row helpers skip that row.
  	 */
  	private AutoAIPipelineJson.LearningType mLearningType;
  	private AutoAIPipelineJson.MetricToOptimize mMetricToOptimize;
  	/**
  	 * Uses the same enum as the metric to optimize, so getMetricToOptimizeStr formats both,
  	 * including the NONE list.
  	 */
  	private AutoAIPipelineJson.MetricToOptimize mMetricsToEvaluate;
  	private Integer mNumberOfCrossValidationFolds;
  	private Double mHoldoutProportion;
  	private Boolean mOptimizeHyperparametersAfterModelSelection;
  	private Boolean mPerformFeatureEngineering;
  	private Boolean mOptimizeHyperparametersAfterFeatureEngineering;
  	private Integer mMaximumNumberOfModelsEnsemblesToKeep;
  	private Integer mNumberOfIterationsOfHyperparameterOptimization;
  	private Boolean mCreateEnsembleForEachPipeline;
  	private Boolean mComputeFeatureImportancesForAllPipelines;
  	private Boolean mShowWMLStatusMessages;

  	
}
