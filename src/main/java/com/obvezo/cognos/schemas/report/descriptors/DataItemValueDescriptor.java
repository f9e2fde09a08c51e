/*
 * Maps the DataItemValue bean to an element whose only described content is the refDataItem
 * attribute. The value is read through getRefDataItem when writing and stored through
 * setRefDataItem when reading. No child elements or sequence entries are registered. The remaining
 * methods return the fixed class, namespace and element name set in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.DataItemValue (element "dataItemValue" of the report specification).
 */
public class DataItemValueDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Never assigned here, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public DataItemValueDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dataItemValue";
        _elementDefinition = true;
        // refDataItem is a String attribute marked immutable, so each value replaces the whole
        // field.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _refDataItemField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem", org.exolab.castor.xml.NodeType.Attribute);
        _refDataItemField.setImmutable(true);
        _refDataItemField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemValue target = (com.obvezo.cognos.schemas.report.DataItemValue) object;
                return target.getRefDataItem();
            }
            // A null value returns before the setter, leaving refDataItem unchanged. Other
            // failures, such as a non-String value, come out as IllegalStateException with the
            // original exception's text.
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemValue target = (com.obvezo.cognos.schemas.report.DataItemValue) object;
                    if (value == null) {
                        return;
                    }
                    target.setRefDataItem((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // A String attribute has no child object to build, so none is returned.
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        // Only one refDataItem per element, matching the single setter.
        _refDataItemField.setMultivalued(false);
        addFieldDescriptor(_refDataItemField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DataItemValue.class;
    }

    @Override
    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * Validation runs against the one attribute registered above; there is no child sequence to
     * check.
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    @Override
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}
