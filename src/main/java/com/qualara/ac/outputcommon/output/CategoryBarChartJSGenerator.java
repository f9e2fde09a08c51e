/*
 * Turns a per-category breakdown of correct and wrong counts, read from the inherited
 * visualizationJSON, into a two-layer Brunel bar chart. getDataset builds six columns per
 * category, including totals and percentages derived from the two count arrays, and
 * getCommandSyntax refers to those columns by the names held in the static fields, so both must
 * change together. Axis labels, title and tooltip labels are all read from the same JSON object.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class CategoryBarChartJSGenerator extends BrunelGenerator {	
	
	private static String sCORRECT = "CorrectCount";
	private static String sWRONG = "WrongCount";
	private static String sTOTAL = "TotalCount";
	private static String sCORRECT_PCENT = "CorrectPercent";
	private static String sWRONG_PCENT = "WrongPercent";
	
	@Override
	public String getCommandSyntax() {
		// The first layer draws the full total height per category; the second layer, joined by
		// "+", draws the correct count over it so the uncovered top part shows the wrong count,
		// which is why this first layer's tooltip reports sWRONG and sWRONG_PCENT.
		String commandSyntax = "bar x("+ getXFieldName() + ") y(" + sTOTAL + ") ";
		commandSyntax += getFreqToolTipWithLabel(getXFieldName(), getXFieldLabel(), sWRONG, 
			getTooltipIncorrectLabel(), sWRONG_PCENT, getYFieldLabel());
		commandSyntax += " style('.element.bar {width: " + Integer.toString(20) + "px}') ";
		commandSyntax += " + bar x("+ getXFieldName() + ") y(" + sCORRECT + ") ";
		commandSyntax += getFreqToolTipWithLabel(getXFieldName(), getXFieldLabel(), sCORRECT, 
			getTooltipCorrectLabel(), sCORRECT_PCENT, getYFieldLabel());
		commandSyntax += " style('.element.bar {width: " + Integer.toString(20) + "px}') ";
		// Axes and interaction are switched off for the chart, with only the enter effect kept.
		commandSyntax += " axes(none) "+
				"effect(enter) "+
				"interaction(none) ";
		return commandSyntax;
	}
	
	@Override
	public Dataset getDataset() {	
		JSONArray categoryJSONArray = (JSONArray) visualizationJSON.get("categories");
		JSONArray correctJSONArray = (JSONArray) visualizationJSON.get("CorrectCounts");
		JSONArray wrongJSONArray = (JSONArray) visualizationJSON.get("WrongCounts");
		
		String[] categories = DataHelper.jsonArrayToStringValuesArray(categoryJSONArray);
		Field cateField = Fields.makeColumnField(getXFieldName(), getXFieldLabel(), categories);
		
		Double[] correctCount = DataHelper.jsonArrayToDoubleValuesArray(correctJSONArray);
		Field correctCountField = Fields.makeColumnField(sCORRECT, "", correctCount);
		
		Double[] wrongCount = DataHelper.jsonArrayToDoubleValuesArray(wrongJSONArray);
		Field wrongCountField = Fields.makeColumnField(sWRONG, "", wrongCount);
	
		// The three derived arrays follow correctCount's length, so wrongCount must have at least
		// as many entries as correctCount.
		Double[] correctPcent = new Double[correctCount.length];
		Double[] wrongPcent = new Double[correctCount.length];
		Double[] totalCount = new Double[correctCount.length];
		for (int i=0; i<correctCount.length; i++){
			double total = correctCount[i]+wrongCount[i];
			totalCount[i] = total;
			// Example: 30 correct and 10 wrong give a total of 40, 75 percent correct and 25
			// percent wrong; a category with both counts zero divides 0 by 0 and both percentages
			// become NaN.
			correctPcent[i] = (correctCount[i]/total)*100;
			wrongPcent[i] = 100 - correctPcent[i];
		}	
		Field totalField = Fields.makeColumnField(sTOTAL, "", totalCount);	
		Field correctPcentField = Fields.makeColumnField(sCORRECT_PCENT, "", correctPcent);	
		Field wrongPcentField = Fields.makeColumnField(sWRONG_PCENT, "", wrongPcent);	
		Dataset dataset = Dataset.make(new Field[] { cateField, totalField, correctCountField, wrongCountField, correctPcentField, wrongPcentField});
		return dataset;
	}
	
	@Override
	public String getXFieldName() {
		return "Category";
	}
	
	@Override
	public String getXFieldLabel() {		
		return (String)visualizationJSON.get("xAxisLabel");
	}
	
	@Override
	public String getYFieldName() {
		return "Percentage";
	}
	
	@Override
	public String getYFieldLabel() {
		return (String)visualizationJSON.get("yAxisLabel");
	}
	
	@Override
	public String getTitle() {
		return (String)visualizationJSON.get("title");
	}
	
	@Override
	public String getCountField() {
		return "count";
	}

	@Override
	public String getInteractionCSS() {
		return "";
	}
	
    @Override
    public String getInteractionChartId() {
        return "CategoryBarJS";
    }
    
    private String getTooltipCorrectLabel()
    {	
		return (String)visualizationJSON.get("correctCountLabel");
    }
    
    private String getTooltipIncorrectLabel()
    {
		return (String)visualizationJSON.get("incorrectCountLabel");
    }
}
