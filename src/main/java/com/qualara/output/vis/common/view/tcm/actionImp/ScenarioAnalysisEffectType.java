/*
 * Builds link, node and forecast chart rows for a scenario-effect view of the current series,
 * using the ShowType caching scheme in which each getter rebuilds its rows only while changeSeries
 * is set. Chart rows are split out per target from one combined forecast array, and mouse actions
 * change no state.
 */
package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.SeriesLink;

import java.util.ArrayList;
import java.util.List;

public class ScenarioAnalysisEffectType extends ShowType {

	private List<List<Number>> linkRows;
	private List<List<Number>> chartRows;
	private List<List<Number>> nodesRows;
	
	@Override
	public List<List<Number>> getLinkInfo() {
		if (linkRows == null)
			linkRows = new ArrayList<List<Number>>();
		else if (!changeSeries)
			return linkRows;

		linkRows.clear();
		getLinkRow(linkRows);
		return linkRows;
	}

	/**
	 * Link rows are [from, to, value, link size] and carry no path flag.
	 */
	private void getLinkRow(List<List<Number>> linkRows) {
		int lineSize = BasicFactory.getJSONArraySize(linksInfo);
		for (int line = 0; line < lineSize; line++) {
			Integer fromIndex = parseObjectAsInt(getObjectFrom2DArray(linksInfo, line, 0));
			List<Number> linkRow = new ArrayList<Number>();
			Integer toIndex = parseObjectAsInt(getObjectFrom2DArray(linksInfo, line, 1));
			
			linkRow.add(fromIndex);
			linkRow.add(toIndex);
			Double value = parseObjectAsDouble(getObjectFrom2DArray(linksInfo, line, 2));
			linkRow.add(value);
			linkRow.add(SeriesLink.getLinkSize(value));
			linkRows.add(linkRow);
		}
	}
	
	@Override
	public List<List<Number>> getChartInfo() {
		if (chartRows == null)
			chartRows = new ArrayList<List<Number>>();
		else if (!changeSeries)
			return chartRows;

		chartRows.clear();
		// An empty series key yields no chart rows.
		if (seriesKey.trim().isEmpty())
			return chartRows;

		ImpactSeries series = seriesMap.get(seriesIndex);
		mergeSeriesChartRow(series, chartRows);
		return chartRows;
	}
	
	/*Merge the forecast chart info, that meets the following format: 
	 For Example: there are three targets: A,B,C, and all of them merges into one big array:
	[
	   	[0, 1, 0],
	   	[1, 2, 0],
	   	[2, 3, 0],
	]
	the format of the data row :[x,y,target]
	so the data from three targets :
	 [
	   	[0, 1, 0]
	   	[1, 2, 0],
	   	[2, 3, 0],
	   	[0, 1, 1]
	   	[1, 2, 1],
	   	[2, 3, 1],
	   	[0, 1, 2]
	   	[1, 2, 2],
	   	[2, 3, 2],
	]
	extract one series data,that is,fetch those with target id equals to pointNum,
	*/
	protected void mergeSeriesChartRow(ImpactSeries series, List<List<Number>> chartRows) {
		JSONArray allScenarioForecastInfo = series.getForecastChartInfo();

		JSONArray forecastChartInfo = BasicFactory.createJSONArray();
		for (int scenario = 0; scenario < BasicFactory.getJSONArraySize(allScenarioForecastInfo); scenario++) {
			BasicFactory.add(forecastChartInfo, BasicFactory.getArrayItem(allScenarioForecastInfo, scenario));
		}

		// pointNum walks target ids from 0 to seriesMap.size()-1, so each target gets its rows, or
		// a single NaN row, in id order.
		for (int pointNum = 0; pointNum < seriesMap.size(); pointNum++) {
			mergeSeriesChartRowForScenario(pointNum, forecastChartInfo, chartRows);
		}

	}

	/**
	 * Scans the whole combined array once per target and keeps the rows whose third column equals
	 * seriesIdx; with n targets and m rows that makes n×m checks.
	 */
	private void mergeSeriesChartRowForScenario(Integer seriesIdx, JSONArray forecastChartsInfo,
			List<List<Number>> chartRows) {
		
		JSONArray forecastChartInfo = BasicFactory.createJSONArray();
		for (int index = 0; index < BasicFactory.getJSONArraySize(forecastChartsInfo); index++) {
			Integer idx = parseObjectAsInt(getObjectFrom2DArray(forecastChartsInfo, index, 2));
			if (seriesIdx.equals(idx))
				BasicFactory.add(forecastChartInfo, BasicFactory.getArrayItem(forecastChartsInfo, index));
		}

		int Size = BasicFactory.getJSONArraySize(forecastChartInfo);

		// When this target has no rows, a single [NaN, NaN, target] row is added so the target
		// still appears.
		if (Size == 0) {
			List<Number> chartRow = new ArrayList<Number>();

			chartRow.add(Double.NaN);
			chartRow.add(Double.NaN);
			chartRow.add(seriesIdx);

			chartRows.add(chartRow);
			return;
		}

		for (int sizeIndex = 0; sizeIndex < Size; sizeIndex++) {
			List<Number> chartRow = new ArrayList<Number>();
			chartRow.add(parseObjectAsDouble(getObjectFrom2DArray(forecastChartInfo, sizeIndex, 0)));
			chartRow.add(parseObjectAsDouble(getObjectFrom2DArray(forecastChartInfo, sizeIndex, 1)));
			chartRow.add(seriesIdx);

			chartRows.add(chartRow);
		}

	}
	
	@Override
	protected Integer getSeriesType(Integer index) {
		if (seriesKey.trim().isEmpty()) {
			return 0;
		} 
		else 
			return 1;
	}
	
	@Override
	protected Integer getLabelIndex(Integer index) {
		Integer type = getSeriesType(index);
		// With a key set, every node's label index is seriesMap.size(); without one, each node
		// keeps its own index.
		if (type == 1)
			return seriesMap.size();
		else if (type == 0)
			return index;
		else
			return seriesMap.size();
	}

	@Override
	public void setMouseActionInfo(JSONObject actionJson) {
		if (actionJson == null)
			return;

	}

	@Override
	public List<List<Number>> getNodesInfo() {
		if (nodesRows == null)
			nodesRows = new ArrayList<List<Number>>();
		else if (!changeSeries)
			return nodesRows;

		nodesRows.clear();
		// Node rows are [index, type, label index, index], a different column order from the
		// outlier view's rows.
		for (int seriesIndex = 0; seriesIndex < seriesMap.size(); seriesIndex++) {
			if(getSeriesType(seriesIndex)==null)
				continue;
			List<Number> seriesRow = new ArrayList<Number>();
			seriesRow.add(seriesIndex);
			seriesRow.add(getSeriesType(seriesIndex));
			seriesRow.add(getLabelIndex(seriesIndex));
			seriesRow.add(seriesIndex);

			nodesRows.add(seriesRow);
		}

		return nodesRows;
	}
}
