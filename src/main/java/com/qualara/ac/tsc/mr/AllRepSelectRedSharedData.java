/*
 * Carries the shared inputs for one reduce step over representative series: a representative
 * series per cluster label, the ordered label list, a list of feature indices and a VarList. It
 * converts them to and from a binary stream. writeObject emits the labels, then one series per
 * label in list order, then the VarList, then the index list. readObject reads the same sequence
 * and re-keys each series by the label at its position, so the two methods must keep the same
 * field order.
 */
package com.qualara.ac.tsc.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.tse.cluster.ClusterRespresentSeries;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllRepSelectRedSharedData implements ACSerializable {

    private static final long serialVersionUID = -5087730508792270294L;

    public String copyright() {
        return "Copyright Example Holdings 2011";

    }

    private VarList varList = null;

    private Map<String, ClusterRespresentSeries> repSeries = null;
    private List<String> clusterLabelList = null;
    /**
     * Feature positions, written and read as a plain int list after the VarList.
     */
    private List<Integer> featuresIndexList;

    /**
     * Leaves every field null; readObject is expected to fill them.
     */
    public AllRepSelectRedSharedData() {

    }

    public AllRepSelectRedSharedData(Map<String, ClusterRespresentSeries> repSeries, List<String> clusterLabelList,
            List<Integer> featuresIndexList, VarList varList) {
        this.repSeries = repSeries;
        this.clusterLabelList = clusterLabelList;
        this.featuresIndexList = featuresIndexList;
        this.varList = varList;
    }

    public void writeObject(DataOutput dataOutput) throws IOException {
        ACSerializationUtils.writeStringList(clusterLabelList, dataOutput);
        // Series are written in label-list order, not map order, so the reader can pair each
        // series with a label by position alone; clusterLabelList must be non-null here.
        for (int i = 0; i < clusterLabelList.size(); i++) {
            ACSerializationUtils.writeObject(ClusterRespresentSeries.class, repSeries.get(clusterLabelList.get(i)),
                    dataOutput);
        }
        ACSerializationUtils.writeObject(VarList.class, this.varList, dataOutput);
        ACSerializationUtils.writeIntList(featuresIndexList, dataOutput);
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        // Replaces all four fields rather than merging, and returns this instance.
        clusterLabelList = ACSerializationUtils.readStringArrayList(dataInput);
        repSeries = new HashMap<String, ClusterRespresentSeries>();
        for (int i = 0; i < clusterLabelList.size(); i++) {
            ClusterRespresentSeries curSer = ACSerializationUtils.readObject(
                    ClusterRespresentSeries.class, dataInput);
            // With a duplicate label the later series overwrites the earlier one, so the map can
            // hold fewer entries than the list.
            repSeries.put(clusterLabelList.get(i), curSer);
        }
        this.varList = ACSerializationUtils.readObject(VarList.class, dataInput);
        featuresIndexList = ACSerializationUtils.readIntArrayList(dataInput);
        return this;
    }

    public Map<String, ClusterRespresentSeries> getRepSeries() {
        return repSeries;
    }

    public List<String> getClusterLabelList() {
        return clusterLabelList;
    }

    public VarList getVarList() {
        return varList;
    }

    public List<Integer> getFeaturesIndexList() {
        return featuresIndexList;
    }

}
