/*
 * Region map view that gives each region a single weight value taken from data row 1.
 * setValueForMapRows looks up the region key among the keys in row 0 and in the interaction list,
 * appends the weight or NaN, and classifies the region. setValueForMapFields declares the one
 * matching "weight" field.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.List;

public class PredictionsGeoMap extends GeoMap {
    @Override
    protected RegionValidationTypes setValueForMapRows(List<Number> row, Double externalGeoKey) {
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

        // The selection only changes the returned type, not the row contents.
        columnIndexForInteraction = getIndex(interactionKeys, externalGeoKey);
        if (columnIndexForInteraction >= 0) {
            bSelected = true;
        }

        // For a matched region the weight is getDoubleValue(1, columnIndex); a region whose key is
        // not in the data gets NaN.
        Double weightValue = Double.NaN;
        if (bKeyMatched) {
            weightValue = getDoubleValue(1, columnIndex);
        } else {
            weightValue = Double.NaN;
        }

        row.add(weightValue);

        // A region counts as selected only when its key is also found in the data.
        if (bSelected && bKeyMatched)
            return RegionValidationTypes.selected;
        else if (bKeyMatched)
            return RegionValidationTypes.matched;
        else
            return RegionValidationTypes.invalid;
    }

    @Override
    protected void setValueForMapFields(List<OutPutDataProviderField> fields) {
        OutPutDataProviderField dpField = new OutPutDataProviderField("weight");
        fields.add(dpField);
    }
}
