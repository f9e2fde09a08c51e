package com.qualara.ac.output.xmldata.ruleset;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML RuleSetModel element.
 */
public class RuleSetModel extends ModelElement {
}
