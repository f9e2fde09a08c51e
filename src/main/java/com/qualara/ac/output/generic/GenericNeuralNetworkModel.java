/*
 * Describes the neural network model's output: its type and id, five catalog items with translated
 * titles, and the spec name each item id resolves to. getCatalogOfItemIds, getCatalogOfItems and
 * fillTheTable list the same five ids in the same order, and getSpecifications emits their five
 * spec names in that order. The id-to-spec table is inherited and is filled on the first lookup.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.generic.output.data.ResUtil;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Genric NeuralNetwork Model
 */
public class GenericNeuralNetworkModel extends OutputModelBase
{
	public GenericNeuralNetworkModel(StatsJsonGenerator jsonGenerator, Locale locale, boolean isGenerateJSchart) {
		super(jsonGenerator, locale, isGenerateJSchart);
	}

	@Override
	public String getModelTypeString() {
		return ModelType.GENERIC_NNET.toString();
	}

	@Override
	public ModelType getModelType() {
		return ModelType.GENERIC_NNET;
	}

	@Override
	public String getModelId() {
		return "generic_nnet";
	}
	

	@Override
	public String getSpecNameForCatalogId(String id)
	{
		// The first call builds the table and later calls reuse it. An id that is not listed, such
		// as "modelInf", yields null.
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
		cataIds.add("networkDiagram");
		cataIds.add("predImp");
		cataIds.add("obsByPred");
		cataIds.add("confusionMatrix");
		
		return cataIds;
	}

	@Override
	public String getCatalogOfItems()
	{
		JSONCatalog json = new JSONCatalog(this);
		
		// The locale is set before the getString calls so the five titles come back in mLocale.
		// Each item is tagged table or chart to match the prefix of its spec name.
		ResUtil.setLocale(mLocale);
		String translatedString = ResUtil.getString("Model_Information");
		json.addItem("modelSpec", translatedString, "table");
		
		translatedString = ResUtil.getString("Network_Diagram");
		json.addItem("networkDiagram", translatedString, "chart");
		
		translatedString = ResUtil.getString("Predictor_Importance");
		json.addItem("predImp", translatedString, "chart");
		
		translatedString = ResUtil.getString("PredictedbyObserved");
		json.addItem("obsByPred", translatedString, "chart");
		
		translatedString = ResUtil.getString("Confusion_Matrix");
		json.addItem("confusionMatrix", translatedString, "table");
				
		return json.toString();
	}

	@Override
	public String getSpecifications()
	{
		JSONArtifacts jsonArr = new JSONArtifacts(this);
		
		// The spec names follow the same order as the catalog ids, from modelSpec to
		// confusionMatrix.
		jsonArr.addObject("name", "table.ModelInformation");
		jsonArr.addObject("name", "chart.NetworkDiagramChart");
		jsonArr.addObject("name", "chart.PredictorImportanceJS");
		jsonArr.addObject("name", "chart.ObservedByPredictedJS");
		jsonArr.addObject("name", "table.ConfusionMatrix");
		
	    jsonArr.setLocale(mLocale);
        return jsonArr.toString();
	}

	private void fillTheTable()
	{
		// The keys must equal the ids returned by getCatalogOfItemIds, or getSpecNameForCatalogId
		// returns null for that item.
		mCataIDandSpec = new Hashtable<String, String>();
		mCataIDandSpec.put("modelSpec", "table.ModelInformation");
		mCataIDandSpec.put("networkDiagram", "chart.NetworkDiagramChart");	
		mCataIDandSpec.put("predImp", "chart.PredictorImportanceJS");	
		mCataIDandSpec.put("obsByPred", "chart.ObservedByPredictedJS");	
		mCataIDandSpec.put("confusionMatrix", "table.ConfusionMatrix");	
	}
}
