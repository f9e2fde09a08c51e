package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;
import com.qualara.officeopenxml.package_2006.OOXMLPackageOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipException;

    /**
    *This class writes out the MGO XML for an Excel Simple Scatter Chart
    *
    */
   public class SimpleScatterMGOWriter extends SingleElementMGOWriter
   {
   	SimpleNoLegendGraphicInfo mSimpleNoLegendGraphicInfo = null;
   	
   	public SimpleScatterMGOWriter(File fFile, SimpleNoLegendGraphicInfo simpleNoLegendGraphicInfo) throws TemplateEntryException, ZipException, IOException
   	{
   		super(fFile);
   		fPackageWriter = new OOXMLPackageOutputStream(new FileOutputStream(fFile));
   		this.fFile = fFile;
   		this.mSimpleNoLegendGraphicInfo = simpleNoLegendGraphicInfo;
   	}
   	
	 /**
	  * Determines the root path the resources
	  * getTemplatePath() is relative to this location.
	  * @return
	  */
	 public String getResourceRootLocation()
	 {
		 String rootLoc = null;
		 // Any chart type other than SimpleScatter gets the fitline template.
		 if (mSimpleNoLegendGraphicInfo.getChartType() == ChartType.SimpleScatter)
		 	rootLoc = "com/qualara/officeopenxml/resources/templates/excelxlsx/simple_scatter";
		 else
		 	rootLoc = "com/qualara/officeopenxml/resources/templates/excelxlsx/scatter_fitline";
		 return rootLoc;
	 }
	 

	 
   
   	/**
   	 * 
   	 * Fills the chart template: inserts the X and Y values, the chart and axis
   	 * labels, the trendlines and the data labels.
   	 */
   	public void modifyXMLFiles()
   	{
   		getChartXMLTemplate();
   		
 		// Replace X axis values
 		replaceVarXMarker(mSimpleNoLegendGraphicInfo.getVarX(true),  mSimpleNoLegendGraphicInfo.getXFormat());
 		
 		// Replace Y axis values
 		replaceVarYMarker(mSimpleNoLegendGraphicInfo.getVarY(true),  mSimpleNoLegendGraphicInfo.getYFormat());
 		
 		replaceChartLabelMarkers(mSimpleNoLegendGraphicInfo.getTitleLabel(), mSimpleNoLegendGraphicInfo.getXAxisLabel(), mSimpleNoLegendGraphicInfo.getYAxisLabel(), "en-US"); 
 		
 		boolean trendlineUsesOrder = doOrderInTrendlineXML();
 		
 		/* ####_TRENDLINES_#### */
 		mChart1Template = MGOWriterHelper.replaceTrendlineMarkers(mChart1Template, mSimpleNoLegendGraphicInfo.getScatterFitlineTypes(), trendlineUsesOrder);
 		
     	ArrayList<String> dataLabels = getDataLabels();
		// The labels are built from the filled template before the labels marker is replaced.
		String scatterChartXML = MGOWriterHelper.createScatterLabels(mChart1Template, dataLabels);
		mChart1Template = mChart1Template.replace("####_SCATTER_PLOT_LABELS_####", scatterChartXML);
   	 
   	}
   
      /**
       * Returns the data labels for the X axis role values, in order.
       * @return
       */
      public ArrayList<String> getDataLabels()
      {
              // Empty or missing labels are kept as empty strings, so the result lines up with
              // the role value list by index.
              ArrayList<String> outVar = new ArrayList<String>();
              boolean anyLabel = false;
              // Get the identifiers for the X axis
              ArrayList<String> varXVars = mSimpleNoLegendGraphicInfo.getXAxisInfo().getRoleValues(true);
              
              // Map from identifier to data label
              HashMap<String, String> labels = mSimpleNoLegendGraphicInfo.getXAxisInfo().getIdToDataLabelMap();
               // iterate over all identifiers and pull out data labels into this array
              for (int a=0;a<varXVars.size();a++)
              {
           	   String pid = varXVars.get(a);
           	   // get label from map
            	   String label = labels.get(pid);
           	    // Missing or empty labels become empty strings
           	   if (label != null && label.length() > 0)
           	   {
           		   outVar.add(label);
           		   anyLabel = true;
           	   }
           	   else
           	   {
           		   outVar.add("");
           	   }

              }
              // With no data label at all the list stays empty, so no label XML is written.
              return anyLabel ? outVar : new ArrayList<String>();


      }
   	 /**
   	  * Whether the trendline XML uses the series order
   	  * @return
   	  */
   	protected boolean doOrderInTrendlineXML()
   	{
   		// The simple scatter writer includes the order in its trendline XML.
   		return true;
   	}
   }
