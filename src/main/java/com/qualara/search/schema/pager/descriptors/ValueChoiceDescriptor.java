/*
 * Describes to the Castor XML framework how a ValueChoice object maps to XML. Its content is a
 * choice between three elements: rawString as a String, rawNumber as a BigDecimal and rawStamp as
 * a Date. The constructor builds one field descriptor per element. Each descriptor gets a handler
 * that reads and writes through ValueChoice's getter and setter, and a validator for its schema
 * type. The other methods only return fixed metadata: the namespace URI is set, while prefix, XML
 * name and identity stay null.
 */
package com.qualara.search.schema.pager.descriptors;

import com.qualara.search.schema.pager.ValueChoice;

/**
 * Class ValueChoiceDescriptor.
 */
public class ValueChoiceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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
    private java.lang.String _nsURI = "http://www.qualara.com/pes/pager";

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

    public ValueChoiceDescriptor() {
        super();
        // isElementDefinition returns this flag, so the descriptor reports the type as not being a
        // global or anonymous element definition.
        _elementDefinition = false;
        // Marks the content as a choice, so the three elements registered below are alternatives
        // for the one value rather than all being expected together.
        setCompositorAsChoice();
        // These three locals are reused by each field block in turn; each block overwrites them
        // before registering, so a block must finish its setup before the next one starts.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler        handler        = null;
        org.exolab.castor.xml.FieldValidator          fieldValidator = null;
        
        //-- _rawString
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "rawString", "rawString", org.exolab.castor.xml.NodeType.Element);
        // Flags the String value as immutable, so Castor assigns a whole new value rather than
        // changing one in place.
        desc.setImmutable(true);
        // The handler is the only bridge between Castor and the object; it casts the target to
        // ValueChoice, so using it on any other class fails with a ClassCastException.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                ValueChoice target = (ValueChoice) object;
                return target.getRawString();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                // Any failure in the cast or setter becomes an IllegalStateException whose message
                // is the original exception's toString text.
                try {
                    ValueChoice target = (ValueChoice) object;
                    target.setRawString( (java.lang.String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns null, so no placeholder String is created for this field before its text is
            // read.
            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // The descriptor is registered both as a field, for lookup while marshalling, and as an
        // element of the content model; dropping either call leaves rawString unmapped.
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _rawString
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator);
        // With "preserve", whitespace is checked as written, so "  a b " is validated with its
        // leading and trailing spaces intact.
        typeValidator.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);
        //-- _rawNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "rawNumber", "rawNumber", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                ValueChoice target = (ValueChoice) object;
                return target.getRawNumber();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ValueChoice target = (ValueChoice) object;
                    target.setRawNumber( (java.math.BigDecimal) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Unlike rawString, this handler can hand Castor a ready instance, a BigDecimal of
                // zero.
                return new java.math.BigDecimal(0);
            }
        };
        desc.setImmutable(true);
        desc.setSchemaType("decimal");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _rawNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No bounds or digit limits are set on the validator, so any well-formed decimal passes.
        org.exolab.castor.xml.validators.DecimalValidator typeValidator1 = new org.exolab.castor.xml.validators.DecimalValidator();
        fieldValidator.setValidator(typeValidator1);
        desc.setValidator(fieldValidator);
        //-- _rawStamp
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.util.Date.class, "rawStamp", "rawStamp", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                throws IllegalStateException
            {
                ValueChoice target = (ValueChoice) object;
                return target.getRawStamp();
            }
            public void setValue(Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ValueChoice target = (ValueChoice) object;
                    target.setRawStamp( (java.util.Date) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // The fresh instance holds the current time; it is only a starting object for
                // Castor and is replaced by the parsed value.
                return new java.util.Date();
            }
        };
        // Wrapping in DateFieldHandler converts between Date objects and dateTime text; it must
        // wrap the inner handler before setHandler, or the setter would receive text instead of a
        // Date.
        handler = new org.exolab.castor.xml.handlers.DateFieldHandler(handler);
        desc.setImmutable(true);
        desc.setSchemaType("dateTime");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _rawStamp
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No earliest or latest bound is set, so any valid dateTime is accepted.
        org.exolab.castor.xml.validators.DateTimeValidator typeValidator2 = new org.exolab.castor.xml.validators.DateTimeValidator();
        fieldValidator.setValidator(typeValidator2);
        desc.setValidator(fieldValidator);
    } //-- com.qualara.search.schema.pager.descriptors.ValueChoiceDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Returning null leaves the access mode to Castor's default handling.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Never assigned in this class, so this is always null and ValueChoice has no identity
        // field.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.qualara.search.schema.pager.ValueChoice.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor serves as its own type validator through the behaviour it inherits.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // The constructor never sets the XML name, so this returns null.
        return _xmlName;
    } //-- java.lang.String getXMLName() 

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
