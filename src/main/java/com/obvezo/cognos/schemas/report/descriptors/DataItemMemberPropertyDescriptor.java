/*
 * Maps the DataItemMemberProperty bean to and from its XML element. The constructor registers one
 * attribute and four child elements, and each one gets a handler. The handler reads the value
 * through the bean's getter when writing XML and stores it through the bean's setter when reading.
 * The four children are added to the descriptor's sequence in the order dmMemberProperty,
 * dmDimension, dmHierarchy, dmLevel, and that is the order the element content follows. The name
 * attribute is not part of that sequence. The remaining methods return the fixed class, namespace
 * and element name set in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.DataItemMemberProperty (element "dataItemMemberProperty" of the report specification).
 */
public class DataItemMemberPropertyDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and reported by isElementDefinition, marking the descriptor
     * as standing for an element declaration.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned here, so getNameSpacePrefix returns null and no fixed prefix is asked for.
     */
    private java.lang.String _nsPrefix;

    /**
     * The same URI is also set on each child element field below, so children are matched in the
     * parent element's namespace.
     */
    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Never assigned here, so getIdentity returns null and the class has no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Every field descriptor must be registered here, because the methods below expose only what
     * this constructor builds.
     */
    public DataItemMemberPropertyDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dataItemMemberProperty";
        _elementDefinition = true;
        // The name field is a String carried as an XML attribute; immutable means each value
        // replaces the field whole instead of being filled in as a child object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _nameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        _nameField.setImmutable(true);
        _nameField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            // Used while writing XML: returns the bean's current name, and a null result leaves
            // the attribute out.
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
                return target.getName();
            }
            // Used while reading XML: a null value returns early, so an existing name is kept. Any
            // failure, such as a non-String value failing the cast, is rethrown as
            // IllegalStateException carrying the original exception's text.
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
                    if (value == null) {
                        return;
                    }
                    target.setName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // A String attribute has no child object to construct, so no instance is supplied
            // here.
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        // One name per element, matching the single setter rather than an add method.
        _nameField.setMultivalued(false);
        addFieldDescriptor(_nameField);
        // Child element holding a DmMemberProperty object, read and written through
        // getDmMemberProperty and setDmMemberProperty.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmMemberPropertyField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMemberProperty.class, "dmMemberProperty", "dmMemberProperty", org.exolab.castor.xml.NodeType.Element);
        _dmMemberPropertyField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
                return target.getDmMemberProperty();
            }
            // Unlike the name attribute, there is no null check, so a null value reaches
            // setDmMemberProperty directly; cast failures are wrapped as IllegalStateException.
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
                    target.setDmMemberProperty((com.obvezo.cognos.schemas.report.DmMemberProperty) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Called when a dmMemberProperty start tag is read: returns an empty DmMemberProperty
            // that is filled from the child content before it is passed to setValue.
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmMemberProperty();
            }
        });
        // The schema type ties the child to the DmMemberProperty class, and the namespace is the
        // same as the parent element's.
        _dmMemberPropertyField.setSchemaType("com.obvezo.cognos.schemas.report.DmMemberProperty");
        _dmMemberPropertyField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _dmMemberPropertyField.setMultivalued(false);
        addFieldDescriptor(_dmMemberPropertyField);
        // Called after addFieldDescriptor, this places dmMemberProperty first in the element
        // sequence; reordering these calls changes the expected child order.
        addSequenceElement(_dmMemberPropertyField);
        // dmDimension follows the same pattern with DmDimension objects and is second in the
        // sequence, after dmMemberProperty.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmDimensionField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmDimension.class, "dmDimension", "dmDimension", org.exolab.castor.xml.NodeType.Element);
        _dmDimensionField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
                return target.getDmDimension();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
                    target.setDmDimension((com.obvezo.cognos.schemas.report.DmDimension) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmDimension();
            }
        });
        _dmDimensionField.setSchemaType("com.obvezo.cognos.schemas.report.DmDimension");
        _dmDimensionField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _dmDimensionField.setMultivalued(false);
        addFieldDescriptor(_dmDimensionField);
        addSequenceElement(_dmDimensionField);
        // dmHierarchy is third in the sequence and is handled through getDmHierarchy and
        // setDmHierarchy, with a fresh DmHierarchy built for each start tag.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmHierarchyField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmHierarchy.class, "dmHierarchy", "dmHierarchy", org.exolab.castor.xml.NodeType.Element);
        _dmHierarchyField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
                return target.getDmHierarchy();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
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
        addSequenceElement(_dmHierarchyField);
        // dmLevel is last in the sequence. A new child after it needs its own descriptor, handler
        // and addSequenceElement call, added in order.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmLevelField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmLevel.class, "dmLevel", "dmLevel", org.exolab.castor.xml.NodeType.Element);
        _dmLevelField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
                return target.getDmLevel();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMemberProperty target = (com.obvezo.cognos.schemas.report.DataItemMemberProperty) object;
                    target.setDmLevel((com.obvezo.cognos.schemas.report.DmLevel) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmLevel();
            }
        });
        _dmLevelField.setSchemaType("com.obvezo.cognos.schemas.report.DmLevel");
        _dmLevelField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _dmLevelField.setMultivalued(false);
        addFieldDescriptor(_dmLevelField);
        addSequenceElement(_dmLevelField);
    }

    /**
     * No access mode is given; this returns null.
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
     * The fixed bean class this descriptor maps, used to match objects to this descriptor.
     */
    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DataItemMemberProperty.class;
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
     * The descriptor itself serves as the validator, working from the field descriptors and
     * sequence built in the constructor.
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    /**
     * Local element name without prefix, paired with getNameSpaceURI to identify the element.
     */
    @Override
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}
