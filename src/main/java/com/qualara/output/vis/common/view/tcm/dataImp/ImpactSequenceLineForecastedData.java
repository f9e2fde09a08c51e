/*
 * Builds the field schema and numeric rows for a forecast line series, reading its points from
 * seriesData.getForecastChartInfo(). processFields declares four columns: forecast date, forecast
 * value, category and symbol visibility. processRows emits each row in that same column order, so
 * the two methods must change together. The date column is categorical when dataTypeInfo is
 * "String" and otherwise takes its time settings from timeData.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.List;

public class ImpactSequenceLineForecastedData extends ImpactSequenceLineData {
    @Override
    public List<OutPutDataProviderField> processFields () {
        List<OutPutDataProviderField> tempFields = new ArrayList<>();
        OutPutDataProviderField fDate = new OutPutDataProviderField("fXForecast");
        fDate.setLabel("forecasted date");
        // A "String" type makes the x axis categorical over timeCats. Any other value, including
        // null, reads unit, pattern and zone from timeData, so timeData must be set in that case.
        if ("String".equals(dataTypeInfo)) {
            fDate.setCategories(timeCats.toArray(new String[0]));
        } else {
            fDate.setUnit(timeData.getUnit());
            fDate.setDatePattern(timeData.getPattern());
            fDate.setTimeZone(timeData.getZone());
        }

        OutPutDataProviderField fValue = new OutPutDataProviderField("fYForecast");
        fValue.setLabel("forecasted value");
        fValue.setNumericPattern("#.##");
        fValue.setScientificPattern("#.##E0");
        // The scientific settings object carries lower 0.01 and upper 1000000 and is passed to
        // setScientific alongside the two patterns above.
        JSONObject scientific = BasicFactory.createJSONObject();
        BasicFactory.put(scientific, "lower", 0.01);
        BasicFactory.put(scientific, "upper", 1000000);
        fValue.setScientific(scientific);

        OutPutDataProviderField fCategories = new OutPutDataProviderField("fCategories");
        fCategories.setCategories(colorListData.toArray(new String[0]));

        OutPutDataProviderField fSymbolVisible = new OutPutDataProviderField("fSymbolVisible");
        fSymbolVisible.setLabel("visibility of symbol");
        fSymbolVisible.setUnit("Categorical");

        tempFields.add(fDate);
        tempFields.add(fValue);
        tempFields.add(fCategories);
        tempFields.add(fSymbolVisible);
        return tempFields;
    }

    @Override
    public List<List<Number>> processRows () {
        JSONArray dataValues = seriesData.getForecastChartInfo();
        List<List<Number>> tempRows = new ArrayList<>();
        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if (valueSize > 0) {
            for (int j = 0; j < valueSize; j++) {
                List<Number> tempRow = new ArrayList<>();
                // The unconverted Double is kept in date so that the hover check below compares it
                // exactly.
                Double date = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 0));
                tempRow.add(date);
                tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 1)));
                // The third column is the category index, fixed at 0 for every forecast point, and
                // fCategories supplies its names.
                tempRow.add(Integer.valueOf(0));
                // The flag is 1 on the hovered date or when the series has a single point, so a
                // lone point stays visible. For example, with three points and hoverDate 5.0, only
                // the row whose date equals 5.0 exactly gets 1.
                if ((hoverDate != null && hoverDate.equals(date)) || valueSize == 1) {
                    tempRow.add(Integer.valueOf(1));
                } else {
                    tempRow.add(Integer.valueOf(0));
                }
                tempRows.add(tempRow);
            }
        }

        return tempRows;
    }
}
