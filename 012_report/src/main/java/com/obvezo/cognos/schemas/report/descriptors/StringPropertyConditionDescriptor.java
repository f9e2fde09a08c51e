/*
 * Describes to Castor how a StringPropertyCondition maps to the "stringPropertyCondition" element.
 * The constructor registers three fields: a required enum-typed operator attribute, an optional
 * string value attribute, and a required dmMemberProperty child element. That child element is the
 * only entry in the element sequence. Each field gets an anonymous handler that reads or writes
 * the matching StringPropertyCondition property, plus a validator; the two required fields also
 * carry a minimum of one occurrence.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.StringPropertyCondition;

/**
 * Castor class descriptor for StringPropertyCondition.
 */
@SuppressWarnings("all")
public class StringPropertyConditionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Never assigned in this class, so getNameSpacePrefix always returns null.
     */
    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "stringPropertyCondition";
    /**
     * Set to true in the constructor and never changed afterwards.
     */
    private boolean _elementDefinition;
    /**
     * Never assigned, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * The desc, xmlHandler and validator locals are reassigned per field, so each field must be
     * fully configured before the next one is built.
     */
    public StringPropertyConditionDescriptor() {
        _elementDefinition = true;
        java.lang.Class<?> declaringClass = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        final org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler xmlHandler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator2 = null;

        // operator is an attribute whose Java type is the StringPropertyConditionOperatorType enum
        // class, not String.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.types.StringPropertyConditionOperatorType.class,
                "operator",
                "operator",
                org.exolab.castor.xml.NodeType.Attribute);

        desc.setImmutable(true);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringPropertyCondition target = (StringPropertyCondition) object;
                return target.getOperator();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringPropertyCondition target = (StringPropertyCondition) object;
                    target.setOperator((com.obvezo.cognos.schemas.report.types.StringPropertyConditionOperatorType) value);
                } catch (java.lang.Exception ex) {
                    // A failure here, such as a wrong-typed value, surfaces as
                    // IllegalStateException carrying only the original exception's toString text.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                // Returns null because an attribute value is a simple value with no object to
                // create first.
                return null;
            }
        };

        // setValue casts directly to the operator enum type, so this EnumFieldHandler wrapper must
        // convert the attribute text before the raw handler sees it.
        org.exolab.castor.mapping.FieldHandler fieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(
                com.obvezo.cognos.schemas.report.types.StringPropertyConditionOperatorType.class,
                xmlHandler);

        desc.setSchemaType("StringPropertyConditionOperatorType");
        desc.setHandler(fieldHandler);
        // Both setRequired(true) and a validator with minOccurs 1 mark operator as mandatory, so
        // validation expects a condition to always carry this attribute.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // fValidator is a separate local from fieldValidator2. It is reassigned later for the
        // dmMemberProperty element.
        org.exolab.castor.xml.FieldValidator fValidator = new org.exolab.castor.xml.FieldValidator();
        fValidator.setMinOccurs(1);
        desc.setValidator(fValidator);

        // value is optional: there is no setRequired call and no minimum occurrence on its
        // validator.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class,
                "value",
                "value",
                org.exolab.castor.xml.NodeType.Attribute);

        desc.setImmutable(true);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringPropertyCondition target = (StringPropertyCondition) object;
                return target.getValue();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringPropertyCondition target = (StringPropertyCondition) object;
                    target.setValue((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                return null;
            }
        };

        // The attribute text is already a String, so the raw handler is used without any wrapper.
        fieldHandler = xmlHandler;

        desc.setSchemaType("string");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator2 = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator;
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator2.setValidator(typeValidator);
        // The whiteSpace value "preserve" keeps the compared text exactly as written, with leading
        // or trailing spaces intact.
        typeValidator.setWhiteSpace("preserve");

        desc.setValidator(fieldValidator2);

        // dmMemberProperty is mapped as a child element, not an attribute, and holds a
        // DmMemberProperty object.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.DmMemberProperty.class,
                "dmMemberProperty",
                "dmMemberProperty",
                org.exolab.castor.xml.NodeType.Element);

        xmlHandler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
            {
                StringPropertyCondition target = (StringPropertyCondition) object;
                return target.getDmMemberProperty();
            }

            public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    StringPropertyCondition target = (StringPropertyCondition) object;
                    target.setDmMemberProperty((com.obvezo.cognos.schemas.report.DmMemberProperty) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent)
            {
                // Unlike the attribute handlers, this returns a fresh, empty DmMemberProperty.
                // Unmarshalling can fill it from the child element before setValue stores it on
                // the condition.
                return new com.obvezo.cognos.schemas.report.DmMemberProperty();
            }
        };

        fieldHandler = xmlHandler;

        desc.setSchemaType("com.obvezo.cognos.schemas.report.DmMemberProperty");
        desc.setHandler(fieldHandler);
        // The child element is given the same namespace as the class itself.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // This is the only element added to the sequence, so it is the single child expected in
        // order.
        addSequenceElement(desc);

        // A new FieldValidator is created because the previous one is already attached to the
        // operator descriptor.
        fValidator = new org.exolab.castor.xml.FieldValidator();
        fValidator.setMinOccurs(1);
        desc.setValidator(fValidator);

    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.StringPropertyCondition.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor itself serves as the TypeValidator for StringPropertyCondition, using the
     * inherited XMLClassDescriptorImpl validation.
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
