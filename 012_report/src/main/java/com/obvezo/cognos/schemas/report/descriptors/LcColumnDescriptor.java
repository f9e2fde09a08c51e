/*
 * Describes how LcColumn objects map to and from the lcColumn XML element for Castor marshalling
 * and unmarshalling. The constructor builds one field descriptor per XML attribute or child
 * element. Each descriptor carries an anonymous handler that reads and writes the matching
 * LcColumn property, plus a validator that enforces required counts and value ranges. The four
 * attributes come first (refDsColumn, rollupMethod, width, allowResize). The ten child elements
 * follow, and the order in which they are registered fixes their sequence order. The accessor
 * methods at the end report the element name, namespace and target class that the framework uses
 * to pick this descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.LcColumn;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.LongValidator;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * The descriptor also acts as its own type validator, as getValidator returns this instance, so
 * the field validators attached in the constructor are what gets checked when an LcColumn is
 * validated.
 */
public class LcColumnDescriptor extends XMLClassDescriptorImpl  {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _nsPrefix;
    /**
     * Namespace of the lcColumn element, returned by getNameSpaceURI; the same URI is also set on
     * every child element descriptor so children are matched in this namespace too.
     */
    private String _nsURI;
    /**
     * Local XML name that getXMLName returns; it must match the element tag for this descriptor to
     * be chosen when reading or writing.
     */
    private String _xmlName;
    /**
     * Set to true in the constructor and returned by isElementDefinition, declaring lcColumn a
     * global element rather than a named complex type.
     */
    private boolean _elementDefinition;
    /**
     * Left at its default null in this class, so getIdentity reports that LcColumn has no identity
     * field.
     */
    private XMLFieldDescriptor _identity;

      //----------------/
     //- Constructors -/
    //----------------/

    public LcColumnDescriptor() {
        // The superclass must be initialised before addFieldDescriptor and addSequenceElement are
        // called, since those register into its internal lists.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "lcColumn";
        // Marks lcColumn as an element definition so the framework can marshal an LcColumn as a
        // top-level element.
        _elementDefinition = true;
        
        // These three locals are reused for every field below, so each validator block binds to
        // whichever descriptor was assigned last; moving a validator block past the next
        // assignment would attach it to the wrong field.
        FieldValidator    fieldValidator    = null;
        XMLFieldDescriptorImpl descriptor   = null;
        FieldHandler      handler           = null;
        
        //-- initialize attribute descriptors
        
        //-- _refDsColumn
        descriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "refDsColumn", "refDsColumn", NodeType.Attribute);
        // Strings are immutable, so the framework replaces the value through setValue instead of
        // trying to change an existing instance in place.
        descriptor.setImmutable(true);
        handler = new XMLFieldHandler() {
            // Returns the raw string; when refDsColumn has not been set this is null and the
            // attribute is simply not written.
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getRefDsColumn();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                // Any failure, such as a ClassCastException when value is not a String, is
                // rethrown as IllegalStateException carrying only the original exception's text.
                try {
                    LcColumn target = (LcColumn) object;
                    target.setRefDsColumn( (java.lang.String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Attributes hold simple values, so no child object is created here; the unmarshaller
            // converts the attribute text and passes it to setValue.
            public Object newInstance(Object parent) {
                return null;
            }
        };
        descriptor.setSchemaType("string");
        descriptor.setHandler(handler);
        // Required plus the minOccurs of 1 below means a document whose lcColumn lacks refDsColumn
        // fails validation.
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        
                fieldValidator = new FieldValidator();
                { //-- local scope
                    StringValidator typeValidator;
                    typeValidator = new StringValidator();
                    // Keeps the attribute text exactly as written, so leading, trailing or
                    // repeated spaces in the column reference are not collapsed.
                    typeValidator.setWhiteSpace("preserve");
                    fieldValidator.setMinOccurs(1);
                    fieldValidator.setValidator(typeValidator);
                }
                descriptor.setValidator(fieldValidator);
        //-- _rollupMethod
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.LcColumnRollupMethodType.class, "rollupMethod", "rollupMethod", NodeType.Attribute);
        // This inner handler deals only with typed LcColumnRollupMethodType values; the
        // string-to-enum conversion is added by the wrapper built on the next statement.
        handler = (new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getRollupMethod();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setRollupMethod( (com.obvezo.cognos.schemas.report.types.LcColumnRollupMethodType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        // Wraps the typed handler so the attribute text is turned into the enum type on reading
        // and back into text on writing; handler now refers to the wrapper, which is what
        // setHandler installs.
        handler = new EnumFieldHandler(com.obvezo.cognos.schemas.report.types.LcColumnRollupMethodType.class, handler);
        descriptor.setImmutable(true);
        descriptor.setSchemaType("LcColumnRollupMethodType");
        descriptor.setHandler(handler);
        // Unlike refDsColumn, rollupMethod is not marked required, so lcColumn elements without it
        // are accepted.
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        
                // A bare FieldValidator with no type validator and no minOccurs adds no count or
                // range rule, leaving rollupMethod optional; allowed values are governed by the
                // enum type.
                fieldValidator = new FieldValidator();
                descriptor.setValidator(fieldValidator);
        //-- _width
        descriptor = new XMLFieldDescriptorImpl(java.lang.Long.TYPE, "width", "width", NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                // if the field is not set, return null
                // so the Marshaller doesn't use it.
                if (!target.hasWidth()) { return null; }
                // Boxes the primitive width; reached only when hasWidth is true, so a width of 0
                // is still written.
                return (java.lang.Long)target.getWidth();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    // ignore null values for non optional primitives
                    if (value == null) { return; }
                    target.setWidth( ((java.lang.Long) value).longValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        };
        // Declared as nonNegativeInteger and backed by the LongValidator below, so the value must
        // be a whole number of 0 or more.
        descriptor.setSchemaType("nonNegativeInteger");
        descriptor.setHandler(handler);
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        
                fieldValidator = new FieldValidator();
                { //-- local scope
                    LongValidator typeValidator;
                    typeValidator = new LongValidator();
                    // Width is required: with minOccurs 1 an lcColumn without a width attribute
                    // fails validation even though the handler tolerates null.
                    fieldValidator.setMinOccurs(1);
                    fieldValidator.setValidator(typeValidator);
                    // Lower bound of 0 inclusive: width="0" and width="120" pass, width="-5" is
                    // rejected; no upper bound is set beyond what a long can hold.
                    typeValidator.setMinInclusive(0L);
                }
                descriptor.setValidator(fieldValidator);
        //-- _allowResize
        descriptor = new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "allowResize", "allowResize", NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                // if the field is not set, return null
                // so the Marshaller doesn't use it.
                if (!target.hasAllowResize()) { return null; }
                // Maps the primitive result onto the shared Boolean constants instead of
                // allocating a new Boolean each time.
                return (target.getAllowResize() ? Boolean.TRUE : Boolean.FALSE);
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    // A null clears the has-flag through deleteAllowResize, so the attribute is
                    // omitted on the next marshal; this differs from width, where null is ignored.
                    if (value == null)  { target.deleteAllowResize();  return; }
                    target.setAllowResize( ((Boolean) value).booleanValue());
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return null;
            }
        };
        descriptor.setSchemaType("boolean");
        descriptor.setHandler(handler);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        
                fieldValidator = new FieldValidator();
                { //-- local scope
                    BooleanValidator typeValidator;
                    typeValidator = new BooleanValidator();
                    // BooleanValidator checks only that the text is a boolean; no occurrence rule
                    // is added, keeping the attribute optional.
                    fieldValidator.setValidator(typeValidator);
                }
                descriptor.setValidator(fieldValidator);
        //-- initialize element descriptors
        
        //-- _lcColumnTitle
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LcColumnTitle.class, "lcColumnTitle", "lcColumnTitle", NodeType.Element);
        // Element handlers follow the same get, set and newInstance pattern as the attributes, but
        // newInstance now creates the child object that the unmarshaller fills from the nested
        // element.
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getLcColumnTitle();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setLcColumnTitle( (com.obvezo.cognos.schemas.report.LcColumnTitle) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Creates an empty LcColumnTitle that the unmarshaller populates from the child
                // element's content before handing it to setValue.
                return new com.obvezo.cognos.schemas.report.LcColumnTitle();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.LcColumnTitle");
        descriptor.setHandler(handler);
        // The child element must be in the same report namespace as lcColumn; an lcColumnTitle in
        // another namespace would not match this descriptor.
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        // Registration order via addSequenceElement defines the sequence: lcColumnTitle,
        // lcColumnBody, lcGroup, lcColumnHierarchy, builtinViz, keyColumns, style, lcColumnFilter,
        // lcColumnFilterOptions, XMLAttributes; reordering these calls changes the expected and
        // written element order.
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                // lcColumnTitle must appear exactly once, since it is required here and the
                // descriptor is not multivalued.
                fieldValidator.setMinOccurs(1);
                descriptor.setValidator(fieldValidator);
        //-- _lcColumnBody
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LcColumnBody.class, "lcColumnBody", "lcColumnBody", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getLcColumnBody();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setLcColumnBody( (com.obvezo.cognos.schemas.report.LcColumnBody) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Creates an empty LcColumnBody for the unmarshaller to fill before setValue
                // stores it on the column.
                return new com.obvezo.cognos.schemas.report.LcColumnBody();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.LcColumnBody");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // lcColumnBody is the second required child; together with lcColumnTitle these are the
        // only elements an lcColumn must contain.
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        // Registered second, so lcColumnBody is expected directly after lcColumnTitle.
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                fieldValidator.setMinOccurs(1);
                descriptor.setValidator(fieldValidator);
        //-- _lcGroup
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LcGroup.class, "lcGroup", "lcGroup", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getLcGroup();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setLcGroup( (com.obvezo.cognos.schemas.report.LcGroup) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.LcGroup();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.LcGroup");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // lcGroup is optional, with no setRequired call and a validator without minOccurs; all
        // later children follow the same optional pattern.
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
                // Empty validator: lcGroup may be absent, and at most one is allowed because the
                // descriptor is single-valued.
                fieldValidator = new FieldValidator();
                descriptor.setValidator(fieldValidator);
        //-- _lcColumnHierarchy
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LcColumnHierarchy.class, "lcColumnHierarchy", "lcColumnHierarchy", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getLcColumnHierarchy();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setLcColumnHierarchy( (com.obvezo.cognos.schemas.report.LcColumnHierarchy) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Fresh LcColumnHierarchy instance for the nested element; its own descriptor
                // decides how its contents are read.
                return new com.obvezo.cognos.schemas.report.LcColumnHierarchy();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.LcColumnHierarchy");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                descriptor.setValidator(fieldValidator);
        //-- _builtinViz
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.BuiltinViz.class, "builtinViz", "builtinViz", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getBuiltinViz();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setBuiltinViz( (com.obvezo.cognos.schemas.report.BuiltinViz) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Creates the BuiltinViz child object that receives the nested element's content.
                return new com.obvezo.cognos.schemas.report.BuiltinViz();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.BuiltinViz");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                descriptor.setValidator(fieldValidator);
        //-- _keyColumns
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.KeyColumns.class, "keyColumns", "keyColumns", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getKeyColumns();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setKeyColumns( (com.obvezo.cognos.schemas.report.KeyColumns) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Creates an empty KeyColumns object for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.KeyColumns();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.KeyColumns");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                descriptor.setValidator(fieldValidator);
        //-- _style
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getStyle();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Creates the Style child object; being single-valued, a second style element is
                // not accepted.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                descriptor.setValidator(fieldValidator);
        //-- _lcColumnFilter
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LcColumnFilter.class, "lcColumnFilter", "lcColumnFilter", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getLcColumnFilter();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setLcColumnFilter( (com.obvezo.cognos.schemas.report.LcColumnFilter) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // Creates an empty LcColumnFilter; its own descriptor treats its content as a
                // choice, validated separately from this sequence.
                return new com.obvezo.cognos.schemas.report.LcColumnFilter();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.LcColumnFilter");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                descriptor.setValidator(fieldValidator);
        //-- _lcColumnFilterOptions
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LcColumnFilterOptions.class, "lcColumnFilterOptions", "lcColumnFilterOptions", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getLcColumnFilterOptions();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setLcColumnFilterOptions( (com.obvezo.cognos.schemas.report.LcColumnFilterOptions) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.LcColumnFilterOptions();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.LcColumnFilterOptions");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        // Registered after lcColumnFilter, so filter options must follow the filter when both are
        // present.
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                descriptor.setValidator(fieldValidator);
        //-- _XMLAttributes
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumn target = (LcColumn) object;
                return target.getXMLAttributes();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumn target = (LcColumn) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        // Added last, so XMLAttributes closes the sequence and must come after every other child
        // element of lcColumn.
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                descriptor.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.LcColumnDescriptor()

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
        // Returns no access mode, leaving the framework's default in place for LcColumn.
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
        // Returns the identity descriptor, which stays null for LcColumn.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Binds this descriptor to LcColumn; every handler above casts its target object to this
        // class, so the two must stay in step.
        return com.obvezo.cognos.schemas.report.LcColumn.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is not assigned in this class, so no specific prefix is requested when
        // marshalling.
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
        // Gives the namespace that, together with the XML name, identifies the lcColumn element.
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
        // The descriptor itself serves as the TypeValidator, applying the required flags,
        // occurrence counts and value ranges registered in the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // Returns lcColumn, the tag name written on marshal and matched on unmarshal.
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
        // Reports the flag set in the constructor, which is true for lcColumn.
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
