/*
 * Tells the Castor XML binder how a FilterEmpty maps to and from the element filterEmpty. The
 * constructor registers three attributes, refDataItem, not and dataType, and one optional
 * XMLAttributes child element, each with an anonymous handler over one FilterEmpty property. The
 * attribute handlers return null from newInstance because their values come from attribute text,
 * while the child-element handler supplies a new XMLAttributes to be filled. The getters mirror
 * those of FilterElementDescriptor, but this class reports itself as an element definition.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.FilterEmpty;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.FilterElementAllDataTypeAttributesDataTypeType;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.StringValidator;

public class FilterEmptyDescriptor extends XMLClassDescriptorImpl {

	private String _nsPrefix;
	private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
	private boolean _elementDefinition;
	private String _xmlName = "filterEmpty";
	private XMLFieldDescriptor _identity;

	public FilterEmptyDescriptor() {
		super();
		_elementDefinition = true;
		FieldValidator fieldValidator = null;
		XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(String.class,
				"refDataItem", "refDataItem", NodeType.Attribute);
		// Marked immutable, so setValue replaces the value as a whole rather than changing it in
		// place.
		desc.setImmutable(true);
		XMLFieldHandler fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterEmpty target = (FilterEmpty) object;
					target.setRefDataItem((String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterEmpty target = (FilterEmpty) object;
				return target.getRefDataItem();
			}

			@Override
			public Object newInstance(Object arg0) {
				// The String value is created from the attribute text, so the handler builds
				// nothing.
				return null;
			}

		};
		desc.setSchemaType("string");
		desc.setHandler(fh);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// Required with minOccurs 1, so a filterEmpty without refDataItem fails validation.
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		StringValidator strValidator = new StringValidator();
		fieldValidator.setValidator(strValidator);
		// Under the XML Schema whitespace value preserve, the text is kept and checked as written,
		// with no trimming or collapsing.
		strValidator.setWhiteSpace("preserve");
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(boolean.class, "not", "not",
				NodeType.Attribute);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterEmpty target = (FilterEmpty) object;
					// A null value clears the flag through deleteNot, so hasNot turns false and
					// the attribute counts as absent rather than false.
					if (value == null) {
						target.deleteNot();
					} else {
						target.setNot(((Boolean) value).booleanValue());
					}
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterEmpty target = (FilterEmpty) object;
				// Example: after deleteNot, hasNot is false and null is returned, so no not
				// attribute is written; after setNot(false) the boolean false comes back boxed and
				// not="false" is written.
				if (!target.hasNot()) {
					return null;
				}
				return target.getNot();
			}

			@Override
			public Object newInstance(Object arg0) {
				return null;
			}

		};
		desc.setSchemaType("boolean");
		desc.setHandler(fh);
		// Unlike the other two attributes, not is neither required nor given minOccurs, so it may
		// be left out.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setValidator(new BooleanValidator());
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(
				FilterElementAllDataTypeAttributesDataTypeType.class,
				"dataType", "dataType", NodeType.Attribute);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterEmpty target = (FilterEmpty) object;
					target.setDataType((FilterElementAllDataTypeAttributesDataTypeType) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterEmpty target = (FilterEmpty) object;
				return target.getDataType();
			}

			@Override
			public Object newInstance(Object arg0) {
				return null;
			}

		};
		// converts the enumerated value to and from its attribute text
		EnumFieldHandler enumHandler = new EnumFieldHandler(
				FilterElementAllDataTypeAttributesDataTypeType.class, fh);
		desc.setImmutable(true);
		desc.setSchemaType("FilterElementAllDataTypeAttributesDataTypeType");
		// Registering enumHandler rather than fh means the inner handler's cast to the enum type
		// only sees values already converted from text.
		desc.setHandler(enumHandler);
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);

		desc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes",
				"XMLAttributes", NodeType.Element);
		fh = new XMLFieldHandler() {

			@Override
			public void setValue(Object object, Object value)
					throws IllegalStateException, IllegalArgumentException {
				try {
					FilterEmpty target = (FilterEmpty) object;
					target.setXMLAttributes((XMLAttributes) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			@Override
			public Object getValue(Object object) throws IllegalStateException {
				FilterEmpty target = (FilterEmpty) object;
				return target.getXMLAttributes();
			}

			@Override
			public Object newInstance(Object arg0) {
				// Unlike the attribute handlers, this one gives the unmarshaller a fresh
				// XMLAttributes to fill from the child element.
				return new XMLAttributes();
			}

		};
		desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
		desc.setHandler(fh);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// This validator has no minOccurs, and setRequired is never called for this field, so the
		// XMLAttributes element is optional.
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);

	}

	@Override
	public AccessMode getAccessMode() {
		return null;
	}

	@Override
	public FieldDescriptor getIdentity() {
		return _identity;
	}

	@Override
	public Class<FilterEmpty> getJavaClass() {
		return FilterEmpty.class;
	}

	@Override
	public String getNameSpacePrefix() {
		return _nsPrefix;
	}

	@Override
	public String getNameSpaceURI() {
		return _nsURI;
	}

	@Override
	public TypeValidator getValidator() {
		// Validation runs against the four field descriptors registered in the constructor.
		return this;
	}

	@Override
	public String getXMLName() {
		return _xmlName;
	}

	/**
	 * Reports true, as set in the constructor, unlike FilterElementDescriptor.
	 */
	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
