/*
 * Describes a tree model's output catalog in three views: a list of catalog ids, a JSON catalog of
 * localized titles, and a JSON list of specification names. A lookup table maps catalog ids to
 * specification names. Each view depends on mIsJSChart, which comes from the isJSchart constructor
 * flag, to choose between the plain and JS predictor importance chart. The lookup table is built
 * once, on the first getSpecNameForCatalogId call, from the chart mode at that time, and is reused
 * afterwards.
 */
package com.qualara.ac.output.tree;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.tree.output.data.ResUtil;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class TreeOutputModel extends OutputModelBase  {

	public TreeOutputModel(StatsJsonGenerator outputStatsGene, Locale locale, boolean isJSchart) {
		super(outputStatsGene, locale, isJSchart);
	}

	@Override
	public String getModelTypeString()
	{
		return ModelType.TREE.toString();
	}
	
	@Override
	public ModelType getModelType()
	{
		return ModelType.TREE;
	}
	
	@Override
	public String getModelId() {
		// The same text as OutputModel_Tree.SPSS_TREE_ENGINE, but written as a separate literal,
		// so the two must be kept in step by hand.
		return "tree";
	}

	@Override
	public String getSpecNameForCatalogId(String catalogId) {
		// Builds the table lazily on first use. An unknown id returns null. A null id makes
		// Hashtable.get throw NullPointerException.
		if (mCataIDandSpec == null) {
			fillTheTable();
		}
		
		return mCataIDandSpec.get(catalogId);
	}

	/**
	 * This id list holds only three entries and leaves out the confusion matrix and tree diagram
	 * that getCatalogOfItems lists. In JS mode it returns "predImpJS", which the lookup table
	 * also maps.
	 */
	@Override
	public ArrayList<String> getCatalogOfItemIds() {
		ArrayList<String> ids = new ArrayList<String>();
		ids.add("modelSpec");
		if (mIsJSChart) {
			ids.add("predImpJS");
		} else {
			ids.add("predImp");
		}
		ids.add("decRules");
		return ids;
	}

	@Override
	public String getCatalogOfItems() {
		JSONCatalog catalog = new JSONCatalog(this);
		String resString;
		// The locale is set on ResUtil before any getString call, so that each title is read for
		// mLocale.
		ResUtil.setLocale(mLocale);

		resString = ResUtil.getString("Model_Information");
		catalog.addItem("modelSpec", resString, "table");

		resString = ResUtil.getString("Predictor_Importance");
		if (mIsJSChart) {
			catalog.addItem("predImpJS", resString, "chart");
		} else {
			catalog.addItem("predImp", resString, "chart");
		}

		resString = ResUtil.getString("Top_Decision_Rules");
		catalog.addItem("decRules", resString, "table");

		resString = ResUtil.getString("Confusion_Matrix");
		catalog.addItem("confusionMatrix", resString, "table");

		resString = ResUtil.getString("tree_diagram");
		catalog.addItem("treeDiagram", resString, "chart");

		return catalog.toString();
	}

	@Override
	public String getSpecifications() {
		// Lists five specification names in the same order as the catalog entries. The locale and
		// chart mode are set on the artifacts object before it is turned into a string.
		JSONArtifacts artifacts = new JSONArtifacts(this);
		artifacts.addObject("name", "table.ModelInformation");
		if (mIsJSChart) {
			artifacts.addObject("name", "chart.PredictorImportanceJS");
		} else {
			artifacts.addObject("name", "chart.PredictorImportance");
		}

		artifacts.addObject("name", "table.TopDecisionRules");
		artifacts.addObject("name", "table.ConfusionMatrix");
		artifacts.addObject("name", "chart.TreeDiagramChart");
		
		artifacts.setLocale(mLocale);
		artifacts.setIsJSChart(mIsJSChart);

		return artifacts.toString();
	}

	/**
	 * Both chart modes store their spec under the key "predImp"; JS mode also stores it under "predImpJS".
	 */
	private void fillTheTable()
	{
		mCataIDandSpec = new Hashtable<String, String> ();
		
		mCataIDandSpec.put("modelSpec", 	"table.ModelInformation");
		if (mIsJSChart) {
			mCataIDandSpec.put("predImp", 	"chart.PredictorImportanceJS");
			mCataIDandSpec.put("predImpJS", 	"chart.PredictorImportanceJS");
		} else {
			mCataIDandSpec.put("predImp", 	"chart.PredictorImportance");
		}
		mCataIDandSpec.put("decRules", 	"table.TopDecisionRules");
		mCataIDandSpec.put("confusionMatrix", 	"table.ConfusionMatrix");
		mCataIDandSpec.put("treeDiagram", "chart.TreeDiagramChart");
	}
}
