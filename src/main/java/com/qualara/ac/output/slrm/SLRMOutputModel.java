/*
 * Supplies the SLRM type and id strings and the catalog hooks to the shared output-model base. The
 * catalog is built by JSONCatalog and the specifications by JSONArtifacts, both from this model,
 * with the artifacts using the current locale.
 */
package com.qualara.ac.output.slrm;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class SLRMOutputModel extends OutputModelBase {
	
	public SLRMOutputModel(StatsJsonGenerator SJGen,Locale mClientLocale, boolean mJSCharts) {
		super(SJGen, mClientLocale, mJSCharts);
	}

	@Override
	public String getModelTypeString() {
		return ModelType.SLRM.toString();
	}

	@Override
	public ModelType getModelType() {
		return ModelType.SLRM;
	}
	
	@Override
	public String getModelId() 
	{
		return( "slrm" );
	}

	@Override
	public String getSpecNameForCatalogId(String catalogId) {
		// The table is created empty on first use, so unless something else fills it, every lookup
		// returns null. A null catalogId makes Hashtable throw NullPointerException.
		if(mCataIDandSpec == null) {
			fillTheTable();
		}
		return mCataIDandSpec.get(catalogId);
	}

	@Override
	public ArrayList<String> getCatalogOfItemIds() {
		// Returns a new empty list on each call.
		ArrayList<String> catalogIDs = new ArrayList<String>();
		
		return catalogIDs;
	}

	@Override
	public String getCatalogOfItems() {
		JSONCatalog catalog = new JSONCatalog(this);
		return catalog.toString();
	}

	@Override
	public String getSpecifications() {
		JSONArtifacts artifacts = new JSONArtifacts(this);
		artifacts.setLocale(mLocale);
		return artifacts.toString();
	}
	
	private void fillTheTable(){		
		mCataIDandSpec = new Hashtable<String, String>();
	}

}
