package com.qualara.ac.output.decisionlist;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The implementation of DecisionList output IOutputModel
 *
 */
public class DLOutputModel extends OutputModelBase {
    /**
     * Constructs a model based on parameters given by the visualizer
     *
     * @param jsonGen
     * @param locale
     * @param JSchart true if JavaScript charts are requested
     */
    public DLOutputModel(StatsJsonGenerator jsonGen, Locale locale, boolean JSchart) {
        super(jsonGen, locale, JSchart);
    }

    /**
     * Get a string that defines a model type to instantiate on the JavaScript side
     *
     * @see com.qualara.ac.output.common.ModelType
     * @return
     */
    public String getModelTypeString() {
        return ModelType.DECISION_LIST.toString();
    }

    /**
     * Get an element of ModelType which corresponds to the model type in use
     *
     * @return the element from ModelType
     */
    public ModelType getModelType() {
        return ModelType.DECISION_LIST;
    }

    /**
     * Get the model identifier for this model
     */
    public String getModelId() {
        return "decisionlist";
    }

    /**
     * Given catalogId of the artifact, get its Specification name
     *
     * @param catalogId
     * @return the Specification name
     */
    public String getSpecNameForCatalogId(String catalogId) {
        // The table is created on first lookup rather than in the constructor, so a model that is
        // never asked for specification names never allocates it.
        if (mCataIDandSpec == null) {
            fillTheTable();
        }
        // The table starts empty and nothing here adds entries, so this returns null for every
        // catalogId unless the base class fills mCataIDandSpec.
        return mCataIDandSpec.get(catalogId);
    }

    /**
     * Method required for generating the JSON response; returns an empty list
     *
     * @return
     */
    public ArrayList<String> getCatalogOfItemIds() {
        // A fresh list is built on each call, so a caller that adds to it changes nothing held by
        // the model.
        ArrayList<String> ids = new ArrayList<String>();
        return ids;
    }

    /**
     * Get the definition of all artifacts that are potentially a result of this model type
     *
     * @return JSON string
     */
    public String getCatalogOfItems() {
        JSONCatalog catalog = new JSONCatalog(this);
        return catalog.toString();
    }

    /**
     * Get the specifications of all artifacts that are potentially a result of this model type
     *
     * @return JSON string
     */
    public String getSpecifications() {
        JSONArtifacts artifacts = new JSONArtifacts(this);
        // The locale must be set before toString, since the artifact JSON is produced at that
        // point.
        artifacts.setLocale(mLocale);
        return artifacts.toString();
    }

    /**
     * Create the (empty) table of Specification names keyed by catalogId
     */
    private void fillTheTable() {
        mCataIDandSpec = new Hashtable<String, String>();
    }
}
