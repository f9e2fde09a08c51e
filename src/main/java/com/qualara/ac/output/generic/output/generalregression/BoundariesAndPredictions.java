/*
 * Builds a two-column pivot-table leaf that lists boundaries and predictions from a parsed model
 * JSON. extract pulls the MokshaJson from the input container and passes it to extractFromJSON,
 * which stores the target name, the first feature name and the two numeric arrays in instance
 * fields. generate then reads those fields, so it must run after extraction on the same instance.
 * Column titles and the description are localized through GenericLocalizationProcessor, which also
 * resets ResUtil's shared locale.
 */
package com.qualara.ac.output.generic.output.generalregression;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Features;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.output.client.table.create.TableCreator;

public class BoundariesAndPredictions implements GeneratorBase {
	private String target = "";	//$NON-NLS-1$
	private String predictor = ""; //$NON-NLS-1$
	/**
	 * Both arrays stay null unless extraction finds a non-empty list, and generate then returns
	 * null.
	 */
	private Double[] boundaries;
	private Double[] predictions;
	
	/**
	 * Extract output data. 
	 */
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
		
		if (mokshaJson != null) {
			return extractFromJSON(mokshaJson);
		}		
		
		return false;
	}
	
	/**
	 * Returns false when there is no model; a missing model JSON, general section or boundaries
	 * table still returns true with the fields left as they were, so generate's null check decides
	 * whether a table appears.
	 */
	public Boolean extractFromJSON(MokshaJson mokshaJson) {
		Model model = mokshaJson.getModel();
		if (null == model){
			return false;
		}
		JSONObject modelJson = model.getJSON();
		if(modelJson != null) {
			General general = model.getGeneral();
			if (general != null) {
				JSONObject generalJSONObject = general.getJSON();
				if (generalJSONObject != null) {
					if (generalJSONObject.get("target_field") != null) { //$NON-NLS-1$
						target = (String)generalJSONObject.get("target_field"); //$NON-NLS-1$
					}
				}
				Features features = general.getFeatures();
				if (features != null) {
					JSONObject featuresJSONObject = features.getJSON();
					if (featuresJSONObject != null) {
						JSONArray featureNameArray = (JSONArray) featuresJSONObject.get("names"); //$NON-NLS-1$
						if (featureNameArray != null) {
							if (featureNameArray.size() > 0) {
								// Only the first feature name is used, as the prefix of the
								// boundary column title.
								predictor = featureNameArray.get(0).toString();
							}
						}
					}
				}
				
				if (modelJson.get("boundaries_table") != null) { //$NON-NLS-1$
					JSONObject boundariesTableJSON = (JSONObject) modelJson.get("boundaries_table");	//$NON-NLS-1$
					if (boundariesTableJSON == null) {
						return false;
					}
					
					JSONArray boundariesArray = (JSONArray) boundariesTableJSON.get("boundaries"); //$NON-NLS-1$
					JSONArray predictionsArray = (JSONArray) boundariesTableJSON.get("predictions"); //$NON-NLS-1$
					
					// Both lists must be present, and each is copied only when non-empty; casting
					// each element to Number lets integral and fractional JSON values convert
					// alike, e.g. 3 becomes 3.0, while a non-numeric element throws
					// ClassCastException.
					if (boundariesArray != null && predictionsArray != null) {
						if (boundariesArray.size() > 0) {
							boundaries = new Double[boundariesArray.size()];
							for (int i=0; i<boundariesArray.size(); i++) {
								boundaries[i] = ((Number)boundariesArray.get(i)).doubleValue();
							}
						}
						if (predictionsArray.size() > 0) {
							predictions= new Double[predictionsArray.size()];
							for (int i=0; i<predictionsArray.size(); i++) {
								predictions[i] = ((Number)predictionsArray.get(i)).doubleValue();
							}
						}
					}
				} 
			}
		} 
		
		return true;
	}
	
	/**
	 * Validate data. If everything is ok, it returns true, otherwise false.
	 */
	@Override
	public Boolean validate() {
		//TODO perform basic data check
		return true;
	}

	/**
	 * Create OMS node 
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = 
			new GenericLocalizationProcessor(outputSettings.getClientLocale());
		
		// Both arrays are required, but the row count comes from boundaries alone.
		if (boundaries != null && predictions != null) {
			TableCreator tc = new TableCreator (localizationProcessor);
			tc.setTitle("Boundaries_And_Predictions"); //$NON-NLS-1$
			tc.addColumnDimension("statistics").hideText(); //$NON-NLS-1$
			tc.addRowDimensionU("Row").hideText(); //$NON-NLS-1$
			tc.hideRowCategories();
			String boundaryColumnTitle = localizationProcessor.process("Boundary"); //$NON-NLS-1$
			// With predictor "age" the title becomes "age " plus the localized Boundary text; with
			// no predictor it is the localized text alone.
			if (predictor != null && predictor.length() > 0) {
				boundaryColumnTitle = predictor + " " + boundaryColumnTitle;  //$NON-NLS-1$
			}
			tc.addColumnU(boundaryColumnTitle);
			// Column indexes 0 and 1 follow the order in which the two columns are added; both
			// show three decimals.
			tc.setColumnDecimals(0,3);
			String predictionColumnTitle = localizationProcessor.process("Prediction"); //$NON-NLS-1$
			if (target != null && target.length() > 0) {
				predictionColumnTitle = target + " " + predictionColumnTitle; //$NON-NLS-1$
			}
			tc.addColumnU(predictionColumnTitle);
			tc.setColumnDecimals(1,3);			

			// Rows are labelled 1..n and each gets its boundary cell; prediction cells are added
			// in a second pass once all rows exist.
			for (int rowIdx=0; rowIdx < boundaries.length; ++rowIdx) {
				tc.addRowU(new Integer(rowIdx + 1).toString()).hideText();
				tc.addCell(boundaries[rowIdx]);
			}
			for (int rowIdx=0; rowIdx < predictions.length; ++rowIdx) {
				tc.addCell(predictions[rowIdx]);
			}
			String json = tc.getJSON();
		
			// The node id and name are both BoundariesAndPredictions, and the table JSON from
			// TableCreator is its payload.
			return new LeafJson("BoundariesAndPredictions", LeafJson.JSON_TYPE.pivotTable, //$NON-NLS-1$
		    		"BoundariesAndPredictions",							//$NON-NLS-1$
		    		localizationProcessor.process("Boundaries_And_Predictions_Description"),	//$NON-NLS-1$
                    json,
                    null);
		}
		
		return null;		
	}
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject tableObject = null;
		
		return tableObject;
	}
	
	public void setInstance(String meta) {	
	}
}
