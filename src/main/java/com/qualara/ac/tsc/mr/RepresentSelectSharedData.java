/*
 * Carries a clustering result, a list of feature indexes and a variable list between job stages.
 * The three-argument constructor fills an instance for writeObject to send, and a receiver creates
 * an empty instance, lets readObject fill the same three fields in place and then reads them
 * through the getters.
 */
package com.qualara.ac.tsc.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.tse.cluster.ClusterResults;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

/**
 * Shared data for representative series selection: cluster results, feature indexes and the
 * variable list.
 */
public class RepresentSelectSharedData implements ACSerializable {

    private static final long serialVersionUID = 7207432958681713859L;
    private VarList varList;
    private ClusterResults clusterResult;
    private List<Integer> featuresIndexList;

    public String copyright() {
        return "Copyright Example Holdings 2011";

    }

    /**
     * Leaves all three fields null until readObject sets them.
     */
    public RepresentSelectSharedData() {

    }

    /**
     * Stores the three references exactly as passed.
     */
    public RepresentSelectSharedData(ClusterResults clusterResult, List<Integer> featuresIndexList, VarList varList) {
        this.clusterResult = clusterResult;
        this.featuresIndexList = featuresIndexList;
        this.varList = varList;
    }

    /**
     * Write order must match readObject: cluster results, feature indexes, then the variable list.
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        ACSerializationUtils.writeObject(ClusterResults.class, this.clusterResult, dataOutput);
        ACSerializationUtils.writeIntList(featuresIndexList, dataOutput);
        ACSerializationUtils.writeObject(VarList.class, this.varList, dataOutput);
    }

    @Override
    public RepresentSelectSharedData readObject(DataInput dataInput) throws IOException {
        clusterResult = ACSerializationUtils.readObject(ClusterResults.class, dataInput);
        // The index list is read with the array-list reader that pairs with writeIntList above.
        featuresIndexList = ACSerializationUtils.readIntArrayList(dataInput);
        this.varList = ACSerializationUtils.readObject(VarList.class, dataInput);
        // Returning this lets a caller read into a freshly built instance and use the result in
        // one expression.
        return this;
    }

    public ClusterResults getClusterResult() {
        return clusterResult;
    }

    public List<Integer> getFeaturesIndexList() {
        return featuresIndexList;
    }

    public VarList getVarList() {
        return this.varList;
    }

}
