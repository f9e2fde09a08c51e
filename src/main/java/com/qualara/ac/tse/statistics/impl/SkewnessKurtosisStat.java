/*
 * Computes the sample skewness and excess kurtosis of a series, building on the mean, standard
 * deviation and valid-value count that the superclass compute leaves in inherited fields. compute
 * runs the superclass first, then sums the third and fourth powers of deviations over non-missing
 * values and scales them by count-based bias corrections. Serialization, equality and hashing each
 * extend the superclass state with these two moments.
 */
package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.tse.base.TSEMessageService;
import com.qualara.ac.tse.i18n.Messages;
import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.Power;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Defines methods to extract skewness, kurtosis information for time series
 * data.
 */
public class SkewnessKurtosisStat extends StdDevStat implements UnivariateStatistics {
    private static final long serialVersionUID = -1897958846326955267L;

    protected double skewness;
    protected double kurtosis;

    /**
     * The default constructor.
     */
    public SkewnessKurtosisStat() {
        // Both moments start as missing and stay missing until compute reaches the step that sets
        // them.
        this.skewness = MissingValue.getMissing();
        this.kurtosis = MissingValue.getMissing();
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        // Superclass state is written first, then skewness, then kurtosis; readObject must read
        // them back in this exact order.
        super.writeObject(dataOutput);
        dataOutput.writeDouble(skewness);
        dataOutput.writeDouble(kurtosis);
    }

    @Override
    public SkewnessKurtosisStat readObject(DataInput dataInput) throws IOException {
        super.readObject(dataInput);
        skewness = dataInput.readDouble();
        kurtosis = dataInput.readDouble();
        return this;
    }

    @Override
    public void compute(double[] allValues) {
        // This call must come first because mean, stdDev and validCount below are read after it
        // runs.
        super.compute(allValues);
        // A missing or near-zero deviation would make the divisions below blow up, so both moments
        // keep their current values.
        if (MissingValue.isMissing(stdDev) || stdDev < 1e-20) {
            TSEMessageService.getIntance().sendWarningMessage(Messages.INVALID_STANDARD_DEVIATION);
            return;
        }

        double m3 = 0.0;
        double m4 = 0.0;
        for (double value : allValues) {
            if (!MissingValue.isMissing(value)) {
                double diff = value - mean;
                m3 += Power.pow(diff, 3);
                m4 += Power.pow(diff, 4);
            }
        }
        // Skewness divides by n-2, so it needs at least three valid values; for values 1, 2, 3
        // with mean 2, m3 = -1 + 0 + 1 = 0, giving a skewness of 0.
        if (validCount <= 2.0) {
            TSEMessageService.getIntance().sendWarningMessage(Messages.INVALID_SERIES_LENGTH);
        } else {
            skewness = validCount * m3 / (validCount - 1.0) / (validCount - 2.0) / Power.pow(this.stdDev, 3);
        }
        // Kurtosis divides by n-3, so it needs at least four valid values; with n = 3, only
        // skewness is set.
        if (validCount <= 3.0) {
            TSEMessageService.getIntance().sendWarningMessage(Messages.INVALID_SERIES_LENGTH);
        } else {
            // Subtracting 3(n-1)^2/((n-2)(n-3)) makes this an excess kurtosis, near zero for
            // normally distributed data.
            kurtosis = validCount * (validCount + 1.0) * m4 / (validCount - 1.0) / (validCount - 2.0) / (validCount - 3.0) / Power.pow(this.stdDev, 4)
                    - 3.0 * Power.pow((validCount - 1.0), 2) / (validCount - 2.0) / (validCount - 3.0);
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        long temp;
        temp = Double.doubleToLongBits(kurtosis);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(skewness);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        SkewnessKurtosisStat other = (SkewnessKurtosisStat) obj;
        // Comparing by bit pattern makes two missing values with the same bits count as equal.
        if (Double.doubleToLongBits(kurtosis) != Double.doubleToLongBits(other.kurtosis))
            return false;
        if (Double.doubleToLongBits(skewness) != Double.doubleToLongBits(other.skewness))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "SkewnessKurtosisStat [skewness=" + skewness + ", kurtosis=" + kurtosis
                + ", toString()=" + super.toString() + "]";
    }

    /**
     * @return the skewness
     */
    public double getSkewness() {
        return skewness;
    }

    /**
     * @return the kurtosis
     */
    public double getKurtosis() {
        return kurtosis;
    }



}
