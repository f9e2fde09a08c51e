/*
 * Describes the association model's output: its type and id, the items it offers in its catalog (a
 * model information table and a predictor importance chart), and the spec name each item resolves
 * to. getCatalogOfItemIds and getCatalogOfItems list the same two ids. fillTheTable maps each id
 * to the spec name that getSpecifications also emits, so all three must be kept in step when an
 * item is added. The id-to-spec table is inherited and is built only on the first lookup.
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
 * GenericAssociation Model
 */
public class GenericAssociationModel extends OutputModelBase
{
	public GenericAssociationModel(StatsJsonGenerator jsonGenerator, Locale locale, boolean isGenerateJSchart) {
		super(jsonGenerator, locale, isGenerateJSchart);
	}

	@Override
	public String getModelTypeString() {
		return ModelType.GENERIC_ASSOCIATION.toString();
	}

	@Override
	public ModelType getModelType() {
		return ModelType.GENERIC_ASSOCIATION;
	}

	@Override
	public String getModelId() {
		return "generic_association";
	}
	

	@Override
	public String getSpecNameForCatalogId(String id)
	{
		// The table is built on the first call only, and later calls reuse it. An id that is not
		// in the table, such as "networkDiagram", returns null.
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
		
		ResUtil.setLocale(mLocale);
		String translatedString = ResUtil.getString("Model_Information");
		json.addItem("modelSpec", translatedString, "table");
		
		translatedString = ResUtil.getString("Predictor_Importance");
		json.addItem("predImp", translatedString, "chart");
				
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
	}
}
