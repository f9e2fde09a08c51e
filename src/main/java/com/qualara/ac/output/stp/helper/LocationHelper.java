/*
 * Builds the model's list of locations from the coordinate fields named by the "locationFieldList"
 * parameter, optionally tags each one with geo-key values from a GeoKeyMap, and turns the
 * locations picked in the output settings into indexes within that list. The constructor builds
 * the list. getSelectedLocation parses the locationU/V/W parameters and matches them against the
 * list by a linear search. When no selection is given, the single and multiple selections fall
 * back to correlation statistics from model "0". The index-to-key, index-to-name and
 * index-to-Location conversions and genRegionNameField all read the same list.
 */
package com.qualara.ac.output.stp.helper;

import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.ac.output.common.data.vm.VMText;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.Location;
import com.qualara.ac.output.stp.Locations;
import com.qualara.ac.output.stp.json.GeoKeyMap;
import com.qualara.ac.output.stp.settings.STPOutputSettings;
import com.qualara.ac.output.stp.xmldata.STPXML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.Value;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.output.xmldata.statxml.datamodel.DataModel;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class LocationHelper {

	private static final Logger log = Logger.getLogger(LocationHelper.class);
	/**
	 * Positions in this list are the location indexes that the selection methods return and that
	 * the covert* methods accept.
	 */
	private Locations pmmlLocations;
	private STPOutputSettings settings;
	private GeoKeyMap geoKeyMap;
	private STPXML pmml;
	private StatXML statXml;
	
	
	public LocationHelper(STPOutputSettings settings, STPXML pmml, StatXML statXml,GeoKeyMap geoKeyMap)
	{
		
		this.geoKeyMap = geoKeyMap;
		this.settings = settings;
		this.pmml = pmml;
		this.statXml = statXml;
		// Built here because findLoctionsIndex and the covert* methods read the field directly
		// rather than through getPmmlLocations.
		pmmlLocations = generatePmmlLocations(this.statXml, this.settings, this.pmml.getSpatialTemporalRegression().getTrainingInstances().getMultivariateData(),this.geoKeyMap);
	}
		
	/**
	 * Uses the "interpretation.multipleSelect" locations when that key carries locationU values.
	 * Otherwise it returns the two-element pair of CorrMaxValueRow and CorrMaxValueColumn.
	 */
	public Integer[]  getMultipleSelectedLocations(){
		Integer[] ret = getSelectedLocation("interpretation.multipleSelect");
		if(ret == null){
			return getMaxRelationShip();
		}
		return ret;
	}
	
	/**
	 * Keeps only the first matched index of "interpretation.singleSelect". Without a locationU
	 * selection it falls back to the CorrMaxSumValueRow statistic.
	 */
	public Integer  getSingleSelectedLocations(){
		Integer[] ret = getSelectedLocation("interpretation.singleSelect");
		if(ret == null){
			return getMaxRowRelationShip();
		}
		return ret[0];
	}

	/**
	 * Returns null only when the key exists but has no locationU entry, which callers treat as
	 * "use the statistic fallback". A key missing from the settings is an error instead of a null
	 * result.
	 */
	public Integer[]  getSelectedLocation(String key){
		
		List<ParameterTuple> parameters = settings.getParameters().get(key);

		if(parameters == null){
				final String e = key;
				log.error("[STP OutputComponent] illegal required: " + e);
				throw new OutputMessageException(OutputMessages.Illegal_Required, e, "[STP]");
		}
		
		
		if(settings.hasParameterkey(key, ParameterTuple.ParameterKey.locationU))
		{
			Map<ParameterTuple.ParameterKey, Object> map = ParameterTuple.parse(parameters);

			// V and W components are looked up the same way as U. If they were not parsed, they
			// reach the Locations constructor as null.
			return parserSelectedLocaions((String[]) map.get(ParameterTuple.ParameterKey.locationU), (String[]) map.get(ParameterTuple.ParameterKey.locationV), (String[]) map.get(ParameterTuple.ParameterKey.locationW));
			
		}
		
		return null;
	}
	
	public Locations getPmmlLocations() {
		if(pmmlLocations == null)
		{
			pmmlLocations = generatePmmlLocations(statXml, settings, pmml.getSpatialTemporalRegression().getTrainingInstances().getMultivariateData(),geoKeyMap);
		}
		return pmmlLocations;
	}
	
	
	
	private Integer[] parserSelectedLocaions(String[] selectedLocationsU, String[] selectedLocationsV, String[] selectedLocationsW){
			
		Locations selectedLocations = new Locations(selectedLocationsU, selectedLocationsV, selectedLocationsW,settings.isGeoKey());	
		return findLoctionsIndex(selectedLocations,pmmlLocations);
	}
	
	/**
	 * For each selected location, scans the model list and keeps the first index j whose Location
	 * equals it. Any location left unmatched stays null, and the second loop turns the first such
	 * null into a Location_Missing exception, so a returned array holds no nulls. Example:
	 * selected [B, A] against model [A, B, C] gives [1, 0].
	 */
	private Integer[] findLoctionsIndex(Locations selectedLocations,Locations pmmlLocations)
	 {
		Integer[] indexs = new Integer[selectedLocations.size()];
		
		for(int i = 0; i<selectedLocations.size(); i++)
		 {
			 for(int j = 0;j<pmmlLocations.size(); j++)
			 {
				 
				 if(selectedLocations.getLocation(i).equals(pmmlLocations.getLocation(j)))
				 {
					 indexs[i] = j;
					 break;
				 }
			 }
			 
		 }
		 
		 for(int i = 0; i<indexs.length; i++){
			 
			 if(null == indexs[i]){
				 String e = "Can't find selected locations: " + selectedLocations.getLocation(i).toString();
				 log.error("[STP OutputComponent] illegal required: " + e);
				 throw new OutputMessageException(OutputMessages.Location_Missing, selectedLocations.getLocation(i).toString(), "[STP]");
				 }
			 
		 }
		 return indexs;
	 }
	
	/**
	 * Each field named in locationFieldList gives one string array of coordinates from the
	 * training data, and Locations combines these arrays. Geo tagging runs only when the settings
	 * enable geo keys and the map is present and has keys. In that case every location must match
	 * a row of the map table, or a Location_Missing exception is thrown.
	 */
	public static Locations generatePmmlLocations(StatXML statXml, STPOutputSettings settings, MultivariateData multivariateData, GeoKeyMap geoKeyMap)
	{
		
		List<Value> values = statXml.getParameterListValue("locationFieldList");
		List<String[]> pmmlLocations = new ArrayList();
		
		for(int i = 0; i<values.size(); i++)
		{
			// One array is added per coordinate field, in the order the fields are listed.
			pmmlLocations.add(multivariateData.getCoordinatesByField(values.get(i).getValue()).getArray().asStringArray());
		}
		
		Locations ret = new Locations(pmmlLocations,false);
		
		try {
			if(settings.isGeoKey() && null != geoKeyMap && geoKeyMap.getHasGeoKeys()) {
				List<Field.Field_Storage> storages = null;
				// Without inner-used info there is no data model to look up, so every geo-key
				// field gets string storage.
				if(geoKeyMap.getInnerUsedInfo() == null)
				{
					 storages = getGeoKeyFielistStorage(geoKeyMap.getGeoKeyFields(),null);
				}else {
					 storages = getGeoKeyFielistStorage(geoKeyMap.getGeoKeyFields(), geoKeyMap.getInnerUsedInfo().getDataModel());
				}
			
				
				for(int i = 0; i<ret.size();i++) {
					Location location = ret.getLocation(i);
					for(int j = 0; j<geoKeyMap.getMapTable().size();j++) {
						// Map-table coordinates are rebuilt as a Location so they can be compared
						// with Location.equals. Points are added as Double.toString text, so 1.0
						// is added as "1.0".
						Location locationTemp = new Location(false);
						for(Double dValue : geoKeyMap.getMapTable().get(j).getCoorVal()) {
							locationTemp.addPoints(dValue.toString());
						}
						if(location.equals(locationTemp)) {
							location.addGeoKey(geoKeyMap.getMapTable().get(j).getGeoValAsString(),toVariableLocationName(geoKeyMap.getMapTable().get(j).getGeoKeyVal(),geoKeyMap.getGeoKeyFields(),storages));
							// The first matching map row wins, and later rows with the same
							// coordinates are ignored.
							break;
						}
					}
					if(!location.isGeoKey()) {
						throw new OutputMessageException(OutputMessages.Location_Missing, location.toString(), "[STP]");
					}
					
				}
			}
			
			return ret;
		}catch (NullPointerException e) {
			log.error("[STP OutputComponent] STEMDP GeoMapTable is invalid: " + e);
			throw new OutputMessageException(OutputMessages.STEMDP_GeoMap_Invalid);
		}
		
	}
	
	

	/**
	 * With a data model, fields the model does not know are skipped, so the result can be shorter
	 * than geokeyFields. Example: fields [a, b] with only a found gives one storage.
	 * toVariableLocationName then sees a size mismatch and produces no names.
	 */
	private static List<Field.Field_Storage> getGeoKeyFielistStorage(List<String> geokeyFields, DataModel dataModel)
	{
		List<Field.Field_Storage> ret = new ArrayList<Field.Field_Storage>();
		if(geokeyFields == null){
			return ret;
		}
		if(dataModel == null) {
			for(int i = 0; i<geokeyFields.size(); i++) {
				ret.add(Field.Field_Storage.string);
			}
		}else {
			for(String field : geokeyFields) {
				Field tmp = dataModel.getFieldByName(field);
				if(tmp != null)
				{
					ret.add(tmp.getStorage());
				}
			}
		}
		
		return ret;
		
	}
	
	/**
	 * Pairs value i with field i and storage i to form one data text each. Null inputs or lists of
	 * different lengths give an empty list instead of an error.
	 */
	private static  List<VMText> toVariableLocationName(List<String> values, List<String> geoKeyFields,List<Field.Field_Storage> storages)
	{
		List<VMText> ret = new ArrayList<VMText>();
		if(values == null || geoKeyFields == null || storages == null) {
			return ret;
		}
		if(values.size() != geoKeyFields.size() || values.size() != storages.size()) {
			return ret;
		}
		
		for(int i = 0; i<values.size(); i++) {
			ret.add(
					VMTextHelper.newDataText(
							storages.get(i), 
							geoKeyFields.get(i), 
							values.get(i)));

		}
		
		return ret;
	}
	
	/**
	 * True for three or more location fields, for example two coordinate fields plus a third; two
	 * or fewer give false.
	 */
	public static boolean is3DLocation(StatXML statXml)
	{

		List<Value> values = statXml.getParameterListValue("locationFieldList");
		if(values.size() > 2)
		{
			return true;
		}
		else
		{
			return false;
		}
		
	}
	
	//converts location indexes to location keys
	public List<String> covertLocationsToLocationKey(Integer[] values)
	{
		// Each index must be a valid position in the model list. The output keeps the input order
		// and uses each Location's toString text.
		List<String> ret = new ArrayList<String>();
		for(int i = 0; i < values.length; i++)
		{
			Location location = pmmlLocations.getLocation(values[i]);
			ret.add(location.toString());
		}
		return ret;
	}
	
	public List<String> covertLocationsToLocationKeyName(Integer[] values)
	{
		List<String> ret = new ArrayList<String>();
		for(int i = 0; i < values.length; i++)
		{
			// Gives the geo-key display names of each indexed location, in input order.
			Location location = pmmlLocations.getLocation(values[i]);
			ret.add(location.getGeoKeyNames());
		}
		return ret;
	}
	
	public List<Location> covertIndexToLocation(Integer[] values)
	{
		List<Location> ret = new ArrayList<Location>();
		for(int i = 0; i < values.length; i++)
		{
			Location location = pmmlLocations.getLocation(values[i]);
			ret.add(location);
		}
		return ret;
	}
	
	
	
	
	
	
	/**
	 * The row statistic is element 0 and the column statistic is element 1.
	 */
	public Integer[] getMaxRelationShip(){
			return new Integer[]{
						getIntStatistic(StatisticName.CorrMaxValueRow),
						getIntStatistic(StatisticName.CorrMaxValueColumn)
						};
	}
	
	public Integer getMaxRowRelationShip(){
		return getIntStatistic(StatisticName.CorrMaxSumValueRow);
	}
	
	/**
	 * Statistics are always read from the model with ID "0". A missing statistic raises
	 * PMML_Element_Missing with the statistic's name.
	 */
	private Integer getIntStatistic(StatisticName name){
		if(null == statXml.getPMMLModelByID("0").getModelDiagnostics().getStatistic(name)){
			throw new OutputMessageException(OutputMessages.PMML_Element_Missing, name, "[STP]");
		}
		return statXml.getPMMLModelByID("0").getModelDiagnostics().getStatistic(name).intValue();
	}
	
	/**
	 * Produces a nominal string field whose values are the location keys and whose display labels
	 * are the geo-key names, paired by position. The labels list must be at least as long as the
	 * keys list.
	 */
	public OutputDataModelField genRegionNameField() {
		Field field = new Field();
		field.setName("**STP_Output_Region_Names**");
		field.setStorage(Field.Field_Storage.string);
		field.setMeasure(Field.Field_Type.nominal);
		List<com.qualara.ac.output.xmldata.statxml.datamodel.Value> valueList = new ArrayList<com.qualara.ac.output.xmldata.statxml.datamodel.Value>();
		List<String> labels = pmmlLocations.getLocationKeyNames();
		List<String> values = pmmlLocations.getLocationKeys();
		for(int i = 0; i< values.size();i++) {
			com.qualara.ac.output.xmldata.statxml.datamodel.Value tmp = new com.qualara.ac.output.xmldata.statxml.datamodel.Value();
			tmp.setValue(values.get(i));
			tmp.setDisplayLabel(labels.get(i));
			valueList.add(tmp);
		}
		field.setValueList(valueList);
		
		OutputDataModelField ret = new OutputDataModelField(field);
		
		return ret;
	}


	
}
