package com.qualara.ac.output.stp.xmldata;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;

@Copyright
public class STPXML {

	/**
	 * The dictionary section defines the variables, their data types, and ranges of acceptable
	 * values. For some data types the dictionary also defines the intervals or groupings of values.
	 */
	private DataDictionary dataDictionary;

	/**
	 * Starts null like dataDictionary; both are plain holders with no check that they agree.
	 */
	private SpatialTemporalRegression spatialTemporalRegression;

	public DataDictionary getDataDictionary() {
		return dataDictionary;
	}

	public void setDataDictionary(DataDictionary dataDictionary) {
		this.dataDictionary = dataDictionary;
	}

	public SpatialTemporalRegression getSpatialTemporalRegression() {
		return spatialTemporalRegression;
	}

	public void setSpatialTemporalRegression(SpatialTemporalRegression spatialTemporalRegression) {
		this.spatialTemporalRegression = spatialTemporalRegression;
	}

}
