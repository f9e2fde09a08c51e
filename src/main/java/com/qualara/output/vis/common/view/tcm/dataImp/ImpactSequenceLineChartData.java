package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.List;

/**
 * This class process the sequence impact view line chart data
 */
public class ImpactSequenceLineChartData extends ImpactSequenceLineData{

	/**
	 * a helper function to process the fields data, Subclass can override this method to 
	 * obtain the specific fields for the template
	 * @return List<OutPutDataProviderField>
	 */
	@Override
	public List<OutPutDataProviderField> processFields() {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		OutPutDataProviderField fDate = new OutPutDataProviderField("fX");
		fDate.setLabel("date");
		// String type case
		if ("String".equals(this.dataTypeInfo)){
			fDate.setCategories(this.timeCats.toArray(new String[0]));
		}
		else{
			fDate.setUnit(timeData.getUnit());
			fDate.setDatePattern(timeData.getPattern());
			fDate.setTimeZone(timeData.getZone());
		}

		OutPutDataProviderField fValue = new OutPutDataProviderField("fY");
		fValue.setLabel("value");
		fValue.setNumericPattern("#.##");
		fValue.setScientificPattern("#.##E0");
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
		// Only the observed points are drawn here.
		JSONArray dataValues = this.seriesData.getCharInfo();
        
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		if (valueSize > 0) {
			for (int i = 0; i < valueSize; i++) {
				
				List<Number> tempRow = new ArrayList<Number>();
				
				Double date = this.parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, i, 0));
				tempRow.add(date);
				tempRow.add(this.parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, i, 1)));
				
				tempRow.add(0);
				// Unlike the outlier charts, a lone point is judged by this array alone.
				if ((this.hoverDate!=null&&this.hoverDate.equals(date))||valueSize == 1){
					tempRow.add(1);
				}else
					tempRow.add(0);

				// hang the row data to the rows
				tempRows.add(tempRow);
			}
		}
		return tempRows;
	}
}
