/*
 * Describes one outlying case for reporting: the case's ids and labels, its Cook's distance, its
 * observed and predicted target values, and its studentized deleted residual. The case fields
 * start as the missing value until a setter fills them. Cases can be ordered with less. They are
 * kept in lists so that one case may carry several ids or labels. The clone and the binary
 * serialization both copy the two lists, so copies never share them with the source.
 */
package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An outlying case: its id(s) and label(s), Cook's distance, observed and predicted target and the
 * studentized deleted residual. Cases are ranked by Cook's distance ({@link #less(CooksDistInfo)}).
 */
public class CooksDistInfo implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private List<Double> caseIDs = new ArrayList<Double>();
	private List<String> caseLabels = new ArrayList<String>();
	/**
	 * Unset statistics stay at the missing value rather than zero, so a row that was never filled
	 * in is not mistaken for a real distance.
	 */
	private double cooksDist = MissingValue.getMissing();
	private double observedVal = MissingValue.getMissing();
	private double predictedVal = MissingValue.getMissing();
	private double studDelResidual = MissingValue.getMissing();

	public CooksDistInfo() {
	}

	/** @return whether this case has the smaller Cook's distance */
	public boolean less(CooksDistInfo other) {
		// Strict comparison, so two cases with equal distances are each not less than the other.
		return cooksDist < other.cooksDist;
	}

	/**
	 * Replaces the whole id list with a single entry, so any ids set earlier are dropped.
	 */
	public void setCaseID(double id) {
		caseIDs = new ArrayList<Double>();
		caseIDs.add(id);
	}

	/** @return the (first) case id, missing when none */
	public double getCaseID() {
		return caseIDs.isEmpty() ? MissingValue.getMissing() : caseIDs.get(0);
	}

	public void setCaseIDs(List<Double> ids) {
		// Copies the given list, so later changes to the caller's list do not reach this object. A
		// null argument throws from the ArrayList constructor.
		caseIDs = new ArrayList<Double>(ids);
	}

	public List<Double> getCaseIDs() {
		return caseIDs;
	}

	public void setCaseLabel(String label) {
		caseLabels = new ArrayList<String>();
		caseLabels.add(label);
	}

	/**
	 * Returns null, not the missing value, when no label was set, unlike getCaseID.
	 */
	public String getCaseLabel() {
		return caseLabels.isEmpty() ? null : caseLabels.get(0);
	}

	public void setCaseLabels(List<String> labels) {
		caseLabels = new ArrayList<String>(labels);
	}

	public List<String> getCaseLabels() {
		return caseLabels;
	}

	public double getCooksDist() {
		return cooksDist;
	}

	public void setCooksDist(double cooksDist) {
		this.cooksDist = cooksDist;
	}

	public double getObservedVal() {
		return observedVal;
	}

	public void setObservedVal(double observedVal) {
		this.observedVal = observedVal;
	}

	public double getPredictedVal() {
		return predictedVal;
	}

	public void setPredictedVal(double predictedVal) {
		this.predictedVal = predictedVal;
	}

	public double getStudDelResidual() {
		return studDelResidual;
	}

	public void setStudDelResidual(double studDelResidual) {
		this.studDelResidual = studDelResidual;
	}

	@Override
	public CooksDistInfo clone() {
		CooksDistInfo c;
		try {
			c = (CooksDistInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e);
		}
		// super.clone only copies the list references, so each list is copied again here to keep
		// the clone's lists independent.
		c.caseIDs = new ArrayList<Double>(caseIDs);
		c.caseLabels = new ArrayList<String>(caseLabels);
		return c;
	}

	public void writeObject(DataOutput out) throws IOException {
		// Each list is written as its size followed by its entries. The order here must match
		// readObject exactly.
		out.writeInt(caseIDs.size());
		for (double d : caseIDs) {
			out.writeDouble(d);
		}
		out.writeInt(caseLabels.size());
		for (String s : caseLabels) {
			ACSerializationUtils.writeString(s, out);
		}
		out.writeDouble(cooksDist);
		out.writeDouble(observedVal);
		out.writeDouble(predictedVal);
		out.writeDouble(studDelResidual);
	}

	/**
	 * Fills this instance in place and returns it, reading the fields in the same order
	 * writeObject wrote them.
	 */
	public CooksDistInfo readObject(DataInput in) throws IOException {
		int n = in.readInt();
		caseIDs = new ArrayList<Double>(n);
		for (int i = 0; i < n; i++) {
			caseIDs.add(in.readDouble());
		}
		n = in.readInt();
		caseLabels = new ArrayList<String>(n);
		for (int i = 0; i < n; i++) {
			caseLabels.add(ACSerializationUtils.readString(in));
		}
		cooksDist = in.readDouble();
		observedVal = in.readDouble();
		predictedVal = in.readDouble();
		studDelResidual = in.readDouble();
		return this;
	}

	@Override
	public String toString() {
		return "CooksDistInfo [caseIDs=" + caseIDs + ", cooksDist=" + cooksDist + "]";
	}
}
