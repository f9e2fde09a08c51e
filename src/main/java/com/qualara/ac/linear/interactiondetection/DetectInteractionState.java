package com.qualara.ac.linear.interactiondetection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acbase.Tuple4;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The class holding the information shared by the mappers, only containing the basic variables.
 * 
 * The controller creates this object by providing the target variable and supplementary info about that variable.
 * The target variable is required for every interaction test.
 */
public class DetectInteractionState implements ACSerializable {
	/**
	 * Not used by serialization or by any logic in this class.
	 */
	public String copyright() {return "Copyright Example Vendor 2011";};
	
	/** Index of target variable */
	private int targetIndex = -1;
	
	/** Minimum of target variable */
	private double targetMin = MissingValue.getMissing();
	
	/** Maximum of target variable */
	private double targetMax = MissingValue.getMissing();
	
	/** Index of weight variable */
	private int freqWeightIndex = -1;	
	
	/** Hold potential interaction pair for two factors */
	private List<Tuple4<Integer, Integer, Integer, Integer>> twoFactorsTuple4 = null;
	
	/** Hold potential interaction pair for one factor and one covariate */
	private List<Tuple4<Integer, Integer, Integer, Integer>> cov2FactorTuple4 = null;
	
    /**
     * The default constructor
     */
    public DetectInteractionState() {
	}	
	
    /**
     * The construction with the target variable and its supplementary info
     * 
     * @param target Index of target variable used for tests
     * @param targetMin Minimum value of target variable
     * @param targetMax Maximum value of target variable
     * @param freqWeight Index of weight variable 
     */
    public DetectInteractionState(int target, double targetMin, double targetMax, int freqWeight) {
    	this.targetIndex = target;
    	this.targetMin = targetMin;
    	this.targetMax = targetMax;
    	this.freqWeightIndex = freqWeight;
    }
    
    /**
     * Get the index of target variable
     *  
     * @return The target index
     */
	public int getTarget() {
		return this.targetIndex;
	}
	
	/**
     * Get the minimum value of the continuous target variable
     *  
     * @return targetMin The minimum value of the continuous target variable
     */
	public double getTargetMin() {
		return this.targetMin;
	}
	
	/**
     * Get the maximum value of the continuous target variable
     *  
     * @return targetMax The maximum value of the continuous target variable
     */
	public double getTargetMax() {
		return this.targetMax;
	}
	
	/**
     * Get the index of weight variable
     *  
     * @return freqWeightIndex The index of weight variable
     */
	public int getFreqWeight() {
		return this.freqWeightIndex;
	}
	
	/**
	 * Add the pair of potential interaction variables for two factors
	 * 
	 * @param tuple4 The 4-tuple including the potential interaction variables for tests
	 */
	public void addTwoFactorsTuple4(Tuple4<Integer, Integer, Integer, Integer> tuple4) {
		// Created lazily, so a state with no tuples added keeps a null list and serializes only an
		// absent flag.
		if (this.twoFactorsTuple4 == null) {
			this.twoFactorsTuple4 = new ArrayList<Tuple4<Integer, Integer, Integer, Integer>>();
		}
		twoFactorsTuple4.add(tuple4);
	}
	
	/**
     * Get the pair of potential interaction variables for two factors
     *  
     * @return The 4-tuple including the potential interaction variables for tests
     */
	public List<Tuple4<Integer, Integer, Integer, Integer>> getTwoFactorsTuple4() {
		return this.twoFactorsTuple4;
	}
	
	/**
	 * Add the pair of potential interaction variables for one factor and one covariate
	 * 
	 * @param tuple4 The 4-tuple holding the potential interaction variables for tests
	 */
	public void addCov2FactorTuple4(Tuple4<Integer, Integer, Integer, Integer> tuple4) {
		if (this.cov2FactorTuple4 == null) {
			this.cov2FactorTuple4 = new ArrayList<Tuple4<Integer, Integer, Integer, Integer>>();
		}
		this.cov2FactorTuple4.add(tuple4);		
	}
	
	/**
     * Get the pair of potential interaction variables for one factor and one covariate
     *  
     * @return The 4-tuple holding the potential interaction variables for tests
     */
	public List<Tuple4<Integer, Integer, Integer, Integer>> getCov2FatorTuple4() {
		return this.cov2FactorTuple4;
	}
	
	/**
	 * Read a list of Tuple4 from the data input
	 * 
	 * @param dataInput the data input
	 * @return the list of Tuple4<Integer, Integer, Integer, Integer> objects, or null if none was written
	 * @throws IOException
	 */
    protected List<Tuple4<Integer, Integer, Integer, Integer>> readTuple4List(DataInput dataInput) throws IOException {
    	List<Tuple4<Integer, Integer, Integer, Integer>> tuple4 = null;
    	
        // The flag distinguishes a null list from an empty one: an empty list is written as
        // present with size 0 and is read back as an empty list, not null.
        if (ACSerializationUtils.readObjectExistFlag("eList", dataInput)) {
        	int size = dataInput.readInt();
        	// The capacity comes straight from the stream, so a corrupt size can cause a large
        	// allocation or a NegativeArraySizeException.
        	tuple4 = new ArrayList<Tuple4<Integer, Integer, Integer, Integer>>(size);

        	for (int i = 0; i < size; i ++) {
        		int first = dataInput.readInt();
        		int second = dataInput.readInt();
        		int third = dataInput.readInt();
        		int forth = dataInput.readInt();
        		tuple4.add(new Tuple4<Integer, Integer, Integer, Integer> (first, second, third, forth));
        	}	
        } 
        return tuple4;
    }
	
	/**
	 * Write a list of Tuple4 to the data output
	 * 
	 * @param tuple4 the list to write, may be null
	 * @param dataOutput the data output
	 * @throws IOException
	 */
    protected void writeTuple4List(List<Tuple4<Integer, Integer, Integer, Integer>> tuple4, DataOutput dataOutput) throws IOException {
        // The flag label must match the one readTuple4List checks.
        ACSerializationUtils.writeObjectExistFlag("eList", tuple4 != null, dataOutput);
        if (tuple4 != null) {
            dataOutput.writeInt(tuple4.size());
            for (Tuple4<Integer, Integer, Integer, Integer> e : tuple4) {
                // Each element is exactly four ints in field order; a null field would throw
                // NullPointerException on unboxing.
                dataOutput.writeInt(e.first);
                dataOutput.writeInt(e.second);
                dataOutput.writeInt(e.third);
                dataOutput.writeInt(e.forth);
            }
        }
    }

	 @Override
	 public Object readObject(DataInput dataInput) throws IOException {
	     // Field order must mirror writeObject exactly: target index, min, max, weight index, then
	     // the two tuple lists.
	     this.targetIndex = dataInput.readInt();
	     this.targetMin = dataInput.readDouble();
	     this.targetMax = dataInput.readDouble();
	     this.freqWeightIndex = dataInput.readInt();
	     
	     this.twoFactorsTuple4 = readTuple4List(dataInput);
	     this.cov2FactorTuple4 = readTuple4List(dataInput);
	     
	     return this;
	     }
	 
	 @Override
	 public void writeObject(DataOutput dataOutput) throws IOException {
	     dataOutput.writeInt(this.targetIndex);
	     dataOutput.writeDouble(this.targetMin);
	     dataOutput.writeDouble(this.targetMax);
	     dataOutput.writeInt(this.freqWeightIndex);
	     
	     // Two-factor tuples are written before covariate-factor tuples, and readObject reads them
	     // in the same order.
	     this.writeTuple4List(this.twoFactorsTuple4, dataOutput);
	     this.writeTuple4List(this.cov2FactorTuple4, dataOutput);
	 }

	@Override
	public String toString() {
		return "DetectInteractionState [cov2FactorTuple4=" + cov2FactorTuple4
				+ ", freqWeightIndex=" + freqWeightIndex + ", targetIndex="
				+ targetIndex + ", targetMax=" + targetMax + ", targetMin="
				+ targetMin + ", twoFactorsTuple4=" + twoFactorsTuple4 + "]";
	}
}
