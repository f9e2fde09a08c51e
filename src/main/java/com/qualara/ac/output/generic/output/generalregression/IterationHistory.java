/*
 * Builds a pivot-table leaf showing the objective function value reached at each iteration, read
 * from the objective_history array of a parsed model JSON. extract passes the MokshaJson to
 * extractFromJSON, which fills the objectiveFunctionValues field. generate reads that field
 * afterwards on the same instance and returns null if extraction never filled it. Labels are
 * localized through GenericLocalizationProcessor, which resets ResUtil's shared locale.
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
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.output.client.table.create.TableCreator;

public class IterationHistory implements GeneratorBase {
	/**
	 * Null until a non-empty objective_history is read; it holds one entry per iteration, in array
	 * order.
	 */
	private Double[] objectiveFunctionValues;
	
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
	 * Returns true only when a non-empty objective_history array was converted; a null model,
	 * missing model JSON or empty array gives false and leaves the field unchanged.
	 */
	public Boolean extractFromJSON(MokshaJson mokshaJson) {
			
		boolean bRet = false;
		Model model = mokshaJson.getModel();
		if (null == model){
			return false;
		}
		JSONObject modelJson = model.getJSON();
		if(modelJson != null) {
			if (modelJson.get("objective_history") != null) { //$NON-NLS-1$
				JSONArray objectiveHistoryArray = (JSONArray) modelJson.get("objective_history"); //$NON-NLS-1$
				if (objectiveHistoryArray != null && objectiveHistoryArray.size() > 0) {
					objectiveFunctionValues = new Double[objectiveHistoryArray.size()];
					for (int i=0; i<objectiveHistoryArray.size(); i++) {
						// Casting through Number accepts both integral and fractional JSON values,
						// e.g. 12 becomes 12.0.
						objectiveFunctionValues[i] = ((Number)objectiveHistoryArray.get(i)).doubleValue();
					}
					bRet = true;
				}
			}
		}
		return bRet;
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
		
		
		if (objectiveFunctionValues != null) {
		    TableCreator tc = new TableCreator (localizationProcessor);
		    
		    tc.setTitle("Objective_History"); //$NON-NLS-1$
		    tc.addColumnDimension("statistics").hideText(); //$NON-NLS-1$
		    tc.addRowDimensionU("Row").hideText(); //$NON-NLS-1$
		    tc.hideRowCategories();
		    String interationColumnTitle = localizationProcessor.process("Iteration"); //$NON-NLS-1$
		    tc.addColumn(interationColumnTitle);
		    // Index 0 is the iteration column, shown with no decimals; index 1 is the objective
		    // column, shown with three.
		    tc.setColumnDecimals(0,0);
		    String objectiveFunctionColumnTitle = localizationProcessor.process("Objective_Function_Value"); //$NON-NLS-1$
            tc.addColumnU(objectiveFunctionColumnTitle);
		    tc.setColumnDecimals(1,3);
		        
		    // The iteration number is 1-based, so three values give rows "1", "2" and "3" holding
		    // iterations 1, 2 and 3; objective cells follow in a second pass.
		    for (int rowIdx=0; rowIdx < objectiveFunctionValues.length; ++rowIdx) {
		            tc.addRowU(new Integer(rowIdx + 1).toString()).hideText();
		            tc.addCell(Integer.valueOf(rowIdx + 1));
		    }    
		    
		    for (int rowIdx=0; rowIdx < objectiveFunctionValues.length; ++rowIdx) {
                        tc.addCell(objectiveFunctionValues[rowIdx]);
		    } 
		    
		    String json = tc.getJSON();

			// Id and name are both IterationHistory, and the TableCreator JSON is the payload.
			return new LeafJson("IterationHistory", LeafJson.JSON_TYPE.pivotTable, //$NON-NLS-1$
					"IterationHistory",							//$NON-NLS-1$
					localizationProcessor.process("Iteration_History_Description"),	//$NON-NLS-1$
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
