/*
 * Feeds a scenario-analysis line chart. processData picks a row and field builder by the request's
 * sourceId, passes it the selected series, the hover position and the inherited template and
 * data-model inputs, and caches the results for getRows and getFields. Interaction state goes
 * around a loop: getEventRawData turns a mouse move into a hoverSymbol or unactivatedHover object
 * plus the selected seriesName, and actionProcess reads these back from a later chartData request
 * into series and hoverDate. The hoverData and confidenceData sources reuse the series and
 * hoverDate left by the last chartData call, and hover events need hoverRows from an earlier
 * hoverData call.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.dataImp.ScenarioAnalysisIntervalData;
import com.qualara.output.vis.common.view.tcm.dataImp.ScenarioAnalysisLineChartData;
import com.qualara.output.vis.common.view.tcm.dataImp.ScenarioAnalysisLineData;
import com.qualara.output.vis.common.view.tcm.dataImp.ScenarioAnalysisLineHoverData;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.List;

public class ImpactDiagramScenarioAnalysisLine extends ViewDataDriver {

    private List<List<Number>> rows;
    private List<OutPutDataProviderField> fields;

    public List<List<Number>> getRows() {
        return this.rows;
    }

    public List<OutPutDataProviderField> getFields() {
        return this.fields;
    }

    /**
     * Created only by actionProcess and kept across calls until another selectSeries interaction
     * replaces it.
     */
    private ImpactSeries series;
    /**
     * Name of the last selected series, echoed in every MouseMoved payload so the selection
     * survives hover round trips.
     */
    private JSONObject seriesName;
    private ScenarioAnalysisLineData data;
    /**
     * Rows of the hover source, indexed by the scene item's row number in getEventRawData.
     */
    private List<List<Number>> hoverRows;
    /**
     * Pointer position from the last interactions, or null when no hover is active.
     */
    private Double hoverDate;

    public void processData(String sourceID, Object param) {
        String dataSource = BasicFactory.getItem(param, "sourceId").toString();
        try {
            // Only chartData requests read interactions; the other sources build with whatever
            // series and hoverDate are already held.
            if (dataSource.equals("chartData")) {
                JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
                actionProcess(interactions);
                this.data = new ScenarioAnalysisLineChartData();
            } else if ("hoverData".equals(dataSource)) {
                this.data = new ScenarioAnalysisLineHoverData();
            } else if ("confidenceData".equals(dataSource)) {
                this.data = new ScenarioAnalysisIntervalData();
            }
            this.data.setData(this.series, this.templateDataArray, this.dataModelProvider, this.hoverDate);
            this.fields = this.data.processFields();
            this.rows = this.data.processRows();

            // Kept apart from rows because rows is overwritten by whichever source is processed
            // next.
            if ("hoverData".equals(dataSource)) {
                this.hoverRows = this.data.processRows();
            }
        } catch (Exception e) {
            // Failures are only logged, so rows and fields may keep what earlier calls left.
            LogUtils.getInstance().addException(e).logError("Exception occurred");
        }
    }

    private void actionProcess(JSONArray interactions) {
        // Cleared first so that a request without a hover interaction ends with no hover.
        hoverDate = null;
        // Interactions are applied in order, and later entries override earlier ones: a
        // selectSeries entry with seriesIndex 2 followed by one with hoverSymbol 17.0 leaves
        // series index 2 and hoverDate 17.0.
        for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
            JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
            JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
            String id = parseObjectAsString(BasicFactory.getItem(action, "id"));
            if (id != null && id.trim().equals("selectSeries")) {
                this.seriesName = (JSONObject) BasicFactory.getItem(actionInfo, "seriesName");
                Integer seriesIndex = parseObjectAsInt(BasicFactory.getItem(actionInfo, "seriesIndex"));
                series = new ImpactSeries();
                series.setIndex(seriesIndex);
            } else if (BasicFactory.containsKey(actionInfo, "hoverSymbol")) {
                hoverDate = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol"));
            } else if (BasicFactory.containsKey(actionInfo, "unactivatedHover")) {
                hoverDate = null;
            }
        }
        // Gives the builder a default series when none has ever been selected.
        if (series == null) {
            series = new ImpactSeries();
        }
    }

    public boolean dataFieldLazyLoading() {
        return false;
    }

    public ViewInteractivityResult getEventRawData(String event, SceneItem[] eventElements) {
        JSONObject json = null;
        hoverDate = null;
        if (eventElements != null) {
            for (SceneItem sceneItem : eventElements) {
                if (sceneItem.getType().equals("element")) {
                    int dataIndex = sceneItem.getDataIndex();
                    int elementIndex = sceneItem.elementIndex();
                    // Only the item at data index 1 and element index 1 reports hover positions,
                    // and the first match ends the scan.
                    if (dataIndex == 1 && elementIndex == 1) {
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
            // Moving off the hover layer sends unactivatedHover, which actionProcess treats as
            // clearing the hover. Events other than MouseMoved return a null payload.
            if (json == null) {
                json = BasicFactory.createJSONObject();
                BasicFactory.put(json, "unactivatedHover", "null");
            }
            if(seriesName != null){
                BasicFactory.put(json, "seriesName", seriesName);
            }
        }

        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
        return result;
    }
}
