package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class V2_bottomRightAxisDescriptor.
 */
@SuppressWarnings("all")
public class V2_bottomRightAxisDescriptor extends
		com.obvezo.cognos.schemas.report.descriptors.CombinationNumericAxisType2Descriptor {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String _nsPrefix;

	private java.lang.String _nsURI;

	private java.lang.String _xmlName;

	private boolean _elementDefinition;

	@SuppressWarnings("rawtypes")
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public V2_bottomRightAxisDescriptor() {
		super();
		// Links this descriptor to the parent type's descriptor without copying its fields, so the
		// inherited attributes and elements are still described there rather than here.
		setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.CombinationNumericAxisType2Descriptor());
		// The namespace and element name are set after super() so they override whatever the
		// parent descriptor assigned; marshaled output uses this element name, not the parent's.
		_nsURI = "http://developer.cognos.com/schemas/report/15.5/";
		_xmlName = "v2_bottomRightAxis";
		_elementDefinition = true;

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
		// With no identity of its own, the identity comes from the parent descriptor, so a derived
		// element keeps whatever identity its base type declares.
		return _identity == null ? super.getIdentity() : _identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.V2_bottomRightAxis.class;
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
		// The descriptor acts as its own type validator, so validation runs against the field
		// descriptors registered on it.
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
