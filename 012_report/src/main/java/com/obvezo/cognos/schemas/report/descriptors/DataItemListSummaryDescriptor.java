/*
 * Tells the Castor XML framework how a DataItemListSummary object maps to a dataItemListSummary
 * element in a fixed namespace. The constructor registers four attributes (refDataItem,
 * aggregateMethod, name and label) and one XMLAttributes child element. Each is a field descriptor
 * whose handler calls the bean's matching getter or setter and whose validator says whether the
 * field must appear. refDataItem, aggregateMethod and name are required, while label and the child
 * element are optional. The getters below only return values fixed in the constructor, and the
 * descriptor acts as its own type validator, so validation runs against these field validators.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class DataItemListSummaryDescriptor.
 * 
 */
public class DataItemListSummaryDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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

    public DataItemListSummaryDescriptor() {
        // The base constructor prepares the field and sequence lists that the addFieldDescriptor
        // and addSequenceElement calls below fill.
        super();
        // Returned by getNameSpaceURI. The XMLAttributes child descriptor repeats the same URI, so
        // changing it here alone would leave the child in the old namespace.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        // Element name returned by getXMLName, written as the tag when marshalling and matched
        // against the tag when unmarshalling.
        _xmlName = "dataItemListSummary";
        // true says the class stands for a whole element definition, and isElementDefinition
        // returns this value unchanged.
        _elementDefinition = true;

        Object _attributeMappingFields = null;
        
          //-- initialize attribute descriptors
        
        //-- _refDataItem
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _refDataItemField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem", org.exolab.castor.xml.NodeType.Attribute);
        // Marks the field's type as immutable, so the String is set whole rather than changed in
        // place.
        _refDataItemField.setImmutable(true);
        // getValue casts the incoming object to DataItemListSummary, so applying this handler to
        // any other class throws ClassCastException at that point.
        org.exolab.castor.xml.XMLFieldHandler _refDataItemHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
                return target.getRefDataItem();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // A failed cast of the target, a value that is not a String, or any setter failure
                // is rethrown as IllegalStateException, with the original exception's toString as
                // its message.
                try {
                    com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
                    target.setRefDataItem( (java.lang.String) value);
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
        // Schema type recorded for the field; setValue casts the value to String, so it must
        // arrive in that form.
        _refDataItemField.setSchemaType("string");
        _refDataItemField.setHandler(_refDataItemHandler);
        // Required, together with minOccurs 1 on the validator below, so validating an object
        // whose refDataItem is null fails.
        _refDataItemField.setRequired(true);
        _refDataItemField.setMultivalued(false);
        // Registered as an attribute because the descriptor was built with NodeType.Attribute.
        // Attributes are not added to the sequence, since XML attribute order carries no meaning.
        addFieldDescriptor(_refDataItemField);
        
        
        //-- validation code for: _refDataItemField
        org.exolab.castor.xml.FieldValidator _refDataItemValidator = new org.exolab.castor.xml.FieldValidator();
        _refDataItemValidator.setMinOccurs(1);
        org.exolab.castor.xml.validators.StringValidator _refDataItemStringValidator = new org.exolab.castor.xml.validators.StringValidator();
        _refDataItemValidator.setValidator(_refDataItemStringValidator);
        // preserve keeps whitespace as written during the string check: a value of " Sales " is
        // checked with both spaces.
        _refDataItemStringValidator.setWhiteSpace("preserve");
        // The FieldValidator checks occurrence and hands the value check to the StringValidator
        // configured just above.
        _refDataItemField.setValidator(_refDataItemValidator);
        
        //-- _aggregateMethod
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _aggregateMethodField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataItemListSummaryAggregateMethodType.class, "aggregateMethod", "aggregateMethod", org.exolab.castor.xml.NodeType.Attribute);
        {//-- local scope
            // Starts as null and is assigned only at the end of this block, once the plain handler
            // exists to be wrapped.
            org.exolab.castor.xml.XMLFieldHandler handler = null;
            // temp reads and writes the enum-typed property directly. Castor reaches it only
            // through the wrapper made below.
            org.exolab.castor.xml.XMLFieldHandler temp = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue(java.lang.Object object) 
                    throws java.lang.IllegalStateException
                {
                    com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
                    return target.getAggregateMethod();
                }
                public void setValue(java.lang.Object object, java.lang.Object value) 
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
                        target.setAggregateMethod( (com.obvezo.cognos.schemas.report.types.DataItemListSummaryAggregateMethodType) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance(java.lang.Object parent) {
                    return null;
                }
            };
            // EnumFieldHandler converts between the attribute's text and
            // DataItemListSummaryAggregateMethodType and passes the converted value to temp.
            // temp's setValue therefore receives the enum type rather than the raw string.
            handler = (new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataItemListSummaryAggregateMethodType.class, temp));
            _aggregateMethodField.setImmutable(true);
            _aggregateMethodField.setSchemaType("DataItemListSummaryAggregateMethodType");
            // The wrapper, not temp, is installed, so every read and write of aggregateMethod goes
            // through the enum conversion.
            _aggregateMethodField.setHandler(handler);
        } //-- local scope
        _aggregateMethodField.setRequired(true);
        _aggregateMethodField.setMultivalued(false);
        addFieldDescriptor(_aggregateMethodField);
        
        
        //-- validation code for: _aggregateMethodField
        org.exolab.castor.xml.FieldValidator _aggregateMethodValidator = new org.exolab.castor.xml.FieldValidator();
        // Only presence is checked here. Unlike the string attributes, no StringValidator is
        // attached.
        _aggregateMethodValidator.setMinOccurs(1);
        _aggregateMethodField.setValidator(_aggregateMethodValidator);
        
        //-- _name
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _nameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        _nameField.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler _nameHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
                return target.getName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
                    target.setName( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        _nameField.setSchemaType("string");
        _nameField.setHandler(_nameHandler);
        // name is required like refDataItem, and its validator below also sets minOccurs 1.
        _nameField.setRequired(true);
        _nameField.setMultivalued(false);
        addFieldDescriptor(_nameField);
        
        
        //-- validation code for: _nameField
        org.exolab.castor.xml.FieldValidator _nameValidator = new org.exolab.castor.xml.FieldValidator();
        _nameValidator.setMinOccurs(1);
        org.exolab.castor.xml.validators.StringValidator _nameStringValidator = new org.exolab.castor.xml.validators.StringValidator();
        _nameValidator.setValidator(_nameStringValidator);
        _nameStringValidator.setWhiteSpace("preserve");
        _nameField.setValidator(_nameValidator);
        
        //-- _label
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _labelField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "label", "label", org.exolab.castor.xml.NodeType.Attribute);
        _labelField.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler _labelHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
                return target.getLabel();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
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
        
          //-- initialize element descriptors
        
        //-- _XMLAttributes
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _XMLAttributesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        // Unlike the attribute handlers, this newInstance returns a fresh XMLAttributes. That
        // gives the unmarshaller an object to fill from the child element before setValue stores
        // it on the parent.
        org.exolab.castor.xml.XMLFieldHandler _XMLAttributesHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
                return target.getXMLAttributes();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    com.obvezo.cognos.schemas.report.DataItemListSummary target = (com.obvezo.cognos.schemas.report.DataItemListSummary) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        _XMLAttributesField.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        _XMLAttributesField.setHandler(_XMLAttributesHandler);
        // The child element is expected in the same namespace as the parent element.
        _XMLAttributesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _XMLAttributesField.setMultivalued(false);
        addFieldDescriptor(_XMLAttributesField);
        // XMLAttributes is the only element added to the sequence, so the sequence has a single
        // entry.
        addSequenceElement(_XMLAttributesField);
        
        
        //-- validation code for: _XMLAttributesField
        org.exolab.castor.xml.FieldValidator _XMLAttributesFieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A default FieldValidator with no minOccurs, so a missing XMLAttributes child is not a
        // validation error.
        _XMLAttributesField.setValidator(_XMLAttributesFieldValidator);

    } //-- com.obvezo.cognos.schemas.report.descriptors.DataItemListSummaryDescriptor()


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
        return com.obvezo.cognos.schemas.report.DataItemListSummary.class;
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
        // field validators set in the constructor, such as minOccurs 1 on refDataItem,
        // aggregateMethod and name.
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
