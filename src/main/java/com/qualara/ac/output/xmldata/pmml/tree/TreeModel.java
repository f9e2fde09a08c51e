package com.qualara.ac.output.xmldata.pmml.tree;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML TreeModel element.
 */
public class TreeModel extends ModelElement {
}
