/*
 * Extends the region map so that several regions can be selected at once, keeping the selection as
 * two parallel JSON arrays: interactionKeys holds floored geo keys and interactionValues holds the
 * value for each key. initDefaultInteraction seeds both arrays from the data. handleInteraction
 * replaces the key list from a "highLightRegions" request and renumbers the values 1, 2, 3 and so
 * on. handleClickRegionEvent toggles a clicked key and writes the list into the event data.
 * setValueForMapRows then checks each region key against the data and the selection to build its
 * row and classify it, and setValueForMapFields declares the output fields that go with those
 * rows.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.nativeImpl.ViewHelper;

import java.util.List;

public class MultiSelectGeoMap extends GeoMap {
    /**
     * Selection length at which a click drops the oldest key before adding the new one.
     */
    private final int SELECTING_MAX_SIZE = 5;
    
    @Override
    public void setTemplateData(TemplateDataSpec[] dataArray) {
        // Hover is switched on before the base class takes the template data.
        this.setMapMouseHover(true);
        super.setTemplateData(dataArray);
    }

    @Override
    protected void initDefaultInteraction() {
        // Both lists are rebuilt from scratch: row 0 of dataValues holds the geo keys and row 2
        // holds their selection values, and both are read at the same column index i.
        this.interactionKeys = BasicFactory.createJSONArray();
        this.interactionValues = BasicFactory.createJSONArray();

        JSONArray keys = (JSONArray) BasicFactory.getArrayItem(this.dataValues, 0);
        JSONArray values = (JSONArray) BasicFactory.getArrayItem(this.dataValues, 2);
        for (int i = 0; i < BasicFactory.getJSONArraySize(keys); i++) {
        	Double key = parseObjectAsDouble(BasicFactory.getArrayItem(keys, i));
        	Integer value = parseObjectAsInt(BasicFactory.getArrayItem(values, i));
            // Only positive values count as selected; for example, keys [3, 5] with values [0, 2]
            // leave interactionKeys with one entry for key 5 and interactionValues [2].
            if (value > 0) {
                BasicFactory.add(this.interactionKeys, ViewHelper.floor(key)); // do not support float value here
                BasicFactory.add(this.interactionValues, value);
            }
        }
    }

    @Override
    protected void handleInteraction(JSONObject parameter, String action) {

        // Only the "highLightRegions" action is handled, and any other action leaves the selection
        // unchanged.
        if (action.equals("highLightRegions")) {
            this.handleClickRegionInteraction(parameter);
        }

    }

    @Override
    protected void handleClickRegionInteraction(JSONObject parameter) {

        // The incoming "geokeys" array becomes the selection list itself; when it is absent
        // interactionKeys becomes null and interactionValues keeps its old contents.
        this.interactionKeys = (JSONArray) BasicFactory.getItem(parameter, "geokeys");
        if (this.interactionKeys != null) {
            // Values are renumbered by position, so keys [7, 9, 4] get values [1, 2, 3]; the
            // per-key values that came from the data are dropped.
            this.interactionValues.clear();
            for (int i = 0; i < BasicFactory.getJSONArraySize(this.interactionKeys); i++) {
                BasicFactory.add(this.interactionValues, i + 1);
            }
        }

    }

    @Override
    protected void handleClickRegionEvent(JSONObject eventData, Double geoKey) {

        // A key that is already selected is removed. Otherwise it is appended, and when exactly
        // SELECTING_MAX_SIZE keys are held the one at index 0 goes first, so [1, 2, 3, 4, 5] plus
        // 6 gives [2, 3, 4, 5, 6].
        if (this.containsKey(this.interactionKeys,geoKey)) {
            BasicFactory.removeFromArray(this.interactionKeys, ViewHelper.floor(geoKey));
        } else {                      
            if(BasicFactory.getJSONArraySize(this.interactionKeys)== SELECTING_MAX_SIZE){//remove the first one
                BasicFactory.removeAt(this.interactionKeys,0);
                BasicFactory.add(this.interactionKeys, ViewHelper.floor(geoKey));       
            } else {
                BasicFactory.add(this.interactionKeys, ViewHelper.floor(geoKey));
            }
        }
        // The list is stored under "geokeys", the same key that handleClickRegionInteraction reads
        // back.
        BasicFactory.put(eventData, "geokeys", this.interactionKeys);

    }

    /**
     * Linear scan comparing each entry with key as a double value; a match stops the scan early,
     * and an empty array gives false.
     */
    private boolean containsKey(JSONArray array, Double key){
        boolean bContained = false;
        for (int i = 0; i < BasicFactory.getJSONArraySize(array); i++) {
        	Double eachkey = parseObjectAsDouble(BasicFactory.getArrayItem(array, i));
            if (eachkey.doubleValue() == key.doubleValue()) {
                bContained = true;
                break;
            }
        }
        return bContained;
    }
    @Override
    protected RegionValidationTypes setValueForMapRows(List<Number> row, Double externalGeoKey) {
        int columnIndex = -1;
        int columnIndexForInteraction = -1;
        boolean bSelected = false;
        boolean bKeyMatched = false;

        // Finds the data column whose key equals externalGeoKey exactly; columnIndex stays -1 and
        // bKeyMatched false when no key matches.
        JSONArray dataGeoKeys = (JSONArray) BasicFactory.getArrayItem(this.dataValues, 0);
        for (int i = 0; i < BasicFactory.getJSONArraySize(dataGeoKeys); i++) {
        	Double geoKey = parseObjectAsDouble(BasicFactory.getArrayItem(dataGeoKeys, i));
            if (externalGeoKey.doubleValue() == geoKey.doubleValue()) {
                columnIndex = i;
                bKeyMatched = true;
                break;
            }
        }

        // The region counts as selected when its key is in interactionKeys, and that position is
        // used to read its value from interactionValues.
        columnIndexForInteraction = this.getIndex(this.interactionKeys, externalGeoKey);
        if (columnIndexForInteraction >= 0) {
            bSelected = true;
        }

        int dataValueSize = BasicFactory.getJSONArraySize(this.dataValues);
        for (int fieldIndex = 1; fieldIndex < dataValueSize; fieldIndex++) {
            Double cellVal = Double.NaN;

            // Data row 2 is replaced by the selection value, so a selected region shows a value
            // such as 2 and an unselected one shows NaN.
            if (fieldIndex == 2) { // Selected field
                if (bSelected) {
                	cellVal = parseObjectAsDouble(BasicFactory.getArrayItem(this.interactionValues, columnIndexForInteraction));
                }
            } else {
                JSONArray datas = null;
                datas = (JSONArray) BasicFactory.getArrayItem(this.dataValues, fieldIndex);

                // A region whose key is absent from the data gets NaN for every data row.
                if (bKeyMatched) {
                	Double geoKeyMatchValue =parseObjectAsDouble(BasicFactory.getArrayItem(datas, columnIndex));
                    cellVal = geoKeyMatchValue;
                } else {
                    cellVal = Double.NaN;
                }
            }
            row.add(cellVal);
        }

        /******************************** Append the selection state column *******************************/
        {
            // The trailing flag is 1 for a selected region, 0 for one that matches the data but is
            // not selected, and NaN when the key is not in the data.
            if (bKeyMatched) {
                if (bSelected) {
                    row.add(Integer.valueOf(1));
                } else {
                    row.add(Integer.valueOf(0));
                }
            } else {
                row.add(Double.valueOf(Double.NaN));
            }
        }
        // A key that is selected but absent from the data is still reported as invalid.
        if (bSelected && bKeyMatched)
            return RegionValidationTypes.selected;
        else if (bKeyMatched)
            return RegionValidationTypes.matched;
        else
            return RegionValidationTypes.invalid;
    }
    @Override
    protected void setValueForMapFields(List<OutPutDataProviderField> fields){
        // Fields are added in this order: geoName, whose category labels come from the second
        // child of the first data field, then selected, then tooltip.
        OutPutDataProviderField fGeoName = new OutPutDataProviderField("geoName");
        List<String> geoNameCategories = this.getFieldCatAsStringList(this.dataModelProvider, this.dataFields[0].children[1],0);
        fGeoName.setCategories(geoNameCategories);
        fields.add(fGeoName);
        
        OutPutDataProviderField fdSelected= new OutPutDataProviderField("selected");
        fields.add(fdSelected);
        
        OutPutDataProviderField fToolTip= new OutPutDataProviderField("tooltip");
        fields.add(fToolTip);
    }
}
