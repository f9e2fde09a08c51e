/*
 * Tells Castor how to read and write a ReportPagesChoice, which has no XML element of its own and
 * holds a list of ReportPagesChoiceItem objects. The constructor builds one field descriptor. Its
 * handler reads the items through getReportPagesChoiceItem and appends each unmarshalled item with
 * addReportPagesChoiceItem. Because the field is flagged as a container, each item's content
 * appears directly inside the enclosing element, and the attached ReportPagesChoiceItemDescriptor
 * describes what an item holds. ReportPagesDescriptor creates this descriptor for its own
 * container field, so building that one builds this one and the item descriptor as well.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.ReportPagesChoice (element "reportPagesChoice" of the report specification).
 */
public class ReportPagesChoiceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public ReportPagesChoiceDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "reportPagesChoice";
        // elementDefinition stays false because this class stands for content folded into another
        // element rather than for an element declaration.
        _elementDefinition = false;
        // The XML name passed here is a placeholder. Since the field is flagged as a container
        // below, its items are marshalled in place and no wrapping element with this name is
        // written.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _reportPagesChoiceItemField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportPagesChoiceItem.class, "_reportPagesChoiceItem", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
        _reportPagesChoiceItemField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ReportPagesChoice target = (com.obvezo.cognos.schemas.report.ReportPagesChoice) object;
                return target.getReportPagesChoiceItem();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ReportPagesChoice target = (com.obvezo.cognos.schemas.report.ReportPagesChoice) object;
                    // Called once per item read, so repeated items accumulate in document order. A
                    // value of the wrong type fails the cast, and any failure surfaces as
                    // IllegalStateException carrying only the original exception's text.
                    target.addReportPagesChoiceItem((com.obvezo.cognos.schemas.report.ReportPagesChoiceItem) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Castor asks for a fresh, empty item here before filling in its fields from the
                // XML.
                return new com.obvezo.cognos.schemas.report.ReportPagesChoiceItem();
            }
        });
        _reportPagesChoiceItemField.setSchemaType("com.obvezo.cognos.schemas.report.ReportPagesChoiceItem");
        _reportPagesChoiceItemField.setContainer(true);
        // Attaching the item descriptor here tells Castor how each nested item is laid out when it
        // is written in place.
        _reportPagesChoiceItemField.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.ReportPagesChoiceItemDescriptor());
        // Multivalued is what lets Castor hand every item to setValue one by one instead of
        // storing a single value.
        _reportPagesChoiceItemField.setMultivalued(true);
        addFieldDescriptor(_reportPagesChoiceItemField);
        // Registering the field as a sequence element makes it part of the content order that
        // validation checks.
        addSequenceElement(_reportPagesChoiceItemField);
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
        return com.obvezo.cognos.schemas.report.ReportPagesChoice.class;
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
        // The descriptor acts as its own validator, checking instances against the field
        // descriptors registered in the constructor.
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
