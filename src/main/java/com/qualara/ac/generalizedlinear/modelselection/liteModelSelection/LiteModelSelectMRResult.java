/*
 * Copies every row that passes GLEFilterRecordIterator from a record channel into a list of double
 * arrays. It serializes that list as an int count followed by each array. merge leaves this result
 * unchanged and getNMerged reports 0.
 */
package com.qualara.ac.generalizedlinear.modelselection.liteModelSelection;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.generalizedlinear.base.GLEFilterRecordIterator;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class LiteModelSelectMRResult implements ModelSelectMRResult {

	private static final long serialVersionUID = 1L;

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	private GLESettings settings = null;
	private VarList varList = null;
	private ArrayList<double[]> data = null;

	/**
	 * Leaves settings, varList and data null; readObject fills data, but processRecordChannel
	 * needs the two-argument constructor.
	 */
	public LiteModelSelectMRResult() {
	}

	public LiteModelSelectMRResult(GLESettings settings, VarList varList) {
		this.settings = settings;
		this.varList = varList;
		data = new ArrayList<double[]>();
	}

	@Override
	public void writeObject(DataOutput dataOutput) throws IOException {
		// The count must come first, because readObject reads it to know how many arrays follow.
		int size = data.size();
		dataOutput.writeInt(size);
		for (int i = 0; i < size; i++) {
			ACSerializationUtils.writeDoubleArray(data.get(i), dataOutput);
		}
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		int size = dataInput.readInt();
		// Replaces any existing rows; the same instance is returned, not a new one.
		data = new ArrayList<double[]>(size);
		for (int i = 0; i < size; i++) {
			data.add(ACSerializationUtils.readDoubleArray(dataInput));
		}
		return (Object) this;
	}

	public int getNMerged() {
		return 0;
	}

	@Override
	public void merge(ModelSelectMRResult result) {
	}

	@Override
	public void processRecordChannel(RecordChannel recordChannel) {
		FilterRecordIterator iter = new GLEFilterRecordIterator(recordChannel.getRecordIterator(), varList, settings);
		double[] record = null;
		while (iter.hasNext()) {
			record = iter.next();
			// Cloned so the stored row does not depend on the array that next() returned.
			data.add(record.clone());
		}
	}

	public ArrayList<double[]> getData() {
		return data;
	}
}
