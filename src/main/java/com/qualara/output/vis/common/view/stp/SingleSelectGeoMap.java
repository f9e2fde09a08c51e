/*
 * Draws a geographic map where one region is selected and the regions related to it are weighted
 * by their correlation with it. When template data arrives, intialClusterGeoKeyTable reads each
 * key's related keys and correlations into two maps and takes the initial selection from the flag
 * column. Then the parent processes the data. initDefaultInteraction and
 * handleClickRegionInteraction both rebuild the parallel interactionKeys/interactionValues arrays:
 * the selected key with weight 1, then its related keys with their correlations.
 * setValueForMapRows looks each region up in the data and in those arrays to build its row and
 * status, and a region click publishes the selected key with its related keys.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.nativeImpl.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleSelectGeoMap extends GeoMap {
    private HashMap<Double, List<Double>> keyRelations;     // [geo key0-> geo keys[1,2,3,,,]], [....]

    /**
     * Filled in the same loop as keyRelations, so for a given key the i-th correlation belongs to
     * the i-th related key; both interaction builders depend on that alignment.
     */
    private HashMap<Double, List<Double>> correlationRelations; // [geo key0-> correlations[c1,c2,c3,.]], [.]

    @Override
    public void setTemplateData(TemplateDataSpec[] dataArray) {
        setMapMouseHover(true);
        // The relation tables and singleSelectedKey are filled before the parent handles the data;
        // hover is switched on first.
        intialClusterGeoKeyTable(dataArray);
        super.setTemplateData(dataArray);
    }

    @Override
    protected void initDefaultInteraction() {
        // Both arrays are recreated, so an earlier selection's weights are dropped. If
        // singleSelectedKey is not positive they stay empty and no region is reported as selected.
        // Example: selected key 12 with related [7.0, 9.0] and correlations [0.8, 0.3] gives keys
        // [12, 7, 9] and values [1, 0.8, 0.3].
        interactionKeys = BasicFactory.createJSONArray();
        interactionValues = BasicFactory.createJSONArray();
        if (singleSelectedKey > 0) {
            BasicFactory.add(interactionKeys, singleSelectedKey);
            BasicFactory.add(interactionValues, 1);
            List<Double> relatedGeoKeys = keyRelations.get(singleSelectedKey);
            List<Double> relatedcorrelations = correlationRelations.get(singleSelectedKey);
            if (relatedGeoKeys != null && relatedcorrelations != null) {
                // Mismatched lengths would pair keys with the wrong correlations, so the data is
                // rejected instead.
                if (relatedGeoKeys.size() != relatedcorrelations.size())
                    throw new IllegalArgumentException(" Invalid correlation information in StatsJSON!");
                for (int index = 0; index < relatedGeoKeys.size(); index++) {           // convert related keys into geoIDs
                    // Related keys are floored on this path and in
                    // handleClickRegionInteraction. getIndex in setValueForMapRows therefore sees
                    // floored keys however the selection was set.
                    BasicFactory.add(interactionKeys, ViewHelper.floor(relatedGeoKeys.get(index)));
                    BasicFactory.add(interactionValues, relatedcorrelations.get(index));
                }
            }
        }
    }

    @Override
    protected void setValueForMapFields(List<OutPutDataProviderField> fields) {
        OutPutDataProviderField fGeoName = new OutPutDataProviderField("geoName");
        // The geo-name categories come from the second child of the first data field. The two
        // fields are added in the same order as the two values setValueForMapRows appends to each
        // row: name index, then correlation.
        List<String> geoNameCategories = getFieldCatAsStringList(dataModelProvider, dataFields[0].children[1], 0);
        fGeoName.setCategories(geoNameCategories);
        fGeoName.setSuffix(dataFields[0].children[1].format.suffix);

        fields.add(fGeoName);

        OutPutDataProviderField correlationField = new OutPutDataProviderField("correlation");
        // Correlations show at most two decimals, e.g. 0.8567 is shown as 0.86.
        correlationField.setNumericPattern("#.##");
        correlationField.setScientificPattern("0.00E0");

        fields.add(correlationField);
    }

    @Override
    protected RegionValidationTypes setValueForMapRows(List<Number> row, Double externalGeoKey) {
        int columnIndex = -1;
        int columnIndexForInteraction = -1;
        boolean bSelected = false, bKeyMatched = false;

        // Linear search of data column 0 by exact double equality. The first matching position
        // wins, and that position indexes column 1 below.
        JSONArray dataGeoKeys = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
        for (int i = 0; i < BasicFactory.getJSONArraySize(dataGeoKeys); i++) {
            Double geoKey = parseObjectAsDouble(BasicFactory.getArrayItem(dataGeoKeys, i));
            if (externalGeoKey.doubleValue() == geoKey.doubleValue()) {
                columnIndex = i;
                bKeyMatched = true;
                break;
            }
        }
        // A non-negative result means the region is the selected key or one of its related keys.
        // The same position is used to read its weight from interactionValues.
        columnIndexForInteraction = getIndex(interactionKeys, externalGeoKey);
        if (columnIndexForInteraction >= 0)
            bSelected = true;
        Double geoNameIndex = Double.NaN;
        if (bKeyMatched) {
            // Column 1 at the matched position holds the geo-name index. Regions missing from the
            // data get NaN.
            JSONArray datas = (JSONArray) BasicFactory.getArrayItem(dataValues, 1);
            Double geoKeyMatchValue = parseObjectAsDouble(BasicFactory.getArrayItem(datas, columnIndex));
            geoNameIndex = geoKeyMatchValue;
        } else
            geoNameIndex = Double.NaN;
        row.add(geoNameIndex);

        Double correlationValue = Double.NaN;
        // The selected key itself yields 1; related keys yield their correlation; all other
        // regions get NaN.
        if (bSelected)
            correlationValue = parseObjectAsDouble(BasicFactory.getArrayItem(interactionValues, columnIndexForInteraction));
        else
            correlationValue = Double.NaN;
        row.add(correlationValue);

        // Both checks must hold for selected, so a key that is in the interaction list but absent
        // from the data column is still invalid.
        if (bSelected && bKeyMatched)
            return RegionValidationTypes.selected;
        else if (bKeyMatched)
            return RegionValidationTypes.matched;
        else
            return RegionValidationTypes.invalid;
    }

    @Override
    protected void handleInteraction(JSONObject parameter, String action) {
        // Only "highLightRegion" is acted on; every other action is ignored.
        if (action.equals("highLightRegion"))
            handleClickRegionInteraction(parameter);
    }

    @Override
    protected void handleClickRegionInteraction(JSONObject parameter) {
        Double selectGeoKey = null;
        Object objSelectedGeoKey = BasicFactory.getItem(parameter, "selectedGeokey");
        // Without a key the previous selection and interaction arrays are left untouched.
        if (objSelectedGeoKey == null)
            return;
        else {
            selectGeoKey = parseObjectAsDouble(objSelectedGeoKey);
        }
        // Storing the key lets initDefaultInteraction rebuild this same selection later. Relations
        // are looked up with this Double, so it must equal a key read from data column 0 exactly.
        singleSelectedKey = selectGeoKey;
        interactionKeys = BasicFactory.createJSONArray();
        interactionValues = BasicFactory.createJSONArray();
        BasicFactory.add(interactionKeys, selectGeoKey);
        BasicFactory.add(interactionValues, 1);
        List<Double> relatedGeoKeys = keyRelations.get(selectGeoKey);
        List<Double> relatedcorrelations = correlationRelations.get(selectGeoKey);
        if (relatedGeoKeys != null && relatedcorrelations != null) {
            if (relatedGeoKeys.size() != relatedcorrelations.size())
                throw new IllegalArgumentException(" Invalid correlation information in StatsJSON!");
            for (int index = 0; index < relatedGeoKeys.size(); index++) {
                BasicFactory.add(interactionKeys, ViewHelper.floor(relatedGeoKeys.get(index)));
                BasicFactory.add(interactionValues, relatedcorrelations.get(index));
            }
        }
    }

    @Override
    protected void handleClickRegionEvent(JSONObject eventData, Double geoKey) {
        // The outgoing key is floored, but relations are looked up with the unfloored geoKey.
        // "geokeys" is omitted when the key has no entry in keyRelations.
        BasicFactory.put(eventData, "selectedGeokey", ViewHelper.floor(geoKey));
        List<Double> relatedGeoKeys = keyRelations.get(geoKey);
        if (relatedGeoKeys != null) {
            JSONArray arrayGeoKeys = BasicFactory.createJSONArray();
            for (int i = 0; i < relatedGeoKeys.size(); i++) {
                Double itemGeoKey = relatedGeoKeys.get(i);
                BasicFactory.add(arrayGeoKeys, ViewHelper.floor(itemGeoKey));
            }
            BasicFactory.put(eventData, "geokeys", arrayGeoKeys);
        }
    }

    /**
     * Expects dataArray[0].values to hold, per geo key: column 0 the key, 2 an array of related
     * keys, 3 an array of correlations, 4 a selection flag. Columns 0, 2 and 3 must have equal
     * lengths or an exception is thrown. A null array returns with no tables built.
     */
    private void intialClusterGeoKeyTable(TemplateDataSpec[] dataArray) {
        if (dataArray == null)
            return;
        JSONArray dataValues = (JSONArray) dataArray[0].values;
        JSONArray geoKeySource = (JSONArray) BasicFactory.getArrayItem(dataValues, 0);
        JSONArray relatedGeoKeysSource = (JSONArray) BasicFactory.getArrayItem(dataValues, 2);
        JSONArray correlationSource = (JSONArray) BasicFactory.getArrayItem(dataValues, 3);
        JSONArray selectedSource = (JSONArray) BasicFactory.getArrayItem(dataValues, 4);
        if (BasicFactory.getJSONArraySize(geoKeySource) == BasicFactory.getJSONArraySize(relatedGeoKeysSource)
                && BasicFactory.getJSONArraySize(geoKeySource) == BasicFactory.getJSONArraySize(correlationSource)) {
            keyRelations = new HashMap<Double, List<Double>>();
            correlationRelations = new HashMap<Double, List<Double>>();
            for (int i = 0; i < BasicFactory.getJSONArraySize(geoKeySource); i++) {
                Double currentGeoKey = parseObjectAsDouble(BasicFactory.getArrayItem(geoKeySource, i));
                JSONArray relatedGeoKeys = (JSONArray) BasicFactory.getArrayItem(relatedGeoKeysSource, i);
                List<Double> currentGeoKeys = new ArrayList<>();
                for (int r = 0; r < BasicFactory.getJSONArraySize(relatedGeoKeys); r++) {
                    Double geoKey = parseObjectAsDouble(BasicFactory.getArrayItem(relatedGeoKeys, r));
                    currentGeoKeys.add(geoKey);
                }
                // A key that appears twice keeps only its last row's relations.
                keyRelations.put(currentGeoKey, currentGeoKeys);

                JSONArray relatedCorrelations = (JSONArray) BasicFactory.getArrayItem(correlationSource, i);
                List<Double> currentCorrelations = new ArrayList<>();
                for (int r = 0; r < BasicFactory.getJSONArraySize(relatedCorrelations); r++) {
                    Double correlation = parseObjectAsDouble(BasicFactory.getArrayItem(relatedCorrelations, r));
                    currentCorrelations.add(correlation);
                }
                correlationRelations.put(currentGeoKey, currentCorrelations);

                Integer selected = parseObjectAsInt(BasicFactory.getArrayItem(selectedSource, i));
                // Every flagged row overwrites the selection, so the last flagged key wins; if
                // none is flagged, singleSelectedKey keeps its earlier value.
                if (selected > 0)
                    singleSelectedKey = currentGeoKey;
            }
        } else
            throw new IllegalArgumentException(" Invalid Geo-keys information in StatsJSON!");

    }

}
