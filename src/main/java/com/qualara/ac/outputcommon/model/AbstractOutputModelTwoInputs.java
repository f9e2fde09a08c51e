/*
 * Builds visualization output for a model request. It reads the request's typed model inputs
 * (pmml, statxml, spv, zip containers, JSON and others), chooses one way to build a
 * StatsJsonGeneratorInput, then renders each requested item into a response item holding HTML,
 * chart or image data. The public entry points (one item, many items, canvas pages, item catalog)
 * all pass through visualizationsByModelSpecificationInternal, which returns both the response
 * items and the generator input in a private holder. The mCalledFromGranularAPI flag is set by
 * visualizationsByModelSpecification and read inside the internal method; nothing in this class
 * sets it back to false. Subclasses override hooks for repackage info, custom HTML around items
 * and common item ids.
 */
package com.qualara.ac.outputcommon.model;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.base.util.RepackageItem;
import com.qualara.ac.output.common.ClusteringModelType;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.common.PCAFactorType;
import com.qualara.ac.output.common.RuleSetModelType;
import com.qualara.ac.output.common.TreeModelType;
import com.qualara.ac.output.common.json.parser.JSONParseException;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.simuevalxml.CategoricalTarget;
import com.qualara.ac.output.xmldata.simuevalxml.ContinuousTarget;
import com.qualara.ac.output.xmldata.simuevalxml.SimuEvalXML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.SimuOutJson;
import com.qualara.ac.outputcommon.util.InputHandler;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.ZipConverter;
import com.qualara.output.vis.common.util.VisualizationUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipInputStream;

/**
 * Model base whose default input list pairs a pmml location with a statxml location; it relies on
 * inherited or subclass-provided lookups such as getModelType, getModelId,
 * findFromSpecificModelSpecification and buildListOfRequestItemsForCanvas.
 */
public abstract class AbstractOutputModelTwoInputs extends  AbstractOutputModel {

	/**
	 * Set to true by the multi-item granular call and never reset here, so later canvas or catalog
	 * calls on the same instance also see true. When true, the first requested item decides
	 * whether the leaderboard build flag is set on the output setting.
	 */
	private boolean mCalledFromGranularAPI  = false;
	
	public AbstractOutputModelTwoInputs() {
	}
	

    /**
     * Returns a new list on each call, with two inputs whose types match getPrimaryInputLabel and
     * getSecondaryInputLabel and whose uri is the placeholder text "uri_to_location".
     */
    public List<RequestResponseObjects._Input> getModelInputs() {
    	ArrayList<RequestResponseObjects._Input> inputs = new ArrayList<RequestResponseObjects._Input>();
    	inputs.add(new RequestResponseObjects._Input("pmml", "uri_to_location"));
    	inputs.add(new RequestResponseObjects._Input("statxml", "uri_to_location"));
    	return inputs;
    }
    
    /**
     * Returns null for a null spec, when no item is produced, or when marshalling fails (that
     * failure is logged). IOExceptions raised while building the item are outside the try and
     * propagate to the caller.
     */
    public String visualizationByModelSpecificationJSONString(RequestResponseObjects._RequestedVisualizationSpec requestedVisualizationSpec, InputHandler inputHandler)
    		throws MalformedURLException, IOException {
		if (null != requestedVisualizationSpec) {
			RequestResponseObjects._ResponseItemSpecification responseItemSpecification =
					visualizationByModelSpecification(requestedVisualizationSpec,inputHandler);
			try {
				return RequestResponseObjects.marshalJavaObjectToJsonString(responseItemSpecification);
			} catch (IOException | JSONParseException e) {
				LogUtils.getInstance().addException(e).logError("visualizationByModelSpecificationJSONString error");
			}
		}
		return null;
    }

    /**
     * Same flow as the string variant, but the marshalled JSON text is parsed back into a
     * JSONObject; marshal or parse failures are logged and give null.
     */
    public JSONObject visualizationByModelSpecificationJSONObject(RequestResponseObjects._RequestedVisualizationSpec requestedVisualizationSpec, InputHandler inputHandler)
    		throws MalformedURLException, IOException {
		if (null != requestedVisualizationSpec) {
			RequestResponseObjects._ResponseItemSpecification responseItemSpecification =
					visualizationByModelSpecification(requestedVisualizationSpec,inputHandler);			
			String jsonString;
			try {
				jsonString = RequestResponseObjects.marshalJavaObjectToJsonString(responseItemSpecification);
				JSONObject jsonObj = JSONObject.parse(jsonString);
				return jsonObj;
			} catch (IOException | JSONParseException e) {
				LogUtils.getInstance().addException(e).logError("visualizationByModelSpecificationJSONObject error");
			}
		}
		return null;
    }
    
    /**
     * Serves one item by wrapping it in a one-element multi-item request and returning the first
     * produced response item, or null if it was skipped. Before that, an empty format is filled
     * from the canvas item list entry with the same id, which changes the caller's format options
     * object in place.
     */
    public RequestResponseObjects._ResponseItemSpecification visualizationByModelSpecification(RequestResponseObjects._RequestedVisualizationSpec requestedVisualizationSpec, InputHandler inputHandler)
    		throws MalformedURLException, IOException {
		if (null != requestedVisualizationSpec) {
			RequestResponseObjects._RequestedItem item = requestedVisualizationSpec.getRequestedItem();			
			RequestResponseObjects._FormatOptions format = item.getFormatOptions();
			// If no canvas item has this id, the format stays empty and the internal loop later
			// falls back to html-table or html-chart based on the id prefix.
			if (null == format.getFormat() || format.getFormat().isEmpty()) {
				Locale locale = getJavaLocaleForApiLocale(requestedVisualizationSpec.getModelSpecification().getLocale());
				List<RequestResponseObjects._RequestedItem> allItems = buildListOfRequestItemsForCanvas(locale);
				String itemId = item.getId();
				for(RequestResponseObjects._RequestedItem ri: allItems) {
					if(ri.getId().equals(itemId) ) {
						format.setFormat(ri.getFormatOptions().getFormat());
						break;
					}
				}
			}
			RequestResponseObjects._RequestedVisualizationsSpec visualizationsSpec = new RequestResponseObjects._RequestedVisualizationsSpec();
			visualizationsSpec.setModelSpecification(requestedVisualizationSpec.getModelSpecification());
			// The same item object is reused, so any format default set here or later is visible
			// through the caller's request.
			visualizationsSpec.setRequestedItems(new ArrayList<RequestResponseObjects._RequestedItem>(Arrays.asList(item)));
			RequestResponseObjects._ResponseItemsSpecification responseItems = visualizationsByModelSpecification(visualizationsSpec, inputHandler);
			// An empty list means the item id was unknown, its stat JSON was empty, or no
			// rendering branch produced output.
			if (responseItems != null && responseItems.getResponseItems().size() > 0) {
				RequestResponseObjects._ResponseItemSpecification resItemSpec = new RequestResponseObjects._ResponseItemSpecification();
				resItemSpec.setModelSpecification(requestedVisualizationSpec.getModelSpecification());
				resItemSpec.setResponseItem(responseItems.getResponseItems().get(0));
				return resItemSpec;
			}
		}
		return null;
    }

    /**
     * String wrapper over visualizationsByModelSpecification; a null spec or a marshalling failure
     * (logged) gives null.
     */
    public String visualizationsByModelSpecificationJSONString(RequestResponseObjects._RequestedVisualizationsSpec requestedVisualizationsSpec, InputHandler inputHandler)
    		throws MalformedURLException, IOException {
		if (null != requestedVisualizationsSpec) {
			RequestResponseObjects._ResponseItemsSpecification responseItemsSpecification =
					visualizationsByModelSpecification(requestedVisualizationsSpec,inputHandler);
			try {
				return RequestResponseObjects.marshalJavaObjectToJsonString(responseItemsSpecification);
			} catch (JSONParseException | IOException e) {
				LogUtils.getInstance().addException(e).logError("visualizationsByModelSpecificationJSONString error");
			}
		}
		return null;
    }

    /**
     * Object wrapper: marshals the response to JSON text, then parses it into a JSONObject;
     * failures are logged and give null.
     */
    public JSONObject visualizationsByModelSpecificationJSONObject(RequestResponseObjects._RequestedVisualizationsSpec requestedVisualizationsSpec, InputHandler inputHandler) 
    		throws MalformedURLException, IOException {
		if (null != requestedVisualizationsSpec) {
			RequestResponseObjects._ResponseItemsSpecification responseItemsSpecification =
					visualizationsByModelSpecification(requestedVisualizationsSpec,inputHandler);
			String jsonString;
			try {
				jsonString = RequestResponseObjects.marshalJavaObjectToJsonString(responseItemsSpecification);
				JSONObject jsonObj = JSONObject.parse(jsonString);
				return jsonObj;
			} catch (JSONParseException | IOException e) {
				LogUtils.getInstance().addException(e).logError("visualizationsByModelSpecificationJSONObject error");
			}				
		}
		return null;
    }
	
    /**
     * Each call gets a new random UUID, which the internal method uses to make generated element
     * ids unique within the returned HTML. Setting the flag first is what lets the leaderboard
     * check in the internal method run.
     */
    public RequestResponseObjects._ResponseItemsSpecification visualizationsByModelSpecification(RequestResponseObjects._RequestedVisualizationsSpec requestedVisualizationsSpec, InputHandler inputHandler)
    		throws MalformedURLException, IOException {
    	UUID uuid = UUID.randomUUID();
    	mCalledFromGranularAPI = true;
		ResponseItemsAndInputs responseItemsAndInputs = visualizationsByModelSpecificationInternal(requestedVisualizationsSpec, uuid, inputHandler);
		return null != responseItemsAndInputs ? responseItemsAndInputs.getResponseItemsSpecification() : null;
	}

	/**
	 * Pairs the response with the generator input used to build it, because the canvas methods
	 * need both: the items for output and the input for HTML building and cleanup.
	 */
	private class ResponseItemsAndInputs {
		private RequestResponseObjects._ResponseItemsSpecification responseItemsSpecification;
		private StatsJsonGeneratorInput statsJsonGeneratorInput;

		public ResponseItemsAndInputs(
				RequestResponseObjects._ResponseItemsSpecification responseItemsSpecification,
				StatsJsonGeneratorInput statsJsonGeneratorInput) {
			this.responseItemsSpecification = responseItemsSpecification;
			this.statsJsonGeneratorInput = statsJsonGeneratorInput;
		}

		public RequestResponseObjects._ResponseItemsSpecification getResponseItemsSpecification() {
			return responseItemsSpecification;
		}

		public StatsJsonGeneratorInput getStatsJsonGeneratorInput() {
			return statsJsonGeneratorInput;
		}
	}

	/**
	 * Core pipeline. Step one collects input strings and a container type from the request's
	 * inputs; step two builds one StatsJsonGeneratorInput, either directly from simuevalxml or
	 * stats_json inputs or by a fixed order of fallbacks; step three creates one
	 * StatsJsonGenerator and renders every requested item through it. Items that cannot be found
	 * or render to nothing are left out of the response. Returns null when the spec is null or no
	 * generator input could be built.
	 */
	private ResponseItemsAndInputs visualizationsByModelSpecificationInternal(RequestResponseObjects._RequestedVisualizationsSpec requestedVisualizationsSpec, UUID uuid, InputHandler inputHandler)
	throws MalformedURLException, IOException {
		if (null == requestedVisualizationsSpec) { return null; }

		PMML pmml = null;
		StatXML statXML = null;
		SimuEvalXML simEval = null;
		SimuOutJson simOut = null;
		// A null handler, as in visualizationsByModelSpecificationForCanvas, leaves all parsed
		// objects null and the inherited mJson field unchanged.
		if (null != inputHandler) {
			pmml = inputHandler.getPMML();
			statXML = inputHandler.getStatXML();
			simEval = inputHandler.getSimuEvalXML();
			mJson = inputHandler.getJSON();
			simOut = inputHandler.getSimuOutJSON();
		}
		RequestResponseObjects._ResponseItemsSpecification resItemsSpec = new RequestResponseObjects._ResponseItemsSpecification();
		ArrayList<RequestResponseObjects._ResponseItem> items = new ArrayList<RequestResponseObjects._ResponseItem>();

		String pmmlStr = null;
		String statxmlStr = null;
		String anomalyStr = null;
		String datamodelStr = null;
		String tsdpStr = null;
		String initJsonStr = null;
		ContainerType containerType = null;
		SPVConverter spvConverter = null;
		String graphicxmlStr = null;
		RequestResponseObjects._ModelSpecFull modelSpecification = null;
		ArrayList<RequestResponseObjects._Input> modelInputs = null;

		// Get inputs
		modelSpecification = requestedVisualizationsSpec.getModelSpecification();
		// The cast requires getInputs to return an ArrayList, and the loop below requires it to be
		// non-null.
		modelInputs = (ArrayList<RequestResponseObjects._Input>)modelSpecification.getInputs();
		
		// if algorithm is not set, set it here to modelId
		String algorithm = modelSpecification.getAlgorithm(); 
		// The default is written back into the caller's model specification, so later readers such
		// as the catalog see the model id as the algorithm.
		if (algorithm == null || algorithm.length() == 0) {
			algorithm = getModelId();
			modelSpecification.setAlgorithm(algorithm);
		}

		Locale locale = getJavaLocaleForApiLocale(modelSpecification.getLocale());
		ArrayList<RequestResponseObjects._RequestedItem> reqItems = (ArrayList<RequestResponseObjects._RequestedItem>)requestedVisualizationsSpec.getRequestedItems();

		StatsJsonGeneratorInput genInput = null;
		// Input types are matched case-insensitively. Unrecognized types are ignored, and a later
		// input of the same kind overwrites what an earlier one set, including containerType and
		// genInput.
		for(RequestResponseObjects._Input modelInput: modelInputs) {
			String lowerType = modelInput.getType().toLowerCase();
			if (lowerType.equals("spv")) {
				spvConverter = getSPVConverter(modelInput);
				containerType = ContainerType.SPV;
			}
			else if (lowerType.equals("moksha_json")){
				containerType = ContainerType.PARSED_MODEL_VIS_JSON;				
			}
			else if (lowerType.equals("init_json")) {
				// The init JSON is pushed after genInput exists, under whatever containerType
				// holds once the loop ends.
				initJsonStr = getFileContent(modelInput, "init_json", requestedVisualizationsSpec);
				containerType = ContainerType.INIT_JSON;
			}
			else if (lowerType.equals("anomaly_xml")) {
				anomalyStr = getFileContent(modelInput, "anomaly_xml", requestedVisualizationsSpec);
			}
			else if (lowerType.equals("datamodel")) {
				datamodelStr = getFileContent(modelInput, "datamodel", requestedVisualizationsSpec);
			}
			else if (lowerType.equals("tsdp")) {
				tsdpStr = getFileContent(modelInput, "tsdp", requestedVisualizationsSpec);
			}
			else if (lowerType.equals("pmml_container")) {
				// With a container item id, the entry with that exact name is extracted from the
				// zip; without one, the helper picks the content from the container.
				String uriStr = modelInput.getUri();
				InputStream uriInputStream = ZipConverter.uriToInputStream(uriStr);
				ZipInputStream input = new ZipInputStream(uriInputStream);
				String containerItemId = modelSpecification.getContainerItemId();					
				if (containerItemId != null && containerItemId.length() > 0) {
					pmmlStr = ZipConverter.getEntryByName(input, containerItemId,true);
				}
				else {
					pmmlStr = getFileContentFromZipContainer(modelInput);
				}
			}
			else if (lowerType.equals("statxml_container")) {
				String uriStr = modelInput.getUri();
				InputStream uriInputStream = ZipConverter.uriToInputStream(uriStr);
				ZipInputStream input = new ZipInputStream(uriInputStream);
				String containerItemId = modelSpecification.getContainerItemId();					
				if (containerItemId != null && containerItemId.length() > 0) {
					statxmlStr = ZipConverter.getEntryByName(input, containerItemId,true);
					// get datamodel from StatXML
					uriInputStream = ZipConverter.uriToInputStream(uriStr);
					input = new ZipInputStream(uriInputStream);
					datamodelStr = ZipConverter.getEntryByName(input, "StatXML.xml",true);
				}
				else {
					statxmlStr = getFileContentFromZipContainer(modelInput);
				}
			}
			else if (lowerType.equals("tsdp_container")) {
				// Only runs when a container item id is given, but the entry extracted is always
				// the fixed TSDPOutput.json, not the named item.
				String containerItemId = modelSpecification.getContainerItemId();		
				if (containerItemId != null && containerItemId.length() > 0) {
					String uriStr = modelInput.getUri();
					InputStream uriInputStream = ZipConverter.uriToInputStream(uriStr);
					ZipInputStream input = new ZipInputStream(uriInputStream);
					tsdpStr = ZipConverter.getEntryByName(input, "TSDPOutput.json",true);
				}
			}
			else if (lowerType.equals("graphicsxml")) {
				graphicxmlStr = getFileContent(modelInput, "graphicsxml", requestedVisualizationsSpec);
			}
			else if (lowerType.equals("simuevalxml")) {
				// Builds the generator input directly from the handler's SimuEvalXML (null when
				// there is no handler), adding the SimuOutJson only if the handler had one; this
				// skips every fallback below.
				genInput = new StatsJsonGeneratorInput();
				
				InputContainer inputContainer = new InputContainer();
				inputContainer.push(ContainerType.SIMEVAL_XML, simEval);
				if (simOut != null) {
					ContainerType type = containerType;
					inputContainer.push(ContainerType.SIMOUT_JSON, simOut);
				}
				
				genInput.setInputContainer(inputContainer);
				ModelType type = getModelType();
				genInput.setModelType(type);
				genInput.setOutputSetting(getSpecificationsForRequestedItems(locale, reqItems));
				genInput.setLocale(locale);				
				genInput.setTargetInfo(getTargetInfoArrayFromSimEval(simEval, locale));
			}
			else if (lowerType.equals("statxml")) {
				// a StatXML.xml input is also read as the data model
				if (modelInput.getName() != null && modelInput.getName().endsWith("StatXML.xml")) {
					datamodelStr = getFileContent(modelInput, "datamodel", requestedVisualizationsSpec);
				}
			}
			else if (lowerType.equals("stats_json")) {
				// Requires a non-null inputHandler whose stats JSON is set; the handler itself is
				// also placed in the container for later lookups.
				genInput = new StatsJsonGeneratorInput();

				InputContainer inputContainer = new InputContainer();
				inputContainer.push(ContainerType.PARSED_MODEL_VIS_JSON, inputHandler.getStatsJSON().getJsonStr());
				inputContainer.push(ContainerType.INPUT_HANDLER, inputHandler);
				
				genInput.setInputContainer(inputContainer);
				ModelType type = getModelType();
				genInput.setModelType(type);
			}
		}
		
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);

		// Fallbacks are tried in order and the first match wins: a parsed-JSON container type,
		// then anomaly XML, then SPV (paired with the handler's StatXML when present), then
		// non-empty graphics XML, and otherwise PMML plus StatXML. For example, a request with
		// both spv and anomaly_xml inputs takes the anomaly path.
		if (null == genInput) {
			// Determine inputs based on data received
			if (containerType == ContainerType.PARSED_MODEL_VIS_JSON ) {
				genInput = createJsonGeneratorForJson(locale, containerType, inputHandler, reqItems);
			}
			else if (anomalyStr != null) {
				genInput = createJsonGeneratorForAnomalyInput(locale, pmml, anomalyStr, statXML, reqItems);
			}
			else if (spvConverter != null) {
				if (statXML != null) {
					genInput = createJsonGeneratorForSPVInputAndStatXML(locale, spvConverter, statXML, containerType,reqItems);
				}
				else {
					genInput = createJsonGeneratorForSPVInput(locale, spvConverter,pmmlStr,containerType,reqItems);
				}
			}
			else if (graphicxmlStr != null && graphicxmlStr.length() > 0) {
				genInput = createJsonGeneratorForGraphicInput(locale, graphicxmlStr, statXML, reqItems);
			}
			else {
				if (null != pmmlStr) {
					// PMML text from the request replaces any PMML from the handler. The raw text
					// is kept on the object only for nearest neighbor models or when
					// DebugUtils.saveContents accepts it; clearInputs later uses the same test to
					// drop it.
					pmml = (PMML)parseXML(pmmlStr, "PMML.xml", PMML.class);
					if (null != pmml && null != pmmlStr) {
						if (null != pmml.getNearestNeighborModel() || DebugUtils.saveContents(pmmlStr)) {
							pmml.setPMML(pmmlStr);
						}
					}
					else {
						DebugUtils.getInstance().addDebugInfo("PMML is null");
					}	
				}
				if (null != statxmlStr) {
					// Parsed StatXML text likewise replaces the handler's object, and its raw text
					// is always attached.
					statXML = (StatXML)parseXML(statxmlStr, "StatXML.xml", StatXML.class);
					if (null != statXML) {
						statXML.setStatXMML(statxmlStr);
					}
				}
				genInput = createJsonGeneratorForPmmlAndStatXml(locale, pmml, statXML, reqItems, datamodelStr, tsdpStr);
			}
		}
		if (genInput == null) {
			LogUtils.getInstance().logError("visualizationByModelSpecification - input null");
			DebugUtils.getInstance().addDebugInfo("input is null");
			return null;
		}
		
		// add initial moksha json, if there is one
		if (initJsonStr != null && initJsonStr.length() > 0) {
			// The init JSON goes into the existing container, next to whatever the chosen builder
			// already pushed.
			genInput.getInputContainer().push(containerType, initJsonStr);
		}
		
		// The caller token is always copied, even when null; model id and action id are copied
		// only when non-empty.
		genInput.setCallerToken(modelSpecification.getCallerToken());
		if (modelSpecification.getModelId() != null && modelSpecification.getModelId().length() > 0) {
			genInput.setModelId(modelSpecification.getModelId());
		}
		if (modelSpecification.getActionId() != null && modelSpecification.getActionId().length() > 0) {
			genInput.setCallbackActionId(modelSpecification.getActionId());
		}
		
		// One generator and one output setting serve all items, so values set while handling one
		// item, such as image sizes, stay in effect for later items that do not set them.
		StatsJsonGenerator statsJsonGenerator = new StatsJsonGenerator(genInput);
		
		OutputSettingBase outputSetting = statsJsonGenerator.getOutputSetting();
		
		if (mCalledFromGranularAPI) {
			// Only the first requested item is checked; for example, a granular request whose
			// first item is chart.ROCCurvePlot makes html-chart output pass false as
			// getHTMLChart's fourth argument.
			RequestResponseObjects._RequestedItem ri = reqItems.get(0);
			if(ri!= null && (ri.getId().equals("chart.FeatureImportance") || ri.getId().equals("chart.ROCCurvePlot"))) {
				outputSetting.setBuildForAutoAILeaderboardFlag(true);
			}
		}

		// Ensures the PCA type is forwarded to setPrincipalCompAnalysisType once, taken from the
		// first item after which the output setting reports a defined type.
		boolean titleSet = false;
		// Generate items
		for(RequestResponseObjects._RequestedItem reqItem : reqItems) {
			
			RequestResponseObjects._ResponseItem item = new RequestResponseObjects._ResponseItem();
			item.setId(reqItem.getId());
			item.setCategory(reqItem.getCategory());

			// Shared specifications are searched before model-specific ones. An id found in
			// neither is logged with the list of canvas item ids (always built with Locale.US) and
			// skipped.
			MODEL_SPECIFICATIONS mSpec = findFromSharedModelSpecifications(reqItem.getId());
			if (mSpec == null) {
				mSpec = findFromSpecificModelSpecification(reqItem.getId());
				if (mSpec == null) {
					
					if( null != reqItem && null != reqItem.getId() ) {
						String available = "";
						for( RequestResponseObjects._RequestedItem req : buildListOfRequestItemsForCanvas( Locale.US ) ) {
							available = available + req.getId() + ", ";
						}
						
						// Trims the trailing ", " separator: "a, b, " becomes " from: ClassName[a,
						// b]".
						if( available.length() > 2 ) {
							available = " from: " + this.getClass().getSimpleName() + "[" + available.substring(0, available.length() - 2 ) +"]";
						}
						
						LogUtils.getInstance().logError( "Can't find item " + reqItem.getId() + available );
						
						DebugUtils.getInstance().addDebugInfo("Can't find item " + reqItem.getId() + available );
					}
					
					continue;
				}
			}
			item.setName(localizationProcessor.process(mSpec.getLocalizationKey()));
			item.setFormat(reqItem.getFormatOptions().getFormat());
			item.setInstance(reqItem.getFormatOptions().getInstance());
			
			// Non-positive sizes leave the output setting's current size unchanged.
			if( reqItem.getFormatOptions().getImageSizeX() > 0)
				outputSetting.setImageSizeX(reqItem.getFormatOptions().getImageSizeX());
			
			if( reqItem.getFormatOptions().getImageSizeY() > 0)
				outputSetting.setImageSizeY(reqItem.getFormatOptions().getImageSizeY());

			RequestResponseObjects._FormatOptions fo = reqItem.getFormatOptions();
			// The response item's format was copied above, before this default, so the default
			// reaches the format checks below through reqItem but not the response item's own
			// format or itemSettings.
			if (null == fo.getFormat() ||  fo.getFormat().isEmpty()) {
				// default format by item kind: tables vs. charts
				if (reqItem.getId().startsWith("table.")) {
					fo.setFormat("html-table");
				}
				else {
					fo.setFormat("html-chart");
				}
			}

			// The caller token travels on the merged options so the item renderers below receive
			// it.
			RequestResponseObjects._FormatOptions mergedOptions = mergeGlobalAndItemFormatOptions(requestedVisualizationsSpec.getGlobalFormatOptions(),
					fo);
			mergedOptions.setCallerToken(modelSpecification.getCallerToken());
			
			// These per-item values are written onto the shared output setting before the
			// generator is queried for this item.
			outputSetting.setUUID(uuid);
			outputSetting.setChartStyle(mergedOptions.getStyle());
			outputSetting.setRequireJS(mergedOptions.getRequireJS());
			outputSetting.setHtmlAssetsRootUrl(mergedOptions.getHtmlAssetsRootUrl());
			
			String vizStr = "";
			// The key passed to the generator is the item id plus the suffix for the response
			// item's format.
			String itemSettings = item.getId() + RequestResponseObjects.VISUALIZATION_FORMATS.getVmSuffix(item.getFormat());
			
			// The object form is tried first; if it is null, the string form is fetched and
			// parsed, and an empty string skips the item entirely.
			JSONObject statJsonObject = statsJsonGenerator.getStatsJSONObject(itemSettings, reqItem.getFormatOptions().getInstance());
			
			setInputModelCustomStr(outputSetting, genInput); 
			
			if (!titleSet && outputSetting.getPrincipalComAnalysisType() !=  PCAFactorType.UNDEFINED ) {
				setPrincipalCompAnalysisType(outputSetting.getPrincipalComAnalysisType());
				titleSet = true;
			}
			
			String statJSON = ""; 
			Set<String> keys = null;
			try {
				if (statJsonObject == null) {
					statJSON = statsJsonGenerator.getStatsJson(itemSettings);
					if (null == statJSON || statJSON.isEmpty()) {
						continue;
					}
					// The text is wrapped in braces before parsing, so it is expected to hold
					// object members without the enclosing braces.
					statJsonObject = JSONObject.parse("{" + statJSON + "}");		
				}
				// A top-level description is used first, then replaced by the description of the
				// first child of the first member when that member is an object. For example,
				// {"m":{"c":{"description":"D"}}} gives "D".
				String descript = (String) statJsonObject.get("description");
				if (null != descript) {
					item.setDescription(descript);
				}
				keys = statJsonObject.keySet();

				// keys is later used only as a null check; it stays null if an exception occurred
				// before it was assigned, which makes the table branch produce empty HTML.
				if (keys != null && statJsonObject.get(keys.toArray()[0]) instanceof JSONObject) {
					JSONObject modelItem = (JSONObject) statJsonObject.get(keys.toArray()[0]);
					if (null != modelItem) {
						keys = modelItem.keySet();
						JSONObject modelChild = (JSONObject) modelItem.get(keys.toArray()[0]);
						if (null != modelChild) {
							String descr = (String) modelChild.get("description");
							if (null != descr) {
								item.setDescription(descr);
							}
						}
					}
				}
			} catch (Exception e) {
				DebugUtils.getInstance().addDebugInfo("exception: " + e.getMessage() + " while calling getStatsJson for " + itemSettings);
			}
			
			// Custom HTML hooks receive the UUID with hyphens turned into underscores, the form
			// used for element ids.
			String customHtmlBeforeItemHtml = getCustomHtmlBeforeItemHtml(item.getId(), uuid.toString().replace('-', '_'), locale);
			String customHtmlAfterItemHtml = getCustomHtmlAfterItemHtml(item.getId(), uuid.toString().replace('-', '_'), locale);
			String afterDivs = outputSetting.getAfterDivHtml(reqItem.getId());
			// set echart additional script
			String echartscript = outputSetting.getEchartScript(reqItem.getId());
			// The output type is derived at runtime from the requested format
			if( searchDefaultTableFormats(reqItem.getFormatOptions().getFormat())) {
				HTML_Output ret = null;
				if (keys != null) {
					ret = getOutputItemTableHtml(item.getId(), statJsonObject, mergedOptions, locale, uuid);
				} else {
					ret = new HTML_Output("", null);
				}
				vizStr = customHtmlBeforeItemHtml + ret.getHTML() + customHtmlAfterItemHtml;
				// Relies on getAfterDivHtml and getEchartScript returning non-null strings.
				if (afterDivs.length() > 0) vizStr += afterDivs;
				if (echartscript.length() > 0) item.setEchartScript(echartscript);
				item.setTitleFootnotes(ret.getTitleFootnotes());
			} else if( searchDefaultChartFormats(reqItem.getFormatOptions().getFormat())) {	
				if( reqItem.getFormatOptions().getFormat().equals(RequestResponseObjects.VISUALIZATION_FORMATS.HTML_CHART.toString() )) {
					// The html-chart format takes the chart text stored under the item id and the
					// title from the stat JSON; the custom before and after HTML is not added on
					// this path.
					vizStr = VisualizationUtils.getHTMLChart((String)statJsonObject.get(item.getId()), mergedOptions.getHtmlAssetsRootUrl(), (String)statJsonObject.get("title"), !outputSetting.getBuildForAutoAILeaderboardFlag(), mergedOptions.getRequireJS());
				
				} else {
					vizStr = customHtmlBeforeItemHtml + getOutputItemBrunelChartHtml(item.getId(), statJsonObject, mergedOptions, locale, uuid, item.getDescription()) + customHtmlAfterItemHtml;					
				}
			} else if( searchDefaultTableArrayFormats(reqItem.getFormatOptions().getFormat())) {	
				ArrayList<HTML_Output> ret = null;
				ret = getOutputItemTableArrayHtml(item.getId(), statJsonObject, mergedOptions, locale, uuid);
				// Array formats render several outputs and stack them so that only the first is
				// visible at first.
				vizStr = combineOutputItems(ret, uuid, localizationProcessor);
			} else if( searchDefaultChartArrayFormats(reqItem.getFormatOptions().getFormat())) {	
				ArrayList<HTML_Output> ret = null;
				ret = getOutputItemChartArrayHtml(item.getId(), statJsonObject, mergedOptions, locale, uuid);
				vizStr = combineOutputItems(ret, uuid, localizationProcessor);
			} else if( searchDefaultImageFormats(reqItem.getFormatOptions().getFormat())) {
				vizStr = getOutputItemImage(item.getId(), statJsonObject, mergedOptions, locale, uuid);
			}
			// Only items with non-empty output get controls and a legend and are added; the others
			// are dropped without logging.
			if (vizStr != null && vizStr.length() > 0) {
				setCommonControlHTML(item, outputSetting, genInput);
				setMeDropDownListHTML(reqItem, outputSetting, item);
				setOpDropDownListHTML(reqItem, outputSetting, item);
				item.setData(vizStr);
				String legendhtml = reqItem.getAdditionalStr();
				RequestResponseObjects.CUSTOM_LEGEND_POSITION loc = reqItem.getLegendLoc();
				// A legend string supplied in the request wins; otherwise the output setting's
				// legend HTML and position for this item id are used.
				if(legendhtml == null || legendhtml.length() == 0) 
					{
						legendhtml = outputSetting.getLegendDivHtml(reqItem.getId());
						loc = outputSetting.getLegendLoc(reqItem.getId());
					}
				if (legendhtml != null && legendhtml.length() > 0)
					item.setAdditionalInfo(insertItemId(legendhtml, uuid),  loc); 
				items.add(item);
			}
		}
		
		resItemsSpec.setResponseItems(items);
		RepackageInfo repackageInfo = requestedVisualizationsSpec.getRepackageInfo();
		// Repackage groups are pruned to the items actually produced; with no repackage info the
		// response carries none.
		repackageInfo = validateRepackageInfo(repackageInfo, items);
		if (null != repackageInfo)
			resItemsSpec.setRepackageInfo(repackageInfo);

		return new ResponseItemsAndInputs(resItemsSpec, genInput);
	}

    /**
     * Wraps each output in a div with its data-index; index 0 gets class shownDiv and the rest
     * hiddenDiv. For three outputs: shownDiv 0, hiddenDiv 1, hiddenDiv 2. A null list gives an
     * empty string.
     */
    private String combineOutputItems( ArrayList<HTML_Output> items, UUID uuid, LocalizationProcessorBase lp ) {
    	String retval = "";
    	if (null != items) {
	    	int itemSize = items.size();
	    	for (int idx=0; idx<itemSize; idx++) {
	    		String divClass = "class=\"";
	    		if (0 == idx) divClass += "shownDiv";
	    		else divClass += "hiddenDiv";
	    		divClass += "\"";
	    		retval += "\n\t\t\t<div " + divClass + " data-index=\"" + Integer.toString(idx) + "\">\n" + items.get(idx).getHTML() + "\n\t\t\t</div>\n";
	    	}	    	
    	}
    	return retval;
    }

    /**
     * Removes, in place, every repackage entry whose id matches no produced item, then marks a
     * group to combine only if more than one item remains. Returns null when there is no info or
     * its item list is null or empty.
     */
    private RepackageInfo validateRepackageInfo(RepackageInfo repackageInfo, ArrayList<RequestResponseObjects._ResponseItem> items) {
    	RepackageInfo retval = null;
    	if (null != repackageInfo && null != repackageInfo.getItems() && repackageInfo.getItems().size() > 0) {
    		ArrayList<RepackageItem> rpgItems = repackageInfo.getItems();
    		for(int idx=0; idx<rpgItems.size(); idx++) {
    			RepackageItem repack = rpgItems.get(idx);
    			ArrayList<String> repackageItemsList = repack.getItems();
    			ArrayList<String> repackageItemClassesStrList = repack.getItemClassesStrList();
    			ArrayList<String> repackageItemStylesStrList = repack.getItemStylesStrList();
    			// Walks backwards so that removing an entry does not shift the indices still to be
    			// visited; class and style entries at the same index are removed only if those
    			// lists are long enough.
    			for(int rpkIdx=repackageItemsList.size()-1; rpkIdx>=0; rpkIdx--) {
    				String id = repackageItemsList.get(rpkIdx);
    				if (findResponseItem(items, id)<0) {
    					repackageItemsList.remove(rpkIdx);
    					if (null != repackageItemClassesStrList && repackageItemClassesStrList.size() > rpkIdx)
    						repackageItemClassesStrList.remove(rpkIdx);
    					if (null != repackageItemStylesStrList && repackageItemStylesStrList.size() > rpkIdx)
    						repackageItemStylesStrList.remove(rpkIdx);
    				}
    			}
    			// For example, a group of three ids where one item was not produced keeps two ids
    			// and is still combined.
    			repack.setShouldCombine(repack.getNumItems() > 1);
    		}
    		retval = repackageInfo;
    	}
    	return retval;
    }

    /**
     * Returns the index of a response item by id, or -1. An id ending in "#n" selects the n-th
     * item with the base id, counting from zero. For example, "table.X#1" gives base "table.X" and
     * instance 1, which matches the second "table.X" item. Only one digit after the '#' is read,
     * and the '#' must be the first one in the id.
     */
    private int findResponseItem(ArrayList<RequestResponseObjects._ResponseItem> items, String itemId) {
    	int itemIdex = -1;
    	int itemInstance = 0;
    	if (itemId.length() > 2 && itemId.indexOf("#") == itemId.length()-2) {
    		itemInstance = itemId.charAt(itemId.length()-1) - '0';
    		itemId = itemId.substring(0, itemId.length()-2);
    	}
    	int match = 0;
    	for (int i=0; i<items.size(); i++) {
    		RequestResponseObjects._ResponseItem item = items.get(i);
    		if (item.getId().equals(itemId)) {
    			if (match++ == itemInstance) {
    				itemIdex = i;
    				break;
    			}
    		}
    	}
    	return itemIdex;
    }

    /**
     * Replaces every ##INSERTID## with "_" plus the UUID with hyphens turned into underscores;
     * strings without the placeholder are returned unchanged.
     */
    private String insertItemId(String additionalString, UUID uuid){
    	String result = additionalString;
    	if (result.indexOf("##INSERTID##") >= 0) {
	    	String mvUUID = "_" + uuid.toString().replace('-', '_');
	    	result = result.replace("##INSERTID##", mvUUID);
    	}
    	return result;
    }

    /**
     * These labels match the input types listed by getModelInputs.
     */
    public String getPrimaryInputLabel() {
    	return "pmml";
    }
    
    public String getSecondaryInputLabel() {
    	return "statxml";
    }
    
	/**
	 * Builds a new list without null items or items whose data is empty; it requires every
	 * non-null item to have non-null data.
	 */
	private List<RequestResponseObjects._ResponseItem> cleanUpResponseItems(List<RequestResponseObjects._ResponseItem> responseItems){
		List<RequestResponseObjects._ResponseItem> rtnList = new ArrayList<RequestResponseObjects._ResponseItem>();
		for(RequestResponseObjects._ResponseItem responseItem: responseItems) {
			if(responseItem == null || responseItem.getData().length() < 1) continue;
			rtnList.add(responseItem);
		}
		return rtnList;
	}

	/**
	 * Copies the output setting's customized model string onto the generator input only if the
	 * input has none yet, so the first non-empty value seen across items is the one kept.
	 */
	private void setInputModelCustomStr(OutputSettingBase outSettings, StatsJsonGeneratorInput input) {
		if (outSettings.getCustomizedModelString() != null && outSettings.getCustomizedModelString().length() > 0) {
			if (input.getModelString() == null || input.getModelString().length() == 0) {
				input.setModelString(outSettings.getCustomizedModelString());
			}
		}
	}
	
	/**
	 * The first non-empty common control HTML from the output setting is copied onto the generator
	 * input, where the canvas HTML builder can read it; later values do not replace it.
	 */
	private void setCommonControlHTML(RequestResponseObjects._ResponseItem item, OutputSettingBase outSettings, StatsJsonGeneratorInput input) {
		if (outSettings.getCommonControlHTML() != null && !outSettings.getCommonControlHTML().isEmpty()) {
			if (input.getCommonControlHTML() == null || input.getCommonControlHTML().isEmpty()) {
				input.setCommonControlHTML(outSettings.getCommonControlHTML());
			}		
		}
	}
	
	/**
	 * The measure drop-down HTML is attached only to the shared additional-measures table array
	 * item.
	 */
	private void setMeDropDownListHTML(RequestResponseObjects._RequestedItem reqItem, OutputSettingBase outSettings, RequestResponseObjects._ResponseItem item) {
		if (outSettings.getMeDropDownListHTML() != null && outSettings.getMeDropDownListHTML().length() != 0) {
			if (item != null) {
				if (reqItem.getId().equals(SHARED_MODEL_SPECIFICATIONS.table_AdditionalMeasuresArray.getSpecificationId())) {
					item.setDropDownListControl(outSettings.getMeDropDownListHTML());
				}
			}
		}
	}
	
	/**
	 * The drop-down HTML is attached only to the shared observed-by-predicted chart array item.
	 */
	private void setOpDropDownListHTML(RequestResponseObjects._RequestedItem reqItem, OutputSettingBase outSettings, RequestResponseObjects._ResponseItem item) {
		if (outSettings.getOpDropDownListHTML() != null && outSettings.getOpDropDownListHTML().length() != 0) {
			if (item != null) {
				if (reqItem.getId().equals(SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredictedChartArray.getSpecificationId())) {
					item.setDropDownListControl(outSettings.getOpDropDownListHTML());
				}
			}
		}
	}
	
    /**
     * Requests every canvas item for the model, without an input handler, and builds the full
     * canvas page from the cleaned response and the generator input. Repackage info and common
     * item ids come from the subclass hooks.
     */
    public String visualizationsByModelSpecificationForCanvas(RequestResponseObjects._ModelSpecFull modelSpecFull) throws IOException {
		Locale locale = getJavaLocaleForApiLocale( modelSpecFull.getLocale() );		
		List<RequestResponseObjects._RequestedItem> requestedItems = buildListOfRequestItemsForCanvas(locale);
    	RequestResponseObjects._RequestedVisualizationsSpec requestedVisualizationsSpec = new RequestResponseObjects._RequestedVisualizationsSpec(modelSpecFull, requestedItems);
    	requestedVisualizationsSpec.setRepackageInfo( getRepackageInfo( locale ) );
    	requestedVisualizationsSpec.setItemIDsForCommon( getCommonItemIDs() );
		// File content saving is switched on only when RequireJS is off and this environment
		// variable equals TRUE, ignoring case.
		String whichOne = System.getenv("SAVE_MODEL_VIZ_INPUT_FILE_CONTENT");
		if (!requestedVisualizationsSpec.getGlobalFormatOptions().getRequireJS() && whichOne != null && whichOne.equalsIgnoreCase("TRUE"))
			requestedVisualizationsSpec.getGlobalFormatOptions().setmSaveFileContent(true);
		UUID uuid = UUID.randomUUID();
		ResponseItemsAndInputs responseItemsAndInputs = visualizationsByModelSpecificationInternal(requestedVisualizationsSpec, uuid, null);
		
		if (null != responseItemsAndInputs) {
			
			List<RequestResponseObjects._ResponseItem> cleanedResponseItems =
					cleanUpResponseItems(responseItemsAndInputs.getResponseItemsSpecification().getResponseItems());
			responseItemsAndInputs.getResponseItemsSpecification().setResponseItems(cleanedResponseItems);

			String description = getModelDescriptionHTML( locale );
			return HTMLBuilder.getNGWBCanvasHTML(getModelDisplayName(modelSpecFull), responseItemsAndInputs.getStatsJsonGeneratorInput(), responseItemsAndInputs.getResponseItemsSpecification(), uuid, description );
		}
		return null;
	}

	/**
	 * Canvas variant that takes the caller's UUID, input handler and global format options. Large
	 * inputs are cleared from the generator input before the page is built, and the common item
	 * ids are set on the response for the HTML builder.
	 */
	public String visualizationsByModelSpecificationForCanvasEx(RequestResponseObjects._RequestedVisualizationsForCanvasSpec visualizationsForCanvasSpec, UUID uuid, InputHandler inputHandler)
			throws MalformedURLException, IOException {
		if (null == visualizationsForCanvasSpec) { return null; }

		Locale locale = getJavaLocaleForApiLocale(visualizationsForCanvasSpec.getModelSpecification().getLocale());
		List<RequestResponseObjects._RequestedItem> requestedItems = buildListOfRequestItemsForCanvas(locale);
		RequestResponseObjects._RequestedVisualizationsSpec requestedVisualizationsSpec =
				new RequestResponseObjects._RequestedVisualizationsSpec(visualizationsForCanvasSpec.getModelSpecification(), requestedItems, visualizationsForCanvasSpec.getGlobalFormatOptions());
		requestedVisualizationsSpec.setRepackageInfo( getRepackageInfo( locale ) );
		String whichOne = System.getenv("SAVE_MODEL_VIZ_INPUT_FILE_CONTENT");
		if (!requestedVisualizationsSpec.getGlobalFormatOptions().getRequireJS() && whichOne != null && whichOne.equalsIgnoreCase("TRUE"))
			requestedVisualizationsSpec.getGlobalFormatOptions().setmSaveFileContent(true);
		// Copies the caller token from the canvas spec onto the model specification passed to the
		// internal method.
		requestedVisualizationsSpec.getModelSpecification().setCallerToken(visualizationsForCanvasSpec.getModelSpecification().getCallerToken());
		ResponseItemsAndInputs responseItemsAndInputs = visualizationsByModelSpecificationInternal(requestedVisualizationsSpec, uuid, inputHandler);

		if (null != responseItemsAndInputs) {
			// Clear large inputs before building the canvas output
			clearInputs(responseItemsAndInputs.getStatsJsonGeneratorInput().getInputContainer()); 
			List<RequestResponseObjects._ResponseItem> cleanedResponseItems =
					cleanUpResponseItems(responseItemsAndInputs.getResponseItemsSpecification().getResponseItems());
			responseItemsAndInputs.getResponseItemsSpecification().setResponseItems(cleanedResponseItems);
			responseItemsAndInputs.getResponseItemsSpecification().setItemIDsForCommon( getCommonItemIDs() );
			
			String description = getModelDescriptionHTML( locale );
			return HTMLBuilder.getNGWBCanvasHTMLEx(getModelDisplayName(visualizationsForCanvasSpec.getModelSpecification()), responseItemsAndInputs.getStatsJsonGeneratorInput(), responseItemsAndInputs.getResponseItemsSpecification(), visualizationsForCanvasSpec.getGlobalFormatOptions(), uuid, description );
		}
		return null;
	}
	
	// removes the PMML and StatXML inputs from the container when their contents were kept
	private void clearInputs(InputContainer input) {
		if (null != input) {
			PMML pmml = (PMML)input.getContainerWithoutException(ContainerType.PMML);
			// Uses the same test under which the PMML text was attached during parsing, so a PMML
			// that kept its text is removed from the container.
			if (null != pmml && (null != pmml.getNearestNeighborModel() || DebugUtils.saveContents(pmml.getPMML()))) {
				input.push(ContainerType.PMML, null);
			}
			StatXML statxml = (StatXML)input.getContainerWithoutException(ContainerType.STATXML);
			// Parsed StatXML always keeps its text, so only DebugUtils.saveContents decides
			// whether it is removed.
			if (null != statxml && DebugUtils.saveContents(statxml.getStatXMML())) {
				input.push(ContainerType.STATXML, null);
			}
		}
	}
	
	/**
	 * Target name comes from the first categorical target, or from the first continuous target
	 * when there are no categorical ones. Result is {localized IDS_TARGET label, name, name}; for
	 * a target "churn" that is {label, "churn", "churn"}. Returns null when there is no
	 * SimuEvalXML or no non-empty name.
	 */
	private String[] getTargetInfoArrayFromSimEval(SimuEvalXML simEval, Locale locale) {
		if (simEval == null) {
			return null;
		}
		String targetName = "";
		if (simEval.getModels() != null && simEval.getModels().getTargets() != null) {
			List<CategoricalTarget> catTargets = simEval.getModels().getTargets().getCategoricalTarget();
			if (null != catTargets && catTargets.size()>0) {
				targetName = catTargets.get(0).getName();
			}
			else {
				List<ContinuousTarget> contTargets = simEval.getModels().getTargets().getContinuousTarget();
				if (contTargets != null && contTargets.size() > 0) {
					targetName = contTargets.get(0).getName();
				}
			}
		}
		if (targetName.length() > 0) {
			String[] targetInfo = new String[3];
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(locale);
			targetInfo[0] = localizationProcessor.process("IDS_TARGET");
			targetInfo[1] = targetName;
			targetInfo[2] = targetName;
			return targetInfo;
		}
		return null;
	}

	/**
	 * Renders every canvas item with default global options and records the id, name and single
	 * format of each produced item in the inherited mListOfItems, which is cleared first. An
	 * IOException is logged and the catalog holds what was collected before it. The caller's model
	 * spec gets its locale rewritten to the short name.
	 */
	public RequestResponseObjects._CatalogOfItems itemsCatalogByModelSpecification( RequestResponseObjects._ModelSpecFull modelSpecFull, InputHandler inputHandler ) {

		mListOfItems.clear();
		
		RequestResponseObjects._GlobalFormatOptions globalFormatOptions = new RequestResponseObjects._GlobalFormatOptions();
		RequestResponseObjects._RequestedVisualizationsForCanvasSpec visualizationsForCanvasSpec = new RequestResponseObjects._RequestedVisualizationsForCanvasSpec(modelSpecFull, globalFormatOptions, "");
		Locale locale = getJavaLocaleForApiLocale(visualizationsForCanvasSpec.getModelSpecification().getLocale());
		List<RequestResponseObjects._RequestedItem> requestedItems = buildListOfRequestItemsForCanvas( locale );
		RequestResponseObjects._RequestedVisualizationsSpec requestedVisualizationsSpec = new RequestResponseObjects._RequestedVisualizationsSpec(visualizationsForCanvasSpec.getModelSpecification(), requestedItems, visualizationsForCanvasSpec.getGlobalFormatOptions());
		
		UUID uuid = UUID.randomUUID();
		try {
			ResponseItemsAndInputs responseItemsAndInputs = visualizationsByModelSpecificationInternal(requestedVisualizationsSpec, uuid, inputHandler);

			if( null != responseItemsAndInputs ) {
				RequestResponseObjects._ResponseItemsSpecification response = responseItemsAndInputs.getResponseItemsSpecification();
				if( null != response ) {
					List<RequestResponseObjects._ResponseItem> responseItems = response.getResponseItems();
					if( null != responseItems ) {
						for( RequestResponseObjects._ResponseItem responseItem : responseItems ) {
							RequestResponseObjects._Item item = new RequestResponseObjects._Item();
							item.setId(responseItem.getId());
							item.setName(responseItem.getName());

							List<RequestResponseObjects._Format> formats = new ArrayList<RequestResponseObjects._Format>();
							RequestResponseObjects._Format fmt = new RequestResponseObjects._Format(responseItem.getFormat());
							formats.add(fmt);
							item.setFormats(formats);

							mListOfItems.add(item);					
						}
					}
				}
			}
		} catch (IOException e) {
			LogUtils.getInstance().addException(e).logError("itemsCatalogByModelSpecification error");
		}

		// The catalog's model spec is built from the updated locale and from the algorithm, which
		// the internal method may have defaulted to the model id.
		modelSpecFull.setLocale(getShortLocaleNameForLocale(locale));
		RequestResponseObjects._CatalogOfItems cItems = new RequestResponseObjects._CatalogOfItems();
		RequestResponseObjects._ModelSpec ms = new RequestResponseObjects._ModelSpec(modelSpecFull.getAlgorithm(), modelSpecFull.getLocale());
		cItems.setModelSpecification(ms);
		cItems.setItems(mListOfItems);
		
		return cItems;
	}
	
	/**
	 * Default: no repackage info, so validateRepackageInfo yields null and canvas responses carry
	 * none.
	 */
	protected RepackageInfo getRepackageInfo(Locale locale) {
		return null;
	}

	/**
	 * Default: no HTML is added before table or chart output.
	 */
	protected String getCustomHtmlBeforeItemHtml(String itemId, String uuidStr, Locale locale) {
		return "";
	}

	/**
	 * Default: no HTML is added after table or chart output.
	 */
	protected String getCustomHtmlAfterItemHtml(String itemId, String uuidStr, Locale locale) {
		return "";
	}

	/**
	 * Default: null common item ids on both canvas paths.
	 */
	protected List<String> getCommonItemIDs() {
		return null;
	}

	/**
	 * No-op hook; the internal loop calls it at most once per request, with the first defined PCA
	 * type.
	 */
	public void setPrincipalCompAnalysisType(PCAFactorType type) {

	}
	
	/**
	 * No-op hook; nothing in this class calls it.
	 */
	public void setClusterType(ClusteringModelType clusterType) {
		
	}
	
	public void setRulesetModelType(RuleSetModelType modelType) {

	}
	
	public void setTreeModelType(TreeModelType modelType) {

	}

}
