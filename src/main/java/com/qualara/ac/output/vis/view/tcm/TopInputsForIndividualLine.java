/*
 * Prepares the line chart fields and rows of top inputs for one series, handing the work to a
 * TopInputsData variant chosen by the request's "sourceId": observed, forecasted or hover data.
 * processData reads the hover date from the first interaction and gathers the x axis setup, colors
 * and tooltips from the first template data set. It passes these to the data object and takes back
 * its fields and rows; rows from the hover source are also kept in hoverRows. getEventRawData maps
 * a mouse move over element 2 of data 2 to a "hoverSymbol" action carrying that hoverRows row's
 * date, or to "unactivatedHover" when nothing matches, the same keys actionProcess reads.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.vis.common.view.tcm.dataImp.TopInputsData;
import com.qualara.output.vis.common.view.tcm.dataImp.TopInputsForcastedData;
import com.qualara.output.vis.common.view.tcm.dataImp.TopInputsHoverData;
import com.qualara.output.vis.common.view.tcm.dataImp.TopInputsObservedData;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.List;

/**
 *
 * This view driver produces the line chart data of the top inputs
 * for an individual series
 *
 */
public class TopInputsForIndividualLine extends ViewDataDriver {

    /**
     * the View's rows
     */
    private List<List<Number>> rows;

    /**
     * the View's fields
     */
    private List<OutPutDataProviderField> fields;

    /**
     * the top inputs data, whose save data info and process data logic
     */
    private TopInputsData data = null;

    /**
     * the color list
     */
    private List<String> colorList;

    /**
     * the tooltip list
     */

    private List<String> seriesTooltipList;

    /**
     * the date type categories, when x axes is Nominal type
     */
    private List<String> timeCats;

    /**
     * time type info, when x axes is time type
     */
    private TimeInfo time;

    /**
     * the x axis type: DateTime or Nominal
     */
    private String dataType;

    /**
     * the hover data rows
     */
    private List<List<Number>> hoverRows;

    /**
     * the hover plot on the date
     */
    private Double hoverDate;

    public List<List<Number>> getRows() {
        return rows;
    }

    public List<OutPutDataProviderField> getFields() {
        return fields;
    }

    @Override
    public void processData(String sourceID, Object param) {
        // The first two checks trim the source id, but the hover check does not. A source id that
        // matches no branch leaves data as it was set by an earlier call.
        String dataSource = BasicFactory.getItem(param, "sourceId").toString();
        try {
            if (dataSource.trim().equals("ObservedData")) {
                data = new TopInputsObservedData();
            } else if (dataSource.trim().equals("ForcastedData")) {
                data = new TopInputsForcastedData();
            } else if ("hoverData".equals(dataSource)) {
                data = new TopInputsHoverData();
            }
            //set hover plot date info
            actionProcess(param);

            //get view data info
            getDataInfo();
            //set top inputs data
            data.setFiledsInfo(time, timeCats, dataType, colorList, seriesTooltipList, hoverDate);
            data.setData(this.templateDataArray);
            fields = data.processFields();
            rows = data.processRows();

            // for show hover plot
            if ("hoverData".equals(dataSource)) {
                hoverRows = rows;
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed. fields and rows keep their values from
            // earlier calls unless they were already reassigned before the failure.
            LogUtils.getInstance().addException(e).logError("Exception occurred");
        }
    }

    private void actionProcess(Object param) {
        // get hover information if needed
        JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
        // "hoverSymbol" takes precedence over "unactivatedHover". When neither key is present, or
        // there is no interaction, hoverDate keeps its current value.
        if (BasicFactory.getJSONArraySize(interactions) > 0) {
            // only the first action is used
            JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, 0);
            JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
            if (actionInfo != null) {
                if (BasicFactory.containsKey(actionInfo, "hoverSymbol")) {
                    this.hoverDate = this.parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol"));
                } else if (BasicFactory.containsKey(actionInfo, "unactivatedHover")) {
                    hoverDate = null;
                }
            }
        }

    }

    private void getDataInfo() {
        TemplateFieldSpec[] dataFields = this.templateDataArray[0].fields;
        dataType = dataFields[0].type;
        // Only the exact type "dateTime" builds a TimeInfo; any other type is read as categories
        // of field 0. Whichever of time and timeCats is not set here keeps its value from earlier
        // calls.
        if ("dateTime".equals(dataType)) {
            String timeUnit = dataFields[0].unit;
            String timeZone = dataFields[0].format.timeZone;
            String timePattern = dataFields[0].format.datePattern;
            time = new TimeInfo();
            time.setUnit(timeUnit);
            time.setPattern(timePattern);
            time.setZone(timeZone);
        } else {
            timeCats = this.getFieldCatAsStringList(this.dataModelProvider, this.templateDataArray[0].fields[0], 0);
        }

        // Colors and tooltips both come from the categories of field 2, and differ only in the
        // flags passed.
        colorList = this.getFieldCatAsStringList(this.dataModelProvider, dataFields[2], 0, true, true);
        seriesTooltipList = this.getFieldCatAsStringList(this.dataModelProvider, dataFields[2], 0, true);
    }

    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        JSONObject json = null;
        // hoverDate is cleared on every event, so a hover date is set again only through the
        // interaction read in actionProcess.
        hoverDate = null;
        if (items != null) {
            for (SceneItem sceneItem : items) { // get the hovered symbol
                if (sceneItem.getType().equals("element")) {
                    int dataIndex = sceneItem.getDataIndex();
                    int elementIndex = sceneItem.elementIndex();
                    // Only element 2 of data set 2 counts as a hover symbol. Its row index refers
                    // to hoverRows, so a "hoverData" processData call must have filled hoverRows
                    // before such an event arrives.
                    if (dataIndex == 2 && elementIndex == 2 && event.trim().equals("MouseMoved")) {
                        int r = sceneItem.getRows()[0];
                        List<Number> row = hoverRows.get(r);
                        json = BasicFactory.createJSONObject();
                        BasicFactory.put(json, "hoverSymbol", row.get(0).doubleValue());
                        break;
                    }
                }
            }
        }
        // A mouse move over no matching symbol sends "unactivatedHover", which makes actionProcess
        // clear hoverDate on the next call.
        if (event.trim().equals("MouseMoved") && json == null) { // nothing is hovered
            json = BasicFactory.createJSONObject();
            BasicFactory.put(json, "unactivatedHover", "null");
        }
        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
        return result;
    }

    @Override
    public boolean dataFieldLazyLoading() {
        return false;
    }

}
