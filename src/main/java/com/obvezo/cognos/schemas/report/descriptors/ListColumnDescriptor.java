/*
 * Tells the Castor XML framework how to turn a listColumn element into a ListColumn object and
 * back. The constructor builds one field descriptor per XML node: two optional Boolean attributes
 * and eight single-valued child elements. Each field gets an anonymous handler that casts the
 * target to ListColumn and calls the matching getter or setter. The child element fields are also
 * registered as sequence elements, and the order of those calls fixes the child order the
 * descriptor expects. The getter overrides at the end give Castor the element name, namespace and
 * Java class set in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.ListColumn (element "listColumn" of the report specification).
 */
public class ListColumnDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * True because this descriptor stands for a named element declaration and not only a type;
     * isElementDefinition returns it.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned, so getNameSpacePrefix returns null and no prefix is fixed by this
     * descriptor.
     */
    private java.lang.String _nsPrefix;

    /**
     * Namespace of the listColumn element itself; each child element field below carries its own
     * copy of the same URI.
     */
    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Never assigned, so getIdentity returns null and ListColumn has no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public ListColumnDescriptor() {
        super();
        // The same URI is repeated on every child element field, so changing the namespace means
        // changing each copy in the constructor.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "listColumn";
        _elementDefinition = true;
        // The render attribute has Java type Boolean, and both its field name and its XML name are
        // render. Attribute fields are never added to the sequence, so their position on the
        // element plays no part in the child order.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _renderField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "render", "render", org.exolab.castor.xml.NodeType.Attribute);
        // Marks the Boolean as a value that is replaced as a whole through setValue and never
        // altered in place.
        _renderField.setImmutable(true);
        _renderField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                // When render was never set, null is returned, so the attribute counts as absent
                // instead of being reported as a default false.
                if (!target.hasRender()) {
                    return null;
                }
                return target.getRender();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    // A null value is ignored and the target's render state is left as it was, so
                    // this handler can set render but never clear it.
                    if (value == null) {
                        return;
                    }
                    target.setRender((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // No object is built for an attribute, so the value reaches the target only
                // through setValue.
                return null;
            }
        });
        // Single-valued: one render attribute at most per listColumn element.
        _renderField.setMultivalued(false);
        addFieldDescriptor(_renderField);
        // The repeatEveryPage attribute follows the same rules as render: it is an optional
        // Boolean, reads as null when unset and ignores null input.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _repeatEveryPageField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "repeatEveryPage", "repeatEveryPage", org.exolab.castor.xml.NodeType.Attribute);
        _repeatEveryPageField.setImmutable(true);
        _repeatEveryPageField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                // Example: a column whose repeatEveryPage was never set gives null here, while a
                // column set to false gives Boolean.FALSE, which is a real value to write out.
                if (!target.hasRepeatEveryPage()) {
                    return null;
                }
                return target.getRepeatEveryPage();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    // This uses the same null rule as render, so nothing is cleared through this
                    // path.
                    if (value == null) {
                        return;
                    }
                    target.setRepeatEveryPage((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _repeatEveryPageField.setMultivalued(false);
        addFieldDescriptor(_repeatEveryPageField);
        // First child element in the sequence; its content is held in a ListColumnTitle object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _listColumnTitleField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListColumnTitle.class, "listColumnTitle", "listColumnTitle", org.exolab.castor.xml.NodeType.Element);
        _listColumnTitleField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                // Returns the title object directly with no has-check, unlike the attributes, so a
                // null here means the child is absent.
                return target.getListColumnTitle();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    // There is no null check, unlike the attribute handlers: a null value is
                    // passed straight to setListColumnTitle.
                    target.setListColumnTitle((com.obvezo.cognos.schemas.report.ListColumnTitle) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty ListColumnTitle for Castor to fill from the child element
                // before it is handed to setValue.
                return new com.obvezo.cognos.schemas.report.ListColumnTitle();
            }
        });
        // Given as the fully qualified Java class name of the child type.
        _listColumnTitleField.setSchemaType("com.obvezo.cognos.schemas.report.ListColumnTitle");
        // The child is matched in the same namespace as the parent element.
        _listColumnTitleField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _listColumnTitleField.setMultivalued(false);
        addFieldDescriptor(_listColumnTitleField);
        // This is sequence position 1 of 8. The order of the addSequenceElement calls is title,
        // body, style, conditionalStyles, conditionalStyleRefs, conditionalRender,
        // appListColumnProperties, XMLAttributes, and that is the child order expected.
        addSequenceElement(_listColumnTitleField);
        // The second child holds the column body and is handled the same way as the title: the
        // getter is returned as is, null is passed through, and newInstance supplies a fresh
        // object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _listColumnBodyField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListColumnBody.class, "listColumnBody", "listColumnBody", org.exolab.castor.xml.NodeType.Element);
        _listColumnBodyField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                return target.getListColumnBody();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    target.setListColumnBody((com.obvezo.cognos.schemas.report.ListColumnBody) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ListColumnBody();
            }
        });
        _listColumnBodyField.setSchemaType("com.obvezo.cognos.schemas.report.ListColumnBody");
        _listColumnBodyField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _listColumnBodyField.setMultivalued(false);
        addFieldDescriptor(_listColumnBodyField);
        // Moving this call would change where listColumnBody has to appear among the children.
        addSequenceElement(_listColumnBodyField);
        // The style child is third in the sequence and holds one Style object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _styleField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        _styleField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                return target.getStyle();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    // As with the other child elements, the value is cast and passed on unchecked,
                    // so a wrong type surfaces as IllegalStateException.
                    target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Style();
            }
        });
        _styleField.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        _styleField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _styleField.setMultivalued(false);
        addFieldDescriptor(_styleField);
        // Sequence position 3, after listColumnBody and before conditionalStyles.
        addSequenceElement(_styleField);
        // conditionalStyles is fourth in the sequence and holds a single ConditionalStyles object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _conditionalStylesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", "conditionalStyles", org.exolab.castor.xml.NodeType.Element);
        _conditionalStylesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                return target.getConditionalStyles();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    target.setConditionalStyles((com.obvezo.cognos.schemas.report.ConditionalStyles) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalStyles();
            }
        });
        _conditionalStylesField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        _conditionalStylesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _conditionalStylesField.setMultivalued(false);
        addFieldDescriptor(_conditionalStylesField);
        // Sequence position 4.
        addSequenceElement(_conditionalStylesField);
        // conditionalStyleRefs is fifth and follows the same pattern as conditionalStyles, with
        // its own type.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _conditionalStyleRefsField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        _conditionalStyleRefsField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                return target.getConditionalStyleRefs();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    target.setConditionalStyleRefs((com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        });
        _conditionalStyleRefsField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        _conditionalStyleRefsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _conditionalStyleRefsField.setMultivalued(false);
        addFieldDescriptor(_conditionalStyleRefsField);
        // Sequence position 5.
        addSequenceElement(_conditionalStyleRefsField);
        // conditionalRender is sixth in the sequence and holds one ConditionalRender object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _conditionalRenderField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", "conditionalRender", org.exolab.castor.xml.NodeType.Element);
        _conditionalRenderField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                return target.getConditionalRender();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    target.setConditionalRender((com.obvezo.cognos.schemas.report.ConditionalRender) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalRender();
            }
        });
        _conditionalRenderField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        _conditionalRenderField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _conditionalRenderField.setMultivalued(false);
        addFieldDescriptor(_conditionalRenderField);
        // Sequence position 6.
        addSequenceElement(_conditionalRenderField);
        // appListColumnProperties is seventh and holds one AppListColumnProperties object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _appListColumnPropertiesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppListColumnProperties.class, "appListColumnProperties", "appListColumnProperties", org.exolab.castor.xml.NodeType.Element);
        _appListColumnPropertiesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                return target.getAppListColumnProperties();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    target.setAppListColumnProperties((com.obvezo.cognos.schemas.report.AppListColumnProperties) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppListColumnProperties();
            }
        });
        _appListColumnPropertiesField.setSchemaType("com.obvezo.cognos.schemas.report.AppListColumnProperties");
        _appListColumnPropertiesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _appListColumnPropertiesField.setMultivalued(false);
        addFieldDescriptor(_appListColumnPropertiesField);
        // Sequence position 7.
        addSequenceElement(_appListColumnPropertiesField);
        // The XMLAttributes child is last in the sequence. Its Java field name and XML name are
        // both XMLAttributes, matching the setXMLAttributes and getXMLAttributes calls in its
        // handler.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _XMLAttributesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        _XMLAttributesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                return target.getXMLAttributes();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.ListColumn target = (com.obvezo.cognos.schemas.report.ListColumn) object;
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        });
        _XMLAttributesField.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        _XMLAttributesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _XMLAttributesField.setMultivalued(false);
        addFieldDescriptor(_XMLAttributesField);
        // This is the last sequence element, so any child registered after this call would be
        // expected after XMLAttributes.
        addSequenceElement(_XMLAttributesField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // No access mode is given for this descriptor.
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        // The class this descriptor maps; each listColumn element read becomes an instance of it.
        return com.obvezo.cognos.schemas.report.ListColumn.class;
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
        // The descriptor is its own validator and checks an object against the field descriptors
        // and the sequence registered in the constructor.
        return this;
    }

    @Override
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        // Always true here, as set in the constructor.
        return _elementDefinition;
    }
}
