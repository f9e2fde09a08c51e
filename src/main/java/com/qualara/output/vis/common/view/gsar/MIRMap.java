/*
 * Builds map rows that mark spatial keys by how they relate to association rules. setTemplateData
 * must run first, since it keeps the property specs and the record array that processData filters.
 * processData reads the selected rule from the first interaction, keeps the records that match any
 * of a set of column filters, and builds fields from the children of the property named by
 * sourceId. Rows are then made either one per feature of an external geo source (GCDS) or from the
 * values stored in each record (EDS). The last number of each row carries the rule layer, or NaN
 * in some EDS rows.
 */
package com.qualara.output.vis.common.view.gsar;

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
import java.util.List;
import java.util.Map;

public class MIRMap extends ViewDataDriver {
		
  private static String  SPATIAL_SOURCE_GCDS = "GCDS";
  private static String  SPATIAL_SOURCE_EDS  = "EDS";
  
  private static String  RuleCondition_ALL = "All";
  private static String  RuleCondition_RULE = "RuleSupport";
  private static String  RuleCondition_CONDITION = "ConditionSupport";
  private static String  RuleCondition_PREDICTION = "PredictionSupport";
  
  /**
   * Keys are compared with the ruleCondition column: 0 for rule, 1 for condition, 2 for
   * prediction, and 3 for ALL.
   */
  private enum RuleSupportLayer{
	RuleSupport(0),
    ConditionSupport(1),
    PredictionSupport(2),
    ALL(3);
    private final int key;
    private RuleSupportLayer(int key){
    	this.key = key;
    }
    public int getKey(){
    	return this.key;
    }	
  }
  
  private enum SpatialSourceType{
	EDS,
	GCDS
  }
  
  private List<List<Number>>             rows;

  private List<OutPutDataProviderField>  fields;
  
  /**
   * Property specs of the first template data set; an index into this array is also the column
   * index within each record of dataValues.
   */
  private TemplateFieldSpec[]            dataProps;
  
  private JSONArray                      dataValues;
  
  /**
   * Column-0 keys of type-0 EDS rows; a later non-zero row whose key is already here gets NaN as
   * its marker. The list is only appended to.
   */
  private List<Number> RuleList = new ArrayList<Number>();

  public MIRMap() {
  }

  @Override
  public List<List<Number>> getRows() {
    return rows;
  }

  @Override
  public List<OutPutDataProviderField> getFields() {
    return fields;
  }
  
  @Override
  public void setTemplateData(TemplateDataSpec[] dataArray) {
  	// A null or empty array leaves the previous specs and values in place.
  	if(dataArray != null && dataArray.length > 0) {
  		TemplateDataSpec ruleData = dataArray[0];
  		dataProps = ruleData.fields;
  		dataValues = (JSONArray)ruleData.values;
  	}
	
  }

  @Override
  public void processData(String sourceID, Object param) {
    String sourceId = (String)BasicFactory.getItem(param, "sourceId");
    String dataKey = (String)BasicFactory.getItem(param, "dataKey");
    String dataFrom = (String)BasicFactory.getItem(param, "dataFrom");
    String externalSourceId = (String)BasicFactory.getItem(param, "externalSourceId");

    JSONObject externalSource = extSourceProvider.getExternalSource(externalSourceId);
        
    // These names must exist in dataProps; otherwise getPropertyIndex returns -1 and the array
    // access below throws.
    int indexOfPropRuleId = getPropertyIndex("ruleId");
    int indexOfPropRuleCondition = getPropertyIndex("ruleCondition");
    int indexOfPropRuleSource = getPropertyIndex(sourceId);
    
    TemplateFieldSpec propSourceField = dataProps[indexOfPropRuleSource];
        
    //Read the rule id from the interactions
    Integer ruleId = null;
    JSONArray interactions = (JSONArray)BasicFactory.getItem(param, "interactions");
    if (BasicFactory.getJSONArraySize(interactions) > 0){
      Object ruleIdObj = BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "ruleId");
      Object ruleLayer = BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "ruleLayer");
      // Without a ruleId, ruleId stays null and no rule-id filter is added below.
      if (ruleIdObj != null){
        ruleId = parseObjectAsInt(ruleIdObj);
      }
    }
    
    //Filter the prediction and rule records
    List<DataValueFilter> dataValueFilters = new ArrayList<DataValueFilter>();
    // filterDataValues combines filters with OR. Example: ruleId 4 keeps every record with rule id
    // 4, plus every record whose ruleCondition is 2 or 0.
    if (ruleId != null){
      dataValueFilters.add(new DataValueFilter(indexOfPropRuleId, ruleId));
    }
    dataValueFilters.add(new DataValueFilter(indexOfPropRuleCondition, RuleSupportLayer.PredictionSupport.getKey()));
    dataValueFilters.add(new DataValueFilter(indexOfPropRuleCondition, RuleSupportLayer.RuleSupport.getKey()));

    JSONArray filterDataValues = filterDataValues(dataValueFilters);
    

    //Filter the condition and rule records
    List<DataValueFilter> dataValueFilters2 = new ArrayList<DataValueFilter>();
    if (ruleId != null){
      dataValueFilters2.add(new DataValueFilter(indexOfPropRuleId, ruleId));
    }
    dataValueFilters2.add(new DataValueFilter(indexOfPropRuleCondition, RuleSupportLayer.ConditionSupport.getKey()));
    dataValueFilters2.add(new DataValueFilter(indexOfPropRuleCondition, RuleSupportLayer.RuleSupport.getKey()));

    JSONArray filterDataValues2 = filterDataValues(dataValueFilters2);
    
    String externalDataKey = null;
    SpatialSourceType externalDataFrom = null;
    Map<Integer, Object> externalDataValues = null;

    // Without an external source, externalDataFrom stays null and EDS rows are built; with one,
    // any dataFrom other than "EDS" selects GCDS.
    if (externalSource != null){
      if (dataFrom.equals(SPATIAL_SOURCE_EDS)){
        externalDataFrom = SpatialSourceType.EDS;
      }else{
        externalDataFrom = SpatialSourceType.GCDS;
      }
      externalDataKey = (String)BasicFactory.getItem(externalSource, "key");
      
      externalDataValues = readGeoKeyPropertiesFromExternalSource(externalSource, externalDataKey);
    }        
    //Create Map Fields
    createDataFields(propSourceField, dataKey, externalDataValues);
    
    //Create Map Rows
    if (externalDataFrom != null && externalDataFrom == SpatialSourceType.GCDS){
      // GCDS rows are built from the condition and rule records.
      createDataRows4GCDS(propSourceField, indexOfPropRuleSource, filterDataValues2, externalDataValues);
    } else{
      // EDS rows are built from the prediction and rule records.
      createDataRows4EDS(propSourceField, indexOfPropRuleSource, filterDataValues);
    } 
  }
      
  //Read the geo properties from external source in MIR view
  private Map<Integer, Object> readGeoKeyPropertiesFromExternalSource(JSONObject externalSource, String geoKey){
    // Maps each feature's position in the features array to its properties[geoKey] value; a source
    // without a features array gives an empty map.
    Map<Integer, Object> geoKeyProperties = new HashMap<Integer, Object>();
    
    JSONArray geoFeatures = (JSONArray)BasicFactory.getItem(BasicFactory.getItem(externalSource, "value"), "features");
    if (geoFeatures != null){
      for (int i = 0; i < BasicFactory.getJSONArraySize(geoFeatures); i++){
        Object value = BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(geoFeatures, i), "properties"), geoKey);
        geoKeyProperties.put(i, value);
      }
    }
    return geoKeyProperties;
  }
  
  /**
   * Makes one output field per child of the source property, in child order; the two weight
   * children also get categories, taken as strings from the content of their first category set.
   * With no children, the field list is empty.
   */
  private void createDataFields(TemplateFieldSpec propSourceField, String dataKey, Map<Integer, Object> externalDataValues){
    List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
    if (propSourceField != null && propSourceField.children != null){
      TemplateFieldSpec[] sourceFields = propSourceField.children;
      for (int i = 0; i < sourceFields.length; i++){
        TemplateFieldSpec field = sourceFields[i];
        OutPutDataProviderField dpField = new OutPutDataProviderField(field.name);
        if (field.name.equals("dataSource0_weight")){
            List<String> catList = new ArrayList<String>();
            for(Object v: field.cats[0].content){
              catList.add(v.toString());
            }
            dpField.setCategories(catList);
        }
        if (field.name.equals("dataSource1_weight")){
            List<String> catList = new ArrayList<String>();
            for(Object v: field.cats[0].content){
              catList.add(v.toString());
           }
            dpField.setCategories(catList);
        }
        tempFields.add(dpField);
      }
    }
    fields = tempFields;
  }
  
  /**
   * Makes one row [feature key, layer] per geo feature. At indexOfPropRuleSource, each filtered
   * record holds column arrays of source values, and at index 1 it holds its layer. A feature
   * matches a record when the source property has exactly two children and column 0 of some row
   * equals the key after both are truncated to long.
   */
  private void createDataRows4GCDS(TemplateFieldSpec propSourceField, int indexOfPropRuleSource, JSONArray filterDataValues, Map<Integer, Object> externalDataValues){
    List<List<Number>> tmpRows = new ArrayList<List<Number>>();
    if (propSourceField != null && propSourceField.children != null){
      TemplateFieldSpec[] sourceFields = propSourceField.children;
      for(Map.Entry<Integer, Object> entry: externalDataValues.entrySet()){
        Boolean geoKeyMatched = false;
        Double geoKeyMatchId = parseObjectAsDouble(entry.getValue());
        Integer geoKeyMatchValue = null;
        List<Number> tmpRow = new ArrayList<Number>();
        for(int i = 0; i < BasicFactory.getJSONArraySize(filterDataValues); i++){
          JSONArray filterDataValue = (JSONArray)BasicFactory.getArrayItem(filterDataValues, i);
          JSONArray sourceValues = (JSONArray)BasicFactory.getArrayItem(filterDataValue, indexOfPropRuleSource);
          Integer sourceValueType = parseObjectAsInt(BasicFactory.getArrayItem(filterDataValue, 1));
          int size = BasicFactory.getJSONArraySize(sourceValues);
          if (size > 0) {
            int rowSize = BasicFactory.getJSONArraySize(((JSONArray) BasicFactory.getArrayItem(sourceValues, 0)));                   
            for (int row = 0; row < rowSize; row++){
              int fieldSize = sourceFields.length;
              if (fieldSize == 2){
                Double dataFieldMatchId =  parseObjectAsDouble(getObjectFrom2DArray(sourceValues,0,row));
                // The first matching row ends the scan of that record.
                if (geoKeyMatchId.longValue() == dataFieldMatchId.longValue()){
                  geoKeyMatchValue = sourceValueType;
                  geoKeyMatched = true;
                  break;
                }
              }
            }
            // A condition match (key 1) stops the search; otherwise a later record can overwrite
            // the layer. Example: key 12 found in a type-0 record and then in a type-1 record
            // gives [12.0, 1].
            if (geoKeyMatched && geoKeyMatchValue == RuleSupportLayer.ConditionSupport.getKey()){
              break;
            }
          }
        }
        //Final dataValue
        if (geoKeyMatched){
          tmpRow.add(geoKeyMatchId);
          tmpRow.add(geoKeyMatchValue);
        }else{
          // An unmatched feature gets layer 0, the same value as a match in a rule record.
          tmpRow.add(geoKeyMatchId);
          tmpRow.add(0);
        }
        
        tmpRows.add(tmpRow);
      }
    }
    rows = tmpRows;
  }
  
  /**
   * Builds one row per stored value row of each filtered record. Rows of type-0 records are held
   * in LaterRows and appended after all the others, so they end up last in rows.
   */
  private void createDataRows4EDS(TemplateFieldSpec propSourceField, int indexOfPropRuleSource, JSONArray filterDataValues){
    List<List<Number>> tmpRows = new ArrayList<List<Number>>();
    List<List<Number>> LaterRows = new ArrayList<List<Number>>();
    if (propSourceField != null && propSourceField.children != null){
      TemplateFieldSpec[] sourceFields = propSourceField.children;
      for(int i = 0; i < BasicFactory.getJSONArraySize(filterDataValues); i++){
        JSONArray filterDataValue = (JSONArray)BasicFactory.getArrayItem(filterDataValues, i);
        JSONArray values = (JSONArray) BasicFactory.getArrayItem(filterDataValue, indexOfPropRuleSource);
        // The layer is read from index 1 of the record, as in the GCDS path.
        Integer valueType = parseObjectAsInt(BasicFactory.getArrayItem(filterDataValue, 1));
        
        if (valueType == 0){
           JSONArray RuleObjects = (JSONArray)BasicFactory.getArrayItem((JSONArray)BasicFactory.getArrayItem(filterDataValue, 2), 0);
        }
        
        int size = BasicFactory.getJSONArraySize(values);
        if(size > 0) {
          int rowSize = BasicFactory.getJSONArraySize(((JSONArray)BasicFactory.getArrayItem(values, 0)));
          int valueFields = sourceFields.length;
          // Rows are built in record order, so the RuleList check for a non-zero row only sees
          // keys from type-0 records earlier in the filtered array.
          for (int row = 0; row < rowSize; row++){
            if (valueType == 0){
              LaterRows.add(createValueRowOfEDSRecords(row, valueFields, values, valueType));
            }else{
              tmpRows.add(createValueRowOfEDSRecords(row, valueFields, values, valueType));
            }
          }
        }
      }
    }
    rows = tmpRows;
    rows.addAll(LaterRows);
  }

  /**
   * Makes valueFields numbers: columns 0 to valueFields-2 as doubles, then a marker in the last
   * slot. Example with valueFields 3: a type-0 row gives [k, c1, 0] and stores k in RuleList; a
   * later type-2 row with key k gives [k, c1, NaN], and one with a new key gives [k, c1, 2].
   */
  protected List<Number> createValueRowOfEDSRecords(Integer row, Integer valueFields, JSONArray sourceValues,
      Integer valueType) {
    List<Number> tmpRow = new ArrayList<Number>();
    for (int f = 0 ; f < valueFields; f++){        
      // Type-0 rows record only the key column in RuleList.
      if (valueType == 0){
        if (f == valueFields - 1){
          tmpRow.add(valueType);
        }else{
          Double value = parseObjectAsDouble(getObjectFrom2DArray(sourceValues, f, row));			 
          if (f == 0){
            RuleList.add(value);
          }
          tmpRow.add(value);
        }            
      }else{
        Double value = parseObjectAsDouble(getObjectFrom2DArray(sourceValues, 0, row));
        if (RuleList.contains(value)){
          if (f == valueFields - 1){
            tmpRow.add(Double.NaN);
          }else{
            tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(sourceValues, f, row)));
          }
        }else{
          if (f == valueFields - 1){
            tmpRow.add(valueType);
          }else{
            tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(sourceValues, f, row)));
          }
        }
      }
    }
    return tmpRow;
  }
  
  /**
   * Linear search for the first property whose name equals propertyId; returns -1 when none does.
   */
  private int getPropertyIndex(String propertyId){
    int index = -1;
    for(int i = 0; i < dataProps.length; i++){
      TemplateFieldSpec property = dataProps[i];
      if (property.name.equals(propertyId)){
        index = i;
        break;
      }
    }
    return index;
  }
  
  /**
   * Keeps each stored record for which at least one filter matches, in stored order; an empty
   * filter list keeps nothing.
   */
  private JSONArray filterDataValues(List<DataValueFilter> filters){
    JSONArray newArray = BasicFactory.createJSONArray();
    for(int i = 0; i < BasicFactory.getJSONArraySize(dataValues); i++){
      boolean isMatched = false;
      JSONArray dataValue = (JSONArray)BasicFactory.getArrayItem(dataValues, i);
      for(DataValueFilter filter: filters){
        if (filter.match(dataValue)){
          isMatched = true;
          break;
        }
      }
      if (isMatched){
        BasicFactory.add(newArray, dataValue);
      }
    }
    return newArray;
  }
  
  /**
   * Returns null for every event and item set.
   */
  @Override
  public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
    return null;
  }
}
