/*
 * Builds the cluster grid pivot table, with one column per cluster and rows for an optional label
 * and description, a size chart and one row per input field. generate and generateJSONObject pick
 * getTableCreatorEchart or getTableCreator by mUsingEchart. The Brunel variant embeds a generated
 * chart in each size cell. The ECharts variant instead writes placeholder divs whose IDs come from
 * a shared UUID, and adds click actions to the field cells. Both read cluster names, field names,
 * importances, labels and custom clusters held by the base class.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.xmldata.pmml.cluster.CustomCluster;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.UUID;
import java.util.Vector;

public class ClusterGrid extends CluserCellThumbnail {

	@SuppressWarnings("unchecked")
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		TableCreator tc;
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		if(mUsingEchart)
			tc = getTableCreatorEchart(outputSettings,false);
		else
			tc = getTableCreator(outputSettings,false);
		
		String json = tc.getJSON();
		
		// The table JSON is wrapped as a pivot-table leaf with a localized description.
		return new LeafJson("ClusterGrid",LeafJson.JSON_TYPE.pivotTable, "ClusterGrid", localizationProcessor.process("Cluster_Grid_Description"), json, null);
	}	

	@SuppressWarnings("unchecked")
	@Override
	protected TableCreator getTableCreator(OutputSettingBase outputSettings,boolean relative) {
		
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		final TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("ClusterGrid"); 
		
		tc.addRowDimension("Cluster");
		tc.addColumnDimensionU("Clusters").hideText();
										
		// The column loops start at index 1, so the first entry of mAllClusterNames never gets a
		// column, and table column col-1 holds cluster col. For example, 3 names give 2 columns.
		int numClusters=mAllClusterNames.size(); 
		int numFields=mAllFieldNames.size(); 
		
		Vector<String> colorStr = LegendColorUtil.getPIColorStringArray(mAllImportances);
		String styleStr= "padding:2px; padding-right:1px; border-width: 1px 1px 1px 6px; border-left-color: ";
		String sizeStr= "padding:2px; padding-right:1px;  padding-top:10px; " ;

		 
		/** Rows
		 * The row consists of the names
		 */
		Vector<String> headerStrs = new Vector<String>();
		// Only the first field row is headed "Inputs"; the rest use a blank string, which the
		// style step below also matches.
		for (int r=0; r<numFields;r++){
			if(r == 0)
				headerStrs.add("Inputs");
			else 
				headerStrs.add("      ");
		}

		// Inserting at the front yields the row order Label, Description, Size, then the field
		// rows. With 3 fields and labels, that is 6 rows with the first field at row 3.
		headerStrs.insertElementAt("Size", 0);
		if(hasLabelOrDescription){
			headerStrs.insertElementAt("Description", 0);
			headerStrs.insertElementAt("Label", 0);
		}	
		
		for (int i=0 ; i<headerStrs.size(); i++){
			tc.addRowU(headerStrs.get(i));  
			
			if (headerStrs.get(i).equals("Size")){
				tc.setRowStyle(i, sizeStr);
			}
			else if (headerStrs.get(i).equals("Inputs") || headerStrs.get(i).equals("      ")){
				// Converts the row position to a field index by skipping the Size row and, with
				// labels, the Label and Description rows. Any index outside the color list falls
				// back to color 0.
				int colorIndex = i - 1;
				if(hasLabelOrDescription)
					colorIndex = i - 3;
				if (colorIndex >= colorStr.size() || colorIndex < 0)
					colorIndex = 0;
				// Skips the border color when no importances give colors, as the Echart
				// version also does.
				if (colorStr.size() > 0 && colorIndex < colorStr.size()){
					tc.setRowStyle(i, styleStr	+colorStr.get(colorIndex));
				}
			}
			tc.setRowString();
		}

		// Every size cell chart is requested in Brunel interactive JS format.
		RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        /** Columns
		 *
		 * The columns consist of clusters.
		 */
		for (int col = 1; col<numClusters; col++) {
			String clusterName = mAllClusterNames.get(col);
			tc.addColumn(new StringText(tc,(String) mClusterLabels.get(col)));
			tc.setColumnString();
			
			// The custom cluster may be absent, in which case label and description cells get the
			// blank string.
			CustomCluster cc = mCustomClusters.get(clusterName);
	        // rowIndex must advance once per addCellU so that the editable, tooltip and click
	        // settings land on the cell just added.
	        int rowIndex = 0;
	        
	        String tempStr = "      ";
	        if (hasLabelOrDescription) {
	        	if(cc != null && cc.getLabel() != null && cc.getLabel().length() > 0)
	        		tempStr = cc.getLabel();
	            tc.addCellU(tempStr);
	            // Only the label and description cells are made editable.
	            tc.setCellEditable(rowIndex, col - 1, true, true);
	            rowIndex++;
	            
	            tempStr = "      ";
	        	if (cc != null && cc.getDescription() != null && cc.getDescription().length() > 0)
	        		tempStr = cc.getDescription();
	            tc.addCellU(tempStr);
	            tc.setCellEditable(rowIndex, col - 1, true, true);
	            rowIndex++;
	        }
									
			JSONObject sizeJsonObj = null;
	        sizeJsonObj = getClusterSizeJSON(clusterName, (String) mClusterLabels.get(col));
	        // The size cell holds the HTML of a single-cluster size bar chart built from this
	        // cluster's size JSON.
	        tc.addCellU(generateCellChartHtml(col, col, formatOptions, sizeJsonObj,new com.qualara.ac.output.generic.output.cluster.SingleClusterSizeBarJSGenerator(), "SingleClusterSizeBar"));          
	        rowIndex++;

	        for (int row=0; row<numFields; row++){
	        	
	           	String fname=mAllFieldNames.get(row); //contains the name of the inputs 
	        	// One-element array that getCellString fills with the tooltip as an out parameter.
	        	String[] tooltip=new String[1];

	        	String cellValue = getCellString(clusterName, fname,tooltip, "", outputSettings.getChartStyle());
	        	tc.addCellU(cellValue);
	           	tc.setTooltip(rowIndex, col-1, tooltip[0]);
				rowIndex++;
	        }	        
		}
		return tc;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		TableCreator tc;
		if(mUsingEchart)
			tc = getTableCreatorEchart(outputSettings,false);
		else
			tc = getTableCreator(outputSettings,false);
		
		// With either creator as shown, the table is named and given its description key before
		// being turned into JSON; otherwise null is returned.
		if(tc != null){
			tc.setTableSelfName("ClusterGrid");
			tc.setTableDescriptionKey("Cluster_Grid_Description");
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	@Override
	protected TableCreator getTableCreatorEchart(OutputSettingBase outputSettings,	boolean relative) 
	{
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
		final TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("ClusterGrid"); 
		
		tc.addRowDimension("Cluster");
		tc.addColumnDimensionU("Clusters").hideText();
										
		int numClusters=mAllClusterNames.size(); 
		int numFields=mAllFieldNames.size(); 
		
		Vector<String> colorStr = LegendColorUtil.getPIColorStringArray(mAllImportances);
		String styleStr= "padding:2px; padding-right:1px; border-width: 1px 1px 1px 6px; border-left-color: ";
		String sizeStr= "padding:2px; padding-right:1px;  padding-top:10px; " ;

		 
		/** Rows
		 * The row consists of the names
		 */
		Vector<String> headerStrs = new Vector<String>();
		for (int r=0; r<numFields;r++){
			if(r == 0)
				headerStrs.add("Inputs");
			else 
				headerStrs.add("      ");
		}

		headerStrs.insertElementAt("Size", 0);
		if(hasLabelOrDescription){
			headerStrs.insertElementAt("Description", 0);
			headerStrs.insertElementAt("Label", 0);
		}	
		
		for (int i=0 ; i<headerStrs.size(); i++){
			tc.addRowU(headerStrs.get(i));  
			
			if (headerStrs.get(i).equals("Size")){
				tc.setRowStyle(i, sizeStr);
			}
			else if (headerStrs.get(i).equals("Inputs") || headerStrs.get(i).equals("      ")){
				int colorIndex = i - 1;
				if(hasLabelOrDescription)
					colorIndex = i - 3;
				if (colorIndex >= colorStr.size() || colorIndex < 0)
					colorIndex = 0;
				// The clamp above already keeps colorIndex inside a non-empty list, so only an
				// empty list skips the border color.
				if (colorStr.size() > 0)
					tc.setRowStyle(i, styleStr	+colorStr.get(colorIndex));
			}
			tc.setRowString();
		}

        RequestResponseObjects._FormatOptions formatOptions = new RequestResponseObjects._FormatOptions(RequestResponseObjects.VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        /** Columns
		 *
		 * The columns consist of clusters.
		 */
		
        String classID = "ClusterGrid";
        String sizeChartID = "ClusterGridSizeChart";
        // A UUID made here is stored back into the settings, so later calls with the same settings
        // reuse the same element IDs.
        UUID uuid = outputSettings.getUUID();
        if(uuid == null){
        	uuid = UUID.randomUUID();
        	outputSettings.setUUID(uuid);
        }
        
        // The cell ID array and the size-chart script are prepared before any cell is written. The
        // divs and onclick functions below are derived from the same uuid and classID, so they
        // have to match.
        this.fillAllCellIDArray(numFields, numClusters, uuid, classID, outputSettings,"table."+classID);
        this.createEchartScriptForClusterSizeChart(outputSettings, numClusters, uuid, sizeChartID, classID);
		
        
		for (int col = 1; col < numClusters; col++) {
			String clusterName = mAllClusterNames.get(col);
			tc.addColumn(new StringText(tc, (String) mClusterLabels.get(col)));
			tc.setColumnString();
			
			CustomCluster cc = mCustomClusters.get(clusterName);
	        int rowIndex = 0;
	        
	        String tempStr = "      ";
	        if (hasLabelOrDescription) {
	        	if(cc != null && cc.getLabel() != null && cc.getLabel().length() > 0)
	        		tempStr = cc.getLabel();
	            tc.addCellU(tempStr);
	            tc.setCellEditable(rowIndex, col - 1, true, true);
	            rowIndex++;
	            
	            tempStr = "      ";
	        	if (cc != null && cc.getDescription() != null && cc.getDescription().length() > 0)
	        		tempStr = cc.getDescription();
	            tc.addCellU(tempStr);
	            tc.setCellEditable(rowIndex, col - 1, true, true);
	            rowIndex++;
	        }
            
            // The size cell holds an empty div that the size-chart script fills, sized by the base
            // class constants.
            tc.addCellU(getEchartCellDiv(col,col,uuid,sizeChartID,sCELL_CHART_WIDTH,sCELL_SIZE_CHART_HEIGHT));          
	        rowIndex++;
	        
	        for (int row = 0; row < numFields; row++) {
				String fname = mAllFieldNames.get(row); //contains the name of the inputs 
	        	String[] tooltip=new String[1];

	        	String cellValue = getCellString(clusterName, fname,tooltip, "", outputSettings.getChartStyle());
	        	tc.addCellU(cellValue);
	        	// The click action is computed from the field row, the cluster column and the grid
	        	// dimensions.
	        	tc.setCellOnclickAction(rowIndex, col - 1, getOnclickFunctionFor(row, col, numFields, numClusters, uuid, classID));
	           	tc.setTooltip(rowIndex, col-1, tooltip[0]);
	           	rowIndex++;
	        }	        
		}
		return tc;
	}

}
