package com.qualara.ac.output.xmlhelper;

/**
 * Reads XML documents (the output XML of a model) into namespace-aware DOM trees: the model
 * viewer's reader (com.qualara.vis.util.XmlSerialization) under the name the model output layer
 * uses.
 */
public class XmlSerialization extends com.qualara.vis.util.XmlSerialization {
}
