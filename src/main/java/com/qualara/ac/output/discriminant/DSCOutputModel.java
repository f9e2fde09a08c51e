/*
 * Gives the shared output model base the discriminant model's identity and builds its catalog and
 * specification strings through the base's JSON helper classes. The spec-name lookup creates its
 * table lazily on first use. When the table is still null at that point, it is replaced by an
 * empty table, so that lookup returns null.
 */
package com.qualara.ac.output.discriminant;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Model shared among output constructs.
 */
public class DSCOutputModel extends OutputModelBase {

	/**
	 * @param outputGenerator
	 * 			json generator.
	 * @param clientLocale
	 * 			client locale. 
	 * @param isJSchart
	 *			flag to tell whether charts needs to be generated for
	 *			interactive viewer.
	 */
	public DSCOutputModel(StatsJsonGenerator outputGenerator, Locale clientLocale, boolean isJSchart) {
		super(outputGenerator, clientLocale, isJSchart);
	}

	@Override
	public String getModelTypeString() {
		return ModelType.DISCRIMINANT.toString();
	}

	@Override
	public ModelType getModelType() {
		return ModelType.DISCRIMINANT;
	}

	@Override
	public String getModelId() {
		return "discriminant";
	}
	
	/**
	 * If the inherited table is still null, it is created just before the lookup. A null catId
	 * makes Hashtable.get throw NullPointerException.
	 */
	public String getSpecNameForCatalogId( String catId){
		if( mCataIDandSpec == null){
			fillTheTable();			
		}
		return mCataIDandSpec.get(catId);
	}
	
	@Override
	public ArrayList<String> getCatalogOfItemIds() {
		// A new empty list is returned on every call, so callers may modify it without affecting
		// later calls.
		ArrayList<String> list = new ArrayList<String>();
		return list;
	}

	public String getCatalogOfItems() {
		OutputModelBase.JSONCatalog list = new OutputModelBase.JSONCatalog(this);
		return list.toString();
	}
	
	public String getSpecifications() {
		OutputModelBase.JSONArtifacts list = new OutputModelBase.JSONArtifacts(this);
		// The locale is applied before toString, so the artifact text is rendered in the client's
		// locale.
		list.setLocale(mLocale);
		return list.toString();
	}
	
	
	private void fillTheTable() {
		mCataIDandSpec = new Hashtable<String, String>();
	}
}
