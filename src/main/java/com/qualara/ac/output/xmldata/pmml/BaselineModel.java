package com.qualara.ac.output.xmldata.pmml;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML BaselineModel element.
 */
public class BaselineModel extends ModelElement {
}
