/*
 * Turns the template data into the numeric rows and field descriptors behind the
 * observed-by-predicted chart. processData picks one of two branches, the scatter points or the
 * diagonal line data, from the sourceId entry of its param. The branch rebuilds the shared rows
 * and fields lists, and getRows and getFields then return them. So processData must run before the
 * getters return anything but null. Reading errors inside a branch are logged rather than thrown.
 */
package com.qualara.ac.output.vis.view;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Observed by predicted charts - view class
 */
public class ObservedByPredicted extends ViewDataDriver {

    /**
     * Stays null until a recognized processData call. After that it holds one list per data point,
     * with values in the same order as fields.
     */
    private List<List<Number>> rows = null;
    /**
     * The position of each descriptor here matches the position of its value inside every row
     * list.
     */
    private List<OutPutDataProviderField> fields = null;

    public List<List<Number>> getRows() {
        return rows;
    }

    public List<OutPutDataProviderField> getFields() {
        return fields;
    }

    public void processData(String sourceID, Object param) {
        // The branch is chosen by the sourceId entry of param, not by the sourceID argument. Any
        // value other than "source" or "dLineData" leaves rows and fields as the previous call
        // left them.
        String dataSource = BasicFactory.getItem(param, "sourceId").toString();

        try {
            if (dataSource.equals("source")) {
                TemplateDataSpec data = templateDataArray[0];
                // values is column-major: each inner array is one variable, and position i across
                // the inner arrays forms row i.
                JSONArray dataValues = (JSONArray)data.values;
                
                //Create a scientific notation param object to help the control dynamically choose a proper formatter. 
                JSONObject scientific = BasicFactory.createJSONObject();
                BasicFactory.put(scientific, "lower", .0001);
                BasicFactory.put(scientific, "upper", 100000000);     
                
                fields = new ArrayList <OutPutDataProviderField>();
                // The observed and predicted fields share the same scientific bounds object, while
                // the count field is added without one.
                OutPutDataProviderField fCurrentValue = new OutPutDataProviderField("fCurrentValue");
                fCurrentValue.setScientific(scientific);
                fields.add(fCurrentValue);
                OutPutDataProviderField fPredictedValue = new OutPutDataProviderField("fPredictedValue");
                fPredictedValue.setScientific(scientific);
                fields.add(fPredictedValue);
                OutPutDataProviderField fCount = new OutPutDataProviderField("fCount");
                fields.add(fCount);

                rows = new ArrayList<List<Number>>();
                int valueSize = BasicFactory.getJSONArraySize(dataValues); 
                if (valueSize > 0) {
                    // The row count comes from the first inner array only. With three columns of
                    // length 4, the loop builds four rows of the form [observed, predicted,
                    // count].
                    int rowSize = BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues, 0));
                    for (int i = 0; i < rowSize; i++) {
                        List<Number> tmpRow = new ArrayList<Number>();
                        double cValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 0, i));
                        tmpRow.add(cValue);
                        double dValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i));
                        tmpRow.add(dValue);
                        double cnValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 2, i));
                        tmpRow.add(cnValue);
                        rows.add(tmpRow);
                    }
                }
            }
            else if(dataSource.equals("dLineData")) {
                // The line data comes from the second template data entry and yields two-value
                // rows, fX then fY.
                TemplateDataSpec data = templateDataArray[1];
                JSONArray dataValues = (JSONArray)data.values;

                fields = new ArrayList <OutPutDataProviderField>();
                OutPutDataProviderField fX = new OutPutDataProviderField("fX");
                fields.add(fX);
                OutPutDataProviderField fY = new OutPutDataProviderField("fY");
                fields.add(fY);

                rows = new ArrayList<List<Number>>();
                int valueSize = BasicFactory.getJSONArraySize(dataValues);
                if (valueSize > 0) {
                    int rowSize = BasicFactory.getJSONArraySize((JSONArray)BasicFactory.getArrayItem(dataValues, 0));
                    for (int i = 0; i < rowSize; i++) {
                        List<Number> tmpRow = new ArrayList<Number>();
                        double cValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 0, i));
                        tmpRow.add(cValue);
                        double dValue = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i));
                        tmpRow.add(dValue);
                        rows.add(tmpRow);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception inside the branches is logged and not rethrown. rows may then hold
            // only the rows added before the failure.
            LogUtils.getInstance()
                    .addException(e)
                    .logError("processData error");
        }
    }

    /** {@inheritDoc} */
    public ViewInteractivityResult getEventRawData(
            String event, SceneItem[] items) {
        // This view produces no interactivity data, so every event gets null.
        return null;
    }
}
