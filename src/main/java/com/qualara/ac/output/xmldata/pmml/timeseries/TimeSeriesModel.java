package com.qualara.ac.output.xmldata.pmml.timeseries;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML TimeSeriesModel element.
 */
public class TimeSeriesModel extends ModelElement {
}
