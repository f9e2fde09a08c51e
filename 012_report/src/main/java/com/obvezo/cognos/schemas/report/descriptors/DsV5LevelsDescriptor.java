package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DsV5Level;
import com.obvezo.cognos.schemas.report.DsV5Levels;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Class DsV5LevelsDescriptor.
 * 
 */
public class DsV5LevelsDescriptor extends XMLClassDescriptorImpl {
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
	private java.lang.String _xmlName = "dsV5Levels";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors ./
	// ----------------/

	public DsV5LevelsDescriptor() {
		// Maps DsV5Levels as a wrapper that holds a sequence of one or more dsV5Level elements.
		super();
		_elementDefinition = true;
		setCompositorAsSequence();
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- initialize element descriptors

		// -- dsV5Level
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.DsV5Level.class,
				"dsV5LevelList", "dsV5Level",
				org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				DsV5Levels target = (DsV5Levels) object;
				return target.getDsV5Level();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5Levels target = (DsV5Levels) object;
					// Each level is appended in document order with addDsV5Level.
					target.addDsV5Level((DsV5Level) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// resetValue clears every level through removeAllDsV5Level.
			public void resetValue(Object object)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5Levels target = (DsV5Levels) object;
					target.removeAllDsV5Level();
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new DsV5Level();
			}
		};
		fieldDescriptor.setSchemaType("list");
		fieldDescriptor
				.setComponentType("com.obvezo.cognos.schemas.report.DsV5Level");
		fieldDescriptor.setHandler(handler);
		fieldDescriptor
				.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		fieldDescriptor.setRequired(true);
		fieldDescriptor.setMultivalued(true);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// At least one dsV5Level is needed, so an empty dsV5Levels element fails validation.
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
		return com.obvezo.cognos.schemas.report.DsV5Levels.class;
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
