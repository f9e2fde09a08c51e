/*
 * Reads clustering quality metrics from a PMML model or, failing that, from a parsed model JSON,
 * and turns them into a localized parameters table. extract must run before generate or
 * generateJSONObject. It fills the cluster count and the silhouette, SSE and SSB fields, where NaN
 * means not found. getTableCreator then adds rows for each found metric, and the two generate
 * methods either wrap the table JSON in a pivot-table leaf or return the table's JSON object. A
 * static helper reads only the silhouette from a PMML.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.ClusteringModelType;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModel;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.Goodness;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelQuality;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Evaluation;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

/**
 * Displays overall clustering quality, within-cluster SSE, average SSE and average SSB (where available)
 * as a table.
 */
public class ClusterQualityParameters implements GeneratorBase {
    /**
     * These description strings are matched exactly against each Goodness entry; mSilhouetteDesc
     * is also used by the static getSilhouetteValue.
     */
    protected static String mSilhouetteDesc = "AverageSilhouette";
    private static String mSSEDesc = "AverageSSE";
    private static String mSSBDesc = "AverageSSB";
    private static String CLUSTERQUALITYPARAMETERS = "ClusterQualityParameters";
    private int mNumClusters;
    /**
     * NaN marks a metric as not found; getTableCreator skips each NaN metric and returns null when
     * all three are NaN.
     */
    protected double mSilhouette = Double.NaN;
    private double mSSE = Double.NaN;
    private double mSSB = Double.NaN;
    private boolean mIsAnomalyModel;
    private String msgKey;
    @SuppressWarnings("FieldCanBeLocal")
    private ClusteringModelType mClusterType;

    /**
     * PMML is tried first and, once present, decides the result alone, even if a JSON container
     * also exists.
     */
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Reset first, so a call that finds no PMML leaves UNDEFINED and false rather than values
        // from a prior call.
        mClusterType = ClusteringModelType.UNDEFINED;
        mIsAnomalyModel = false;
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (pmml != null) {
            mIsAnomalyModel = inputContainer.getContainerWithoutException(ContainerType.ANOMALY_XML) != null;
            mClusterType = CommonPMML.getClusterType(pmml);
            return extractFromPMML(pmml, outputWidgetName, outputSettings);
        }
        MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
        if(mokshaJson!=null){
            return extractFromJSON(mokshaJson);
        }
        // Reached only when neither a PMML nor a parsed JSON container is present.
        DebugUtils.getInstance().setFailureReason("PMML and JSON inputs are null for ClusterQualityParameters");
        return false;
    }

    public Boolean validate() {
        return true;
    }

    /**
     * Returns true whenever the PMML has a clustering model, even with no matching Goodness
     * entries; in that case generate later returns null.
     */
    private boolean extractFromPMML(PMML pmml, String outputWidgetName, OutputSettingBase outputSettings) {
        ClusteringModel clusteringModel = pmml.getClusteringModel();
        if (clusteringModel != null) {
            mNumClusters = clusteringModel.getNumberOfClusters();
            ModelExplanation me = CommonPMML.getModelExplanation(pmml);
            if (me != null) {
                ModelQuality mq = me.getModelQuality();
                if (mq != null) {
                   List<Goodness> goodlist = mq.getGoodnessList();
                    if (goodlist != null) {
                        // The isNaN guards keep the first entry for each description: with
                        // AverageSilhouette 0.4 then 0.6 in the list, mSilhouette ends as 0.4.
                        for (Goodness goodness : goodlist) {
                            if (Double.isNaN(mSilhouette) && goodness.getDescription().equals(mSilhouetteDesc)) {
                                mSilhouette = goodness.getValue();
                            }
                            if (Double.isNaN(mSSE) && goodness.getDescription().equals(mSSEDesc)) {
                                mSSE = goodness.getValue();
                            }
                            if (Double.isNaN(mSSB) && goodness.getDescription().equals(mSSBDesc)) {
                                mSSB = goodness.getValue();
                            }
                        }
                    }
                }
            }
            return true;
        }
        DebugUtils.getInstance().setFailureReason("PMML does not contain ClusterQualityParameters");
        return false;
    }

    /**
     * Only the cluster count and SSE come from JSON, so silhouette and SSB keep their current
     * values. The result is true only when an SSE was read, even if num_clusters was set.
     */
    public Boolean extractFromJSON(MokshaJson mokshaJson) {

        Model model = mokshaJson.getModel();
        if (null == model) {
            return false;
        }
        JSONObject modelJson = model.getJSON();
        if( modelJson!=null && modelJson.get("num_clusters")!=null)
        {
            // Any JSON number is accepted and cut to an int by intValue, so 4.0 becomes 4.
            mNumClusters =  ((Number)modelJson.get("num_clusters")).intValue();
        }

        Evaluation evaluation =mokshaJson.getEvaluation();
        // A missing evaluation section leads straight to the false return.
        JSONObject evaluationJson = evaluation != null ? evaluation.getJSON() : null;

        if( evaluationJson!=null)
        {
            JSONObject metricsJSON = (JSONObject)evaluationJson.get("metrics");
            // If "sum_of_squared_errors" is missing, no SSE is read and false is returned.
            if( metricsJSON!=null && metricsJSON.get("sum_of_squared_errors")!=null ) {
                Object withinClustersSSE = metricsJSON.get("sum_of_squared_errors");
                mSSE =  ((Number)withinClustersSSE).doubleValue();
                return  true;
            }

        }
        return false;
    }

    /**
     * Returns null when no metric was found. Otherwise the table's JSON string becomes a
     * pivot-table leaf, with CLUSTERQUALITYPARAMETERS passed as both first and third argument,
     * plus the localized description text.
     */
    public NodeBase generate(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        if (null == tc) {
            return null;
        }
        String json = tc.getJSON();
        return new LeafJson(CLUSTERQUALITYPARAMETERS,
                LeafJson.JSON_TYPE.pivotTable, CLUSTERQUALITYPARAMETERS,
                localizationProcessor.process("cluster_quality_parameters_description"), json, null);
    }

    /**
     * Unlike generate, the description is set on the table as a key rather than as localized text,
     * and the table is given its self name before the object is built.
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings){
        TableCreator tc = getTableCreator(outputSettings);
        if( tc!=null){
            tc.setTableSelfName(CLUSTERQUALITYPARAMETERS);
            tc.setTableDescriptionKey("cluster_quality_parameters_description");
            return tc.getJSONObject(true);
        }
        else {
            return null;        }
    }


    private TableCreator getTableCreator(OutputSettingBase outputSettings) {
        if(Double.isNaN(mSilhouette) && Double.isNaN(mSSE) && Double.isNaN(mSSB)){
            return null;
        }
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = new TableCreator(localizationProcessor);
        tc.setTitle("cluster_quality_parameters");
        tc.addRowDimensionU("Parameters").hideText();
        if (!Double.isNaN(mSilhouette)) {
            tc.addRow("Overall_Clustering_Quality");
            // Three decimals are set right after each addRow, so they apply to the row just added.
            tc.setRowDecimals(3);
            tc.addCell(Double.valueOf(mSilhouette));
        }
        if (!Double.isNaN(mSSE)) {
            tc.addRow("Within_Clusters_Sum_Squares");
            tc.setRowDecimals(3);
            tc.addCell(Double.valueOf(mSSE));

            // Average SSE divides the total by the cluster count: an SSE of 120.0 over 4 clusters
            // gives 30.0. With zero clusters the double division yields Infinity, or NaN when SSE
            // is also 0.
            tc.addRow("Average_SSE");
            tc.setRowDecimals(3);
            tc.addCell(Double.valueOf(mSSE / mNumClusters));
        }
        // Unlike SSE, SSB is shown as read, with no division by the cluster count.
        if (!Double.isNaN(mSSB)) {
            tc.addRow("Average_SSB");
            tc.setRowDecimals(3);
            tc.addCell(Double.valueOf(mSSB));
        }
        return tc;
    }

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    public void setInstance(String meta) {

    }

    /**
     * Reads the silhouette from any PMML without touching instance state. Unlike extractFromPMML
     * it keeps the last matching entry, so 0.4 then 0.6 gives 0.6, and it returns NaN when no
     * entry matches.
     */
    public static double getSilhouetteValue(PMML pmml){
        double silhouetteValue = Double.NaN;
        ModelExplanation me = CommonPMML.getModelExplanation(pmml);
        if (me != null) {
            ModelQuality mq = me.getModelQuality();
            if (mq != null) {
                List<Goodness> goodlist = mq.getGoodnessList();
                if (goodlist != null) {
                    for (Goodness goodness : goodlist) {

                        if (goodness.getDescription().equals(mSilhouetteDesc)) {
                            silhouetteValue = goodness.getValue();
                        }

                    }
                }
            }
        }
        return silhouetteValue;
    }

}
