package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DetailContext;
import com.obvezo.cognos.schemas.report.MasterContext;
import com.obvezo.cognos.schemas.report.MasterDetailLink;

/**
 * Class com.obvezo.cognos.schemas.report.descriptors.MasterDetailLinkDescriptor
 */
public class MasterDetailLinkDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "masterDetailLink";

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public MasterDetailLinkDescriptor() {
        // Castor descriptor for masterDetailLink: a masterContext followed by a detailContext.
        super();
        _elementDefinition = true;

        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        
        //-- set grouping compositor
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  typeInfo;

        
          //-- initialize element descriptors
        
          //-- _masterContext
        typeInfo = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.MasterContext.class, "masterContext", "masterContext", org.exolab.castor.xml.NodeType.Element );
        // Handler for the required masterContext child; setValue replaces any value already held.
        handler =  new org.exolab.castor.xml.XMLFieldHandler() {

           public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
               return ((MasterDetailLink)object).getMasterContext();
           }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
           {
               try {
                   ((MasterDetailLink)object).setMasterContext((MasterContext)value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }

			public java.lang.Object newInstance(Object parent) {
				return new com.obvezo.cognos.schemas.report.MasterContext();
			}

       };
       typeInfo.setSchemaType("com.obvezo.cognos.schemas.report.MasterContext");
       typeInfo.setHandler(handler);
       typeInfo.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       typeInfo.setRequired(true);
       typeInfo.setMultivalued(false);
       addFieldDescriptor(typeInfo);
       
       // masterContext is registered first, so it must come before detailContext.
       addSequenceElement(typeInfo);

       
       
           fieldValidator = new org.exolab.castor.xml.FieldValidator();
       { //-- local scope
           // Exactly one masterContext is expected; it is required and not multivalued.
           fieldValidator.setMinOccurs(1);
           
       }

       typeInfo.setValidator(fieldValidator);
       

        
          //-- _detailContext
        typeInfo = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.DetailContext.class, "detailContext", "detailContext", org.exolab.castor.xml.NodeType.Element );
        // Handler for the required detailContext child.
        handler =  new org.exolab.castor.xml.XMLFieldHandler() {

           public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
                    return ((MasterDetailLink)object).getDetailContext();
           }

            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((MasterDetailLink)object).setDetailContext((DetailContext)value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

			// Supplies an empty DetailContext for the unmarshaller to fill.
			public java.lang.Object newInstance(Object parent) {
				return new com.obvezo.cognos.schemas.report.DetailContext();
			}

       };
       typeInfo.setSchemaType("com.obvezo.cognos.schemas.report.DetailContext");
       typeInfo.setHandler(handler);
       typeInfo.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       typeInfo.setRequired(true);
       typeInfo.setMultivalued(false);
       addFieldDescriptor(typeInfo);
       
       // Registered second, so it must follow masterContext.
       addSequenceElement(typeInfo);

       
       
           fieldValidator = new org.exolab.castor.xml.FieldValidator();
       { //-- local scope
           // Omitting detailContext fails validation.
           fieldValidator.setMinOccurs(1);
           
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
        return com.obvezo.cognos.schemas.report.MasterDetailLink.class;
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
