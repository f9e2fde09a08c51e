/*
 * Holds the reduce step's output: the predictor importance values and an analysis summary. The
 * parts are set through setSerializableData by runtime type and are serialized as values first,
 * then summary.
 */
package com.qualara.ac.pi.serialize;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.pi.evaluation.PIAnalysisSummary;
import com.qualara.ac.pi.evaluation.PIValues;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 *  the reduce result: predictor importance values and summary.
 *
 */
public class PIReduceResult implements ACSerializable {
	public String copyright() {
		return "Copyright Example Vendor 2011";
	}
	private static final long serialVersionUID = -8427321909553418071L;

	private PIValues piValues = null;
	private PIAnalysisSummary summary = null;
	
	
	/**
	 * Data that is neither PIValues nor PIAnalysisSummary, or is null, is ignored and both fields
	 * stay unchanged.
	 */
	public void setSerializableData(ACSerializable data) {
		if(data instanceof PIValues) { //PIValues
			piValues = (PIValues)data;
		} else if(data instanceof PIAnalysisSummary) { //PIAnalysisSummary
			summary = (PIAnalysisSummary)data;
		}
	}

	/**
	 * Returns piValues when objType is PIValues or a subclass, summary when it is
	 * PIAnalysisSummary or a subclass, and null otherwise.
	 */
	public ACSerializable getSerializableData(Class<?> objType) {
		if(PIValues.class.isAssignableFrom(objType)) { //PIValues
			return piValues;
		} else if(PIAnalysisSummary.class.isAssignableFrom(objType)) { //PIAnalysisSummary
			return summary;
		}
		return null;
	}
	
	public PIReduceResult() {}
	
	
	/**
	 * Both parts must be set beforehand, and this write order must match readObject.
	 */
	@Override
    public void writeObject(DataOutput dataOutput) throws IOException {
		//values, summary
		piValues.writeObject(dataOutput);
		summary.writeObject(dataOutput);
    }

	@Override
    public Object readObject(DataInput dataInput) throws IOException {	
		// New instances are filled from the stream in the same order they were written, replacing
		// any earlier parts.
		piValues = new PIValues();
		summary = new PIAnalysisSummary();
		
		piValues.readObject(dataInput);
		summary.readObject(dataInput);
		return this;
	}


}
