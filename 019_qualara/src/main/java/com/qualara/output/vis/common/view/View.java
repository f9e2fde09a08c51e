/*
 * Turns a chart template into a resolved vis spec for one size and set of requested actions, and
 * holds the event-to-action bindings and the size-refresh flag for that view. Each getVisSpec call
 * works in these steps. It rebuilds workingVisJSON from the template and applies the init
 * extensions. It then fills every data entry that has provider args with interactions, chart size,
 * fields and rows from the data driver. Next it runs the extensions registered for each requested
 * action id, strips the provider entries, and resolves the result as a template. The external
 * source provider and the driver's data model provider must both be set before getVisSpec runs,
 * since resolveTempl and the locale lookup read them.
 */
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

@Copyright
public class View {
	
	/**
	 * Applied to every fresh working copy before any data or action work. setInitExtensions
	 * replaces this whole list.
	 */
	private List<Extension> initExtensions= new ArrayList<Extension>();
	/**
	 * Maps an action id to its extensions. getVisSpec looks up each requested action's "id" here,
	 * and a second addAction with the same id replaces the earlier list.
	 */
	private Map<String, List<Extension>> actionMap= new HashMap<String, List<Extension>>();
	private Map<String, String> eventActionBindings= new HashMap<String, String>();
	/**
	 * The template itself is only read, through a deep clone. workingVisJSON is rebuilt on every
	 * getVisSpec call and is the copy that resolveTempl turns into the output.
	 */
	private JSONObject visJSON;
	private JSONObject workingVisJSON;
	private ViewDataDriver dataDriver;
	private ViewExternalSourceProvider extSourceProvider;
	private Boolean needRefresh4SizeChange= false;
	
	public View(JSONObject templateJSON, ViewDataDriver dataDriver) {
		this.visJSON= templateJSON;
		this.dataDriver= dataDriver;
	}
	
	public void addAction(String id, List<Extension> actionExts) {
		this.actionMap.put(id, actionExts);
	}
	
	public Collection<String> getActions() {
		return this.actionMap.keySet();
	}
	
	/**
	 * Returns null if template resolution throws. Each entry of actions must carry an "id" string,
	 * which selects the extensions to run.
	 */
	public JSONObject getVisSpec(List<JSONObject> actions, Integer width, Integer height) {
		workingVisJSON= initilizeWorkingVisJSON(width, height);
		
		//add localization for the format
		String formatLocale = dataDriver.dataModelProvider.getFormatLocale();
		// Adds a localization block only when the provider reports a format locale.
		if(!formatLocale.equals("")){
			JSONObject localization = BasicFactory.createJSONObject();
			BasicFactory.put(localization, "locale", formatLocale);
			BasicFactory.put(workingVisJSON, "localization", localization);
		}
		// Only data entries that have provider.args are filled. Entries without a provider or args
		// pass through untouched apart from the later provider removal.
		JSONArray visDataArray= (JSONArray)BasicFactory.getItem(workingVisJSON, "data");
		for(int i=0; i< BasicFactory.getJSONArraySize(visDataArray); i++){
			JSONArray interactions= BasicFactory.createJSONArray();
			JSONObject data= (JSONObject)BasicFactory.getArrayItem(visDataArray, i);
			JSONObject dataProvider = null;
			JSONObject dataProviderArgs = null;
			if(data != null){
				dataProvider= (JSONObject)BasicFactory.getItem(data, "provider");
			}
			if(dataProvider != null){
				dataProviderArgs= (JSONObject)BasicFactory.getItem(dataProvider, "args");				
			}
			// Every filled entry gets the same interactions list, holding all requested actions in
			// their given order.
			for(JSONObject action: actions){
				BasicFactory.add(interactions, action);
			}
			
			if(dataProviderArgs != null){
				
				JSONObject chartSize= BasicFactory.createJSONObject();
				BasicFactory.put(chartSize, "width", width);
				BasicFactory.put(chartSize, "height", height);
				BasicFactory.put(dataProviderArgs, "interactions", interactions);
				BasicFactory.put(dataProviderArgs, "size", chartSize);
				// Interactions and size are written into the args before this call, so the driver
				// receives them in the args it processes.
				fillDataFieldsAndValues(data, dataProviderArgs);
			}
		}
		
		
		// Action extensions run after the init extensions and after data filling, in the order of
		// the actions list. Ids with no registered extensions are skipped.
		for(JSONObject action: actions){
			String actionName= (String)BasicFactory.getItem(action, "id");
			List<Extension> exts = this.actionMap.get(actionName);
			if(exts != null){
				for(Extension ext: exts){
					ext.extendVisJSON(workingVisJSON);
				}
			}
		}
		// The extensions above still see each provider block. The returned spec no longer contains
		// any.
		for(int i=0; i< BasicFactory.getJSONArraySize(visDataArray); i++){
			JSONObject data= (JSONObject)BasicFactory.getArrayItem(visDataArray, i);
			BasicFactory.remove(data, "provider");
		}
		return resolveTempl();
	}

	/**
	 * processData must precede getFields and getRows per the driver contract. The sourceId read
	 * from the args selects what the driver processes.
	 */
	private void fillDataFieldsAndValues(JSONObject data, JSONObject dataProviderArgs) {
		String sourceId= (String)BasicFactory.getItem(dataProviderArgs, "sourceId");
		dataDriver.processData(sourceId, dataProviderArgs);
		List<OutPutDataProviderField> fields= dataDriver.getFields();
		List<List<Number>> rows= this.dataDriver.getRows();
		makeFields(data, fields);
		makeRows(data, fields, rows);
		
	}

	private void makeFields(JSONObject data, List<OutPutDataProviderField> fields) {
		JSONArray dataFields= BasicFactory.createJSONArray();
		for(OutPutDataProviderField dataProviderField: fields){
			BasicFactory.add(dataFields, VisJSONSpecUtil.createDataField(dataProviderField));
		}
		BasicFactory.put(data, "fields", dataFields);
		
	}

	/**
	 * Each row is built against the full field list, so row values line up with the fields written
	 * by makeFields.
	 */
	private void makeRows(JSONObject data, List<OutPutDataProviderField> fields, List<List<Number>> rows) {
		JSONArray dataRows= BasicFactory.createJSONArray();
		for(List<Number> row: rows){
			BasicFactory.add(dataRows, VisJSONSpecUtil.createDataRow(fields, row));
		}
		BasicFactory.put(data, "rows", dataRows);
	}

	/**
	 * Deep cloning means repeated calls with different sizes always start from the same template.
	 * Resizing happens first, so init extensions see the requested width and height.
	 */
	private JSONObject initilizeWorkingVisJSON(Integer width, Integer height) {
		JSONObject tempVisJSON= (JSONObject)BasicFactory.deepClone(visJSON);
		VisJSONSpecUtil.resizeVisSpecJSON(tempVisJSON, width, height);
		
		for(Extension ext: this.initExtensions){
			ext.extendVisJSON(tempVisJSON);
		}
		return tempVisJSON;
	}
	
	/**
	 * Each external style sheet entry sets the template parameter named by its "id" to its
	 * "value". A failing entry is skipped on its own. Any other failure prints a message and
	 * leaves the result null.
	 */
	private JSONObject resolveTempl() {
		JSONObject visSpecStr= null;
		try {
			Template templ = Template.createTemplateFromJSON(this.workingVisJSON);
			JSONArray externalStyleSheet= this.extSourceProvider.getExternalStyleSheet();
			for(int i=0; i< BasicFactory.getJSONArraySize(externalStyleSheet); i++){
				JSONObject styleSheet= (JSONObject)BasicFactory.getArrayItem(externalStyleSheet,i);
				try {
					templ.setParameterValue((String)BasicFactory.getItem(styleSheet, "id"), BasicFactory.getItem(styleSheet,"value"));
				} catch (Exception e) { }
			}
			visSpecStr = templ.resolveToJSON();
		} catch (Exception e) {
			System.out.println("Template string resolved failed:"+e.getMessage());
		}
		return visSpecStr;
	}	
	
	public ViewDataDriver getDataDriver() {
		return this.dataDriver;
	}
	
	/**
	 * A later binding for the same event replaces the earlier action.
	 */
	public void addBindingEventAction(String event, String action) {
		this.eventActionBindings.put(event, action);
	}
	
	public static void main(String[] arg){
		JSONArray ary= new JSONArray();
		ary.add(new double[]{.1,.2});
		
	}
	
	public void setExternalSourceProvider(ViewExternalSourceProvider extSourceProvider) {
		this.extSourceProvider= extSourceProvider;
	}

	public String getEventBindingAction(String event) {
		return this.eventActionBindings.get(event);
	}

	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		return this.dataDriver.getEventRawData(event, items);
	}

	/**
	 * Set by the builder from the template's sizeSensitive value.
	 */
	public Boolean isNeedRefresh4SizeChange() {
		return needRefresh4SizeChange;
	}

	public void setNeedRefresh4SizeChange(Boolean needRefresh4SizeChange) {
		this.needRefresh4SizeChange = needRefresh4SizeChange;
	}

	public void setInitExtensions(List<Extension> extensions) {
		this.initExtensions= extensions;
	}

}
