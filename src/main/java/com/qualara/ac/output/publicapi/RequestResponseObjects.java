package com.qualara.ac.output.publicapi;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.common.json.parser.JSONParseException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The request and response objects of the output API: the item catalogue of a model, the requested
 * items with their format options, the model and its input documents, and the produced items.
 */
public class RequestResponseObjects {

	/**
	 * The formats an output item can be produced in; each is named by its text ("html-table" ...),
	 * as requests and the item catalogue give them.
	 */
	public enum VISUALIZATION_FORMATS {
		/**
		 * Each array form's text is its single form's text plus "-array"; getVmSuffix keys on that
		 * ending.
		 */
		HTML_TABLE("html-table"),
		HTML_TABLE_ARRAY("html-table-array"),
		DATATABLES_TABLE("datatables-table"),
		DATATABLES_TABLE_ARRAY("datatables-table-array"),
		HTML_CHART("html-chart"),
		HTML_CHART_ARRAY("html-chart-array"),
		INTERACTIVE_JS_BRUNEL("interactive-js-brunel"),
		INTERACTIVE_JS_BRUNEL_ARRAY("interactive-js-brunel-array"),
		IMAGE_PNG("image/png"),
		IMAGE_JPEG("image/jpeg");

		private final String text;

		private VISUALIZATION_FORMATS(String text) {
			this.text = text;
		}

		@Override
		public String toString() {
			// This gives the text, not the constant name, so valueOf cannot read it back:
			// valueOf("html-table") fails, valueOf("HTML_TABLE") does not.
			return text;
		}

		/**
		 * The suffix of an item's generator name for a format: the array forms of tables and charts
		 * (several tables or charts in one item) are written by the item's "...Array" generator.
		 */
		public static String getVmSuffix(String format) {
			// A null format gives "", and the test ignores case. "html-chart-array" and
			// "HTML-TABLE-ARRAY" give "Array"; "html-chart" and "image/png" give "".
			return format != null && format.toLowerCase().endsWith("-array") ? "Array" : "";
		}
	}

	/** The kinds of output item. */
	public enum ITEM_TYPES {
		TABLE, CHART
	}

	/** The groups of output items a viewer shows (model viewer, evaluation, interpretation). */
	public enum ITEM_CATEGORY {
		MODELVIEWER, EVALUATION, INTERPRETATION
	}

	/** The kinds of model input document. */
	public enum INPUT_TYPE {
		PMML, STATXML, SIMUEVALXML, MOKSHA_JSON, STATS_JSON, SIMU_OUT_JSON, PIPELINEJSON
	}

	/** Where a chart's legend stands. */
	public enum CUSTOM_LEGEND_POSITION {
		TOP, RIGHT, BOTTOM
	}

	/**
	 * One mapper serves all these objects, and a configured ObjectMapper may be shared across
	 * threads. Only public getters (get... and is...) name the JSON properties. Fields, setters
	 * and other methods are never read, and null values are left out. So renaming a getter renames
	 * its JSON property, and a value with no public getter is not written at all. Primitive values
	 * are always written, including an instance of 0 and an image size of -1.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
			.setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.PUBLIC_ONLY)
			.setVisibility(PropertyAccessor.IS_GETTER, JsonAutoDetect.Visibility.PUBLIC_ONLY)
			.setSerializationInclusion(JsonInclude.Include.NON_NULL);

	/** The JSON of a request or response object (its properties by their getters; nulls left out). */
	public static String marshalJavaObjectToJsonString(Object object) throws IOException, JSONParseException {
		try {
			// Callers get a JSONParseException, not Jackson's own exception, and it carries only
			// the message of Jackson's error.
			return MAPPER.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			throw new JSONParseException(e.getMessage());
		}
	}

	/** A format an item is offered in. */
	public static class _Format {
		private String format;

		public _Format() {
		}

		public _Format(String format) {
			this.format = format;
		}

		public String getFormat() {
			return format;
		}

		public void setFormat(String format) {
			this.format = format;
		}
	}

	/**
	 * A model input document: its type ("pmml", "statxml", ...) and where it is (a URI, a data: URI
	 * holding it) or a stream holding it.
	 */
	public static class _Input {
		private String type;
		private String uri;
		private InputStream inputStream;
		/** The input's document name (as "StatXML.xml"), where the request gives one. */
		private String name;

		public _Input() {
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public _Input(String type, String uri) {
			this.type = type;
			this.uri = uri;
		}

		/**
		 * The uri stays null, so a stream-backed input appears in the JSON with only its type and,
		 * if set, its name.
		 */
		public _Input(String type, InputStream inputStream) {
			this.type = type;
			this.inputStream = inputStream;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getUri() {
			return uri;
		}

		public void setUri(String uri) {
			this.uri = uri;
		}

		/**
		 * Left out of the JSON because a stream has no text form. The contents getter is left out
		 * too, so writing the object never consumes the stream.
		 */
		@JsonIgnore
		public InputStream getInputStream() {
			return inputStream;
		}

		public void setInputStream(InputStream inputStream) {
			this.inputStream = inputStream;
		}

		/** The stream's text (UTF-8), read once. */
		@JsonIgnore
		public String getInputStreamContents() {
			if (inputStream == null) {
				return null;
			}
			try {
				// This reads the stream to its end and leaves it open. A second call therefore
				// gives "", since no bytes are left. A read error gives null, the same as having
				// no stream.
				return new String(inputStream.readAllBytes(), StandardCharsets.UTF_8);
			} catch (IOException e) {
				return null;
			}
		}
	}

	/** The model of a catalogue request: its algorithm (model id) and locale. */
	public static class _ModelSpec {
		private String algorithm;
		private String locale;

		public _ModelSpec() {
		}

		public _ModelSpec(String algorithm, String locale) {
			this.algorithm = algorithm;
			this.locale = locale;
		}

		public String getAlgorithm() {
			return algorithm;
		}

		public void setAlgorithm(String algorithm) {
			this.algorithm = algorithm;
		}

		public String getLocale() {
			return locale;
		}

		public void setLocale(String locale) {
			this.locale = locale;
		}
	}

	/**
	 * The model of a visualization request: algorithm, locale, its input documents and the ids the
	 * caller gives (caller token, model id, action id, the entry of a container input).
	 */
	public static class _ModelSpecFull extends _ModelSpec {
		/**
		 * Starts empty, so inputs can be added to a spec made with the no-argument constructor.
		 */
		private List<_Input> inputs = new ArrayList<_Input>();
		private String callerToken;
		private String modelId;
		private String actionId;
		private String containerItemId;

		public _ModelSpecFull() {
		}

		public _ModelSpecFull(String algorithm, String locale, List<_Input> inputs) {
			super(algorithm, locale);
			// The caller's list itself is kept, not a copy: later changes to it show here, and a
			// null is kept as given.
			this.inputs = inputs;
		}

		public List<_Input> getInputs() {
			return inputs;
		}

		public void setInputs(List<_Input> inputs) {
			this.inputs = inputs;
		}

		public String getCallerToken() {
			return callerToken;
		}

		public void setCallerToken(String callerToken) {
			this.callerToken = callerToken;
		}

		public String getModelId() {
			return modelId;
		}

		public void setModelId(String modelId) {
			this.modelId = modelId;
		}

		public String getActionId() {
			return actionId;
		}

		public void setActionId(String actionId) {
			this.actionId = actionId;
		}

		public String getContainerItemId() {
			return containerItemId;
		}

		public void setContainerItemId(String containerItemId) {
			this.containerItemId = containerItemId;
		}
	}

	/** An item of a model's catalogue: its id, display name, kind and the formats it is offered in. */
	public static class _Item {
		private String id;
		private String name;
		private String type;
		/**
		 * No default: formats stays null until set, and while null it is left out of the JSON.
		 */
		private List<_Format> formats;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public List<_Format> getFormats() {
			return formats;
		}

		public void setFormats(List<_Format> formats) {
			this.formats = formats;
		}
	}

	/** The catalogue of the items a model offers. */
	public static class _CatalogOfItems {
		private _ModelSpec modelSpecification;
		private List<_Item> items;

		public _ModelSpec getModelSpecification() {
			return modelSpecification;
		}

		public void setModelSpecification(_ModelSpec modelSpecification) {
			this.modelSpecification = modelSpecification;
		}

		public List<_Item> getItems() {
			return items;
		}

		public void setItems(List<_Item> items) {
			this.items = items;
		}
	}

	/** A requested item: its id ("table.ModelInformation"), category and format options. */
	public static class _RequestedItem {
		private String id;
		private ITEM_CATEGORY category;
		/**
		 * Defaults to html-table options, so a request made with the no-argument constructor has
		 * non-null options. The constructors that take options store the argument instead, null
		 * included.
		 */
		private _FormatOptions formatOptions = new _FormatOptions();
		private CUSTOM_LEGEND_POSITION legendLoc;
		private String additionalStr;

		public _RequestedItem() {
		}

		public _RequestedItem(String id, ITEM_CATEGORY category, _FormatOptions formatOptions) {
			this.id = id;
			this.category = category;
			this.formatOptions = formatOptions;
		}

		/** A request for an item of the model viewer (the category the models' items are in unless they say). */
		public _RequestedItem(String id, _FormatOptions formatOptions) {
			this(id, ITEM_CATEGORY.MODELVIEWER, formatOptions);
		}

		/** The markup shown beside the item (its legend) and where it stands. */
		public void setAdditional(String additionalStr, CUSTOM_LEGEND_POSITION legendLoc) {
			// This writes the same field as setAdditionalStr; it differs only in also setting
			// legendLoc.
			this.additionalStr = additionalStr;
			this.legendLoc = legendLoc;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public ITEM_CATEGORY getCategory() {
			return category;
		}

		public void setCategory(ITEM_CATEGORY category) {
			this.category = category;
		}

		public _FormatOptions getFormatOptions() {
			return formatOptions;
		}

		public void setFormatOptions(_FormatOptions formatOptions) {
			this.formatOptions = formatOptions;
		}

		public CUSTOM_LEGEND_POSITION getLegendLoc() {
			return legendLoc;
		}

		public void setLegendLoc(CUSTOM_LEGEND_POSITION legendLoc) {
			this.legendLoc = legendLoc;
		}

		/** A further text the caller passes with the item. */
		public String getAdditionalStr() {
			return additionalStr;
		}

		public void setAdditionalStr(String additionalStr) {
			this.additionalStr = additionalStr;
		}
	}

	/** A produced item: id, name, category, format, instance, description and its data (HTML, JSON ...). */
	public static class _ResponseItem {
		private String id;
		private String name;
		private ITEM_CATEGORY category;
		private String format;
		/**
		 * Being an int, this is 0 (the first instance) when unset, and it is always written even
		 * where unset properties are left out.
		 */
		private int instance;
		private String description;
		private String data;
		private String dropDownListControl;
		private CUSTOM_LEGEND_POSITION legendLoc;
		private String additionalInfo;
		private String echartScript;
		/**
		 * Jackson writes the keys as JSON object names, so footnote 1 becomes "1".
		 */
		private java.util.HashMap<Integer, String> titleFootnotes;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public ITEM_CATEGORY getCategory() {
			return category;
		}

		public void setCategory(ITEM_CATEGORY category) {
			this.category = category;
		}

		public String getFormat() {
			return format;
		}

		public void setFormat(String format) {
			this.format = format;
		}

		public int getInstance() {
			return instance;
		}

		public void setInstance(int instance) {
			this.instance = instance;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getData() {
			return data;
		}

		public void setData(String data) {
			this.data = data;
		}

		public String getDropDownListControl() {
			return dropDownListControl;
		}

		public void setDropDownListControl(String dropDownListControl) {
			this.dropDownListControl = dropDownListControl;
		}

		public CUSTOM_LEGEND_POSITION getLegendLoc() {
			return legendLoc;
		}

		public void setLegendLoc(CUSTOM_LEGEND_POSITION legendLoc) {
			this.legendLoc = legendLoc;
		}

		public String getAdditionalInfo() {
			return additionalInfo;
		}

		public void setAdditionalInfo(String additionalInfo) {
			this.additionalInfo = additionalInfo;
		}

		/** The item's legend markup and where it stands. */
		public void setAdditionalInfo(String additionalInfo, CUSTOM_LEGEND_POSITION legendLoc) {
			// Sets both fields together; the one-argument setter leaves legendLoc as it was.
			this.additionalInfo = additionalInfo;
			this.legendLoc = legendLoc;
		}

		public String getEchartScript() {
			return echartScript;
		}

		public void setEchartScript(String echartScript) {
			this.echartScript = echartScript;
		}

		/** The footnotes of the item's title, by footnote number. */
		public java.util.HashMap<Integer, String> getTitleFootnotes() {
			return titleFootnotes;
		}

		public void setTitleFootnotes(java.util.HashMap<Integer, String> titleFootnotes) {
			this.titleFootnotes = titleFootnotes;
		}
	}

	/**
	 * How an item is to be produced: its format, the look ("style"), whether it is a whole HTML
	 * page ("yes") or a fragment ("no"), where the page's assets are and how they are included
	 * ("local" writes the include tags, "global" leaves them to the page), whether RequireJS
	 * loads them, and the DataTables sort order of a table.
	 */
	public static class _FormatOptions {

		/** System property naming the root URL of the HTML assets; none means relative URLs. */
		public static final String HTML_ASSETS_ROOT_URL_PROPERTY = "qualara.output.htmlAssetsRootUrl";

		private String format;
		private String style = "carbon";
		/**
		 * Null stands for the default "yes" (see useHtmlPageElements), and while null it is left
		 * out of the JSON.
		 */
		private String htmlPageElements;
		/**
		 * Starts as "", not as the system property's value. getDefaultHtmlAssetsRootUrlSetting
		 * gives that value for callers to store here.
		 */
		private String htmlAssetsRootUrl = "";
		private String htmlIncludeMethod = "local";
		/**
		 * These are Boolean objects, so a setter can store null, which the JSON then leaves out.
		 */
		private Boolean requireJS = Boolean.FALSE;
		private String tableSortJson = "";
		/**
		 * -1 means no size is asked for. The static methods above give the default sizes: 640 by
		 * 480, or 500 wide in a notebook page.
		 */
		private int imageSizeX = -1;
		private int imageSizeY = -1;
		private int instance;
		private Boolean isOffline = Boolean.FALSE;
		/**
		 * Not written to the JSON, because its reader needSaveFileContent is not a getter name.
		 */
		private boolean saveFileContent;
		private String defaultVisId = "";
		private String callerToken;

		public _FormatOptions() {
			// The format is html-table unless one is given.
			this(VISUALIZATION_FORMATS.HTML_TABLE.toString());
		}

		public _FormatOptions(String format) {
			this.format = format;
		}

		public static String getDefaultHtmlAssetsRootUrlSetting() {
			// The property is read on every call, so a change to it shows in the next call.
			return System.getProperty(HTML_ASSETS_ROOT_URL_PROPERTY, "");
		}

		public static String getDefaultHtmlPageElementsSetting() {
			return "yes";
		}

		/** The default width (pixels) of a chart image. */
		public static int getDefaultImageSizeXSetting() {
			return 640;
		}

		/** The default width (pixels) of a chart image in a notebook (RequireJS) page. */
		public static int getDefaultImageSizeXSettingForNotebook() {
			return 500;
		}

		/** The default height (pixels) of a chart image. */
		public static int getDefaultImageSizeYSetting() {
			return 480;
		}

		/** The width (pixels) of a chart image, -1 where none is asked for. */
		public int getImageSizeX() {
			return imageSizeX;
		}

		public void setImageSizeX(int imageSizeX) {
			this.imageSizeX = imageSizeX;
		}

		/** The height (pixels) of a chart image, -1 where none is asked for. */
		public int getImageSizeY() {
			return imageSizeY;
		}

		public void setImageSizeY(int imageSizeY) {
			this.imageSizeY = imageSizeY;
		}

		/** Which instance of the item (of a model with several targets or parts), 0 the first. */
		public int getInstance() {
			return instance;
		}

		public void setInstance(int instance) {
			this.instance = instance;
		}

		/** Whether the page is shown without a network (its assets written into it). */
		public Boolean getIsOffline() {
			return isOffline;
		}

		public void setIsOffline(Boolean isOffline) {
			this.isOffline = isOffline;
		}

		/** Whether the model documents are kept in the page (for debugging). */
		public boolean needSaveFileContent() {
			return saveFileContent;
		}

		public void setmSaveFileContent(boolean saveFileContent) {
			this.saveFileContent = saveFileContent;
		}

		/** The id of the item shown first, "" for the first of the page. */
		public String getDefaultVisId() {
			return defaultVisId;
		}

		public void setDefaultVisId(String defaultVisId) {
			this.defaultVisId = defaultVisId;
		}

		/** The caller's token, handed back in the page's callbacks. */
		public String getCallerToken() {
			return callerToken;
		}

		public void setCallerToken(String callerToken) {
			this.callerToken = callerToken;
		}

		public String getFormat() {
			return format;
		}

		public void setFormat(String format) {
			this.format = format;
		}

		public String getStyle() {
			return style;
		}

		public void setStyle(String style) {
			this.style = style;
		}

		public String getHtmlPageElements() {
			return htmlPageElements;
		}

		/** @param htmlPageElements "yes" for a whole HTML page, "no" for a fragment */
		public void setHtmlPageElements(String htmlPageElements) {
			this.htmlPageElements = htmlPageElements;
		}

		/** @return whether the item is written as a whole HTML page (the default) */
		public boolean useHtmlPageElements() {
			// Any value other than "yes" (in any case) means a fragment, so "no", "" and "true"
			// all give false.
			String value = htmlPageElements != null ? htmlPageElements : getDefaultHtmlPageElementsSetting();
			return "yes".equalsIgnoreCase(value);
		}

		public String getHtmlAssetsRootUrl() {
			return htmlAssetsRootUrl;
		}

		public void setHtmlAssetsRootUrl(String htmlAssetsRootUrl) {
			this.htmlAssetsRootUrl = htmlAssetsRootUrl;
		}

		public String getHtmlIncludeMethod() {
			return htmlIncludeMethod;
		}

		public void setHtmlIncludeMethod(String htmlIncludeMethod) {
			this.htmlIncludeMethod = htmlIncludeMethod;
		}

		public Boolean getRequireJS() {
			return requireJS;
		}

		public void setRequireJS(Boolean requireJS) {
			this.requireJS = requireJS;
		}

		public String getTableSortJson() {
			return tableSortJson;
		}

		public void setTableSortJson(String tableSortJson) {
			this.tableSortJson = tableSortJson;
		}
	}

	/**
	 * The format options given for all items of a request (an item's own options override them),
	 * and the form of the whole page: "full" results (the canvas) or the items only, and where the
	 * model viewer's style sheets are.
	 */
	public static class _GlobalFormatOptions extends _FormatOptions {
		/**
		 * Only these two are added here; every other option and its default comes from
		 * _FormatOptions.
		 */
		private String htmlResultsFormat = "full";
		private String mvStyleFilePath = "";

		public String getHtmlResultsFormat() {
			return htmlResultsFormat;
		}

		public void setHtmlResultsFormat(String htmlResultsFormat) {
			this.htmlResultsFormat = htmlResultsFormat;
		}

		/** The folder (URL) of the model viewer's style sheets, "" for the assets root. */
		public String getMVStyleFilePath() {
			return mvStyleFilePath;
		}

		public void setMVStyleFilePath(String mvStyleFilePath) {
			this.mvStyleFilePath = mvStyleFilePath;
		}
	}

	/** A request for several items of a model. */
	public static class _RequestedVisualizationsSpec {
		private _ModelSpecFull modelSpecification;
		private List<_RequestedItem> requestedItems = new ArrayList<_RequestedItem>();
		private _GlobalFormatOptions globalFormatOptions;
		private RepackageInfo repackageInfo;
		private List<String> itemIDsForCommon;

		/**
		 * This leaves globalFormatOptions null, unlike the two-argument constructor, which
		 * supplies a fresh default set.
		 */
		public _RequestedVisualizationsSpec() {
		}

		/** A request with the default global format options. */
		public _RequestedVisualizationsSpec(_ModelSpecFull modelSpecification, List<_RequestedItem> requestedItems) {
			this(modelSpecification, requestedItems, new _GlobalFormatOptions());
		}

		public _RequestedVisualizationsSpec(_ModelSpecFull modelSpecification, List<_RequestedItem> requestedItems,
				_GlobalFormatOptions globalFormatOptions) {
			this.modelSpecification = modelSpecification;
			// The caller's list is kept, not a copy, and a null is kept as given.
			this.requestedItems = requestedItems;
			this.globalFormatOptions = globalFormatOptions;
		}

		public _ModelSpecFull getModelSpecification() {
			return modelSpecification;
		}

		public void setModelSpecification(_ModelSpecFull modelSpecification) {
			this.modelSpecification = modelSpecification;
		}

		public List<_RequestedItem> getRequestedItems() {
			return requestedItems;
		}

		public void setRequestedItems(List<_RequestedItem> requestedItems) {
			this.requestedItems = requestedItems;
		}

		public _GlobalFormatOptions getGlobalFormatOptions() {
			return globalFormatOptions;
		}

		public void setGlobalFormatOptions(_GlobalFormatOptions globalFormatOptions) {
			this.globalFormatOptions = globalFormatOptions;
		}

		/** How the items are combined into views (set by the model for its canvas). */
		@JsonIgnore
		public RepackageInfo getRepackageInfo() {
			return repackageInfo;
		}

		/**
		 * Its getter is marked to be ignored, so this value stays on the Java object and is never
		 * in the JSON.
		 */
		public void setRepackageInfo(RepackageInfo repackageInfo) {
			this.repackageInfo = repackageInfo;
		}

		/** The ids of the items shown in the common part of the canvas. */
		public List<String> getItemIDsForCommon() {
			return itemIDsForCommon;
		}

		public void setItemIDsForCommon(List<String> itemIDsForCommon) {
			this.itemIDsForCommon = itemIDsForCommon;
		}
	}

	/** A request for one item of a model. */
	public static class _RequestedVisualizationSpec {
		private _ModelSpecFull modelSpecification;
		private _RequestedItem requestedItem;

		public _RequestedVisualizationSpec() {
		}

		public _RequestedVisualizationSpec(_ModelSpecFull modelSpecification, _RequestedItem requestedItem) {
			this.modelSpecification = modelSpecification;
			this.requestedItem = requestedItem;
		}

		public _ModelSpecFull getModelSpecification() {
			return modelSpecification;
		}

		public void setModelSpecification(_ModelSpecFull modelSpecification) {
			this.modelSpecification = modelSpecification;
		}

		public _RequestedItem getRequestedItem() {
			return requestedItem;
		}

		public void setRequestedItem(_RequestedItem requestedItem) {
			this.requestedItem = requestedItem;
		}
	}

	/** A request for a model's whole canvas (all its items). */
	public static class _RequestedVisualizationsForCanvasSpec {
		private _ModelSpecFull modelSpecification;
		private _GlobalFormatOptions globalFormatOptions;
		private String canvasOptions;

		public _RequestedVisualizationsForCanvasSpec() {
		}

		public _RequestedVisualizationsForCanvasSpec(_ModelSpecFull modelSpecification,
				_GlobalFormatOptions globalFormatOptions, String canvasOptions) {
			this.modelSpecification = modelSpecification;
			this.globalFormatOptions = globalFormatOptions;
			this.canvasOptions = canvasOptions;
		}

		public _ModelSpecFull getModelSpecification() {
			return modelSpecification;
		}

		public void setModelSpecification(_ModelSpecFull modelSpecification) {
			this.modelSpecification = modelSpecification;
		}

		public _GlobalFormatOptions getGlobalFormatOptions() {
			return globalFormatOptions;
		}

		public void setGlobalFormatOptions(_GlobalFormatOptions globalFormatOptions) {
			this.globalFormatOptions = globalFormatOptions;
		}

		public String getCanvasOptions() {
			return canvasOptions;
		}

		public void setCanvasOptions(String canvasOptions) {
			this.canvasOptions = canvasOptions;
		}
	}

	/** The produced items of a request for several items. */
	public static class _ResponseItemsSpecification {
		private _ModelSpecFull modelSpecification;
		/**
		 * Starts empty, so items can be added without setting a list first.
		 */
		private List<_ResponseItem> responseItems = new ArrayList<_ResponseItem>();
		private RepackageInfo repackageInfo;
		private List<String> itemIDsForCommon;

		public _ModelSpecFull getModelSpecification() {
			return modelSpecification;
		}

		public void setModelSpecification(_ModelSpecFull modelSpecification) {
			this.modelSpecification = modelSpecification;
		}

		public List<_ResponseItem> getResponseItems() {
			return responseItems;
		}

		public void setResponseItems(List<_ResponseItem> responseItems) {
			this.responseItems = responseItems;
		}

		/**
		 * Left out of the JSON like the request's repackageInfo, while itemIDsForCommon is
		 * written.
		 */
		@JsonIgnore
		public RepackageInfo getRepackageInfo() {
			return repackageInfo;
		}

		public void setRepackageInfo(RepackageInfo repackageInfo) {
			this.repackageInfo = repackageInfo;
		}

		public List<String> getItemIDsForCommon() {
			return itemIDsForCommon;
		}

		public void setItemIDsForCommon(List<String> itemIDsForCommon) {
			this.itemIDsForCommon = itemIDsForCommon;
		}
	}

	/** The produced item of a request for one item. */
	public static class _ResponseItemSpecification {
		private _ModelSpecFull modelSpecification;
		private _ResponseItem responseItem;

		public _ModelSpecFull getModelSpecification() {
			return modelSpecification;
		}

		public void setModelSpecification(_ModelSpecFull modelSpecification) {
			this.modelSpecification = modelSpecification;
		}

		public _ResponseItem getResponseItem() {
			return responseItem;
		}

		public void setResponseItem(_ResponseItem responseItem) {
			this.responseItem = responseItem;
		}
	}

	/** The documents of one model of an automatic modelling run (for the error page's debug data). */
	public static class _AutoModelInput {
		private String pmml;
		private String statxml;
		private String moksha_json;

		public String getPmml() {
			return pmml;
		}

		public void setPmml(String pmml) {
			this.pmml = pmml;
		}

		public String getStatxml() {
			return statxml;
		}

		public void setStatxml(String statxml) {
			this.statxml = statxml;
		}

		/**
		 * The JSON name comes from this getter and is "moksha_json".
		 */
		public String getMoksha_json() {
			return moksha_json;
		}

		public void setMoksha_json(String moksha_json) {
			this.moksha_json = moksha_json;
		}
	}
}
