package com.qualara.output.vis.common.view;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.util.List;

@Copyright
public abstract class ViewDataDriver extends ViewDataHelper{
	
	protected JSONArray dataArray;
	protected TemplateDataSpec[] templateDataArray;
	protected ViewExternalSourceProvider extSourceProvider;
	protected ViewDataModelProvider dataModelProvider;
	private String id;
	
	public void setData(JSONArray data){
		this.dataArray= data;
	}
	
	public void setTemplateData(TemplateDataSpec[] dataArray){
		this.templateDataArray= dataArray;
	}
	
	public void setExternalSourceProvider(ViewExternalSourceProvider extSourceProvider){
		this.extSourceProvider= extSourceProvider;
	}

	public void setDataModelProvider(ViewDataModelProvider dataModelProvider){
		this.dataModelProvider= dataModelProvider;
	}

	public void setId(String id){
		this.id= id;
	}
	
	public String getId(){
		return this.id;
	}
	
	/**
	 * Return false if the data field will be set to the vis spec during driver initialization. Otherwise true.
	 */
	public boolean dataFieldLazyLoading() {
		return true;
	}

	/**
	 * Driver must call processData(String sourceId, Object args) before getting the rows and fields.
	 */
	public abstract List<List<Number>> getRows();

	/**
	 * Driver must call processData(String sourceId, Object args) before getting the rows and fields.
	 */
	public abstract List<OutPutDataProviderField> getFields();
	/**
	 * Must leave getFields and getRows reflecting this source id and these args; args is the
	 * provider "args" object, already holding interactions and size.
	 */
	public abstract void processData(String sourceId, Object args);

	public abstract ViewInteractivityResult getEventRawData(String event, SceneItem[] items);
}
