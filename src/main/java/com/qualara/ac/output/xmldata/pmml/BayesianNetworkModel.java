package com.qualara.ac.output.xmldata.pmml;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML BayesianNetworkModel element.
 */
public class BayesianNetworkModel extends ModelElement {
}
