/*
 * Maps a SummaryFilterLevel object to a summaryFilterLevel element whose only content is the
 * required string attribute refDataItem. The constructor registers that attribute with a handler
 * that passes the text through getRefDataItem and setRefDataItem. A field validator requires the
 * attribute, and a nested string validator keeps its whitespace. The remaining methods return the
 * fixed XML name, namespace, Java class and element flag that Castor queries.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SummaryFilterLevel;

/**
 * Class SummaryFilterLevelDescriptor.
 * 
 */
@SuppressWarnings("all")
public class SummaryFilterLevelDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
	private java.lang.String _xmlName = "summaryFilterLevel";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	/**
	 * No compositor is declared because this type has no child elements, only one attribute.
	 */
	public SummaryFilterLevelDescriptor() {
		super();
		this._elementDefinition = true;

		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;

		require: {
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					SummaryFilterLevel target = (SummaryFilterLevel) object;
					return target.getRefDataItem();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						SummaryFilterLevel target = (SummaryFilterLevel) object;
						// Attribute text arrives as a String, so the cast succeeds for any value
						// Castor reads. Any failure in the setter is rethrown as
						// IllegalStateException with only its text.
						target.setRefDataItem((String) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Returns null because the value is a string built from attribute text, as the
					// immutable flag below indicates.
					return null;
				}
			};

			// An Attribute node, so refDataItem is read from the summaryFilterLevel start tag.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem",
					org.exolab.castor.xml.NodeType.Attribute);
			desc.setImmutable(true);
			desc.setSchemaType("string");

			desc.setHandler(handler);

			// Marks the attribute as mandatory, so a summaryFilterLevel without refDataItem fails
			// validation.
			desc.setRequired(true);
			desc.setMultivalued(false);

			// Only addFieldDescriptor is called, because attributes take no place in a child
			// sequence.
			addFieldDescriptor(desc);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			// The minimum of one matches setRequired above. Zero occurrences fail and one passes.
			fieldValidator.setMinOccurs(1);

			{ // -- local scope

				org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
				fieldValidator.setValidator(typeValidator);

				// A reference such as " Year " keeps its surrounding spaces exactly as written.
				typeValidator.setWhiteSpace("preserve");

			}

			desc.setValidator(fieldValidator);

		}

	} // -- com.obvezo.cognos.schemas.report.descriptors.SummaryFilterLevelDescriptor()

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
		// Must match the SummaryFilterLevel cast in the handler.
		return com.obvezo.cognos.schemas.report.SummaryFilterLevel.class;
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
