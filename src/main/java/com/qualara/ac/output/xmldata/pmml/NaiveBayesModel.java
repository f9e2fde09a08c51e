package com.qualara.ac.output.xmldata.pmml;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML NaiveBayesModel element.
 */
public class NaiveBayesModel extends ModelElement {
}
