package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_bubbleMinMax;

/**
 * Class V2_bubbleMinMaxDescriptor.
 */
@SuppressWarnings("all")
public class V2_bubbleMinMaxDescriptor extends
		org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String _nsPrefix;

	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private java.lang.String _xmlName = "v2_bubbleMinMax";

	private boolean _elementDefinition = true;

	@SuppressWarnings("rawtypes")
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public V2_bubbleMinMaxDescriptor() {
		super();
		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.mapping.FieldHandler fieldHandler = null;

		// -- _minBubbleSize
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class, "minBubbleSize", "minBubbleSize",
				org.exolab.castor.xml.NodeType.Attribute);
		// Strings are immutable, so the value is set whole and never changed in place.
		desc.setImmutable(true);
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleMinMax target = (V2_bubbleMinMax) object;
				return target.getMinBubbleSize();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleMinMax target = (V2_bubbleMinMax) object;
					// Null is passed straight to the setter here, so a missing attribute leaves
					// the property null.
					target.setMinBubbleSize((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				return null;
			}
		};
		// The schema type is plain string; the size format is enforced only by the pattern
		// validator below.
		desc.setSchemaType("string");
		desc.setHandler(fieldHandler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// Validation code for: _minBubbleSize
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			org.exolab.castor.xml.validators.StringValidator typeValidator2 = new org.exolab.castor.xml.validators.StringValidator();
			fieldValidator.setValidator(typeValidator2);
			// The pattern accepts an optional integer part, an optional dot, required digits, and
			// an optional unit; "12px", "0.5in", ".5" and "40%" match, while "5." and "px" do not.
			typeValidator2
					.addPattern("[0-9]*[.]?[0-9]+(px|%|in|cm|mm|pt|pc|em|ex)?");
			// With whitespace preserved, a value with leading or trailing spaces such as " 12px"
			// fails the pattern.
			typeValidator2.setWhiteSpace("preserve");
		}
		desc.setValidator(fieldValidator);
		// -- _maxBubbleSize
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class, "maxBubbleSize", "maxBubbleSize",
				org.exolab.castor.xml.NodeType.Attribute);
		desc.setImmutable(true);
		fieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
			@SuppressWarnings("rawtypes")
			public Object getValue(Object object) throws IllegalStateException {
				V2_bubbleMinMax target = (V2_bubbleMinMax) object;
				return target.getMaxBubbleSize();
			}

			@SuppressWarnings("unchecked")
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					V2_bubbleMinMax target = (V2_bubbleMinMax) object;
					target.setMaxBubbleSize((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@SuppressWarnings("rawtypes")
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setSchemaType("string");
		desc.setHandler(fieldHandler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// Validation code for: _maxBubbleSize
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			org.exolab.castor.xml.validators.StringValidator typeValidator2 = new org.exolab.castor.xml.validators.StringValidator();
			fieldValidator.setValidator(typeValidator2);
			// Same format rule as minBubbleSize; nothing here checks that the maximum is at least
			// the minimum.
			typeValidator2
					.addPattern("[0-9]*[.]?[0-9]+(px|%|in|cm|mm|pt|pc|em|ex)?");
			typeValidator2.setWhiteSpace("preserve");
		}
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
		return com.obvezo.cognos.schemas.report.V2_bubbleMinMax.class;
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
