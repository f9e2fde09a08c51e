/*
 * Tells Castor about the QueriesChoice class, which has no element of its own and holds a
 * repeating run of QueriesChoiceItem objects. Its single field is a container, so each item's
 * content is read from and written to the enclosing element directly. On input, newInstance makes
 * a new item for each occurrence and setValue hands it to addQueriesChoiceItem. The layout of each
 * item comes from the QueriesChoiceItemDescriptor set directly on the field.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.QueriesChoice (element "queriesChoice" of the report specification).
 */
public class QueriesChoiceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public QueriesChoiceDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "queriesChoice";
        // False because this class is only a grouping inside queries and is never written as a
        // queriesChoice element.
        _elementDefinition = false;
        // The XML name is a placeholder. As a container field (set below), this field contributes
        // no element name of its own.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _queriesChoiceItemField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.QueriesChoiceItem.class, "_queriesChoiceItem", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
        _queriesChoiceItemField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.QueriesChoice target = (com.obvezo.cognos.schemas.report.QueriesChoice) object;
                return target.getQueriesChoiceItem();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.QueriesChoice target = (com.obvezo.cognos.schemas.report.QueriesChoice) object;
                    // Uses addQueriesChoiceItem rather than a setter because the field is
                    // multivalued and Castor delivers one item per call.
                    target.addQueriesChoiceItem((com.obvezo.cognos.schemas.report.QueriesChoiceItem) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Each occurrence gets a fresh QueriesChoiceItem, which Castor fills through
                // QueriesChoiceItemDescriptor before setValue receives it.
                return new com.obvezo.cognos.schemas.report.QueriesChoiceItem();
            }
        });
        _queriesChoiceItemField.setSchemaType("com.obvezo.cognos.schemas.report.QueriesChoiceItem");
        _queriesChoiceItemField.setContainer(true);
        // Ties the layout of each item to QueriesChoiceItemDescriptor, whose one alternative is
        // the query element.
        _queriesChoiceItemField.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.QueriesChoiceItemDescriptor());
        _queriesChoiceItemField.setMultivalued(true);
        addFieldDescriptor(_queriesChoiceItemField);
        addSequenceElement(_queriesChoiceItemField);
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
        return com.obvezo.cognos.schemas.report.QueriesChoice.class;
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
