/*
 * Turns the first template dataset into three labelled fields and a list of rows for plotting.
 * processData reads the column-wise JSON values and transposes them into rows of x, y and color.
 * getRows and getFields return null until processData runs, and each run replaces both lists.
 */
package com.qualara.ac.output.vis.view.gle;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateDataSpec;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewDataDriver;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

public class ResidualByPredicted extends ViewDataDriver
{
	/**
	 * Null until processData runs.
	 */
	private List<List<Number>> rows = null;
	private List<OutPutDataProviderField> fields = null;

	public List<List<Number>> getRows() {
		return rows;
	}

	public List<OutPutDataProviderField> getFields() {
		return fields;
	}

	@Override
	public void processData(String sourceID, Object param) {
		// Only the first dataset is read, and it needs at least three fields and three value
		// columns.
		TemplateDataSpec data = templateDataArray[0];
		TemplateFieldSpec[] dataFields = data.fields;
		JSONArray dataValues = (JSONArray) data.values;
		
		fields = new ArrayList<OutPutDataProviderField>();
		OutPutDataProviderField fPredictor = new OutPutDataProviderField("fX");
		fPredictor.setLabel(dataFields[0].name);
		fPredictor.setNumericPattern("#.###");
		fields.add(fPredictor);
		
		OutPutDataProviderField fResidual = new OutPutDataProviderField("fY");
		fResidual.setLabel(dataFields[1].name);
		fResidual.setNumericPattern("#.###");
		fields.add(fResidual);
		
		OutPutDataProviderField fColor = new OutPutDataProviderField("fColor");
		fColor.setLabel(dataFields[2].name);
		// The color column keeps no fraction digits, unlike the two "#.###" axes.
		fColor.setNumericPattern("#");
		fields.add(fColor);
		
		rows = new ArrayList<List<Number>>();
		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		// With no values the fields are still set, but rows stays empty.
		if (valueSize > 0)
		{
			// values are stored column-wise: one array per field
			int rowSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory
					.getArrayItem(dataValues, 0));
			// Row count comes from column 0, so columns 1 and 2 must be at least as long. For
			// values [[0.5,1.2],[-0.3,0.8],[1,2]], this gives the rows [0.5,-0.3,1] and
			// [1.2,0.8,2].
			for (int i = 0; i < rowSize; i++) {
				List<Number> tmpRow = new ArrayList<Number>();

				Double predictorValue = parseObjectAsDouble(getObjectFrom2DArray(
						dataValues, 0, i));
				Double residualValue = parseObjectAsDouble(getObjectFrom2DArray(
						dataValues, 1, i));
				Integer colorValue = parseObjectAsInt(getObjectFrom2DArray(dataValues, 2,
						i));

				tmpRow.add(predictorValue);
				tmpRow.add(residualValue);
				tmpRow.add(colorValue);

				rows.add(tmpRow);
			}
		}
	}

	@Override
	public ViewInteractivityResult getEventRawData(String event,
			SceneItem[] pItemsUnderStartPoint) {
		// Every event gets a null result.
		return null;
	}

}
