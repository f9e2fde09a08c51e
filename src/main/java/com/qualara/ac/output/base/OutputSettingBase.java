package com.qualara.ac.output.base;

import com.qualara.ac.acbase.ParamParser;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.PCAFactorType;
import com.qualara.ac.output.common.RuleSetModelType;
import com.qualara.ac.output.common.TreeModelType;
import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * all shared settings for output would be defined here and obtained by outputBase later,
 * settings defined in parameter but require default value should be gotten here and inserted in parameter for later usage
 * */
public class OutputSettingBase {
	private String clientLocale = "en-US";
	private String timeFormat = "HH:mm:ss";
	private String dateFormat = "yyyy-MM-dd";
	private String timestampFormat = "yyyy-MM-dd'T'HH:mm:ss";
	private boolean isTimeStampSet = false;
	private String timeZone = "UTC";
	/** Ties the ids of one output's elements together; made on first use (see ChartOptions.getUniqueID). */
	private UUID uuid;

	protected Map<String, StructParamValue> artifacts;
	
	public String getClientLocale() {
		return clientLocale;
	}
	
	public void setClientLocale(String clientLocale) {
		this.clientLocale = clientLocale;
	}
	
	/**
	 * Returns null for any type other than date, time or timestamp.
	 */
	public String getDateTimeFormat(TimeFormat type) {
		if(type.equals(TimeFormat.date))
			return this.getDateFormat();
		else if(type.equals(TimeFormat.time))
			return this.getTimeFormat();
		else if(type.equals(TimeFormat.timestamp))
			return getTimeStampFormat();
		return null;		
	}
	
	public void setTimeFormat(String timeFormat) {
		this.timeFormat = timeFormat;
	}
	

	public String getTimeFormat() {
		return timeFormat;
	}
	
	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}
	
	public String getDateFormat() {
		return dateFormat;
	}
		
	/**
	 * Setting a timestamp format locks it, so later date or time format changes no longer affect
	 * it.
	 */
	public void setTimeStampFormat(String timestampFormat) {
		this.timestampFormat = timestampFormat;
		this.isTimeStampSet = true;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}	
	
	/**
	 * Without an explicit timestamp format it is built from the current date and time formats,
	 * e.g. "yyyy-MM-dd" + "'T'" + "HH:mm:ss" gives "yyyy-MM-dd'T'HH:mm:ss".
	 */
	public String getTimeStampFormat() {
		if(this.isTimeStampSet)
			return this.timestampFormat;
		else
			return this.getDateFormat()+"'T'"+this.getTimeFormat();
	};
	
	public String getTimeZone() {
		return timeZone;
	}

	/**
	 * Artifacts are always replaced; each other setting is changed only when its parameter is
	 * present, so absent ones keep their defaults or earlier values.
	 */
	public void parse(Parameters parameters) {
		this.artifacts = OutputParamUtil.parseArtifacts(parameters);
		ParamParser parser = ParamParser.getParser(parameters);
		if(parser.hasParam("locale"))
			this.setClientLocale(parser.getString("locale"));
		
		if(parser.hasParam("timeFormat"))
			this.setTimeFormat(parser.getString("timeFormat"));
		if(parser.hasParam("dateFormat"))
			this.setDateFormat(parser.getString("dateFormat"));
		if(parser.hasParam("timestampFormat"))
			this.setTimeStampFormat(parser.getString("timestampFormat"));
		if(parser.hasParam("timeZone"))
			this.setTimeZone(parser.getString("timeZone"));
	}

	public UUID getUUID() {
		return uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	public Map<String, StructParamValue> getArtifacts() {
		return artifacts;
	}
	
	/** The requested output items of a model output specification, by item name, in request order. */
	private Map<String, JSONObject> artifactMap = new LinkedHashMap<String, JSONObject>();

	/** Whether the items are shown by the JavaScript charts (which take HTML in texts). */
	private boolean jsChart = true;

	public boolean needJSchart() {
		return jsChart;
	}

	public Map<String, JSONObject> getArtifactMap() {
		return artifactMap;
	}

	/**
	 * Reads a model output specification (as the output model writes it:
	 * {"artifacts":[{"name":item},...],"locale":"en_US","JSChart":true}): the requested items, the client
	 * locale and whether the JavaScript charts show the items.
	 */
	public void parseSpecification(String specification) throws IOException {
		JSONObject spec = JSONObject.parse(specification);
		JSONArray artifactList = (JSONArray) spec.get("artifacts");
		if (artifactList != null) {
			for (Object artifact : artifactList) {
				JSONObject item = (JSONObject) artifact;
				artifactMap.put((String) item.get("name"), item);
			}
		}
		if (spec.get("JSChart") instanceof Boolean) {
			jsChart = (Boolean) spec.get("JSChart");
		}
		String locale = (String) spec.get("locale");
		if (locale != null && locale.length() > 0) {
			this.setClientLocale(locale.replace('_', '-'));
		}
	}

	// What the items leave for the output model's HTML (see AbstractOutputModelTwoInputs): markup
	// after an item's div, its chart scripts and legend, by item id; the shared controls.
	private final Map<String, String> afterDivHtml = new LinkedHashMap<String, String>();
	private final Map<String, String> echartScripts = new LinkedHashMap<String, String>();
	private final Map<String, String> legendDivHtml = new LinkedHashMap<String, String>();
	private final Map<String, RequestResponseObjects.CUSTOM_LEGEND_POSITION> legendLoc = new LinkedHashMap<String, RequestResponseObjects.CUSTOM_LEGEND_POSITION>();
	private String customizedModelString;
	private String commonControlHTML;
	private String meDropDownListHTML;
	private String opDropDownListHTML;
	private int imageSizeX;
	private int imageSizeY;
	private String chartStyle;
	private Boolean requireJS;
	private String htmlAssetsRootUrl;
	private boolean buildForAutoAILeaderboard;
	private PCAFactorType principalComAnalysisType = PCAFactorType.UNDEFINED;

	public void addAfterDivForItem(String itemId, String html) {
		afterDivHtml.put(itemId, html);
	}

	/** The markup after the item's div, "" when it has none. */
	public String getAfterDivHtml(String itemId) {
		String html = afterDivHtml.get(itemId);
		return html == null ? "" : html;
	}

	public void addEchartScriptForItem(String itemId, String script) {
		echartScripts.put(itemId, script);
	}

	/** The item's chart script, "" when it has none. */
	public String getEchartScript(String itemId) {
		String script = echartScripts.get(itemId);
		return script == null ? "" : script;
	}

	public void addLegendDivForItem(String itemId, String html, RequestResponseObjects.CUSTOM_LEGEND_POSITION position) {
		legendDivHtml.put(itemId, html);
		legendLoc.put(itemId, position);
	}

	/** The item's legend markup, null when it has none. */
	public String getLegendDivHtml(String itemId) {
		return legendDivHtml.get(itemId);
	}

	public RequestResponseObjects.CUSTOM_LEGEND_POSITION getLegendLoc(String itemId) {
		return legendLoc.get(itemId);
	}

	public String getCustomizedModelString() {
		return customizedModelString;
	}

	public void setCustomizedModelString(String customizedModelString) {
		this.customizedModelString = customizedModelString;
	}

	public String getCommonControlHTML() {
		return commonControlHTML;
	}

	public void setCommonControlHTML(String commonControlHTML) {
		this.commonControlHTML = commonControlHTML;
	}

	public String getMeDropDownListHTML() {
		return meDropDownListHTML;
	}

	public void setMeDropDownListHTML(String meDropDownListHTML) {
		this.meDropDownListHTML = meDropDownListHTML;
	}

	public String getOpDropDownListHTML() {
		return opDropDownListHTML;
	}

	public void setOpDropDownListHTML(String opDropDownListHTML) {
		this.opDropDownListHTML = opDropDownListHTML;
	}

	public int getImageSizeX() {
		return imageSizeX;
	}

	public void setImageSizeX(int imageSizeX) {
		this.imageSizeX = imageSizeX;
	}

	public int getImageSizeY() {
		return imageSizeY;
	}

	public void setImageSizeY(int imageSizeY) {
		this.imageSizeY = imageSizeY;
	}

	public String getChartStyle() {
		return chartStyle;
	}

	public void setChartStyle(String chartStyle) {
		this.chartStyle = chartStyle;
	}

	public boolean isRequireJS() {
		return requireJS != null && requireJS;
	}

	public void setRequireJS(Boolean requireJS) {
		this.requireJS = requireJS;
	}

	public String getHtmlAssetsRootUrl() {
		return htmlAssetsRootUrl;
	}

	public void setHtmlAssetsRootUrl(String htmlAssetsRootUrl) {
		this.htmlAssetsRootUrl = htmlAssetsRootUrl;
	}

	public boolean getBuildForAutoAILeaderboardFlag() {
		return buildForAutoAILeaderboard;
	}

	public void setBuildForAutoAILeaderboardFlag(boolean buildForAutoAILeaderboard) {
		this.buildForAutoAILeaderboard = buildForAutoAILeaderboard;
	}

	public PCAFactorType getPrincipalComAnalysisType() {
		return principalComAnalysisType;
	}

	public void setPrincipalComAnalysisType(PCAFactorType principalComAnalysisType) {
		this.principalComAnalysisType = principalComAnalysisType;
	}

	private RuleSetModelType rulesetModelType = RuleSetModelType.UNDEFINED;

	/** The rule set model's kind (decision list, C5 ...), as the items find it. */
	public RuleSetModelType getRulesetModelType() {
		return rulesetModelType;
	}

	public void setRulesetModelType(RuleSetModelType rulesetModelType) {
		this.rulesetModelType = rulesetModelType;
	}

	private TreeModelType treeModelType = TreeModelType.UNDEFINED;

	/** The tree model's kind (C&RT, CHAID ...), as the items find it. */
	public TreeModelType getTreeModelType() {
		return treeModelType;
	}

	public void setTreeModelType(TreeModelType treeModelType) {
		this.treeModelType = treeModelType;
	}

	private com.qualara.ac.output.common.ClusteringModelType clusterType = com.qualara.ac.output.common.ClusteringModelType.UNDEFINED;

	/** The clustering model's kind (k-means, two step ...), as the model information item finds it. */
	public com.qualara.ac.output.common.ClusteringModelType getClusterType() {
		return clusterType;
	}

	public void setClusterType(com.qualara.ac.output.common.ClusteringModelType clusterType) {
		this.clusterType = clusterType;
	}

	/** The model's id and the caller's action id of the request (the generator takes them from its input). */
	private String modelId;
	private String callbackActionId;

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getCallbackActionId() {
		return callbackActionId;
	}

	public void setCallbackActionId(String callbackActionId) {
		this.callbackActionId = callbackActionId;
	}

	/** The caller's token of the request (the generator takes it from its input). */
	private String callerToken;

	public String getCallerToken() {
		return callerToken;
	}

	public void setCallerToken(String callerToken) {
		this.callerToken = callerToken;
	}

	/** The suffix that makes the ids of one chart of an item's chart array unique (null outside an array). */
	private String chartIdx;

	public String getChartIdx() {
		return chartIdx;
	}

	public void setChartIdx(String chartIdx) {
		this.chartIdx = chartIdx;
	}
}
