/*
 * Tells Castor how a report page maps to XML: the constructor registers a name attribute and a
 * pageBody child element, each with a handler that reads and writes the matching property of Page.
 * Marshalling reads values through each handler's getValue; unmarshalling calls newInstance and
 * then setValue. The overridden getters report the element name, namespace and Java class that
 * Castor matches against a page element.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.Page (element "page" of the report specification).
 */
public class PageDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public PageDescriptor() {
        super();
        // Namespace of the page element itself; pageBody is given the same URI below, so parent
        // and child are resolved in one namespace.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "page";
        // Marks this descriptor as describing the page element rather than only a schema type.
        _elementDefinition = true;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _nameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        _nameField.setImmutable(true);
        _nameField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Page target = (com.obvezo.cognos.schemas.report.Page) object;
                return target.getName();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Page target = (com.obvezo.cognos.schemas.report.Page) object;
                    // A null value leaves the existing name on the page instead of clearing it.
                    if (value == null) {
                        return;
                    }
                    target.setName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Any failure, such as the object not being a Page, is rethrown with only its
                    // toString text, so the original exception is not kept as the cause.
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // The name is a String attribute, so there is no object for Castor to create here.
                return null;
            }
        });
        _nameField.setMultivalued(false);
        addFieldDescriptor(_nameField);
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _pageBodyField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PageBody.class, "pageBody", "pageBody", org.exolab.castor.xml.NodeType.Element);
        _pageBodyField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Page target = (com.obvezo.cognos.schemas.report.Page) object;
                return target.getPageBody();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Page target = (com.obvezo.cognos.schemas.report.Page) object;
                    // Unlike the name handler, a null value is passed straight to setPageBody.
                    target.setPageBody((com.obvezo.cognos.schemas.report.PageBody) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives the unmarshaller an empty PageBody to fill from the child element before
                // setValue stores it on the page.
                return new com.obvezo.cognos.schemas.report.PageBody();
            }
        });
        _pageBodyField.setSchemaType("com.obvezo.cognos.schemas.report.PageBody");
        _pageBodyField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _pageBodyField.setMultivalued(false);
        addFieldDescriptor(_pageBodyField);
        // Registers pageBody as the one element of the content sequence; the name attribute is not
        // part of it, since attributes have no order.
        addSequenceElement(_pageBodyField);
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
        return com.obvezo.cognos.schemas.report.Page.class;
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
        // The descriptor serves as its own type validator, using the validation that
        // XMLClassDescriptorImpl provides.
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
