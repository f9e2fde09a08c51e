/*
 * Describes to Castor how a NegativeColumnColor object maps to a negativeColumnColor element whose
 * content is one of three alternatives: chartColor, chartGradient or chartPattern. The constructor
 * registers a field descriptor for each alternative, each with a handler that reads or writes the
 * matching property and creates an empty child object during unmarshalling. The getters report the
 * Java class, element name, namespace and validator that Castor queries while marshalling and
 * validating.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.NegativeColumnColor;

public class NegativeColumnColorDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	private java.lang.String _nsPrefix;
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private java.lang.String _xmlName = "negativeColumnColor";
	private boolean _elementDefinition;

	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	public NegativeColumnColorDescriptor() {
		_elementDefinition = (true);
		// The three fields are alternatives, so an element carries one of chartColor,
		// chartGradient or chartPattern rather than all three in order.
		setCompositorAsChoice();
		java.lang.String _xmlFieldName;
		org.exolab.castor.xml.XMLFieldHandler _handler = null;
		org.exolab.castor.xml.FieldValidator _validator = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc = null;

		// First alternative; each branch follows the same pattern, so a new fill type would need
		// its own descriptor, handler and validator like this one.
		_xmlFieldName = "chartColor";
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartColor.class, _xmlFieldName, _xmlFieldName, org.exolab.castor.xml.NodeType.Element);
		_handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				return ((NegativeColumnColor) object).getChartColor();
			}
			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				// The cast is inside the try, so a value of the wrong type also reaches the caller
				// as an IllegalStateException carrying the caught exception's toString text.
				try {
					((NegativeColumnColor) object).setChartColor((com.obvezo.cognos.schemas.report.ChartColor) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// The new, empty ChartColor is filled in by Castor from the child element's content.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ChartColor();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartColor");
		desc.setHandler(_handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Required and single-valued: a chosen branch holds one object, never a list.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Also registered as a sequence element, which keeps the declared branch order for
		// validation and output.
		addSequenceElement(desc);

		_validator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
			// minOccurs 1 means a chosen branch cannot appear zero times.
			_validator.setMinOccurs(1);
		}
		desc.setValidator(_validator);

		// Second alternative, bound to the gradient property in the same way.
		_xmlFieldName = "chartGradient";
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartGradient.class, _xmlFieldName, _xmlFieldName, org.exolab.castor.xml.NodeType.Element);
		_handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				return ((NegativeColumnColor) object).getChartGradient();
			}
			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((NegativeColumnColor) object).setChartGradient((com.obvezo.cognos.schemas.report.ChartGradient) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ChartGradient();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartGradient");
		desc.setHandler(_handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		_validator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
			_validator.setMinOccurs(1);
		}
		desc.setValidator(_validator);

		// Third alternative, bound to the pattern property.
		_xmlFieldName = "chartPattern";
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartPattern.class, _xmlFieldName, _xmlFieldName, org.exolab.castor.xml.NodeType.Element);
		_handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				return ((NegativeColumnColor) object).getChartPattern();
			}
			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((NegativeColumnColor) object).setChartPattern((com.obvezo.cognos.schemas.report.ChartPattern) value);
				}
				catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.obvezo.cognos.schemas.report.ChartPattern();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartPattern");
		desc.setHandler(_handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		_validator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
			_validator.setMinOccurs(1);
		}
		desc.setValidator(_validator);
	}

	/**
	 * Null leaves the access mode unspecified.
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	}

	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.NegativeColumnColor.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	/**
	 * Validation is done by this descriptor against the fields registered in the constructor.
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		return this;
	}

	public java.lang.String getXMLName() {
		return _xmlName;
	}

	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
