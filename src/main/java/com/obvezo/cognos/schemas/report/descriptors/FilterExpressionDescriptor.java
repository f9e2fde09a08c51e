/*
 * Tells the Castor XML framework how FilterExpression maps to the "filterExpression" element. It
 * has the same layout as the other query-expression elements: fields come from
 * QueryExpressionTypeDescriptor, and only the element name, namespace URI and Java class differ.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.FilterExpression (element "filterExpression" of the report specification).
 */
public class FilterExpressionDescriptor extends QueryExpressionTypeDescriptor {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public FilterExpressionDescriptor() {
        super();
        // Links this descriptor to a new QueryExpressionTypeDescriptor as its base type, without
        // copying the base fields into this descriptor.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.QueryExpressionTypeDescriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "filterExpression";
        _elementDefinition = true;
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // While _identity is null, the base descriptor's identity field is used.
        if (_identity == null) { return super.getIdentity(); }
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.FilterExpression.class;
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
