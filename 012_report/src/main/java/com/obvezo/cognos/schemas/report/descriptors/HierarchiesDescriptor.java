package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Hierarchies;

/**
 * Class HierarchiesDescriptor.
 */
public class HierarchiesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String xmlName = "hierarchies";

    private boolean elementDefinition;

    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public HierarchiesDescriptor() {
        super();
        // This descriptor maps a real element, "hierarchies". The choice and item descriptors
        // beneath it map none.
        elementDefinition = true;
        // Choice compositor on the element itself. The nested choice container carries the
        // repeated alternatives.
        setCompositorAsChoice();
        xmlName = "hierarchies";
        nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        nsPrefix = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.XMLFieldDescriptor desc = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc2           = null;
        org.exolab.castor.mapping.FieldDescriptor assiocatedDesc = null;
        

        //-- _hierarchiesChoice
        desc2 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.HierarchiesChoice.class, "hierarchiesChoice", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                Hierarchies target = (Hierarchies) object;
                return target.getHierarchiesChoice();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Hierarchies target = (Hierarchies) object;
                    // Set replaces the whole choice container at once, so earlier items are
                    // dropped, not merged.
                    target.setHierarchiesChoice( (com.obvezo.cognos.schemas.report.HierarchiesChoice) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.HierarchiesChoice();
            }
        } );
        desc2.setSchemaType("com.obvezo.cognos.schemas.report.HierarchiesChoice");
        desc2.setHandler(handler);
        desc2.setContainer(true);
        // A fresh child descriptor is built for each HierarchiesDescriptor, and it in turn builds
        // its own item descriptor.
        desc2.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.HierarchiesChoiceDescriptor());
        desc2.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc2.setMultivalued(false);
        addFieldDescriptor(desc2);
        addSequenceElement(desc2);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc2.setValidator(fieldValidator);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method isElementDefinition.
     * 
     * @return the value of the elementDefinition field
     */
    public boolean isElementDefinition(
    ) {
        return this.elementDefinition;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return this.nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return this.nsURI;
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
        return this.xmlName;
    }

    /**
     * Method getIdentity.
     * 
     * @return the field descriptor used to as the identity field,
     * null if the class has no identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return this.identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class being described by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.Hierarchies.class;
    }

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

}
