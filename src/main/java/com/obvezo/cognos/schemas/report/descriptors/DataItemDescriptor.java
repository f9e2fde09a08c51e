/*
 * Tells Castor how DataItem maps to its dataItem XML element: eight attributes and two child
 * elements in a fixed sequence. Each field descriptor carries an XMLFieldHandler that casts the
 * target to DataItem and calls its getter or setter. The four enum-typed attributes wrap that
 * handler in an EnumFieldHandler for text conversion. Attribute setters ignore null while element
 * setters accept it, and the Boolean and Long attributes read as null while unset. Everything is
 * built in the constructor, and the other methods report fixed values.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.DataItem (element "dataItem" of the report specification).
 */
public class DataItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Registers every field descriptor up front; Castor binds only fields added here, so a
     * DataItem property without a descriptor below is neither read from nor written to XML.
     */
    public DataItemDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dataItem";
        // True here, whereas ApplicationElementsDescriptor and ChartElementDescriptor set it to
        // false.
        _elementDefinition = true;
        // Attribute field whose Java type is DataItemAggregateType and whose field name and XML
        // name are both aggregate; NodeType.Attribute puts it on the dataItem tag rather than in a
        // child element.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _aggregateField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataItemAggregateType.class, "aggregate", "aggregate", org.exolab.castor.xml.NodeType.Attribute);
        // Immutable tells Castor to build a whole new value and hand it to setValue instead of
        // filling in an existing object; all eight attributes are set this way.
        _aggregateField.setImmutable(true);
        // EnumFieldHandler converts between the attribute text and DataItemAggregateType, so the
        // inner handler below exchanges only enum values with DataItem.
        _aggregateField.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataItemAggregateType.class, new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                // The cast sits outside any try block, so a non-DataItem target raises
                // ClassCastException directly from getValue.
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                return target.getAggregate();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                    // A null value returns early and leaves the existing aggregate untouched, so
                    // setValue with null never clears it.
                    if (value == null) {
                        return;
                    }
                    target.setAggregate((com.obvezo.cognos.schemas.report.types.DataItemAggregateType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // There is no object for Castor to fill, because the value is created from the
                // attribute text, consistent with the immutable flag.
                return null;
            }
        }));
        // Single-valued: one aggregate per dataItem.
        _aggregateField.setMultivalued(false);
        // Adding the descriptor is what makes Castor handle the attribute at all.
        addFieldDescriptor(_aggregateField);
        // rollupAggregate repeats the aggregate pattern with DataItemRollupAggregateType and the
        // getRollupAggregate/setRollupAggregate pair.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _rollupAggregateField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataItemRollupAggregateType.class, "rollupAggregate", "rollupAggregate", org.exolab.castor.xml.NodeType.Attribute);
        _rollupAggregateField.setImmutable(true);
        _rollupAggregateField.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataItemRollupAggregateType.class, new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                // Whatever getRollupAggregate returns is passed through; a null result means the
                // attribute is left out of the output.
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                return target.getRollupAggregate();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                    // As with aggregate, null leaves the previous rollupAggregate in place.
                    if (value == null) {
                        return;
                    }
                    target.setRollupAggregate((com.obvezo.cognos.schemas.report.types.DataItemRollupAggregateType) value);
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
        // sort follows the same enum pattern with DataItemSortType.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _sortField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataItemSortType.class, "sort", "sort", org.exolab.castor.xml.NodeType.Attribute);
        _sortField.setImmutable(true);
        _sortField.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataItemSortType.class, new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                return target.getSort();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                    // A null sort is ignored rather than stored.
                    if (value == null) {
                        return;
                    }
                    target.setSort((com.obvezo.cognos.schemas.report.types.DataItemSortType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        }));
        _sortField.setMultivalued(false);
        addFieldDescriptor(_sortField);
        // Plain String attribute with no EnumFieldHandler wrapper; the value reaches setName as a
        // String.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _nameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        _nameField.setImmutable(true);
        _nameField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                // A null result from getName means no name attribute is written.
                return target.getName();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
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
                return null;
            }
        });
        _nameField.setMultivalued(false);
        addFieldDescriptor(_nameField);
        // label mirrors name: a String attribute bound to getLabel and setLabel.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _labelField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "label", "label", org.exolab.castor.xml.NodeType.Attribute);
        _labelField.setImmutable(true);
        _labelField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                return target.getLabel();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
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
        // Using boxed Boolean as the field type lets getValue report an unset attribute as null.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _naInCalcMemberContextField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "naInCalcMemberContext", "naInCalcMemberContext", org.exolab.castor.xml.NodeType.Attribute);
        _naInCalcMemberContextField.setImmutable(true);
        _naInCalcMemberContextField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                // While hasNaInCalcMemberContext is false, null is returned, so the attribute
                // counts as absent instead of being written with whatever getNaInCalcMemberContext
                // returns.
                if (!target.hasNaInCalcMemberContext()) {
                    return null;
                }
                return target.getNaInCalcMemberContext();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                    if (value == null) {
                        return;
                    }
                    // The cast to Boolean holds because Castor converts the attribute text to the
                    // descriptor's declared type, java.lang.Boolean, before calling setValue.
                    target.setNaInCalcMemberContext((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _naInCalcMemberContextField.setMultivalued(false);
        addFieldDescriptor(_naInCalcMemberContextField);
        // solveOrder is declared as java.lang.Long, so Castor parses the attribute text as a long
        // value.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _solveOrderField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Long.class, "solveOrder", "solveOrder", org.exolab.castor.xml.NodeType.Attribute);
        _solveOrderField.setImmutable(true);
        _solveOrderField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                // Same presence check as naInCalcMemberContext: an unset solveOrder yields null
                // and is not marshalled.
                if (!target.hasSolveOrder()) {
                    return null;
                }
                return target.getSolveOrder();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                    if (value == null) {
                        return;
                    }
                    // Only a non-null Long reaches setSolveOrder; null returns before this line.
                    target.setSolveOrder((java.lang.Long) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _solveOrderField.setMultivalued(false);
        addFieldDescriptor(_solveOrderField);
        // detail is the fourth enum attribute, converted through
        // DataItemDetailAttributesDetailType.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _detailField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, "detail", "detail", org.exolab.castor.xml.NodeType.Attribute);
        _detailField.setImmutable(true);
        _detailField.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                // getDetail has no presence check, so a null enum is simply treated as absent.
                return target.getDetail();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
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
                // null again, because the wrapper produces the immutable enum value from the
                // attribute text.
                return null;
            }
        }));
        _detailField.setMultivalued(false);
        addFieldDescriptor(_detailField);
        // First child element: NodeType.Element maps expression to a nested element rather than an
        // attribute, and unlike the attributes it is not marked immutable.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _expressionField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Expression.class, "expression", "expression", org.exolab.castor.xml.NodeType.Element);
        _expressionField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                return target.getExpression();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                    // Unlike the attribute setters, there is no null check, so setValue with null
                    // clears the expression.
                    target.setExpression((com.obvezo.cognos.schemas.report.Expression) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Castor asks for a fresh, empty Expression, fills it from the child element's
                // content, and then passes it to setValue.
                return new com.obvezo.cognos.schemas.report.Expression();
            }
        });
        // The schema type is recorded as the Java class name of the child.
        _expressionField.setSchemaType("com.obvezo.cognos.schemas.report.Expression");
        // The child element is bound in the same namespace URI as dataItem itself.
        _expressionField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _expressionField.setMultivalued(false);
        addFieldDescriptor(_expressionField);
        // Sequence registration puts expression first; validation expects the children in the
        // order they are added with addSequenceElement.
        addSequenceElement(_expressionField);
        // Second child element, XMLAttributes, built the same way as expression with its own
        // getter, setter and factory.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _XMLAttributesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        _XMLAttributesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                return target.getXMLAttributes();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DataItem target = (com.obvezo.cognos.schemas.report.DataItem) object;
                    // Null is likewise stored here, removing any XMLAttributes child.
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns an empty XMLAttributes for Castor to populate during unmarshalling.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        });
        _XMLAttributesField.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        _XMLAttributesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _XMLAttributesField.setMultivalued(false);
        addFieldDescriptor(_XMLAttributesField);
        // Added after expression, so XMLAttributes is expected second; swapping the two
        // addSequenceElement calls would reverse the order that validation enforces.
        addSequenceElement(_XMLAttributesField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // A null access mode leaves Castor's default behaviour in place.
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // _identity is never assigned, so this returns null and no field serves as DataItem's
        // identity.
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        // Ties this descriptor to DataItem, which is how Castor pairs it with DataItem objects.
        return com.obvezo.cognos.schemas.report.DataItem.class;
    }

    @Override
    public java.lang.String getNameSpacePrefix() {
        // _nsPrefix is never set, so this returns null and the descriptor fixes no namespace
        // prefix.
        return _nsPrefix;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor is its own TypeValidator, so validation checks the sequence and field
        // rules registered above.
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
