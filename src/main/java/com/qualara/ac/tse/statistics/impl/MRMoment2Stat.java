package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * The class stores the midResult of second moment/variance calculating during MapReduce stage.
 * It's a stand alone class which can be serialized and deserialized.
 *
 */
public class MRMoment2Stat implements ACSerializable, Cloneable {

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	private static final long serialVersionUID = 1;

	protected long validCount;

	protected long missCount;

	protected double mean;

	protected double moment2;

	/**
	 * Update the intermediate result of second moment using 
	 * weighted interim stats algorithm.
	 * @param value Input value.
	 * @param weight Weight of value.
	 */
	public void update(double value, double weight) {
		// Weighted running update, with validCount holding the summed weight. The fractional part
		// of a weight is cut off when added to the long counter, while v still uses the full
		// weight. A zero weight on the first valid value divides by zero.
		if (!MissingValue.isMissing(value)) {
			double prevTotalWeight = validCount;
			validCount+=weight;
			double v = weight*(value - mean) / validCount;
			double v2 = v * v;
			mean += v;
			// moment2 is the population variance (divided by the total weight). The new value
			// scales the old one by prev/total and adds the shift term prev*v^2/weight.
			moment2 = prevTotalWeight * moment2 / validCount + prevTotalWeight * v2 / weight;
		} else {
			missCount+=weight;
		}
	}

    /**
     * Merge another <tt>MRMoment2Stat</tt> instance to current time domain 
     * statistics values. 
     * @param other The <tt>MRMoment2Stat</tt> instance to be merged.
     */
    public void merge(MRMoment2Stat other)
    {
    	// A clone is used because the list version calls init() on this instance first, which
    	// would otherwise wipe its own contribution before it is read.
    	merge(Arrays.asList(clone(), other));
    }

    /**
     * Merge a list of <tt>MRMoment2Stat</tt> instances to current 
     * time domain statistics values.
     * @param mapResults The list of <tt>MRMoment2Stat</tt> to be merged.
     */
    public void merge(List<? extends MRMoment2Stat> mapResults)
    {
    	// This instance is reset, so it must not appear in mapResults unless it is cloned
    	// beforehand.
    	init();
    	double sum = 0;
    	for(MRMoment2Stat stat : mapResults) {
    		if (stat.validCount > 0) {
    			validCount += stat.validCount;
    			// Pools the means weighted by count, and skips empty partials so their mean of 0
    			// adds nothing.
    			sum += stat.validCount * stat.mean;
    		}
    		
    		missCount += stat.missCount;
    	}
    	
    	if (validCount > 0) {
        	mean = (sum / validCount);    		
    	}
    	
    	double mean2 = mean * mean;

    	// Pooled variance is E[x^2] - mean^2, where each partial's E[x^2] is moment2 + mean^2,
    	// weighted by its count share. When every partial is empty, moment2 ends at -0.0.
    	moment2 = -mean2;
    	for (MRMoment2Stat stat : mapResults) {
        	if (stat.validCount > 0) {
        		double statmean2 = stat.mean * stat.mean;
        		moment2+= stat.validCount*stat.moment2/ validCount + stat.validCount * statmean2 / validCount;
        	}
    	}
    }


    /**
     * Get <tt>CoefVariance</tt> instance, which encapsulates all standard statistical information.
     * @return <tt>CoefVariance</tt> instance.
     */
    public CoefVariance getDerivedStats()
    {
    	CoefVariance drvStat  = new CoefVariance();
    	
    	// Rounding in the E[x^2] - mean^2 merge can leave a tiny negative moment2, which is
    	// clamped here before sqrt. The field itself is changed.
    	if (moment2 < 0) {
    		moment2 = 0;
    	}
    	drvStat.validCount = validCount;
    	drvStat.missCount = missCount;

    	if (validCount > 0) {
    		drvStat.mean = mean;
    	}
	    

        double stdDev = MissingValue.getMissing();
        if (validCount > 1) {
        	// Turns the population moment into the sample variance. For example, n 4 with moment2
        	// 2 gives 4*2/3 ≈ 2.667. It is left unset for n ≤ 1.
        	drvStat.variance = validCount * moment2 / (validCount - 1);
        	stdDev = Math.sqrt(drvStat.variance);
        }

        // The coefficient of variation is skipped when the mean is near zero, to avoid a huge or
        // infinite ratio.
        if (Math.abs(mean) > 1e-14 && !MissingValue.isMissing(stdDev)){
        	drvStat.coefVariance = (stdDev / mean);	
        }
    	
    	return drvStat;
    }

    @Override
    protected MRMoment2Stat clone() {
        MRMoment2Stat result = null;
        try {
            // A shallow copy is enough, since all fields are primitives.
            result = (MRMoment2Stat) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new ACException(e, ACMessages.INTERNAL_ERROR);
        }
        return result;
    }

    private void init() {
    	missCount = 0;
        validCount = 0;
        mean = 0;
        moment2 = 0;
    }
    
	/**
	 * {@inheritDoc} 
	 */
	public MRMoment2Stat readObject(DataInput dataInput) throws IOException {
		// Order matches writeObject: two longs, then two doubles.
		validCount = dataInput.readLong();
		missCount = dataInput.readLong();
		mean = dataInput.readDouble();
		moment2 = dataInput.readDouble();
		return this;
	}

	/**
	 * {@inheritDoc} 
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeLong(validCount);
		dataOutput.writeLong(missCount);
		dataOutput.writeDouble(mean);
		dataOutput.writeDouble(moment2);		
	}

	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(mean);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (int) (missCount ^ (missCount >>> 32));
		temp = Double.doubleToLongBits(moment2);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + (int) (validCount ^ (validCount >>> 32));
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MRMoment2Stat other = (MRMoment2Stat) obj;
		if (Double.doubleToLongBits(mean) != Double.doubleToLongBits(other.mean))
			return false;
		if (missCount != other.missCount)
			return false;
		if (Double.doubleToLongBits(moment2) != Double
				.doubleToLongBits(other.moment2))
			return false;
		if (validCount != other.validCount)
			return false;
		return true;
	}	
}
