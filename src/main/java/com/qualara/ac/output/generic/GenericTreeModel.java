/*
 * Describes the generic tree model's seven output items in four places: their item ids, a
 * localized JSON catalog that names each item and its kind, a JSON list of the chart and table
 * specifications to produce, and a lookup from item id to specification. The three lists and the
 * lookup table are kept in the same order by hand, so adding or removing an item means editing all
 * four.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.generic.output.data.ResUtil;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class GenericTreeModel extends OutputModelBase
{
	public GenericTreeModel(StatsJsonGenerator stats, Locale locale, boolean js)
	{
		super(stats, locale, js);
	}


	public String getSpecNameForCatalogId(String catID) {

		// The id-to-spec table is built lazily on the first lookup and reused afterwards; an id
		// not in the table yields null, and a null id makes Hashtable.get throw
		// NullPointerException.
		if(mCataIDandSpec== null)
			fillTheTable();
		return mCataIDandSpec.get(catID);

	}
	/**
	 * returns the value to be used in header section of the json, for property 'modelType'
	 */

	@Override
	public String getModelTypeString() {
		return ModelType.GENERIC_TREE.toString();
	}

	@Override
	public ModelType getModelType() {
		return ModelType.GENERIC_TREE;
	}

	@Override
	public String getModelId()
	{
		return "generic_tree";
	}


	@Override
	public ArrayList<String> getCatalogOfItemIds() {

		// A fresh list is built on each call, so callers may change it without affecting later
		// calls.
		ArrayList<String> catalogOfItems = new ArrayList<String>();

		catalogOfItems.add("modelAccuracy");
		catalogOfItems.add("addMeasures");
		catalogOfItems.add("modelSpec");
		catalogOfItems.add("treeDiagram");
		catalogOfItems.add("predImp");
		catalogOfItems.add("decRules");
		catalogOfItems.add("confusionMatrix");

		return catalogOfItems;
	}

	/**
	 * Returns the string catalog of items for the given model
	 */
	@Override
	public String getCatalogOfItems() {

		String resString;

		JSONCatalog jCatalog = new JSONCatalog(this);

		// The locale is set on ResUtil before any lookup, since the getString calls below read it.
		ResUtil.setLocale(mLocale);

		resString = ResUtil.getString("Model_Accuracy");
		// The third argument marks the item as a chart or table and agrees with the prefix of the
		// matching specification, for example modelAccuracy with chart.ModelAccuracy.
		jCatalog.addItem("modelAccuracy", resString, "chart");

		resString = ResUtil.getString("Additional_Measures");
		jCatalog.addItem("addMeasures", resString, "table");

		resString = ResUtil.getString("Model_Information");
		jCatalog.addItem("modelSpec", resString, "table");

		resString = ResUtil.getString("tree_diagram");
		jCatalog.addItem("treeDiagram", resString, "chart");

		resString = ResUtil.getString("Predictor_Importance");
		jCatalog.addItem("predImp", resString, "chart");

		resString = ResUtil.getString("Top_Decision_Rules");
		jCatalog.addItem("decRules", resString, "table");

		resString = ResUtil.getString("Confusion_Matrix");
		jCatalog.addItem("confusionMatrix", resString, "table");

		return jCatalog.toString();
	}



	// Get the artifacts and specifications for this model.
	@Override
	public String getSpecifications() {
		JSONArtifacts jArtifacts = new JSONArtifacts(this);

		jArtifacts.addObject("name", "chart.ModelAccuracy");
		jArtifacts.addObject("name", "table.AdditionalMeasures");
		jArtifacts.addObject("name", "table.ModelInformation");
		jArtifacts.addObject("name", "chart.TreeDiagramChart");
		jArtifacts.addObject("name", "chart.PredictorImportanceJS");
		jArtifacts.addObject("name", "table.TopDecisionRules");
		jArtifacts.addObject("name", "table.ConfusionMatrix");


		// The locale is applied after all artifacts are added, just before the JSON text is
		// produced.
		jArtifacts.setLocale(mLocale);

		return jArtifacts.toString();
	}

	// table that has catalog ID and its corresponding spec
	private void fillTheTable() {

		// Every ID in getCatalogOfItemIds has an entry here, matching the spec listed in
		// getSpecifications.
		mCataIDandSpec = new Hashtable<String, String>();

		mCataIDandSpec.put("modelAccuracy", "chart.ModelAccuracy");
		mCataIDandSpec.put("addMeasures", "table.AdditionalMeasures");
		mCataIDandSpec.put("modelSpec", "table.ModelInformation");
		mCataIDandSpec.put("treeDiagram", "chart.TreeDiagramChart");
		mCataIDandSpec.put("predImp", "chart.PredictorImportanceJS");
		mCataIDandSpec.put("decRules", "table.TopDecisionRules");
		mCataIDandSpec.put("confusionMatrix", "table.ConfusionMatrix");
	}

}
