/*
 * Lists the output items of the SVM model in four forms that must agree: catalog item ids, a
 * localized JSON catalog, a JSON list of specification names, and a lazily built map from catalog
 * id to specification name. Every form switches the predictor importance item on the inherited JS
 * chart flag, using predImp with chart.PredictorImportance when it is off and predImpJS with
 * chart.PredictorImportanceJS when it is on. The other five items and their order are fixed.
 */
package com.qualara.ac.output.supportvectormachine;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.supportvectormachine.output.data.ResUtil;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class SupportVectorMachineOutputModel extends OutputModelBase {

	public SupportVectorMachineOutputModel(StatsJsonGenerator owner, Locale locale, boolean jschart) {
		super(owner, locale, jschart);
	}

	@Override
	public ModelType getModelType() {
		return ModelType.SVM;
	}

	@Override
	public String getModelTypeString() {
		return ModelType.SVM.toString();
	}

	@Override
	public String getModelId() {
		return "ebts";
	}

	@Override
	public String getSpecNameForCatalogId(String catId) {
		// The map is filled on first lookup and reused afterwards; an id not in it, such as
		// predImp when the JS chart is on, returns null, and a null id throws because Hashtable
		// rejects null keys.
		if (mCataIDandSpec == null) {
			fillTheTable();
		}
		return mCataIDandSpec.get(catId);
	}

    @Override
	public ArrayList<String> getCatalogOfItemIds() {
		// Like the catalog and the table, this list uses "predImp" when the JS chart is off and
		// "predImpJS" when it is on.
		ArrayList<String> itemids=new ArrayList<String>();
		itemids.add("modelInf");
		itemids.add("recSum");
		itemids.add(mIsJSChart ? "predImpJS" : "predImp");
		itemids.add("obsByPred");
		itemids.add("confMatr");
		itemids.add("paramEst");
		
		return itemids;
	}

	@Override
	public String getCatalogOfItems() {
        // create the catalog for this model
		JSONCatalog catalog = new JSONCatalog(this);
		// The locale is set on ResUtil before any lookup so every title below resolves in this
		// model's locale.
		ResUtil.setLocale(mLocale);

		String resString = ResUtil.getString("Model_Informations");
		catalog.addItem("modelInf", resString, "table");

		resString = ResUtil.getString("Records_Summary");
		catalog.addItem("recSum", resString, "table");

		// Both branches use the same localized title; only the catalog id changes with the JS
		// flag.
		if (!mIsJSChart) {
			resString = ResUtil.getString("Predictor_Importance");
			catalog.addItem("predImp", resString, "chart");
		} else {
			resString = ResUtil.getString("Predictor_Importance");
			catalog.addItem("predImpJS", resString, "chart");
		}

		resString = ResUtil.getString("PredictedbyObserved");
		catalog.addItem("obsByPred", resString, "chart");

		resString = ResUtil.getString("ConfusionMatrix");
		catalog.addItem("confMatr", resString, "chart");

		resString = ResUtil.getString("Parameter_Estimates");
		catalog.addItem("paramEst", resString, "table");
		return catalog.toString();
	}

	@Override
	public String getSpecifications() {
		JSONArtifacts artifacts = new JSONArtifacts(this);

		artifacts.addObject("name", "table.ModelInformation");
		artifacts.addObject("name", "table.RecordsSummary");

		// The specification name switches on the same flag as the catalog id, keeping position
		// three in step with getCatalogOfItemIds.
		if (!mIsJSChart) {
			artifacts.addObject("name", "chart.PredictorImportance");
		} else {
			artifacts.addObject("name", "chart.PredictorImportanceJS");
		}

		artifacts.addObject("name", "chart.ObservedByPredicted");
		artifacts.addObject("name", "table.ConfusionMatrix");
		artifacts.addObject("name", "table.ParameterEstimates");

		artifacts.setLocale(mLocale);
		return artifacts.toString();
	}

	private void fillTheTable() {
		// Keys match the catalog ids from getCatalogOfItemIds and values match the names in
		// getSpecifications, so all three must change together.
		mCataIDandSpec = new Hashtable<String, String>();
		mCataIDandSpec.put("modelInf", "table.ModelInformation");
		mCataIDandSpec.put("recSum", "table.RecordsSummary");
		if (!mIsJSChart) {
			mCataIDandSpec.put("predImp", "chart.PredictorImportance");
		} else {
			mCataIDandSpec.put("predImpJS", "chart.PredictorImportanceJS");
		}
		mCataIDandSpec.put("obsByPred", "chart.ObservedByPredicted");
		mCataIDandSpec.put("confMatr", "table.ConfusionMatrix");
		mCataIDandSpec.put("paramEst", "table.ParameterEstimates");
	}
}
