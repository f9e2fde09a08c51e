package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.MdDimension;

/**
 * Class MdDimensionDescriptor.
 */
@SuppressWarnings("unused")
public class MdDimensionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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

    @SuppressWarnings("rawtypes")
	public MdDimensionDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "mdDimension";
        _elementDefinition = true;
        // Child elements must appear in the order they are added with addSequenceElement.
        setCompositorAsSequence();
		// Shared scratch variables, reassigned for each field below; none is kept after the
		// constructor ends.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl   attrDesc = null;
        org.exolab.castor.xml.XMLFieldHandler               attrHand = null;
        org.exolab.castor.xml.FieldValidator                attrVald = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl   elemDesc = null;
        org.exolab.castor.xml.XMLFieldHandler               elemHand = null;
        org.exolab.castor.xml.FieldValidator                elemVald = null;

    
      //-- initialize attribute descriptors
        //-- _name
        attrDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // The string is set as a whole value, not as an object the unmarshaller fills in, so
        // newInstance returns null.
        attrDesc.setImmutable(true);
        attrHand = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                MdDimension target = (MdDimension) object;
                return target.getName();
            }
            @Override()
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // Any failure, including a ClassCastException from a wrong value type, is rethrown
                // as IllegalStateException with only the message text, so the original stack trace
                // is lost.
                try {
                    MdDimension target = (MdDimension) object;
                    target.setName( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override()
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Null because a String attribute is built from its text, not from an empty
                // instance.
                return null;
            }
        };
        attrDesc.setSchemaType("string");
        attrDesc.setHandler(attrHand);
        // A missing name attribute fails validation.
        attrDesc.setRequired(true);
        attrDesc.setMultivalued(false);
        addFieldDescriptor(attrDesc);
        
        //-- validation code for: _name
        attrVald = new org.exolab.castor.xml.FieldValidator();
        // A minimum of 1 backs the required flag at validation time.
        attrVald.setMinOccurs(1);
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            attrVald.setValidator(typeValidator);
            // Keeps whitespace in the name exactly as written, with no trimming or collapsing.
            typeValidator.setWhiteSpace("preserve");
        }
        attrDesc.setValidator(attrVald);
        //-- initialize element descriptors

        //-- _mdHierarchy
        elemDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MdHierarchy.class, "mdHierarchy", "mdHierarchy", org.exolab.castor.xml.NodeType.Element);
        elemHand = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                MdDimension target = (MdDimension) object;
                return target.getMdHierarchy();
            }
            @Override()
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    MdDimension target = (MdDimension) object;
                    target.setMdHierarchy( (com.obvezo.cognos.schemas.report.MdHierarchy) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override()
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty child for the unmarshaller to fill before setValue hands it
                // over.
                return new com.obvezo.cognos.schemas.report.MdHierarchy();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.MdHierarchy");
        elemDesc.setHandler(elemHand);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // A dimension without its single mdHierarchy child fails validation.
        elemDesc.setRequired(true);
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        // Registers the element in the sequence order; its position among other sequence elements
        // defines the order expected in XML.
        addSequenceElement(elemDesc);
        //-- validation code for: _mdHierarchy
        elemVald = new org.exolab.castor.xml.FieldValidator();
        elemVald.setMinOccurs(1);
        elemDesc.setValidator(elemVald);
    } //-- com.obvezo.cognos.schemas.report.descriptors.MdDimensionDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override()
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override()
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Never assigned, so this class reports no identity.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.MdDimension.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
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
    @Override()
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
    @Override()
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself is the validator, through its registered field validators.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override()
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
    @Override()
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
