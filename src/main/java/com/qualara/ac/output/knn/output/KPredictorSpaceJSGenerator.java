package com.qualara.ac.output.knn.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.ArrayList;
import java.util.UUID;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

/**
 * Class to provide OutputJavascript object for K Predictor Space scatterplot
 * 
 */
public class KPredictorSpaceJSGenerator extends BrunelGenerator {

    /** {@inheritDoc} */
    @Override
    public String getCommandSyntax() {
        // Creates what chart to render on the canvas by calculating the type based on the number of predictors, a reference chart, and number of classes
        // if categorical target      

        int numPredictors = (Integer)visualizationJSON.get("numPredictors");
        // These casts assume the JSON was written by KPredictorSpace with numPredictors and
        // hasTarget always present.
        boolean hasTarget = (Boolean)visualizationJSON.get("hasTarget");
        String commandSyntax = "";
        // The edge layer links each record to its neighbor; the node layer is appended after the
        // plus sign further down.
        commandSyntax = "title('" + this.getTitle() + "') edge key(" + getRecordIdFieldLabel() + "," + getNeighborIdFieldName() + ") ";
        commandSyntax += "tooltip(\"" + getRecordIdFieldLabel() + ": \"," + getRecordIdFieldName() + ", \"<br>" + getNeighborIdFieldLabel() + ": \","
                + getNeighborIdFieldName();
        commandSyntax += ", \"<br>" + getNeighborDistanceFieldLabel() + ": \"," + getNeighborDistanceFieldName() + ") ";
        commandSyntax += "opacity(#selection:0) style('stroke:#8c9ba5') ";
        String xAxisFieldName = (String)visualizationJSON.get("predictor1");
        String xAxisFieldLabel = (String)visualizationJSON.get("predictor1Label");
        // With only one predictor the predictor2 keys are absent and these stay null unless the
        // target replaces them below.
        String yAxisFieldName = (String)visualizationJSON.get("predictor2");
        String yAxisFieldLabel = (String)visualizationJSON.get("predictor2Label");

        // if there is a target field and there is only one predictor, set the y-axis field to reflect the target
        if (hasTarget && numPredictors == 1) {
            yAxisFieldName = getTargetFieldName();
            yAxisFieldLabel = getTargetFieldLabel();
        }

        // if there is a categorical target, add color to nodes based on target values        
        if (hasTarget && numPredictors > 1) {
            // get the number of classes, to support non-binary targets

            int numUniqueTargetValues = getNumUniqueTargetValues();
            commandSyntax += "+ x(" + xAxisFieldName + ":linear) y(" + yAxisFieldName + ":linear) color(" + getTargetFieldName() + ":["
                    + LegendColorUtil.getLegendColorStr(getStyleSheetBaseFolder(), numUniqueTargetValues, 0) + "] ) ";
        }
        else {
            commandSyntax += "+ x(" + xAxisFieldName + ":linear) y(" + yAxisFieldName + ":linear) ";
        }        

        // rest of the command syntax
        commandSyntax += "key(" + getRecordIdFieldLabel() + ") split(#count) ";
        commandSyntax += "tooltip(" + getRecordIdFieldName() + ", " + xAxisFieldName + ", " + yAxisFieldName;

        if (hasTarget && numPredictors > 1) {
            commandSyntax += ", " + getTargetFieldName();
        }
        commandSyntax += ") ";

        // add flags and stylesheets for showing labeled axes
        commandSyntax += "axes(x:'" + xAxisFieldLabel.toUpperCase() + "':grid, y:'" + yAxisFieldLabel.toUpperCase() + "':grid) ";

        // add stylings for control points, line width of target categories and control points
        commandSyntax += "style('.element.point{size:8px} ') ";

        // NOTE: currently, when creating the JS specswith the Workbench brunel parser libraries, the interaction tag must be before the click callback
        // in order for the click method to be added to the resulting JS
        commandSyntax += "interaction(call:'KNNGraphViewer.focalPointSelected':click) "; // Will be set in chart's click event handler to map back to pmml element
        commandSyntax += " interaction(select:click) ";

        commandSyntax += "  style('circle.element.point.filled.selected{stroke-width:8px; stroke:#5596e6}')";

        // complete styling with variable length of tick rotation for long label names, and appropriate label location
        commandSyntax += "style('.axis {label-location:left}";
        commandSyntax += getAxisLayoutSyntax();
        commandSyntax += "') ";

        return commandSyntax;

    }

    /**
     * Creates the dataset used to populate the k-focal point neighbors chart.
     */
    @Override
    public Dataset getDataset() {
        int numPredictors = (Integer)visualizationJSON.get("numPredictors");
        boolean hasTarget = (Boolean)visualizationJSON.get("hasTarget");
        // Record id, neighbor id and distance are always present, then one field per predictor and
        // one more for a target; the array must match the fields filled below exactly.
        int numFields = 3 + numPredictors;
        if (hasTarget) {
            numFields++;
        }
        Field[] fields = new Field[numFields];

        int fieldIndex = 0;

        // get the data values for the k-nearest-neighbor graph fields

        JSONArray recordIdValuesJSONArray = (JSONArray)visualizationJSON.get("recordIdValues");
        String[] recordIdValuesArray = DataHelper.jsonArrayToStringValuesArray(recordIdValuesJSONArray);
        Field recordIdField = Fields.makeColumnField(getRecordIdFieldName(), getRecordIdFieldLabel(), recordIdValuesArray);
        fields[fieldIndex++] = recordIdField;

        JSONArray neighborIdValuesJSONArray = (JSONArray)visualizationJSON.get("neighborIdValues");
        String[] neighborIdValuesArray = DataHelper.jsonArrayToStringValuesArray(neighborIdValuesJSONArray);
        Field neighborIdField = Fields.makeColumnField(getNeighborIdFieldName(), getNeighborIdFieldLabel(), neighborIdValuesArray);
        fields[fieldIndex++] = neighborIdField;

        JSONArray neighborDistanceValuesJSONArray = (JSONArray)visualizationJSON.get("neighborDistanceValues");
        Double[] neighborDistanceValuesArray = DataHelper.jsonArrayToDoubleValuesArray(neighborDistanceValuesJSONArray);
        Field neighborDistanceField = Fields.makeColumnField(getNeighborDistanceFieldName(), getNeighborDistanceFieldLabel(), neighborDistanceValuesArray);
        fields[fieldIndex++] = neighborDistanceField;

        
        // add categorical target field if there is one
        if (hasTarget) {
            JSONArray targetValuesJSONArray = (JSONArray)visualizationJSON.get("targetValues");
            String[] targetValuesArray = DataHelper.jsonArrayToStringValuesArray(targetValuesJSONArray);
            Field targetField = Fields.makeColumnField(getTargetFieldName(), getTargetFieldLabel(), targetValuesArray);
            fields[fieldIndex++] = targetField;
        }

        // add predictor fields for the predictor field names  
        for (int i = 0; i < numPredictors; i++) {
            String predNameKey = "predictor" + (i + 1);
            String predLabelKey = predNameKey + "Label";
            String predValuesKey = predNameKey + "ValuesArrays";
            String predictorName = (String)visualizationJSON.get(predNameKey);
            String predictorLabel = (String)visualizationJSON.get(predLabelKey);
            JSONArray predictorValuesJSONArrays = (JSONArray)visualizationJSON.get(predValuesKey);
            String[] predictorValuesArray = DataHelper.jsonArrayToStringValuesArray(predictorValuesJSONArrays);
            Field predictorField = Fields.makeColumnField(predictorName, predictorLabel, predictorValuesArray);
            fields[fieldIndex++] = predictorField;
        }

        Dataset dataset = Dataset.make(fields);

        return dataset;

    }

    /**
     * Fixed field name of the record ids.
     */
    public String getRecordIdFieldName() {
        return "ID";
    }

    /** {@inheritDoc} */
    @Override
    public String getRecordIdFieldLabel() {
        return (String)visualizationJSON.get("recordIdFieldLabel");
    }

    /**
     * Fixed field name of the neighbor ids.
     */
    public String getNeighborIdFieldName() {
        return "Neighbor";
    }

    /** {@inheritDoc} */
    @Override
    public String getNeighborIdFieldLabel() {
        return (String)visualizationJSON.get("neighborIdFieldLabel");
    }

    /**
     * Fixed field name of the neighbor distances.
     */
    public String getNeighborDistanceFieldName() {
        return "Distance";
    }

    /** {@inheritDoc} */
    @Override
    public String getNeighborDistanceFieldLabel() {
        return (String)visualizationJSON.get("neighborDistanceFieldLabel");
    }

    /** {@inheritDoc} */
    @Override
    public String getTargetFieldName() {
        return (String)visualizationJSON.get("targetFieldName");
    }

    /** {@inheritDoc} */
    @Override
    public String getTargetFieldLabel() {
        return (String)visualizationJSON.get("targetFieldLabel");
    }

    /** {@inheritDoc} */
    @Override
    public String getTitle() {
        return (String)visualizationJSON.get("title");
    }

    /**
     * Get the number of unique values of the target fields, only called if there is a categorical target
     * 
     * @return number of unique target values
     */
    private int getNumUniqueTargetValues() {
        ArrayList<String> uniqueTargetValues = new ArrayList<String>();
        JSONArray targetValuesJSONArray = (JSONArray)visualizationJSON.get("targetValues");
        if (targetValuesJSONArray != null) {
            for (int i = 0; i < targetValuesJSONArray.size(); i++) {
                // A linear contains check makes this quadratic in the number of entries, and each
                // target value is repeated once per neighbor.
                if (!uniqueTargetValues.contains((String)targetValuesJSONArray.get(i))) {
                    uniqueTargetValues.add((String)targetValuesJSONArray.get(i));
                }
            }
        }
        return uniqueTargetValues.size();
    }
    
    protected String insertChartIDToFunction(String orig) {
        StringBuffer buffer = new StringBuffer(orig);

        // The UUID is created once and reused, so repeated calls on one generator tie the handlers
        // to the same table and peer variable names.
        if (mUUID == null) {
            mUUID = UUID.randomUUID();
        }

        // Hyphens become underscores so the id can be part of JavaScript identifiers such as
        // tableKPredictorSpace_ plus the id.
        String mvUUID = mUUID.toString().replace('-', '_');

        String funOrig = ".on('click.user', function(d) {KNNGraphViewer.focalPointSelected(d, this, element)";
        String funNew = ".on('click.user', function(d) {KNNGraphViewer.focalPointSelected(d, this, element, '" + mvUUID + "', tableKPredictorSpace_"
                + mvUUID + " , vKPeers_" + mvUUID + ", tableKPeers_" + mvUUID + ")";
        String funOrigNull = "KNNGraphViewer.focalPointSelected(null, c.target, element, 'xy')";
        String funNewNull = "KNNGraphViewer.focalPointSelected(null, c.target, element, '" + mvUUID + "', tableKPredictorSpace_" + mvUUID + " , vKPeers_"
                + mvUUID + ", tableKPeers_" + mvUUID + ")";

        // Each pattern is replaced only at its first match; any later copy of the callback stays
        // unchanged.
        int index = orig.indexOf(funOrigNull);
        if (index >= 0) {
            buffer = buffer.replace(index, index + funOrigNull.length(), funNewNull);
        }

        index = buffer.indexOf(funOrig);
        if (index >= 0) {
            buffer = buffer.replace(index, index + funOrig.length(), funNew);
        }
        return buffer.toString();
    }
    
    /**
     * Interaction table id used in handling focal point 
     * selection before/after slide out and slide in.
     * 
     * @return the interaction chart id
     */
    @Override
    public String getInteractionChartId() {   
         return "KPredictorSpace";
    }

    /**
     * Resize type of this chart.
     * 
     * @return RESIZE_HORIZONTALLY.
     */
    public RESIZE_TYPE resizableType() {

        return RESIZE_TYPE.RESIZE_HORIZONTALLY;
    }
}
