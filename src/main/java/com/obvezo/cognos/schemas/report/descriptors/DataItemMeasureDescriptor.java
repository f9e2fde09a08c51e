/*
 * Maps DataItemMeasure objects to and from the dataItemMeasure element in the report namespace for
 * the Castor XML framework. The constructor registers three attributes (name, label and the
 * enumerated rollupAggregate) and three child elements (dmMember, dmDimension, XMLAttributes).
 * Each is registered through an anonymous handler that casts the target and delegates to its
 * getter or setter. Marshalling reads through getValue; unmarshalling builds children with
 * newInstance and stores them with setValue. The overrides at the end expose the element name,
 * namespace and bound Java class to Castor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.DataItemMeasure (element "dataItemMeasure" of the report specification).
 */
public class DataItemMeasureDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and returned by isElementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * No assignment anywhere in the class, so the prefix reported is null.
     */
    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Left unassigned, so getIdentity reports null and no field acts as identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Attributes are registered before elements. The order of the addSequenceElement calls fixes
     * the element sequence as dmMember, dmDimension, XMLAttributes.
     */
    public DataItemMeasureDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dataItemMeasure";
        _elementDefinition = true;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _nameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        _nameField.setImmutable(true);
        _nameField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
                return target.getName();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
                    // Null input is ignored, so an absent name attribute keeps the object's
                    // current name rather than nulling it.
                    if (value == null) {
                        return;
                    }
                    target.setName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Nothing to construct: the String value arrives complete from the attribute text.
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
                com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
                return target.getLabel();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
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
        // rollupAggregate is typed by the enumerated class
        // DataItemMeasureRollupAttributesRollupAggregateType, not String.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _rollupAggregateField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType.class, "rollupAggregate", "rollupAggregate", org.exolab.castor.xml.NodeType.Attribute);
        _rollupAggregateField.setImmutable(true);
        // The EnumFieldHandler wrapper converts between attribute text and that type, so the inner
        // handler below sees only typed values.
        _rollupAggregateField.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType.class, new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
                return target.getRollupAggregate();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
                    // As with the other attributes, a null leaves the current rollupAggregate
                    // unchanged.
                    if (value == null) {
                        return;
                    }
                    target.setRollupAggregate((com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        }));
        _rollupAggregateField.setMultivalued(false);
        addFieldDescriptor(_rollupAggregateField);
        // First child element. As an Element field it gets a namespace, a schema type and a
        // newInstance that builds the object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmMemberField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMember.class, "dmMember", "dmMember", org.exolab.castor.xml.NodeType.Element);
        _dmMemberField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
                return target.getDmMember();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
                    // No null check here, so a null value reaches setDmMember and clears the
                    // child.
                    target.setDmMember((com.obvezo.cognos.schemas.report.DmMember) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // The unmarshaller fills this empty DmMember from the nested element and then
                // passes it to setValue.
                return new com.obvezo.cognos.schemas.report.DmMember();
            }
        });
        _dmMemberField.setSchemaType("com.obvezo.cognos.schemas.report.DmMember");
        // The child is matched only in the report namespace it shares with the parent.
        _dmMemberField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _dmMemberField.setMultivalued(false);
        addFieldDescriptor(_dmMemberField);
        // dmMember is recorded first in the element sequence.
        addSequenceElement(_dmMemberField);
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmDimensionField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmDimension.class, "dmDimension", "dmDimension", org.exolab.castor.xml.NodeType.Element);
        _dmDimensionField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
                return target.getDmDimension();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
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
        // Second in the sequence, after dmMember.
        addSequenceElement(_dmDimensionField);
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _XMLAttributesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        _XMLAttributesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
                return target.getXMLAttributes();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItemMeasure target = (com.obvezo.cognos.schemas.report.DataItemMeasure) object;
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
        // XMLAttributes closes the sequence.
        addSequenceElement(_XMLAttributesField);
    }

    /**
     * Null leaves the access mode unspecified.
     */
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
        // Every handler casts to this class, so the descriptor works only with DataItemMeasure
        // instances.
        return com.obvezo.cognos.schemas.report.DataItemMeasure.class;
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
        // Returns itself, so validating a DataItemMeasure checks it against the field descriptors
        // built in the constructor.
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
