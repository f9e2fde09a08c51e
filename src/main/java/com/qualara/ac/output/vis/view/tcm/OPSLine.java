/*
 * Feeds an observed-versus-predicted line chart. processData picks a row and field builder by
 * sourceId, reads the hover state from the request's interactions, describes the first template
 * field, and caches the built rows and fields for getRows and getFields. A dateTime first field is
 * described by a TimeInfo holding unit, pattern and zone, and any other type by that field's
 * category strings. getEventRawData turns a mouse move over the hover layer into a hoverSymbol or
 * unactivatedHover object that returns as an interaction on the next request. For this, hoverRows
 * must first be filled by a hoverData request.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.vis.common.view.tcm.dataImp.OPSConfidenceData;
import com.qualara.output.vis.common.view.tcm.dataImp.OPSData;
import com.qualara.output.vis.common.view.tcm.dataImp.OPSHoverData;
import com.qualara.output.vis.common.view.tcm.dataImp.OPSPredictedData;
import com.qualara.output.vis.common.view.tcm.dataImp.ObservedAndPredictedData;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.List;

public class OPSLine extends ViewDataDriver {

    private List<List<Number>> rows;
    private List<OutPutDataProviderField> fields;
    /**
     * Replaced only when sourceId matches one of the four known sources.
     */
    private OPSData data = null;
    /**
     * Filled only when the first field has type dateTime.
     */
    private TimeInfo time;
    /**
     * Filled only when the first field is not dateTime.
     */
    private List<String> timeCats;
    /**
     * Type of the first template field, which decides whether getDataInfo fills time or timeCats.
     */
    private String dataType;
    /**
     * Rows of the hover source, indexed by the scene item's row number in getEventRawData.
     */
    private List<List<Number>> hoverRows;
    /**
     * Pointer position, or null when no hover is active.
     */
    private Double hoverDate;

    public List<List<Number>> getRows() {
        return this.rows;
    }

    public List<OutPutDataProviderField> getFields() {
        return this.fields;
    }

    public void processData(String sourceID, Object param) {
        String dataSource = BasicFactory.getItem(param, "sourceId").toString();
        try {
            if ("ObservedAndPredictedData".equals(dataSource)) {
                data = new ObservedAndPredictedData();
            } else if ("PredictedData".equals(dataSource)) {
                data = new OPSPredictedData();
            } else if ("ConfidenceData".equals(dataSource)) {
                data = new OPSConfidenceData();
            } else if ("hoverData".equals(dataSource)) {
                data = new OPSHoverData();
            }
            // Every source reads the interactions here, so each builder is given the current hover
            // state.
            actionProcess(param);
            getDataInfo();
            data.setDataInfo(time, timeCats, dataType, dataModelProvider, hoverDate);
            data.setDataSpec(templateDataArray);
            this.rows = data.processRows();
            this.fields = data.processFields();

            if ("hoverData".equals(dataSource)) {
                // hoverRows refers to the hover source's rows and keeps them after later sources
                // reassign rows.
                this.hoverRows = this.rows;
            }
        } catch (Exception e) {
            // Failures are only logged, so rows and fields may keep earlier results.
            LogUtils.getInstance().addException(e).logError("Exception occurred");
        }
    }

    private void actionProcess(Object param) {
        JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
        // Only the first interaction is examined. With an empty array, a missing param, or neither
        // key present, hoverDate is left as it was.
        if (BasicFactory.getJSONArraySize(interactions) > 0) {
            JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, 0);
            JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
            if (actionInfo != null) {
                if(BasicFactory.containsKey(actionInfo, "hoverSymbol")){
                    hoverDate = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol"));
                }else if(BasicFactory.containsKey(actionInfo, "unactivatedHover")){
                    hoverDate = null;
                }
            }
        }
    }

    private void getDataInfo() {
        // Expects at least one template data entry with at least one field, because only the first
        // field is read.
        TemplateFieldSpec[] dataFields = this.templateDataArray[0].fields;
        this.dataType = dataFields[0].type;
        if ("dateTime".equals(this.dataType)) {
            String timeUnit = dataFields[0].unit;
            String timeZone = dataFields[0].format.timeZone;
            String timePattern = dataFields[0].format.datePattern;
            time = new TimeInfo();
            time.setUnit(timeUnit);
            time.setPattern(timePattern);
            time.setZone(timeZone);
        } else {
            // Category values of the first field, as strings, used in place of a TimeInfo.
            timeCats = getFieldCatAsStringList(dataModelProvider,dataFields[0],Integer.valueOf(0));
        }
    }

    public ViewInteractivityResult getEventRawData(String event, SceneItem[] eventElements) {
        JSONObject json = null;
        // Clears the pointer state; the new position comes back through the next request's
        // interactions.
        hoverDate = null;
        if (eventElements != null) {
            for (SceneItem sceneItem : eventElements) {
                if (sceneItem.getType().equals("element")) {
                    int datum = sceneItem.getDataIndex();
                    int elementIndex = sceneItem.elementIndex();
                    // Only the item at data index 3 and element index 2 reports hover positions,
                    // and the first match ends the scan.
                    if (datum == 3 && elementIndex == 2) {
                        if (event.trim().equals("MouseMoved")) {
                            int r = sceneItem.getRows()[0];
                            // Needs hoverRows from an earlier hoverData request; the row's first
                            // column is sent as hoverSymbol.
                            List<Number> row = this.hoverRows.get(r);
                            json = BasicFactory.createJSONObject();
                            BasicFactory.put(json, "hoverSymbol", row.get(0).doubleValue());
                            break;
                        }
                    }
                }
            }
        }

        if (event.trim().equals("MouseMoved")) {
            // Moving off the hover layer sends unactivatedHover, which actionProcess reads as
            // clearing the hover. Other events return a null payload.
            if (json == null) {
                json = BasicFactory.createJSONObject();
                BasicFactory.put(json, "unactivatedHover", "null");
            }
        }
        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
        return result;
    }

    public boolean dataFieldLazyLoading() {
        return false;
    }
}
