package com.qualara.ac.output.xmldata.pmml.bayesnetmodel;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML BayesNetModel element.
 */
public class BayesNetModel extends ModelElement {
}
