/*
 * Renders the profit matrix: the confusion-matrix table plus a TotalNetProfit row, built from the
 * first data row held by the base class. generateJSONObject also attaches an HTML form as a bottom
 * legend that switches between cost/revenue and profit inputs and submits them to client-side
 * ModelEvaViewer functions. Each submit call passes every extracted model's name and its four
 * confusion-count arrays as JavaScript literals, plus ids suffixed with mRadioRootUUID, so extract
 * must run first to set models and that suffix.
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.output.client.table.create.TableCreator;

/**
 * Creates the profit matrix table together with its cost/profit input form
 */
public class ProfitMatrix extends PredictiveProbabilityBase {
	
	@Override
	public NodeBase generate(OutputSettingBase generatorSetting) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(generatorSetting.getClientLocale());
		// Passing true adds the TotalNetProfit row and the ProfitMatrix title.
		TableCreator tc = this.getConfusionMatrixTableCreator(generatorSetting, true);
		
		String tableJson = tc.getJSON();
		// The table JSON is wrapped as a pivot-table leaf with a localized description.
		return new LeafJson("ProfitMatrix", LeafJson.JSON_TYPE.pivotTable,
				"ProfitMatrix",
				localizationProcessor.process("ProfitMatrix_Description"),
				tableJson, null);
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase generatorSetting) {
		TableCreator tc = this.getConfusionMatrixTableCreator(generatorSetting, true);
		if(tc != null) {
			// The legend HTML is registered on the setting for the table.ProfitMatrix item before
			// the table JSON is built.
			generatorSetting.addLegendDivForItem("table.ProfitMatrix", getAdditionInfoForProfitMatrixTable(), RequestResponseObjects.CUSTOM_LEGEND_POSITION.BOTTOM);
			tc.setTableSelfName("ProfitMatrix");
			tc.setTableDescriptionKey("ProfitMatrix_description");
			return tc.getJSONObject(true);
		}		
		return null;
	}
	
	/**
	 * This function get the addition information for the Profit Matrix Table to add to the Legend
	 * @return - return the HTML constructed for the addtional information
	 */
	private String getAdditionInfoForProfitMatrixTable() {
		String result = "\n";
		result += "<div style=\"float: left;\">\n";
		result += "  <form id=\"decision_chart\">\n";
		// Both radio buttons call the same toggle; Cost is checked, so Cost_Div shows and
		// profit_Div starts hidden. ##INSERTID## is emitted as literal text here.
		result += "    <input type=\"radio\" name=\"radio-group\" onclick=\"ModelEvaViewer.ShowHideDiv('Profit_Matrix##INSERTID##')\" id=\"Cost\" value=\"Cost\" checked=\"checked\" />\n";
		result += "    <label class=\"PIText\" for=\"Cost\">Cost and Revenue</label>\n";
		result += "    <br/>\n";
		result += "    <input type=\"radio\" name=\"radio-group\" onclick=\"ModelEvaViewer.ShowHideDiv('Profit_Matrix##INSERTID##')\" id=\"Profit\" value=\"Profit\" />\n";
		result += "    <label class=\"PIText\" for=\"Profit\">Profit</label> \n";
		result += "    <div id=\"Cost_Div\" >\n";
		result += "      <div class=\"PIText\">\n";
		result += "         <br>Cost for a predicted \"True\":<br>\n";
		result += "         <input type=\"number\" id=\"cost_cost\" min=\"0\" onKeyUp=\"ModelEvaViewer.numericFilter(this, false);\" name=\"cost_cost\">\n";
		result += "      </div>\n";
		result += "      <div class=\"PIText\">\n";
		result += "         <br>Revenue from a correct classifying \"True\":<br>\n";
		result += "         <input type=\"number\" id=\"cost_revenue\" onKeyUp=\"ModelEvaViewer.numericFilter(this, false);\" name=\"cost_revenue\">\n";
		result += "      </div>\n";
		result += "      <div class=\"PIText\">\n";
		result += "         <br>with conversion rate:<br>\n";
		// Unlike the other fields, the conversion-rate field passes true to numericFilter.
		result += "         <input type=\"number\" id=\"cost_rate\" onKeyUp=\"ModelEvaViewer.numericFilter(this, true);\" name=\"cost_rate\">\n";
		result += "      </div>\n";
		result += "      <div class=\"PIText\">\n";
		result += "        <br>\n";
		// submitAction arguments, in order: model names, radio group id, field name and chart div
		// id from getModelSelectionString, the Profit_Matrix id, two chart variables named with
		// the same suffix, then the TP, TN, FP and FN arrays.
		result += "        <input type=\"button\" id=\"cost_button\" value=\"Submit\" onclick=\"ModelEvaViewer.submitAction(";
		result += this.getModelSelectionString();
		result += "'Profit_Matrix"+this.mRadioRootUUID+"', vCostProfitProfitRateChart"+this.mRadioRootUUID+", tableCostProfitProfitRateChart"+this.mRadioRootUUID+",";
		result += this.getArrayString();
		result += ")\" style=\"font-size:16px;\">\n";
		result += "      </div>\n";
		result += "    </div>\n";
		result += "    <div id=\"profit_Div\" style=\"display: none;\">\n";
		result += "      <div class=\"PIText\">\n";
		result += "         <br>Profit of correct classifying an actual \"True\":<br>\n";
		result += "         <input type=\"number\" min=\"0\" id=\"profit_Correct_true\" onKeyUp=\"ModelEvaViewer.numericFilter(this, false);\" name=\"profit_truepositive\">\n";
		result += "      </div>\n";
		result += "      <div class=\"PIText\">\n";
		result += "         <br>Profit of misclassifying an actual \"True\":<br>\n";
		result += "         <input type=\"number\" min=\"0\" id=\"profit_Misc_true\" onKeyUp=\"ModelEvaViewer.numericFilter(this, false);\" name=\"profit_falsePositive\">\n";
		result += "      </div>\n";
		result += "      <div class=\"PIText\">\n";
		result += "         <br>Profit of misclassifying an actual \"False\":<br>\n";
		result += "         <input type=\"number\" min=\"0\" id=\"profit_Misc_false\" onKeyUp=\"ModelEvaViewer.numericFilter(this, false);\" name=\"profit_falseNegative\">\n";
		result += "      </div>\n";
		result += "      <div class=\"PIText\">\n";
		result += "         <br>Profit of correct classifying an actual \"False\":<br>\n";
		result += "         <input type=\"number\" min=\"0\" id=\"profit_Correct_false\" onKeyUp=\"ModelEvaViewer.numericFilter(this, false);\" name=\"profit_trueNegative\">\n";
		result += "      </div>\n";
		result += "      <div class=\"PIText\">\n";
		result += "        <br>\n";
		// The profit form submits the same arguments as the cost form; only the visible input
		// fields differ.
		result += "        <input type=\"button\" id=\"profit_button\" value=\"Submit\" onclick=\"ModelEvaViewer.submitAction(";
		result += this.getModelSelectionString();
		result += "'Profit_Matrix"+this.mRadioRootUUID+"', vCostProfitProfitRateChart"+this.mRadioRootUUID+", tableCostProfitProfitRateChart"+this.mRadioRootUUID+",";
		result += this.getArrayString();
		result += ")\" style=\"font-size:16px;\">\n";
		result += "      </div>\n";
		result += "    </div>\n";
		result += "  </form>\n";
		result += "</div>\n";
		return result;
	}
	
	/**
	 * Builds the leading submitAction arguments; the trailing comma and space let the caller
	 * append the next argument directly.
	 */
	private String getModelSelectionString() {
		String result="";
		
		String mModelNameArrayStr="[";
		for (int i=0; i<this.models.size(); i ++) {
			JSONObject oneModel = (JSONObject)this.models.get(i);
			String modelName = (String)oneModel.get("modelName");
			if (modelName != null) {
				// escape for a JavaScript string inside a double-quoted HTML attribute
				modelName = modelName.replace("\\", "\\\\").replace("'", "\\'")
						.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
			}
			mModelNameArrayStr += "'"+ modelName + "'";
			if (i < this.models.size() - 1) {
				mModelNameArrayStr += ",";
			}
		}
		mModelNameArrayStr += "]";
		result += mModelNameArrayStr + ", ";
		result += "'MODEL_USE_radio" + mRadioRootUUID + "', ";
		
		result += "'ModelName', ";
		//Add the bar div ID
		result += "'visualizationCostProfitProfitRateChart" + mRadioRootUUID + "', ";
		
		return result;
	}
	/**
	 * Four 2D arrays in the fixed order TP, TN, FP, FN, separated by a comma and newline, with no
	 * trailing comma because the call closes right after.
	 */
	private String getArrayString() {		
		String arrayString = "";
		arrayString += this.getOneStringArray("truePositive") + ", \n";
		arrayString += this.getOneStringArray("trueNegative") + ", \n";
		arrayString += this.getOneStringArray("falsePositive") + ", \n";
		arrayString += this.getOneStringArray("falseNegative");
		return arrayString;
	}
	
	/**
	 * Returns a string that represents a JavaScript 2D Array of the given values of every model
	 * @param key - the model entry whose values are returned
	 * @return String of JavaScript Array
	 */
	private String getOneStringArray(String key) {
		// One inner array per model in models order, joined by a comma and newline, so two models
		// give [A, B] with each part from MeasuresBarChartJSGenerator.getArrayString, and no
		// models give []. handleOneModelJSON stores all four count keys for every model.
		String result = "[";
		for (int i=0; i<this.models.size(); i ++) {
			JSONObject oneModel = (JSONObject)this.models.get(i);
			Double[] oneArray = DataHelper.jsonArrayToDoubleValuesArray((JSONArray)oneModel.get(key));
			result += MeasuresBarChartJSGenerator.getArrayString(oneArray);
			if (i<this.models.size()-1) {
				result +=", \n";
			}
		}
		result += "]";
		return result;
	}
}
