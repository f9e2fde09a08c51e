/*
 * Tells Castor how to read and write one ReportPagesChoiceItem, which wraps a single page element.
 * Its compositor is a choice, and the only alternative registered is a Page, stored through
 * getPage and setPage. The page is qualified with the same report namespace as the item itself.
 * ReportPagesChoiceDescriptor attaches an instance of this class to its multivalued container
 * field, so each page element in a report becomes its own item.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.ReportPagesChoiceItem (element "reportPagesChoiceItem" of the report specification).
 */
public class ReportPagesChoiceItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public ReportPagesChoiceItemDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "reportPagesChoiceItem";
        _elementDefinition = false;
        // With a choice compositor, validation accepts no more than one of the registered sequence
        // elements being set. Page is the sole option, so an item holds zero or one page.
        setCompositorAsChoice();
        // Unlike the container fields of the enclosing descriptors, this field carries a real
        // element name, page, so each item writes a page element.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _pageField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Page.class, "page", "page", org.exolab.castor.xml.NodeType.Element);
        _pageField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ReportPagesChoiceItem target = (com.obvezo.cognos.schemas.report.ReportPagesChoiceItem) object;
                return target.getPage();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ReportPagesChoiceItem target = (com.obvezo.cognos.schemas.report.ReportPagesChoiceItem) object;
                    // The field is single-valued, so the value goes through setPage rather than an
                    // add method. Cast or setter failures become IllegalStateException with only
                    // the original exception's text.
                    target.setPage((com.obvezo.cognos.schemas.report.Page) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Castor calls this to get an empty Page that it then fills from the page
                // element's content.
                return new com.obvezo.cognos.schemas.report.Page();
            }
        });
        // No class descriptor is attached to this field, so Castor finds the layout of Page from
        // its class rather than from a descriptor handed over here.
        _pageField.setSchemaType("com.obvezo.cognos.schemas.report.Page");
        // Qualifies the page child element with the report namespace, the same URI the item itself
        // uses.
        _pageField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _pageField.setMultivalued(false);
        addFieldDescriptor(_pageField);
        addSequenceElement(_pageField);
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
        return com.obvezo.cognos.schemas.report.ReportPagesChoiceItem.class;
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
        // Validation runs through this descriptor itself, so the choice compositor set in the
        // constructor is what gets checked.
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
