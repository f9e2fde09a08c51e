/*
 * Maps a SummaryFilter object to a summaryFilter element with one optional attribute, use, and up
 * to four single-valued child elements: filterExpression, filterDefinition, summaryFilterLevels
 * and XMLAttributes. The constructor builds each field in its own labeled block. The block reuses
 * the same local handler, descriptor and validator variables, so each block must finish
 * registering its field before the next one reassigns them. The use attribute goes through an
 * enum-converting handler. Each child element gets a handler that creates an empty instance,
 * stores it through the matching setter, and reads it back through the matching getter. The order
 * in which the element blocks call addSequenceElement records the children in that order.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.FilterDefinition;
import com.obvezo.cognos.schemas.report.FilterExpression;
import com.obvezo.cognos.schemas.report.SummaryFilter;
import com.obvezo.cognos.schemas.report.SummaryFilterLevels;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.SummaryFilterUseType;

/**
 * Class SummaryFilterDescriptor.
 * 
 */
@SuppressWarnings("all")
public class SummaryFilterDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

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
	private java.lang.String _xmlName = "summaryFilter";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	/**
	 * Runs five setup blocks, one per field. Moving an element block changes the child order that
	 * addSequenceElement records. The attribute block has no order of its own.
	 */
	public SummaryFilterDescriptor() {
		super();
		this._elementDefinition = true;

		org.exolab.castor.xml.util.XMLFieldDescriptorImpl def = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.handlers.EnumFieldHandler castorHandler = null;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;

		require: {
			// This inner handler performs the raw get and set of the enum value. It is wrapped
			// below, so the descriptor never calls it directly.
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					SummaryFilter target = (SummaryFilter) object;
					return target.getUse();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						SummaryFilter target = (SummaryFilter) object;
						// A null value returns without calling setUse, which leaves the stored
						// value unchanged instead of clearing it.
						if (value == null) {
							return;
						}
						target.setUse((SummaryFilterUseType) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Returns null because Castor takes the enum value from the attribute text
					// through the wrapping handler, not from an empty instance.
					return null;
				}
			};

			// Converts between the attribute text and a SummaryFilterUseType value and delegates
			// the actual get and set to the inner handler above.
			castorHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
					com.obvezo.cognos.schemas.report.types.SummaryFilterUseType.class, handler);

			// Declared as an Attribute node, so use is read from and written to the summaryFilter
			// start tag, not a child element.
			desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
					com.obvezo.cognos.schemas.report.types.SummaryFilterUseType.class, "use", "use",
					org.exolab.castor.xml.NodeType.Attribute);
			desc.setImmutable(true);
			desc.setSchemaType("SummaryFilterUseType");

			// The wrapping enum handler is installed here, not the inner one, so conversion
			// happens on every read and write.
			desc.setHandler(castorHandler);

			desc.setMultivalued(false);

			// Added only as a field descriptor. Attributes have no position in the child sequence,
			// so addSequenceElement is not called for them.
			addFieldDescriptor(desc);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			// No minimum occurrence is set, so a summaryFilter without use is not rejected for
			// that.
			desc.setValidator(fieldValidator);

		}

		require: {
			// The handler for the filterExpression child reads and writes the object's
			// FilterExpression, which is a single value.
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					SummaryFilter target = (SummaryFilter) object;
					return target.getFilterExpression();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						SummaryFilter target = (SummaryFilter) object;
						target.setFilterExpression((FilterExpression) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Gives Castor an empty FilterExpression to fill when the filterExpression
					// element opens.
					return new FilterExpression();
				}
			};

			def = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(FilterExpression.class, "filterExpression", "filterExpression",
					org.exolab.castor.xml.NodeType.Element);

			def.setSchemaType("com.obvezo.cognos.schemas.report.FilterExpression");

			def.setHandler(handler);

			def.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			def.setMultivalued(false);

			addFieldDescriptor(def);
			// This is the first element recorded in the sequence.
			addSequenceElement(def);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			def.setValidator(fieldValidator);

		}

		require: {
			// The handler for the filterDefinition child follows the same get, set and create
			// pattern as the block above.
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					SummaryFilter target = (SummaryFilter) object;
					return target.getFilterDefinition();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						SummaryFilter target = (SummaryFilter) object;
						target.setFilterDefinition((FilterDefinition) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Gives Castor an empty FilterDefinition to fill before it is passed to
					// setFilterDefinition.
					return new FilterDefinition();
				}
			};

			def = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(FilterDefinition.class, "filterDefinition", "filterDefinition",
					org.exolab.castor.xml.NodeType.Element);

			def.setSchemaType("com.obvezo.cognos.schemas.report.FilterDefinition");

			def.setHandler(handler);

			def.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			def.setMultivalued(false);

			addFieldDescriptor(def);
			// Recorded second, after filterExpression.
			addSequenceElement(def);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			def.setValidator(fieldValidator);

		}

		require: {
			// The summaryFilterLevels child is stored as a single SummaryFilterLevels holder,
			// whose repeated summaryFilterLevel items are described by
			// SummaryFilterLevelsDescriptor.
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					SummaryFilter target = (SummaryFilter) object;
					return target.getSummaryFilterLevels();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						SummaryFilter target = (SummaryFilter) object;
						target.setSummaryFilterLevels((SummaryFilterLevels) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					// Supplies the empty holder that the levels are added to during unmarshalling.
					return new SummaryFilterLevels();
				}
			};

			def = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(SummaryFilterLevels.class, "summaryFilterLevels", "summaryFilterLevels",
					org.exolab.castor.xml.NodeType.Element);

			def.setSchemaType("com.obvezo.cognos.schemas.report.SummaryFilterLevels");

			def.setHandler(handler);

			def.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			def.setMultivalued(false);

			addFieldDescriptor(def);
			// Recorded third.
			addSequenceElement(def);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			def.setValidator(fieldValidator);

		}

		require: {
			// The XMLAttributes child uses the same name for the Java field and the XML element.
			handler = new org.exolab.castor.xml.XMLFieldHandler() {

				@Override
				public Object getValue(Object object) throws IllegalStateException {
					SummaryFilter target = (SummaryFilter) object;
					return target.getXMLAttributes();
				}

				@Override
				public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
					try {
						SummaryFilter target = (SummaryFilter) object;
						target.setXMLAttributes((XMLAttributes) value);
					} catch (Exception ex) {
						throw new IllegalStateException(ex.toString());
					}
				}

				@Override
				public Object newInstance(Object parent) {
					return new XMLAttributes();
				}
			};

			def = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes",
					org.exolab.castor.xml.NodeType.Element);

			def.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");

			def.setHandler(handler);

			def.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

			def.setMultivalued(false);

			addFieldDescriptor(def);
			// Recorded last, so it follows the other three children in the recorded order.
			addSequenceElement(def);

			fieldValidator = new org.exolab.castor.xml.FieldValidator();

			// Like the other three children, this one gets a plain validator with no minimum
			// occurrence, so each child element may be absent.
			def.setValidator(fieldValidator);

		}

	} // -- com.obvezo.cognos.schemas.report.descriptors.SummaryFilterDescriptor()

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
		// Must match the SummaryFilter casts in every handler above. A different class would make
		// those casts fail, and setValue would rethrow the failure as IllegalStateException.
		return com.obvezo.cognos.schemas.report.SummaryFilter.class;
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
		// Returns the descriptor itself, which validates a SummaryFilter by checking each of the
		// five registered fields against its own validator.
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
