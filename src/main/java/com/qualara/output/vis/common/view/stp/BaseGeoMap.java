/*
 * Joins a GeoJSON external source with tabular data to build one row per map feature. Each row
 * holds the feature's numeric id, its matched data value and an optional hover/selection flag.
 * setTemplateData caches the data fields and values. processData then looks up the external source
 * named in the parameters, collects each feature's key property, loads the key and value columns
 * through handleInteractions, and builds the fields and rows. handleInteractions is public and
 * must leave sourceKeys and sourceValues set before createDataRows runs.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BaseGeoMap extends ViewDataDriver
{

	protected TemplateFieldSpec[] dataFields;
    protected JSONArray dataValues;
    
    protected List<List<Number>> rows;
    protected List<OutPutDataProviderField> fields;
    
    protected static String PROPERTY_KEY_ID = "id";
    protected static String PROPERTY_KEY_CHILDREND = "children";
    
    protected JSONArray sourceKeys = null;
    protected JSONArray sourceValues = null;
    
    /**
     * -1 means no hovered or selected id. The selection test needs a key above 0, so ids of 0 or
     * less can never be single-selected.
     */
    protected  double hoverKey = -1;
    protected double singleSelectedKey = -1;
    protected boolean mouseHover = false;
    protected boolean highLightBorder = true;
    /**
     * Created only in setTemplateData, and only when mouseHover is already true; otherwise they
     * stay null.
     */
    protected List<Double> selectedKeys = null;
    protected List<Double> hoverKeys = null;
    
    @Override
    public void setTemplateData(TemplateDataSpec[] dataArray)
    {
        dataFields = dataArray[0].fields;
        dataValues = (JSONArray)dataArray[0].values;
        super.setTemplateData(dataArray);
        // setMouseHover(true) has to come before this call, because isHovered reads hoverKeys and
        // would fail on null.
        if(mouseHover)
        {
        	selectedKeys = new ArrayList<Double>();
        	hoverKeys = new ArrayList<Double>();
        }
    }
	
	@Override
	public List<OutPutDataProviderField> getFields() {
		return this.fields;
	}

	@Override
	public List<List<Number>> getRows() {
		return this.rows;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void processData(String sourceID, Object parameters)
	{
		String sourceId = (String) BasicFactory.getItem(parameters, "sourceId");
		String dataKey = (String) BasicFactory.getItem(parameters, "dataKey");
		String externalSourceId = (String) BasicFactory.getItem(parameters, "externalSourceId");
	
		JSONObject externalSource = this.extSourceProvider.getExternalSource(externalSourceId);
		String externalDataKey = null;
		Map<Integer,Object> externalDataValues = new HashMap<Integer,Object>();
		
		if(externalSource != null)
		{
			// The source's key names the feature property that holds each feature's id.
			externalDataKey = (String) BasicFactory.getItem(externalSource, "key");
			externalDataValues = readGeoKeyPropertiesFromExternalSource(externalSource, externalDataKey);
		}
		
		// This must run before createDataRows, which reads the sourceKeys and sourceValues set
		// here.
		handleInteractions(parameters);
		
		// If no external source is found, externalDataValues stays empty and createDataRows
		// builds no rows.
		this.createDataFields(sourceId, dataKey, externalDataValues);
		this.createDataRows(sourceId, externalDataValues);
	}
	
	public void createDataRows(String sourceId,Map<Integer,Object> externalDataValues)
	{
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		
		// Rows follow the HashMap's iteration order, which need not match feature order; two
		// features with the same id each get their own row.
		Iterator entries = externalDataValues.entrySet().iterator();
        while (entries.hasNext()) 
        {
            Map.Entry entry = (Map.Entry) entries.next();
            
            Boolean geoKeyMatched = false;
            
            Double geoKeyMatchId = this.parseObjectAsDouble(entry.getValue());
            Double geoKeyMatchValue = null;
            
            List<Number> tmpRow = new ArrayList<Number>();
            // Linear search: the first source key numerically equal to the feature id supplies the
            // value, so later duplicate keys are never read.
            for(int i=0;i<BasicFactory.getJSONArraySize(sourceKeys);i++)
            {
            	

            	Double sourceKey = parseObjectAsDouble(BasicFactory.getArrayItem(sourceKeys, i));
            	
            	if(geoKeyMatchId.doubleValue() == sourceKey.doubleValue())
            	{
            		geoKeyMatchValue = parseObjectAsDouble(BasicFactory.getArrayItem(sourceValues, i));
            		geoKeyMatched = true;
            		break;
            	}
            }
            
            if(geoKeyMatched)
            {
            	tmpRow.add(geoKeyMatchId);
            	tmpRow.add(geoKeyMatchValue);
            	if(mouseHover)
        		{
        			
            		// Flag for matched features: 1 if hovered. Otherwise, with a selection such as
            		// 7, feature 7 gets 2 and all others get 0; with no selection, every feature
            		// gets 2.
            		if(isHovered(geoKeyMatchId)) 
        			{
        				tmpRow.add(1);
        			}
        			else if(singleSelectedKey>0)
        			{
        				if(singleSelectedKey == geoKeyMatchId)
        					tmpRow.add(2);
        				else
        					tmpRow.add(0);
        			}
        			else
        			{
        				tmpRow.add(2);
        			}
        		}
            }
            else
            {
            	tmpRow.add(geoKeyMatchId);
            	// A feature with no matching data keeps its id with NaN as the value; its flag can
            	// only be 1 (hovered) or 0.
            	tmpRow.add(Double.NaN);
            	if(mouseHover)
        		{
        			if(isHovered(geoKeyMatchId))
        				tmpRow.add(1);
        			else
        				tmpRow.add(0);
        		}
            }
            tmpRows.add(tmpRow);	
        }
		
		this.rows = tmpRows;		
	}
    
    private boolean isHovered(Double geoKey)
    {
    	// The first test unboxes geoKey and compares it numerically with hoverKey; contains
    	// compares with Double.equals against each list entry.
    	if(geoKey == hoverKey || hoverKeys.contains(geoKey))
    		return true;
    	return false;
    }
	
	public void createDataFields(String sourceId, String dataKey,Map<Integer,Object> externalDataValues)
	{
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		
		// Creates one field per child of the first template field, named after that child,
		// followed by mouseHover when enabled. The list stays empty when the first field or its
		// children are null.
		if(dataFields[0] != null)
		{
			if(dataFields[0].children != null)
			{
				TemplateFieldSpec[] sourceFields = dataFields[0].children;
				
				for(int i=0;i<sourceFields.length;i++)
				{
					TemplateFieldSpec field = sourceFields[i];
					
					OutPutDataProviderField dpField = new OutPutDataProviderField(field.name);
					
					tempFields.add(dpField);
				}
				
				if(mouseHover)
				{
					OutPutDataProviderField dpField = new OutPutDataProviderField("mouseHover");
					tempFields.add(dpField);
				}
				
			}
		}
		
		this.fields = tempFields;
		
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected Map<Integer,Object> readGeoKeyPropertiesFromExternalSource(JSONObject externalSource, String geoKey)
	{

        Map<Integer, Object> geoKeyProperties = new HashMap<Integer, Object>();
        // The map key is the feature's position in value.features, and the map value is that
        // feature's properties entry under geoKey. A missing features array yields an empty map.
        JSONArray geoFeatures = (JSONArray) BasicFactory.getItem(BasicFactory.getItem(externalSource, "value"), "features");
        if (geoFeatures != null) 
        {
            for(int i=0;i <BasicFactory.getJSONArraySize(geoFeatures);i++) 
            {
                Object value = BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(geoFeatures, i), "properties"), geoKey);
                geoKeyProperties.put(i, value);
            }
        }

        return geoKeyProperties;
    }
	
	protected void setMouseHover(boolean bHover)
    {
    	this.mouseHover = bHover;
    }
    
    protected void setHighLightBorder(boolean bHighLight)
    {
    	this.highLightBorder = bHighLight;
    }

	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items)
	{
		// Returns null, so this base map reports no event data.
		return null;
	}
	
	public void handleInteractions(Object parameters)
	{
		// Inner array 0 holds the ids, and inner array 1 holds the values, paired with the ids by
		// index.
		sourceKeys = (JSONArray) BasicFactory.getArrayItem(dataValues,0);
		sourceValues = (JSONArray) BasicFactory.getArrayItem(dataValues,1);
	}
	

}
