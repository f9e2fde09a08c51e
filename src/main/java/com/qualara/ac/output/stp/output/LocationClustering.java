/*
 * Builds the location clustering result in two orderings, renders each through a template, and
 * wraps both in an "All" template. Extract reads clusters from the "Location Clustering" data
 * group of model "0" and builds each cluster's locations. It precomputes one sortableGroup ordered
 * by cluster size and one ordered by closeness, or stops early and sets a flag for the
 * empty-table, no-cluster or 3D cases. For each export key, Generator then renders either a
 * flags-only result or the cluster lists, reusing one shared output map. Generator depends on the
 * status, flags and sort groups that Extract leaves behind.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.MapProjectionType;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParameterTuple.ParameterKey;
import com.qualara.ac.output.common.ParameterTuple.ParameterValue;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.Locations;
import com.qualara.ac.output.stp.helper.LocationHelper;
import com.qualara.ac.output.stp.json.GeoKeyMap;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.ac.output.stp.xmldata.STPXML;
import com.qualara.ac.output.stp.xmldata.SpatialCovarianceStructure;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class LocationClustering implements Extractor2 {
    private static final Logger log = Logger.getLogger(LocationClustering.class);
    /**
     * Maps each cluster name to its member locations; a repeated cluster description replaces the
     * earlier entry, while the name, closeness and size lists keep both rows.
     */
    private Map<String, Locations> locationClusters = new HashMap<String, Locations>();
    /**
     * Shared across both export keys and across calls, so entries put for one key stay visible
     * when the next key is rendered unless overwritten.
     */
    private Map<String, Object> output = new HashMap<String, Object>();
    private STPOutputSettings settings;
    /**
     * Positions 0 to n-1 in extraction order; unlike the sort groups, this list and
     * clusterSelected are never reordered.
     */
    private ArrayList<Integer> clusterIndex;
    /**
     * One flag per cluster in extraction order: 1 for the first cluster and 0 for the rest.
     */
    private Integer[] clusterSelected;
    private Locations pmmlLocations;
    private Notification notification;

    /**
     * One ordering of the clusters: names, closeness and sizes sorted by the same index so row k
     * of each list describes one cluster, plus a per-location 0/1 mark for the cluster sorted
     * first.
     */
    public class sortableGroup {
        private List<String> clusterNames;
        private List<Double> closeness;
        private List<Integer> clusterSize;
        private Integer[] selectedIndex;
        public sortableGroup(List<String> clusterNames, List<Double> closeness, List<Integer> clusterSize, Integer[] selectedIndex) {
            super();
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
    
    //for clusterResult
    private String[] MessageKeyList = { "AEQSP0007W" };
    /**
     * Index i of this array pairs with sortGroups[i], which Extract fills with the size ordering
     * at 0 and the closeness ordering at 1; changing either order breaks that pairing.
     */
    private String[] exportKeys = {"orderBySize","orderByCloseness"};
    private sortableGroup[] sortGroups = new sortableGroup[2];
    //end for clusterResult
    private String geoJsonName;

    private List<Double> closeness = new ArrayList<Double>();
    private List<Integer> clusterSize = new ArrayList<Integer>();
    private List<String> clusterNames = new ArrayList<String>();
    /**
     * Set by Extract's checks and early exits and copied into the output map, so the template can
     * show why no clusters appear.
     */
    private boolean isTooManyLocations = false;
    private boolean isExportEmptyTable = false;
    private boolean is3DDimesions = false;
    private ACMessageService acMsgService;
    private boolean noCluster = false;

    public String Generator(TableGenerator tablegenerator, String path,
            List<ParameterTuple> parameters) {
        Map<ParameterKey, Object> para = null;
        para = ParameterTuple.parse(parameters);
        String parajsonvalue;
        String outputName;
        parajsonvalue = (String) para.get(ParameterKey.json_type);
        // The json type with its first character upper-cased becomes the template suffix, e.g.
        // "table" gives "Table". pathTemp is the path up to its last ".vm", so
        // "dir/LocationClustering.vm" leads to "dir/LocationClusteringTable.vm".
        String firstCharString = parajsonvalue.toString().substring(0, 1);
        outputName = parajsonvalue.toString().replaceFirst(firstCharString,
                firstCharString.toUpperCase());
        String pathTemp = path.substring(0,
                path.lastIndexOf(".vm"));
        String ret = null;
        Map<String, Object> allOutput = new HashMap<String, Object>();
        allOutput.put("exportkeys", exportKeys);
        // Each export key renders one complete result string, which is stored under that key in
        // allOutput for the combined template.
        for(int i=0;i<exportKeys.length;i++){
            String key = exportKeys[i];
            this.output.put("exportKey", key);
	        // Bar and map outputs replace the derived template suffix; bar also passes any
	        // warnings to the combined template.
	        if (parajsonvalue.equals(ParameterValue.bar.toString())) {
	            outputName = "BarGeoKey";
	            List<String> warnings = this.Notification();
	            if (warnings != null && warnings.size() > 0) {
	                allOutput.put("notification", warnings);
	            }
	        } else if (parajsonvalue.equals(ParameterValue.map.toString())) {
	            geoJsonName = (String) para.get(ParameterKey.geoJsonName);
	            if (this.settings.isGeoKey())
	                outputName = "GeoMap";
	            else
	                outputName = "LayoutMap";
	        }
	
	        // Validate runs once per key. After a failed extraction only the flags are sent, and
	        // noCluster tells the template whether the parametric-model case caused the failure.
	        if (this.Validate() == false) {
	
	            this.output.put("isExportEmptyTable", isExportEmptyTable);
	            this.output.put("is3DDimesions", is3DDimesions);
	            this.output.put("noExcludedInputs", true);
	            this.output.put("noCluster", noCluster);
	            ret = tablegenerator.Generator(pathTemp + outputName + ".vm",
	                    this.output);
	        } else {
	            this.output.put("RaveProjectName", RaveProjectName);
	            // Too many locations cuts the map rendering down to flags only, while other json
	            // types still get the cluster lists.
	            if (parajsonvalue.equals(ParameterValue.map.toString())
	                    && isTooManyLocations) {
	                this.output.put("isTooManyLocations", isTooManyLocations);
	                this.output.put("is3DDimesions", is3DDimesions);
	                ret = tablegenerator.Generator(pathTemp + outputName + ".vm",
	                        output);
	            } else {
	                this.output.put("noExcludedInputs", false);
	                this.output.put("isTooManyLocations", isTooManyLocations);
	                this.output.put("is3DDimesions", is3DDimesions);
	                this.output.put("isExportEmptyTable", isExportEmptyTable);
	                this.output.put("notification", this.Notification());
	                this.output.put("geoJsonName", geoJsonName);
	                // For the closeness ordering, the colour scale's maximum is the first size in
	                // the other ordering's list; with the current key order that is sortGroups[0],
	                // the size ordering. The size ordering uses 1.
	                if("orderByCloseness".equals(key)){
	                    if(i == 0)
	                        this.output.put("maxValOfColor", sortGroups[1].getClusterSize().get(0));
	                    else
	                        this.output.put("maxValOfColor", sortGroups[0].getClusterSize().get(0));
	                }
	                else{
	                	this.output.put("maxValOfColor", 1);
	                }
	                // With more clusters than the configured limit, only the first maxClusterCount
	                // entries of each list are kept, e.g. 12 clusters with a limit of 10 keeps
	                // entries 0 to 9 of the current ordering. selectedIndex is per location, so it
	                // is passed whole.
	                int maxClusterCount = this.settings.getMaxClusterCount();
	                if(sortGroups[i].clusterNames.size() > maxClusterCount){
	                    output.put("closeness",sortGroups[i].getCloseness().subList(0, maxClusterCount));
    	                output.put("clusterNames",sortGroups[i].clusterNames.subList(0, maxClusterCount));
    	                output.put("clusterSize",sortGroups[i].clusterSize.subList(0,maxClusterCount));
    	                output.put("clusterSelected",Arrays.asList(clusterSelected).subList(0,maxClusterCount));
    	                output.put("clusterIndex",clusterIndex.subList(0,maxClusterCount));
    	                output.put("locationClusters", locationClusters);
    	                output.put("pmmlLocations", pmmlLocations);
    	                output.put("selectedIndex",Arrays.asList(sortGroups[i].selectedIndex));
                	}
	                else{
	                    output.put("closeness",sortGroups[i].closeness);
	                    output.put("clusterNames",sortGroups[i].clusterNames);
	                    output.put("clusterSize",sortGroups[i].clusterSize);
	                    output.put("clusterSelected",Arrays.asList(clusterSelected));
	                    output.put("clusterIndex",clusterIndex);
	                    output.put("locationClusters", locationClusters);
	                    output.put("pmmlLocations", pmmlLocations);
	                    output.put("selectedIndex",Arrays.asList(sortGroups[i].selectedIndex));
	                }
	                ret = tablegenerator.Generator(pathTemp + outputName + ".vm",
	                        this.output);
	            }
	        }
	        allOutput.put(key, ret);
	        if (log.isDebugEnabled())
	            log.debug(ret);
        }
        // The combined template receives both rendered strings plus the key list, and its result
        // is what the caller gets.
        ret = tablegenerator.Generator(pathTemp + "All" + ".vm", allOutput);
        return ret;
    }

    public boolean Validate() {
        boolean result = true;
        try {
            if (!this.Status().equals(process_status.success)) {
                return false;
            }
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            this.StatusReset(process_status.validate_failed, e);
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
            STPXML stpXML = (STPXML) parameters.get(ParametersType.STPXML);
            this.notification = (Notification) parameters
                    .get(ParametersType.NOTIFICATE);
            this.settings = (STPOutputSettings) parameters
                    .get(ParametersType.SETTINGS);
            this.RaveProjectName = this.settings
                    .getProjectName("interpretation.locationClusteringMap");
            this.acMsgService = (ACMessageService) parameters
                    .get(ParametersType.ACMESSAGESERVICE);

            Locations pmmlLocations = (Locations) parameters
                    .get(ParametersType.PMMLLOCATION);
            // A missing location set, or one with too many locations, only sets a flag here;
            // extraction continues so the other checks and notifications still apply.
            if (pmmlLocations == null
                    || this.settings.isTooManyLocations(pmmlLocations.size())) {
                log
                        .warn("[STP OutputComponent] illegal required: Too Many Locations");
                this.isTooManyLocations = true;
            }

            StatXML statXml = (StatXML) parameters
                    .get(ParametersType.STATXML);
            // Each early exit below sets a non-success status, so Validate later fails and
            // Generator renders only the flags.
            if (notification != null
                    && notification.hasNotificationByKey("AEQSP0008W")) {
                this.StatusReset(process_status.extract_failed, "Empty_table");
                isExportEmptyTable = true;
                return;
            }

            // Parametric spatial covariance models have no location clusters; the warning is sent
            // only when a message service was supplied.
            if (stpXML.getSpatialTemporalRegression()
                    .getSpatialCovarianceStructure().getModelType()
                    .equals(SpatialCovarianceStructure.STPModelType.spatialCovType_Parametric)) {
                if (acMsgService != null)
                    acMsgService
                            .sendWarningMessage(
                                    OutputMessages.STP_Location_clustering_is_not_available,
                                    new Object[] {});
                this.StatusReset(process_status.extract_failed, "no_cluster");
                isExportEmptyTable = true;
                noCluster = true;
                return;
            }

            if (LocationHelper.is3DLocation(statXml)) {
                if (acMsgService != null)
                    acMsgService.sendWarningMessage(
                            OutputMessages.NotSupport_3D_Dimessions_Location,
                            new Object[] {});
                this.StatusReset(process_status.extract_failed, "Empty_table");
                is3DDimesions = true;
                return;
            }

            GeoKeyMap geoKeyMap = (GeoKeyMap) parameters
                    .get(ParametersType.GEOKEYMAP);
            // Each MultivariateData row is one cluster: its description is the name, its Closeness
            // statistic the closeness, and its locations are built from the statistics document,
            // the settings and the geo-key map.
            List<MultivariateData> multivariateDatalist = statXml.getPMMLModelByID("0").getModelDiagnostics().getDataGroup(
                    "Location Clustering").getMultivariateDataList();
            for (MultivariateData data : multivariateDatalist) {
                clusterNames.add(data.getDescription());
                closeness.add(data.getStatistic("Closeness").doubleValue());
                locationClusters.put(data.getDescription(), LocationHelper
                        .generatePmmlLocations(statXml, this.settings, data,
                                geoKeyMap));
                clusterSize.add(locationClusters.get(data.getDescription()).size());
            }
            // The field must be set before the sort groups are built, because generateClusterGroup
            // sizes its selection array from it; a null value here ends in the
            // NullPointerException handler.
            this.pmmlLocations = (Locations) parameters
            .get(ParametersType.PMMLLOCATION);
            // StatusReset_Extract_Failed throws OutputMessageException rather than returning, and
            // the NullPointerException handler below does not catch it.
            if (clusterNames.isEmpty()) {
                this.StatusReset_Extract_Failed("Location Clustering",
                        OutputMessages.PMML_Element_Missing);
            }
            sortGroups[0] = this.generateClusterGroup(clusterSize);
            sortGroups[1] = this.generateClusterGroup(closeness);
            this.clusterIndex = new ArrayList<Integer>();

            for (int i = 0; i < clusterNames.size(); i += 1) {
                clusterIndex.add(i);
            }

            this.clusterSelected = new Integer[clusterNames.size()];
            Arrays.fill(clusterSelected, 0);
            // The first cluster starts selected. Zero clusters are rejected above.
            clusterSelected[0] = 1;

        } catch (NullPointerException e) {
            // Any missing element becomes a failed status plus an OutputMessageException naming
            // Location Clustering, so callers see one error type.
            this.StatusReset(process_status.extract_failed, e);
            log.error("[STP OutputComponent] illegal required: " + e
                    + " Location Clustering");
            throw new OutputMessageException(
                    OutputMessages.PMML_Element_Missing, new Object[] {
                            "Location Clustering", "[STP]" });
        }
    }

    /**
     * Sorts by the given key list and applies the same index list to names, sizes and closeness so
     * the three stay aligned; the sort direction is whatever Sort.getsortindex produces.
     */
    private <T extends Comparable<? super T>> sortableGroup generateClusterGroup(List<T> sortList){
    	
    	List<Integer> clusterSortIndex = Sort.getsortindex(sortList);
    	List<String> clusterNames = Sort.sortByIndex(this.clusterNames , clusterSortIndex);
    	List<Integer> clusterSize = Sort.sortByIndex(this.clusterSize, clusterSortIndex);
    	List<Double> closeness = Sort.sortByIndex(this.closeness, clusterSortIndex);
    	
    	// Marks with 1 each location of the cluster sorted first, at its position in
    	// pmmlLocations; e.g. with five locations and a first cluster holding locations 1 and 3,
    	// the result is [0,1,0,1,0].
    	Integer[] selectedIndex = new Integer[pmmlLocations.size()];
        Arrays.fill(selectedIndex, 0);
        Locations selectedLocations = locationClusters.get(clusterNames.get(0));
        for(int i=0;i < selectedLocations.size();i += 1){
            int selected = pmmlLocations.getLocationIndex(selectedLocations.getLocation(i));
            selectedIndex[selected] = 1;
        }

    	return new sortableGroup(clusterNames,closeness,clusterSize,selectedIndex);
    }
    
    /**
     * Holds the simple projection name until Extract reads the configured project name.
     */
    private String RaveProjectName = MapProjectionType.simple.name();
    
    /**
     * Builds the warning keys for the template: those of MessageKeyList present in the
     * notification, with AEQSP0007W swapped for a variant key, plus AEQOP0213W when no clustering
     * was possible. Too many locations, and then 3D locations, each discard everything else, so
     * the 3D key wins when both flags are set.
     */
    public List<String> Notification() {
        List<String> notes = null;
        if (this.notification != null) {
            notes = this.notification.getKeyList(this.MessageKeyList);
            for (int i = 0; i < notes.size(); i++)
            	if (notes.get(i).equals("AEQSP0007W")) {
            		notes.set(i, "AEQSP0007W_3.35");
            	}
        } else {
            notes = new ArrayList<String>();
        }
        if (noCluster)
            notes.add("AEQOP0213W");

        if (isTooManyLocations) {
            notes.clear();
            notes.add("AEQOP0208W");
        }

        if (is3DDimesions) {
            notes.clear();
            notes.add("AEQOP0212W");
        }
        return notes;
    }

    // below is used to manage process status
    private ProcessStatus status = new ProcessStatus();

    public process_status Status() {
        return status.getstatus();
    }

    public void StatusReset(process_status status, Exception e) {
        this.status.setstatus(status, e);
    }

    public void StatusReset(process_status status, String message) {
        this.status.setstatus(status, message);
    }

    /**
     * Throws after logging, so Extract stops at the call.
     */
    public void StatusReset_Extract_Failed(String message,
            OutputMessages outputMessage) {
        this.StatusReset(process_status.extract_failed, message);
        log.error("[STP OutputComponent] illegal required: " + message);
        throw new OutputMessageException(outputMessage, new Object[] { message,
                "[STP]" });
    }
}
