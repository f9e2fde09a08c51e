package com.qualara.ac.tse.cluster;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.Power;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Records calculation of mean and variance of the input features.
 *
 */
public class FeaturesMeanVariance implements ACSerializable, Cloneable {
	/**
	 * 
	 * @return the string copyright
	 */
	public String copyright() {
		return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	}
    
    private static final long serialVersionUID = -9020360737895825323L;
    double weight;
    // fMean = 1/N {X1+X2+...Xn}
    double fMean;
    // sample variance (divided by N-1) of the values seen so far
    double fVariance; 
    /**
     * Weights at or below this are treated as zero in merges.
     */
    double TOLERANCE = 1e-14;
        
    /**
     * The basic constructor.
     */
    public FeaturesMeanVariance() {
        init();
    }

    /**
     * Updates the FeaturesMeanVariance with new input feature.
     * @param value1 The input feature.
     */
    public void update(double value1) {
        // Missing values change neither the weight nor the statistics.
        if (!MissingValue.isMissing(value1)) {
            double prvWgt = weight;
            weight++;
            // Welford-style update of the N-1 variance; for values 1 then 3 the variance becomes 0
            // + 1*(3-1)^2/2/1 = 2.
            if (weight > 1) {
                fVariance = (prvWgt - 1) * fVariance / (weight - 1) + prvWgt
                        * Power.pow((value1 - fMean), 2) / weight 
                        / (weight - 1);
            }
            double delta;
            delta = value1 - fMean;
            delta = delta / weight;
            fMean += delta;
        }
    }
    /**
     * Merges the another instance of FeaturesMeanVariance into this instance. 
     * @param other The another instance.
     */
    public void merge(FeaturesMeanVariance other) {
        // A clone is taken first because merge(List) resets this instance before reading the list.
        this.merge(Arrays.asList(clone(), other));
    }

    /**
     * The results of mappers, which are ready to be merged.
     * @param otherList The results of mappers.
     */
    public void merge(List<FeaturesMeanVariance> otherList) {
        // Resetting here means this instance must not be read from the list itself.
        init();
        double tmp1;
        double tmp2;
        for (FeaturesMeanVariance other : otherList) {
            FeaturesMeanVariance stat = other;
            if (stat.weight > TOLERANCE) {
                weight += stat.weight;
                fMean += stat.fMean * stat.weight;
            }
        }
        // The mean is weighted by each part's count; an empty total leaves it at 0.
        if (weight > TOLERANCE) {
            fMean /= weight;
        }
        if (weight - 1 > TOLERANCE) {
            for (FeaturesMeanVariance other : otherList) {
                FeaturesMeanVariance stat = other;
                if (stat.weight > TOLERANCE) {
                    // Pooled N-1 variance: between-part spread plus each part's within variance,
                    // both scaled by total weight - 1.
                    tmp1 = stat.weight / (weight - 1);
                    fVariance += tmp1
                            * Power.pow(stat.fMean - fMean, 2);
                    if (stat.weight - 1 > TOLERANCE) {
                        tmp2 = (stat.weight - 1) / (weight - 1);
                        fVariance += tmp2 * stat.fVariance;
                    }
                }
            }
        }
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        dataOutput.writeDouble(weight);
        dataOutput.writeDouble(fMean);
        dataOutput.writeDouble(fVariance);
    }

    @Override
    public FeaturesMeanVariance readObject(DataInput dataInput)
            throws IOException {
        weight = dataInput.readDouble();
        fMean = dataInput.readDouble();
        fVariance = dataInput.readDouble();
        return this;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(fMean);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(fVariance);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(weight);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "MRScaBivStat [weight=" + weight + ", Mean=" + fMean
                + ", Variance=" + fVariance + "]";
    }

    @Override
    protected FeaturesMeanVariance clone() {
        FeaturesMeanVariance result = null;
        try {
            result = (FeaturesMeanVariance) super.clone();
        } catch (CloneNotSupportedException e) {
            // Clone object failed, return null
        }
        return result;
    }

    private void init() {
        weight = 0.0;
        fMean = 0.0;
        fVariance = 0.0;
    }
    
    /**
     * Get the mean of feature.
     * @return Mean of the feature.
     */
    public double getfMean() {
    	return fMean;
    }
    
    /**
     * Get the variance of feature.
     * @return Variance of the feature.
     */
    public double getfVariance() {
    	return fVariance;
    }
}
