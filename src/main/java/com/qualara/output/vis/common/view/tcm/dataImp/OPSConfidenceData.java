/*
 * Turns the confidence band data of an observed/predicted chart into field definitions and rows.
 * setDataSpec must run first; it takes fields and values from the second spec. setDataInfo must
 * also run first; it supplies the time settings, categories and model provider. Each row repeats
 * the x value in two date columns, then adds the two bound values and the constant category 1, in
 * the order processFields declares them.
 */
package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.List;

public class OPSConfidenceData extends OPSData{
    @Override
    public List<OutPutDataProviderField> processFields() {
        List<OutPutDataProviderField> tempFields = new ArrayList<>();

        OutPutDataProviderField fDate1 = new OutPutDataProviderField("fAX1");
        fDate1.setLabel(dataFields[0].name);
        // With "String" data the x axis uses timeCatsList as its categories. Otherwise timeData
        // must be non-null.
        if ("String".equals(dataTypeInfo)) {
            fDate1.setCategories(timeCatsList.toArray(new String[0]));
        } else {
            fDate1.setUnit(timeData.getUnit());
            fDate1.setDatePattern(timeData.getPattern());
            fDate1.setTimeZone(timeData.getZone());
        }

        OutPutDataProviderField fDate2 = new OutPutDataProviderField("fAX2");
        fDate2.setLabel(parseObjectAsString(dataFields[0].name));
        if ("String".equals(dataTypeInfo)) {
            fDate2.setCategories(timeCatsList.toArray(new String[0]));
        } else {
            fDate2.setUnit(timeData.getUnit());
            fDate2.setDatePattern(timeData.getPattern());
            fDate2.setTimeZone(timeData.getZone());
        }

        OutPutDataProviderField fValue1 = new OutPutDataProviderField("fAY1");
        fValue1.setLabel(dataFields[2].name); //first confidence label

        OutPutDataProviderField fValue2 = new OutPutDataProviderField("fAY2");
        fValue2.setLabel(dataFields[3].name); //second confidence label

        OutPutDataProviderField fCategories = new OutPutDataProviderField("confidenceCategories");
        // Category names come from the fifth field spec, so dataFields needs at least five
        // entries.
        fCategories.setCategories(getFieldCatAsStringList(dataModelProviderInfo, dataFields[4], 0).toArray(new String[0]));

        tempFields.add(fDate1);
        tempFields.add(fDate2);
        tempFields.add(fValue1);
        tempFields.add(fValue2);
        tempFields.add(fCategories);
        return tempFields;
    }

    @Override
    public List<List<Number>> processRows() {
        List<List<Number>> tempRows = new ArrayList<>();

        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if (valueSize > 0) {
            for (int j = 0; j < valueSize; j++) {
                List<Number> tempRow = new ArrayList<>();
                // Categorical x values are emitted as integer category indices and time x values
                // as doubles. Both date columns read column 0 of the same row.
                if ("String".equals(dataTypeInfo)) {
                    tempRow.add(parseObjectAsInt(getObjectFrom2DArray(dataValues, j, 0)));
                    tempRow.add(parseObjectAsInt(getObjectFrom2DArray(dataValues, j, 0)));
                } else {
                    tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 0)));
                    tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 0)));
                }
                // Columns 2 and 3 hold the two band values; column 1 of the row is not read here.
                tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 2)));
                tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, j, 3)));
                // Every band row gets category 1.
                tempRow.add(Integer.valueOf(1));
                tempRows.add(tempRow);
            }
        }
        return tempRows;
    }

    @Override
    public void setDataSpec(TemplateDataSpec[] dataArray) {
        // dataArray needs at least two entries. Its values object is cast to JSONArray, so any
        // other type throws ClassCastException.
        this.dataFields = dataArray[1].fields;
        this.dataValues = (JSONArray) dataArray[1].values;
    }
}
