/*
 * Heat map view on a geographic background that builds its own point rows from target data.
 * processData sends "TargetData" requests through initialTargetData, which takes the fields and
 * values of the first template data entry, and then through createFields and createRows. Any other
 * class name goes to the geo-key map path. Each row holds three doubles read column by column from
 * the first three value rows.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

public class PredictionsHeatMap extends GeoBackground {

    @Override
    public void processData(String sourceID, Object param) {

        String source = parseObjectAsString(BasicFactory.getItem(param, "clazz"));
        if (source == null) {
            return;
        }
        if (source.equals("TargetData")) {
            currentRequestType = ClusterDataTypes.LOCATION;
            this.initialTargetData();
            this.processTargetData(sourceID, param);
        } else {
            currentRequestType = ClusterDataTypes.GEOKEY;
            initMapDataSource(1);
            this.processMapData(sourceID, param);
        }

    }

    /**
     * Returns no event data for any event.
     */
    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        return null;
    }

    public void initialTargetData() {
        // Requires templateDataArray to hold at least one entry.
        this.dataFields = templateDataArray[0].fields;
        this.dataValues = (JSONArray) templateDataArray[0].values;
    }

    public void processTargetData(String sourceID, Object param) {
        // Build fields and rows from the target data.
        createFields();
        createRows();
    }

    private void createFields() {

        // The field names and their order line up with the three values that createRows adds to
        // each row.
        List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

        OutPutDataProviderField fX = new OutPutDataProviderField("fX");
        OutPutDataProviderField fY = new OutPutDataProviderField("fY");
        OutPutDataProviderField fA = new OutPutDataProviderField("fA");

        tempFields.add(fX);
        tempFields.add(fY);
        tempFields.add(fA);

        this.fields = tempFields;
    }

    private void createRows() {

        List<List<Number>> tmpRows = new ArrayList<List<Number>>();

        // The row count comes from the length of value row 0; for example, values
        // [[1,2],[3,4],[5,6]] give rows [1,3,5] and [2,4,6]. When there are no values, no rows are
        // built.
        int valueSize = BasicFactory.getJSONArraySize(this.dataValues);
        if (valueSize > 0) {
            int rowSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory.getArrayItem(
                    this.dataValues, 0));
            for (int i = 0; i < rowSize; i++) {
                List<Number> tmpRow = new ArrayList<Number>();

                tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(this.dataValues, 0, i)));
                tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(this.dataValues, 1, i)));
                tmpRow.add(parseObjectAsDouble(getObjectFrom2DArray(this.dataValues, 2, i)));
                tmpRows.add(tmpRow);
            }
        }

        // Replaces the previous rows entirely.
        this.rows = tmpRows;

    }
}
