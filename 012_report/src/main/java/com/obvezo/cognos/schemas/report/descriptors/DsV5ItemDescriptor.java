package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DsV5DataItem;
import com.obvezo.cognos.schemas.report.DsV5DataStore;
import com.obvezo.cognos.schemas.report.DsV5Item;
import com.obvezo.cognos.schemas.report.DsV5ReportExpression;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Class DsV5ItemDescriptor.
 * 
 */
public class DsV5ItemDescriptor extends XMLClassDescriptorImpl {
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
	private java.lang.String _xmlName = "dsV5Item";

	/**
	 * Field _identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor _identity;

	// ----------------/
	// - Constructors ./
	// ----------------/

	public DsV5ItemDescriptor() {
		// Describes how a DsV5Item maps to and from XML: it holds one of three child elements, a
		// data item, a report expression or a data store.
		super();
		// False here, while the level descriptors set true, so dsV5Item is treated as a named type
		// and not as a global element.
		_elementDefinition = false;
		// Choice compositor means only one of the three children below may appear, even though
		// each one is also marked required with a minimum of one.
		setCompositorAsChoice();
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
		org.exolab.castor.xml.XMLFieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;
		// -- initialize element descriptors

		// -- dsV5DataItem
		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.DsV5DataItem.class,
				"dsV5DataItem", "dsV5DataItem",
				org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				// The cast fails with ClassCastException if Castor hands in any object other than
				// a DsV5Item, because this getter has no catch.
				DsV5Item target = (DsV5Item) object;
				return target.getDsV5DataItem();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				// Any failure in the cast or the setter, including a wrong value type, reaches
				// Castor as an IllegalStateException that carries only the text of the original
				// exception.
				try {
					DsV5Item target = (DsV5Item) object;
					target.setDsV5DataItem((DsV5DataItem) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Castor calls this to build the child object before filling it from the dsV5DataItem
			// element.
			public Object newInstance(Object parent) {
				return new DsV5DataItem();
			}
		};
		fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.DsV5DataItem");
		fieldDescriptor.setHandler(handler);
		fieldDescriptor
				.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Required applies only when this branch of the choice is the one taken; the other two
		// branches are set up the same way.
		fieldDescriptor.setRequired(true);
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		// Adding to the sequence list fixes the order in which children are matched and written,
		// so reordering these blocks changes the expected element order.
		addSequenceElement(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		fieldDescriptor.setValidator(fieldValidator);
		// -- dsV5ReportExpression

		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.DsV5ReportExpression.class,
				"dsV5ReportExpression", "dsV5ReportExpression",
				org.exolab.castor.xml.NodeType.Element);
		// Same handler pattern as above, but it reads and writes the dsV5ReportExpression child.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				DsV5Item target = (DsV5Item) object;
				return target.getDsV5ReportExpression();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5Item target = (DsV5Item) object;
					target.setDsV5ReportExpression((DsV5ReportExpression) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new DsV5ReportExpression();
			}
		};
		fieldDescriptor
				.setSchemaType("com.obvezo.cognos.schemas.report.DsV5ReportExpression");
		fieldDescriptor.setHandler(handler);
		fieldDescriptor
				.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		fieldDescriptor.setRequired(true);
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(1);
		fieldDescriptor.setValidator(fieldValidator);
		// -- dsV5DataStore

		fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.obvezo.cognos.schemas.report.DsV5DataStore.class,
				"dsV5DataStore", "dsV5DataStore",
				org.exolab.castor.xml.NodeType.Element);
		// Same handler pattern as above, but it reads and writes the dsV5DataStore child.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public Object getValue(Object object)
					throws IllegalStateException {
				DsV5Item target = (DsV5Item) object;
				return target.getDsV5DataStore();
			}

			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					DsV5Item target = (DsV5Item) object;
					target.setDsV5DataStore((DsV5DataStore) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new DsV5DataStore();
			}
		};
		fieldDescriptor
				.setSchemaType("com.obvezo.cognos.schemas.report.DsV5DataStore");
		fieldDescriptor.setHandler(handler);
		fieldDescriptor
				.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		fieldDescriptor.setRequired(true);
		fieldDescriptor.setMultivalued(false);
		addFieldDescriptor(fieldDescriptor);
		addSequenceElement(fieldDescriptor);

		// -- validation code for: fieldDescriptor
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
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
		// Null means no access mode is specified for this class.
		return null;
	}

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// _identity is never assigned, so this always returns null and the class has no identity
		// field.
		return _identity;
	}

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	public java.lang.Class getJavaClass() {
		return com.obvezo.cognos.schemas.report.DsV5Item.class;
	}

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix() {
		// _nsPrefix is never assigned, so no prefix is set and marshalling falls back to Castor's
		// default prefix handling.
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
		// The descriptor validates instances itself, using the field validators registered in the
		// constructor.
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
