/*
 * Serves two request kinds, chosen by the param's clazz. TargetData builds point rows from
 * templateDataArray[0], and any other value rebuilds the region map from templateDataArray[1]
 * through the GeoMap path. Point rows hold x, y, count, area and intensity in the same order as
 * the five fields built by processFields. Mouse events produce no interaction payload.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

public class IntensityLocations extends GeoBackground {
    @Override
    public void processData(String sourceID, Object param) {
        String source = parseObjectAsString(BasicFactory.getItem(param, "clazz"));
        // A missing clazz leaves rows, fields and currentRequestType untouched.
        if (source == null) return;
        if(source.equals("TargetData")) {
            // Setting LOCATION makes the GeoMap getters return rows and fields instead of the map
            // lists.
            currentRequestType = ClusterDataTypes.LOCATION;
            TemplateDataSpec data = templateDataArray[0];
            TemplateFieldSpec[] dataFields = data.fields;
            JSONArray dataValues = (JSONArray) data.values;

            processRows(dataValues);
            processFields(dataFields);
        } else {
            currentRequestType = ClusterDataTypes.GEOKEY;
            // Map data comes from the second template entry; initMapDataSource also resets the
            // hover and selection lists.
            initMapDataSource(1);
            processMapData(sourceID, param);
        }
    }

    private void processFields(TemplateFieldSpec[] dataFields) {
        List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

        OutPutDataProviderField fX = new OutPutDataProviderField("fX");
        OutPutDataProviderField fY = new OutPutDataProviderField("fY");
        OutPutDataProviderField fCount = new OutPutDataProviderField("fCount");
        fCount.setNumericPattern("#");
        fCount.setScientificPattern("0E0");

        OutPutDataProviderField fArea = new OutPutDataProviderField("fArea");
        fArea.setNumericPattern("#.##");
        fArea.setScientificPattern("0.00E0");

        // The fifth field carries the count/area value computed in processRows.
        OutPutDataProviderField fIntensity = new OutPutDataProviderField("fTarget");
        fIntensity.setNumericPattern("#.##");
        fIntensity.setScientificPattern("0.00E0");

        tempFields.add(fX);
        tempFields.add(fY);
        tempFields.add(fCount);
        tempFields.add(fArea);
        tempFields.add(fIntensity);

        fields = tempFields;
    }

    /**
     * dataValues entries 0 to 3 hold the x, y, count and area arrays, and row i gathers element i
     * of each; the length of entry 0 sets the row count. Example: count 10 and area 4 give
     * intensity 2.5, while area 0 gives NaN.
     */
    private void processRows(JSONArray dataValues) {
        List<List<Number>> tmpRows = new ArrayList<List<Number>>();
        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if (valueSize > 0) {
            int rowSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory.getArrayItem(dataValues, 0));

            for (int i = 0; i < rowSize; ++i) {
                List<Number> tmpRow = new ArrayList<Number>();
                tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, 0, i)));
                tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i)));
                double count = parseObjectAsDouble(getObjectFrom2DArray(dataValues,2,i));
                double area = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 3, i));
                Double intensity = Double.NaN;
                if(area!=0) intensity = count/area;
                tmpRow.add(count);
                tmpRow.add(area);
                tmpRow.add(intensity);

                tmpRows.add(tmpRow);
            }
        }
        rows = tmpRows;
    }

    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        // Returning null means no interaction payload for any event on this view.
        return null;
    }
}
