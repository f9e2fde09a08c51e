/*
 * Tells the Castor XML framework how DataItemHierarchySet objects map to and from the
 * dataItemHierarchySet element in the report namespace. The constructor builds one field
 * descriptor per mapped property: four XML attributes (name, label, detail, rootMembersOnly), then
 * four child elements (dmDimension, dmHierarchy, setSorting, XMLAttributes). Each descriptor
 * carries an anonymous handler that casts the target object and calls its getter or setter. The
 * marshaller reads values through getValue, while the unmarshaller creates child objects through
 * newInstance and stores them through setValue. The overrides at the end give Castor the element
 * name, namespace and Java class fixed by the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.DataItemHierarchySet (element "dataItemHierarchySet" of the report specification).
 */
public class DataItemHierarchySetDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and returned unchanged by isElementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Nothing in the class assigns it, so getNameSpacePrefix always reports null.
     */
    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Nothing in the class assigns it, so getIdentity reports null and no field is marked as the
     * object's identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Attributes are registered before elements. The order of the addSequenceElement calls records
     * the element sequence as dmDimension, dmHierarchy, setSorting, XMLAttributes, so reordering
     * those blocks changes the expected content order.
     */
    public DataItemHierarchySetDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dataItemHierarchySet";
        _elementDefinition = true;
        // The XML name and the Java field name are both "name", and NodeType.Attribute maps the
        // value to an attribute of the element rather than to a child element.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _nameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // Marked immutable, as is each attribute here. The value is set whole through setValue,
        // and this handler's newInstance offers no object to build.
        _nameField.setImmutable(true);
        _nameField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                return target.getName();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                    // A null value returns early, so a missing attribute leaves whatever name the
                    // object already holds instead of overwriting it with null.
                    if (value == null) {
                        return;
                    }
                    target.setName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns null because the String value arrives ready-made from the attribute text;
            // only the element fields below construct objects.
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _nameField.setMultivalued(false);
        addFieldDescriptor(_nameField);
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _labelField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "label", "label", org.exolab.castor.xml.NodeType.Attribute);
        _labelField.setImmutable(true);
        _labelField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                return target.getLabel();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                    if (value == null) {
                        return;
                    }
                    target.setLabel((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _labelField.setMultivalued(false);
        addFieldDescriptor(_labelField);
        // The detail attribute is typed by DataItemDetailAttributesDetailType rather than String.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _detailField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, "detail", "detail", org.exolab.castor.xml.NodeType.Attribute);
        _detailField.setImmutable(true);
        // EnumFieldHandler wraps the plain handler and converts between the attribute's text and
        // DataItemDetailAttributesDetailType. The inner getValue and setValue therefore deal only
        // with the typed value.
        _detailField.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                return target.getDetail();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                    if (value == null) {
                        return;
                    }
                    target.setDetail((com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        }));
        _detailField.setMultivalued(false);
        addFieldDescriptor(_detailField);
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _rootMembersOnlyField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "rootMembersOnly", "rootMembersOnly", org.exolab.castor.xml.NodeType.Attribute);
        _rootMembersOnlyField.setImmutable(true);
        _rootMembersOnlyField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                // If the flag was never set, null is returned, so the attribute is left out of the
                // output instead of writing whatever getRootMembersOnly holds by default.
                if (!target.hasRootMembersOnly()) {
                    return null;
                }
                return target.getRootMembersOnly();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                    if (value == null) {
                        return;
                    }
                    target.setRootMembersOnly((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _rootMembersOnlyField.setMultivalued(false);
        addFieldDescriptor(_rootMembersOnlyField);
        // From here on the fields are child elements (NodeType.Element). Each handler's
        // newInstance builds the child object that the unmarshaller then populates.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmDimensionField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmDimension.class, "dmDimension", "dmDimension", org.exolab.castor.xml.NodeType.Element);
        _dmDimensionField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                return target.getDmDimension();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                    // Unlike the attribute handlers, this one has no null check: null is passed
                    // straight to the setter and clears the child.
                    target.setDmDimension((com.obvezo.cognos.schemas.report.DmDimension) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns a fresh, empty DmDimension. The unmarshaller fills it from the nested
            // element's content and then hands it to setValue.
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmDimension();
            }
        });
        _dmDimensionField.setSchemaType("com.obvezo.cognos.schemas.report.DmDimension");
        // The child element is matched only in the same report namespace as its parent.
        _dmDimensionField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _dmDimensionField.setMultivalued(false);
        addFieldDescriptor(_dmDimensionField);
        // Adding the field to the sequence records dmDimension as the first element of the ordered
        // content.
        addSequenceElement(_dmDimensionField);
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmHierarchyField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmHierarchy.class, "dmHierarchy", "dmHierarchy", org.exolab.castor.xml.NodeType.Element);
        _dmHierarchyField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                return target.getDmHierarchy();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                    target.setDmHierarchy((com.obvezo.cognos.schemas.report.DmHierarchy) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmHierarchy();
            }
        });
        _dmHierarchyField.setSchemaType("com.obvezo.cognos.schemas.report.DmHierarchy");
        _dmHierarchyField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _dmHierarchyField.setMultivalued(false);
        addFieldDescriptor(_dmHierarchyField);
        // Second in the sequence, so dmHierarchy follows dmDimension.
        addSequenceElement(_dmHierarchyField);
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _setSortingField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SetSorting.class, "setSorting", "setSorting", org.exolab.castor.xml.NodeType.Element);
        _setSortingField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                return target.getSetSorting();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                    target.setSetSorting((com.obvezo.cognos.schemas.report.SetSorting) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.SetSorting();
            }
        });
        _setSortingField.setSchemaType("com.obvezo.cognos.schemas.report.SetSorting");
        _setSortingField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _setSortingField.setMultivalued(false);
        addFieldDescriptor(_setSortingField);
        // Third in the sequence, after dmHierarchy.
        addSequenceElement(_setSortingField);
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _XMLAttributesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        _XMLAttributesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
                return target.getXMLAttributes();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemHierarchySet target = (com.obvezo.cognos.schemas.report.DataItemHierarchySet) object;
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
        // XMLAttributes is added last and closes the sequence after setSorting.
        addSequenceElement(_XMLAttributesField);
    }

    /**
     * Returning null leaves the access mode unspecified for this class.
     */
    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Binds this descriptor to DataItemHierarchySet. Every handler above casts its target to this
     * class, so passing any other object makes those casts fail.
     */
    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DataItemHierarchySet.class;
    }

    @Override
    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor itself serves as the TypeValidator, so an instance is validated against the
     * field descriptors registered in the constructor.
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    @Override
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    /**
     * Reports the value set to true in the constructor, marking this descriptor as describing an
     * element.
     */
    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}
