/*
 * Zooms a grammar's coordinate dimensions to given ranges. Each dimension with both bounds set
 * gets a one-span scale. With filtering on, each element's table in the current spec is cut to the
 * rows whose value in that dimension's column falls in the range, plus one neighbouring row at
 * each end. cacheElementDataRows first stores the unzoomed rows with the vis.
 * filterElementDataRows then cuts those rows, or the rows an earlier dimension already cut, using
 * a binary search that expects the column sorted ascending.
 */
package com.ibm.vis.actions.internal;

import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.engine.internal.grammar.values.ValueProvider;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.spec.internal.DimensionSpec;
import com.ibm.vis.spec.internal.ScaleSpec;
import com.ibm.vis.spec.internal.SpanSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Ltd. 2012,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n\r\n")
public class ZoomAction {
	Grammar grammar;

	public ZoomAction(Grammar grammar) {
		this.grammar = grammar;
	}

	// zoom if first param is starting values, second param is end values. the
	// third param determines if should filter data or simply change the scale
	public void zoomToCoordinatesWithDataFilter(Double[] dim0, Double[] dim1,
			boolean filterData, String unit) {
		// Both arrays are indexed by dimension; a dimension with a null start or end keeps its
		// scale and its data.
		if (dim0 != null && dim1 != null) { // validate the data
			DimensionSpec[] dimSpecs = grammar.gSpec.coordinates.dimensions;
			Element[] elements = grammar.elements;
			// Maps each element's data id to its table index and caches unzoomed rows before any
			// table is cut.
			Map<String, Integer> idMap = cacheElementDataRows(elements);
			List<String> filteredFields = new ArrayList<String>();
			for (int i = 0; i < dimSpecs.length; i++) {
				// Filter data
				SpanSpec span = new SpanSpec();
				if (dim0[i] != null && dim1[i] != null) {
					if (filterData) {
						// New for each dimension, so a table shared by several elements is cut
						// only once per dimension.
						List<String> processedFields = new ArrayList<String>();
						for (int elemIndex = 0; elemIndex < elements.length; elemIndex++) {
							int index = getIndexOfFieldInData(elements[elemIndex],
									i);
							if (index != -1) {
								filterElementDataRows(dim0[i],
										dim1[i], index, 
										elements[elemIndex].data.id,
										processedFields, filteredFields, idMap);
							}
						}
						processedFields.clear();
					}
					// The scale changes even when filterData is false, so a zoom can move the axis
					// without touching the data.
					span.min = dim0[i];
					span.max = dim1[i];

					span.unit = unit;
					ScaleSpec scaleSpec = new ScaleSpec();

					scaleSpec.spans = new SpanSpec[] { span };
					dimSpecs[i].scale = scaleSpec;
				}
			}
			idMap.clear();
		}
	}

	/**
	 * Returns the column index of the base field behind the element's position on dimension i, or
	 * -1 when there is none, which makes the caller skip that element.
	 */
	private static int getIndexOfFieldInData(Element element, int i) {
		ValueProvider valueProvider = element.positions[i];
		if (valueProvider != null) {
			if (valueProvider.getBaseField() != null) {
				return valueProvider.getBaseField().getIndex();
			}
		}
		return -1;
	}

	private void filterElementDataRows(Double zoomDim0, Double zoomDim1,
			int rowIndex, String dataID, List<String> processedFields,
			List<String> filteredFields, Map<String, Integer> idMap) {
		if (!processedFields.contains(dataID)) {
			// Each zoom starts from the cached unzoomed rows, so zooming again can widen the range
			// instead of cutting an already reduced table; its later dimensions cut the rows that
			// its earlier dimensions kept.
			Row[] rows = grammar.vis.retrieveZoomData(dataID);
			double rowValues[][] = filteredFields.contains(dataID)
					? grammar.vis.getCurrentSpec().data[idMap.get(dataID)].rows
					: rows != null ? getNumberArrayFromRow(rows) : null;
			if (rowValues != null && rowValues.length > 0) {
				int startIndex = getStartIndexOfDataForZoomStartPoint(
						rowValues, rowIndex, zoomDim0);
				int endIndex = getEndIndexOfDataForZoomEndPoint(rowValues,
						rowIndex, zoomDim1);
				ArrayList<double[]> rowS = new ArrayList<double[]>();
				// Both bounds are inclusive; the kept rows replace the table's rows in the current
				// spec.
				for (int index = startIndex; index <= endIndex; index++) {
					rowS.add(rowValues[index]);
				}
				int dataTableindex = idMap.get(dataID);
				int arrsize = rowS.size();
				grammar.vis.getCurrentSpec().data[dataTableindex].rows = rowS
						.toArray(new double[arrsize][]);
				processedFields.add(dataID);
				filteredFields.add(dataID);
			}
		}
	}

	private double[][] getNumberArrayFromRow(Row[] rows) {
		double[][] rowVals = new double[rows.length][];
		for (int index = 0; index < rows.length; index++) {
			rowVals[index] = rows[index].data;
		}
		return rowVals;
	}

	/**
	 * With column 1, 3, 5, 7 and start 4 the search stops at index 2 (value 5); that is above 4,
	 * so index 1 (value 3) is returned as the first row kept.
	 */
	private int getStartIndexOfDataForZoomStartPoint(double rowValues[][],
			int rowIndex, double start) {
		Number firstVal = rowValues[0][rowIndex];
		Number midVal;
		if (start < firstVal.doubleValue()) {
			start = firstVal.doubleValue();
		}
		int zoomStartIndex = getZoomBounds(rowValues, start, rowIndex);
		midVal = rowValues[zoomStartIndex][rowIndex];

		if (zoomStartIndex > 0 && midVal.doubleValue() > start) {
			zoomStartIndex--;
		}
		return zoomStartIndex;
	}

	/**
	 * Clamps the end to the last value and steps one row forward when the search stops below it:
	 * with 1, 3, 5, 7, 9 and end 4 it stops at index 1 (value 3), so index 2 (value 5) is
	 * returned.
	 */
	private int getEndIndexOfDataForZoomEndPoint(double[][] rowValues,
			int rowIndex, double end) {
		double lastVal = rowValues[rowValues.length - 1][rowIndex];
		double midVal;
		if (end > lastVal) {
			end = lastVal;
		}
		int zoomEndIndex = getZoomBounds(rowValues, end, rowIndex);
		midVal = rowValues[zoomEndIndex][rowIndex];
		if (zoomEndIndex < rowValues.length - 1) {
			if (midVal < end) {
				zoomEndIndex++;
			}
		}
		return zoomEndIndex;
	}

	// binary search over the sorted column; returns the match or the last probed index
	private int getZoomBounds(double rowValues[][], double entry, int rowIndex) {
		int start = 0;
		int end = rowValues.length - 1;
		int mid = 0;
		double result;
		while (start <= end) {
			// Integer division already floors, so mid is the lower middle; on a miss the last
			// probed mid may lie on either side of the entry, which the two callers correct by one
			// row.
			mid = Math.round((start + end) / 2);
			result = rowValues[mid][rowIndex];
			if (result < entry) {
				start = mid + 1;
			} else if (result > entry) {
				end = mid - 1;
			} else {
				break;
			}
		}
		return mid;
	}

	private Map<String, Integer> cacheElementDataRows(Element[] elements) {
		Map<String, Integer> idToIndexMap = new HashMap<String, Integer>();
		for (int index = 0; index < elements.length; index++) {
			String dataID = elements[index].data.id;
			Data[] data = grammar.vis.getData();
			for (int tableindex = 0; tableindex < data.length; tableindex++) {
				if (data[tableindex] != null
						&& BasicFactory.compareTo(data[tableindex].id, dataID) == 0) {
					Row[] rows = data[tableindex].rows;
					idToIndexMap.put(dataID, tableindex);
					// Tables are matched by id through BasicFactory.compareTo; a table that is
					// already cached keeps the rows it was first cached with.
					if (grammar.vis.retrieveZoomData(dataID) == null) {
						grammar.vis.cacheZoomData(dataID, rows);
					}
				}
			}
		}
		return idToIndexMap;
	}
}
