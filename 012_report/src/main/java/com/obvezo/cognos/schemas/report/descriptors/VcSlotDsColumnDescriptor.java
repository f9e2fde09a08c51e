/*
 * Maps a VcSlotDsColumn object to the vcSlotDsColumn element for Castor marshalling and
 * unmarshalling. The constructor first registers three attributes: refDsColumn, a required string
 * that keeps its whitespace, and rollupMethod and dsSort, two enumerated values not marked
 * required. Two child elements not marked required come next, vcValueFormat and XMLAttributes.
 * Each field's handler forwards reads and writes to the matching VcSlotDsColumn accessor; the two
 * enumerated attributes go through an EnumFieldHandler wrapper, and the child element handlers
 * also create empty children during unmarshalling. The accessor methods return the element name,
 * namespace and target class fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VcSlotDsColumn;

/**
 * Class VcSlotDsColumnDescriptor.
 */
public class VcSlotDsColumnDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Namespace URI returned by getNameSpaceURI; the two child element descriptors are given the
     * same URI, while the attribute descriptors get none.
     */
    private java.lang.String _nsURI;

    /**
     * Element name vcSlotDsColumn, returned by getXMLName.
     */
    private java.lang.String _xmlName;

    /**
     * Set to true, so isElementDefinition reports an element definition.
     */
    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public VcSlotDsColumnDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "vcSlotDsColumn";
        _elementDefinition = true;
        // No choice compositor is set here; handler and fieldValidator are reassigned for each
        // field below before being attached to that field's descriptor.
        org.exolab.castor.mapping.FieldHandler  handler = null;
        org.exolab.castor.xml.FieldValidator    fieldValidator = null;
        //-- initialize attribute descriptors

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc;
        //-- _refDsColumn
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refDsColumn", "refDsColumn", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                VcSlotDsColumn target = (VcSlotDsColumn) object;
                return target.getRefDsColumn();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    VcSlotDsColumn target = (VcSlotDsColumn) object;
                    // Any exception from the cast or the setter is rethrown as
                    // IllegalStateException with only its text, so the original stack trace is not
                    // carried along.
                    target.setRefDsColumn( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Returns null: no object is created through this handler for the string
                // attribute.
                return null;
            }
        } );
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // refDsColumn is required, and the validator below adds minOccurs 1 to match.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator sv = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(sv);
            // The whitespace facet is set after the validator is attached, which still takes
            // effect because fieldValidator holds this same sv object; with preserve, spaces, tabs
            // and line breaks in the attribute value are kept exactly as written.
            sv.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //-- _rollupMethod
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.VcSlotDsColumnRollupMethodType.class, "rollupMethod", "rollupMethod", org.exolab.castor.xml.NodeType.Attribute);
        // Raw handler for the rollupMethod attribute, typed as VcSlotDsColumnRollupMethodType; it
        // does only the cast and the accessor calls and is wrapped below.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                VcSlotDsColumn target = (VcSlotDsColumn) object;
                return target.getRollupMethod();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    VcSlotDsColumn target = (VcSlotDsColumn) object;
                    target.setRollupMethod( (com.obvezo.cognos.schemas.report.types.VcSlotDsColumnRollupMethodType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return null;
            }
        } );
        // The raw handler is wrapped before setHandler runs, so the descriptor ends up with the
        // EnumFieldHandler. It converts between the attribute text and
        // VcSlotDsColumnRollupMethodType and delegates the actual get and set to the inner
        // handler.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.VcSlotDsColumnRollupMethodType.class, handler);
        desc.setImmutable(true);
        // Schema type is the bare enumeration type name, whereas the element fields below use
        // fully qualified class names.
        desc.setSchemaType("VcSlotDsColumnRollupMethodType");
        desc.setHandler(handler);
        // There is no setRequired call, so rollupMethod is not a required attribute.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        // Plain validator with no occurrence bounds and no value validator configured.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _dsSort
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.VcSlotDsColumnDsSortType.class, "dsSort", "dsSort", org.exolab.castor.xml.NodeType.Attribute);
        // dsSort follows the same enumeration pattern as rollupMethod, typed as
        // VcSlotDsColumnDsSortType.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                VcSlotDsColumn target = (VcSlotDsColumn) object;
                return target.getDsSort();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    VcSlotDsColumn target = (VcSlotDsColumn) object;
                    target.setDsSort( (com.obvezo.cognos.schemas.report.types.VcSlotDsColumnDsSortType) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return null;
            }
        } );
        // The wrap must again come before setHandler below, or the descriptor would hold the raw
        // handler without the text to enumeration conversion.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.VcSlotDsColumnDsSortType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("VcSlotDsColumnDsSortType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _vcValueFormat
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.VcValueFormat.class, "vcValueFormat", "vcValueFormat", org.exolab.castor.xml.NodeType.Element);
        // vcValueFormat is a child element in the report namespace and is not marked required.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                VcSlotDsColumn target = (VcSlotDsColumn) object;
                return target.getVcValueFormat();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    VcSlotDsColumn target = (VcSlotDsColumn) object;
                    target.setVcValueFormat( (com.obvezo.cognos.schemas.report.VcValueFormat) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Creates the empty VcValueFormat that the element's content populates during
                // unmarshalling.
                return new com.obvezo.cognos.schemas.report.VcValueFormat();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.VcValueFormat");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Only the two element fields are added to the sequence list; the attributes above are
        // not, since XML attributes carry no order.
        addSequenceElement(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _XMLAttributes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        // The XMLAttributes child element is wired like vcValueFormat: not required, in the same
        // namespace, with a fresh instance from newInstance.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                VcSlotDsColumn target = (VcSlotDsColumn) object;
                return target.getXMLAttributes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    VcSlotDsColumn target = (VcSlotDsColumn) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.VcSlotDsColumnDescriptor()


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
        // Returns null, so no access mode is declared for VcSlotDsColumn.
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
        // _identity is never assigned in this class, so this returns null.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Fixed to VcSlotDsColumn, the class every handler above casts its target object to.
        return com.obvezo.cognos.schemas.report.VcSlotDsColumn.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never set, so this returns null.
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
        // Returns the descriptor itself, so validation of a VcSlotDsColumn uses the field
        // descriptors and validators built in the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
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
