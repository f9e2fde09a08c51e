package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_bubbleSizing;

/**
 * Class V2_bubbleSizingDescriptor.
 */
@SuppressWarnings("all")
public class V2_bubbleSizingDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String _nsPrefix;

	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private java.lang.String _xmlName = "v2_bubbleSizing";

	private boolean _elementDefinition = true;

	@SuppressWarnings("rawtypes")
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public V2_bubbleSizingDescriptor() {
		super();
		// With a choice compositor, the two elements below are alternatives, so one of them is
		// expected, not both in sequence.
		setCompositorAsChoice();
		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.mapping.FieldHandler fieldHandler = null;

		// -- _V2_bubbleZero
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.V2_bubbleZero.class,
				"v2_bubbleZero", "v2_bubbleZero",
				org.exolab.castor.xml.NodeType.Element);
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleSizing target = (V2_bubbleSizing) object;
				return target.getV2_bubbleZero();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleSizing target = (V2_bubbleSizing) object;
					target.setV2_bubbleZero((com.obvezo.cognos.schemas.report.V2_bubbleZero) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				// A new child object is created for the unmarshaller to fill when v2_bubbleZero
				// appears.
				return new com.obvezo.cognos.schemas.report.V2_bubbleZero();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_bubbleZero");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Required is set on each branch of the choice; the choice compositor is what limits it to
		// one of them.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// The element takes part in the element order used for marshaling the choice.
		addSequenceElement(desc);

		// Validation code for: _V2_bubbleZero
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// A minimum of one applies when this branch is the one chosen.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _V2_bubbleMinMax
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.V2_bubbleMinMax.class,
				"v2_bubbleMinMax", "v2_bubbleMinMax",
				org.exolab.castor.xml.NodeType.Element);
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleSizing target = (V2_bubbleSizing) object;
				return target.getV2_bubbleMinMax();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleSizing target = (V2_bubbleSizing) object;
					target.setV2_bubbleMinMax((com.obvezo.cognos.schemas.report.V2_bubbleMinMax) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				// A new V2_bubbleMinMax is created to be filled from its minBubbleSize and
				// maxBubbleSize attributes.
				return new com.obvezo.cognos.schemas.report.V2_bubbleMinMax();
			}
		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_bubbleMinMax");
		desc.setHandler(fieldHandler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// Validation code for: _V2_bubbleMinMax
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// Same minimum occurrence of one as the other branch, applied when v2_bubbleMinMax is the
		// chosen alternative.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	@SuppressWarnings("rawtypes")
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.V2_bubbleSizing.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	@SuppressWarnings("rawtypes")
	public org.exolab.castor.xml.TypeValidator getValidator() {
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	public java.lang.String getXMLName() {
		return _xmlName;
	}

	/**
	 * Method isElementDefinition.
	 * 
	 * @return true if XML schema definition of this Class is that of a global
	 *         element or element with anonymous type definition.
	 */
	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
