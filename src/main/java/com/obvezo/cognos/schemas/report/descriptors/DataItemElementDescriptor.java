/*
 * Tells the Castor XML framework how to marshal and unmarshal a DataItemElement. The constructor
 * registers twenty child elements in the report namespace as alternatives of a choice group. Each
 * alternative is a field descriptor paired with an anonymous handler. On reading, the handler's
 * newInstance creates the child object, Castor fills it, and setValue stores it through the
 * matching DataItemElement setter. On writing, getValue reads the child back through the matching
 * getter. The overridden getters at the end return fixed metadata: the Java class, the XML name
 * and namespace, and this descriptor as the validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DataItemElement;

/**
 * Castor XML class descriptor for DataItemElement, a choice among the
 * data item kinds.
 */
public class DataItemElementDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private boolean _elementDefinition;

    /**
     * Never assigned in the shown code, so getNameSpacePrefix returns null and Castor chooses any
     * prefix itself.
     */
    private java.lang.String _nsPrefix;
    /**
     * Namespace URI for the dataItemElement element, set once in the constructor and returned by
     * getNameSpaceURI. The constructor also gives each child field descriptor this same URI, so
     * the children are matched in that namespace as well.
     */
    private java.lang.String _nsURI;
    /**
     * Local XML name that Castor pairs with this descriptor, returned by getXMLName.
     */
    private java.lang.String _xmlName;
    /**
     * Stays null because no field is ever assigned as identity, so getIdentity reports that
     * DataItemElement has no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public DataItemElementDescriptor() {
        // The superclass constructor must run first so its field and sequence lists exist before
        // the addFieldDescriptor and addSequenceElement calls below fill them.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dataItemElement";
        // Makes isElementDefinition return false, so Castor treats this descriptor as describing a
        // named type rather than a global element with an anonymous type.
        _elementDefinition = false;

        //-- set grouping compositor
        setCompositorAsChoice();
        org.exolab.castor.xml.XMLFieldDescriptor _descriptors[] = null;
        // One validator variable is reused: each block below assigns it a fresh FieldValidator
        // before attaching it, so no two fields share validator settings.
        org.exolab.castor.xml.FieldValidator _fieldValidator = null;
        org.exolab.castor.xml.XMLFieldDescriptor _fieldDescriptor = null;

        //-- _dataItem
        {
            // The constructor takes the Java type of the field, the field name, the XML element
            // name and the node kind. Here the field name and the element name are both
            // "dataItem", so a <dataItem> child element is read into a DataItem object.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItem.class, "dataItem", "dataItem", org.exolab.castor.xml.NodeType.Element);
            // The handler is the only path between Castor and the DataItemElement property. Castor
            // calls it with the parent object and never touches a field directly, so any renamed
            // getter or setter on DataItemElement must be changed here too.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // The cast is outside any try block, so a parent object that is not a
                // DataItemElement fails with a ClassCastException rather than the
                // IllegalStateException that setValue throws. The getter can return null when this
                // alternative was not the one chosen, and Castor then writes no <dataItem>.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItem();
                }

                // Any exception from the cast or the setter, including a ClassCastException when
                // the value is not a DataItem, is rethrown as IllegalStateException. Its message
                // is the text of the original exception.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItem((com.obvezo.cognos.schemas.report.DataItem) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // The parent argument is ignored. The unmarshaller receives an empty DataItem,
                // fills it from the element's content, and then hands it back through setValue.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItem();
                }
            };
            // The schema type is recorded as the fully qualified Java class name instead of an XML
            // Schema type name.
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItem");
            // Without a handler the descriptor could not read or write the property, so it must be
            // attached before the descriptor is used at runtime.
            desc.setHandler(handler);
            // The child element is expected in the same namespace as the parent. A <dataItem> in
            // any other namespace would not match this descriptor.
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            // Every alternative in this constructor is flagged required. Because the compositor
            // was set to choice beforehand, Castor reads these flags per branch: the one
            // alternative present must be there, and the others stay null.
            desc.setRequired(true);
            // Single-valued means the property holds one object, not a collection, so at most one
            // <dataItem> fills it.
            desc.setMultivalued(false);
            // Registers the descriptor so Castor can find it by element name during unmarshalling
            // and list it during marshalling.
            addFieldDescriptor(desc);
            // Adds the field to the ordered element list. The order of these blocks fixes the
            // order of the alternatives, with dataItem first of twenty.
            addSequenceElement(desc);

            // A fresh validator is used for each field, so a change to one field's occurrence
            // limits cannot leak into another.
            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            // The validator is attached after its minimum is set. Validating a DataItemElement
            // then checks this field against minOccurs 1 within the choice rules.
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemMember
        {
            // Maps the <dataItemMember> element to a DataItemMember property with the same name.
            // It is the second alternative in the order.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemMember.class, "dataItemMember", "dataItemMember", org.exolab.castor.xml.NodeType.Element);
            // Same handler pattern as the first block, except that every call goes to the
            // dataItemMember accessors of DataItemElement.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Returns whatever setDataItemMember last stored, or null when this branch of the
                // choice is unused.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemMember();
                }

                // A value of any type other than DataItemMember makes the cast throw, and the
                // catch turns that into IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemMember((com.obvezo.cognos.schemas.report.DataItemMember) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Supplies the empty DataItemMember that the unmarshaller populates before it
                // calls setValue.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemMember();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemMember");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Third position in the sequence list belongs to the next block, so this call keeps
            // dataItemMember second.
            addSequenceElement(desc);

            // Gives dataItemMember its own validator with minOccurs 1, like every alternative
            // here.
            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemCalculatedMember
        {
            // The third alternative binds <dataItemCalculatedMember> to the
            // DataItemCalculatedMember class.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemCalculatedMember.class, "dataItemCalculatedMember", "dataItemCalculatedMember", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Reads the calculated-member child, which Castor uses when writing the parent
                // back to XML.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemCalculatedMember();
                }

                // Stores a freshly unmarshalled DataItemCalculatedMember into the parent. Casting
                // to the wrong class ends in IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemCalculatedMember((com.obvezo.cognos.schemas.report.DataItemCalculatedMember) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Creates the object that will receive the <dataItemCalculatedMember> content
                // during unmarshalling.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemCalculatedMember();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemCalculatedMember");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Recorded third in the sequence order, after dataItem and dataItemMember.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemMemberProperty
        {
            // The fourth alternative ties <dataItemMemberProperty> to a DataItemMemberProperty
            // field.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemMemberProperty.class, "dataItemMemberProperty", "dataItemMemberProperty", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // The getter result decides whether marshalling emits a <dataItemMemberProperty>
                // element; null emits nothing.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemMemberProperty();
                }

                // Delegates to setDataItemMemberProperty. Any failure surfaces to Castor only as
                // IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemMemberProperty((com.obvezo.cognos.schemas.report.DataItemMemberProperty) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Builds the empty DataItemMemberProperty for the unmarshaller to populate.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemMemberProperty();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemMemberProperty");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Fourth entry in the ordered list of element fields.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemMeasure
        {
            // The fifth alternative maps <dataItemMeasure> to DataItemMeasure.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemMeasure.class, "dataItemMeasure", "dataItemMeasure", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Worked trace for reading: an incoming <dataItemMeasure> first reaches
                // newInstance below, then its filled object comes back through setValue. When
                // writing, only this getter is called.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemMeasure();
                }

                // Passes the filled DataItemMeasure to the parent's setter, wrapping any exception
                // in IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemMeasure((com.obvezo.cognos.schemas.report.DataItemMeasure) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Returns the empty DataItemMeasure used in the trace described above.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemMeasure();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemMeasure");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Fifth in sequence order.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemTextMeasure
        {
            // The sixth alternative maps <dataItemTextMeasure> to DataItemTextMeasure. It is a
            // class separate from DataItemMeasure, so the two elements never share a handler.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemTextMeasure.class, "dataItemTextMeasure", "dataItemTextMeasure", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Reads the text-measure child for marshalling; null when another alternative is
                // set.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemTextMeasure();
                }

                // Casting a DataItemMeasure here would fail, because the handler accepts only
                // DataItemTextMeasure values.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemTextMeasure((com.obvezo.cognos.schemas.report.DataItemTextMeasure) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Provides the blank DataItemTextMeasure target object.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemTextMeasure();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemTextMeasure");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Sixth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemCalculatedMeasure
        {
            // The seventh alternative maps <dataItemCalculatedMeasure> to
            // DataItemCalculatedMeasure.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure.class, "dataItemCalculatedMeasure", "dataItemCalculatedMeasure", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Exposes the parent's calculated-measure child to Castor.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemCalculatedMeasure();
                }

                // Routes the unmarshalled object into setDataItemCalculatedMeasure, converting any
                // error to IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemCalculatedMeasure((com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // The parent is ignored here too; every call yields a new, unconnected
                // DataItemCalculatedMeasure.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Seventh in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemSet
        {
            // The eighth alternative binds <dataItemSet> to DataItemSet.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemSet.class, "dataItemSet", "dataItemSet", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Returns the set child, which is absent unless this branch was chosen.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemSet();
                }

                // Only a DataItemSet passes the cast; anything else becomes IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemSet((com.obvezo.cognos.schemas.report.DataItemSet) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Creates the DataItemSet that Castor fills from the element body.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemSet();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemSet");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Eighth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemChildrenSet
        {
            // The ninth alternative maps <dataItemChildrenSet> to DataItemChildrenSet.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemChildrenSet.class, "dataItemChildrenSet", "dataItemChildrenSet", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Reads the children-set child when the parent is written out.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemChildrenSet();
                }

                // Stores the children set through the parent's setter. A failed cast or setter
                // call is reported as IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemChildrenSet((com.obvezo.cognos.schemas.report.DataItemChildrenSet) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Produces the empty DataItemChildrenSet for population.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemChildrenSet();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemChildrenSet");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Ninth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemSetExpression
        {
            // The tenth alternative maps <dataItemSetExpression> to DataItemSetExpression.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemSetExpression.class, "dataItemSetExpression", "dataItemSetExpression", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Fetches the set-expression child for marshalling.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemSetExpression();
                }

                // Hands the unmarshalled DataItemSetExpression to the parent, with failures
                // wrapped as IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemSetExpression((com.obvezo.cognos.schemas.report.DataItemSetExpression) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Supplies the fresh DataItemSetExpression target.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemSetExpression();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemSetExpression");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Tenth of the twenty sequence entries, so exactly half are registered at this point.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemLevelSet
        {
            // The eleventh alternative maps <dataItemLevelSet> to DataItemLevelSet.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemLevelSet.class, "dataItemLevelSet", "dataItemLevelSet", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Reads the level-set child; null when unset.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemLevelSet();
                }

                // Writes the level set into the parent. A mismatched value type is rejected by the
                // cast and rethrown as IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemLevelSet((com.obvezo.cognos.schemas.report.DataItemLevelSet) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Creates the DataItemLevelSet that receives the element's content.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemLevelSet();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemLevelSet");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Eleventh in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemHierarchySet
        {
            // The twelfth alternative maps <dataItemHierarchySet> to DataItemHierarchySet.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemHierarchySet.class, "dataItemHierarchySet", "dataItemHierarchySet", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Returns the hierarchy-set child for output.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemHierarchySet();
                }

                // Stores the unmarshalled hierarchy set via setDataItemHierarchySet.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemHierarchySet((com.obvezo.cognos.schemas.report.DataItemHierarchySet) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Builds a blank DataItemHierarchySet for the unmarshaller.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemHierarchySet();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemHierarchySet");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Twelfth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemNamedSet
        {
            // The thirteenth alternative maps <dataItemNamedSet> to DataItemNamedSet.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemNamedSet.class, "dataItemNamedSet", "dataItemNamedSet", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Reads the named-set child from the parent.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemNamedSet();
                }

                // Routes a DataItemNamedSet into the parent. Other types fail the cast and surface
                // as IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemNamedSet((com.obvezo.cognos.schemas.report.DataItemNamedSet) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Supplies the empty DataItemNamedSet instance.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemNamedSet();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemNamedSet");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Thirteenth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemTuple
        {
            // The fourteenth alternative maps <dataItemTuple> to DataItemTuple.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemTuple.class, "dataItemTuple", "dataItemTuple", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Returns the tuple child for marshalling, or null.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemTuple();
                }

                // Sets the tuple on the parent, wrapping any exception in IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemTuple((com.obvezo.cognos.schemas.report.DataItemTuple) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Creates a fresh DataItemTuple to populate.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemTuple();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemTuple");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Fourteenth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemMemberSet
        {
            // The fifteenth alternative maps <dataItemMemberSet> to DataItemMemberSet. It is a
            // different field from dataItemMember, registered in the second block.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemMemberSet.class, "dataItemMemberSet", "dataItemMemberSet", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Reads the member-set child from the parent.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemMemberSet();
                }

                // Stores a DataItemMemberSet. Passing a DataItemMember here fails the cast and
                // becomes IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemMemberSet((com.obvezo.cognos.schemas.report.DataItemMemberSet) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Returns an empty DataItemMemberSet for population.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemMemberSet();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemMemberSet");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Fifteenth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemListSummary
        {
            // The sixteenth alternative maps <dataItemListSummary> to DataItemListSummary.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemListSummary.class, "dataItemListSummary", "dataItemListSummary", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Exposes the list-summary child for writing.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemListSummary();
                }

                // Delegates to setDataItemListSummary; errors are rethrown as
                // IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemListSummary((com.obvezo.cognos.schemas.report.DataItemListSummary) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Supplies the blank DataItemListSummary target.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemListSummary();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemListSummary");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Sixteenth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemEdgeSummary
        {
            // The seventeenth alternative maps <dataItemEdgeSummary> to DataItemEdgeSummary.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemEdgeSummary.class, "dataItemEdgeSummary", "dataItemEdgeSummary", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Reads the edge-summary child for marshalling.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemEdgeSummary();
                }

                // Places the unmarshalled edge summary into the parent. Type mismatches become
                // IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemEdgeSummary((com.obvezo.cognos.schemas.report.DataItemEdgeSummary) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Creates a fresh DataItemEdgeSummary.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemEdgeSummary();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemEdgeSummary");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Seventeenth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemDimensionalEdgeSummary
        {
            // The eighteenth alternative maps <dataItemDimensionalEdgeSummary> to
            // DataItemDimensionalEdgeSummary. This class is distinct from DataItemEdgeSummary in
            // the previous block.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemDimensionalEdgeSummary.class, "dataItemDimensionalEdgeSummary", "dataItemDimensionalEdgeSummary", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Returns the dimensional edge summary child, or null.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemDimensionalEdgeSummary();
                }

                // Stores the dimensional edge summary. Only that exact type passes the cast.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemDimensionalEdgeSummary((com.obvezo.cognos.schemas.report.DataItemDimensionalEdgeSummary) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Provides the empty DataItemDimensionalEdgeSummary to fill.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemDimensionalEdgeSummary();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemDimensionalEdgeSummary");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Eighteenth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemCustomGroup
        {
            // The nineteenth alternative maps <dataItemCustomGroup> to DataItemCustomGroup.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemCustomGroup.class, "dataItemCustomGroup", "dataItemCustomGroup", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Reads the custom-group child from the parent.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemCustomGroup();
                }

                // Writes the custom group into the parent, with failures wrapped as
                // IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemCustomGroup((com.obvezo.cognos.schemas.report.DataItemCustomGroup) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Creates the blank DataItemCustomGroup.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemCustomGroup();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemCustomGroup");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Nineteenth in the sequence.
            addSequenceElement(desc);

            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }

        //-- _dataItemMeasurePercentage
        {
            // The twentieth and last alternative maps <dataItemMeasurePercentage> to
            // DataItemMeasurePercentage. Any new alternative added after this block would come
            // after it in the order.
            org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemMeasurePercentage.class, "dataItemMeasurePercentage", "dataItemMeasurePercentage", org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                // Returns the measure-percentage child for marshalling.
                @Override
                public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                    DataItemElement target = (DataItemElement) object;
                    return target.getDataItemMeasurePercentage();
                }

                // Sets the measure percentage on the parent. A wrong type or a setter error
                // becomes IllegalStateException.
                @Override
                public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                    try {
                        DataItemElement target = (DataItemElement) object;
                        target.setDataItemMeasurePercentage((com.obvezo.cognos.schemas.report.DataItemMeasurePercentage) value);
                    } catch (java.lang.Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }

                // Supplies the empty DataItemMeasurePercentage for population.
                @Override
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return new com.obvezo.cognos.schemas.report.DataItemMeasurePercentage();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DataItemMeasurePercentage");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setRequired(true);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            // Twentieth and final sequence entry, which completes the choice group.
            addSequenceElement(desc);

            // Like the other nineteen, this alternative gets a minOccurs of 1 and no maximum set
            // here.
            _fieldValidator = new org.exolab.castor.xml.FieldValidator();
            {
//-- local scope
                _fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(_fieldValidator);
        }
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null means this descriptor declares no access mode of its own.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Always null here, since _identity is never assigned.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
    public java.lang.Class getJavaClass(
    ) {
        // Fixed to DataItemElement, the same class that every handler above casts its parent
        // object to.
        return com.obvezo.cognos.schemas.report.DataItemElement.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
    public java.lang.String getNameSpacePrefix(
    ) {
        // Returns the unassigned prefix, so the result is null.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
    public java.lang.String getNameSpaceURI(
    ) {
        // The namespace that was set in the constructor.
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor is its own TypeValidator, so validating a DataItemElement applies the
        // choice compositor and the per-field validators registered in the constructor.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
    public java.lang.String getXMLName(
    ) {
        // Returns "dataItemElement", the name that was set in the constructor.
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        // Reports the false value set in the constructor.
        return _elementDefinition;
    }

}
