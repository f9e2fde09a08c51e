package com.qualara.ac.tse.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.tse.cluster.ClusterResults;
import com.qualara.ac.tse.cluster.FeaturesMeanVariance;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;

/**
 * Represents shared data in represents select step
 * 
 * 
 */
public class RepresentSelectSharedData implements ACSerializable {
	private static final long serialVersionUID = 7207432958681713859L;
	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	/**
	 * Instances are built either through the full constructor or through the no-argument
	 * constructor followed by readObject, which fills every field from the stream.
	 */
	private VarList varList;
	private ClusterResults clusterResult;
	private List<Integer> featuresIndexList;
	private double[] mean;
	private double[] variance;

	public RepresentSelectSharedData() {
		super();
	}

	/**
	 * Constructs a RepresentSelectSharedData instance.
	 * 
	 * @param clusterResult TwoStep cluster results
	 * @param featuresIndexList List of feature index
	 * @param varList VarList metadata from container file	 
	 * @param usedFeatureList List of used feature index
	 * @param featureMeanVar Feature mean and variance
	 */
	public RepresentSelectSharedData(ClusterResults clusterResult,
			List<Integer> featuresIndexList, VarList varList,
			List<Boolean> usedFeatureList,
			List<FeaturesMeanVariance> featureMeanVar) {

		this.clusterResult = clusterResult;
		this.featuresIndexList = featuresIndexList;
		this.varList = varList;

		// When either list is null, mean and variance stay null and writeObject records them with
		// a false flag.
		if (usedFeatureList != null && featureMeanVar != null) {
			// A size mismatch is not acted on here; the copy loop below still indexes
			// featureMeanVar by the position in usedFeatureList.
			if (usedFeatureList.size() != featureMeanVar.size()) {
			}
			// Only features flagged true are kept, so both arrays are sized to the used count, not
			// the full feature count.
			int numUsed = 0;
			for (Boolean i : usedFeatureList)
				if (i.booleanValue())
					numUsed++;
			mean = new double[numUsed];
			variance = new double[numUsed];
			int ind = 0;
			// Used entries are packed in their original order; for flags [true, false, true] the
			// arrays hold the statistics of features 0 and 2 at indexes 0 and 1.
			for (int j = 0; j < usedFeatureList.size(); j++) {
				if (usedFeatureList.get(j)) {
					mean[ind] = featureMeanVar.get(j).getfMean();
					variance[ind++] = featureMeanVar.get(j).getfVariance();
				}
			}
		}
	}

	/**
	 * The write order here must match readObject exactly, because DataInput carries no field
	 * names.
	 */
	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		ACSerializationUtils.writeObject(ClusterResults.class, clusterResult,
				dataOutput);
		ACSerializationUtils.writeIntList(featuresIndexList, dataOutput);
		ACSerializationUtils.writeObject(VarList.class, varList, dataOutput);

		// A boolean presence flag precedes each array so that a null array can be told apart from
		// an empty one on read.
		if (mean == null)
			dataOutput.writeBoolean(false);
		else {
			dataOutput.writeBoolean(true);
			ACSerializationUtils.writeDoubleArray(mean, dataOutput);
		}
		if (variance == null)
			dataOutput.writeBoolean(false);
		else {
			dataOutput.writeBoolean(true);
			ACSerializationUtils.writeDoubleArray(variance, dataOutput);
		}
	}

	/**
	 * Fills this instance in place and returns it; mean or variance is left as it was when its
	 * flag reads false.
	 */
	@Override
	public RepresentSelectSharedData readObject(DataInput dataInput) throws IOException {

		clusterResult = ACSerializationUtils.readObject(
				ClusterResults.class, dataInput);
		featuresIndexList = ACSerializationUtils.readIntArrayList(dataInput);
		varList = ACSerializationUtils.readObject(VarList.class,
				dataInput);

		if (dataInput.readBoolean())
			mean = ACSerializationUtils.readDoubleArray(dataInput);
		if (dataInput.readBoolean())
			variance = ACSerializationUtils.readDoubleArray(dataInput);

		return this;
	}

	/**
	 * Returns cluster results
	 * 
	 * @return Cluster results
	 */
	public ClusterResults getClusterResult() {
		return clusterResult;
	}

	/**
	 * Returns feature index list
	 * 
	 * @return List of feature index
	 * 
	 */
	public List<Integer> getFeaturesIndexList() {
		return featuresIndexList;
	}

	/**
	 * Returns varlist metadata
	 * 
	 * @return VarList metadata from container file
	 */
	public VarList getVarList() {
		return varList;
	}
	/**
	 * Returns mean of each active feature selected in training phase
	 * 
	 * @return Mean of active features
	 */
	public double[] getMean() {
		return mean;
	}
	/**
	 * Returns variance of each active feature selected in training phase
	 * 
	 * @return Variance of active features
	 */
	public double[] getVariance() {
		return variance;
	}

}
