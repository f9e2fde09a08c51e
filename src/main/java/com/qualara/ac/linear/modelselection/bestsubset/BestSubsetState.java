/*
 * Bundles the matrices, vectors, counts and bit sets of a best-subset search into one object that
 * can be written to a stream, read back and cloned. readObject and writeObject handle the fields
 * in one fixed order, and the stream carries no field tags, so a new field must go at the same
 * position in both methods. clone makes deep copies of every non-null reference field, so a copy
 * can be changed without touching the source. The getters and setters pass and store references
 * without copying, so callers share those objects with this state.
 */
package com.qualara.ac.linear.modelselection.bestsubset;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmath.ProvMeans;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * Serialized with the framework's DataInput/DataOutput protocol rather than java.io.Serializable;
 * clone is protected and overrides Object.clone.
 */
public class BestSubsetState implements ACSerializable, Cloneable {
	private DenseSymMatrix rMatrix;
	private ProvMeans trainXProducts;
	private DenseSymMatrix testXPrimeX;
	private double[] testXPrimeY;
	private double testYPrimeY;
	/**
	 * Stored as a double and written with writeDouble, so fractional values round-trip unchanged.
	 */
	private double nSamples;
	
	/**
	 * Exposed as getFirstIndicesOfEffects/setFirstIndicesOfEffects, not under its own field name.
	 */
	private int[] firstParamIndices;
	/**
	 * Exposed as getNumOfParamInEffects/setNumOfParamInEffects, not under its own field name.
	 */
	private int[] nCategories;
	private CCBitSet selectedEffectFlags;
	private int numOfFixedParams;
	
	private CCBitSet redundancy;
	private CCBitSet bitSweep;
	private int[] effects4ModelSelection;
	private int numOfFstEffects;
	/**
	 * Has no accessor: it is set only by readObject, written by writeObject, shown by toString and
	 * copied by value in clone.
	 */
	private boolean isHybridSearching;	
	
	public String copyright() {
        return "Copyright IBM Corp. 2011";
    }
	
    /**
     * Fills this instance in place and returns this, so calling it on a populated object replaces
     * every field; the read order must match writeObject field for field, or later values are read
     * from the wrong bytes.
     */
    public Object readObject(DataInput in) throws IOException {
        
    	this.rMatrix = ACSerializationUtils.readDenseSymMatrix(in);
        // The ProvMeans class token must be the same here and in writeObject.
        this.trainXProducts = ACSerializationUtils.readObject(ProvMeans.class, in); 
        this.testXPrimeX = ACSerializationUtils.readDenseSymMatrix(in);
        this.testXPrimeY = ACSerializationUtils.readDoubleArray(in);
        this.testYPrimeY = in.readDouble();
        // nSamples follows testYPrimeY immediately; both are plain doubles, so swapping the two
        // would go unnoticed and yield wrong values.
        this.nSamples = in.readDouble();
        this.firstParamIndices = ACSerializationUtils.readIntArray(in);
        this.nCategories = ACSerializationUtils.readIntArray(in);
        this.selectedEffectFlags = ACSerializationUtils.readCCBitSet(in);
        this.numOfFixedParams = in.readInt();
        this.redundancy = ACSerializationUtils.readCCBitSet(in);
        this.bitSweep = ACSerializationUtils.readCCBitSet(in);
        this.effects4ModelSelection = ACSerializationUtils.readIntArray(in);
        this.numOfFstEffects = in.readInt();
        this.isHybridSearching = in.readBoolean();    
        return this;
    }

    
    /**
     * Writes in exactly the order readObject reads.
     */
    public void writeObject(DataOutput out) throws IOException {
    	ACSerializationUtils.writeDenseSymMatrix(this.rMatrix, out);
        ACSerializationUtils.writeObject(ProvMeans.class, this.trainXProducts, out);
        ACSerializationUtils.writeDenseSymMatrix(this.testXPrimeX, out);
        ACSerializationUtils.writeDoubleArray(this.testXPrimeY, out);
        out.writeDouble(this.testYPrimeY);
        out.writeDouble(this.nSamples);
        ACSerializationUtils.writeIntArray(this.firstParamIndices, out);
        ACSerializationUtils.writeIntArray(this.nCategories, out);
        ACSerializationUtils.writeCCBitSet(this.selectedEffectFlags, out);
        out.writeInt(this.numOfFixedParams);
        ACSerializationUtils.writeCCBitSet(this.redundancy, out);
        ACSerializationUtils.writeCCBitSet(this.bitSweep, out);
        ACSerializationUtils.writeIntArray(this.effects4ModelSelection, out);
        out.writeInt(this.numOfFstEffects);
        out.writeBoolean(this.isHybridSearching);
    }
    
    /**
	 * @return the rMatrix
	 */
	public DenseSymMatrix getRMatrix() {
		return rMatrix;
	}


	/**
	 * @param rMatrix the rMatrix to set
	 */
	public void setRMatrix(DenseSymMatrix rMatrix) {
		this.rMatrix = rMatrix;
	}


	/**
	 * @return the trainXProducts
	 */
	public ProvMeans getTrainXProducts() {
		return trainXProducts;
	}


	/**
	 * @param theTrainXProducts the trainXProducts to set
	 */
	public void setTrainXProducts(ProvMeans theTrainXProducts) {
		this.trainXProducts = theTrainXProducts;
	}


	/**
	 * @return the testXPrimeX
	 */
	public DenseSymMatrix getTestXPrimeX() {
		return testXPrimeX;
	}


	/**
	 * @param testXPrimeX the testXPrimeX to set
	 */
	public void setTestXPrimeX(DenseSymMatrix testXPrimeX) {
		this.testXPrimeX = testXPrimeX;
	}


	/**
	 * @return the testXPrimeY
	 */
	public double[] getTestXPrimeY() {
		return testXPrimeY;
	}


	/**
	 * @param testXPrimeY the testXPrimeY to set
	 */
	public void setTestXPrimeY(double[] testXPrimeY) {
		this.testXPrimeY = testXPrimeY;
	}


	/**
	 * @return the testYPrimeY
	 */
	public double getTestYPrimeY() {
		return testYPrimeY;
	}


	/**
	 * @param testYPrimeY the testYPrimeY to set
	 */
	public void setTestYPrimeY(double testYPrimeY) {
		this.testYPrimeY = testYPrimeY;
	}


	/**
	 * @return total# of samples
	 */
	public double getNumOfSamples() {
		return nSamples;
	}


	/**
	 * @param nSamples total# of samples
	 */
	public void setNumOfSamples(double nSamples) {
		this.nSamples = nSamples;
	}


	/**
	 * @return the firstIndicesOfEffects
	 */
	public int[] getFirstIndicesOfEffects() {
		return firstParamIndices;
	}
	
	/**
	 * Stores the caller's array itself; later changes to that array show up in this state.
	 */
	public void setFirstIndicesOfEffects(int[] theFirstParamIndices) {
        this.firstParamIndices = theFirstParamIndices;
	}

	public int[] getNumOfParamInEffects() {
		return nCategories;
	}
	
	public void setNumOfParamInEffects(int[] nCategories) {
        this.nCategories = nCategories;
	}
	
	/**
	 * @return the selectedEffectFlags
	 */
	public CCBitSet getSelectedEffectFlags() {
		return selectedEffectFlags;
	}


	/**
	 * @param selectedEffectFlags the selectedEffectFlags to set
	 */
	public void setSelectedEffectFlags(CCBitSet selectedEffectFlags) {
		this.selectedEffectFlags = selectedEffectFlags;
	}


	/**
	 * @return the redundancy information for the parameters
	 */
	public CCBitSet getParamRedundancyInfo() {
		return redundancy;
	}


	/**
	 * @param redundancy the redundancy information to set
	 */
	public void setParamRedundancyInfo(CCBitSet redundancy) {
		this.redundancy = redundancy;
	}


	/**
	 * @return the # of fixed parameters
	 */
	public int getNFixedParameters() {
		return numOfFixedParams;
	}
	
	public void setNFixedParameters(int nFixedParams) {
        numOfFixedParams = nFixedParams;
    }


	/**
	 * @return the bitSweep
	 */
	public CCBitSet getBitSetOfSweptPivots() {
		return bitSweep;
	}
	
	public void setBitSetOfSweptPivots(CCBitSet theBitSweep) {
        bitSweep = theBitSweep;
    }


	/**
	 * @return the effects4ModelSelection
	 */
	public int[] getEffects4ModelSelection() {
		return effects4ModelSelection;
	}


	/**
	 * @param vEffects4ModelSelection the effects4ModelSelection to set
	 */
	public void setEffects4ModelSelection(int[] vEffects4ModelSelection) {
		this.effects4ModelSelection = vEffects4ModelSelection;
	}


	/**
	 * @return the numOfFstEffects
	 */
	public int getNumOfFstEffects() {
		return numOfFstEffects;
	}


	/**
	 * @param nFstEffs the numOfFstEffects to set
	 */
	public void setNumOfFstEffects(int nFstEffs) {
		this.numOfFstEffects = nFstEffs;
	}
	
	/**
	 * super.clone copies the primitives (testYPrimeY, nSamples, numOfFixedParams, numOfFstEffects,
	 * isHybridSearching) by value and shares the references; each non-null reference is then
	 * swapped for its own clone, and null fields stay null.
	 */
	@Override
	protected BestSubsetState clone() throws CloneNotSupportedException {
		BestSubsetState result = (BestSubsetState)super.clone();
		
		if (this.rMatrix != null)
			result.rMatrix = this.rMatrix.clone();
		if (this.trainXProducts != null)
			result.trainXProducts = this.trainXProducts.clone();
		if (this.testXPrimeX != null)
			result.testXPrimeX = this.testXPrimeX.clone();
		// A double[] clone is a full copy because its elements are primitives; the same holds for
		// the int[] fields below.
		if (this.testXPrimeY != null)
			result.testXPrimeY = this.testXPrimeY.clone();
		if (this.firstParamIndices != null)
		    result.firstParamIndices = this.firstParamIndices.clone();
		if (this.nCategories != null)
		    result.nCategories = this.nCategories.clone();
		if (this.selectedEffectFlags != null)
			result.selectedEffectFlags = this.selectedEffectFlags.clone();
		if (this.redundancy != null)
			result.redundancy = this.redundancy.clone();
		if (this.bitSweep != null)
			result.bitSweep = this.bitSweep.clone();
		if (this.effects4ModelSelection != null)
			result.effects4ModelSelection = this.effects4ModelSelection.clone();
			
		return result;
	}


	/**
	 * Arrays.toString prints array contents rather than identity hashes, and prints "null" for a
	 * null array.
	 */
	@Override
	public String toString() {
		return "BestSubsetState [rMatrix=" + rMatrix + ", trainXProducts="
				+ trainXProducts + ", testXPrimeX=" + testXPrimeX
				+ ", testXPrimeY=" + Arrays.toString(testXPrimeY)
				+ ", testYPrimeY=" + testYPrimeY + ", nSamples=" + nSamples
				+ ", firstParamIndices=" + Arrays.toString(firstParamIndices)
				+ ", nCategories=" + Arrays.toString(nCategories)
				+ ", selectedEffectFlags=" + selectedEffectFlags
				+ ", numOfFixedParams=" + numOfFixedParams + ", redundancy="
				+ redundancy + ", bitSweep=" + bitSweep
				+ ", effects4ModelSelection="
				+ Arrays.toString(effects4ModelSelection)
				+ ", numOfFstEffects=" + numOfFstEffects + ", isHybridSearching="
				+ isHybridSearching + "]";
	}
	
}
