/*
 * Drives a bar view of clusters in which each row holds a 1-based position, a selection state, two
 * measures and a cluster index. processData builds the fields first because that step loads the
 * cluster labels, and row building and event handling both look those labels up by index. Incoming
 * interactions can trim the view to the last bars or mark bars by cluster label, and beginIndex
 * and selectClusterId carry that state between loads. getEventRawData turns clicks and moves over
 * bars into action and clusterId pairs, using the same action names that processRows reads.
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
import java.util.List;

public class ClusterBar extends ViewDataDriver {
    
    /**
     * The first data index shown. It is kept between loads, so a bar-size setting lasts until it
     * is changed.
     */
    protected int beginIndex = 0;
    
    protected List<List<Number>> rows;      
    protected List<OutPutDataProviderField> fields;
    
    protected List<String> clusterDataCategories; // store cluster labels for later use
    /**
     * Carried into later loads, so the selection persists when an interaction does not target that
     * cluster.
     */
    protected String selectClusterId = null;      // store cluster id of selected bar
    
    @Override
    public List<List<Number>> getRows() {
        return this.rows;
    }   
    
    @Override
    public List<OutPutDataProviderField> getFields() {
        return this.fields;
    }
    
    @Override
    public void processData(String sourceID, Object param) {
        TemplateDataSpec data = this.templateDataArray[0];
        TemplateFieldSpec[] dataFields = data.fields;
        JSONArray dataValues = (JSONArray) data.values;
        JSONArray interactions = (JSONArray)BasicFactory.getItem(param, "interactions");
        
        this.processFields(dataFields);
        this.processRows(dataValues, interactions);
    }
    
    /**
     * The column order must match processRows: position, selection state, number, closeness and
     * cluster index. Only the fourth data field supplies a label, and its categories are the
     * labels that cluster indexes refer to.
     */
    protected void processFields(TemplateFieldSpec[] dataFields) {
        List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

        OutPutDataProviderField fYPos = new OutPutDataProviderField("_yPosition");
        
        OutPutDataProviderField fSelected = new OutPutDataProviderField("_fSelected");
        
        OutPutDataProviderField fNumber = new OutPutDataProviderField("number");
        fNumber.setNumericPattern("#.##");
        fNumber.setScientificPattern("0.00E0");
        
        OutPutDataProviderField fCloseness = new OutPutDataProviderField("closeness");
        fCloseness.setNumericPattern("#.##");
        fCloseness.setScientificPattern("0.00E0");
        
        OutPutDataProviderField fClusterId = new OutPutDataProviderField("clusterId");
        fClusterId.setLabel(dataFields[3].name);
        
        this.clusterDataCategories = this.getFieldCatAsStringList(this.dataModelProvider, dataFields[3], 0);
        
        fClusterId.setCategories(this.clusterDataCategories);
        
        tempFields.add(fYPos);
        tempFields.add(fSelected);        
        tempFields.add(fNumber);
        tempFields.add(fCloseness);
        
        tempFields.add(fClusterId);
        
        this.fields = tempFields;
    }
    
    /**
     * dataValues holds four columns: selected, number, closeness and cluster index.
     */
    protected void processRows(JSONArray dataValues, JSONArray interactions) {
        
    	// Only the first interaction is read.
    	String actionId = null;
    	if (BasicFactory.getJSONArraySize(interactions) > 0) {
    		actionId = parseObjectAsString(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "id"));
    	}
        
        List<List<Number>> tmpRows = new ArrayList<List<Number>>();
        
        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if (valueSize > 0) {
	        int maxBarSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory.getArrayItem(dataValues, 0));
	        
	        if (actionId != null && actionId.equals("setBarSize")) {
	        	int barSize = parseObjectAsInt(BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "barSize"));
		        if (barSize <= maxBarSize) {
		            // Shows the last barSize bars. With 10 bars and barSize 3, beginIndex is 7 and
		            // the rows cover data 7 to 9 at positions 8 to 10. A larger barSize shows all
		            // bars.
		            this.beginIndex = maxBarSize - barSize;
		        } else {
		            this.beginIndex = 0;
		        }
	        }
	        // Resets a stored beginIndex left over from longer data. A negative barSize also lands
	        // here, because maxBarSize minus a negative number exceeds maxBarSize.
	        if (this.beginIndex > maxBarSize) {
	            this.beginIndex = 0;
	        }
	        
	        String clusterId = null;
        	String action = null;
        	if (actionId != null) {
        		clusterId = parseObjectAsString(BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "clusterId"));
        		// Maps interaction ids to the action names that getEventRawData emits. Any other
        		// id, setBarSize included, reads the action from its param.
        		if (actionId.equals("highLightBar")) {
	        		action = "clickBar";
	        	} else if (actionId.equals("hoverBar")) {
	        		action = "enterBar";
	        	} else if (actionId.equals("leaveBar")) {
	        		action = "leaveBar";
	        	} else {
	        		action = parseObjectAsString(BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "action"));
	        	}
        	}      	
        	// A click clears the current selection; a matching bar below selects it again
        	if (action != null && action.equals("clickBar")) {
        		this.selectClusterId = "";
        	}
	        
	        for (int i = this.beginIndex; i < maxBarSize; i++) {
	            List<Number> tmpRow = new ArrayList<Number>();
	            
	            // Positions count from the start of the data, not from beginIndex.
	            tmpRow.add((i + 1));
	           
	            Integer clusterIdIndex = parseObjectAsInt(this.getObjectFrom2DArray(dataValues, 3, i));
	            
	            // The states are 2 for selected or clicked, 1 for hovered and 0 for neither. A
	            // hovered bar shows 1 even when it is also the selected cluster, and every bar of
	            // a matching cluster gets the same state.
	            if (action != null) {
	            	boolean isFocused = false;
	            	if (clusterId != null) {
            			isFocused = clusterId.equals(this.clusterDataCategories.get(clusterIdIndex));
	            	}
	            	if (action.equals("clickBar") && isFocused) {
	            		this.selectClusterId = clusterId;
	            		tmpRow.add(2);
	            	} else if (action.equals("enterBar") && isFocused) {
	            		tmpRow.add(1);
	            	} else {
		            	// Bars that are not the target of this action fall back to the stored
		            	// selection, so leaving a bar restores the selected look.
		            	if (this.selectClusterId != null) {
		            		isFocused = this.selectClusterId.equals(this.clusterDataCategories.get(clusterIdIndex));
		            	}
		            	if (isFocused) {
		            		tmpRow.add(2);
		            	} else {
		            		tmpRow.add(0);
		            	}
	            	}
	            } else {
		            // Without an interaction, the data's selection column decides. A positive
		            // value stores that bar's cluster as selected, so when several bars have one,
		            // the last wins.
		            int selected = parseObjectAsInt(this.getObjectFrom2DArray(dataValues, 0, i));
		            
		            if (selected > 0) {
		            	this.selectClusterId = this.clusterDataCategories.get(clusterIdIndex);
		            	tmpRow.add(2);
		            } else {
		            	tmpRow.add(selected);
		            }
	            }
	            
	            // Number and closeness come from data columns 1 and 2. The cluster index goes
	            // last, at column 4, which is where getEventRawData reads it.
	            tmpRow.add(parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 1, i)));
	            tmpRow.add(parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 2, i)));
	            
	            tmpRow.add(clusterIdIndex);
	            
	            tmpRows.add(tmpRow);
	        }
        }
        
        this.rows = tmpRows;
    }
    
    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
    	
        // Only clicks and mouse moves produce a result; any other event returns null.
        if (!event.equals("MouseClicked") && !event.equals("MouseMoved")) {
            return null;
        }
        
        JSONObject json = BasicFactory.createJSONObject();
        boolean bEventFromElement = false;
        if (items != null) {
            for (SceneItem sceneItem : items) {
                if (sceneItem.getType().equals("element")) {
                    bEventFromElement = true;
                    
                    // Scene rows index the built rows rather than the data, because the built rows
                    // start at beginIndex.
                    int r = sceneItem.getRows()[0];
                    List<Number> row = this.rows.get(r); 
                    
                    int clusterIdIndex = row.get(4).intValue();
                    String clusterId = this.clusterDataCategories.get(clusterIdIndex);
                    
                    if (event.equals("MouseClicked")) {
                    	BasicFactory.put(json, "action", "clickBar");
                    } else if (event.equals("MouseMoved")) {
                    	BasicFactory.put(json, "action", "enterBar");
                    }
                    BasicFactory.put(json, "clusterId", clusterId);
                    
                    // Only the first element item counts.
                    break;
                }
            }
        }
        // When no element is under the pointer, including when the item list is null, the result
        // reports leaveBar without a cluster id.
        if (!bEventFromElement) {
        	BasicFactory.put(json, "action", "leaveBar");
        }
        
        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
        
        return result;
    }
}
