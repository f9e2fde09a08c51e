/*
 * Draws the size of each cluster as a horizontal bar showing its share of the summed cluster
 * sizes, as an ECharts HTML fragment inside a JSON object. extract fills parallel name and
 * percentage arrays, either from a PMML clustering model or, only when no PMML container exists,
 * from the model JSON's "clusters" object. On the PMML path it also picks the localized title,
 * axis labels and description key. generateJSONObject calls generateHTML, which turns those arrays
 * into chart option strings and has ScriptBuilder emit a script placed after a sized div. The
 * series data comes from getDataString. extract has to run first, because the arrays are only
 * created by its helpers.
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

import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class ClusterSizeChart implements GeneratorBase {
	private String										mTitle		= "";
	private String										mXAxisLabel;
	private String										mYAxisLabel;

	/**
	 * Read by validate and generateJSONObject. Only the PMML branch of extract assigns it, so it
	 * starts true and a JSON-only extraction leaves whatever value it last held.
	 */
	private boolean										extractSuccess	= true;
	
	// parallel arrays, one entry per cluster
	private JSONArray mClusterNames;
	private JSONArray mSizeData;
	private JSONArray mLegendArray;
	/**
	 * Set when the input also carries an anomaly XML container; its only effect is to switch the
	 * description to the anomaly text.
	 */
	private boolean mIsAnomalyModel;
	/**
	 * Localization key for the description. It stays empty for a non-anomaly PMML model whose
	 * cluster type matches none of the four handled types, and generateJSONObject then sends an
	 * empty description.
	 */
	private String mDescpKey;
	/**
	 * Taken from the output settings, or from the PMML itself when the settings say UNDEFINED;
	 * only extractFromPMML sets it.
	 */
	private ClusteringModelType mClusterType;

	@SuppressWarnings("unchecked")
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
	    // Reset on every call so labels and the description key from an earlier extraction are not
	    // reused; the name and size arrays are replaced only inside the extract helpers.
	    mXAxisLabel = "";
	    mYAxisLabel = "";
		mLegendArray = new JSONArray();
		mDescpKey = "";
		
	    // extract PMML or MOSHA JSON Data
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if(pmml != null) {
            mIsAnomalyModel = (inputContainer.getContainerWithoutException(ContainerType.ANOMALY_XML) != null);
            // Must run before the description key is chosen below, because extractFromPMML is what
            // sets mClusterType.
            extractSuccess = extractFromPMML(pmml, outputWidgetName, outputSettings);
            
    		// get title for popup
    		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
    		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
    		
    		if(mIsAnomalyModel) {
    		    mDescpKey = "Cluster_Size_Chart_Description_Anomaly";
            } else {
                if(mClusterType == ClusteringModelType.KMEAN) {
                    mDescpKey = "Cluster_Size_Chart_Description_KMEAN";
                } else if(mClusterType == ClusteringModelType.TWOSTEP) {
                    mDescpKey = "Cluster_Size_Chart_Description_TWOSTEP";
                } else if(mClusterType == ClusteringModelType.TWOSTEP_AS) {
                    mDescpKey = "Cluster_Size_Chart_Description_TWOSTEP_AS";
                } else if(mClusterType == ClusteringModelType.KOHONEN) {
    				mDescpKey = "Cluster_Size_Chart_Description_KOHONEN";
    			}
            }
    		
    		// Localized labels
    		mTitle = generator.getProcessor().process("Cluster_Sizes");
    		mXAxisLabel = generator.getProcessor().process("cluster_size_x_label");
    		mYAxisLabel = generator.getProcessor().process("cluster_size_y_label");
    		return extractSuccess;
        }
         
        // only if pmml is null check for json
        MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
        if(mokshaJson != null) {
            return extractFromJSON(mokshaJson);
        }
        
        DebugUtils.getInstance().setFailureReason("PMML and JSON inputs are null for ClusterSizeChart");
        return false;
	}
	
	private boolean extractFromPMML(PMML pmml, String outputWidgetName, OutputSettingBase outputSettings) {
	    mClusterType = outputSettings.getClusterType();
        if(mClusterType == ClusteringModelType.UNDEFINED) 
            mClusterType = CommonPMML.getClusterType(pmml);
        
        ClusteringModel clusterModel = pmml.getClusteringModel();
        if(clusterModel == null)
            return false;
        List<Cluster> clist = clusterModel.getClusterList();
        // An empty or missing cluster list fails the extraction before the name and size arrays
        // are replaced.
        if (clist == null || clist.size() == 0) {
            return false;
        }
        
        mClusterNames = new JSONArray();
        mSizeData = new JSONArray();
        Vector<Double> count = new Vector<Double>();
        boolean startWithZero = false;
        String[] clusterNames = ModelInformation.getClusterNames(pmml);
        for (int i = 0; i < clusterNames.length; i++) {
            String name = clusterNames[i];
            // Only the first name decides the naming style: if it is "0", every name goes through
            // getClusterOrderStr, otherwise all names are used as they are.
            if (i == 0) {
                startWithZero = name.equals("0");
            }
            String cname = name;
            if (startWithZero) {
                cname = ModelInformation.getClusterOrderStr(name);
            }
            mClusterNames.add(cname);
        }
        double sum = 0;
        int[] clusterSizes = ModelInformation.getClusterSizes(pmml);
        for (int i = 0; i < clusterSizes.length; i++) {
            int size = clusterSizes[i];
            count.add(Double.valueOf(size));
            sum += size;
        }
        
        // Each size becomes its percentage of the total, e.g. sizes 30, 50 and 20 give 30.0, 50.0
        // and 20.0, and sizes 1 and 3 give 25.0 and 75.0. With a zero total the array stays empty
        // and getDataString then plots 0 for every cluster.
        if (sum != 0) {
            for (Double value : count) {
                double dvalue = value.doubleValue();
                mSizeData.add(dvalue / sum * 100);
            }
        }
        return true;
    }
	
	@SuppressWarnings("unchecked")
    public Boolean extractFromJSON(MokshaJson mokshaJson) {
	    Model model = mokshaJson.getModel();
	    if(null == model) {
	        return false;
	    }
	    JSONObject modelJson = model.getJSON();
	    // A missing or non-object "clusters" entry leaves the names and sizes unset, and the
	    // extraction then returns false.
	    if(modelJson != null && modelJson.get("clusters") != null) {
		    Object clustersObject = modelJson.get("clusters");
	    	if(clustersObject != null && clustersObject instanceof JSONObject) {
		    	JSONObject clustersJSONObject = (JSONObject)clustersObject;
		    	
		    	// cluster ids
		        JSONArray clusterIdsArray = (JSONArray) clustersJSONObject.get("ids");
		        if(clusterIdsArray != null) {
		            mClusterNames = new JSONArray();
		            for(int i=0; i < clusterIdsArray.size(); i++) {
		                mClusterNames.add(clusterIdsArray.get(i));
		            }
		        }
		        
		    	// cluster sizes
		        JSONArray clusterSizesArray = (JSONArray) clustersJSONObject.get("sizes");
		        if(clusterSizesArray != null) {
		            Vector<Double> count = new Vector<Double>();
		            mSizeData = new JSONArray();
		            double sum = 0;
		            for(int i=0; i < clusterSizesArray.size(); i++) {
		                // Sizes are cut to int before summing, so 2.7 counts as 2; an entry that
		                // is not a number fails the cast.
		                int size = ((Number)clusterSizesArray.get(i)).intValue();
		                count.add(Double.valueOf(size));
		                sum += size;
		            }
		            // Same percentage rule as the PMML path: sizes 1 and 3 give 25.0 and 75.0, and
		            // a zero total leaves the array empty.
		            if (sum != 0) {
		                for (Double value : count) {
		                    double dvalue = value.doubleValue();
		                    mSizeData.add(dvalue / sum * 100);
		                }
		            }            
		        }
	    	}
	    }
        
        // The JSON path always uses the KMEAN description, whatever the model is.
        mDescpKey = "Cluster_Size_Chart_Description_KMEAN";
	    
	    // Both arrays only have to exist. Sizes may be empty or differ in length from the names;
	    // getDataString pads missing sizes with 0.
	    return mClusterNames != null && mSizeData != null;
	}

	public Boolean validate() {
		return extractSuccess;
	}

	public NodeBase generate(final OutputSettingBase outputSettings) {
		return null;
	}

	@SuppressWarnings("unchecked")
	public JSONObject generateJSONObject(final OutputSettingBase outputSettings) {
		// A failed extraction yields no JSON object at all rather than an empty chart.
		if (!extractSuccess) {
			return null;
		}
		
		// get title for popup
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
		// The HTML is an empty string when the settings height is 120 or less, but the title and
		// description are still returned.
		String result = generateHTML(outputSettings);
		JSONObject obj = new JSONObject();
		obj.put("chart.ClusterSizeChart", result);
		obj.put("title", localizationProcessor.process("Cluster_Sizes"));
		String description = "";
		if(!mDescpKey.isEmpty())
		    description = localizationProcessor.process(mDescpKey);
		obj.put("description", description);
		return obj;
	}

	public String getItemId() {
		return "ClusterSizeChart";
	}

	public String getTitle() {
		return mTitle;
	}

	/**
	 * Builds one legend entry per cluster, named prefix_clusterName.
	 * @param prefix prefix for each legend entry
	 */
   	private void fillLegendArray(String prefix){
		String[] clusterNames = DataHelper.jsonArrayToStringValuesArray(mClusterNames);
		for(String name : clusterNames){
			String legend = prefix +"_" + name;
			mLegendArray.add(legend);
		}
	}

	@SuppressWarnings("unchecked")
	public String generateHTML(final OutputSettingBase outputSettings) {
		String result = "";
		// Used as the div height and, together with the bar count, to size bars and fonts through
		// calculateBarWidth.
		int heightFromSettings = outputSettings.getImageSizeY();
		// html require a minimum height of 120
		if(heightFromSettings <=120)
			return result;
		
		ChartOptions echartoption = new ChartOptions();
		
		// color
		String color = "'" + ChartOptions.getColor(outputSettings.getChartStyle()) + "'";
		String fontColor = "color:'" + ChartOptions.getFontColor(outputSettings.getChartStyle()) + "'";
		echartoption.setColorOption(color);
		
		//  grid
		String gridOpt = "{top:'5%', left:'2%', right:'10%', bottom: '10%', containLabel: true}";
		echartoption.setGridOption(gridOpt);

		//  calculate bar width
		JSONObject paramObj = ChartOptions.calculateBarWidth(heightFromSettings, mSizeData.size());
		int nameFontSize = ((Number)paramObj.get("nameFontSize")).intValue();
		int labelSize = ((Number)paramObj.get("labelFontSize")).intValue();


		//  xaxis
		int gap = 30;
		String percentLabel = mYAxisLabel;
		String clusterLabel = mXAxisLabel;
		// The value axis runs horizontally and is fixed to 0–100, because every bar is a
		// percentage of the total.
		String xAxis = " {type: 'value', name: '" + percentLabel
				+ "', nameLocation: 'center', nameGap: " + gap
				+ ", nameTextStyle:{fontSize: " + nameFontSize + ", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "},"
				+ "min: 0, max: 100, splitNumber: 10, axisTick:{ show: true}, axisLabel:{show: true, fontSize:"
				+ labelSize+ ", fontFamily: '" + ChartOptions.getFontFamily() + "'}, "
				+ "splitLine: {show: true, lineStyle:{type: 'dotted'}}}";
		echartoption.setXaxisOption(xAxis);

		//  yaxis
		String yAxis = "{ type: 'category',  inverse: true, show: false }";
		echartoption.setYaxisOption(yAxis);
		
		//  tooltip
		String tooltip = "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, "
				+ "textStyle:{color: '#152935', fontSize: 10, fontFamily: '" + ChartOptions.getFontFamily() + "'}, "
				+ "position: 'right',"
				+ "formatter: function (params) { return \"<b>" + clusterLabel + "</b>: \" "
				+ "+ String(params.value[1]).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;')"
				+ "+ \"<br><b>\" + \"" + percentLabel + ":</b> \" + params.value[0].toFixed(3) + \"%\" ;}}";
		echartoption.setTooltipOption(tooltip);

		//  dataZoom
		int endValue = ((Number)paramObj.get("endValue")).intValue();
		// A zoom slider appears when there are more than 6 bars or calculateBarWidth returns a
		// positive endValue. The window spans category indices 0 to endValue, or 0 to 5 by
		// default. For example, 12 clusters with endValue 0 show the first six and scroll to the
		// rest.
		if (mSizeData.size() > 6  || endValue >0) {
			int defaultShow = 5;
			String handleHeight = "80%";
			String handleSize = "5%";
			if(endValue > 0)
				defaultShow = endValue;
			String datazoom = "[{type: 'inside', zoomOnMouseWheel: false, moveOnMouseWheel: true, yAxisIndex: [0], startValue: 0, endValue: "
					+ defaultShow
					+ "},{type: 'slider', show: true, yAxisIndex: [0], startValue: 0, endValue:"
					+ defaultShow
					+ ", filterMode: 'empty', width: 15,height: '"
					+ handleHeight
					+ "', handleSize: '" + handleSize + "', showDataShadow: false, showDetail: false, zoomLock: true, throttle: 0, left: '90%'}]";
			echartoption.setDataZoomOption(datazoom);
		}

		//  animation
		echartoption.setUseAnimation(false);

		//  seriesOption
		echartoption.setSeriesOption(getSeriesOption(((Number) paramObj.get("barWidth")).intValue(), ((Number)paramObj.get("fontSize")).intValue(), ChartOptions.getFontColor(outputSettings.getChartStyle())));


		//	unique div id for the chart
		String id = ChartOptions.getUniqueID(outputSettings, "ClusterSizeChart", "_HTML");
		Vector<String> divIds = new Vector<String>();
        divIds.add(id);
        ScriptBuilder builder = new ScriptBuilder();
        // The script is built for the single div id, and the div is then put in front of it so the
        // element comes before the script that draws into it.
        result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), outputSettings.getUUID().toString().replace("-", "_"));
        String div = "<div id=\"" + id + "\" style=\"width: " + outputSettings.getImageSizeX() + "px;height:" + outputSettings.getImageSizeY() + "px;";               
        div += "\"></div>\n";
		result = div + result;
		return result;
	}
	
	/**
	 * Labels sit to the right of each bar and read name( pct% ), e.g. the item [25.0,'A'] shows A(
	 * 25.000% ). barMaxWidth equals barWidth, so bars keep exactly the computed width.
	 */
	private  String getSeriesOption(int barWidth, int fontSize, String color){
		// series
		String seriesOptiopFirst = "{name: 'Cluster',type: 'bar',";
		String seriesOptiopMiddle = "label: {normal: {show: true, ";
		String dataString = getDataString(); 
		int barMaxWidth = barWidth;
		String barCategoryGap = "50%";
		String seriesOptiopSecond = "color:'" + color + "', fontFamily: '" + ChartOptions.getFontFamily() + "', "
				+ "fontSize:" + fontSize + ","
				+ "formatter: function (params) {"
			    + "return params.value[1] + \"( \" + params.value[0].toFixed(3) + \"% )\"; \t"
				+ "}}},  "
				+ "barWidth: " + barWidth + ", barMaxWidth: " + barMaxWidth + ", barCategoryGap:'" + barCategoryGap + "', ";
		String seriesOptionEnd = seriesOptiopFirst + seriesOptiopMiddle + "position: 'right'," + seriesOptiopSecond + "data:[" + dataString + "]}";
		return seriesOptionEnd;
	}
	
	
	/**
	 * Emits one [size,'name'] item per cluster name, in name order, and a name without a matching
	 * size gets 0.0. For names A and B with sizes [40.0] the result is [40.0,'A'],[0.0,'B'],. The
	 * trailing comma is allowed inside the JavaScript array literal.
	 */
	private String getDataString(){
		String data = "";
		String[] names = DataHelper.jsonArrayToStringValuesArray(mClusterNames);
		Double[] sizes = DataHelper.jsonArrayToDoubleValuesArray(mSizeData);
		for(int i=0; i<names.length; i++){
			data += "["+(i < sizes.length ? sizes[i] : Double.valueOf(0))+",'"+escapeJsString(names[i])+"']," ;
		}
		return data;
	}

	/**
	 * Escapes a name for a single-quoted JavaScript string inside an HTML script. Quotes,
	 * backslash, CR and LF get backslash escapes. Other control characters, <, >, &, and the line
	 * separators U+2028 and U+2029 become a backslash, u and four hex digits, so < turns into
	 * backslash u003c. A null name becomes the text null.
	 */
	private static String escapeJsString(String value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				default:
					if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == '\u2028' || c == '\u2029') {
						sb.append(String.format("\\u%04x", (int) c));
					} else {
						sb.append(c);
					}
			}
		}
		return sb.toString();
	}

	@Override
	public void setInstance(String meta) {
		
	}

}
