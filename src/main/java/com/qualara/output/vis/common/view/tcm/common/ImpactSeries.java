/*
 * Collects one impact series' points for charts: observed points, forecast points and outliers,
 * each appended one per call. The line-data classes read the observed and forecast arrays back to
 * build chart rows.
 */
package com.qualara.output.vis.common.view.tcm.common;

import com.ibm.json.java.JSONArray;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;

import java.util.ArrayList;
import java.util.List;

public class ImpactSeries extends SeriesBase{
	private JSONArray chartInfo = null;
	private JSONArray forecastChartInfo = null;
	private List<Outlier> outlierChartInfo = null;
	
	public ImpactSeries(){
		super();
		this.chartInfo = BasicFactory.createJSONArray();
		this.forecastChartInfo = BasicFactory.createJSONArray();
		this.outlierChartInfo = new ArrayList<Outlier>();
	}
	
	/**
	 * Appends rather than replaces, so calling it N times leaves N points. A null point is ignored
	 * and leaves the array unchanged.
	 */
	public void setChartInfo(Object pointInfo){
		if (pointInfo == null)
			return;
		BasicFactory.add(this.chartInfo, pointInfo);
	}
	
	/**
	 * Returns the held array itself rather than a copy, so later setChartInfo calls show up in it.
	 */
	public JSONArray getCharInfo(){
		return this.chartInfo;
	}
	
	public void setForecastChartInfo(Object forecastPointInfo){
		if (forecastPointInfo == null)
			return;
		BasicFactory.add(this.forecastChartInfo, forecastPointInfo);	
	}
	
	public JSONArray getForecastChartInfo(){
		return this.forecastChartInfo;
	}
	
	public void setOutlierChartInfo(Outlier outlierPointInfo){
		if (outlierPointInfo == null)
			return;
		outlierChartInfo.add(outlierPointInfo);
	}
	
	public List<Outlier> getOutlierChartInfo(){
		return this.outlierChartInfo;
	}
	
	public Double getSig(Integer modelIndex){
		return null;
	}

	public void addSig(Double sig){
		
	}
}
