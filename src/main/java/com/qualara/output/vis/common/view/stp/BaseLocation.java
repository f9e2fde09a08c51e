/*
 * Turns column-oriented point data into plotting rows of x, y and a selection value, with optional
 * hover and tooltip flag columns. processData calls the handleInteractions hook before it builds
 * fields and rows, so any state set there shapes both. The first non-empty load reads selection
 * values from the data and stores the selected points ordered by value; later loads match each row
 * against those stored points by exact coordinates.
 */
package com.qualara.output.vis.common.view.stp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.SceneItem;
import com.qualara.output.spec.generated.TemplateFieldSpec;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.util.ArrayList;
import java.util.List;

public class BaseLocation extends GeoBackground {

	/**
	 * Holds the selected points as {x, y} objects; a point's 1-based position in this array is the
	 * selection value that later loads write into its row.
	 */
	protected JSONArray selectingLocations = BasicFactory.createJSONArray();
	/**
	 * Stays true until a load that has data arrives, so an empty load never fixes the selection.
	 */
	protected boolean bFirstLoad = true;
	
	protected boolean mouseHover = false;
	/**
	 * Compared exactly with each row's coordinates; until it is changed, a point at (0, 0) counts
	 * as hovered.
	 */
	protected Location hoverLocation = new Location(0.0, 0.0);
	protected boolean bDifferTooltip = false;

	@Override
	public void processData(String sourceID, Object param) {

		TemplateFieldSpec[] dataFields = templateDataArray[0].fields;
		JSONArray dataValues = (JSONArray) templateDataArray[0].values;

		handleInteractions(param);

		// Process dataFields, then dataValues.
		processFields(dataFields);
		processRows(dataValues);

	}

	public void processFields(TemplateFieldSpec[] dataFields) {
		List<OutPutDataProviderField> tempFields = new ArrayList<OutPutDataProviderField>();

		OutPutDataProviderField fX = new OutPutDataProviderField("fX");
		fX.setLabel(dataFields[0].name);
		tempFields.add(fX);

		OutPutDataProviderField fY = new OutPutDataProviderField("fY");
		fY.setLabel(dataFields[1].name);
		tempFields.add(fY);

		OutPutDataProviderField fSelected = new OutPutDataProviderField("fSelected");
		fSelected.setLabel(dataFields[2].name);
		tempFields.add(fSelected);

		// The optional columns are appended in the same order that processRows and
		// addHoverDataField fill them: hover first, then tooltip.
		if (mouseHover) {
			OutPutDataProviderField fMouseHover = new OutPutDataProviderField("mouseHover");
			tempFields.add(fMouseHover);
		}
		
		if (bDifferTooltip) {
			OutPutDataProviderField fTooltip = new OutPutDataProviderField("fTooltip");
			tempFields.add(fTooltip);
		}

		fields = tempFields;
	}

	public void processRows(JSONArray dataValues) {
		List<List<Number>> tmpRows = new ArrayList<List<Number>>();
		List<Integer> selectingLocationsValues = new ArrayList<Integer>();

		int valueSize = BasicFactory.getJSONArraySize(dataValues);
		if (valueSize > 0) {
			// dataValues is column-major: column 0 holds x, column 1 holds y and column 2 the
			// initial selection value, and the row count comes from the x column.
			int rowSize = BasicFactory.getJSONArraySize((JSONArray) BasicFactory.getArrayItem(dataValues, 0));

			JSONArray locations = BasicFactory.createJSONArray();
			for (int i = 0; i < rowSize; i++) {
				List<Number> tmpRow = new ArrayList<Number>();
				double x = parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 0, i));
				double y = parseObjectAsDouble(this.getObjectFrom2DArray(dataValues, 1, i));
				
				tmpRow.add(x);
				tmpRow.add(y);

				if (!bFirstLoad) {
					boolean bSelected = false;
					int valueIndex = 0;
					// Non-object entries, such as the empty placeholders inserted on first load,
					// are skipped. For example, with stored points (1, 2) and (3, 4), a row at (3,
					// 4) gets value 2.
					for (int index = 0; index < BasicFactory.getJSONArraySize(selectingLocations); ++index) {
						Object item = BasicFactory.getArrayItem(selectingLocations, index);
						if (!(item instanceof JSONObject)) {
							continue;
						}
						JSONObject location = (JSONObject) item;
						if (x == parseObjectAsDouble(BasicFactory.getItem(location, "x")) && 
								y == parseObjectAsDouble(BasicFactory.getItem(location, "y"))) {
							valueIndex = index + 1;
							bSelected = true;
							break;
						}
					}
					if (bSelected) {
						if (valueIndex > 0) {
							tmpRow.add(parseObjectAsInt(valueIndex));
						} else {
							tmpRow.add(1);
						}

						this.addHoverDataField(tmpRow, x, y, true);
						
						if (bDifferTooltip) {
							tmpRow.add(1);
						}
					} else {
						tmpRow.add(0);

						this.addHoverDataField(tmpRow, x, y, false);

						if (bDifferTooltip) {
							tmpRow.add(0);
						}
					}
				} else {
					// On first load a positive value marks the point as selected and is kept with
					// its coordinates for the ordering below.
					int value = parseObjectAsInt(getObjectFrom2DArray(dataValues, 2, i));
					tmpRow.add(parseObjectAsInt(value));
					if (value > 0) {
						JSONObject selectedLocation = BasicFactory.createJSONObject();
						BasicFactory.put(selectedLocation, "x", x);
						BasicFactory.put(selectedLocation, "y", y);
						BasicFactory.add(locations, selectedLocation);
						
						selectingLocationsValues.add(value);
					}

					this.addHoverDataField(tmpRow, x, y, value > 0);
					
					if (bDifferTooltip) {
						if (value > 0) {
							tmpRow.add(1);
						} else {
							tmpRow.add(0);
						}
					}
				}
				tmpRows.add(tmpRow);
			}

			if (bFirstLoad) {
				for (int index = 0; index < selectingLocationsValues.size(); ++index) {
					// Inserts one empty placeholder for each selected point, then puts each point
					// at slot value-1. For example, values 2 and 1 for points A and B give [B, A].
					// A value beyond the count leaves its placeholder empty, and a repeated value
					// keeps the later point.
					BasicFactory.addAt(selectingLocations, BasicFactory.createJSONArray(), index);
				}

				for (int index = 0; index < selectingLocationsValues.size(); ++index) {
					int locationsValue = selectingLocationsValues.get(index);
					if ((locationsValue - 1) < BasicFactory.getJSONArraySize(selectingLocations)) {
						BasicFactory.setAt(selectingLocations, BasicFactory.getArrayItem(locations, index), locationsValue - 1);
					}
				}

				bFirstLoad = false;
			}
		}

		rows = tmpRows;
	}

	/**
	 * Adds or removes a column, so the field list and the rows agree only when both are built
	 * after the change.
	 */
	protected void setMouseHover(boolean bHover) {
		mouseHover = bHover;
	}

	/**
	 * Appends the hover column only when mouseHover is on: 1 for the hovered point, otherwise 2 if
	 * the point is selected or 0 if it is not.
	 */
	protected void addHoverDataField(List<Number> row, double x, double y, boolean bSelected) {
		if (mouseHover) {
			if (bSelected) {
				if (this.hoverLocation.x == x && this.hoverLocation.y == y) {
					row.add(1);
				} else {
					row.add(2);
				}
			} else {
				if (this.hoverLocation.x == x && this.hoverLocation.y == y) {
					row.add(1);
				} else {
					row.add(0);
				}
			}
		}
	}

	/**
	 * Produces no interactivity result for any event.
	 */
	@Override
	public ViewInteractivityResult getEventRawData(String event, SceneItem[] items) {
		return null;
	}

	public void handleInteractions(Object param) {
	}
}
