package com.qualara.ac.output.xmldata.pmml;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML Scorecard element.
 */
public class Scorecard extends ModelElement {
}
