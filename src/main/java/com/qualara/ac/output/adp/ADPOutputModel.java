package com.qualara.ac.output.adp;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Output model for ADP: provides the catalog of items and the artifact specifications shown in the UI.
 * 
 */
public class ADPOutputModel extends OutputModelBase
{
	/**
	 * Constructor
	 * 
	 * @param jsonGen
	 *            the StatsJsonGenerator from which the artifacts are produced
	 */
	public ADPOutputModel(StatsJsonGenerator jsonGen, Locale theLocale, boolean tepray)
	{
		super(jsonGen, theLocale, tepray);
	}

	public String getModelTypeString()
	{
		return ModelType.ADP.toString();
	}

	public ModelType getModelType()
	{
		return ModelType.ADP;
	}

	public String getModelId()
	{
		return "adp";
	}

	/**
	 * returns the spec name for the UI
	 * 
	 * @param catalogId
	 *            UI item id of the item for which the spec is wanted. This refers to an item in the output catalogue!
	 * @return the spec name
	 */
	public String getSpecNameForCatalogId(String catalogId)
	{
		// The table is built on the first lookup rather than in the constructor; it stays empty,
		// so every catalog id maps to null.
		if (mCataIDandSpec == null)
		{
			fillTheTable();
		}
		return mCataIDandSpec.get(catalogId);
	}

	/**
	 * returns all the item ids
	 * 
	 * @return a list of all the item ids
	 */
	public ArrayList<String> getCatalogOfItemIds()
	{
		// A new empty list is returned on each call, so callers may add to it without affecting
		// the model.
		ArrayList<String> out = new ArrayList<String>();
		return out;
	}

	/**
	 * returns JSON String that contains the model catalog @see JSONCatalog
	 * 
	 * @return the JSON representation of the catalogOfItems
	 */
	public String getCatalogOfItems()
	{
		JSONCatalog js = new JSONCatalog(this);
		return js.toString();
	}

	/**
	 * returns JSON String that contains chart and table specification @see JSONArtifacts
	 * 
	 * @return the spec in JSON form
	 */
	public String getSpecifications()
	{
		JSONArtifacts js = new JSONArtifacts(this);
		// The locale must be set before toString so the specifications are rendered in the model's
		// locale.
		js.setLocale(mLocale);
		return js.toString();
	}

	private void fillTheTable()
	{
		mCataIDandSpec = new Hashtable<String, String>();
	}
}
