package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.RulesMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.RulesWordCloudInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPClustersMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsHeatMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsMapInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMImpactDiagramInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelQualityInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMModelSystemInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierDistributionInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierRootCauseAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMScenarioAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMScenarioAnalysisSeriesPlotInteractiveItem;
import com.qualara.shared.export.BMPGraphExportOptions;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.JPGGraphExportOptions;
import com.qualara.shared.export.PNGGraphExportOptions;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.UUID;

/**
 * This class is used to create and export a JSON output item
 * to the requested file.
 * 
 * 
 */
public class JsonImager {

	/**
	 * Image type codes for exportToFile; any other value gives null graph options.
	 */
	public static final int BMP_IMAGE         = 0;
	public static final int JPG_IMAGE         = 1;
	public static final int PNG_IMAGE         = 2;
	/**
	 * Graph size percentage applied to every image type.
	 */
	public static final int IMAGE_SIZE_PCT    = 100;

	// unique ID for a new VDP
	public static long sOutputVDPDataId = UUID.randomUUID().getMostSignificantBits();
	// list of ID for geoJson data
	protected ArrayList<Long> mGeoJsonIDs = new ArrayList<Long>();
	
	public JsonImager() {}
	

	/**
	 * Creates a JsonChartItem from the input JSON data and exports it to the requested file.
	 * 
	 * @param jsonDataString - JSON data
	 * @param jsonVDPData - binary data for any VDPs embedded in the JSON data
	 * @param isTemplate - true if the JSON data is for a template
	 * @param filename - the name of the file to export
	 * @param imageType - the type of image to export
	 * @return true if the export was successful
	 */
	public boolean exportChartJsonToFile(String jsonDataString, byte[] jsonVDPData, boolean isTemplate, String filename, int imageType){
		
		// create the JsonChartItem
		JsonChartItem newItem = new JsonChartItem(jsonDataString);
		// Must be set before export so the item is treated as a template.
		newItem.setTemplate(isTemplate);
		
		// add any GeoJson to the item
		addGeoJsonToItem(newItem);
		
		// update VDP data in the item
		newItem.setVDPData(ByteBuffer.wrap(jsonVDPData));
		
		// export the item
		return exportToFile(newItem, filename, imageType);		
	}
	
	
	/**
	 * Creates a JsonInteractiveItem from the input JSON data and exports it to the requested file.
	 * 
	 * @param jsonDataString - JSON data
	 * @param jsonVDPData - binary data for any VDPs embedded in the JSON data
	 * @param chartType - a string indicating which of the Interactive chart types should be used
	 * @param chartProperties - a comma delimited string of property-value pairs that are needed by some of the Interactive items
	 * @param filename - the name of the file to export
	 * @param imageType - the type of image to export
	 * @return true if the export was successful
	 */
	public boolean exportInteractiveJsonToFile(String jsonDataString, byte[] jsonVDPData, String chartType, String chartProperties, String filename, int imageType){
		
		// Stays null when chartType is null or matches no branch; the calls after the chain then
		// throw NullPointerException.
		JsonInteractiveItem newItem = null;
		// create the correct JsonInteractiveItem for the chart type
		if(chartType != null){
			// Matching uses contains, so branch order matters: a chart type holding more than one
			// key string takes the first branch that matches.
			if(chartType.contains("mostInterestingRules")){
				// get the criterion value
				String criterionValue = getOptionsValue(chartProperties, "criterion");
				// create the item
				newItem = new RulesMapInteractiveItem(jsonDataString, findGSARTemplateId(criterionValue));
			} else if(chartType.contains("rulesWordCloud")){
				// get the criterion value
				String criterionValue = getOptionsValue(chartProperties, "criterion");	
				// create the item
				newItem = new RulesWordCloudInteractiveItem(jsonDataString, findGSARTemplateId(criterionValue));
			} else if(chartType.contains("ssMapWithRelatedTable")){
				newItem = new STPCorrelationsHeatMapInteractiveItem(jsonDataString);
			} else if(chartType.contains("msMapWithRelatedTSPLotAndTable")){
				newItem = new STPCorrelationsMapInteractiveItem(jsonDataString);
			} else if(chartType.contains("locationClusterMap")){
				// determine whether to order by distance or cluster size
				boolean isSortByDist = chartType.contains("orderByCloseness");
				// create the item
				newItem = new STPClustersMapInteractiveItem(jsonDataString, isSortByDist);
			} else if(chartType.contains("overallModelQualityHistogram")){
				// get the measure name
				String measureName = getOptionsValue(chartProperties, "type");
				// create the item 
				newItem = new TCMModelQualityInteractiveItem(jsonDataString, null, getTCMModelQualityItemType(measureName));
			} else if(chartType.contains("outlierDistributionHistogram")){
				newItem = new TCMOutlierDistributionInteractiveItem(jsonDataString);
			} else if(chartType.contains("overallModelSystem")){
				// gather properties for the item, from the properties passed in for the chartType
				String topModelsValue = getOptionsValue(chartProperties, "topModels");
				// A missing display property yields "", which maps to the no-inputs highlight.
				String displayValue = getOptionsValue(chartProperties, "display");
				// Integer.valueOf below throws NumberFormatException when topModels is missing,
				// because the lookup then returns "".
				int highLightModelType = initialTCMHighlightModelsTypeToId(displayValue);
				// create the item
				newItem = new TCMModelSystemInteractiveItem(jsonDataString, highLightModelType, Integer.valueOf(topModelsValue));				
				// check for series property
				String seriesValue = getOptionsValue(chartProperties, "series");
				// getOptionsValue returns "" rather than null when the key is absent, so the
				// length check is what filters a missing series.
				if( seriesValue != null && seriesValue.length() > 0 ){
					// set the series value onto the item
				    ((TCMModelSystemInteractiveItem) newItem).setSingleSeriesName(seriesValue);
				}
				// set the path to the modelSystemXMLDocument onto the item
				newItem.setModelSystemFilePath(getOptionsValue(chartProperties, "modelSystemFilePath"));
				// Passed on as is; an absent sigLevel arrives as "".
				String sigValue = getOptionsValue(chartProperties, "sigLevel");
				((TCMModelSystemInteractiveItem) newItem).setSigValue(sigValue);
			} else if(chartType.contains("outlierRootCauseAnalysis")){
				// Only the exact text "true", in any case, picks the single-series constructor.
				String showMessageValue = getOptionsValue(chartProperties, "showMessage");
				String seriesValue = getOptionsValue(chartProperties, "series");
				
				// set the item based on whether single series or not
				if(showMessageValue != null && showMessageValue.equalsIgnoreCase("true")){
					// the special constructor for when a single series is selected
					newItem = new TCMOutlierRootCauseAnalysisInteractiveItem(jsonDataString, seriesValue, false);
				} else {
					// the special constructor for when the chart should display the message
					// about selecting a single series
					newItem = new TCMOutlierRootCauseAnalysisInteractiveItem(jsonDataString, true);
				}
				
				// set the path to the modelSystemXMLDocument onto the item
				newItem.setModelSystemFilePath(getOptionsValue(chartProperties, "modelSystemFilePath"));

			} else if(chartType.contains("impactDiagramCauses")){
				// gather properties for the item, from the properties passed in for the chartType
				String seriesValue = getOptionsValue(chartProperties, "seriesFullName");
				// Never null here, because getOptionsValue returns "" at worst, so a missing value
				// takes the CAUSES branch below rather than the EFFECTS else.
				String initialDiagramValue = getOptionsValue(chartProperties, "initial");
				
				// create the item
				newItem = new TCMImpactDiagramInteractiveItem(jsonDataString);
				// set the required properties onto the item
				((TCMImpactDiagramInteractiveItem) newItem).setInitialSeriesOfInterest(seriesValue);
				if(initialDiagramValue != null)
					((TCMImpactDiagramInteractiveItem) newItem).
					setInitialImpactDiagramState((initialDiagramValue.equalsIgnoreCase("effects")) ? 
							TCMImpactDiagramInteractiveItem.InitialImpactDiagramState.EFFECTS : TCMImpactDiagramInteractiveItem.InitialImpactDiagramState.CAUSES);
				else
					((TCMImpactDiagramInteractiveItem) newItem).
						setInitialImpactDiagramState(TCMImpactDiagramInteractiveItem.InitialImpactDiagramState.EFFECTS);
				
				// set the path to the modelSystemXMLDocument onto the item
				newItem.setModelSystemFilePath(getOptionsValue(chartProperties, "modelSystemFilePath"));
			} else if(chartType.contains("scenarioAnalysisforSeries")){
				// create the item
				newItem = new TCMScenarioAnalysisInteractiveItem(jsonDataString);
			} else if(chartType.contains("scenarioAnalysisSeriesPlotforSeries")){
				// gather properties for the item, from the properties passed in for the chartType
				String seriesValue = getOptionsValue(chartProperties, "series");

				// create the item
				newItem = new TCMScenarioAnalysisSeriesPlotInteractiveItem(jsonDataString);
				// set the required properties onto the item
				((TCMScenarioAnalysisSeriesPlotInteractiveItem) newItem).setSeriesOfInterest(seriesValue);
			}
		}
		
		// add any GeoJson to the item
		addGeoJsonToItem(newItem);
		
		// update VDP data in the item
		newItem.setVDPData(ByteBuffer.wrap(jsonVDPData));
		
		// export the item
		return exportToFile(newItem, filename, imageType);	
	}
	
	/*********************************************
	 * Private Methods
	 ********************************************/

	/************************************************************************
	 * This method exports the input OutputItem into the given filename using
	 * the given image type.
	 *   
	 * @param item
	 *            -- OutputItem which holds json data/packetdata
	 * @param filename
	 *            -- filename for exporter to use
	 * @param imageType
	 *            -- graph image type: BMP_IMAGE, JPG_IMAGE, PNG_IMAGE
	 * 
	 * @return boolean true if the export was prepared successfully, else false
	 * 
	 ***********************************************************************/
	private boolean exportToFile(OutputItem item, String filename, int imageType) 
	{
		// Only the prepare result is reported; doExport and endGraphExport run even when
		// preparation failed, and their outcome is not checked.
		boolean bSuccess = false;

		// get a OutputExport obj
	    OutputExporter exporter = new OutputExporter();

		// set the image options
	    GraphExportOptions graphExportOptions = null;
		// An unknown imageType leaves graphExportOptions null for prepareExport.
		if (imageType == BMP_IMAGE) {
		    BMPGraphExportOptions bmpOptions = new BMPGraphExportOptions();
		    bmpOptions.setGraphImageSize(IMAGE_SIZE_PCT);
		    graphExportOptions = bmpOptions;
		} else if (imageType == JPG_IMAGE) {
		    JPGGraphExportOptions jpgOptions = new JPGGraphExportOptions();
		    jpgOptions.setGraphImageSize(IMAGE_SIZE_PCT);
		    jpgOptions.setJPEGConvertToGrayscale(false);
		    graphExportOptions = jpgOptions;
		} else if(imageType == PNG_IMAGE) {
		    PNGGraphExportOptions pngOptions = new PNGGraphExportOptions();
		    pngOptions.setGraphImageSize(IMAGE_SIZE_PCT);
		    pngOptions.setPNGColorDepth(IExportOptions.PNGColorDepth.Current);
		    graphExportOptions = pngOptions;
		}
		
		// prepare for export
		bSuccess = exporter.prepareExport(filename, null, graphExportOptions);
		
		// perform the export
		exporter.doExport(item);

		// end export
		exporter.endGraphExport();
		
		return bSuccess;
	}
	
	/*****************************************************
	 * Stages the given vdpData as a VDP in the document and stores its id
	 * in the JsonImager. These GeoJson ids will be added to any JSON output
	 * items subsequently exported by the JsonImager. 
	 * 
	 * @param vdpData - a byte array holding the GeoJson data
	 ****************************************************/
	public void addGeoJson(byte[] vdpData){
		
		// create the unique id for the VDP
		long vdpId = sOutputVDPDataId;

		// stage the VDP in the document if it hasn't been previously
		if(HierarchyDocumentManager.getManager().findVDP(vdpId) == null){
			// The id is only advanced after a new VDP is created; an id already in the document is
			// reused without staging the new bytes.
			HierarchyDocumentManager.getManager().createVDP(vdpId, ByteBuffer.wrap(vdpData));
			sOutputVDPDataId++;
		}
			
		// store the ID for the new VDPData to add later
		mGeoJsonIDs.add(vdpId);
	}
	
	/*******************************************
	 * Adds the members of mGeoJsonIDs in the JsonImager to the given
	 * OutputItem. This method does not remove any existing GeoJson from 
	 * the OutputItem, but rather appends the JsonImager members to any that
	 * already exist in the item.
	 *********************************************/
	private void addGeoJsonToItem(OutputItem outputItem){
		// Every stored id is added to each exported item, so ids build up across exports from the
		// same imager.
		if(mGeoJsonIDs != null && mGeoJsonIDs.size() > 0){
			for(Long id : mGeoJsonIDs){
				// Other OutputItem types receive no ids.
				if(outputItem instanceof JsonChartItem){
					((JsonChartItem)outputItem).getGeoJsonIDs().add(id);	
				} else if(outputItem instanceof JsonInteractiveItem){
					((JsonInteractiveItem)outputItem).getGeoJsonIDs().add(id);	
				}
			}
		}		
	}
	
	/******************************************************
	 * Each criterion value used in the rules templates has a
	 * corresponding template ID value. This method takes in the
	 * criterion and returns the template ID value for the criterion.
	 * 
	 * @param criterion - criterion name
	 * @return the corresponding template ID value; the deployability ID if the 
	 * criterion value is not recognized, the confidence ID if it is null.
	 ******************************************************/
	private String findGSARTemplateId(String criterion) {
		
		// A null criterion gives the confidence template; any unknown non-null one gives
		// deployability.
		String templateId = RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE; // the default
		
		if (criterion != null) {
	
			if (criterion.equals("confidence")) {
	
				templateId = RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE;
	
			} else if (criterion.equals("rulesSupport")) {
	
				templateId = RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT;
	
			} else if (criterion.equals("lift")) {
	
				templateId = RulesMapInteractiveItem.ID_TOP_RULES_LIFT;
	
			} else if (criterion.equals("antSupport")) {
	
				templateId = RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT;
	
			} else {
				// the default if no criterion is found
				templateId = RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY;
			} 
		}
	
		return templateId;
	}
	
	/*********************************************************************
	 * Looks in the input string for a property with the given name, and returns the
	 * value of that property if it finds it.
	 * 
	 * @param options
	 *            -- string of comma delimited "NAME=VALUE" pairs
	 * @param name
	 *            -- name of "NAME=VALUE" to look for
	 * 
	 * @return String which holds value of the input name
	 **********************************************************************/
	private String getOptionsValue(String options, String name) {
		// Returns "" rather than null when options or name is null or no token matches.
		String optionsValue = "";

		// check for valid inputs
		if (options != null && name != null) {
			// tokenize the string
			StringTokenizer stringTokenizer = new StringTokenizer(options, ",");
			// while there are more tokens
			String token = null;
			while (stringTokenizer.hasMoreElements()) {
				// get a token
				token = (String) stringTokenizer.nextElement();
				if (token != null) {
					// look for the name
					int iPos = token.indexOf("=");
					if (iPos >= 0 && token.substring(0, iPos).trim().equals(name)) {
						// retrieve the value
						optionsValue = token.substring(iPos + 1);
						break;
					}
				}
			}
		}

		return optionsValue;
	}

	/*******************************************************
	 * Takes the input name and returns a TCMModelQualityInteractiveItem.Type
	 * based on the name.
	 * 
	 * @param name
	 *            -- name from question
	 * @return TCMModelQualityInteractiveItem.Type which corresponds to input
	 *         name
	 *******************************************************/
	private TCMModelQualityInteractiveItem.Type getTCMModelQualityItemType(String name) {

		// Names are matched case-sensitively; anything else, including null, stays UNKNOWN.
		TCMModelQualityInteractiveItem.Type type = TCMModelQualityInteractiveItem.Type.UNKNOWN;

		if (name != null) {
			if (name.equals("AIC"))
				type = TCMModelQualityInteractiveItem.Type.AIC;
			else if (name.equals("BIC"))
				type = TCMModelQualityInteractiveItem.Type.BIC;
			else if (name.equals("NBIC"))
				type = TCMModelQualityInteractiveItem.Type.NBIC;
			else if (name.equals("RMSE"))
				type = TCMModelQualityInteractiveItem.Type.RMSE;
			else if (name.equals("RMSPE"))
				type = TCMModelQualityInteractiveItem.Type.RMSPE;
			else if (name.equals("r-Squared"))
				type = TCMModelQualityInteractiveItem.Type.R_SQUARED;
		}

		return type;
	}
	
	/******************************************
	 * Takes the input display name and returns the id for the corresponding
	 * HIGHLIGHT_XXXX value.
	 * 
	 * @param displayName - the name of a displayed highlight checkbox
	 * 
	 * @return int -- id of the corresponding
	 *         HIGHLIGHT_XXXX value
	 *****************************************/
	private int initialTCMHighlightModelsTypeToId(String displayName) {

		int id = 0;

		// Throws NullPointerException on null; any unmatched name, "" included, maps to the
		// no-inputs highlight.
		if (displayName.equals("Top models")) {
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_TOP_MODELS;
		} else if (displayName.equals("All series")) {
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_ALL_SERIES;
		} else if (displayName.equals("Single series")) {
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_SINGLE_SERIES;
		} else {
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS;
		}

		return id;
	}	
}
