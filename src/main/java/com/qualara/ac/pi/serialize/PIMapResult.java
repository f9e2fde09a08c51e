/*
 * Holds one mapper's output for predictor importance: the scoring variable info, the statistics
 * and an analysis summary. The parts are filled either through the typed setters or through
 * setSerializableData, which picks a field by the data's runtime type. They are written and read
 * as one record in a fixed order.
 */
package com.qualara.ac.pi.serialize;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.pi.evaluation.PIAnalysisSummary;
import com.qualara.ac.pi.evaluation.PIStatistics;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 *  the summary of map result from each mapper.
 *
 */
public class PIMapResult implements ACSerializable {
	public String copyright() {
		return "Copyright Example Vendor 2011";
	}
	private static final long serialVersionUID = -6228990540528107660L;

	/**
	 * Each of the three parts stays null until it is set or read, and writeObject needs all three
	 * to be non-null.
	 */
	private PIScoreVarsInfo scoreVarsInfo = null;
	private PIStatistics piStatistics = null;
	private PIAnalysisSummary summary = null;
	
	/**
	 * Stores data in the field that matches its runtime type, checked in the order
	 * PIScoreVarsInfo, PIStatistics, PIAnalysisSummary. Any other type, or null, is ignored and no
	 * field changes.
	 */
	public void setSerializableData(ACSerializable data) {
		if(data instanceof PIScoreVarsInfo) { //PIScoreVarsInfo
			scoreVarsInfo = (PIScoreVarsInfo)data;
		} else if(data instanceof PIStatistics) { //PIStatistics
			piStatistics = (PIStatistics)data;
		} else if(data instanceof PIAnalysisSummary) { //PIAnalysisSummary
			summary = (PIAnalysisSummary)data;
		}
	}

	/**
	 * Returns the field whose class is objType or a superclass of it. Passing PIStatistics.class
	 * yields piStatistics, and an unrelated class such as String.class yields null.
	 */
	public ACSerializable getSerializableData(Class<?> objType) {
		if(PIScoreVarsInfo.class.isAssignableFrom(objType)) { //PIScoreVarsInfo
			return scoreVarsInfo;
		} else if(PIStatistics.class.isAssignableFrom(objType)) { //PIStatistics
			return piStatistics;
		} else if(PIAnalysisSummary.class.isAssignableFrom(objType)) { //PIAnalysisSummary
			return summary;
		}
		return null;
	}
	
	public PIMapResult() {}
	
	
	/**
	 * Set the variables info used for scoring.
	 * @param scoreVarsInfo
	 */
	public void setScoreVarsInfo(PIScoreVarsInfo scoreVarsInfo) {
		this.scoreVarsInfo = scoreVarsInfo;
	}
	
	
	/**
	 * Get the variables info used for scoring.
	 * @return
	 */
	public PIScoreVarsInfo getScoreVarsInfo() {
		return scoreVarsInfo;
	}
	
	/**
	 * Set PIStatistics.
	 * @param piStatistics
	 */
	public void setPIStatistics(PIStatistics piStatistics) {
		this.piStatistics = piStatistics;
	}
	/**
	 * Get PIStatistics.
	 * @return
	 */
	public PIStatistics getPIStatistics() {
		return piStatistics;
	}
	
	/**
	 * Set the analysis summary.
	 * @param summary
	 */
	public void setAnalysisSummary(PIAnalysisSummary summary) {
		this.summary = summary;
	}
	
	/**
	 * Get the analysis summary.
	 * @return
	 */
	public PIAnalysisSummary getAnalysisSummary() {
		return summary;
	}
	
	/**
	 * Writes the three parts back to back in the order readObject expects. Each write calls a
	 * method on its field, so every part must be set first.
	 */
	@Override
    public void writeObject(DataOutput dataOutput) throws IOException {
		//scorevarsinfo, statistics, summary
		scoreVarsInfo.writeObject(dataOutput);
		piStatistics.writeObject(dataOutput);
		summary.writeObject(dataOutput);
    }

	@Override
    public Object readObject(DataInput dataInput) throws IOException {	
		// Fresh instances replace any earlier parts, so reading into a reused object keeps nothing
		// from a previous record.
		scoreVarsInfo = new PIScoreVarsInfo();
		piStatistics = new PIStatistics();
		summary = new PIAnalysisSummary();
		
		// Reads must follow the write order exactly, since each part reads on from where the
		// previous one stopped.
		scoreVarsInfo.readObject(dataInput);
		piStatistics.readObject(dataInput);
		summary.readObject(dataInput);
		// Returns this same object, now filled, rather than a new one.
		return this;
	}


}
