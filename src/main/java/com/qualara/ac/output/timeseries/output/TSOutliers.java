/*
 * Builds the outlier table for an ARIMA time series model. extract takes the outlier effect list
 * out of the PMML container and returns false when the model, its ARIMA part or the list is
 * missing or empty. generate and generateJSONObject each rebuild a three-column table (position,
 * type, magnitude) from that stored list through getTableCreator. generate returns a pivot-table
 * leaf only when the table reports more than two rows, and otherwise null. generateJSONObject
 * returns the table's JSON object with a name and a localized description. Both need extract to
 * have stored a list first.
 */
package com.qualara.ac.output.timeseries.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.timeseries.OutlierEffect;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.List;

public class TSOutliers implements GeneratorBase{

	/**
	 * Set by extract whenever the ARIMA part exists and read on every table build.
	 */
	private List<OutlierEffect> outlierEffectList = null;

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)throws OutputMessageException{
		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
		// The checks run left to right, so each getter is called only on a non-null result.
		if (null == pmml || null == pmml.getTimeSeriesModel() || null == pmml.getTimeSeriesModel().getARIMA()) {
			return false;
		}
		outlierEffectList = pmml.getTimeSeriesModel().getARIMA().getOutlierEffectList();
		if(outlierEffectList!=null && outlierEffectList.size()!=0){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public Boolean validate() {
		return true;
	}
	
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		// Only a table reporting more than two rows yields a leaf; otherwise the caller gets null.
		if (tc != null && tc.getNumRows() > 2) {
			String json = tc.getJSON();		 
			return new LeafJson("TS_Outliers", LeafJson.JSON_TYPE.pivotTable, "TS_Outliers", 
					localizationProcessor.process("TS_Outliers_Description"), json, null);
		}
		else
			return null;
	}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings){
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		
		TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("TSOutliers");
		tc.addRowDimension("ID");
		tc.addColumnDimension("Statistics").hideText();

		// colIndex numbers the columns as they are added: 0 (position) and 1 (type) as strings,
		// and 2 (magnitude) shown with three decimals.
		int colIndex = 0;
		tc.addColumn("TSOutliersPosCol");
		tc.setColumnString(colIndex ++);
		tc.addColumn("TSOutliersTypeCol");
		tc.setColumnString(colIndex ++);
		tc.addColumn("TSOutliersMagnitCol");
		tc.setColumnDecimals(colIndex ++, 3);

		List<String> positionList = new ArrayList<String>();
		List<String> typeList = new ArrayList<String>();
		List<String> magnitudeList = new ArrayList<String>();
		
		for(OutlierEffect outlierEff : outlierEffectList){
			positionList.add(outlierEff.getStartTime());
			//Type
			String type = outlierEff.getType();
			// type must be non-null here. A transient outlier has its damping coefficient appended
			// to the localized type, e.g. "0.5" becomes "0.500", giving "<transient text>
			// [<dampingCoefficient text>=0.500]". The coefficient must parse as a double.
			if(type.equals("transient")){
				//add the Damping Coefficient
				String dpCoef = String.format("%.3f", Double.valueOf(outlierEff.getDampingCoefficient()));
				type = localizationProcessor.process(type) + " ["+ localizationProcessor.process("dampingCoefficient") + "=" + dpCoef+"]";
				typeList.add(type);
			}else{
				typeList.add(localizationProcessor.process(type));
			}
			// Magnitude stays a string until its cell is added, where it must parse as a double.
			magnitudeList.add(outlierEff.getMagnitude());
		}
		
		//Row Dimension
		for(int i = 0 ; i< positionList.size(); i++){
			tc.addRowU(" "+Integer.toString(i));
			tc.setRowString(i);
			tc.setRowStyle(i, "center");			
		}

		// Cells are added one whole column at a time, first all positions, then all types, then
		// all magnitudes, matching the column order declared above.
		for(int i = 0 ; i< positionList.size(); i++){
			tc.addCellU(positionList.get(i));
		}
		for(int i = 0 ; i< typeList.size(); i++){
			tc.addCellU(typeList.get(i));
		}
		for(int i = 0 ; i< magnitudeList.size(); i++){
			tc.addCell(Double.valueOf(magnitudeList.get(i)));
		}
		return tc;
	}
	
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// The description uses the common output processor, while the table itself is built with
		// the time series processor.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);

		if(tc != null){
			tc.setTableSelfName("TSOutliers");
			tc.setTranslatedTableDescription(localizationProcessor.process("TS_Outliers_Description"));
			return tc.getJSONObject(true);
		}		
		
		return null;
	}

	public void setInstance(String meta){
	}
}
