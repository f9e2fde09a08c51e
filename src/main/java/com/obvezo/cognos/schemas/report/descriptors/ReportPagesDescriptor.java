/*
 * Tells Castor how to read and write the reportPages element. Its single field holds one
 * ReportPagesChoice, which has no element of its own. With the container flag set, the choice's
 * items are written straight inside reportPages. The constructor builds
 * ReportPagesChoiceDescriptor, which in turn builds ReportPagesChoiceItemDescriptor, so creating
 * this descriptor sets up the whole chain from reportPages through choice and item down to page.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.ReportPages (element "reportPages" of the report specification).
 */
public class ReportPagesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public ReportPagesDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "reportPages";
        // True here, unlike in the choice and item descriptors, because reportPages is a named
        // element in its own right rather than content folded into a parent.
        _elementDefinition = true;
        // As with the items field of the choice descriptor, this XML name is a placeholder that
        // container marshalling does not write.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _reportPagesChoiceField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportPagesChoice.class, "_reportPagesChoice", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
        _reportPagesChoiceField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ReportPages target = (com.obvezo.cognos.schemas.report.ReportPages) object;
                return target.getReportPagesChoice();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ReportPages target = (com.obvezo.cognos.schemas.report.ReportPages) object;
                    // This field is single-valued, so one ReportPagesChoice is stored with
                    // setReportPagesChoice. The items inside it are appended through the choice
                    // descriptor's own handler. Failures become IllegalStateException with only
                    // the original text.
                    target.setReportPagesChoice((com.obvezo.cognos.schemas.report.ReportPagesChoice) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // This creates the empty choice object that the nested items are then added to.
                return new com.obvezo.cognos.schemas.report.ReportPagesChoice();
            }
        });
        _reportPagesChoiceField.setSchemaType("com.obvezo.cognos.schemas.report.ReportPagesChoice");
        _reportPagesChoiceField.setContainer(true);
        // Attaching the choice descriptor directly links this element to the item list it
        // contains.
        _reportPagesChoiceField.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.ReportPagesChoiceDescriptor());
        // Only the choice itself is single-valued; the repetition of page items lives one level
        // down, in ReportPagesChoiceDescriptor.
        _reportPagesChoiceField.setMultivalued(false);
        addFieldDescriptor(_reportPagesChoiceField);
        addSequenceElement(_reportPagesChoiceField);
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
        return com.obvezo.cognos.schemas.report.ReportPages.class;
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
        // This descriptor also serves as the validator, checking a ReportPages against the one
        // container field registered above.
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
