/*
 * Describes to Castor how a V2_pointRangeCondition maps to the v2_pointRangeCondition element in
 * the report namespace. The constructor builds one field descriptor per XML part: a required enum
 * attribute named type, a required conditionalDataItem child, and optional v2_pointRangeCases and
 * v2_pointRangeRemaining children. Each part gets a handler that reads or writes the matching
 * property on the target object. When writing, the marshaller calls each handler's getValue. When
 * reading, the unmarshaller calls newInstance and then setValue. The getters below report the
 * fixed element name, namespace and Java class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_pointRangeCondition;

/**
 * Class V2_pointRangeConditionDescriptor.
 */
@SuppressWarnings("all")
public class V2_pointRangeConditionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Never assigned, so getNameSpacePrefix returns null and this element has no fixed prefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Field _xmlName
     */
    private java.lang.String _xmlName = "v2_pointRangeCondition";

    /**
     * Field _elementDefinition
     */
    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Builds all field descriptors once per descriptor instance. The order of the
     * addSequenceElement calls below gives the child order: conditionalDataItem, then
     * v2_pointRangeCases, then v2_pointRangeRemaining.
     */
    public V2_pointRangeConditionDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_pointRangeCondition";
        // Set to true because this class maps to an element definition, which isElementDefinition
        // reports.
        _elementDefinition = true;

        // Scratch variables reused by every block below. Each block overwrites desc, handler and
        // fieldValidator, so a descriptor must be fully configured before the next assignment.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.xml.XMLFieldHandler              handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        //-- initialize attribute descriptors

        //-- _type
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_pointRangeConditionTypeType.class, "type", "type", org.exolab.castor.xml.NodeType.Attribute);        
         // Raw handler for the type attribute. It works on the enum object and is wrapped further
         // down so that XML text is converted to and from that enum.
         handler = (new org.exolab.castor.xml.XMLFieldHandler() {
             
             @Override
			public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException {
                    // A target of any other class fails here with a ClassCastException, which
                    // getValue does not catch.
                    V2_pointRangeCondition target = (V2_pointRangeCondition) object;
                    return target.getType();
                }

             
        
             @Override
			public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        V2_pointRangeCondition target = (V2_pointRangeCondition) object;
                        // Any failure here, such as a value of another class, is rethrown as an
                        // IllegalStateException that carries only the original exception's text.
                        target.setType( (com.obvezo.cognos.schemas.report.types.V2_pointRangeConditionTypeType) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }

                }

             
        
             
        
             @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                    // Returns null because the attribute value is produced from its text by the
                    // enum wrapper, not by filling an empty object.
                    return null;
                }

         });
         // Immutable tells Castor the value is replaced as a whole through setValue rather than
         // built up in place.
         desc.setImmutable(true);
         // Wraps the raw handler so the attribute text becomes a V2_pointRangeConditionTypeType on
         // read and is turned back into text on write. The wrapper is what gets installed, so the
         // raw handler is reached only through it.
         handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_pointRangeConditionTypeType.class, handler);        
        desc.setSchemaType("V2_pointRangeConditionTypeType");
        desc.setHandler(handler);
        // Together with minOccurs 1 below, this makes validation fail for an object whose type is
        // null.
        desc.setRequired(true);
                
        desc.setMultivalued(false);
        // The attribute is added as a field descriptor only and takes no place in the element
        // sequence.
        addFieldDescriptor(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();        
        fieldValidator.setMinOccurs(1);        
        desc.setValidator(fieldValidator);

        //-- initialize element descriptors

        //-- _conditionalDataItem
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalDataItem.class, "conditionalDataItem", "conditionalDataItem", org.exolab.castor.xml.NodeType.Element);        
        // Handler for the single required conditionalDataItem child element.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            
            @Override
			public java.lang.Object getValue(java.lang.Object target)
                    throws java.lang.IllegalStateException
                {
                    V2_pointRangeCondition temp  = (V2_pointRangeCondition)target;
                    return temp.getConditionalDataItem();

                }

            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns a fresh empty object, which the unmarshaller fills from the child
                // element before passing it to setValue.
                return new com.obvezo.cognos.schemas.report.ConditionalDataItem();

            }

            @Override
			public void setValue(java.lang.Object target, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {

                        V2_pointRangeCondition temp = (V2_pointRangeCondition)target;
                        // Overwrites any earlier value, because the field is single-valued.
                        temp.setConditionalDataItem((com.obvezo.cognos.schemas.report.ConditionalDataItem) value);

                    } catch (Exception e) {
                        throw new IllegalStateException(e.toString());
                    }

                }

        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalDataItem");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Registered first, so this is the first child element in the sequence.
        addSequenceElement(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();        
        fieldValidator.setMinOccurs(1);        
        desc.setValidator(fieldValidator);


        //-- _v2_pointRangeCases
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_pointRangeCases.class, "v2_pointRangeCases", "v2_pointRangeCases", org.exolab.castor.xml.NodeType.Element);        
        // Handler for the optional v2_pointRangeCases child, whose own content is described by its
        // own descriptor.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            
            @Override
			public java.lang.Object getValue(java.lang.Object target)
                    throws java.lang.IllegalStateException
                {
                    V2_pointRangeCondition temp  = (V2_pointRangeCondition)target;
                    return temp.getV2_pointRangeCases();
                }

            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_pointRangeCases();

            }

            @Override
			public void setValue(java.lang.Object target, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        V2_pointRangeCondition temp = (V2_pointRangeCondition)target;
                        temp.setV2_pointRangeCases((com.obvezo.cognos.schemas.report.V2_pointRangeCases) value);

                    } catch (Exception e) {
                        throw new IllegalStateException(e.toString());
                    }

                }

           };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_pointRangeCases");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // There is no setRequired call here and no minOccurs on the validator below, so this child
        // may be absent and the property may stay null.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        // A validator with default bounds. It is attached so the field still takes part in
        // validation, with no minimum count.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        
        desc.setValidator(fieldValidator);

        //-- _v2_pointRangeRemaining
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_pointRangeRemaining.class, "v2_pointRangeRemaining", "v2_pointRangeRemaining", org.exolab.castor.xml.NodeType.Element);        
        // Handler for the optional v2_pointRangeRemaining child, the last element of the sequence.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            
            @Override
			public java.lang.Object getValue(java.lang.Object target)
                    throws java.lang.IllegalStateException
                {
                    V2_pointRangeCondition temp  = (V2_pointRangeCondition)target;
                    return temp.getV2_pointRangeRemaining();

                }

            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.V2_pointRangeRemaining();

            }

            @Override
			public void setValue(java.lang.Object target, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        V2_pointRangeCondition temp = (V2_pointRangeCondition)target;
                        temp.setV2_pointRangeRemaining((com.obvezo.cognos.schemas.report.V2_pointRangeRemaining) value);

                    } catch (Exception e) {
                        throw new IllegalStateException(e.toString());
                    }

                }

        };
        // The schema type names the Java class. The namespace matches the other children, so this
        // element is recognized only in the report namespace.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_pointRangeRemaining");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        
        // As with v2_pointRangeCases, no minimum count is set, so this child is optional.
        desc.setValidator(fieldValidator);

    }

    /**
     * Null leaves the access mode unspecified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    /**
     * Always null, because _identity is never assigned and the class has no identity field.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.V2_pointRangeCondition.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor itself serves as the type validator. It checks an instance against the field
     * validators set up in the constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    /**
     * Returns v2_pointRangeCondition, the element name used when marshaling.
     */
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
