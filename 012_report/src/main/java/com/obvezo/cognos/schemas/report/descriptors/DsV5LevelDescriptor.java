package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DsV5Level;
import com.obvezo.cognos.schemas.report.DsV5LevelItem;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Class DsV5LevelDescriptor.
 * 
 */
public class DsV5LevelDescriptor extends XMLClassDescriptorImpl {
	// --------------------------/
	// - Class/Member Variables ./
	// --------------------------/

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
	private java.lang.String _xmlName = "dsV5Level";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors ./
	// ----------------/

	public DsV5LevelDescriptor() {
		// Maps a DsV5Level: a name attribute followed by one or more dsV5LevelItem children.
		super();
		_elementDefinition = true;
		setCompositorAsSequence();
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors

		// -- name
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class, "name", "name",
				org.exolab.castor.xml.NodeType.Attribute);
		// The name attribute is a String, so it is marked immutable and Castor sets it in one call
		// rather than changing it in place.
		fieldDescriptor.setImmutable(true);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				DsV5Level target = (DsV5Level) object;
				return target.getName();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5Level target = (DsV5Level) object;
					target.setName((java.lang.String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				// Null because a String attribute value comes straight from the parsed text and
				// needs no prebuilt instance.
				return null;
			}
		};
		fieldDescriptor.setSchemaType("string");
		fieldDescriptor.setHandler(handler);
		// The name attribute is not marked required, so a level without a name still passes
		// validation.
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
			fieldValidator.setValidator(typeValidator);
			// Preserve keeps the attribute text exactly as written, with no trimming or collapsing
			// of spaces.
			typeValidator.setWhiteSpace("preserve");
		}
		fieldDescriptor.setValidator(fieldValidator);
		// -- initialize element descriptors

		// -- dsV5LevelItem
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.DsV5LevelItem.class,
				"dsV5LevelItemList", "dsV5LevelItem",
				org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				DsV5Level target = (DsV5Level) object;
				return target.getDsV5LevelItem();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5Level target = (DsV5Level) object;
					// Each unmarshalled dsV5LevelItem is appended with addDsV5LevelItem, so the
					// list keeps document order and nothing is replaced.
					target.addDsV5LevelItem((DsV5LevelItem) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Castor calls resetValue to clear the whole list, for example before it sets the
			// field again.
			public void resetValue(Object object)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5Level target = (DsV5Level) object;
					target.removeAllDsV5LevelItem();
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new DsV5LevelItem();
			}
		};
		// The field type is "list" and the component type is set below, so Castor treats each
		// repeated element as a single item of that list.
		fieldDescriptor.setSchemaType("list");
		fieldDescriptor
				.setComponentType("com.obvezo.cognos.schemas.report.DsV5LevelItem");
		fieldDescriptor.setHandler(handler);
		fieldDescriptor
				.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		fieldDescriptor.setRequired(true);
		fieldDescriptor.setMultivalued(true);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// At least one dsV5LevelItem is required, so an empty list fails validation.
		fieldValidator.setMinOccurs(1);
		fieldDescriptor.setValidator(fieldValidator);
	}

	// -----------/
	// - Methods ./
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.DsV5Level.class;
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
