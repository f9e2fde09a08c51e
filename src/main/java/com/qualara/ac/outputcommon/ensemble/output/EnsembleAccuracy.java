/*
 * Renders ensemble accuracy as an ECharts line chart embedded in HTML, with one x category per
 * segment model and that model's accuracy as the y value. extract uses the same gate as the
 * component table: it needs PMML and StatXML, the PMML must be an ensemble, and only models with a
 * segment ID are kept. generateJSONObject calls echartHTML, which writes option strings for the
 * grid, axes, tooltip and series, passes them to ScriptBuilder, and prepends a sized div whose id
 * the script targets. The HTML goes into the JSON with a localized title and description.
 */
package com.qualara.ac.outputcommon.ensemble.output;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class EnsembleAccuracy implements GeneratorBase {

	/**
	 * Filled by extract. axisData and seriesData both iterate this list, so the i-th category name
	 * lines up with the i-th accuracy value.
	 */
	List<PMMLModel> mPMMLModel;
	public EnsembleAccuracy() {
		this.mPMMLModel = new ArrayList<PMMLModel>();
	}
    @Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        StatXML statxml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
    	if (pmml == null || statxml == null || !CommonPMML.isEnsembleModel(pmml))
    		return false;
       
       	for(PMMLModel m : statxml.getPMMLModelList()) {
    	   String name = m.getSegmentID();
    	   if( name == null)
    		   continue;
    	   this.mPMMLModel.add(m);
       }
    	
        return true;
   }

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

        
        JSONObject obj = new JSONObject();
        String result = echartHTML(outputSettings);
        
        obj.put("chart.EnsembleAccuracy", result);
        obj.put("title", localizationProcessor.process("Ensemble_Accuracy_Title"));
        obj.put("description", localizationProcessor.process("ensemble_accuracy.desc"));
        return obj;
	}

    @Override
    public void setInstance(String meta) {
    }

    /**
     * Builds a comma-terminated list of quoted, escaped segment IDs for a JS array literal. For
     * example, IDs A and B give 'A','B',
     */
    private String axisData() {
    	String result = "";
    	 for(PMMLModel m : this.mPMMLModel) {
     	   String name = m.getSegmentID();
     	   result += "'" + escapeJsString(String.valueOf(name)) + "',";
    	 }
    	 return result;
    }

    private static String escapeJsString(String value) {
    	StringBuilder sb = new StringBuilder(value.length());
    	for (int i = 0; i < value.length(); i++) {
    		char c = value.charAt(i);
    		if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
    				|| c == '\u2028' || c == '\u2029') {
    			sb.append(String.format("\\u%04x", (int) c));
    		} else {
    			sb.append(c);
    		}
    	}
    	return sb.toString();
    }
    
    /**
     * Writes the raw accuracy fractions, not percents, such as 0.85,0.9, because the y axis below
     * runs from 0 to 1 and scales only its labels.
     */
    private String seriesData() {
    	String result = "";
    	for(PMMLModel m : this.mPMMLModel) {
      	   Double accuracy = m.getModelDiagnostics().getStatistic(StatisticName.accuracy);
      	   result += accuracy + ",";
     	 }
     	 return result;
    }
    
    private String echartHTML(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
    	String result = "";
    	ChartOptions echartoption = new ChartOptions();
    	String xLabel = localizationProcessor.process("ensemble_accuracy.label.x");
    	//set color theme
    	String color = ChartOptions.getColor(outputSettings.getChartStyle());
        // The color is wrapped in double quotes so that it lands in the option script as a JS
        // string literal.
        echartoption.setColorOption("\""+color+"\"");
    	//set Grid option
    	String gridOpt = "{top:'5%', left:'2%', right:'10%', bottom: '10%', containLabel: true}";
    	echartoption.setGridOption(gridOpt);
    	// set xAxis option
    	int gap = 20;
    	// This JS formatter strips leading zeros and dots from a tick label and replaces them with
    	// a single dot, so "0.75" shows as ".75". The labels "0" and "0." are returned unchanged.
    	String tickLabelFormatter = "function (value, index) {"+
				"var str = value.toString();"+
				"if( str == \"0.\" || str == \"0\"){"+
					"return str;"+
				"}"+
				" else return str.replace(/^[0.]+/, \".\");"+
			"}";
    	// xLabel is escaped before insertion into the script, like the category names.
    	String xAxis = " {type: 'category', data: [" + axisData() + "], name: '" + escapeJsString(xLabel) + 
    			"', nameLocation: 'center', nameGap: " + gap + ", nameTextStyle:{fontSize: "+14 +", fontFamily: '"+ChartOptions.getFontFamily()+"'},splitNumber: 10, axisTick:{ show: false}, axisLabel:{show: true, fontSize:"+10+",formatter:"+tickLabelFormatter+",fontFamily:'"+ChartOptions.getFontFamily()+"'},"+
    			ChartOptions.getAxisLineColor(outputSettings.getChartStyle(), true) + 				
    			"}";
    	echartoption.setXaxisOption(xAxis);    	
    	//set toolTip options
    	String tooltip = "{backgroundColor: '#ffff', borderColor: '#aeaeae', borderWidth: 0, textStyle:{fontSize:11, color: '#152935', fontFamily: '"+ ChartOptions.getFontFamily() +"'}, ";	
		tooltip += "extraCssText: \'box-shadow: 0 4px 8px 0 rgba(0,0,0,.1)\'}";
		echartoption.setTooltipOption(tooltip);
		//set yAxis option
		String yAxis = " { type: 'value', min: 0.0, max: 1.0,axisTick:{show: false}, splitLine: {show: false},axisLabel:{show: true, fontSize:10, fontFamily: '"+ChartOptions.getFontFamily()+"',formatter: function (value, index) {return (value*100).toFixed(1).toString() + '%';}}}";
		echartoption.setYaxisOption(yAxis);
		echartoption.setUseAnimation(false);
		//set series option
		String series = "{data: [" + seriesData() + "],type: 'line'}";
		echartoption.setSeriesOption(series);
		
		//build script
		String id = ChartOptions.getUniqueID(outputSettings,"EnsembleAccuracy","_HTML");
		Vector<String> divIds = new Vector<String>();
		divIds.add(id);
        ScriptBuilder builder = new ScriptBuilder();
		// The UUID's dashes become underscores, so the value passed in contains only hex digits
		// and underscores.
		result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), 
				outputSettings.getUUID().toString().replace("-", "_"));
		
		//build div dom
		String div = "<div id=\"" + id + 
			"\" style=\"width: " + outputSettings.getImageSizeX() + "px;" +
			"height:" + outputSettings.getImageSizeY() + "px;";
			div += "\"></div>\n";
		// The div comes before the script, so the container is already in the markup when the
		// chart script refers to its id.
		result = div + result;
		return result;
    }
}
