package com.qualara.ac.output.xmldata.pmml;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML TextModel element.
 */
public class TextModel extends ModelElement {
}
