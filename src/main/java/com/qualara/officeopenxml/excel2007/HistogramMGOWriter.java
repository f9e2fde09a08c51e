package com.qualara.officeopenxml.excel2007;

import com.qualara.officeopenxml.TemplateEntryException;
import com.qualara.officeopenxml.package_2006.OOXMLPackageOutputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipException;

    /**
    *This class writes out the MGO XML for an Excel Histogram
    *
    */
   public class HistogramMGOWriter extends SingleElementMGOWriter
   {
   	SimpleNoLegendGraphicInfo mSimpleNoLegendGraphicInfo = null;
   	
   	public HistogramMGOWriter(File fFile, SimpleNoLegendGraphicInfo simpleNoLegendGraphicInfo) throws TemplateEntryException, ZipException, IOException
   	{
   		super(fFile);
   		// Opens the output package on the same file passed to super; any earlier writer set there
   		// is replaced.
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
		 return "com/qualara/officeopenxml/resources/templates/excelxlsx/histogram";
	 }
	 

	 /**
	  * Returns an array of PackageFileEntry that indicates what files should be pulled from resources in folder 
	  * and copied to the return zip document. 
	  * 
	  * Subclass writers can override to provided different files
	  * @return
	  */
	 public PackageFileEntry[] getResourcePackageFiles(){
		 // Histograms use the chartEx part set rather than the standard chart parts.
		 return MGOWriterHelper.getChartEx1ResourcePackageFiles(this); 
	 }
   	/**
   	 * 
   	 * Fills the chart template: inserts the chartEx data for the X variable,
   	 * the chart and axis labels and the binning XML.
   	 */
   	public void modifyXMLFiles()
   	{
   		getChartXMLTemplate();

 		// Replace X axis values
 		replaceVarXMarker(mSimpleNoLegendGraphicInfo.getVarX(true),  mSimpleNoLegendGraphicInfo.getXFormat());
 		
 		replaceChartLabelMarkers(mSimpleNoLegendGraphicInfo.getTitleLabel(), mSimpleNoLegendGraphicInfo.getXAxisLabel(), mSimpleNoLegendGraphicInfo.getYAxisLabel(), "en-US"); 
 		
 		// Replace the binning value
 		mChart1Template = replaceBinMarker(mChart1Template);
   	 
   	}
          /**
           * Replaces the binning marker with a bin size element
           * @param input
           * @return
           */
          public String replaceBinMarker(String input)
          {
                 // The axis info's bin count holds the bin width (MGOHelper sets it from
                 // getBinWidth), so it is written as a bin width, e.g. 10 gives binSize val="10".
                 return replaceTemplateMarker(input, "####_BINNING_NUMBER####", createBinWidthText(mSimpleNoLegendGraphicInfo.getXAxisInfo().getBinCount()));
          }
           
          /**
           * Writes a fixed number of right-closed bins.
           */
          private String createBinCountText(int binCount)
          {
                 StringBuffer output = new StringBuffer();
                 output.append("<cx:binning intervalClosed=\"r\">");
                 output.append("<cx:binCount val=");
                 output.append("\""+binCount+"\"/>");
                 output.append("</cx:binning>");
                 output.append("\n");
                 return output.toString();
          }
          /**
           * Writes right-closed bins of the given width.
           */
          private String createBinWidthText(int binWidth)
          {
                 StringBuffer output = new StringBuffer();
                 output.append("<cx:binning intervalClosed=\"r\">");
                 output.append("<cx:binSize val=");
                 output.append("\""+binWidth+"\"/>");
                 output.append("</cx:binning>");
                 output.append("\n");
                 return output.toString();
          }
    	public String replaceVarXMarker(String input, ArrayList<String> values, ExcelFormatInfo xFormat)
    	{
    		// The histogram uses chartEx data XML in place of the standard numeric reference XML.
    		return replaceTemplateMarker(input, "####_VARIABLE_X_MARKER_####", createHistogramChartXML(values, xFormat));
    	}
   	
       public void replaceChartLabelMarkers(String titleLabel, String xAxisLabel, String yAxisLabel,String locale)
       {
    	   super.replaceChartLabelMarkers(titleLabel, xAxisLabel, yAxisLabel, locale);
    	   // Besides the standard label markers, the chartEx axis titles get their own cx:tx
    	   // blocks.
    	   mChart1Template = replaceTemplateMarker(mChart1Template, "####_X_AXIS_CX####", createAxisCX(xAxisLabel));
    	   mChart1Template = replaceTemplateMarker(mChart1Template, "####_Y_AXIS_CX####", createAxisCX(yAxisLabel));
       }

       private String createHistogramChartXML(ArrayList<String> values, ExcelFormatInfo xFormat)
   	{
   		StringBuffer output = new StringBuffer();
   		
   		output.append("\n<cx:chartData>\n");
   		output.append("<cx:externalData r:id=\"rId1\" cx:autoUpdate=\"0\"/>\n");
   		output.append("<cx:data id=\"0\">\n");
 		output.append("<cx:numDim type=\"val\">"+"\n");
   		// ptCount must match the number of cx:pt entries below, e.g. 3 values give ptCount="3" and
   		// idx 0 to 2.
   		output.append("<cx:lvl ptCount=\"" + (values.size()) + "\">");
   		output.append("\n");
   		
		for(int cValueIndex=0;cValueIndex<values.size();cValueIndex++)
   		{
   			String value = values.get(cValueIndex);
   			
   			output.append("<cx:pt idx=");
    		output.append("\""+cValueIndex+"\">");
   			// Each value is written as given, with no escaping or number formatting.
   			output.append(value);
    		output.append("</cx:pt>");
    		output.append("\n");
   		}
		output.append("</cx:lvl>\n");
		 output.append("</cx:numDim>\n");
 		output.append("</cx:data>\n");
 		

		
		output.append("</cx:chartData>\n");
    
   		return output.toString();
   	}
 
       private String createAxisCX(String label)
   	{
   		/*
   		<cx:tx>
               <cx:txData>
                 <cx:v>Number of Occurrences</cx:v>
               </cx:txData>
             </cx:tx>
            
   		 */
   		
   		StringBuffer output = new StringBuffer();
   		output.append("\n<cx:tx>\n");
   		output.append("<cx:txData>\n");
   		output.append("<cx:v>");
   		// The label is inserted with XML escaping.
   		output.append(escapeXML(label));
   		output.append("</cx:v>\n");
   		output.append("</cx:txData>\n");
   		output.append("</cx:tx>\n");
    
   		
   		return output.toString();
   	}
 

   }
