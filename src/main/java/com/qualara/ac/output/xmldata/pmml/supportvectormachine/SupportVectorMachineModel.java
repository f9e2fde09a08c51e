package com.qualara.ac.output.xmldata.pmml.supportvectormachine;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML SupportVectorMachineModel element.
 */
public class SupportVectorMachineModel extends ModelElement {
}
