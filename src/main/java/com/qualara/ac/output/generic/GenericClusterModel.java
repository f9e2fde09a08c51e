/*
 * Describes the cluster model's output: its type and id, the items in its catalog, and the spec
 * name each item id resolves to. getCatalogOfItems offers three items with translated titles,
 * while getCatalogOfItemIds returns two ids and getSpecifications emits two specs. The lazily
 * built table covers all three ids, so a lookup for "ClusterCompar" still finds
 * chart.ClusterComparisonJSGenerator.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.generic.output.data.ResUtil;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class GenericClusterModel extends OutputModelBase {

	public GenericClusterModel(StatsJsonGenerator jsonGenerator, Locale locale, boolean isGenerateJSChart) {
		super(jsonGenerator, locale, isGenerateJSChart);
	}

	@Override
	public String getModelTypeString() {
		return ModelType.GENERIC_CLUSTER.toString();
	}

	@Override
	public ModelType getModelType() {
		return ModelType.GENERIC_CLUSTER;
	}

	@Override
	public String getModelId() {
		return "generic_cluster";
	}
	
	@Override
	public String getSpecNameForCatalogId(String id)
	{
		// The inherited table is created on the first lookup and then reused. An id with no entry
		// gives null.
		if(mCataIDandSpec == null)
		{
			fillTheTable();
		}
		return mCataIDandSpec.get(id);
	}
	
	@Override
	public ArrayList<String> getCatalogOfItemIds()
	{
		ArrayList<String> cataIds = new ArrayList<String>();
		
		cataIds.add("modelSpec");
		cataIds.add("predImp");
		
		return cataIds;
	}

	@Override
	public String getCatalogOfItems()
	{
		JSONCatalog json = new JSONCatalog(this);
		
		// The locale is set before any getString call, so each title is looked up for mLocale. The
		// third argument marks each item as a table or a chart.
		ResUtil.setLocale(mLocale);
		String translatedString = ResUtil.getString("Model_Information");
		json.addItem("modelSpec", translatedString, "table");
		
		translatedString = ResUtil.getString("Predictor_Importance");
		json.addItem("predImp", translatedString, "chart");
		
		translatedString = ResUtil.getString("cluster_comparison");
		json.addItem("ClusterCompar", translatedString, "chart");
				
		return json.toString();
	}

	@Override
	public String getSpecifications()
	{
		JSONArtifacts jsonArr = new JSONArtifacts(this);
		
		jsonArr.addObject("name", "table.ModelInformation");
		jsonArr.addObject("name", "chart.PredictorImportanceJS");


		jsonArr.setLocale(mLocale);
        return jsonArr.toString();
	}

	private void fillTheTable()
	{
		mCataIDandSpec = new Hashtable<String, String>();
		mCataIDandSpec.put("modelSpec", "table.ModelInformation");
		mCataIDandSpec.put("predImp", "chart.PredictorImportanceJS");
		mCataIDandSpec.put("ClusterCompar", "chart.ClusterComparisonJSGenerator");
	}
}
