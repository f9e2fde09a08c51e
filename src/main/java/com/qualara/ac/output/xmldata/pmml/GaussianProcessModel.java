package com.qualara.ac.output.xmldata.pmml;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML GaussianProcessModel element.
 */
public class GaussianProcessModel extends ModelElement {
}
