/*
 * Builds and reads the element trees of an execution document. Static factories create Execution,
 * Operation, Parameter, container and value elements, and the add* methods assemble them under a
 * given parent. extractStructuredList walks a parameter's list of structured values back out. It
 * reports each structure to an AttributeConsumer as a start call, then one call per Attribute
 * child with its name and value, then an end call.
 */
package com.qualara.ae.helpers.xml;

import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.path.Path;

import java.util.List;

public class ExecutionXmlHelpers {

	public static void addParameter(String name, String value, XmlElem parent) {
		parent.addChilds(makeParameter(name, value));
	}

	/**
	 * Produces Parameter name=... > ListValue > one Value per entry, in list order; an empty list
	 * still adds an empty ListValue.
	 */
	public static void addListParameter(String name, List<String> values, XmlElem parent) {
		XmlElem parameter = makeParameter(name);
		XmlElem list = makeListValue();
		for (String value : values)
			list.addChilds(makeValue(value));
		parameter.addChilds(list);
		parent.addChilds(parameter);
	}

	/**
	 * Each inner list becomes one StructuredValue whose Attribute children take the tuple's first
	 * item as name and its second as value. For example, [[(a,1),(b,2)]] gives one StructuredValue
	 * with two Attribute elements.
	 */
	public static void addListOfStructureValueParameter(String name, XmlElem parent, List<List<Tuple2<String, String>>> values) {
		XmlElem parameter = makeParameter(name);
		XmlElem list = makeListValue();
		for (List<Tuple2<String, String>> value : values) {
			XmlElem structuredValue = makeStructuredValue();
			for (Tuple2<String, String> attr : value) {
				XmlElem attrElem = makeAttribute(attr._1(), attr._2());
				structuredValue.addChilds(attrElem);
			}
			list.addChilds(structuredValue);
		}
		parameter.addChilds(list);
		parent.addChilds(parameter);
	}

	public static XmlElem makeOperation(XmlAttr... attrs) {
		return new XmlElem("Operation", attrs);
	}

	public static XmlElem makeParameter(String name, String value) {
		return new XmlElem("Parameter", XmlHelpers.makeAttr("name", name), XmlHelpers.makeAttr("value", value));
	}

	public static XmlElem makeParameters() {
		return new XmlElem("Parameters");
	}

	public static XmlElem makeParameter(String name) {
		return new XmlElem("Parameter", XmlHelpers.makeAttr("name", name));
	}

	public static XmlElem makeContainerOutput(String id, String path) {
		return new XmlElem("ContainerOutput", XmlHelpers.makeAttr("id", id), XmlHelpers.makeAttr("path", path));
	}

	public static XmlElem makeContainerOutputs() {
		return new XmlElem("ContainerOutputs");
	}

	public static XmlElem makeContainerInputs() {
		return new XmlElem("ContainerInputs");
	}

	public static XmlElem makeContainerInput(String id) {
		return new XmlElem("ContainerInput", XmlHelpers.makeAttr("id", id));
	}

	public static XmlElem makeContainerInput(String id, String path) {
		return new XmlElem("ContainerInput", XmlHelpers.makeAttr("id", id), XmlHelpers.makeAttr("path", path));
	}

	public static XmlElem makeAttribute(String name, String value) {
		return new XmlElem("Attribute", XmlHelpers.makeAttr("name", name), XmlHelpers.makeAttr("value", value));
	}

	public static XmlElem makeContainer(String id, String name) {
		return new XmlElem("Container", XmlHelpers.makeAttr("id", id), XmlHelpers.makeAttr("name", name));
	}

	public static XmlElem makeInputContainers() {
		return new XmlElem("InputContainers");
	}

	public static XmlElem makeOutputContainers() {
		return new XmlElem("OutputContainers");
	}

	public static XmlElem makeStructuredValue() {
		return new XmlElem("StructuredValue");
	}

	public static XmlElem makeListValue() {
		return new XmlElem("ListValue");
	}

	public static XmlElem makeValue(String value) {
		return new XmlElem("Value", XmlHelpers.makeAttr("value", value));
	}

	public static XmlElem makeExecution() {
		// The root carries a default namespace declaration, an xmlns:xsi declaration for the XML
		// Schema instance namespace, and an xsi:schemaLocation attribute that pairs the namespace
		// with its schema.
		return new XmlElem("Execution", XmlHelpers.makeAttr("xmlns", "http://xml.vendor.example/extension"), XmlHelpers.makeAttr("xmlns", "xsi", "http://www.w3.org/2001/XMLSchema-instance"), XmlHelpers.makeAttr("xsi", "schemaLocation",
				"http://xml.vendor.example/extension http://xml.vendor.example/extension/Execution.xsd"));
	}

	public static void extractStructuredList(XmlElem param, AttributeConsumer consumer) {
		// param must itself be the Parameter element, since the first path segment is matched
		// against it; a Parameter with no ListValue produces no calls on the consumer.
		XmlElemSeq structuredValues = param.findBy(new Path("/Parameter/ListValue/StructuredValue"));
		for (XmlElem structuredValue : structuredValues) {
			XmlElemSeq attributes = structuredValue.findBy(new Path("/StructuredValue/Attribute"));
			consumer.startStructure();
			for (XmlElem attribute : attributes)
				consumer.consumer(attribute.getAttr("name"), attribute.getAttr("value"));
			consumer.endStructure();
		}
	}

	public static void extractStructuredList(XmlElem param, String parent, AttributeConsumer consumer) {
		// The parent string is put in front of the path, so param must be the element named by its
		// first segment. For example, "/Operation" makes the walk start at an Operation element
		// and go down through its Parameter children.
		XmlElemSeq structuredValues = param.findBy(new Path(parent + "/Parameter/ListValue/StructuredValue"));
		for (XmlElem structuredValue : structuredValues) {
			XmlElemSeq attributes = structuredValue.findBy(new Path("/StructuredValue/Attribute"));
			consumer.startStructure();
			for (XmlElem attribute : attributes)
				consumer.consumer(attribute.getAttr("name"), attribute.getAttr("value"));
			consumer.endStructure();
		}
	}

	/**
	 * Base class with empty callbacks, so a subclass overrides only the steps it needs.
	 */
	public static class AttributeConsumer {
		public void startStructure() {
		}

		public void endStructure() {
		}

		public void consumer(String name, String value) {
		}
	}
}
