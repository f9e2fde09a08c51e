/*
 * Builds an ECharts pie chart of cluster sizes, each shown as a percentage of the total, along
 * with a localized title and description. extract reads cluster names and sizes from the PMML
 * container, or from the parsed JSON model when there is no PMML, and stores them in the
 * instance's JSON arrays. It then picks a description key and localizes the tooltip labels.
 * generateJSONObject must run after extract: it returns null when extraction failed, and otherwise
 * wraps the HTML from generateHTML, which builds tooltip, legend and series option strings and
 * emits a sized div followed by the chart script.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.ClusteringModelType;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Cluster;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModel;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.ac.outputcommon.util.LegendColorUtil;

import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class ClusterSizePieChart implements GeneratorBase 
{
    /**
     * Slice labels from either extraction path; fillLegendArray and getDataString read them by
     * position, in step with mSizeData.
     */
    private JSONArray mClusterNames;
    /**
     * Each cluster's percentage of the summed sizes, in the same order as mClusterNames.
     */
    private JSONArray mSizeData;
    /**
     * Quoted, escaped legend entries; getSeriesOption also uses its size as the number of colors
     * to request.
     */
    private JSONArray mLegendArray;
    private String mTitle = "";
    private String mClusterName = "";
    private String mPercent = "";
    /**
     * Result of the last extraction, read by validate and generateJSONObject; it starts true, so
     * both report success before extract has run.
     */
    private boolean extractSuccess = true;
    private boolean mIsAnomalyModel;
    private String mDescpKey;
    private ClusteringModelType mClusterType;

    @Override
    public Boolean extract(String outputWidgetName,
	    OutputSettingBase outputSettings, InputContainer inputContainer) 
    {
	// Legend and description key are reset at the start of every extract, so legend entries from
	// an earlier run are dropped.
	mLegendArray = new JSONArray();
	mDescpKey = "";

	PMML pmml = (PMML) inputContainer
		.getContainerWithoutException(ContainerType.PMML);

	if (pmml != null) 
	{
	    // The anomaly flag is only assigned on the PMML path, so the JSON path keeps its earlier
	    // value, which is false for a new instance.
	    this.mIsAnomalyModel = inputContainer
		    .getContainerWithoutException(ContainerType.ANOMALY_XML) != null;
	    extractSuccess = extractFromPMML(pmml, outputWidgetName, outputSettings);
	}
	else
	{
	    MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
	    if ( mokshaJson != null )
	    {
		extractSuccess = extractFromJSON ( mokshaJson );
	    }
	    else 
	    {
	        DebugUtils.getInstance().setFailureReason("PMML and JSON inputs are null for ClusterSizeChart"); //$NON-NLS-1$
		return false;
	    }
	}
	LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
		Locale.forLanguageTag(outputSettings.getClientLocale()));
	OutputJsonGenerator generator = new OutputJsonGenerator(
		localizationProcessor, new ResourceLoader());
	// The anomaly key wins over the cluster type; when no branch matches, mDescpKey keeps what
	// extraction set, which is the KMEAN key on the JSON path and empty on the PMML path.
	if (mIsAnomalyModel) 
	{
	    mDescpKey = "Cluster_Size_Chart_Description_Anomaly"; //$NON-NLS-1$
	} else if (mClusterType == ClusteringModelType.KMEAN) 
	{
	    mDescpKey = "Cluster_Size_Chart_Description_KMEAN"; //$NON-NLS-1$
	} else if (mClusterType == ClusteringModelType.TWOSTEP) 
	{
	    mDescpKey = "Cluster_Size_Chart_Description_TWOSTEP"; //$NON-NLS-1$
	} else if (mClusterType == ClusteringModelType.TWOSTEP_AS) 
	{
	    mDescpKey = "Cluster_Size_Chart_Description_TWOSTEP_AS"; //$NON-NLS-1$
	} else if (mClusterType == ClusteringModelType.KOHONEN) 
	{
	    mDescpKey = "Cluster_Size_Chart_Description_KOHONEN"; //$NON-NLS-1$
	}

	// These are localized even when extraction failed; mClusterName and mPercent become the
	// tooltip labels in generateHTML.
	mTitle = generator.getProcessor().process("Cluster_Sizes"); //$NON-NLS-1$
	mClusterName = generator.getProcessor().process("cluster_size_x_label"); //$NON-NLS-1$
	mPercent = generator.getProcessor().process("cluster_size_y_label"); //$NON-NLS-1$
	return extractSuccess;
    }

    private boolean extractFromPMML(PMML pmml, String outputWidgetName, OutputSettingBase outputSettings) 
    {
	// A type given in the settings wins; only UNDEFINED falls back to inspecting the PMML.
	mClusterType = outputSettings.getClusterType();
	if (mClusterType == ClusteringModelType.UNDEFINED) 
	{
	    mClusterType = CommonPMML.getClusterType(pmml);
	}
	ClusteringModel clusterModel = pmml.getClusteringModel();
	if (clusterModel == null) 
	{
	    return false;
	}
	
	List<Cluster> clist = clusterModel.getClusterList();
	// An empty or missing cluster list fails extraction and leaves the arrays untouched.
	if (clist == null || clist.size() == 0)
	{
	    return false;
	}
	
	mClusterNames = new JSONArray();
	mSizeData = new JSONArray();
	Vector<Double> count  = new Vector<Double>();
	
	// Only the first name decides this: if it is "0", every name is converted with
	// getClusterOrderStr, otherwise all names are used as they are.
	boolean startWithZero = false;
	String[] clusterNames = ModelInformation.getClusterNames(pmml);
	for (int i = 0; i < clusterNames.length; i++)
	{
	    String name = clusterNames[i];
	    if (i==0)
	    {
		startWithZero = name.equals("0"); //$NON-NLS-1$
	    }
	    String cname = name;
	    if (startWithZero)
	    {
		cname = ModelInformation.getClusterOrderStr(name);
	    }
	    mClusterNames.add(cname);
	}
	
	// Percentages are relative to the sum, e.g. sizes 30 and 10 give sum 40, so the slices are
	// 75.0 and 25.0.
	double sum = 0;
	int[] clusterSizes = ModelInformation.getClusterSizes(pmml);
	for (int i = 0; i < clusterSizes.length; i++)
	{
	    int size = clusterSizes[i];
	    count.add((double)size);
	    sum += size;
	}
	
	// A zero sum would make each division NaN, so every slice gets 0.0 instead.
	if (sum != 0) 
	{
	    for (double dvalue : count) 
	    {
		mSizeData.add((dvalue / sum) * 100);
	    }
	}
	else
	{
	    for (int i = 0; i < count.size(); i++) 
	    {
		mSizeData.add(0.0);
	    }
	}
	
	return true;
    }

    /**
     * Reads model.clusters.ids as names and model.clusters.sizes as sizes; it succeeds when both
     * arrays are non-null, which can include arrays left over from an earlier extraction.
     */
    public Boolean extractFromJSON ( MokshaJson mokshaJson ) 
    {
       Model model = mokshaJson.getModel();
       if ( null == model )
       {
         return false;
       }
       JSONObject modelJson = model.getJSON(); 
       if (  modelJson != null )
       {
         Object clustersObject = modelJson.get( "clusters" );
         // instanceof is false for null, so the null check adds nothing beyond it; a missing or
         // non-object "clusters" leaves both arrays as they were.
         if ( clustersObject != null && clustersObject instanceof JSONObject )
         {
           JSONObject clustersJSONObject = (JSONObject) clustersObject;
           JSONArray clusterIdsArray = (JSONArray) clustersJSONObject.get("ids");
           if (clusterIdsArray != null)
           {
             mClusterNames = new JSONArray();
             for (int i=0;i<clusterIdsArray.size();i++)
             {
               mClusterNames.add(clusterIdsArray.get(i));
             }
           }
              
            JSONArray clusterSizesArray  = (JSONArray) clustersJSONObject.get("sizes");
            if (clusterSizesArray != null)
            {
                Vector<Double>  count  = new Vector<Double>();
                mSizeData = new JSONArray();
                double sum = 0;
                for (int i=0;i<clusterSizesArray.size();i++) {
                    // Sizes are truncated through intValue, e.g. 2.7 counts as 2.
                    int size = ((Number)clusterSizesArray.get(i)).intValue();
                    count.add((double)size);
                    sum += size;
                }
                if (sum != 0) {
                    for (double dvalue : count) {
                        mSizeData.add((dvalue / sum) * 100);
                    }
                } else {
                    for (int i = 0; i < count.size(); i++) {
                        mSizeData.add(0.0);
                    }
                }                
            } 
         }
       }

       // Always the KMEAN key here; extract replaces it only for an anomaly model or a matching
       // cluster type.
       mDescpKey = "Cluster_Size_Chart_Description_KMEAN"; //$NON-NLS-1$
       return mClusterNames != null && mSizeData != null;
    }

    @Override
    public Boolean validate() 
    {	
	return extractSuccess;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) 
    {
	return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) 
    {
	// With no data to plot, no chart object is produced.
	if (extractSuccess == false)
	{
	    return null;
	}
	LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
		Locale.forLanguageTag(outputSettings.getClientLocale()));
	String result = this.generateHTML(outputSettings);
	JSONObject obj = new JSONObject();
	// The chart HTML is stored under "chart.ClusterSizePieChart", next to the localized title and
	// description.
	obj.put("chart.ClusterSizePieChart", result); //$NON-NLS-1$ 
	obj.put("title", //$NON-NLS-1$ 
		localizationProcessor.process("Cluster_Sizes")); //$NON-NLS-1$
	String description = ""; //$NON-NLS-1$
	// An empty key gives an empty description instead of a lookup.
	if (!this.mDescpKey.isEmpty()) {
	    description = localizationProcessor.process(this.mDescpKey);
	}
	obj.put("description", description);
	return obj;
    }

    @Override
    public void setInstance(String meta) {

    }

    @Override
    public String getItemId() {
	return "ClusterSizeChart"; //$NON-NLS-1$
    }

    @Override
    public String getTitle() 
    {
	return mTitle;
    }

    /**
     * Appends to mLegendArray, which is cleared only in extract.
     */
    private void fillLegendArray() 
    {
	String[] clusterNames = DataHelper.jsonArrayToStringValuesArray(mClusterNames);
	for (String name : clusterNames) 
	{
	    String legend = "'" + escapeJsString(name) + "'"; //$NON-NLS-1$ //$NON-NLS-2$
	    mLegendArray.add(legend);
	}
    }

    public String generateHTML(OutputSettingBase outputSettings) 
    {
	String result = ""; //$NON-NLS-1$
	
	ChartOptions echartoption = new ChartOptions();
	// In the ECharts formatter, {b} is the slice name and {d} its percentage; the localized labels
	// are placed before each.
	String tooltip = "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, " //$NON-NLS-1$
		+ "textStyle:{color: '#152935', fontSize: 10, fontFamily: '" + ChartOptions.getFontFamily() + "'}, " + "position: 'right', " //$NON-NLS-1$ //$NON-NLS-2$
		+ "trigger: 'item'," + "formatter: '<b>" + mClusterName + ": </b>{b} <br/> <b>" + mPercent + ": </b> {d}%'}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	echartoption.setTooltipOption(tooltip);
	// Must run before getSeriesOption, which uses the legend size to decide how many colors to
	// request.
	this.fillLegendArray();
	String legend = "{type: 'scroll', orient: 'vertical', right: 10, top:20, bottom:20, data:" + this.mLegendArray //$NON-NLS-1$
		+ ", textStyle:{color:'" + ChartOptions.getFontColor(outputSettings.getChartStyle()) + "'}" + "}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	echartoption.setLegendOption(legend);

	echartoption.setSeriesOption(this.getSeriesOption(10, outputSettings.getChartStyle()));

	// The same id names the div and is passed to the script builder, which ties the script to that
	// element.
	String id = ChartOptions.getUniqueID(outputSettings, "ClusterSizeChart", "_HTML"); //$NON-NLS-1$ //$NON-NLS-2$
	Vector<String> divIds = new Vector<String>();
	divIds.add(id);
	ScriptBuilder builder = new ScriptBuilder();
	// The UUID's hyphens become underscores, e.g. "a-b" becomes "a_b".
	result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), 
	    outputSettings.getUUID().toString().replace("-", "_"));
	String div = "<div id=\"" + id + "\" " + "style=\"width: " + outputSettings.getImageSizeX() + "px;height:" //$NON-NLS-1$ //$NON-NLS-2$
		+ outputSettings.getImageSizeY() + "px;"; //$NON-NLS-1$
	div += "\"></div>\n"; //$NON-NLS-1$
	// The final markup is the sized div followed by the script.
	result = div + result;

	return result;
    }

    /**
     * Builds a pie series object literal as text; the label font size is written as 10 in the
     * string.
     */
    private String getSeriesOption(int fontSize, String style)
    {
	String seriesOptiopFirst = "{name: 'Cluster'," //$NON-NLS-1$
		+ "type: 'pie'," ; //$NON-NLS-1$
	String seriesOptiopMiddle = "label: {"
		+ "fontFamily:'" + ChartOptions.getFontFamily() + "'," //$NON-NLS-1$ //$NON-NLS-2$
		+ " fontSize: 10" //$NON-NLS-1$
		+ "}," //$NON-NLS-1$
		+ " radius: [0, 150]," //$NON-NLS-1$
		+ "center: ['45%', '55%']," //$NON-NLS-1$
		+ "selectedMode: 'single'," ; //$NON-NLS-1$
	
	String dataString = getDataString();
	// Asks for one color per legend entry as a comma-separated string, then splits it and quotes
	// each color for the script.
	String colorListStr = LegendColorUtil.getLegendColorStr(style, this.mLegendArray.size(), 0);
	String[] colorList = colorListStr.split(","); //$NON-NLS-1$
	JSONArray colorArray = new JSONArray();
	for (String color : colorList)
	{
	    colorArray.add("'"+ color + "'"); // color are in quotes //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	// The color callback indexes the list by dataIndex, so slice i gets color i.
	String itemStyle = "itemStyle: {normal:{ " //$NON-NLS-1$
		+ "color:function(params) { " //$NON-NLS-1$
		+ "var colorList = " + colorArray + "; " //$NON-NLS-1$ //$NON-NLS-2$
		+ "return colorList[params.dataIndex] " //$NON-NLS-1$
		+ "}" //$NON-NLS-1$		
		+ " } }"; //$NON-NLS-1$
							
	    
	String seriesOption = "" + seriesOptiopFirst +  seriesOptiopMiddle + "data:[" //$NON-NLS-1$ //$NON-NLS-2$
		+ dataString + "]," + itemStyle + "}"; //$NON-NLS-1$ //$NON-NLS-2$
	return seriesOption;
    }

    /**
     * Pairs names[i] with sizes[i] and leaves a trailing comma after the last object; the loop
     * follows the name count, so sizes must have at least as many entries.
     */
    private String getDataString()
    {
	String data = ""; //$NON-NLS-1$
	String[] names = DataHelper.jsonArrayToStringValuesArray(mClusterNames);
	Double[] sizes = DataHelper.jsonArrayToDoubleValuesArray(mSizeData);
	
	for (int i=0; i<names.length; i++)
	{			
	    data += "{value:" + sizes[i] + ", name:'" + escapeJsString(names[i]) + "'},"; //$NON-NLS-1$ //$NON-NLS-2$
	}
	return data;
    }

    private static String escapeJsString(String value)
    {
	if (value == null)
	{
	    return value;
	}
	StringBuilder sb = new StringBuilder(value.length());
	for (int i = 0; i < value.length(); i++)
	{
	    char c = value.charAt(i);
	    switch (c)
	    {
	    case '\\':
	    case '\'':
	    case '"':
	    case '<':
	    case '>':
	    case '&':
	    case '\n':
	    case '\r':
	    case '\u2028':
	    case '\u2029':
		sb.append(String.format("\\u%04x", (int) c)); //$NON-NLS-1$
		break;
	    default:
		sb.append(c);
	    }
	}
	return sb.toString();
    }
}
