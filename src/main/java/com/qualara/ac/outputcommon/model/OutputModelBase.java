/*
 * Abstract base for output models that turn PMML and StatXML text into JSON visualization data
 * through StatsJsonGenerator. Subclasses supply the model type, the output specifications, and the
 * mapping from catalog ids to spec names. The request methods parse the XML through
 * createJsonGenerator and build a fresh generator for each call, then ask it for one spec's JSON
 * or for all of it. The generator passed to the constructor is kept in statGenerator, and only
 * getStatJsonAll and getStatJsonForCatalogItem read it. The inner JSONCatalog and JSONArtifacts
 * classes serialize item catalogs and artifact lists, and the string constants name the model
 * kinds.
 */
package com.qualara.ac.outputcommon.model;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public abstract class OutputModelBase {
	/**
	 * Null when the no-argument constructor is used, in which case the two methods that read it
	 * return empty strings.
	 */
	protected StatsJsonGenerator statGenerator;
	protected Locale mLocale;
	protected Hashtable<String, String> mCataIDandSpec;
	protected boolean mIsJSChart;

	// Simple model names
	public static final String UNKNOWN = "unknown";
	public static final String SPSS_LINEAR_ENGINE = "le";
	public static final String SPSS_GENERALIZED_LINEAR_ENGINE = "gle";
	public static final String SPSS_TREE_ENGINE = "tree";
	public static final String SPSS_RANDOM_TREES = "rf";
	public static final String SPSS_LINEAR_SVM = "svm";
	public static final String SPSS_TIME_SERIES = "timeseries";
	public static final String SPSS_EVENT_BASED_TIME_SERIES = "ebts";
	public static final String SPSS_LIFE_TIME_ANALYSIS = "lta";

	// Generic model names
	public static final String GENERIC_ASSOCIATION = "generic_association";
	public static final String GENERIC_CLUSTER = "generic_cluster";
	public static final String GENERIC_GENREG = "generic_genreg"; // Generalized
																	// Linear
																	// Model
	public static final String GENERIC_TREE = "generic_tree";
	public static final String GENERIC_NNET = "generic_nnet";

	// Simple and Generic models names
	public static final String ASSOCIATION_RULES = "assocation_rules";
	public static final String ANOMALY_DETECTION = "anomaly_detection";
	public static final String MODEL_COMPARISON = "model_comparison";

	// API model names
	public static final String SPSS_COX_REGRESSION = "coxreg";

	public static final String SPSS_PCA_FACTOR = "pcafactor";

	public static final String SPSS_DECISION_LIST = "decisionlist";

	public static final String SPSS_BAYES_NET = "bayesnet";

	public static final String SPSS_KNN = "knn";

	public static final String SPSS_DISCRIMINANT = "discriminant";

	public static final String SPSS_SEQUENCE = "sequence";

	public static final String SPSS_SUPPORTVECTORMACHINE = "supportvectormachine";

	public static final String SPSS_LOGISTIC_REGRESSION = "lgreg";

	public static final String SPSS_NOMINAL_REGRESSION = "nmreg";

	public static final String SPSS_REGRESSION = "reg";

	public static final String SPSS_TEMPORAL_CAUSAL_MODELING = "temporalcausalmodeling";
	public static final String SPSS_SPATIAL_TEMPORAL_PREDICTION = "spatiotemporalprediction";

	public static final String SPSS_ADP = "adp";
	
	public static final String SPSS_SLRM = "slrm";
	
	/**
	 * Leaves statGenerator null and takes the JVM default locale, so this form only serves the
	 * methods that build their own generator from XML.
	 */
	public OutputModelBase() {
		mLocale = Locale.getDefault();
		this.mIsJSChart = true;
	}

	public OutputModelBase(StatsJsonGenerator generator, Locale locale, boolean isJSChart) {
		statGenerator = generator;
		mLocale = locale;
		this.mIsJSChart = isJSChart;
		// getSpecifications is a subclass override that runs here before any subclass constructor
		// body, so it must not depend on fields that body sets; a null generator throws at this
		// call.
		generator.setOutputSettings(getSpecifications());
	}

	public String getStatJsonAll() {
		if (statGenerator != null) {
			return statGenerator.getStatsJson();
		} else {
			return "";
		}
	}

	public RequestResponseObjects._ResponseItemsSpecification getVisualizationsByModelSpecification(
			RequestResponseObjects._RequestedVisualizationsSpec reqSpecFull) {
		RequestResponseObjects._ResponseItemsSpecification resItemSpec = new RequestResponseObjects._ResponseItemsSpecification();
		ArrayList<RequestResponseObjects._ResponseItem> items = new ArrayList<RequestResponseObjects._ResponseItem>();
		// The cast requires getRequestedItems to hand back an ArrayList.
		ArrayList<RequestResponseObjects._RequestedItem> ids = (ArrayList<RequestResponseObjects._RequestedItem>) reqSpecFull
				.getRequestedItems();
		String pmmStr = "";
		String statxmlStr = "";
		// Empty PMML and StatXML strings go to the parser here. Shown createJsonGenerator always
		// returns an input, so the null branch below matters only if an override can return null.
		StatsJsonGeneratorInput input = this.createJsonGenerator(mLocale, pmmStr, statxmlStr);
		if (input == null) {
			return null;
		}
		StatsJsonGenerator statsJsonGenerator = new StatsJsonGenerator(input);
		// Items come back in request order, one per requested id. Each item's name is the spec
		// name mapped from the id, its data is that spec's JSON, and its format is left empty.
		for (RequestResponseObjects._RequestedItem reqItem : ids) {
			RequestResponseObjects._ResponseItem item = new RequestResponseObjects._ResponseItem();
			item.setId(reqItem.getId());
			item.setName(this.getSpecNameForCatalogId(reqItem.getId()));
			item.setFormat("");
			item.setData(statsJsonGenerator.getStatsJson(item.getName()));
			items.add(item);
		}
		resItemSpec.setResponseItems(items);
		return resItemSpec;
	}

	public String getVisualizationsByModelSpecification(Locale locale, String pmml, String statXml) {
		// Unlike the request-object form, this uses the caller's locale and XML and returns the
		// JSON for all specs, or "" if no input is built.
		StatsJsonGeneratorInput input = this.createJsonGenerator(locale, pmml, statXml);
		if (input != null) {
			StatsJsonGenerator statsJsonGenerator = new StatsJsonGenerator(input);
			return statsJsonGenerator.getStatsJson();
		}
		else {
			return "";
		}
	}

	public RequestResponseObjects._ResponseItemSpecification getVisualizationByModelSpecification(
			RequestResponseObjects._RequestedVisualizationSpec itemSpec) {
		RequestResponseObjects._ResponseItemSpecification resItemSpec = new RequestResponseObjects._ResponseItemSpecification();
		RequestResponseObjects._RequestedItem reqItem = itemSpec.getRequestedItem();
		String pmmStr = "";
		String statxmlStr = "";
		StatsJsonGeneratorInput input = this.createJsonGenerator(mLocale, pmmStr, statxmlStr);
		if (input == null) {
			return null;
		}
		StatsJsonGenerator statsJsonGenerator = new StatsJsonGenerator(input);
		RequestResponseObjects._ResponseItem responseItem = new RequestResponseObjects._ResponseItem();
		responseItem.setId(reqItem.getId());
		responseItem.setName(this.getSpecNameForCatalogId(reqItem.getId()));
		responseItem.setFormat("");
		responseItem.setData(statsJsonGenerator.getStatsJson(responseItem.getName()));
		resItemSpec.setModelSpecification(itemSpec.getModelSpecification());
		resItemSpec.setResponseItem(responseItem);
		return resItemSpec;
	}

	/**
	 * Returns "" when the catalog id maps to no spec name, without building a generator.
	 */
	public String getVisualizationByModelSpecification(Locale locale, String pmml, String statXml, String catelogId) {
		StatsJsonGeneratorInput input = this.createJsonGenerator(locale, pmml, statXml);
		String specName = this.getSpecNameForCatalogId(catelogId);
		if (input != null && specName != null) {
			StatsJsonGenerator statsJsonGenerator = new StatsJsonGenerator(input);
			return statsJsonGenerator.getStatsJson(specName);
		}
		else {
			return "";
		}
	}

	/**
	 * Uses the generator given at construction, not freshly parsed XML, and yields "" if there is
	 * none or the id has no spec name.
	 */
	public String getStatJsonForCatalogItem(String catalogId) {
		String result = "";
		String specName = getSpecNameForCatalogId(catalogId);
		if (specName != null && statGenerator != null) {
			result = statGenerator.getStatsJson(specName);
		}
		return result;
	}

	public boolean saveStringToTempFiles(String pmmlStr, String statxmlStr) {
		boolean result = true;
		return result;
	}

	public abstract String getSpecNameForCatalogId(String catalogId);

	public abstract String getModelId();

	public abstract String getModelTypeString();

	public abstract ModelType getModelType();

	public abstract String getCatalogOfItems();

	public abstract String getSpecifications();

	public abstract ArrayList<String> getCatalogOfItemIds();

	/**
	 * Set and read only through the accessors below.
	 */
	protected String mPMMLFileLocation;
	protected String mStatsXMLFileLocation;
	protected String mTempRoot;

	public String getPMMLFileLocation() {
		return mPMMLFileLocation;
	}

	public String getStatXMLFileLocation() {
		return mStatsXMLFileLocation;
	}

	public void setPMMLFileLocation(String pmmlFileLocation) {
		this.mPMMLFileLocation = pmmlFileLocation;
	}

	public void setStatXMLFileLocation(String statxmlFileLocation) {
		this.mStatsXMLFileLocation = statxmlFileLocation;
	}

	/* Helper functions */
	@SuppressWarnings("unused")
	public class JSONCatalog {
		private JSONArray items;

		/* represents the whole modelSpecification object */
		private JSONObject modelSpecification;

		public JSONCatalog() {
			items = new JSONArray();
			modelSpecification = null;
		}

		/** For the output model named by its callers (the enclosing one). */
		public JSONCatalog(OutputModelBase model) {
			this();
		}

		/**
		 * Each call appends; duplicate ids are kept as separate entries.
		 */
		public void addItem(String id, String name, String type) {
			JSONObject curItem = new JSONObject();
			curItem.put("id", id);
			curItem.put("name", name);
			curItem.put("type", type);
			items.add(curItem);
		}

		/**
		 * Each call replaces the previous specification. Both locations are written only when
		 * neither is null; otherwise the object holds just the algorithm.
		 */
		public void setModelSpecification(String algorithm, String pmmlLocation, String statxmlLocation) {
			modelSpecification = new JSONObject();
			modelSpecification.put("algorithm", algorithm);
			if (pmmlLocation != null && statxmlLocation != null) {
				modelSpecification.put("pmmlLocation", pmmlLocation);
				modelSpecification.put("statxmlLocation", statxmlLocation);
			}
		}

		public String toString() {
			JSONObject obj = new JSONObject();
			if (modelSpecification != null) {
				obj.put("modelSpecification", modelSpecification);
			}
			obj.put("items", items);
			// On a serialization failure the error is logged and "" is returned, so callers get an
			// empty string rather than an exception.
			try {
				return obj.serialize();
			} catch (java.io.IOException e) {
				LogUtils.getInstance().addException(e).logError(
						"OutputModelBase::toString() error serializing");
				return "";
			}
		}
	}

	@SuppressWarnings("unused")
	public class JSONArtifacts {
		private JSONArray names;
		private String locale;

		private boolean isJSchart;

		public JSONArtifacts() {
			names = new JSONArray();
			locale = "";
			isJSchart = true;
		}

		/** For the output model named by its callers (the enclosing one). */
		public JSONArtifacts(OutputModelBase model) {
			this();
		}

		/**
		 * Each call appends a one-key object, for example addObject("chart", "x") adds
		 * {"chart":"x"}; repeated names stay as separate entries.
		 */
		public void addObject(String name, String value) {
			JSONObject curObj = new JSONObject();
			curObj.put(name, value);
			names.add(curObj);

		}

		public void setLocale(Locale locale) {
			// Locale.toString gives forms such as en_US; a null locale throws here.
			this.locale = locale.toString();
		}

		public void setIsJSChart(boolean ishtml) {
			this.isJSchart = ishtml;
		}

		public String toString() {
			JSONObject obj = new JSONObject();
			obj.put("artifacts", names);
			obj.put("locale", locale);
			obj.put("JSChart", isJSchart);

			try {
				return obj.serialize();
			} catch (java.io.IOException e) {
				LogUtils.getInstance().addException(e).logError(
						"JSONArtifacts::toString() error serializing");
				return "";
			}
		}
	}

	/**
	 * Returns a new array on each call, holding the JPEG, PNG, HTML table and DataTables formats
	 * in that order, each named by its enum's toString.
	 */
	JSONArray getTableFormats() {
		JSONObject formatImageJpeg = new JSONObject();
		formatImageJpeg.put("format", RequestResponseObjects.VISUALIZATION_FORMATS.IMAGE_JPEG.toString());
		JSONObject formatImagePng = new JSONObject();
		formatImagePng.put("format", RequestResponseObjects.VISUALIZATION_FORMATS.IMAGE_PNG.toString());
		JSONObject formatHtmlTable = new JSONObject();
		formatHtmlTable.put("format", RequestResponseObjects.VISUALIZATION_FORMATS.HTML_TABLE.toString());
		JSONObject formatDataTables = new JSONObject();
		formatDataTables.put("format", RequestResponseObjects.VISUALIZATION_FORMATS.DATATABLES_TABLE.toString());
		JSONArray tableFormats = new JSONArray();
		tableFormats.add(formatImageJpeg);
		tableFormats.add(formatImagePng);
		tableFormats.add(formatHtmlTable);
		tableFormats.add(formatDataTables);
		return tableFormats;
	}

	/**
	 * Same shape as getTableFormats, but with literal format strings: JPEG, PNG and the
	 * interactive Brunel chart.
	 */
	JSONArray getChartFormats() {
		JSONObject formatImageJpeg = new JSONObject();
		formatImageJpeg.put("format", "image/jpeg");
		JSONObject formatImagePng = new JSONObject();
		formatImagePng.put("format", "image/png");
		JSONObject formatChartInteractive = new JSONObject();
		formatChartInteractive.put("format", "interactive-js-brunel");
		JSONArray chartFormats = new JSONArray();
		chartFormats.add(formatImageJpeg);
		chartFormats.add(formatImagePng);
		chartFormats.add(formatChartInteractive);
		return chartFormats;
	}

	/**
	 * Always returns a new input; a parse failure only leaves a null entry in the container. The
	 * raw PMML text is attached only when DebugUtils.saveContents allows it, whereas the raw
	 * StatXML is attached whenever it parsed.
	 */
	protected StatsJsonGeneratorInput createJsonGenerator(Locale locale, String pmml, String statXml) {
		StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
		InputContainer inputContainer = new InputContainer();

		PMML pmmlParsed = parsePMMLStatXML(pmml, "PMML.xml", PMML.class);
		if (null != pmmlParsed && DebugUtils.saveContents(pmml)) {
			pmmlParsed.setPMML(pmml);
		}
		inputContainer.push(ContainerType.PMML, pmmlParsed);

		StatXML statXMLParsed = parsePMMLStatXML(statXml, "StatXML.xml", StatXML.class);
		if (null != statXMLParsed) {
			statXMLParsed.setStatXMML(statXml);
		}
		inputContainer.push(ContainerType.STATXML, statXMLParsed);

		Notification notification = new Notification();
		// Extract receives the parsed StatXML, which is null if parsing failed.
		notification.Extract(statXMLParsed);
		inputContainer.push(ContainerType.NOTIFICATION, notification);

		input.setInputContainer(inputContainer);
		input.setModelType(this.getModelType());
		input.setOutputSetting(this.getSpecifications());

		return input;
	}

	@SuppressWarnings("unchecked")
	protected static <T> T parsePMMLStatXML(String xmlString, String entryName, Class<?> clazz) {
		try {
			T obj = (T)ParserFactory.make().getSaxParser().process(new StringReader(xmlString), clazz);
			return obj;
		} catch (Exception e) {
			LogUtils.getInstance().addException(e).logError("parsePMMLStatXML error");
		}
		return null;
	}
	/* End helper functions */
}
