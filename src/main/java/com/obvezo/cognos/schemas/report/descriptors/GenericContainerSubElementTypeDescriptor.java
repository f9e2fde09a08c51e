/*
 * Maps GenericContainerSubElementType to the "genericContainerSubElementType" element for Castor,
 * with a single optional child element "contents" held as a Contents object. The constructor
 * builds that field descriptor and its handler. Castor calls the handler to read the child when
 * marshalling and to create and store it when unmarshalling. The getters at the end expose the
 * fixed element name, namespace and target class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.GenericContainerSubElementType (element "genericContainerSubElementType" of the report specification).
 */
public class GenericContainerSubElementTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public GenericContainerSubElementTypeDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "genericContainerSubElementType";
        _elementDefinition = true;
        // The Java property name and the XML element name are both "contents". NodeType.Element
        // makes it a child element rather than an attribute.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _contentsField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Contents.class, "contents", "contents", org.exolab.castor.xml.NodeType.Element);
        _contentsField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                // A target that is not a GenericContainerSubElementType fails this cast with a
                // ClassCastException, since getValue has no try block.
                com.obvezo.cognos.schemas.report.GenericContainerSubElementType target = (com.obvezo.cognos.schemas.report.GenericContainerSubElementType) object;
                return target.getContents();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.GenericContainerSubElementType target = (com.obvezo.cognos.schemas.report.GenericContainerSubElementType) object;
                    target.setContents((com.obvezo.cognos.schemas.report.Contents) value);
                } catch (java.lang.Exception ex) {
                    // Any failure in the cast or the setter, such as a value that is not a
                    // Contents, is rethrown as IllegalStateException whose message is only the
                    // original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives the unmarshaller an empty Contents to fill before it is passed to
                // setValue; the parent argument is ignored.
                return new com.obvezo.cognos.schemas.report.Contents();
            }
        });
        _contentsField.setSchemaType("com.obvezo.cognos.schemas.report.Contents");
        // The child must be in the same namespace as the parent element.
        _contentsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _contentsField.setMultivalued(false);
        addFieldDescriptor(_contentsField);
        // Adding the field to the sequence lets Castor check the order of child elements against
        // the order of these calls.
        addSequenceElement(_contentsField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // This descriptor extends XMLClassDescriptorImpl directly, so there is no parent identity
        // to fall back on and the field value is returned as is.
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.GenericContainerSubElementType.class;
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
