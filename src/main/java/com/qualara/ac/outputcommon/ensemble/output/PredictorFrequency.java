/*
 * Builds an ECharts scatter chart showing how many ensemble segments use each predictor. extract
 * walks every segment's regression model and counts each mining field except that segment's
 * target. It also maps field names to display names from the data dictionary. generateJSONObject
 * then renders the counts through echartHTML into an HTML div plus a chart script. The label list
 * and the point list are both built by iterating the same freq map, so their row positions line
 * up.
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
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.mining.Segment;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;


public class PredictorFrequency implements GeneratorBase {

	/**
	 * Maps each predictor name to the number of segments whose mining schema lists it. It is never
	 * cleared, so counts add up if extract runs more than once on the same instance.
	 */
	Map<String, Integer> freq = new HashMap<String, Integer>();
	/**
	 * Maps a field name to its display name; it is used only for the y axis labels.
	 */
	Map<String, String>  displayName = new HashMap<String, String>();
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(
				ContainerType.PMML);	
		StatXML statxml = (StatXML) inputContainer
				.getContainerWithoutException(ContainerType.STATXML);	
		if (!(pmml != null && statxml != null && CommonPMML.isEnsembleModel(pmml)))
			return false;
		
		// An ensemble with a null or empty segment list yields no chart.
		if (pmml.getMiningModel().getSegmentation().getSegmentList() == null ||
				pmml.getMiningModel().getSegmentation().getSegmentList().size() == 0 ){
			return false;
		}
		
		// Each segment is read through its general regression model, and that segment's own target
		// field is skipped so only predictors are counted. For example, two segments with target
		// T, one listing A and B and the other listing A, give A=2 and B=1.
		for(Segment s: pmml.getMiningModel().getSegmentation().getSegmentList()){
			String target = s.getGeneralRegressionModel().getMiningSchema().getTargetField().getName();
			for(MiningField m: s.getGeneralRegressionModel().getMiningSchema().getMiningFieldList()){	
				if(m.getName().equals(target)){
					continue;
				}				
				if(freq.containsKey(m.getName())){
					freq.put(m.getName(), freq.get(m.getName())+1);
				}else{
					freq.put(m.getName(), 1);
				}
			}
		}
		// Display names are stored for every data field, not only the counted ones. A predictor
		// missing from the dictionary gets no entry here.
		for(DataField d: pmml.getDataDictionary().getDataFieldList()){
			displayName.put(d.getName(), d.getDisplayName());
		}
		return true;
	}

	@Override
	public Boolean validate(){
		return true;
	}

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
		
		String result = echartHTML(outputSettings);
		
		
		// The chart HTML is stored under chart.PredictorFrequency, next to the localized title and
		// description.
		obj.put("chart.PredictorFrequency", result);		
		obj.put("title",
				localizationProcessor.process("PredictorFrequency_Title"));
		obj.put("description",
				localizationProcessor.process("predictor_frequency.desc"));
		return obj;
	}
	@Override
	public void setInstance(String meta) {}

	/**
	 * Iterates freq in its key order. A predictor without a display name gets the label null
	 * through String.valueOf. Each entry ends with a comma, which a JavaScript array literal
	 * accepts.
	 */
	private String axisYData() {
		  // each element should have format 'label', quoted for a JavaScript string literal
		  String result = "";
		  for(String s: freq.keySet()){
			  String label = String.valueOf(displayName.get(s)).replace("\\", "\\\\").replace("'", "\\'");
			  result +=  '\'' + label + "\',";
		  }
		  return result;
	  }

	  /**
	   * Emits one point per occurrence, so a predictor with count n appears as a row of n dots.
	   * With counts A=2 then B=1, the output is [0,0],[1,0],[0,1],. The row index i follows the
	   * same HashMap iteration order as axisYData, which holds because freq is not changed between
	   * the two calls.
	   */
	  private String seriesData() {
		  // one [count index, predictor index] point per occurrence of each predictor
		  String result = "";
		  int i = 0;
		  for(Map.Entry<String, Integer> e: freq.entrySet()){
			  for(int j = 0; j < e.getValue(); j++){
				   result += String.format("[%d,%d],", j, i);  
			  }
			  i++;
		  }
		  return result;
	  }

	  private String echartHTML(OutputSettingBase outputSettings) {
		  LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
					outputSettings.getClientLocale());
		  String result = "";

		  ChartOptions echartoption = new ChartOptions();
		  // x axis label

		  String xLabel = localizationProcessor.process("predictor_frequency.label.x");


		  // color
		  String color = ChartOptions.getColor(outputSettings.getChartStyle());
		  echartoption.setColorOption("\"" + color + "\"");
		  
		  //Grid Option

		  String gridOpt = "{top:'5%', left:'2%', right:'10%', bottom: '10%', containLabel: true}";
		  echartoption.setGridOption(gridOpt);

		  // xAxis
		  int gap=20;
		  // Category x axis with hidden labels and hidden ticks, and its max is set to 40
		  // positions. Its name is escaped the same way as labels on the other axis.
		  String xAxis = " {type: 'category', name: '" + xLabel.replace("\\", "\\\\").replace("'", "\\'") + "', nameLocation: 'center', nameGap: " + gap + ", nameTextStyle:{" +                 
		          "fontSize: " + 14+ ", fontFamily: '" + ChartOptions.getFontFamily() 
		          + "'},max:40,"
		          + "splitNumber: 10, axisTick:{ show: false}, axisLabel:{show:false}}";
		  echartoption.setXaxisOption(xAxis);
		  

		  // yAxis
		  String yAxis = " { type: 'category', data: [" + axisYData()
		          + "],axisTick:{show: false}, splitLine: {show: false},axisLabel:{show: true, fontSize:10, fontFamily: '" + ChartOptions.getFontFamily() +
		          "',formatter: function(value, index){ if(value.length > 20) return value.slice(0,16) + '...'; return value;}}}";
		  // Category labels longer than 20 characters are shortened to 16 characters plus an
		  // ellipsis.
		  echartoption.setYaxisOption(yAxis);

		  echartoption.setUseAnimation(false);

		  // series
		  String series = "{data: [" + seriesData()
		          + "],type: 'scatter'}";
		  echartoption.setSeriesOption(series);   

		  // The same id names the div and is passed to the script builder, so the script renders
		  // into that element.
		  String id = ChartOptions.getUniqueID(outputSettings, "Predictor_Frequency", "_HTML");
		  Vector<String> divIds = new Vector<String>();
		  divIds.add(id);

		  
		  ScriptBuilder builder = new ScriptBuilder();
		  result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(),
		          outputSettings.getHtmlAssetsRootUrl(), "" + outputSettings.getUUID().toString().replace("-", "_"));
		  
		  String div = "<div id=\"" + id + "\" style=\"width: " + outputSettings.getImageSizeX() + "px;height:"
		          + outputSettings.getImageSizeY() + "px;";
		  div += "\"></div>\n";

		  // The sized div comes first, followed by the script that draws the chart into it.
		  return div + result;
	  }

}
