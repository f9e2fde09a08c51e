package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;
import com.qualara.officeopenxml.package_2006.OOXMLPackageOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipException;

    /**
    *This class writes out the MGO XML for an Excel Simple Bar or Simple Line Chart
    *
    */
   public class SimpleBarLine extends SingleElementMGOWriter
   {
   	SimpleNoLegendGraphicInfo mSimpleNoLegendGraphicInfo = null;
   	
   	public SimpleBarLine(File fFile, SimpleNoLegendGraphicInfo simpleNoLegendGraphicInfo) throws TemplateEntryException, ZipException, IOException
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
		 // Returns null for chart types other than SimpleBar and SimpleLine.
		 String rootLoc = null;
		 if (mSimpleNoLegendGraphicInfo.getChartType() == ChartType.SimpleBar)
		 {
		 	if (mSimpleNoLegendGraphicInfo.hasErrorBars())
		 		rootLoc =  "com/qualara/officeopenxml/resources/templates/excelxlsx/simplebar_witherrorbars";
		 	else
		 		rootLoc =  "com/qualara/officeopenxml/resources/templates/excelxlsx/simplebar_noerrorbars";
		 }
		 else if (mSimpleNoLegendGraphicInfo.getChartType() == ChartType.SimpleLine)
		 {
		 	if (mSimpleNoLegendGraphicInfo.hasErrorBars())
		 		rootLoc =  "com/qualara/officeopenxml/resources/templates/excelxlsx/simpleline_witherrorbars";
		 	else
		 		rootLoc =  "com/qualara/officeopenxml/resources/templates/excelxlsx/simpleline_noerrorbars";
		 }
		 return rootLoc;
	 }
	 
	
   	/**
   	 * 
   	 * Fills the chart template: sorts the categories, values and error bars,
   	 * inserts them with the chart and axis labels, and sets the axis crossings.
   	 */
   	public void modifyXMLFiles()
   	{
   		getChartXMLTemplate();
   		
 		// Sorted values = preprocessed input values - in the case of error bars assume either both arrays null/empty, else one null, else both same size
 		// Returns 4 arrays in a "Sorted" object
          SortedValues	SortedNeatValues = prepForWritingToXML(mSimpleNoLegendGraphicInfo.getXAxisInfo(), mSimpleNoLegendGraphicInfo.getXAxisInfo().getCategoryOrder(false),
          		mSimpleNoLegendGraphicInfo.getXAxisInfo().getRoleValues(false),
          		mSimpleNoLegendGraphicInfo.getYAxisInfo().getRoleValues(false),
          		mSimpleNoLegendGraphicInfo.getLowErrorBar(), mSimpleNoLegendGraphicInfo.getHighErrorBars());

         // Return the path of sorted and neatened items from above
         ArrayList<String> sortedCats = SortedNeatValues.getOrderedCats();
         // The value, category and error-bar lists come back in the same sorted order, so index i
         // refers to the same point in each.
         ArrayList<String> sortedValues = SortedNeatValues.getOrderedValues();
         ArrayList<String> sortedList1 = SortedNeatValues.getOrderedList1();
         ArrayList<String> sortedList2 = SortedNeatValues.getOrderedList2();
          
 		// Replace X axis values
 		replaceVarXMarker(sortedCats, mSimpleNoLegendGraphicInfo.getXFormat());
  		replaceVarYMarker(sortedValues, mSimpleNoLegendGraphicInfo.getYFormat());
  		
 		
 		
 		replaceChartLabelMarkers(mSimpleNoLegendGraphicInfo.getTitleLabel(), mSimpleNoLegendGraphicInfo.getXAxisLabel(), mSimpleNoLegendGraphicInfo.getYAxisLabel(), "en-US"); 
 		
		if (mSimpleNoLegendGraphicInfo.hasErrorBars())
		{
			// The two error-bar lists are used only when error bars are present, and they must
			// follow the sorted category order.
			replaceErrorBarMarkers(sortedList1, sortedList2);
		}
 		// Line charts always get a category X axis; bar charts get one only when the X axis is
 		// categorical.
 		boolean catAxis = (mSimpleNoLegendGraphicInfo.getChartType() == ChartType.SimpleLine) ? true: mSimpleNoLegendGraphicInfo.getXAxisInfo().isCategorical();
 		replaceXAxisInfo(catAxis);
 		

 		// Cross of x axis at min or at the first value
 		
 		String crossAxisX = "";
 		if (mSimpleNoLegendGraphicInfo.getYAxisInfo().isCategorical())
 			crossAxisX = MGOWriterHelper.createCrossesAxisAtMin();
 		else
 			crossAxisX = MGOWriterHelper.createCrossesAtAxis(""+sortedValues.get(0));
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_CROSSES_AXIS_X####", crossAxisX);
		// The Y axis always crosses at the value -2.
		mChart1Template = replaceTemplateMarker(mChart1Template, "####_CROSSES_AXIS_Y####", MGOWriterHelper.createCrossesAtAxis("-2"));
   	 
   	}
   
   }
