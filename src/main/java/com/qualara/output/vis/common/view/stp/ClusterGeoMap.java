/*
 * A geographic map view that groups region geo keys into named clusters, so that hovering,
 * clicking or selecting acts on all regions of a cluster at once. setTemplateData first builds a
 * cluster-to-geo-keys table from the second data spec and seeds the selection, then hands the data
 * to the parent. The interaction handlers and the click and enter event builders all read that
 * table. setValueForMapRows fills each region row with a geo-name value and a weight, and
 * setValueForMapFields declares those two fields in the same order.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.nativeImpl.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClusterGeoMap extends GeoMap
{
    /**
     * Cluster category name mapped to the geo keys of that cluster; assigned only in
     * intialClusterGeoKeyTable, so the handlers below rely on setTemplateData having run with a
     * non-null cluster spec.
     */
    private Map<String, List<Double>> relations;

    public ClusterGeoMap ()
    {
        super();
    }

    @Override
    public void setTemplateData (TemplateDataSpec[] dataArray)
    {
        this.setMapMouseHover(true);
        // the second is the cluster-Geo-Key json object
        this.intialClusterGeoKeyTable(dataArray[1]);
        super.setTemplateData(dataArray);
    }

    @Override
    protected void initDefaultInteraction ()
    {
        // do nothing for this map type
    }

    @Override
    protected void handleInteraction (JSONObject parameter, String action)
    {
        // All three actions name a cluster by id and resolve it to regions through relations.
        if (action.equals("highLightRegionsBasedOnClusterId"))
        {
            this.handleClickRegionInteraction(parameter);
        }
        else if (action.equals("hoverRegionsBasedOnClusterId"))
        {
            Object objClusterId = BasicFactory.getItem(parameter, "clusterId");
            if (objClusterId == null)
                return;
            String clusterId = this.parseObjectAsString(objClusterId);
            if (clusterId == null)
                return;

            // Hovered keys are appended, not replaced, so several hovers accumulate until a leave
            // action clears them; an unknown cluster id adds nothing.
            List<Double> relatedKeys = this.relations.get(clusterId);
            if (relatedKeys != null)
            {
                for (int i = 0; i < relatedKeys.size(); i ++)
                    this.hoverKeys.add(relatedKeys.get(i));
            }
        }
        else if (action.equals("leaveRegionsBasedOnClusterId"))
        {
            this.hoverKeys.clear();
        }
    }

    @Override
    protected void handleClickRegionInteraction (JSONObject parameter)
    {
        String selectClusterId = null;
        Object objClusterId = BasicFactory.getItem(parameter, "clusterId");
        if (objClusterId != null)
            selectClusterId = this.parseObjectAsString(objClusterId);

        if (selectClusterId == null)
            return;

        List<Double> selectedGeoKeys = this.relations.get(selectClusterId);
        if (selectedGeoKeys == null)
            return;
        // The previous selection is discarded only once the cluster is found; for example cluster
        // "A" with keys [3.0, 7.0] gives interactionKeys [3.0, 7.0] and interactionValues [0, 0].
        this.interactionKeys = BasicFactory.createJSONArray();
        this.interactionValues = BasicFactory.createJSONArray();
        for (int i = 0; i < selectedGeoKeys.size(); i++)
        {
            Double selectedGeoKey = selectedGeoKeys.get(i);
            BasicFactory.add(this.interactionKeys, selectedGeoKey);
            BasicFactory.add(this.interactionValues, 0);
        }
    }

    @Override
    protected void handleClickRegionEvent (JSONObject eventData,Double geoKey)
    {
        boolean bHaveData = false;
        // Linear scan that stops at the first cluster containing the key; if a key belongs to more
        // than one cluster, which id is reported follows HashMap iteration order.
        Iterator<String> itrCluster = this.relations.keySet().iterator();
        String currentClusterId = null;
        while(itrCluster.hasNext())
        {
            currentClusterId = itrCluster.next();
            List<Double> geoKeys = this.relations.get(currentClusterId);
            if(!geoKeys.contains(geoKey))
                continue;

            BasicFactory.put(eventData, "clusterId", currentClusterId);
            if (geoKeys != null)
            {
                JSONArray arrayGeoKeys = BasicFactory.createJSONArray();
                for (int i = 0; i < geoKeys.size(); i++)
                {
                    Double itemGeoKey = geoKeys.get(i);
                    // Every key of the matched cluster is reported, not just the clicked one, each
                    // passed through ViewHelper.floor.
                    BasicFactory.add(arrayGeoKeys, ViewHelper.floor(itemGeoKey));
                }
                BasicFactory.put(eventData, "geokeys", arrayGeoKeys);
            }
            bHaveData = true;
            break;
        }

        // A region outside every cluster still yields an event, with a null clusterId and only its
        // own key.
        if (!bHaveData)
        {
            BasicFactory.put(eventData, "clusterId", null);
            JSONArray arrayGeoKeys = BasicFactory.createJSONArray();
            BasicFactory.add(arrayGeoKeys, ViewHelper.floor(geoKey));
            BasicFactory.put(eventData, "geokeys", arrayGeoKeys);
        }

    }

    @Override
    protected void handleEnterRegionEvent (JSONObject eventData,Double geoKey)
    {
        boolean bHaveData = false;
        // Same lookup and event layout as handleClickRegionEvent, applied to the enter event.
        Iterator<String> itrCluster = this.relations.keySet().iterator();
        String currentClusterId = null;
        while(itrCluster.hasNext())
        {
            currentClusterId = itrCluster.next();
            List<Double> geoKeys = this.relations.get(currentClusterId);
            if(!geoKeys.contains(geoKey))
                continue;

            BasicFactory.put(eventData, "clusterId", currentClusterId);
            if (geoKeys != null)
            {
                JSONArray arrayGeoKeys = BasicFactory.createJSONArray();
                for (int i = 0; i < geoKeys.size(); i++)
                {
                    Double itemGeoKey = geoKeys.get(i);
                    BasicFactory.add(arrayGeoKeys, ViewHelper.floor(itemGeoKey));
                }
                BasicFactory.put(eventData, "geokeys", arrayGeoKeys);
            }
            bHaveData = true;
            break;
        }

        if (!bHaveData)
        {
            BasicFactory.put(eventData, "clusterId", null);
            JSONArray arrayGeoKeys = BasicFactory.createJSONArray();
            BasicFactory.add(arrayGeoKeys, ViewHelper.floor(geoKey));
            BasicFactory.put(eventData, "geokeys", arrayGeoKeys);
        }
    }

    /**
     * Values hold three parallel arrays: cluster category indexes, one geo-key array per entry,
     * and selection flags. Example: clusters [1], geo keys [[5, 9]], flags [1] with categories
     * ["x", "y"] maps "y" to [5.0, 9.0] and preselects both keys.
     */
    private void intialClusterGeoKeyTable (TemplateDataSpec clusterGeoKeyData)
    {
        if (clusterGeoKeyData == null)
            return;
        TemplateFieldSpec[] dataFields = clusterGeoKeyData.fields;
        JSONArray dataValues = (JSONArray)clusterGeoKeyData.values;

        JSONArray clusterSource = (JSONArray)BasicFactory.getArrayItem(dataValues, 0);
        JSONArray geoKeysSource = (JSONArray)BasicFactory.getArrayItem(dataValues, 1);
        JSONArray selectionsSource = (JSONArray)BasicFactory.getArrayItem(dataValues, 2);

        // Only the cluster and geo-key arrays are compared; the selection array is read at the
        // same positions.
        if (BasicFactory.getJSONArraySize(clusterSource) != BasicFactory.getJSONArraySize(geoKeysSource))
            throw new IllegalArgumentException(" Invalid cluster or Geo-keys in StatsJSON!");

        // Cluster indexes are positions in the category list of the first field.
        List<String> clusterCategories = this.getFieldCatAsStringList(dataModelProvider, dataFields[0], 0);

        // Rebuilding resets both the table and the selection, so a repeated setTemplateData does
        // not keep older clusters.
        this.relations = new HashMap<String, List<Double>>();
        this.interactionKeys = BasicFactory.createJSONArray();
        this.interactionValues = BasicFactory .createJSONArray();
        for (int i = 0; i < BasicFactory.getJSONArraySize(clusterSource); i ++)
        {
            int clusterIndex = parseObjectAsInt(BasicFactory.getArrayItem(clusterSource, i));
            String clusterName = clusterCategories.get(clusterIndex);
            int selected = parseObjectAsInt(BasicFactory.getArrayItem(selectionsSource, i));

            JSONArray eachGeoKeys = (JSONArray)BasicFactory.getArrayItem(geoKeysSource, i);
            List<Double> currentGeoKeys = new ArrayList<Double>();
            for (int r = 0; r < BasicFactory.getJSONArraySize(eachGeoKeys); r ++)
            {
                Double geoKey = parseObjectAsDouble(BasicFactory.getArrayItem(eachGeoKeys, r));
                currentGeoKeys.add(geoKey);
                // A flag above zero preselects every key of that cluster with value 0, the same
                // value the click handler uses.
                if (selected > 0)
                {
                    BasicFactory.add(this.interactionKeys, geoKey);
                    BasicFactory.add(this.interactionValues, 0);
                }
            }

            // A repeated cluster name replaces the earlier key list.
            this.relations.put(clusterName, currentGeoKeys);
        }
    }

    /**
     * Expects dataValues[0] to hold region geo keys and dataValues[1] the geo-name values at the
     * same positions; appends exactly two values to row.
     */
    @Override
    protected GeoMap.RegionValidationTypes setValueForMapRows (List<Number> row,
            Double externalGeoKey)
    {
        int columnIndexForInteraction = -1;
        int columnIndex = -1;

        boolean bSelected = false;
        boolean bMatched = false;

        JSONArray dataGeoKeys = (JSONArray) BasicFactory.getArrayItem(this.dataValues,0);

        for (int i = 0; i < BasicFactory.getJSONArraySize(dataGeoKeys); i ++)
        {
            Double geoKey = this.parseObjectAsDouble(BasicFactory.getArrayItem(dataGeoKeys, i));
            // Exact double comparison; the first matching position is used.
            if (externalGeoKey.doubleValue() == geoKey.doubleValue())
            {
                columnIndex = i;
                bMatched = true;
                break;
            }
        }

        // A non-negative index means the region is in the current selection.
        columnIndexForInteraction = this.getIndex(this.interactionKeys, externalGeoKey);

        if (columnIndexForInteraction >= 0)
            bSelected = true;

        Double geoNameIndex = Double.NaN;
        JSONArray dataGeoNameValues = (JSONArray) BasicFactory.getArrayItem(
                this.dataValues, 1);
        if (bMatched)
        {
            Double geoKeyMatchValue = this.parseObjectAsDouble(BasicFactory
                    .getArrayItem(dataGeoNameValues, columnIndex));
            geoNameIndex = geoKeyMatchValue;
        }
        else
            geoNameIndex = Double.NaN;
        // NaN marks a region that has no entry in the data.
        row.add(geoNameIndex);

        Double weight = Double.NaN;
        if (bSelected)
        {
            weight = this.parseObjectAsDouble(BasicFactory.getArrayItem(this.interactionValues, columnIndexForInteraction));
        }
        else
            weight = Double.NaN;
        // For selected regions the weight comes from interactionValues, which this class fills
        // with 0; unselected regions get NaN.
        row.add(weight);

        // A region that is selected but absent from the data is reported as invalid, not selected.
        if (bSelected && bMatched)
        {
            return RegionValidationTypes.selected;
        }
        else if (bMatched)
        {
            return RegionValidationTypes.matched;
        }
        else
        {
            return RegionValidationTypes.invalid;
        }
    }

    @Override
    protected void setValueForMapFields (List<OutPutDataProviderField> fields)
    {
        // Field order must match the row order from setValueForMapRows: geoName first, then
        // weight.
        OutPutDataProviderField fGeoName = new OutPutDataProviderField("geoName");
        List<String> geoNameCategories = this.getFieldCatAsStringList(
                this.dataModelProvider, this.dataFields[0].children[1], 0);
        fGeoName.setCategories (geoNameCategories);
        fields.add(fGeoName);

        OutPutDataProviderField dpField = new OutPutDataProviderField("weight");
        fields.add(dpField);
    }

}
