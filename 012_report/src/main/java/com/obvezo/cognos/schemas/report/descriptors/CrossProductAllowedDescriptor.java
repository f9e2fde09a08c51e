/*
 * Describes to Castor how a CrossProductAllowed maps to a crossProductAllowed element whose only
 * content is a required value attribute. The attribute is typed as CrossProductAllowedValueType.
 * An EnumFieldHandler wraps the plain property handler, so text read from XML is converted to that
 * type before setValue receives it, and converted back when writing.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CrossProductAllowed;

/**
 * Class descriptor for CrossProductAllowed
 */
public class CrossProductAllowedDescriptor extends
        org.exolab.castor.xml.util.XMLClassDescriptorImpl {
    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    // Object ID field
    private org.exolab.castor.mapping.FieldDescriptor _identity;

    public CrossProductAllowedDescriptor() {
        super();

        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "crossProductAllowed";
        _elementDefinition = true;

        // -- Initialize XML field descriptors
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptor = null;
        org.exolab.castor.mapping.FieldHandler fieldHandler = null;
        org.exolab.castor.xml.XMLFieldHandler xmlFieldHandler = null;

        // -- value
        xmlFieldHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            // Returns the enum value held by the target; the wrapping EnumFieldHandler turns it
            // into attribute text.
            public java.lang.Object getValue(java.lang.Object object)
                    throws IllegalStateException {
                CrossProductAllowed target = (CrossProductAllowed) object;
                return target.getValue();
            }

            // Any exception, including a ClassCastException from a value of the wrong type, is
            // rethrown as IllegalStateException carrying only its text.
            public void setValue(java.lang.Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    CrossProductAllowed target = (CrossProductAllowed) object;
                    target
                            .setValue((com.obvezo.cognos.schemas.report.types.CrossProductAllowedValueType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because the enum handler builds the attribute value from text; no empty
            // object is created and filled in.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };

        // This wrapper is the handler attached to the descriptor, so xmlFieldHandler only ever
        // sees values that are already converted to the enum type.
        fieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
                com.obvezo.cognos.schemas.report.types.CrossProductAllowedValueType.class,
                xmlFieldHandler);
        fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.types.CrossProductAllowedValueType.class,
                "value", "value", org.exolab.castor.xml.NodeType.Attribute);
        // Immutable: the unmarshaller replaces the value through setValue rather than changing an
        // existing instance.
        fieldDescriptor.setImmutable(true);
        fieldDescriptor.setSchemaType("CrossProductAllowedValueType");
        fieldDescriptor.setHandler(fieldHandler);
        // Required, together with minOccurs 1 below, so an element without a value attribute is
        // invalid.
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        // Not added as a sequence element, since an attribute plays no part in child element
        // order.
        addFieldDescriptor(fieldDescriptor);
        org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            { // -- minOccurs
                fieldValidator.setMinOccurs(1);
            }
        }
        fieldDescriptor.setValidator(fieldValidator);
    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.CrossProductAllowed.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}
