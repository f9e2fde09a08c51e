/*
 * Maps ListColumnBody to the "listColumnBody" element for Castor. It declares six single-valued
 * child elements: contents, listColumnRowSpan, style, conditionalStyles, conditionalStyleRefs and
 * XMLAttributes. Each child is built the same way: a field descriptor, a handler tied to one
 * getter and setter pair on ListColumnBody, a schema type, the shared namespace, and registration
 * in both the field list and the element sequence. The order of the sequence registrations is the
 * child order Castor checks against when reading XML.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.ListColumnBody (element "listColumnBody" of the report specification).
 */
public class ListColumnBodyDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor, marking this descriptor as the definition of a named element
     * rather than only a type.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned here, so getNameSpacePrefix returns null.
     */
    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Never assigned in this class, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public ListColumnBodyDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "listColumnBody";
        _elementDefinition = true;
        // First child of the sequence: a Contents object stored under the element name "contents".
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _contentsField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Contents.class, "contents", "contents", org.exolab.castor.xml.NodeType.Element);
        _contentsField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                // A target of the wrong class throws ClassCastException straight to Castor; only
                // setValue wraps its errors.
                com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                return target.getContents();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                    target.setContents((com.obvezo.cognos.schemas.report.Contents) value);
                } catch (java.lang.Exception ex) {
                    // Failures from the cast or the setter become IllegalStateException carrying
                    // only ex.toString(), so the original exception is not attached as a cause.
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty Contents for the unmarshaller to fill before setValue stores
                // it; the parent is not consulted.
                return new com.obvezo.cognos.schemas.report.Contents();
            }
        });
        _contentsField.setSchemaType("com.obvezo.cognos.schemas.report.Contents");
        _contentsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Single-valued: one Contents per ListColumnBody, held through a plain setter rather than
        // a collection.
        _contentsField.setMultivalued(false);
        addFieldDescriptor(_contentsField);
        // Registered first, so contents is expected before every other child.
        addSequenceElement(_contentsField);
        // Second child: a ListColumnRowSpan under the element "listColumnRowSpan".
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _listColumnRowSpanField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListColumnRowSpan.class, "listColumnRowSpan", "listColumnRowSpan", org.exolab.castor.xml.NodeType.Element);
        _listColumnRowSpanField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                return target.getListColumnRowSpan();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                    // A value of any other type fails this cast and is reported as
                    // IllegalStateException.
                    target.setListColumnRowSpan((com.obvezo.cognos.schemas.report.ListColumnRowSpan) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns a fresh ListColumnRowSpan for Castor to populate.
                return new com.obvezo.cognos.schemas.report.ListColumnRowSpan();
            }
        });
        _listColumnRowSpanField.setSchemaType("com.obvezo.cognos.schemas.report.ListColumnRowSpan");
        _listColumnRowSpanField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _listColumnRowSpanField.setMultivalued(false);
        addFieldDescriptor(_listColumnRowSpanField);
        // Placed second in the sequence, after contents and before style.
        addSequenceElement(_listColumnRowSpanField);
        // Third child: a Style object under the element "style".
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _styleField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        _styleField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                return target.getStyle();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                    // Stores the parsed Style on the target, replacing any earlier value.
                    target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives the unmarshaller an empty Style to fill.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        });
        _styleField.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        _styleField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _styleField.setMultivalued(false);
        addFieldDescriptor(_styleField);
        // Third in the sequence, so the expected child order is contents, listColumnRowSpan, then
        // style.
        addSequenceElement(_styleField);
        // Fourth child: a ConditionalStyles object, a single value even though its type name is
        // plural.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _conditionalStylesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", "conditionalStyles", org.exolab.castor.xml.NodeType.Element);
        _conditionalStylesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                return target.getConditionalStyles();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                    // Cast and setter errors here are wrapped the same way as for the other
                    // children.
                    target.setConditionalStyles((com.obvezo.cognos.schemas.report.ConditionalStyles) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty ConditionalStyles container for the parsed child.
                return new com.obvezo.cognos.schemas.report.ConditionalStyles();
            }
        });
        _conditionalStylesField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        _conditionalStylesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _conditionalStylesField.setMultivalued(false);
        addFieldDescriptor(_conditionalStylesField);
        // Fourth in the sequence, directly after style.
        addSequenceElement(_conditionalStylesField);
        // Fifth child: a ConditionalStyleRefs object under the element "conditionalStyleRefs".
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _conditionalStyleRefsField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        _conditionalStyleRefsField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                return target.getConditionalStyleRefs();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                    // Passes the parsed ConditionalStyleRefs to the target's setter; a wrong type
                    // fails the cast.
                    target.setConditionalStyleRefs((com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns a new ConditionalStyleRefs for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        });
        _conditionalStyleRefsField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        _conditionalStyleRefsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _conditionalStyleRefsField.setMultivalued(false);
        addFieldDescriptor(_conditionalStyleRefsField);
        // Fifth in the sequence, before XMLAttributes.
        addSequenceElement(_conditionalStyleRefsField);
        // Last child: an XMLAttributes object. It is still mapped as a child element through
        // NodeType.Element, not as XML attributes.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _XMLAttributesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        _XMLAttributesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                return target.getXMLAttributes();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumnBody target = (com.obvezo.cognos.schemas.report.ListColumnBody) object;
                    // Stores the parsed XMLAttributes child on the target.
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty XMLAttributes for Castor to fill.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        });
        _XMLAttributesField.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        _XMLAttributesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _XMLAttributesField.setMultivalued(false);
        addFieldDescriptor(_XMLAttributesField);
        // Registered last, so XMLAttributes is expected after all five other children.
        addSequenceElement(_XMLAttributesField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returns null; this descriptor specifies no access mode.
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Returned without a fallback, because this class extends XMLClassDescriptorImpl directly
        // rather than another report descriptor.
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.ListColumnBody.class;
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
        // The descriptor serves as its own TypeValidator, so validation runs over the six field
        // descriptors registered in the constructor.
        return this;
    }

    @Override
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Always true for this descriptor, as fixed in the constructor.
        return _elementDefinition;
    }
}
