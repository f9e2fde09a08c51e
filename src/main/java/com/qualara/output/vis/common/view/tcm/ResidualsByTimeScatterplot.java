/*
 * Builds a three-column scatterplot dataset (time, residual, color code) from the first template
 * data source and marks one dot as hovered. getEventRawData turns a mouse move over a chart
 * element into a "hoverDot" payload holding that row's time and residual. The next processData
 * call reads such payloads back from the "interactions" parameter into hoveredDot, and processRows
 * then compares every row against it to pick its color code. hoveredDot is shared state that only
 * getEventRawData clears, so a hover carries over processData calls that bring no "hoverDot"
 * interaction.
 */
package com.qualara.output.vis.common.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;
import com.qualara.output.vis.common.view.tcm.common.ColorEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResidualsByTimeScatterplot extends ViewDataDriver {
    private List<List<Number>> rows;
    private List<OutPutDataProviderField> fields;
    private String dataType;
    private DotPlot hoveredDot = null;
    /**
     * Maps a color name to the integer written into the fColor column; rows here only get blue (1)
     * or black (0).
     */
    private static final Map<ColorEnum, Integer> DOT_COLOR = new HashMap<ColorEnum, Integer>();
    static {
        DOT_COLOR.put(ColorEnum.black, 0);
        DOT_COLOR.put(ColorEnum.blue, 1);
        DOT_COLOR.put(ColorEnum.green, 2);
    }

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
        // Only the first template data source is read, and the type of its first field decides how
        // processFields builds the X axis.
        TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
        JSONArray dataValues = (JSONArray) templateDataArray[0].values;
        dataType = dataFields[0].type;

        // 判断当前点选中
        JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
        // Every interaction is visited, so when several carry "hoverDot" the last one wins.
        if (BasicFactory.getJSONArraySize(interactions) > 0) {
            for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
                JSONObject objAction = (JSONObject) BasicFactory.getArrayItem(interactions, i);
                JSONObject actionInfo = (JSONObject) BasicFactory.getItem(objAction, "param");
                String type = parseObjectAsString(BasicFactory.getItem(actionInfo, "type"));
                if (actionInfo != null && "hoverDot".equals(type)) {
                    hoveredDot = new DotPlot();
                    hoveredDot.residual = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "residual"));
                    hoveredDot.time = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "time"));
                }
            }
        }

        // Fields go first because processFields reads dataType; rows go second because processRows
        // reads hoveredDot.
        processFields(dataFields);
        processRows(dataValues);
    }

    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        JSONObject json = null;

        // The hover is cleared before the items are checked, so an event that hits no element
        // leaves no blue dot at the next processData.
        hoveredDot = null;

        if (items != null) {
            for (SceneItem sceneItem : items) {
                if (sceneItem.getType().equals("element") && event.trim().equals("MouseMoved")) {
                    // The scene item's first row index looks up the rows from the latest
                    // processRows, where column 0 is time and column 1 is residual; these values
                    // are echoed back so processData can match them later.
                    int r = sceneItem.getRows()[0];
                    List<Number> row = rows.get(r);
                    json = BasicFactory.createJSONObject();
                    BasicFactory.put(json, "residual", row.get(1).doubleValue());
                    BasicFactory.put(json, "time", row.get(0).doubleValue());
                    BasicFactory.put(json, "type", "hoverDot");
                    break;
                }
            }
        }

        // A mouse move over nothing yields an "unactivatedHover" payload, while any other event
        // that hits no element returns null raw data.
        if (event.equals("MouseMoved") && json == null) {
            json = BasicFactory.createJSONObject();
            BasicFactory.put(json, "type", "unactivatedHover");
        }

        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
        return result;
    }

    @Override
    public boolean dataFieldLazyLoading() {
        return false;
    }

    private void processFields(TemplateFieldSpec[] dataFields) {
        List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

        // 0
        OutPutDataProviderField fX = new OutPutDataProviderField("fX");
        fX.setLabel("Date");
        // A "String" X field gets its categories from the data model provider; any other type
        // copies time zone, date pattern and unit from field 0.
        if ("String".equals(this.dataType)) {
            fX.setCategories(getFieldCatAsStringList(dataModelProvider, dataFields[0], 0).toArray(new String[0]));
        } else {
            fX.setTimeZone(dataFields[0].format.timeZone);
            fX.setDatePattern(dataFields[0].format.datePattern);
            fX.setUnit(dataFields[0].unit);
        }
        // 1
        OutPutDataProviderField fY = new OutPutDataProviderField("fY");
        fY.setLabel("value");
        // Y values use two decimals, and the scientific bounds are passed as lower 0.01 and upper
        // 1000000 together with the scientific pattern.
        fY.setNumericPattern("#.##");
        fY.setScientificPattern("#.##E0");
        JSONObject scientific = BasicFactory.createJSONObject();
        BasicFactory.put(scientific, "lower", 0.01);
        BasicFactory.put(scientific, "upper", 1000000);
        fY.setScientific(scientific);
        // 2
        OutPutDataProviderField fColor = new OutPutDataProviderField("fColor");
        fColor.setLabel("fColor");

        // Field order must match the row columns: time, residual, color code.
        tempFields.add(fX);
        tempFields.add(fY);
        tempFields.add(fColor);
        fields = tempFields;
    }

    private void processRows(JSONArray dataValues) {
        List<List<Number>> tempRows = new ArrayList<List<Number>>();

        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if (valueSize > 0) {
            for (int i = 0; i < valueSize; i++) {
                List<Number> tempRow = new ArrayList<Number>();

                Double time = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 0));
                Double residual = parseObjectAsDouble(getObjectFrom2DArray(dataValues, i, 1));

                tempRow.add(time);
                tempRow.add(residual);

                // 标记点的类型（黑色/蓝色）
                if (hoveredDot != null && residual.equals(hoveredDot.residual) && time.equals(hoveredDot.time)) {
                    tempRow.add(DOT_COLOR.get(ColorEnum.blue));

                } else {
                    tempRow.add(DOT_COLOR.get(ColorEnum.black));
                }

                tempRows.add(tempRow);
            }
        }

        // The whole row list is replaced rather than edited, so a reference handed out earlier
        // keeps the old data.
        rows = tempRows;
    }

    private final class DotPlot {
        public Double residual;
        public Double time;
    }
}
