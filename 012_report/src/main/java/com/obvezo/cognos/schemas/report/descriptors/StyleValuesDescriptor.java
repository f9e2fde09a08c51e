/*
 * Maps a StyleValues object to a styleValues element that holds one or more styleValue children,
 * each carrying plain text. When it unmarshals, Castor builds each value from the element text and
 * passes it to setValue, which appends it with addStyleValue. resetValue clears the list and
 * getValue returns it for marshalling. The string validator keeps whitespace as written, and the
 * field validator requires at least one value.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.StyleValues;

/**
 * Class StyleValuesDescriptor.
 * 
 */
@SuppressWarnings("all")
public class StyleValuesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
	private java.lang.String _xmlName = "styleValues";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	/**
	 * Registers the single repeating text field and its two-level validation: occurrence count on
	 * the field and string rules on each value.
	 */
	public StyleValuesDescriptor() {
		super();
		this._elementDefinition = true;
		// Declares a sequence content model, so the recorded element order applies to the
		// styleValue children.
		setCompositorAsSequence();

		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;

		require: {
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					StyleValues target = (StyleValues) object;
					return target.getStyleValue();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						StyleValues target = (StyleValues) object;
						// Each styleValue element adds one string. For example, children "a" and
						// "b" produce addStyleValue("a") and then addStyleValue("b").
						target.addStyleValue((String) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
					try {
						StyleValues target = (StyleValues) object;
						// Empties the string list in one call when Castor resets the field.
						target.removeAllStyleValue();
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Returns null because the items are strings. Since the descriptor is marked
					// immutable below, Castor builds each value directly from element text instead
					// of filling an empty instance.
					return null;
				}
			};

			// styleValueList names the collection on the Java object, and styleValue names each
			// repeated element.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "styleValueList", "styleValue",
					org.exolab.castor.xml.NodeType.Element);
			desc.setImmutable(true);
			desc.setSchemaType("list");

			// Items are plain schema strings, not bound classes, which is why the Java type above
			// is String.
			desc.setComponentType("string");

			desc.setHandler(handler);

			desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			desc.setRequired(true);

			desc.setMultivalued(true);

			addFieldDescriptor(desc);
			addSequenceElement(desc);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			// Together with setRequired, a styleValues element with no styleValue children fails
			// validation.
			fieldValidator.setMinOccurs(1);

			{ // -- local scope

				// The string validator checks each item's text and is nested inside the field
				// validator, which checks the item count.
				org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
				fieldValidator.setValidator(typeValidator);

				// Text such as " red " keeps its leading and trailing spaces instead of being
				// trimmed or collapsed.
				typeValidator.setWhiteSpace("preserve");

			}

			desc.setValidator(fieldValidator);

		}

	} // -- com.obvezo.cognos.schemas.report.descriptors.StyleValuesDescriptor()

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
		// Ties the descriptor to StyleValues, matching the casts in the handler.
		return com.obvezo.cognos.schemas.report.StyleValues.class;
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
