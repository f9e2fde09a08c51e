/*
 * Maps a StyleRangeRemaining object to a styleRangeRemaining element in the report schema
 * namespace for the Castor XML binding. The constructor registers one child element, style. Its
 * handler reads and writes the object's Style through getStyle and setStyle, and it supplies an
 * empty Style when Castor meets that element during unmarshalling. The remaining methods return
 * the fixed XML name, namespace, Java class and element flag that Castor queries when it marshals,
 * unmarshals or validates this type.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.StyleRangeRemaining;

/**
 * Class StyleRangeRemainingDescriptor.
 * 
 */
@SuppressWarnings("all")
public class StyleRangeRemainingDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	/**
	 * Field _elementDefinition.
	 */
	private boolean _elementDefinition;

	/**
	 * Field _nsPrefix.
	 */
	private java.lang.String _nsPrefix;

	/**
	 * Field _nsURI.
	 */
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	/**
	 * Field _xmlName.
	 */
	private java.lang.String _xmlName = "styleRangeRemaining";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	/**
	 * Builds the only field descriptor for this class. Castor reads it later through the lists
	 * filled by addFieldDescriptor and addSequenceElement, so the descriptor is complete once
	 * construction returns.
	 */
	public StyleRangeRemainingDescriptor() {
		super();
		this._elementDefinition = true;

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl def = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.mapping.FieldHandler handler = null;

		require: {
			// The handler is the only link between Castor and the object. getValue feeds
			// marshalling and setValue receives the parsed child. A failed cast or setter is
			// rethrown as IllegalStateException that carries only the original exception's text.
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					StyleRangeRemaining target = (StyleRangeRemaining) object;
					return target.getStyle();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						StyleRangeRemaining target = (StyleRangeRemaining) object;
						// setStyle replaces the stored value, so each call overwrites the previous
						// Style instead of collecting it.
						target.setStyle((Style) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Castor calls this when a style element opens, so it has an empty Style to
					// fill before handing it to setValue.
					return new Style();
				}
			};

			def = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Style.class, "style", "style",
					org.exolab.castor.xml.NodeType.Element);

			def.setSchemaType("com.obvezo.cognos.schemas.report.Style");

			def.setHandler(handler);

			def.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			def.setMultivalued(false);

			addFieldDescriptor(def);
			addSequenceElement(def);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			// No minimum occurrence is set on this validator, so a styleRangeRemaining with no
			// style child is not rejected for that reason.
			def.setValidator(fieldValidator);

		}

	} // -- com.obvezo.cognos.schemas.report.descriptors.StyleRangeRemainingDescriptor()

	/**
	 * Method getAccessMode.
	 * 
	 * @return AccessMode
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// Returns null, so this class declares no access mode of its own.
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return Class
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.StyleRangeRemaining.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return String
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	} // -- java.lang.String getNameSpaceURI()

	/**
	 * Method getValidator.
	 * 
	 * @return TypeValidator
	 */
	@Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor acts as its own type validator and checks an instance against the
		// FieldValidator attached to each registered field.
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()

	/**
	 * Method getXMLName.
	 * 
	 * @return String
	 */
	@Override
	public java.lang.String getXMLName() {
		return _xmlName;
	} // -- java.lang.String getXMLName()

	/**
	 * Method isElementDefinition.
	 * 
	 * @return boolean
	 */
	@Override
	public boolean isElementDefinition() {
		return _elementDefinition;
	} // -- boolean isElementDefinition()

}
