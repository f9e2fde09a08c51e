/*
 * Static helpers that turn dashboard model data into dictionary objects, plus small conversions
 * for timestamps, cell values and JSON. buildVariableFromModel is the main path: it maps the
 * model's role and measurement strings and its alignment code to enums, and builds one
 * SPSS_Format. It passes that format to getValueLabelMap, which normalizes numeric label keys,
 * then has the data source create the variable. Last, setMissingValues fills in the missing values
 * according to the variable's type. round serves getValueLabelMap, and getCellValue and
 * getTimeStamp stand alone.
 */
package com.qualara.java_client.core.dashboard;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.dashboard.model.ValueLabelMapIdModel;
import com.qualara.java_client.core.dashboard.model.VariableLocallyUniqueIdModel;
import com.qualara.java_client.core.dashboard.model.VariableModel;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.SpssVLMapId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class Utilities {

	/**
	 * Never assigned, so it holds the default 0.0; a null cell becomes an empty OBS rather than
	 * this value.
	 */
	private static double NULL_OBS;

	/**
	 * Formats the current time in the default time zone with the pattern below. A new
	 * SimpleDateFormat is made on each call, so no formatter state is shared between threads.
	 */
	public static String getTimeStamp() {
		String pattern = "yyyy-MM-dd HH:mm:ss";
		long systemTime = Calendar.getInstance().getTimeInMillis();
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		String timeDisplay = format.format(new Date(systemTime));
		return timeDisplay;
	}

	/**
	 * Timestamp.valueOf accepts only the "yyyy-[m]m-[d]d hh:mm:ss[.f...]" form, so output of
	 * getTimeStamp parses back. Any other shape throws IllegalArgumentException, and the result is
	 * epoch milliseconds read in the default time zone.
	 */
	public static long timestampStringToLong(String timeStamp) {
		Timestamp ts = Timestamp.valueOf(timeStamp);
		return ts.getTime();
	}

	/**
	 * Integer, Long and Double become numeric cells, and a String becomes a right-trimmed string
	 * cell. Null and any other type, such as Short or Float, keep the empty OBS created first.
	 */
	public static OBS getCellValue(Object value) {
		OBS cell = new OBS();
		if (value instanceof Integer) {
			cell = new OBS(((Integer) value).intValue());
		} else if (value instanceof String) {
			cell = new OBS(SPSS_Format.rightTrim((String) value));
		} else if (value instanceof Long) {
			cell = new OBS(((Long) value).longValue());
		} else if (value instanceof Double) {
			cell = new OBS(((Double) value).doubleValue());
		} else if (value == null) {
			cell = new OBS();
		}
		return cell;
	}

	/**
	 * Enum fields are set from the model's text and codes, and the one format object serves as
	 * both the print and the write format. The variable's storage type comes from makeVariable,
	 * not from any setter here.
	 */
	public static ISpssVariable buildVariableFromModel(
			IDataDocument activeDataDocument, VariableModel varModel,
			int datasetIndex) {
		String name = varModel.getName();
		Short type = varModel.getType();
		short width = varModel.getColumnWidth();
		String label = varModel.getLabel();
		Role role;
		// Lower-casing makes the match case-insensitive, so "Target" and "TARGET" both give
		// Role.target, and any unrecognized text falls back to input.
		switch (varModel.getRole().toLowerCase()) {
		case "both":
			role = Role.both;
			break;
		case "input":
			role = Role.input;
			break;
		case "none":
			role = Role.none;
			break;
		case "target":
			role = Role.target;
			break;
		case "partition":
			role = Role.partition;
			break;
		case "split":
			role = Role.split;
			break;
		default:
			role = Role.input;
		}
		MeasurementLevel measurement;
		switch (varModel.getMeasurementLevel().toLowerCase()) {
		case "nominal":
			measurement = MeasurementLevel.nominal;
			break;
		case "ordinal":
			measurement = MeasurementLevel.ordinal;
			break;
		case "scale":
			measurement = MeasurementLevel.scale;
			break;
		default:
			measurement = MeasurementLevel.unknown;
		}

		DisplayAlignment alignment;
		int intAlignment = varModel.getAlignment();
		// Code 1 gives right and 2 gives center; 0 and every other value give left.
		switch (intAlignment) {
		case 1:
			alignment = DisplayAlignment.right;
			break;
		case 2:
			alignment = DisplayAlignment.center;
			break;
		default:
			alignment = DisplayAlignment.left;
		}

		// FormatType.valueOf is case-sensitive and throws IllegalArgumentException when the
		// model's type text is not exactly a constant name.
		SPSS_Format format = new SPSS_Format(FormatType.valueOf(varModel
				.getFormat().getType()), varModel.getFormat().getWidth(),
				varModel.getFormat().getDecimal());
		ValueLabelMap valueLabels = getValueLabelMap(varModel.getValueLabels(),
				format, varModel.getVLMapId());

		Object[] missingValues = varModel.getMissingValues();

		ISpssVariable variable = activeDataDocument.getDataSrc().makeVariable(
				type.shortValue(), null);

		// setMissingValues reads variable.getType() to choose numeric or string handling, so it
		// has to run after makeVariable has fixed the type.
		setMissingValues(missingValues, variable);
		variable.setName(name);
		variable.setMeasurementLevel(measurement);
		variable.setLabel(label);
		variable.setRole(role);
		variable.setDisplayWidth(width);
		variable.setFormat(format);
		variable.setWriteFormat(format);
		variable.setDisplayAlignment(alignment);
		variable.setValueLabels(valueLabels);
		variable.setDatasetIndex(datasetIndex);

		// setId is called only when the model carries an id; otherwise the variable keeps whatever
		// makeVariable gave it.
		if (varModel.getId()!=null) {
			VariableLocallyUniqueIdModel idModel = varModel.getId();
			variable.setId(new LocallyUniqueId(idModel.getOriginator(),idModel.getSequence()));
		}

		return variable;
	}

	/**
	 * If parsing throws IOException, the error is traced and an empty JSONObject is returned, so a
	 * caller cannot tell a failed parse from input "{}".
	 */
	public static JSONObject getJSONFromJSONString(String jsonString) {
		JSONObject jsonNode = new JSONObject();
		try {
			jsonNode =  JSONObject.parse(jsonString);
		} catch (IOException e) {
			ComponentState.trace1("Utilities.java - Error creating JSON: "
					+ e.toString(), 67108864);
		}
		return jsonNode;
	}

	/**
	 * The id comes from the model when one is given, or else from SpssVLMapId.next(). It is chosen
	 * before the map is known to be non-empty, and an empty result drops it.
	 */
	public static ValueLabelMap getValueLabelMap(
			TreeMap<OBS, String> valueLabelMap, SPSS_Format format,
			ValueLabelMapIdModel vlmIdModel) {

		SpssVLMapId id;

		if (vlmIdModel!=null) {
			id = new SpssVLMapId(vlmIdModel.getOriginator(),vlmIdModel.getSequence());
		} else {
			id = SpssVLMapId.next(); 
		}
		
		ValueLabelMap list;
		// Each numeric key is converted through CellValueFormatter against the format and then
		// rounded to its decimals. With 2 decimals, keys 1.004 and 1.001 both become 1.0, so the
		// label put later in iteration order wins.
		if (!format.getFormatType().isStringFormat()) {
			TreeMap<OBS, String> _newValueLabels = new TreeMap<OBS, String>();
			for (Map.Entry<OBS, String> entry : valueLabelMap.entrySet()) {
				OBS obs = entry.getKey();
				String vl = entry.getValue();
				obs = CellValueFormatter.stringObsToObs(obs, format);
				if (!obs.isString()) {
					obs.setNum(round(obs.getNum(), format.getDecimals()));
				}
				_newValueLabels.put(obs, vl);
			}
			// An empty label set yields a ValueLabelMap built without an id.
			if (_newValueLabels.size() == 0) {
				list = new ValueLabelMap();
			} else {
				list = new ValueLabelMap(id, _newValueLabels);
			}
		} else {
			if (valueLabelMap.size() == 0) {
				list = new ValueLabelMap();
			} else {
				list = new ValueLabelMap(id, valueLabelMap);
			}
		}
		return list;
	}

	/**
	 * missingValues[0] must be an Integer rule code, and indices 1 to 3 hold up to three values,
	 * so the array needs at least four elements. For numeric variables, Integer and Long are
	 * widened to double, null becomes an empty OBS, and any other type is cast to Double.
	 */
	private static void setMissingValues(Object[] missingValues,
			ISpssVariable variable) {
		short type = variable.getType();
		ISpssVariable.Rule rule = ISpssVariable.Rule.fromShort(((Integer) missingValues[0]).shortValue());
		if (type == 0) {
			Double value1 = null;
			Double value2 = null;
			Double value3 = null;

			if (missingValues[1] != null) {
				if (missingValues[1] instanceof Integer) {
					value1 = ((Integer) missingValues[1]).doubleValue();
				} else if (missingValues[1] instanceof Long) {
					value1 = ((Long) missingValues[1]).doubleValue();
				} else {
					value1 = (Double) missingValues[1];
				}
			}
			if (missingValues[2] != null) {
				if (missingValues[2] instanceof Integer) {
					value2 = ((Integer) missingValues[2]).doubleValue();
				} else if (missingValues[2] instanceof Long) {
					value2 = ((Long) missingValues[2]).doubleValue();
				} else {
					value2 = (Double) missingValues[2];
				}
			}
			if (missingValues[3] != null) {
				if (missingValues[3] instanceof Integer) {
					value3 = ((Integer) missingValues[3]).doubleValue();
				} else if (missingValues[3] instanceof Long) {
					value3 = ((Long) missingValues[3]).doubleValue();
				} else {
					value3 = (Double) missingValues[3];
				}
			}

			variable.setMissingValues(
					rule,
					value1 != null ? new OBS(value1.doubleValue()) : new OBS(),
					value2 != null ? new OBS(value2.doubleValue()) : new OBS(),
					value3 != null ? new OBS(value3.doubleValue()) : new OBS());
		} else {
			// String variables convert each entry with String.valueOf.
			String value1 = String.valueOf(missingValues[1]);
			String value2 = String.valueOf(missingValues[2]);
			String value3 = String.valueOf(missingValues[3]);

			variable.setMissingValues(rule, new OBS(value1), new OBS(value2),
					new OBS(value3));
		}
	}

	/**
	 * Negative places throw. Going through Double.toString rounds the printed decimal, so
	 * round(2.675, 2) gives 2.68, whereas the exact binary value 2.67499... would round to 2.67.
	 */
	private static double round(double value, int places) {
		if (places < 0)
			throw new IllegalArgumentException();

		BigDecimal bd = new BigDecimal(Double.toString(value));
		bd = bd.setScale(places, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

}
