package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.MdDimensions;

/**
 * Class MdDimensionsDescriptor.
 */
@SuppressWarnings("unused")
public class MdDimensionsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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
	public MdDimensionsDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "mdDimensions";
        _elementDefinition = true;
        // Orders the repeated mdDimension children as registered.
        setCompositorAsSequence();
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl   attrDesc = null;
        org.exolab.castor.xml.XMLFieldHandler               attrHand = null;
        org.exolab.castor.xml.FieldValidator                attrVald = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl   elemDesc = null;
        org.exolab.castor.xml.XMLFieldHandler               elemHand = null;
        org.exolab.castor.xml.FieldValidator                elemVald = null;

    
        //-- initialize element descriptors

        //-- _mdDimensionList
        elemDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MdDimension.class, "mdDimensionList", "mdDimension", org.exolab.castor.xml.NodeType.Element);
        elemHand = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override()
            public java.lang.Object getValue(java.lang.Object object) 
                throws java.lang.IllegalStateException
            {
                MdDimensions target = (MdDimensions) object;
                // Returns the whole collection; the marshaller writes one element for each entry.
                return target.getMdDimension();
            }
            @Override()
            public void setValue(java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    MdDimensions target = (MdDimensions) object;
                    // Called once per parsed element and appends rather than replaces, so the
                    // order in the document is kept.
                    target.addMdDimension( (com.obvezo.cognos.schemas.report.MdDimension) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override()
            public void resetValue(Object object) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    MdDimensions target = (MdDimensions) object;
                    // Clears the list when the field is reset, so a later unmarshal does not
                    // append to old entries.
                    target.removeAllMdDimension();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override()
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives the unmarshaller a fresh dimension to fill for each element read.
                return new com.obvezo.cognos.schemas.report.MdDimension();
            }
        };
        // Schema type list with component type MdDimension tells the marshaller this is a
        // collection of that class.
        elemDesc.setSchemaType("list");
        elemDesc.setComponentType("com.obvezo.cognos.schemas.report.MdDimension");
        elemDesc.setHandler(elemHand);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setRequired(true);
        elemDesc.setMultivalued(true);
        addFieldDescriptor(elemDesc);
        addSequenceElement(elemDesc);
        //-- validation code for: _mdDimensionList
        elemVald = new org.exolab.castor.xml.FieldValidator();
        // At least one mdDimension is required; an empty list fails validation.
        elemVald.setMinOccurs(1);
        elemDesc.setValidator(elemVald);
    } //-- com.obvezo.cognos.schemas.report.descriptors.MdDimensionsDescriptor()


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
        return com.obvezo.cognos.schemas.report.MdDimensions.class;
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
