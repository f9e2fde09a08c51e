/*
 * Describes to Castor XML how a StringsConditionalStyle bean maps to a stringsConditionalStyle
 * element in the report schema namespace. The constructor registers one field descriptor per XML
 * node: a required name attribute, then the conditionalDataItem, stringConditions and styleDefault
 * child elements. Each field has an anonymous handler whose getValue and setValue call the
 * matching bean accessor. The marshaller reads values through getValue, while the unmarshaller
 * creates child beans with newInstance and stores them with setValue. Each field's FieldValidator
 * is applied when an instance is validated, and the getters at the end give the fixed element
 * name, namespace and bean class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ConditionalDataItem;
import com.obvezo.cognos.schemas.report.StringConditions;
import com.obvezo.cognos.schemas.report.StringsConditionalStyle;
import com.obvezo.cognos.schemas.report.StyleDefault;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Class StringsConditionalStyleDescriptor.
 */
@SuppressWarnings({"serial", "unchecked"})
public class StringsConditionalStyleDescriptor extends XMLClassDescriptorImpl {

	// Returned by getNameSpaceURI; each child element descriptor below sets the same URI by hand,
	// so a change here must be repeated there.
	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private java.lang.String _xmlName = "stringsConditionalStyle";

	// Makes isElementDefinition report true, so this descriptor stands for a named element and not
	// only a type.
	private boolean _elementDefinition = true;

	// Never assigned in this class, so getNameSpacePrefix returns null.
	private java.lang.String _nsPrefix;

	private XMLFieldDescriptor _identity;

	/**
	 * Creates the descriptor and registers its field descriptors.
	 */
	public StringsConditionalStyleDescriptor() {

		// These three locals are reused for every field below, and each block reassigns them
		// first; a block that skipped that step would reconfigure the previous field's descriptor.
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors

		// -- _name
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", NodeType.Attribute);
		// The String is stored as one whole value rather than filled in place, which is why
		// newInstance below returns null and the attribute text itself becomes the value.
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				return ((StringsConditionalStyle) object).getName();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StringsConditionalStyle) object).setName((java.lang.String) value);
				} catch (final Exception ex) {
					// Only ex.toString() is carried over, so a ClassCastException from a
					// non-String value, or an exception from setName, reaches the caller as an
					// IllegalStateException without the original attached as its cause.
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				return null;
			}
		});
		desc.setSchemaType("string");
		desc.setHandler(handler);
		// Together with minOccurs 1 below, validation rejects a stringsConditionalStyle that has
		// no name attribute.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _name
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		{ // -- local scope
			final StringValidator typeValidator = new StringValidator();
			fieldValidator.setValidator(typeValidator);
			// Whitespace in the attribute is kept exactly as read, so a name of " a " stays three
			// characters long.
			typeValidator.setWhiteSpace("preserve");
		}
		desc.setValidator(fieldValidator);

		// -- initialize element descriptors

		// -- _conditionalDataItem
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalDataItem.class, "conditionalDataItem", "conditionalDataItem", NodeType.Element);
		handler = (new XMLFieldHandler() {

			// The cast is outside any try, so an object of another class fails here with a plain
			// ClassCastException, not an IllegalStateException.
			public Object getValue(final Object object) throws IllegalStateException {
				return ((StringsConditionalStyle) object).getConditionalDataItem();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StringsConditionalStyle) object).setConditionalDataItem((com.obvezo.cognos.schemas.report.ConditionalDataItem) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Supplies an empty bean when a conditionalDataItem element starts; the unmarshaller
			// fills it from the element content and then hands it to setValue.
			public Object newInstance(final Object parent) {
				return new com.obvezo.cognos.schemas.report.ConditionalDataItem();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalDataItem");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Required element: with minOccurs 1, an instance whose conditionalDataItem is null fails
		// validation.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// Registration order fixes the element sequence as conditionalDataItem, then
		// stringConditions, then styleDefault; moving these blocks changes that order.
		addSequenceElement(desc);

		// -- validation code for: _conditionalDataItem
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _stringConditions
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.StringConditions.class, "stringConditions", "stringConditions", NodeType.Element);
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				return ((StringsConditionalStyle) object).getStringConditions();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StringsConditionalStyle) object).setStringConditions((com.obvezo.cognos.schemas.report.StringConditions) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				return new com.obvezo.cognos.schemas.report.StringConditions();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.StringConditions");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		// Unlike conditionalDataItem, neither setRequired nor a minimum occurrence is set, so
		// stringConditions may be absent.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _stringConditions
		fieldValidator = new FieldValidator();
		// Left at the default occurrence bounds, so no minimum is enforced for this element.
		desc.setValidator(fieldValidator);
		// -- _styleDefault
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.StyleDefault.class, "styleDefault", "styleDefault", NodeType.Element);
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				return ((StringsConditionalStyle) object).getStyleDefault();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StringsConditionalStyle) object).setStyleDefault((com.obvezo.cognos.schemas.report.StyleDefault) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				// A fresh StyleDefault is built for each styleDefault element read, and
				// StyleDefaultDescriptor then maps its style child.
				return new com.obvezo.cognos.schemas.report.StyleDefault();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.StyleDefault");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);

		// -- validation code for: _styleDefault
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
	}

	// Returns null, so this class declares no access mode of its own.
	public AccessMode getAccessMode() {
		return null;
	}

	public FieldDescriptor getIdentity() {
		return _identity;
	}

	// Binds this descriptor to StringsConditionalStyle; every handler above casts its target
	// object to this class.
	public Class<?> getJavaClass() {
		return com.obvezo.cognos.schemas.report.StringsConditionalStyle.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	// The descriptor serves as its own TypeValidator, so validating an instance runs the field
	// validators registered in the constructor.
	public TypeValidator getValidator() {
		return this;
	}

	public java.lang.String getXMLName() {
		return _xmlName;
	}

	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
