/*
 * Holds and checks the settings for STP output: which artifacts are requested, keyed by strings
 * such as "interpretation.singleSelect", and their parameters, read through the inherited
 * getValue, hasValue and hasParameterkey. The isRequired methods work out from those parameters
 * which processing stages a run needs: model, raw data, container or relationship map. isValid
 * runs checkSettings, which records missing and invalid entries through the inherited setters and
 * throws OutputMessageException when a count is out of range. Location selections for single and
 * multiple select are built on first request and cached, so they reflect the parameters present at
 * that moment.
 */
package com.qualara.ac.output.stp.settings;

import com.qualara.ac.output.common.MapProjectionType;
import com.qualara.ac.output.common.ParameterTuple.ParameterKey;
import com.qualara.ac.output.common.ParameterTuple.ParameterValue;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.common.settings.OutputSettings;
import com.qualara.ac.output.stp.Locations;

import org.apache.log4j.Logger;

public class STPOutputSettings extends OutputSettings {

	protected static Logger log = Logger.getLogger(STPOutputSettings.class);

	private Locations selectedLocations = null;

	/**
	 * Built on the first call to getSingleSelectedLocations and never reset, so later parameter
	 * changes are not picked up.
	 */
	private Locations singleSelectedLocations;

	/**
	 * Same caching as the single select field, except that it stays null when construction throws
	 * NullPointerException, so the next call tries to build it again.
	 */
	private Locations multipleSelectedLocations;

	/**
	 * Passed into every Locations built here; set it before the first getter call, because the
	 * cached objects keep the value they were built with.
	 */
	private boolean isGeoKey = false;

	/**
	 * Nothing in this class reassigns it, so the condition in isPlotRequiredModel depends only on
	 * whether plot output is requested.
	 */
	private boolean isRequiredAllRelationship = true;

	/**
	 * checkSettings accepts 1 to 100 and throws for any other value.
	 */
	private Integer maxClusterCount = 10;

	/**
	 * Limit used by isTooManyLocations; checkSettings accepts 2 to 2000 and throws for any other
	 * value.
	 */
	private Integer maxLocationsCount = 500;

	/**
	 * Artifact keys, each written as "section.name". The same strings are the keys of the
	 * parameter map and of the requested artifacts.
	 */
	public static class STPArtifactsKey {

		public static final String AutoregressiveCoefficients = "interpretation.autoregressiveCoefficientsTable";

		public static final String ExcludedInputs = "review.excludedInputsTable";

		public static final String LocationsSummary = "review.locationsSummaryTable";

		public static final String MeanStructureModelCoefficients = "interpretation.meanStructureModelCoefficientsTable";

		public static final String TemporalInformationSummary = "review.temporalInformationSummaryTable";

		public static final String TestsOfEffectsInMeanStructureModel = "evaluation.testsOfEffectsInMeanStructureModelTable";

		public static final String modelQuality = "evaluation.modelQualityTable";

		public static final String ModelSpecifications = "review.modelSpecificationsTable";

		public static final String ParametricSpatialCovarianceModelCurve = "interpretation.parametricSpatialCovarianceModelCurve";

		public static final String ParametricSpatialCovarianceModelTable = "interpretation.parametricSpatialCovarianceModelTable";

		public static final String SingleSelect = "interpretation.singleSelect";

		public static final String MultipleSelect = "interpretation.multipleSelect";

		public static final String LocationClusteringMap = "interpretation.locationClusteringMap";

		public static final String LocationClusteringBar = "interpretation.locationClusteringBar";

		public static final String LocationClusteringTable = "interpretation.locationClusteringTable";

		public static final String Prediction = "action.prediction";

		public static final String TestOfDecayOverSpace = "interpretation.testOfDecayOverSpaceTable";

		public static final String TestOfHomogeneityOfVariances = "interpretation.testOfHomogeneityOfVariancesTable";

		/**
		 * True only for one of the 18 keys above; null gives false because String.equals(null) is
		 * false.
		 */
		public static boolean isValid(String name) {

			if (AutoregressiveCoefficients.equals(name)
					|| ExcludedInputs.equals(name)
					|| LocationsSummary.equals(name)
					|| MeanStructureModelCoefficients.equals(name)
					|| TemporalInformationSummary.equals(name)
					|| TestsOfEffectsInMeanStructureModel.equals(name)
					|| modelQuality.equals(name)
					|| ModelSpecifications.equals(name)
					|| ParametricSpatialCovarianceModelCurve.equals(name)
					|| ParametricSpatialCovarianceModelTable.equals(name)
					|| SingleSelect.equals(name)
					|| MultipleSelect.equals(name)
					|| LocationClusteringMap.equals(name)
					|| LocationClusteringBar.equals(name)
					|| LocationClusteringTable.equals(name)
					|| Prediction.equals(name)
					|| TestOfDecayOverSpace.equals(name)
					|| TestOfHomogeneityOfVariances.equals(name)) {
				return true;
			} else {
				return false;
			}
		}

	}

	public boolean isRequiredRelationMap() {
		// A relationship map is needed as soon as either select variant needs one.
		if (isRequiredSingleSelectMap() || isRequiredMultipleSelectMap()) {
			return true;
		} else {
			return false;
		}

	}

	public boolean isRequiredSingleSelectMap() {

		// Any single select entry counts, whatever its output values are.
		for (String visName : this.getParameters().keySet()) {
			if (visName.equals(STPArtifactsKey.SingleSelect.toString())) {
				return true;
			}
		}
		return false;
	}

	public boolean isRequiredMultipleSelectMap() {
		// Multiple select needs the map only when its output list holds something other than a
		// lone plot. Examples: ["plot"] gives false, ["plot","map"] gives true, null or [] gives
		// false.
		for (String visName : this.getParameters().keySet()) {
			if (visName.equals(STPArtifactsKey.MultipleSelect.toString())) {
				String[] temp = (String[]) this.getValue(
						STPArtifactsKey.MultipleSelect,
						ParameterKey.output);
				if (temp == null || temp.length == 0) {
					return false;
				} else if (temp.length == 1
						&& temp[0].equals(ParameterValue.plot.toString())) {
					return false;
				}
				return true;
			}
		}

		return false;
	}

	/**
	 * 
	 * @return the locations selected for the single select visualization
	 */
	public Locations getSingleSelectedLocations() {
		if (singleSelectedLocations == null) {
			// Built from the locationU, locationV and locationW arrays of the single select
			// parameters.
			singleSelectedLocations = new Locations(
					(String[]) this.getValue(STPArtifactsKey.SingleSelect,
							ParameterKey.locationU),
					(String[]) this.getValue(STPArtifactsKey.SingleSelect,
							ParameterKey.locationV),
					(String[]) this.getValue(STPArtifactsKey.SingleSelect,
							ParameterKey.locationW), this.isGeoKey);
		}
		return singleSelectedLocations;
	}

	/**
	 * 
	 * @return the locations selected for the multiple select visualization,
	 *         or null if they could not be built
	 */
	public Locations getMultipleSelectedLocations() {
		if (multipleSelectedLocations == null) {
			// If building the Locations throws NullPointerException, the method returns null
			// instead of failing.
			try {
				multipleSelectedLocations = new Locations(
						(String[]) this.getValue(
								STPArtifactsKey.MultipleSelect,
								ParameterKey.locationU),
						(String[]) this.getValue(
								STPArtifactsKey.MultipleSelect,
								ParameterKey.locationV),
						(String[]) this.getValue(
								STPArtifactsKey.MultipleSelect,
								ParameterKey.locationW), this.isGeoKey);
			} catch (NullPointerException e) {
				multipleSelectedLocations = null;
			}

		}
		return multipleSelectedLocations;
	}

	public boolean isRequiredContainer() {
		// The model check comes first; after it, a hex bin prediction map or a time-serial
		// multiple select plot also requires the container.
		if (isRequiredModel()) {
			return true;
		}
		if (this.hasParameterkey(STPArtifactsKey.Prediction,
				ParameterKey.mapType)) {
			String mapType = (String) this.getValue(
					STPArtifactsKey.Prediction,
					ParameterKey.mapType);
			if (mapType.equals(ParameterValue.hexBinMap.toString())) {
				return true;
			}
		}
		if (this.hasValue(STPArtifactsKey.MultipleSelect, ParameterKey.output,
				ParameterValue.plot)
				&& this.hasParameterkey(
						STPArtifactsKey.MultipleSelect,
						ParameterKey.isTimeSerial)) {
			// Unboxing cast: the stored value must be a Boolean.
			boolean isTimeSerial = (boolean) this.getValue(
					STPArtifactsKey.MultipleSelect,
					ParameterKey.isTimeSerial);
			if (isTimeSerial) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A model is needed for multiple select map or table outputs, for a plot that
	 * isPlotRequiredModel accepts, or for any model-based artifact.
	 */
	public boolean isRequiredModel() {
		if (this.hasValue(STPArtifactsKey.MultipleSelect, ParameterKey.output,
				ParameterValue.map)) {
			return true;
		}
		if (this.hasValue(STPArtifactsKey.MultipleSelect, ParameterKey.output,
				ParameterValue.correlationTable)) {
			return true;
		}
		if (this.hasValue(STPArtifactsKey.MultipleSelect, ParameterKey.output,
				ParameterValue.covarianceTable)) {
			return true;
		}
		if (isPlotRequiredModel()) {
			return true;
		}

		// Lists every artifact key except MultipleSelect and Prediction, so requesting only those
		// two does not trigger the model through this check.
		if (this.getParameters().containsKey(
				STPArtifactsKey.SingleSelect)
				|| this.getParameters().containsKey(
						STPArtifactsKey.AutoregressiveCoefficients)
				|| this.getParameters().containsKey(
						STPArtifactsKey.ExcludedInputs)
				|| this.getParameters().containsKey(
						STPArtifactsKey.LocationsSummary)
				|| this.getParameters().containsKey(
						STPArtifactsKey.MeanStructureModelCoefficients)
				|| this.getParameters().containsKey(
						STPArtifactsKey.TemporalInformationSummary)
				|| this.getParameters().containsKey(
						STPArtifactsKey.TestsOfEffectsInMeanStructureModel)
				|| this.getParameters().containsKey(STPArtifactsKey.modelQuality)
				|| this.getParameters().containsKey(
						STPArtifactsKey.ModelSpecifications)
				|| this.getParameters().containsKey(
						STPArtifactsKey.ParametricSpatialCovarianceModelCurve)
				|| this.getParameters().containsKey(
						STPArtifactsKey.ParametricSpatialCovarianceModelTable)
				|| this.getParameters().containsKey(
						STPArtifactsKey.LocationClusteringMap)
				|| this.getParameters().containsKey(
						STPArtifactsKey.LocationClusteringTable)
				|| this.getParameters().containsKey(
						STPArtifactsKey.LocationClusteringBar)
				|| this.getParameters().containsKey(
						STPArtifactsKey.TestOfHomogeneityOfVariances)
				|| this.getParameters().containsKey(
						STPArtifactsKey.TestOfDecayOverSpace)) {
			return true;
		}

		return false;
	}

	public boolean isRequiredData() {
		// Raw data is needed for a multiple select plot or for any prediction request.
		if (this.hasValue(STPArtifactsKey.MultipleSelect, ParameterKey.output,
				ParameterValue.plot)) {
			return true;
		}
		if (this.getParameters().containsKey(STPArtifactsKey.Prediction)) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isValid() {
		checkSettings();
		if (getMissingMessage().isEmpty() && getInvalidMessage().isEmpty()) {
			return true;
		}
		return false;
	}

	private void checkSettings() {

		// Unknown artifact names are recorded as invalid, and checking still continues.
		for (String request : this.getRequestedWiz()) {
			if (!STPArtifactsKey.isValid(request)) {
				setInvalidMessage(request);
			}
		}

		if (this.isRequestedWiz(STPArtifactsKey.SingleSelect)) {

			checkStringListParameters(
					STPArtifactsKey.SingleSelect,
					ParameterKey.output, new ParameterValue[] {
							ParameterValue.map, ParameterValue.table, });

			// If mapType is present it must be layoutMap or geoMap; a missing mapType is not
			// reported here.
			checkStringParameter(
					STPArtifactsKey.SingleSelect,
					ParameterKey.mapType, new ParameterValue[] {
							ParameterValue.layoutMap, ParameterValue.geoMap, });

			// showLocationsCount is required and must be 1 to 5. An out-of-range value records a
			// message and throws at once, so the later checks never run; for example, 6 throws
			// with the bounds 1 and 5.
			Integer temp = (Integer) this.getValue(
					STPArtifactsKey.SingleSelect,
					ParameterKey.showLocationsCount);
			if (temp == null) {
				this.setMissingMessage(STPArtifactsKey.SingleSelect + ": "
						+ ParameterKey.showLocationsCount);
			} else if (temp > 5 || temp < 1) {
				this.setInvalidMessage(STPArtifactsKey.SingleSelect + ": "
						+ ParameterKey.showLocationsCount);
				throw new OutputMessageException(
						OutputMessages.Parameter_Invalid, new Object[] { STPArtifactsKey.SingleSelect +
								": " + ParameterKey.showLocationsCount,
						1, 5, "STP" });
			}
			// Single select allows at most one entry in each location coordinate list.
			checkSelectedLocations(STPArtifactsKey.SingleSelect);
		}
		if (this.isRequestedWiz(STPArtifactsKey.MultipleSelect)) {
			checkStringListParameters(
					STPArtifactsKey.MultipleSelect,
					ParameterKey.output, new ParameterValue[] {
							ParameterValue.map, ParameterValue.covarianceTable,
							ParameterValue.correlationTable, ParameterValue.plot, });
			// A plot also needs targetField, timeFieldList, isTimeSerial and locationFieldList;
			// each missing one is recorded separately.
			if (this.hasValue(STPArtifactsKey.MultipleSelect,
					ParameterKey.output, ParameterValue.plot)) {
				if (!this.hasParameterkey(
						STPArtifactsKey.MultipleSelect,
						ParameterKey.targetField)) {
					this.setMissingMessage(STPArtifactsKey.MultipleSelect + ": "
							+ ParameterKey.targetField);
				}
				if (!this.hasParameterkey(
						STPArtifactsKey.MultipleSelect,
						ParameterKey.timeFieldList)) {
					this.setMissingMessage(STPArtifactsKey.MultipleSelect + ": "
							+ ParameterKey.timeFieldList);
				}
				if (!this.hasParameterkey(
						STPArtifactsKey.MultipleSelect,
						ParameterKey.isTimeSerial)) {
					this.setMissingMessage(STPArtifactsKey.MultipleSelect + ": "
							+ ParameterKey.isTimeSerial);
				}
				if (!this.hasParameterkey(
						STPArtifactsKey.MultipleSelect,
						ParameterKey.locationFieldList)) {
					this.setMissingMessage(STPArtifactsKey.MultipleSelect + ": "
							+ ParameterKey.locationFieldList);
				}
				// If timeFieldList is present, it must hold at least one entry.
				checkStringListParametersSize(
						STPArtifactsKey.MultipleSelect,
						ParameterKey.timeFieldList, 1, true);

				// Both branches run the same check: each location coordinate list that is present
				// must hold at least two entries.
				checkSelectedLocations(STPArtifactsKey.MultipleSelect);
			} else {
				checkSelectedLocations(STPArtifactsKey.MultipleSelect);
			}

			checkStringParameter(
					STPArtifactsKey.MultipleSelect,
					ParameterKey.mapType, new ParameterValue[] {
							ParameterValue.layoutMap, ParameterValue.geoMap, });

		}

		if (this.isRequestedWiz(STPArtifactsKey.Prediction)) {

			// Prediction must have a mapType, and it must be hexBinMap, geoMap or layoutMap.
			if (this.hasParameterkey(STPArtifactsKey.Prediction,
					ParameterKey.mapType)) {
				checkStringParameter(STPArtifactsKey.Prediction,
						ParameterKey.mapType, new ParameterValue[] {
								ParameterValue.hexBinMap, ParameterValue.geoMap, ParameterValue.layoutMap, });
			} else {
				this.setMissingMessage(STPArtifactsKey.Prediction + ": "
						+ ParameterKey.mapType);
			}

			// When the map type is not hexBinMap, a locationFieldList with at least one entry is
			// required. This includes a missing mapType, because equals(null) is false; for
			// example, geoMap without locationFieldList records a missing message.
			if (!ParameterValue.hexBinMap.toString().equals(
					this.getValue(STPArtifactsKey.Prediction,
							ParameterKey.mapType))) {
				if (!this.hasParameterkey(STPArtifactsKey.Prediction,
						ParameterKey.locationFieldList)) {
					this.setMissingMessage(STPArtifactsKey.Prediction + ": "
							+ ParameterKey.locationFieldList);
				} else {
					checkStringListParametersSize(
							STPArtifactsKey.Prediction,
							ParameterKey.locationFieldList, 1, true);
				}

			}

			// Prediction always requires targetField, whatever the map type.
			if (!this.hasParameterkey(STPArtifactsKey.Prediction,
					ParameterKey.targetField)) {
				this.setMissingMessage(STPArtifactsKey.Prediction + ": "
						+ ParameterKey.targetField);
			}

		}
		// These range checks run even when no artifact is requested; a message is recorded before
		// the throw. For example, maxClusterCount 0 throws with the bounds 1 and 100.
		if (maxClusterCount < 1 || maxClusterCount > 100) {
			this.setInvalidMessage(STPArtifactsKey.LocationClusteringBar + ": maxClusterCount");
			throw new OutputMessageException(
					OutputMessages.Parameter_Invalid, new Object[] { STPArtifactsKey.LocationClusteringBar + ": maxClusterCount",
					1, 100, "STP" });
		}
		// For example, maxLocationsCount 1 or 2001 records "maximalLocations" and throws with the
		// bounds 2 and 2000.
		if (maxLocationsCount < 2 || maxLocationsCount > 2000) {
			this.setInvalidMessage("maximalLocations");
			throw new OutputMessageException(
					OutputMessages.Parameter_Invalid, new Object[] { "maximalLocations",
					2, 2000, "STP" });
		} else {
			return;
		}
	}

	/**
	 * Single select allows at most 1 entry per coordinate, multiple select needs at least 2. The
	 * &= operator does not short-circuit, so all three coordinates are checked and reported even
	 * after one fails.
	 */
	private boolean checkSelectedLocations(String key) {
		boolean valid = true;
		boolean isChecklessThan = false;
		int expectedCount = 1;
		if (key.equals(STPArtifactsKey.MultipleSelect)) {
			isChecklessThan = true;
			expectedCount = 2;
		}
		valid &= checkStringListParametersSize(
				key,
				ParameterKey.locationU, expectedCount, isChecklessThan);
		valid &= checkStringListParametersSize(
				key,
				ParameterKey.locationV, expectedCount, isChecklessThan);
		valid &= checkStringListParametersSize(
				key,
				ParameterKey.locationW, expectedCount, isChecklessThan);
		return valid;
	}

	/**
	 * Passes when the artifact is not requested or the parameter is absent. An empty array always
	 * fails. Otherwise a lower bound (isChecklessThan) rejects fewer than expectedSize entries and
	 * an upper bound rejects more; for example, locationU ["a"] with a lower bound of 2 fails.
	 */
	private boolean checkStringListParametersSize(String key,
			ParameterKey parameterKey, int expectedSize, boolean isChecklessThan) {
		boolean valid = true;
		if (this.isRequestedWiz(key) && this.hasParameterkey(key, parameterKey)) {

			String[] values = (String[]) this.getValue(key, parameterKey);
			if (values.length == 0) {
				this.setInvalidMessage(key + ":" + parameterKey);
				valid = false;

			} else {
				if (isChecklessThan) {
					if (values.length < expectedSize) {
						this.setInvalidMessage(key + ":" + parameterKey);
						valid = false;
					}
				} else {
					if (values.length > expectedSize) {
						this.setInvalidMessage(key + ":" + parameterKey);
						valid = false;
					}
				}
			}

		}
		// A failure records a second, summary message with a space after the colon, in addition to
		// the specific one.
		if (!valid) {
			this.setInvalidMessage(key + ": " + parameterKey);
		}
		return valid;
	}

	/**
	 * Each value must match one of the expected values. Every value that does not match is
	 * recorded, and then a summary message is added.
	 */
	private boolean checkStringListParameters(String key,
			ParameterKey parameterKey, ParameterValue[] expecteds) {
		boolean valid = true;
		if (this.isRequestedWiz(key) && this.hasParameterkey(key, parameterKey)) {

			String[] values = (String[]) this.getValue(key, parameterKey);
			if (values.length == 0) {
				this.setInvalidMessage(key + ":" + parameterKey);
				valid = false;

			} else {
				for (String value : values) {
					boolean find = false;
					for (ParameterValue expected : expecteds) {
						if (value.equals(expected.toString())) {
							find = true;
							break;
						}
					}
					if (!find) {
						this.setInvalidMessage(key + ": "
								+ parameterKey + ": " + value);
						valid = false;
					}
				}
			}

		}
		if (!valid) {
			this.setInvalidMessage(key + ": " + parameterKey);
		}
		return valid;
	}

	/**
	 * Checks a single string value and records only the rejected value, with no summary. An absent
	 * parameter passes.
	 */
	private boolean checkStringParameter(String key,
			ParameterKey parameterKey, ParameterValue[] expecteds) {
		boolean valid = true;
		if (this.isRequestedWiz(key) && this.hasParameterkey(key, parameterKey)) {
			String value = (String) this.getValue(key, parameterKey);
			boolean find = false;
			for (ParameterValue expected : expecteds) {
				if (value.equals(expected.toString())) {
					find = true;
					break;
				}
			}
			if (!find) {
				this.setInvalidMessage(key + ": " + parameterKey + ": "
						+ value);
				valid = false;
			}
		}
		return valid;
	}

	public boolean isGeoKey() {
		return isGeoKey;
	}

	public void setIsGeoKey(boolean isGeoKey) {
		this.isGeoKey = isGeoKey;
	}

	// Ignored: all location relationships are always required.
	public void setIsRequiredAllLocationRelationShip(
			boolean isRequiredAllRelationship) {
	}

	/**
	 * Always true, whatever the setter above was called with.
	 */
	public boolean isRequiredAllRelationship() {
		return true;
	}

	/**
	 * Mirrors the multiple select isTimeSerial flag and is false when the flag is absent.
	 */
	public boolean isRequiredTimeRule() {
		if (this.hasParameterkey(
				STPArtifactsKey.MultipleSelect,
				ParameterKey.isTimeSerial)) {
			return (boolean) this.getValue(
					STPArtifactsKey.MultipleSelect,
					ParameterKey.isTimeSerial);
		}
		return false;
	}

	/**
	 * True only when the prediction map type is present and equals hexBinMap.
	 */
	public boolean isHexBin() {
		if (this.hasParameterkey(STPArtifactsKey.Prediction,
				ParameterKey.mapType)
				&& ((String) this.getValue(
						STPArtifactsKey.Prediction,
						ParameterKey.mapType)).equals(ParameterValue.hexBinMap.toString())) {
			return true;
		} else {
			return false;
		}
	}

	public Integer getMaxClusterCount() {
		return maxClusterCount;
	}

	public void setMaxClusterCount(Integer maxClusterCount) {
		this.maxClusterCount = maxClusterCount;
	}

	public Integer getMaxLocationsCount() {
		return maxLocationsCount;
	}

	public void setMaxLocationsCount(Integer maxLocationsCount) {
		this.maxLocationsCount = maxLocationsCount;
	}

	/**
	 * Strict comparison: with the default limit of 500, 500 gives false and 501 gives true.
	 */
	public boolean isTooManyLocations(int locationsCount) {
		if (locationsCount > maxLocationsCount) {
			return true;
		}
		return false;
	}

	public boolean isPlotRequiredModel() {
		// Because isRequiredAllRelationship stays true, this is true whenever plot is among the
		// multiple select outputs, and the || short-circuits before getMultipleSelectedLocations
		// is called.
		if (this.hasValue(
				STPArtifactsKey.MultipleSelect, ParameterKey.output,
				ParameterValue.plot)
				&& (isRequiredAllRelationship || getMultipleSelectedLocations() == null)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the stored map_projection string only when MapProjectionType.tryValue recognizes it.
	 * A missing or unrecognized value, such as "foo", gives the name of the simple projection.
	 */
	public String getProjectName(String artifactKey) {
		String mapProjectionName = MapProjectionType.simple.name();
		if (this.getValue(artifactKey, ParameterKey.map_projection) != null) {
			String temp = (String)this.getValue(artifactKey, ParameterKey.map_projection);
			if (MapProjectionType.tryValue(temp)!=null) {
				mapProjectionName = temp;
			}
		} 
		return mapProjectionName;
	}

}
