/*
 * Maps a SummaryFilterLevels object to a summaryFilterLevels element that holds one or more
 * summaryFilterLevel children in sequence. During unmarshalling, newInstance gives Castor an empty
 * SummaryFilterLevel for each child. After the child is filled, setValue appends it with
 * addSummaryFilterLevel. resetValue clears all levels through removeAllSummaryFilterLevel, and
 * getValue returns the collection for marshalling. The field is required, with at least one item,
 * and the content of each item is described by SummaryFilterLevelDescriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.SummaryFilterLevel;
import com.obvezo.cognos.schemas.report.SummaryFilterLevels;

/**
 * Class SummaryFilterLevelsDescriptor.
 * 
 */
@SuppressWarnings("all")
public class SummaryFilterLevelsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
	private java.lang.String _xmlName = "summaryFilterLevels";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	/**
	 * Builds the one multivalued field with its own handler, descriptor and validator.
	 */
	public SummaryFilterLevelsDescriptor() {
		super();
		this._elementDefinition = true;
		// Declares a sequence content model, so the recorded element order applies to the repeated
		// summaryFilterLevel children.
		setCompositorAsSequence();

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl def = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.mapping.FieldHandler handler = null;

		require: {
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					SummaryFilterLevels target = (SummaryFilterLevels) object;
					return target.getSummaryFilterLevel();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						SummaryFilterLevels target = (SummaryFilterLevels) object;
						// Appends in document order. Two summaryFilterLevel elements give two
						// calls and a list of two.
						target.addSummaryFilterLevel((SummaryFilterLevel) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
					try {
						SummaryFilterLevels target = (SummaryFilterLevels) object;
						// Removes every collected level in one call when Castor resets the field.
						target.removeAllSummaryFilterLevel();
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Gives Castor an empty SummaryFilterLevel for each summaryFilterLevel
					// element, whose required refDataItem attribute is then set on it.
					return new SummaryFilterLevel();
				}
			};

			// summaryFilterLevelList names the collection on the object, and summaryFilterLevel
			// names each repeated element.
			def = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(SummaryFilterLevel.class, "summaryFilterLevelList", "summaryFilterLevel",
					org.exolab.castor.xml.NodeType.Element);

			def.setSchemaType("list");

			// Together with the list schema type, this tells Castor that each item is a
			// SummaryFilterLevel.
			def.setComponentType("com.obvezo.cognos.schemas.report.SummaryFilterLevel");

			def.setHandler(handler);

			def.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			def.setRequired(true);

			def.setMultivalued(true);

			addFieldDescriptor(def);
			addSequenceElement(def);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			// With setRequired above, a summaryFilterLevels element with zero levels fails
			// validation and one passes. No upper bound is set.
			fieldValidator.setMinOccurs(1);

			def.setValidator(fieldValidator);

		}

	} // -- com.obvezo.cognos.schemas.report.descriptors.SummaryFilterLevelsDescriptor()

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
		// Ties the descriptor to SummaryFilterLevels, matching the casts in all three handler
		// methods that read or change the object.
		return com.obvezo.cognos.schemas.report.SummaryFilterLevels.class;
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
