package com.qualara.ac.output.acstem.xml;

/**
 * A PCell of the spatio-temporal model's ParamMatrix or AR model: a parameter's coefficient
 * (parameterName, beta, df, targetCategory), read as PMML's general regression PCell.
 */
public class PCell extends com.qualara.ac.output.xmldata.pmml.generalregression.PCell {
}
