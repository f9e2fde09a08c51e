/*
 * Point map view that lets the user select several locations, keeping them in selectingLocations
 * as JSON objects with x and y coordinates. processData sends location data through the base class
 * and hands every other source to the geo-key map path. getEventRawData turns a click on a point
 * into a toggled selection list and a mouse move into a hover location, and packs either into the
 * event raw data. handleInteractions reads such requests back and updates selectingLocations or
 * hoverLocation. A click drops the oldest location once five or more are held.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.List;

public class MultiSelectPoints extends BaseLocation {
    /**
     * Selection size at which a click drops the oldest location; because the check is >=, a list
     * that is already longer also loses its first entry before the add.
     */
    protected final int SELECTING_MAX_SIZE = 5;

    @Override
    public void processData(String sourceID, Object param) {
        this.setMouseHover(true);

        String source = this.parseObjectAsString(BasicFactory.getItem(param, "clazz"));
        // A request without "clazz" leaves the view unchanged.
        if (source == null) {
            return;
        }
        // Only "LocationData" goes through the base processing, with bDifferTooltip set; any other
        // class name is treated as geo-key map data after initMapDataSource(1).
        if (source.equals("LocationData")) {
            this.currentRequestType = ClusterDataTypes.LOCATION;
            this.bDifferTooltip = true;
            super.processData(sourceID, param);
        } else {
            currentRequestType = ClusterDataTypes.GEOKEY;

            this.initMapDataSource(1);
            this.processMapData(source, param);
        }

    }

    @Override
    public void handleInteractions(Object param) {

        JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");

        // Only the first interaction in the list is examined, and a request without a "param"
        // object is ignored.
        if (BasicFactory.getJSONArraySize(interactions) > 0) {

            JSONObject interactionParam = (JSONObject) BasicFactory.getItem(
                    BasicFactory.getArrayItem(interactions, 0), "param");
            if (interactionParam == null)
                return;

            String actionId = this.parseObjectAsString(BasicFactory.getItem(
                    BasicFactory.getArrayItem(interactions, 0), "id"));
            String action = null;
            // Three known ids map to fixed actions; any other id falls back to the "action" entry
            // of param, and a missing action ends processing.
            if (actionId.equals("highLightLocations")) {
                action = "clickLocation";
            } else if (actionId.equals("hoverLocation")) {
                action = "enterLocation";
            } else if (actionId.equals("leaveLocation")) {
                action = "leaveLocation";
            } else {
                action = (String) BasicFactory.getItem(interactionParam, "action");
            }
            if (action == null)
                return;

            if (action.equals("clickLocation")) {
                // The received array becomes the selection list itself, so later clicks edit that
                // same array.
                this.selectingLocations = (JSONArray) BasicFactory.getItem(interactionParam,
                        "locations");
            } else if (action.equals("enterLocation")) {
                this.hoverLocation.x = this.parseObjectAsDouble(BasicFactory.getItem(BasicFactory
                        .getItem(interactionParam, "hoverLocation"), "x"));
                this.hoverLocation.y = this.parseObjectAsDouble(BasicFactory.getItem(BasicFactory
                        .getItem(interactionParam, "hoverLocation"), "y"));
            } else if (action.equals("leaveLocation")) {
                // Leaving a point resets the hover location to (0, 0).
                this.hoverLocation.x = 0.0;
                this.hoverLocation.y = 0.0;
            }
        }
    }

    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        // Only clicks and moves produce event data; every other event returns null.
        if (!event.equals("MouseClicked") && !event.equals("MouseMoved")) {
            return null;
        }
        JSONObject json = BasicFactory.createJSONObject();
        boolean bEventFromElement = false;

        if (items != null) {
            // Only the first scene item of type "element" is used: its first row index picks a row
            // whose columns 0 and 1 give the point's x and y.
            for (SceneItem sceneItem : items) {
                if (sceneItem.getType().equals("element")) {
                    bEventFromElement = true;

                    int r = sceneItem.getRows()[0];
                    List<Number> row = this.rows.get(r);
                    double x = row.get(0).doubleValue();
                    double y = row.get(1).doubleValue();
                    JSONObject newLocation = BasicFactory.createJSONObject();
                    BasicFactory.put(newLocation, "x", x);
                    BasicFactory.put(newLocation, "y", y);

                    // A click on a point that is already selected removes it; otherwise the point
                    // is appended, and with five points held the one at index 0 is dropped first.
                    if (event.equals("MouseClicked")) {
                        boolean bExisting = false;
                        // Points are matched through equalsLocation, which needs both coordinates
                        // to be equal.
                        for (int i = 0; i < BasicFactory.getJSONArraySize(selectingLocations); i++) {
                            Object item = BasicFactory.getArrayItem(selectingLocations, i);
                            if (item instanceof JSONObject && this.equalsLocation(
                                    (JSONObject) item,
                                    newLocation)) {
                                bExisting = true;
                                BasicFactory.removeAt(selectingLocations, i);
                                break;
                            }
                        }
                        if (!bExisting) {
                            if(BasicFactory.getJSONArraySize(selectingLocations) >= SELECTING_MAX_SIZE){
                                BasicFactory.removeAt(selectingLocations,0);
                                BasicFactory.add(selectingLocations, newLocation);
                            } else {
                                BasicFactory.add(selectingLocations, newLocation);
                            }
                        }
                        BasicFactory.put(json, "action", "clickLocation");
                        BasicFactory.put(json, "locations", selectingLocations);
                        break;
                    }

                    if (event.equals("MouseMoved")) {
                        BasicFactory.put(json, "action", "enterLocation");
                        BasicFactory.put(json, "hoverLocation", newLocation);
                    }
                    break;
                }
            }
        }

        // When no element was hit, including when items is null, the event is reported as
        // "leaveLocation".
        if (!bEventFromElement) {
            BasicFactory.put(json, "action", "leaveLocation");
        }

        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
        return result;
    }

    /**
     * Two nulls count as equal, one null does not, and otherwise both x and y must be equal.
     */
    private boolean equalsLocation(JSONObject obj1, JSONObject obj2) {
        if (obj1 == null && obj2 == null) {
            return true;
        }
        if (obj1 == null || obj2 == null)
            return false;

        if (this.parseObjectAsDouble(BasicFactory.getItem(obj1, "x")) == this
                .parseObjectAsDouble(BasicFactory.getItem(obj2, "x"))
                && this.parseObjectAsDouble(BasicFactory.getItem(obj1, "y")) == this
                        .parseObjectAsDouble(BasicFactory.getItem(obj2, "y")))
            return true;

        return false;
    }

}
