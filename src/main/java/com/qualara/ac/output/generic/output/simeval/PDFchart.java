/*
 * Builds an ECharts probability-density chart, as an HTML div plus script, from the
 * continuous-target histograms of a simulation evaluation. extract reads the SIMEVAL_XML container
 * and turns each target's histogram into HistogramData keyed by iteration number. It also keeps
 * parallel lists of iteration numbers and means, and picks up the SIMOUT_JSON settings that decide
 * which reference lines appear. generateJSONObject calls generateHTML, which writes every
 * iteration into one JavaScript data array, builds the axis, legend, tooltip and series option
 * strings, and appends a percentile table with a brush handler that rewrites the table as the user
 * drags an x range. extract must run first, because every later method reads the fields it fills.
 */
package com.qualara.ac.output.generic.output.simeval;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.generic.output.simeval.HistogramParserUtil.HistogramData;
import com.qualara.ac.output.xmldata.simuevalxml.ContinuousTarget;
import com.qualara.ac.output.xmldata.simuevalxml.Histogram;
import com.qualara.ac.output.xmldata.simuevalxml.SimuEvalXML;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.SimuOutJson;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.ac.outputcommon.util.MovingAverage;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * For simulation Output:
 * the trend of the predicted probability for the different iterations
 * produce json object to include javascript function to build echart chart
 */
public class PDFchart implements GeneratorBase
{
	/**
	 * Display settings from the SIMOUT_JSON container; when null, the PDF is still shown and no
	 * mean, sigma, median, custom or percentile lines are drawn.
	 */
	protected SimuOutJson mSimOut = null;
	
	/**
	 * Window size handed to MovingAverage when smoothing each iteration's x values and frequency
	 * percentages for the plotted lines.
	 */
	protected static int sMoveAverageCount = 10;
	protected static int Table_Height = 200;
	/**
	 * Used both as the data-id of the generated table and as the prefix of its element id.
	 */
	protected static String sTableName = "IterationTable";
	/**
	 * Prefix of the JavaScript brush handler name; the first three letters of the chart id are
	 * appended, so "PDFchart" gives "renderBrushed_PDF".
	 */
	protected static String sBrushFunction = "renderBrushed";
	
	/**
	 * Name of the last target read by extract, used as the x axis label.
	 */
	protected String mTarget;

	/**
	 * Set to true only when extract finds at least one histogram and no repeated iteration number;
	 * validate and generateJSONObject report it.
	 */
	protected Boolean mSuccess = false;

	/**
	 * Histogram data per iteration number; mIterations gives the drawing order, and mMeanValues
	 * holds the mean at the same index.
	 */
	protected Hashtable<Integer, HistogramData> mData;
	protected ArrayList<Integer> mIterations;
	/**
	 * True when any target carries an explicit iteration number; adds an iteration column to the
	 * table and caps the chart height.
	 */
	protected boolean mHasIteration;
	protected ArrayList<Double> mMeanValues;
	
	/**
	 * Axis and tooltip labels, localised for the client locale in extract.
	 */
	protected String mXLabel;
	protected String mProbLabel;
	protected String mFreqLabel;
	protected String mIterStr;
	
	protected String mIterationTable;
	
	public void setInstance(String meta)
	{
	}

	/**
	 * Resets per-call state, then reads each continuous target; a target without a histogram is
	 * skipped and does not count toward success. Success needs mData and mIterations of equal
	 * size, so two targets with the same iteration number fail: iterations 1 and 1 give two list
	 * entries but one map entry, because the second put replaces the first. The SIMOUT_JSON
	 * container is read whatever the outcome.
	 */
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException
	{
		mIterationTable = "";
		mHasIteration = false;
		SimuEvalXML simeval = (SimuEvalXML) inputContainer.getContainerWithoutException(ContainerType.SIMEVAL_XML);
		if (null != simeval && null != simeval.getModels() && null != simeval.getModels().getTargets())
		{
			List<ContinuousTarget> contTargets = simeval.getModels().getTargets().getContinuousTarget();
			if (null != contTargets && contTargets.size() > 0)
			{
				mIterations = new ArrayList<Integer>();
				mMeanValues = new ArrayList<Double>();
				mData = new Hashtable<Integer, HistogramData>();
				for(ContinuousTarget contTarget : contTargets)
				{
					mTarget = contTarget.getName();
					Integer iteration = contTarget.getIteration();
					if (iteration == null)
					{
						// a target without iteration is only allowed when it is the only target
						if (contTargets.size() != 1)
						{
							return false;
						}
						// The single unnumbered target is drawn as iteration 1; mHasIteration
						// stays false, so no iteration column is shown.
						iteration = new Integer(1);
					}
					else
					{
						mHasIteration = true;
					}
					           
						Histogram histogram = contTarget.getHistogram();
				        if ( null != histogram)
				        {
				            mIterations.add(iteration);
				            // Each target gets its own parser; the mean is copied into mMeanValues
				            // so the series builder can read it by position.
				            HistogramData onesetData = new HistogramParserUtil().getData(histogram);
				            mMeanValues.add(onesetData.getMean());
				            mData.put(iteration, onesetData);
				        }					
				}
				if (mIterations.size() > 0 && mData.size() == mIterations.size())
				{
					mSuccess = true;
					LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
					 // need to figure out the targetname
					mXLabel = mTarget;
					mProbLabel = localizationProcessor.process("Probability");
					mFreqLabel = localizationProcessor.process("Frequency");
					mIterStr = localizationProcessor.process("Iteration");
				}				
			}
		}
		
		mSimOut = (SimuOutJson)inputContainer.getContainerWithoutException(ContainerType.SIMOUT_JSON);
		
		return mSuccess;
		
	}

	/**
	 * Reports the outcome of the last extract call without rechecking any data.
	 */
	@Override
	public Boolean validate()
	{
		return mSuccess;
	}

	/**
	 * Produces no node; this chart is delivered only through generateJSONObject.
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		return null;
		
	}
	
	/**
	 * Returns null when the settings turn the PDF off or extraction failed; otherwise it wraps the
	 * chart HTML under "chart.PDFchart" with a localised title and description. A null mSimOut
	 * skips the show check, so the chart is still produced. Index 2 of each data point is the
	 * cumulative value already scaled to percent, hence the arguments 2 and true.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		if (mSimOut != null)
		{
			if (!(mSimOut.getShowPDF()))
			{
				return null;
			}			
		}	
		
		if (!mSuccess)
		{
			return null;
		}
		

		mIterationTable = "";
		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));


		
		// chart func
		String result = generateHTML(outputSettings, "PDFchart", mProbLabel, 2, true);
			
		JSONObject obj = new JSONObject();
		obj.put("chart.PDFchart", result);
		obj.put("title", localizationProcessor.process("PDFchart_title"));
		obj.put("description", localizationProcessor.process("PDFchart_description"));
		return obj;
	}

	
	/**
	 * Builds the chart div, an optional percentile table and the script that creates the chart.
	 * cumuValueIndex selects which element of each data point the brush handler reads as the
	 * cumulative value, and cumuPercent says whether that value is already a percentage; when
	 * false the handler multiplies it by 100. The chart id needs at least three characters,
	 * because its first three name the data variable, table and brush handler.
	 */
	protected String generateHTML(OutputSettingBase outputSettings,
			String chartID, String tooltipYLabel, int cumuValueIndex, boolean cumuPercent)
	{
	    String result = "";
		ScriptBuilder builder = new ScriptBuilder();
		ChartOptions echartoption = new ChartOptions();
		// Dashes are replaced so the UUID can be part of JavaScript identifiers and element ids.
		String uuid = outputSettings.getUUID().toString().replace("-", "_");
		int chartHeight = outputSettings.getImageSizeY();
		// Charts with numbered iterations are capped at 400 pixels high; an unnumbered single
		// target keeps the configured height.
		if (mHasIteration)
		{
			if (chartHeight > 400)
			{
				chartHeight = 400;
			}
		}
				
		String gridOpt = "{top:'10%', left:'6%', right:'20%', bottom: '10%', containLabel: true}";		
		echartoption.setGridOption(gridOpt);
		
        String chartIDabbriev = chartID.substring(0, 3);
        String iterationTableID = sTableName+"_" + chartIDabbriev + "_" + uuid;
        String dataVarName =  ChartOptions.getUniqueID(outputSettings, "data" + chartIDabbriev, "");
		
		String renderBrushFuncName = PDFchart.sBrushFunction+"_" + chartIDabbriev;
        
		
		Vector<String> colors = LegendColorUtil.getColorArray(mIterations.size(), outputSettings.getChartStyle());
		String color =  ChartOptions.getColor(outputSettings.getChartStyle());
		// get data var
		double[]  maxProbFreq = new double[2];
		// getDataVarValue fills maxProbFreq with the largest probability (index 0) and the largest
		// raw frequency (index 1) over all iterations; these set the two y axis maxima and the
		// height of the reference lines.
		String dataVarStr = getDataVarValue(maxProbFreq);

		builder.setDataVar(dataVarName, dataVarStr);
		

		String legendStr = getLegendOpt();
		// A legend is shown only for several iterations; a single series takes the chart style
		// colour instead of the palette.
		if (mIterations.size() > 1)
		{
			echartoption.setLegendOption(legendStr);
			echartoption.setColorOption(getColorString(colors));
		}
		else // when there is only one set of data, the single color is given in color option, not used colors in color chooser
		{
			echartoption.setColorOption("['" + color + "']");
		}
	
				
		// The x range spans all iterations with a 20% margin on each side.
		double[] startEnd = getDataStartEnd();
		int nameFontSize = 15;
		int labelSize = 12;
		int gapx = 35;
		int gapy = 45;

		String toolboxOpt = ChartOptions.getDefaultToolboxOptString("30%", 30, "horizontal", chartID);
		echartoption.setToolboxOption(toolboxOpt);
				
		// The target name is upper-cased and escaped because it sits inside a single-quoted
		// JavaScript string.
		String xAxis = " {type: 'value', name: '"+ escapeJsString(mXLabel.toUpperCase()) +"', nameLocation: 'center', nameGap: "+gapx+", min:"+Double.toString(startEnd[0])+", max:"+Double.toString(startEnd[1])
		+", nameTextStyle:{fontSize: "+nameFontSize+", fontWeight: 'bold', fontFamily: '"+ChartOptions.getFontFamily()+"'}, axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize:"+labelSize + ", fontFamily: '"+ChartOptions.getFontFamily()+"'}"
		+", splitLine: {show: false}}";
		echartoption.setXaxisOption(xAxis);
		
		echartoption.setYaxisOption(getYAxisOption(maxProbFreq, nameFontSize, labelSize, gapx, gapy));
						
		// The tooltip lists the series name, x and y of every series at the hovered x, each
		// followed by a comma; the x label is HTML-escaped first, since the formatter output is
		// rendered as HTML, then escaped for the JavaScript string.
		String tooltip = "{trigger: 'axis', backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, textStyle:{color: '#152935', fontSize: 12, fontFamily: '"+ChartOptions.getFontFamily()+"'}, formatter: function (params) { var iterations="
		+ "\"\", xValues =\"\", yValues = \"\"; for( var i=0; i < params.length; i++){ iterations += params[i].seriesName + \",\";  xValues += params[i].value[0] + \",\"; yValues += params[i].value[1] + \",\"; }"
		+ "return \"<b>"+ mIterStr+ "</b>: \" +  iterations + \"<br><b>"+escapeJsString(escapeHtml(mXLabel))+"</b>: \" + xValues + \"<br><b>\" + \""+ tooltipYLabel +":</b> \" + yValues;}}";
		echartoption.setTooltipOption(tooltip);

		echartoption.setUseAnimation(false);
		String seriesOpt = "";
		// Each series reads its points from the shared data variable at its own index, so series i
		// matches the data of mIterations at i.
		if (mIterations.size() <= 1)
		{
			seriesOpt = seriesOpt + createOneLineSeries(0, color, "Iteration "+ mIterations.get(0), dataVarName, mMeanValues.get(0).doubleValue());
		}
		else
		{
			for ( int i = 0; i<mIterations.size(); i++)
			{
				String name = "Iteration "+ mIterations.get(i);
				seriesOpt = seriesOpt + createOneLineSeries(i, colors.get(i), name, dataVarName, mMeanValues.get(i).doubleValue());
				if ( i < mIterations.size()-1)
				{
					seriesOpt = seriesOpt + ",";
				}
			}			
		}
		// create preference lines
		// show mean
		double yPos = maxProbFreq[0];
		// Reference lines rise from 0 to the probability axis maximum, or to 1.0 for a chart id of
		// "CDFchart".
		if (chartID.equals("CDFchart"))
		{
			yPos = 1.0;
		}
		
		
		// All reference lines use the first iteration's statistics, whatever the other iterations
		// hold.
		HistogramData iterData = mData.get(mIterations.get(0));
		double xPos = iterData.getMean();
		double[] start = new double[]{xPos, 0};
		double[] end = new double[]{xPos, yPos};
		// Labels start at half the line height; the median, custom and percentile labels sit at
		// 0.8, 0.85 and 0.7 of that so they stack apart.
		double labelYpos = 0.5*yPos;
		double [] lablePos = new double[]{xPos, labelYpos};
		
		if ( (mSimOut != null) && mSimOut.getShowMean())
		{
			seriesOpt = seriesOpt + "," +   createpreferenceLine(start , end , "mean", lablePos );
		}		
		
		if ( (mSimOut != null) && (mSimOut.getSigma() > 0))
		{
			int sigmaNum = mSimOut.getSigma();
			// With sigma 2, mean 10 and standard deviation 1.5, the two lines fall at 13.0 and
			// 7.0.
			xPos = iterData.getMean() + iterData.getStdDeviation() * sigmaNum;
			// createpreferenceLine turns the coordinates into text at call time, so the same
			// arrays can be changed for the next line.
			start[0] = xPos;
			end[0] = xPos;
			lablePos[0] = xPos;
			String label1 ="+"+sigmaNum+"Sigma";
			seriesOpt = seriesOpt + "," +   createpreferenceLine(start, end, label1, lablePos);
			String label2 ="-"+sigmaNum+"Sigma";	
			xPos = iterData.getMean() - iterData.getStdDeviation() * mSimOut.getSigma();
			start[0] = xPos;
			end[0] = xPos;
			lablePos[0] = xPos;
			seriesOpt = seriesOpt + "," +   createpreferenceLine(start, end, label2, lablePos);
		}
		
		if ( (mSimOut != null) && mSimOut.getShowMedian() )
		{
			// The median line is placed at the x value of the middle bin by index: with 11 bins it
			// uses index 5.
			xPos = iterData.getObserved().get(iterData.getObserved().size()/2).doubleValue();
			start[0] = xPos;
			end[0] = xPos;
			lablePos[0] = xPos;
			lablePos[1] = 0.8*labelYpos;
			seriesOpt = seriesOpt + "," +   createpreferenceLine(start, end, "media", lablePos);
		}
		
		if ( (mSimOut != null)&&(mSimOut.getCustomRefLine() != null) )
		{
			double[] refLineVals = mSimOut.getCustomRefLine();
			// Each custom value draws one line labelled with its own value as text.
			for (int i=0; i<refLineVals.length; i++)
			{
				xPos = refLineVals[i];
				start[0] = xPos;
				end[0] = xPos;
				lablePos[0] = xPos;
				lablePos[1] = 0.85 * labelYpos;
				seriesOpt = seriesOpt + "," +   createpreferenceLine(start, end, Double.toString(xPos), lablePos);
			}
		}
		
		// Only the first two requested percentiles are drawn; a single entry draws one line.
		// The inner loop lets one bin satisfy both percentiles when its cumulative jumps
		// past both thresholds.
		if ( (mSimOut!=null) && (mSimOut.getPercentiles() != null) && (mSimOut.getPercentiles().length != 0)) // show the first two percentile lines
		{
			// A percentile that no bin reaches leaves its slot in results at 0.0. With percentiles
			// {10, 90} and cumulative fractions 0.04, 0.12, 0.55, 0.93, results hold the x of the
			// second bin and the x of the fourth.
			double[] percent = mSimOut.getPercentiles();
			double[] results = new double[2];
			int current = 0;
			double cumulativeFreq = 0.0;
			List<Double> xValues = iterData.getObserved();
			List<Double> freqPercent = iterData.getFreqPercent();
			for (int j = 0; j < xValues.size(); j++)
			{
				cumulativeFreq += freqPercent.get(j).doubleValue();
				for (int  index = current; index < Math.min(2, percent.length); index ++  )
				{					
					if ( cumulativeFreq >= percent[index] / 100.0 )
					{
						results[index] = xValues.get(j).doubleValue();
						current = index+1;
					}
					else
						break;
				}
			}
			double bottom = results[0];
			double top = results[1];
									
			start[0] = bottom;
			end[0] = bottom;
			lablePos[0] = bottom;
			lablePos[1] = 0.7 * labelYpos;
			seriesOpt = seriesOpt + "," +  createpreferenceLine(start, end, Double.toString(percent[0])+"%", lablePos);
			if (percent.length > 1)
			{
			start[0] = top;
			end[0] = top;
			lablePos[0] = top;
			lablePos[1] = 0.7 * labelYpos;			
			seriesOpt = seriesOpt + "," + createpreferenceLine(start, end, Double.toString(percent[1])+"%", lablePos);
			}
		}
		
		echartoption.setSeriesOption(seriesOpt);

		Vector<String> divIds = new Vector<String>();
		// xPtile5And95 starts with nulls, so get5And95Percentitle uses the 5% and 95% cumulative
		// points of the first iteration and writes their x values back into it.
		String[] xPtile5And95 = new String[2];
		String[] cumutives = get5And95Percentitle(xPtile5And95,0);
		String id = ChartOptions.getUniqueID(outputSettings, chartID,"_HTML");
		divIds.add(id);		
	        
		// cumulative
		boolean needTable = (cumutives != null && cumutives.length == 3);
		if (needTable)
		{
			result = result + "<div style=\"display:block\">";
		}
		// The div is marked as horizontally resizable and sized from the output settings width and
		// the possibly capped height.
		result = result + "<div id=\"" + id +"\" "+ChartOptions.getSrsizableattr()+"=\""+ChartOptions.RESIZE_TYPE.RESIZE_HORIZONTALLY.toString() + "\" style=\"width: " + outputSettings.getImageSizeX() + "px;height:"+chartHeight+"px;\"></div>\n";
		
		if (needTable)
		{
			result = result + getIterationTable(cumutives, xPtile5And95[0], xPtile5And95[1], iterationTableID);
			result = result + "</div>";
		}
		// end cumulative

			
				
		result = result + builder.getStartScript(uuid);
		// override toolbox when cumulative chart
		String toolboxOveride = getToolboxOveride();
		// An empty override string leaves the default toolbox; the override adds the line/bar
		// switch and the x brush that the table handler listens to.
		if (toolboxOveride.length() > 0)
		{
			echartoption.addOverrideOption(id, toolboxOveride);
		}
		
		result = result + builder.buildScript(false, false, echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), uuid);
		if (needTable)
		{
			// The brush action preselects the 5th to 95th percentile range, and the handler keeps
			// the table in step with later brush selections.
			result = result + getPercentileSliderAction(id, xPtile5And95[0], xPtile5And95[1]);
			result = result +  createRenderBrushedFunction(renderBrushFuncName, iterationTableID, id, dataVarName, cumuValueIndex, cumuPercent);
		}
		
		result = result + builder.getEndScript();
		return result;
	}
	
	/**
	 * Replaces the five HTML special characters with entities; & goes first so the entities added
	 * later are not escaped again. Null passes through.
	 */
	private static String escapeHtml(String value)
	{
		if (value == null)
		{
			return null;
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	private static String escapeJsString(String value)
	{
		if (value == null)
		{
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray())
		{
			switch (c)
			{
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			default:
				if (c < 0x20 || c == '<' || c == '>' || c == '&' || c == 0x2028 || c == 0x2029)
				{
					sb.append(String.format("\\u%04x", (int) c));
				}
				else
				{
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Returns two value axes: probability on the left from 0 to maxProbFreq[0], and frequency on
	 * the right from 0 to maxProbFreq[1]. ECharts draws a series without a yAxisIndex against the
	 * first axis, here the probability one.
	 */
	protected String getYAxisOption( double[] maxProbFreq, int nameFontSize, int labelSize, int gapx, int gapy)
	{
		String yFreqAxis = " {type: 'value', position: 'right', name: '"+mFreqLabel.toUpperCase()+"', nameLocation: 'center', nameGap: "+gapy+", min:0, max:"+maxProbFreq[1]
				+", nameTextStyle:{fontSize: "+nameFontSize+", fontWeight: 'bold', fontFamily: '"+ChartOptions.getFontFamily() +"'},"
				+"axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize: " + labelSize + ", fontFamily: '"+ChartOptions.getFontFamily()+"'}, splitLine: {show: false}, axisLine:{show: true, onZero: false}}";
			
		String yProbAxis = " {type: 'value', position: 'left', name: '"+mProbLabel.toUpperCase()+"', nameLocation: 'center', nameGap: "+gapy+", min:0.0, max:"+maxProbFreq[0]
			+", nameTextStyle:{fontSize: "+nameFontSize+", fontWeight: 'bold', fontFamily: '"+ChartOptions.getFontFamily() +"'},"
			+"axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize: " + labelSize + ", fontFamily: '"+ChartOptions.getFontFamily()+"'}, splitLine: {show: false}, axisLine:{show: true, onZero: false}}";
			
		return "["+yProbAxis+","+yFreqAxis+"]";
	}
	
	/**
	 * Toolbox override applied to the chart div: line/bar switching plus a horizontal (lineX)
	 * brush bound to the first x axis.
	 */
	protected String getToolboxOveride()
	{
		return "{toolbox: { itemGap: 15, feature: {magicType: {type: ['line', 'bar'], title:{line: 'Line Chart', bar: 'Bar Chart'} }, brush:{type : ['lineX','clear'], title:{lineX: 'Horizontal Selection', clear: 'Clear Selection'}} }}, brush: {xAxisIndex: 0} }";	
	}

	
	/**
	 * get data list
	 * @return
	 */
	protected String getDataVarValue(double[]  maxes)
	{
		// Writes every iteration as an array of [x, frequency percent, cumulative percent] points.
		// x and frequency are smoothed by MovingAverage, while the cumulative value is summed from
		// the unsmoothed percentages and multiplied by 100, so raw values 0.25 and 0.25 give 25.0
		// and 50.0. It also finds the largest ratio of minMax[1] to the value findMinMax returns,
		// and the largest minMax[1], over all iterations, and returns both through maxes.
		String data = "[";
		double maxFreq = 0.0d;
		double maxProb = 0.0d;
		mIterationTable = "";
		double[] minMax = new double[2];
		HistogramParserUtil dataUtil = new HistogramParserUtil();
		for (int i=0; i < mIterations.size(); i++)
		{
			data = data + "[";
			HistogramData iterData = mData.get(mIterations.get(i));
			// get moving average
			List<Double> xValues = MovingAverage.getMovingAverage(iterData.getObserved(), sMoveAverageCount);

			List<Double> origfreqPercent = iterData.getFreqPercent();
			List<Double> freqPercent = MovingAverage.getMovingAverage(origfreqPercent, sMoveAverageCount);
			
			double cumulativeFreq =  0.0;
			for (int j = 0; j < xValues.size(); j++)
			{
				cumulativeFreq += origfreqPercent.get(j).doubleValue();
				data = data + "[" + xValues.get(j) +","+ freqPercent.get(j) + "," + cumulativeFreq*100.0 +"]";
				if ( j < xValues.size()-1)
				{
					data = data + ",";
				}
			}
			data = data + "]"; 
			if ( i < mIterations.size() - 1)
			{
				data = data + ",";
			}

			List<Double> freq = iterData.getFrequency();
			double total = dataUtil.findMinMax(freq, minMax);
			double prob = minMax[1] / total;
			if (prob > maxProb)
			{
				// The ratio is rounded by the parser's formatter before it becomes the axis
				// maximum.
				maxProb = Double.parseDouble(dataUtil.mFormatter.format(prob));
			}
			if (maxFreq < minMax[1])
			{
				maxFreq = minMax[1];
			}							
		}		
		data = data + "]";
		maxes[0] = maxProb;
		maxes[1] = maxFreq;
		return data;
	}
	
	/**
	 * the need range of x axis
	 * @return
	 */
	private double[] getDataStartEnd()
	{
		// Takes the first and last observed value of each iteration as its low and high ends and
		// widens the overall span by 20% each way, so min 10 and max 20 give [8.0, 22.0]. A span
		// of zero leaves no margin.
		double[] startEnd = new double[2];
		double min = Double.MAX_VALUE;
		double max = -Double.MAX_VALUE;
		for (int i=0; i < mIterations.size(); i++)
		{
			HistogramData iterData = mData.get(mIterations.get(i));
			double tmp = iterData.getObserved().get(0).doubleValue();
			if ( min > tmp)
			{
				min = tmp;
			}
			tmp = iterData.getObserved().get(iterData.getObserved().size() -1 ).doubleValue();
			if ( max < tmp)
			{
				max = tmp;
			}
		}
		double margin = (max-min)*0.2;
		startEnd[0] = min - margin;
		startEnd[1] = max + margin;
		return startEnd;		
	}
	
	/**
	 * Builds a JavaScript array literal of quoted colours, e.g. ['red','blue'].
	 */
	protected String getColorString(Vector<String> colorList)
	{
		String colorStr = "[";
		for (int i=0; i<colorList.size(); i++)
		{
			colorStr = colorStr + "'"+colorList.get(i)+"'";
			if ( i < colorList.size()-1)
			{
				colorStr = colorStr + ",";
			}			
		}
		colorStr = colorStr + "]";
		return colorStr;
	}
	/**
	 * create on line series
	 * @param dataIndex
	 * @param color
	 * @param seriesName
	 * @param meanValue
	 */
	protected String createOneLineSeries(int dataIndex, String color, String seriesName, String dataVarName, double meanValue)
	{
		// Emits a smoothed, half-transparent area line whose data is element dataIndex of the
		// shared data variable. ECharts reads the first two values of each point as x and y, which
		// leaves the cumulative value for the brush handler.
		String seriesOpt = "{name: '"+seriesName+"',type: 'line', barWidth:2, areaStyle: {color:'"+color+"', opacity: 0.5} ";
		seriesOpt = seriesOpt + ", data:"+dataVarName+"["+dataIndex +"], showSymbol: false, smooth: true, lineStyle:{color: '"+color+"', width: 1, opacity: 1.0}}";

		return seriesOpt;
	}
	
	/**
	 * Emits two series: a line series carrying a markLine from start to end in data coordinates,
	 * and a one-point scatter at labelPos whose label shows the given text above the point.
	 */
	private String createpreferenceLine (double[] start, double[] end, String label, double[] labelPos)
	{
		String seriesOpt = "{name: 'yAxis',type: 'line', markLine: {symbol:'none', itemStyle: {}, name:'cc' "; 
		seriesOpt = seriesOpt + ", data:[[{ coord: ["+Double.toString(start[0]) +"," + Double.toString(start[1]) +"] }, {coord: [" + Double.toString(end[0]) +"," + Double.toString(end[1])+"] }]]}}";
		seriesOpt = seriesOpt + ",{name: 'showLineLabel',symbolSize: 1, label: {show:true, position: 'top', color: 'black', formatter: function(params) { str = '"+label+"'; return str },}, labelLine: { normal: { show: true }\t}, data: [["+Double.toString(labelPos[0])+","+Double.toString(labelPos[1])+"]], type:'scatter'}";

		return seriesOpt;

	}
	
	/**
	 * Lists one legend entry per iteration and selects only the first, so the chart opens showing
	 * a single series: iterations 1 and 2 give selected {'Iteration 1': true,'Iteration 2':
	 * false}.
	 */
	protected String getLegendOpt()
	{
		String legendData = "";
		String selected = "selected:{";
		for (int i=0; i< mIterations.size(); i++)
		{
			String name = "'Iteration " + mIterations.get(i) +"'";
			legendData = legendData + name;
			selected = selected + name + ": ";
			if (i == 0)
			{
				selected = selected + "true";
			}
			else
			{
				selected = selected + "false";
			}
			if ( i < mIterations.size() - 1)
			{
				legendData = legendData + ",";
				selected = selected + ",";
			}
		}
		selected = selected + "}";
		return "{show: true, orient:'vertical', left:'86%', top: 40, itemWidth: 12, itemHeight: 12, textStyle:{fontSize: 14, fontFamily:'"+ChartOptions.getFontFamily()+"'}, tooltip:{show: true}, "+selected+", data:["+legendData+"]}";
	}
	
	/**
	 * Treats chartID as the name of a JavaScript variable holding the chart instance, and brushes
	 * the x range between the two given values.
	 */
	protected String getPercentileSliderAction( String chartID, String xPtile5, String xPtile95)
	{
		String result = "\n"+chartID+".dispatchAction({type: 'brush',areas: [{brushType: 'lineX',coordRange: [" +xPtile5 + "," + xPtile95 +"], xAxisIndex: 0}]});\n";
		return result;
	}
	
	/**
	 * Walks the bins of iteration iter, summing frequency fractions, and returns the percentages
	 * below, between and above two x bounds, formatted with three decimals. When xvaluesP5and95[0]
	 * is null, the bounds are the first bins reaching 5% and 95%, and their x values are written
	 * back; otherwise the given strings are parsed and the first bins at or above them are used.
	 * Cumulative 0.06 at x 2 and 0.96 at x 9 give bounds "2.000" and "9.000" and results "6.000",
	 * "90.000", "4.000"; 0.5 formats as ".500".
	 */
	protected String[] get5And95Percentitle(String[] xvaluesP5and95, int iter)
	{	
		DecimalFormat formatter = new DecimalFormat(".000", DecimalFormatSymbols.getInstance(Locale.ROOT));
		HistogramData iterData = mData.get(mIterations.get(iter));
		
		double xValue5 = Double.NaN;
		double xValue95 = Double.NaN;
		if (xvaluesP5and95[0] != null)
		{
			xValue5 = Double.parseDouble(xvaluesP5and95[0]);
			xValue95 = Double.parseDouble(xvaluesP5and95[1]);
		}

		List<Double> xValues = iterData.getObserved();
		List<Double> freqPercent = iterData.getFreqPercent();
		double cumulativeFreq = 0.0;
		boolean found5 = false;
		boolean found95 = false;
		double cp5 = 0.0;
		double cp5and95 = 0.0;
		double cpGT95 = 0.0;
        String[] cumuP = new String[3];
		for (int j = 0; j < xValues.size(); j++)
		{
			cumulativeFreq += freqPercent.get(j).doubleValue();
			if (!found5)
			{
				if ( Double.isNaN(xValue5)) // when user move slider, need uses the value from slider, only when slider is not touched, use 5%
				{
					// The 95% check below runs in the same bin, so one bin may satisfy both bounds
					// and leave the middle share at zero.
					if ( cumulativeFreq >= 0.05)
					{
						found5 = true;
						xvaluesP5and95[0] = formatter.format(xValues.get(j));
						cp5 = cumulativeFreq;
						cumuP[0] = formatter.format(cp5 *100);
					}					
				}
				else if (xValues.get(j).doubleValue() >= xValue5 ) // slider touched
				{
					found5 = true;
					cp5 = cumulativeFreq;
					cumuP[0] = formatter.format(cp5*100);
				}
			}
			
			if (!found95)
			{
				if (Double.isNaN(xValue95))
				{
					if ( cumulativeFreq >= 0.95)
					{
						found95 = true;
						xvaluesP5and95[1] = formatter.format(xValues.get(j));
						cpGT95 = cumulativeFreq;
						cp5and95 = cpGT95 - cp5;
						cumuP[1] =  formatter.format(cp5and95*100);
						cumuP[2] = formatter.format((1-cpGT95)*100);
						// Returning here stops the walk; if 95% is never reached, entries 1 and 2
						// stay null.
						return cumuP;
					}
				}
				else if (xValues.get(j).doubleValue() >= xValue95 )
				{
					found95 = true;
					cpGT95 = cumulativeFreq;
					cp5and95 = cpGT95 - cp5;
					cumuP[1] = formatter.format(cp5and95*100);
					cumuP[2] = formatter.format((1-cpGT95)*100);
					return cumuP;
				}
			}
		}
		
		
		return cumuP;
	}

	/**
	 * Builds a header of three range columns, plus an iteration column when iterations are
	 * numbered, and one row per iteration. Row 0 uses the cumulatives passed in; every later row
	 * is recomputed with the first iteration's x bounds, so all rows share the header's ranges.
	 */
	private String getIterationTable( String[] cumulatives, String firstX5ptile, String firstX95ptile, String iterationTableId)
	{		
		String table = "<table class=\"mdlvr-table cell-border hover\" style=\"margin-left: 80px; margin-top:30px; width: 500px;height:200px;\" data-id=\""+sTableName+"\" id=\""+iterationTableId+"\">\n";

		table = table + "<thead class=\"OriginalHeader\">\n";

		table = table+ "<tr role=\"row\" style=\"height: 0px;\">";
		if (mHasIteration)
		{
			table = table+ "<th scope=\"col\" rowspan=\"1\" colspan=\"1\">"+ mIterStr +"</th>";
		}
		// The &lt and &gt entities are written without semicolons, matching the text the brush
		// handler writes later.
		table = table+ "<th scope=\"col\" rowspan=\"1\" colspan=\"1\">&lt"+firstX5ptile+"</th>";
		table = table+ "<th scope=\"col\" rowspan=\"1\" colspan=\"1\">"+firstX5ptile+" - "+firstX95ptile+"</th>";					
		table = table+ "<th scope=\"col\" rowspan=\"1\" colspan=\"1\">&gt"+firstX95ptile+"</th></tr></thead>\n";

		table = table+ "<tbody class=\"mdlvr-table-body\">\n";
		String[] x5And95 = new String[]{firstX5ptile, firstX95ptile};
		for (int i=0; i < mIterations.size(); i++) { 
			if (i > 0)
			{
				cumulatives = get5And95Percentitle(x5And95, i);
			}
			
			table = table + "<tr role=\"row\" class=\"odd\">";		    
			if ( mHasIteration)
			{
				table = table + "<th scope=\"row\" tabindex=\"0\" class=\"SimEvalIterCell\">" + mIterations.get(i) +"</th>";
			}
			table = table +  "<td tabindex=\"0\" class=\"SimEvalIterCell\">"+ cumulatives[0] + "%</td>";
		    table = table + "<td tabindex=\"0\"  class=\"SimEvalIterCell\">" + cumulatives[1] +"%</td>";
		    table = table + "<td tabindex=\"0\" class=\"SimEvalIterCell\">"+ cumulatives[2] + "%</td></tr>\n";   
		} 
		table = table + "</tbody></table>";
		
		return table;
	}
	
	/**
	 * Returns script that registers the handler on the chart. On each brush it rewrites the header
	 * with the brushed range to two decimals and each row's three percentages. For every series it
	 * takes the cumulative value at the first point strictly above each range end, so with points
	 * at x 1, 2, 3 and a range of [1.5, 2.5] it uses the values at x 2 and x 3. Table row
	 * rowIndex+1 matches series rowIndex because row 0 is the header.
	 */
	private String createRenderBrushedFunction(String functionName, String iterationTableId, String echartInstanceID, String dataVarName,			 
			int cumuValueIndex, boolean cumuPercent)
	{
		String brushFunction = "";
		brushFunction = brushFunction + echartInstanceID +".on('brushselected', "+functionName+");\n";
		brushFunction = brushFunction + "function "+functionName+"(params) {\n";
		brushFunction = brushFunction + "\t var mainSeries = params.batch[0].selected; var numSeries = mainSeries.length; var brushedArea = params.batch[0].areas[0]; var xRange = brushedArea.coordRange;\n"
				+ "var myTable = document.getElementById(\""+iterationTableId+"\");\n";
		// Cell offsets start at 1 when the iteration column occupies cell 0.
		int start = 1;
		if (!mHasIteration)
		{
			start = 0;
		}
		brushFunction = brushFunction + "myTable.rows[0].cells["+(start++) +"].innerHTML =  \"&lt\" + xRange[0].toFixed(2); "
				+ "myTable.rows[0].cells["+(start++)+"].innerHTML =  xRange[0].toFixed(2) + \" - \" + xRange[1].toFixed(2); "
				+ "myTable.rows[0].cells["+(start)+"].innerHTML =  \"&gt\" + xRange[1].toFixed(2); \n";

		brushFunction = brushFunction + "for (var rowIndex = 0; rowIndex < " +dataVarName+".length; rowIndex++) { var seriesData = "+dataVarName+"[rowIndex];\n"
				+"var foundMin = false; var foundMax = false; var cumuMin; var cumuMax;\n" 
				+"for (var index = 0; index < seriesData.length; index++) { if (!foundMin && seriesData[index][0] > xRange[0]) { cumuMin = seriesData[index]["+cumuValueIndex+"]; foundMin = true;} "
				+"if (!foundMax && seriesData[index][0] > xRange[1]) { cumuMax = seriesData[index]["+cumuValueIndex+"]; foundMax = true; } }\n";
		if ( !cumuPercent)
		{
			brushFunction =  brushFunction + " cumuMax = cumuMax *100.00; cumuMin = cumuMin *100.00; ";
		}		
		
		// start was advanced by the header code and must be reset before the row cells are
		// addressed.
		start = 1;
		if (!mHasIteration)
		{
			start = 0;
		}
		// The middle cell is cumuMax minus cumuMin, and the last cell is 100 minus cumuMax.
		brushFunction = brushFunction + "var inBetween = cumuMax - cumuMin; cumuMax = 100.00 - cumuMax; myTable.rows[rowIndex +1].cells["+(start++)+"].innerHTML =  cumuMin.toFixed(2) + \"%\";"
				+ " myTable.rows[rowIndex + 1].cells["+(start++)+"].innerHTML = inBetween.toFixed(2) + \"%\"; myTable.rows[rowIndex +1].cells["+start+"].innerHTML = cumuMax.toFixed(2) + \"%\"; } }\n";
		return brushFunction;
	}
}
