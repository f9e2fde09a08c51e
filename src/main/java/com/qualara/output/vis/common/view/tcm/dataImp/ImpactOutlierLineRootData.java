/*
 * Builds the observed line of the outlier impact chart. processRows turns each observed point into
 * a row of date, value, category 0 and symbol visibility. processFields declares the matching four
 * fields, using the names fXRoot, fYRoot, fCategories and rSymbolVisible. The category field takes
 * its values from the colour list given to setDataInfo.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.List;

/** 
 * This class process the outlier impact view root cause line chart data
 */
public class ImpactOutlierLineRootData extends ImpactOutlierLineData{

	/**
	 * a helper function to process the fields data
	 * @return List<OutPutDataProviderField>
	 */
	@Override
	public List<OutPutDataProviderField> processFields() {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		
		OutPutDataProviderField fDate = new OutPutDataProviderField("fXRoot");
		fDate.setLabel("date");
		// Category labels replace the date settings only when dataTypeInfo is exactly "String".
		if ("String".equals(this.dataTypeInfo)){
			fDate.setCategories(this.timeCats.toArray(new String[0]));
		}else{
			fDate.setUnit(timeData.getUnit());
			fDate.setDatePattern(timeData.getPattern());
			fDate.setTimeZone(timeData.getZone());
		}
		
		OutPutDataProviderField fValue = new OutPutDataProviderField("fYRoot");
		fValue.setLabel("value");
		fValue.setNumericPattern("#.##");
		fValue.setScientificPattern("#.##E0");
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		fValue.setScientific(scientific);
		
		OutPutDataProviderField fCategories = new OutPutDataProviderField("fCategories");
		// Row column 2 indexes into this list.
		fCategories.setCategories(this.colorListData.toArray(new String[0]));
		
		OutPutDataProviderField fSymbolVisible = new OutPutDataProviderField("rSymbolVisible");
		fSymbolVisible.setLabel("visibility of symbol");
		fSymbolVisible.setUnit("Categorical");
		
		tempFields.add(fDate);
		tempFields.add(fValue);
		tempFields.add(fCategories);
		tempFields.add(fSymbolVisible);
		return tempFields;
	}
	
	/**
	 * this class override this method to handle specific Line Data
	 * @return List<List<Number>>
	 */

	@Override
	public List<List<Number>> processRows() {
		
		JSONArray dataValues = this.seriesData.getCharInfo();
		// Observed and forecast counts are added, so a single observed point with no forecast
		// points gives 1.
		int rootAndObservedPointsNum = BasicFactory.getJSONArraySize(dataValues)+BasicFactory.getJSONArraySize(this.seriesData.getForecastChartInfo());
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		
		if (valueSize > 0) {
			for (int i = 0; i < valueSize; i++) {
				
				List<Number> tempRow = new ArrayList<Number>();
				
				Double date = this.parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, i, 0));
				tempRow.add(date);
				tempRow.add(this.parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, i, 1)));
				
				// the category index is always 0
				tempRow.add(0);
				// The symbol shows at the exactly matching hover date, or on every row when the
				// whole series has one point.
				if (((this.hoverDate!=null&&this.hoverDate.equals(date)))||rootAndObservedPointsNum==1){
					tempRow.add(1);
				}else
					tempRow.add(0);
				
				// hang row data into rows
				tempRows.add(tempRow);
			}
		}
		return tempRows;
	}

}
