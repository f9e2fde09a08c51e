/*
 * Builds an ECharts horizontal bar chart comparing the accuracy of an ensemble model with its
 * reference model. extract reads both accuracy values from the StatXML summaries into the two
 * fields. generateJSONObject then renders them through echartHTML into an HTML div followed by a
 * chart script, and returns that in a JSON object with a localized title and description. extract
 * must run before generateJSONObject, because the chart reads the fields that extract fills.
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
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.util.Vector;


public class EnsembleQuality implements GeneratorBase {

	/**
	 * Accuracy of the boosting, bagging or PSM model. It stays null if no matching summary is
	 * found, and the series then holds a JavaScript null for that bar.
	 */
	private Double ensemble;
	/**
	 * Accuracy of the matching reference model (name ending in _reference), filled the same way as
	 * ensemble.
	 */
	private Double reference;	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {

		PMML pmml = (PMML) inputContainer.getContainerWithoutException(
				ContainerType.PMML);	
		StatXML statxml = (StatXML) inputContainer
				.getContainerWithoutException(ContainerType.STATXML);	
		// Returns false without touching the fields unless both containers are present and the
		// PMML describes an ensemble, so the caller can skip this chart.
		if (!(pmml != null && statxml != null && CommonPMML.isEnsembleModel(pmml)))
			return false;
		// Only summaries without a segment ID are read, so per-segment results are ignored. Each
		// algorithm name sets one of the two fields, and any other algorithm name is ignored. If
		// several summaries match the same field, the last one in list order wins.
		for(PMMLModel m: statxml.getPMMLModelList()){
			if((m.getSegmentID() == null)  && m.getPredictiveSummary().getAlgorithmName().equals("boosting")){
				ensemble = m.getPredictiveSummary().getStatsByName("accuracy").getValue();
			}
			if((m.getSegmentID() == null)  && m.getPredictiveSummary().getAlgorithmName().equals("boosting_reference")){
				reference = m.getPredictiveSummary().getStatsByName("accuracy").getValue();
			}
			if((m.getSegmentID() == null)  && m.getPredictiveSummary().getAlgorithmName().equals("bagging")){
				ensemble = m.getPredictiveSummary().getStatsByName("accuracy").getValue();
			}
			if((m.getSegmentID() == null)  && m.getPredictiveSummary().getAlgorithmName().equals("bagging_reference")){
				reference = m.getPredictiveSummary().getStatsByName("accuracy").getValue();
			}
			if((m.getSegmentID() == null)  && m.getPredictiveSummary().getAlgorithmName().equals("PSM")){
				ensemble = m.getPredictiveSummary().getStatsByName("accuracy").getValue();
			}
			if((m.getSegmentID() == null)  && m.getPredictiveSummary().getAlgorithmName().equals("PSM_reference")){
				reference = m.getPredictiveSummary().getStatsByName("accuracy").getValue();
			}
		}
		// Returns true even when no summary matched, which leaves one or both fields null.
		return true;
	}

	@Override
	public Boolean validate(){
		return true;
	}

	/**
	 * No tree node is produced; this chart is only emitted through generateJSONObject.
	 */
	@SuppressWarnings({ "unused", "unchecked" })
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}


	@SuppressWarnings("unchecked")
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				outputSettings.getClientLocale());
		JSONObject obj = new JSONObject();		
		// The chart markup is built first, then the title and description, each localized for the
		// client locale.
		String result = echartHTML(outputSettings);

		obj.put("chart.EnsembleQuality", result);		
		obj.put("title",
				localizationProcessor.process("Ensemble_Quality_Title"));
		obj.put("description",
				localizationProcessor.process("ensembel_quality.desc"));
		return obj;
	}
	@Override
	public void setInstance(String meta) {}
	
	/**
	 * Backslashes are escaped before quotes, so the backslash added in front of a quote is not
	 * doubled again. For example, a label Ref's becomes 'Ref\'s'. The reference label comes first,
	 * matching the order in seriesData.
	 */
	private String axisYData(LocalizationProcessorBase localizationProcessor) {
		  // each element should have format 'label'
		  return '\'' + localizationProcessor.process("ensemble_quality.label.y.ref").replace("\\", "\\\\").replace("'", "\\'") + "','"+localizationProcessor.process("ensemble_quality.label.y.ens").replace("\\", "\\\\").replace("'", "\\'")+ "'";	  
	  }

	  /**
	   * The Double values are joined through string conversion, so 0.72 and 0.85 give "0.72,0.85".
	   * A null field prints as null, which the bar label formatter later shows as an empty string.
	   */
	  private String seriesData() {
		  // values in the same order as the y axis labels: reference, ensemble
		  String result = reference+","+ensemble;		 
		  return result;
	  }

	  /**
	   * Assembles each chart option as a JavaScript object literal held in a string and hands them
	   * to ScriptBuilder. It returns a div sized from the output settings, followed by the
	   * generated script that draws into that div.
	   */
	  private String echartHTML(OutputSettingBase outputSettings) {
		  LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
					outputSettings.getClientLocale());
		  String result = "";

		  ChartOptions echartoption = new ChartOptions();
		  // x axis label

		  String xLabel = localizationProcessor.process("ensemble_quality.label.x");


		  // color
		  String color = ChartOptions.getColor(outputSettings.getChartStyle());
		  echartoption.setColorOption("\"" + color + "\"");
		  
		  //Grid Option

		  String gridOpt = "{top:'5%', left:'2%', right:'10%', bottom: '10%', containLabel: true,show:true,backgroundColor:{type:'linear',x:0,y:0,x2:1,y2:0,colorStops:[{offset:0,color:'white'},{offset:1,color:'yellow'}]}}";
		  // The grid keeps margins around the plot, and containLabel keeps the axis labels inside
		  // it. Behind the bars it draws a horizontal gradient from white on the left to yellow on
		  // the right.
		  echartoption.setGridOption(gridOpt);

		  // xAxis
		  int gap=20;
		  // Value axis for accuracy given as a fraction and capped at 1. Tick labels multiply by
		  // 100, so a tick at 0.5 shows as 50%. The axis name is escaped the same way as the y
		  // labels.
		  String xAxis = " {type: 'value', name: '" + xLabel.replace("\\", "\\\\").replace("'", "\\'") + "', nameLocation: 'center', nameGap: " + gap + ", nameTextStyle:{" +                 
		          "fontSize: " + 14+ ", fontFamily: '" + ChartOptions.getFontFamily() 
		          + "'},max:1,"
		          + "splitLine:false,axisTick:{ show: false}, axisLabel:{show: true, fontSize:10, fontFamily: '" + ChartOptions.getFontFamily() 
		          + "',formatter:function(x){return x*100+\"%\"}}}";
		  echartoption.setXaxisOption(xAxis);
		  

		  // yAxis
		  String yAxis = " { type: 'category', data: [" + axisYData(localizationProcessor)
		          + "],axisTick:{show: false}, splitLine: {show: false},axisLabel:{show: true, fontSize:10, fontFamily: '" + ChartOptions.getFontFamily() +
		          "',formatter: function(value, index){ if(value.length > 20) return value.slice(0,16) + '...'; return value;}}}";
		  // Category labels longer than 20 characters are cut to their first 16 characters plus an
		  // ellipsis.
		  echartoption.setYaxisOption(yAxis);

		  echartoption.setUseAnimation(false);

		  // series
		  String series = "{data: [" + seriesData()
		          + "],type: 'bar', barWidth:80,"
		          + "label:{show:true,position:'insideRight',fontSize:10, fontFamily: '"+ChartOptions.getFontFamily()+"',"
		          + "formatter:function(x){return x.data == null ? '' : x.data.toFixed(4)}"
		          + "}}";
		  // Bar labels print each value to four decimals, so 0.85 reads 0.8500, and stay blank for
		  // a null value.
		  echartoption.setSeriesOption(series);   

		  // The same id names the div and is passed to the script builder, which ties the script
		  // to the element it renders into.
		  String id = ChartOptions.getUniqueID(outputSettings, "Ensemble_Quality", "_HTML");
		  Vector<String> divIds = new Vector<String>();
		  divIds.add(id);

		  ScriptBuilder builder = new ScriptBuilder();
		  result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(),
		          outputSettings.getHtmlAssetsRootUrl(), "" + outputSettings.getUUID().toString().replace("-", "_"));
		  
		  String div = "<div id=\"" + id + "\" style=\"width: " + outputSettings.getImageSizeX() + "px;height:"
		          + outputSettings.getImageSizeY() + "px;";
		  div += "\"></div>\n";

		  // The div comes before the script in the returned HTML.
		  return div + result;
	  }

}
