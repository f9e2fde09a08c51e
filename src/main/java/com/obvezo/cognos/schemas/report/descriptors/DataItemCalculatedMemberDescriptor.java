/*
 * Maps a DataItemCalculatedMember object to and from a dataItemCalculatedMember XML element for
 * the Castor XML framework. The constructor builds one field descriptor per mapped property: five
 * attributes and four child elements. Each descriptor gets an anonymous handler that reads or
 * writes that property on the target object, and a FieldValidator that checks it. Castor's
 * marshaller calls getValue on these handlers to write XML. The unmarshaller calls newInstance and
 * setValue to fill a new object while parsing. The getters at the end report the class, element
 * name and namespace fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DataItemCalculatedMember;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class DataItemCalculatedMemberDescriptor extends XMLClassDescriptorImpl {
    /**
     * Set to true in the constructor and returned by isElementDefinition, which marks this
     * descriptor as describing a named element.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;

    private String _nsURI;

    private String _xmlName;

    /**
     * Never assigned in this class, so getIdentity reports no identity field for
     * DataItemCalculatedMember.
     */
    private XMLFieldDescriptor _identity;

    /**
     * Registers attributes first, then child elements, in a fixed order. The locals desc, handler
     * and fieldValidator0 are reused for each field. Each block must finish configuring the
     * current descriptor, including its validator, before desc is reassigned to the next field.
     */
    public DataItemCalculatedMemberDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dataItemCalculatedMember";
        _elementDefinition = true;

        FieldValidator fieldValidator0 = null;
        StringValidator stringValidator0 = null;
        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler = null;

        // The name attribute is a String on the target. It is the first of the attribute fields.
        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "name", "name",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        // getValue reads the property when marshalling. setValue casts and stores it when
        // unmarshalling. Any failure, such as a ClassCastException, is rethrown as an
        // IllegalStateException that carries only the original exception's text.
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                return target.getName();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                    target.setName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because a String attribute has no object to create in advance; the
            // parsed text goes straight to setValue.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Marked required, and the validator below sets minOccurs to 1, so validating an object
        // whose name is null fails.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator0 = new FieldValidator();
        {
            fieldValidator0.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator0.setValidator(typeValidator);
            // The value preserve keeps the attribute's spaces and line breaks exactly as read
            // instead of collapsing them.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator0);

        // Same shape as name but optional: neither setRequired nor minOccurs is set, so a null
        // label is left out.
        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "label", "label",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                return target.getLabel();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                    target.setLabel((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator0 = new FieldValidator();
        {
            stringValidator0 = new StringValidator();
            fieldValidator0.setValidator(stringValidator0);
            stringValidator0.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator0);

        // Backed by a primitive boolean on the target plus a separate presence flag queried
        // through hasNaInCalcMemberContext.
        desc = new XMLFieldDescriptorImpl(boolean.class, "naInCalcMemberContext", "naInCalcMemberContext",
                org.exolab.castor.xml.NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                // An unset flag yields null, so the attribute is omitted. For example, an object
                // whose setter was never called writes no naInCalcMemberContext at all, while one
                // set to false writes false.
                if (!target.hasNaInCalcMemberContext()) {
                    return null;
                }
                return (target.getNaInCalcMemberContext()) ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE;
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                    // A null value clears the presence flag through deleteNaInCalcMemberContext
                    // instead of storing false, which keeps absent and false distinct.
                    if (value == null) {
                        target.deleteNaInCalcMemberContext();
                        return;
                    }
                    target.setNaInCalcMemberContext((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator0 = new FieldValidator();
        {
            org.exolab.castor.xml.validators.BooleanValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator0.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator0);

        // A Java long on the target, declared with schema type integer and checked by a
        // LongValidator below.
        desc = new XMLFieldDescriptorImpl(long.class, "solveOrder", "solveOrder",
                org.exolab.castor.xml.NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                // As with the boolean, an unset solveOrder yields null and no attribute. A solve
                // order of 3 is boxed to Long 3 and written as solveOrder="3".
                if (!target.hasSolveOrder()) {
                    return null;
                }
                return new java.lang.Long(target.getSolveOrder());
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                    if (value == null) {
                        target.deleteSolveOrder();
                        return;
                    }
                    // The value is cast to Long here. Any other type raises a ClassCastException,
                    // which the catch below turns into an IllegalStateException.
                    target.setSolveOrder((java.lang.Long) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("integer");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator0 = new FieldValidator();
        {
            org.exolab.castor.xml.validators.LongValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.LongValidator();
            fieldValidator0.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator0);

        // The detail attribute holds a DataItemDetailAttributesDetailType value. Its descriptor is
        // finished only after the handler is wrapped below.
        desc = new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, "detail", "detail",
                org.exolab.castor.xml.NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                return target.getDetail();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                    // A null value returns without touching the target, so unmarshalling never
                    // clears a detail that is already set.
                    if (value == null) {
                        return;
                    }
                    target.setDetail((com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // EnumFieldHandler wraps the plain handler so the attribute text is converted to and from
        // DataItemDetailAttributesDetailType. The wrapper, not the inner handler, is installed on
        // the descriptor.
        org.exolab.castor.xml.handlers.EnumFieldHandler handler2 = new org.exolab.castor.xml.handlers.EnumFieldHandler(
                com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("DataItemDetailAttributesDetailType");
        desc.setHandler(handler2);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // An empty FieldValidator with no type validator and no minOccurs, so detail is optional
        // and this validator adds no checks of its own.
        fieldValidator0 = new FieldValidator();
        {
        }
        desc.setValidator(fieldValidator0);

        // The first child element. Unlike the attributes, it sets the namespace URI explicitly, so
        // the element is matched inside that namespace.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Expression.class, "expression", "expression",
                org.exolab.castor.xml.NodeType.Element);
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                return target.getExpression();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                    target.setExpression((com.obvezo.cognos.schemas.report.Expression) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // For element fields, newInstance returns an empty Expression. Castor fills it from
            // the child content and then passes it to setValue.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Expression();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Expression");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // addSequenceElement records the element in call order, so the children are expected as
        // expression, dmDimension, dmHierarchy and XMLAttributes. Reordering these blocks changes
        // that expected order.
        addSequenceElement(desc);

        // Together with setRequired above, minOccurs 1 makes a missing expression a validation
        // failure.
        fieldValidator0 = new FieldValidator();
        {
            fieldValidator0.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator0);

        // A required element built the same way as expression; it is second in the sequence.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmDimension.class, "dmDimension",
                "dmDimension", org.exolab.castor.xml.NodeType.Element);
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                return target.getDmDimension();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                    target.setDmDimension((com.obvezo.cognos.schemas.report.DmDimension) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmDimension();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DmDimension");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        fieldValidator0 = new FieldValidator();
        {
            fieldValidator0.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator0);

        // A required element built the same way as dmDimension; it is third in the sequence.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmHierarchy.class, "dmHierarchy",
                "dmHierarchy", org.exolab.castor.xml.NodeType.Element);
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                return target.getDmHierarchy();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                    target.setDmHierarchy((com.obvezo.cognos.schemas.report.DmHierarchy) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DmHierarchy();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DmHierarchy");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        fieldValidator0 = new FieldValidator();
        {
            fieldValidator0.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator0);

        // The last element in the sequence and the only optional one: there is no setRequired and
        // the validator is empty, so a null value leaves the element out.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes",
                "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                return target.getXMLAttributes();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    DataItemCalculatedMember target = (DataItemCalculatedMember) object;
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        fieldValidator0 = new FieldValidator();
        {
        }
        desc.setValidator(fieldValidator0);

    }

    /**
     * Returns null, so this descriptor declares no access mode for the class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Tells Castor which class to instantiate for a dataItemCalculatedMember element, and which
     * class's instances this descriptor handles when marshalling.
     */
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DataItemCalculatedMember.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * Returns the descriptor itself, so validating an instance goes through the field descriptors
     * and FieldValidators registered in the constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
