/*
 * Binds NumericPropertyCondition to the numericPropertyCondition element for the Castor XML
 * binder. The constructor sets up two attributes, operator and value, and one child element,
 * dmMemberProperty. Each has its own handler and validator. The operator handler is wrapped in an
 * EnumFieldHandler so that attribute text converts to and from
 * NumericPropertyConditionOperatorType. The getters report the element name, the namespace and the
 * mapped class, and the descriptor validates instances itself.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.NumericPropertyCondition;

import java.math.BigDecimal;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class NumericPropertyConditionDescriptor extends XMLClassDescriptorImpl  {
    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName;
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public NumericPropertyConditionDescriptor() {
        super();
        _xmlName = "numericPropertyCondition";
        // True because this descriptor stands for an element declaration;
        // NumericPositionType2Descriptor uses false.
        _elementDefinition = true;

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.xml.XMLFieldHandler             handler        = null;
        org.exolab.castor.xml.FieldValidator              fieldValidator = null;
        //-- initialize attribute descriptors
        
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.NumericPropertyConditionOperatorType.class, "operator", "operator", org.exolab.castor.xml.NodeType.Attribute);
        // This raw handler reads and writes the already converted enum object. Castor does not
        // call it directly, only through the enumHandler wrapper built below.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                NumericPropertyCondition target = (NumericPropertyCondition) object;
                return target.getOperator();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    NumericPropertyCondition target = (NumericPropertyCondition) object;
                    target.setOperator( (com.obvezo.cognos.schemas.report.types.NumericPropertyConditionOperatorType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Returns null because no empty enum is created. The value comes from the
                // attribute text, converted by EnumFieldHandler.
                return null;
            }
        } );
        // The wrapper converts between the attribute string and
        // NumericPropertyConditionOperatorType, then hands the result to the inner handler. desc
        // is given this wrapper, not the raw handler.
        org.exolab.castor.xml.handlers.EnumFieldHandler enumHandler =
            new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.NumericPropertyConditionOperatorType.class, handler);
        // Immutable means the value is replaced as a whole from the attribute text and not changed
        // in place.
        desc.setImmutable(true);
        desc.setSchemaType("NumericPropertyConditionOperatorType");
        desc.setHandler(enumHandler);
        // operator is mandatory, backed by minOccurs 1 below. No namespace URI is set, so the
        // attribute is matched without a namespace.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: operator
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        // The value attribute has no setRequired call and no minOccurs, so an element without it
        // still passes validation.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "value", "value", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                NumericPropertyCondition target = (NumericPropertyCondition) object;
                return target.getValue();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    NumericPropertyCondition target = (NumericPropertyCondition) object;
                    target.setValue( (java.math.BigDecimal) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Returns a zero BigDecimal. Because the field is immutable, the parsed decimal
                // from the attribute text replaces it rather than being written into it.
                return new BigDecimal(0);
            }
        } );
        desc.setImmutable(true);
        desc.setSchemaType("decimal");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: value
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.DecimalValidator typeValidator;
            // No bounds or digit limits are set on this validator, so it only checks the decimal
            // type.
            typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
            fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(fieldValidator);
        //-- initialize element descriptors
        
        //-- dmMemberProperty
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMemberProperty.class, "dmMemberProperty", "dmMemberProperty", org.exolab.castor.xml.NodeType.Element);
        // dmMemberProperty is the only child element. It follows the same get, set and newInstance
        // pattern as the element handlers in NumericPositionType2Descriptor.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                NumericPropertyCondition target = (NumericPropertyCondition) object;
                return target.getDmMemberProperty();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    NumericPropertyCondition target = (NumericPropertyCondition) object;
                    target.setDmMemberProperty( (com.obvezo.cognos.schemas.report.DmMemberProperty) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.DmMemberProperty();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DmMemberProperty");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Only this element enters the sequence; attributes have no order, so operator and value
        // were registered with addFieldDescriptor alone.
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.NumericPropertyConditionDescriptor()

    
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        // Always returns null, so this descriptor supplies no access mode.
        return null;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getIdentity()
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return _identity;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getJavaClass()
     */
    public java.lang.Class getJavaClass()
    {
        return com.obvezo.cognos.schemas.report.NumericPropertyCondition.class;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getNameSpacePrefix()
     */
    public java.lang.String getNameSpacePrefix()
    {
        return _nsPrefix;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getNameSpaceURI()
     */
    public java.lang.String getNameSpaceURI()
    {
        return _nsURI;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getValidator()
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // Returning itself means validation runs the required operator check, the decimal check on
        // value and the minOccurs rule on dmMemberProperty.
        return this;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getXMLName()
     */
    public java.lang.String getXMLName()
    {
        return _xmlName;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#isElementDefinition()
     */
    public boolean isElementDefinition()
    {
        return _elementDefinition;
    }

}
