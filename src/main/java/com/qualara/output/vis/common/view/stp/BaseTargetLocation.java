/*
 * Builds plotting rows of x, y and a target value from the template data when the request's clazz
 * is "TargetData". For any other clazz it hands the request to the inherited map data handling as
 * a GEOKEY request.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

public class BaseTargetLocation extends GeoBackground {

	@Override
	public void processData(String sourceID, Object param) {

		// A request without clazz leaves the current rows, fields and request type unchanged.
		String source = parseObjectAsString(BasicFactory.getItem(param, "clazz"));
		if (source == null) {
			return;
		}

		if (source.equals("TargetData")) {
			currentRequestType = ClusterDataTypes.LOCATION;
			TemplateDataSpec data = templateDataArray[0];
			TemplateFieldSpec[] dataFields = data.fields;
			JSONArray dataValues = (JSONArray) data.values;
			processRows(dataValues);
			processFields(dataFields);
		} else {
			currentRequestType = ClusterDataTypes.GEOKEY;
			initMapDataSource(1);
			processMapData(sourceID, param);
		}
	}

	/**
	 * Ignores dataFields; the three unlabelled columns follow the x, y and target order that
	 * processRows writes.
	 */
	private void processFields(TemplateFieldSpec[] dataFields) {

		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		OutPutDataProviderField fX = new OutPutDataProviderField("fX");
		OutPutDataProviderField fY = new OutPutDataProviderField("fY");
		OutPutDataProviderField fA = new OutPutDataProviderField("fTarget");

		tempFields.add(fX);
		tempFields.add(fY);
		tempFields.add(fA);

		fields = tempFields;
	}

	/**
	 * dataValues is column-major with columns x, y and target, all read as doubles. The row count
	 * comes from the first column, and empty data gives no rows.
	 */
	private void processRows(JSONArray dataValues) {

		List<List<Number>> tmpRows = new ArrayList<List<Number>>();

		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		if (valueSize > 0) {
			int rowSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory.getArrayItem(dataValues, 0));
			for (int i = 0; i < rowSize; i++) {
				List<Number> tmpRow = new ArrayList<Number>();
				tmpRow.add(parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 0, i)));
				tmpRow.add(parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 1, i)));
				tmpRow.add(parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 2, i)));

				tmpRows.add(tmpRow);
			}
		}

		rows = tmpRows;
	}

	/**
	 * Produces no interactivity result for any event.
	 */
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		return null;
	}
}
