/*
 * Reads the parsed model-visualization JSON from the input container and turns each model's
 * per-cutoff rows into parallel column arrays: cutoff, class frequencies, confusion counts,
 * F-measure, precision, FPR/TPR and accuracy. extract chooses the single-model or multi-model
 * path. Both paths reset the shared collections and pass every model through handleOneModelJSON,
 * which appends one summary object to models and a four-value entry to mModelStats. The per-cutoff
 * arrays are replaced for each model, so after a multi-model run they hold only the last model's
 * rows. The confusion-matrix table and the cost/profit arrays read those arrays, so extract must
 * succeed first.
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.Hashtable;
import java.util.UUID;
import java.util.Vector;

/**
 * Base generator for the predictive probability outputs; extracts the per-cutoff
 * statistics of one or more models from the parsed model JSON.
 */
public class PredictiveProbabilityBase implements GeneratorBase {
	/** 
	 * default cost for a predicted positive
	 */
	public static final double C = 8;
	public static final double R = 30;
	public static final double P = 100.0;
	public static final String modelFieldName = "ModelName";
	
	// The following are the default value for cost-benefit matrix
	private static final double P11 = 22;
	private static final double P12 = 30;
	private static final double P21 = 8;
	private static final double P22 = 0;

	protected int id; 
	protected String name;
	protected String type;
	/**
	 * Parallel arrays: index i of each holds the value from the i-th data row, one cutoff, of the
	 * model being handled.
	 */
	protected JSONArray mCuttoff;
	protected JSONArray freq0;
	protected JSONArray freq1;
	protected JSONArray trueNegative;
	protected JSONArray falsePositive;
	protected JSONArray falseNegative;
	protected JSONArray truePositive;
	protected JSONArray fScore;//fMeasure
	protected JSONArray precision;
	protected JSONArray fpr;
	protected JSONArray tpr;
	protected JSONArray recall;
	protected JSONArray accuracy;
	protected JSONArray cost;
	protected JSONArray profit;
	protected JSONArray profitRate;
	/**
	 * One summary JSONObject per successfully handled model, in input order; unlike the arrays
	 * above, it is not recreated between models of a multi-model run.
	 */
	protected JSONArray models;
	
	/**
	 * Stays NaN until a model supplies aupr/auroc; a model that omits them keeps whatever an
	 * earlier model set.
	 */
	protected double mAreaUnderPR = Double.NaN;
	protected double mAreaUnderROC = Double.NaN;
	/**
	 * Suffix appended to the HTML element ids and JavaScript variable names built by subclasses.
	 */
	protected String mRadioRootUUID;
	protected Vector<String> mModelNames;
	/**
	 * Model name mapped to {accuracy, F-measure, AUROC, AUPR}; the first two come from that
	 * model's last data row.
	 */
	protected Hashtable<String, Double[]> mModelStats;

	public Boolean extract(String dataMeta,
			OutputSettingBase generatorSetting, InputContainer dataContainer) {
		// Falls back to a random UUID when the setting has none; dashes become underscores behind
		// a leading underscore, so an id of the form a-b-c becomes _a_b_c.
		UUID uuid = generatorSetting.getUUID();
		if (uuid == null) {
			uuid = UUID.randomUUID();
		}
		this.mRadioRootUUID = "_" + uuid.toString().replace('-', '_');
		MokshaJson modelSummary = (MokshaJson) dataContainer
				.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
		// With no parsed model JSON the method returns false before any per-model field is reset,
		// so earlier state stays in place.
		if (modelSummary == null || null == modelSummary.getJSON()) {
			return false;
		}
		JSONObject json = modelSummary.getJSON();
		
		// A top-level models array selects the multi-model path; otherwise the object itself is
		// one model. The instanceof test is also false for null.
		Object modelObj = json.get("models");
		if (modelObj != null && modelObj instanceof JSONArray) {
			return extractFromEnsembleJSON((JSONArray)modelObj, dataMeta, generatorSetting);
		} else {
			return extractFromJSON(json, dataMeta, generatorSetting);
		}
	}
	
	/**
	 * Handles an array of models, one after another
	 * @param modelArray
	 * @param dataMeta
	 * @param generatorSetting
	 * @return
	 */
	public boolean extractFromEnsembleJSON(JSONArray modelArray, String dataMeta, OutputSettingBase generatorSetting) {
		
		// These collections span all models and are created once; the per-cutoff arrays below are
		// recreated per model because each summary in models holds references to them, and reusing
		// them would change earlier summaries.
		this.mModelStats = new Hashtable<String, Double[]>();
		this.mModelNames = new Vector<String>();
		this.models = new JSONArray();
		for (int m=0; m<modelArray.size(); m ++) {
			JSONObject oneModel = (JSONObject)modelArray.get(m);
			this.mCuttoff = new JSONArray();
			this.freq0 = new JSONArray();
			this.freq1 = new JSONArray();
			this.trueNegative = new JSONArray();
			this.falsePositive = new JSONArray();
			this.falseNegative = new JSONArray();
			this.truePositive = new JSONArray();
			this.fScore = new JSONArray();
			this.precision = new JSONArray();
			this.fpr = new JSONArray();
			this.tpr = new JSONArray();
			this.recall = new JSONArray();
			this.accuracy = new JSONArray();
			
			// Stops at the first model that fails; summaries and stats of earlier models stay
			// recorded.
			if (!this.handleOneModelJSON(oneModel, dataMeta, generatorSetting)) {
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * Single-model path: resets every collection, then handles json as the only model.
	 */
	public Boolean extractFromJSON(JSONObject json,String dataMeta, OutputSettingBase generatorSetting) {

		this.mCuttoff = new JSONArray();
		this.freq0 = new JSONArray();
		this.freq1 = new JSONArray();
		this.trueNegative = new JSONArray();
		this.falsePositive = new JSONArray();
		this.falseNegative = new JSONArray();
		this.truePositive = new JSONArray();
		this.fScore = new JSONArray();
		this.precision = new JSONArray();
		this.fpr = new JSONArray();
		this.tpr = new JSONArray();
		this.recall = new JSONArray();
		this.accuracy = new JSONArray();
		this.mModelStats = new Hashtable<String, Double[]>();
		this.mModelNames = new Vector<String>();
		this.models = new JSONArray();
		
		return this.handleOneModelJSON(json, dataMeta, generatorSetting);
	}

	public Boolean handleOneModelJSON(JSONObject json,String dataMeta, OutputSettingBase generatorSetting) {

		// A nested model object is used when present; a model value that is not an object makes
		// this cast throw.
		JSONObject modelJson = (JSONObject)json.get("model");
		if (modelJson == null) {
			modelJson = json; // no "model" entry, so treat the whole json as the model
		}

		if (modelJson != null) {

			Object tmpObj = modelJson.get("aupr");
			if (tmpObj != null) {
				// aupr and auroc must be stored as Double or the cast throws; absent keys leave
				// the prior value.
				this.mAreaUnderPR = ((Double) tmpObj).doubleValue();
			}
			tmpObj = modelJson.get("auroc");
			if (tmpObj != null) {
				this.mAreaUnderROC = ((Double) tmpObj).doubleValue();
			}
			// id is accepted as any Number and truncated to int.
			tmpObj = modelJson.get("id");
			if (tmpObj != null && tmpObj instanceof Number) {
				this.id = ((Number) tmpObj).intValue();
			}
			tmpObj  = modelJson.get("name");
			if (tmpObj != null) {
				this.name = (String) tmpObj;
			}
			tmpObj = modelJson.get("type");
			if (tmpObj != null) {
				this.type = (String) tmpObj;
			}

			// retrieve the n-dimensional array first
			tmpObj = modelJson.get("data");
			// Missing or empty data rejects the model before its name or stats are recorded.
			if (tmpObj == null) {
				return false;
			}
			JSONArray dataArray = (JSONArray) tmpObj;
			if (dataArray.size() == 0) {
				return false;
			}
			this.mModelNames.add(this.name);
			// Slots: 0 accuracy, 1 F-measure, 2 AUROC, 3 AUPR; slots 0 and 1 are overwritten on
			// every row, so they end with the last row's values.
			Double[] ensembleStats = new Double[4];
			ensembleStats[2] = this.mAreaUnderROC;
			ensembleStats[3] = this.mAreaUnderPR;
			for (int i = 0; i < dataArray.size(); i++) {
				Object obj = dataArray.get(i);
				// Entries that are not arrays are skipped without error.
				if (obj != null && obj instanceof JSONArray) {
					JSONArray statsArray = (JSONArray) obj;
					Double[] stats = DataHelper.jsonArrayToDoubleValuesArray(statsArray);
					// Each row must hold exactly 12 numbers: cutoff, freq0, freq1, TN, FP, FN, TP,
					// F-measure, precision, FPR, TPR, accuracy. A bad row returns false after the
					// name and earlier rows were already added.
					if (stats == null || stats.length != 12) {
						return false;
					}
					this.mCuttoff.add(stats[0]);
					this.freq0.add(stats[1]);
					this.freq1.add(stats[2]);
					this.trueNegative.add(stats[3]);
					this.falsePositive.add(stats[4]);
					double fn = stats[5];
					this.falseNegative.add(fn);
					double tp = stats[6];
					this.truePositive.add(tp);
					this.fScore.add(stats[7]);
					ensembleStats[1] = stats[7];
					this.precision.add(stats[8]);
					this.fpr.add(stats[9]);
					this.tpr.add(stats[10]);
					// Recall equals TPR, so index 10 fills both arrays.
					this.recall.add(stats[10]);
					this.accuracy.add(stats[11]);
					ensembleStats[0] = stats[11];
				}
			}
			
			// The summary references the live arrays, not copies; ProfitMatrix reads modelName and
			// the four count arrays back by these keys.
			JSONObject modelWithROCAndPR = new JSONObject();
			modelWithROCAndPR.put("modelName", this.name);
			modelWithROCAndPR.put("TPR", this.tpr);
			modelWithROCAndPR.put("FPR", this.fpr);
			modelWithROCAndPR.put("Recall", this.recall);
			modelWithROCAndPR.put("Precision", this.precision);
			modelWithROCAndPR.put("Cutoff", this.mCuttoff);
			modelWithROCAndPR.put("freq0", this.freq0);
			modelWithROCAndPR.put("freq1", this.freq1);
			modelWithROCAndPR.put("fmeasure", this.fScore);
			modelWithROCAndPR.put("accuracy", this.accuracy);
			modelWithROCAndPR.put("auroc", this.mAreaUnderROC);
			modelWithROCAndPR.put("aupr", this.mAreaUnderPR);
			modelWithROCAndPR.put("truePositive", this.truePositive);
			modelWithROCAndPR.put("trueNegative", this.trueNegative);
			modelWithROCAndPR.put("falsePositive", this.falsePositive);
			modelWithROCAndPR.put("falseNegative", this.falseNegative);
			this.models.add(modelWithROCAndPR);

			// Hashtable rejects a null key, so some model must have supplied a name by now; a
			// repeated name replaces the earlier entry.
			this.mModelStats.put(this.name, ensembleStats);
		}
		return true;
	}

	public Boolean validate() {
		return true;
	}

	public void setInstance(String dataMeta) {
	}

	/**
	 * Returns no node; subclasses override this to render.
	 */
	public NodeBase generate(OutputSettingBase generatorSetting) {
		return null;
	}

	/**
	 * create the confusion matrix table creator
	 * @param outputSettings
	 * @param needProfitRow
	 * @return
	 */
	protected TableCreator getConfusionMatrixTableCreator(OutputSettingBase outputSettings, boolean needProfitRow) {
		// Shows only index 0 of each count array, the first data row of the most recently handled
		// model; empty arrays make get(0) throw.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = new TableCreator(localizationProcessor);
		
		if (needProfitRow) {
			tc.setTitle("ProfitMatrix");
		} else {
			tc.setTitle("InteractiveConfusionMatrix");
		}
		// Dimension labels are hidden, leaving only the row and column headers.
		tc.addRowDimension("Actual").hideText();
		tc.addColumnDimension("Predicted").hideText();

		CellText row = tc.addRow("Actual");

		String rowStyle = "width:100px;";
		tc.setRowStyle(0, rowStyle);
		if (needProfitRow) {
			tc.addRow("TotalNetProfit");
		}
		
		row.addChild("True");
		row.addChild("False");
		CellText column = tc.addColumn("Predicted");
		column.addChild("True");

		// Cells fill in the order added: first the predicted True column, then the false column,
		// each taking two count cells plus one cell for the profit row when that row exists.
		tc.addCell(((Double) this.truePositive.get(0)).doubleValue());
		tc.addCell(((Double) this.falseNegative.get(0)).doubleValue());
		if (needProfitRow) {
			tc.addCell(Integer.valueOf(2506));
		}
		
		column.addChild("false");
		tc.addCell(((Double) this.falsePositive.get(0)).doubleValue());
		tc.addCell(((Double) this.trueNegative.get(0)).doubleValue());
		if (needProfitRow) {
			// Empty profit cell for the second column; the cast selects the Double overload of
			// addCell.
			tc.addCell((Double) null);
		}
		
		return tc;
		
	
	}
	/**
	 * Computes the default cost, profit and profit rate for each cutoff:
	 * cost = C * (N11 + N21), profit = P11 * N11 - C * N21,
	 * where N11 is true positives, N12 false negatives, N21 false positives, N22 true negatives.
	 */
	protected void calculateDecisionChartDefaultDataBasedOnCost() {
		cost = new JSONArray();
		profit = new JSONArray();
		profitRate = new JSONArray();
		// Reads each row's counts; only N11 and N21 enter the formulas here. Example N11=10,
		// N21=5: cost 8*15=120, profit 22*10-8*5=180, rate 180/120=1.5.
		for (int i = 0; i < this.truePositive.size(); i ++) {
			double N11 = ((Double)this.truePositive.get(i)).doubleValue(); 
			double N12 = ((Double)this.falseNegative.get(i)).doubleValue();
			double N21 = ((Double)this.falsePositive.get(i)).doubleValue(); 
			double N22 = ((Double)this.trueNegative.get(i)).doubleValue();
			double costValue = C * (N11 + N21);
			cost.add(costValue);
			double profitValue = P11 * N11 - C * N21;
			profit.add(profitValue);
			double rate = 0;
			// A zero cost, meaning no predicted positives, gives rate 0 instead of NaN or
			// infinity.
			if (costValue != 0) {
				rate = profitValue/costValue;
			}
			profitRate.add(rate);
		}
	}

	/**
	 * Computes the default cost, profit and profit rate for each cutoff:
	 * cost = C * (N11 + N21), profit = P11 * N11 - P12 * N12 - C * N21 + P22 * N22,
	 * where N11 is true positives, N12 false negatives, N21 false positives, N22 true negatives.
	 */
	protected void calculateDecisionChartDefaultDataBasedOnProfit() {
		cost = new JSONArray();
		profit = new JSONArray();
		profitRate = new JSONArray();
		// Example N11=10, N12=4, N21=5, N22=20: cost 8*15=120, profit 220-120-40+0=60, rate 0.5; a
		// zero cost again gives rate 0.
		for (int i = 0; i < this.truePositive.size(); i ++) {
			double N11 = ((Double)this.truePositive.get(i)).doubleValue(); 
			double N12 = ((Double)this.falseNegative.get(i)).doubleValue();
			double N21 = ((Double)this.falsePositive.get(i)).doubleValue(); 
			double N22 = ((Double)this.trueNegative.get(i)).doubleValue();
			double costValue = C * (N11 + N21);
			cost.add(costValue);
			double profitValue = P11 * N11 - P12 * N12 - C * N21 + P22 * N22;
			profit.add(profitValue);
			double rate = 0;
			if (costValue != 0) {
				rate = profitValue/costValue;
			}
			profitRate.add(rate);
		}
	}
	/**
	 * Concatenates orig then newOne into a new array, for example [1,2] and [3] give [1,2,3]; null
	 * elements are copied as they are.
	 */
	public static Double[] appendArray(Double[] orig, Double[] newOne) {
		int total = orig.length + newOne.length;
		Double[] results = new Double[total];
		int index = 0;
		for (Double dv : orig) {
			results[index++] = dv;
		}
		for (Double ndv : newOne) {
			results[index++] = ndv;
		}
		return results;
	}
	
	/**
	 * Appends newOne length times, for example [a] with b and 2 gives [a,b,b]; length 0 yields a
	 * copy of orig.
	 */
	public static String[] appendArray(String[] orig, String newOne, int length) {
		int total = orig.length + length;
		String[] results = new String[total];
		int index = 0;
		for (String dv : orig) {
			results[index++] = dv;
		}
		for (int i=0; i<length; i ++) {
			results[index++] = newOne;
		}
		return results;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase generatorSetting) {
		return null;
	}
	
}
