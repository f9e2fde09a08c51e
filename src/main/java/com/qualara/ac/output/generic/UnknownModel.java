/*
 * Represents a model of unrecognized type: it reports the UNKNOWN type and an empty list of
 * catalog item ids, and it builds its catalog and specification text from JSON helpers using the
 * stored locale.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.generic.output.data.ResUtil;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class UnknownModel  extends OutputModelBase {

    public UnknownModel(StatsJsonGenerator generator, Locale locale, boolean isJSchart) {
        super(generator, locale, isJSchart);
    }
    
    @Override
    public String getModelTypeString() {
        return ModelType.UNKNOWN.toString();
    }

    @Override
    public ModelType getModelType() {
        return ModelType.UNKNOWN;
    }
    @Override
    public String getModelId() {
        return "unknown";
    }
    @Override
    public String getSpecNameForCatalogId(String catalogId) {
        // Creates the lookup table on first use; because the table stays empty, every lookup
        // returns null, and a null catalog id makes Hashtable.get throw a NullPointerException.
        if (mCataIDandSpec==null)
        fillTheTable();
        return mCataIDandSpec.get(catalogId);
    }

    @Override
    public ArrayList<String> getCatalogOfItemIds() {
        ArrayList<String> cataloguseless = new ArrayList<String>();
        return cataloguseless;
    }

    @Override
    public String getCatalogOfItems() {
        JSONCatalog catalog = new JSONCatalog(this);
        // Sets the shared resource locale before the catalog is converted to text.
        ResUtil.setLocale(mLocale);
        return catalog.toString();
    }

    @Override
    public String getSpecifications() {

        JSONArtifacts specs = new JSONArtifacts(this);
        specs.setLocale(mLocale);
        return specs.toString();
    }

    // an unknown model has no catalog ids, so the table stays empty
    private void fillTheTable () {
        mCataIDandSpec = new Hashtable<String,String>();
    }
}
