package com.qualara.ac.output.xmldata.pmml.cluster;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML ClusteringModel element.
 */
public class ClusteringModel extends ModelElement {
}
