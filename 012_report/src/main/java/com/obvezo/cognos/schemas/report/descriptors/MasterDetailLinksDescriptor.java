package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.MasterDetailLinks;

/**
 * Class com.obvezo.cognos.schemas.report.descriptors.MasterDetailLinksDescriptor
 */
public class MasterDetailLinksDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "masterDetailLinks";

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public MasterDetailLinksDescriptor() {
        // Castor descriptor for masterDetailLinks, which holds zero or more masterDetailLink
        // children.
        super();
        _elementDefinition = true;

        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        
        //-- set grouping compositor
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  typeInfo;

        
          //-- initialize element descriptors
        
          //-- _masterDetailLinkList
        typeInfo = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.MasterDetailLink.class, "masterDetailLinkList", "masterDetailLink", org.exolab.castor.xml.NodeType.Element );
        handler =  new org.exolab.castor.xml.XMLFieldHandler() {

           public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                    return ((MasterDetailLinks)object).getMasterDetailLink();
           }

            // Called once for each masterDetailLink element; it appends in document order.
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MasterDetailLinks)object).addMasterDetailLink((com.obvezo.cognos.schemas.report.MasterDetailLink)value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Clears every link before the list is bound again.
            public void resetValue(java.lang.Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MasterDetailLinks)object).removeAllMasterDetailLink();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

			public java.lang.Object newInstance(Object parent) {
				return new com.obvezo.cognos.schemas.report.MasterDetailLink();
			}

       };
       typeInfo.setSchemaType("list");
       typeInfo.setComponentType("com.obvezo.cognos.schemas.report.MasterDetailLink");
       typeInfo.setHandler(handler);
       typeInfo.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       // Not marked required, unlike the markers list, so an empty masterDetailLinks is valid.
       typeInfo.setMultivalued(true);
       addFieldDescriptor(typeInfo);
       
       addSequenceElement(typeInfo);

       
       
           fieldValidator = new org.exolab.castor.xml.FieldValidator();
       { //-- local scope
           // Zero links are allowed.
           fieldValidator.setMinOccurs(0);
           
       }

       typeInfo.setValidator(fieldValidator);
       

        
    }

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
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.MasterDetailLinks.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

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
    }

}
