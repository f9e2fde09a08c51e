/*
 * Turns template data and the features of an external source into provider rows for a region map,
 * and turns mouse events on that map into interaction payloads. processMapData reads each
 * feature's property named by the external source's key. It then applies the first incoming
 * interaction, or the defaults, to hoverKeys and interactionKeys, and builds mapFields and
 * mapRows. Subclasses fill the middle columns through setValueForMapFields and setValueForMapRows.
 * getFields and getRows return either these map lists or the location lists, depending on
 * currentRequestType, and processInteractions accepts the same action names that getEventRawData
 * writes.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.nativeImpl.ViewHelper;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GeoMap extends ViewDataDriver {
    /**
     * Chooses which pair of lists getFields and getRows return: GEOKEY gives mapFields and
     * mapRows, LOCATION gives fields and rows.
     */
    public enum ClusterDataTypes {
        GEOKEY,
        LOCATION;
    }

    /**
     * How setValueForMapRows classifies an external key; createMapDataRows uses it to pick the
     * mouseHover column value.
     */
    public enum RegionValidationTypes {
        invalid,
        matched,
        selected;
    }

    protected static String PROPERTY_KEY_ID = "id";
    protected static String PROPERTY_KEY_CHILDREND = "children";

    /**
     * Read by index as parallel arrays: dataValues[0] holds the data geo keys used by
     * IsValidRegion and the default interactionKeys, and dataValues[1] the default
     * interactionValues; subclasses read further entries.
     */
    protected JSONArray dataValues;
    protected TemplateFieldSpec[] dataFields;

    /**
     * Keys of the regions treated as selected; null until initDefaultInteraction runs, and
     * getIndex and contains treat null as having no match.
     */
    protected JSONArray interactionKeys = null;
    protected JSONArray interactionValues = null;

    protected List<List<Number>> rows;
    protected List<List<Number>> mapRows;

    protected List<OutPutDataProviderField> fields;
    protected List<OutPutDataProviderField> mapFields;
    protected ClusterDataTypes currentRequestType = ClusterDataTypes.GEOKEY;

    protected boolean mouseHover = false;
    /**
     * Only a value above zero narrows the selected rows to one key; the default -1 leaves every
     * selected, unhovered row marked 2.
     */
    protected double singleSelectedKey = -1;

    /**
     * Created empty by initMapDataSource when hovering is on; holds at most one key after an
     * enterRegion interaction and is emptied by click and leave actions.
     */
    protected List<Double> hoverKeys = null;
    protected List<Double> selectedKeys = null;
    protected List<Double> weightsOfSelectedKeys = null;

    /**
     * Lazy cache of dataValues[0], built on the first IsValidRegion call and not rebuilt
     * afterwards.
     */
    protected List<Double> dataKeys = null;


    @Override
    public void setTemplateData(TemplateDataSpec[] dataArray) {
        // The base class must store templateDataArray before initMapDataSource indexes into it.
        super.setTemplateData(dataArray);
        initMapDataSource(0);
    }

    @Override
    public List<OutPutDataProviderField> getFields() {
        if (currentRequestType == ClusterDataTypes.GEOKEY)
            return mapFields;
        return fields;
    }

    @Override
    public List<List<Number>> getRows() {
        if (currentRequestType == ClusterDataTypes.GEOKEY)
            return mapRows;
        return rows;
    }

    @Override
    public void processData(String sourceID, Object param) {
        processMapData(sourceID, param);
    }

    /**
     * Points dataFields and dataValues at one template entry and replaces the hover and selection
     * lists with empty ones, dropping any earlier hover state. mouseHover is set to true just
     * before the check, so the lists are created unless setMapMouseHover is overridden.
     */
    protected void initMapDataSource(int dataArrayIndex) {
        dataFields = templateDataArray[dataArrayIndex].fields;
        dataValues = (JSONArray) templateDataArray[dataArrayIndex].values;

        setMapMouseHover(true);
        if(mouseHover){
            hoverKeys = new ArrayList<Double>();
            selectedKeys = new ArrayList<Double>();
            weightsOfSelectedKeys = new ArrayList<Double>();
        }
    }


    protected void processMapData(String sourceID, Object param) {
        String sourceId = (String) BasicFactory.getItem(param, "sourceId");
        String dataKey = (String) BasicFactory.getItem(param, "dataKey");
        String externalSourceId = (String) BasicFactory.getItem(param, "externalSourceId");
        // A missing external source leaves externalDataValues empty, which still yields field
        // metadata but zero map rows.
        JSONObject externalSource = extSourceProvider.getExternalSource(externalSourceId);
        String externalDataKey = null;
        Map<Integer, Object> externalDataValues = new HashMap<Integer, Object>();
        if (externalSource != null) {
            externalDataKey = (String) BasicFactory.getItem(externalSource, "key");
            externalDataValues = readGeoKeyPropertiesFromExternalSource(externalSource, externalDataKey);
        }
        // Interactions are applied before rows are built because createMapDataRows reads hoverKeys
        // and subclasses read interactionKeys.
        JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");

        // If the interactions are empty, build default values for it
        if (BasicFactory.getJSONArraySize(interactions) > 0)
            processInteractions(param);
        else
            initDefaultInteraction();
        // Fields and rows are built in matching column order: geo key, subclass columns, then
        // mouseHover when enabled.
        createMapDataFields(sourceId, dataKey, externalDataValues);
        createMapDataRows(sourceId, externalDataValues);
    }

    /**
     * Builds one row per external feature: geo key first, then the subclass columns, then the
     * hover state if hovering is on. Without a found external source externalDataValues is empty
     * and no row is built.
     */
    private void createMapDataRows(String sourceId, Map<Integer, Object> externalDataValues) {
        List<List<Number>> tmpRows = new ArrayList<List<Number>>();
        for (Map.Entry<Integer, Object> entry : externalDataValues.entrySet()) {
            Double externalGeoKey = parseObjectAsDouble(entry.getValue());
            List<Number> tmpRow = new ArrayList<Number>();
            // Set GeoKey field
            tmpRow.add(externalGeoKey);

            // The subclass appends its columns and classifies the key; the hover column below must
            // come after them.
            RegionValidationTypes type = setValueForMapRows(tmpRow, externalGeoKey);

            // Hover column codes are 1 hovered, 2 selected, 0 otherwise. For example, with
            // singleSelectedKey 5 and no hover, selected key 5 gets 2 and selected key 7 gets 0,
            // while with singleSelectedKey -1 both get 2.
            if (type == RegionValidationTypes.selected) {
                if (mouseHover) {
                    if (isHovered(externalGeoKey))
                        tmpRow.add(1);
                    else if (singleSelectedKey > 0) {
                        if (singleSelectedKey == externalGeoKey)
                            tmpRow.add(2);
                        else
                            tmpRow.add(0);
                    } else
                        tmpRow.add(2);
                }
            } else {
                // If this row is not selected
                if (mouseHover) {
                    // An unselected row shows hover only when its key exists in the data, so
                    // invalid regions always get 0.
                    if (isHovered(externalGeoKey) && type == RegionValidationTypes.matched)
                        tmpRow.add(1);
                    else
                        tmpRow.add(0);
                }
            }
            tmpRows.add(tmpRow);
        }
        // Replaced as a whole, so rows from a previous request do not survive.
        mapRows = tmpRows;
    }

    private boolean isHovered(Double geoKey) {
        if (hoverKeys == null)
            return false;

        // Uses Double.equals, so unlike contains a NaN key does match a NaN entry.
        if (hoverKeys.contains(geoKey))
            return true;

        return false;
    }

    /**
     * Linear scan comparing primitive doubles, so NaN never matches and 0.0 equals -0.0; a null
     * array counts as empty.
     */
    protected boolean contains(JSONArray array, Double value) {
        if (array == null)
            return false;

        for (int i = 0; i < BasicFactory.getJSONArraySize(array); i++) {
            Double obj = parseObjectAsDouble(BasicFactory.getArrayItem(array, i));

            if (obj.doubleValue() == value.doubleValue())
                return true;
        }
        return false;
    }

    /**
     * Returns the first position whose value equals value, or -1 for a null array or no match; the
     * same double comparison as contains applies.
     */
    protected int getIndex(JSONArray array, Double value) {
        if (array == null)
            return -1;

        for (int i = 0; i < BasicFactory.getJSONArraySize(array); i++) {
            Double obj = parseObjectAsDouble(BasicFactory.getArrayItem(array, i));

            if (obj.doubleValue() == value.doubleValue())
                return i;
        }
        return -1;
    }

    /**
     * Must append exactly the columns setValueForMapFields declares, in the same order, and report
     * whether the key is invalid, matched or selected.
     */
    protected abstract RegionValidationTypes setValueForMapRows(List<Number> row, Double externalGeoKey);

    private void createMapDataFields(String sourceId, String dataKey, Map<Integer, Object> externalDataValues) {
        List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
        // Field specs come from the children of the first data field; without them mapFields stays
        // empty.
        if (dataFields[0] != null && dataFields[0].children != null) {
            TemplateFieldSpec[] sourceFields = dataFields[0].children;

            if (sourceFields.length > 0) {
                // Set GeoKey field
                TemplateFieldSpec fieldGoeKey = sourceFields[0];
                // The first child names the geo key column that every row begins with.
                OutPutDataProviderField dpFieldGoeKey = new OutPutDataProviderField(fieldGoeKey.name);
                tempFields.add(dpFieldGoeKey);
            }

            setValueForMapFields(tempFields);

            if (mouseHover) {
                OutPutDataProviderField dpField = new OutPutDataProviderField("mouseHover");
                tempFields.add(dpField);
            }
        }

        mapFields = tempFields;
    }

    /**
     * Appends the subclass columns after the geo key field and before the optional mouseHover
     * field.
     */
    protected abstract void setValueForMapFields(List<OutPutDataProviderField> tempFields);

    private Map<Integer, Object> readGeoKeyPropertiesFromExternalSource(JSONObject externalSource, String geoKey) {
        Map<Integer, Object> geoKeyProperties = new HashMap<Integer, Object>();
        Object value;

        // Walks value.features[i].properties[geoKey]; map keys are feature indexes, giving one
        // entry per feature.
        JSONArray geoFeatures = (JSONArray) BasicFactory.getItem(BasicFactory.getItem(externalSource, "value"), "features");
        if (geoFeatures != null) {
            for (int i = 0; i < BasicFactory.getJSONArraySize(geoFeatures); ++i) {
                value = BasicFactory.getItem(BasicFactory.getItem(BasicFactory.getArrayItem(geoFeatures, i), "properties"), geoKey);
                geoKeyProperties.put(i, value);
            }
        }

        return geoKeyProperties;
    }


    protected void setMapMouseHover(boolean bHover) {
        mouseHover = bHover;
    }


    @Override
    public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
        // Only clicks and moves produce a result; other events return null rather than an empty
        // payload.
        if (!event.equals("MouseClicked") && !event.equals("MouseMoved")) {
            return null;
        }

        JSONObject json = BasicFactory.createJSONObject();

        boolean bEventFromElement = false;
        if (items != null) {
            for (SceneItem sceneItem : items) {
                // Only the first element item is used, and its first row index points into the
                // current mapRows.
                if (sceneItem.getType().equals("element")) {
                    bEventFromElement = true;
                    int r = sceneItem.getRows()[0];

                    List<Number> row = mapRows.get(r);
                    Double selectedGeoKey = row.get(0).doubleValue();
                    // A region missing from the data keys ends the loop with bEventFromElement
                    // already true, so the payload carries no action and no leaveRegion is sent.
                    if (!IsValidRegion(selectedGeoKey)) {
                        break;
                    }

                    if (event.equals("MouseClicked")) {
                        BasicFactory.put(json, "action", "clickRegion");
                        handleClickRegionEvent(json, selectedGeoKey);
                    } else if (event.equals("MouseMoved")) {
                        BasicFactory.put(json, "action", "enterRegion");
                        BasicFactory.put(json, "hoverGeoKey", ViewHelper.floor(selectedGeoKey));
                        handleEnterRegionEvent(json, selectedGeoKey);
                    }
                    break;
                }
            }
        }

        // No element under the pointer means the pointer has left all regions.
        if (!bEventFromElement) {
            BasicFactory.put(json, "action", "leaveRegion");
            handleLeaveRegionEvent(json);
        }

        ViewInteractivityResult result = new ViewInteractivityResult();
        result.setEventRawData(json);
        return result;
    }

    protected void handleClickRegionEvent(JSONObject eventData, Double geoKey) {
        //OVERRIDE IF ACTION NEEDED
    }

    protected void handleEnterRegionEvent(JSONObject eventData, Double geoKey) {
        //OVERRIDE IF ACTION NEEDED
    }

    protected void handleLeaveRegionEvent(JSONObject eventData) {
        //OVERRIDE IF ACTION NEEDED
    }

    /**
     * Reads only the first interaction. hoverRegion and leaveRegion map straight to actions, and
     * mouseActions takes its action from the param. Any other id goes to handleInteraction and
     * leaves action null, so nothing further happens.
     */
    protected void processInteractions(Object param) {
        JSONObject interactionParam = null;
        String action = null;
        JSONArray interactions = (JSONArray) BasicFactory.getItem(param, "interactions");
        if (BasicFactory.getJSONArraySize(interactions) > 0) {
            interactionParam = (JSONObject) BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "param");

            String actionId = parseObjectAsString(BasicFactory.getItem(BasicFactory.getArrayItem(interactions, 0), "id"));
            if (actionId != null) {
                if (actionId.equals("hoverRegion")) {
                    action = "enterRegion";
                } else if (actionId.equals("leaveRegion")) {
                    action = "leaveRegion";
                } else if (actionId.equals("mouseActions")) {
                    action = parseObjectAsString(BasicFactory.getItem(interactionParam, "action"));
                } else {
                    //OVERRIDE FOR CUSTOM INTERACTION HANDLING
                    handleInteraction(interactionParam, actionId);
                }
            }
        }
        // No param falls back to the defaults; a param with no resolved action changes nothing.
        if (interactionParam == null) {
            initDefaultInteraction();
        } else {
            if (action == null) return;
            if (action.equals("clickRegion")) {
                // A click clears hover so the clicked region is not drawn as hovered.
                hoverKeys.clear();
                handleClickRegionInteraction(interactionParam);
            } else if (action.equals("enterRegion")) {
                // Check for GeoKey
                if (BasicFactory.getItem(interactionParam, "hoverGeoKey") != null) {
                    // Hover holds a single key: the new one replaces any earlier one.
                    hoverKeys.clear();
                    hoverKeys.add(parseObjectAsDouble(BasicFactory.getItem(interactionParam, "hoverGeoKey")));
                }
                handleEnterRegionInteraction(interactionParam);
            } else if (action.equals("leaveRegion")) {
                hoverKeys.clear();
                handleLeaveRegionInteraction(interactionParam);
            }
        }
    }

    /**
     * By default every data key also becomes an interaction key, so getIndex on interactionKeys
     * finds each of them.
     */
    protected void initDefaultInteraction() {
        interactionKeys = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
        interactionValues = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
    }

    protected void handleInteraction(JSONObject param, String action) {
        //OVERRIDE FOR CUSTOM INTERACTION HANDLING
    }

    protected void handleClickRegionInteraction(JSONObject param) {
        //OVERRIDE IF ACTION NEEDED
    }

    protected void handleEnterRegionInteraction(JSONObject param) {
        //OVERRIDE IF ACTION NEEDED
    }

    protected void handleLeaveRegionInteraction(JSONObject param) {
        //OVERRIDE IF ACTION NEEDED
    }

    /**
     * Reads dataValues[rowIndex][columnIndex]; the NaN start value is always overwritten by the
     * parsed cell.
     */
    protected Double getDoubleValue(int rowIndex, int columnIndex) {
        Double value = Double.NaN;

        JSONArray datas = (JSONArray) BasicFactory.getArrayItem(dataValues, rowIndex);

        Double geoKeyMatchValue =parseObjectAsDouble(BasicFactory.getArrayItem(datas, columnIndex));
        value = geoKeyMatchValue;

        return value;
    }

    /**
     * Same lookup as getDoubleValue, parsed as Long; the MAX_VALUE start value is always
     * overwritten.
     */
    protected Long getLongValue(int rowIndex, int columnIndex) {
        Long value = Long.MAX_VALUE;

        JSONArray datas = (JSONArray) BasicFactory.getArrayItem(dataValues, rowIndex);

        Long geoKeyMatchValue =parseObjectAsLong(BasicFactory.getArrayItem(datas, columnIndex));
        value = geoKeyMatchValue;

        return value;
    }

    /**
     * Membership test against dataKeys with Double.equals; the cache reflects dataValues as of the
     * first call.
     */
    protected boolean IsValidRegion(Double geoKey){
        if (dataKeys == null) {
            dataKeys = new ArrayList<Double>();

            JSONArray dataGeoKeys = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
            for (int i = 0; i < BasicFactory.getJSONArraySize(dataGeoKeys); i++) {
                Double dataGeoKey = parseObjectAsDouble(BasicFactory.getArrayItem(dataGeoKeys, i));
                dataKeys.add(dataGeoKey);
            }
        }

        if (dataKeys.contains(geoKey))
            return true;

        return false;
    }

}
