/*
 * Builds link, chart and node rows for an impact view from state inherited from ShowType. Each
 * getter creates its list once and then returns the cached list unless changeSeries is set; when
 * set, it clears and refills that same list object. Chart rows cover every series while getLevel()
 * is at most MaxLevelShown, and only the series at seriesIndex beyond that. Node rows tag each
 * series with the type and label index from getSeriesType and getLabelIndex.
 */
package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.SeriesLink;

import java.util.ArrayList;
import java.util.List;

public class ImpactType extends ShowType{

	private List<List<Number>> linkRows, chartRows, nodesRows;

	@Override
	public List<List<Number>> getLinkInfo() {
		// The list is refilled in place, so a caller holding an earlier reference sees the rebuilt
		// rows.
		if(linkRows == null) {
			linkRows = new ArrayList<>();
		} else if(!changeSeries){
			return linkRows;
		}
		
		linkRows.clear();
		getLinkRow(linkRows);
		
		return linkRows;
	}

	private void getLinkRow(List<List<Number>> linkRows) {
		int lineSize = BasicFactory.getJSONArraySize(linksInfo);
		for (int line = 0; line < lineSize; line++) {
			
			// Each links row supplies from, to and value in columns 0, 1 and 2, and the output row
			// adds the size that SeriesLink derives from the value.
			Integer toIndex = parseObjectAsInt(getObjectFrom2DArray(linksInfo, line, 1));
			List<Number> linkRow = new ArrayList<>();
			Integer fromIndex = parseObjectAsInt(getObjectFrom2DArray(linksInfo, line, 0));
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
		if(chartRows == null) {
			chartRows = new ArrayList<>();
		} else if(!changeSeries){
			return chartRows;
		}
		
		chartRows.clear();
		// A blank series key gives an empty chart after the old rows are cleared.
		if(seriesKey.trim().isEmpty()) {
			return chartRows;
		}
		
		if(getLevel() <= MaxLevelShown) {
			// Looks up keys 0 to size minus one, so the map must be keyed by consecutive indexes
			// starting at 0.
			for(int pointNum = 0; pointNum < seriesMap.size(); pointNum ++) {
				ImpactSeries series = seriesMap.get(pointNum);
				mergeSeriesChartRow(series, chartRows);
			}
		} else {
			ImpactSeries series = seriesMap.get(seriesIndex);
			mergeSeriesChartRow(series, chartRows);
		}
		
		return chartRows;
	}
	
	protected void mergeSeriesChartRow(ImpactSeries series, List<List<Number>> chartRows) {
		JSONArray chartInfo = series.getCharInfo();
		JSONArray forecastChartInfo = series.getForecastChartInfo();
		int chartSize = BasicFactory.getJSONArraySize(chartInfo);
		int forecastSize = BasicFactory.getJSONArraySize(forecastChartInfo);
		// Observed and forecast points share rows by position, and the shorter array is padded
		// with NaN, e.g. 3 observed and 5 forecast points give 5 rows, and rows 3 and 4 hold NaN
		// in columns 0 and 1.
		int size = chartSize > forecastSize ? chartSize : forecastSize;
		
		// A series with no points still gets one all-NaN row carrying its index, so it keeps a
		// place in the chart.
		if(size == 0) {
			List<Number> chartRow = new ArrayList<>(); 
			chartRow.add(Double.NaN);
			chartRow.add(Double.NaN);
			chartRow.add(Double.NaN);
			chartRow.add(Double.NaN);
			chartRow.add(series.getIndex());
			chartRow.add(series.getIndex());
			chartRows.add(chartRow);
			return;
		}
		
		for(int sizeIndex = 0; sizeIndex < size; sizeIndex  ++) {
			List<Number> chartRow = new ArrayList<>(); 
			if(sizeIndex < chartSize) {
				chartRow.add( parseObjectAsDouble(getObjectFrom2DArray(chartInfo, sizeIndex, 0)));
				chartRow.add( parseObjectAsDouble(getObjectFrom2DArray(chartInfo, sizeIndex, 1)));
			} else {
				chartRow.add(Double.NaN);
				chartRow.add(Double.NaN);
			}
			
			if(sizeIndex < forecastSize) {				
				chartRow.add( parseObjectAsDouble(getObjectFrom2DArray(forecastChartInfo, sizeIndex, 0)));
				chartRow.add( parseObjectAsDouble(getObjectFrom2DArray(forecastChartInfo, sizeIndex, 1)));
			} else {
				chartRow.add(Double.NaN);
				chartRow.add(Double.NaN);
			}
			
			chartRow.add(series.getIndex());  // 数据绑定坐标系索引
			chartRow.add(series.getIndex());  // label索引
			chartRows.add(chartRow);
		}
	}

	@Override
	protected Integer getSeriesType(Integer index) {
		// Type 1 marks the selected series, and every series while the level is within
		// MaxLevelShown; all others get type 0.
		if(index.equals(seriesIndex)) {
			return 1;
		} else if(getLevel() <= MaxLevelShown){
			return 1;
		} 
		return 0;
	}

	@Override
	protected Integer getLabelIndex(Integer index) {		
		// Type 1 series share label index seriesMap.size(), and type 0 keep their own index, e.g.
		// with 4 series, series 2 selected and the level above the limit, series 2 gets label 4
		// and the others 0, 1 and 3.
		Integer type = getSeriesType(index);
		if (type == 1) {
			return seriesMap.size();
		} else if (type == 0) {
			return index;
		} else {
			return seriesMap.size();
		}
	}

	/**
	 * Mouse actions have no effect on this view's rows.
	 */
	@Override
	public void setMouseActionInfo(JSONObject actionJson) {
		
	}

	@Override
	public List<List<Number>> getNodesInfo() {
		
		if(nodesRows == null) {
			nodesRows = new ArrayList<>();
		} else if(!changeSeries){
			return nodesRows;
		}
		
		nodesRows.clear();
		for(int seriesIndex = 0; seriesIndex < seriesMap.size(); seriesIndex ++) {
			// Each series index from 0 to size minus one yields a row of index, type, label index
			// and index again.
			if(getSeriesType(seriesIndex) != null) {
				List<Number> seriesRow = new ArrayList<Number>();
				seriesRow.add(seriesIndex);
				seriesRow.add(getSeriesType(seriesIndex));
				seriesRow.add(getLabelIndex(seriesIndex));
				seriesRow.add(seriesIndex);
				nodesRows.add(seriesRow);
			}
		}
		return nodesRows; 
	}
}
