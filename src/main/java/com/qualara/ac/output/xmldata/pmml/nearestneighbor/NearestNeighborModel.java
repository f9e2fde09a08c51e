package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML NearestNeighborModel element.
 */
public class NearestNeighborModel extends ModelElement {
}
