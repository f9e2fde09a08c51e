/*
 * Maps the model's locations and user-selected locations to indices, and maps indices back to
 * keys, names and Location objects. The main constructor builds pmmlLocations from the coordinate
 * columns of every field in locationFieldList and, in geo-key mode, attaches a geo key from
 * GeoKeyMap to each location. The selection methods read locationU/V/W lists from an artifact,
 * build a Locations object and find each entry's index in pmmlLocations. When no selection is
 * given, they fall back to correlation statistics from PMML model "0". The no-arg constructor
 * leaves every field null.
 */
package com.qualara.ac.output.acstem.helper;

import com.qualara.ac.output.acstem.base.Location;
import com.qualara.ac.output.acstem.base.Locations;
import com.qualara.ac.output.acstem.container.GeoKeyMap;
import com.qualara.ac.output.acstem.container.GeoKeyMapTable;
import com.qualara.ac.output.acstem.settings.STEMArtifactKey;
import com.qualara.ac.output.acstem.settings.STEMOutputSettings;
import com.qualara.ac.output.acstem.xml.STEMXML;
import com.qualara.ac.output.base.Helper;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.data.field.OutputDataModelField;
import com.qualara.ac.output.common.data.vm.VMText;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.Value;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.output.xmldata.statxml.datamodel.DataModel;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class LocationHelper implements Helper{
	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}
	private static final Logger log = Logger.getLogger(LocationHelper.class);
	/**
	 * Position in this list is the index that every selection and conversion method uses.
	 */
	protected Locations pmmlLocations; // pmml locations
	// generate by
	// generatePmmlLocations
	protected STEMOutputSettings settings;
	protected GeoKeyMap geoKeyMap;
	protected STEMXML pmml;
	protected StatXML statXml;
	/**
	 * Selection parameters keyed by STEMArtifactKey.getValue().
	 */
	protected Map<String, StructParamValue> artifacts;

	public LocationHelper(STEMOutputSettings settings, STEMXML pmml,
			StatXML statXml, GeoKeyMap geoKeyMap,
			Map<String, StructParamValue> artifacts) {
		super();
		this.geoKeyMap = geoKeyMap;
		this.settings = settings;
		this.artifacts = artifacts;
		this.pmml = pmml;
		this.statXml = statXml;
		// Built eagerly, so pmml must carry training instances with multivariate data.
		this.pmmlLocations = generatePmmlLocations(this.statXml, this.settings,
				this.pmml.getSpatialTemporalRegression()
						.getTrainingInstances().getMultivariateData(), this.geoKeyMap);
	}
	
	public LocationHelper()
	{
			
	}
	/**
	 * 
	 * @return index array for select location and select matrix
	 */
	public Integer[] getMultipleSelectedLocations() {
		
		// Falls back to the {row, column} pair of the strongest correlation; for example, row
		// statistic 3 and column statistic 7 give {3, 7}.
		Integer[] ret = getSelectedLocation(STEMArtifactKey.MultipleSelect);
		if (ret == null) {
			return getMaxRelationShip();
		} else {
			return ret;
		}
	}
	  
	/**
	 * Uses the first selected index, or falls back to the row with the largest correlation sum.
	 */
	public Integer getSingleSelectedLocations() {
		Integer[] ret = getSelectedLocation(STEMArtifactKey.SingleSelect);
		if (ret == null) {
			return getMaxRowRelationShip();
		} else {

			return ret[0];
		}
	}

	/**
	 * Throws Illegal_Required when the artifact is absent and returns null when locationU is
	 * absent. When locationU is present, locationV and locationW are read unconditionally, so all
	 * three are expected together.
	 */
	public Integer[] getSelectedLocation(STEMArtifactKey key) {
		StructParamValue parameters = artifacts.get(key.getValue());
		if (parameters == null) {
			if (log.isEnabledFor(Level.ERROR))
				log.error("[STP OutputComponent] illegal required: " + key);
			throw new OutputMessageException(
					OutputMessages.Illegal_Required, new Object[] { key });
		}
		if (parameters.get(ParameterTuple.ParameterKey.locationU.toString()) != null) {
			return parserSelectedLocaions(getStringArrayParameters(parameters
					.get(ParameterTuple.ParameterKey.locationU.toString())
					.getValue()), getStringArrayParameters(parameters.get(
					ParameterTuple.ParameterKey.locationV.toString()).getValue()),
					getStringArrayParameters(parameters.get(
					ParameterTuple.ParameterKey.locationW.toString())
					.getValue()));
		} else {
			return null;
		}
	}

	/**
	 * Expects a ListParamValue whose raw values convert to a String array.
	 */
	private String[] getStringArrayParameters(ParamValue parameterValue) {
		return ((ListParamValue) parameterValue).getRawValue()
				.toArray(new String[0]);
	}

	/**
	 * Rebuilds lazily when the field is null; this still needs pmml, statXml and settings.
	 */
	public Locations getPmmlLocations() {
		if (pmmlLocations == null) {
			pmmlLocations = generatePmmlLocations(this.statXml, this.settings,
					this.pmml.getSpatialTemporalRegression()
							.getTrainingInstances().getMultivariateData(), this.geoKeyMap);
		}
		return pmmlLocations;
	}

	/**
	 * Selected locations carry the geo-key flag from the settings, and are matched against the
	 * field directly rather than through getPmmlLocations.
	 */
	private Integer[] parserSelectedLocaions(String[] selectedLocationsU,
			String[] selectedLocationsV, String[] selectedLocationsW) {
		Locations selectedLocations = new Locations(selectedLocationsU,
				selectedLocationsV, selectedLocationsW, settings.isGeoKey());
		return findLoctionsIndex(selectedLocations, pmmlLocations);
	}

	/**
	 * Each selection takes the index of its first equal model location, so repeated selections
	 * share an index. For example, selected [A, C] against model [A, B, C] gives [0, 2]. Any
	 * unmatched selection throws Location_Missing for the first one found.
	 */
	private Integer[] findLoctionsIndex(Locations selectedLocations,
			Locations pmmlLocations) {

		Integer[] indexs = new Integer[selectedLocations.size()];
		for (int i = 0; i < selectedLocations.size(); i++) {
			for (int j = 0; j < pmmlLocations.size(); j++) {
				if (selectedLocations.getLocation(i).equals(
						pmmlLocations.getLocation(j))) {

					indexs[i] = j;
					break;
				}
			}
		}

		for (int i = 0; i < indexs.length; i++) {
			if (null == indexs[i]) {
				String e = "Can't find selected locations: "
						+ selectedLocations.getLocation(i).toString();
				if (log.isEnabledFor(Level.ERROR))
					log.error("[STP OutputComponent] illegal required: " + e);
				throw new OutputMessageException(
						OutputMessages.Location_Missing, new Object[] {
								selectedLocations.getLocation(i).toString(),
								"[STP]" });
			}
		}
		return indexs;
	}

	public static Locations generatePmmlLocations(final StatXML statXml,
			final STEMOutputSettings settings, final MultivariateData multivariateData,
			final GeoKeyMap geoKeyMap) {
		// Adds one string array of coordinates per location field, taken from the training data.
		List<Value> values = statXml.getParameterListValue("locationFieldList");
		List<String[]> pmmlLocations = new ArrayList<String[]>();
		for (int i = 0; i < values.size(); i++) {
			pmmlLocations.add(multivariateData.getCoordinatesByField(
					values.get(i).getValue()).getArray().asStringArray());
		}
		Locations ret = new Locations(pmmlLocations, false);
		// Geo keys are attached only in geo-key mode, with a map present that reports keys.
		if (settings.isGeoKey() && null != geoKeyMap && geoKeyMap.getHasGeoKeys()) {
			List<Field.Field_Storage> storages = null;
			// Storage types come from the inner data model when there is one; otherwise every
			// geo-key field is treated as string.
			if (geoKeyMap.getInnerUsedInfo() == null) {
				storages = getGeoKeyFielistStorage(geoKeyMap
						.getGeoKeyFields(), null);
			} else {
				storages = getGeoKeyFielistStorage(geoKeyMap
						.getGeoKeyFields(), geoKeyMap.getInnerUsedInfo()
						.getDataModel());
			}

			// Each map row's coordinates go through Double.toString before the Location
			// comparison, and the first equal row supplies the geo key. A location with no
			// matching row throws Location_Missing, so every location needs a row.
			for (int i = 0; i < ret.size(); i++) {
				Location location = ret.getLocation(i);
				for (int j = 0; j < geoKeyMap.getMapTable().size(); j++) {
					Location locationTemp = new Location(false);
					for (Double dValue : geoKeyMap
							.getMapTable().get(j).getCoorVal()) {
						locationTemp.addPoints(dValue.toString());
					}
					if (location.equals(locationTemp)) {

						location
								.addGeoKey(
										geoKeyMap.getMapTable().get(j)
												.getGeoValAsString(),
										toVariableLocationName(geoKeyMap
												.getMapTable().get(j)
												.getGeoKeyVal(), geoKeyMap
												.getGeoKeyFields(), storages));
						break;
					}

				}
				if (!location.isGeoKey()) {
					throw new OutputMessageException(
							OutputMessages.Location_Missing, new Object[] {
									location.toString(), "[STP]" });
				}
			}

		}

		return ret;
	}

	
	/**
	 * Returns an empty list for null fields, one string storage per field without a data model,
	 * and with a data model only the storages of fields it contains.
	 */
	private static List<Field.Field_Storage> getGeoKeyFielistStorage (
			List<String> geokeyFields, final DataModel dataModel) {
		List<Field.Field_Storage> ret = new ArrayList<Field.Field_Storage>();
		if (geokeyFields == null) {
		} else {
			if (dataModel == null) {
				for (int i = 0; i < geokeyFields.size(); i++) {
					ret.add(Field.Field_Storage.string);
				}
			} else {

				for (String field : geokeyFields) {
					Field tmp = dataModel.getFieldByName(field);
					if (tmp != null)
						ret.add(tmp.getStorage());

				}
			}
		}
		return ret;
	}
	
	/**
	 * Returns an empty list when any input is null or the three sizes differ, for example when a
	 * field was absent from the data model.
	 */
	private static List<VMText> toVariableLocationName(List<String> values,
			List<String> geoKeyFields, List<Field.Field_Storage> storages) {
		List<VMText> ret = new ArrayList<VMText>();
		if (values == null || geoKeyFields == null || storages == null) {
		} else {
			if (values.size() != geoKeyFields.size()
					|| values.size() != storages.size()) {

			} else {

				for (int i = 0; i < values.size(); i++) {
					ret.add(VMTextHelper.newDataText(storages.get(i),
							geoKeyFields.get(i), values.get(i)));
				}
			}
		}
		return ret;
	}
	
	/**
	 * Counts location fields: three or more make the model three-dimensional.
	 */
	public static boolean is3DLocation(StatXML statXml) {

		List<Value> values = statXml.getParameterListValue("locationFieldList");
		if (values.size() > 2) {
			return true;
		} else {
			return false;
		}

	}
	
	/**
	 * Indices must lie within pmmlLocations; each entry becomes Location.toString().
	 */
	public List<String> covertLocationsToLocationKey(Integer[] values) {
		List<String> ret = new ArrayList<String>();
		for (int i = 0; i < values.length; i++) {
			Location location = pmmlLocations.getLocation(values[i]);
			ret.add(location.toString());
		}

		return ret;
	}

	public List<Location> covertIndexToLocation(final Integer[] values) {
		List<Location> ret = new ArrayList<Location>();
		for (int i = 0; i < values.length; i++) {
			Location location = pmmlLocations.getLocation(values[i]);
			ret.add(location);
		}

		return ret;
	}
	
	public Integer[] getMaxRelationShip() {
		return new Integer[] {
				getIntStatistic(StatisticName.CorrMaxValueRow),
				getIntStatistic(StatisticName.CorrMaxValueColumn)

		};
	}

	public Integer getMaxRowRelationShip() {
		return getIntStatistic(StatisticName.CorrMaxSumValueRow);
	}

	/**
	 * Reads diagnostics of PMML model "0"; a missing statistic throws PMML_Element_Missing, and a
	 * present one is truncated by intValue.
	 */
	private Integer getIntStatistic(StatisticName name) {
		if (null == statXml
				.getPMMLModelByID("0")
				.getModelDiagnostics().getStatistic(
						name)) {
			throw new OutputMessageException(
					OutputMessages.PMML_Element_Missing,
					new Object[] { name, "[STP]" });
		} else {

			return statXml.getPMMLModelByID("0")
					.getModelDiagnostics().getStatistic(name)
					.intValue();
		}
	}

	/**
	 * Same index mapping, yielding each location's geo-key names.
	 */
	public List<String> covertLocationsToLocationKeyName(Integer[] values) {
		List<String> ret = new ArrayList<String>();
		for (int i = 0; i < values.length; i++) {
			Location location = pmmlLocations.getLocation(values[i]);
			ret.add(location.getGeoKeyNames());
		}

		return ret;
	}
	
	/**
	 * Each value is a location key labelled by the key name at the same index, so both lists are
	 * read in step.
	 */
	public OutputDataModelField genRegionNameField() {

		Field field = new Field();

		field.setName("**STP_Output_Region_Names**");
		field.setStorage(Field.Field_Storage.string);
		field.setMeasure(Field.Field_Type.nominal);
		List<com.qualara.ac.output.xmldata.statxml.datamodel.Value> valueList = new ArrayList<com.qualara.ac.output.xmldata.statxml.datamodel.Value>();
		List<String> labels = pmmlLocations.getLocationKeyNames();
		List<String> values = pmmlLocations.getLocationKeys();
		for (int i = 0; i < values.size(); i++) {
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
