/*
 * Tells Castor how a QueryExpressionType object maps to an element that carries only text. One
 * text field, backed by getContent and setContent, is its whole content. There are no attributes
 * or child elements, so nothing is added to the sequence. The other methods return the fixed
 * namespace URI, element name and Java class, and null for prefix, identity and access mode.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.QueryExpressionType (element "queryExpressionType" of the report specification).
 */
public class QueryExpressionTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public QueryExpressionTypeDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "queryExpressionType";
        // True, so Castor treats queryExpressionType as an element of its own rather than a group
        // inlined into a parent.
        _elementDefinition = true;
        // NodeType.Text binds the character data between the tags, which reaches setContent as a
        // single String.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _contentField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_content", "PCDATA", org.exolab.castor.xml.NodeType.Text);
        _contentField.setImmutable(true);
        _contentField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.QueryExpressionType target = (com.obvezo.cognos.schemas.report.QueryExpressionType) object;
                return target.getContent();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.QueryExpressionType target = (com.obvezo.cognos.schemas.report.QueryExpressionType) object;
                    // A value that is not a String fails this cast and is reported below as
                    // IllegalStateException.
                    target.setContent((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        // Declares the content as the schema type string, so it is handled as plain text.
        _contentField.setSchemaType("string");
        addFieldDescriptor(_contentField);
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
        return com.obvezo.cognos.schemas.report.QueryExpressionType.class;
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
