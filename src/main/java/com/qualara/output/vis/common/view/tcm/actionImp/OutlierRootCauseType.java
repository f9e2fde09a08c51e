/*
 * Builds the node, link, chart and outlier-chart rows for a view that traces the root causes of a
 * highlighted outlier in the current series. Mouse actions set highlightOutlier and the change
 * flags, and each getter then rebuilds its cached rows only when a flag asks for it. After a
 * series change, getLinkInfo must run before the other getters, because it fills rootCauses and
 * rootPath, which getChartInfo, getSeriesType, getLabelOutLine and getLabelColor read. The path is
 * found by following links forward from each root-cause series, and the rows mark which nodes and
 * links lie on it.
 */
package com.qualara.output.vis.common.view.tcm.actionImp;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.view.tcm.common.ColorEnum;
import com.qualara.output.vis.common.view.tcm.common.ImpactSeries;
import com.qualara.output.vis.common.view.tcm.common.Outlier;
import com.qualara.output.vis.common.view.tcm.common.SeriesLink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutlierRootCauseType extends ShowType {

	/**
	 * The row lists are caches returned unchanged until changeSeries asks for a rebuild;
	 * outlierChartRows is also rebuilt when changeOutlier is set.
	 */
	private List<List<Number>> linkRows;
	private List<List<Number>> chartRows;
	private List<List<Number>> outlierChartRows;
	private List<List<Number>> nodesRows;
	/**
	 * Series indices on the highlighted root-cause path: the root causes, every series reachable
	 * from them over links, and finally the current series.
	 */
	private List<Integer> rootPath;
	/**
	 * Maps a root-cause series index to its "values" array; it is filled only for outliers whose
	 * date is highlighted, so it is empty when nothing is highlighted.
	 */
	private Map<Integer,JSONArray> rootCauses;
	/**
	 * Holds the date of the clicked outlier, the hovered outlier, or both; null means no outlier
	 * is highlighted.
	 */
	private Map<OutlierActionsEnum,Double> highlightOutlier;
	/**
	 * Set by hover actions so that only the outlier chart is rebuilt, leaving links, nodes and
	 * root causes as they are.
	 */
	private boolean changeOutlier=false;
	
	//data row index, 0: gray, 1: blue, 2: green
	private static final Map<ColorEnum, Integer> OUTLIER_COLOR=new HashMap<ColorEnum, Integer>();
	static{
		OUTLIER_COLOR.put(ColorEnum.gray, 0);
		OUTLIER_COLOR.put(ColorEnum.blue, 1);
		OUTLIER_COLOR.put(ColorEnum.green, 2);
	}
		
	/**
	 * Resets both change flags together, and null counts as false.
	 */
	@Override
	public void setDefaultChangeFlag(Boolean change){
		super.setDefaultChangeFlag(change);
		if(change == null)
			change = Boolean.FALSE;
		changeOutlier = change;
	}
	
	@Override
	public List<List<Number>> getLinkInfo() {
		if (linkRows == null)
			linkRows = new ArrayList<List<Number>>();
		else if (!changeSeries)
			return linkRows;

		linkRows.clear();
		getRootCauses();
		// Seeded with the root-cause indices; getRootPath then extends it, and the current series
		// is appended last.
		rootPath = new ArrayList<Integer>();
		rootPath.addAll(rootCauses.keySet());
		
		// The search runs on a separate array because getRootPath removes links as it consumes
		// them, while getLinkRow still needs every link from linksInfo.
		JSONArray tempPathInfo= BasicFactory.createJSONArray();
		BasicFactory.addAll(tempPathInfo, linksInfo);
		getRootPath(tempPathInfo);
		
		rootPath.add(seriesIndex);
		getLinkRow(linkRows);
		return linkRows;
	}
	
	/**
	 * For each outlier whose date matches a highlighted date, records each of its root causes by
	 * "index". If two outliers name the same index, the values of the first one are kept.
	 */
	private void getRootCauses(){
		rootCauses=new HashMap<Integer,JSONArray>();
		
		if(seriesKey.trim().isEmpty())
			return;
		
		ImpactSeries series=seriesMap.get(seriesIndex);
		List<Outlier> outliers=series.getOutlierChartInfo();	
		if(outliers==null)
			return;
		//loop for outliers
		for(int outlierIdx=0;outlierIdx<outliers.size();outlierIdx++){
			Outlier out=outliers.get(outlierIdx);
			
			//loop for root causes
			for(int rootCauseIdx=0;rootCauseIdx<out.getRootCauses().size();rootCauseIdx++){
				JSONObject rootCause=out.getRootCauses().get(rootCauseIdx);
				Integer causeIndex=parseObjectAsInt(BasicFactory.getItem(rootCause, "index"));
				// With highlightOutlier null, no entry is added, so the map stays empty and no
				// path is drawn.
				if(!rootCauses.containsKey(causeIndex) && 
						highlightOutlier!=null && highlightOutlier.containsValue(out.getDate())){
					rootCauses.put(causeIndex, (JSONArray)BasicFactory.getItem(rootCause, "values"));
				}
			}
		}
		
	}
	
	/**
	 * Adds the target of every link whose source is already on the path, then drops those links
	 * and recurses on the rest, stopping once a pass adds nothing. Example: path [0] with links
	 * 0→1, 1→2 and 3→4 becomes [0, 1, 2] in one pass, because 1 is added before link 1→2 is
	 * checked; the next pass, on 3→4 alone, matches nothing.
	 */
	private void getRootPath(JSONArray tempPathInfo){
		if(tempPathInfo==null || seriesKey.trim().isEmpty())
			return;
		
		boolean existNewPath=false;
		JSONArray linkRemoved=BasicFactory.createJSONArray();
		
		//loop for links..
		for(int linkIndex=0;linkIndex<BasicFactory.getJSONArraySize(tempPathInfo);linkIndex++){		
			Integer from=parseObjectAsInt(getObjectFrom2DArray(tempPathInfo,linkIndex,0));
			Integer to=parseObjectAsInt(getObjectFrom2DArray(tempPathInfo,linkIndex,1));
			
			if(rootPath.contains(from)){
				BasicFactory.add(linkRemoved, BasicFactory.getArrayItem(tempPathInfo, linkIndex));
				if(!rootPath.contains(to))
					rootPath.add(to);
				existNewPath=true;
			}
		}
		
		if(!existNewPath)
			return;
		
		//loop on remove lines in rootLinks 
		for(Object lineRemoved: linkRemoved){
			BasicFactory.removeFromArray(tempPathInfo, lineRemoved);
		}
		getRootPath(tempPathInfo);
	}
	
	/**
	 * Each row is [from, to, value, link size, on-path flag].
	 */
	private void getLinkRow(List<List<Number>> linkRows ){
		int lineSize=BasicFactory.getJSONArraySize(linksInfo);
		for(int line=0; line<lineSize; line++){
			Integer toIndex=parseObjectAsInt(getObjectFrom2DArray(linksInfo,line,1));
			List<Number> linkRow=new ArrayList<Number>();
			
			Integer fromIndex=parseObjectAsInt(getObjectFrom2DArray(linksInfo,line,0));
			linkRow.add(fromIndex);
			linkRow.add(toIndex);
			Double value=parseObjectAsDouble(getObjectFrom2DArray(linksInfo,line,2));
			linkRow.add(value);
			linkRow.add(SeriesLink.getLinkSize(value));
			
			/*if value=1, the link is on root cause path,
			  or no outlier is highlighted
			  if value=0, the link is not on root cause path*/			
			if(highlightOutlier!=null && 
					(!rootPath.contains(fromIndex) || !rootPath.contains(toIndex))){
				// A link is marked off the path when either of its ends is off the path, even if
				// the other end is a root cause.
				linkRow.add(0);
			}else 
				linkRow.add(1);
			
			linkRows.add(linkRow);
		}
	}

	@Override
	public List<List<Number>> getNodesInfo() {
		if (nodesRows == null)
			nodesRows = new ArrayList<List<Number>>();
		else if (!changeSeries)
			return nodesRows;

		nodesRows.clear();
		// Each node row is [index, index, label index, series type, outline, label color]. The
		// loop variable shadows the seriesIndex field, so the getters compare each node with the
		// field, which holds the current series.
		for (int seriesIndex = 0; seriesIndex < seriesMap.size(); seriesIndex++) {
			if(getSeriesType(seriesIndex)==null)
				continue;
			List<Number> seriesRow = new ArrayList<Number>();
			seriesRow.add(seriesIndex);
			seriesRow.add(seriesIndex);
			seriesRow.add(getLabelIndex(seriesIndex));
			seriesRow.add(getSeriesType(seriesIndex));
			seriesRow.add(getLabelOutLine(seriesIndex));
			seriesRow.add(getLabelColor(seriesIndex));
			nodesRows.add(seriesRow);
		}

		return nodesRows;
	}

	@Override
	public List<List<Number>> getChartInfo() {
		if (chartRows == null)
			chartRows = new ArrayList<List<Number>>();
		else if (!changeSeries)
			return chartRows;

		chartRows.clear();
		if(seriesKey.trim().isEmpty())
			return chartRows;

		// Produces one block of rows per root cause, in the HashMap's iteration order.
		for(Map.Entry<Integer,JSONArray> entry: rootCauses.entrySet()){
			mergeSeriesChartRow(entry, chartRows);
		}
		
		return chartRows;
	}

	/**
	 * Reads only the first element of the values array, as a list of [x, y] pairs, and turns each
	 * pair into [x, y, root index].
	 */
	private void mergeSeriesChartRow(Map.Entry<Integer,JSONArray> entry,List<List<Number>> chartRows){
		JSONArray chartInfo=(JSONArray) BasicFactory.getArrayItem(entry.getValue(), 0);
		Double index=BasicFactory.parseDouble(String.valueOf(entry.getKey()));
		Integer rootIndex=index.intValue();
		int chartSize=BasicFactory.getJSONArraySize(chartInfo);
		// A single NaN row keeps the root-cause series present in the chart data.
		if(chartSize==0){
			//Series has no visible historical values
			List<Number> chartRow = new ArrayList<Number>();
			chartRow.add(Double.NaN);
			chartRow.add(Double.NaN);
			chartRow.add(rootIndex);

			chartRows.add(chartRow);
			return;
		}
		
		for(int sizeIndex=0;sizeIndex<chartSize;sizeIndex++){
			List<Number> chartRow = new ArrayList<Number>();
			chartRow.add(parseObjectAsDouble(getObjectFrom2DArray(chartInfo,sizeIndex,0)));
			chartRow.add(parseObjectAsDouble(getObjectFrom2DArray(chartInfo,sizeIndex,1)));
			chartRow.add(rootIndex);

			chartRows.add(chartRow);
		}

	}
	
	/**
	 * Returns 2 for the current series, 1 for a root cause and 0 for any other series; the two
	 * trailing branches both give 0.
	 */
	@Override
	public Integer getSeriesType(Integer index){
		if(index.equals(seriesIndex))
			return 2;
		else if(rootCauses.containsKey(index))
			return 1;
		else if (seriesKey.trim().isEmpty()) {
			return 0;
		}else{
			return 0;
		}
	}
	
	@Override
	public Integer getLabelIndex(Integer index){
		Integer type=getSeriesType(index);

		// A series with a type above 0 gets seriesMap.size(), which is one past the highest index
		// when indices run from 0 to n-1. For example, with five series the current one gets 5 and
		// the others keep their own index.
		if(type.intValue()>0)
			return seriesMap.size();
		else
			return index;
	}
	
	@Override
	protected Integer getLabelOutLine(Integer index) {
		// Outline codes: 0 for the current series or when no series key is set, 2 for a root
		// cause, and 1 for any other series.
		if(index.equals(seriesIndex))
			return 0;
		else if(rootCauses.containsKey(index))
			return 2;
		else if (seriesKey.trim().isEmpty()) {
			return 0;
		} else {
			return 1;
		}

	}

	@Override
	protected Integer getLabelColor(Integer index){
		// Every node is lit (1) while nothing is highlighted; once an outlier is highlighted, only
		// the nodes on rootPath stay lit.
		if(rootPath.contains(index))
			return 1;
		else if(highlightOutlier==null){
			return 1;
		}else {
			return 0;
		}
	}
	
	@Override
	public List<List<Number>> getOutlierChartInfo(){
		if(outlierChartRows==null)
			outlierChartRows=new ArrayList<List<Number>>();
		else if(!changeSeries && !changeOutlier)
			return outlierChartRows;
		
		outlierChartRows.clear();
		if(seriesKey.trim().isEmpty()){
			return outlierChartRows;
		}
		
		ImpactSeries series=seriesMap.get(seriesIndex);
		List<Outlier> outlierChart;
		if(series.getOutlierChartInfo()==null)
			outlierChart=new ArrayList<Outlier>();
		else
			outlierChart=series.getOutlierChartInfo();
		// Collects the outlier dates once so that each chart point can be flagged by exact date
		// equality.
		List<Double> outlierList = new ArrayList<Double>();
		int size=outlierChart.size();
		
		for(int index=0;index<size;index++){
			Outlier out=outlierChart.get(index);
			outlierList.add(parseObjectAsDouble(out.getDate()));
		}
		
		JSONArray basicLineChartsInfo=series.getCharInfo();
		size=BasicFactory.getJSONArraySize(basicLineChartsInfo);
		for(int index=0;index<size;index++){
			List<Number> chartRow = new ArrayList<Number>();
			Double date=parseObjectAsDouble(parseObjectAsDouble(getObjectFrom2DArray(basicLineChartsInfo,index,0)));
			chartRow.add(date);
			chartRow.add(parseObjectAsDouble(parseObjectAsDouble(getObjectFrom2DArray(basicLineChartsInfo,index,1))));
			chartRow.add(seriesIndex);
			/* Row 0: gray color
	 		   Row 1: blue color 
			   Row 2: green color*/
			if(highlightOutlier==null)
				chartRow.add(OUTLIER_COLOR.get(ColorEnum.gray));
			else if(highlightOutlier.containsKey(OutlierActionsEnum.pointClicked) && 
					highlightOutlier.get(OutlierActionsEnum.pointClicked).equals(date)){
				// If the same date is both clicked and hovered, the clicked (green) row wins.
				chartRow.add(OUTLIER_COLOR.get(ColorEnum.green));
			}else if(highlightOutlier.containsKey(OutlierActionsEnum.pointHovered) && 
					highlightOutlier.get(OutlierActionsEnum.pointHovered).equals(date)){
				chartRow.add(OUTLIER_COLOR.get(ColorEnum.blue));
			}else
				chartRow.add(OUTLIER_COLOR.get(ColorEnum.gray));
			/*
			 * Notice: 
			 * The relationship between the values of
			 * the follow two arrays is one to one mapping,
			 * otherwise, the diagnosis of the outliers 
			 * is incorrect.  */
			if(outlierList.contains(date))
				chartRow.add(1);
			else
				chartRow.add(0);
			outlierChartRows.add(chartRow);
		}
		
		return outlierChartRows;
	}
	
	@Override
	public void setMouseActionInfo(JSONObject actionJson) {
		if (actionJson == null)
			return;

		String actionType = parseObjectAsString(BasicFactory.getItem(actionJson, "type"));

		if (actionType == null)
			return;
		// Selecting starts a fresh highlight holding only the clicked date and sets changeSeries,
		// so links, nodes, root causes and all charts are rebuilt.
		if (actionType.equals("selectOutlier")){
			changeSeries = true;
			changeOutlier = false;
			Double date=parseObjectAsDouble(BasicFactory.getItem(actionJson, "outlier"));
			
			highlightOutlier=new HashMap<OutlierRootCauseType.OutlierActionsEnum,Double>();
			highlightOutlier.put(OutlierActionsEnum.pointClicked, date);
		} else if (actionType.equals("cancelSelectOutlier")) {
			// Clearing the highlight also rebuilds everything, which empties rootCauses and
			// relights every node and link.
			changeOutlier = false;
			changeSeries = true;
			highlightOutlier = null;
		} else if (actionType.equals("hoverOutlier")) {
			// Hovering sets only changeOutlier, so just the outlier chart is redrawn. A clicked
			// date is kept and any earlier hovered date is replaced; with no click, the map holds
			// the hovered date alone.
			changeOutlier = true;
			changeSeries = false;
			Double date = parseObjectAsDouble(BasicFactory.getItem(actionJson, "outlier"));
			if(highlightOutlier!=null && highlightOutlier.containsKey(OutlierActionsEnum.pointClicked)){
				highlightOutlier.remove(OutlierActionsEnum.pointHovered);
			}else{
				highlightOutlier = new HashMap<OutlierRootCauseType.OutlierActionsEnum,Double>();
			}
			highlightOutlier.put(OutlierActionsEnum.pointHovered, date);
		} else if (actionType.equals("unactivatedHover")) {
			// Removing the hover returns to the no-highlight state once the map is empty; a
			// clicked date survives it.
			changeOutlier = true;
			changeSeries = false;
			if(highlightOutlier!=null)
				highlightOutlier.remove(OutlierActionsEnum.pointHovered);
			if(highlightOutlier!=null && highlightOutlier.isEmpty())
				highlightOutlier = null;
		}
	}
	
	/**
	 * These are the keys of highlightOutlier, and a click and a hover can be held at the same
	 * time.
	 */
	private enum OutlierActionsEnum{
		pointClicked,
		pointHovered;
	}
}
