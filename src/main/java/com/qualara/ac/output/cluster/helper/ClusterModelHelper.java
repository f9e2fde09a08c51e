/*
 * Builds display data for a clustering result by combining two parsed XML sources. The PMML
 * document supplies cluster ids, names, centers, covariances, partition counts and the data
 * dictionary. The StatXML document's "Clustering" model diagnostics supply per-cluster statistics,
 * feature importances and outlier rankings. Most lookups start at getClusterPMMLModel and then
 * filter MultivariateData or UnivariateData entries by description or label, matching values
 * across the two sources by position or by name. A NullPointerException raised while walking the
 * XML is mostly logged and rethrown as an OutputMessageException with Bad_XML_File, and static
 * helpers reorder fields by importance and package centers for display.
 */
package com.qualara.ac.output.cluster.helper;

import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.cluster.data.AcrossClusterForVM;
import com.qualara.ac.output.cluster.data.ClusterCenterForVM;
import com.qualara.ac.output.cluster.data.OutlierClusterValue;
import com.qualara.ac.output.cluster.data.WithinClusterProfile;
import com.qualara.ac.output.cluster.data.WithinClusterValue;
import com.qualara.ac.output.cluster.data.WithinCluterForVM;
import com.qualara.ac.output.cluster.data.field.ClusterFields;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Cluster;
import com.qualara.ac.output.xmldata.pmml.common.PartitionFieldStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.PredictiveSummary;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.CoordinatesGroup;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.output.xmldata.statxml.common.UnivariateData;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.data.field.TransformationDictionaryInfo;
import com.qualara.ac.output.common.data.vm.StringDataText;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ClusterModelHelper {
    private PMML pmml;
    private StatXML statXml;
    /**
     * Only the four-argument constructor sets this. Importance mapping, categorical centers, the
     * within-cluster profile and the across-cluster profile all read it, so they need that
     * constructor.
     */
    private ClusterFields clusterFields;
    private TransformationDictionaryInfo trans;
    /**
     * Lazily filled cache for getFeatureNames, null until the first call.
     */
    private List<String> featureNames;

    /**
     * Leaves clusterFields null, so only the lookups that never touch clusterFields work on an
     * instance built this way.
     */
    public ClusterModelHelper(PMML pmml, StatXML statXml, TransformationDictionaryInfo trans) {
        this.pmml = pmml;
        this.statXml = statXml;
        this.trans = trans;
    }

    public ClusterModelHelper(PMML pmml, StatXML statXml, TransformationDictionaryInfo trans, ClusterFields clusterFields) {
        this.pmml = pmml;
        this.statXml = statXml;
        this.clusterFields = clusterFields;
        this.trans = trans;
    }

    /**
     * Collects every MultivariateData whose description contains the argument anywhere, not only
     * at its start, in diagnostics order. A null model, diagnostics block, list or description
     * surfaces as a NullPointerException and is reported as Bad_XML_File.
     */
    public List<MultivariateData> getMultivariateDataByDiscriptionPrefix(String discription) {
        try {
            List<MultivariateData> ret = new ArrayList<MultivariateData>();
            List<MultivariateData> multivariateDataList = getClusterPMMLModel().getModelDiagnostics().getMultivariateData();
            for (MultivariateData data : multivariateDataList) {
                if (data.getDescription().contains(discription)) {
                    ret.add(data);
                }
            }
            return ret;
        } catch (NullPointerException e) {
            LogUtils.getInstance().addException(e).logError("Bad_XML_File casue by: getMultivariateData");
            throw new OutputMessageException(OutputMessages.Bad_XML_File);
        }
    }

    /**
     * Returns the PMML cluster list as is; its order is the cluster order used by getClusterNames,
     * getClusterId and generateWithinClusterProfile.
     */
    public List<Cluster> getClusterFromPMML() {
        return pmml.getClusteringModel().getClusterList();
    }

    public List<MultivariateData> getOutlierFromStatXML() {
        return getMultivariateDataByDiscriptionPrefix("outlier");
    }

    /**
     * Unlike the substring search above, this goes through the diagnostics' own lookup by name and
     * has no NullPointerException handling of its own.
     */
    public MultivariateData getMultivariateDataByDiscription(String name) {
        return getClusterPMMLModel().getModelDiagnostics().getMultivariateData(name);
    }

    /**
     * Reads the OutlierStrength coordinates from the OutlierClusterRanking group of the
     * clusterranking data and returns them reversed: stored [o1, o2, o3] comes back as [o3, o2,
     * o1]. Returns an empty list when no such group or statistic exists, and null when any step
     * meets a null.
     */
    public List<String> getOutlierNamesByStrengthOrder() {
        try {
            List<String> temp = null;
            MultivariateData rankings = getMultivariateDataByDiscription("clusterranking");
            List<CoordinatesGroup> groups = rankings.getCoordinatesGroup();
            for (CoordinatesGroup group : groups) {
                // The temp == null test means only the first group that yields an OutlierStrength
                // list is used; later groups are skipped.
                if (temp == null && group.getDescription().equals("OutlierClusterRanking")) {
                    for (Coordinates data : group.getCoordinatesList()) {
                        if (data.getStatistic().equals("OutlierStrength")) {
                            temp = Arrays.asList(data.getArray().asStringArray());
                            break;
                        }
                    }
                }
            }
            List<String> ret = new ArrayList<String>();
            if (null != temp) {
                for (int i = temp.size() - 1; i >= 0; i--) {
                    ret.add(temp.get(i));
                }
            }
            return ret;
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Reorders the outliers to follow names, matching each name to a description exactly. A name
     * with no match aborts with Bad_XML_File, a repeated name adds the same outlier twice, and
     * outliers that are not named are dropped.
     */
    private List<MultivariateData> getOutliersByOrderlyNames(List<String> names, List<MultivariateData> outliers) {
        List<MultivariateData> ret = new ArrayList<MultivariateData>();
        boolean find = false;
        for (String name : names) {
            find = false;
            for (MultivariateData outlier : outliers) {
                if (outlier.getDescription().equals(name)) {
                    ret.add(outlier);
                    find = true;
                    break;
                }
            }

            if (!find) {
                LogUtils.getInstance().logError("Bad_XML_File casue by: getOutliersByOrderlyNames: " + name);
                throw new OutputMessageException(OutputMessages.Bad_XML_File);
            }
        }
        return ret;
    }

    /**
     * Scans the entries whose description contains "cluster" and returns the first one with an
     * exact label match, or null when none matches. generateWithinClusterProfile passes a PMML
     * cluster id as the label.
     */
    public MultivariateData getClusterByLabel(String label) {
        List<MultivariateData> clusters = getMultivariateDataByDiscriptionPrefix("cluster");
        for (MultivariateData cluster : clusters) {
            if (cluster.getLabel().equals(label)) {
                return cluster;
            }
        }
        return null;
    }

    /**
     * Returns the coordinates of the first UnivariateData whose description equals the given one,
     * or null when none does.
     */
    private Coordinates getCoordinatesByField(String univariateDataDescription, String coordinatesField) {
        try {
            List<UnivariateData> univariateDataList = getClusterPMMLModel().getModelDiagnostics().getUnivariateDataList();
            for (UnivariateData data : univariateDataList) {
                if (data.getDescription().equals(univariateDataDescription)) {
                    return data.getCoordinatesByField(coordinatesField);
                }
            }
            return null;
        } catch (NullPointerException e) {
            LogUtils.getInstance().addException(e).logError("Bad_XML_File casue by: getUnivariateDataList");
            throw new OutputMessageException(OutputMessages.Bad_XML_File);
        }
    }

    /**
     * Finds the first UnivariateData with the given description and asks it for the given
     * feature's coordinates with the importance statistic; returns null when no description
     * matches.
     */
    public Coordinates getCoordinatesByFeatureStatistic(String univariateDataDescription, String coordinatesFeature, StatisticName coordinatesStatistic) {
        try {
            List<UnivariateData> univariateDataList = getClusterPMMLModel().getModelDiagnostics().getUnivariateDataList();
            for (UnivariateData data : univariateDataList) {
                if (data.getDescription().equals(univariateDataDescription)) {
                    return data.getCoordsByFeatureStatistic(coordinatesFeature, StatisticName.importance);
                }
            }
            return null;
        } catch (NullPointerException e) {
            LogUtils.getInstance().addException(e).logError("Bad_XML_File casue by: getUnivariateDataList");
            throw new OutputMessageException(OutputMessages.Bad_XML_File);
        }
    }

    /**
     * Reads the FeatureList coordinates of featureimportance once and caches them, so later calls
     * return the same list even when it came out empty. With a transformation dictionary each name
     * is mapped back to its original field name. Positions therefore still match the StatXML
     * importance arrays, while names match clusterFields.
     */
    public List<String> getFeatureNames() {
        try {
            if (featureNames == null) {
                featureNames = new ArrayList<String>();
                Coordinates data = getCoordinatesByField("featureimportance", "FeatureList");
                if (null != data) {
                	String[] fields = data.getArray().asStringArray();
                	if (trans != null) {
                		for (String field : fields) {
                			featureNames.add(trans.getOriginalFieldName(field));
                		}
                	} else {
                		featureNames = Arrays.asList(data.getArray().asStringArray());
                	}
                }
            }
            return featureNames;
        } catch (NullPointerException e) {
            LogUtils.getInstance().addException(e).logError("Bad_XML_File casue by: getCoordinates_Fields");
            throw new OutputMessageException(OutputMessages.Bad_XML_File);
        }
    }

    /**
     * Returns the overall importances stored under the statistic feature of featureimportance, in
     * the same order as getFeatureNames. A missing entry ends as Bad_XML_File.
     */
    public List<Double> getCoordinates_importance() {
        try {
            Coordinates data = getCoordinatesByFeatureStatistic("featureimportance", "statistic", StatisticName.importance);
            return data.getArray().asDoubleListArray();
        } catch (NullPointerException e) {
            LogUtils.getInstance().addException(e).logError("Bad_XML_File casue by: getCoordinates_Fields");
            throw new OutputMessageException(OutputMessages.Bad_XML_File);
        }
    }

    /**
     * Uses the cluster's own feature importances as the sort key.
     */
    public static WithinCluterForVM toCluterForVM(ClusterFields clusterFields, WithinClusterValue clusterValue) {
        return toCluterForVM(clusterFields, clusterValue, clusterValue.getFeatureImportances());
    }

    /**
     * Computes one permutation from the importances and applies it to both the importances and the
     * input names, so each name stays beside its importance. Both lists must have the same length
     * and start in the same field order, and the permuted names then fix the column order of the
     * center values.
     */
    public static WithinCluterForVM toCluterForVM(ClusterFields clusterFields, WithinClusterValue clusterValue, List<Double> featureImportances) {
        List<Integer> sortIndex = Sort.getsortindex(featureImportances);
        featureImportances = Sort.sortByIndex(featureImportances, sortIndex);
        List<String> fieldNames = Sort.sortByIndex(clusterFields.getInputsNames(), sortIndex); 
        ClusterCenterForVM clusterCenterForVM = generateCenterValueForVM(clusterFields, fieldNames, clusterValue);
        return new WithinCluterForVM(fieldNames, featureImportances, clusterCenterForVM);
    }

    /**
     * Builds one center row in sortFieldNames order. A categorical field contributes its position
     * in the categorical input list, which indexes the categorical centers passed along; its
     * position in the row goes into categoricalFormatIndex together with its tie flag. A
     * continuous field contributes its numeric center. For sorted names [age, color, income] with
     * color the only categorical field, the row is [age center, 0, income center] and
     * categoricalFormatIndex is [1].
     */
    public static ClusterCenterForVM generateCenterValueForVM(ClusterFields clusterFields, List<String> sortFieldNames, WithinClusterValue clusterValue) {
        List<Object> centerValues = new ArrayList<Object>();
        List<Integer> categoricalFormatIndex = new ArrayList<Integer>();
        List<Boolean> categoricalIsTied = new ArrayList<Boolean>();
        // Incremented for every field handled, so it equals the current field's position in
        // sortFieldNames.
        int formatIndex = 0;
        for (String sortFieldName : sortFieldNames) {
            int index = clusterFields.getCategoricalInputsNames().indexOf(sortFieldName);
            if (index >= 0) {
                centerValues.add(index);
                categoricalFormatIndex.add(formatIndex);
                categoricalIsTied.add(clusterValue.getCategoricalIsTied().get(index));
                formatIndex++;
            } else {
                // index is reused here, so the check below sees the continuous lookup's result and
                // fails only when the name is in neither list.
                index = clusterFields.getCountinuousInputsNames().indexOf(sortFieldName);
                if (index >= 0) {
                    centerValues.add(clusterValue.getContinuousCenters().get(index));
                    formatIndex++;
                }
            }
            if (index < 0) {
                LogUtils.getInstance().logError("Bad_XML_File casue by: generateCenters: " + sortFieldName);
                throw new OutputMessageException(OutputMessages.Bad_XML_File);
            }
        }
        return new ClusterCenterForVM(clusterValue.getCategoricalCenters(), centerValues, categoricalFormatIndex, categoricalIsTied);
    }

    /**
     * Names here and ids in getClusterId come from the same PMML list, so position i in both
     * refers to the same cluster.
     */
    public List<String> getClusterNames() {
        List<String> names = new ArrayList<String>();
        List<Cluster> clusters = pmml.getClusteringModel().getClusterList();
        for (Cluster cluster : clusters) {
            names.add(cluster.getClusterName());
        }
        return names;
    }

    public List<String> getClusterId() {
        List<String> names = new ArrayList<String>();
        List<Cluster> clusters = pmml.getClusteringModel().getClusterList();
        for (Cluster cluster : clusters) {
            names.add(cluster.getId());
        }
        return names;
    }

    /**
     * Returns null when the outlier ranking is missing or empty. Otherwise each outlier, taken in
     * ranking order, contributes its total count, its strength statistic, its label and its
     * per-cluster probability list.
     */
    public OutlierClusterValue generateOutlierValue() {
        List<Integer> counts = new ArrayList<Integer>();
        List<Double> lengths = new ArrayList<Double>();
        Map<String, List<Double>> valuesByCluster = new HashMap<String, List<Double>>();
        Map<String, List<Double>> valuesByOutlier = new HashMap<String, List<Double>>();
        List<String> outlierNames = getOutlierNamesByStrengthOrder();
        if (outlierNames == null || outlierNames.size() == 0) {
            return null;
        }
        List<MultivariateData> outliers = getOutlierFromStatXML();
        outliers = getOutliersByOrderlyNames(outlierNames, outliers);
        List<String> clusterNames = getClusterNames();
        List<String> outlierLabels = new ArrayList<String>();
        for (int index = 0; index < outliers.size(); index++) {
            counts.add(outliers.get(index).getCounts().getTotalCount().intValue());
            lengths.add(outliers.get(index).getStatistic("strength"));
            outlierLabels.add(outliers.get(index).getLabel());
            // Probability i is paired with the i-th PMML cluster name, so the StatXML probability
            // order must follow the PMML cluster order.
            List<Double> probabilitys = outliers.get(index).getCoordsByFeatureStatistic("statistic", StatisticName.probability).getArray().asDoubleListArray();
            for (int i = 0; i < probabilitys.size(); i++) {
                // valuesByCluster turns the data around: each cluster's list holds one probability
                // per outlier in ranking order. With outliers o1, o2 and clusters c1, c2, c1 maps
                // to [p(o1,c1), p(o2,c1)].
                List<Double> value = valuesByCluster.get(clusterNames.get(i));
                if (value == null) {
                    value = new ArrayList<Double>();
                }
                value.add(probabilitys.get(i));
                valuesByCluster.put(clusterNames.get(i), value);
            }
            // The name at this index belongs to this outlier because getOutliersByOrderlyNames
            // returned the outliers in outlierNames order.
            valuesByOutlier.put(outlierNames.get(index), probabilitys);
        }
        return new OutlierClusterValue(outlierNames, outlierLabels, counts, lengths, clusterNames, valuesByCluster, valuesByOutlier);
    }

    /**
     * Needs clusterFields. Sorts the fields once by the overall StatXML importance and builds
     * every cluster's center row in that same field order, so all clusters share one column
     * layout. The continuity flags are permuted the same way, and the map keys become the cluster
     * keys of the result.
     */
    public AcrossClusterForVM generateAcrossClusterProfile(Map<String, WithinClusterValue> withinClusterProfiles) {
        Map<String, ClusterCenterForVM> clusters = new HashMap<String, ClusterCenterForVM>();
        List<Double> featureImportance = getCoordinates_importance();
        List<Integer> sortIndex = Sort.getsortindex(featureImportance);
        featureImportance = Sort.sortByIndex(featureImportance, sortIndex);
        List<String> fieldNames = Sort.sortByIndex(clusterFields.getInputsNames(), sortIndex);
        List<Boolean> isContinious = Sort.sortByIndex(clusterFields.getIsContinious(), sortIndex);
        for (String str : withinClusterProfiles.keySet()) {
            clusters.put(str, generateCenterValueForVM(clusterFields, fieldNames, withinClusterProfiles.get(str)));
        }
        return new AcrossClusterForVM(fieldNames, isContinious, featureImportance, getClusterNames(), getClusterId(), clusters);
    }

    /**
     * For each PMML cluster, in PMML order, finds the StatXML entry whose label equals the cluster
     * id and combines both into a WithinClusterValue keyed by cluster name. A cluster without a
     * matching entry, or any other missing node, raises a NullPointerException that is reported as
     * Bad_XML_File.
     */
    public WithinClusterProfile generateWithinClusterProfile() {
        try {
            Map<String, String> clusterNameMap = new HashMap<String, String>();
            Map<String, WithinClusterValue> clusterValues = new HashMap<String, WithinClusterValue>();
            List<String> clusterNames = new ArrayList<String>();
            List<Cluster> pmmlClusters = getClusterFromPMML();
            Cluster pmmlCluster;
            MultivariateData statCluster;
            // Fetched once before the loop; supplies the StatXML feature order used to realign
            // each cluster's importances.
            List<String> fieldImportanceNames = getFeatureNames();
            for (int i = 0; i < pmmlClusters.size(); i++) {
                pmmlCluster = pmmlClusters.get(i);
                statCluster = getClusterByLabel(pmmlCluster.getId());
                clusterNameMap.put(statCluster.getDescription(), pmmlCluster.getName());
                List<Double> importances = getImportanceFromStatXML(statCluster, fieldImportanceNames);
                List<Double> continuousCenters = null;
                List<Double> continousCovariances = null;
                // Continuous centers and covariances are read only when the PMML cluster carries a
                // center array; otherwise both stay null.
                if (pmmlCluster.getArray() != null) {
                    continuousCenters = pmmlCluster.getArray().asDoubleList();
                    continousCovariances = pmmlCluster.getComvariances().getMatrix().getArray().asDoubleList();
                }
                List<Boolean> isTide = new ArrayList<Boolean>();
                List<List<Double>> centerCounts = new ArrayList<List<Double>>();
                // centerCounts and isTide are filled by this call, one entry per categorical
                // input. When the cluster has no partition both stay empty and the returned
                // centers are null.
                List<StringDataText> categoricalCenters = getCategoricalCenters(pmmlCluster, centerCounts, isTide);
                WithinClusterValue profile = new WithinClusterValue(importances, continuousCenters, continousCovariances, categoricalCenters, centerCounts, isTide,
                        statCluster.getStatistic("goodness"), statCluster.getStatistic("importance"), statCluster.getCounts().getTotalCount().intValue());
                clusterValues.put(pmmlCluster.getClusterName(), profile);
                clusterNames.add(pmmlCluster.getClusterName());
            }
            return new WithinClusterProfile(clusterNames, clusterNameMap, clusterValues);
        } catch (NullPointerException e) {
            LogUtils.getInstance().addException(e).logError("Bad_XML_File casue by: generateClusterProfile");
            throw new OutputMessageException(OutputMessages.Bad_XML_File);
        }
    }

    /**
     * Maps the cluster's importances from StatXML feature order to clusterFields input order by
     * looking up each input name in fieldImportanceNames. With feature names [b, a], importances
     * [0.2, 0.8] and inputs [a, b], the result is [0.8, 0.2]. An input missing from the feature
     * names, or one whose position is past the end of the importance list, aborts with
     * Bad_XML_File.
     */
    private List<Double> getImportanceFromStatXML(MultivariateData statCluster, List<String> fieldImportanceNames) {
        List<Double> importances = statCluster.getCoordsByFeatureStatistic("statistic", StatisticName.featureimportance).getArray().asDoubleListArray();
        List<String> fieldNames = clusterFields.getInputsNames();
        List<Double> importancesTemp = new ArrayList<Double>();
        int index = -1;
        for (int i = 0; i < fieldNames.size(); i++) {
            index = fieldImportanceNames.indexOf(fieldNames.get(i));
            if (index >= 0 && index < importances.size()) {
                importancesTemp.add(importances.get(index));
            } else {
                LogUtils.getInstance().logError("Bad_XML_File casue by: getImportanceFromStatXML: " + fieldNames.get(i));
                throw new OutputMessageException(OutputMessages.Bad_XML_File);
            }
        }
        return importancesTemp;
    }

    /**
     * Returns null when the cluster has no partition. For each categorical input, in clusterFields
     * order, finds the position of the largest count in its partition stats and uses the data
     * dictionary value at that same position as the center. The counts must therefore follow the
     * dictionary's value order: counts [3, 9, 4] pick the second value. The counts, and whether
     * the top count is tied, are appended to the two lists passed in.
     */
    private List<StringDataText> getCategoricalCenters(Cluster pmmlCluster, List<List<Double>> centerCounts, List<Boolean> isTied) {
        List<StringDataText> ret = new ArrayList<StringDataText>();
        if (pmmlCluster.getPartition() == null) {
            return null;
        }

        Map<String, PartitionFieldStats> temp = pmmlCluster.getPartition().getPartitionFieldStatsMap();
        // Renames partition stats keys to their original field names so they match clusterFields;
        // the map returned by getPartitionFieldStatsMap is changed through remove and put.
        if (trans != null) {
        	// Keys are copied into a TreeSet first so the map can change during the loop; renaming
        	// happens in sorted key order.
        	Set<String> keys = new TreeSet<String>();
        	keys.addAll(temp.keySet());
        	for (String key : keys) {
            	if (!key.equals(trans.getOriginalFieldName(key))) {
            		PartitionFieldStats value = temp.get(key);
            		temp.remove(key);
            		temp.put(trans.getOriginalFieldName(key), value);
            	}
            }
        }
        List<String> fieldNames = clusterFields.getCategoricalInputsNames();
        PartitionFieldStats data;
        DataField field;
        for (String name : fieldNames) {
            // A categorical input with no stats entry leads to a NullPointerException below, which
            // generateWithinClusterProfile reports as Bad_XML_File.
            data = temp.get(name);
            int maxIndex = Sort.maxIndex(data.getArray().asDoubleList());
            field = pmml.getDataDictionary().getDataField(name);
            Value value = field.getValueList().get(maxIndex);
            ret.add(new StringDataText(value.getValue(), name));
            centerCounts.add(data.getArray().asDoubleList());
            isTied.add(Sort.hasMaxTiedValue(data.getArray().asDoubleList()));
        }
        return ret;
    }

    /**
     * Returns the first StatXML model whose type is exactly "Clustering", or null when there is
     * none. A null list or type is reported as Bad_XML_File with the Clustering and [Cluster]
     * arguments. Callers that chain on a null result hit their own NullPointerException.
     */
    public PMMLModel getClusterPMMLModel() {
        try {
            List<PMMLModel> modelList = statXml.getPMMLModelList();
            for (PMMLModel model : modelList) {
                if (model.getModelType().equals("Clustering")) {
                    return model;
                }
            }
            return null;
        } catch (NullPointerException e) {
            LogUtils.getInstance().addException(e).logError("Bad_XML_File casue by: getClusterPMMLModel: Clustering");
            throw new OutputMessageException(OutputMessages.Bad_XML_File, "Clustering", "[Cluster]");
        }
    }

    /**
     * Same search as the instance method, for callers that hold only a StatXML.
     */
    public static PMMLModel getClusterPMMLModel(StatXML statXml) {
        try {
            List<PMMLModel> modelList = statXml.getPMMLModelList();
            for (PMMLModel model : modelList) {
                if (model.getModelType().equals("Clustering")) {
                    return model;
                }
            }
            return null;
        } catch (NullPointerException e) {
            LogUtils.getInstance().addException(e).logError("Bad_XML_File casue by: getClusterPMMLModel: Clustering");
            throw new OutputMessageException(OutputMessages.Bad_XML_File, "Clustering", "[Cluster]");
        }
    }

	/**
	 * Returns null when the StatXML has no Clustering model.
	 */
	public static PredictiveSummary getPredictiveSummary(StatXML statXml) {
		PMMLModel clusterPMMLModel = getClusterPMMLModel(statXml);
		if(null == clusterPMMLModel){
			return null;
		}
		return clusterPMMLModel.getPredictiveSummary();
	}
}
