package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class V2_bubbleMeasureDescriptor.
 */
@SuppressWarnings("all")
public class V2_bubbleMeasureDescriptor extends
		com.obvezo.cognos.schemas.report.descriptors.ChartMeasureType2Descriptor {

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

	public V2_bubbleMeasureDescriptor() {
		super();
		// The parent descriptor is linked without flattening, so measure fields are still
		// described by ChartMeasureType2Descriptor.
		setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.ChartMeasureType2Descriptor());
		// These values replace the parent's name and namespace so the element marshals as
		// v2_bubbleMeasure.
		_nsURI = "http://developer.cognos.com/schemas/report/15.5/";
		_xmlName = "v2_bubbleMeasure";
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
		// Falls back to the parent descriptor's identity when this class declares none.
		return _identity == null ? super.getIdentity() : _identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.V2_bubbleMeasure.class;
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
