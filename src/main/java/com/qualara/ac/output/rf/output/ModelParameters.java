/*
 * Reads a model's settings from the parsed model JSON and lays them out as a parameter table.
 * extract finds the parsed JSON container and passes it to extractFromJSON, which copies each key
 * it finds into a field. generate and generateJSONObject both build the table from those fields
 * through getTableCreator. The fields are the only state shared by these steps, so extract must
 * run first; until then mCriterion is null and every other field keeps its initial value.
 */
package com.qualara.ac.output.rf.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.rf.output.data.LocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.output.client.table.create.TableCreator;

public class ModelParameters implements GeneratorBase {
	
	/**
	 * When a key is absent, these initial values are shown: false booleans, 0.0 fractions, 2 for
	 * min samples split, 0 verbosity and the text None for the random state. Null integers either
	 * drop their row or show None or auto.
	 */
	private boolean mBootstrap = false;
	private String mCriterion;
	private Integer mSpecifyMaxDepth = null;
	
	private Integer mMaxDepth = null;
	private Integer mMaxFeatures = null;
	private Integer mMaxLeafNodes = null;
	private Double mMinImpuritySplit = 0.0D;
	
	private Integer mMinSamplesLeaf = null;
	private Integer mMinSamplesSplit = 2;//default value
	private Double mMinWeightFractionLeaf = 0.0D;
	private Integer mNumEstimators = null;
	
	private Integer mNumOfJobs = null;
	private boolean mOobScore = false;
	
	private Integer mVerbos = 0;
	private String mRandomState = "None";
	
	private boolean mWarmStart = false;
	
	private Integer mNumFeatures = null;
	private String mTargetField = null;

	public void setInstance(String meta) {
		
	}

	/**
	 * Returns false when the container holds no parsed JSON, and otherwise whatever
	 * extractFromJSON returns.
	 */
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		
		MokshaJson mokshaJson = (MokshaJson)inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
		
		if(mokshaJson != null){
			return extractFromJSON(mokshaJson);
		}
		
		return false;
	}
	
private Boolean extractFromJSON(MokshaJson inputContainer){
		
		// Set before the model check, so even a call that returns false leaves the criterion at
		// "mse" rather than null.
		mCriterion = "mse";//default value
		
		Model model = inputContainer.getModel();
		if(null == model){
			return false;
		}
		
		JSONObject modelJson = model.getJSON();
		// A model without raw JSON still returns true, with every field except the criterion
		// unchanged.
		if(modelJson != null){
			
			General general = model.getGeneral();
			
			Object tempObj = null;
			
			// Target field and predictor count fall back to the General section, so they are
			// overwritten on every call; the keys below change only when present.
			tempObj = modelJson.get("target_field");
			if(tempObj != null){
				mTargetField = (String)tempObj;
			}else{
				mTargetField = general.getTargetField();
			}
			
			tempObj = modelJson.get("num_features");
			if(tempObj != null){
				mNumFeatures = ((Number)tempObj).intValue();
			}
			else{
				mNumFeatures = general.getNumFeatures();
			}
		
			
			// A missing key keeps the field's current value, which after an earlier extract is
			// that call's value. Each present value must be the type it is cast to, or a
			// ClassCastException is thrown.
			tempObj = modelJson.get("bootstrap");
			if(tempObj != null){
				mBootstrap = ((Boolean)tempObj).booleanValue();
			}
			
			tempObj = modelJson.get("criterion");
			if(tempObj != null){
				mCriterion = (String)tempObj;
			}
			
			tempObj = modelJson.get("specify_max_depth");
			if(tempObj != null){
				mSpecifyMaxDepth = ((Number)tempObj).intValue();
			}
			
			tempObj = modelJson.get("max_depth");
			if(tempObj != null){
				// intValue truncates, so a max_depth of 7.9 is stored as 7.
				mMaxDepth = ((Number)tempObj).intValue();
			}
			
			tempObj = modelJson.get("max_features");
			if(tempObj != null){
				mMaxFeatures = ((Number)tempObj).intValue();
			}
			
			tempObj = modelJson.get("max_leaf_nodes");
			if(tempObj != null){
				mMaxLeafNodes = ((Number)tempObj).intValue();
			}
			
			tempObj = modelJson.get("min_impurity_split");
			if(tempObj != null){
				mMinImpuritySplit = ((Number)tempObj).doubleValue();
			}
			
			tempObj = modelJson.get("min_samples_leaf");
			if(tempObj != null){
				mMinSamplesLeaf = ((Number)tempObj).intValue();
			}
			
			tempObj = modelJson.get("min_samples_split");
			if(tempObj != null){
				mMinSamplesSplit = ((Number)tempObj).intValue();
			}
			
			tempObj = modelJson.get("min_weight_fraction_leaf");
			if(tempObj != null){
				mMinWeightFractionLeaf = ((Number)tempObj).doubleValue();
			}
			
			tempObj = modelJson.get("n_estimators");
			if(tempObj != null){
				mNumEstimators = ((Number)tempObj).intValue();
			}
			
			tempObj = modelJson.get("n_jobs");
			if(tempObj != null){
				mNumOfJobs = ((Number)tempObj).intValue();
			}
			
			tempObj = modelJson.get("oob_score");
			if(tempObj != null){
				mOobScore = ((Boolean)tempObj).booleanValue();
			}
			
			tempObj = modelJson.get("random_state");
			if(tempObj != null){
				mRandomState = (String)tempObj;
			}
			
			tempObj = modelJson.get("verbose");
			if(tempObj != null){
				mVerbos = ((Number)tempObj).intValue();
			}					
			
			tempObj = modelJson.get("warm_start");
			if(tempObj != null){
				mWarmStart = ((Boolean)tempObj).booleanValue();
			}
		}
		
		return true;
	
	}
	

	public Boolean validate() {
		return true;
	}

	/**
	 * Wraps the table JSON in a pivot-table leaf with a localized description; a table with fewer
	 * than two rows gives null.
	 */
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = this.getTableCreator(outputSettings);
		
		if(tc != null && tc.getNumRows() >= 2){
			String json = tc.getJSON();
			return new LeafJson("ModelParameters", LeafJson.JSON_TYPE.pivotTable, "ModelParameters", localizationProcessor.process("Model_Parameters_Description"), json, null);
		}else
			return null;
	}

	/**
	 * Uses the same table and row threshold as generate, but names the table and sets its
	 * description key, then returns its JSON object.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		TableCreator tc = this.getTableCreator(outputSettings);
		
		if(tc != null && tc.getNumRows() >= 2){
			tc.setTableSelfName("ModelParameters");
			tc.setTableDescriptionKey("Model_Parameters_Description");
			return tc.getJSONObject(true);
		}else
			return null;
	}
	
	/**
	 * Adds one labelled row per parameter in a fixed order. rowIdx counts rows added so far, so
	 * setRowString and setRowDecimals with rowIdx format the row just added; it must advance after
	 * each row that is added.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings){
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("Model_Parameters");
		tc.addRowDimensionU("ModelParameters").hideText();
		
		// Example: with a target, no predictor count, 100 trees and no depth flag, Target is row
		// 0, num_tree_to_build is row 1 and max_depth is row 2.
		int rowIdx = 0;	
		
		//target
		if(mTargetField != null && mTargetField.length() > 0){
			// Added only for a non-empty name, as text.
			tc.addRow("Target");
			tc.setRowString(rowIdx);
			tc.addCellU(mTargetField);
			rowIdx++;
		}
		
		//predictors
		if(mNumFeatures != null ){
			tc.addRow("num_predictors");
			tc.setRowDecimals(rowIdx, 0);
			tc.addCell(mNumFeatures );
			rowIdx++;
		}

		//ntrees
		if(mNumEstimators != null){
			tc.addRow("num_tree_to_build");
			tc.setRowDecimals(rowIdx, 0);
			tc.addCell(mNumEstimators );
			rowIdx++;
		}
		
		//specify max depth
		if(mSpecifyMaxDepth != null){
			tc.addRow("specify_max_depth");
			tc.setRowDecimals(rowIdx, 0);
			tc.addCell(mSpecifyMaxDepth );
			rowIdx++;
		}
		
		//maximum depth 
		if(mMaxDepth != null){
			// max_depth always gets a row, either a whole number or the text None, which is why
			// rowIdx advances after the if/else.
			tc.addRow("max_depth");
			tc.setRowDecimals(rowIdx, 0);
			tc.addCell(mMaxDepth );
		}else{
			tc.addRow("max_depth");
			tc.setRowString(rowIdx );
			tc.addCell("None");
		}
		rowIdx++;
		
		//min_samples_leaf 
		if(mMinSamplesLeaf != null){
			tc.addRow("min_samples_leaf");
			tc.setRowDecimals(rowIdx, 0);
			tc.addCell(mMinSamplesLeaf );
			rowIdx++;
		}
		
			//bootstrap
			tc.addRow("useBootstrap");
			// From here on, every row is added unconditionally, and booleans appear as the text
			// True or False.
			tc.setRowString(rowIdx);
			if(mBootstrap){
				tc.addCellU("True");
			}else{
				tc.addCellU("False");
			}
			rowIdx++;

			
			//criterion
			tc.addRow("criterion");
			tc.setRowString(rowIdx);
			tc.addCell(mCriterion);
			rowIdx++;
			
			//max_features
			tc.addRow("max_features");
			if(mMaxFeatures == null){
				tc.setRowString(rowIdx);
				tc.addCellU("auto");
			}else{
				tc.setRowDecimals(0);
				tc.addCell(mMaxFeatures);
			}
			rowIdx++;
			
			//max_leaf_nodes
			tc.addRow("max_leaf_nodes");
			if(mMaxLeafNodes == null){
				tc.setRowString(rowIdx);
				tc.addCellU("None");
			}else{
				tc.setRowDecimals(0);
				tc.addCell(mMaxLeafNodes );
			}
			rowIdx++;
			
			//min_impurity_split
			
			tc.addRow("min_impurity_split");
			tc.setRowDecimals(3);
			tc.addCell(mMinImpuritySplit );
			rowIdx++;
			
			//min_samples_split
			
			tc.addRow("min_samples_split");
			tc.setRowDecimals(0);
			tc.addCell(mMinSamplesSplit  );
			rowIdx++;
			
			//min_weight_fraction_leaf
			
			tc.addRow("min_weight_fraction_leaf");
			tc.setRowDecimals(3);
			tc.addCell(mMinWeightFractionLeaf);
			rowIdx++;
			
			//n_jobs
			
			tc.addRow("n_jobs");
			if(mNumOfJobs== null){
				tc.setRowString(rowIdx);
				tc.addCellU("None");
			}else{
				tc.setRowDecimals(0);
				tc.addCell(mNumOfJobs );
			}
			rowIdx++;
			
			//verbos
			
			tc.addRow("verbos");
			tc.setRowDecimals(0);
			tc.addCell(mVerbos );
			rowIdx++;
			
			//warmStart
			
			tc.addRow("warm_start");
			tc.setRowString(rowIdx);
			if(mWarmStart){
				tc.addCellU("True");
			}else{
				tc.addCellU("False");
			}
			rowIdx++;
			
			//useOOB_score
			tc.addRow("useOOB_score");
			tc.setRowString(rowIdx);
			if(mOobScore){
				tc.addCellU("True");
			}else{
				tc.addCellU("False");
			}
			rowIdx++;
			
			//randomState
			
			tc.addRow("random_state");
			tc.setRowString(rowIdx);
			tc.addCellU(mRandomState);
			rowIdx++;

		// The table is returned unnamed; generateJSONObject names it before serialising.
		return tc;
	}
}
