/*
 * Builds the single-selection region report. Extract pulls the settings, statistics XML and
 * single-selected region relations out of the parameter map, then regroups the related regions for
 * each selected location. Generator later renders map and table fragments through templates and
 * merges them with an "All" template. Extract must run first, because Generator reads the fields
 * it sets and returns null unless the shared ProcessStatus is still success. With too many
 * locations or 3D data, Extract sets a flag and stops early, and the renderers then pass only
 * those flags or return null.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.MapProjectionType;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.Location;
import com.qualara.ac.output.stp.Locations;
import com.qualara.ac.output.stp.handlers.STPMatrixHandler;
import com.qualara.ac.output.stp.helper.LocationHelper;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class SingleSelect implements Extractor2 {
    private static final Logger log = Logger.getLogger(SingleSelect.class);

    /**
     * Source of the highlight index, the PMML location list and the flat region, name, correlation
     * and covariance lists. It stays null when Extract stops early for too many locations or 3D
     * data.
     */
    private STPMatrixHandler.SingleSelectedRegions relatedRegions;
    /**
     * Keyed by each selected location's toString value; rebuilt by generateLocationMap on every
     * Extract that gets past both early exits.
     */
    private HashMap<String, LocationInfo> LocationMap;
    private String geoJsonName;
    private STPOutputSettings settings;
    /**
     * Set by Extract to leave out region data. GeneratorTable still passes this flag and
     * is3DDimesions so its template can explain why the data is missing.
     */
    private boolean isTooManyLocations;
    private StatXML statXml;
    private boolean is3DDimesions;

    /**
     * Map projection name given to the geo map template; it holds MapProjectionType.simple until
     * Extract replaces it with the setting for "interpretation.singleSelect".
     */
    private String RaveProjectName = MapProjectionType.simple.name();
    private ACMessageService acMsgService;

    /**
     * Related regions of one selected location as four parallel lists. Entry k of each list
     * describes the same region (id, display name, correlation, covariance), in the order the
     * relation data lists them.
     */
    public class LocationInfo {
        private List<String> locations;
        private List<String> locationsName;
        private List<Double> correlations;
        private List<Double> covariance;

        public LocationInfo(List<String> locations, List<String> locationsName, List<Double> correlations, List<Double> covariance) {
            this.locations = locations;
            this.locationsName = locationsName;
            this.correlations = correlations;
            this.covariance = covariance;
        }

        public List<String> getLocations() {
            return locations;
        }

        public List<String> getLocationsName() {
            return locationsName;
        }

        public List<Double> getCorrelations() {
            return correlations;
        }

        public List<Double> getCovariance() {
            return covariance;
        }
    }

    /**
     * Renders each requested output into a named fragment, then feeds all of them to the "All"
     * template, returning null without rendering if Validate fails. The path must contain ".vm",
     * since otherwise substring gets -1 and throws; for example, ".../SingleSelect.vm" becomes
     * ".../SingleSelect" and then ".../SingleSelectGeoMap.vm".
     */
    public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters){
        if(!Validate()){return null;}
        Map<ParameterTuple.ParameterKey, Object> para = null;
        para = ParameterTuple.parse(parameters);
        String ret;

        // The output parameter is cast straight to String[], and each entry names one fragment to
        // build.
        String[] outputs = (String[])para.get(ParameterTuple.ParameterKey.output);

        String pathTemp;
        pathTemp = path.substring(0, path.lastIndexOf(".vm"));
        Map<String, String> allDimension = new HashMap<String, String>();

        for (String output : outputs) {
            // Enum valueOf needs the exact constant name and throws IllegalArgumentException for
            // any other string.
            ParameterTuple.ParameterValue paraValue = ParameterTuple.ParameterValue.valueOf(output);
            if (paraValue.equals(ParameterTuple.ParameterValue.map)){
                geoJsonName = (String) para.get(ParameterTuple.ParameterKey.geoJsonName);
                // The GeoKey setting picks the geographic or the layout map template; both fill
                // the same Top5Map slot.
                if(settings.isGeoKey()) {
                    allDimension.put("Top5Map", GeneratorGeoMap(tablegenerator, pathTemp+"GeoMap"+".vm"));
                } else {
                    allDimension.put("Top5Map", GeneratorLayoutMap(tablegenerator, pathTemp+"LayoutMap"+".vm"));
                }
            } else if (output.equalsIgnoreCase(ParameterTuple.ParameterValue.table.toString())) {
                // Capitalises the first letter to form the template suffix, so "table" gives
                // "Table" and the path ".../SingleSelectTable.vm".
                String firstCharString = output.substring(0, 1);
                String outputName = output.replaceFirst(firstCharString, firstCharString.toUpperCase());
                allDimension.put("Top5Table", GeneratorTable(tablegenerator, pathTemp+outputName+".vm"));
            }
        }

        // Fragments that were not requested are absent from the map, and a map renderer that
        // returned null leaves null under Top5Map.
        ret = GeneratorALL(tablegenerator, pathTemp+"All"+".vm", allDimension);
        if (log.isDebugEnabled()) {
            log.debug(ret);
        }
        return ret;
    }

    private String GeneratorALL(TableGenerator tablegenerator, String path, Map<String, String> allDimension) {
        return tablegenerator.Generator(path, allDimension);
    }

    private String GeneratorTable(TableGenerator tablegenerator, String path) {
        Map<String, Object> output = new HashMap<String, Object>();

        // Region data goes in only when neither flag is set, while both flags are always added.
        if(!isTooManyLocations && !is3DDimesions){
            output.put("selected",getSelectedLocations());
            output.put("relatedRegions",relatedRegions);
            output.put("locationMap", LocationMap);
        }

        output.put("isTooManyLocations", isTooManyLocations);
        output.put("is3DDimesions",is3DDimesions);

        return tablegenerator.Generator(path, output);

    }

    private String GeneratorTableFilter(TableGenerator tablegenerator, String path) {
        if(!isTooManyLocations && !is3DDimesions){
            Location location = getSelectedLocations();
            return tablegenerator.Generator(path, location);
        }
        return null;
    }

    private String GeneratorGeoMap(TableGenerator tablegenerator, String path){
        // Returns null when either flag is set. Otherwise the selection goes in as an Integer
        // array of 0/1 marks, together with the projection name.
        if(!isTooManyLocations && !is3DDimesions){

            Map<String, Object> output = new HashMap<String, Object>();
            output.put("geoJsonName",geoJsonName);
            output.put("selected",genSelected());
            output.put("relatedRegions",relatedRegions);
            output.put("locationMap", LocationMap);
            output.put("RaveProjectName",RaveProjectName);

            return tablegenerator.Generator(path, output);
        }
        return null;
    }

    /**
     * Looks up the highlighted location by its index in the PMML location set.
     */
    private Location getSelectedLocations() {
        int defaultSelected = relatedRegions.getHightLights();
        Location selected = relatedRegions.getPmmlLocations().getLocation(defaultSelected);
        return selected;
    }

    private String GeneratorLayoutMap(TableGenerator tablegenerator, String path){
        if(!isTooManyLocations && !is3DDimesions){

            Map<String, Object> output = new HashMap<String, Object>();
            output.put("geoJsonName",geoJsonName);
            // The layout template gets the same 0/1 marks wrapped as a List, and no projection
            // name.
            output.put("selected",Arrays.asList(genSelected()));
            output.put("relatedRegions",relatedRegions);
            output.put("locationMap", LocationMap);

            return tablegenerator.Generator(path, output);
        }
        return null;
    }

    /**
     * Builds one 0/1 mark per PMML location, with only the highlight index set to 1; for example,
     * 4 locations and highlight 2 give [0, 0, 1, 0]. An index outside the list throws
     * ArrayIndexOutOfBoundsException.
     */
    private Integer[] genSelected() {
        int defaultSelected = relatedRegions.getHightLights();
        Integer[] temp = new Integer[relatedRegions.getPmmlLocations().getLocationList().size()];
        Arrays.fill(temp,Integer.valueOf(0));
        temp[defaultSelected]=Integer.valueOf("1");
        return temp;
    }

    /**
     * The flat relation lists hold getShownCount entries per selected row, in row order, so row i
     * owns positions i*shownCount up to i*shownCount+shownCount-1; with shownCount 3, row 1 takes
     * positions 3, 4 and 5. Rows whose toString values repeat overwrite earlier entries. The
     * method both sets the field and returns it.
     */
    private HashMap<String, LocationInfo> generateLocationMap() {
        LocationMap = new HashMap<String, LocationInfo>();
        List<Location> locations = relatedRegions.getSelectedRows();
        for (int i=0; i< locations.size(); i++) {
            List<String> childLocations = new ArrayList<String>();
            List<String> childLocationsName = new ArrayList<String>();
            List<Double> childCorrelations = new ArrayList<Double>();
            List<Double> childCovariance = new ArrayList<Double>();
            //collect the shown regions related to this location
            for (int j = 0; j < relatedRegions.getShownCount(); j++) {
                childLocationsName.add(relatedRegions.getRegionsName().get(j + i * relatedRegions.getShownCount()));
                childLocations.add(relatedRegions.getRegions().get(j + i * relatedRegions.getShownCount()));
                childCorrelations.add(relatedRegions.getCorrelation().get(j + i * relatedRegions.getShownCount()));
                childCovariance.add(relatedRegions.getCovariance().get(j + i * relatedRegions.getShownCount()));
            }
            LocationInfo info = new LocationInfo(childLocations,childLocationsName,childCorrelations,childCovariance);
            LocationMap.put(locations.get(i).toString(), info);
        }
        return LocationMap;
    }

    /**
     * Returns false at once if an earlier step already changed the status. Otherwise a
     * NullPointerException from ProcessStatus.validatenull4class sets validate_failed and returns
     * false.
     */
    public boolean Validate() {
        boolean result = true;
        try {
            if (!Status().equals(ProcessStatus.process_status.success)){return false;}
            ProcessStatus.validatenull4class(this);
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.validate_failed, e);
            result = false;
        }
        return result;
    }

    /**
     * Any exception here, including a NullPointerException from missing settings, sets
     * extract_failed, is logged and is rethrown as OutputMessageException with Illegal_Required.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        try {
            settings = (STPOutputSettings)parameters.get(ParametersType.SETTINGS);
            statXml = (StatXML) parameters.get(ParametersType.STATXML);
            RaveProjectName = settings.getProjectName("interpretation.singleSelect");
            acMsgService = (ACMessageService)parameters.get(ParametersType.ACMESSAGESERVICE);
            // The location count is checked only when the settings require all relationships, and
            // a missing location set counts as too many.
            if(settings.isRequiredAllRelationship()){
                Locations pmmlLocations = (Locations) parameters
                        .get(ParametersType.PMMLLOCATION);
                if (pmmlLocations == null || settings.isTooManyLocations(pmmlLocations.size())) {
                    log.warn("[STP OutputComponent] illegal required: Too Many Locations");
                    isTooManyLocations = true;
                    return;
                }
            }

            // 3D statistics stop extraction after a warning, which is sent only if a message
            // service was supplied.
            if (LocationHelper.is3DLocation(statXml)) {
                if (acMsgService != null){
                    acMsgService.sendWarningMessage(OutputMessages.NotSupport_3D_Dimessions_Single);
                }
                is3DDimesions=true;
                return;
            }

            // Relations are read only after both early exits, so generateLocationMap never runs
            // for oversized or 3D input.
            relatedRegions = (STPMatrixHandler.SingleSelectedRegions)parameters.get(ParametersType.SINGLESELETEDRELATIONS);
            generateLocationMap();
        } catch (NullPointerException e) {
            StatusReset(ProcessStatus.process_status.extract_failed, e);
            log.error("[STP OutputComponent] illegal required: " + e);
            throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{e, "[STP]"});
        } catch (Exception e) {
            StatusReset(ProcessStatus.process_status.extract_failed, e);
            log.error("[STP OutputComponent] illegal required: " + e);
            throw new OutputMessageException(OutputMessages.Illegal_Required, new Object[]{e, "[STP]"});
        }

    }

    /**
     * Returns the map from the last full Extract; it is null before that or after an early exit.
     */
    public HashMap<String, LocationInfo> getLocationMap() {
        return LocationMap;
    }

    /**
     * Validate and Generator read this status, while Extract and Validate record failures in it.
     */
    private ProcessStatus status = new ProcessStatus();

    public ProcessStatus.process_status Status() {
        return status.getstatus();
    }

    public void StatusReset(ProcessStatus.process_status status, Exception e) {
        this.status.setstatus(status, e);
    }

    public void StatusReset(ProcessStatus.process_status status, String message) {
        this.status.setstatus(status, message);
    }
}
