/*
 * Builds the forecast line of the outlier impact chart. processFields describes four columns, and
 * processRows emits one row per forecast point in the same column order: date, value, category 0
 * and symbol visibility. setDataInfo must run first so the series, time settings and category list
 * are in place.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.List;

/** 
 * This class process the outlier impact view observed value line chart data
 */
public class ImpactOutlierLineChartData extends ImpactOutlierLineData{

	/**
	 * a helper function to process the fields data, Subclass can override this method to 
	 * obtain the specific fields for the template
	 * @return List<OutPutDataProviderField>
	 */
	@Override
	public List<OutPutDataProviderField> processFields() {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		OutPutDataProviderField fDate = new OutPutDataProviderField("fX");
		fDate.setLabel("observed date");		
		// The literal comes first so a null dataTypeInfo falls through to the date branch instead
		// of throwing.
		if ("String".equals(this.dataTypeInfo)){
			fDate.setCategories(this.timeCats.toArray(new String[0]));
		}else{
			fDate.setUnit(timeData.getUnit());
			fDate.setDatePattern(timeData.getPattern());
			fDate.setTimeZone(timeData.getZone());
		}

		OutPutDataProviderField fValue = new OutPutDataProviderField("fY");
		fValue.setLabel("observed value");
		fValue.setNumericPattern("#.##");
		fValue.setScientificPattern("#.##E0");
		// These two numbers go to the value field as the lower and upper entries of its scientific
		// setting.
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		fValue.setScientific(scientific);
		
		OutPutDataProviderField fCategories = new OutPutDataProviderField("categories");
		fCategories.setUnit("Categorical");
		
		OutPutDataProviderField fSymbolVisible = new OutPutDataProviderField("symbolVisible");
		fSymbolVisible.setLabel("visibility of symbol");
		fSymbolVisible.setUnit("Categorical");

		tempFields.add(fDate);
		tempFields.add(fValue);
		tempFields.add(fCategories);
		tempFields.add(fSymbolVisible);
		return tempFields;
	}
	

	/**
	 * process row data, Subclass must override this method to handle specific Row Data
	 * @return List<List<Number>>
	 */
	@Override
	public List<List<Number>> processRows() {
		
		JSONArray dataValues = this.seriesData.getForecastChartInfo();
		// This count spans both forecast and observed points. The symbol shows on its own only
		// when the whole series has one point, for example one forecast point and no observed
		// points.
		int rootAndObservedPointsNum = BasicFactory.getJSONArraySize(dataValues)+BasicFactory.getJSONArraySize(this.seriesData.getCharInfo());
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		if (valueSize > 0) {
			for (int j = 0; j < valueSize; j++) {
				
				List<Number> tempRow = new ArrayList<Number>();
				
				Double date = parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, j, 0));
				tempRow.add(date);
				
				tempRow.add(parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, j, 1)));
				
				tempRow.add(0);
				// The symbol shows at the hovered date, matched exactly through Double.equals. A
				// null date never matches.
				if ((this.hoverDate!=null&&this.hoverDate.equals(date))||rootAndObservedPointsNum == 1){
					tempRow.add(1);
				}else
					tempRow.add(0);
				
				// hang row data in rows
				tempRows.add(tempRow);
			}
		}
		return tempRows;
	}
}
