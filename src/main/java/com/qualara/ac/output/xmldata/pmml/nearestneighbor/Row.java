package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

import com.qualara.ac.output.xmldata.pmml.common.Array;

/**
 * A Row element of a SimpleTable: the record's values in its text, as a PMML Array writes them
 * (asStringArray gives them in the table's column order).
 */
public class Row extends Array {
}
