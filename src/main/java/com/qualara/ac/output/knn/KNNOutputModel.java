package com.qualara.ac.output.knn;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * <p>
 * Hold base information related to the KNN OutputModel
 *
 *
 */
public class KNNOutputModel extends OutputModelBase {
    
    /**
     * The Constructor of KNNOutputModel
     * 
     * @param generator The StatsJsonGenerator instance of KNN model
     * @param locale The Locale
     * @param isJSchart The value to determinate is js chart or not
     */
    public KNNOutputModel(StatsJsonGenerator generator, Locale locale, boolean isJSchart) {
        super(generator, locale, isJSchart);
    }

    /**
     * Get the string of KNN model type
     * 
     * @return The string of KNN model type
     */
    @Override
    public String getModelTypeString() {
        return ModelType.KNN.toString();
    }

    /**
     * Get the KNN model type
     * 
     * @return The KNN model type
     */
    @Override
    public ModelType getModelType() {
        return ModelType.KNN;
    }
    
    /**
     * Get the model id of KNN
     * 
     * @return The model id of KNN
     */
    @Override
    public String getModelId() {
        return "knn";
    }    
    
    /**
     * Get the output specification name of specified catalog id
     * 
     * @param catalog_id The catalog id
     * @return The output specification name for catalog id, or returns null if
     *          catalog id does not exist
     */
    @Override
    public String getSpecNameForCatalogId(String catalog_id) {
        // The table is built lazily on first lookup; it starts empty, so every catalog id maps to
        // null here.
        if (mCataIDandSpec == null) {
            fillTheTable();
        }
        // Hashtable.get throws NullPointerException for a null key, so a null catalog_id fails
        // rather than returning null.
        return mCataIDandSpec.get(catalog_id);
    }
    
    /**
     * Get item catalog IDs
     * 
     * @return an empty list, no catalog IDs are collected for this model
     */
    @Override
    public ArrayList<String> getCatalogOfItemIds() {
        // A fresh list is built on every call, so callers may change it without touching this
        // model.
        ArrayList<String> ids = new ArrayList<String>();
        
        return ids;
    }
    
    /**
     * Get the catalog of items which appear in the analysis
     * 
     * @return a string in JSON format with the catalog of items
     */
    @Override
    public String getCatalogOfItems() {
     
        OutputModelBase.JSONCatalog catalog = new OutputModelBase.JSONCatalog(this);
        return catalog.toString();
    }
    
    /**
     * Get the JSON format specification of all the artifacts in the output
     * 
     * @return The JSON format specification of all the artifacts in the output
     */
    @Override
    public String getSpecifications() {
        // The locale must be set before toString so the artifact text comes out localized.
        OutputModelBase.JSONArtifacts artifacts = new OutputModelBase.JSONArtifacts(this);
        artifacts.setLocale(mLocale);
        return artifacts.toString();
    }
    
    /**
     * Helper method fill the catalog of items table
     */
    private void fillTheTable() {
        // Nothing is put into the table, so lookups through it always return null.
        mCataIDandSpec = new Hashtable<>();
    }
    
}
