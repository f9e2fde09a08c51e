/*
 * Turns two template datasets into numeric rows and field descriptions for a
 * partial-autocorrelation bar chart, and keeps a selected lag and a hovered lag between requests
 * so bars can be outlined. processData picks the dataset from the request's sourceId: "MainData"
 * first applies the first pending interaction through processAction and then builds a MainData
 * from templateDataArray[0], while "ShapeData" builds from templateDataArray[1]. getEventRawData
 * turns a click or mouse move on a bar into a selectLag or hoverLag payload, which a later
 * processData call passes back to processAction. getRows and getFields read whichever Data was
 * built last, so one of those two methods must have run before them.
 */
package com.qualara.output.vis.common.view.tse;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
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
import java.util.Objects;

public class PACF extends ViewDataDriver{
	/**************** Data ************************/
	private Data data = null;
	/**
	 * Lag picked by a click, kept across requests; null means nothing is selected.
	 */
	private Integer selectedLag = null;
	/**
	 * Lag under the pointer, kept across requests; null means no hover.
	 */
	private Integer hoveringLag = null;
	
	@Override
	public List<List<Number>> getRows(){
		return data.getRows();
	}
	@Override
	public List<OutPutDataProviderField> getFields(){
		return data.getFields();
	}
	
	
	@Override
	public void processData(String sourceID, Object param){
		// Read before the try, so a failure here is not caught by the handler below.
		String dataSource = BasicFactory.getItem(param, "sourceId").toString();

	    try{
	        if( dataSource.equals("MainData")){
	        	// processAction runs before this MainData is built, so its outline column reflects
	        	// the lag state after this request's interaction is applied.
				processAction(param);
	        	data = new MainData(selectedLag,hoveringLag);
	        	data.processData(templateDataArray[0]);
	        	
	        }
	        else if(dataSource.equals("ShapeData")){
	        	data = new ShapeData(hoveringLag,hoveringLag);
	        	data.processData(templateDataArray[1]);
	        }
	    }
	    catch(Exception e){
	        // Exceptions are only printed; data may then hold a Data whose rows or fields were
	        // never filled in.
	        e.printStackTrace();
	    }     
	}
	/**
	 * Applies only the first interaction in the list, updating selectedLag and hoveringLag in
	 * place for the next MainData build.
	 */
	private void processAction(Object param){
		
		JSONArray interactions = (JSONArray)BasicFactory.getItem(param, "interactions");
		if(BasicFactory.getJSONArraySize(interactions)>0){
			Integer selecting = null;
			Integer hovering = null;
			JSONObject action = (JSONObject)BasicFactory.getArrayItem(interactions, 0);
			JSONObject actionInfo = (JSONObject)BasicFactory.getItem(action,"param");
			// A click toggles selection: with selectedLag 3, clicking 3 clears it; with
			// hoveringLag 5, clicking 5 selects 5 and clears the hover; any other lag replaces the
			// selection, and an unparsable value (null) clears it through the else branch.
			if(actionInfo.containsKey("selectLag")){
				selecting = parseObjectAsInt(BasicFactory.getItem(actionInfo,"selectLag"));
				
				if(selecting != null && Objects.equals(selecting, selectedLag)){
					selectedLag = null;
				}
				else if(selecting != null && Objects.equals(hoveringLag, selecting)){
					selectedLag=selecting;
					hoveringLag=null;
				}
				else{
					selectedLag=selecting;
				}
				
			}
			else if(actionInfo.containsKey("hoverLag")){
				hovering = parseObjectAsInt(BasicFactory.getItem(actionInfo,"hoverLag"));

				// Hovering the selected lag clears the hover, so that lag keeps only its selected
				// state; any other value becomes the hover lag, including the -1 that
				// getEventRawData sends when the pointer is not on a bar.
				if(selectedLag !=null && Objects.equals(hovering, selectedLag)){
					hoveringLag=null;
				}
				else{
					hoveringLag=hovering;
				}
			}
		}

	}
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items){
		ViewInteractivityResult result = new ViewInteractivityResult();
		JSONObject json = BasicFactory.createJSONObject();
		
		// Rebuilds MainData from the current lag state so the scene item's row index maps onto
		// current rows; getRows then returns these main rows even if the last processData built
		// ShapeData.
		data = new MainData(selectedLag,hoveringLag);
    	data.processData(templateDataArray[0]);
    	
		if(items != null){
			for(SceneItem sceneItem : items){
				// Only element items from dataset 0, element 0, count as bars; the lag is column 0
				// of the item's first row.
				if (sceneItem.getType().equals("element") && sceneItem.getDataIndex()==0 && sceneItem.elementIndex()==0) {
					int r = sceneItem.getRows()[0];
	        		List<Number> row = getRows().get(r);

					if(event.equalsIgnoreCase("MouseClicked"))
					{
						BasicFactory.put(json,"selectLag",row.get(0).intValue());
					}
					else if(event.equalsIgnoreCase("MouseMoved")){
						BasicFactory.put(json,"hoverLag",row.get(0).intValue());
					}
					// Stops at the first bar. Each non-bar item before it has already put hoverLag
					// -1, so a click found after such items sends both keys, and processAction's
					// selectLag branch takes precedence.
					break;
				}
				else{
					// Moving over only non-bar items yields hoverLag -1; with no items at all the
					// payload is empty.
					BasicFactory.put(json,"hoverLag",-1);
				}
			}
		}
		
		result.setEventRawData(json);
		
		return result;
	}
	/**************** inner class items Data ************************/
	private abstract class Data extends ViewDataHelper{
		protected TemplateFieldSpec[] dataFields;
		protected JSONArray dataValues;
	    protected List<List<Number>> rows = new ArrayList<List<Number>>();
		protected List<OutPutDataProviderField> fields = new ArrayList<OutPutDataProviderField>();	

		private Integer selectedLag = null;
		private Integer hoveringLag = null;
		
	    /**
	     * Snapshot of the lag state taken when the Data is built.
	     */
	    public Data(Integer selectedLag ,Integer hoveringLag){
	    	this.selectedLag = selectedLag;
	    	this.hoveringLag = hoveringLag;
	    }
	    /**
	     * Implementations set dataFields and dataValues before calling processRows and
	     * processFields, which read them.
	     */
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
	    public MainData(Integer selectedLag ,Integer hoveringLag){
	    	super(selectedLag,hoveringLag);
	    }
	    @Override
	    public void processData(TemplateDataSpec templateDataArray){
	            
	            // dataFields[0] later supplies the lag categories; dataValues holds the column
	            // arrays read by processRows.
	            this.dataFields = templateDataArray.fields; //used later on
	            this.dataValues = (JSONArray)templateDataArray.values; //used later on
	            processRows();
	            processFields();
	        
	       
	    }
	    
		@Override
		public void processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
			OutPutDataProviderField lag = new OutPutDataProviderField("lag");
			// Lag categories come from the first template field, so the template must declare at
			// least one field.
			lag.setCategories(getFieldCatAsStringList(dataModelProvider,dataFields[0],0).toArray(new String[0]));

			OutPutDataProviderField values = new OutPutDataProviderField("values");
			values.setNumericPattern("0.##");
			
			OutPutDataProviderField barType = new OutPutDataProviderField("barType");
			OutPutDataProviderField outLineColor = new OutPutDataProviderField("outLineColor");

			tempFields.add(lag);
			tempFields.add(values);
			tempFields.add(barType);
			tempFields.add(outLineColor);
			
			fields = tempFields;
		}

		@Override
		public void processRows() {
			List<List<Number>> tempRows = new ArrayList<List<Number>>(); 

	        int valueSize =BasicFactory.getJSONArraySize(dataValues);
	        if(valueSize>0){
	        	// dataValues is indexed by column first: the row count is the length of column 0,
	        	// and each row takes entry i of columns 0, 1 and 2.
	        	int rowSize = BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues,0));
				for(int i=0;i<rowSize;i++){
					List<Number> tmpRow = new ArrayList<Number>();

					Integer Lag = parseObjectAsInt(getObjectFrom2DArray(dataValues,0,i));
					
					// Row layout matches processFields: lag as an int, then values and barType as
					// doubles, then the outline code.
					tmpRow.add(parseObjectAsInt(getObjectFrom2DArray(dataValues,0,i)));
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,1,i))); 
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,2,i))); 
					// outline state: 2 = selected, 1 = hovered, 0 = none
					if(Objects.equals(Lag, selectedLag)){
						// The selected check comes first, so a lag that is both selected and
						// hovered is outlined as selected.
						tmpRow.add(2);
					}
					else if (Objects.equals(Lag, hoveringLag)){
						tmpRow.add(1);
					}
					else{
						tmpRow.add(0);
					}
					
					tempRows.add(tmpRow);
				}
	        }
	        // An empty values array gives an empty row list rather than an error.
	        rows = tempRows;
		}
	}
	
	private class ShapeData extends Data{
		public ShapeData(Integer selectedLag ,Integer hoveringLag){
	    	super(selectedLag, hoveringLag);
	    }
	    @Override
	    public void processData(TemplateDataSpec templateDataArray){
	            
	            this.dataFields = templateDataArray.fields; //used later on
	            this.dataValues = (JSONArray)templateDataArray.values; //used later on
	              
	            processRows();
	            processFields();
	       
	    }
	    
		@Override
		public void processFields() {
			List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
			OutPutDataProviderField shape_name = new OutPutDataProviderField("shape_name");
			// shape_name categories come from the first template field of dataset 1.
			shape_name.setCategories(getFieldCatAsStringList(dataModelProvider,dataFields[0],0).toArray(new String[0]));
			
			OutPutDataProviderField top = new OutPutDataProviderField("top");

			OutPutDataProviderField bottom = new OutPutDataProviderField("bottom");
			
			tempFields.add(shape_name);
			tempFields.add(top);
			tempFields.add(bottom);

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

					// All three columns are parsed as doubles, in the order shape_name, top,
					// bottom.
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,0,i))); 
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,1,i))); 
					tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues,2,i))); 

					tempRows.add(tmpRow);
				}
	        }
			
			rows = tempRows;
		}
	}
}
