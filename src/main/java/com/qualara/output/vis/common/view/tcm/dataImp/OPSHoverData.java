/*
 * Builds hover points across every spec passed to setDataSpec, keeping one y per x. Unlike the
 * other OPS builders, the merging happens in setDataSpec, which also resets valueList. processRows
 * only reads that map, so it needs setDataSpec to have run first. Each entry becomes an [x, y] row
 * matching the two fields from processFields, and rows follow HashMap iteration order.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OPSHoverData extends OPSData{
    /**
     * Maps each x value to the highest y found across all specs.
     */
    private Map<Double, Double> valueList;

    @Override
    public void setDataSpec(TemplateDataSpec[] dataArray) {
        valueList = new HashMap<>();
        Double time;
        Double value;
        for (TemplateDataSpec dataSpec : dataArray) {
            // dataValues is reassigned for each spec, so afterwards it holds the last spec's
            // values.
            dataValues = (JSONArray) dataSpec.values;
            int valueSize = BasicFactory.getJSONArraySize(dataValues);
            if (valueSize > 0) {
                for(int j = 0; j < valueSize; j++) {
                    time = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 0));
                    value = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 1));
                    // Rows whose x or y is null are skipped, and a duplicate x keeps the larger y.
                    // For example, (2.0, 7.0) in one spec and (2.0, 9.0) in another give 9.0.
                    if (time != null && value != null) {
                        if (valueList.containsKey(time)) {
                            if (valueList.get(time) < value) {
                                valueList.put(time, value);
                            }
                        } else {
                            valueList.put(time, value);
                        }
                    }
                }
            }
        }
    }

    @Override
    public List<OutPutDataProviderField> processFields() {
        List<OutPutDataProviderField> tempFields = new ArrayList<>();
        OutPutDataProviderField fhoverX = new OutPutDataProviderField("hoverX");
        fhoverX.setLabel("the x value of hovering");
        // With "String" data the x axis uses timeCatsList as its categories. Otherwise timeData
        // must be non-null.
        if ("String".equals(dataTypeInfo)) {
            fhoverX.setCategories(timeCatsList.toArray(new String[0]));
        } else {
            fhoverX.setUnit(timeData.getUnit());
            fhoverX.setDatePattern(timeData.getPattern());
            fhoverX.setTimeZone(timeData.getZone());
        }
        OutPutDataProviderField fhoverY = new OutPutDataProviderField("hoverY");
        fhoverY.setLabel("the y value of hovering");

        tempFields.add(fhoverX);
        tempFields.add(fhoverY);
        return tempFields;
    }

    @Override
    public List<List<Number>> processRows() {
        List<List<Number>> tempRows = new ArrayList<>();
        for (Map.Entry<Double, Double> entry : valueList.entrySet()) {
            List<Number> tempRow = new ArrayList<>();
            // The key goes through a String.valueOf and BasicFactory.parseDouble round trip before
            // it is emitted as the x column.
            tempRow.add(Double.valueOf(BasicFactory.parseDouble(String.valueOf(entry.getKey()))));
            tempRow.add(entry.getValue());
            tempRows.add(tempRow);
        }
        return tempRows;
    }
}
