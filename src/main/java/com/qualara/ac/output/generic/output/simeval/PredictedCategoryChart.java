/*
 * Turns simulation-evaluation results for categorical targets into an ECharts bar chart of the
 * percent of cases in each predicted category. extract must run first: it fills the shared fields
 * with the ordered iterations, the union of category values and each iteration's category
 * percents, and it sets the success flag that validate and generateJSONObject check. generateHTML
 * then writes JavaScript option strings from those fields. With one iteration it draws a single
 * series; with several it emits two alternative options, clustered on iteration or on category,
 * plus a drop-down that switches between them. The helper methods build comma-separated data,
 * label and series fragments in mCategories and mIterations order, so each series value lines up
 * with its axis label.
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
import com.qualara.ac.output.xmldata.simuevalxml.CategoricalTarget;
import com.qualara.ac.output.xmldata.simuevalxml.Categories;
import com.qualara.ac.output.xmldata.simuevalxml.Category;
import com.qualara.ac.output.xmldata.simuevalxml.SimuEvalXML;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.LegendColorUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Vector;

public class PredictedCategoryChart implements GeneratorBase
{

	/**
	 * One category's case count and its share of the iteration's total; percent stays unset until
	 * calculatePercent runs, once the iteration's sum is known.
	 */
	private class Pair
	{
		private String category; //the category value
		private Integer count; //the count for this category (category/iteration pairing)
		private double percent; //the percent for this category (category/iteration pairing)
	}

	/**
	 * Locale.ROOT keeps the decimal separator a period, so the formatted values are valid
	 * JavaScript numbers. The pattern gives two decimals and no leading zero below one, so 25.0
	 * becomes "25.00" and 0.5 becomes ".50".
	 */
	private DecimalFormat mFormatter = new DecimalFormat(".00", DecimalFormatSymbols.getInstance(Locale.ROOT));
	private Boolean mSuccess = false; //determines if extraction was successful
	/**
	 * Each list holds only the categories that iteration reported, in its own order, so values are
	 * found by name through getPercentString rather than by index.
	 */
	private Hashtable<Integer, ArrayList<Pair>> mCatsAndCounts; //for each iteration, the categories and their associated counts
	private ArrayList<Integer> mIterations; //ordered iterations
	/**
	 * First-seen order across all iterations fixes the x-axis labels and the position of every
	 * value in each data array.
	 */
	private ArrayList<String> mCategories; //ordered list of all categories (c1, c2, c3, c4)
	private String mXLabel; //x-axis label, the target name
	private String mYLabel; //localized "Percent"
	private String mTarget; //name of the target column
	private String mTooltipCat; //localized string for "Category"
	private String mIterStr; //localized string for "Iteration", used in tooltip and legend
	private String mClusterOnDropDownLabel; // localised string of "Cluster on"
	/**
	 * Starts at 20 and drops to 10 for more than 30 bars; getSeriesOpt reads it, so generateHTML
	 * sets it before any series string is built.
	 */
	private int mBarWidth; //how wide are the bars, set in generateHTML()

	/**
	 * Collects the per-iteration category counts of the categorical targets.
	 * A single target may have no iteration; multiple targets must all have one.
	 */
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException
    {

		// A missing container, model list or target list returns the current flag, which is false
		// unless an earlier call succeeded.
		SimuEvalXML simeval = (SimuEvalXML) inputContainer.getContainerWithoutException(ContainerType.SIMEVAL_XML);

		if (null == simeval || null == simeval.getModels() || null == simeval.getModels().getTargets())
		{
			return mSuccess;
		}

		List<CategoricalTarget> catTargets = simeval.getModels().getTargets().getCategoricalTarget();

        if (null != catTargets && catTargets.size() > 0) // one or more categorical targets
        {

			// The collections are rebuilt whenever targets are present, so a second extract does
			// not mix in earlier results.
			mIterations = new ArrayList<Integer>();
			mCategories = new ArrayList<String>();
			mCatsAndCounts = new Hashtable<Integer, ArrayList<Pair>>();

			for (CategoricalTarget catTarget : catTargets)
			{

				// Each target overwrites the name, so the last target's name becomes the x-axis
				// label.
				mTarget = catTarget.getName();

				Integer iteration = catTarget.getIteration();

				if (iteration == null)
				{
					// A lone target without an iteration is treated as iteration 1. With two or
					// more targets, any missing iteration ends extraction with false.
					if (catTargets.size() != 1) //cannot have multiple targets without an iteration column
					{
						return false;
					}

					iteration = new Integer(1);
				}

				Categories categories = catTarget.getCategories();
				if (null != categories) //categories are stored per each iteration
				{
					// The iteration is recorded before its category list is checked. If that list
					// is null, no map entry follows and the size check after the loop fails. A
					// repeated iteration number also fails: the second put replaces the first
					// entry, leaving fewer map entries than recorded iterations.
					mIterations.add(iteration); 

					ArrayList<Pair> catList = new ArrayList<Pair>(); 
					List<Category> cats = categories.getCategories();
					double sum = 0.0;
					if (null != cats)
					{
						for (Category cat : cats) //each category for this iteration
						{ 

							Pair apair = new Pair();
							apair.count = cat.getCaseCount();
							// sum is a double, so the division in calculatePercent is done in
							// floating point rather than integer arithmetic.
							sum += cat.getCaseCount().intValue();
							String catValue = cat.getValue();
							apair.category = catValue;
							catList.add(apair);

							if (!mCategories.contains(catValue))
								mCategories.add(catValue);
						}

						// A zero total would divide by zero in calculatePercent, so one all-zero
						// iteration fails the whole extract.
						if (sum == 0.0) //all of the counts are zero
						{
							return false;
						}

						mCatsAndCounts.put(iteration, calculatePercent(catList, sum));

					}
				}
			}

			// Success needs at least one iteration, exactly one map entry per recorded iteration
			// and at least one category; only then are the labels localized.
			if (mIterations.size() > 0 && mCatsAndCounts.size() == mIterations.size() && mCategories.size() > 0)
			{
				mSuccess = true;
				LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
				mXLabel = mTarget;
				mYLabel = localizationProcessor.process("Percent");
				mTooltipCat = localizationProcessor.process("Category");
				mIterStr = localizationProcessor.process("Iteration");

				mClusterOnDropDownLabel = localizationProcessor.process("cluster_on");

			}
		}

		return mSuccess;
	}

	@Override
	public Boolean validate()
	{
		return mSuccess;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// Without a successful extract, the fields that generateHTML reads may be null, so no JSON
		// is produced.
		if (!mSuccess)
			return null;

		LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
                Locale.forLanguageTag(outputSettings.getClientLocale()));

		String result = generateHTML(outputSettings);

		JSONObject obj = new JSONObject();
		// The chart markup and script go under the chart key, with the localized title and
		// description beside them.
		obj.put("chart.PredictedCategoryChart", result);
		obj.put("title", localizationProcessor.process("PredictedCategory_title"));
		obj.put("description", localizationProcessor.process("PredictedCategory_description"));

		return obj;
	}

	@Override
	public void setInstance(String meta)
	{
		//nothing to do
	}

	protected String generateHTML(OutputSettingBase outputSettings)
	{
		String result = "";

		ChartOptions echartoption = new ChartOptions();
		//set the current chart as grid, legend, tooltip, animation
		String gridOpt = "{top:'5%', left:'5%', right:'10%', bottom: '10%', containLabel: true}";
		echartoption.setGridOption(gridOpt);

		String legendStr = getLegendOpt();

		// With a single iteration the legend would list only one series, so it is left out.
		if (mIterations.size() > 1) //only need the legend if there is an iteration column
			echartoption.setLegendOption(legendStr);

		int nameFontSize = 15;
		int labelSize = 12;
		int gapx = 35;
		int gapy = 40;
		mBarWidth = 20;

		// For example, 4 iterations times 8 categories gives 32 bars, which is above 30, so the
		// bars are narrowed to 10 pixels.
		int totalBars = mIterations.size() * mCategories.size();
		if (totalBars > 30)
		{
			mBarWidth = 10;
		}

		String xAxis = " {type: 'category', name: '" + escapeJs(mXLabel) + "', nameLocation: 'center', nameGap: "+ gapx + ", nameTextStyle:{fontSize: " + nameFontSize + ", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily()
				+ "'},axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize:" +  labelSize +", fontFamily: '" + ChartOptions.getFontFamily() + "'}, splitLine: {show: false}";

		// With several iterations, the axis data is left out here and comes from whichever cluster
		// option is active.
		if (mIterations.size() == 1) //single iteration: the categories are set directly as the x-axis data
			xAxis += ", data:[" + getCategoryDataString() + "]";

		xAxis += "}";

		echartoption.setXaxisOption(xAxis);

		String yAxis = " {type: 'value', name: '" + mYLabel.toUpperCase() + "', nameLocation: 'center', nameGap: "+ gapy + ", nameTextStyle:{fontSize: " + nameFontSize + ", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily()
			+ "'}, axisTick:{ show: true, length: 2}, axisLabel:{show: true, formatter: '{value}%', fontSize: " +labelSize+ ", fontFamily: '" + ChartOptions.getFontFamily() + "'}, splitLine: {show: false}" +
				", axisLine:{show: true, onZero: false}" + "}";
		echartoption.setYaxisOption(yAxis);

		String tooltip = "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, textStyle:{color: '#152935', fontSize: 12, fontFamily: '" + ChartOptions.getFontFamily() + "'}, ";

		// With several iterations, each cluster option carries its own formatter, because the
		// label comes from params.name in one and params.seriesName in the other.
		if(mIterations.size() == 1) //single iteration: the formatter is set here instead of in the cluster options
		{
			tooltip+= "formatter: function (params) { return \"<b>" + mTooltipCat + "</b>: \" + params.name"
					+ " + \"<br><b>\" + \"" + mYLabel +":</b> \" + params.value + \"%\";}";
		}

		tooltip += "}";
		echartoption.setTooltipOption(tooltip);
		echartoption.setUseAnimation(false);

		// Hyphens are not allowed in JavaScript identifiers, so the UUID uses underscores before
		// it becomes part of variable and element names.
		String uuid = outputSettings.getUUID().toString().replace("-", "_");
		String id = ChartOptions.getUniqueID(outputSettings, "PredictedCategoryChart", "_HTML");

		Vector<String> divIds = new Vector<String>();
		divIds.add(id);

		ScriptBuilder builder = new ScriptBuilder();

		String div = "<div id=\"" + id + "\" style=\"width: " + outputSettings.getImageSizeX() + "px;height:"+ outputSettings.getImageSizeY() + "px;\"></div>\n";

		if (mIterations.size() == 1) //if iterations.size is 1, that means theres no additional categorical column, therefore the opt can be added directly
		{

			String countDataStr = getCountsForIteration(mIterations.get(0));

			// The single series is named after the target and colored with the chart style's
			// color; its values follow mCategories order, matching the x-axis data set above.
			String serriesOpt = getSeriesOpt(mTarget, ChartOptions.getColor(outputSettings.getChartStyle()), countDataStr, false);
			echartoption.setSeriesOption(serriesOpt);

			result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(),
					outputSettings.getHtmlAssetsRootUrl(), uuid);

			return div+result;
		}

		//if theres more than 1 iteration, then we can cluster on iterations or categories
		String catOptionVarName = "ClusterOnCategory_" + uuid + "_option";
		String iterOptionVarName = "ClusterOnIteration_" + uuid + "_option";

		// The drop-down comes before the chart div. Its onchange names the option variables, and
		// those are declared in the script built below.
		result += createClusterOnDropDown(uuid, id, id + "_option", catOptionVarName, iterOptionVarName);

		result += div;

		result += builder.getStartScript(uuid);

		String clusterOnIterationOpt = createClusterOnIterationOpt(iterOptionVarName, outputSettings.getChartStyle());

		// The iteration-clustered option is registered for this chart id, matching the drop-down's
		// first entry, "Iteration", which is selected initially.
		echartoption.addOverrideOption(id, iterOptionVarName); //the iteration cluster is the default option

		// createClusterOnIterationOpt returns only the object literal, so its var declaration is
		// written here, whereas createClusterOnCategoryOpt writes its own declaration.
		result += " var " + iterOptionVarName + " = " + clusterOnIterationOpt + "\n" + createClusterOnCategoryOpt(catOptionVarName, outputSettings.getChartStyle()) + "\n";

		result += builder.buildScript(false, false, echartoption, divIds, outputSettings.isRequireJS(),
				outputSettings.getHtmlAssetsRootUrl(), uuid);

		result += builder.getEndScript();


		return result;
	}

	/**
	 * Puts the categories along the x-axis and makes one series per iteration, each holding one
	 * percent per category in mCategories order.
	 */
	private String createClusterOnIterationOpt(String iterVarName, String style)
	{
		String iterOpt = "{";

		iterOpt += "legend:{data:[" + getIterationDataString() + "]},";

		iterOpt += " xAxis: {name: '" + escapeJs(mTarget) + "', data:[" + getCategoryDataString() + "]}, ";

		iterOpt += " \ttooltip:{formatter: function (params) { return \"<b>" + mTooltipCat + "</b>: \" + params.name"
				+ " + \"<br><b>\" + \"" + mYLabel +":</b> \" + params.value + \"%\";}}, ";

		iterOpt += "\tseries:[";

		// Colors are indexed in the same order as mIterations, one per series.
		Vector<String> colors = LegendColorUtil.getColorArray(mIterations.size(), style);

		for (int i =0; i < mIterations.size(); i++)
		{
			String dataStr = getCountsForIteration(mIterations.get(i));
			// Only the last series carries the barGap setting, through getSeriesOpt.
			boolean isLast = (i == mIterations.size() -1);
			iterOpt += getSeriesOpt(mIterStr + " " + mIterations.get(i), colors.get(i), dataStr, isLast);
			if (!isLast)
				iterOpt += ", ";
		}

		iterOpt += "]};";

		return iterOpt;
	}

	/**
	 * Swaps the axes of the iteration view: iterations go along the x-axis and each category
	 * becomes a series. For that reason the tooltip shows params.seriesName as the category.
	 */
	private String createClusterOnCategoryOpt(String catVarName, String style)
	{

		String catOpt = " var " + catVarName + "= {";

		catOpt += "legend:{data:[" + getCategoryDataString() + "]},";

		catOpt += " xAxis: {name: '" + mIterStr + "', data:[" + getIterationDataString() + "]}, ";

		catOpt += " \ttooltip:{formatter: function (params) { return \"<b>" + mTooltipCat + "</b>: \" + params.seriesName"
				+ " + \"<br><b>\" + \"" + mYLabel +":</b> \" + params.value + \"%\";}}, ";

		catOpt += "\tseries:[";

		Vector<String> colors = LegendColorUtil.getColorArray(mCategories.size(), style);

		for (int i =0; i < mCategories.size(); i++)
		{
			String dataStr = getCountsForCategory(mCategories.get(i));
			boolean isLast = (i == mCategories.size() -1);
			catOpt += getSeriesOpt(mCategories.get(i), colors.get(i), dataStr, isLast);
			if (!isLast)
				catOpt += ", ";
		}

		catOpt += "]};";
		return catOpt;
	}

	private String createClusterOnDropDown(String uuid, String echartInstance, String baseOptVarName, String catOptionVarName, String iterOptionVarName)
	{
		String dropDownID = "PCC_" + uuid;
		String selectID = "PCC_LIST_" + uuid;

		// The onchange passes the chart instance and the three option variables as bare JavaScript
		// names, so they must be defined by the time the selection changes.
		return "<ul id=\"" + dropDownID + "\" class=\"mdlvr\" style=\"width: 250px; margin-top: -10px;\">\n" +
				"   <p class=\"selectLabel\" style=\"margin-right: 20px; margin-top: 25px;\">" + mClusterOnDropDownLabel + ":</p>\n"
				+ "     <select id=\""+ selectID + "\" class=\"custom_select_01\" onchange=\"SimEvalChart.showIterationOrCategory('" + selectID + "', "
				+ echartInstance + "," + baseOptVarName
				+ ", " + iterOptionVarName + ","+catOptionVarName+")\">\n" +
				"   <option value=\"Iteration\">" + mIterStr + "</option>\n" +
				"   <option value=\"Category\">" + mTooltipCat + "</option>\n" +
				"     </select></ul>\n";
	}


	/**
	 * Writes one value per category in mCategories order. For example, with categories c1, c2 and
	 * c3, an iteration lacking c2 at 60 and 40 percent gives "60.00,'-',40.00".
	 */
	private String getCountsForIteration(Integer interation) //return a string of the percents for this particular iteration
	{
		String countStr = "";

		ArrayList<Pair> counts = mCatsAndCounts.get(interation);

		for (int i =0; i < mCategories.size(); i++)
		{
			countStr += getPercentString(counts, mCategories.get(i));

			if (i < mCategories.size() -1)
				countStr += ",";

		}

		return countStr;
	}

	/**
	 * Writes one value per iteration in mIterations order, so the values line up with
	 * getIterationDataString's axis labels.
	 */
	private String getCountsForCategory(String cat) //return a string of the percents for this particular category
	{
		String countStr = "";

		for (int i=0; i < mIterations.size(); i++)
		{
			ArrayList<Pair> counts = mCatsAndCounts.get(mIterations.get(i));

			countStr += getPercentString(counts, cat);

			if (i < mIterations.size() -1)
			{
				countStr += ",";
			}

		}

		return countStr;
	}

	private String getPercentString(ArrayList<Pair> counts, String cat) //the percent of the category, or an empty value if absent
	{
		for (Pair pair : counts)
		{
			if (Objects.equals(pair.category, cat))
				return mFormatter.format(pair.percent);
		}
		// An absent category yields the quoted dash, which ECharts treats as an empty data point
		// rather than zero.
		return "'-'";
	}

	private static String escapeJs(String s)
	{
		// Backslashes are escaped first, so the backslashes added by the later replacements are
		// not doubled. Angle brackets become \x3C and \x3E so a value cannot close the enclosing
		// script tag. String.valueOf turns null into "null".
		return String.valueOf(s).replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
				.replace("<", "\\x3C").replace(">", "\\x3E").replace("\n", "\\n").replace("\r", "\\r");
	}


	private String getSeriesOpt(String name, String color, String dataStr, boolean isLastSeries)
	{
		// The name is escaped because it may be a target or category value; color and dataStr are
		// inserted as given.
		String seriesOpt =  "{name:'" + escapeJs(name) + "', type:'bar', barWidth: " + mBarWidth + ", color:'" + color + "', data:[" + dataStr + "]";
				if (isLastSeries) {
					seriesOpt += ", barGap: 0";
				}
				seriesOpt += "}";
		return seriesOpt;
	}

	private String getLegendOpt()
	{
		// The vertical legend starts 88 percent from the left, in the space outside the grid's 10
		// percent right margin.
		return "{show: true, orient:'vertical', left:'88%', top: 40, itemWidth: 12, itemHeight: 12, textStyle:{fontSize: 14, fontFamily:'" 
				+ ChartOptions.getFontFamily() +"'}, tooltip:{show: true}}";
	}

	private String getCategoryDataString()
	{
		String result = "";
		for (int i =0; i < mCategories.size(); i++)
		{
			result += "'" + escapeJs(mCategories.get(i)) + "'";
			if (i < mCategories.size() -1)
				result += ",";
		}

		return result;
	}

	private String getIterationDataString()
	{
		String data = "";

		// With fewer than two iterations no labels are written. With iterations 1 and 2 and the
		// label "Iteration", the result is 'Iteration 1','Iteration 2'.
		if (mIterations.size() < 2)
		{
			return data;
		}
		for (int i =0; i < mIterations.size(); i++)
		{
			data += "'" + mIterStr + " " + mIterations.get(i) + "'";

			if (i < mIterations.size() -1)
			{
				data+= ",";
			}
		}

		return data;
	}

	/**
	 * Sets percent on the same Pair objects and returns a new list holding them. For example,
	 * counts 3 and 1 with a total of 4 give 75.0 and 25.0.
	 */
	private ArrayList<Pair> calculatePercent(ArrayList<Pair> catList, double totalCount)
	{
		ArrayList<Pair> withPercent = new ArrayList<Pair>();

		for (int i =0; i < catList.size(); i++)
		{
			Pair pair = catList.get(i);
			double percent = (pair.count.intValue()/totalCount)*100;
			pair.percent = percent;
			withPercent.add(pair);
		}

		return withPercent;
	}

	@Override
	public String getItemId() {

		return "PredictedCategory";
	}

}
