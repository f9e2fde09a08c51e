/*
 * Prepares location-clustering output for a spatio-temporal model and renders it as a bar chart,
 * map or table. Extract reads the clusters from the "Location Clustering" data group of model "0"
 * and builds a location set for each cluster. It then makes two orderings of the cluster lists,
 * one by size and one by closeness, each marking the locations in its first cluster. Extract stops
 * early with a failed status and flags on an empty-table warning, a parametric covariance model or
 * 3D locations. Generator renders one sub-view per ordering into a shared output map and wraps
 * both in an "All" template.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.output.acstem.base.Locations;
import com.qualara.ac.output.acstem.container.GeoKeyMap;
import com.qualara.ac.output.acstem.helper.LocationHelper;
import com.qualara.ac.output.acstem.settings.STEMOutputParameterNames;
import com.qualara.ac.output.acstem.settings.STEMOutputSettings;
import com.qualara.ac.output.acstem.settings.STEMOutputType;
import com.qualara.ac.output.acstem.xml.STEMXML;
import com.qualara.ac.output.acstem.xml.SpatialCovarianceStructure;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class LocationClusteringBase extends StemOutputGenerateBase {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private static final Logger log = Logger.getLogger(LocationClusteringBase.class);

    /**
     * Keyed by cluster description; each value holds that cluster's locations as built by
     * LocationHelper.
     */
    protected Map<String, Locations> locationClusters = new HashMap<String, Locations>();
    /**
     * Shared template model. Generator and addClusterInfor write into it, and entries persist
     * across export keys and across calls.
     */
    protected Map<String, Object> output = new HashMap<String, Object>();

    protected STEMOutputSettings settings;
    protected ArrayList<Integer> clusterIndex;
    protected Integer[] clusterSelected;

    protected Locations pmmlLocations;
    protected Notification notification;

    protected String RaveProjectName;

    /**
     * One ordering of the cluster lists: names, closeness and sizes reordered by the same sort
     * index. It also holds a 0/1 flag per model location that marks members of the first cluster
     * in that order.
     */
    public class sortableGroup{
    	public List<String> clusterNames;
        public List<Double> closeness;
        public List<Integer> clusterSize;
        public Integer [] selectedIndex;//store locations selection in current group.

        public String copyright() {
            return "Copyright IBM Corp. 2011";
        }

        public sortableGroup(List<String> clusterNames,
        List<Double> closeness, List<Integer> clusterSize,Integer[] selectedIndex) {
        	this.clusterNames = clusterNames;
        	this.closeness = closeness;
        	this.clusterSize = clusterSize;
        	this.selectedIndex = selectedIndex;
        }

        public List<String> getClusterNames() {
            return clusterNames;
        }

        public void setClusterNames(List<String> clusterNames) {
            this.clusterNames = clusterNames;
        }

        public List<Double> getCloseness() {
            return closeness;
        }

        public void setCloseness(List<Double> closeness) {
            this.closeness = closeness;
        }

        public List<Integer> getClusterSize() {
            return clusterSize;
        }

        public void setClusterSize(List<Integer> clusterSize) {
            this.clusterSize = clusterSize;
        }

		public Integer[] getSelectedIndex() {
			return selectedIndex;
		}

		public void setSelectedIndex(Integer[] selectedIndex) {
			this.selectedIndex = selectedIndex;
		}
    }

    protected String[] MessageKeyList = { "AEQSP0007W" };
    protected String[] exportKeys = { "orderBySize", "orderByCloseness" };
    /**
     * Filled by Extract. Slot 0 is ordered by cluster size and slot 1 by closeness, matching the
     * order of exportKeys.
     */
    protected sortableGroup[] sortGroups = new sortableGroup[2];

    protected String geoJsonName;
    protected List<Double> closeness = new ArrayList<Double>();
    protected List<Integer> clusterSize = new ArrayList<Integer>();
    protected List<String> clusterNames = new ArrayList<String>();
    protected boolean isTooManyLocations = false;
    protected boolean isExportEmptyTable = false;
    protected boolean is3DDimesions = false;

    public String Generator(TableGenerator tablegenerator, String path, STEMOutputType outputType) {
        String pathTemp =path;
        output.put("isTooManyLocations", isTooManyLocations);
        output.put("is3DDimesions",is3DDimesions);
        output.put("isExportEmptyTable", isExportEmptyTable);
        output.put("RaveProjectName", RaveProjectName);
        output.put("notification", Notification());
        output.put("geoJsonName",geoJsonName);
        if(validate() == false){//extraction stopped early: empty table, parametric model or 3D locations
        	output.put("noExcludedInputs", true);
        }
        else{
        	output.put("noExcludedInputs", false);
        }
        Map<String, Object> allOutput =new HashMap<String, Object>();
        allOutput.put("exportkeys",exportKeys);
        // Each pass reuses output, so cluster entries written for the size ordering are
        // overwritten on the closeness pass; keys that are not rewritten keep their earlier
        // values.
        for(int i=0; i<exportKeys.length; i++){
            String ret = null;
        	String key = exportKeys[i];
        	output.put("exportKey",key);
        	if(this.validate()){
        		// Cluster data is added only when validate() returns true; otherwise the template
        		// sees only the flags.
        		addClusterInfor(i);
        	}
        	//else, no cluster information is add.
        	switch (outputType) {
            case bar:
            	List<String> warnings = Notification();
                if(warnings != null && warnings.size() > 0)
                {
                    // The warning list reaches the wrapper model only for bar output and only when
                    // it is non-empty.
                    allOutput.put("notification",warnings);
                }
                ret = generateBar(tablegenerator, path);
                break;
            case map:
                ret = generateMap(tablegenerator, path);
                break;
            case table:
                ret = generateTable(tablegenerator, path);
                break;
            // Any other output type leaves ret null, and null is still stored under the key.
            default:
                break;
        	}
        	allOutput.put(key,ret);
        }
        // The wrapper template receives the export key array and one rendered string per key.
        String ret = tablegenerator.Generator(pathTemp+"All"+".vm", allOutput);
        return ret;
    }

    /**
     * Truncation applies only when the ordering has more clusters than the limit: with 12 clusters
     * and a limit of 10, the first 10 entries of each list are passed. The subList calls return
     * views of the underlying lists.
     */
    private void addClusterInfor(int i){
    	int maxClusterCount = settings.getMaxClusterCount();
        if(sortGroups[i].clusterNames.size() > maxClusterCount){
            output.put("closeness",sortGroups[i].getCloseness().subList(0,maxClusterCount));
            output.put("clusterNames",sortGroups[i].clusterNames.subList(0,maxClusterCount));
            output.put("clusterSize",sortGroups[i].clusterSize.subList(0,maxClusterCount));
            output.put("clusterSelected", Arrays.asList(clusterSelected).subList(0,maxClusterCount));
            output.put("clusterIndex",clusterIndex.subList(0, maxClusterCount));
            output.put("locationClusters",locationClusters);
            output.put("pmmlLocations", pmmlLocations);
            output.put("selectedIndex",Arrays.asList(sortGroups[i].selectedIndex));
        }
        else{
        	output.put("closeness",sortGroups[i].closeness);
            output.put("clusterNames",sortGroups[i].clusterNames);
            output.put("clusterSize",sortGroups[i].clusterSize);
            output.put("clusterSelected", Arrays.asList(clusterSelected));
            output.put("clusterIndex",clusterIndex);
            output.put("locationClusters",locationClusters);
            output.put("pmmlLocations", pmmlLocations);
            output.put("selectedIndex", Arrays.asList(sortGroups[i].selectedIndex));
        }
    }

    protected String generateBar(TableGenerator tablegenerator, String path) {
        String outputName = "BarGeoKey";
        return tablegenerator.Generator(path+outputName+ ".vm", output);
    }

    protected String generateMap(TableGenerator tablegenerator, String path) {
        // The GeoJSON name is read only when a map is rendered, so it is put into the output here.
        geoJsonName = paramParser.getString(STEMOutputParameterNames.geoJsonName.name());
        output.put("geoJsonName",geoJsonName);
        String outputName;
        // Geo-keyed settings pick the GeoMap template; all others get LayoutMap.
        if (settings.isGeoKey())
            outputName = "GeoMap";
        else
            outputName = "LayoutMap";
		return tablegenerator.Generator(path+outputName+ ".vm", output);
    }

    protected String generateTable(TableGenerator tablegenerator, String path) {
        return tablegenerator.Generator(path+"Table" + ".vm", output);
    }

    public boolean valid() {
        boolean result = true;
        try {
            // A failed or early-stopped extraction makes this return false before the null-field
            // check. A NullPointerException from that check records validate_failed.
            if (!Status().equals(ProcessStatus.process_status.success)) {
                return false;
            }
            ProcessStatus.validatenull4class(this);
        }
        catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }

    public Map<String, Locations> getLocationClusters() {
        return locationClusters;
    }

	@Override
    public void Extract(Map<ParametersType, Object> parameters) {
	    try {
    	    STEMXML stpXML = (STEMXML) parameters.get(ParametersType.PMML);
    	    notification = (Notification) parameters.get(ParametersType.NOTIFICATE);
    	    settings = (STEMOutputSettings) parameters.get(ParametersType.SETTINGS);
    	    RaveProjectName = getProjectName();
    	    LocationHelper locationHelper = (LocationHelper) parameters.get(ParametersType.LOCATIONHELPER);
            pmmlLocations = locationHelper.getPmmlLocations();
    	    // A null location set short-circuits before the size check. Either case only raises
    	    // the flag, and extraction continues.
    	    if (pmmlLocations == null || settings.isTooManyLocations(pmmlLocations.size())){
    	    	if (log.isEnabledFor(Level.WARN))
    	        {
    	            log.warn("[STP OutputComponent] illegal required: Too Many Locations");
    	        }
    	    	isTooManyLocations = true;
    	    }
    	    StatXML statXml = (StatXML) parameters.get(ParametersType.STATXML);
            GeoKeyMap geoKeyMap = (GeoKeyMap) parameters.get(ParametersType.GEOKEYMAP);

            // The three early exits run in this order and each sets extract_failed, leaving the
            // cluster lists unfilled. Only the empty-table and 3D cases set isExportEmptyTable.
            if (notification != null && notification.hasNotificationByKey("AEQSP0008W"))
            {
            	StatusReset(ProcessStatus.process_status.extract_failed, "Empty_table");
                isExportEmptyTable = true;
                return ;
            }
            if(stpXML.getSpatialTemporalRegression().getSpatialCovarianceStructure().getModelType().equals(SpatialCovarianceStructure.STPModelType.spatialCovType_Parametric)){
            	StatusReset(ProcessStatus.process_status.extract_failed, "no_cluster");
                isExportEmptyTable = false;
                return;
            }
            // This test comes after the parametric one, so a parametric model with 3D locations
            // never sets is3DDimesions.
            if (LocationHelper.is3DLocation(statXml)){
            	StatusReset(ProcessStatus.process_status.extract_failed, "Empty_table");
                is3DDimesions =true;
                isExportEmptyTable = true;
                return ;
            }
    	    List<MultivariateData> multivariateDatalist = statXml.getPMMLModelByID("0").
    	    getModelDiagnostics().getDataGroup("Location Clustering").getMultivariateDataList();
    	    // clusterNames, closeness and clusterSize grow in step, one entry per data item.
    	    // clusterSize counts the locations LocationHelper produced for that cluster. A
    	    // repeated description overwrites its map entry but still adds list entries.
    	    for (MultivariateData data : multivariateDatalist) {
            	clusterNames.add(data.getDescription());
            	closeness.add(data.getStatistic("Closeness").doubleValue());
        	    locationClusters.put(data.getDescription(),
        	    LocationHelper.generatePmmlLocations(statXml, settings, data, geoKeyMap));
        	    clusterSize.add(locationClusters.get(data.getDescription()).size());
            }
    	    // An empty group ends with a failed status and the reason "no_cluster", so the sorts
    	    // never run on empty lists.
    	    if (clusterNames.isEmpty()) {
    	        StatusReset(ProcessStatus.process_status.extract_failed, "no_cluster");
    	        return;
    	    }
    	    // Both orderings need pmmlLocations. If it was null, generateClusterGroup throws, and
    	    // the catch below converts that into OutputMessageException.
    	    sortGroups[0] = generateClusterGroup(clusterSize);
            sortGroups[1] = generateClusterGroup(closeness);
            clusterIndex = new ArrayList<Integer>();
            //current default cluster index is output in order.
            for (int i = 0; i < clusterNames.size(); i++) {
                clusterIndex.add(i);
            }

        	// Only the first cluster starts selected; the cluster list is never empty here.
        	clusterSelected = new Integer[clusterNames.size()];
            // With three clusters, clusterSelected becomes [1, 0, 0].
            java.util.Arrays.fill(clusterSelected, 0);
            clusterSelected[0] = 1;

    	} catch (NullPointerException e) {
    	        // Every NullPointerException records extract_failed and then escapes as
    	        // OutputMessageException naming "Location Clustering", so callers see the failure
    	        // as an exception, not just a status.
    	        StatusReset(ProcessStatus.process_status.extract_failed, e);
    	        if (log.isEnabledFor(Level.ERROR)) {
    	            log.error("[STP OutputComponent] illegal required: " +
    	                    e + " Location Clustering");
    	        }
    	        throw new OutputMessageException(OutputMessages.PMML_Element_Missing,
    	                new Object[]{"Location Clustering", "[STP]"});
        }
	}

	/**
	 * The sort reads the field lists, while the locals of the same names hold the reordered
	 * copies. The first cluster in the new order decides selectedIndex.
	 */
	private <T extends Comparable<? super T>> sortableGroup generateClusterGroup(
			List<T> sortList) {
		List<Integer> clusterSortIndex = Sort.getsortindex(sortList);
        List<String> clusterNames = Sort.sortByIndex(this.clusterNames,clusterSortIndex);
        List<Integer> clusterSize = Sort.sortByIndex(this.clusterSize,clusterSortIndex);
        List<Double> closeness = Sort.sortByIndex(this.closeness,clusterSortIndex);
        // Suppose there are six model locations and the first cluster holds those at indices 1 and
        // 4; selectedIndex then becomes [0, 1, 0, 0, 1, 0]. getLocationIndex must return an index
        // below pmmlLocations.size().
        Integer[] selectedIndex = new Integer[pmmlLocations.size()];
        java.util.Arrays.fill(selectedIndex, 0);
        Locations selectedLocations = locationClusters.get(clusterNames.get(0));
        for (int i = 0; i < selectedLocations.size(); i++) {
            int selected = pmmlLocations.getLocationIndex(selectedLocations.getLocation(i));
            selectedIndex[selected] = 1;
        }
        return new sortableGroup(clusterNames ,closeness, clusterSize, selectedIndex);
	}

	/**
	 * Builds the warning keys: the matched keys from the notification, or an empty list when there
	 * is none. Too many locations replaces them with "AEQOP0208W". 3D locations, checked last,
	 * replace that with "AEQOP0210W".
	 */
	public List<String> Notification() {
		List<String> notes = null;
		if(this.notification != null){
			notes = notification.getKeyList(MessageKeyList);
			for(int i = 0;i<notes.size();i++){
				// The matched key is swapped in place for a suffixed variant.
				if(notes.get(i).equals("AEQSP0007W")){
					notes.set(i, "AEQSP0007W_3.35");
				}
			}
		}
    	else{
    		notes = new ArrayList<String>();
    	}
		if(isTooManyLocations){
			notes.clear();
			notes.add("AEQOP0208W");
    	}
		if(is3DDimesions){
			notes.clear();
			notes.add("AEQOP0210W");
		}
		return notes;
	}

	/**
	 * Subclasses supply the project name that Extract stores and Generator passes to the templates
	 * as RaveProjectName.
	 */
	public abstract String getProjectName();
}
