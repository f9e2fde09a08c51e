/*
 * Maps the listColumns element, a container of listColumn children, to a ListColumns object. Its
 * one field is multivalued: each listColumn child read is created through newInstance, filled by
 * Castor and appended through setValue. On output, getValue returns the whole collection. The
 * element name, namespace and class come from the constructor and are read back by the getter
 * overrides.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.ListColumns (element "listColumns" of the report specification).
 */
public class ListColumnsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Never assigned, so ListColumns has no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public ListColumnsDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "listColumns";
        _elementDefinition = true;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _listColumnField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListColumn.class, "listColumn", "listColumn", org.exolab.castor.xml.NodeType.Element);
        _listColumnField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumns target = (com.obvezo.cognos.schemas.report.ListColumns) object;
                // Returns whatever getListColumn yields as the whole set of columns, not one item.
                return target.getListColumn();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumns target = (com.obvezo.cognos.schemas.report.ListColumns) object;
                    // This appends and never replaces. For example, three listColumn children in
                    // the input lead to three addListColumn calls, so the target ends with three
                    // entries in the order they were read.
                    target.addListColumn((com.obvezo.cognos.schemas.report.ListColumn) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // A fresh ListColumn is created for each child; its own fields are then filled
                // through the ListColumn descriptor's handlers.
                return new com.obvezo.cognos.schemas.report.ListColumn();
            }
        });
        _listColumnField.setSchemaType("com.obvezo.cognos.schemas.report.ListColumn");
        _listColumnField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Marks the field as a collection so the listColumn child may repeat.
        _listColumnField.setMultivalued(true);
        addFieldDescriptor(_listColumnField);
        // Being the sole sequence element, listColumn is the only child type this container
        // expects.
        addSequenceElement(_listColumnField);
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
        return com.obvezo.cognos.schemas.report.ListColumns.class;
    }

    @Override
    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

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
