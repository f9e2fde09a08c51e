/*
 * Describes a crosstabColumns element in the report namespace. It defines no fields of its own and
 * takes all of them from CrosstabNodeListTypeDescriptor, which it both extends and registers as
 * its base descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class descriptor for CrosstabColumns
 */
public class CrosstabColumnsDescriptor extends
        com.obvezo.cognos.schemas.report.descriptors.CrosstabNodeListTypeDescriptor {
    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    // Object ID field
    private org.exolab.castor.mapping.FieldDescriptor _identity;

    public CrosstabColumnsDescriptor() {
        super();
        // Registers a separate parent descriptor instance as the base type without flattening,
        // that is, without copying its fields into this descriptor.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.CrosstabNodeListTypeDescriptor());

        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "crosstabColumns";
        _elementDefinition = true;
    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // No identity is set in this class, so the identity comes from the parent descriptor.
        if (_identity == null)
            return super.getIdentity();
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.CrosstabColumns.class;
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
