/*
 * Maps DsV5LevelItem to and from the dsV5LevelItem XML element in the report schema namespace, for
 * use by Castor's marshaller and unmarshaller. The constructor registers one field descriptor per
 * XML node: two attributes (a required refDataItem string and an optional outputType enum) and
 * three optional single child elements (sortList, dataFormat, XMLAttributes). Each descriptor gets
 * an anonymous XMLFieldHandler that casts Castor's untyped objects and calls the matching
 * DsV5LevelItem getter or setter. The getters after the constructor supply the element name,
 * namespace and Java class that Castor uses to pick this descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DataFormat;
import com.obvezo.cognos.schemas.report.DsV5LevelItem;
import com.obvezo.cognos.schemas.report.SortList;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.DsV5LevelItemOutputTypeType;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Class DsV5LevelItemDescriptor.
 * 
 */
public class DsV5LevelItemDescriptor extends XMLClassDescriptorImpl {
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
	private java.lang.String _xmlName = "dsV5LevelItem";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors ./
	// ----------------/

	public DsV5LevelItemDescriptor() {
		super();
		// With this set to true, isElementDefinition reports that this type is used as an element
		// definition.
		_elementDefinition = true;
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors

		// -- refDataItem
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				java.lang.String.class, "refDataItem", "refDataItem",
				org.exolab.castor.xml.NodeType.Attribute);
		// A String cannot be changed in place, so it is marked immutable; the whole value is
		// passed through setValue rather than filled in after creation.
		fieldDescriptor.setImmutable(true);
		// Castor works only with Object, so this handler is the bridge between the generic field
		// access and the typed refDataItem accessors.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws java.lang.IllegalStateException {
				DsV5LevelItem target = (DsV5LevelItem) object;
				return target.getRefDataItem();
			}

			public void setValue(Object object, Object value)
					throws java.lang.IllegalStateException,
					java.lang.IllegalArgumentException {
				// Any exception from the cast or the setter, including a ClassCastException for a
				// wrong target or value type, is rethrown as IllegalStateException; only its
				// toString text is carried over, not the exception as cause.
				try {
					DsV5LevelItem target = (DsV5LevelItem) object;
					target.setRefDataItem((java.lang.String) value);
				} catch (java.lang.Exception ex) {
					throw new java.lang.IllegalStateException(ex.toString());
				}
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				// No empty instance is created in advance; the attribute's value arrives complete
				// through setValue.
				return null;
			}
		};
		fieldDescriptor.setSchemaType("string");
		fieldDescriptor.setHandler(handler);
		// Together with setMinOccurs(1) below, this makes a dsV5LevelItem without refDataItem fail
		// validation.
		fieldDescriptor.setRequired(true);
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		{ // -- local scope
			org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
			fieldValidator.setMinOccurs(1);
			fieldValidator.setValidator(typeValidator);
			// With whitespace set to preserve, the attribute text is kept exactly as written, with
			// no trimming or collapsing of spaces.
			typeValidator.setWhiteSpace("preserve");
		}
		fieldDescriptor.setValidator(fieldValidator);
		// -- outputType
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.types.DsV5LevelItemOutputTypeType.class,
				"outputType", "outputType",
				org.exolab.castor.xml.NodeType.Attribute);
		// This raw handler reads and writes DsV5LevelItemOutputTypeType objects only; it is not
		// installed directly but wrapped below.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				DsV5LevelItem target = (DsV5LevelItem) object;
				return target.getOutputType();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5LevelItem target = (DsV5LevelItem) object;
					target.setOutputType((DsV5LevelItemOutputTypeType) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return null;
			}
		});
		// The EnumFieldHandler wraps the raw handler and converts between the attribute's text and
		// DsV5LevelItemOutputTypeType values; the wrapper is what is installed at setHandler, so
		// the raw handler never sees plain strings.
		org.exolab.castor.xml.handlers.EnumFieldHandler typeHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
				com.obvezo.cognos.schemas.report.types.DsV5LevelItemOutputTypeType.class,
				handler);
		fieldDescriptor.setImmutable(true);
		fieldDescriptor.setSchemaType("DsV5LevelItemOutputTypeType");
		fieldDescriptor.setHandler(typeHandler);
		fieldDescriptor.setMultivalued(false);
		// No setRequired call is made here and the validator below sets no minimum, so outputType
		// may be left out.
		addFieldDescriptor(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldDescriptor.setValidator(fieldValidator);
		// -- initialize element descriptors

		// -- sortList
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.SortList.class, "sortList",
				"sortList", org.exolab.castor.xml.NodeType.Element);
		// newInstance returns a fresh SortList so the unmarshaller has an object to fill from the
		// child element's content before calling setValue.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				DsV5LevelItem target = (DsV5LevelItem) object;
				return target.getSortList();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5LevelItem target = (DsV5LevelItem) object;
					target.setSortList((SortList) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new SortList();
			}
		};
		fieldDescriptor
				.setSchemaType("com.obvezo.cognos.schemas.report.SortList");
		fieldDescriptor.setHandler(handler);
		fieldDescriptor
				.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// This is a single value: a later sortList element passes through setSortList, which takes
		// a single SortList.
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		// addSequenceElement is called in the order sortList, dataFormat, XMLAttributes, so
		// reordering these blocks changes the order recorded for the child elements.
		addSequenceElement(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// This is an empty validator with no minOccurs, so sortList is optional, unlike
		// refDataItem.
		fieldDescriptor.setValidator(fieldValidator);
		// -- dataFormat

		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.DataFormat.class, "dataFormat",
				"dataFormat", org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				DsV5LevelItem target = (DsV5LevelItem) object;
				return target.getDataFormat();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5LevelItem target = (DsV5LevelItem) object;
					target.setDataFormat((DataFormat) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				// Like sortList, dataFormat is created empty here and then filled from the
				// element's children.
				return new DataFormat();
			}
		};
		fieldDescriptor
				.setSchemaType("com.obvezo.cognos.schemas.report.DataFormat");
		fieldDescriptor.setHandler(handler);
		fieldDescriptor
				.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldDescriptor.setValidator(fieldValidator);
		// -- XMLAttributes

		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.XMLAttributes.class,
				"XMLAttributes", "XMLAttributes",
				org.exolab.castor.xml.NodeType.Element);
		// The XMLAttributes element follows the same handler pattern; the getter and setter are
		// named for the element, not for XML attributes of this item.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				DsV5LevelItem target = (DsV5LevelItem) object;
				return target.getXMLAttributes();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5LevelItem target = (DsV5LevelItem) object;
					target.setXMLAttributes((XMLAttributes) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new XMLAttributes();
			}
		};
		fieldDescriptor
				.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
		fieldDescriptor.setHandler(handler);
		fieldDescriptor
				.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// The validator sets no minimum, so the XMLAttributes element is optional as well.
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
		// A null return means no access mode is specified for this class.
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// _identity is private and never assigned in this class, so this returns null and
		// DsV5LevelItem has no identity field.
		return _identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	public java.lang.Class getJavaClass() {
		// This is the class that the unmarshaller instantiates for a dsV5LevelItem element and
		// that the handlers above cast to.
		return com.obvezo.cognos.schemas.report.DsV5LevelItem.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix() {
		// _nsPrefix is never assigned, so it is null and the descriptor fixes no namespace prefix.
		return _nsPrefix;
	}

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	public java.lang.String getNameSpaceURI() {
		// This URI must match the one set on each child element descriptor; all of them use the
		// same report 15.5 namespace string.
		return _nsURI;
	}

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 *         ClassDescriptor.
	 */
	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor itself acts as the type validator, checking an instance against the field
		// validators registered in the constructor.
		return this;
	}

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	public java.lang.String getXMLName() {
		// This is the name of the element that this descriptor reads and writes.
		return _xmlName;
	}

	/**
	 * Method isElementDefinition.
	 * 
	 * @return true if XML schema definition of this Class is that of a global
	 *         element or element with anonymous type definition.
	 */
	public boolean isElementDefinition() {
		// This returns the value set to true in the constructor.
		return _elementDefinition;
	}

}
