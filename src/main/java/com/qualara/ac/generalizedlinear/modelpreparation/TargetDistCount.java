/*
 * Accumulates a frequency-weighted count per category of a categorical target, in an array indexed
 * by the target's category code. Instances from several nodes are combined with merge and moved
 * with writeObject and readObject.
 */
package com.qualara.ac.generalizedlinear.modelpreparation;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmapreduce.Mergeable;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.generalizedlinear.settings.GLESettings;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class TargetDistCount implements Mergeable<TargetDistCount>, ACSerializable{
	private static final long serialVersionUID = -4791735649682265924L;

	private double[] distCounts = null;
	
	private int nMerged = 1;
	
	public TargetDistCount(){
		
	}
	
	@SuppressWarnings("boxing")
	public TargetDistCount(GLESettings settings, VarList varList){
		MeasureLevel measureLevel = varList.getVar(settings.getDependent()).getMeasureLevel();
		if (measureLevel.equals(MeasureLevel.Flag)  || measureLevel.equals(MeasureLevel.Nominal)|| measureLevel.equals(MeasureLevel.Ordinal)){	 
			distCounts = new double[varList.getTarget().getEncoder().getNumOfCategories()] ;
		}
		else{
			throw new ACException("Invalid distribution", ACMessages.INTERNAL_ERROR, new Object[0]);
		}
	}
	
	/**
	 * y is truncated to an int index, so it must be a category code from zero to the count minus
	 * one. With y 2.0 and f 3, distCounts[2] grows by 3.
	 */
	public void update(double y, double f){
		distCounts[(int) y] += f;
	}
	
	public int getNMerged() {
		return nMerged;
	}

	@Override
	public void merge(TargetDistCount typedResult) {
		double [] addedVals = typedResult.getDistCounts();
		for (int i = 0 ; i < distCounts.length ; i ++) {
			distCounts[i] += addedVals[i];
		}
		this.nMerged ++;
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// Replaces the whole array with the stored one; nMerged is not serialized and stays as it
		// is.
		distCounts = ACSerializationUtils.readDoubleArray(dataInput);
		return this;
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {

		ACSerializationUtils.writeDoubleArray(distCounts, dataOutput);
	}

	public double[] getDistCounts() {
		return distCounts;
	}
	
	
}
