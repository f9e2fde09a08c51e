/*
 * Describes the anomaly detection model's output catalog to the shared output-model base, and that
 * catalog holds a single "Model Information" table item. The id list, the localized catalog JSON,
 * the lookup from catalog id to specification and the specifications JSON all read the same
 * ModelBase record, so they stay consistent with each other. The lookup map is built on the first
 * lookup call and kept for later calls.
 */
package com.qualara.ac.output.anomalydetection;

import com.qualara.ac.output.anomalydetection.output.data.ADOutputResourceBundle;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.data.CommonResUtil;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class ADOutputModel extends OutputModelBase
{

    /**
     * Immutable record for one output item: a short catalog id, a name that also serves as the
     * resource-bundle key, an item type, and the full specification id returned by the lookup
     * methods.
     */
    private class ModelBase {
        public final String mId;
        public final String mName;
        public final String mType;
        public final String mFullId;

        public ModelBase(String id, String name, String type,String fullId) {
            this.mId = id;
            this.mName = name;
            this.mType = type;
            this.mFullId = fullId;
        }
    }

    /**
     * The only item this model exposes, and every catalog method reads it, so adding another item
     * means extending each of those methods.
     */
    private ModelBase ModelInformation = new ModelBase("modelInf", "Model_Information", "table", "table.ModelInformation");

    public ADOutputModel(StatsJsonGenerator inStatsGenerator, Locale inLocale, boolean andClusterJS)
    {
        super(inStatsGenerator, inLocale, andClusterJS);
    }

    @Override
    public ArrayList<String> getCatalogOfItemIds() {
        // A fresh list is built on each call and holds only "modelInf".
        ArrayList<String> listOfIds = new ArrayList<String>();
        listOfIds.add(ModelInformation.mId);
        return listOfIds;
    }

    @Override
    public String getCatalogOfItems() {
        JSONCatalog catalog = new JSONCatalog(this);
        // The label comes from the anomaly detection resource bundle for this model's locale,
        // using "Model_Information" as the key, and the catalog item is keyed by that name rather
        // than by the short id.
        CommonResUtil resUtil = new CommonResUtil(ADOutputResourceBundle.getResourceBundleName(),
                mLocale);
        String variable = resUtil.getString(ModelInformation.mName);
        catalog.addItem(ModelInformation.mName, variable, ModelInformation.mType);
        return catalog.toString();
    }

    @Override
    public String getModelId() {
        return "anomaly_detection";
    }

    @Override
    public ModelType getModelType() {
        return ModelType.ANOMALY_DETECTION;
    }

    @Override
    public String getModelTypeString() {
        return ModelType.ANOMALY_DETECTION.toString();
    }

    @Override
    public String getSpecNameForCatalogId(String id) {

        // The lookup table is built lazily on first call and holds the item keyed by both the display
        // name "Model_Information" and the catalog id "modelInf"; any other id returns null.
        if (mCataIDandSpec == null)
        {
            //Create it if it's not created
            mCataIDandSpec = new Hashtable<String, String>();
            mCataIDandSpec.put(ModelInformation.mName, ModelInformation.mFullId);
            mCataIDandSpec.put(ModelInformation.mId, ModelInformation.mFullId);
        }
        return mCataIDandSpec.get(id);
    }

    @Override
    public String getSpecifications() {
        JSONArtifacts artifacts = new JSONArtifacts(this);
        // The artifacts JSON carries the full specification id "table.ModelInformation" under
        // "name", and the model locale is attached before the JSON is rendered.
        artifacts.addObject("name", ModelInformation.mFullId);
        artifacts.setLocale(mLocale);
        return artifacts.toString();
    }

}
