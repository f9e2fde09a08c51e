package com.qualara.ac.output.xmldata.pmml.neuralnetwork;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML NeuralNetwork element.
 */
public class NeuralNetwork extends ModelElement {
}
