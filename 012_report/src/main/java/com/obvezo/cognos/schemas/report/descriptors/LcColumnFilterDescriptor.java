package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.LcColumnFilter;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor XML descriptor for the lcColumnFilter element. A choice compositor means exactly one of
 * the listed child elements may appear; in the code shown, lcColumnFilterIn is the only option.
 */
public class LcColumnFilterDescriptor extends XMLClassDescriptorImpl  {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private XMLFieldDescriptor _identity;

      //----------------/
     //- Constructors -/
    //----------------/

    public LcColumnFilterDescriptor() {
        super();
        // This URI must match the one set on the child descriptor below, or lcColumnFilterIn will
        // not be matched during unmarshalling.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "lcColumnFilter";
        _elementDefinition = true;
        
        //-- set choice compositor
        setCompositorAsChoice();

        FieldValidator    fieldValidator    = null;
        XMLFieldDescriptorImpl descriptor   = null;
        FieldHandler      handler           = null;
        
        //-- initialize element descriptors
        
        //-- _lcColumnFilterIn
        descriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LcColumnFilterIn.class, "lcColumnFilterIn", "lcColumnFilterIn", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue( Object object ) 
                throws IllegalStateException
            {
                LcColumnFilter target = (LcColumnFilter) object;
                return target.getLcColumnFilterIn();
            }
            public void setValue( Object object, Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    LcColumnFilter target = (LcColumnFilter) object;
                    target.setLcColumnFilterIn( (com.obvezo.cognos.schemas.report.LcColumnFilterIn) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance(Object parent) {
                // An empty LcColumnFilterIn is created for the unmarshaller to fill, then handed
                // to setLcColumnFilterIn.
                return new com.obvezo.cognos.schemas.report.LcColumnFilterIn();
            }
        };
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.LcColumnFilterIn");
        descriptor.setHandler(handler);
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Required plus MinOccurs 1 means an lcColumnFilter without lcColumnFilterIn fails
        // validation. Because this is the only choice, the filter cannot be empty.
        descriptor.setRequired(true);
        descriptor.setMultivalued(false);
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);
        
                fieldValidator = new FieldValidator();
                fieldValidator.setMinOccurs(1);
                descriptor.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.LcColumnFilterDescriptor()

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
        // The access mode is left unspecified by returning null.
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
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.LcColumnFilter.class;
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
