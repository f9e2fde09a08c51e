package com.qualara.ac.output.lgreg;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Model class storing and managing json output which belongs to Multinomial Logistic 
 * Regression (NOMREG).
 */
public class NOMREGOutputModel extends OutputModelBase {

	/**
	 * Sole constructor.
	 * @param statsJsonGenerator The StatsJsonGenerator which holds the data
	 * @param clientLocale The users locale. Needed for formatting.
	 * @param isJSChart Flag to determine if the JS chart feature is enabled
	 */
	public NOMREGOutputModel(StatsJsonGenerator statsJsonGenerator, 
							 Locale clientLocale, boolean isJSChart) {	
		super(statsJsonGenerator, clientLocale, isJSChart);
	}

	/**
	 * Get the String corresponding to the ModelType enum.
	 * @return The ModelType string
	 */
	@Override
	public String getModelTypeString() {
		return ModelType.NOMINAL_REGRESSION.toString();
	}
        
	/**
	 * Get the ModelType enum
	 * @return The ModelType enum
	 */
	@Override
	public ModelType getModelType() {
		return ModelType.NOMINAL_REGRESSION;
	}

	 /**
	 * Return the model type specific id. <br>
	 * The model id is used to identify the model and belonging tags type 
	 * specific
	 * @return The model id String
	 */
	@Override
	public String getModelId() {
		return "nmreg";
	}
	
	/**
	 * For a given catalogId, the method returns the name of the specification which will be used.
	 * E.g. will create the name of the sepcs used to display a specific item to the client in the ui.
	 * @param catalogId The catalog id for which the specification name should be created
	 * @return The name of the specification for the given catalog id
	 */
	@Override
	public String getSpecNameForCatalogId(String catalogId) {
		if (mCataIDandSpec == null) {
			fillTheTable();
		}
		return mCataIDandSpec.get(catalogId);
	}

	/**
	 * Return the catalog ids of items which are marked as being included in the default
	 * output. No items are included yet, so the list is empty.
	 * @return Array of catalog ids of items in the default output
	 */
	@Override
	public ArrayList<String> getCatalogOfItemIds() {
		ArrayList<String> list = new ArrayList<String>();
		return list;
	}
	
	/**
	 * Return the Json representation of the catalog part of the json based on the current data 
	 * in the model
	 * @return Json catalog from the model
	 */
	@Override
	public String getCatalogOfItems() {
		JSONCatalog catalog = new JSONCatalog(this);
		return catalog.toString();
	}
	
	/**
	 * Return the Json representation of the specs part of the json based on the current data 
	 * in the model
	 * @return Json specifications part from the model
	 */
	public String getSpecifications() {
		JSONArtifacts artifacts = new JSONArtifacts(this);
		artifacts.setLocale(mLocale);
		return artifacts.toString();
	}
	
	private void fillTheTable() {
		mCataIDandSpec = new Hashtable<String, String>(); 
	}

}
