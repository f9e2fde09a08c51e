/*
 * Abstract base for the view's show modes: it holds the chosen level and series, the series map
 * and the link array. Subclasses supply the link, chart and node rows and the label and
 * series-type lookups. setSeriesInfo must run before setSeriesKey or setShowInfo, because both
 * resolve the key to an index by scanning seriesMap. setShowInfo also raises changeSeries, and
 * setDefaultChangeFlag can later reset it.
 */
package com.qualara.ac.output.vis.view.tcm.actionImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.ac.output.vis.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.ViewDataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ShowType extends ViewDataHelper{
	private Integer level;
	protected Integer seriesIndex;
	protected String seriesKey;
	protected List<Integer> seriesLinkList;
	protected JSONArray linksInfo;
	protected Map<Integer, ImpactSeries> seriesMap;
	protected Integer crrentSeriesLevel;
	protected boolean changeSeries = false; 
	
	protected final Integer MaxLevelSupported = 99;
	protected final Integer MaxLevelShown = 3;

	public abstract List<List<Number>> getLinkInfo();
	
	public abstract List<List<Number>> getChartInfo();
	
	public abstract List<List<Number>> getNodesInfo();

	public abstract void setMouseActionInfo(JSONObject obj);
	
	protected abstract Integer getSeriesType(Integer index);
	
	protected abstract Integer getLabelIndex(Integer index);
	
	/**
	 * Optional hooks; when a subclass does not override them they yield null, as
	 * getOutlierChartInfo does.
	 */
	protected Integer getLabelOutLine(Integer index){
		return null;
	}
	
	protected Integer getLabelColor(Integer index){
		return null;
	}
	
	public List<List<Number>> getOutlierChartInfo(){
		return null;
	}
	
	public void setSeriesInfo(Map<Integer, ImpactSeries> seriesData, JSONArray links){
		linksInfo = links;
		seriesMap = seriesData;
	}
	
	/**
	 * Starts with no series chosen: an empty key, index Integer.MAX_VALUE, level 99 and series
	 * level 1.
	 */
	public ShowType(){
		seriesLinkList = new ArrayList<Integer>();
		crrentSeriesLevel = 1;
		level = MaxLevelSupported;
		seriesKey = "";
		seriesIndex = Integer.MAX_VALUE;
	}
	
	public Integer getLevel(){
		return level;
	}
	
	public void setLevel(Integer lev){
		level = lev;
	}
	
	public void setSeriesKey(String key){
		seriesKey = key == null ? "" : key;
		setSeriesIndex();
	}
	
	/**
	 * Takes the first map entry whose series key equals seriesKey once both are trimmed, so " A "
	 * matches "A". If nothing matches, seriesIndex keeps its prior value.
	 */
	private void setSeriesIndex(){
		for(Map.Entry<Integer, ImpactSeries> entry : seriesMap.entrySet()){
			ImpactSeries series = entry.getValue();
			if(series.getKey().trim().equals(seriesKey.trim())){
				Double index = BasicFactory.parseDouble(String.valueOf(entry.getKey()));
				seriesIndex = index.intValue();
				break;
			}
		}
	}
	
	public String getSeriesKey(){
		return seriesKey;
	}
	
	public Integer getSeriesIndex(){
		return seriesIndex;
	}
	
	public void setShowInfo(JSONObject info){
		Object num = BasicFactory.getItem(info, "level");
		// A missing level falls back to 99; a present one is parsed from its string form, so
		// non-numeric text throws NumberFormatException.
		level = num == null ? MaxLevelSupported : Integer.parseInt(num.toString());
		
		Object key = BasicFactory.getItem(info, "seriesKey");
		seriesKey = key == null ? "" : key.toString();
		setSeriesIndex();
		
		changeSeries = true;
	}
	
	public void setDefaultChangeFlag(Boolean change){
		// A null flag is treated as false.
		if(change == null)
			change = false;
		changeSeries = change;
	}
}
