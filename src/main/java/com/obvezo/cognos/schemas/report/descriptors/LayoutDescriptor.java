/*
 * Maps Layout to the "layout" element for Castor. It declares one single-valued child element,
 * "reportPages", stored as a ReportPages object. The constructor builds the field descriptor with
 * a handler that reads the child during marshalling and creates and stores it during
 * unmarshalling. The remaining getters return the element name, namespace and target class fixed
 * in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.Layout (element "layout" of the report specification).
 */
public class LayoutDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public LayoutDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "layout";
        _elementDefinition = true;
        // The property and the XML element share the name "reportPages", and NodeType.Element
        // marks it as a child element.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _reportPagesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportPages.class, "reportPages", "reportPages", org.exolab.castor.xml.NodeType.Element);
        _reportPagesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                // A target of the wrong type throws ClassCastException straight to the caller,
                // since this method has no try block.
                com.obvezo.cognos.schemas.report.Layout target = (com.obvezo.cognos.schemas.report.Layout) object;
                return target.getReportPages();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Layout target = (com.obvezo.cognos.schemas.report.Layout) object;
                    target.setReportPages((com.obvezo.cognos.schemas.report.ReportPages) value);
                } catch (java.lang.Exception ex) {
                    // A wrong value type or a failing setter surfaces as IllegalStateException
                    // carrying only the original exception's toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns an empty ReportPages for Castor to populate; it does not depend on the
                // parent.
                return new com.obvezo.cognos.schemas.report.ReportPages();
            }
        });
        _reportPagesField.setSchemaType("com.obvezo.cognos.schemas.report.ReportPages");
        _reportPagesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Not multivalued: one ReportPages per Layout, held through a plain getter and setter
        // pair.
        _reportPagesField.setMultivalued(false);
        addFieldDescriptor(_reportPagesField);
        // Registering the field in the sequence lets Castor check child element order during
        // unmarshalling.
        addSequenceElement(_reportPagesField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // There is no base descriptor here, so a null _identity is returned unchanged.
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.Layout.class;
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
