package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.cluster.data.AcrossClusterForVM;
import com.qualara.ac.output.cluster.data.WithinClusterProfile;
import com.qualara.ac.output.cluster.data.WithinClusterValue;
import com.qualara.ac.output.cluster.data.field.ClusterFields;
import com.qualara.ac.output.cluster.helper.ClusterModelHelper;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.field.OutputField;
import com.qualara.ac.output.common.data.field.TransformationDictionaryInfo;
import com.qualara.ac.output.common.data.vm.StringDataText;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class ClusterProfilesUsingAcrossClusterFeatureImportance extends
        ClusterExtractorBase {
    protected static final Logger log = Logger
            .getLogger(ClusterProfilesUsingAcrossClusterFeatureImportance.class);
    private AcrossClusterForVM clusterProfile;
    private ClusterFields clusterFields;
    private Map<String, WithinClusterValue> withinClusterProfiles;
    private ClusterModelHelper clusterModelHelper;

    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        super.Extract(parameters);
        try {
            this.clusterFields = (ClusterFields) parameters
                    .get(ParametersType.CLUSTERFIELDS);
            TransformationDictionaryInfo trans = null;
            // The transformation dictionary is optional; null is passed on to the helper when it
            // is absent.
            if (parameters.get(ParametersType.TRANSFORMATION) != null) {
                trans = (TransformationDictionaryInfo) parameters
                        .get(ParametersType.TRANSFORMATION);
            }
            // Throws NullPointerException if CLUSTERPROFILES is missing; the handler below turns
            // that into an extract failure.
            this.withinClusterProfiles = ((WithinClusterProfile) parameters
                    .get(ParametersType.CLUSTERPROFILES)).getClusterValueMap();
            this.clusterModelHelper = new ClusterModelHelper(this.pmml,
                    this.statXML, trans, clusterFields);
            this.clusterProfile = clusterModelHelper
                    .generateAcrossClusterProfile(withinClusterProfiles);
        } catch (NullPointerException e) {
            StatusReset_Extract_Failed(e.getLocalizedMessage(),
                    OutputMessages.Bad_XML_File);
        }
    }

    /**
     * <p>
     * For VM use get ClusterProfiles.
     * </p>
     * 
     * @return
     */
    public AcrossClusterForVM getClusterProfiles() {
        return this.clusterProfile;
    }

    /**
     * <p>
     * For VM use get the field information.
     * </p>
     * 
     * @return
     */
    public ClusterFields getClusterFields() {
        return this.clusterFields;
    }

    /**
     * <p>
     * get category field values as display text
     * </p>
     * 
     * @param field
     * @return category value list for field
     */
    public List<StringDataText> toStringDataText(OutputField field) {
        List<StringDataText> ret = new ArrayList<StringDataText>();
        List<Value> values = field.getValueList();
        for (Value value : values) {
            ret.add(new StringDataText(value.getValue(), field.getName()));
        }
        return ret;
    }

    /**
     * <p>
     * get cluster index
     * </p>
     * 
     * @param field
     * @return
     */
    public List<Integer> getClusterIndexList(OutputField field) {
        List<Integer> ret = new ArrayList<Integer>();
        // Gives the cluster index once for each category value. For 2 clusters and 3 values the
        // result is [0,0,0,1,1,1], which lines up with getCategoricalIndexList, [0,1,2,0,1,2].
        for (int i = 0; i < this.clusterProfile.getClusterNames().size(); i++) {// number
            // of
            // clusters
            for (int j = 0; j < field.getValueList().size(); j++) {
                // num of categorical values
                ret.add(i);
            }
        }
        return ret;
    }

    /**
     * <p>
     * get categorical value index
     * </p>
     * 
     * @param field
     * @return
     */
    public List<Integer> getCategoricalIndexList(OutputField field) {
        List<Integer> ret = new ArrayList<Integer>();
        for (int i = 0; i < this.clusterProfile.getClusterNames().size(); i++) {
            for (int j = 0; j < field.getValueList().size(); j++) {
                ret.add(j);
            }
        }
        return ret;
    }

    /**
     * <p>
     * get categorical values count for each field
     * </p>
     * 
     * @param fieldIndex
     * @return
     */
    public List<Double> getCountList(int fieldIndex) {
        List<Double> ret = new ArrayList<Double>();
        for (String key : this.clusterProfile.getClusterNames()) {
            // Counts are concatenated in cluster-name order, and fieldIndex indexes the
            // categorical field list of each profile.
            ret.addAll(this.withinClusterProfiles.get(key)
                    .getCategoricalCenterCounts().get(fieldIndex));
        }
        return ret;
    }

    /**
     * <p>
     * get count percent for every cluster and field
     * </p>
     * 
     * @param fieldIndex
     * @return
     */
    public List<Double> getCountPercentList(int fieldIndex) {
        List<Double> ret = new ArrayList<Double>();
        for (String key : this.clusterProfile.getClusterNames()) {
            List<Double> temp = this.withinClusterProfiles.get(key)
                    .getCategoricalCenterCounts().get(fieldIndex);
            // A cluster whose counts add up to 0 gives NaN shares for that field.
            Double totalCount = 0.0;
            for (Double value : temp) {
                totalCount += value;
            }
            for (Double value : temp) {
                // Share within one cluster, e.g. counts 1 and 3 give 0.25 and 0.75.
                ret.add(value / totalCount);
            }
        }
        return ret;
    }

    /**
     * <p>
     * get center value for each cluster and field
     * </p>
     * 
     * @param fieldIndex
     * @return
     */
    public List<Double> getContinuousCenters(int fieldIndex) {
        List<Double> ret = new ArrayList<Double>();
        for (String key : this.clusterProfile.getClusterNames()) {
            ret.add(this.withinClusterProfiles.get(key).getContinuousCenters()
                    .get(fieldIndex));
        }
        return ret;
    }

    /**
     * <p>
     * get standard deviation for each cluster and filed
     * </p>
     * 
     * @param fieldIndex
     * @return
     */
    public List<Double> getContinuousStd(int fieldIndex) {
        List<Double> ret = new ArrayList<Double>();
        for (String key : this.clusterProfile.getClusterNames()) {
            // Standard deviation is the square root of the stored variance entry at fieldIndex.
            ret.add(Math.sqrt(this.withinClusterProfiles.get(key)
                    .getContinousCovariances().get(fieldIndex)));
        }
        return ret;
    }

    /**
     * <p>
     * get center value for all clusters
     * </p>
     * 
     * @param fieldIndex
     * @return
     */
    public Double getContinuousOverAllCenters(int fieldIndex) {
        return getContinuousOverValue(fieldIndex, StatisticName.mean);
    }

    /**
     * <p>
     * get standard deviation for all clusters
     * </p>
     * 
     * @param fieldIndex
     * @return
     */
    public Double getContinuousOverAllStd(int fieldIndex) {
        return Math.sqrt(getContinuousOverValue(fieldIndex,
                StatisticName.variance));
    }

    /**
     * <p>
     * Private get the over cluster value based on name and fieldIndex
     * </p>
     * 
     * @param fieldIndex
     * @param name
     * @return
     */
    private Double getContinuousOverValue(Integer fieldIndex,
            StatisticName name) {
        try {
            // The overall values come from the "continuesfield" group of the "fieldinformation"
            // data, indexed by fieldIndex.
            MultivariateData data = this.clusterModelHelper
                    .getMultivariateDataByDiscription("fieldinformation");
            Coordinates dataValue = data.getGroupedCoordinateByDescription(
                    "continuesfield").getCoordinatesListByStatistic(
                    name.name());
            return dataValue.getArray().asDoubleListArray().get(fieldIndex);
        } catch (NullPointerException e) {
            // Throws, so the return null below is reached only if the failure call returns.
            StatusReset_Extract_Failed(name.toString() + fieldIndex,
                    OutputMessages.Bad_XML_File);
        }
        return null;
    }

}
