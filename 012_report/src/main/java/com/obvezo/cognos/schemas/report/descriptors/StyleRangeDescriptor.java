/*
 * Maps a StyleRange bean to the styleRange element, which has a required value attribute, an
 * optional boolean inclusive attribute and an optional style child element. The value and style
 * handlers forward directly to the bean's accessors. The inclusive handler has to handle a
 * primitive boolean that may be unset. It uses hasInclusive to report that absence as null and
 * deleteInclusive to clear the field when it is given null, so "not given" stays distinct from
 * false through marshal and unmarshal.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.StyleRange;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Class StyleRangeDescriptor.
 */
@SuppressWarnings({"serial", "unchecked"})
public class StyleRangeDescriptor extends XMLClassDescriptorImpl {

	private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

	private java.lang.String _xmlName = "styleRange";

	private boolean _elementDefinition = true;

	private java.lang.String _nsPrefix;

	private XMLFieldDescriptor _identity;

	/**
	 * Creates the descriptor and registers its field descriptors.
	 */
	public StyleRangeDescriptor() {

		// Reused for all three fields; each block reassigns them before use.
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors

		// -- _value
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "value", "value", NodeType.Attribute);
		// value is held as text, not a number, so "10" and "10.0" stay distinct; newInstance
		// returns null because the attribute text is itself the value.
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				return ((StyleRange) object).getValue();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StyleRange) object).setValue((java.lang.String) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				return null;
			}
		});
		desc.setSchemaType("string");
		desc.setHandler(handler);
		// Together with minOccurs 1, validation rejects a styleRange that has no value attribute.
		desc.setRequired(true);
		desc.setMultivalued(false);
		// Attributes go in as field descriptors only; unlike the style element, they are not added
		// to the element sequence.
		addFieldDescriptor(desc);

		// -- validation code for: _value
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		{ // -- local scope
			final StringValidator typeValidator = new StringValidator();
			fieldValidator.setValidator(typeValidator);
			// Whitespace is kept as read, so a value of " 5 " keeps both spaces.
			typeValidator.setWhiteSpace("preserve");
		}
		desc.setValidator(fieldValidator);

		// -- _inclusive
		desc = new XMLFieldDescriptorImpl(boolean.class, "inclusive", "inclusive", NodeType.Attribute);
		// The field type is primitive boolean, so this handler converts between the primitive and
		// Boolean objects and uses null to mean "not set".
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				final StyleRange target = (StyleRange) object;
				// Without this check, an unset attribute would read as false and be written out as
				// inclusive="false"; returning null keeps it unset.
				if (!target.hasInclusive()) {
					return null;
				}
				// For example, after setInclusive(true) this returns Boolean.TRUE, and after
				// setInclusive(false) it returns Boolean.FALSE.
				return target.getInclusive() ? Boolean.TRUE : Boolean.FALSE;
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final StyleRange target = (StyleRange) object;
					// a null value clears the optional primitive
					if (value == null) {
						// Clearing through deleteInclusive, not setInclusive(false), makes
						// hasInclusive false again so getValue reports null.
						target.deleteInclusive();
						return;
					}
					// A non-null value must be a Boolean; any other type fails the cast and is
					// rethrown below as IllegalStateException.
					target.setInclusive(((Boolean) value).booleanValue());
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				return null;
			}
		});
		desc.setSchemaType("boolean");
		desc.setHandler(handler);
		// Neither setRequired nor a minimum occurrence is set, so inclusive may be absent.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);

		// -- validation code for: _inclusive
		fieldValidator = new FieldValidator();
		{ // -- local scope
			// Checks that the value is a boolean; no occurrence bound is set for this attribute.
			final BooleanValidator typeValidator = new BooleanValidator();
			fieldValidator.setValidator(typeValidator);
		}
		desc.setValidator(fieldValidator);

		// -- initialize element descriptors

		// -- _style
		desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", NodeType.Element);
		handler = (new XMLFieldHandler() {

			public Object getValue(final Object object) throws IllegalStateException {
				return ((StyleRange) object).getStyle();
			}

			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					((StyleRange) object).setStyle((com.obvezo.cognos.schemas.report.Style) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(final Object parent) {
				// Each style element read gets a new Style bean to fill.
				return new com.obvezo.cognos.schemas.report.Style();
			}
		});
		desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// style is the only entry in this element's sequence.
		addSequenceElement(desc);

		// -- validation code for: _style
		fieldValidator = new FieldValidator();
		// Default bounds only, so a styleRange with no style child still passes validation.
		desc.setValidator(fieldValidator);
	}

	public AccessMode getAccessMode() {
		return null;
	}

	public FieldDescriptor getIdentity() {
		return _identity;
	}

	public Class<?> getJavaClass() {
		// The class that every handler above casts to.
		return com.obvezo.cognos.schemas.report.StyleRange.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	}

	public TypeValidator getValidator() {
		// Validating a StyleRange runs the value, inclusive and style field validators registered
		// in the constructor.
		return this;
	}

	public java.lang.String getXMLName() {
		return _xmlName;
	}

	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
