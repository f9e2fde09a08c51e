/*
 * Tells the Castor XML framework how a DataItemLevelSet object maps to a dataItemLevelSet element
 * in a fixed namespace. The constructor registers three attributes and five child elements. Each
 * is a field descriptor whose handler calls the bean's matching getter or setter and whose
 * validator says whether the field must appear. The name attribute and the dmLevel, dmDimension
 * and dmHierarchy elements are required; label, detail, setSorting and XMLAttributes are optional.
 * Child elements enter the sequence in the order dmLevel, dmDimension, dmHierarchy, setSorting,
 * XMLAttributes. The getters below return values fixed in the constructor, and the descriptor acts
 * as its own type validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class DataItemLevelSetDescriptor.
 * 
 */
public class DataItemLevelSetDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI;

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public DataItemLevelSetDescriptor() {
        // The base constructor prepares the field and sequence lists that the addFieldDescriptor
        // and addSequenceElement calls below fill.
        super();
        // Returned by getNameSpaceURI. Every child element descriptor below repeats this URI, so
        // changing it here alone would leave the five children in the old namespace.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        // Element name returned by getXMLName, written as the tag when marshalling and matched
        // against the tag when unmarshalling.
        _xmlName = "dataItemLevelSet";
        _elementDefinition = true;

        // Declared here but not read anywhere in the constructor.
        Object _attributeMappingFields = null;
        
          //-- initialize attribute descriptors
        
        //-- _name
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _nameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // Marks the field's type as immutable, so the String is set whole rather than changed in
        // place.
        _nameField.setImmutable(true);
        // getValue casts the incoming object to DataItemLevelSet, so applying this handler to any
        // other class throws ClassCastException at that point.
        org.exolab.castor.xml.XMLFieldHandler _nameHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                return target.getName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // A failed cast, a value that is not a String, or a setter failure is rethrown as
                // IllegalStateException, with the original exception's toString as its message.
                try {
                    com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                    target.setName( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            // Returns null: no object is constructed for an attribute, and its value goes straight
            // to setValue.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        _nameField.setSchemaType("string");
        _nameField.setHandler(_nameHandler);
        // Required, together with minOccurs 1 on the validator below, so validating an object
        // whose name is null fails.
        _nameField.setRequired(true);
        _nameField.setMultivalued(false);
        // Registered as an attribute because the descriptor was built with NodeType.Attribute.
        // Attributes are not put in the sequence, since XML attribute order carries no meaning.
        addFieldDescriptor(_nameField);
        
        
        //-- validation code for: _nameField
        org.exolab.castor.xml.FieldValidator _nameValidator = new org.exolab.castor.xml.FieldValidator();
        _nameValidator.setMinOccurs(1);
        org.exolab.castor.xml.validators.StringValidator _nameStringValidator = new org.exolab.castor.xml.validators.StringValidator();
        _nameValidator.setValidator(_nameStringValidator);
        // preserve keeps whitespace unchanged during the string check: a name of " Year " is
        // validated with both spaces.
        _nameStringValidator.setWhiteSpace("preserve");
        // The FieldValidator checks occurrence and hands the value check to the StringValidator
        // configured just above.
        _nameField.setValidator(_nameValidator);
        
        //-- _label
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _labelField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "label", "label", org.exolab.castor.xml.NodeType.Attribute);
        _labelField.setImmutable(true);
        // Same get and set pattern as name, bound to the bean's label property.
        org.exolab.castor.xml.XMLFieldHandler _labelHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                return target.getLabel();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                    target.setLabel( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        _labelField.setSchemaType("string");
        _labelField.setHandler(_labelHandler);
        // label has no setRequired call, and its validator below sets no minOccurs, so the
        // attribute may be absent. Only the whitespace rule applies to it.
        _labelField.setMultivalued(false);
        addFieldDescriptor(_labelField);
        
        
        //-- validation code for: _labelField
        org.exolab.castor.xml.FieldValidator _labelValidator = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator _labelStringValidator = new org.exolab.castor.xml.validators.StringValidator();
        _labelValidator.setValidator(_labelStringValidator);
        _labelStringValidator.setWhiteSpace("preserve");
        _labelField.setValidator(_labelValidator);
        
        //-- _detail
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _detailField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, "detail", "detail", org.exolab.castor.xml.NodeType.Attribute);
        {//-- local scope
            // Typed as the general FieldHandler interface, which setHandler accepts. It will hold
            // the EnumFieldHandler wrapper rather than the plain handler.
            org.exolab.castor.mapping.FieldHandler handler = null;
            // temp reads and writes the enum-typed detail property directly. Castor reaches it
            // only through the wrapper built at the end of this block.
            org.exolab.castor.xml.XMLFieldHandler temp = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object) 
                    throws java.lang.IllegalStateException
                {
                    com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                    return target.getDetail();
                }
                public void setValue(java.lang.Object object, java.lang.Object value) 
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        // The target cast runs before the null check, so a wrong target type still
                        // fails. After that, a null value returns early and leaves the current
                        // detail untouched: a detail already set stays set when null arrives.
                        com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                        // ignore null values
                        if (value == null) return;
                        
                        target.setDetail( (com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return null;
                }
            };
            // EnumFieldHandler converts between the attribute's text and
            // DataItemDetailAttributesDetailType and passes the converted value to temp. temp's
            // setValue therefore sees the enum type, not the string.
            handler = (new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType.class, temp));
            _detailField.setImmutable(true);
            _detailField.setSchemaType("DataItemDetailAttributesDetailType");
            // The wrapper, not temp, is installed, so every read and write of detail goes through
            // the enum conversion.
            _detailField.setHandler(handler);
        } //-- local scope
        // detail has no setRequired call, so the attribute is optional.
        _detailField.setMultivalued(false);
        addFieldDescriptor(_detailField);
        
        
        //-- validation code for: _detailField
        org.exolab.castor.xml.FieldValidator _detailValidator = new org.exolab.castor.xml.FieldValidator();
        // A default FieldValidator with no minOccurs, so an absent detail passes validation.
        _detailField.setValidator(_detailValidator);
        
          //-- initialize element descriptors
        
        //-- _dmLevel
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmLevelField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmLevel.class, "dmLevel", "dmLevel", org.exolab.castor.xml.NodeType.Element);
        // Element handlers follow the attribute pattern: getValue and setValue cast to
        // DataItemLevelSet and call the bean's accessors.
        org.exolab.castor.xml.XMLFieldHandler _dmLevelHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                return target.getDmLevel();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                    target.setDmLevel( (com.obvezo.cognos.schemas.report.DmLevel) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns a fresh DmLevel, giving the unmarshaller an object to fill from the
                // child element before setValue stores it on the parent.
                return new com.obvezo.cognos.schemas.report.DmLevel();
            }
        };
        _dmLevelField.setSchemaType("com.obvezo.cognos.schemas.report.DmLevel");
        _dmLevelField.setHandler(_dmLevelHandler);
        // The child element is expected in the same namespace as the parent element.
        _dmLevelField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Required, with minOccurs 1 below, so a DataItemLevelSet without a dmLevel fails
        // validation.
        _dmLevelField.setRequired(true);
        _dmLevelField.setMultivalued(false);
        addFieldDescriptor(_dmLevelField);
        // Adding to the sequence fixes child order. dmLevel is first, followed by dmDimension,
        // dmHierarchy, setSorting and XMLAttributes, so reordering these calls changes the
        // expected order.
        addSequenceElement(_dmLevelField);
        
        
        //-- validation code for: _dmLevelField
        org.exolab.castor.xml.FieldValidator _dmLevelFieldValidator = new org.exolab.castor.xml.FieldValidator();
        _dmLevelFieldValidator.setMinOccurs(1);
        _dmLevelField.setValidator(_dmLevelFieldValidator);
        
        //-- _dmDimension
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmDimensionField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmDimension.class, "dmDimension", "dmDimension", org.exolab.castor.xml.NodeType.Element);
        // Same get, set and create pattern as dmLevel, bound to the DmDimension child.
        org.exolab.castor.xml.XMLFieldHandler _dmDimensionHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                return target.getDmDimension();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                    target.setDmDimension( (com.obvezo.cognos.schemas.report.DmDimension) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // A new DmDimension is created for each dmDimension element read.
                return new com.obvezo.cognos.schemas.report.DmDimension();
            }
        };
        _dmDimensionField.setSchemaType("com.obvezo.cognos.schemas.report.DmDimension");
        _dmDimensionField.setHandler(_dmDimensionHandler);
        _dmDimensionField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Required like dmLevel, backed by minOccurs 1 on its validator.
        _dmDimensionField.setRequired(true);
        _dmDimensionField.setMultivalued(false);
        addFieldDescriptor(_dmDimensionField);
        // Second entry in the sequence, directly after dmLevel.
        addSequenceElement(_dmDimensionField);
        
        
        //-- validation code for: _dmDimensionField
        org.exolab.castor.xml.FieldValidator _dmDimensionFieldValidator = new org.exolab.castor.xml.FieldValidator();
        _dmDimensionFieldValidator.setMinOccurs(1);
        _dmDimensionField.setValidator(_dmDimensionFieldValidator);
        
        //-- _dmHierarchy
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dmHierarchyField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmHierarchy.class, "dmHierarchy", "dmHierarchy", org.exolab.castor.xml.NodeType.Element);
        // Same pattern again, bound to the DmHierarchy child.
        org.exolab.castor.xml.XMLFieldHandler _dmHierarchyHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                return target.getDmHierarchy();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                    target.setDmHierarchy( (com.obvezo.cognos.schemas.report.DmHierarchy) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // A new DmHierarchy is created for each dmHierarchy element read.
                return new com.obvezo.cognos.schemas.report.DmHierarchy();
            }
        };
        _dmHierarchyField.setSchemaType("com.obvezo.cognos.schemas.report.DmHierarchy");
        _dmHierarchyField.setHandler(_dmHierarchyHandler);
        _dmHierarchyField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Third required child, also backed by minOccurs 1.
        _dmHierarchyField.setRequired(true);
        _dmHierarchyField.setMultivalued(false);
        addFieldDescriptor(_dmHierarchyField);
        // Third entry in the sequence and the last of the required children.
        addSequenceElement(_dmHierarchyField);
        
        
        //-- validation code for: _dmHierarchyField
        org.exolab.castor.xml.FieldValidator _dmHierarchyFieldValidator = new org.exolab.castor.xml.FieldValidator();
        _dmHierarchyFieldValidator.setMinOccurs(1);
        _dmHierarchyField.setValidator(_dmHierarchyFieldValidator);
        
        //-- _setSorting
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _setSortingField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SetSorting.class, "setSorting", "setSorting", org.exolab.castor.xml.NodeType.Element);
        // Same handler pattern, bound to the SetSorting child.
        org.exolab.castor.xml.XMLFieldHandler _setSortingHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                return target.getSetSorting();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                    target.setSetSorting( (com.obvezo.cognos.schemas.report.SetSorting) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // A new SetSorting is created for each setSorting element read.
                return new com.obvezo.cognos.schemas.report.SetSorting();
            }
        };
        _setSortingField.setSchemaType("com.obvezo.cognos.schemas.report.SetSorting");
        _setSortingField.setHandler(_setSortingHandler);
        _setSortingField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // No setRequired call here, and its validator sets no minOccurs, so a missing setSorting
        // child passes validation.
        _setSortingField.setMultivalued(false);
        addFieldDescriptor(_setSortingField);
        // Fourth entry in the sequence, after the three required children.
        addSequenceElement(_setSortingField);
        
        
        //-- validation code for: _setSortingField
        org.exolab.castor.xml.FieldValidator _setSortingFieldValidator = new org.exolab.castor.xml.FieldValidator();
        _setSortingField.setValidator(_setSortingFieldValidator);
        
        //-- _XMLAttributes
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _XMLAttributesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        // Same handler pattern, bound to the XMLAttributes child.
        org.exolab.castor.xml.XMLFieldHandler _XMLAttributesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                return target.getXMLAttributes();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemLevelSet target = (com.obvezo.cognos.schemas.report.DataItemLevelSet) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // A new XMLAttributes is created for each XMLAttributes element read.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        _XMLAttributesField.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        _XMLAttributesField.setHandler(_XMLAttributesHandler);
        _XMLAttributesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _XMLAttributesField.setMultivalued(false);
        addFieldDescriptor(_XMLAttributesField);
        // Last entry in the sequence. Like setSorting, XMLAttributes is not marked required.
        addSequenceElement(_XMLAttributesField);
        
        
        //-- validation code for: _XMLAttributesField
        org.exolab.castor.xml.FieldValidator _XMLAttributesFieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A default FieldValidator with no minOccurs, so absence is not an error.
        _XMLAttributesField.setValidator(_XMLAttributesFieldValidator);

    } //-- com.obvezo.cognos.schemas.report.descriptors.DataItemLevelSetDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Overrides the Java Classs getAccessMode method to return
     * the correct AccessMode based on this ClassDescriptor.
     * 
     * @return the AccessMode to be used when accessing fields
     * of the Java class described by this ClassDescriptor.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Returns null, so this descriptor supplies no access mode of its own.
        return null;
    }

    /**
     * Overrides the Java Classs getIdentity method to return
     * the correct identity based on this ClassDescriptor.
     * 
     * @return the FieldDescriptor of the identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // The constructor never assigns _identity, so this returns null and no field acts as
        // identity.
        return _identity;
    }

    /**
     * Overrides the Java Classs getJavaClass method to return
     * the correct Java class. 
     * 
     * @return Class corresponding to this ClassDescriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Must agree with the casts in every handler above; otherwise each get and set would fail
        // with ClassCastException.
        return com.obvezo.cognos.schemas.report.DataItemLevelSet.class;
    }

    /**
     * Overrides the Java Classs getNameSpacePrefix method to
     * return the correct namespace prefix to use during
     * marshaling/unmarshaling. 
     * 
     * @return namespace prefix to use or null if no prefix is
     * specified.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned, so this returns null and no fixed prefix is requested.
        return _nsPrefix;
    }

    /**
     * Overrides the Java Classs getNameSpaceURI method to return
     * the namespace to use during mashaling/unmarshaling. 
     * 
     * @return The namespace URI to use or null if no URI is
     * specified.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        // Returns the URI set in the constructor, the same one given to each child element.
        return _nsURI;
    }

    /**
     * Overrides the Java Classs getValidator method to return the
     * correct TypeValidator associated with this class
     * descriptor. 
     * 
     * @return The TypeValidator to use or null of no specific one
     * exists
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // Returns the descriptor itself. Its inherited validation checks an object against the
        // field validators set in the constructor, such as minOccurs 1 on name and on the three
        // required child elements.
        return this;
    }

    /**
     * Overrides the Java Classs getXMLName method to return the
     * XML element name to use during mashaling/unmarshaling.
     * 
     * @return The XML element name to use
     */
    public java.lang.String getXMLName(
    ) {
        // Returns the element name set in the constructor.
        return _xmlName;
    }

    /**
     * Overrides the Java Classs is ElementDefinition method to
     * return the correct element definition value. 
     * 
     * @return True if the class corresponds to a document type
     * element definition.
     */
    public boolean isElementDefinition(
    ) {
        // Returns the true value set in the constructor.
        return _elementDefinition;
    }

}
