/*
 * Carries the predictor names and the target variable chosen for scoring. Both are serialized
 * through ACSerializationUtils as a string list followed by a Variable.
 */
package com.qualara.ac.pi.serialize;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmetadata.Variable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 
 * Serializable for PIScoreVarsInfo.
 * 
 */
public class PIScoreVarsInfo implements ACSerializable {
	public String copyright() {
		return "Copyright Example Vendor 2011";
	}
	private static final long serialVersionUID = -7326650831896399627L;
	/**
	 * Package-visible rather than private, so classes in this package can read or replace the list
	 * directly.
	 */
	ArrayList<String> predictorNames = null;
	private Variable target = null;

	/**
	 * Set the selected predictor names.
	 * 
	 * @param predictorNames
	 */
	public void setPredictorNames(ArrayList<String> predictorNames) {
		this.predictorNames = predictorNames;
	}

	/**
	 * Get selected predictor names.
	 * 
	 * @return
	 */
	public ArrayList<String> getPredictorNames() {
		return predictorNames;
	}

	/**
	 * Set the target variable info.
	 * 
	 * @param target
	 */
	public void setTarget(Variable target) {
		this.target = target;
	}

	/**
	 * Get the target variable info.
	 * 
	 * @return
	 */
	public Variable getTarget() {
		return target;
	}

	/**
	 * The order of these two writes defines the stream format, and readObject reads the same two
	 * items in the same order.
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
		ACSerializationUtils.writeStringList(predictorNames, dataOutput);
		ACSerializationUtils.writeObject(Variable.class, target, dataOutput);
	}

	/**
	 * Replaces both fields with what is read and returns this, so any values set earlier are lost.
	 */
	public Object readObject(DataInput dataInput) throws IOException {
		// predictor names
		predictorNames = ACSerializationUtils.readStringArrayList(dataInput);
		target = ACSerializationUtils.readObject(Variable.class,
		        dataInput);
		return this;
	}
}
