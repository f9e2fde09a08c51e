/*
 * Builds the cluster-distance view from the cluster model diagnostics and the within-cluster
 * profiles passed in the parameter map. Extract first reads the profiles, then pulls the distance
 * matrix, which also fills clusterNames in matrix column order. The per-cluster count, percentage,
 * goodness and importance lists and the from/to index pairs are built by walking clusterNames, so
 * they must run after it. Each public getter hands a prepared list to a template. Failures end in
 * StatusReset_Extract_Failed, which marks the extract failed and throws.
 */
package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.cluster.data.WithinClusterProfile;
import com.qualara.ac.output.cluster.data.WithinClusterValue;
import com.qualara.ac.output.cluster.helper.ClusterModelHelper;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.Matrix;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class ClusterDistances extends ClusterExtractorBase {
    protected static final Logger log = Logger
            .getLogger(ClusterDistances.class);
    private List<String> clusterNames;
    private WithinClusterProfile withinClusterProfiles;
    // per-cluster point arrays
    private List<Integer> couts;
    /**
     * Each cluster's count divided by the total count over all clusters, in clusterNames order.
     */
    private List<Double> coutsPercent;
    private List<Double> goodness;
    private List<Double> importances;

    /**
     * Flattened rows of the distance matrix, each row without its last value.
     */
    private List<Double> clusterDistance;
    // 2 label arrays
    private List<Integer> fromLableIndex;
    private List<Integer> toLableIndex;

    /**
     * <p>
     * extractor, reads "CLUSTERPROFILES" from the map
     * </p>
     */
    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        // The base extract sets statXML, which genClusterDistance reads, so it must come first.
        super.Extract(parameters);
        try {
            this.withinClusterProfiles = (WithinClusterProfile) parameters
                    .get(ParametersType.CLUSTERPROFILES);
            this.clusterNames = new ArrayList<String>();
            // Passing clusterNames in fills it as a side effect; genClusterDianceInfo and
            // genDistanceLabelIndex below iterate it, so this call must stay ahead of them.
            this.clusterDistance = genClusterDistance(clusterNames);
            this.couts = new ArrayList<Integer>();
            this.goodness = new ArrayList<Double>();
            this.importances = new ArrayList<Double>();
            this.coutsPercent=new ArrayList<Double>();
            genClusterDianceInfo(couts, coutsPercent,goodness, importances);

            this.fromLableIndex = new ArrayList<Integer>();
            this.toLableIndex = new ArrayList<Integer>();
            genDistanceLabelIndex(fromLableIndex, toLableIndex);
        } catch (NullPointerException e) {
            StatusReset_Extract_Failed(e.getLocalizedMessage(),
                    OutputMessages.Bad_XML_File);
        }
    }

    /**
     * <p>
     * For VM use
     * </p>
     * 
     * @return Cluster names in distance matrix column order
     */
    public List<String> getClusterNames() {
        return clusterNames;
    }

    /**
     * <p>
     * For VM return withinClusterProfiles
     * </p>
     * 
     * @return withinClusterProfiles
     */
    public Map<String, WithinClusterValue> getWithinClusterProfiles() {
        return this.withinClusterProfiles.getClusterValueMap();
    }

    /**
     * <p>
     * For VM use
     * </p>
     * 
     * @param labels
     * @return
     */
    public List<Double> genClusterDistance(List<String> labels) {
        List<Double> ret = new ArrayList<Double>();
        List<Matrix> matrixList = ClusterModelHelper.getClusterPMMLModel(
                this.statXML).getModelDiagnostics().getMatrixList();
        Matrix distance = null;
        for (Matrix matrix : matrixList) {
            // The first matrix whose description is clusterdistance wins; any later one is
            // ignored.
            if (matrix.getDescription().equals("clusterdistance")) {
                distance = matrix;
                break;
            }
        }
        // StatusReset_Extract_Failed throws, so a missing matrix never reaches the dereference
        // below.
        if (null == distance) {
            StatusReset_Extract_Failed("clusterdistance matrix missing",
                    OutputMessages.Bad_XML_File);

        }

        Map<String, String> nameMap = this.withinClusterProfiles
                .getClusterNameMap();
        // Column labels are mapped to display names; a label absent from the map adds null.
        for (String label : distance.getColLabels()) {
            labels.add(nameMap.get(label));
        }

        // Example: a 3-row matrix with 4 values per row adds 3 values from each row, 9 in all, row
        // after row.
        for (int i = 0; i < distance.getArrayList().size(); i++) {
            Array array = distance.getArrayList().get(i);
            List<Double> temp = array.asDoubleListArray();
            for (int j = 0; j < temp.size() - 1; j++) {
                // ignore last item
                ret.add(temp.get(j));
            }
        }
        return ret;
    }

    /**
     * <p>
     * For VM use
     * </p>
     * 
     * @param couts
     * @param coutsPercent
     * @param goodness
     * @param importances
     */
    public void genClusterDianceInfo(List<Integer> couts,List<Double> coutsPercent,
            List<Double> goodness, List<Double> importances) {
        // Summed as a Double so the percentage divide below is floating point.
        Double totalCount=0.0;
        for (String key : this.clusterNames) {
            WithinClusterValue data = this.withinClusterProfiles
                    .getClusterValueMap().get(key);
            couts.add(data.getCount());
            totalCount+=data.getCount();
            goodness.add(data.getGoodness());
            importances.add(data.getClusterImportance());
        }
        // Percentages need the finished total, so they are computed in a second pass; counts 30
        // and 10 give 0.75 and 0.25.
        for(Integer cout:couts){
            coutsPercent.add(cout*1.0/(totalCount));
        }
    }

    /**
     * <p>
     * For VM use
     * </p>
     * 
     * @return
     */
    public List<Integer> getCouts() {
        return couts;
    }

    /**
     * <p>
     * For VM use
     * </p>
     * 
     * @return
     */
    public List<Double> getGoodness() {
        return goodness;
    }

    /**
     * <p>
     * For VM use
     * </p>
     * 
     * @return
     */
    public List<Double> getImportances() {
        return importances;
    }

    /**
     * <p>
     * For VM use
     * </p>
     * 
     * @return
     */
    public List<Double> getClusterDistance() {
        return clusterDistance;
    }

    /**
     * Lists every index pair with from greater than to, one per lower-triangle cell,
     * size*(size-1)/2 pairs in all; for three clusters from is 1,2,2 and to is 0,0,1. Fewer than
     * two clusters gives empty lists.
     */
    private void genDistanceLabelIndex(List<Integer> retFrom, List<Integer> retTo) {
        int size = this.clusterNames.size();
        for (int i = 1; i < size; i++) {
            for (int j = 0; j < i; j++) {
                retFrom.add(i);
                retTo.add(j);
            }
        }
    }

    /**
     * <p>
     * For VM use
     * </p>
     * 
     * @return
     */
    public List<Integer> getFromLableIndex() {
        return fromLableIndex;
    }

    /**
     * <p>
     * For VM use
     * </p>
     * 
     * @return
     */
    public List<Integer> getToLableIndex() {
        return toLableIndex;
    }

    /**
     * <p>
     * for VM use
     * </p>
     * 
     * @return
     */
    public List<Double> getCoutsPercent() {
        return coutsPercent;
    }

}
