/*
 * Converts a dashboard VariableModel into an SPSS dictionary variable and fixes up the value-label
 * keys such a model carries. toSpssVariable starts from an empty SpssVariable and copies in each
 * attribute the model sets, handing missing values to setMissingValues and value labels to
 * getValueLabelMap. Step order matters there: the format step may reset the variable type, and
 * setMissingValues branches on that type. isGraphChartPreviewTempDataSet checks the shared DataMgr
 * to tell whether a data source is the graph preview temporary dataset.
 */
package com.qualara.java_client.core.dashboard;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.dashboard.model.ValueLabelMapIdModel;
import com.qualara.java_client.core.dashboard.model.VariableFormatModel;
import com.qualara.java_client.core.dashboard.model.VariableModel;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DataUtil
{
	// This is the dataset name reserved for the temporary datasets that are created as
	// part of graph/chart creation.
	public static final String GRAPH_CHART_PREVIEW_TEMP_DATASET_NAME = "PreviewTempData_ForGraphService";

	/**
	 * Looks up the data source by id in the DataMgr singleton and compares its dataset name
	 * ignoring case, so "previewtempdata_forgraphservice" also matches.
	 */
	static boolean isGraphChartPreviewTempDataSet(LocallyUniqueId id)
	{
		return DataMgr.getDataMgr().getDataSource(id).getDatasetName()
				.equalsIgnoreCase(GRAPH_CHART_PREVIEW_TEMP_DATASET_NAME);
	}

	/**
	 *
	 * @param variableCreationInfoModel
	 * @return a new ISpssVariable with every attribute that is set in the model
	 *         missingValues[0] - rule, Integer
	 *         missingValues[1] - value one
	 *         missingValues[2] - value two
	 *         missingValues[3] - value three
	 */
	public static ISpssVariable toSpssVariable(VariableModel variableCreationInfoModel) {
		String name = variableCreationInfoModel.getName();
		String label = variableCreationInfoModel.getLabel();
		Short type = variableCreationInfoModel.getType();
		String role = variableCreationInfoModel.getRole();
		String measurementLevel = variableCreationInfoModel.getMeasurementLevel();
		Short columnWidth = variableCreationInfoModel.getColumnWidth();
		Integer alignment = variableCreationInfoModel.getAlignment();
		VariableFormatModel format = variableCreationInfoModel.getFormat();
		Object[] missingValues = variableCreationInfoModel.getMissingValues();
		TreeMap valueLabels = variableCreationInfoModel.getValueLabels();

		// new empty ISpssVariable
		// now set all known attributes
		ISpssVariable var = new SpssVariable();
		// Builds a new LocallyUniqueId from the model id's originator and sequence rather than
		// storing the model's id object on the variable.
		if (variableCreationInfoModel.getId() != null) {
			LocallyUniqueId spssMfrId = new LocallyUniqueId(variableCreationInfoModel.getId().getOriginator(),
					variableCreationInfoModel.getId().getSequence());
			var.setId(spssMfrId);
		}
		if (name != null) {
			var.setName(name);
		}
		if (label != null) {
			var.setLabel(label);
		}
		if (type != null) {
			var.setType(type);
		}
		// The text is lowercased before valueOf, so it only works if the enum constants have
		// lowercase names; any unknown name makes valueOf throw IllegalArgumentException.
		if (role != null) {
			var.setRole(Role.valueOf(role.toLowerCase()));
		}
		if (measurementLevel != null) {
			var.setMeasurementLevel(MeasurementLevel.valueOf(measurementLevel.toLowerCase()));
		}
		if (columnWidth != null) {
			var.setDisplayWidth(columnWidth);
		}
		if (alignment != null) {
			var.setDisplayAlignment(DisplayAlignment.fromShort(alignment.shortValue()));
		}
		if (format != null) {
			FormatType ft = FormatType.valueOf(format.getType());
			SPSS_Format spssFormat = new SPSS_Format(ft,
					format.getWidth(),
					format.getDecimal());
			// For a string format the format width becomes the variable type, so a format of width
			// 8 gives type 8; any other format forces type 0, the numeric type.
			short origWidth = var.getType();
			// string formats store their width as the variable type
			if (spssFormat.getFormatType().isStringFormat()) {
				var.setType(spssFormat.getWidth());
			}
			else {
				// type should be of VARTYPE_NUMERIC
				if (origWidth != 0) {
					var.setType((short) 0);
				}
			}
			// One SPSS_Format object serves as both the print format and the write format.
			var.setFormat(spssFormat);
			var.setWriteFormat(spssFormat);
		}
		// Runs after the format step because setMissingValues picks its numeric or string branch
		// from var.getType().
		if (missingValues != null) {
			setMissingValues(missingValues, var);
		}
		if (valueLabels != null) {
			// getValueLabelMap needs a format to choose between string and numeric handling;
			// without one in the model it falls back to whatever format the new SpssVariable
			// holds.
			SPSS_Format var_format = null;
			if (format != null) {
				var_format = new SPSS_Format(FormatType.valueOf(format.getType()),
						format.getWidth(),
						format.getDecimal());
			} else {
				var_format = var.getFormat();
			}
			var.setValueLabels(getValueLabelMap(valueLabels, var_format, variableCreationInfoModel.getVLMapId()));
		}
		return var;
	}

	/**
	 * Casts missingValues[0] to Integer to get the rule and reads indexes 1 to 3, so the array
	 * needs at least four entries, and a non-Integer rule throws ClassCastException.
	 */
	public static void setMissingValues(Object[] missingValues, ISpssVariable var) {
		short type = var.getType();
		short missingTypeShort = ((Integer) missingValues[0]).shortValue();
		ISpssVariable.Rule missingValuesRule = ISpssVariable.Rule.fromShort(missingTypeShort);
		// type 0 is numeric
		if (type == 0) {
			Double missing0;
			// Integer and Long entries are widened to Double and anything else is cast to Double,
			// so a String here throws ClassCastException. For example, [1, 5, null, 9L] gives the
			// rule for 1, OBS(5.0), an empty OBS and OBS(9.0).
			if (missingValues[1] != null) {
				if (missingValues[1] instanceof Integer) {
					missing0 = ((Integer) missingValues[1]).doubleValue();
				} else if (missingValues[1] instanceof Long) {
					missing0 = ((Long) missingValues[1]).doubleValue();
				} else {
					missing0 = (Double) missingValues[1];
				}
			} else {
				missing0 = null;
			}
			Double missing1;
			if (missingValues[2] != null) {
				if (missingValues[2] instanceof Integer) {
					missing1 = ((Integer) missingValues[2]).doubleValue();
				} else if (missingValues[2] instanceof Long) {
					missing1 = ((Long) missingValues[2]).doubleValue();
				} else {
					missing1 = (Double) missingValues[2];
				}
			} else {
				missing1 = null;
			}
			Double missing2;
			if (missingValues[3] != null) {
				if (missingValues[3] instanceof Integer) {
					missing2 = ((Integer) missingValues[3]).doubleValue();
				} else if (missingValues[3] instanceof Long) {
					missing2 = ((Long) missingValues[3]).doubleValue();
				} else {
					missing2 = (Double) missingValues[3];
				}
			} else {
				missing2 = null;
			}

			var.setMissingValues(missingValuesRule,
					missing0 != null ? new OBS(missing0.doubleValue()) : new OBS(),
					missing1 != null ? new OBS(missing1.doubleValue()) : new OBS(),
					missing2 != null ? new OBS(missing2.doubleValue()) : new OBS());
		}
		else {
			// A null entry leaves an empty OBS for that slot, as in the numeric branch.
			String missing0 = String.valueOf(missingValues[1]);
			// String.valueOf turns a null entry into the text "null", but the ternaries below test
			// the raw entries, so that text never reaches an OBS.
			String missing1 = String.valueOf(missingValues[2]);
			String missing2 = String.valueOf(missingValues[3]);
			var.setMissingValues(missingValuesRule,
					missingValues[1] != null ? new OBS(missing0) : new OBS(),
					missingValues[2] != null ? new OBS(missing1) : new OBS(),
					missingValues[3] != null ? new OBS(missing2) : new OBS());
		}
	}

	/**
	 * Takes the map id from the model's originator and sequence, or draws a fresh one from
	 * SpssVLMapId.next(). An empty label map yields a ValueLabelMap from the no-argument
	 * constructor, which gets no id even when one was drawn. varSPSS_Format must be non-null,
	 * since its format type is read directly.
	 */
	public static ValueLabelMap getValueLabelMap(TreeMap<OBS, String> valueLabels,
												 SPSS_Format varSPSS_Format, ValueLabelMapIdModel vlMapIdModel) {
		ValueLabelMap spssVarModelValueLabelMap;
		SpssVLMapId marshalled_spssVLMapId;
		if (vlMapIdModel != null) {
			marshalled_spssVLMapId = new SpssVLMapId(vlMapIdModel.getOriginator(), vlMapIdModel.getSequence());
		}
		else {
			marshalled_spssVLMapId = SpssVLMapId.next();
		}
		if (varSPSS_Format.getFormatType().isStringFormat()) {
			if (valueLabels.size() == 0) {
				spssVarModelValueLabelMap = new ValueLabelMap();
			}
			else {
				// In the string branch the caller's TreeMap itself goes into the ValueLabelMap.
				spssVarModelValueLabelMap = new ValueLabelMap(marshalled_spssVLMapId, valueLabels);
			}
		}
		else {
			// In the numeric branch the entries are copied into a new TreeMap, so the
			// ValueLabelMap does not share the caller's map.
			TreeMap<OBS, String> variableModel_valueLabels = new TreeMap<OBS, String>();
			Set<Map.Entry<OBS, String>> entrySet = valueLabels.entrySet();
			for (Map.Entry<OBS, String> entry : entrySet) {
				OBS obs = entry.getKey();
				String label = entry.getValue();
				variableModel_valueLabels.put(obs, label);
			}
			if (variableModel_valueLabels.size() == 0) {
				spssVarModelValueLabelMap = new ValueLabelMap();
			}
			else {
				spssVarModelValueLabelMap = new ValueLabelMap(marshalled_spssVLMapId, variableModel_valueLabels);
			}
		}
		return spssVarModelValueLabelMap;
	}

	/**
	 * Acts only when case_caught is 0 and the model has value labels; otherwise the model comes
	 * back untouched. It mutates and returns the same model object.
	 */
	public static VariableModel fixOBSInValueLabelMap(VariableModel varModel, int case_caught) {
		VariableModel revised_model = varModel;
		if (varModel != null &&
				varModel.getValueLabels() != null) {
			if (case_caught == 0) {
				TreeMap valueLabels = varModel.getValueLabels();
				TreeMap<OBS, String> revised_value_labels = new TreeMap<OBS, String>();
				Set<OBS> obsSet = valueLabels.keySet();
				for (OBS obs : obsSet) {
					String value_label = (String) valueLabels.get(obs);
					// Parses each key's string as a double, so "3" becomes the numeric key 3.0;
					// text that is not a number throws NumberFormatException.
					double numVal = Double.valueOf(obs.getString());
					obs.setString(null);
					obs.setNum(numVal);
					// The rewritten keys go into a new TreeMap so they are ordered by their
					// numeric values and not by their old strings.
					revised_value_labels.put(obs, value_label);
				}
				revised_model.setValueLabels(revised_value_labels);
			}
		}
		return revised_model;
	}

	/**
	 * Builds the BigDecimal from the decimal text of the double so binary representation error
	 * does not affect HALF_UP. For example, round(2.345, 2) scales "2.345" to 2.35. A negative
	 * places value throws IllegalArgumentException.
	 */
	private static double round(double value, int places) {
		if (places < 0) {
			throw new IllegalArgumentException();
		}
		double rounded = new BigDecimal(Double.toString(value))
				.setScale(places, RoundingMode.HALF_UP).doubleValue();
		return rounded;
	}
}
