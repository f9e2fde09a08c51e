package com.qualara.ac.output.xmldata.pmml.mining;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML MiningModel element.
 */
public class MiningModel extends ModelElement {
}
