/*
 * Describes the GLE model's output to its caller: the fixed model type and id, a catalog of
 * localized item titles, the ordered list of artifact spec names, and a lookup from catalog item
 * id to spec name. In each of these, the inherited mIsJSChart flag decides whether the JS chart
 * variants and the extra residual histogram and gains charts appear. The id-to-spec table lives in
 * the inherited mCataIDandSpec field and is built lazily on the first lookup.
 */
package com.qualara.ac.output.gle;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.gle.output.data.ResUtil;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class GLEOutputModel extends OutputModelBase{

	public GLEOutputModel(StatsJsonGenerator statsJsonOutputGen, Locale locale, boolean isJSChart) {
		super(statsJsonOutputGen, locale,isJSChart);
	}

	@Override
	public ModelType getModelType() {
		return ModelType.GLE;
	}

	@Override
	public String getModelTypeString() {
		return ModelType.GLE.toString();
	}

	@Override
	public String getModelId() {
		return "gle";
	}

	/**
	 * The table is built on the first call and reused afterwards, so later lookups reflect
	 * mIsJSChart as it was at that moment. A null catalogId makes Hashtable.get throw
	 * NullPointerException.
	 */
	@Override
	public String getSpecNameForCatalogId(String catalogId) {
		if (mCataIDandSpec == null) {
			fillTheTable();
		}
		// Returns null for ids that were never put in the table.
		return mCataIDandSpec.get(catalogId);
	}

	@Override
	public ArrayList<String> getCatalogOfItemIds() {
		ArrayList<String> ids = new ArrayList<String>();
		ids.add("modelInf");
		ids.add("recSum");
		ids.add("predImp");
		ids.add("testsModEff");
		ids.add("resByPred");
		ids.add("paramEst");
		return ids;
	}

       @Override
	public String getCatalogOfItems() {
		JSONCatalog catalog = new JSONCatalog(this);
		String resString = null;
		// This is set before any getString call so that every title below resolves for mLocale.
		ResUtil.setLocale(mLocale);

		resString = ResUtil.getString("Model_Informations");
		catalog.addItem("modelInf", resString, "table");

		resString = ResUtil.getString("Records_Summary");
		catalog.addItem("recSum", resString, "table");

		// "predImp" or "predImpJS" is added, depending on the chart flag.
		if(!mIsJSChart){
			resString = ResUtil.getString("Predictor_Importance");
			catalog.addItem("predImp", resString, "chart");
		}else{
			resString = ResUtil.getString("Predictor_Importance");
			catalog.addItem("predImpJS", resString, "chart");
		}

		resString = ResUtil.getString("Tests_of_Model_Effects");
		catalog.addItem("testsModEff", resString, "table");

		resString = ResUtil.getString("Parameter_Estimates");
		catalog.addItem("paramEst", resString, "table");

		
		if(!mIsJSChart){
			resString = ResUtil.getString("Residuals_By_Predicted");
			catalog.addItem("resByPred", resString, "chart");
		}else{
			resString = ResUtil.getString("Residuals_By_Predicted");
			catalog.addItem("resByPredJS", resString, "chart");
			
			resString = ResUtil.getString("Residual_Histogram");
			catalog.addItem("residHistJS", resString, "chart");
			
			resString = ResUtil.getString("cumulative_gains_chart");
			catalog.addItem("gainChartJS", resString, "chart");
		}
		return catalog.toString();
	}

       @Override
	public String getSpecifications() {
		JSONArtifacts artifacts = new JSONArtifacts(this);
		artifacts.addObject("name", "table.ModelInformations");

		artifacts.addObject("name", "table.RecordsSummary");

		if(!mIsJSChart){
			artifacts.addObject("name", "chart.PredictorImportance");
		}else{
			artifacts.addObject("name", "chart.PredictorImportanceJS");
		}
		
		artifacts.addObject("name", "table.ParameterEstimates");

		artifacts.addObject("name", "table.TestsofModelEffectsTable");

		if(!mIsJSChart){
			artifacts.addObject("name", "chart.ResidualByPredicted");
		}else{
			artifacts.addObject("name", "chart.ResidualsByPredictedJS");
			artifacts.addObject("name", "chart.ResidualHistogramJS");
			artifacts.addObject("name", "chart.GainsChartJS");
		}
		artifacts.setLocale(mLocale);
		return artifacts.toString();
	}

	private void fillTheTable() {
		// Any earlier table is replaced. In JS mode, both the plain and the JS ids are keys, so a
		// lookup by either one finds the JS spec; for example, "predImp" and "predImpJS" both give
		// "chart.PredictorImportanceJS".
		mCataIDandSpec = new Hashtable<>();

		mCataIDandSpec.put("modelInf", "table.ModelInformations");

		mCataIDandSpec.put("recSum", "table.RecordsSummary");

		if(!mIsJSChart){
			mCataIDandSpec.put("predImp", "chart.PredictorImportance");
		}else{
			mCataIDandSpec.put("predImp", "chart.PredictorImportanceJS");
			mCataIDandSpec.put("predImpJS", "chart.PredictorImportanceJS");
		}
		
		mCataIDandSpec.put("paramEst", "table.ParameterEstimates");
		mCataIDandSpec.put("testsModEff", "table.TestsofModelEffectsTable");
		// In JS mode "resByPred" and the catalog's "resByPredJS" both map to the JS spec name.
		if(mIsJSChart){
			mCataIDandSpec.put("resByPred", "chart.ResidualsByPredictedJS");
			mCataIDandSpec.put("resByPredJS", "chart.ResidualsByPredictedJS");
			mCataIDandSpec.put("residHistJS", "chart.ResidualHistogramJS");
			mCataIDandSpec.put("gainChartJS", "chart.GainsChartJS");
		}
		else{
			mCataIDandSpec.put("resByPred", "chart.ResidualByPredicted");
		}
	}

}
