/*
 * Maps VizHiddenValue objects to and from a vizHiddenValue element in the report schema namespace
 * for the Castor XML binder. The constructor builds a field descriptor for each of three
 * attributes (refDataItem, decimal, rollupMethod) and one XMLAttributes child element. Each
 * descriptor gets an anonymous handler that reads or writes the bean, plus a validator. The
 * getters then answer the element name, namespace and target class that marshalling and
 * unmarshalling ask for. All field registration happens in the constructor, so a fully constructed
 * instance already carries every mapping.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizHiddenValue;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.VizHiddenValueRollupMethodType;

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

public class VizHiddenValueDescriptor extends XMLClassDescriptorImpl {
    /**
     * Namespace URI returned by getNameSpaceURI; the XMLAttributes child descriptor is given the
     * same URI, so the child is matched in this element's namespace.
     */
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    /**
     * Nothing in this class assigns a prefix, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;
    private XMLFieldDescriptor _identity;

    public VizHiddenValueDescriptor() {
        super();
        this._nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        this._xmlName = "vizHiddenValue";
        this._elementDefinition = true;
        final Object o = null;
        final Object o2 = null;
        final Object o3 = null;
        // refDataItem is a String attribute; setRequired below and the min-occurs-1 validator
        // together make a missing refDataItem a validation error.
        XMLFieldDescriptorImpl xmlFieldDescriptorImpl = new XMLFieldDescriptorImpl(String.class, "refDataItem", "refDataItem", NodeType.Attribute);
        xmlFieldDescriptorImpl.setImmutable(true);
        // Castor calls getValue when writing XML and setValue when reading it. A failure inside
        // the setter is rethrown as IllegalStateException carrying only the original exception's
        // text, not the exception itself.
        final XMLFieldHandler handler = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object o) throws IllegalStateException {
                return ((VizHiddenValue) o).getRefDataItem();
            }

            @Override
            public void setValue(final Object o, final Object refDataItem) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VizHiddenValue) o).setRefDataItem((String) refDataItem);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returning null means the handler supplies no new object, which a String attribute
            // does not need.
            @Override
            public Object newInstance(final Object o) {
                return null;
            }
        };
        xmlFieldDescriptorImpl.setSchemaType("string");
        xmlFieldDescriptorImpl.setHandler(handler);
        xmlFieldDescriptorImpl.setRequired(true);
        xmlFieldDescriptorImpl.setMultivalued(false);
        // The descriptor is registered by reference, so the validator attached a few lines later
        // still applies to it.
        this.addFieldDescriptor(xmlFieldDescriptorImpl);
        final FieldValidator fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        final StringValidator stringValidator = new StringValidator();
        fieldValidator.setValidator(stringValidator);
        // preserve keeps spaces, tabs and line breaks in the value as given during validation
        // instead of collapsing or replacing them.
        stringValidator.setWhiteSpace("preserve");
        xmlFieldDescriptorImpl.setValidator(fieldValidator);
        // decimal is a primitive boolean on the bean but is not marked required. The handler
        // therefore uses the bean's has/delete pair to tell an absent attribute apart from false.
        XMLFieldDescriptorImpl xmlFieldDescriptorImpl2 = new XMLFieldDescriptorImpl(Boolean.TYPE, "decimal", "decimal", NodeType.Attribute);
        final XMLFieldHandler handler2 = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object o) throws IllegalStateException {
                final VizHiddenValue vizHiddenValue = (VizHiddenValue) o;
                // When decimal was never set, returning null lets the attribute be left out on
                // output rather than written as false.
                if (!vizHiddenValue.hasDecimal()) {
                    return null;
                }
                return vizHiddenValue.getDecimal() ? Boolean.TRUE : Boolean.FALSE;
            }

            @Override
            public void setValue(final Object o, final Object decimal) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VizHiddenValue vizHiddenValue = (VizHiddenValue) o;
                    // A null value clears the flag through deleteDecimal, so hasDecimal reads
                    // false again. Any other value is unboxed, e.g. Boolean.TRUE stores true; a
                    // non-Boolean fails the cast and is rethrown as IllegalStateException.
                    if (decimal == null) {
                        vizHiddenValue.deleteDecimal();
                    } else {
                        vizHiddenValue.setDecimal((boolean) decimal);
                    }
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object o) {
                return null;
            }
        };
        xmlFieldDescriptorImpl2.setSchemaType("boolean");
        xmlFieldDescriptorImpl2.setHandler(handler2);
        xmlFieldDescriptorImpl2.setMultivalued(false);
        this.addFieldDescriptor(xmlFieldDescriptorImpl2);
        final FieldValidator fieldValidator2 = new FieldValidator();
        fieldValidator2.setValidator(new BooleanValidator());
        xmlFieldDescriptorImpl2.setValidator(fieldValidator2);
        // rollupMethod is typed as the enumeration class; the plain handler below does not convert
        // text itself and is wrapped by an EnumFieldHandler before use.
        XMLFieldDescriptorImpl xmlFieldDescriptorImpl3 = new XMLFieldDescriptorImpl(VizHiddenValueRollupMethodType.class, "rollupMethod", "rollupMethod", NodeType.Attribute);
        final XMLFieldHandler handler3 = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object o) throws IllegalStateException {
                return ((VizHiddenValue) o).getRollupMethod();
            }

            @Override
            public void setValue(final Object o, final Object rollupMethod) throws IllegalStateException, IllegalArgumentException {
                try {
                    final VizHiddenValue vizHiddenValue = (VizHiddenValue) o;
                    // A null rollup method is ignored and leaves any existing value in place,
                    // whereas a null decimal is actively cleared.
                    if (rollupMethod == null) {
                        return;
                    }
                    vizHiddenValue.setRollupMethod((VizHiddenValueRollupMethodType) rollupMethod);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(final Object o) {
                return null;
            }
        };
        // EnumFieldHandler converts between the attribute text and VizHiddenValueRollupMethodType
        // values and delegates the actual get and set to handler3. Only this wrapper is installed
        // on the descriptor.
        final XMLFieldHandler handler4 = new EnumFieldHandler(VizHiddenValueRollupMethodType.class, handler3);
        xmlFieldDescriptorImpl3.setImmutable(true);
        xmlFieldDescriptorImpl3.setSchemaType("VizHiddenValueRollupMethodType");
        xmlFieldDescriptorImpl3.setHandler(handler4);
        xmlFieldDescriptorImpl3.setMultivalued(false);
        this.addFieldDescriptor(xmlFieldDescriptorImpl3);
        // An empty FieldValidator: the attribute is optional and has no checks beyond the enum
        // conversion.
        xmlFieldDescriptorImpl3.setValidator(new FieldValidator());
        // XMLAttributes is a child element rather than an attribute, so it also gets a namespace
        // URI and a place in the element sequence.
        XMLFieldDescriptorImpl xmlFieldDescriptorImpl4 = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        final XMLFieldHandler handler5 = new XMLFieldHandler() {
            @Override
            public Object getValue(final Object o) throws IllegalStateException {
                return ((VizHiddenValue) o).getXMLAttributes();
            }

            @Override
            public void setValue(final Object o, final Object xmlAttributes) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((VizHiddenValue) o).setXMLAttributes((XMLAttributes) xmlAttributes);
                } catch (final Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // When the unmarshaller meets an XMLAttributes child it needs an object to fill.
            // Unlike the attribute handlers, this one therefore creates a fresh XMLAttributes.
            @Override
            public Object newInstance(final Object o) {
                return new XMLAttributes();
            }
        };
        xmlFieldDescriptorImpl4.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        xmlFieldDescriptorImpl4.setHandler(handler5);
        xmlFieldDescriptorImpl4.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        xmlFieldDescriptorImpl4.setMultivalued(false);
        this.addFieldDescriptor(xmlFieldDescriptorImpl4);
        // Registering it as a sequence element makes it an ordered part of this type's content
        // model, in addition to being a field.
        this.addSequenceElement(xmlFieldDescriptorImpl4);
        xmlFieldDescriptorImpl4.setValidator(new FieldValidator());
    }

    @Override
    public AccessMode getAccessMode() {
        // Reports no access mode for this descriptor.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // _identity is never assigned in this class, so this returns null and vizHiddenValue has
        // no identity field.
        return this._identity;
    }

    @Override
    public Class getJavaClass() {
        return VizHiddenValue.class;
    }

    @Override
    public String getNameSpacePrefix() {
        return this._nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return this._nsURI;
    }

    /**
     * The descriptor is its own TypeValidator: XMLClassDescriptorImpl checks an instance against
     * the field validators registered in the constructor.
     */
    @Override
    public TypeValidator getValidator() {
        return this;
    }

    @Override
    public String getXMLName() {
        return this._xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return this._elementDefinition;
    }
}
