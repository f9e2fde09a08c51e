/*
 * Converts the predicted series of an observed/predicted chart, taken from the second spec, into
 * four-column rows: x, predicted value, category 0 and a symbol visibility flag. processFields
 * declares the matching columns, labels x and value from the first two field specs and takes
 * category names from the fifth. setDataSpec and setDataInfo must both be called first.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.List;

public class OPSPredictedData extends OPSData{
    @Override
    public List<OutPutDataProviderField> processFields() {
        List<OutPutDataProviderField> tempFields = new ArrayList<>();

        OutPutDataProviderField fDate = new OutPutDataProviderField("fPX");
        fDate.setLabel(dataFields[0].name);
        // With "String" data the x axis uses timeCatsList as its categories. Otherwise timeData
        // must be non-null.
        if ("String".equals(dataTypeInfo)) {
            fDate.setCategories(timeCatsList.toArray(new String[0]));
        } else {
            fDate.setDatePattern(timeData.getPattern());
            fDate.setUnit(timeData.getUnit());
            fDate.setTimeZone(timeData.getZone());
        }
        OutPutDataProviderField fValue = new OutPutDataProviderField("fPY");
        fValue.setLabel(dataFields[1].name);
        fValue.setNumericPattern("#.##");
        fValue.setScientificPattern("#.##E0");
        JSONObject scientific = BasicFactory.createJSONObject();
        BasicFactory.put(scientific, "lower", 0.01);
        BasicFactory.put(scientific, "upper", 1000000);
        fValue.setScientific(scientific);

        OutPutDataProviderField fCategories = new OutPutDataProviderField("predictedCategories");
        // Category names come from dataFields[4], so at least five field specs are needed.
        fCategories.setCategories(getFieldCatAsStringList(dataModelProviderInfo, dataFields[4], 0).toArray(new String[0]));

        OutPutDataProviderField fPSymbolVisible = new OutPutDataProviderField("pSymbolVisible");
        fPSymbolVisible.setLabel("visibility of symbol");
        fPSymbolVisible.setUnit("Categorical");

        tempFields.add(fDate);
        tempFields.add(fValue);
        tempFields.add(fCategories);
        tempFields.add(fPSymbolVisible);
        return tempFields;
    }

    @Override
    public List<List<Number>> processRows() {
        List<List<Number>> tempRows = new ArrayList<>();

        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if (valueSize > 0) {
            for (int j = 0; j < valueSize; j++) {
                List<Number> tempRow = new ArrayList<>();
                Double date = parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 0));
                // With categorical data the parsed double is truncated to an int index, so 2.0
                // becomes 2; otherwise the double is kept. The unconverted date is still used for
                // the hover comparison below.
                if ("String".equals(dataTypeInfo)) {
                    tempRow.add(Integer.valueOf(date.intValue()));
                } else {
                    tempRow.add(date);
                }

                tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 1)));
                // The category index is 0 for every predicted row.
                tempRow.add(Integer.valueOf(0));
                // The flag is 1 on the hovered date or when the series has exactly one point. For
                // example, with valueSize 1 that single row gets 1 even when hoverDate is null.
                if ((hoverDate != null && hoverDate.equals(date)) || (valueSize == 1)) {
                    tempRow.add(Integer.valueOf(1));
                } else {
                    tempRow.add(Integer.valueOf(0));
                }
                tempRows.add(tempRow);
            }
        }
        return tempRows;
    }

    @Override
    public void setDataSpec(TemplateDataSpec[] dataArray) {
        // dataArray needs at least two entries, because only the second spec is read.
        this.dataFields = dataArray[1].fields;
        this.dataValues = (JSONArray) dataArray[1].values;
    }
}
