/*
 * Describes the association rules output as two catalog items, model information and rules, and
 * answers catalog and specification queries from them; both items have type "table". init fills
 * the two ModelBase holders when the object is built, and fills them again before specifications
 * are produced, so every method reads the same four strings for each item. Catalog ids, localized
 * catalog entries and the JSON artifact list are all derived from those holders.
 * getSpecNameForCatalogId lazily builds a lookup from either form of an item's identifier to its
 * full table id.
 */
package com.qualara.ac.output.associationrules;

import com.qualara.ac.output.associationrules.output.data.AROutputResourceBundle;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.data.CommonResUtil;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * This class represents the output model for association rules
 */
public class AROutputModel extends OutputModelBase {

    /** Model Information */
    private ModelBase ModelInformation;

    /** Rules */
    private ModelBase Rules;

    /**
     * Class holding the ids, name and type of one output item
     */
    private class ModelBase {

        /**
         * The arguments are stored in order as mId, mName, mType and mFullId; for the rules item,
         * init passes "rules", "Rules", "table" and "table.Rules".
         */
        public ModelBase(String localizationId, String id, String displayName, String jsonId) {
            mId = localizationId;
            mName = id;
            mType = displayName;
            mFullId = jsonId;
        }
        public final String mId;
        public final String mName;
        public final String mType;
        public final String mFullId;
    }

    public AROutputModel(StatsJsonGenerator jsonGenerator, Locale clientLocale, boolean isFromJSChart) {
        super(jsonGenerator, clientLocale, isFromJSChart);
        // The holders must exist before any other method runs, since each of those methods
        // dereferences ModelInformation and Rules.
        init();
    }

    @Override
    public ArrayList<String> getCatalogOfItemIds() {
        // The order is fixed, model information first, giving ["modelInf", "rules"].
        ArrayList<String> getCatalogOfItemIds = new ArrayList<String>();
        getCatalogOfItemIds.add(ModelInformation.mId);
        getCatalogOfItemIds.add(Rules.mId);
        return getCatalogOfItemIds;
    }


    @Override
    public String getCatalogOfItems() {
        JSONCatalog combil = new JSONCatalog(this);
        CommonResUtil commonRes = new CommonResUtil(AROutputResourceBundle.getResourceBundleName(), mLocale);
        // The bundle keys are the mName values, so the bundle must hold "Model_Information" and
        // "Rules" for this locale.
        String localizedName = commonRes.getString(ModelInformation.mName);
        combil.addItem(ModelInformation.mName, localizedName, ModelInformation.mType);
        localizedName = commonRes.getString(Rules.mName);
        combil.addItem(Rules.mName, localizedName, Rules.mType);
        return combil.toString();
    }

    @Override
    public String getModelId() {
        return "assocation_rules";
    }

    @Override
    public ModelType getModelType() {
        return ModelType.ASSOCIATION_RULES;
    }

    @Override
    public String getModelTypeString() {
        return ModelType.ASSOCIATION_RULES.toString();
    }

    @Override
    public String getSpecNameForCatalogId(String catalogID) {
        // The lookup is built once and then reused. The mName and mId of an item map to the same
        // full id, so both "rules" and "Rules" give "table.Rules".
        if (mCataIDandSpec == null) {
            mCataIDandSpec = new Hashtable<String, String>();
            mCataIDandSpec.put(ModelInformation.mName, ModelInformation.mFullId );
            mCataIDandSpec.put(Rules.mName, Rules.mFullId );
            mCataIDandSpec.put(ModelInformation.mId, ModelInformation.mFullId );
            mCataIDandSpec.put(Rules.mId, Rules.mFullId );
        }
        // Returns null when catalogID matches neither an item name nor an id of getCatalogOfItemIds.
        return mCataIDandSpec.get(catalogID);
    }


    @Override
    public String getSpecifications() {
        // Recreates both holders with the same values before they are read.
        init();
        JSONArtifacts combil = new JSONArtifacts(this);
        combil.addObject("name", ModelInformation.mFullId);
        combil.addObject("name", Rules.mFullId);
        combil.setLocale(mLocale);
        return combil.toString();
    }

    private void init() {
        ModelInformation = new ModelBase("modelInf", "Model_Information",
                "table", "table.ModelInformation");
        Rules = new ModelBase("rules", "Rules",
                "table", "table.Rules");
    }

}
