/*
 * Produces hover points for an impact sequence line by merging the observed series (getCharInfo)
 * and the forecast series (getForecastChartInfo) into one value per x. processRows rebuilds the
 * valueList map on every call and fills it through collectTimes. It then turns each map entry into
 * an [x, y] row that matches the two fields from processFields. Rows follow HashMap iteration
 * order, not time order.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImpactSequenceLineHoverData extends ImpactSequenceLineData {
    /**
     * Maps each x value to the largest y seen for it across both series. It is recreated at the
     * start of each processRows call.
     */
    private Map<Double, Double> valueList;

    @Override
    public List<OutPutDataProviderField> processFields () {
        List<OutPutDataProviderField> tempFields = new ArrayList<>();
        OutPutDataProviderField fhoverX = new OutPutDataProviderField("hoverX");
        fhoverX.setLabel("the x value of hovering");
        if ("String".equals(dataTypeInfo)) {
            fhoverX.setCategories(timeCats.toArray(new String[0]));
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
        valueList = new HashMap<>();
        // Observed points are merged first and forecast points second, but the result does not
        // depend on this order because the larger y wins.
        collectTimes(seriesData.getCharInfo());
        collectTimes(seriesData.getForecastChartInfo());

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

    /**
     * Adds the rows of a two-column array to valueList, which must already exist, and skips any
     * row whose x or y parses to null. On a duplicate x the larger y wins: (3.0, 2.5) followed by
     * (3.0, 4.0) leaves 4.0, and a later (3.0, 1.0) changes nothing.
     */
    private void collectTimes (JSONArray dataValues) {
        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if (valueSize > 0) {
            for (int j = 0; j < valueSize; j++) {
                Double time = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 0));
                Double value = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 1));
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
