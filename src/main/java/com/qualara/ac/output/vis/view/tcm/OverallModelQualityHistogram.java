/*
 * Builds the rows and field descriptions for a histogram of one quality measure, chosen from
 * RMSPE, NBIC and RSquare, and turns clicks, moves and key releases into selection and hover
 * payloads. processData first applies the first pending interaction, then builds fields and rows,
 * because the model choice and the selected and hovered bars decide which columns are read and how
 * each bar is outlined. Each bar is named by the text "start~end": getEventRawData builds that
 * text from a row, actionProcess stores it, and processRows matches it to each bin by its end
 * value.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.view.tcm.common.ColorEnum;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverallModelQualityHistogram extends ViewDataDriver {

	private List<List<Number>> rows;
	private List<OutPutDataProviderField> fields;
	/**
	 * Bin width of the current model, taken from its template field; each bar starts one
	 * granularity before its end value.
	 */
	private double granularityValue;
	/**
	 * Bar ranges as "start~end" text; processRows uses only the end part when matching rows.
	 */
	private String selectBarValue = null;
	private String hoverBarValue = null;
	private String currentModel = "RMSPE";
	
	/**
	 * Maps a model name to an index k: the model's bin end values sit in data column 2k, its
	 * frequencies in column 2k+1, and its granularity in template field 2k. NBIC, for example,
	 * reads columns 2 and 3.
	 */
	private static final Map<String, Integer> MODEL_SUPPORTED = new HashMap<String, Integer>();
	static {
		MODEL_SUPPORTED.put("RMSPE", 0);
		MODEL_SUPPORTED.put("NBIC", 1);
		MODEL_SUPPORTED.put("RSquare", 2);
    
	}
	 
	/**
	 * Outline codes per bar: green when selected, blue when hovered, black otherwise.
	 */
	private static final Map<ColorEnum, Integer> BIN_OUTLINE_COLOR = new HashMap<ColorEnum, Integer>();
	     static {
	    	 BIN_OUTLINE_COLOR.put(ColorEnum.black, 0);
	    	 BIN_OUTLINE_COLOR.put(ColorEnum.blue, 1);
	    	 BIN_OUTLINE_COLOR.put(ColorEnum.green, 2);
	        
	    }
	@Override
	public List<List<Number>> getRows() {
		return rows;
	}

	@Override
	public List<OutPutDataProviderField> getFields() {
		return fields;
	}

	@Override
	public void processData(String sourceID, Object param) {

		TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
		JSONArray dataValues = (JSONArray) templateDataArray[0].values;

		actionProcess(param);
		processFields(dataFields);
		processRows(dataValues);
	}

	private void actionProcess(Object param) {

		JSONObject objAction;
		JSONObject objParam;
		String tempbar = "";

		JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
		if (BasicFactory.getJSONArraySize(interactions) > 0) {

			// Only the first interaction is read. A hoverBar entry hides any model entry in the
			// same parameters, and an unknown model name falls back to RMSPE.
			objAction = (JSONObject) BasicFactory.getArrayItem(interactions, 0);
			objParam = (JSONObject) BasicFactory.getItem(objAction, "param");
			if (objParam != null) {

				if (BasicFactory.containsKey(objParam, "selectBar")) {
					tempbar = BasicFactory.getItem(objParam, "selectBar").toString();
					selectBarValue = tempbar;
				}
				if (BasicFactory.containsKey(objParam, "hoverBar")) {
					tempbar = BasicFactory.getItem(objParam, "hoverBar").toString();
					hoverBarValue = tempbar;
				} else if (BasicFactory.containsKey(objParam, "model")) {
		              	currentModel = ((String) BasicFactory.getItem(objParam, "model")).trim();
		            	if (!MODEL_SUPPORTED.containsKey(currentModel)) {
		            		currentModel = "RMSPE";
		            	}
				}
			}
		}
	}

	@Override
	public boolean dataFieldLazyLoading() {
		return false;
	}

	private void processFields(TemplateFieldSpec[] dataFields) {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		Object objTemp;

		OutPutDataProviderField fTooltipStart = new OutPutDataProviderField("fTooltipStart");
		fTooltipStart.setLabel("startValue");
		fTooltipStart.setNumericPattern("#.##");
		fTooltipStart.setScientificPattern("#.##E0");
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		fTooltipStart.setScientific(scientific);
		
		OutPutDataProviderField fTooltipEnd = new OutPutDataProviderField("fTooltipEnd");
		fTooltipEnd.setLabel("endValue");
		fTooltipEnd.setNumericPattern("#.##");
		fTooltipEnd.setScientificPattern("#.##E0");
		JSONObject scientific4End = BasicFactory.createJSONObject();
		BasicFactory.put(scientific4End, "lower", 0.01);
		BasicFactory.put(scientific4End, "upper", 1000000);
		fTooltipEnd.setScientific(scientific4End);
		
		

		// Takes the current model's bin width, or 0.1 when its field has none.
		objTemp = dataFields[MODEL_SUPPORTED.get(currentModel) * 2].granularity;
		granularityValue = objTemp == null ? 0.1 : Double.parseDouble(objTemp.toString());

		// fX
		OutPutDataProviderField fRMSPE = new OutPutDataProviderField("fX");
		fRMSPE.setLabel("RMSPE");
		fRMSPE.setGranularity(granularityValue);
		fRMSPE.setNumericPattern("##.##");

		// fValues
		OutPutDataProviderField fFrequency = new OutPutDataProviderField("fValues");
		fFrequency.setLabel("Frequency");
		fFrequency.setNumericPattern("#");
		
		//fColors
		OutPutDataProviderField fColor = new OutPutDataProviderField("fColors");
		fColor.setLabel("Color");

		// Field order matches the columns processRows writes: bar start, bar end, bar center,
		// frequency, outline color.
		tempFields.add(fTooltipStart);
		tempFields.add(fTooltipEnd);
		tempFields.add(fRMSPE);
		tempFields.add(fFrequency);
		tempFields.add(fColor);

		fields = tempFields;
	}
	
	private void processRows(JSONArray dataValues) {

	    List<List<Number>> tmpRows = new ArrayList<List<Number>>();
	    List<Number> tmpRow;
	    int valueSize = BasicFactory.getJSONArraySize(dataValues);

	    if (valueSize > 0) {
	        double endValue = -1;
	        if (selectBarValue != null) { 
	        	// Only the end part of the range is parsed; the -1 defaults never match because
	        	// each comparison also requires the stored text to be non-null.
	        	endValue = Double.parseDouble(selectBarValue.split("~")[1].trim());
	        } 
	        double hoverEndValue = -1;
	        if (hoverBarValue != null) {
	        	hoverEndValue = Double.parseDouble(hoverBarValue.split("~")[1].trim());
	        }
	        double tooltipEndValue;
	        for (int i = 0; i < valueSize; i++) {

	            tmpRow = new ArrayList<Number>();

	            tooltipEndValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, MODEL_SUPPORTED.get(currentModel) * 2));
	            // For a bin ending at 0.5 with granularity 0.1, the row holds start 0.4, end 0.5
	            // and center 0.45, followed by the frequency.
	            tmpRow.add(tooltipEndValue - granularityValue);
	            tmpRow.add(tooltipEndValue);
	            tmpRow.add(tooltipEndValue - granularityValue/2);
	            tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, MODEL_SUPPORTED.get(currentModel) * 2 + 1)));
	            	
	            // Bins are matched by exact equality of the end value, and selection wins over
	            // hover.
	            if (selectBarValue != null && endValue == tooltipEndValue) {
	                tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.green));
	            } else if (hoverBarValue != null && hoverEndValue == tooltipEndValue) {
	                tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.blue));
	            } else {
	                tmpRow.add(BIN_OUTLINE_COLOR.get(ColorEnum.black));
	            }

	            tmpRows.add(tmpRow);

	        }
	        
	    }

	    rows = tmpRows;
	}

	/**
	 * Handle interactivity generated when the view area is manipulated by the user,
	 * like mouse events.
	 */
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {

		JSONObject objEventRaw = null;
		// Hover is cleared on each event; only a new hoverBar payload brings it back.
		hoverBarValue = null;

		if (items != null) {
			for (SceneItem sceneItem : items) {
				if (sceneItem.getType().equals("element")) {

					if (event.equals("MouseClicked")) {

						int r = sceneItem.getRows()[0];
						List<Number> row = rows.get(r);
						if (row.size() < 2) {
							throw new IllegalArgumentException(" Invalid row size : '" + row.size() + "' in StatsJSON!");
						}
						objEventRaw = BasicFactory.createJSONObject();

						// The range text is rebuilt from row columns 0 and 1 in Double's default
						// text form, and must equal the stored selection exactly for a click to
						// toggle it off.
						String valueRange = (row.get(0).doubleValue()) + "~" + (row.get(1).doubleValue());
						if (selectBarValue != null && valueRange.trim().equals(selectBarValue)) {
							BasicFactory.put(objEventRaw, "cancelSelectBar", valueRange);
							selectBarValue = null;
							break;
						}
						BasicFactory.put(objEventRaw, "selectBar", valueRange);
						break;
					} else if (event.equals("MouseMoved")) {

						int r = sceneItem.getRows()[0];
						List<Number> row = rows.get(r);
						if (row.size() < 2) {
							throw new IllegalArgumentException(" Invalid row size : '" + row.size() + "' in StatsJSON!");
						}
						objEventRaw = BasicFactory.createJSONObject();

						String valueRange = (row.get(0).doubleValue()) + "~" + (row.get(1).doubleValue());

						// Moving over the selected bar sends no hover, so its green outline is
						// kept.
						if (selectBarValue != null && valueRange.trim().equals(selectBarValue)) {
							BasicFactory.put(objEventRaw, "unactivatedHover", "null");
							break;
						}
						BasicFactory.put(objEventRaw, "hoverBar", valueRange);
						break;
					}
				}
			}
		}
		
		// A move over empty space clears the hover; a click on empty space cancels any selection.
		if (objEventRaw == null){
			if (event.equals("MouseMoved")){
				objEventRaw = BasicFactory.createJSONObject();
				BasicFactory.put(objEventRaw, "unactivatedHover", "null");
			}
			if (event.equals("MouseClicked") && selectBarValue != null) {
				objEventRaw = BasicFactory.createJSONObject();
				BasicFactory.put(objEventRaw, "cancelSelectBar", selectBarValue.toString());
				selectBarValue = null;
			}
			
		}
		// Releasing a key cancels the selection and replaces any payload built above.
		if (event.equals("KeyReleased")&& selectBarValue!=null){
			objEventRaw = BasicFactory.createJSONObject();
			BasicFactory.put(objEventRaw, "cancelSelectBar", selectBarValue.toString());
			selectBarValue = null;
		}

		ViewInteractivityResult result = new ViewInteractivityResult();
		result.setEventRawData(objEventRaw);
		return result;
	}

}
