package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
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

// Provides access to JSON viewer exports (or conversions).
public class JsonImager {

	/**
	 * The three image constants select the branch in exportToFile; any other value leaves the
	 * export options null.
	 */
	public static final int BMP_IMAGE = 0;
	public static final int JPG_IMAGE = 1;
	public static final int PNG_IMAGE = 2;
	public static final int IMAGE_SIZE_PCT = 100; // represents a percentage value

	protected ArrayList<Long> mGeoJsonIDs; 
	/**
	 * Shared across all instances and seeded once per JVM from a random UUID; addGeoJson bumps it
	 * after each new VDP so later GeoJSON gets a fresh ID.
	 */
	public static long sOutputVDPDataId = UUID.randomUUID().getMostSignificantBits();

	public JsonImager() {
		mGeoJsonIDs = new ArrayList<Long>();
	}
	
	// exports a GVIZ Chart JSON script/VDP to some file image format (PNG, JPG, BMP)
	/**
	 * Exports a GVIZ chart as a chart object item.
	 * chConfig: chart configuration used to create the chart item.
	 * chartTemplate: JSON VDP chart data representing the chart.
	 * chartOpt: whether the chart item is a template.
	 * filePath: destination file path.
	 * imageType: image constant indicating the image type to be generated.
	 */
	public boolean exportChartJsonToFile(String chConfig, byte[] chartTemplate,
			boolean chartOpt, String filePath, int imageType) {

		JsonChartItem jsonChartItem = new JsonChartItem(chConfig);
		jsonChartItem.setTemplate(chartOpt);
		addGeoJsonToItem(jsonChartItem);
		jsonChartItem.setVDPData(ByteBuffer.wrap(chartTemplate));

		return exportToFile(jsonChartItem, filePath, imageType);
	}

	// exports an interactive viewer JSON script/VDP to some file image format (PNG, JPG, BMP)
	/**
	 * outputDocPath: the output document used to create the interactive item.
	 * interactiveTemplate: JSON VDP data of the interactive item.
	 * interactiveFilter: a String selecting the interactive type, e.g.
	 *   mostInterestingRules, rulesWordCloud, ssMapWithRelatedTable,
	 *   msMapWithRelatedTSPLotAndTable, locationClusterMap (optionally with orderByCloseness),
	 *   overallModelQualityHistogram, outlierDistributionHistogram, overallModelSystem,
	 *   outlierRootCauseAnalysis, impactDiagramCauses, scenarioAnalysisforSeries,
	 *   scenarioAnalysisSeriesPlotforSeries.
	 * options: comma separated key=value pairs, depending on the interactive type:
	 *   * mostInterestingRules / rulesWordCloud: criterion=confidence|rulesSupport|lift|antSupport|deployability
	 *   * overallModelQualityHistogram: type=AIC|BIC|NBIC|RMSE|RMSPE|r-Squared
	 *   * overallModelSystem: topModels, display, series, modelSystemFilePath, sigLevel
	 *   * outlierRootCauseAnalysis: showMessage, series, modelSystemFilePath
	 *   * impactDiagramCauses: seriesFullName, initial ("effects" or "causes"), modelSystemFilePath
	 *   * scenarioAnalysisSeriesPlotforSeries: series
	 * filePath:          export file path
	 * imageType:         an int constant indicating the image type to be generated
	 */
	public boolean exportInteractiveJsonToFile(String outputDocPath,
			byte[] interactiveTemplate, String interactiveFilter, String options, String filePath,
			int imageType) {

		// Stays null when the filter is null or matches no branch, so the setVDPData call below
		// then throws a NullPointerException.
		JsonInteractiveItem jsonInterItem = null;
		
		if (interactiveFilter != null) {
			// Filters are matched with contains() in this order, so a filter holding several
			// keywords takes the first branch that matches.
			if (interactiveFilter.contains("mostInterestingRules")) {
				jsonInterItem = new RulesMapInteractiveItem(outputDocPath,
						findGSARTemplateId(getOptionsValue(options,
								"criterion")));
			} else if (interactiveFilter.contains("rulesWordCloud")) {
				jsonInterItem = new RulesWordCloudInteractiveItem(
						outputDocPath, findGSARTemplateId(getOptionsValue(
								options, "criterion")));
			} else if (interactiveFilter.contains("ssMapWithRelatedTable")) {
				jsonInterItem = new STPCorrelationsHeatMapInteractiveItem(
						outputDocPath);
			} else if (interactiveFilter.contains("msMapWithRelatedTSPLotAndTable")) {
				jsonInterItem = new STPCorrelationsMapInteractiveItem(
						outputDocPath);
			} else if (interactiveFilter.contains("locationClusterMap")) {
				// locationClusterMap and orderByCloseness are read from the same filter string,
				// e.g. "locationClusterMap,orderByCloseness".
				boolean orderByCloseness = false;
				if (interactiveFilter.contains("orderByCloseness")) {
					orderByCloseness = true;
				}
				jsonInterItem = new STPClustersMapInteractiveItem(
						outputDocPath, orderByCloseness);
			} else if (interactiveFilter
					.contains("overallModelQualityHistogram")) {
				jsonInterItem = new TCMModelQualityInteractiveItem(
						outputDocPath, null, getTCMModelQualityItemType(getOptionsValue(options,"type")));
			} else if (interactiveFilter
					.contains("outlierDistributionHistogram")) {
				jsonInterItem = new TCMOutlierDistributionInteractiveItem(
						outputDocPath);
			} else if (interactiveFilter.contains("overallModelSystem")) {

				// topModels defaults to "" when missing, and Integer.valueOf("") throws
				// NumberFormatException, so this filter needs topModels in the options.
				String topModels = getOptionsValue(options, "topModels");
				// "display" must be one of the labels handled in
				// initialTCMHighlightModelsTypeToId; any other label, including an empty one,
				// selects the no-inputs highlight.
				int modelsDisplay = initialTCMHighlightModelsTypeToId(getOptionsValue(options,"display"));
				jsonInterItem = new TCMModelSystemInteractiveItem(
						outputDocPath, modelsDisplay,
						Integer.valueOf(topModels).intValue());
				String singledSeries = getOptionsValue(options, "series");
				if (singledSeries != null && singledSeries.length() > 0) {
					((TCMModelSystemInteractiveItem)jsonInterItem).setSingleSeriesName(singledSeries);
				}

				// now set model file path.
				jsonInterItem.setModelSystemFilePath(getOptionsValue(options, "modelSystemFilePath"));				
				// now set significance filtering
				String sigValue = getOptionsValue(options, "sigLevel");
				((TCMModelSystemInteractiveItem)jsonInterItem).setSigValue(sigValue);
				
			} else if (interactiveFilter.contains("outlierRootCauseAnalysis")) {
				String showBlurbModel = getOptionsValue(options,
						"showMessage");
				String seriesName = getOptionsValue(options,
						"series");
				// The showMessage flag is passed inverted: "true" builds the item with the series
				// name and false, and anything else builds it without a series and with true.
				if (showBlurbModel != null && showBlurbModel.equalsIgnoreCase("true")){
					jsonInterItem = new TCMOutlierRootCauseAnalysisInteractiveItem(
							outputDocPath, seriesName, false);
				}else{
				jsonInterItem = new TCMOutlierRootCauseAnalysisInteractiveItem(
						outputDocPath, true);
				}
				jsonInterItem.setModelSystemFilePath(getOptionsValue(options, "modelSystemFilePath"));				
			} else if (interactiveFilter.contains("impactDiagramCauses")) {

				String seriesFullName = getOptionsValue(options,
						"seriesFullName");
				String initial = getOptionsValue(options,
						"initial");

				jsonInterItem = new TCMImpactDiagramInteractiveItem(
						outputDocPath);
				((TCMImpactDiagramInteractiveItem)jsonInterItem)
						.setInitialSeriesOfInterest(seriesFullName);
				// A missing key yields "", not null, so this default branch is reached only
				// through the null checks; an empty "initial" resolves to CAUSES.
				if (initial != null){
					((TCMImpactDiagramInteractiveItem)jsonInterItem)
							.setInitialImpactDiagramState(initial
									.equalsIgnoreCase("effects") ? TCMImpactDiagramInteractiveItem.InitialImpactDiagramState.EFFECTS
									: TCMImpactDiagramInteractiveItem.InitialImpactDiagramState.CAUSES);
				}else{ // default to effects
					((TCMImpactDiagramInteractiveItem)jsonInterItem)
							.setInitialImpactDiagramState(TCMImpactDiagramInteractiveItem.InitialImpactDiagramState.EFFECTS); 
				}
				


				jsonInterItem.setModelSystemFilePath(getOptionsValue(options, "modelSystemFilePath"));
			} else if (interactiveFilter.contains("scenarioAnalysisforSeries")) {
				// "scenarioAnalysisforSeries" is tested before
				// "scenarioAnalysisSeriesPlotforSeries"; a filter holding both takes this branch.
				jsonInterItem = new TCMScenarioAnalysisInteractiveItem(
						outputDocPath);
			} else if (interactiveFilter.contains("scenarioAnalysisSeriesPlotforSeries")){
				String series = getOptionsValue(options, "series");
				jsonInterItem = new TCMScenarioAnalysisSeriesPlotInteractiveItem(
						outputDocPath);
				((TCMScenarioAnalysisSeriesPlotInteractiveItem)jsonInterItem).setSeriesOfInterest(series);
			}
		}

		// Every GeoJSON ID registered through addGeoJson is attached before the VDP data is set.
		addGeoJsonToItem(jsonInterItem);
		jsonInterItem.setVDPData(ByteBuffer.wrap(interactiveTemplate));
		return exportToFile(jsonInterItem, filePath, imageType);	
	}

	// Helper methods:
	// exports an output JSON template/VDP to some file image format (PNG, JPG, BMP)
	private boolean exportToFile(OutputItem item, String filePath, int imageType) {

		// create an exporter instance to perform the generation
		// and write to the file
		OutputExporter imager = new OutputExporter();
		// Stays null for an unknown imageType, and prepareExport then receives null options.
		GraphExportOptions ex = null;
		
		if (imageType == BMP_IMAGE) {
			ex = new BMPGraphExportOptions();
			// 100 means full size, with no scaling of the rendered image.
			ex.setGraphImageSize(IMAGE_SIZE_PCT);
			((BMPGraphExportOptions) (ex)).setBMPCompressImage(false);
		} else if (imageType == JPG_IMAGE) {
			ex = new JPGGraphExportOptions();
			ex.setGraphImageSize(IMAGE_SIZE_PCT); // image size percentage
			((JPGGraphExportOptions) (ex)).setJPEGConvertToGrayscale(false); // keep colour, no grayscale
																		
		} else if (imageType == PNG_IMAGE) {
			ex = new PNGGraphExportOptions();
			ex.setGraphImageSize(IMAGE_SIZE_PCT);
			((PNGGraphExportOptions) (ex)).setPNGColorDepth(IExportOptions.PNGColorDepth.TrueColor36);
		}
		// generate/export the image template
		boolean result = imager.prepareExport(filePath, null, ex);

		imager.doExport(item); // write the image to a file
		imager.endGraphExport();

		return result;
	}
	
	/**
	 * Registers a GeoJSON VDP under the shared static ID and remembers that ID for later exports
	 * from this instance.
	 */
	public void addGeoJson(byte[] geoJsonVDP) {

		// save it into the OutputManager
		OutputManager outputManager = OutputManager.getOutputManager();

		long sId = sOutputVDPDataId;
		// If a VDP already exists under this ID, the new bytes are not stored, yet the existing ID
		// is still added to this instance's list.
		if (outputManager.findVDP(sId) == null) {
			outputManager.createVDP(sId, ByteBuffer.wrap(geoJsonVDP));
			sOutputVDPDataId++;
		} 

		// Duplicates are allowed, so calling this twice before any new VDP is created adds the
		// same ID twice.
		mGeoJsonIDs.add(Long.valueOf(sId));
	}
	
	private void addGeoJsonToItem(OutputItem outputItem) {

		if (mGeoJsonIDs != null && mGeoJsonIDs.size() > 0) {
			for (Long id : mGeoJsonIDs) {
				// Items that are neither chart nor interactive items receive no IDs.
				if (outputItem instanceof JsonChartItem) {
					((JsonChartItem) outputItem).getGeoJsonIDs().add(id);
				} else if (outputItem instanceof JsonInteractiveItem) {
					((JsonInteractiveItem) outputItem).getGeoJsonIDs().add(id);
				}
			}
		}

	}

	private String findGSARTemplateId(String criterionTerm) {

		// A null criterion falls back to confidence, but an unknown or empty string falls through
		// to deployability.
		String str = RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE;

		// standard confidence:
		// rulesSupport:
		// lift
		// antSupport
		// deployability

		if (criterionTerm != null) {
			if (criterionTerm.equals("confidence")) {
				str = RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE;
			} else if (criterionTerm.equals("rulesSupport")) {
				str = RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT;
			} else if (criterionTerm.equals("lift")) {
				str = RulesMapInteractiveItem.ID_TOP_RULES_LIFT;
			} else if (criterionTerm.equals("antSupport")) {
				str = RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT;
			} else { // deployability
				str = RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY;
			}
		}

		return str;
	}

	private TCMModelQualityInteractiveItem.Type getTCMModelQualityItemType(String value) {
		// Unrecognized or null values give UNKNOWN; matching is case-sensitive.
		TCMModelQualityInteractiveItem.Type type = TCMModelQualityInteractiveItem.Type.UNKNOWN;
		
		if (value != null) {
			if (value.equals("AIC")) {
				type = TCMModelQualityInteractiveItem.Type.AIC;
			} else if (value.equals("BIC")) {
				type = TCMModelQualityInteractiveItem.Type.BIC;
			} else if (value.equals("NBIC")) {
				type = TCMModelQualityInteractiveItem.Type.NBIC;
			} else if (value.equals("RMSE")) {
				type = TCMModelQualityInteractiveItem.Type.RMSE;
			} else if (value.equals("RMSPE")) {
				type = TCMModelQualityInteractiveItem.Type.RMSPE;
			} else if (value.equals("r-Squared")) {
				type = TCMModelQualityInteractiveItem.Type.R_SQUARED;
			} 
		}
		
		return type;
	}

	private int initialTCMHighlightModelsTypeToId(String type) {
		int id;

		// Throws NullPointerException on null; getOptionsValue returns "" rather than null for a
		// missing key.
		if (type.equals("Top models")) { // display: ID_HIGHLIGHT_TOP_MODELS
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_TOP_MODELS;
		} else if (type.equals("All series")) { // display: ID_HIGHLIGHT_ALL_SERIES
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_ALL_SERIES;
		} else if (type.equals("Single series")) { // display: ID_HIGHLIGHT_SINGLE_SERIES
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_SINGLE_SERIES;
		} else { // display: ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS
			id = TCMModelSystemInteractiveItem.ID_HIGHLIGHT_MODELS_WITH_NO_INPUTS;
		}

		return id;
	}

	/**
	 * Returns the text after the first '=' in the first comma-separated token that contains
	 * searchString anywhere. Because it is a substring match, looking up "series" also matches
	 * "seriesFullName=x". When no token matches, the result is "", not null.
	 */
	private String getOptionsValue(String options, String searchString) {
		String value = "";

		// search string: label
		if (options != null && searchString != null) {
			StringTokenizer st = new StringTokenizer(options, ",");
			while (st.hasMoreElements()) {
				String temp = (String) (st.nextElement());
				if (temp != null) {
					// Only a token whose key before '=' is the search string matches.
					int nIndex = temp.indexOf("=");
					if (nIndex >= 0 && temp.substring(0, nIndex).trim().equals(searchString)) {
						value = temp.substring(nIndex + 1);
						break;
					}
				}
			}
		}

		return value; // e.g. label=5 -> "5"
	}
	
}
