/*
 * Holds a variable's valid, missing and invalid counts, each as a weighted and an unweighted
 * value, all stored as doubles. Variable.writeObject writes a summary after its existence flag.
 * Variable.readObject restores it by calling readObject on a fresh instance, so writeObject and
 * readObject must keep the same order of the six doubles. Variable.clone calls clone here to copy
 * the summary it holds.
 */
package com.qualara.ac.acmetadata;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class VariableSummary implements ACSerializable, Cloneable {

    private static final long	serialVersionUID	  = -6283295319072996333L;

    public String copyright(){
        return "Copyright Example Corp. 2011";  //$NON-NLS-1$
    }

    /**
     * Every count starts at zero, so a constructor that sets only some counts leaves the rest at
     * zero.
     */
    protected double	      validCount	      = 0d;

    protected double	      unweightedValid	  = 0d;

    protected double	      missingCount	      = 0d;

    protected double	      unweightedMissing	= 0d;

    protected double	      invalidCount	      = 0d;

    protected double	      unweightedInvalid	= 0d;

    public VariableSummary() {
		super();
	}

	/**
	 * Sets only the weighted and unweighted valid counts; both kinds of missing and invalid counts
	 * stay zero.
	 */
	public VariableSummary(double validCount, double unweightedValid) {
		super();
		this.validCount = validCount;
		this.unweightedValid = unweightedValid;
	}

	/**
	 * Sets the three weighted counts only and leaves the unweighted ones at zero, so new
	 * VariableSummary(10, 2, 1) reports getUnweightedValidCount() as 0.
	 */
	public VariableSummary(double validCount, double missingCount, double invalidCount) {
		super();
		this.validCount = validCount;
		this.missingCount = missingCount;
		this.invalidCount = invalidCount;
	}


	public VariableSummary(double validCount, double unweightedValid, double missingCount, double unweightedMissing,
			double invalidCount, double unweightedInvalid) {
		super();
		this.validCount = validCount;
		this.unweightedValid = unweightedValid;
		this.missingCount = missingCount;
		this.unweightedMissing = unweightedMissing;
		this.invalidCount = invalidCount;
		this.unweightedInvalid = unweightedInvalid;
	}

	public double getValidCount() {
        return validCount;
    }

    public void setValidCount(double validCount) {
        this.validCount = validCount;
    }

    public double getUnweightedValidCount() {
        return unweightedValid;
    }

    public void setUnweightedValidCount(double unweightedValid) {
        this.unweightedValid = unweightedValid;
    }

    public double getMissingCount() {
        return missingCount;
    }

    public void setMissingCount(double missingCount) {
        this.missingCount = missingCount;
    }

    public double getUnweightedMissingCount() {
        return unweightedMissing;
    }

    public void setUnweightedMissingCount(double unweightedMissing) {
        this.unweightedMissing = unweightedMissing;
    }

    public double getInvalidCount() {
        return invalidCount;
    }

    public void setInvalidCount(double invalidCount) {
        this.invalidCount = invalidCount;
    }

    public double getUnweightedInvalidCount() {
        return unweightedInvalid;
    }

    public void setUnweightedInvalidCount(double unweightedInvalid) {
        this.unweightedInvalid = unweightedInvalid;
    }

    /**
     * Reads six doubles in the order writeObject writes them and overwrites every field. It
     * returns this so the caller can cast the result, as Variable.readObject does.
     */
    public Object readObject(DataInput dataInput) throws IOException {
        this.validCount = dataInput.readDouble();
        this.unweightedValid = dataInput.readDouble();
        this.missingCount = dataInput.readDouble();
        this.unweightedMissing = dataInput.readDouble();
        this.invalidCount = dataInput.readDouble();
        this.unweightedInvalid = dataInput.readDouble();
        return this;
    }

    /**
     * Writes the valid, missing and invalid counts in that order, each weighted value followed by
     * its unweighted one. The result is 6 × 8 = 48 bytes, the layout readObject expects.
     */
    public void writeObject(DataOutput dataOutput) throws IOException {
        dataOutput.writeDouble(this.validCount);
        dataOutput.writeDouble(this.unweightedValid);
        dataOutput.writeDouble(this.missingCount);
        dataOutput.writeDouble(this.unweightedMissing);
        dataOutput.writeDouble(this.invalidCount);
        dataOutput.writeDouble(this.unweightedInvalid);
    }

    /**
     * The shallow copy from Object.clone is a full copy because every field is a primitive double.
     * Since the class implements Cloneable, the checked exception is only wrapped in an
     * ACException to satisfy the compiler.
     */
    @Override
    protected VariableSummary clone() {
        VariableSummary result;
        try {
            result = (VariableSummary) super.clone();
        }
        catch (CloneNotSupportedException e) {
            throw new ACException(e, ACMessages.INTERNAL_ERROR, new Object[0]);
        }
        return result;
    }

    /**
     * Lists fields in alphabetical order, which differs from the serialized order.
     */
    @Override
    public String toString() {
        return "VariableSummary [invalidCount=" + invalidCount + ", missingCount=" + missingCount  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
            + ", unweightedInvalid=" + unweightedInvalid + ", unweightedMissing=" + unweightedMissing  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
            + ", unweightedValid=" + unweightedValid + ", validCount=" + validCount + "]"; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
    }

}
