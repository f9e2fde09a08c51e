/*
 * Draws point locations where one point is selected and its related points are weighted by
 * correlation. processData dispatches on the request's "clazz": location data first builds the
 * relation tables from the second template entry and then goes to the parent, and any other source
 * is handled as geo-key map data. handleInteractions turns incoming interaction ids into click,
 * hover or leave actions that update selectingLocations and hoverLocation. getEventRawData turns
 * mouse events on drawn elements into the same action JSON and adds the related locations on a
 * click. processRows rebuilds every row as x, y, weight and hover fields from the selection and
 * the relation tables.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SingleSelectPoints extends BaseLocation {
    /**
     * Keys and related entries are two-element [x, y] lists. List equality compares elements, so a
     * freshly built [x, y] list finds an entry when both Doubles are equal.
     */
    private Map<List<Double>, List<List<Double>>> relations;

    /**
     * Uses the same [x, y] keys as relations, and for each key the i-th correlation belongs to the
     * i-th related location.
     */
    private HashMap<List<Double>, List<Double>> correlationRelations;

    @Override
    public void processData(String sourceID, Object param) {
        setMouseHover(true);
        String source = parseObjectAsString(BasicFactory.getItem(param, "clazz"));
        // A request without "clazz" is ignored.
        if (source == null)
            return;
        if (source.equals("LocationData")) {
            // The request type is recorded before the data is processed, and the relation tables
            // are rebuilt before the parent sees the location data.
            currentRequestType = GeoBackground.ClusterDataTypes.LOCATION;
            intialLocationRelation();
            super.processData(sourceID, param);
        } else {
            currentRequestType = GeoBackground.ClusterDataTypes.GEOKEY;
            initMapDataSource(2);
            processMapData(source, param);
        }
    }

    @Override
    public void handleInteractions(Object param) {
        JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
        // Only the first interaction in the list is read.
        if (BasicFactory.getJSONArraySize(interactions) > 0) {
            JSONObject interactionParam = (JSONObject) BasicFactory
                    .getItem(BasicFactory.getArrayItem(interactions, 0), "param");
            if (interactionParam == null)
                return;
            String action = null;

            String actionId = parseObjectAsString(
                    BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "id"));
            // Known ids map directly to an action; any other id uses the param's own "action"
            // value, and a null action changes nothing.
            if (actionId.equals("highLightLocation"))
                action = "clickLocation";
            else if (actionId.equals("hoverLocation"))
                action = "enterLocation";
            else if (actionId.equals("leaveLocation"))
                action = "leaveLocation";
            else
                action = (String) BasicFactory.getItem(interactionParam, "action");
            if (action != null) {
                if (action.equals("clickLocation"))
                    selectingLocations = (JSONArray) BasicFactory.getItem(interactionParam, "selectedLocation");
                else if (action.equals("enterLocation")) {
                    hoverLocation.x = parseObjectAsDouble(BasicFactory
                            .getItem(BasicFactory.getItem(interactionParam, "hoverLocation"), "x"));
                    hoverLocation.y = parseObjectAsDouble(BasicFactory
                            .getItem(BasicFactory.getItem(interactionParam, "hoverLocation"), "y"));
                } else if (action.equals("leaveLocation")) {
                    // Leaving resets the hover coordinates to 0.0, 0.0.
                    hoverLocation.x = 0.0;
                    hoverLocation.y = 0.0;
                }
            }
        }
    }

    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        // Only click and move events produce data; every other event returns null.
        if (!event.equals("MouseClicked") && !event.equals("MouseMoved"))
            return null;
        boolean bEventFromElement = false;
        JSONObject json = BasicFactory.createJSONObject();
        if (items != null) {
            // Only the first item of type "element" is used; the break below ends the scan.
            for (SceneItem sceneItem : items) {
                if (sceneItem.getType().equals("element")) {
                    bEventFromElement = true;
                    // The element's first row index gives its rows entry, whose columns 0 and 1
                    // are x and y as built by processRows.
                    int r = sceneItem.getRows()[0];
                    List<Number> row = rows.get(r);
                    double x = row.get(0).doubleValue();
                    double y = row.get(1).doubleValue();
                    JSONObject selectedLocation = BasicFactory.createJSONObject();
                    BasicFactory.put(selectedLocation, "x", x);
                    BasicFactory.put(selectedLocation, "y", y);
                    JSONArray locations = BasicFactory.createJSONArray();
                    if (event.equals("MouseClicked")) {
                        BasicFactory.add(locations, selectedLocation);
                        BasicFactory.put(json, "action", "clickLocation");
                        BasicFactory.put(json, "selectedLocation", locations);

                        // A new [x, y] list works as the key because map lookup uses list
                        // equality; "relatedLocations" is added only when the point has relations.
                        List<Double> select = new ArrayList<>();
                        select.add(x);
                        select.add(y);
                        List<List<Double>> relatedLocations = relations.get(select);
                        if (relatedLocations != null) {
                            JSONArray relatedlocations = BasicFactory.createJSONArray();
                            for (int i = 0; i < relatedLocations.size(); i++) {
                                List<Double> eachRelatedLocation = relatedLocations.get(i);
                                double relatedX = eachRelatedLocation.get(0);
                                double relatedY = eachRelatedLocation.get(1);
                                JSONObject relatedLocation = BasicFactory.createJSONObject();
                                BasicFactory.put(relatedLocation, "x", relatedX);
                                BasicFactory.put(relatedLocation, "y", relatedY);
                                BasicFactory.add(relatedlocations, relatedLocation);
                            }
                            BasicFactory.put(json, "relatedLocations", relatedlocations);
                        }
                    }
                    else if (event.equals("MouseMoved")) {
                        BasicFactory.put(json, "action", "enterLocation");
                        BasicFactory.put(json, "hoverLocation", selectedLocation);
                    }
                    break;
                }
            }
        }
        // With no element hit, even a click reports leaveLocation, so clicking empty space sends
        // no selection.
        if (!bEventFromElement)
            BasicFactory.put(json, "action", "leaveLocation");
        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
        return result;
    }

    @Override
    public void processRows(JSONArray dataValues) {
        // The -1 values are placeholders that are replaced whenever a selection exists.
        double selectX = -1, selectY = -1;
        int valueSize = BasicFactory.getJSONArraySize(dataValues);
        if (valueSize > 0) {
            // dataValues columns: 0 holds x, 1 holds y and 2 holds a flag or value per point.
            int rowSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory.getArrayItem(dataValues, 0));
            // Without a current selection, select the first flagged location that has relations
            if (selectingLocations == null
                    || BasicFactory.getJSONArraySize(selectingLocations) == 0)
                for (int index = 0; index < rowSize; index++) {
                    // A positive column-2 value marks the point as a candidate for the default
                    // selection.
                    if (parseObjectAsInt(getObjectFrom2DArray(dataValues, 2, index)) > 0) {
                        boolean getRelatedLocation = false;
                        double x = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 0, index));
                        double y = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, index));
                        Iterator<List<Double>> itrLocation = relations.keySet().iterator();
                        while (itrLocation.hasNext()) {
                            List<Double> loc = itrLocation.next();
                            // x and y are primitives, so each Double in loc is unboxed and
                            // compared by numeric value.
                            if (loc.get(0) == x && loc.get(1) == y) {
                                JSONObject relatedLocation = BasicFactory.createJSONObject();
                                BasicFactory.put(relatedLocation, "x", x);
                                BasicFactory.put(relatedLocation, "y", y);
                                // The selection array is created lazily, so it stays null when no
                                // flagged point has relations.
                                if (selectingLocations == null)
                                    selectingLocations = BasicFactory.createJSONArray();
                                BasicFactory.add(selectingLocations, relatedLocation);
                                getRelatedLocation = true;
                                break;
                            }
                        }
                        // Stops at the first flagged point found among the relation keys, giving
                        // at most one default selection.
                        if (getRelatedLocation)
                            break;
                    }
                }
        }
        List<List<Double>> relatedLocations = null;
        List<Double> relatedCorrelations = null;

        if (selectingLocations != null && BasicFactory.getJSONArraySize(selectingLocations) >= 1) {

            // Only the first selected location counts. Its related locations and correlations are
            // found by scanning the keys for equal coordinates; either stays null when nothing
            // matches.
            JSONObject location = (JSONObject) BasicFactory.getArrayItem(selectingLocations, 0);
            selectX = parseObjectAsDouble(BasicFactory.getItem(location, "x"));
            selectY = parseObjectAsDouble(BasicFactory.getItem(location, "y"));
            Iterator<List<Double>> itrLocation = relations.keySet().iterator();
            while (itrLocation.hasNext()) {
                List<Double> loc = itrLocation.next();
                if (loc.get(0) == selectX && loc.get(1) == selectY) {
                    relatedLocations = relations.get(loc);
                    break;
                }
            }

            Iterator<List<Double>> itrCorrelation = correlationRelations.keySet().iterator();
            while (itrCorrelation.hasNext()) {
                List<Double> loc = itrCorrelation.next();
                if (loc.get(0) == selectX && loc.get(1) == selectY) {
                    relatedCorrelations = correlationRelations.get(loc);
                    break;
                }
            }

        }
        List<List<Number>> tmpRows = new ArrayList<>();
        // Each point becomes a row of x, y, weight and the hover fields, in data order.
        if (valueSize > 0) {
            int rowSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory.getArrayItem(dataValues, 0));
            for (int i = 0; i < rowSize; i++) {
                List<Number> tmpRow = new ArrayList<>();
                double x = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 0, i));
                double y = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 1, i));
                tmpRow.add(x);
                tmpRow.add(y);
                if (selectingLocations != null && BasicFactory.getJSONArraySize(selectingLocations) >= 1) {
                    boolean haveSetWeight = false;
                    // The selected point gets weight 1 and is marked as the hovered element.
                    if (x == selectX && y == selectY) {
                        haveSetWeight = true;
                        tmpRow.add(1);
                        addHoverDataField(tmpRow, x, y, true);
                    }
                    if (relatedLocations != null && relatedCorrelations != null && !haveSetWeight) {
                        // Mismatched lengths would attach correlations to the wrong points, so the
                        // data is rejected.
                        if (relatedLocations.size() != relatedCorrelations.size())
                            throw new IllegalArgumentException(" Invalid correlation information in StatsJSON!");
                        for (int r = 0; r < relatedLocations.size(); r++) {
                            List<Double> eachRelatedLocation = relatedLocations.get(r);
                            double relatedX = eachRelatedLocation.get(0);
                            double relatedY = eachRelatedLocation.get(1);

                            // A related point gets its correlation as weight. Example: related
                            // [[2,3],[4,5]] with correlations [0.7, 0.2] gives the point (4, 5)
                            // weight 0.2.
                            if (x == relatedX && y == relatedY) {
                                haveSetWeight = true;
                                double relatedCorrelation = relatedCorrelations.get(r);
                                tmpRow.add(relatedCorrelation);
                                addHoverDataField(tmpRow, x, y, false);
                            }
                        }
                    }
                    // Points that are neither selected nor related get NaN.
                    if (!haveSetWeight) {
                        tmpRow.add(Double.NaN);
                        addHoverDataField(tmpRow, x, y, false);
                    }

                }
                else {
                    // Without a selection the column-2 value is the weight, and the hover flag is
                    // true only when it is positive; e.g. 0 gives false.
                    double value = parseObjectAsDouble(getObjectFrom2DArray(dataValues, 2, i));
                    tmpRow.add(value);
                    addHoverDataField(tmpRow, x, y, value > 0 ? true : false);
                }
                tmpRows.add(tmpRow);
            }
        }
        // The rows are replaced as a whole rather than updated in place.
        rows = tmpRows;
    }

    /**
     * Reads templateDataArray[1].values: column 0 holds [x, y] keys, 1 holds arrays of related [x,
     * y] pairs, 2 holds arrays of correlations. The three columns must have equal lengths or an
     * exception is thrown. A null template array returns without building tables.
     */
    private void intialLocationRelation() {
        if (templateDataArray == null)
            return;
        JSONArray dataValues = (JSONArray) templateDataArray[1].values;
        JSONArray locationKeys = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
        JSONArray locationValues = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
        JSONArray correlationSource = (JSONArray) BasicFactory.getArrayItem(dataValues, 2);
        if (BasicFactory.getJSONArraySize(locationKeys) == BasicFactory.getJSONArraySize(locationValues)
                && BasicFactory.getJSONArraySize(locationKeys) == BasicFactory.getJSONArraySize(correlationSource)) {
            relations = new HashMap<List<Double>, List<List<Double>>>();
            correlationRelations = new HashMap<List<Double>, List<Double>>();
            for (int i = 0; i < BasicFactory.getJSONArraySize(locationKeys); i++) {
                List<Double> eachkey = new ArrayList<>();
                List<List<Double>> eachValues = new ArrayList<>();
                JSONArray eachLocationKey = (JSONArray) BasicFactory.getArrayItem(locationKeys, i);
                double x = parseObjectAsDouble(BasicFactory.getArrayItem(eachLocationKey, 0));
                double y = parseObjectAsDouble(BasicFactory.getArrayItem(eachLocationKey, 1));
                eachkey.add(x);
                eachkey.add(y);
                JSONArray values = (JSONArray) BasicFactory.getArrayItem(locationValues, i);
                for (int r = 0; r < BasicFactory.getJSONArraySize(values); r++) {
                    JSONArray eachValue = (JSONArray) BasicFactory.getArrayItem(values, r);
                    double xVal = parseObjectAsDouble(BasicFactory.getArrayItem(eachValue, 0));
                    double yVal = parseObjectAsDouble(BasicFactory.getArrayItem(eachValue, 1));
                    List<Double> listLocation = new ArrayList<>();
                    listLocation.add(xVal);
                    listLocation.add(yVal);
                    eachValues.add(listLocation);
                }
                // A location listed twice keeps only its last row's related points and
                // correlations.
                relations.put(eachkey, eachValues);

                JSONArray relatedCorrelations =  (JSONArray ) BasicFactory.getArrayItem(correlationSource, i);
                List<Double> currentCorrelations = new ArrayList<>();
                for (int r = 0; r < BasicFactory.getJSONArraySize(relatedCorrelations); r++) {
                    double correlation = parseObjectAsDouble(BasicFactory.getArrayItem(relatedCorrelations,r));
                    currentCorrelations.add(correlation);
                }
                correlationRelations.put(eachkey, currentCorrelations);

            }
        } else
            throw new IllegalArgumentException(" Invalid locations information in StatsJSON!");
    }

}
