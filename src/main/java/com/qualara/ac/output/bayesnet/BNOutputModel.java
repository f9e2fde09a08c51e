/*
 * Bayes net variant of the shared output model: it reports the BAYES_NET type and the id bayesnet.
 * It builds its catalog and specification strings by passing itself to JSONCatalog and
 * JSONArtifacts. The specification builder is also given the locale held in the base class. The
 * table mapping catalog ids to specs is created on the first lookup that finds it null.
 */
package com.qualara.ac.output.bayesnet;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class BNOutputModel extends OutputModelBase {

	public BNOutputModel(StatsJsonGenerator statsJsonGenerator, Locale clientLocale, boolean fromPlugin) {
		super(statsJsonGenerator, clientLocale, fromPlugin);
	}

	/* (non-Javadoc)
	 * @see com.qualara.ac.outputcommon.model.OutputModelBase#getModelTypeString()
	 */
	@Override
	public String getModelTypeString() {
		return ModelType.BAYES_NET.toString();
	}

	/* (non-Javadoc)
	 * @see com.qualara.ac.outputcommon.model.OutputModelBase#getModelType()
	 */
	@Override
	public ModelType getModelType() {
		return ModelType.BAYES_NET;
	}

	/* (non-Javadoc)
	 * @see com.qualara.ac.outputcommon.model.OutputModelBase#getModelId()
	 */
	@Override
	public String getModelId() {
		return "bayesnet";
	}

	/* (non-Javadoc)
	 * @see com.qualara.ac.outputcommon.model.OutputModelBase#getSpecNameForCatalogId(java.lang.String)
	 */
	@Override
	public String getSpecNameForCatalogId(String catalogID){
		
		// The table is built on first use only, and later calls reuse the instance held in the
		// inherited field.
		if ( mCataIDandSpec == null )
		{
			fillTheTable();
		}		
		
		// Hashtable.get throws NullPointerException for a null catalogID and returns null for an
		// id that is not in the table.
		return this.mCataIDandSpec.get( catalogID );
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.ac.outputcommon.model.OutputModelBase#getCatalogOfItemIds()
	 */
	@Override
	public ArrayList<String> getCatalogOfItemIds()
	{
		// A new list is made on each call, so a caller that changes it does not change the model.
		ArrayList<String> listOfItemIDs = new ArrayList<String>();
		
		return listOfItemIDs;
	}
		
	@Override
	public String getCatalogOfItems()
	{
		JSONCatalog olc = new JSONCatalog(this);
		
		return olc.toString();
	}
	
	
	
	@Override
	public String getSpecifications()
	{
		JSONArtifacts specs = new JSONArtifacts(this);
		specs.setLocale(mLocale);
		
		return specs.toString();
	}
	
	
	private void fillTheTable(){
		
		// Only reached while the field is null, so no existing table is replaced.
		mCataIDandSpec = new Hashtable<String, String>();
	}	
}
