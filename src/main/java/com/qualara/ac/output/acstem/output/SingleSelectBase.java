/*
 * Renders the single-selected-region output: for one highlighted location, its top related regions
 * with correlation and covariance, as a map, a table and a table filter. Extract reads the
 * settings, stat XML and precomputed SingleSelectedRegions, then slices the flat region lists into
 * one LocationInfo per selected row. When all relationships are required it may stop early,
 * setting the too-many-locations or 3D flag and leaving relatedRegions null. Generator renders
 * each requested fragment and merges them into an All.vm template; the flags make the map and
 * filter fragments null and reduce the table model to the flags alone.
 */
package com.qualara.ac.output.acstem.output;

import com.qualara.ac.accode.ACMessageService;
import com.qualara.ac.output.acstem.base.Location;
import com.qualara.ac.output.acstem.base.Locations;
import com.qualara.ac.output.acstem.handler.STEMMatrixHandler;
import com.qualara.ac.output.acstem.helper.LocationHelper;
import com.qualara.ac.output.acstem.settings.STEMOutputSettings;
import com.qualara.ac.output.common.MapProjectionType;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.TableFilter2VM;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.Title;
import com.qualara.ac.output.common.data.vm.CompositeText;
import com.qualara.ac.output.common.data.vm.StringDataText;
import com.qualara.ac.output.common.data.vm.StringText;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class SingleSelectBase extends StemOutputGenerateBase{
	public String copyright(){
		return "Copyright Example Corp. 2011";
	};

	private final static Logger log = Logger.getLogger(SingleSelectBase.class);
	
	
	private String RaveProjectName = MapProjectionType.simple.name();
	private STEMMatrixHandler.SingleSelectedRegions relatedRegions;
	/**
	 * Holds the related regions of one selected location; the four lists are index-aligned, so
	 * index j in each refers to the same related region.
	 */
	public class LocationInfo{
		private List<String> locations;
		private List<String> locationsName;
		private List<Double> correlations;
		private List<Double> covariance;
		public String copyright(){
			return "Copyright Example Corp. 2011";
		};
		public LocationInfo(List<String> locations,
				List<String> locationsName,
				List<Double> correlations,
				List<Double> covariance){
			this.locations= locations;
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

	private HashMap<String,LocationInfo> LocationMap;
	private String geoJsonName;
	private STEMOutputSettings settings;
	/**
	 * When Location(s) Too many this flag is true
	 */
	private boolean isTooManyLocations;
	/**
	 * Set by Extract when the stat XML describes 3D locations; like isTooManyLocations it stops
	 * Extract before relatedRegions is read.
	 */
	private boolean is3DDimesions;
	private ACMessageService acMsgService;
	private  StatXML statXml;
	
	public SingleSelectBase(){
		
	}

	/**
	 * Fragments are stored under fixed slot names (Top5Map, Top5Table, TableFilter) and the base
	 * path is used as a prefix, e.g. "out/Stp" gives "out/StpGeoMap.vm". ParameterValue.valueOf
	 * throws IllegalArgumentException for an output name that is not an enum constant.
	 */
	public String Generator(TableGenerator tablegenerator, String path) {
		if(!validate())
			return null;

		String ret = "";
		List<String> outputs = paramParser.getStringList(ParameterTuple.ParameterKey.output.name());
		String pathTemp = path;
		
		Map<String, String> allDimension = new HashMap<String, String>();
		
		for(String output : outputs){
			ParameterTuple.ParameterValue paraValue = ParameterTuple.ParameterValue.valueOf(output);
			if(paraValue.equals(ParameterTuple.ParameterValue.map)){
				geoJsonName = paramParser.getString(ParameterTuple.ParameterKey.geoJsonName.name());
				// A geo-keyed setup renders the GeoMap template; otherwise the LayoutMap template
				// is used.
				if(settings.isGeoKey()){
					allDimension.put("Top5Map", GeneratorGeoMap(tablegenerator,pathTemp+"GeoMap"+".vm"));
				}else{
					allDimension.put("Top5Map", GeneratorLayoutMap(tablegenerator,pathTemp+"LayoutMap"+".vm"));
				}
				
			}else if(output.equalsIgnoreCase(ParameterTuple.ParameterValue.table.toString())){
				// The output name is capitalised to form the template name, e.g. "table" becomes
				// "Table" and the path ends in "Table.vm".
				String firstCharString = output.substring(0,1);
				String outputName = output.replaceFirst(firstCharString, firstCharString.toUpperCase());
				allDimension.put("Top5Table", GeneratorTable(tablegenerator,pathTemp+outputName+".vm"));
				allDimension.put("TableFilter", GeneratorTableFilter(tablegenerator,pathTemp+"TableFilter.vm"));
			}
		}
		// All.vm is always rendered, even when no outputs are requested and the map of fragments
		// is empty.
		ret = GeneratorALL(tablegenerator,pathTemp+"All.vm",allDimension);
		if(log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)){
			log.debug(ret);
		}
		return ret;
	}
	private String GeneratorALL(TableGenerator tablegenerator,
			String path,
			Map<String, String> allDimension) {
		
		return  tablegenerator.Generator(path, allDimension);
	}
	/**
	 * When either flag is set only the two flags go into the model, so the template must cope with
	 * selected, relatedRegions and locationMap being absent.
	 */
	private String GeneratorTable(TableGenerator tablegenerator, String path) {
		Map<String, Object> output = new HashMap<String, Object>();
		if (!isTooManyLocations 
				 && !is3DDimesions
				 ) {
			output.put("selected", getSelectedLocations());
			output.put("relatedRegions", relatedRegions);
			output.put("locationMap", LocationMap);
		}
		output.put("isTooManyLocations", isTooManyLocations);
		output.put("is3DDimesions", is3DDimesions);
		return  tablegenerator.Generator(path, output);
	}
	private String GeneratorTableFilter(TableGenerator tablegenerator,
			String path) {
		if (!isTooManyLocations
				 && !is3DDimesions
				 ) {
			Location location = getSelectedLocations();
			// The title carries the number of related regions shown per location.
			Title title = new Title("Top_Related_Regions",new String[]{Integer.valueOf(relatedRegions.getShownCount()).toString()});

			Title subTitle = null; 
			if (settings.isGeoKey()) {
				CompositeText text = new CompositeText();
				text.addchildrens(new StringText(VMTextHelper.addTranslateProcessor("Selected_Region_Text")));
				text.addchildrens(new StringDataText(location.toString(), "**STP_Output_Region_Names**"));

				subTitle = new Title("Selected_Region",text);
			} else {
				subTitle = new Title("Selected_Region", new String[] { location.toString() });
			}
			title.setSubTitle(subTitle);
			List<String> rowMeta = new ArrayList<String>();

			// Finds the row of the highlighted location; if it is not among the selected rows
			// hightIndex stays 0 and the first block is used.
			List<Location> locations = relatedRegions.getSelectedRows();
			int hightIndex = 0;
			for(int i=0;i<locations.size();i++){
				if(location.equals(locations.get(i))){
					hightIndex = i;
					break;
				}
			}
			// Meta entries are stored in blocks of shownCount per row, e.g. shownCount 5 and row 2
			// take entries 10 to 14.
			for(int j=0; j< relatedRegions.getShownCount();j++){
				rowMeta.add(relatedRegions.getMeta().get(j+hightIndex*relatedRegions.getShownCount()));	
			}
			
			@SuppressWarnings("unchecked")
			TableFilter2VM<String>  tableFilter = new TableFilter2VM(title,rowMeta,null,true);
			return tablegenerator.Generator(path, tableFilter);	
			
		}
		return null;
	}
	private String GeneratorGeoMap(TableGenerator tablegenerator, String path) {
		
		if(!isTooManyLocations && !is3DDimesions){

			Map<String, Object> output = new HashMap<String, Object>();
			output.put("geoJsonName", geoJsonName);
			output.put("selected", getSelectedLocations());
			output.put("relatedRegions", relatedRegions);
			output.put("locationMap", LocationMap);	
			
			return  tablegenerator.Generator(path, output);
		}
		
		return null;
	}
	/**
	 * The highlight index picks the selected location from the full location list.
	 */
	private Location getSelectedLocations() {
		int defaultSelected = relatedRegions.getHightLights();
		Location selected = relatedRegions.getPmmlLocations().getLocation(defaultSelected);
		return selected;
	}
	private String GeneratorLayoutMap(TableGenerator tablegenerator,
			String path) {
		
		if(!isTooManyLocations && !is3DDimesions){

			Map<String, Object> output = new HashMap<String, Object>();
			int defaultSelected = relatedRegions.getHightLights();
			
			// Builds a 0/1 marker per location with 1 at the highlighted index, e.g. 4 locations
			// and highlight 2 give [0, 0, 1, 0]; an index outside the list throws
			// ArrayIndexOutOfBoundsException.
			Integer[] temp = new Integer[this.relatedRegions.getPmmlLocations().getLocationList().size()];
			Arrays.fill(temp, 0);
			temp[defaultSelected] = 1;
			output.put("geoJsonName", geoJsonName);
			output.put("selected", Arrays.asList(temp));
			output.put("relatedRegions", relatedRegions);
			output.put("locationMap", LocationMap);	
			
		return  tablegenerator.Generator(path, output);
		}
		return null;
	}
	/**
	 * The flat region, name, correlation and covariance lists are laid out row-major: row i
	 * occupies indices i*shownCount to i*shownCount+shownCount-1, e.g. shownCount 3 and row 1 read
	 * indices 3, 4 and 5. Entries are keyed by Location.toString(), so rows with the same string
	 * overwrite earlier ones, and each call replaces LocationMap.
	 */
	private  HashMap<String,LocationInfo> generateLocationMap(){
		LocationMap = new HashMap<String,LocationInfo>();
		List<Location> locations = relatedRegions.getSelectedRows();
		
		for(int i=0;i<locations.size();i++){	
			
			List<String> childLocations = new ArrayList<String>();
			List<String> childLocationsName = new ArrayList<String>();
			List<Double> childCorrelations = new ArrayList<Double>();
			List<Double> childCovariance = new ArrayList<Double>();
			
			for(int j=0; j< relatedRegions.getShownCount();j++){
				childLocationsName.add(relatedRegions.getRegionsName().get(j+i*relatedRegions.getShownCount()));
				childLocations.add(relatedRegions.getRegions().get(j+i*relatedRegions.getShownCount()));
				childCorrelations.add(relatedRegions.getCorrelation().get(j+i*relatedRegions.getShownCount()));
				childCovariance.add(relatedRegions.getCovariance().get(j+i*relatedRegions.getShownCount()));

			}
			LocationInfo info = new LocationInfo(childLocations,childLocationsName,
					childCorrelations,
					childCovariance);
			LocationMap.put(locations.get(i).toString(), info);
		}
		return LocationMap;
	}
	
	/**
	 * A status that is already not success returns false unchanged; a NullPointerException from
	 * the per-field null check switches the status to validate_failed.
	 */
	public boolean valid() {
		boolean result = true;
		
		try{
			if(!Status().equals(ProcessStatus.process_status.success))
				return false;
			ProcessStatus.validatenull4class(this);
		}catch(NullPointerException e){
			StatusReset(ProcessStatus.process_status.validate_failed, e);
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Any exception, including a NullPointerException from missing settings or regions, sets
	 * extract_failed, is logged, and is rethrown as an OutputMessageException. Early returns leave
	 * the status untouched.
	 */
	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		try {
			settings = (STEMOutputSettings) parameters.get(ParametersType.SETTINGS);
			statXml = (StatXML) parameters.get(ParametersType.STATXML);

			if (settings.isRequiredAllRelationship()) {

				LocationHelper locationHelper = (LocationHelper) parameters.get(ParametersType.LOCATIONHELPER);
				Locations pmmlLocations = null;
				if(locationHelper != null){
					pmmlLocations = locationHelper.getPmmlLocations();
				}
				// A missing helper or missing locations is handled the same way as too many
				// locations.
				if (pmmlLocations == null || settings.isTooManyLocations(pmmlLocations.size())) {
					if (log.isEnabledFor(Level.WARN)) {
						log.warn("[STP OutputComponent] illegal required: " + "Too Many Locations");
					}

					this.isTooManyLocations = true;
					return;
				}				

				// The 3D check is reached only when the location count is acceptable, so at most
				// one of the two flags is set.
				if (LocationHelper.is3DLocation(statXml)) {
					if (acMsgService != null) {
					}
					this.is3DDimesions = true;
					return;
				}
			}

			// When all relationships are not required, both checks are skipped and the regions are
			// always read here.
			relatedRegions = (STEMMatrixHandler.SingleSelectedRegions)parameters.get(ParametersType.SINGLESELETEDRELATIONS);

			generateLocationMap();

			return;
		} catch (NullPointerException e) {
			StatusReset(ProcessStatus.process_status.extract_failed, e);
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("[STP OutputComponent] illegal required: " + e);
			}

			throw new OutputMessageException(OutputMessages.Illegal_Required, e, "[STP]");
		} catch (Exception e) {
			StatusReset(ProcessStatus.process_status.extract_failed, e);
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("[STP OutputComponent] illegal required: " + e);
			}

			throw new OutputMessageException(OutputMessages.Illegal_Required, e, "[STP]");
		}
		
	}
	/**
	 * Returns null before Extract has run or after Extract returned early on one of the flags.
	 */
	public HashMap<String,LocationInfo> getLocationMap(){
		return LocationMap;
	}
}
