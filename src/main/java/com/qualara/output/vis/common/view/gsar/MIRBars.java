/*
 * Turns the first template data set into bar rows for rule values, and lets a click on a bar
 * report its rule id. processData must run before the getters or getEventRawData. It first builds
 * the seven output fields, which also sets maxValue, and then builds the rows, which read
 * maxValue. Each row holds seven numbers in the same order as the fields. The rule id from the
 * first interaction marks the matching bar as selected.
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
import java.util.List;

public class MIRBars extends ViewDataDriver {

  private List<List<Number>>             rows;

  private List<OutPutDataProviderField>  fields;

  private Integer ruleId = null;
  /**
   * Top of the value axis, set in processFields and copied into rows whose value is zero.
   */
  private Double maxValue = null;

  public MIRBars() {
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
  public void processData(String sourceID, Object param) {
    TemplateDataSpec data = templateDataArray[0];
    TemplateFieldSpec[] dataFields = data.fields;
    JSONArray dataValues = (JSONArray) data.values;

    Integer selectRuleId = null;
    JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
    if (BasicFactory.getJSONArraySize(interactions) > 0) {
      // Only the first interaction is read; with no interactions, no bar is selected.
      selectRuleId = parseObjectAsInt(BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param"), "ruleId"));
    }
    processFields(dataFields);
    processRows(dataValues,selectRuleId);
  }

  private void processFields(TemplateFieldSpec[] dataFields) {
    List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
    OutPutDataProviderField fRuleId = new OutPutDataProviderField("ruleId");
    fRuleId.setNumericPattern("#.#");
    OutPutDataProviderField fAntecedent = new OutPutDataProviderField("fAntecedent");
    fAntecedent.setCategories(getFieldMappedCatAsStringList(dataModelProvider, dataFields[1], "antecedent", "", ""));
    OutPutDataProviderField fConsequent = new OutPutDataProviderField("fConsequent");
    fConsequent.setCategories(getFieldMappedCatAsStringList(dataModelProvider, dataFields[1], "consequent", "", ""));
    OutPutDataProviderField fStatsVal = new OutPutDataProviderField("fValue");

    // Both bounds come from the third template field. Example: min = max = 5 gives an axis of 0..5
    // with maxValue 5, and min = max = 0 gives 0..1 with maxValue 1, so a zero-width range is
    // widened.
    double min = (Double) dataFields[2].min;
    double max = (Double) dataFields[2].max;
    if (min ==  max && max == 0){
    	fStatsVal.setMin(0.0);
    	fStatsVal.setMax(1.0);
    	maxValue = 1.0;
    }else if (min ==  max && max !=0){
    	fStatsVal.setMin(0);
    	fStatsVal.setMax(max);
    	maxValue = max;
    }else{
    	fStatsVal.setMin(min);
    	fStatsVal.setMax(max);
    	maxValue = max;
    }
    
    OutPutDataProviderField fYLabel = new OutPutDataProviderField("_fYLabel");
    OutPutDataProviderField fColor = new OutPutDataProviderField("fColor");
    fColor.setUnit("categorical");

    OutPutDataProviderField comments = new OutPutDataProviderField("comments");

    // One y label per antecedent category, numbered from 1; three categories give the labels "1",
    // "2" and "3".
    List<String> yFields = new ArrayList<String>();
    Integer i = 1;
    while (i <= fAntecedent.getCategories().length) {
      yFields.add(i.toString());
      i++;
    }
    fYLabel.setCategories(yFields.toArray(new String[0]));

    // This order fixes what each column of every row built in processRows means.
    tempFields.add(fRuleId);
    tempFields.add(fAntecedent);
    tempFields.add(fConsequent);
    tempFields.add(fStatsVal);
    tempFields.add(fYLabel);
    tempFields.add(fColor);
    tempFields.add(comments);
    fields = tempFields;
  }

  private void processRows(JSONArray dataValues,Integer selectRuleId) {
    List<List<Number>> tmpRows = new ArrayList<List<Number>>();
    int valueSize = BasicFactory.getJSONArraySize(dataValues);
    if (valueSize > 0) {
      // The row count is the length of the first inner array, so each inner array is read as one
      // column, and each i picks the same position in every column.
      int rowSize = BasicFactory.getJSONArraySize(((JSONArray) BasicFactory.getArrayItem(dataValues, 0)));
      for (int i = 0; i < rowSize; i++) {
        List<Number> tmpRow = new ArrayList<Number>();
        Integer ruleId = parseObjectAsInt(getObjectFrom2DArray(dataValues, 0, i));
        tmpRow.add(ruleId);
        tmpRow.add(parseObjectAsInt(getObjectFrom2DArray(dataValues, 1, i)));
        tmpRow.add(parseObjectAsInt(getObjectFrom2DArray(dataValues, 1, i)));
        Double value = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 2, i));
        tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, 2, i)));
        // The row position fills the _fYLabel column.
        tmpRow.add(i);
        // fColor column: 1 for the bar of the selected rule, 0 otherwise; a null selectRuleId
        // selects nothing.
        if (selectRuleId != null && selectRuleId.equals(ruleId)){
        	tmpRow.add(1);
        }else{
        	tmpRow.add(0);
        }
        // comments column: a zero value gets maxValue and any other value gets 0. Example: with
        // maxValue 8, a value of 0.0 stores 8.0.
        if (value == 0.0){
        	tmpRow.add(maxValue);
        }else{
        	tmpRow.add(0);
        }
        
        tmpRows.add(tmpRow);
      }
    }
    rows = tmpRows;
  }

  @Override
  public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
    JSONObject json = null;
    if (items != null) {
      for (SceneItem sceneItem : items) {
        if(sceneItem.getType().equals("element")) {
          // Only the first element item is used, and its first row index picks the row built by
          // processRows.
          int r = sceneItem.getRows()[0];
          List<Number>  row = rows.get(r);
          json = BasicFactory.createJSONObject();
          // Other events return an empty object; with no element item, the raw data stays null.
          if(event.equalsIgnoreCase("MouseClicked")) {
    		BasicFactory.put(json, "ruleId", row.get(0).intValue());
          }          
          break;
        }
      }
    }
    ViewInteractivityResult result = new ViewInteractivityResult();
    result.setEventRawData(json);
    return result;
  }
}
