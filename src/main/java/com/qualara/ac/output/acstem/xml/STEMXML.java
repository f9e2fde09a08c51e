package com.qualara.ac.output.acstem.xml;

import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;

/**
 * The spatio-temporal model's PMML document as the STEM output reads it (the STEM container's
 * XML entry): its data dictionary and its SpatialTemporalRegression model.
 */
public class STEMXML {
	/**
	 * The document's data dictionary: the fields that the model's predictors and target refer to.
	 */
	private DataDictionary dataDictionary;

	/**
	 * Null until set. The model's parameters, coefficients and matrices are read from here.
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
