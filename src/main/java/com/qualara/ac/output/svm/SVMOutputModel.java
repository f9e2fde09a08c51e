/*
 * Describes the SVM model's output to the catalog and specification layers: an ordered list of
 * item ids, a localized JSON catalog of those items, a JSON list of specification names, and a
 * lookup from catalog id to specification name. All four use the same six items in the same order,
 * and each picks either the plain or the JS predictor importance entry from mIsJSChart. The lookup
 * table is built on the first lookup only and is kept in the inherited mCataIDandSpec field.
 */
package com.qualara.ac.output.svm;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.svm.output.data.ResUtil;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class SVMOutputModel extends OutputModelBase {

	public SVMOutputModel(StatsJsonGenerator generator, Locale locale,
			boolean isJSchart) {
		super(generator, locale, isJSchart);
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
	public String getSpecNameForCatalogId(String catalogId) {
		// The table is filled once and then reused, so it reflects mIsJSChart as it was at the
		// first lookup.
		if (mCataIDandSpec == null) {
			fillTheTable();
		}
		// An id that is not in the table gives null, for example "predImp" when mIsJSChart is
		// true; Hashtable throws NullPointerException for a null catalogId.
		return mCataIDandSpec.get(catalogId);
	}

	@Override
	public ArrayList<String> getCatalogOfItemIds() {

		// This list contains "predImpJS" or "predImp" depending on mIsJSChart, matching the
		// catalog and the table.
		ArrayList<String> ids = new ArrayList<String>();

		ids.add("modelInf");
		ids.add("recSum");
		ids.add(mIsJSChart ? "predImpJS" : "predImp");
		ids.add("obsByPred");
		ids.add("confMatr");
		ids.add("paramEst");

		return ids;
	}

	@Override
	public String getCatalogOfItems() {

		// Items are added in the order of getCatalogOfItemIds, each with a localized title and a
		// "table" or "chart" kind.
		JSONCatalog catalog = new JSONCatalog(this);
		String resString;

		// ResUtil must have the locale before the getString calls below, so that every title comes
		// out in mLocale.
		ResUtil.setLocale(mLocale);

		resString = ResUtil.getString("Model_Informations");
		catalog.addItem("modelInf", resString, "table");

		resString = ResUtil.getString("Records_Summary");
		catalog.addItem("recSum", resString, "table");

		// Both branches use the same title and kind; only the item id changes.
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

		// These names are the values that fillTheTable maps to, in catalog order.
		artifacts.addObject("name", "table.ModelInformation");
		artifacts.addObject("name", "table.RecordsSummary");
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

	/**
	 * Maps each catalog id to its specification name, with exactly one predictor importance entry,
	 * chosen by mIsJSChart.
	 */
	private void fillTheTable() {
		mCataIDandSpec = new Hashtable<String, String>();
		mCataIDandSpec.put("modelInf", "table.ModelInformation");
		mCataIDandSpec.put("recSum", "table.RecordsSummary");
		if (!mIsJSChart) {
			mCataIDandSpec.put("predImp", "chart.PredictorImportance");
		} else {
			mCataIDandSpec
					.put("predImpJS", "chart.PredictorImportanceJS");
		}
		mCataIDandSpec.put("obsByPred", "chart.ObservedByPredicted");
		mCataIDandSpec.put("confMatr", "table.ConfusionMatrix");
		mCataIDandSpec.put("paramEst", "table.ParameterEstimates");

	}
}
