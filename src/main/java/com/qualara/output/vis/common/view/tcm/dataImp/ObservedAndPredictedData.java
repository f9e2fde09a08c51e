package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ObservedAndPredictedData extends OPSData{

    @Override
    public List<OutPutDataProviderField> processFields() {
        List<OutPutDataProviderField> tempFields = new ArrayList<>();

        OutPutDataProviderField fDate = new OutPutDataProviderField("fX");
        fDate.setLabel(dataFields[0].name);
        if ("String".equals(dataTypeInfo)) {
            fDate.setCategories(timeCatsList.toArray(new String[0]));
        } else {
            fDate.setUnit(timeData.getUnit());
            fDate.setDatePattern(timeData.getPattern());
            fDate.setTimeZone(timeData.getZone());
        }
        OutPutDataProviderField fValue = new OutPutDataProviderField("fY");
        fValue.setLabel(dataFields[1].name);
        fValue.setNumericPattern("#.##");
        fValue.setScientificPattern("#.##E0");
        JSONObject scientific = BasicFactory.createJSONObject();
        BasicFactory.put(scientific, "lower", 0.01);
        BasicFactory.put(scientific, "upper", 1000000);
        fValue.setScientific(scientific);

        OutPutDataProviderField fCategories = new OutPutDataProviderField("categories");
        // Unlike the other OPS builders, the category field is labelled and filled from
        // dataFields[2], so three field specs are enough here.
        fCategories.setLabel(dataFields[2].name);
        fCategories.setCategories(getFieldCatAsStringList(dataModelProviderInfo, dataFields[2], 0).toArray(new String[0]));

        OutPutDataProviderField fSymbolVisible = new OutPutDataProviderField("symbolVisible");
        fSymbolVisible.setLabel("visibility of symbol");
        fSymbolVisible.setUnit("Categorical");

        tempFields.add(fDate);
        tempFields.add(fValue);
        tempFields.add(fCategories);
        tempFields.add(fSymbolVisible);
        return tempFields;
    }

    @Override
    public List<List<Number>> processRows() {
        List<List<Number>> tempRows = new ArrayList<>();

        Map<Integer, Integer> pointNum = new HashMap<>();
        pointNum.put(0, getPointNumber4Lines(0, dataValues));
        pointNum.put(1, getPointNumber4Lines(1, dataValues));

        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if (valueSize > 0) {
            Double date;
            for (int i = 0; i < valueSize; i++) {
                List<Number> tempRow = new ArrayList<>();

                date = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 0));
                // Categorical x values are truncated to int indices, for example 3.0 becomes 3.
                // The original double is kept for the hover comparison.
                if ("String".equals(dataTypeInfo)) {
                    tempRow.add(Integer.valueOf(date.intValue()));
                } else {
                    tempRow.add(date);
                }

                tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 1)));
                // The line index is passed through as the category value, so it must index into
                // the categories taken from dataFields[2].
                Integer lineIndex = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 2));
                tempRow.add(lineIndex);
                // A lineIndex other than 0 or 1, such as the Integer.MAX_VALUE an empty cell
                // parses to, gives a null count, which is treated as not equal to 1.
                if ((hoverDate != null && hoverDate.equals(date)) || Integer.valueOf(1).equals(pointNum.get(lineIndex))) {
                    tempRow.add(Integer.valueOf(1));
                } else {
                    tempRow.add(Integer.valueOf(0));
                }
                tempRows.add(tempRow);
            }
        }
        return tempRows;
    }


    /**
     * Counts the rows whose column 2 parses to lineIndex, scanning the whole array and skipping
     * null indices. It is called once per line, so the data is scanned twice before the main loop.
     */
    private Integer getPointNumber4Lines(int lineIndex, JSONArray dataValues) {
        int pointNum = 0;
        for (int i = 0; i < BasicFactory.getJSONArraySize(dataValues); i++) {
            Integer index = parseObjectAsInt(getObjectFrom2DArray(dataValues, i, 2));
            if (index != null && index.equals(lineIndex)) {
                pointNum++;
            }
        }
        return pointNum;
    }

    @Override
    public void setDataSpec(TemplateDataSpec[] dataArray) {
        // Only the first spec is read, so dataArray must be non-empty.
        this.dataFields = dataArray[0].fields;
        this.dataValues = (JSONArray) dataArray[0].values;
    }
}
