/*
 * Holds the state and contract shared by the view types: the series map, the raw links, the chosen
 * series key and index, the level, and the changeSeries flag that subclasses use to decide whether
 * their cached rows must be rebuilt. setSeriesInfo must be called before setSeriesKey or
 * setShowInfo, since both look up the key in seriesMap.
 */
package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.view.ViewDataHelper;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ShowType extends ViewDataHelper {
	
	private Integer level;
	//seriesIndex represents the index of current Series in the series map
	//seriesKey represents the key of current Series
	protected Integer seriesIndex;
	protected String seriesKey;
	protected List<Integer> seriesLinkList;
	protected JSONArray linksInfo;
	protected Map<Integer, ImpactSeries> seriesMap;
	protected Integer crrentSeriesLevel;
	/**
	 * Set by setShowInfo and setDefaultChangeFlag; subclass getters rebuild their cached rows only
	 * while it is true.
	 */
	protected boolean changeSeries=false;
	protected final Integer MaxLevelSupported = 99;
	protected final Integer MaxLevelShown = 3;

	public abstract List<List<Number>> getLinkInfo();
	public abstract List<List<Number>> getChartInfo();
	public abstract List<List<Number>> getNodesInfo();
	public abstract void setMouseActionInfo(JSONObject actionJson);
	protected abstract Integer getSeriesType(Integer index);
	protected abstract Integer getLabelIndex(Integer index);
	
	/**
	 * These defaults return null for views that have no outlines, label colors or outlier chart.
	 */
	protected Integer getLabelOutLine(Integer index) {
		return null;
	}
	
	protected Integer getLabelColor(Integer index) {
		return null;
	}

	public List<List<Number>> getOutlierChartInfo(){
		return null;
	}
	
	public void setSeriesInfo(Map<Integer, ImpactSeries> seriesData, JSONArray links) {
		linksInfo=links;
		seriesMap = seriesData;
	}

	public ShowType() {
		seriesLinkList = new ArrayList<Integer>();
		crrentSeriesLevel=1;
		level=MaxLevelSupported;
		seriesKey = "";
		// Integer.MAX_VALUE means no series is selected until a key matches.
		seriesIndex = Integer.MAX_VALUE;
	}

	public Integer getLevel(){
		return level;
	}
	
	public void setLevel(Integer lev){
		level=lev;
	}
	
	public void setSeriesKey(String key){
		this.seriesKey=key==null?"":key;
		setSeriesIndex();
	}
	
	/**
	 * Compares trimmed keys and takes the map key of the first match, converted through its string
	 * form, as the index. When nothing matches, seriesIndex keeps its previous value.
	 */
	private void setSeriesIndex(){
		for (Map.Entry<Integer, ImpactSeries> entry : seriesMap.entrySet()) {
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

	public void setShowInfo(JSONObject info) {
		Object num = BasicFactory.getItem(info, "level");
		// A missing "level" falls back to 99; any other value goes through Integer.parseInt, so a
		// non-integer string throws NumberFormatException.
		if(num == null)
			level = MaxLevelSupported;
		else
			level = Integer.parseInt(num.toString());
			
		Object key = BasicFactory.getItem(info, "seriesKey");
		seriesKey =key == null?"":key.toString();
		
		setSeriesIndex();
		// Unlike setSeriesKey, this also sets changeSeries, so the next getter calls rebuild their
		// rows.
		changeSeries = true;
	}
	
	public void setDefaultChangeFlag(Boolean change){
		if(change == null)
			change = Boolean.FALSE;
		changeSeries = change;	
	}
}
