package com.qualara.ac.output.xmldata.pmml.modelexplanation;

/**
 * The PMML ModelExplanation element (the model's evaluation measures), where a model has one.
 */
public class ModelExplanation {
}
