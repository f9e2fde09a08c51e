/*
 * Builds the rows and fields for a scatter plot of residuals against time, and turns mouse
 * movement over a dot into a hover action. processData reads the first template data set and picks
 * up any "hoverDot" interaction into hoveredDot. It then builds the fields and the rows, and
 * processRows gives the row whose time and residual match hoveredDot the blue color index and
 * every other row the black one. getEventRawData clears hoveredDot and emits a "hoverDot" action
 * carrying the hovered row's time and residual, the same keys processData reads, or
 * "unactivatedHover" when a mouse move hits no element.
 */
package com.qualara.ac.output.vis.view.tcm;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.view.tcm.common.ColorEnum;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Scatter plot view driver. Display raw data from field
 *
 */
public class ResidualsByTimeScatterplot extends ViewDataDriver {
    /**
     * Rows of the time and residuals data
     */
    private List<List<Number>> rows;

    /**
     * Fields of the scatter graph
     */
    private List<OutPutDataProviderField> fields;

    /**
     * Time axis type
     */
    private String dataType;

    /**
     * Which residual you point
     */
    private DotPlot hoveredDot = null;

    /**
     * Color type
     */
    private final static Map<ColorEnum, Integer> DOT_COLOR = new HashMap<ColorEnum, Integer>();

    static {
        // Black (0) marks an ordinary dot and blue (1) the hovered dot; the index goes into the
        // third column of each row.
        DOT_COLOR.put(ColorEnum.black, 0);
        DOT_COLOR.put(ColorEnum.blue, 1);
        DOT_COLOR.put(ColorEnum.green, 2);
    }

    public List<List<Number>> getRows() {
        return rows;
    }

    public List<OutPutDataProviderField> getFields() {
        return fields;
    }

    /**
     * Implement of ViewDataDriver's abstract class
     *
     * @param sourceID
     * @param param
     */
    @Override
    public void processData(String sourceID, Object param) {
        // Only the first template data set is read. Its first field is the time axis, and that
        // field's type decides in processFields between categories and date settings.
        TemplateFieldSpec[] dataFields = this.templateDataArray[0].fields;
        JSONArray dataValues = (JSONArray) this.templateDataArray[0].values;
        dataType = dataFields[0].type;

        // get Residuals Information if needed
        JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
        // Each matching interaction overwrites hoveredDot, so the last "hoverDot" in the array
        // wins. When none matches, the value left by earlier calls is kept.
        if (BasicFactory.getJSONArraySize(interactions) > 0) {
            for (int i = 0; i < BasicFactory.getJSONArraySize(interactions); i++) {
                JSONObject objAction = (JSONObject) BasicFactory.getArrayItem(interactions, i);
                JSONObject actionInfo = (JSONObject) BasicFactory.getItem(objAction, "param");
                String type = parseObjectAsString(BasicFactory.getItem(actionInfo, "type"));
                // The literal-first equals keeps a null type from throwing.
                if (actionInfo != null && "hoverDot".equals(type)) {
                    hoveredDot = new DotPlot();
                    hoveredDot.residual = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "residual"));
                    hoveredDot.time = parseObjectAsDouble(BasicFactory.getItem(actionInfo, "time"));
                }
            }
        }

        // Rows are built after the interaction loop because processRows colors each row from the
        // hoveredDot set above.
        this.processFields(dataFields);
        this.processRows(dataValues);
    }

    /**
     * Build the hover information of the mouse event
     *
     * @param event
     * @param items
     * @return
     */
    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        JSONObject json = null;
        // Because hoveredDot is cleared on each event, a dot is colored as hovered only if a later
        // processData call receives a fresh "hoverDot" interaction.
        hoveredDot = null;
        if (items != null) {
            for (SceneItem sceneItem : items) { // Get the hovered residual
                if (sceneItem.getType().equals("element") && event.trim().equals("MouseMoved")) {
                    // The scene item's first row indexes rows, so rows must come from the
                    // processData call that built the rendered scene. Column 0 of a row is the
                    // time and column 1 is the residual.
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
        // A mouse move that hits no element sends "unactivatedHover"; any other event with no hit
        // gives a result whose raw data is null.
        if (event.equals("MouseMoved") && json == null) { // nothing is hovered
            json = BasicFactory.createJSONObject();
            BasicFactory.put(json, "type", "unactivatedHover");
        }
        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
        return result;
    }

    /**
     * Proces fields according to data type
     *
     * @param dataFields
     */
    private void processFields(TemplateFieldSpec[] dataFields) {
        List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
        // field 0  time
        OutPutDataProviderField fX = new OutPutDataProviderField("fX");
        fX.setLabel("Date");
        // A "String" time type makes the x axis categorical, using the categories of field 0. Any
        // other type is treated as a date, with zone, pattern and unit taken from the field.
        if ("String".equals(dataType)) {
            fX.setCategories(this.getFieldCatAsStringList(this.dataModelProvider, dataFields[0], 0).toArray(new String[0]));
        } else {
            fX.setTimeZone(dataFields[0].format.timeZone);
            fX.setDatePattern(dataFields[0].format.datePattern);
            fX.setUnit(dataFields[0].unit);
        }
        // field 1 residual
        OutPutDataProviderField fY = new OutPutDataProviderField("fY");
        fY.setLabel("value");
        fY.setNumericPattern("#.##");
        fY.setScientificPattern("#.##E0");
        JSONObject scientific = BasicFactory.createJSONObject();
        BasicFactory.put(scientific, "lower", 0.01);
        BasicFactory.put(scientific, "upper", 1000000);
        fY.setScientific(scientific);
        // field 2 dot color, marks the hovered dot
        OutPutDataProviderField fColor = new OutPutDataProviderField("fColor");
        fColor.setLabel("fColor");

        tempFields.add(fX);
        tempFields.add(fY);
        tempFields.add(fColor);
        this.fields = tempFields;
    }

    /**
     * Process rows in the view data
     *
     * @param dataValues
     */
    private void processRows(JSONArray dataValues) {
        List<List<Number>> tempRows = new ArrayList<List<Number>>();
        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        // Each row is [time, residual, color index]. With no values, rows becomes an empty list,
        // not null.
        if (valueSize > 0) { // process data row info
            for (int i = 0; i < valueSize; i++) {
                List<Number> tempRow = new ArrayList<Number>();
                // column 0 is the time, column 1 is the residual
                Double time = parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, i, 0));
                Double residual = parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, i, 1));

                tempRow.add(time);
                tempRow.add(residual);
                // if the dot is hovered, get the hovered residual info
                if (hoveredDot != null && residual.equals(hoveredDot.residual) && time.equals(hoveredDot.time)) {
                    tempRow.add(DOT_COLOR.get(ColorEnum.blue));
                } else { //  the dot isn't hovered
                    tempRow.add(DOT_COLOR.get(ColorEnum.black));
                }
                tempRows.add(tempRow);
            }
        }
        // rows is replaced as a whole, so getRows and getEventRawData see the new list only after
        // this point.
        this.rows = tempRows;
    }

    /**
     * Implement of ViewDataDriver's abstract class
     *
     * @return
     */
    @Override
    public boolean dataFieldLazyLoading() {
        return false;
    }

    // hovered dot residual
    private final class DotPlot {
        private Double residual;
        private Double time;

        public DotPlot() {}
    }
}
