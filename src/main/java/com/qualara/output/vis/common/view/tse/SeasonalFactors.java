/*
 * Builds rows and field descriptions for a seasonal-factors chart from one of two template
 * datasets chosen by sourceId: "MainData" reads templateDataArray[0] and "LegendData" reads
 * templateDataArray[1]. Before either, getTimeFormatInfo reads the time-axis field of dataset 0
 * into unit, datePattern, timeZone and timeCat, which are passed into the Data being built.
 * MainData uses them to describe the date field either as a formatted date or as string
 * categories. getRows and getFields return the last built Data, so processData must have run
 * first. getEventRawData always returns an empty result, so this view sends no interaction
 * payloads.
 */
package com.qualara.output.vis.common.view.tse;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

public class SeasonalFactors extends ViewDataDriver{

	/**************** Data Part ************************/
	private Data data = null;
	/**
	 * Unit of the first field of dataset 0; "date", "timestamp" and "string" are handled, and any
	 * other unit leaves the time-format fields at their previous values.
	 */
	private String unit = "";
	private String datePattern = "";
	private String timeZone = "";
	/**
	 * Replaced only when the unit is "string"; otherwise it keeps whatever an earlier call stored.
	 */
	private List<String> timeCat = new ArrayList<String>();
	
	@Override
	public List<List<Number>> getRows(){
		return data.getRows();
	}
	@Override
	public List<OutPutDataProviderField> getFields(){
		return data.getFields();
	}
	@Override
	public boolean dataFieldLazyLoading() {
		return false;
	}
	
	@Override
	public void processData(String sourceID, Object param){
		String dataSource = BasicFactory.getItem(param, "sourceId").toString();
		// Runs on every request, including LegendData, and outside the try, so a failure while
		// reading dataset 0 reaches the caller.
		getTimeFormatInfo();
	    try{
	        if( dataSource.equals("MainData")){
	        	data = new MainData(unit,datePattern,timeZone,timeCat);
	        	data.processData(templateDataArray[0]);
	        }
	        else if(dataSource.equals("LegendData")){
	        	data = new LegendData(unit,datePattern,timeZone,timeCat);
	        	data.processData(templateDataArray[1]);
	        	
	        }	        
	    }
	    catch(Exception e){
	        // Exceptions are only printed; data may then hold a Data that was built but not filled
	        // in.
	        e.printStackTrace();
	    }     
	}
	/**
	 * Reads field 0 of dataset 0. For "date" or "timestamp" it copies that field's date pattern
	 * and time zone; for "string" it loads the field's categories instead.
	 */
	private void getTimeFormatInfo(){
    	TemplateDataSpec dataobj = templateDataArray[0];  
        TemplateFieldSpec[] dataFields = dataobj.fields; //used later on
        TemplateFieldSpec dateInfo = dataFields[0];
        unit = dateInfo.unit;
        if(unit.equals("date")||unit.equals("timestamp")){
			datePattern = dateInfo.format.datePattern;
			timeZone = dateInfo.format.timeZone;
        }
        else if(unit.equals("string")){
        	timeCat =getFieldCatAsStringList(dataModelProvider,dataFields[0],0);
        }
	}
	
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items){
		// No event payload is produced for any event or set of items.
		ViewInteractivityResult result = new ViewInteractivityResult();
		return result;
	}
	
	/**************** inner class items Data ************************/
	private abstract class Data extends ViewDataHelper{
		protected TemplateFieldSpec[] dataFields;
		protected JSONArray dataValues;
	    protected List<List<Number>> rows = new ArrayList<List<Number>>();
		protected List<OutPutDataProviderField> fields = new ArrayList<OutPutDataProviderField>();	
		
		private String unit = "";
		private String datePattern = "";
		private String timeZone = "";
		private List<String> timeCat = new ArrayList<String>();
		
	    public Data(String unit, String datePattern, String timeZone, List<String> timeCat){
	    	this.unit = unit;
	    	this.datePattern = datePattern;
	    	this.timeZone = timeZone;
	    	// Stores the caller's list object itself, so MainData sees the same timeCat list held
	    	// by the driver.
	    	this.timeCat = timeCat;
	    }
	    public abstract void processData(TemplateDataSpec templateData);
		public abstract void processFields();
		public abstract void processRows();
		public List<List<Number>> getRows(){
			return rows;
		}
		
		public List<OutPutDataProviderField> getFields(){
			return fields;
		}
	}
	
	private class MainData extends Data{
	    public MainData(String unit, String datePattern, String timeZone, List<String> timeCat){
	    	super(unit,datePattern,timeZone,timeCat);
	    }

		@Override
		public void processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
	        /***x-Axis Data:TimeAxis**/ 
			OutPutDataProviderField date = new OutPutDataProviderField("date");
			// The date field carries either date formatting (unit, pattern, zone) or categories,
			// matching the cases in getTimeFormatInfo; for any other unit it has neither.
			if(unit.equals("date")||unit.equals("timestamp")){
				date.setUnit(unit);
				date.setDatePattern(datePattern);
				date.setTimeZone(timeZone);
			}
			else if(unit.equals("string")){
				date.setCategories(timeCat.toArray(new String[0]));
			}
			/***y-Axis Data**/ 
			OutPutDataProviderField y = new OutPutDataProviderField("y");
			
			OutPutDataProviderField a = new OutPutDataProviderField("a");
			OutPutDataProviderField b = new OutPutDataProviderField("b");
			OutPutDataProviderField c = new OutPutDataProviderField("c");
			OutPutDataProviderField d = new OutPutDataProviderField("d");
			
			tempFields.add(date);
			tempFields.add(y);
			tempFields.add(a);
			tempFields.add(b);
			tempFields.add(c);
			tempFields.add(d);
			
			fields = tempFields;
		}

		@Override
		public void processRows() {
			List<List<Number>> tempRows = new ArrayList<List<Number>>(); 

	        int valueSize =BasicFactory.getJSONArraySize(dataValues);
	        if(valueSize>0){
	        	// Columns come first in dataValues; the row count is the length of column 0.
	        	int rowSize = BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues,0));
				for(int i=0;i<rowSize;i++){
					List<Number> tmpRow = new ArrayList<Number>();
					// Six columns parsed as doubles, in the field order date, y, a, b, c, d.
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,0,i))); 
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,1,i)));
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,2,i))); 
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,3,i))); 
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,4,i))); 
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,5,i))); 
					
					tempRows.add(tmpRow);
				}
	        }
	        // An empty values array leaves rows empty.
	        rows = tempRows;
		}

		@Override
		public void processData(TemplateDataSpec templateDataArray) {
	        this.dataFields = templateDataArray.fields; //used later on
	        this.dataValues = (JSONArray)templateDataArray.values; //used later on
	        
	        // Rows are built before fields; neither step reads the other's result.
	        processRows();
	        processFields();
		}
	}

	private class LegendData extends Data{
		public LegendData(String unit, String datePattern, String timeZone, List<String> timeCat){
	    	super(unit,datePattern,timeZone,timeCat);
	    }

		@Override
		public void processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
			OutPutDataProviderField Ymin = new OutPutDataProviderField("Ymin");
			// All three legend fields are categorical, taking categories from template fields 0, 1
			// and 2, so dataset 1 must declare at least three fields.
			Ymin.setCategories(getFieldCatAsStringList(dataModelProvider,dataFields[0],0).toArray(new String[0]));

			OutPutDataProviderField categories2 = new OutPutDataProviderField("categories2");
			categories2.setCategories(getFieldCatAsStringList(dataModelProvider,dataFields[1],0).toArray(new String[0]));

			OutPutDataProviderField legend_value = new OutPutDataProviderField("legend_value");
			legend_value.setCategories(getFieldCatAsStringList(dataModelProvider,dataFields[2],0).toArray(new String[0]));

			tempFields.add(Ymin);
			tempFields.add(categories2);
			tempFields.add(legend_value);

			fields = tempFields;
		}

		@Override
		public void processRows() {
			List<List<Number>> tempRows = new ArrayList<List<Number>>(); 

	        int valueSize =BasicFactory.getJSONArraySize(dataValues);
	        if(valueSize>0){
	        	int rowSize = BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues,0));
				for(int i=0;i<rowSize;i++){
					List<Number> tmpRow = new ArrayList<Number>();
					// The three columns are parsed as doubles in the same order as the three
					// categorical fields.
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,0,i))); 
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,1,i)));
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,2,i))); 

					tempRows.add(tmpRow);
				}
	        }
	        rows = tempRows;
		}

		@Override
		public void processData(TemplateDataSpec templateDataArray) {
	        this.dataFields = templateDataArray.fields; //used later on
	        this.dataValues = (JSONArray)templateDataArray.values; //used later on
	        
	        processRows();
	        processFields();
		}
	}
}
