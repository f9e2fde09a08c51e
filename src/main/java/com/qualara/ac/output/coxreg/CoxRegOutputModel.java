package com.qualara.ac.output.coxreg;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Output model for COXREG command
 */
public class CoxRegOutputModel extends OutputModelBase {

    public CoxRegOutputModel(StatsJsonGenerator statsJsonGen, Locale clientLocale, boolean isClientSide) {
        super(statsJsonGen, clientLocale, isClientSide);
    }

    public String getModelTypeString() {
        return ModelType.COX_REG.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.ac.outputcommon.model.OutputModelBase#getModelType()
     */
    @Override
    public ModelType getModelType() {
        return ModelType.COX_REG;
    }

    /**
     * get the modelId
     * 
     * @return coxreg
     */
    public String getModelId() {
        return "coxreg";
    }

    /**
     * The lookup table is built lazily on first call. It stays empty, so every catalog id
     * currently maps to null.
     */
    public String getSpecNameForCatalogId(String catId) {
        if (mCataIDandSpec == null) {
            fillTheTable();
        }
        return mCataIDandSpec.get(catId);
    }

    @Override
    public ArrayList<String> getCatalogOfItemIds() {
        // A fresh empty list is returned on each call, so callers may modify it without affecting
        // later calls.
        ArrayList<String> catalogOfItemIds = new ArrayList<String>();

        return catalogOfItemIds;
    }

    /**
     * retrieve the specification of the catalog items
     * 
     * @return the Json string representation of the catalog item.
     */
    public String getCatalogOfItems() {
        // Each call builds a new catalog from this model's current state rather than reusing a
        // cached string.
        JSONCatalog model = new JSONCatalog(this);
        return model.toString();
    }

    /**
     * retrieve the item spec in Json string
     * 
     * @return the Json string representation of the Item spec.
     */
    public String getSpecifications() {
        // The locale must be set before toString so the artifact text is produced in the client's
        // language.
        JSONArtifacts artifacts = new JSONArtifacts(this);
        artifacts.setLocale(mLocale);
        return artifacts.toString();
    }

    private void fillTheTable() {

        mCataIDandSpec = new Hashtable<String, String>();
    }
}
