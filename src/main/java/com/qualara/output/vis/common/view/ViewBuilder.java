/*
 * Assembles a ready View from a view configuration object. The config is parsed into a
 * ChartTemplateSpec. The template JSON is loaded from its template reference, the event
 * definitions from its data driver path, and the driver is created from that same path with the
 * spec's data. Event bindings for the driver's id, per-action extension lists and init extensions
 * are then attached, and the providers are wired into both the view and the driver. The four
 * loaders are static and shared by all builders, while the two provider fields are set at the
 * start of each buildView call and read later by buildExtensionList.
 */
package com.qualara.output.vis.common.view;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.ActionSpec;
import com.qualara.output.spec.generated.ChartTemplateSpec;
import com.qualara.output.spec.generated.ParameterSpec;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.nativeImpl.SimpleSpecUtil;
import com.qualara.output.vis.common.extension.DataSpecExt;
import com.qualara.output.vis.common.extension.Extension;
import com.qualara.output.vis.common.nativeImpl.EventLoader;
import com.qualara.output.vis.common.nativeImpl.ExtensionLoader;
import com.qualara.output.vis.common.nativeImpl.TemplateLoader;
import com.qualara.output.vis.common.nativeImpl.ViewDriverLoader;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.util.ArrayList;
import java.util.List;

@Copyright
public class ViewBuilder {
	
	/**
	 * Created once in the static initializer below and shared by every ViewBuilder instance.
	 */
	private static TemplateLoader templateLoader;
	private static EventLoader eventLoader;
	private static ExtensionLoader extensionLoader;
	private static ViewDriverLoader driverLoader;
	static{
		templateLoader= new TemplateLoader();
		eventLoader= new EventLoader();
		extensionLoader= new ExtensionLoader();
		driverLoader= new ViewDriverLoader();
	}
	
	private ViewExternalSourceProvider extSourceProvider;
	private ViewDataModelProvider dataModelProvider;
	
	/**
	 * Any exception during parsing, loading or wiring is printed, and the method then returns
	 * null.
	 */
	public View buildView(JSONObject viewConfig, ViewDataModelProvider dataModelProvider, ViewExternalSourceProvider extSourceProvider){

		this.dataModelProvider= dataModelProvider;
		this.extSourceProvider= extSourceProvider;		
		View view= null;
		JSONObject templateJSON;
		
		try{
			ChartTemplateSpec chartTmpl= (ChartTemplateSpec) SimpleSpecUtil.createSpecObject(viewConfig, "ChartTemplateSpec");
			String viewTemplate= chartTmpl.template;
			templateJSON= (JSONObject)templateLoader.load(viewTemplate);
			// Events are looked up by the data driver path, not by the template.
			JSONArray eventsJSON= (JSONArray)eventLoader.load(chartTmpl.dataDriver);
			view= createView(chartTmpl, templateJSON, eventsJSON);
		}catch(Exception e){
			e.printStackTrace();
		}
		return view;
	}

	private View createView(ChartTemplateSpec chartTmpl, JSONObject templateJSON, JSONArray eventsJSON) {
		String dataDriverPath= chartTmpl.dataDriver;
		JSONArray data= (JSONArray)chartTmpl.data;
		TemplateDataSpec[] dataArray = chartTmpl.dataArray;
		Boolean sizeSensitive= chartTmpl.sizeSensitive;
		ActionSpec[] actions= chartTmpl.actions;
		ParameterSpec[] initParameters= chartTmpl.parameters;
		ViewDataDriver dataDriver= driverLoader.load(dataDriverPath, data, dataArray);
		View view= new View(templateJSON, dataDriver);
		Object viewEvents = null;
		
		// Only the first events entry whose "view" equals the driver's id is used. Later matches
		// are ignored, and with no match no bindings are added.
		if(eventsJSON != null){
			for(int i=0; i< BasicFactory.getJSONArraySize(eventsJSON); i++){
				JSONObject action= (JSONObject)BasicFactory.getArrayItem(eventsJSON, i);
				String actionView= (String)BasicFactory.getItem(action, "view");
				if(actionView.equals(dataDriver.getId())){
					viewEvents= action;
					break;
				}
			}
		}
		
		// Each event/action pair becomes a binding on the view. A repeated event keeps the last
		// action.
		if(viewEvents != null && BasicFactory.isObject(viewEvents)){
			JSONArray eventJSONArray= (JSONArray)BasicFactory.getItem(viewEvents, "events");
			for(int i=0; i< BasicFactory.getJSONArraySize(eventJSONArray); i++){
				JSONObject eventAction= (JSONObject)BasicFactory.getArrayItem(eventJSONArray, i);
				String event= (String)BasicFactory.getItem(eventAction, "event");
				String action= (String)BasicFactory.getItem(eventAction, "action");
				view.addBindingEventAction(event, action);
			}
		}
		
		// Builds one extension list per action id. The View runs these only when that id is
		// requested.
		for(ActionSpec act: actions){
			List<Extension> actionExts= buildExtensionList(act.parameters, dataDriver.getId());
			view.addAction(act.id, actionExts);
		}
		// Init parameters use the same builder as actions. The View applies them on every
		// getVisSpec call before any action extensions.
		view.setInitExtensions(buildExtensionList(initParameters, dataDriver.getId()));
		view.setNeedRefresh4SizeChange(sizeSensitive);
		view.setExternalSourceProvider(extSourceProvider);
		dataDriver.setExternalSourceProvider(extSourceProvider);
		// getVisSpec reads the format locale through the driver's data model provider, so this
		// wiring is required before the view is used.
		dataDriver.setDataModelProvider(dataModelProvider);
		return view;
	}
	
	/**
	 * Loads one extension per parameter by its class name, keeping parameter order. DataSpecExt
	 * instances also receive the driver id and the external source looked up by the parameter's
	 * externalSource id.
	 */
	private List<Extension> buildExtensionList(ParameterSpec[] parameters, String dataDriverId) {
		List<Extension> exts= new ArrayList<Extension>();
		for(ParameterSpec parameter: parameters){
			Extension ext= extensionLoader.load(parameter.clazz);
			ext.setId(parameter.id);
			ext.setTarget(parameter.target);
			ext.setParam((JSONObject)parameter.param);
			ext.setDataModelProvider(dataModelProvider);
			if(ext instanceof DataSpecExt){
				DataSpecExt dsExt= (DataSpecExt)ext;
				dsExt.setDataDriverId(dataDriverId);
				dsExt.setExternalSourceId(parameter.externalSource);
				dsExt.setExternalSource(extSourceProvider.getExternalSource(parameter.externalSource));
			}
			exts.add(ext);
		}
		return exts;
	}
}
