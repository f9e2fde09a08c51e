/*
 * Builds the fields and rows for a line chart of one chosen series and its forecast, and turns
 * mouse moves on that chart into interaction parameters. processData picks a data builder from the
 * sourceId in its parameter. Only the "chartData" pass replays interactions and reads template
 * data. The "forecastedData" and "hoverData" passes reuse the series, time, colour, category and
 * hoverDate state that pass left behind. getEventRawData emits hoverSymbol or unactivatedHover
 * keys, which actionProcess reads back from the interactions on a later chartData call.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.TimeInfo;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactSequenceLineChartData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactSequenceLineData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactSequenceLineForecastedData;
import com.qualara.output.vis.common.view.tcm.dataImp.ImpactSequenceLineHoverData;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.List;

public class ImpactDiagramForecastLine extends ViewDataDriver {
    
    private List<List<Number>> rows;
    private List<OutPutDataProviderField> fields;
    private ImpactSeries series;
    private List<String> colorList;
    private ImpactSequenceLineData data;
    private TimeInfo time;
    private String dataType;
    private List<String> timeCatsList;
    private Boolean isChangeSeries;
    private List<List<Number>> hoverRows;
    private Double hoverDate;
    private JSONObject seriesName;

    @Override
    public List<List<Number>> getRows() {
        
        return rows;
    }

    @Override
    public List<OutPutDataProviderField> getFields() {
        
        return fields;
    }

    @Override
    public void processData(String sourceID, Object param) {
        
        // The source is taken from the "sourceId" entry of param, not from the sourceID argument.
        String dataSource = BasicFactory.getItem(param, "sourceId").toString();
        try {
            if (dataSource.equals("chartData")) {
                JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
                actionProcess(interactions);
                readStatJson();
                data = new ImpactSequenceLineChartData();
            } else if (dataSource.equals("forecastedData")) {
                 data = new ImpactSequenceLineForecastedData();
            } else if ("hoverData".equals(dataSource)) {
                 data = new ImpactSequenceLineHoverData();
            }
            
            // If sourceId matches none of the three names, data keeps the builder assigned by the
            // previous call.
            data.setData(time, dataType, series, colorList, timeCatsList, hoverDate);
            fields = data.processFields();
            rows = data.processRows();

            // hoverRows is kept only from a hoverData pass, because getEventRawData indexes it by
            // the scene item's row.
            if ("hoverData".equals(dataSource)) {
                hoverRows = data.processRows();
            }
            
        } 
        catch (Exception e) {
            // Any failure, including a bad cast, is only logged. fields and rows keep whatever was
            // assigned before the failure.
            LogUtils.getInstance().addException(e).logError("Exception occurred");
        }
    }
    
    /**
     * Replays every interaction in order, so the last hover action wins. For example, hoverSymbol
     * 5 followed by unactivatedHover leaves hoverDate null. series is a field and survives between
     * calls; it is replaced only by a selectSeries action.
     */
    private void actionProcess(JSONArray interactions) {

        hoverDate = null;
        isChangeSeries = false;

        for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
            JSONObject action = (JSONObject) BasicFactory.getArrayItem(interactions, i);
            JSONObject actionInfo = (JSONObject) BasicFactory.getItem(action, "param");
            String id = parseObjectAsString(BasicFactory.getItem(action, "id"));

            // selectSeries is checked before the hover keys, and the id is trimmed so padded ids
            // still match.
            if (id != null && id.trim().equals("selectSeries")) {
                seriesName = (JSONObject) BasicFactory.getItem(actionInfo, "seriesName");
                Integer seriesIndex = parseObjectAsInt(BasicFactory.getItem(actionInfo, "seriesIndex"));
                series = new ImpactSeries();
                series.setIndex(seriesIndex);
                isChangeSeries = true;
            } else if (BasicFactory.containsKey(actionInfo, "hoverSymbol")) {
                hoverDate = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "hoverSymbol"));
            } else if (BasicFactory.containsKey(actionInfo, "unactivatedHover")) {
                hoverDate = null;
            }
        }

        // With no series ever selected, a series with a blank full name is used. isChangeSeries is
        // set so readStatJson still loads colours and axis data.
        if (series == null) {
            series = new ImpactSeries();
            series.setFullName("");
            isChangeSeries = true;
        }
    }

    private void readStatJson(){
       
        // When the series did not change, colorList, time, timeCatsList and the series chart info
        // stay as loaded by an earlier call.
        if (!isChangeSeries) {
            return;
        }

        // Only the first template data entry is read. Field 0 describes the x axis and field 1
        // supplies the colour categories.
        TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
        JSONArray dataValues = (JSONArray) templateDataArray[0].values;
        colorList = getFieldCatAsStringList(dataModelProvider, dataFields[1], 0);
        
        getDataType(dataFields);
        getChartsInfo(dataValues);
    }
    
    private void getDataType(TemplateFieldSpec[] dataFields) {

        // A dateTime axis gets a TimeInfo with unit, pattern and zone. Any other type gets its
        // categories as strings instead.
        dataType = dataFields[0].type;
        if ("dateTime".equals(dataType)) {
            time = new TimeInfo();
            time.setUnit(dataFields[0].unit);
            time.setPattern(dataFields[0].format.datePattern);
            time.setZone(dataFields[0].format.timeZone);
        } else {
            timeCatsList = getFieldCatAsStringList(dataModelProvider, dataFields[0], 0);
        }
    }

    /**
     * values[0] holds the actual points and values[1] the forecast points, and column 2 of each
     * row is the series index. Each matching row overwrites the last, so with several matches the
     * final one is kept.
     */
    private void getChartsInfo(JSONArray dataValues) {

        JSONArray chartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
        int pointNum = BasicFactory.getJSONArraySize(chartsInfo);
        for (int num = 0; num < pointNum; num++) {
            Integer seriesIndex = parseObjectAsInt(getObjectFrom2DArray(chartsInfo, num, 2));
            if (series.getIndex() == seriesIndex) {
                series.setChartInfo(BasicFactory.getArrayItem(chartsInfo, num));
            }
        }

        JSONArray ForecastChartsInfo = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
        pointNum = BasicFactory.getJSONArraySize(ForecastChartsInfo);
        for (int num = 0; num < pointNum; num++) {
            Integer seriesIndex = parseObjectAsInt(getObjectFrom2DArray(ForecastChartsInfo, num, 2));
            if (series.getIndex() == seriesIndex) {
                series.setForecastChartInfo(BasicFactory.getArrayItem(ForecastChartsInfo, num));
            }
        }
    }

    @Override
    public boolean dataFieldLazyLoading() {
        return false;
    }
    
    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {

        JSONObject json = null;
        // hoverDate is cleared here.
        hoverDate = null;
        if (items != null) {
            for (SceneItem sceneItem : items) {
                if (sceneItem.getType().equals("element")) {
                    int dataIndex = sceneItem.getDataIndex();
                    int elementIndex = sceneItem.elementIndex();
                    // Data index 2 with element index 2 marks the hoverable element. break stops
                    // at the first matching item.
                    if (dataIndex == 2 && elementIndex == 2 && event.trim().equals("MouseMoved")) {
                        // The item's first row indexes hoverRows, and column 0 of that row becomes
                        // hoverSymbol. For example, row [1700, 3.2] gives hoverSymbol 1700.0.
                        int r = sceneItem.getRows()[0];
                        List<Number> row = hoverRows.get(r);
                        json = BasicFactory.createJSONObject();
                        BasicFactory.put(json, "hoverSymbol", row.get(0).doubleValue());
                        break;
                    }
                }
            }
        }

        if (event.trim().equals("MouseMoved")) {
            // A move over nothing hoverable yields unactivatedHover, which makes actionProcess
            // clear hoverDate.
            if (json == null) {
                json = BasicFactory.createJSONObject();
                BasicFactory.put(json, "unactivatedHover", "null");
            }
            // seriesName, captured from the last selectSeries action, is echoed back with the
            // hover payload.
            if (seriesName != null) {
                BasicFactory.put(json, "seriesName", seriesName);
            }
        }

        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);

        return result;
    }
    
}
