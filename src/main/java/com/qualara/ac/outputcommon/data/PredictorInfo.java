/*
 * Builds a JSON object describing each predictor from a PMML data dictionary: for every listed
 * predictor name it looks up the dictionary field and writes its optype, display name, data type
 * and category values. The dictionary must be supplied through setDictionary before
 * getPredictorsAsJSON is called; otherwise, as with a null name list, the result is an empty
 * object.
 */
package com.qualara.ac.outputcommon.data;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.outputcommon.data.json.Transformation;

import java.util.List;

public class PredictorInfo {
	private List<Transformation> mPredictorNames;
	private DataDictionary mDictionary;
	
	public PredictorInfo(List<Transformation> predictorNames) {
		mPredictorNames = predictorNames;
	}
	
	public void setDictionary(DataDictionary dict) {
		mDictionary = dict;
	}

	public JSONObject getPredictorsAsJSON() {
		
		JSONObject predictors = new JSONObject();
		
		if (mPredictorNames != null && mDictionary != null) {
			
			for (Transformation predictor : mPredictorNames) {

				JSONObject predictorJSON = new JSONObject();
				DataField field = mDictionary.getDataField(predictor.getName()); 
	
				// A predictor missing from the dictionary still gets a key, mapped to an empty
				// object.
				if (field != null) {
									
					if (null != field.getOptype()) {
						predictorJSON.put("optype", field.getOptype().toString());
					}
					
					// An empty display name is dropped just as a null one is.
					if (!(field.getDisplayName() == null || field.getDisplayName().length() <= 0)) {
						predictorJSON.put("displayName", field.getDisplayName());
					}
					
					if (field.getDataType() != null) {
						predictorJSON.put("dataType", field.getDataType().toString());
					}
					
					// Each category value becomes an object holding only the non-null parts among
					// value, displayValue and property, kept in dictionary order.
					List<Value> fieldValues = field.getValueList();
					
					if (null != fieldValues && fieldValues.size() > 0) {
					
						JSONArray fvals = new JSONArray();
						
						for (int idx = 0; idx < fieldValues.size(); idx++) {
							
							JSONObject valJson = new JSONObject();
							Value val = fieldValues.get(idx);
							
							if (val.getValue() != null) {
								valJson.put("value", val.getValue());
							}
							
							if (val.getDisplayValue() != null) {
								valJson.put("displayValue", val.getDisplayValue());
							}
							
							if (null != val.getProperty()) {
								valJson.put("property", val.getProperty().toString());
							}
							
							fvals.add(valJson);
						}
						
						predictorJSON.put("values", fvals);
					}
				}
				
				// Names are used as keys, so a repeated predictor name leaves one entry, built
				// from the same dictionary lookup.
				predictors.put(predictor.getName(), predictorJSON);
			}
		}
		
		return predictors;
	}
}
