package com.qualara.output.vis.common.view;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.template.Template;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.extension.Extension;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.util.VisJSONSpecUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * This class represents the view which is used to compose the view final output 
 * Holds the vis.extension sections to decorate the final vis.spec
 * 
 */
@Copyright
public class View {
	//The JSON object holds the current vis.spec
	//This is used to calculate out the whole vis
	private JSONObject visJSON;
	//This JSON is used to store the composing process JSON
	private JSONObject workingVisJSON;
	//These extensions are used to initialize the working vis.spec
	//This part are composed before every interactions
	private List<Extension> initExtensions= new ArrayList<Extension>();
	//These data store the action and extension map, key is the name of action and value is the extensions list
	private Map<String, List<Extension>> actionMap = new HashMap<String, List<Extension> >();
	//These data store the event and action map, key is the event and value is the name of the bound action
	private Map<String, String> eventActionBindings = new HashMap<String, String>();
	//A boolean value to determine if we need to reload the vis when size changed
	private Boolean needRefresh4SizeChange = false;
	//A data which connects the data with the view
	private ViewDataDriver dataDriver;	
	//Used to store the external sources which should be supplied by user
	private ViewExternalSourceProvider extSourceProvider;
	
	public View(JSONObject templateJSON, ViewDataDriver dataDriver) {
		super();
		this.visJSON = templateJSON;
		this.dataDriver=dataDriver;
	}
	
	public void addAction(final String id, final List<Extension> actionExts) {
		actionMap.put(id, actionExts);
	}
	
	public Collection<String> getActions(){
		return actionMap.keySet();
	}

	/**
	 * Each call rebuilds the working spec from a deep copy of the template, so actions from
	 * earlier calls never accumulate. The order matters: data is filled first, action extensions
	 * then edit the filled spec, and provider entries are stripped last so the resolved spec
	 * carries no provider tags.
	 */
	public JSONObject getVisSpec(final List<JSONObject> actions, final Integer width,
			final Integer height) {
		//Initialize the working JSON spec
		workingVisJSON = initilizeWorkingVisJSON(width, height);
		//Change the VIS locale
		String formatLocale =  dataDriver.dataModelProvider.getFormatLocale();
		// An empty locale leaves any localization in the template unchanged; a null locale from
		// the provider would throw here.
		if( !formatLocale.equals("")){
			JSONObject localization=BasicFactory.createJSONObject();
			BasicFactory.put(localization,"locale",formatLocale);
			BasicFactory.put(workingVisJSON,"localization",localization);
		}
		
		JSONArray visDataArray = (JSONArray) BasicFactory.getItem(workingVisJSON,"data");
		// Every data entry gets its own interactions array holding all requested actions, so
		// extensions editing one entry do not affect the others.
		for(int i=0;i<BasicFactory.getJSONArraySize(visDataArray);i++){ 
			JSONArray interactions=BasicFactory.createJSONArray();
			JSONObject data = (JSONObject) BasicFactory.getArrayItem(visDataArray, i);
			
			JSONObject dataProvider = null;
			JSONObject dataProviderArgs = null;
			
			if (data != null) {
			    dataProvider = (JSONObject) BasicFactory.getItem(data, "provider");
			}
			
			if (dataProvider != null) {
			    dataProviderArgs = (JSONObject) BasicFactory.getItem(dataProvider, "args");
			}
			
			// Add all action as interactions
			for (JSONObject action : actions) {
				BasicFactory.add(interactions, action);
			}
			
			// Entries without provider args keep their template fields and rows; only
			// provider-backed entries receive size, interactions and freshly computed data.
			if (dataProviderArgs != null) {
			    JSONObject chartSize= BasicFactory.createJSONObject();
				BasicFactory.put(chartSize,"width", width);
				BasicFactory.put(chartSize,"height", height);
				BasicFactory.put(dataProviderArgs,"interactions", interactions);
				BasicFactory.put(dataProviderArgs,"size", chartSize);
				//The fields and rows are filled on data section
				fillDataFieldsAndValues(data, dataProviderArgs);
			}
		}
		
		//Execute the action extensions
		for (JSONObject action : actions) {
			// Actions with no registered extensions are skipped silently, and extensions run in
			// list order within each action.
			final String actionName = (String) BasicFactory.getItem(action,"id");
			final List<Extension> exts = actionMap.get(actionName);
			if (exts != null) {
				for (Extension ext : exts){
					ext.extendVisJSON(workingVisJSON);
				}
			}
		}
		
		//Remove the provider tags
		for(int i=0;i<BasicFactory.getJSONArraySize(visDataArray);i++){ 
			final JSONObject data = (JSONObject) BasicFactory.getArrayItem(visDataArray, i);
			BasicFactory.remove(data, "provider");
		}
		
		return resolveTempl();
	}
	
	/**
	 * The data driver is stateful: processData must run before getFields and getRows, which return
	 * the result for this sourceId.
	 */
	private void fillDataFieldsAndValues(final JSONObject data, final JSONObject dataProviderArgs){
		final String sourceId = (String) BasicFactory.getItem(dataProviderArgs,"sourceId");
		dataDriver.processData(sourceId, dataProviderArgs);
		
		final List<OutPutDataProviderField> fields = dataDriver.getFields();
		final List<List<Number> > rows = dataDriver.getRows();
		makeFields(data,fields);
		makeRows(data,fields,rows);
	}
	
	private void makeFields(final JSONObject data,final List<OutPutDataProviderField> fields){
		final JSONArray dataFields = BasicFactory.createJSONArray();
		for(final OutPutDataProviderField dataProviderField:fields){
			BasicFactory.add(dataFields, VisJSONSpecUtil.createDataField(dataProviderField));
		}
		BasicFactory.put(data, "fields", dataFields);
	}
	
	private void makeRows(final JSONObject data,final List<OutPutDataProviderField> fields,final List<List<Number> >rows){
		final JSONArray dataRows = BasicFactory.createJSONArray();
		for(final List<Number> row:rows){
			BasicFactory.add(dataRows, VisJSONSpecUtil.createDataRow(fields, row));
		}
		BasicFactory.put(data, "rows", dataRows);
	}
	
	//Init vis working json
	//Copy data from origin vis spec to new vis spec
	//Apply the new chart size
	//Apply the init extensions
	private JSONObject initilizeWorkingVisJSON(final Integer width, final Integer height){
		// Cloning keeps the stored template untouched, so a later call starts again from the
		// original spec.
		final JSONObject tempVisJSON  = (JSONObject) BasicFactory.deepClone(visJSON);
		VisJSONSpecUtil.resizeVisSpecJSON(tempVisJSON,width,height);
		// Init extensions run after resizing, so any size they set overrides the requested width
		// and height.
		for(Extension ext:initExtensions){
			ext.extendVisJSON(tempVisJSON);
		}
		return tempVisJSON;
	}
	
	/**
	 * Resolve the template into vis.spec
	 * @return the resolved vis.spec, or null if resolving failed
	 */
	private JSONObject resolveTempl(){
		 JSONObject visSpecStr=null;
		 try {	
			Template templ = Template.createTemplateFromJSON(workingVisJSON);
			//resolve the parameters and set into vis.spec
			final JSONArray externalStyleSheet = extSourceProvider.getExternalStyleSheet();
			for(int i=0;i<BasicFactory.getJSONArraySize(externalStyleSheet);i++){
				JSONObject styleSheet = (JSONObject) BasicFactory.getArrayItem(externalStyleSheet, i);
				// A stylesheet parameter that the template rejects is skipped, so one bad entry
				// does not stop the remaining parameters from being applied.
				try{
					templ.setParameterValue((String)BasicFactory.getItem(styleSheet, "id"), BasicFactory.getItem(styleSheet, "value"));
				}catch(Exception e){
					//May just the case when the parameter is not found in style, continue processing.
				}
			}
			visSpecStr=templ.resolveToJSON();

		} catch (Exception e) {
			System.out.println("Template string resolved failed:" + e.getMessage());
		}
		return visSpecStr;
	}
	/**
	 * Get view data driver
	 * @return the view data driver
	 */
	public ViewDataDriver getDataDriver(){
		return dataDriver;
	}
	/**
	 * Add the event binding action
	 * Used to add vis native events binding action, such as addBindingEventAction("onClick","showDetails") etc.
	 * Call this can get the mapping between the event and action
	 * @param event event string, same format like SubArray_SceneItemClick
	 * @param action string which represent the action
	 */
	public void addBindingEventAction(final String event,final String action){
		eventActionBindings.put(event,action);
	}
	
	public static void main(String []arg){
		JSONArray ary=new JSONArray();
		ary.add(new double[]{0.1,0.2});
	}
	
	public void setExternalSourceProvider(ViewExternalSourceProvider extSourceProvider){
		this.extSourceProvider=extSourceProvider;
	}
	
	public String getEventBindingAction(final String event){
		return eventActionBindings.get(event);
	}
	
	public ViewInteractivityResult getEventRawData(final String event,final SceneItem[] items){
		return dataDriver.getEventRawData(event,items);
	}

	public Boolean isNeedRefresh4SizeChange() {
		return needRefresh4SizeChange;
	}

	public void setNeedRefresh4SizeChange(Boolean needRefresh4SizeChange) {
		this.needRefresh4SizeChange = needRefresh4SizeChange;
	}

	public void setInitExtensions(final List<Extension> extensions) {
		// The list is stored by reference, not copied, so updateExtension changes the caller's
		// extension objects too.
		initExtensions = extensions;
	}

    /** This method track the parameters before Execute and update the extensions
		@param id the id of the extension
		@param value new extension value
	*/
    public void updateExtension(String id, String value){
    	
    	System.out.println("In updateExtension()");
    	// Only the first extension with a matching id is updated; an unknown id changes nothing.
    	for( final Extension ext:initExtensions){
    		if(ext.getId().equals(id)){
    			JSONObject param = ext.getParam();
    			param.put("value", value);
    			break;
    		}
    	}
		
    }
	

	
}
