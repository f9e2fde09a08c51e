/*
 * Maps a StyleRanges object to a styleRanges element whose content is a sequence of one or more
 * styleRange children. During unmarshalling, Castor gets each child from newInstance as an empty
 * StyleRange, fills it, and passes it to setValue, which appends it with addStyleRange. resetValue
 * empties the collection through removeAllStyleRange. For marshalling, getValue hands Castor the
 * whole collection from getStyleRange. The validator requires at least one item.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.StyleRange;
import com.obvezo.cognos.schemas.report.StyleRanges;

/**
 * Class StyleRangesDescriptor.
 * 
 */
@SuppressWarnings("all")
public class StyleRangesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
	private java.lang.String _xmlName = "styleRanges";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	/**
	 * Builds the one multivalued field. The handler, descriptor and validator are created together
	 * here and are not shared with any other field.
	 */
	public StyleRangesDescriptor() {
		super();
		this._elementDefinition = true;
		// Declares the content model as a sequence, so the element order recorded through
		// addSequenceElement governs the children; this class records only styleRange.
		setCompositorAsSequence();

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl def = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.mapping.FieldHandler handler = null;

		require: {
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					StyleRanges target = (StyleRanges) object;
					return target.getStyleRange();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						StyleRanges target = (StyleRanges) object;
						// Appends instead of replacing. Three styleRange elements in the input
						// lead to three calls, which leave three items in document order.
						target.addStyleRange((StyleRange) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
					try {
						StyleRanges target = (StyleRanges) object;
						// Clears every collected item in one call when Castor resets this field.
						target.removeAllStyleRange();
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Gives Castor an empty StyleRange for each styleRange element before its
					// content is read.
					return new StyleRange();
				}
			};

			// The first name, styleRangeList, is the collection on the Java object. The second,
			// styleRange, is the name of each repeated XML element.
			def = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(StyleRange.class, "styleRangeList", "styleRange",
					org.exolab.castor.xml.NodeType.Element);

			def.setSchemaType("list");

			// The list schema type together with this component type tells Castor that each item
			// is a StyleRange.
			def.setComponentType("com.obvezo.cognos.schemas.report.StyleRange");

			def.setHandler(handler);

			def.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			def.setRequired(true);

			def.setMultivalued(true);

			addFieldDescriptor(def);
			addSequenceElement(def);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			// With setRequired above, zero styleRange items fail validation and one passes. No
			// maximum is set, so any larger count is accepted.
			fieldValidator.setMinOccurs(1);

			def.setValidator(fieldValidator);

		}

	} // -- com.obvezo.cognos.schemas.report.descriptors.StyleRangesDescriptor()

	/**
	 * Method getAccessMode.
	 * 
	 * @return AccessMode
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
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
		// Must match the class cast in every handler method. Otherwise, the casts throw, and
		// setValue and resetValue rethrow that as IllegalStateException.
		return com.obvezo.cognos.schemas.report.StyleRanges.class;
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
