/*
 * Builds a two-layer Brunel chart of cost, profit and profit rate against cutoff for each model in
 * visualizationJSON's ALLModels. It also builds the HTML legend, the slider and the startup script
 * that go with the chart. getDataset computes the rows and fills the model-name list, the first
 * model name and the script argument string; getDefalultScaleValueStr splices these into
 * JavaScript, so getDataset must run before it. Every generated element ID and script variable
 * ends with one suffix taken from the shared mUUID. Whichever method needs mUUID first creates it,
 * so the legend, slider, chart and script all name each other consistently.
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class CostProfitProfitRateJSGenerator extends BrunelGenerator
{

	@Override
	public String getCommandSyntax()
	{
		// The two colors cover the two values of the legend column, one per line of this layer.
		String colorStr = "[#00b6cb, #785ef0]"; 
		//Cost and Profit line
		String commandSyntax = "";
		// The x domain is fixed to 0..1, so the cutoff axis keeps the same range whichever cutoffs
		// a model has.
		commandSyntax += "line  x(" + getXFieldName() + ":[0.0, 1.0]:linear) " + " y(" + getCostAndProfitFieldName() + ":linear) ";
		commandSyntax += " color(" + getLegendFieldName() + ":"+ colorStr + ") ";
		commandSyntax += " filter( " + getModelFieldName() + "," + getLegendFieldName() +") ";
		commandSyntax += " axes(x:' ':11, y:grid) ";
		commandSyntax += " tooltip(#all) ";
		// The built-in legend is turned off because getAboveChartDiv emits an HTML legend whose
		// clicks address this layer as element1.
		commandSyntax += " legends(none) interaction(none)  "; // Don't show legend here
		// The "+" joins this layer and the next into one chart, which makes the profit-rate line
		// element2; the style rule and the third legend entry address it by that name.
		commandSyntax += " + ";
		
		//ProfitRate line
		commandSyntax += " line  x(" + getXFieldName() + ":[0.0, 1.0]:linear) " + " y(" + getProfitRateFieldName() + ":linear) dualaxes ";
		// The dualaxes option gives the profit rate, a percentage, its own y axis beside the
		// cost/profit scale; this rule draws it as a thin unfilled line.
		commandSyntax += " style('.element2 .element{fill:none; stroke-width: 1px; stroke:#164d56;') ";
		// Only the model is filtered here, because each profit-rate value is repeated in both the
		// cost rows and the profit rows of a model.
		commandSyntax += " filter( " + getModelFieldName() + ") ";
		commandSyntax += " axes(x:' ':11, y:grid) ";
		commandSyntax += " tooltip(#all) ";
		commandSyntax += " interaction(none)  ";

		return commandSyntax;
	}
	
	/**
	 * Set by getDataset and read by getDefalultScaleValueStr; it stays empty until getDataset has
	 * run.
	 */
	private String mFirstModelName = ""; 
	/**
	 * A JavaScript array literal such as ['A','B'] holding every model name in ALLModels order,
	 * built by getDataset.
	 */
	private String mModelNameArrayStr = "";
	
	@Override
	public Dataset getDataset()
	{
		// Rebuilds mArrayString, creating mUUID if needed, so the script arguments match the
		// current visualizationJSON.
		getParamString();
		
		JSONArray modelArray = (JSONArray)visualizationJSON.get("ALLModels");
		String[] modelNames = new String[0];
		String[] legendVarArray = new String[0];
		
		Double[] xValues = new Double[0];
		Double[] costAndProfitValues = new Double[0];
		Double[] profitRateValues = new Double[0];

		String costLabel = getLegendLabel("costLabel");
		String profitLabel = getLegendLabel("profitLabel");
		getLegendLabel("profitRateLabel");
		
		mModelNameArrayStr = "[";
		for(int i=0; i<modelArray.size(); i++)
		{	
			JSONObject oneModel = (JSONObject)modelArray.get(i);
			String modelName = (String)oneModel.get("modelName");
			// This builds a JavaScript array literal of quoted model names. Quotes and backslashes
			// in a name are escaped for the emitted script.
			mModelNameArrayStr += "'"+escapeJsString(modelName)+"'";
			if(i < modelArray.size()-1)
				mModelNameArrayStr += ",";
			
			// Cutoff supplies the x values. The three result arrays are sized to Cutoff but filled
			// by a loop over truePositive, so the count arrays must not be longer than Cutoff.
			Double[] cutoffArray = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) oneModel.get("Cutoff"));
	        
	        Double[] cost = new Double[cutoffArray.length];
	        Double[] profit = new Double[cutoffArray.length];
	        Double[] profitRate = new Double[cutoffArray.length];
	        
	        calculateDecisionChartDefaultDataBasedOnCost(cost, 
					  profit, 
					  profitRate,
					  (JSONArray) oneModel.get("truePositive"),
					  (JSONArray) oneModel.get("falseNegative"),
					  (JSONArray) oneModel.get("falsePositive"),
					  (JSONArray) oneModel.get("trueNegative"));
	        
	        // Each model appends two equal-length row blocks: this one holds cost values labelled
	        // costLabel, and the next holds profit values labelled profitLabel. Both blocks repeat
	        // the same cutoffs, profit rates and model name. For two models with three cutoffs
	        // each, all five columns end with 12 rows, and every column must be appended in step
	        // to stay aligned.
	        xValues = PredictiveProbabilityBase.appendArray(xValues, cutoffArray);
	        costAndProfitValues = PredictiveProbabilityBase.appendArray(costAndProfitValues, cost);
	        legendVarArray = PredictiveProbabilityBase.appendArray(legendVarArray, costLabel, cost.length);
	        profitRateValues = PredictiveProbabilityBase.appendArray(profitRateValues, profitRate);
	        modelNames = PredictiveProbabilityBase.appendArray(modelNames, modelName, cost.length);
	        
	        xValues = PredictiveProbabilityBase.appendArray(xValues, cutoffArray);
	        costAndProfitValues = PredictiveProbabilityBase.appendArray(costAndProfitValues, profit);
	        legendVarArray = PredictiveProbabilityBase.appendArray(legendVarArray, profitLabel, profit.length);
	        profitRateValues = PredictiveProbabilityBase.appendArray(profitRateValues, profitRate);
	        modelNames = PredictiveProbabilityBase.appendArray(modelNames, modelName, profit.length);
		}
		
		mModelNameArrayStr += "]";
		// ALLModels must hold at least one model; with none, modelNames is empty and this index
		// throws ArrayIndexOutOfBoundsException.
		mFirstModelName = modelNames[0];

		//Brunel data
		Field xField = Fields.makeColumnField(getXFieldName(), "Cutoff Point", xValues);
		Field costAndProfitField = Fields.makeColumnField(getCostAndProfitFieldName(), getYFieldLabel(), costAndProfitValues);
		Field legendField = Fields.makeColumnField(getLegendFieldName(), "", legendVarArray);
		Field profitRateField = Fields.makeColumnField(getProfitRateFieldName(), getY1Label()+ "(%)", profitRateValues);
		Field modelField = Fields.makeColumnField(getModelFieldName(), "", modelNames);

		Dataset dataset = Dataset.make(new Field[]
				{xField, costAndProfitField, legendField, profitRateField, modelField});

		return dataset;
	}

	private String getTooltip()
	{
		String toolTip = "tooltip(";
		toolTip += "\""+getXLabel()+": \"" + ", " + getXFieldName() + ", " + "\"<br>\"" + ", " + getLegendFieldName() + ", " + "\": \""  + ", " + getYFieldLabel() + ") ";

		return toolTip;
	}
	
	@Override
	public BrunelGenerator.RESIZE_TYPE resizableType()
	{
		return BrunelGenerator.RESIZE_TYPE.RESIZE_HORIZONTALLY;
	}
	
	@Override
	public String getXFieldName()
	{
		return "CutPoints";
	}
	
	public String getCostFieldName()
	{
		return "Cost"; 
	}

	public String getProfitFieldName()
	{
		return "Profit"; 
	}

	private String getProfitRateFieldName()
	{
		return "ProfitRate";
	}

	@Override
	public String getYFieldLabel()
	{
		return "Observations";
	}

	@Override
	public String getLegendFieldName()
	{
		return "CostOrProfit";
	}
		
	private String getModelFieldName()
	{
		return "ModelName";
	}

	private String getCostAndProfitFieldName()
	{
		return "CostAndProfit";
	}

	/**
	 * Returns the raw JSON value: a missing key gives null, and a non-string value throws
	 * ClassCastException.
	 */
	private String getLegendLabel(String key)
	{
		return (String) visualizationJSON.get(key);
	}

	/**
	 * Backslashes are doubled before quotes are escaped, so the backslash added before a quote is
	 * not doubled again; for example a'b becomes a\'b. A null input is returned as null and prints
	 * as "null" when concatenated.
	 */
	private static String escapeJsString(String s)
	{
		return s == null ? null : s.replace("\\", "\\\\").replace("'", "\\'");
	}
	
	private Double[] getMeasureValueArray(String measureKey)
	{
		JSONArray valueArray = (JSONArray) visualizationJSON.get(measureKey);
		return DataHelper.jsonArrayToDoubleValuesArray(valueArray);
	}

	private String getXLabel()
	{
		return "Cutoff";
	}

	private double getMeasureValue(String measureKey)
	{
		// The value must be a JSON Number, and a missing key throws NullPointerException. The
		// result is a double, so a count of 50 is written into the script as 50.0.
		return ((Number) visualizationJSON.get(measureKey)).doubleValue();
	}

	private String getY1Label()
	{
		return "Profit Rate";
	}

	/**
	 * Holds the comma-separated argument list for DisplayDecisionChartForModel, rebuilt by
	 * getParamString on each getDataset call.
	 */
	private String mArrayString;

	private void getParamString()
	{
		mArrayString = "\n";

		// The arguments come in this order: number of points, the Profit_Matrix table ID, the
		// per-model true-positive, true-negative, false-positive and false-negative arrays, and a
		// trailing false.
		mArrayString += getMeasureValue("numOfPoints") + ", " + "\n";
		if (mUUID == null)
		{
			mUUID = UUID.randomUUID();
		}
		// Hyphens become underscores so the suffix can end JavaScript identifiers as well as
		// element IDs. The same mUUID yields the same suffix in every method.
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		// This is the same table ID that getDefalultScaleValueStr passes to initCostPanelControl.
		String profixMatrixTableID = "Profit_Matrix" + mvUUID;
		mArrayString += "'" + profixMatrixTableID + "',  " ;
		// An empty array means getOneStringArray's copy branch never writes into it.
		Double[] array = new Double[]{};
		mArrayString += getOneStringArray("truePositive", array) + ", " + "\n";
		mArrayString += getOneStringArray("trueNegative", array) + ", " + "\n";
		mArrayString += getOneStringArray("falsePositive", array) + ", " + "\n";
		mArrayString += getOneStringArray("falseNegative", array);
		mArrayString += ", false \n";
	}

	/**
	 * Returns a nested array literal with one inner array per model, in ALLModels order, separated
	 * by a comma and a newline, e.g. [[...],\n[...]] for two models.
	 */
	private String getOneStringArray(String key, Double[] firstValue)
	{
		JSONArray modelArray = (JSONArray) visualizationJSON.get("ALLModels");
		String result = "[";
		for (int i = 0; i < modelArray.size(); i++)
		{
			JSONObject oneModel = (JSONObject) modelArray.get(i);
			Double[] oneArray = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) oneModel.get(key));
			// firstValue receives each model's first count only when its length equals the model
			// count; any other length leaves it untouched.
			if (firstValue.length == modelArray.size())
			{
				firstValue[i] = oneArray[0];
			}
			result += MeasuresBarChartJSGenerator.getArrayString(oneArray);
			if (i < modelArray.size() - 1)
			{
				result += ", " + "\n";
			}
		}
		result += "]";

		return result;
	}
	
	@Override
	public String getInteractionSubContainerStyle()
	{
		return "style=\"display: block;\"";
	}
	
	/**
	 * Emits two script statements. The first opens the decision chart on the first model, passing
	 * the name list, radio root ID, chart variable, container ID, table variable and mArrayString.
	 * The second initialises the cost panel for the Profit_Matrix table. Both depend on getDataset
	 * having filled the model fields and on mUUID giving the same suffix used there.
	 */
	protected String getDefalultScaleValueStr()
	{
		if (mUUID == null)
		{
			mUUID = UUID.randomUUID();
		}
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		// DisplayRadioUUID is read from visualizationJSON and appended as is; the MODEL_USE_radio
		// prefix matches the radio button IDs built in EnsembleModel.
		String ensembleModelRadioRootID = "MODEL_USE_radio" + getLegendLabel("DisplayRadioUUID");
		
		String result = " ModelEvaViewer.DisplayDecisionChartForModel(";
		result += "'" + escapeJsString(mFirstModelName) + "' ,";
		result += "'" + getModelFieldName() + "' ,";
		result += mModelNameArrayStr + ", ";
		result += "'"+ensembleModelRadioRootID+"', ";
		result += "vCostProfitProfitRateChart" + mvUUID + ", 'visualizationCostProfitProfitRateChart" + mvUUID + "'" + " , tableCostProfitProfitRateChart" + mvUUID + ", " + mArrayString + "); \n";
		result += " ModelEvaViewer.initCostPanelControl(";
		result += "'Profit_Matrix"+mvUUID + "', " + 8.0 + ", " + 30.0 + ", " + 100.0 +");\n";
		return result;
	}
	
	@Override
	protected String getZoomDiv()
	{
		// The slider ID is the chart container ID used in getDefalultScaleValueStr with
		// xAxisSlider_ in front.
		String bottomSlider = "       <div class='xAxisSliderDIV' id='xAxisSlider_visualizationCostProfitProfitRateChart";
		
		if (mUUID == null)
		{
			mUUID = UUID.randomUUID();
		}
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		bottomSlider += mvUUID + "' style=\"top: 0px; margin-left:70px;\">\n";
		bottomSlider += "\t\t\t\t\t<div id=\"cutoffPointSlider\" style=\"width:88%;\"></div>\n";
		bottomSlider += "\t\t\t</div>\n";
		
		return bottomSlider;
	}
	
	@Override
	protected String getAboveChartDiv()
	{
		// Three legend entries sit in a centered flex row. Each onclick calls handleLegendClick
		// with the chart container ID, the legend column name, an entry ID, the cost/profit label
		// pair or null, the bare UUID, and the Brunel element it targets.
		String html = "\t\t\t    <div style=\"display: flex; flex-direction: row; flex-wrap: wrap; justify-content: center; align-items: center;\">\n";
		String cost = getLegendLabel("costLabel");
		String profit = getLegendLabel("profitLabel");
		String pRateLabel = getY1Label();
		if (mUUID == null)
		{
			mUUID = UUID.randomUUID();
		}
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		
		html += "  \t\t          <div id='Cost"+mvUUID+"' onclick=\"ModelEvaViewer.handleLegendClick('visualizationCostProfitProfitRateChart"+mvUUID+"','";
		
		// The cost and profit entries pass the same two-label list and both target element1, the
		// cost/profit layer; only their entry IDs differ.
		html += getLegendFieldName() + "', '" + getCostFieldName() + mvUUID + "', ['"+escapeJsString(cost)+"', '"+ escapeJsString(profit)+"'], ";
		// substring(1) drops the leading underscore, leaving the UUID with underscores in place of
		// hyphens.
		html += "'"+ mvUUID.substring(1, mvUUID.length()) +"', 'element1')\"  style=\"margin-right:20px;\" > ";
		html += "<div class='clusterPIImg Cluster1' ></div><div class='PIText' >" + cost + "</div></div>\n";

		html += "  \t\t          <div id='Profit"+mvUUID+"' onclick=\"ModelEvaViewer.handleLegendClick('visualizationCostProfitProfitRateChart"+mvUUID+"','";
		html += getLegendFieldName() + "', '" + getProfitFieldName() + mvUUID+"', ['"+escapeJsString(cost)+"', '"+ escapeJsString(profit)+"'], ";
		html += "'"+ mvUUID.substring(1, mvUUID.length()) +"', 'element1')\" style=\"margin-right:20px;\" > ";
		html += "<div class='clusterPIImg Cluster2' ></div><div class='PIText' >" + profit + "</div></div>\n";

		html += "  \t\t          <div id='ProfitRate"+mvUUID+"' onclick=\"ModelEvaViewer.handleLegendClick('visualizationCostProfitProfitRateChart"+mvUUID+"','";
		// The profit-rate entry passes null instead of labels and targets element2, the dualaxes
		// line.
		html += getLegendFieldName() + "', '" + getProfitRateFieldName() + mvUUID + "', null, ";
		html += "'"+ mvUUID.substring(1, mvUUID.length()) +"', 'element2')\" > ";
		html += "<div class='clusterPIImg Cluster3' ></div><div class='PIText' >" + pRateLabel + "</div></div>\n";

		html += "\t\t        </div>\r\n";
		return html;
	}
	
	protected boolean needZoomControls()
	{
		return true;
	}
	
	@Override
	protected String getZoomPanelLayout()
	{
		return "";
	}

	@Override
	public String getTitle()
	{
		return null;
	}
	
	public String getInteractionChartId()
	{
		return "ChurnLineChart";
	}
	
	/**
	 * For each index i, cost = 8 × (TP + FP) and profit = 22 × TP − 8 × FP. The rate is profit
	 * divided by cost as a percentage; it is 0 when cost is 0 and floored at 0 when profit is
	 * negative. For example, TP 10 and FP 5 give cost 120, profit 180 and rate 150, while TP 1 and
	 * FP 5 give cost 48, profit −18 and rate 0.
	 */
	private void calculateDecisionChartDefaultDataBasedOnCost(Double[] costArray, Double[] profit, Double[] profitRate,
				JSONArray truePositive, JSONArray falseNegative, JSONArray falsePositive,
				JSONArray trueNegative)
    {
        for (int i = 0; i < truePositive.size(); i++)
        {
			// Each count must be stored as a Double in its JSON array, otherwise the cast throws.
			double N11 = (Double) truePositive.get(i);
			@SuppressWarnings("unused")
			double N10 = (Double) falseNegative.get(i);
			double N01 = (Double) falsePositive.get(i);
			@SuppressWarnings("unused")
			double N00 = (Double) trueNegative.get(i);
			
            double costValue = 8 * (N11 + N01);
            costArray[i] = costValue;

            double profitValue = 22 * N11 - 8 * N01;
            profit[i] = profitValue;

            double rate = 0;
            if(costValue != 0)
            {
            	rate = profitValue/costValue;
            }
            
            if (rate < 0)
            	{rate = 0;}
            
            profitRate[i] = rate * 100;
        }
    }
}
