/*
 * Fills each region row with a geo name index, counts, area and intensity. The values come from
 * the column of dataValues whose key in dataValues[0] equals the external feature's key.
 * setValueForMapFields declares these four columns in the same order that setValueForMapRows
 * appends them. A row counts as selected when interactionKeys also holds its key, and regions with
 * no matching data key get NaN in all four columns.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.List;

public class IntensityGeoMap extends GeoMap {
    /**
     * Hold dataValues entries 2 and 3, the counts and area arrays, captured whenever default
     * interactions are set.
     */
    JSONArray countsValues = null;
    JSONArray areaValues = null;

    @Override
    protected void initDefaultInteraction() {
        // These are read before super sets interactionKeys, and neither depends on the other.
        countsValues = (JSONArray) BasicFactory.getArrayItem(dataValues, 2);
        areaValues = (JSONArray) BasicFactory.getArrayItem(dataValues, 3);
        super.initDefaultInteraction();
    }

    @Override
    protected void setValueForMapFields(List<OutPutDataProviderField> fields) {
        OutPutDataProviderField fGeoName = new OutPutDataProviderField("geoName");
        // geoName takes its categories from the second child field; row cells hold the
        // geoNameIndex read from dataValues[1].
        List<String> geoNameCategories = getFieldCatAsStringList(dataModelProvider, dataFields[0].children[1], 0);
        fGeoName.setCategories(geoNameCategories);
        fields.add(fGeoName);

        OutPutDataProviderField fdCounts = new OutPutDataProviderField("counts");
        fdCounts.setNumericPattern("#");
        fdCounts.setScientificPattern("0E0");
        fields.add(fdCounts);

        OutPutDataProviderField fdArea = new OutPutDataProviderField("area");
        fdArea.setNumericPattern("#.##");
        fdArea.setScientificPattern("0.00E0");
        fields.add(fdArea);

        OutPutDataProviderField fdIntensity = new OutPutDataProviderField("intensity");
        fdIntensity.setNumericPattern("#.##");
        fdIntensity.setScientificPattern("0.00E0");
        fields.add(fdIntensity);


    }

    @Override
    protected RegionValidationTypes setValueForMapRows(List<Number> row, Double externalGeoKey) {
        // Example: with keys [11, 12, 13] in dataValues[0] and externalGeoKey 12, the scan stops
        // at columnIndex 1, and every value below is read from column 1.
        int columnIndex = -1;
        int columnIndexForInteraction = -1;

        boolean bSelected = false;
        boolean bKeyMatched = false;

        JSONArray dataGeoKeys = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
        for (int i = 0; i < BasicFactory.getJSONArraySize(dataGeoKeys); i++) {
            Double geoKey = parseObjectAsDouble(BasicFactory.getArrayItem(dataGeoKeys, i));

            if (externalGeoKey.doubleValue() == geoKey.doubleValue()) {
                columnIndex = i;
                bKeyMatched = true;
                break;
            }
        }

        // Selection depends on interactionKeys, which by default is dataValues[0].
        columnIndexForInteraction = getIndex(interactionKeys, externalGeoKey);
        if (columnIndexForInteraction >= 0) bSelected = true;

        // Set geoNameIndex field
        Double geoNameIndex = Double.NaN;
        if (bKeyMatched) {
            JSONArray datas = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);

            Double geoKeyMatchValue =parseObjectAsDouble(BasicFactory.getArrayItem(datas, columnIndex));
            geoNameIndex = geoKeyMatchValue;
        } else {
            geoNameIndex = Double.NaN;
        }
        row.add(geoNameIndex);

        // Set counts field
        Double countsValue = Double.NaN;
        if (bKeyMatched) {
            countsValue = getDoubleValue(2, columnIndex);
        } else {
            countsValue = Double.NaN;
        }
        row.add(countsValue);

        // Set area field
        Double areaValue = Double.NaN;
        if (bKeyMatched) {
            areaValue = getDoubleValue(3, columnIndex);
        } else {
            areaValue = Double.NaN;
        }
        row.add(areaValue);

        // Set intensity field (counts per area)
        Double intensityValue = Double.NaN;
        // Area 0 leaves intensity NaN instead of dividing. A NaN area from an unmatched key passes
        // the test, but NaN/NaN stays NaN. Example: counts 30 and area 12 give 2.5.
        if (areaValue != 0)
            intensityValue = countsValue / areaValue;
        row.add(intensityValue);


        // A key found in interactionKeys but not in the data is still invalid.
        if (bSelected && bKeyMatched)
            return RegionValidationTypes.selected;
        else if (bKeyMatched)
            return RegionValidationTypes.matched;
        else
            return RegionValidationTypes.invalid;
    }
}
