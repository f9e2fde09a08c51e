/*
 * Turns a dendrogram drawn as a grid of box-drawing character codes into a tree of cluster nodes,
 * and builds chart options for it. getDataSourceOption reads the visualization data and keeps the
 * cells of variables whose column names start with "v" as integer rows. It passes these rows to
 * printData, which starts at each corner in the last column and walks left. followNode,
 * goWestYoungMan and goEastYoungMan call one another, and each adds DendoNode children as it finds
 * joints. convertToJSON turns the finished tree into nested JSON, which is written to standard
 * output. createChartOptions combines titles, the defaults set by createCommonSettings at
 * construction, and the data source option.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.Row;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class DendrogramAdapter extends ChartAdapter {
	
	/**
	 * The grid cells hold these codes, and the walking methods compare cells with them; printData,
	 * followNode, goWestYoungMan and goEastYoungMan ignore any code they do not list.
	 */
	static final int horizontalBoxChar = 0x41;
	static final int verticalBoxChar = 0x42;
	static final int crossBoxChar = 0x43;
	static final int lowerLeftCornerBoxChar = 0x44;
	static final int upperLeftCornerBoxChar = 0x45;
	static final int lowerRightCornerBoxChar = 0x46;
	static final int upperRightCornerBoxChar = 0x47;
	static final int leftTBoxChar = 0x48;
	static final int rightTBoxChar = 0x49;
	static final int topTBoxChar = 0x4A;
	static final int bottomTBoxChar = 0x4B;
	static final int spaceChar = 0x20;
	
	static int[][] denddata = new int[][] {{71, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar,spaceChar, spaceChar, spaceChar, spaceChar},
		                  {crossBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar,71,spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar},
		                  {lowerRightCornerBoxChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, leftTBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar,71,},
		                  {horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, topTBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar,lowerRightCornerBoxChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, verticalBoxChar},
		                  {horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, lowerRightCornerBoxChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar,spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, spaceChar, verticalBoxChar},
		                  {horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar,horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, horizontalBoxChar, lowerRightCornerBoxChar},
	                     };

	static int[] clusterNum = new int[] {2, 3, 1, 4, 5, 6};
	
	static String clusterLabel[] = new String[] {"Case 2", "Case 3", "Case 1", "Case 4", "Case 5", "Case 6"};
    
    /**
     * Follows one branch leftwards from dendoNode's column in the given row and attaches every
     * node it meets to the tree under dendoNode.
     */
    private static void followNode(DendoNode dendoNode, int row, int cell, Integer[][]rawData, Integer[] clusterNum, String clusterLabels[]) {
    	// The cell is decremented first, so callers pass the column of the node they just created,
    	// and the search begins at its left neighbour.
    	cell--;
    	 
        // An out-of-range position ends this branch. Only running off the left edge (cell -1) adds
        // a leaf, and then only when row is in range.
        if (row < 0 || cell < 0 ||  rawData.length <= 0 || row >= rawData.length || cell >= rawData[0].length  ) {
            if(cell < 0) {
            	// The leaf's first argument is -1, so its mDistance is -1 and convertToJSON writes
            	// no "value" for it. Its node type is 0.
            	DendoNode node = new DendoNode(cell, row, clusterNum[row], clusterLabels[row], 0, dendoNode);
                dendoNode.mChildNodes.add(node);
                
                // After the leaf is added, column 1 of the same row is searched above and below
                // for corners, and these become further children of the same parent.
                goWestYoungMan( row, 1, dendoNode, rawData, clusterNum, clusterLabels);
                goEastYoungMan( row, 1, dendoNode, rawData, clusterNum, clusterLabels);            
            }
            return;
        }
        
        // Unboxing fails if the cell is null, which happens when the source value was not
        // an integer.
        int data = rawData[row][cell];
        // Skips a run of horizontal lines to reach the next joint, but never moves past column 0.
        while (data == horizontalBoxChar && cell > 0) {
            cell--;
            data = rawData[row][cell];
        }
        
        // A line that reaches column 0 with no joint ends in a leaf at distance 0, and the
        // parent's distance grows by one. For example, a parent created at column 5 ends with
        // mDistance 5 - 0 + 1 = 6.
        if (cell == 0 && data == horizontalBoxChar) {
        	DendoNode node = new DendoNode(cell, row, clusterNum[row], clusterLabels[row], data, dendoNode);
            node.mParent.mDistance = node.mParent.mDistance - node.mDistance + 1;
            dendoNode.mChildNodes.add(node);
            return;
        }
        
        // Any code not listed here, such as verticalBoxChar or spaceChar, ends the branch and adds
        // no node.
        switch (data) {
			case lowerLeftCornerBoxChar:
			case lowerRightCornerBoxChar:
			case upperLeftCornerBoxChar:
			case upperRightCornerBoxChar:
			case topTBoxChar:
			case bottomTBoxChar:
			case crossBoxChar:
			case rightTBoxChar: {
				DendoNode node = new DendoNode(cell, row, clusterNum[row], clusterLabels[row], data, dendoNode);
				
		        dendoNode.mChildNodes.add(node);
		        
		        // The walk goes on from the new node's column, so the next cell checked is the one
		        // to its left.
		        followNode(node,  row,  cell, rawData, clusterNum, clusterLabels );
			}
			break;
			
			// A left T adds no node of its own. Instead, the current parent collects the corners
			// found above and below in this column.
			case leftTBoxChar: {
		        goWestYoungMan( row, cell,dendoNode, rawData, clusterNum, clusterLabels);
		        goEastYoungMan( row, cell, dendoNode, rawData, clusterNum, clusterLabels); 
			}
			break;
        }
    }
    
    /**
     * Scans every row above row, back to row 0, in one column. Each upperRightCornerBoxChar found
     * becomes a child of dendoNode and is then followed leftwards. The scan does not stop at the
     * first match.
     */
    private static void goWestYoungMan(int row, int cell, DendoNode dendoNode, Integer[][]rawData, Integer[] clusterNum, String clusterLabels[]) {
    	for (int i =  row - 1; i >= 0; i--) {            	
            int data = rawData[i][cell];
            switch (data) {
            	case upperRightCornerBoxChar: {
            		DendoNode node = new DendoNode(cell, i, clusterNum[i], clusterLabels[i], data, dendoNode);
	            	dendoNode.mChildNodes.add(node);
	                
	                followNode(node, i, cell, rawData, clusterNum, clusterLabels);
	            }
            	break;
			
            	default:
            		break;
            }
          }
	}
    
    /**
     * Mirrors goWestYoungMan: it scans every row below row to the end of the grid and follows each
     * lowerRightCornerBoxChar found in that column.
     */
    private static void goEastYoungMan(int row, int cell, DendoNode dendoNode,Integer[][]rawData, Integer[] clusterNum, String clusterLabels[]) {
    	for (int i =  row +1; i < rawData.length; i++) {            	
            int data = rawData[i][cell];
            switch (data) {
            	case lowerRightCornerBoxChar: {
            		DendoNode node = new DendoNode(cell, i, clusterNum[i], clusterLabels[i], data, dendoNode);
	            	dendoNode.mChildNodes.add(node);
	                
	                followNode(node, i, cell, rawData, clusterNum, clusterLabels);
	            }
        		break;
				
        		default:
        			break;
            }
          }
		
	}
    
    /**
     * Recursively copies a node and all of its descendants into JSON objects. Child order follows
     * the order in which the walk added the children.
     */
    public static JSONObject convertToJSON(DendoNode node) {
        JSONObject obj = new JSONObject();
        
        obj.put("name", node.mName);
        
        // -1 marks an unset cluster or distance. The default root and the leaves at column -1
        // therefore carry no "value", and rows with no cluster number carry no "cluster".
        if (node.mCluster >= 0) {
        	obj.put("cluster", node.mCluster);
        }
        
        if (node.mDistance >= 0) {
        	obj.put("value", node.mDistance); 
        }
        
        // Leaves have no "children" key at all, rather than an empty array.
        if(node.mChildNodes.size() > 0) {
        	JSONArray jsonChildren = new JSONArray();
        	for(DendoNode subnode: node.mChildNodes) {
        		jsonChildren.add(convertToJSON(subnode));
        	}
        	obj.put("children", jsonChildren);
        }
        
        return obj;
    }
    
	/**
	 * Built by createCommonSettings in the constructor. createChartOptions then overwrites its
	 * title and adds the subtitle and footnote.
	 */
	private JSONObject mChartSettings; 
    private String mCategoryFieldNameLabel;
    private String mCategoryFieldName;
    private String mValueFieldName;
    private String mSplitFieldName;	
	
	public DendrogramAdapter(VisualizationSpecification vizSpec, ByteBuffer vdpData) {
		super(vizSpec, vdpData);
		// The settings are created here so that createChartOptions can rely on mChartSettings
		// existing.
		createCommonSettings();
	}
	
	public ChartType getChartType() {
		return ChartType.DENDROGRAM;
	}
	
	/**
	 * This function creates the chart options object specific to each Adapter.
	 * It should be set as a class variable, as the result needs to be passed 
	 * by the chart options API
	 */
	public void createChartOptions()
	{
		// 1. Create DataSource option
		JSONObject dataSourceOption = getDataSourceOption();		

		// 2. Package chart settings
		String strTitle1 = getChartTitle("title1");
		// A footnote is only used when title1 is null or empty. In that case element 0 of
		// getTitleAndFootnote gives the title and element 1 gives the footnote.
		String strFootnote = "";
		if(strTitle1 == null || strTitle1.length() == 0) {
			String titleFootnote[] = getTitleAndFootnote();
			strTitle1 = titleFootnote[0];
			strFootnote = titleFootnote[1];
		}
		mChartSettings.put("title", strTitle1);
		String strTitle2 = getChartTitle("title2");
		if(strTitle2.length() > 0){
			mChartSettings.put("subtitle", strTitle2);
		}
		if(strFootnote.length() > 0){
			mChartSettings.put("footnote", strFootnote);
		}

    	// 3. Package together all the chart options
    	addChartOptions("chartSettings", mChartSettings);
    	// getDataSourceOption returns null when getData has no entries, and then no dataSource
    	// option is added.
    	if(dataSourceOption != null)
    		addChartOptions("dataSource", dataSourceOption);
    	addChartOptions("isAggregatedData", new Boolean(true));
	}
	
    // Overriding base class: builds the dendrogram tree from the "v" columns of the visualization data
    protected JSONObject getDataSourceOption()
    {
    	// Only the column names are taken from getData. The cell values are read again from
    	// mVDPData below.
    	HashMap<String, ArrayList<String>> rawData = getData();		
    	if(rawData == null || rawData.size() == 0)
    		return null;

    	// Collect the key names that start with "v" and hold at least one non-empty value.
    	Iterator<String> keys = rawData.keySet().iterator();
    	Vector<String> varColumns = new Vector<String>();
    	while (keys.hasNext()) {
      		String key = keys.next();
      		if (key.startsWith("v")) {
      			ArrayList<String> arrList = rawData.get(key);
      			// A column holding only null or empty strings is left out, so it never becomes a
      			// grid column.
      			if (containsNoneEmptyString(arrList) ) {
      				varColumns.add(key);
      			}
      		}
    	}

    	Vector<Integer[]> vvdata = new Vector<Integer[]>();
    	ArrayList<Integer> clusterNum = new ArrayList<Integer>();   
    	String yAxisLabel[] = null;	
    	int numColumns = 0;
		
    	// Without VDP data no rows are gathered and printData is skipped, but the option object is
    	// still returned.
    	if(null != mVDPData){
    		VizDataProcessor vizDataProcessor = new VizDataProcessor();
    		if(vizDataProcessor.readDataSources(mVDPData) > 0) {
    			Collection<VizDataSource> sources = vizDataProcessor.getSources();
    			try{
    				// Process each source
    				for(VizDataSource source : sources) {
    					String[] sourceVariables = source.getVariables();
    					Iterator<Row> rows = source.iterator(null);
    					while (rows.hasNext()) {
    						Row row = rows.next();
    						Vector<Integer> data  = new Vector<Integer>();
    			
    						// Store all items in row
    						boolean addData = false;
		        			// Cells follow the order of source.getVariables(), not the order of
		        			// varColumns. Empty values become spaceChar so that the columns stay
		        			// aligned.
		        			for(int variableIndex = 0; variableIndex < sourceVariables.length; variableIndex++) {
		        				String aVar = sourceVariables[variableIndex];
		        				String val = null;
		        				//checking data source for only VX variables for now
		        				if (varColumns.contains(aVar)) {
		        					val = row.getString(aVar);
				        			if(null != val && val.length() > 0) {
				        				addData = true;
				        				data.add(getIntValue(val));
				        			} else {
				        				data.add(spaceChar);
				        			}
		        				}else {
		        					//filter out other variables, e.g. clusterNum, etc.
		        				}
		        			}
		        			// numColumns ends up as the length of the last row read, whether or
		        			// not that row was kept. It only sizes the inner arrays given to
		        			// toArray, and those are replaced by the stored row arrays.
		        			numColumns = data.size();
		        			Integer[] dataArr = data.toArray(new Integer[data.size()]);
		        			// A row whose "v" cells are all empty is dropped together with its
		        			// cluster number, so vvdata, clusterNum and the row labels share
		        			// indices.
		        			if (addData) {
		        				vvdata.add(dataArr);
		        				// -1 if clusterNum is missing or not an integer; convertToJSON
		        				// leaves that out.
		        				Integer cluster = getIntValue(row.getString("clusterNum"));
		        				clusterNum.add(cluster != null ? cluster : -1);
		        			}
    					}
    				}
    			} catch (VisualizationException err) {
    				// An exception stops the reading of all remaining rows and sources, but the
    				// rows already collected are still used.
    				err.printStackTrace();
    			}
        	}    		
    	}	
    	
    	// Relabel targets become row labels only when there are at least as many of them as kept
    	// rows. Any extra targets are never indexed.
    	yAxisLabel = getRelabelList(getSourceVarSpec("Y"));
    	if( yAxisLabel == null || yAxisLabel.length < clusterNum.size()) { // No usable relabel list: number the rows in descending order.
    		yAxisLabel = new String[clusterNum.size()];
    		int total = clusterNum.size();
    		for(int i = 0; i < clusterNum.size(); i++) {
    			// total is read before it is decremented. With three rows, for example, the labels
    			// are "3", "2", "1".
    			yAxisLabel[i] = "" + total--;
    		}
    	}
    	// rawData[0] is read in printData, so it is called only when vvdata has rows.
    	if(vvdata.size() > 0)
    		printData(vvdata.toArray(new Integer[vvdata.size()][numColumns]), clusterNum.toArray(new Integer[clusterNum.size()]), yAxisLabel );
    	
        // The returned "data" object stays empty. The tree built by printData is only printed.
        JSONObject data = new JSONObject();
        
		JSONObject dataSourceOption = new JSONObject();
		dataSourceOption.put("data", data);
		dataSourceOption.put("schema", new JSONArray());
		dataSourceOption.put("type", "json");

		return dataSourceOption;
    }
	
    /**
     * Builds the whole tree under a synthetic root and prints its JSON. The caller must pass at
     * least one row, because rawData[0] sets the width.
     */
    private void printData(Integer[][]rawData, Integer[] clusterNum, String clusterLabels[]) {
	
    	// The default constructor leaves the root's distance and cluster at -1, so its JSON holds
    	// only "name" and "children".
    	DendoNode root = new DendoNode();
    	root.mName = "root";
    	
        // last column
        int cell = rawData[0].length - 1;
        // Only rows whose last cell is one of the three corners start a branch. Every other code,
        // whether listed below or not, is skipped.
        for(int row = 0; row < rawData.length; row++ ) {
            int data = rawData[row][ cell];
            
            switch (data) {
            	case upperLeftCornerBoxChar:
            	case lowerRightCornerBoxChar:
            	case upperRightCornerBoxChar: {
            		
        	    	DendoNode node = new DendoNode(cell, row, clusterNum[row], clusterLabels[row], data, root);
                	root.mChildNodes.add(node);
                    
                    followNode(node,  row, cell, rawData, clusterNum, clusterLabels);
                }
            	break;
            	
            	case topTBoxChar:
            	case bottomTBoxChar:
            	case crossBoxChar:
            	case rightTBoxChar:
            	case horizontalBoxChar:
                case lowerLeftCornerBoxChar:
                case leftTBoxChar:
            		break;
        	}
        }
        
        DendoNode tree = root;
 
        JSONObject obj = convertToJSON(tree);
 
        try {
			// The tree is written to standard output. An IOException is only printed, and the
			// method returns normally.
			System.out.println(obj.serialize(true));
		} catch (IOException e) {
			e.printStackTrace();
		}
        
    }
	
	public boolean verifyViZmlChart()
	{
		// Always reports the chart as valid, whatever its contents.
		return true;
	}
	
	/**
	 * A tree node with public fields that the walking methods set directly. mParent lets
	 * followNode change the parent's distance when it adds a leaf at column 0.
	 */
	static class DendoNode{
		public int mRow;
		public int mColumn;
		public int mDistance;
		public int mCluster;
		public int mNodeType;
		public String mName;
		
		public ArrayList<DendoNode> mChildNodes;
		public DendoNode mParent;
		
		/**
		 * Every number is set to -1, which convertToJSON treats as absent. mParent is null, so
		 * this constructor is meant for the root.
		 */
		public DendoNode() {
			mDistance = -1;
			mCluster = -1;
			mNodeType = -1;
			
			mRow = -1;
			mColumn = - 1;
			
			mChildNodes = new ArrayList<DendoNode>();

			mParent = null;

		}

		
		/**
		 * The first argument is stored in both mDistance and mRow, and the second in mColumn. The
		 * callers pass the column index first and the row index second.
		 */
		public DendoNode(int distance, int cell,  int cluster, String name, int nodeType,DendoNode parent) {
			mDistance = distance;
			mRow = distance;
			mColumn = cell;
			mCluster = cluster;
			mNodeType = nodeType;
			mName = name;
			
			mChildNodes = new ArrayList<DendoNode>();

			mParent = parent;
			
			
		}
		
		/**
		 * Returns -1 whenever a's cluster is smaller. Otherwise the distances decide, so a larger
		 * cluster in a does not by itself return 1.
		 */
		public int compare(DendoNode a, DendoNode b) {
			
			if (a.mCluster < b.mCluster) {
				return -1;
			} else if (a.mDistance < b.mDistance) {
				return -1;
			} else if (a.mDistance > b.mDistance) {
				return 1;
			}
			return 0;
		}
		
	} 
	/**
	 * Sets the fixed chart defaults. The empty title and subtitle are placeholders that
	 * createChartOptions may replace.
	 */
	private void createCommonSettings() {
		mChartSettings = new JSONObject();
		mChartSettings.put("type", "dendrogram");
		mChartSettings.put("theme", "ibm_carbon_light_white");

		// General Title, subtitle, labels 
		mChartSettings.put("title", "");
		mChartSettings.put("subtitle", ""); 
		mChartSettings.put("linkage", "avg"); 
		mChartSettings.put("showAxisSwitch", false); 
		mChartSettings.put("treeStyle", "RL"); 
		mChartSettings.put("zoomSlider", false); 
		mChartSettings.put("mouseTracker", false); 

		// xAxisSpec 
		mChartSettings.put("xAxisSpec", createDefaultAxisSpec(false)); 

		// yAxisSpec 
		JSONObject yAxisSpec = createDefaultAxisSpec(true);		
		mChartSettings.put("yAxisSpec", yAxisSpec); 

		mChartSettings.put("showValueLabels", true); 
	}
	
    /**
     * Returns true at the first element that is neither null nor empty. An empty list gives false.
     */
    private boolean containsNoneEmptyString(ArrayList<String> list) {
 
        for(int i=0;i<list.size();i++){
            if(list.get(i)!=null && !list.get(i).isEmpty()){
                return true;
            }
        }
 
        return false;
    }
	
	/**
	 * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text, so all of
	 * these return null here. For example, " 5" with a space returns null.
	 */
	private Integer getIntValue(String aValue)
	{
    	Integer val = null;
    	try {
			val = Integer.parseInt(aValue);
		} catch (NumberFormatException nfe) {}
    	return val;
	}
 
	/**
	 * Returns null when there are no relabel specifications. Otherwise it returns only the
	 * non-empty "to" values, so the result can be shorter than the number of relabels, or even
	 * empty.
	 */
	private String[] getRelabelList(SourceVariableSpecification sourceVarSpec){
		String[] returnArrayList = null;

		// Collect the non-empty target labels of all relabel specifications
		RelabelSpecification[] relabels = sourceVarSpec.findDescendantsOfType(RelabelSpecification.class);
		if(null != relabels && relabels.length > 0) {
			ArrayList<String> relabelList = new ArrayList<String>();
			for(RelabelSpecification relabel : relabels) {
				String from = relabel.getFrom();
    			String to = relabel.getTo();
    			if(to != null && !to.isEmpty()){
    				relabelList.add(to);
    			}
			}
			returnArrayList = relabelList.toArray(new String[relabelList.size()]);
		}
		return returnArrayList;
	}

	// Box drawing characters of the dendrogram grid
	private enum PointType {
		kPTNoType(0),
		kHorizontalBoxChar(horizontalBoxChar),
		kVerticalBoxChar(verticalBoxChar),
		kCrossBoxChar(crossBoxChar),
		kLowerLeftCornerBoxChar(lowerLeftCornerBoxChar),
		kUpperLeftCornerBoxChar(upperLeftCornerBoxChar),
		kLowerRightCornerBoxChar(lowerRightCornerBoxChar),
		kUpperRightCornerBoxChar(upperRightCornerBoxChar),
		kLeftTBoxChar(leftTBoxChar),
		kRightTBoxChar(rightTBoxChar),
		kTopTBoxChar(topTBoxChar),
		kBottomTBoxChar(bottomTBoxChar),
		kSpaceChar(spaceChar);

		private int type;

		PointType(int type) {
			this.type = type;
		}

		/**
		 * Matches on the stored code alone, so 0 matches kPTNoType.
		 */
		public boolean Compare(int value) {
			return type == value;
		}

		/**
		 * Linear search in declaration order. An unknown code falls back to kPTNoType.
		 */
		public static PointType GetValue(int value) {
			PointType[] types = values();
			for (int i = 0; i < types.length; i++) {
				if (types[i].Compare(value)) {
					return types[i];
				}
			}
			return kPTNoType;
		}
	}
}
