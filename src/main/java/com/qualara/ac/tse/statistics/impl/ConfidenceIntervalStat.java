package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.DistributionFunctions;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * The class calculate confidence limits from standard error value.
 */
public class ConfidenceIntervalStat implements UnivariateStatistics {

	/**
	 * Serial UID
	 */
	private static final long serialVersionUID = -954548730578840029L;

    public String copyright() { return "Copyright Example Corp. 2011"; }		    	
	
	/**
	 * The significance level that this class uses to calculate the threshold
	 */
	protected transient double sigLevel;
	
	/**
	 * The output upper confidence limit array
	 */
	protected double[] upperConfLimit = null;
	
	/**
	 * The output lower confidence limit array 
	 */
    protected double[] lowerConfLimit = null; 	
    
    /**
     * Default constructor.
     */
    public ConfidenceIntervalStat() {
    	
    }
		
	/**
	 * Constructor for class initialization
	 * @param sigLevel - The significant level or confidence level for confidence interval limits
	 */
	public ConfidenceIntervalStat(double sigLevel) {
		this.sigLevel = sigLevel;
	}
	
	/**
	 * Serialization
	 * @param dataOutput the output buffer
	 * @throws IOException if IOException occurs
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
		// The upper limits are written before the lower limits, and readObject reads them in the
		// same order.
		ACSerializationUtils.writeDoubleArray(upperConfLimit, dataOutput);
		ACSerializationUtils.writeDoubleArray(lowerConfLimit, dataOutput);
	}

	/**
	 * Deserialization
	 * @param dataInput the input buffer
	 * @throws IOException if IOException occurs
	 * @return the object constructed
	 */
	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		upperConfLimit = ACSerializationUtils.readDoubleArray(dataInput);
		lowerConfLimit = ACSerializationUtils.readDoubleArray(dataInput);
		return this;
	}
	
	/**
	 * Confidence limits generation from standard error values
	 * 
	 * @param seValues			Standard error values
	 */  
	@Override
	public void compute(double[] seValues)
	{		
		// Two-sided critical value. For example, a sigLevel of 0.05 gives idfStdNorm(0.975), about
		// 1.96.
		double value = DistributionFunctions.idfStdNorm(1 - sigLevel/2 );
		
		int len = seValues.length;
		upperConfLimit = new double[len];
		lowerConfLimit = new double[len];

		for(int i=0; i<len; ++i)
		{
			// Limits are symmetric around zero. For example, a standard error of 0.1 gives about
			// ±0.196. A missing standard error gives missing limits.
			if(!MissingValue.isMissing(seValues[i])) {
				double tmpVal = value * seValues[i];
				upperConfLimit[i] = tmpVal;						
				lowerConfLimit[i] = -tmpVal;
			}
			else {
				upperConfLimit[i] = MissingValue.getMissing();						
				lowerConfLimit[i] = MissingValue.getMissing();
			}
		}		
	}	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + Arrays.hashCode(lowerConfLimit);
		result = prime * result + Arrays.hashCode(upperConfLimit);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ConfidenceIntervalStat other = (ConfidenceIntervalStat) obj;
		if (!Arrays.equals(lowerConfLimit, other.lowerConfLimit))
			return false;
		if (!Arrays.equals(upperConfLimit, other.upperConfLimit))
			return false;
		return true;
	}

	/**
	 * @return the upperConfLimit
	 */
	public double[] getUpperConfLimit() {
		return upperConfLimit;
	}

	/**
	 * @return the lowerConfLimit
	 */
	public double[] getLowerConfLimit() {
		return lowerConfLimit;
	}
	
}
