package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.MdDimensionalInfo;

/**
 * Class MdDimensionalInfoDescriptor.
 */
@SuppressWarnings("unused")
public class MdDimensionalInfoDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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
	public MdDimensionalInfoDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "mdDimensionalInfo";
        _elementDefinition = true;
		// This class does not call setCompositorAsSequence, unlike its children, yet it still
		// registers sequence elements below.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl   attrDesc = null;
        org.exolab.castor.xml.XMLFieldHandler               attrHand = null;
        org.exolab.castor.xml.FieldValidator                attrVald = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl   elemDesc = null;
        org.exolab.castor.xml.XMLFieldHandler               elemHand = null;
        org.exolab.castor.xml.FieldValidator                elemVald = null;

    
        //-- initialize element descriptors

        //-- _mdDimensions
        elemDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MdDimensions.class, "mdDimensions", "mdDimensions", org.exolab.castor.xml.NodeType.Element);
        elemHand = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                MdDimensionalInfo target = (MdDimensionalInfo) object;
                return target.getMdDimensions();
            }
            @Override()
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    MdDimensionalInfo target = (MdDimensionalInfo) object;
                    target.setMdDimensions( (com.obvezo.cognos.schemas.report.MdDimensions) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override()
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.MdDimensions();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.MdDimensions");
        elemDesc.setHandler(elemHand);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Neither child is marked required, and no minimum is set on its validator, so
        // mdDimensions may be absent.
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        // Puts mdDimensions before mdFacts in the registered element order.
        addSequenceElement(elemDesc);
        //-- validation code for: _mdDimensions
        elemVald = new org.exolab.castor.xml.FieldValidator();
        // This validator has no bounds set, so it adds no occurrence constraint.
        elemDesc.setValidator(elemVald);

        //-- _mdFacts
        elemDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MdFacts.class, "mdFacts", "mdFacts", org.exolab.castor.xml.NodeType.Element);
        elemHand = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                MdDimensionalInfo target = (MdDimensionalInfo) object;
                return target.getMdFacts();
            }
            @Override()
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    MdDimensionalInfo target = (MdDimensionalInfo) object;
                    target.setMdFacts( (com.obvezo.cognos.schemas.report.MdFacts) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override()
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates an empty MdFacts for the unmarshaller to fill.
                return new com.obvezo.cognos.schemas.report.MdFacts();
            }
        };
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.MdFacts");
        elemDesc.setHandler(elemHand);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Optional like mdDimensions, since there is no required flag and no minimum.
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        // Added second, so mdFacts is registered after mdDimensions.
        addSequenceElement(elemDesc);
        //-- validation code for: _mdFacts
        elemVald = new org.exolab.castor.xml.FieldValidator();
        // This validator has no bounds set, so mdFacts may be missing.
        elemDesc.setValidator(elemVald);
    } //-- com.obvezo.cognos.schemas.report.descriptors.MdDimensionalInfoDescriptor()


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
        // Never assigned, so this class has no identity.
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
        return com.obvezo.cognos.schemas.report.MdDimensionalInfo.class;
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
        // The descriptor validates through its own field validators.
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
