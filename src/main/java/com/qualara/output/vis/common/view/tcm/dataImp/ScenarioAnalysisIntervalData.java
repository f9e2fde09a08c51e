package com.qualara.output.vis.common.view.tcm.dataImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;

import java.util.ArrayList;
import java.util.List;

/**
 * Scenario Analysis Line confidence band ("confidenceData" source). The band is the fourth slot of
 * the template values, after the observed, forecast and scenario slots the chart data reads: the
 * generator's "intervalVal" points, one [time, lower, upper, series index] row each. Like the
 * observed/predicted band, each row carries its time twice and the two bounds.
 */
public class ScenarioAnalysisIntervalData extends ScenarioAnalysisLineData {

	/**
	 * Index of the band in the template values: slots 0 to 2 hold the observed, forecast and
	 * scenario data.
	 */
	private static final int INTERVAL_SLOT = 3;

	public List<OutPutDataProviderField> processFields() {
		// Field specs come from the first template data entry, and its first field is the time
		// field.
		TemplateFieldSpec[] dataFields = templateData[0].fields;
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();
		// Both x fields are built from the time field, since every row carries its time twice.
		tempFields.add(dateField("fAX1", dataFields[0]));
		tempFields.add(dateField("fAX2", dataFields[0]));
		tempFields.add(valueField("fAY1", "lower"));
		tempFields.add(valueField("fAY2", "upper"));
		return tempFields;
	}

	/**
	 * Rows of the current series only; without an interval slot (no band was written) there are
	 * none.
	 */
	public List<List<Number>> processRows() {
		JSONArray dataValues = (JSONArray) templateData[0].values;
		List<List<Number>> tempRows = new ArrayList<List<Number>>();
		// With three slots or fewer no band was written, so no rows are returned instead of
		// indexing past the end.
		if (BasicFactory.getJSONArraySize(dataValues) <= INTERVAL_SLOT) {
			return tempRows;
		}
		// Each entry of the slot is one [time, lower, upper, series index] row.
		JSONArray data = (JSONArray) BasicFactory.getArrayItem(dataValues, INTERVAL_SLOT);
		for (int i = 0; i < BasicFactory.getJSONArraySize(data); ++i) {
			// Column 3 holds the series index; rows without one are skipped.
			Object index = getObjectFrom2DArray(data, i, 3);
			// Compared as an Integer, so only rows of the current series are kept.
			if (index != null && Integer.valueOf(parseObjectAsInt(index)).equals(seriesData.getIndex())) {
				Double date = parseObjectAsDouble(getObjectFrom2DArray(data, i, 0));
				List<Number> tempRow = new ArrayList<Number>();
				// Time twice, for fAX1 and fAX2, then lower from column 1 and upper from column 2,
				// for fAY1 and fAY2.
				tempRow.add(date);
				tempRow.add(date);
				tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(data, i, 1)));
				tempRow.add(parseObjectAsDouble(getObjectFrom2DArray(data, i, 2)));
				tempRows.add(tempRow);
			}
		}
		return tempRows;
	}

	private OutPutDataProviderField dateField(String id, TemplateFieldSpec timeField) {
		OutPutDataProviderField field = new OutPutDataProviderField(id);
		field.setLabel("date");
		// A String time field is shown as categories from its cats; any other type is taken as a
		// date axis with unit, pattern and time zone.
		if ("String".equals(timeField.type)) {
			field.setCategories(getFieldCatAsStringList(dataModel, timeField, 0).toArray(new String[0]));
		} else {
			field.setUnit(timeField.unit);
			field.setDatePattern(timeField.format.datePattern);
			field.setTimeZone(timeField.format.timeZone);
		}
		return field;
	}

	private OutPutDataProviderField valueField(String id, String label) {
		OutPutDataProviderField field = new OutPutDataProviderField(id);
		field.setLabel(label);
		// Both bounds use the same patterns; the scientific object holds the limits 0.01 and
		// 1000000 that go with them.
		field.setNumericPattern("#.##");
		field.setScientificPattern("#.##E0");
		JSONObject scientific = BasicFactory.createJSONObject();
		BasicFactory.put(scientific, "lower", 0.01);
		BasicFactory.put(scientific, "upper", 1000000);
		field.setScientific(scientific);
		return field;
	}
}
