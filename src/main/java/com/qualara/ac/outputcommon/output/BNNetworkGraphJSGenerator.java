/*
 * Generates the Brunel script and surrounding HTML for an interactive Bayesian network graph, with
 * edges drawn from a connection list and nodes placed by level and position. getCommandSyntax must
 * run first: it fixes the full chart id, fills the edge and node columns and the name-to-id map,
 * and names the two datasets. getBrunelBuilderUsingCache then stores those datasets in a temporary
 * cache so the parsed command can find them. The same random UUID, turned into an underscore
 * suffix, appears in every dataset name, element id and script call, so several charts can share a
 * page. Clicking a node calls a viewer script with the chart id, and getInteractionHTML supplies
 * one tooltip block per node tagged with that node's id.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.Hashtable;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

import org.brunel.action.Action;
import org.brunel.build.VisualizationBuilder;
import org.brunel.build.util.BuilderOptions;
import org.brunel.build.util.DataCache;
import org.brunel.build.util.SimpleCache;
import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;
import org.brunel.model.VisItem;

public class BNNetworkGraphJSGenerator extends BrunelGenerator {

	/**
	 * Two columns, From then To, built by createBrunelFields for the edge dataset.
	 */
	private Field[] mEdgeFields;
	/**
	 * Six node columns: level, position, id, name, importance or type, and bin text.
	 */
	private Field[] mNetworkFields;
	/**
	 * Root name only; a per-chart UUID suffix is appended to form the dataset name used in both
	 * the command and the cache.
	 */
	private static String mDatasetEdgesRoot = "BNDatasetEdges";
	private String mDatasetEdges;
	private static String mFrom = "From";
	private static String mTo = "To";
	
	private static String mDatasetNodesRoot = "BNDatasetNodes";
	private String mDatasetNodes = "";
	
	/**
	 * These column names are shared by the field builders and the command text, so the layers in
	 * the command refer to the columns that were actually built.
	 */
	private static String mLEVEL = "LEVEL";
	private static String mPOSITION = "POSITION";
	private static String mID = "ID";
	private static String mNAME = "NAME";	
	private static String mIMPORTANCE = "Importance";
	private static String mTYPE = "Type";
	
	private static String mBin = "BinString";

	/**
	 * Maps node name to node id; filled in createBrunelFields and read by getInteractionHTML to
	 * tag each table with its node id.
	 */
	private Hashtable<String, String> mNameIds = null;
	
	/**
	 * Column buffers, replaced with fresh vectors on each createBrunelFields call.
	 */
	Vector<String> IDs = new Vector<String>();
	Vector<String> NAMES = new Vector<String>();
	Vector<Double> IMPORTANCE = new Vector<Double>();
	Vector<String> TYPES = new Vector<String>();
	Vector<String> BINS = new Vector<String>();
	Vector<String> LEVEL = new Vector<String>();
	Vector<Double> POSITION = new Vector<Double>();
	Vector<String> fromIds = new Vector<String>();
	Vector<String> toIds = new Vector<String>();
	
	/**
	 * Id of the interaction div, set by getCommandSyntax; the init script and the rewritten click
	 * calls pass it so the viewer can find that div.
	 */
	private String fullCharID;

	@Override
	public String getCommandSyntax() {
		String commandSyntax = "";
		// Computed before anything else because getInteractionHTML, insertChartIDToFunction and
		// getCustomScript all read it later.
		fullCharID = getChartFullID();

		// Fills the columns and the name map; numOfNodes below depends on it.
		createBrunelFields();

		int numOfNodes = IDs.size();
		String width = "16px";
		String height = "16px";
		String radius = "8px";
		String strokeW = "10px";		
		String widthL = "20px";
		String heightL = "20px";
		String radiusL = "10px";		
		// Node sizes shrink as the graph grows: up to 10 nodes stay at 16px, 11 to 14 get 12px
		// (16px with an 8px stroke when selected), and 15 or more get 8px.
		if (numOfNodes > 10 && numOfNodes < 15) {
			width = "12px";
			height = "12px";
			radius = "6px";
			strokeW = "8px";
			widthL = "16px";
			heightL = "16px";
			radiusL = "8px";		
		} 
		else if (numOfNodes >= 15) {
			width = "8px";
			height = "8px";
			radius = "4px";
			strokeW = "6px";
			widthL = "10px";
			heightL = "10px";	
			radiusL = "5px";		
		}
		
		
		// Dashes become underscores so the suffix can be part of identifiers; a value like 1a-2b
		// becomes _1a_2b.
		String uid = "_" + mUUID.toString().replace('-', '_');

		mDatasetEdges = mDatasetEdgesRoot + uid;
		commandSyntax = commandSyntax + "data('" + mDatasetEdges + "') ";
	
			// The first layer draws curved arrows keyed by the From and To columns, with legends
			// turned off after it.
			commandSyntax = commandSyntax + "edge  key(" + mFrom + "," + mTo + ") style('symbol:curvedarrow;') "; 

		
		commandSyntax = commandSyntax + " legends(none) ";
		
		mDatasetNodes = mDatasetNodesRoot + uid;		
		// The plus sign overlays a second layer: node points with LEVEL on x, POSITION on y and ID
		// as key.
		commandSyntax = commandSyntax + " + data('" + mDatasetNodes + "') ";
		commandSyntax = commandSyntax + "point x(" + mLEVEL + ") y(" + mPOSITION + ")  key(" + mID + ") ";		

		String baseStyle = getStyleSheetBaseFolder();	

		// Nodes are colored by importance when any node carried one, otherwise by type, matching
		// the column createBrunelFields chose; the flag picks the matching color range.
		if (IMPORTANCE.size() > 0)
			commandSyntax = commandSyntax + "color(" + mIMPORTANCE + ":" +LegendColorUtil.getBayesNetColorRange(baseStyle, true)+")";
		else
			commandSyntax = commandSyntax + "color(" + mTYPE + ": " + LegendColorUtil.getBayesNetColorRange(baseStyle, false)+") ";	
		

		commandSyntax = commandSyntax + "label(" + mNAME + ") " +"style(\"label-location:bottom\")"+ " " + " tooltip(" + mBin + ") " +" axes(none) " ;
		
		// Clicking a point both calls the viewer and marks the point selected, which the selected
		// style below enlarges and outlines.
		commandSyntax = commandSyntax  + " interaction(call:'BayesNetworkGraphViewer.showSelectedTable':click) "
		+ " interaction(select:click) ";	     
		// Default node styling uses the sizes chosen above and the target-node fill; the arrow
		// marker applies to every edge path.
		commandSyntax = commandSyntax + "  style('circle.element.point.filled{width:" +width+"; "
		+"height:"+ height+"; border-radius:50%; r:"+radius+ ";"
		+"stroke-width:0px; "  
		+"stroke:none;" 
		+" fill-opacity:1.0; "
		+"fill:"+LegendColorUtil.getBayesnetTargetNodeColor(baseStyle)+ ";" 
		+"}  ";
		commandSyntax = commandSyntax + " circle.element.point.filled.selected{"
		+"width:" +widthL+"; "
		+"height:"+heightL+"; border-radius:50%; r:"+radiusL+ "; "
		+"stroke-width:"+strokeW+"; "  
		+"stroke:#5596e6" 
		+"} "
		+"path.element.edge{stroke-width: 2px; marker-end: url(#arrow);}"
		 +"')" ;
		
		return commandSyntax;
	}

	@Override
	public Dataset getDataset() {
		// No dataset is returned here; both datasets are supplied through the cache in
		// getBrunelBuilderUsingCache, which needCache turns on.
		Dataset datasetEdge = null;
		return datasetEdge;
	}

	@Override
	protected boolean needCache() {
		return true;
	}

	@Override
	protected VisualizationBuilder getBrunelBuilderUsingCache() {
		// The UUID may already have been set by getInitString or getChartFullID; reusing it keeps
		// ids equal between the init script and the built chart.
		if (null == mUUID) {
			mUUID = UUID.randomUUID();
		} // end if

		// Generate command syntax
		String command = getCommandSyntax();

		// build id
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		// The command above is generated first because it fills the field arrays and dataset names
		// used below.
		String chartID = getInteractionChartId();
		String brunelVizName = "visualization" + getInteractionChartId() + mvUUID;

		// create options
		BuilderOptions options = new BuilderOptions();
		// Every identifier carries the chart id and UUID suffix so two graphs on one page stay
		// apart; visIdentifier matches the name getInitString and getAboveChartDiv build.
		options.version = "2.6";
		options.accessibleContent = true;
		options.controlsIdentifier = chartID + mvUUID + "_control";
		options.visIdentifier = brunelVizName;
		options.className = options.className + chartID + mvUUID;
		options.dataName = "table" + chartID + mvUUID + "_%d";
		options.visObject = chartID + mvUUID;

		VisualizationBuilder builder = VisualizationBuilder.make(options);

		SimpleCache cache = new SimpleCache();
		// The cache is installed globally so data('name') in the parsed command resolves to the
		// datasets stored under the same names.
		DataCache.useCache(cache);

		Dataset datasetEdge = Dataset.make(mEdgeFields);
		Dataset datasetNode = Dataset.make(mNetworkFields);	

		cache.store(mDatasetNodes, datasetNode);	
		cache.store(mDatasetEdges, datasetEdge);


		// Parsing and applying must happen while the datasets are still in the cache.
		Action action = Action.parse(command);
		VisItem vis = action.apply();	
		builder.build(vis, getWidth(), getHeight());
	
		// Clear the cache of the datasets after building the viz
		cache.remove(mDatasetNodes);	
		// The entries are removed and a fresh empty cache is installed so these datasets do not
		// stay in the shared cache after the build.
		cache.remove(mDatasetEdges);
		DataCache.useCache(new SimpleCache());
		
		return builder;

	}

	public String getInteractionChartId() {
		return (String) visualizationJSON.get("itemId");
	}

	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}

	/**
	 * Returns an empty string when there is no CPTable_Array. Each entry must hold exactly one
	 * field name mapped to table HTML; other entries and empty tables are skipped. The node id
	 * comes from mNameIds, so getCommandSyntax must have run first; the name and id are escaped,
	 * while the table HTML is appended as is.
	 */
	public String getInteractionHTML() {

		StringBuilder builder = new StringBuilder();
		
		JSONArray CPTables =   (JSONArray)visualizationJSON.get("CPTable_Array");
		String tableTitle = (String)visualizationJSON.get("CPTable_title");
		
		if(CPTables != null)
		{
			builder.append("\n<div class=\"interactivity\">");
			// The outer id is fullCharID, the same id passed to the viewer's init and click calls.
			builder.append("\n<div class=\"interaction\" id='"+fullCharID+"'>");
	 	
	 		for(int i=0; i<CPTables.size(); i++)
	    	 	{
	 			JSONObject tableObj = (JSONObject)CPTables.get(i);
	 			
	    				Set<String> keys = tableObj.keySet();			    				
	    				if(keys.size() == 1) 
	    				{
	    					String fieldName = (String)keys.toArray()[0];
	    					String tableHtml = (String)tableObj.get(fieldName);
	    					if(tableHtml == null || tableHtml.length() == 0 )
	    	    				continue;
	    	    			 
	    				
	    	    			String key = mNameIds.get(fieldName);
	    	    			String className = "interactionTooltip";
	    	    			builder.append("\n\t<div class=\"" + className + "\" data-predictor=\"").append(escapeHtml(key)).append("\">");		
	    	    			builder.append("\n\t\t\t<div style=\"display: block;font-family:'IBM Plex Sans','Helvetica Neue Medium', Helvetica, Arial, Roboto, sans-serif;\">"+tableTitle+" "+ escapeHtml(fieldName)+"</div>");
	    	    			
	    	    			builder.append("\n\t\t\t<div class=\"cptableScroll\">\n");	    	    			
	    	    			builder.append(tableHtml);
	    	    			builder.append("\n\t\t</div>");
	    	    			builder.append("\n\t</div>");	 
	    	    			
	    				}
	    			
	    	 		}	    	    			
	    			
	    			builder.append("\n</div>\n");
	    			builder.append("\n</div>\n");	    			
			     }
			
		return builder.toString();
	}
	
	/**
	 * Rewrites the generated click handlers to pass fullCharID as an extra last argument. If the
	 * null-data call is absent, the script is returned untouched; otherwise only its first
	 * occurrence and the first matching per-node handler are replaced.
	 */
	@Override
	protected String insertChartIDToFunction(String orig) {
		String funOrigNull = "BayesNetworkGraphViewer.showSelectedTable(null, c.target, element, 'xy');";
		int index =orig.indexOf(funOrigNull);
		if(index < 0)
			return orig;
		
		String funOrigNew = ".on('click.user', function(d) {BayesNetworkGraphViewer.showSelectedTable(d, this, element) })";
		
	    String funNewNull = "BayesNetworkGraphViewer.showSelectedTable(null, c.target, element, 'xy', '" + fullCharID +"')";
	    String funNew = ".on('click.user', function(d) {BayesNetworkGraphViewer.showSelectedTable(d, this, element, '" + fullCharID +"') })";
	    
	
	    StringBuffer buffer = new StringBuffer(orig);
	    buffer = buffer.replace(index, index + funOrigNull.length(), funNewNull);

	    index =buffer.indexOf(funOrigNew);
	    // The handler is replaced only when it is found past the start of the buffer.
	    if(index > 0)
	    	  buffer = buffer.replace(index, index + funOrigNew.length(), funNew);
	 
	    return buffer.toString();
	
	}

	@Override
	protected String getCustomScript() {
		String script = "";
		// Initializes the viewer for this chart's interaction div.
		script += "\nBayesNetworkGraphViewer.init('" + fullCharID + "');\n";
		return script;
	}

	/**
	 * Requires connection and ID_info arrays in the visualization JSON; every node needs an id, a
	 * name, a string LEVEL and a numeric POSITION.
	 */
	private void createBrunelFields() {
		
			JSONArray array = (JSONArray) visualizationJSON.get("connection");
			
			//Get from and to - Edges
			mNameIds = new Hashtable<String, String>();
			fromIds = new Vector<String>();
			toIds = new Vector<String>();
			
			for (int i = 0; i < array.size(); i++) {
					JSONObject obj = (JSONObject) array.get(i);	
					// Endpoints are stored as their string form, whatever their JSON type.
					fromIds.add(""+obj.get("from").toString());
					toIds.addElement(""+obj.get("to").toString());
			}
			
			mEdgeFields = new Field[2];
			int index = 0;
			
			Field fromField = Fields.makeColumnField(mFrom, null, fromIds.toArray());
			mEdgeFields[index++] = fromField;

			Field toField = Fields.makeColumnField(mTo, null, toIds.toArray());
			mEdgeFields[index++] = toField;
			
	        //Get node info
			array = (JSONArray)visualizationJSON.get("ID_info");
		    IDs = new Vector<String>();
		    NAMES = new Vector<String>();
			IMPORTANCE = new Vector<Double>();
			TYPES = new Vector<String>();
			BINS = new Vector<String>();
		
			LEVEL = new Vector<String>();
			POSITION = new Vector<Double>();
		
			for (int i = 0; i < array.size(); i++) {
				JSONObject obj = (JSONObject) array.get(i);	
				String ID = (""+obj.get("id").toString());
				
				IDs.add(ID);
				
				String name = obj.get("name").toString();
				NAMES.addElement(name);
				// A repeated name keeps the last id seen.
				mNameIds.put(name, ID);
				
				
				// Importance takes precedence, so a node that has it adds no type; a negative
				// importance is stored as null rather than as its value.
				Object piObj = obj.get("importance");
				Object typeObj = obj.get("type");
				if (piObj != null) {
					double pv =  ((Double) piObj).doubleValue();
					if (pv < 0)
						IMPORTANCE.addElement(null);
					else
						IMPORTANCE.addElement(pv);					
				} 
				else if (typeObj != null) {
					TYPES.add((String) typeObj);
				}
				
				BINS.add((String) obj.get("binString"));		
				LEVEL.add((String) obj.get("LEVEL"));
				// POSITION may be any JSON number, while LEVEL must be a string.
				POSITION.add(((Number) obj.get("POSITION")).doubleValue());	
			}
			
			// Exactly six slots are filled below, with importance or type as the fifth column.
			mNetworkFields = new Field[6];
			
			index = 0;		
			Field levelField = Fields.makeColumnField(mLEVEL, null, LEVEL.toArray());
			mNetworkFields[index++] = levelField;
		    
			Field positionField = Fields.makeColumnField(mPOSITION, null, POSITION.toArray());
			mNetworkFields[index++] = positionField;
			
			Field IDField = Fields.makeColumnField(mID, null, IDs.toArray());
			mNetworkFields[index++] = IDField;
			
			Field nameField = Fields.makeColumnField(mNAME, null, NAMES.toArray());
			mNetworkFields[index++] = nameField;		
			
			// This choice mirrors the color test in getCommandSyntax, which checks the same
			// vector.
			if (IMPORTANCE.size() > 0) {
					Field importanceField = Fields.makeColumnField(mIMPORTANCE, null, IMPORTANCE.toArray());
					mNetworkFields[index++] = importanceField;
			}				
			
			else {
					Field typeField = Fields.makeColumnField(mTYPE, null, TYPES.toArray());	
					mNetworkFields[index++] = typeField;				
			}				
			
			Field binField =  Fields.makeColumnField(mBin, null, BINS.toArray());
			mNetworkFields[index++] = binField;	
			
	}
	
	@Override
	protected String getInitString() {
		if (null == mUUID) {
			mUUID = UUID.randomUUID();
		} // end if		

		String chartId = getInteractionChartId();

		// build id
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		String brunelVizName = "visualization" + chartId + mvUUID;
		// Returns the checkbox init call for the same visualization name the builder uses.
		String result = "MdlVizTreeViewer.initCheckbox('" + brunelVizName + "')\n";
		return result;

	}
	
	private String getNodeCheckLabel() { 
		return (String)visualizationJSON.get("nodeLabelCheck");
	}
		
	/**
	 * Expects mUUID to have been set already by an earlier call such as getInitString or
	 * getCommandSyntax.
	 */
	@Override
	protected String getAboveChartDiv() {
			String divStr = "";
			String chartId = getInteractionChartId();

			// build id
			String mvUUID = "_" + mUUID.toString().replace('-', '_');
			String brunelVizName = "visualization" + chartId + mvUUID;
			
			divStr += "\t<div class='checkboxDiv' id='checkboxDiv_" + brunelVizName + "' style=\"display: block;\" >\n";

			String infoText = (String) visualizationJSON.get("info_text");	
			divStr += "\t\t<div style=\"margin-top: 0px; margin-bottom: 25px;font-size: 18px; font-family:'IBM Plex Sans','Helvetica Neue Medium', Helvetica, Arial, Roboto, sans-serif;\"> " + infoText +"</div>\n";
			divStr += "\t\t<div style=\"margin-bottom: 20px;\">\n";
			
			// The checkbox toggles labels of the chart's second element, which is the node layer
			// carrying label(NAME) in the command.
			divStr += "\t\t\t<input type='checkbox' id='checkbox_" + brunelVizName + "_node" + "'"
					+ " onclick=\"MdlVizTreeViewer.showOrHide('checkbox_" + brunelVizName + "_node', '" + brunelVizName + ".brunel .chart1 .element2 .label')\"/>\n";
			divStr += "\t\t\t<label for=\"checkbox_" + brunelVizName + "_node" + "\">" + getNodeCheckLabel() + "</label>\n";

			divStr += "\t\t</div>\n";
						
			divStr += "\t</div>\n";
			// This div is left open and is closed by getEndAboveChartDiv.
			divStr += "<div>\n";
			return divStr;
	}
	@Override
	protected String getEndAboveChartDiv(){
		return "</div>\n";
	}	
	
	/**
	 * Replaces the five HTML-special characters, so a<b&c becomes a&lt;b&amp;c; null stays null.
	 */
	private static String escapeHtml(String s) {
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Builds the interaction div id, creating the UUID if none exists yet, so the suffix matches
	 * every other id for this chart.
	 */
	private String getChartFullID() {
		String chartId = getInteractionChartId();
		if (null == mUUID) {
			mUUID = UUID.randomUUID();
		} // end if
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		return "interaction_visualization" + chartId + mvUUID;
	}
	

	/**
	 * Only horizontal resizing is reported.
	 */
	@Override
	public RESIZE_TYPE resizableType() {
		return RESIZE_TYPE.RESIZE_HORIZONTALLY;
	}

}
