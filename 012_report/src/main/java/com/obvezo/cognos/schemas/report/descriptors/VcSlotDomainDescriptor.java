/*
 * Describes to Castor how a VcSlotDomain object maps to the vcSlotDomain XML element in the report
 * 15.5 namespace. The constructor registers three child element fields: vcDiscreteUsed,
 * vcScalarComputed and vcScalarSpecified. They are grouped under a choice compositor. Each field
 * gets a handler whose getValue and setValue call the matching VcSlotDomain accessor, and whose
 * newInstance builds an empty child object during unmarshalling. The getter methods hand back the
 * name, namespace and class fixed in the constructor, and the descriptor acts as its own type
 * validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VcSlotDomain;

/**
 * Class VcSlotDomainDescriptor.
 */
public class VcSlotDomainDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Namespace URI set in the constructor and returned by getNameSpaceURI; each child element
     * descriptor is given the same URI.
     */
    private java.lang.String _nsURI;

    /**
     * Local element name, set to vcSlotDomain in the constructor and returned by getXMLName.
     */
    private java.lang.String _xmlName;

    /**
     * Set to true in the constructor, so isElementDefinition reports this type as an element
     * definition.
     */
    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public VcSlotDomainDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "vcSlotDomain";
        _elementDefinition = true;
        // Choice compositor: the three element fields registered below are alternatives, so the
        // validator expects one of them inside vcSlotDomain rather than all three in sequence.
        setCompositorAsChoice();
        // handler and fieldValidator are reused for each field in turn; every block below
        // overwrites them before attaching them to its own field descriptor.
        org.exolab.castor.mapping.FieldHandler  handler = null;
        org.exolab.castor.xml.FieldValidator    fieldValidator = null;

        //-- initialize element descriptors

        //-- _vcDiscreteUsed
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc;
        // Ties the vcDiscreteUsed element to the VcDiscreteUsed class; the next two fields repeat
        // this same pattern of descriptor, handler, schema type, namespace, flags and validator.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.VcDiscreteUsed.class, "vcDiscreteUsed", "vcDiscreteUsed", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                VcSlotDomain target = (VcSlotDomain) object;
                return target.getVcDiscreteUsed();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    VcSlotDomain target = (VcSlotDomain) object;
                    // The cast and the setter call share one try block, so a wrong value type or a
                    // setter failure surfaces as IllegalStateException carrying only the original
                    // exception's text.
                    target.setVcDiscreteUsed( (com.obvezo.cognos.schemas.report.VcDiscreteUsed) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Called while unmarshalling to create the empty child object that the element's
                // content fills before setValue attaches it to the VcSlotDomain.
                return new com.obvezo.cognos.schemas.report.VcDiscreteUsed();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.VcDiscreteUsed");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Marked required here and given minOccurs 1 below; both flags sit on this one branch of
        // the choice.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Recorded in the descriptor's element order list as well as in its field list.
        addSequenceElement(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        //-- _vcScalarComputed
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.VcScalarComputed.class, "vcScalarComputed", "vcScalarComputed", org.exolab.castor.xml.NodeType.Element);
        // Same wiring for vcScalarComputed: getter, setter, a new VcScalarComputed from
        // newInstance, required with minOccurs 1.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                VcSlotDomain target = (VcSlotDomain) object;
                return target.getVcScalarComputed();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    VcSlotDomain target = (VcSlotDomain) object;
                    target.setVcScalarComputed( (com.obvezo.cognos.schemas.report.VcScalarComputed) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.VcScalarComputed();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.VcScalarComputed");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        //-- _vcScalarSpecified
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.VcScalarSpecified.class, "vcScalarSpecified", "vcScalarSpecified", org.exolab.castor.xml.NodeType.Element);
        // Same wiring again for vcScalarSpecified, the third branch of the choice.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                VcSlotDomain target = (VcSlotDomain) object;
                return target.getVcScalarSpecified();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    VcSlotDomain target = (VcSlotDomain) object;
                    target.setVcScalarSpecified( (com.obvezo.cognos.schemas.report.VcScalarSpecified) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.VcScalarSpecified();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.VcScalarSpecified");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.VcSlotDomainDescriptor()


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
        // Returns null, so no access mode is declared for VcSlotDomain.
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
        // _identity is never assigned in this class, so this returns null and VcSlotDomain has no
        // identity field.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Fixed to VcSlotDomain, the same class every handler above casts its target object to.
        return com.obvezo.cognos.schemas.report.VcSlotDomain.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned here, so the prefix returned is null.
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
        // The descriptor itself is returned as the validator, so checking a VcSlotDomain uses the
        // field descriptors, validators and choice compositor set up in the constructor.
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
